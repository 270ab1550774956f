/*
 * Lets the user ask for a compensation payment on an order. It reads the product name and order id
 * from the host ApplySaleActivity, then collects an amount, a reason and up to three pictures.
 * Clicking a picture slot records the slot number in mIconSelect, asks for storage permission and
 * offers the camera or the album. The chosen path comes back through onActivityResult into
 * upLoadIcon, which shows a preview and stores the path in mIconPath. On commit with no pictures,
 * the fields go as a map to applySDjSale; otherwise the pictures are compressed off the main
 * thread and sent with the fields as multipart parts to uploadInfo.
 */
package com.lormetix.pujin.ui_goods.fg.apply_sale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import io.reactivex.annotations.NonNull;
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

public class CompenateFg extends BaseFragment {
    /**
     * Request codes checked in onActivityResult: 88 for an album pick and 99 for a camera shot;
     * they must match the codes the picture screens are launched with.
     */
    private static final int REQUEST_MEDIA_CODE_2 = 88;//相册
    private static final int REQUEST_MEDIA_CODE = 99;//相机

    @BindView(R.id.tv_fg_compensate_title)
    TextView mTvFgCompensateTitle;
    @BindView(R.id.et_fg_compensate_money)
    EditText mEtFgCompensateMoney;
    @BindView(R.id.et_fg_compensate_reason)
    EditText mEtFgCompensateReason;
    @BindView(R.id.iv_fg_compensate_iocn1)
    ImageView mIvFgCompensateIocn1;
    @BindView(R.id.tv_fg_compensate_icon1)
    TextView mTvFgCompensateIcon1;
    @BindView(R.id.rl_fg_compensate_icon1)
    RelativeLayout mRlFgCompensateIcon1;
    @BindView(R.id.iv_fg_compensate_iocn2)
    ImageView mIvFgCompensateIocn2;
    @BindView(R.id.tv_fg_compensate_icon2)
    TextView mTvFgCompensateIcon2;
    @BindView(R.id.rl_fg_compensate_icon2)
    RelativeLayout mRlFgCompensateIcon2;
    @BindView(R.id.iv_fg_compensate_iocn3)
    ImageView mIvFgCompensateIocn3;
    @BindView(R.id.tv_fg_compensate_icon3)
    TextView mTvFgCompensateIcon3;
    @BindView(R.id.rl_fg_compensate_icon3)
    RelativeLayout mRlFgCompensateIcon3;
    @BindView(R.id.stv_fg_compensate_commit)
    SuperTextView mStvFgCompensateCommit;
    /**
     * Shared by the picker popup and onActivityResult; after the camera returns, the picture path
     * is read from its mImgPath field.
     */
    private PhotoFg mPhotoFg;
    /**
     * Order id copied from the host activity's data in setUpView and sent with every commit, with
     * or without pictures.
     */
    private int mOrderId;

    @Override
    protected void setUpView() {
        // The cast assumes the host is ApplySaleActivity; any other host throws ClassCastException
        // here.
        ApplySaleActivity activity = (ApplySaleActivity) getContext();
        String productName = activity.getProductName();
        // If the product name is empty, the title keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(productName)) {
            mTvFgCompensateTitle.setText(productName);
        }
        MyOrderList.ResultBean data = activity.getData();
        mOrderId = data.getOrderId();
        data.getSdjOrderProductDOs();

        mPhotoFg = new PhotoFg(getContext(), this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_compensate;
    }

    /**
     * Slot clicks store 1 to 3 in mIconSelect before asking for permission, because the picked
     * image returns later in onActivityResult and upLoadIcon needs to know which slot it belongs
     * to.
     */
    @OnClick({R.id.rl_fg_compensate_icon1, R.id.rl_fg_compensate_icon2, R.id.rl_fg_compensate_icon3, R.id.stv_fg_compensate_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fg_compensate_icon1:
                mIconSelect = 1;
                applyPermission();
                break;
            case R.id.rl_fg_compensate_icon2:
                mIconSelect = 2;
                applyPermission();
                break;
            case R.id.rl_fg_compensate_icon3:
                mIconSelect = 3;
                applyPermission();
                break;
            case R.id.stv_fg_compensate_commit:
                commitListener();
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void applyPermission() {
        // RxPermissions emits one Boolean for the single requested permission, and bindToLifecycle
        // ends the subscription if the fragment's lifecycle ends first.
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).compose(bindToLifecycle()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean bool) throws Exception {
                // Only a grant opens the picker; a refusal shows a prompt and the slot keeps its
                // current picture.
                if (bool) {
                    showIconChoice();
                } else {
                    toast("请授予权限");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // A failed permission request only shows the error's message.
                toast(throwable.getMessage());
            }
        });
    }

    /**
     * Bottom popup offering camera or album; each choice closes the popup before it starts the
     * chosen source.
     */
    private void showIconChoice() {
        PwChoiceHeader pw = new PwChoiceHeader(getContext(), new PwChoiceHeader.ChoiceHeader() {
            @Override
            public void takePhoto(PwChoiceHeader pw) {
                pw.dismiss();
                // The camera call is given the slot number and the album call is not; in both
                // cases upLoadIcon routes the result by mIconSelect.
                mPhotoFg.takePhoto(mIconSelect);
            }

            @Override
            public void openAlbum(PwChoiceHeader pw) {
                pw.dismiss();
                mPhotoFg.openAlbum();
            }
        });
        pw.setAnimationStyle(R.style.PushInBottom);
        pw.showBottom(getActivity());
    }

    /**
     * One path per picture slot, at index slot minus one; null or empty means the slot has no
     * picture, and a new pick for a slot overwrites its path.
     */
    String[] mIconPath = new String[3];
    /**
     * Slot chosen by the last click, 1 to 3; it is 0 until a slot is clicked, and upLoadIcon
     * ignores any value other than 1 to 3.
     */
    int mIconSelect;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode + "----------" + mPhotoFg.mImgPath);
        // Cancelled or failed results are ignored, so the slot stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_MEDIA_CODE_2://相册
                    // The album path is taken from the Intent by a helper chosen by Android
                    // version, split at API level 19.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        upLoadIcon(mPhotoFg.handleImageOnKitKat(data));
                    } else {
                        upLoadIcon(mPhotoFg.handleImageBeforeKitKat(data));
                    }
                    break;
                case REQUEST_MEDIA_CODE://相机
                    // The camera result is read from the path PhotoFg recorded, not from the
                    // Intent; if that path is empty, the user is asked to retry or use the album.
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

    private void upLoadIcon(String path) {
        //回调路径,加载图片
        if (TextUtils.isEmpty(path)) {
            // A null or empty path leaves every slot unchanged.
            return;
        }
        // Each case shows the image center-cropped with rounded corners (radius 10 passed to
        // GlideRoundTransform), skipping the disk and memory caches so the file is decoded afresh;
        // it then records the path and hides the slot's label.
        switch (mIconSelect) {
            case 1:
                Glide.with(this).load(path).error(R.mipmap.wdjlbg).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(mIvFgCompensateIocn1);

                mIconPath[0] = path;
                mTvFgCompensateIcon1.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(this).load(path).error(R.mipmap.wdjlbg).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(mIvFgCompensateIocn2);
                mIconPath[1] = path;
                mTvFgCompensateIcon2.setVisibility(View.GONE);
                break;
            case 3:
                Glide.with(this).load(path).error(R.mipmap.wdjlbg).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 10)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(mIvFgCompensateIocn3);
                mIconPath[2] = path;
                mTvFgCompensateIcon3.setVisibility(View.GONE);
                break;
        }
        LogUtils.e(JSON.toJSON(mIconPath));
    }

    @SuppressLint("CheckResult")
    private void commitListener() {
        HashMap<String, Object> parameters = new HashMap<>();
        ApplySaleCommit commit = new ApplySaleCommit();
        // The same values go into the map for the no-picture request and into form parts for the
        // picture request, so both endpoints receive type, refundAmount, reason and orderId.
        String type = "compensate";
        commit.setType(type);
        parameters.put("type", type);
        String money = mEtFgCompensateMoney.getText().toString();
        // Amount and reason are checked in that order and only for emptiness; the amount is sent
        // as typed text, with no numeric parsing.
        if (TextUtils.isEmpty(money)) {
            toast("请输入补偿款");
            return;
        }
        commit.setRefundAmount(money);
        parameters.put("refundAmount", money);
        String reason = mEtFgCompensateReason.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            toast("请输入原因");
            return;
        }
        commit.setReason(reason);
        parameters.put("reason", reason);
        parameters.put("orderId", mOrderId);

        //验证图片
        if (TextUtils.isEmpty(mIconPath[0]) && TextUtils.isEmpty(mIconPath[1]) && TextUtils.isEmpty(mIconPath[2])) {//不存在图片
            // All three slots are empty, so a plain parameter request is sent with no compression
            // step.
            uploadBody(parameters);
        } else {
            //存在图片
            final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Files are collected in slot order and empty slots are skipped; with only slots 1 and
            // 3 filled, the list holds two files.
            ArrayList<File> files = new ArrayList<>();
            if (!TextUtils.isEmpty(mIconPath[0])) {
                String s = mIconPath[0];
                File file0 = new File(s);
                files.add(file0);
            }
            if (!TextUtils.isEmpty(mIconPath[1])) {
                String s1 = mIconPath[1];
                File file1 = new File(s1);
                files.add(file1);
            }
            if (!TextUtils.isEmpty(mIconPath[2])) {
                String s2 = mIconPath[2];
                File file2 = new File(s2);
                files.add(file2);
            }
            //正常提交
            builder.addFormDataPart("refundAmount", "" + money);
            builder.addFormDataPart("type", "" + type);
            builder.addFormDataPart("reason", "" + reason);
            builder.addFormDataPart("orderId", "" + mOrderId);
            // This dialog covers only compression; both the success path and the error path below
            // dismiss it before uploading or showing the error.
            showHintDialog("拼命加载中....");
            //压缩图片
            Flowable.just(files).observeOn(Schedulers.io()).map(new Function<ArrayList<File>, List<File>>() {
                @Override
                public List<File> apply(@NonNull ArrayList<File> files) throws Exception {
                    // Luban's get() compresses synchronously and returns the compressed files,
                    // which is why it runs on the io scheduler set just above; the list sent on is
                    // the compressed one.
                    return Luban.with(getContext()).load(files).get();
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<File>>() {
                @Override
                public void accept(@NonNull List<File> files) throws Exception {
                    LogUtils.e(JSON.toJSONString(files));
                    dismissDialog();
                    // Parts are named img01, img02 and so on by position in the compressed list,
                    // not by slot: if only slot 3 is filled, its file is sent as img01.
                    for (int i = 0; i < files.size(); i++) {
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                        builder.addFormDataPart("img0" + (i + 1), files.get(i).getName(), body);
                    }
                    List<MultipartBody.Part> parts = builder.build().parts();
                    commitUpload(parts);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    // If compression fails, the dialog closes, a message is shown and nothing is sent.
                    dismissDialog();
                    toast("图片处理失败,请重试");
                }
            });
        }

    }

    /**
     * Multipart submission that handles the reply the same way uploadBody does: only a true result
     * shows success, saves the applySale flag and finishes the host activity, and a false result
     * does nothing here.
     */
    private void commitUpload(List<MultipartBody.Part> parts) {
        Api.getApiService().uploadInfo(parts).compose(bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<Boolean>(getContext(), "拼命加载中...") {
            @Override
            protected void _onNext(Boolean aBoolean) {
                LogUtils.e(JSON.toJSON(aBoolean));
                if (aBoolean) {
                    toast("提交成功");
                    // The flag is saved before finish() so it is stored even though the activity
                    // then closes.
                    SPKUtils.saveS("applySale", "success");
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Used only when no picture is attached; it sends the map built in commitListener to
     * applySDjSale.
     */
    private void uploadBody(HashMap<String, Object> parameters) {
        LogUtils.e(JSON.toJSON(parameters));
        Api.getApiService().applySDjSale(parameters).compose(bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<Boolean>(getContext(), "拼命加载中...") {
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

}
