/*
 * Builds the "deliver again" after-sale form for one order, then validates and submits it.
 * setUpView reads the order from the host ApplySaleActivity and lists its products through
 * DeliverAgainAdapter. The user can fill up to three photo slots. A slot tap records the slot in
 * mIconSelect, then runs the storage-permission request, a camera-or-album choice,
 * onActivityResult and upLoadIcon, which stores the path in mIconPath. On submit, commitListener
 * reads each product's selected count and the typed fields. If any photo is present it compresses
 * the photos and posts a multipart form; otherwise it posts a plain map.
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
import com.lormetix.pujin.adapter.ui_goods.sale.DeliverAgainAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.new_goods.ApplySaleCommit;
import com.lormetix.pujin.model.new_goods.MyOrderList;
import com.lormetix.pujin.ui_goods.activity.sale.ApplySaleActivity;
import com.lormetix.pujin.utils.GlideRoundTransform;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.ValiteUtils;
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

/**
 * The layout fields are bound by ButterKnife from R.layout.fg_deliver_again, so they can be used
 * once setUpView runs.
 */
public class DeliverAgainFg extends BaseFragment {


    @BindView(R.id.tv_fg_deliver_again_title)
    TextView mTvFgDeliverAgainTitle;
    @BindView(R.id.tv_fg_deliver_again_attr)
    TextView mTvFgDeliverAgainAttr;
    @BindView(R.id.tv_fg_deliver_again_price)
    TextView mTvFgDeliverAgainPrice;
    @BindView(R.id.tv_fg_deliver_again_num)
    TextView mTvFgDeliverAgainNum;
    @BindView(R.id.tv_fg_deliver_again_reduce)
    TextView mTvFgDeliverAgainReduce;
    @BindView(R.id.rv_fg_apply_deliver_spec)
    RecyclerView mRvList;
    @BindView(R.id.tv_fg_deliver_again_add)
    TextView mTvFgDeliverAgainAdd;
    @BindView(R.id.tv_fg_deliver_again_oldAddress)
    TextView mTvFgDeliverAgainOldAddress;
    @BindView(R.id.et_fg_deliver_again_address)
    EditText mEtFgDeliverAgainAddress;
    @BindView(R.id.et_fg_deliver_again_cause)
    EditText mEtFgDeliverAgainCause;
    @BindView(R.id.iv_deliver_again_iocn1)
    ImageView mIvDeliverAgainIocn1;
    @BindView(R.id.rl_fg_deliver_again_icon1)
    RelativeLayout mRlFgDeliverAgainIcon1;
    @BindView(R.id.iv_fg_deliver_again_iocn2)
    ImageView mIvFgDeliverAgainIocn2;
    @BindView(R.id.rl_fg_deliver_again_icon2)
    RelativeLayout mRlFgDeliverAgainIcon2;
    @BindView(R.id.iv_fg_deliver_again_iocn3)
    ImageView mIvFgDeliverAgainIocn3;
    @BindView(R.id.rl_fg_deliver_again_icon3)
    RelativeLayout mRlFgDeliverAgainIcon3;
    @BindView(R.id.tv_fg_deliver_again_icon1)
    TextView mTvFgDeliverAgainIcon1;
    @BindView(R.id.tv_fg_deliver_again_icon2)
    TextView mTvFgDeliverAgainIcon2;
    @BindView(R.id.tv_fg_deliver_again_icon3)
    TextView mTvFgDeliverAgainIcon3;
    @BindView(R.id.stv_fg_deliver_again_commit)
    SuperTextView mStvFgDeliverAgainCommit;
    /**
     * Photo slot (1, 2 or 3) that the next image result goes to; it stays 0 until a slot is
     * tapped, and 0 matches no case in upLoadIcon.
     */
    int mIconSelect;
    private DeliverAgainAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, and commitListener reads each bean's
     * selectNum from it when the form is submitted.
     */
    private ArrayList<MyOrderList.ResultBean.SdjOrderProductDOsBean> mData;
    private PhotoFg mPhotoFg;
    private String mAddress;
    private String mContact;
    private String mTelphone;
    /**
     * Order id copied from the host activity's order and sent as the orderId field in both submit
     * paths.
     */
    private int mOrderId;

    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        mData = new ArrayList<>();
        // The cast requires the host to be ApplySaleActivity; any other host throws
        // ClassCastException here.
        ApplySaleActivity context1 = (ApplySaleActivity) getContext();
        String productName = context1.getProductName();
        if (!TextUtils.isEmpty(productName)) {
            mTvFgDeliverAgainTitle.setText(productName);
        }

        mTvFgDeliverAgainPrice.setText("¥ " + context1.getAllAmount() + "元");

        // The address, contact and phone saved here are used only when the old-address button
        // refills the address field.
        MyOrderList.ResultBean data = context1.getData();
        mOrderId = data.getOrderId();
        mAddress = data.getAddress();
        mContact = data.getContact();
        mTelphone = data.getTelphone();

        List<MyOrderList.ResultBean.SdjOrderProductDOsBean> sdjOrderProductDOs = data.getSdjOrderProductDOs();
        // Product rows are copied into mData before initAdpter, so the adapter is created with the
        // full list.
        mData.addAll(sdjOrderProductDOs);

        initAdpter();

        mPhotoFg = new PhotoFg(getContext(), this);
    }

    /**
     * Attaches a vertical LinearLayoutManager and the adapter over mData; the adapter also gets
     * this fragment.
     */
    private void initAdpter() {
        MyOrderList.ResultBean.SdjOrderProductDOsBean bean = new MyOrderList.ResultBean.SdjOrderProductDOsBean();
        bean.setNumber(3);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DeliverAgainAdapter(mData, this);
        mRvList.setAdapter(mAdapter);

    }

    /**
     * Walks mData and logs each row's selected count; it returns nothing and sets no field.
     */
    @SuppressLint("DefaultLocale")
    public void getThkAmount() {
        int selectNum = 0;
        double price;
        for (int i = 0; i < mData.size(); i++) {
            selectNum = mData.get(i).getSelectNum();
            if (selectNum >= 1) {
                price = mData.get(i).getPrice();
            }
            LogUtils.e(selectNum);
        }
    }


    /**
     * Each of the three photo slots records its index before asking for permission, because the
     * later camera and image callbacks read mIconSelect to know which slot to fill.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.tv_fg_deliver_again_reduce, R.id.tv_fg_deliver_again_add, R.id.tv_fg_deliver_again_oldAddress, R.id.rl_fg_deliver_again_icon1, R.id.rl_fg_deliver_again_icon2, R.id.rl_fg_deliver_again_icon3, R.id.stv_fg_deliver_again_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fg_deliver_again_icon1:
                mIconSelect = 1;
                applyPermission();
                break;
            case R.id.rl_fg_deliver_again_icon2:
                mIconSelect = 2;
                applyPermission();
                break;
            case R.id.rl_fg_deliver_again_icon3:
                mIconSelect = 3;
                applyPermission();
                break;
            case R.id.stv_fg_deliver_again_commit:
                commitListener();

                break;
            case R.id.tv_fg_deliver_again_oldAddress:
                // The three parts are joined with tab pairs so that commitListener's whitespace
                // split yields exactly three parts. For example, "A市B区C路\t\tLi\t\t13800000000"
                // splits into three parts, as long as none of the parts contains whitespace
                // itself.
                mEtFgDeliverAgainAddress.setText(mAddress + "\t\t" + mContact + "\t\t" + mTelphone);
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void applyPermission() {
        // The permission request is bound to the fragment lifecycle, so a result that arrives
        // after the view is gone is dropped.
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The camera-or-album sheet opens only once storage permission is
                            // granted; a denial shows a prompt instead.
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

    /**
     * Shows a bottom popup; each choice dismisses it before launching the camera or the album
     * through mPhotoFg.
     */
    private void showIconChoice() {
        PwChoiceHeader pw = new PwChoiceHeader(getContext(), new PwChoiceHeader.ChoiceHeader() {
            @Override
            public void takePhoto(PwChoiceHeader header) {
                header.dismiss();
                // The camera path gets the selected slot index, while the album path below does
                // not; both results come back through onActivityResult.
                mPhotoFg.takePhoto(mIconSelect);
            }

            @Override
            public void openAlbum(PwChoiceHeader header) {
                header.dismiss();
                mPhotoFg.openAlbum();
            }
        });
        pw.setAnimationStyle(R.style.PushInBottom);
        pw.showBottom(getActivity());

    }


    /**
     * Only RESULT_OK is handled, so a cancelled camera or album leaves every slot unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode + "----------" + mPhotoFg.mImgPath);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 88: // 相册选择
                    // 判断手机系统版本号
                    if (Build.VERSION.SDK_INT >= 19) {
                        // 4.4及以上系统使用这个方法处理图片
                        upLoadIcon(mPhotoFg.handleImageOnKitKat(data));
                    } else {
                        // 4.4以下系统使用这个方法处理图片
                        upLoadIcon(mPhotoFg.handleImageBeforeKitKat(data));
                    }
                    break;
                case 99: // 拍照
                    // The camera result is read from mPhotoFg.mImgPath, the path PhotoFg holds for
                    // the capture, rather than from the intent. An empty path shows a retry
                    // message instead of uploading.
                    if (!TextUtils.isEmpty(mPhotoFg.mImgPath)) {
                        LogUtils.e(mPhotoFg.mImgPath);
                        upLoadIcon(mPhotoFg.mImgPath);

                    } else {
                        toast("获取图片失败,请重试或是使用相册");
                    }
                    break;
            }

        }
    }

    /**
     * Despite its name, this method only previews the image and records its path; the upload
     * happens on submit. An empty path returns before any slot is touched.
     */
    private void upLoadIcon(String path) {
        if (TextUtils.isEmpty(path)) return;

        // The slot chosen by mIconSelect decides which ImageView shows the preview and which
        // mIconPath index is set. Picking a slot again overwrites its earlier path.
        switch (mIconSelect) {
            case 1:
                // Disk and memory caching are turned off, so a new image at a reused file path is
                // loaded fresh rather than served from cache.
                Glide.with(this)
                        .load(path)
                        .error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(mIvDeliverAgainIocn1);
                mIconPath[0] = path;
                // The slot's placeholder label is hidden once the slot has an image.
                mTvFgDeliverAgainIcon1.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(this)
                        .load(path)
                        .error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(mIvFgDeliverAgainIocn2);
                mIconPath[1] = path;
                mTvFgDeliverAgainIcon2.setVisibility(View.GONE);
                break;
            case 3:
                Glide.with(this)
                        .load(path)
                        .error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(mIvFgDeliverAgainIocn3);
                mIconPath[2] = path;
                mTvFgDeliverAgainIcon3.setVisibility(View.GONE);
                break;
        }
        LogUtils.e(JSON.toJSON(mIconPath));
    }

    /**
     * Holds one local file path per photo slot (index 0 to 2, matching slots 1 to 3); empty
     * entries mean the slot has no photo.
     */
    String[] mIconPath = new String[3];

    @SuppressLint("CheckResult")
    private void commitListener() {
        // The map holds the fields posted on the no-photo path. The request object mirrors those
        // fields, adds the refund amount, and is logged.
        HashMap<String, Object> map = new HashMap<>();
        ApplySaleCommit request = new ApplySaleCommit();
        ArrayList<String> list = new ArrayList<>();
        int selectNum = 0;
        double price;
        double thkAmount = 0.0;
        StringBuffer buffer = new StringBuffer();
        // Only rows with a selected count of at least 1 take part. Each adds price times count to
        // the refund total and an "id@count" token to the list.
        for (int i = 0; i < mData.size(); i++) {
            selectNum = mData.get(i).getSelectNum();
            if (selectNum >= 1) {
                int id = mData.get(i).getId();
                price = mData.get(i).getPrice();
                // Worked example: two rows, price 12.5 with 2 selected and price 3 with 0
                // selected, give a thkAmount of 25.0 and one token.
                thkAmount += (price * selectNum);
                list.add(id + "@" + selectNum);
            }
            LogUtils.e(selectNum);
        }
        // Joins the tokens with commas and no trailing comma; for example, "17@2" and "20@1"
        // become "17@2,20@1".
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size() - 1) {
                buffer.append(list.get(i));
                buffer.append(",");
            } else {
                buffer.append(list.get(i));
            }
        }
        LogUtils.e(JSON.toJSON(list));
        LogUtils.e(buffer.toString());
        // An empty joined string means no product was selected, so the method stops before reading
        // any other field.
        if (TextUtils.isEmpty(buffer.toString())) {
            toast("请选择商品");
            return;
        }

        request.setSdjOrderProduct(buffer.toString());
        // The refund amount goes into the request as a plain string from double concatenation,
        // such as "25.0".
        request.setRefundAmount(thkAmount + "");
        request.setType("again");
        map.put("sdjOrderProduct", buffer.toString());
        map.put("type", "again");


        // The reason text is not trimmed, so a value made only of spaces passes this check.
        String trim = mEtFgDeliverAgainCause.getText().toString();
        if (TextUtils.isEmpty(trim)) {
            toast("请输入退货原因");
            return;
        }
        request.setReason(trim);
        map.put("reason", trim);

        String trim1 = mEtFgDeliverAgainAddress.getText().toString();
        if (TextUtils.isEmpty(trim1)) {
            toast("请输入收货地址");
            return;
        }
        // The address field must split on runs of whitespace into exactly three parts: the
        // address, the contact name and the phone number. Two or four parts are rejected.
        String[] split = trim1.split("\\s+");
        if (split.length != 3) {
            toast("请输入正确的收货地址");
            return;
        }
        String address = split[0];
        // The first part is accepted only if it contains the character 市 or the other escaped
        // character in this check.
        if (!address.contains("市") && !address.contains("\u5dff")) {
            toast("请输入正确的省市区");
            return;
        }
        request.setAddress(address);
        map.put("address", address);

        String ownerUser = split[1];
        if (TextUtils.isEmpty(ownerUser)) {
            toast("请输入联系人姓名");
            return;
        }
        request.setContact(ownerUser);
        map.put("contact", ownerUser);

        String phone = split[2];
        if (TextUtils.isEmpty(phone) || !ValiteUtils.isPhone(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        request.setTelphone(phone);
        map.put("telphone", phone);

        // The order id is added to the map only after every field check has passed; any earlier
        // return sends nothing.
        map.put("orderId", mOrderId);
        // Any filled photo slot switches the submit to the multipart path; with no photos, the
        // plain map is posted instead.
        if (!TextUtils.isEmpty(mIconPath[0]) || !TextUtils.isEmpty(mIconPath[1]) || !TextUtils.isEmpty(mIconPath[2])) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Files are gathered in slot order and empty slots are skipped. If only slot 3 is
            // filled, it becomes the first file.
            ArrayList<File> files = new ArrayList<>();
            if (!TextUtils.isEmpty(mIconPath[0])) {
                File file1 = new File(mIconPath[0]);
                files.add(file1);
            }
            if (!TextUtils.isEmpty(mIconPath[1])) {
                File file1 = new File(mIconPath[1]);
                files.add(file1);
            }
            if (!TextUtils.isEmpty(mIconPath[2])) {
                File file1 = new File(mIconPath[2]);
                files.add(file1);
            }

            // The multipart path repeats the same text fields as the map, converted to strings, so
            // the server gets the same data by either path.
            builder.addFormDataPart("sdjOrderProduct", buffer.toString());
            builder.addFormDataPart("type", "again");
            builder.addFormDataPart("reason", "" + trim);
            builder.addFormDataPart("orderId", "" + mOrderId);
            builder.addFormDataPart("contact", "" + ownerUser);
            builder.addFormDataPart("address", "" + address);
            builder.addFormDataPart("telphone", "" + phone);

            showHintDialog("拼命加载中....");
            // observeOn(Schedulers.io()) placed before map makes the Luban compression run off the
            // main thread. The second observeOn moves the result back to the main thread, where
            // the parts are built.
            Flowable.just(files)
                    .observeOn(Schedulers.io())
                    .map(new Function<ArrayList<File>, List<File>>() {
                        @Override
                        public List<File> apply(ArrayList<File> list) throws Exception {
                            // Luban compresses the whole list in one blocking call and returns the
                            // compressed files.
                            return Luban.with(getContext()).load(list).get();
                        }
                    }) // 下面是在主线程处理结果
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> files) throws Exception {
                            LogUtils.e(JSON.toJSONString(files));
                            dismissDialog();
                            // Compressed files are attached in list order as img01, img02 and
                            // img03, each under its compressed file name.
                            for (int i = 0; i < files.size(); i++) {
                                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                                builder.addFormDataPart("img0" + (i + 1), files.get(i).getName(), fileRequestBody);
                            }
                            List<MultipartBody.Part> parts = builder.build().parts();

                            commitUpload(parts);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // If compression fails, the dialog closes, nothing is sent and a
                            // message is shown.
                            dismissDialog();
                            toast("图片处理失败,请重试");
                        }
                    });


        } else {
            // With no photos, the map is sent as the request body through applySDjSale.
            uploadBody(map);
            LogUtils.e(JSON.toJSON(request));
        }


    }

    /**
     * Posts the multipart parts. On a true result it shows a success message, stores the
     * "applySale" success flag and finishes the host activity. A false result leaves the screen
     * open.
     */
    private void commitUpload(List<MultipartBody.Part> parts) {
        Api.getApiService().uploadInfo(parts)
                .compose(bindToLifecycle())
                .compose(RxUtils.<Boolean>handleResult())
                .subscribe(new RxSubUtils<Boolean>(getContext(), "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        LogUtils.e(JSON.toJSON(aBoolean));
                        if (aBoolean) {
                            toast("提交成功");
                            SPKUtils.saveS("applySale", "success");
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * This is the no-photo counterpart of commitUpload and has the same success handling,
     * including the stored flag and the activity finish.
     */
    private void uploadBody(HashMap<String, Object> map) {
        LogUtils.e(JSON.toJSON(map));
        Api.getApiService().applySDjSale(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.<Boolean>handleResult())
                .subscribe(new RxSubUtils<Boolean>(getContext(), "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        LogUtils.e(JSON.toJSON(aBoolean));
                        if (aBoolean) {
                            toast("提交成功");
                            SPKUtils.saveS("applySale", "success");
                            getActivity().finish();
                        }
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        // Supplies the layout that the base fragment inflates and that the @BindView fields are
        // bound against.
        return R.layout.fg_deliver_again;
    }
}
