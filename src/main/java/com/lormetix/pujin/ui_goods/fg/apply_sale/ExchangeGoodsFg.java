/*
 * Collects an exchange ("replace") after-sale request for one order inside ApplySaleActivity.
 * setUpView reads the order and its products from the host activity and lists the products through
 * ExchangeGoodsAdapter. The user then picks a return date on a wheel popup, attaches up to three
 * photos through a permission check, a camera-or-album popup and onActivityResult, and fills in
 * the courier, tracking-number, freight and reason fields. commitListener checks those inputs in a
 * fixed order and sends them either as a plain map or, when photos exist, as Luban-compressed
 * multipart parts. Both send paths store a success flag and finish the activity when the server
 * returns true.
 */
package com.lormetix.pujin.ui_goods.fg.apply_sale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.sale.ExchangeGoodsAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.new_goods.ApplySaleCommit;
import com.lormetix.pujin.model.new_goods.MyOrderList;
import com.lormetix.pujin.ui_goods.activity.sale.ApplySaleActivity;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.GlideRoundTransform;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.utils.photo.PhotoFg;
import com.lormetix.pujin.widget.WheelDayPicker;
import com.magicsoft.mylibrary.PopupUtils;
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

public class ExchangeGoodsFg extends BaseFragment {
    @BindView(R.id.iv_fg_exchange_goods_date)
    ImageView mIvFgExchangeGoodsDate;
    @BindView(R.id.et_fg_exchange_goods_exchange)
    EditText mEtFgExchangeGoodsExchange;
    @BindView(R.id.et_fg_exchange_goods_kd)
    EditText mEtFgExchangeGoodsKd;
    @BindView(R.id.et_fg_exchange_goods_address)
    EditText mEtFgExchangeGoodsAddress;
    @BindView(R.id.iv_exchange_goods_iocn1)
    ImageView mIvExchangeGoodsIocn1;
    @BindView(R.id.tv_exchange_goods_icon1)
    TextView mTvExchangeGoodsIcon1;
    @BindView(R.id.rl_fg_exchange_goods_icon1)
    RelativeLayout mRlFgExchangeGoodsIcon1;
    @BindView(R.id.iv_exchange_goods_iocn2)
    ImageView mIvExchangeGoodsIocn2;
    @BindView(R.id.tv_exchange_goods_icon2)
    TextView mTvExchangeGoodsIcon2;
    @BindView(R.id.rl_fg_exchange_goods_icon2)
    RelativeLayout mRlFgExchangeGoodsIcon2;
    @BindView(R.id.iv_exchange_goods_iocn3)
    ImageView mIvExchangeGoodsIocn3;
    @BindView(R.id.tv_exchange_goods_icon3)
    TextView mTvExchangeGoodsIcon3;
    @BindView(R.id.rl_fg_exchange_goods_icon3)
    RelativeLayout mRlFgExchangeGoodsIcon3;
    @BindView(R.id.et_fg_exchange_goods_reason)
    EditText mEtFgExchangeGoodsReason;
    @BindView(R.id.stv_fg_exchange_goods_commit)
    SuperTextView mStvFgExchangeGoodsCommit;
    @BindView(R.id.iv_fg_exchange_goods_kd)
    ImageView mIvFgExchangeGoodsKd;
    @BindView(R.id.et_fg_exchange_goods_freight)
    EditText mEtFgExchangeGoodsFreight;
    @BindView(R.id.rv_fg_apply_deliver_spec)
    RecyclerView mRvList;
    @BindView(R.id.tv_fg_exchange_goods_title)
    TextView mTvFgExchangeGoodsTitle;
    @BindView(R.id.tv_fg_exchange_goods_price)
    TextView mTvFgExchangeGoodsPrice;
    @BindView(R.id.tv_fg_exchange_goods_date)
    TextView mTvFgExchangeGoodsDate;
    @BindView(R.id.tv_fg_exchange_goods_num)
    TextView mTvFgExchangeGoodsNum;
    @BindView(R.id.tv_fg_exchange_goods_attr)
    TextView mTvFgExchangeGoodsAttr;
    @BindView(R.id.tv_fg_exchange_goods_add)
    TextView mTvFgExchangeGoodsAdd;
    @BindView(R.id.tv_fg_exchange_goods_reduce)
    TextView mTvFgExchangeGoodsReduce;
    @BindView(R.id.tv_fg_exchange_goods_oldAddress)
    TextView mTvFgExchangeGoodsOldAddress;

    /**
     * Copy of the order's product list; commitListener later reads each item's selectNum from
     * these same objects that the adapter holds.
     */
    private ArrayList<MyOrderList.ResultBean.SdjOrderProductDOsBean> mData;
    /**
     * The order's original address, contact and phone, kept only so the old-address button can
     * prefill the address field.
     */
    private String mAddress;
    private String mContact;
    private String mTelphone;
    private int mOrderId;
    /**
     * mStartTime holds the picked return date as zero-padded yyyy-MM-dd and stays null until the
     * date popup's finish button runs with dateType 1.
     */
    String mStartTime, mEndTime;
    private PhotoFg mPhotoFg;
    /**
     * Photo slot 1 to 3 chosen before the permission request; upLoadIcon reads it after the camera
     * or album result returns, so it must not change in between.
     */
    int mIconSelect;
    private ExchangeGoodsAdapter mAdapter;
    /**
     * Local file path per photo slot (index = slot - 1); a null or empty entry means that slot has
     * no photo.
     */
    String[] mIconPath = new String[3];

    @Override
    protected int getLayoutId() {
        return R.layout.fg_exchange_goods;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void setUpView() {
        mData = new ArrayList<>();
        // The host must be ApplySaleActivity; any other host makes this cast throw, and a null
        // order from getData fails on the next lines.
        ApplySaleActivity activity = (ApplySaleActivity) getContext();
        String productName = activity.getProductName();
        if (!TextUtils.isEmpty(productName)) {
            mTvFgExchangeGoodsTitle.setText(productName);
        }
        mTvFgExchangeGoodsPrice.setText("¥ " + activity.getAllAmount() + "元");
        MyOrderList.ResultBean data = activity.getData();
        mOrderId = data.getOrderId();
        mAddress = data.getAddress();
        mContact = data.getContact();
        mTelphone = data.getTelphone();

        List<MyOrderList.ResultBean.SdjOrderProductDOsBean> sdjOrderProductDOs = data.getSdjOrderProductDOs();
        // addAll throws if the order has a null product list, so the order must always carry one,
        // even an empty one.
        mData.addAll(sdjOrderProductDOs);
        initAdpter();
        // Created last; onActivityResult and the photo popup use it, so no photo click can be
        // handled before setUpView has run.
        mPhotoFg = new PhotoFg(getContext(), this);
    }

    private void initAdpter() {
        new MyOrderList.ResultBean.SdjOrderProductDOsBean().setNumber(3);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same mData list, so quantities chosen in the list are what
        // commitListener totals.
        mAdapter = new ExchangeGoodsAdapter(mData, this);
        mRvList.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_fg_exchange_goods_reduce, R.id.tv_fg_exchange_goods_add,
            R.id.tv_fg_exchange_goods_oldAddress, R.id.iv_fg_exchange_goods_kd,
            R.id.iv_fg_exchange_goods_date, R.id.rl_fg_exchange_goods_icon1,
            R.id.rl_fg_exchange_goods_icon2, R.id.rl_fg_exchange_goods_icon3,
            R.id.stv_fg_exchange_goods_commit})
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        // The reduce, add and courier ids are bound here but fall through to default, so tapping
        // them does nothing in this method.
        switch (view.getId()) {
            case R.id.iv_fg_exchange_goods_date:
                // Type 1 is the only type the popup's finish handler acts on; it writes mStartTime
                // and the date label.
                showDatePw(1);
                break;
            case R.id.rl_fg_exchange_goods_icon1:
                // Each photo slot records its number before asking permission, because the result
                // arrives asynchronously and needs to know which image view to fill.
                mIconSelect = 1;
                applyPermission();
                break;
            case R.id.rl_fg_exchange_goods_icon2:
                mIconSelect = 2;
                applyPermission();
                break;
            case R.id.rl_fg_exchange_goods_icon3:
                mIconSelect = 3;
                applyPermission();
                break;
            case R.id.stv_fg_exchange_goods_commit:
                commitListener();
                break;
            case R.id.tv_fg_exchange_goods_oldAddress:
                // Tabs separate the three parts so that commitListener's split on whitespace
                // yields exactly address, contact and phone, as long as none of them contains
                // whitespace itself.
                mEtFgExchangeGoodsAddress.setText(mAddress + "\t\t" + mContact + "\t\t" + mTelphone);
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void applyPermission() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // The request is bound to the fragment lifecycle; granted shows the camera/album choice,
        // denied shows a prompt, and an error shows its message.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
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
        PwChoiceHeader popWindow = new PwChoiceHeader(getContext(), new PwChoiceHeader.ChoiceHeader() {
            @Override
            public void takePhoto(PwChoiceHeader header) {
                //打开相机
                header.dismiss();
                // Only the camera path receives the slot number; the album path relies on
                // mIconSelect still being set when the result arrives.
                mPhotoFg.takePhoto(mIconSelect);
            }

            @Override
            public void openAlbum(PwChoiceHeader header) {
                //打开相册
                header.dismiss();
                mPhotoFg.openAlbum();
            }
        });
        popWindow.setAnimationStyle(R.style.PushInBottom);
        popWindow.showBottom(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode + "----------" + mPhotoFg.mImgPath);
        // Cancelled or failed results are ignored, and so is any request code other than 88
        // (album) and 99 (camera).
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 88://相册
                    // API 19 and up use the KitKat handler to turn the returned data into a path;
                    // older versions use the other handler.
                    if (Build.VERSION.SDK_INT >= 19) {
                        //4.4及以上系统使用该方法处理图片
                        upLoadIcon(mPhotoFg.handleImageOnKitKat(data));
                    } else {
                        //4.4以下使用该方法
                        upLoadIcon(mPhotoFg.handleImageBeforeKitKat(data));
                    }
                    break;
                case 99://拍照
                    // The camera result carries no path in the intent, so the path that PhotoFg
                    // stored before launching the camera is used; an empty one gives a retry hint.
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
     * Shows the picked image in the chosen slot and records its path; nothing is sent to the
     * server until commit. An empty path returns at once, and an mIconSelect outside 1 to 3 only
     * logs.
     */
    private void upLoadIcon(String path) {
        if (TextUtils.isEmpty(path)) return;
        switch (mIconSelect) {
            case 1:
                // Disk and memory caches are skipped, so a new photo written to a path already
                // shown is decoded again rather than served stale.
                Glide.with(this).load(path)
                        .error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10))//圆角
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(mIvExchangeGoodsIocn1);
                mIconPath[0] = path;
                // Hiding the slot's hint text once an image is set is also the only visual sign
                // that the slot is filled.
                mTvExchangeGoodsIcon1.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(this).load(path)
                        .error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10))//圆角
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(mIvExchangeGoodsIocn2);
                mIconPath[1] = path;
                mTvExchangeGoodsIcon2.setVisibility(View.GONE);
                break;
            case 3:
                Glide.with(this).load(path)
                        .error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10))//圆角
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(mIvExchangeGoodsIocn3);
                mIconPath[2] = path;
                mTvExchangeGoodsIcon3.setVisibility(View.GONE);
                break;

        }
        LogUtils.e(JSON.toJSON(mIconPath));
    }

    @SuppressLint("CheckResult")
    private void commitListener() {
        // The same values are put into an ApplySaleCommit object (only logged) and into this map,
        // which is what uploadBody sends.
        HashMap<String, Object> hashMap = new HashMap<>();
        ApplySaleCommit applySaleCommit = new ApplySaleCommit();

        ArrayList<String> productId = new ArrayList<>();
        //总退款金额
        double tempAmount = 0.0;
        StringBuffer idStr = new StringBuffer();
        // Items with a quantity of at least 1 add price × quantity to the total and "id@quantity"
        // to the list; for example ids 12 (price 9.5, qty 2), 15 (qty 0) and 20 (price 3, qty 1)
        // give a total of 22.0 and entries "12@2" and "20@1".
        for (int i = 0; i < mData.size(); i++) {
            int selectNum = mData.get(i).getSelectNum();
            if (selectNum >= 1) {
                //一件商品  --》选择的数量
                int id = mData.get(i).getId();
                //总的退款金额
                tempAmount += mData.get(i).getPrice() * selectNum;
                productId.add(id + "@" + selectNum);                          //提交 ID
            }
            LogUtils.e(selectNum);
        }
        //拼接ID
        for (int i = 0; i < productId.size(); i++) {
            if (i < productId.size() - 1) {
                idStr.append(productId.get(i)).append(",");
            } else {
                idStr.append(productId.get(i));
            }
        }
        LogUtils.e(JSON.toJSON(productId));
        LogUtils.e(idStr.toString());
        // An empty string means no item had a quantity, so nothing is sent.
        if (TextUtils.isEmpty(idStr.toString())) {
            toast("请选择商品");
            return;
        }
        applySaleCommit.setSdjOrderProduct(idStr.toString());   //id
        // The refund total goes only into the ApplySaleCommit object; neither the map nor the
        // multipart request carries it.
        applySaleCommit.setRefundAmount(tempAmount + "");   //退款金额
        applySaleCommit.setType("replace");
        hashMap.put("sdjOrderProduct", idStr.toString());
        hashMap.put("type", "replace");

        String address = mEtFgExchangeGoodsAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            toast("请输入收货地址");
            return;
        }
        //格式: 省市区 联系人 手机号
        String[] split = address.split("\\s+");
        if (split.length != 3) {
            toast("请输入正确的收货地址");
            return;
        }
        String s0 = split[0];
        // The first token passes only if it contains at least one of the two characters checked
        // here.
        if (!s0.contains("市") && !s0.contains("巿")) {
            toast("请输入正确的省市区");
            return;
        }
        applySaleCommit.setAddress(s0);
        hashMap.put("address", s0);

        String s1 = split[1];
        if (TextUtils.isEmpty(s1)) {
            toast("请输入联系人姓名");
            return;
        }
        applySaleCommit.setContact(s1);
        hashMap.put("contact", s1);

        String s2 = split[2];
        // The third token must pass ValiteUtils.isPhone; the empty check guards that call.
        if (TextUtils.isEmpty(s2) || !ValiteUtils.isPhone(s2)) {
            toast("请输入正确的手机号");
            return;
        }

        applySaleCommit.setTelphone(s2);
        hashMap.put("telphone", s2);

        // Each remaining field is checked in order (courier, tracking number, date, freight,
        // reason), and the first empty one shows its message and stops the commit.
        String company = mEtFgExchangeGoodsKd.getText().toString();
        if (TextUtils.isEmpty(company)) {
            toast("请输入快递公司");
            return;
        }
        applySaleCommit.setBackTrackingCompany(company);
        hashMap.put("backTrackingCompany", company);


        String comNum = mEtFgExchangeGoodsExchange.getText().toString();
        if (TextUtils.isEmpty(comNum)) {
            toast("请输入退货单号");
            return;
        }
        applySaleCommit.setBackTrackingNo(comNum);
        hashMap.put("backTrackingNo", comNum);
        if (TextUtils.isEmpty(mStartTime)) {
            toast("请选择退货时间");
            return;
        }
        // The chosen day is sent as its last second, 23:59:59, and the long from
        // DateUtils.string2Long is divided by 1000 before sending.
        long l = DateUtils.string2Long(mStartTime + " 23:59:59");
        long l1 = l / 1000L;
        applySaleCommit.setBackTrackingTime(l1 + "");
        // The map carries the time as a long, while the multipart form sends the same value as
        // text.
        hashMap.put("backTrackingTime", l1);

        String freight = mEtFgExchangeGoodsFreight.getText().toString();
        if (TextUtils.isEmpty(freight)) {
            toast("请输入退运费");
            return;
        }
        applySaleCommit.setShippingFee(freight);
        hashMap.put("shippingFee", freight);


        String reason = mEtFgExchangeGoodsReason.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            toast("请输入退货原因");
            return;
        }
        applySaleCommit.setReason(reason);
        hashMap.put("reason", reason);
        // orderId comes from setUpView; it is added only after every check has passed.
        hashMap.put("orderId", mOrderId);

        LogUtils.e(JSON.toJSON(applySaleCommit));

        // With no photo in any slot the fields go as a map to applySDjSale; otherwise the same
        // fields go as multipart form parts to uploadInfo.
        if (TextUtils.isEmpty(mIconPath[0]) && TextUtils.isEmpty(mIconPath[1]) && TextUtils.isEmpty(mIconPath[2])) {
            //没有提交图片  拼接成字符串  用map
            uploadBody(hashMap);
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Files are gathered in slot order and empty slots are skipped, so slots 1 and 3 alone
            // give a two-element list.
            ArrayList<File> files = new ArrayList<>();
            if (!TextUtils.isEmpty(mIconPath[0])) {
                File file = new File(mIconPath[0]);
                files.add(file);
            }
            if (!TextUtils.isEmpty(mIconPath[1])) {
                File file = new File(mIconPath[1]);
                files.add(file);
            }

            if (!TextUtils.isEmpty(mIconPath[2])) {
                File file = new File(mIconPath[2]);
                files.add(file);
            }
            // The text parts mirror the map keys, so both endpoints receive the same field names.
            builder.addFormDataPart("sdjOrderProduct", idStr.toString());
            builder.addFormDataPart("type", "replace");

            builder.addFormDataPart("backTrackingCompany", "" + company);
            builder.addFormDataPart("backTrackingNo", "" + comNum);
            builder.addFormDataPart("backTrackingTime", "" + l1);
            builder.addFormDataPart("shippingFee", "" + freight);
            builder.addFormDataPart("reason", "" + reason);
            builder.addFormDataPart("orderId", "" + mOrderId);
            builder.addFormDataPart("contact", "" + s1);
            builder.addFormDataPart("address", "" + s0);
            builder.addFormDataPart("telphone", "" + s2);
            // The dialog opens before compression starts, and the success and error callbacks each
            // dismiss it.
            showHintDialog("拼命加载中....");
            // observeOn(io) before map runs the Luban compression off the main thread; results
            // come back on the main thread. The loading dialog is dismissed on both paths, and on
            // an error nothing is submitted and a message is shown.
            Flowable.just(files).observeOn(Schedulers.io())
                    .map(new Function<ArrayList<File>, List<File>>() {
                        @Override
                        public List<File> apply(ArrayList<File> files) throws Exception {
                            // Luban compresses the files synchronously on the io thread and
                            // returns the compressed files, which are then attached in place of
                            // the originals.
                            return Luban.with(getContext())
                                    .load(files)
                                    .get();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> files) throws Exception {
                            LogUtils.e(JSON.toJSONString(files));
                            dismissDialog();

                            // Parts are named by position in the compressed list, so img01, img02,
                            // img03; with only slots 1 and 3 filled, slot 3's photo is sent as
                            // img02.
                            for (int i = 0; i < files.size(); i++) {
                                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                                builder.addFormDataPart("img0" + (i + 1), files.get(i).getName(), body);
                            }
                            // The finished form is passed as its list of parts, not as a single
                            // body, so each text and file field reaches uploadInfo as its own
                            // part.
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
     * Sends the multipart parts through uploadInfo, bound to the fragment lifecycle; handleResult
     * reduces the response to a Boolean, and RxSubUtils shows a loading message during the call.
     */
    private void commitUpload(List<MultipartBody.Part> parts) {
        Api.getApiService().uploadInfo(parts)
                .compose(bindToLifecycle())
                .compose(RxUtils.<Boolean>handleResult())
                .subscribe(new RxSubUtils<Boolean>(getContext(), "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        LogUtils.e(JSON.toJSON(aBoolean));
                        // Only a true result stores the "applySale" flag in SPKUtils and finishes
                        // the activity; false leaves the form open with no message.
                        if (aBoolean) {
                            toast("提交成功");
                            SPKUtils.saveS("applySale", "success");
                            getActivity().finish();
                        }
                    }
                });

    }

    /**
     * The map path to applySDjSale, used when no photo is attached; it handles the result the same
     * way as commitUpload.
     */
    private void uploadBody(HashMap<String, Object> hashMap) {
        LogUtils.e(JSON.toJSON(hashMap));
        Api.getApiService().applySDjSale(hashMap)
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

    @SuppressLint("SetTextI18n")
    private void showDatePw(final int dateType) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        final PopupUtils popWindow = new PopupUtils(activity, R.layout.pw_date_picker_utils);
        popWindow.setAnimationStyle(R.style.PushInBottom);
        popWindow.showBottom(activity);

        popWindow.getItemView(R.id.tv_pw_date_picker_utils_cancel).setOnClickListener(v -> popWindow.dismiss());
        final WheelYearPicker wypyear = (WheelYearPicker) popWindow.getItemView(R.id.wyp_pw_date_picker_utils_year);
        final WheelMonthPicker wmpMonth = (WheelMonthPicker) popWindow.getItemView(R.id.wmp_pw_date_picker_utils_month);
        final WheelDayPicker wdpDay = (WheelDayPicker) popWindow.getItemView(R.id.wdp_pw_date_picker_utils_day);
        // Only a month change refreshes the day wheel, passing the month minus one; changing the
        // year alone does not update the days.
        wmpMonth.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                int currentYear = wypyear.getCurrentYear();
                int currentMonth = wmpMonth.getCurrentMonth();
                LogUtils.e(currentYear + "---" + currentMonth);
                wdpDay.updateDays(currentYear, currentMonth - 1);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        popWindow.getItemView(R.id.tv_pw_date_picker_utils_finish).setOnClickListener(v -> {
            int currentYear = wypyear.getCurrentYear();
            int currentMonth = wmpMonth.getCurrentMonth();
            int currentDay = wdpDay.getCurrentDay();

            // Other dateType values only close the popup.
            if (dateType == 1) {
                mTvFgExchangeGoodsDate.setText(currentYear + "年" + currentMonth + "月" + currentDay + "日");
                // Only the label is disabled; the picker opens from the date icon, so a later pick
                // can still overwrite the label and mStartTime.
                mTvFgExchangeGoodsDate.setEnabled(false);
                // Month and day are zero-padded to two digits, so year Y, month 3, day 7 gives
                // "Y-03-07" and month 11, day 5 gives "Y-11-05", the form string2Long parses in
                // commitListener.
                if (currentMonth <= 9) {
                    if (currentDay <= 9) {
                        mStartTime = currentYear + "-0" + currentMonth + "-0" + currentDay;
                    } else {
                        mStartTime = currentYear + "-0" + currentMonth + "-" + currentDay;
                    }
                } else {
                    mStartTime = currentYear + "-" + currentMonth + (currentDay <= 9 ? "-0" : "-") + currentDay;
                }
            }
            // The popup closes on finish whatever dateType was passed.
            popWindow.dismiss();
        });
    }

}
