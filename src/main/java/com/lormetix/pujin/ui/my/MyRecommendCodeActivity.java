/*
 * Shows the merchant's recommendation QR code with the promoter name, and lets the user save or
 * share a screenshot of the screen. setUpView reads the launch "from" extra and the stored phone,
 * then asks the server for the code image path and shows that image unless the screen was opened
 * as "myfriend". For "myfriend" it instead loads a QR image whose content is an encoded page
 * address built from the stored merchant id and phone. Saving first asks for storage permission,
 * then captures the window on an io thread and writes it to a JPEG and the media store, reporting
 * the outcome through mHandler. Sharing captures the window the same way and hands the bitmap to
 * ShareSDK's WeChat platforms.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * 名 称：推荐码
 */
public class MyRecommendCodeActivity extends BaseActivity {
    @BindView(R.id.iv_my_recommond_code_back)
    ImageView mIvMyRecommondCodeBack;
    @BindView(R.id.tv_my_recommend_code_title)
    TextView mTvMyRecommendCodeTitle;
    @BindView(R.id.stv_my_recommond_code_name)
    SuperTextView mStvMyRecommondCodeName;
    @BindView(R.id.iv_my_recommend_code_code)
    ImageView mIvMyRecommendCodeCode;
    @BindView(R.id.tv_my_recommend_code_save)
    TextView mTvMyRecommendCodeSave;
    @BindView(R.id.tv_my_recommend_code_friend)
    TextView mTvMyRecommendCodeFriend;
    @BindView(R.id.tv_my_recommend_code_wxq)
    TextView mTvMyRecommendCodeWxq;
    @BindView(R.id.tv_my_recommend_code_collect)
    TextView mTvMyRecommendCodeCollect;

    /**
     * Launch extra "from"; only the value "myfriend" changes which QR source is displayed.
     */
    private String mFrom;
    /**
     * Server-provided image path from the "recommendCodePath" key; stays null until the request
     * succeeds and is only used for display.
     */
    private String mRecommendCodePath;
    private boolean mIsVip;
    String mBaseUrl = "http://openapi.qrcode.example/common.api/QrCodeServlet?qrContent=";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_recommend_code;
    }

    @Override
    protected void setUpView() {
        // The extra may be absent; TextUtils.equals then treats null as "not myfriend".
        mFrom = getIntent().getStringExtra("from");
        mIsVip = SPKUtils.getB("isVip");
        String phone = SPKUtils.getS("phone");
        // bindToLifecycle stops the callback once the activity's lifecycle ends, so a late
        // response is not delivered to a finished screen.
        Api.getApiService().getRecommendCode(phone).compose(bindToLifecycle())
                .compose(RxUtils.<Map<String, String>>handleResult())
                .subscribe(new RxSubUtils<Map<String, String>>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(Map<String, String> codePathMap) {
                        mRecommendCodePath = codePathMap.get("recommendCodePath");
                        LogUtils.e(mRecommendCodePath);
                        // The bound view is null after ButterKnife unbinds, so a response arriving
                        // then is ignored here.
                        if (mStvMyRecommondCodeName != null) {
                            if (mIsVip) {
                                mStvMyRecommondCodeName.setText("推广人: " + codePathMap.get("merchantName"));
                            } else {
                                mStvMyRecommondCodeName.setText("推广人: " + codePathMap.get("merchantName"));
                            }
                        }
                        // In the "myfriend" case the built URL below fills the same ImageView, so
                        // the server path is not loaded over it.
                        if (!TextUtils.equals("myfriend", mFrom)) {
                            GlideManager.getInstance()
                                    .loadImg(MyRecommendCodeActivity.this, mRecommendCodePath, mIvMyRecommendCodeCode);
                        }
                    }
                });

        // The page path carries the stored merchant id and phone, e.g. merchantId 12 gives
        // "...RedPacket.html?sellerId=12&phone=" followed by the phone.
        String recommCode = "/vm.open/statics/Red/RedPacket.html?sellerId=" + SPKUtils.getI("merchantId")
                + "&phone=" + phone;
        // The whole page address is URL-encoded so its '?', '=' and '&' stay inside the qrContent
        // value instead of splitting the outer query; '&' becomes %26, for example.
        String enURL = EncodeUtils.urlEncode("https://service.example" + recommCode);
        LogUtils.e("https://service.example/common.api/QrCodeServlet?qrContent=" + enURL);
        // This load runs right away during setup and does not wait for the network request above.
        if (TextUtils.equals("myfriend", mFrom)) {
            GlideManager.getInstance()
                    .loadImg(this, "https://service.example/common.api/QrCodeServlet?qrContent=" + enURL,
                            mIvMyRecommendCodeCode);
        }
    }


    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0).init();
    }

    /**
     * Flags 1, 2 and 3 passed to wxShare select WeChat friends, moments and favorites
     * respectively.
     */
    @OnClick({R.id.iv_my_recommond_code_back, R.id.tv_my_recommend_code_save, R.id.tv_my_recommend_code_friend, R.id.tv_my_recommend_code_wxq, R.id.tv_my_recommend_code_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_recommond_code_back:
                onBackPressed();
                break;

            case R.id.tv_my_recommend_code_save:
                saveListener();
                break;

            case R.id.tv_my_recommend_code_friend:
                wxShare(1);
                break;

            case R.id.tv_my_recommend_code_wxq:
                wxShare(2);
                break;

            case R.id.tv_my_recommend_code_collect:
                wxShare(3);
                break;
        }
    }

    /**
     * 微信分享当前页面截图
     *
     * @param flag (1：分享到微信好友，2：分享到微信朋友圈，其它：分享到微信收藏)
     */
    @SuppressLint("CheckResult")
    private void wxShare(final int flag) {
        // The dialog is closed later, by shareToWx or by the error consumer, not in this method.
        showHintDialog("拼命加载中...");
        // Emits one screenshot; subscribeOn(io) moves the capture off the main thread and
        // observeOn(mainThread) delivers it to shareToWx on the UI thread.
        Flowable.create(new FlowableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(FlowableEmitter<Bitmap> e) throws Exception {
                // The capture includes the status bar, so the shared image is the whole window
                // with the name and QR code.
                Bitmap bitmap = Utils.snapShotWithStatusBar(MyRecommendCodeActivity.this);
                e.onNext(bitmap);
                e.requested();
            }
        }, BackpressureStrategy.BUFFER)
                .compose(this.<Bitmap>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        shareToWx(bitmap, flag);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        toast(throwable.getMessage());
                    }
                });
    }

    /**
     * Closes the loading dialog before anything else, so both the null-bitmap path and the share
     * path end with it dismissed; flag 1 picks Wechat, 2 WechatMoments and any other value
     * WechatFavorite.
     */
    private void shareToWx(Bitmap bmp, int flag) {
        dismissDialog();
        if (bmp == null) {
            toast("出现错误,请重试");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle("我的推荐码");
        shareParams.setImageData(bmp);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        Platform wechat;
        if (flag == 1) {
            wechat = ShareSDK.getPlatform(Wechat.NAME);
        } else if (flag == 2) {
            wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        } else {
            wechat = ShareSDK.getPlatform(WechatFavorite.NAME);
        }
        // No action listener is set on the platform here, so the share result is not reported back
        // to this screen.
        wechat.share(shareParams);


    }

    /**
     * 保存推荐码
     */
    @SuppressLint("CheckResult")
    private void saveListener() {
        showHintDialog("保存中...");
        // The request emits true only when the permission is granted.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isPermiss) throws Exception {
                        if (isPermiss) {
                            // The dialog stays open here; mHandler closes it once saving finishes,
                            // or the error consumer in saveCode does.
                            saveCode();
                        } else {
                            dismissDialog();
                            toast("请在设置中授予权限");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void saveCode() {
        // Same single-screenshot pattern as wxShare; because of observeOn(mainThread),
        // saveImageToPhotos runs on the UI thread.
        Flowable.create(new FlowableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(FlowableEmitter<Bitmap> e) throws Exception {
                Bitmap bitmap = Utils.snapShotWithStatusBar(MyRecommendCodeActivity.this);
                e.onNext(bitmap);
                e.requested();
            }
        }, BackpressureStrategy.BUFFER)
                .compose(this.<Bitmap>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        saveImageToPhotos(MyRecommendCodeActivity.this, bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        toast(throwable.getMessage());
                    }
                });
    }


    /**
     * Saves in three steps: writes a JPEG into the "Boohee" folder under external storage, adds it
     * to MediaStore, then broadcasts a media scan; each outcome is posted to mHandler, which
     * dismisses the dialog and shows a toast.
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp name keeps successive saves from overwriting each other unless
        // two land in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 is the top of JPEG's 0 to 100 scale.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                // The finally block closes the stream even when compress or flush throws; a
                // failing close surfaces in the IOException catch below.
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }

        // 其次把文件插入到系统图库
        try {
            // Adds a gallery entry from the saved file's path, titled with the file name.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();

    }

    /**
     * Values for Message.what that mHandler switches on.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;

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
