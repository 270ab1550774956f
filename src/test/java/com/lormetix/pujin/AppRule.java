package com.lormetix.pujin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.register.LoginActivity;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.State;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: one backend stand-in for the run, which the app reaches through pujin.host;
 * waiting on the main looper for answers; starting the activity that another one started.
 */
public final class AppRule {
    private static BackendServer backend;
    private static int nextPhone = 1000;

    private AppRule() {
    }

    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // A test of another configuration (another sandbox) has its own stand-in: point the app at this one again
        System.setProperty("pujin.host", backend.url());
        return backend;
    }

    /** A phone number that no test has used yet. */
    public static synchronized String newPhone() {
        return "1390000" + nextPhone++;
    }

    /** The stand-in's WeChat identity is one for the process: no account holds it before a WeChat test. */
    public static void unbindWeChat() {
        for (State.User user : backend().state.users.values()) {
            user.openid = null;
        }
    }

    /** A new account in the stand-in, with the password abc123. */
    public static State.User newUser() {
        return backend().state.addUser(newPhone(), "abc123");
    }

    /**
     * Logs this user in through the login screen, as from the start, and returns the home screen
     * that the login opens, once the popup of the user's unopened red packets has shown and been
     * closed (the home screen opens it 500 ms after their answer, on the looper's clock).
     */
    public static HomeActivity logIn(State.User user) {
        HomeActivity home = logInToRedPackets(user);
        PopupWindow packets = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (packets != null) {
            packets.dismiss();
        }
        return home;
    }

    /** The same, leaving the red packets' popup open. */
    public static HomeActivity logInToRedPackets(State.User user) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, user.phone);
        type(login, R.id.et_login_pwd, user.password);
        click(login, R.id.btn_login_login);
        HomeActivity home = launch(waitForStart(login));
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        return home;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's requests answer on it). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until this toast shows. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Waits until the activity starts another one, and returns that intent. */
    public static Intent waitForStart(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Starts an activity the way the system would for this intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until Glide shows a loaded picture in this view, and returns the picture at the address
     * that the view asked for, as the stand-in serves it (Glide's own copy has no pixels under the
     * default graphics mode).
     */
    public static Bitmap picture(ImageView view) {
        waitFor(() -> {
            // Glide fades the picture in (the last layer of a transition) and may wrap it to keep it square
            Drawable shown = view.getDrawable() instanceof TransitionDrawable
                    ? ((TransitionDrawable) view.getDrawable()).getDrawable(1) : view.getDrawable();
            return shown != null && shown.getCurrent() instanceof GlideBitmapDrawable;
        });
        try (InputStream in = new URL(Api.local(String.valueOf(glideModel(view)))).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The address or resource that Glide was last asked to show in this view. */
    public static Object glideModel(View view) {
        try {
            Object request = view.getTag();
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the QR code in this picture. */
    public static String qrText(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (NotFoundException e) {
            throw new AssertionError("no QR code in the picture", e);
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ids and texts of the visible views, one a line, indented by depth. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            // an id that no resource names
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** The device's gallery: MediaStore's own insert decodes the file with native graphics, which not every machine has. */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        public static String inserted;

        @Implementation
        protected static String insertImage(ContentResolver resolver, String path, String name, String description) {
            inserted = path;
            return Uri.fromFile(new File(path)).toString();
        }
    }
}
