/*
 * Payment channel screen. It reads the payment type, amount, card id and code from the launching
 * intent, loads the available channels into a list, and on a tap checks the amount against that
 * channel's limits before creating an order. Depending on the channel code and the incoming code,
 * the order result is shown as a QR code in a popup, handed to the UnionPay SDK as a token, or
 * opened as a pay URL in the in-app web view. The QR popup can save the code image: a storage
 * permission request, a blocking Glide download on a worker thread and a file write, whose outcome
 * comes back to the main thread as mHandler messages.
 */
package com.lormetix.pujin.ui.shop;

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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.shop.ChoiceChanAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.CommitResult;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.ui.X5WebViewActivity;
import com.lormetix.pujin.ui.my.QuickCardActivity;
import com.lormetix.pujin.ui.my.ScanCodePayActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.magicsoft.mylibrary.PopupUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import top.limuyang2.unionpaylibrary.FastUnionPay;
import top.limuyang2.unionpaylibrary.JavaUnionPayObserver;
import top.limuyang2.unionpaylibrary.UnionPayType;

public class ChoiceChanActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title) TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_choice_chan_orderNum) TextView mTvChoiceChanOrderNum;
    @BindView(R.id.tv_choice_chan_orderAmount) TextView mTvChoiceChanOrderAmount;
    @BindView(R.id.rv_choice_chan_list) RecyclerView   mRvChoiceChanList;
    /**
     * Message codes used with mHandler. The save path posts SAVE_SUCCESS or SAVE_FAILURE to report
     * its outcome on the main thread.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN   = 2;
    private String              mType;            //判断是哪种支付
    private ArrayList<PayBankList> mList;
    /**
     * Order amount parsed from the intent's string extra. It is compared against each channel's
     * limits and sent as yuanAmount.
     */
    double             mAmount;
    private long                mMchBankCardId;
    /**
     * Code taken from the intent. The values 2010 and 2011 select the SDK token path in yunPay;
     * every other value, including the default 0, takes the pay URL path.
     */
    private int                 mCode;
    private ChoiceChanAdapter   mChoiceChanAdapter;
    /**
     * Prefix of the QR image service. The encoded pay content is appended as the query value, both
     * when the code is displayed and when it is saved.
     */
    String mBaseUrl = "https://openapi.unionpay95516.cc/common.api/QrCodeServlet?qrContent=";


    @OnClick({R.id.iv_include_top_title2_back})
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_chan;
    }




    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("支付");
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        String amount = intent.getStringExtra("amount");
        // The amount extra must be present and numeric. parseDouble throws on null or non-numeric
        // text, and this happens before the list is set up.
        mAmount = Double.parseDouble(amount);
        mMchBankCardId = intent.getLongExtra("mchBankCardId", 0);
        mCode = intent.getIntExtra("code", 0);

        if (TextUtils.equals(mType, "yunPay")) {
            mTvChoiceChanOrderAmount.setText("¥" + amount);
            mTvChoiceChanOrderNum.setText("无");
        }

        // The adapter must exist before initData runs, because the response handler clears and
        // refills mList and notifies mChoiceChanAdapter.
        initAdapter();


        initData();
    }


    private void initData() {
        Api.getApiService().getPayBankList(15).compose(bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<List<PayBankList>>(this) {
            @Override
            protected void _onNext(List<PayBankList> payBankLists) {
                LogUtils.e(JSON.toJSONString(payBankLists));
                // Clearing and refilling the same list instance keeps the adapter's reference
                // valid. Assigning a new list to mList would leave the adapter showing the old
                // one.
                mList.clear();
                mList.addAll(payBankLists);
                mChoiceChanAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mRvChoiceChanList.setLayoutManager(new LinearLayoutManager(this));
        mChoiceChanAdapter = new ChoiceChanAdapter(R.layout.item_scan_pay_detail, mList);
        mRvChoiceChanList.setAdapter(mChoiceChanAdapter);
        mChoiceChanAdapter.setOnItemClickListener((adapter, view, position) -> {
            PayBankList info = mList.get(position);
            // Limits are stored in hundredths and scaled here. For example, an amountMin of 1000
            // becomes 10.0 and an amountMax of 500000 becomes 5000.0. An amount of 8.5 then takes
            // the first branch, and stripTrailingZeros().toPlainString() prints the limit as 10
            // rather than 10.0. Both bounds are inclusive: an amount equal to min or max passes.
            double max = info.getAmountMax()/100.0 ;
            double min = info.getAmountMin()/100.0 ;
            if (mAmount < min){
                toast("金额不能小于" + BigDecimal.valueOf(min).stripTrailingZeros().toPlainString() + "元,不在交易范围");
            }else if (mAmount > max){
                toast("金额不能大于" + BigDecimal.valueOf(max).stripTrailingZeros().toPlainString() + "元,不在交易范围");
            }else {
                info.getSiteChnlId();
                LogUtils.e(info.getPmtChnlIcon());
                // Only the yunPay type creates an order. For any other type, a tap within range
                // has no further effect.
                if (TextUtils.equals(mType, "yunPay")) {
                    yunPay(info);
                }
            }
        });
    }


    /**
     * The parameter is the tapped channel. Its id goes into the order request, and its channel
     * code decides how the result is presented.
     */
    private void yunPay(PayBankList  siteChannelId) {
        if (TextUtils.equals(mType, "yunPay")) {      //云闪付
            HashMap<String, Object> params = new HashMap<>();
            params.put("siteChnlId", siteChannelId.getSiteChnlId());
            params.put("outTradeNo", "AZ");
            params.put("mchBankCardId", mMchBankCardId);
            params.put("yuanAmount", mAmount);
            // The coordinates are read from stored preferences as strings and sent unchanged in
            // the order request.
            String longitude = SPKUtils.getS("longitude");
            String latitude = SPKUtils.getS("latitude");
            params.put("longitude", longitude);
            params.put("latitude", latitude);
            params.put("payType", "APP");

            LogUtils.e(JSON.toJSONString(params));

            Api.getApiService().payCreateOrder(params)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<PayCreateOrder>(this, "拼命加载中...") {
                        @Override
                        protected void _onNext(PayCreateOrder payUrlResult) {
                            LogUtils.e(JSON.toJSONString(payUrlResult));
                            SPKUtils.getB("isVip");
                            String pmtChnlCode = siteChannelId.getPmtChnlCode(); //通道代码


                            // 这两个通道以二维码形式展示支付地址
                            if (TextUtils.equals(pmtChnlCode, "29001") || TextUtils.equals(pmtChnlCode, "29002")) {
                                showPayUrl(payUrlResult.getPayUrl());
                            } else {

                                // Codes 2010 and 2011 pay in-app through the SDK using the order's
                                // quick token. The token must be a String or null for the cast to
                                // succeed.
                                if (mCode == 2010 || mCode == 2011) {
                                    Object quickToken = payUrlResult.getQuickToken();
                                    LogUtils.e(quickToken);
                                    new FastUnionPay(ChoiceChanActivity.this).pay(UnionPayType.RELEASE, (String) quickToken, new JavaUnionPayObserver() {

                                        @Override
                                        public void onCancel() {
                                            LogUtils.e("cancel");
                                            toast("取消支付");
                                        }

                                        @Override
                                        public void onComplete() {
                                            LogUtils.e("complete");
                                        }

                                        @Override
                                        public void onSuccess() {
                                            super.onSuccess();
                                            LogUtils.e("success");
                                            toast("支付成功");
                                            // On success, any open ScanCodePayActivity and
                                            // QuickCardActivity are closed before this screen
                                            // finishes, which ends the whole payment flow.
                                            ActivityCollector.getInstance().finishAnyOne(ScanCodePayActivity.class);
                                            ActivityCollector.getInstance().finishAnyOne(QuickCardActivity.class);
                                            finish();
                                        }

                                        @Override
                                        public void onFailed(String err) {
                                            super.onFailed(err);
                                            toast("出现异常,请重试");
                                            LogUtils.e(err);
                                        }
                                    });
                                } else {
                                    // Other codes open the returned URL in the web view with from
                                    // set to tx, then close the same earlier screens. An empty URL
                                    // keeps this screen open and only shows the default toast.
                                    String payUrl = (String) payUrlResult.getPayUrl();
                                    LogUtils.e(payUrl);
                                    if (!TextUtils.isEmpty(payUrl)) {
                                        Intent intent = new Intent(ChoiceChanActivity.this, X5WebViewActivity.class);
                                        intent.putExtra("url", payUrl);
                                        intent.putExtra("from", "tx");
                                        startActivity(intent);
                                        ActivityCollector.getInstance().finishAnyOne(QuickCardActivity.class);
                                        ActivityCollector.getInstance().finishAnyOne(ScanCodePayActivity.class);
                                        finish();
                                    } else {
                                        toast();
                                    }
                                }
                            }
                        }
                    });
        } else {
            int siteChnlId = getIntent().getIntExtra("siteChnlId", -1);
            CommitResult info = (CommitResult) getIntent().getSerializableExtra("orderInfo");
            LogUtils.e(siteChnlId);
            LogUtils.e(JSON.toJSONString(info));
        }
    }


    private void showPayUrl(Object payUrl) {
        // An empty pay string shows nothing. Uri.encode escapes the content before it is appended
        // to mBaseUrl, so characters such as & or = inside it stay within the single query value.
        String qrCode = payUrl.toString();
        if (TextUtils.isEmpty(qrCode)) return;
        LogUtils.e(qrCode);
        PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_choice_chan_code);
        ImageView qrCode1 = (ImageView) popupUtils.getItemView(R.id.iv_pw_choice_chan_code_qrcode);

        GlideManager.getInstance().loadImg(this, mBaseUrl + Uri.encode(qrCode), qrCode1);
        popupUtils.showCenter(this);

        popupUtils.getItemView(R.id.stv_pw_choice_chan_code_cancel).setOnClickListener(view -> popupUtils.dismiss());
        // Save dismisses the popup first and passes the raw, unencoded content. saveCode encodes
        // it again to rebuild the same image URL.
        popupUtils.getItemView(R.id.stv_pw_choice_chan_code_save).setOnClickListener(view -> {
            popupUtils.dismiss();
            judgeRequest(qrCode);
        });
    }





    /**
     * 权限获取 保存二维码
     */
    @SuppressLint("CheckResult")
    private void judgeRequest(String payUrl) {
        // Writing to external storage needs WRITE_EXTERNAL_STORAGE. The image is saved only when
        // the user grants it; on denial, a toast points the user to settings.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    public void accept(Boolean agree) throws Exception {
                        if (agree) {
                            saveCode(payUrl);
                        } else {
                            dismissDialog();
                            toast("请在设置中授予权限");
                        }
                    }
                });
    }



    private void saveCode(String code) {
        // When hintToast returns true for this code, the save is abandoned before any dialog or
        // thread is started.
        if (hintToast(code, "没有获取到二维码")) return;
        showHintDialog("保存中...");
        // Glide's get() blocks until the bitmap is ready, so the download and the file write run
        // on a new thread. Results return to the main thread only through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Glide.with(ChoiceChanActivity.this)
                            .load(mBaseUrl + Uri.encode(code))
                            .asBitmap()
                            .into(400, 400).get();
                    saveImageToPhotos(ChoiceChanActivity.this, bitmap);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                }
            }
        }).start();
    }

    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // Files go into a fixed folder under the external storage root, created if absent. mkdir
        // creates only that one level.
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Timestamp names keep repeated saves from overwriting each other, unless two saves land
        // in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Written as JPEG at quality 100. The finally block closes the stream even if
                // compress or flush throws, and any I/O failure reports SAVE_FAILURE and returns
                // before the gallery step.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 其次把文件插入到系统图库
        try {
            // insertImage copies the saved file into the system image store so it shows in the
            // gallery. A FileNotFoundException here also reports failure, but the written file
            // stays on disk.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissDialog();
            switch (msg.what) {
                case SAVE_SUCCESS:
                    toast("图片保存成功,请到相册查找");
                    break;
                case SAVE_FAILURE:
                    toast("图片保存失败,请稍后再试...");
                    break;
                case SAVE_BEGIN:
                    toast("正在保存");
                    break;
            }
        }
    };
}
