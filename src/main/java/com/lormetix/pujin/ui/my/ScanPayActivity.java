/*
 * Shows a payment QR code for an amount passed in by intent and lets the user save a screenshot of
 * it. setUpView reads three extras, fills in the amount and title, and asks the API to create an
 * order. On success it highlights names in two notices, stores the pay URL and loads a QR image
 * whose content is that URL, encoded into a request query. Saving is refused until mPayUrl is
 * non-empty. A save disables the button, requests storage permission, and captures and writes the
 * image on a worker thread; mHandler then reports the result on the main thread, dismissing the
 * dialog and re-enabling the button.
 */
package com.lormetix.pujin.ui.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ScanPayActivity extends BaseActivity {
    /**
     * These fields are filled by ScanPayActivity_ViewBinding and nulled by its unbind(), so they
     * are usable only between those two points.
     */
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_scan_pay_title)
    TextView mTvScanPayTitle;
    @BindView(R.id.tv_scan_pay_hint)
    TextView mTvScanPayHint;
    @BindView(R.id.tv_scan_pay_amount)
    TextView mTvScanPayAmount;
    @BindView(R.id.iv_scan_pay_code)
    ImageView mIvScanPayCode;
    @BindView(R.id.tv_scan_pay_name)
    TextView mTvScanPayName;
    @BindView(R.id.ll_scan_pay_save)
    LinearLayout mLlScanPaySave;
    /**
     * Copied from intent extras in setUpView. mPayUrl stays null until the order call succeeds,
     * and onClick uses that to block saving.
     */
    private String mSiteChnlId;
    private String mAmount;
    private String mPmtChnlName;
    private String mPayUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_pay;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("扫码支付");
        Intent intent = getIntent();
        mSiteChnlId = intent.getStringExtra("siteChnlId");
        mAmount = intent.getStringExtra("amount");
        mPmtChnlName = intent.getStringExtra("pmtChnlName");
        mTvScanPayAmount.setText(mAmount);
        mTvScanPayTitle.setText(mPmtChnlName);
        // Request body for the order. siteChnlId and yuanAmount pass through unchanged as the
        // extra strings, or as null if an extra is absent; outTradeNo is a constant.
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("siteChnlId", mSiteChnlId);
        objectObjectHashMap.put("yuanAmount", mAmount);
        objectObjectHashMap.put("outTradeNo", "AZ");
        LogUtils.e(JSON.toJSONString(objectObjectHashMap));
        // The call is tied to the activity through bindToLifecycle. _onNext receives the
        // PayCreateOrder only after the response has gone through RxUtils.handleResult.
        Api.getApiService().payCreateOrder(objectObjectHashMap)
                .compose(bindToLifecycle())
                .compose(RxUtils.<PayCreateOrder>handleResult())
                .subscribe(new RxSubUtils<PayCreateOrder>(this) {
                    @Override
                    protected void _onNext(PayCreateOrder payCreateOrder) {
                        // The getter's result is cast to String, so a different type throws
                        // ClassCastException here. A null name is concatenated as the text "null".
                        String merchantName = (String) payCreateOrder.getMerchantName();
                        // The merchant name is passed as the part of the sentence to colour with
                        // redFF.
                        SpannableString spannableString = TvUtils.setTextPartColor("如果您不认识" + merchantName + ",请谨慎操作.", merchantName, ContextCompat.getColor(ScanPayActivity.this, R.color.redFF));
                        mTvScanPayName.setText(spannableString);
                        // The second notice builds a longer message from the merchant, amount and
                        // channel, but colours only the channel name.
                        spannableString = TvUtils.setTextPartColor("商家" + merchantName + "正在向您发起一笔金额¥" + mAmount + "的收款请用" + mPmtChnlName + "请扫描以下二维码进行交易,结算金额会结算到支付宝账号中，每日限交易三笔！", mPmtChnlName, ContextCompat.getColor(ScanPayActivity.this, R.color.redFF));
                        mTvScanPayHint.setText(spannableString);
                        // Stored so the save button can check that an order exists.
                        mPayUrl = (String) payCreateOrder.getPayUrl();
                        // URL-encoding keeps the pay URL's own '?', '&' and '=' from splitting the
                        // outer query; for example "a?b=c" becomes "a%3Fb%3Dc".
                        String s = EncodeUtils.urlEncode(mPayUrl);
                        // The QR image is fetched from a remote service given the encoded content.
                        // If the order call fails, mIvScanPayCode keeps its layout default.
                        GlideManager.getInstance().loadImg(ScanPayActivity.this, "https://openapi.unionpay95516.cc/common.api/QrCodeServlet?qrContent=" + s, mIvScanPayCode);
                    }
                });
    }


    @OnClick({R.id.iv_include_top_title2_back, R.id.ll_scan_pay_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
            case R.id.ll_scan_pay_save:
                // TextUtils.isEmpty covers both null, when no order has succeeded yet, and an
                // empty URL.
                if (TextUtils.isEmpty(mPayUrl)) {
                    toast("没有获取到二维码");
                } else {
                    // The button stays disabled until the permission-denied branch or a handler
                    // message re-enables it, so only one save runs at a time.
                    mLlScanPaySave.setEnabled(false);
                    saveListener();
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void saveListener() {
        // The dialog is closed by dismissDialog either in the denial branch or in handleMessage.
        showHintDialog("保存中...");
        RxPermissions rxPermissions = new RxPermissions(this);
        // request emits a Boolean telling whether the permission was granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            saveCode();
                        } else {
                            // No handler message follows a denial, so this branch undoes the
                            // dialog and the button state itself.
                            dismissDialog();
                            mLlScanPaySave.setEnabled(true);
                            toast("请在设置中授予权限");
                        }
                    }
                });
    }

    private void saveCode() {
        // Capture and file writes run off the main thread. Every outcome is posted back through
        // mHandler, since views may only be touched on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Utils.snapShotWithStatusBar(ScanPayActivity.this);
                LogUtils.e("----" + (bitmap == null));
                if (bitmap == null) {
                    // A null snapshot ends the save with a failure message and writes nothing.
                    mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                } else {
                    saveImageToPhotos(ScanPayActivity.this, bitmap);
                }
            }
        }).start();
    }

    /**
     * 保存图片到相册
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        // Creates the folder under external storage the first time a save runs.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file name is the current time in milliseconds followed by ".jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG quality setting.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                // The finally block closes the stream even if compress or flush throws. An
                // IOException from either, or from close, goes to the catch below.
                fos.close();
            }
        } catch (FileNotFoundException e) {
            // Each failure path sends one failure message and returns, so every save produces
            // exactly one message to mHandler.
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            e.printStackTrace();
            return;
        } catch (IOException e) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            e.printStackTrace();
            return;
        }
        try {
            // Registers the written file with MediaStore. If this fails, a failure is reported
            // even though the JPEG already exists on disk.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast asks the media scanner to index the new file so it appears in the
        // gallery.
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        // Success is sent last, only after the file write and MediaStore insert have both
        // succeeded.
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /**
     * what values for messages sent to mHandler. Only success and failure re-enable the save
     * button.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The dialog is dismissed for every message, SAVE_BEGIN included, before the switch.
            dismissDialog();
            switch (msg.what) {
                case SAVE_SUCCESS:
                    toast("图片保存成功,请到相册查找");
                    mLlScanPaySave.setEnabled(true);
                    break;
                case SAVE_FAILURE:
                    toast("图片保存失败,请稍后再试...");
                    mLlScanPaySave.setEnabled(true);
                    break;
                case SAVE_BEGIN:
                    toast("正在保存");
                    break;
            }
        }
    };

}
