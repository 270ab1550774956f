/*
 * Builds the "refund only" after-sale form for one order and sends it to the server. setUpView
 * reads the product name, total and order lines from the host ApplySaleActivity and lists the
 * lines in an adapter. The user picks how many of each line to refund and may attach up to three
 * photos, one per slot, through a permission check, a camera-or-album chooser and
 * onActivityResult. On submit, commitListener recomputes the amount from the selected lines and
 * checks the reason. It then posts plain fields, or, when any photo is attached, a multipart form
 * built after compressing the photos.
 */
package com.lormetix.pujin.ui_goods.fg.apply_sale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.sale.OnlyReturnAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.new_goods.ApplySaleCommit;
import com.lormetix.pujin.model.new_goods.MyOrderList;
import com.lormetix.pujin.ui_goods.activity.sale.ApplySaleActivity;
import com.lormetix.pujin.utils.GlideRoundTransform;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.utils.photo.PhotoFg;
import com.magicsoft.mylibrary.PwChoiceHeader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class OnlyRefundFg extends BaseFragment {
    @BindView(R.id.tv_fg_only_refund_title)
    TextView mTvFgOnlyRefundTitle;
    @BindView(R.id.tv_fg_only_refund_price)
    TextView mTvFgOnlyRefundPrice;
    @BindView(R.id.tv_fg_only_refund_attr)
    TextView mTvFgOnlyRefundAttr;
    @BindView(R.id.tv_fg_only_refund_num)
    TextView mTvFgOnlyRefundNum;
    @BindView(R.id.tv_fg_only_refund_reduce)
    TextView mTvFgOnlyRefundReduce;
    @BindView(R.id.tv_fg_only_refund_add)
    TextView mTvFgOnlyRefundAdd;
    @BindView(R.id.et_fg_only_refund_money)
    EditText mEtFgOnlyRefundMoney;
    @BindView(R.id.et_fg_only_refund_reason)
    EditText mEtFgOnlyRefundReason;
    @BindView(R.id.stv_fg_only_refund_commit)
    SuperTextView mStvFgOnlyRefundCommit;
    @BindView(R.id.rl_fg_only_refund_icon1)
    RelativeLayout mRlFgOnlyRefundIcon1;
    @BindView(R.id.iv_only_refund_iocn1)
    ImageView mIvOnlyRefundIocn1;
    @BindView(R.id.tv_fg_only_refund_icon1)
    TextView mTvFgOnlyRefundIcon1;
    @BindView(R.id.rl_fg_only_refund_icon2)
    RelativeLayout mRlFgOnlyRefundIcon2;
    @BindView(R.id.iv_fg_only_refund_iocn2)
    ImageView mIvFgOnlyRefundIocn2;
    @BindView(R.id.tv_fg_only_refund_icon2)
    TextView mTvFgOnlyRefundIcon2;
    @BindView(R.id.rl_fg_only_refund_icon3)
    RelativeLayout mRlFgOnlyRefundIcon3;
    @BindView(R.id.iv_fg_only_refund_iocn3)
    ImageView mIvFgOnlyRefundIocn3;
    @BindView(R.id.tv_fg_only_refund_icon3)
    TextView mTvFgOnlyRefundIcon3;
    @BindView(R.id.rv_fg_apply_return_spec)
    RecyclerView mRvList;

    /**
     * Camera and album helper; its mImgPath holds the camera output path that the 99 result branch
     * reads back.
     */
    private PhotoFg mPhotoFg;
    /**
     * Order lines shown in the list; each line's selectNum is the count the user chose to refund,
     * and zero means the line is not part of the refund.
     */
    private ArrayList<MyOrderList.ResultBean.SdjOrderProductDOsBean> mData;
    private OnlyReturnAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_only_refund;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void setUpView() {
        mData = new ArrayList<>();
        // The cast means this fragment can only be hosted by ApplySaleActivity; any other host
        // throws ClassCastException here.
        ApplySaleActivity activity = (ApplySaleActivity) getContext();
        String productName = activity.getProductName();
        if (!TextUtils.isEmpty(productName)) {
            mTvFgOnlyRefundTitle.setText(productName);
        }
        mTvFgOnlyRefundPrice.setText("¥ " + activity.getAllAmount() + "元");
        MyOrderList.ResultBean data = activity.getData();
        // Kept in a field because both submit paths send it as orderId.
        mOrderId = data.getOrderId();
        List<MyOrderList.ResultBean.SdjOrderProductDOsBean> sdjOrderProductDOs = data.getSdjOrderProductDOs();
        mData.addAll(sdjOrderProductDOs);

        initAdpter();
        // The fragment is passed in so that camera and album results come back through this
        // fragment's onActivityResult rather than only the activity's.
        mPhotoFg = new PhotoFg(getContext(), this);
    }

    private void initAdpter() {
        MyOrderList.ResultBean.SdjOrderProductDOsBean sdjOrderProductDOsBean = new MyOrderList.ResultBean.SdjOrderProductDOsBean();
        sdjOrderProductDOsBean.setNumber(3);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this fragment as well as the list, so the list can reach the fragment's
        // public methods such as getThkAmount.
        mAdapter = new OnlyReturnAdapter(mData,this);
        mRvList.setAdapter(mAdapter);
    }

    @SuppressLint("DefaultLocale")
    public void getThkAmount() {
        double allMoney = 0;
        for (int i = 0; i < mData.size(); i++) {
            int selectNum = mData.get(i).getSelectNum();
            if (selectNum >= 1) {
                double price = mData.get(i).getPrice();
                allMoney = allMoney + selectNum * price;
            }
            LogUtils.e(selectNum);
        }
        mEtFgOnlyRefundMoney.setText(String.format("%.2f", allMoney));
    }

    /**
     * Photo slot, from 1 to 3, that the next chosen image fills. It is set before the permission
     * request and must still hold when the activity result arrives, because the album path does
     * not carry the slot.
     */
    int mIconSelect;

    @OnClick({R.id.tv_fg_only_refund_reduce, R.id.tv_fg_only_refund_add, R.id.rl_fg_only_refund_icon1, R.id.rl_fg_only_refund_icon2, R.id.rl_fg_only_refund_icon3, R.id.stv_fg_only_refund_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fg_only_refund_reduce:
            case R.id.tv_fg_only_refund_add:
                // Reduce and add are bound but do nothing here; the counts change through the list
                // adapter instead.
                break;
            case R.id.rl_fg_only_refund_icon1:
                mIconSelect = 1;
                applyPermission();
                break;
            case R.id.rl_fg_only_refund_icon2:
                mIconSelect = 2;
                applyPermission();
                break;
            case R.id.rl_fg_only_refund_icon3:
                mIconSelect = 3;
                applyPermission();
                break;
            case R.id.stv_fg_only_refund_commit:
                commitListener();
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void applyPermission() {
        // bindToLifecycle ends the subscription with the fragment. The chooser opens only when
        // storage permission is granted; a denial shows a prompt asking for the permission.
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).compose(bindToLifecycle()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    showIconChoice();
                } else {
                    toast("请授予权限");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                toast(throwable.getMessage());
            }
        });
    }

    private void showIconChoice() {
        PwChoiceHeader iconPw = new PwChoiceHeader(getContext(), new PwChoiceHeader.ChoiceHeader() {
            @Override
            public void takePhoto(PwChoiceHeader pw) {
                pw.dismiss();
                // The camera call receives the slot, but the album call does not, so upLoadIcon
                // still relies on mIconSelect for both.
                mPhotoFg.takePhoto(mIconSelect);
            }

            @Override
            public void openAlbum(PwChoiceHeader pw) {
                pw.dismiss();
                mPhotoFg.openAlbum();
            }
        });
        iconPw.setAnimationStyle(R.style.PushInBottom);
        iconPw.showBottom(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.e(requestCode+"----------"+mPhotoFg.mImgPath);
        if (resultCode == Activity.RESULT_OK) {
            // The 99 and 88 request codes must match the ones PhotoFg starts the camera and album
            // with. Results other than RESULT_OK, such as a cancel, are ignored.
            switch (requestCode) {
                // camera
                case 99:
                    // The camera does not return the path in the Intent; it is read from the path
                    // PhotoFg stored when it launched the camera.
                    if (!TextUtils.isEmpty(mPhotoFg.mImgPath)) {
                        LogUtils.e(mPhotoFg.mImgPath);
                        upLoadIcon(mPhotoFg.mImgPath);
                    }else {
                        toast("获取图片失败,请重试或是使用相册");
                    }
                    break;
                // album
                case 88:
                    // API 19 (KitKat) and later return album picks as document URIs, so a
                    // different PhotoFg decoder is used on each side of that level.
                    if (Build.VERSION.SDK_INT >= 19) {
                        upLoadIcon(mPhotoFg.handleImageOnKitKat(data));
                    } else {
                        upLoadIcon(mPhotoFg.handleImageBeforeKitKat(data));
                    }
                    break;
            }
        }
    }

    /**
     * Local image paths per slot, indexed by slot minus one; a null entry means the slot is empty.
     * Picking again for a slot overwrites its entry.
     */
    String[] mIconPath = new String[3];

    /**
     * Despite the name, nothing is sent here. It shows the chosen image in the slot given by
     * mIconSelect and records its path for submit; an empty path leaves every slot unchanged.
     */
    private void upLoadIcon(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        GlideRoundTransform transformation = new GlideRoundTransform(getContext(),10);

        switch (mIconSelect) {
            case 1:
                // Disk and memory caching are skipped, so a slot always shows the file as it is
                // now on disk.
                Glide.with(this).load(url).error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), transformation).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).into(mIvOnlyRefundIocn1);
                mIconPath[0] = url;
                // Hiding the slot's caption text leaves only the image visible in that slot.
                mTvFgOnlyRefundIcon1.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(this).load(url).error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), transformation).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).into(mIvFgOnlyRefundIocn2);
                mIconPath[1] = url;
                mTvFgOnlyRefundIcon2.setVisibility(View.GONE);
                break;
            case 3:
                Glide.with(this).load(url).error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), transformation).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).into(mIvFgOnlyRefundIocn3);
                mIconPath[2] = url;
                mTvFgOnlyRefundIcon3.setVisibility(View.GONE);
                break;
        }
        LogUtils.e(JSON.toJSON(mIconPath));
    }

    private int mOrderId;

    @SuppressLint("CheckResult")
    private void commitListener() {

        // The reason check runs after the product check, so with nothing selected the user sees
        // the product prompt first. The same fields go into the map for the plain request and into
        // the multipart builder for the photo request.
        HashMap<String, Object> map = new HashMap<>();
        ApplySaleCommit commit = new ApplySaleCommit();
        ArrayList<String> strings = new ArrayList<>();
        StringBuffer params = new StringBuffer();
        double allMoney = 0;
        for (int i = 0; i < mData.size(); i++) {
            int selectNum = mData.get(i).getSelectNum();
            if (selectNum >= 1) {
                int id = mData.get(i).getId();
                double price = mData.get(i).getPrice();
                allMoney = allMoney + selectNum * price;
                strings.add(id + "@" + selectNum);
            }
            LogUtils.e(selectNum);
        }
        // Rounds to two decimals to drop floating-point noise. For example, a raw sum of 24.799999
        // becomes Math.round(2479.9999) = 2480, then 24.8.
        allMoney = Math.round(allMoney * 100) / 100.0;
        for (int i = 0; i < strings.size(); i++) {
            if (i < strings.size() - 1) {
                params.append(strings.get(i));
                params.append(",");
            } else {
                params.append(strings.get(i));
            }
        }
        LogUtils.e(JSON.toJSON(strings));
        LogUtils.e(params.toString());
        // An empty list means no line has selectNum of at least 1.
        if (TextUtils.isEmpty(params.toString())){
            toast("请选择商品");
            return;
        }
        commit.setSdjOrderProduct(params.toString());
        commit.setRefundAmount(allMoney + "");
        commit.setType("refund");
        map.put("sdjOrderProduct", params.toString());
        map.put("refundAmount", allMoney);
        map.put("type", "refund");

        String moneyReason = mEtFgOnlyRefundReason.getText().toString();
        if (TextUtils.isEmpty(moneyReason)) {
            toast("请输入退货原因");
            return;
        }
        commit.setReason(moneyReason);
        map.put("reason", moneyReason);
        map.put("orderId", mOrderId);

        // With no photo in any slot, the fields are sent as a plain map; otherwise the multipart
        // path below is used.
        if (TextUtils.isEmpty(mIconPath[0]) && TextUtils.isEmpty(mIconPath[1]) && TextUtils.isEmpty(mIconPath[2])) {
            uploadBody(map);
        } else {

            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            ArrayList<File> files = new ArrayList<>();
            // Empty slots are skipped, so the file list is packed. For example, photos in slots 1
            // and 3 give a two-file list.
            if (!TextUtils.isEmpty(mIconPath[0])) {
                files.add(new File(mIconPath[0]));
            }
            if (!TextUtils.isEmpty(mIconPath[1])) {
                files.add(new File(mIconPath[1]));
            }
            if (!TextUtils.isEmpty(mIconPath[2])) {
                files.add(new File(mIconPath[2]));
            }
            builder.addFormDataPart("sdjOrderProduct", params.toString());
            builder.addFormDataPart("refundAmount", allMoney + "");
            builder.addFormDataPart("type", "refund");
            builder.addFormDataPart("reason", moneyReason + "");
            builder.addFormDataPart("orderId", mOrderId + "");

            showHintDialog("拼命加载中....");
            // Luban's get() compresses synchronously, so the map step runs on an IO thread and the
            // form is finished back on the main thread.
            Flowable.just(files)//图片集合传递进来
                    .observeOn(Schedulers.io())//指定下面执行的线程在子线程
                    .map(new Function<ArrayList<File>, List<File>>() {
                        @Override
                        public List<File> apply(ArrayList<File> files) throws Exception {
                            return Luban.with(getContext()).load(files).get();//同步方法
                        }
                    }).observeOn(AndroidSchedulers.mainThread())//指定下面执行的线程在主线程
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> fileList) throws Exception {
                            LogUtils.e(JSON.toJSONString(fileList));
                            // This dialog covers only compression; the upload in commitUpload
                            // shows its own loading text through RxSubUtils.
                            dismissDialog();
                            for (int i = 0; i < fileList.size(); i++) {
                                RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));
                                // Part names follow the position in the packed list, not the slot,
                                // so the slot-1 and slot-3 photos are sent as img01 and img02.
                                builder.addFormDataPart("img0" + (i + 1), fileList.get(i).getName(), imgBody);
                            }
                            // Only the parts are passed on; the upload call receives the text
                            // fields and images as a list of parts.
                            List<MultipartBody.Part> parts = builder.build().parts();
                            commitUpload(parts);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            toast("图片处理失败,请重试");
                        }
                    });


        }


    }

    /**
     * Sends the multipart form. A true result saves "applySale" as "success" through SPKUtils and
     * closes the host activity; a false result does nothing here.
     */
    private void commitUpload(List<MultipartBody.Part> parts) {
        Api.getApiService().uploadInfo(parts).compose(bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<Boolean>(getContext(), "拼命加载中...") {
            @Override
            protected void _onNext(Boolean aBoolean) {
                LogUtils.e(JSON.toJSON(aBoolean));
                if (aBoolean) {
                    toast("提交成功");
                    SPKUtils.saveS("applySale","success");
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Sends the fields as a map when no photos are attached. The success handling matches
     * commitUpload: toast, save "applySale" as "success", then finish the activity.
     */
    private void uploadBody(HashMap<String, Object> map) {
        LogUtils.e(JSON.toJSON(map));
        Api.getApiService().applySDjSale(map).compose(bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<Boolean>(getContext(), "拼命加载中...") {
            @Override
            protected void _onNext(Boolean aBoolean) {
                LogUtils.e(JSON.toJSON(aBoolean));
                if (aBoolean) {
                    toast("提交成功");
                    SPKUtils.saveS("applySale","success");
                    getActivity().finish();
                }
            }
        });
    }
}
