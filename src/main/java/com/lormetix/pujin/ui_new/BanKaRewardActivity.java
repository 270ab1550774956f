/*
 * Screen that offers one merchant application link in three ways, chosen in onClick by view id: it
 * can open the link in X5WebViewActivity, copy it to the clipboard, or turn it into a poster
 * image. The link is a fixed prefix followed by the merchantId read through SPKUtils.getI. The
 * poster path runs in order: applyPersimiss asks for storage write permission, getQrCode downloads
 * a QR image for the URL-encoded link, and saveImageToPhotos writes the merged picture to external
 * storage and registers it with the gallery. A hint dialog covers the download and is dismissed in
 * both network callbacks.
 */
package com.lormetix.pujin.ui_new;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.ui.X5WebViewActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BanKaRewardActivity extends BaseActivity {
    
    @BindView(R.id.iv_banka_reward_card)
    ImageView mIvBankaRewardCard;
    /**
     * Prefix of the QR request. The encoded link is appended directly as the qrContent value, so
     * the prefix has to end with the parameter name and equals sign.
     */
    String mBaseUrl = "https://qr.example/common.api/QrCodeServlet?qrContent=";

    @Override
    public void setStatusBar() {
        // Makes the status bar transparent and uses light status icons over the layout.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banka_reward;
    }

    @Override
    protected void setUpView() {

    }

    /**
     * The card image and the two buttons all land here. Each case rebuilds the link on every
     * click, so a changed merchantId is picked up the next time.
     */
    @OnClick({R.id.iv_banka_reward_card, R.id.stv_banka_reward_share, R.id.stv_banka_reward_poster})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_banka_reward_card:
                int merchantId = SPKUtils.getI("merchantId");
                Intent intent = new Intent(this, X5WebViewActivity.class);
                intent.putExtra("url", "https://apply.example/#/?org_code=YOUR_ORG_CODE&user_code=YOUR_USER_CODE_" + merchantId);
                intent.putExtra("from", "other");
                startActivity(intent);
                break;
            case R.id.stv_banka_reward_share:
                Utils.copyText("https://apply.example/#/?org_code=YOUR_ORG_CODE&user_code=YOUR_USER_CODE_" + SPKUtils.getI("merchantId"));
                toast("复制到剪切板");
                break;
            case R.id.stv_banka_reward_poster:
                // The link is URL-encoded so that its own #, ? and & stay inside the qrContent
                // value instead of splitting the QR request's query. For a merchantId of 42, the
                // link ends in _42 and is appended in encoded form.
                String encodedUrl = EncodeUtils.urlEncode("https://apply.example/#/?org_code=YOUR_ORG_CODE&user_code=YOUR_USER_CODE_" + SPKUtils.getI("merchantId"));
                String url = mBaseUrl + encodedUrl;
                LogUtils.e(url);
                applyPersimiss(url);
                break;
        }
    }

    /**
     * The permission result arrives as one Boolean. Only a grant continues to the download; a
     * denial just shows a toast. The return value of subscribe is ignored, hence the CheckResult
     * suppression.
     */
    @SuppressLint("CheckResult")
    private void applyPersimiss(String url) {
        // 写SD卡权限
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        LogUtils.e(aBoolean);
                        if (aBoolean) {
                            getQrCode(url);
                        } else {
                            toast("请在设置中授予权限");
                        }
                    }
                });
    }


    /**
     * Creates a new OkHttpClient on each call and passes the URL through Api.local before
     * requesting it. The request is queued asynchronously, so this method returns at once with the
     * dialog still showing.
     */
    private void getQrCode(String url) {
        LogUtils.e(url);
        showHintDialog("拼命加载中...");
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(Api.local(url))
                .build();
        Call call = okHttpClient.newCall(request);
        // Both callbacks dismiss the dialog first, so it closes whether the request fails or
        // returns. They come on OkHttp's thread, so the dialog, the toasts and the save run on the
        // main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    dismissDialog();
                    toast(e.getMessage() + ",请重试");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into bytes on the network thread before switching to the main
                // thread. A null body gives null bytes, which leads to the failure toast below.
                byte[] bytes = response.body() != null ? response.body().bytes() : null;
                runOnUiThread(() -> {
                    dismissDialog();
                    if (bytes != null) {
                        // decodeByteArray returns null when the bytes are not an image, and that
                        // is the case caught by the null check.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // The downloaded QR bitmap is merged onto the qrcode_bg resource by
                        // Utils.mergeBp before saving.
                        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.mipmap.qrcode_bg);
                        if (null != bitmap) {
                            bitmap = Utils.mergeBp(decodeResource, bitmap);
                            saveImageToPhotos(BanKaRewardActivity.this, bitmap);
                        }else {
                            toast("获取失败,请重试!");
                        }

                    } else {
                        toast("获取失败,请重试");
                    }
                });
            }
        });

    }


    /**
     * 把图片保存至本地相册
     *
     * @param bmp 要保存的图
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds, so each save creates a new file instead of
        // overwriting an earlier poster.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // JPEG at quality 100. The try-with-resources closes the stream even if compress
                // or flush throws.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
        } catch (FileNotFoundException e) {
            // Every write failure ends here with a toast, so the gallery steps below run only for
            // a file that was written.
            e.printStackTrace();
            toast("保存失败,请重试");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            toast("保存失败,请重试");
            return;
        }
        // 再插入系统相册
        try {
            // insertImage returns null when it cannot add the image, and that case is handled like
            // the exception below.
            if (MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null) == null) {
                toast("保存失败,请重试");
                return;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            toast("保存失败,请重试");
            return;
        }
        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast carries a file Uri of the saved JPEG so the gallery indexes it.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        toast("保存成功,可到图库中查看");
    }


}
