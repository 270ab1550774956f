/*
 * Lets a user file a return for items of one order. setUpView fills the header and the product
 * list from the host ApplySaleActivity, and each product bean carries a selectNum that later
 * drives the refund total. A photo slot goes from a click through a permission request, a
 * camera-or-album popup and onActivityResult into upLoadIcon, which shows the image and records
 * its path in mIconPath. commitListener checks the fields in a fixed order, then posts either a
 * plain field map or, when any photo path is set, a multipart form with Luban-compressed images. A
 * true server reply sets the applySale flag in SPKUtils and closes the activity.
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
import com.lormetix.pujin.adapter.ui_goods.sale.ApplyReturnAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.new_goods.ApplySaleCommit;
import com.lormetix.pujin.model.new_goods.MyOrderList;
import com.lormetix.pujin.ui_goods.activity.sale.ApplySaleActivity;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.GlideRoundTransform;
import com.lormetix.pujin.utils.SPKUtils;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class ApplyReturnFg extends BaseFragment {


    @BindView(R.id.tv_fg_apply_return_title)
    TextView mTvFgApplyReturnTitle;
    @BindView(R.id.tv_fg_apply_return_attr)
    TextView mTvFgApplyReturnAttr;
    @BindView(R.id.tv_fg_apply_return_price)
    TextView mTvFgApplyReturnPrice;
    @BindView(R.id.tv_fg_apply_return_reduce)
    TextView mTvFgApplyReturnReduce;
    @BindView(R.id.tv_fg_apply_return_num)
    TextView mTvFgApplyReturnNum;
    @BindView(R.id.tv_fg_apply_return_add)
    TextView mTvFgApplyReturnAdd;
    @BindView(R.id.rv_fg_apply_return_spec)
    RecyclerView mRvList;
    @BindView(R.id.et_fg_apply_return_thk)
    EditText mEtFgApplyReturnThk;
    @BindView(R.id.et_fg_apply_return_reason)
    EditText mEtFgApplyReturnReason;
    @BindView(R.id.tv_fg_apply_return_date)
    TextView mTvFgApplyReturnDate;
    @BindView(R.id.iv_fg_apply_return_date)
    ImageView mIvFgApplyReturnDate;
    @BindView(R.id.iv_header_prize_detail_date)
    ImageView mIvHeaderPrizeDetailDate;
    @BindView(R.id.stv_fg_apply_return_commit)
    SuperTextView mStvFgApplyReturnCommit;

    /**
     * Product beans of the order shown in the list; getThkAmount and commitListener read each
     * bean's selectNum and price from here.
     */
    private ArrayList<MyOrderList.ResultBean.SdjOrderProductDOsBean> mData;
    private ApplyReturnAdapter mApplyReturnAdapter;

    @BindView(R.id.et_fg_apply_return_kd)
    EditText mEtKd;
    private PhotoFg mPhotoFg;
    @BindView(R.id.iv_apply_prize_iocn1)
    ImageView mIvApplyPrizeIocn1;
    @BindView(R.id.tv_apply_prize_icon1)
    TextView mTvApplyPrizeIcon1;
    @BindView(R.id.rl_fg_apply_return_icon1)
    RelativeLayout mRlFgApplyReturnIcon1;
    @BindView(R.id.iv_apply_prize_iocn2)
    ImageView mIvApplyPrizeIocn2;
    @BindView(R.id.tv_apply_prize_icon2)
    TextView mTvApplyPrizeIcon2;
    @BindView(R.id.rl_fg_apply_return_icon2)
    RelativeLayout mRlFgApplyReturnIcon2;
    @BindView(R.id.iv_apply_prize_iocn3)
    ImageView mIvApplyPrizeIocn3;
    @BindView(R.id.tv_apply_prize_icon3)
    TextView mTvApplyPrizeIcon3;
    @BindView(R.id.rl_fg_apply_return_icon3)
    RelativeLayout mRlFgApplyReturnIcon3;
    @BindView(R.id.et_fg_apply_return_frieght)
    EditText mEtFgApplyReturnFrieght;
    /**
     * Order id from the host activity's data, sent as the orderId field on submit.
     */
    private int mOrderId;
    @BindView(R.id.et_fg_apply_return_thdh)
    EditText mEtFgApplyReturnThdh;

    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        // The list is created fresh each time, so it holds only this order's products; addAll
        // copies references, so the beans here are the same objects the host activity's result
        // bean holds.
        mData = new ArrayList<>();
        // The host must be an ApplySaleActivity, or this cast throws ClassCastException before any
        // view is filled.
        ApplySaleActivity applySaleActivity = (ApplySaleActivity) getContext();
        String productName = applySaleActivity.getProductName();

        if (!TextUtils.isEmpty(productName)) {
            mTvFgApplyReturnTitle.setText(productName);
        }
        // The price line shows the host's getAllAmount value between a currency sign and a unit
        // suffix; the title keeps its layout text when the product name is empty.
        mTvFgApplyReturnPrice.setText("¥ " + applySaleActivity.getAllAmount() + "元");

        MyOrderList.ResultBean resultBean = applySaleActivity.getData();
        mOrderId = resultBean.getOrderId();
        List<MyOrderList.ResultBean.SdjOrderProductDOsBean> sdjOrderProductDOS = resultBean.getSdjOrderProductDOs();
        mData.addAll(sdjOrderProductDOS);
        initAdpter();

        // PhotoFg is created last and must exist before any photo slot is clicked, because
        // showIconChoice and onActivityResult both dereference it.
        mPhotoFg = new PhotoFg(getContext(), this);
    }

    private void initAdpter() {
        MyOrderList.ResultBean.SdjOrderProductDOsBean sdjOrderProductDOsBean = new MyOrderList.ResultBean.SdjOrderProductDOsBean();
        sdjOrderProductDOsBean.setNumber(3);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the shared mData list and this fragment.
        mApplyReturnAdapter = new ApplyReturnAdapter(mData, this);
        mRvList.setAdapter(mApplyReturnAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fg_apply_return;
    }

    @OnClick({R.id.tv_fg_apply_return_reduce, R.id.tv_fg_apply_return_add,
            R.id.iv_header_prize_detail_date, R.id.iv_fg_apply_return_date,
            R.id.rl_fg_apply_return_icon1, R.id.rl_fg_apply_return_icon2,
            R.id.rl_fg_apply_return_icon3, R.id.stv_fg_apply_return_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fg_apply_return_date:
                showDatePw(1);
                break;
            case R.id.rl_fg_apply_return_icon1:
                // The slot number is stored before the asynchronous permission and picker steps,
                // because upLoadIcon reads it only after the result comes back.
                mIconSelect = 1;
                applyPermission();
                break;
            case R.id.rl_fg_apply_return_icon2:
                mIconSelect = 2;
                applyPermission();
                break;
            case R.id.rl_fg_apply_return_icon3:
                mIconSelect = 3;
                applyPermission();
                break;
            case R.id.stv_fg_apply_return_commit:
                commitListener();
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void applyPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity()); // where this is an Activity instance
        // request emits a single Boolean that is true only when both storage and camera
        // permissions are granted; on false a toast is shown and no popup opens.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        LogUtils.e(aBoolean);
                        if (aBoolean) {
                            showIconChoice();
                        } else {
                            toast("请授予权限");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the permission stream are shown as a toast with the
                        // throwable's message.
                        toast(throwable.getMessage());
                    }
                });
    }

    /**
     * 代表点击的哪个
     */
    int mIconSelect;

    private void showIconChoice() {
        PwChoiceHeader pw = new PwChoiceHeader(getContext(), new PwChoiceHeader.ChoiceHeader() {
            @Override
            public void takePhoto(PwChoiceHeader pwChoiceHeader) {
                pwChoiceHeader.dismiss();
                // The camera path gets the slot number, but the album path does not; in both cases
                // upLoadIcon still takes the slot from mIconSelect.
                mPhotoFg.takePhoto(mIconSelect);
            }

            @Override
            public void openAlbum(PwChoiceHeader pwChoiceHeader) {
                pwChoiceHeader.dismiss();
                mPhotoFg.openAlbum();
            }
        });
        pw.setAnimationStyle(R.style.PushInBottom);
        pw.showBottom(getActivity());
    }

    String mImgPath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode + "-----" + mImgPath + "-----" + mPhotoFg.mImgPath);
        // Cancelled or failed results are ignored, so the slot keeps its earlier image and path.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // For request code 99 the image path comes from mPhotoFg.mImgPath, not from the
                // returned intent; an empty path shows a retry toast and changes nothing.
                case 99:
                    if (!TextUtils.isEmpty(mPhotoFg.mImgPath)) {
                        LogUtils.e(mPhotoFg.mImgPath);
                        upLoadIcon(mPhotoFg.mImgPath);
                    } else {
                        toast("获取图片失败,请重试或是使用相册");
                    }
                    break;
                case 88:
                    // For request code 88 the path is resolved from the returned intent, with the
                    // helper chosen by API level 19.
                    if (Build.VERSION.SDK_INT >= 19) {
                        //4.4版本以上使用此方法
                        upLoadIcon(mPhotoFg.handleImageOnKitKat(data));
                    } else {
                        //4.4版本以下使用此方法
                        upLoadIcon(mPhotoFg.handleImageBeforeKitKat(data));
                    }
                    break;
            }
        }
    }

    /**
     * One path per photo slot, at index slot minus one; a null or empty entry means the slot has
     * no photo, and commitListener checks all three before picking the request type.
     */
    String[] mIconPath = new String[3];

    private void upLoadIcon(String path) {
        // A null or empty path, for example when a resolver helper finds nothing, leaves every
        // slot untouched.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // For example, mIconSelect 2 loads into the second image view, stores the path at index 1
        // and hides the second label; any value other than 1 to 3 changes nothing and only reaches
        // the log.
        switch (mIconSelect) {
            case 1:
                // Glide center-crops, then rounds the corners with radius 10; both disk and memory
                // caches are skipped, so each load reads the file at the path again, and a file
                // that cannot be decoded shows the error image.
                Glide.with(this)
                        .load(path)
                        .error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .into(mIvApplyPrizeIocn1);
                mIconPath[0] = path;
                mTvApplyPrizeIcon1.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(this)
                        .load(path)
                        .error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .into(mIvApplyPrizeIocn2);
                mIconPath[1] = path;
                mTvApplyPrizeIcon2.setVisibility(View.GONE);
                break;
            case 3:
                Glide.with(this)
                        .load(path)
                        .error(R.mipmap.wdjlbg)
                        .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .into(mIvApplyPrizeIocn3);
                mIconPath[2] = path;
                mTvApplyPrizeIcon3.setVisibility(View.GONE);
                break;
        }
        LogUtils.e(JSON.toJSON(mIconPath));
    }


    /**
     * mStartTime holds the picked return date as year-month-day text, set only by the date popup's
     * finish button; commitListener refuses to submit while it is empty.
     */
    String mStartTime, mEndTime;

    /**
     * @param type (1 -- 退货时间)
     */
    @SuppressLint("SetTextI18n")
    private void showDatePw(final int type) {
        // The popup needs a host activity; a detached fragment returns without showing anything.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        final PopupUtils pw = new PopupUtils(activity, R.layout.pw_date_picker_utils);
        pw.setAnimationStyle(R.style.PushInBottom);
        pw.showBottom(activity);
        pw.getItemView(R.id.tv_pw_date_picker_utils_cancel).setOnClickListener(view -> {
            pw.dismiss();
        });

        final WheelYearPicker wypyear = (WheelYearPicker) pw.getItemView(R.id.wyp_pw_date_picker_utils_year);
        final WheelMonthPicker wmpMonth = (WheelMonthPicker) pw.getItemView(R.id.wmp_pw_date_picker_utils_month);
        final WheelDayPicker wdpDay = (WheelDayPicker) pw.getItemView(R.id.wdp_pw_date_picker_utils_day);
        // Only month changes refresh the day wheel, which gets the picked year and the month minus
        // one so its day count follows that month.
        wmpMonth.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }

            @Override
            public void onWheelSelected(int i) {
                int currentYear = wypyear.getCurrentYear();
                int currentMonth = wmpMonth.getCurrentMonth();
                LogUtils.e(currentYear + "---" + currentMonth);
                wdpDay.updateDays(currentYear, currentMonth - 1);
            }
        });
        pw.getItemView(R.id.tv_pw_date_picker_utils_finish).setOnClickListener(view -> {
            int currentYear = wypyear.getCurrentYear();
            int currentMonth = wmpMonth.getCurrentMonth();
            int currentDay = wdpDay.getCurrentDay();
            // Only type 1 writes a value; any other type just dismisses the popup.
            switch (type) {
                case 1:
                    mTvFgApplyReturnDate.setText(currentYear + "年" + currentMonth + "月" + currentDay + "日");
                    // The date text is disabled after a pick.
                    mTvFgApplyReturnDate.setEnabled(false);
                    // The month is zero-padded when it is 9 or less, and the day is padded only
                    // inside that branch: month 3 day 5 gives year-03-05, month 3 day 12 gives
                    // year-03-12, month 11 day 20 gives year-11-20.
                    if (currentMonth <= 9) {
                        if (currentDay <= 9) {
                            mStartTime = currentYear + "-" + "0" + currentMonth + "-" + "0" + currentDay;
                        } else {
                            mStartTime = currentYear + "-" + "0" + currentMonth + "-" + currentDay;
                        }
                    } else {
                        mStartTime = currentYear + "-" + currentMonth + "-" + currentDay;
                    }
                    break;
            }
            pw.dismiss();
        });
    }

    /**
     * Adds price times selectNum for every bean with selectNum of at least 1 and writes the sum
     * with two decimals into the refund field; for example 12.5 × 2 plus 3.0 × 1 gives "28.00",
     * and an empty list or no selection gives "0.00".
     */
    @SuppressLint("DefaultLocale")
    public void getThkAmount() {
        double totalPrice = 0;
        for (int i = 0; i < mData.size(); i++) {
            int selectNum = mData.get(i).getSelectNum();
            if (selectNum >= 1) {
                double price = mData.get(i).getPrice();
                totalPrice = totalPrice + price * selectNum;
            }
            LogUtils.e(selectNum);
        }
        mEtFgApplyReturnThk.setText(String.format("%.2f", totalPrice));
    }

    /**
     * Builds the return request from the selections and inputs, stopping at the first missing
     * value with a toast. The check order is selected items, courier company, tracking number,
     * date, freight and reason. When every photo path is empty it sends a field map, otherwise a
     * multipart form.
     */
    @SuppressLint("CheckResult")
    private void commitListener() {
        //        sdjOrderProduct（商品（规格属性）ID）     number （退货数量）
        //        之间的关系 @ 符号。  比如订单中有三个商品（规格属性）一二三 ，其中申退一个商品的ID为1 申请三个那就是 1@3 ，
        //                如果申请一二三的全部退货那就是 1@1,2@1,3@1 以此类推 各商品 (商品（规格属性）ID) 之间 , 符号隔开

        HashMap<String, Object> hashMap = new HashMap<>();


        ApplySaleCommit applySaleCommit = new ApplySaleCommit();
        ArrayList<String> list = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        double totalPrice = 0;
        // For example, bean id 7 with selectNum 2 and price 9.9 plus bean id 8 with selectNum 0
        // gives the list ["7@2"] and a total of 19.8; unselected beans add nothing.
        for (int i = 0; i < mData.size(); i++) {
            int selectNum = mData.get(i).getSelectNum();
            if (selectNum >= 1) {
                int id = mData.get(i).getId();

                double price = mData.get(i).getPrice();
                totalPrice = totalPrice + price * selectNum;

                list.add(id + "" + "@" + selectNum);
            }
            LogUtils.e(selectNum);
        }
        // Rounds to cents: 19.9 × 3 is 59.699999… in double arithmetic, times 100 rounds to 5970,
        // and dividing gives 59.7.
        totalPrice = Math.round(totalPrice * 100) / 100.0;
        // Joins the entries with commas and no trailing comma, so ["1@3", "3@1"] becomes
        // "1@3,3@1".
        for (int j = 0; j < list.size(); j++) {
            if (j < list.size() - 1) {
                sb.append(list.get(j));
                sb.append(",");
            } else {
                sb.append(list.get(j));
            }
        }
        LogUtils.e(JSON.toJSON(list));
        LogUtils.e(sb.toString());
        // With nothing selected the joined string is empty, so the user is told to pick goods
        // before any other field is checked.
        if (TextUtils.isEmpty(sb.toString())) {
            toast("请选择商品");
            return;
        }
        // applySaleCommit gets the same values as hashMap but only goes to the log; the request
        // itself is built from hashMap or from the multipart builder.
        applySaleCommit.setSdjOrderProduct(sb.toString());
        // refundAmount is the total recomputed from the selections above, not the text in the
        // refund field.
        applySaleCommit.setRefundAmount(totalPrice + "");
        applySaleCommit.setType("back");
        hashMap.put("sdjOrderProduct", sb.toString());
        hashMap.put("refundAmount", totalPrice);
        hashMap.put("type", "back");

        //backTrackingCompany 退货快递公司 backTrackingNo   退货快递单号  backTrackingTime  退货发货时间  shippingFee退款运费
        String company = mEtKd.getText().toString();
        // Each required text field is checked only after the earlier ones pass, so one submit
        // shows at most one missing-field toast.
        if (TextUtils.isEmpty(company)) {
            toast("请输入快递公司");
            return;
        }
        applySaleCommit.setBackTrackingCompany(company);
        hashMap.put("backTrackingCompany", company);
        String thdh = mEtFgApplyReturnThdh.getText().toString();
        if (TextUtils.isEmpty(thdh)) {
            toast("请输入退货单号");
            return;
        }
        applySaleCommit.setBackTrackingNo(thdh);
        hashMap.put("backTrackingNo", thdh);
        if (TextUtils.isEmpty(mStartTime)) {
            toast("请选择退货时间");
            return;
        }

        // The picked date is pinned to 23:59:59 of that day, and the result of string2Long is
        // divided by 1000 before it is sent as backTrackingTime.
        long tiem = DateUtils.string2Long(mStartTime + " " + "23:59:59") / 1000;
        applySaleCommit.setBackTrackingTime(tiem + "");
        hashMap.put("backTrackingTime", tiem);
        String etFgApplyReturnFrieght = mEtFgApplyReturnFrieght.getText().toString();
        if (TextUtils.isEmpty(etFgApplyReturnFrieght)) {
            toast("请输入退运费");
            return;
        }
        applySaleCommit.setShippingFee(etFgApplyReturnFrieght);
        hashMap.put("shippingFee", etFgApplyReturnFrieght);
        mEtFgApplyReturnThk.getText().toString();
        String etFgApplyReturnReason = mEtFgApplyReturnReason.getText().toString();
        if (TextUtils.isEmpty(etFgApplyReturnReason)) {
            toast("请输入退货原因");
            return;
        }
        applySaleCommit.setReason(etFgApplyReturnReason);
        hashMap.put("reason", etFgApplyReturnReason);
        applySaleCommit.setOrderId(mOrderId + "");
        hashMap.put("orderId", mOrderId);
        LogUtils.e(JSON.toJSON(applySaleCommit));
//        先判断是否有图片
        if (TextUtils.isEmpty(mIconPath[0]) && TextUtils.isEmpty(mIconPath[1]) && TextUtils.isEmpty(mIconPath[2])) {
            uploadBody(hashMap);
        } else {
            HashMap<String, String> mapparams = new HashMap<>();
            LogUtils.e(JSON.toJSON(mIconPath));
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // key    字段名称
            // value  字段值
            ArrayList<File> mFiles = new ArrayList<>();
            // Files are added in slot order with empty slots skipped, so a photo only in slot 3
            // gives a one-item list.
            if (!TextUtils.isEmpty(mIconPath[0])) {
                File file = new File(mIconPath[0]);
                mFiles.add(file);
            }
            if (!TextUtils.isEmpty(mIconPath[1])) {
                File file = new File(mIconPath[1]);
                mFiles.add(file);
            }
            if (!TextUtils.isEmpty(mIconPath[2])) {
                File file = new File(mIconPath[2]);
                mFiles.add(file);
            }
            // All text fields go into the builder before compression; the image parts are added to
            // the same builder later, inside the success callback.
            builder.addFormDataPart("sdjOrderProduct", sb.toString());
            builder.addFormDataPart("refundAmount", totalPrice + "");
            builder.addFormDataPart("type", "back");
            builder.addFormDataPart("backTrackingCompany", company);
            builder.addFormDataPart("backTrackingNo", thdh);
            builder.addFormDataPart("backTrackingTime", tiem + "");
            builder.addFormDataPart("shippingFee", etFgApplyReturnFrieght + "");
            builder.addFormDataPart("reason", etFgApplyReturnReason + "");
            builder.addFormDataPart("orderId", mOrderId + "");

            for (int i = 0; i < mFiles.size(); i++) {
                LogUtils.e("压缩前" + mFiles.get(i).length());
            }
            showHintDialog("拼命加载中....");
            // observeOn(Schedulers.io()) comes before map, so the Luban compression runs on an io
            // thread, and the second observeOn brings the result back to the main thread for the
            // builder and the request.
            Flowable
                    .just(mFiles)
                    .observeOn(Schedulers.io())
                    .map(new Function<ArrayList<File>, List<File>>() {

                        @Override
                        public List<File> apply(ArrayList<File> files) throws Exception {
                            // Luban's get() compresses the loaded files synchronously on the
                            // current io thread and returns the compressed files.
                            return Luban.with(getContext()).load(files).get();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> list) throws Exception {
                            dismissDialog();
                            LogUtils.e(JSON.toJSONString(list));
                            for (int i = 0; i < list.size(); i++) {
                                LogUtils.e("luban---压缩后--" + list.get(i).length());

                                // body 为图片的二进制
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), list.get(i));
                                // Parts are named img01, img02 and img03 by position in the
                                // compressed list, not by slot: a photo only in slot 3 is sent as
                                // img01.
                                builder.addFormDataPart("img0" + (i + 1), list.get(i).getName(), requestBody);
                            }
                            // Builds the form once all images are added and hands its parts to
                            // commitUpload.
                            List<MultipartBody.Part> parts = builder.build().parts();
                            commitUpload(parts);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A compression failure closes the loading dialog and shows a toast,
                            // and nothing is sent.
                            dismissDialog();
                            LogUtils.e(throwable);
                            toast("图片压缩失败,请重试");
                        }
                    });
        }
    }

    /**
     * Sends the multipart parts, bound to this fragment's lifecycle; a true reply shows a success
     * toast, stores "success" under "applySale" through SPKUtils and finishes the host activity,
     * while false leaves the screen open for another try.
     */
    private void commitUpload(List<MultipartBody.Part> parts) {
        Api.getApiService()
                .uploadInfo(parts)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(getContext(), "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        dismissDialog();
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
     * Sends the field map for a return without photos, with the same success handling as
     * commitUpload; it does not call dismissDialog because this path never shows the hint dialog.
     */
    private void uploadBody(Map<String, Object> hashMap) {
        LogUtils.e(JSON.toJSON(hashMap));
        Api.getApiService()
                .applySDjSaleTest(hashMap)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(getContext(), "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            toast("提交成功");
                            SPKUtils.saveS("applySale", "success");
                            getActivity().finish();
                        }
                    }
                });
    }
}
