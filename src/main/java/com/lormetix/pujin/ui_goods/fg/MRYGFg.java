/*
 * Lists GoodsMRYG items fetched for mCurrentPage and lets a tap on an item child copy its
 * marketing text and save its pictures. setUpView creates the list and adapter before initData,
 * because initData uses mAdapter both in the response callback and when it sets the click
 * listener. A tap runs downloadIcon, which shows a progress dialog. Text entries go to the
 * clipboard, and each picture entry goes through judgePermission, then saveToSD (a Glide download
 * on an IO thread), then saveImageToPhotos (a JPEG file, a MediaStore insert and a media-scan
 * broadcast). Each path that finishes or fails dismisses the dialog. mCount tells downloadIcon
 * whether any save is still pending.
 */
package com.lormetix.pujin.ui_goods.fg;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.GoodsMRYGAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.new_goods.GoodsMRYG;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class MRYGFg extends BaseFragment {

    @BindView(R.id.rv_fg_goods_jryg_list)
    RecyclerView mRvFgGoodsJrygList;

    /**
     * Responses only append here; the shown code never clears it.
     */
    private ArrayList<GoodsMRYG> mDataList;
    private GoodsMRYGAdapter mAdapter;
    int mCurrentPage = 1;
    /**
     * Number of picture saves started by the current tap. It is reset before each downloadIcon
     * call.
     */
    int mCount = 0;

    @Override
    protected void setUpView() {
        mDataList = new ArrayList<>();
        initList();
        initData();

    }

    private void initData() {
        Api.getApiService().getGoodsMRYG(mCurrentPage)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<GoodsMRYG>>(getContext(), false) {
                    @Override
                    protected void _onNext(List<GoodsMRYG> goodsMRYGS) {
                        LogUtils.e(JSON.toJSONString(goodsMRYGS));
                        if (goodsMRYGS != null && !goodsMRYGS.isEmpty()) {
                            mDataList.addAll(goodsMRYGS);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });


        // Set after the request is subscribed but before any response, so a tap on an early row
        // already works.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                mCount = 0;
                GoodsMRYG goodsMRYG = mDataList.get(i);
                downloadIcon(goodsMRYG);
            }
        });

    }

    private void downloadIcon(GoodsMRYG goodsMRYG) {
        showHintDialog("拼命转发中...");
        int type = goodsMRYG.getType();
        List<GoodsMRYG.SdjContentMarketingDOsBean> sdjContentMarketingDOs = goodsMRYG.getSdjContentMarketingDOs();
        // The marketing list must be non-null, because size() would throw on null.
        int size = sdjContentMarketingDOs.size();
        String title = "", content = "";
        for (int j = 0; j < size; j++) {
            GoodsMRYG.SdjContentMarketingDOsBean doBean = sdjContentMarketingDOs.get(j);
            int bizType = doBean.getBizType();
            LogUtils.e(JSON.toJSONString(doBean));
            // Type 5 collects a title and a content string for one combined copy. Every other type
            // copies each text entry and saves each picture entry as it is met.
            if (type != 5) {
                if (bizType == 1) {
                    // Each text entry overwrites the clipboard, so when there are several, the
                    // last one remains.
                    toast("文字已复制到到剪切板");
                    Utils.copyText(doBean.getContent());
                }
                if (bizType == 2) {
                    String picture = doBean.getContent();
                    // An empty picture link dismisses the dialog right away, even if other
                    // pictures in the same item are still saving.
                    if (TextUtils.isEmpty(picture)) {
                        toast("图片链接错误，请稍后重试");
                        dismissDialog();
                    } else {
                        // Counting before the asynchronous save starts keeps the dialog open at
                        // the end of the loop.
                        mCount++;
                        judgePermission(picture);
                    }
                }
            } else {
                // bizType 3 supplies the content and bizType 1 the title. A later entry of the
                // same kind replaces an earlier one.
                if (bizType == 3) {
                    content = doBean.getContent();
                } else if (bizType == 1) {
                    title = doBean.getContent();
                }
            }
        }
        if (type == 5) {
            // Example: title "A" and content "B" give "A:B". With no title entry the result is
            // ":B".
            Utils.copyText(title + ":" + content);
            dismissDialog();
            toast("复制到剪切板");
        } else if (mCount == 0) {
            dismissDialog();
        }

    }

    @SuppressLint("CheckResult")
    private void judgePermission(final String picture) {
        // Each picture makes its own permission request. If permission is refused, the dialog is
        // closed and a settings hint is shown.
        new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            saveToSD(picture);
                        } else {
                            dismissDialog();
                            toast("请在设置中授予权限");
                        }
                    }
                });

    }

    @SuppressLint("CheckResult")
    private void saveToSD(final String picture) {

        LogUtils.e("picture---" + picture);
        Flowable.create(new FlowableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(FlowableEmitter<Bitmap> e) throws Exception {
                try {
                    // Glide's get() blocks until the 400×400 bitmap is ready, which is why the
                    // subscription runs on Schedulers.io.
                    e.onNext(Glide.with(getActivity()).load(picture).asBitmap().into(400, 400).get());
                    e.onComplete();
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                    dismissDialog();
                    toast("格式错误，请稍后重试");
                } catch (ExecutionException e1) {
                    e1.printStackTrace();
                    dismissDialog();
                    toast("格式错误，请稍后重试");
                }

            }
        }, BackpressureStrategy.BUFFER)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        saveImageToPhotos(getContext(), bitmap);
                    }
                }, new Consumer<Throwable>() {
                    // Any other failure reaches this consumer, which closes the dialog and shows
                    // the exception message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        toast(throwable.getMessage());
                    }
                });
    }

    private void saveImageToPhotos(Context context, Bitmap bm) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "weimang");
        // mkdir creates only this one directory level under the external storage root.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The current milliseconds name the file, so two saves in the same millisecond would share
        // a name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // JPEG at quality 100. Write failures are only printed, and the gallery insert
                // below is still attempted.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        try {
            // If the file cannot be read, the dialog is closed and the method returns before the
            // scan broadcast.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            dismissDialog();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast names the file just written, so the gallery indexes it.
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        dismissDialog();
    }

    private void initList() {
        mRvFgGoodsJrygList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFgGoodsJrygList.setHasFixedSize(true);
        mAdapter = new GoodsMRYGAdapter(mDataList);
        mRvFgGoodsJrygList.setAdapter(mAdapter);

        // Shown by the adapter in place of rows while mDataList is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_mryg, null);
        mAdapter.setEmptyView(emptyView);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_goods_jryg;
    }
}
