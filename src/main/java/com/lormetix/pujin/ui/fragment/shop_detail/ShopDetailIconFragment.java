/*
 * Loads the product detail for the hosting ShopDetailActivity's product code and shows its
 * description text plus one ImageView per detail photo URL in a vertical container. Long-pressing
 * a photo downloads it with Glide on an io thread, then on the main thread writes it as a JPEG
 * file on external storage, inserts it into MediaStore and broadcasts a media scan. Progress is
 * shown with a hint dialog, and outcomes come back as SAVE_ constants through mHandler, which
 * closes the dialog and shows a toast. The flow runs setUpView, initData, the network callback,
 * initTextIcon, then on long press showSaveHint and saveImageToPhotos.
 */
package com.lormetix.pujin.ui.fragment.shop_detail;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.MallDetail;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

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
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ShopDetailIconFragment extends BaseFragment {
    @BindView(R.id.tv_fg_shop_detail_icon_text)
    TextView mTv;
    @BindView(R.id.ll_fg_shop_detail_icon_icon)
    LinearLayout mLlIcon;

    /** 保存成功*/
    private static final int SAVE_SUCCESS = 0;
    /** 保存失败*/
    private static final int SAVE_FAILURE = 1;
    /** 开始保存*/
    private static final int SAVE_BEGIN = 2;
    /**
     * Built with the looper of the thread that constructs the fragment, so messages are handled
     * there; every message closes the dialog before its toast, including SAVE_BEGIN.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            dismissDialog();
            switch (msg.what){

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


    @Override
    protected int getLayoutId() {
        return R.layout.fg_shop_detail_icon;
    }

    @Override
    protected void setUpView() {
        initData();
    }

    /**
     * The host activity must be a ShopDetailActivity or the cast throws; an empty product code
     * skips the request and leaves the layout as inflated.
     */
    private void initData() {
        ShopDetailActivity activity = (ShopDetailActivity) getActivity();
        String mPdtCode = activity.mPdtCode;
        if (TextUtils.isEmpty(mPdtCode)){
            return;
        }
        // bindToLifecycle ties the request to the fragment's lifecycle, so a response that arrives
        // after the fragment is torn down does not reach _onNext.
        Api.getApiService()
                .getMallDetail(mPdtCode)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<MallDetail>(getActivity(),false) {
                    @Override
                    protected void _onNext(MallDetail mallDetail) {
                        String pdtDesc = mallDetail.getPdtDesc();
                        initTextIcon(pdtDesc,mallDetail);
                    }
                });
    }
    /** 商品详情介绍的文字和图片*/
    @SuppressLint("SetTextI18n")
    private void initTextIcon(String pdtDesc, MallDetail mallDetail) {
        //介绍文字
        if (!TextUtils.isEmpty(pdtDesc)){
            // Two tab characters act as a first-line indent for the description.
            mTv.setText("\t\t"+pdtDesc);
            mTv.setVisibility(View.VISIBLE);
        }else {
            mTv.setVisibility(View.GONE);
        }

        final List<String> pdtDetailsPhotoURLs = mallDetail.getPdtDetailsPhotoURLs();
        // Returning here skips removeAllViews, so images from an earlier load stay in place when a
        // later detail has no photos.
        if (pdtDetailsPhotoURLs == null || pdtDetailsPhotoURLs.isEmpty()){
            return;
        }
        // Clearing first keeps repeated loads from appending duplicate images.
        mLlIcon.removeAllViews();
        LinearLayout.LayoutParams mParamFF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < pdtDetailsPhotoURLs.size(); i++) {
            ImageView view = new ImageView(getContext());
            // bg_my_shop is shown when the URL fails to load.
            GlideManager.getInstance().loadImgError(getContext(),pdtDetailsPhotoURLs.get(i),view,R.mipmap.bg_my_shop);

            mLlIcon.addView(view);
        }
        // Child index i matches URL index i because the container was just cleared and filled in
        // list order; finalI is captured so each listener saves its own photo.
        for (int i = 0; i < mLlIcon.getChildCount(); i++) {
            final int finalI = i;
            mLlIcon.getChildAt(finalI).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showSaveHint(pdtDetailsPhotoURLs,finalI);
                    return false;
                }
            });

        }
    }

    @SuppressLint("CheckResult")
    private void showSaveHint(final List<String> pdtDetailsPhotoURLs, final int finalI) {
        if (pdtDetailsPhotoURLs.isEmpty()){
            return;
        }
        // The dialog is closed later by saveImageToPhotos, by the error consumer, or by a
        // SAVE_FAILURE message.
        showHintDialog("保存中");
        Flowable.create(new FlowableOnSubscribe<Bitmap>() {

            @Override
            public void subscribe(FlowableEmitter<Bitmap> emitter) throws Exception {

                try {
                    // Glide's get() blocks until the 400x400 bitmap is ready, which is why the
                    // stream subscribes on Schedulers.io(); interrupt or load failure posts
                    // SAVE_FAILURE and completes without emitting a bitmap.
                    Bitmap bitmap = Glide.with(getActivity()).load(pdtDetailsPhotoURLs.get(finalI)).asBitmap().into(400, 400).get();
                    emitter.onNext(bitmap);
                    emitter.requested();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                    emitter.onComplete();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                    emitter.onComplete();
                }


            }
        }, BackpressureStrategy.BUFFER)
                .compose(this.<Bitmap>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // Runs on the main thread because of observeOn, so the write, gallery
                        // insert and broadcast all happen there.
                        saveImageToPhotos(getContext(),bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives errors the stream reports as failures rather than the two
                        // exceptions caught above; the dialog is closed here since no handler
                        // message is sent on this path.
                        dismissDialog();
                        toast(throwable.getMessage());
                    }
                });
    }

    /**
     * Runs three steps in order: write the file, insert it into MediaStore, broadcast a scan. Any
     * failure posts SAVE_FAILURE and returns, so SAVE_SUCCESS is posted only after all three
     * finish.
     */
    private void saveImageToPhotos(Context context,Bitmap bitmap) {
        dismissDialog();
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The millisecond timestamp gives each save a distinct name unless two saves fall in the
        // same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // A false result from compress becomes an IOException so it takes the same failure
                // path as a write error; quality 100 is the maximum JPEG quality.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    throw new IOException("compress failed");
                }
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
            // Adds the saved file to the system image store under fileName; an unreadable path
            // surfaces as FileNotFoundException.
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


}
