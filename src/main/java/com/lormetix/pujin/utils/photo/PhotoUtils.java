/*
 * Lets an Activity take a photo or pick one from the gallery, and hands back a file path.
 * takePhoto checks camera permission, creates a file in the external cache, stores its path in a
 * field and in SharedPreferences, and starts the camera with a FileProvider Uri. onActivityResult
 * later returns that path only if the file is non-empty. Gallery picks are copied into a new cache
 * file by copyToFile. The static helpers are shared with PhotoFg, so changes to naming or intents
 * affect both.
 */
package com.lormetix.pujin.utils.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 在 Activity 里拍照或从相册选图, 得到图片文件的路径。
 * 页面把 onRequestPermissionsResult 和 onActivityResult 转给这里; 后者返回图片路径, 取消或失败时返回 null。
 * 拍照的文件放在外部缓存目录, 经 FileProvider(授权 包名.fileprovider)交给相机; 相册选的图复制到同一目录。
 */
public class PhotoUtils {
    /**
     * Also used by PhotoFg, so Activity and Fragment results arrive with the same codes.
     */
    public static final int REQUEST_CAMERA = 99;
    public static final int REQUEST_ALBUM = 88;
    private static final int REQUEST_CAMERA_PERMISSION = 77;

    private final Activity mActivity;
    /**
     * Path of the file handed to the camera. It is null in a freshly built PhotoUtils, in which
     * case onActivityResult falls back to SharedPreferences.
     */
    private String mImgPath;

    public PhotoUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * 拍照; 没有相机权限时先申请, 授权后接着拍
     */
    public void takePhoto() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        File file = newImageFile(mActivity, "IMG_");
        mImgPath = file.getAbsolutePath();
        // Persisted so that onActivityResult can still find the path if this object is rebuilt
        // while the camera is open. apply writes asynchronously.
        mActivity.getSharedPreferences("photo_utils", Context.MODE_PRIVATE).edit().putString("img_path", mImgPath).apply();
        mActivity.startActivityForResult(cameraIntent(mActivity, file), REQUEST_CAMERA);
    }

    public void openAlbum() {
        mActivity.startActivityForResult(albumIntent(), REQUEST_ALBUM);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        // An empty grantResults array is treated the same as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Retries right after the grant, so the user does not have to tap again.
            takePhoto();
        } else {
            Toast.makeText(mActivity, "没有相机权限,请在设置中开启", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @return 拍到或选中的图片文件路径; 不是本类发起的请求、取消或失败时为 null
     */
    public String onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked first, so a cancelled camera or picker gives null for either request code.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (requestCode == REQUEST_CAMERA) {
            // Falls back to the path saved in takePhoto when this instance never set the field.
            if (mImgPath == null) {
                mImgPath = mActivity.getSharedPreferences("photo_utils", Context.MODE_PRIVATE).getString("img_path", null);
            }
            if (mImgPath == null) {
                return null;
            }
            File file = new File(mImgPath);
            // A file that was never written or does not exist has length 0, so only a non-empty
            // photo yields its path.
            return file.length() > 0 ? mImgPath : null;
        }
        // Gallery results need the Intent's Uri. A null Intent falls through to the final null.
        if (requestCode == REQUEST_ALBUM && data != null) {
            return copyToFile(mActivity, data.getData());
        }
        return null;
    }

    static File newImageFile(Context context, String prefix) {
        // Names are the prefix, the current milliseconds and .jpg, so two calls in different
        // milliseconds never clash.
        return new File(context.getExternalCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
    }

    static Intent cameraIntent(Context context, File output) {
        // The authority is the package name plus .fileprovider. The manifest's FileProvider must
        // declare that authority and a path covering the external cache, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", output);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app read and write the content Uri for this request.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    static Intent albumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * 把相册返回的图片(content:// 或 file://)复制成缓存目录里的文件
     *
     * @return 文件路径, 读不到时为 null
     */
    static String copyToFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Each call copies into a new timestamped ALBUM_ file, so repeated picks do not overwrite
        // each other.
        File file = newImageFile(context, "ALBUM_");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A provider may return a null stream. try-with-resources skips closing a null
            // resource, so returning here is fine.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
