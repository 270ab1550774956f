/*
 * Collects four photos for a verification step, uploads each one as soon as it is picked, then
 * submits all four in one request. Tapping a frame records its slot (1–4) in mClickType and opens
 * a camera-or-album popup. PhotoUtils then returns an image path through onActivityResult, which
 * shows a preview in that slot and calls uploadOneIcon. uploadOneIcon sends the image as a string,
 * along with its suffix and a type code. The server's photo name and path are stored in mPhotoName
 * and mPhotoPath at index mClickType - 1. uploadListener reads those arrays and refuses to submit
 * until all four names are filled.
 */
package com.lormetix.pujin.ui.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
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
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.model.my.UploadReturn;
import com.lormetix.pujin.utils.GlideRoundTransform;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.utils.photo.PhotoUtils;
import com.magicsoft.mylibrary.PwChoiceHeader;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UploadIconActivity extends BaseActivity {


    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.rl_upload_iocn_one)
    RelativeLayout mRlOne;
    @BindView(R.id.rl_upload_iocn_two)
    RelativeLayout mRlTwo;
    @BindView(R.id.rl_upload_iocn_three)
    RelativeLayout mRlThree;
    @BindView(R.id.rl_upload_iocn_four)
    RelativeLayout mRlFour;
    @BindView(R.id.iv_upload_icon_one)
    ImageView mIvUploadIconOne;
    @BindView(R.id.iv_upload_icon_two)
    ImageView mIvUploadIconTwo;
    @BindView(R.id.iv_upload_icon_three)
    ImageView mIvUploadIconThree;
    @BindView(R.id.iv_upload_icon_four)
    ImageView mIvUploadIconFour;
    @BindView(R.id.tv_upload_icon_one)
    TextView mTvUploadIconOne;
    @BindView(R.id.tv_upload_icon_two)
    TextView mTvUploadIconTwo;
    @BindView(R.id.tv_upload_icon_three)
    TextView mTvUploadIconThree;
    @BindView(R.id.tv_upload_icon_four)
    TextView mTvUploadIconFour;
    /**
     * The 1-based slot of the last tapped frame, or 0 before any tap; it is read after the picker
     * returns, so it must survive the round trip to the camera or album.
     */
    int mClickType;
    private PhotoUtils mPhotoUtils;
    /**
     * Holds the "from" intent extra; any non-empty value makes the final submission an update
     * instead of a new application.
     */
    private String mFrom;

    /**
     * Slot n writes index n - 1; an entry stays null until that slot's upload succeeds.
     */
    String[] mPhotoName = new String[4];
    String[] mPhotoPath = new String[4];
    /**
     * Type values sent in the same index order as the slots; for example, slot 3 goes out with
     * typeVal "20".
     */
    String[] mPhotoType = new String[]{"10","11","20","60"};



    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_icon;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("上传图片");
        mTvIncludeTopTitle2Right.setVisibility(View.VISIBLE);
        // The right-hand top-bar text is shown as a step indicator in a gray color.
        mTvIncludeTopTitle2Right.setText("第2步,共2步");
        mTvIncludeTopTitle2Right.setTextColor(ContextCompat.getColor(this, R.color.gray94));
        // Created before any picker can return, because onRequestPermissionsResult and
        // onActivityResult call into it.
        mPhotoUtils = new PhotoUtils(this);
        mFrom = getIntent().getStringExtra("from");
    }


    @OnClick({R.id.iv_include_top_title2_back,R.id.rl_upload_iocn_one, R.id.rl_upload_iocn_two, R.id.rl_upload_iocn_three, R.id.rl_upload_iocn_four, R.id.btn_upload_icon_check, R.id.btn_upload_icon_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.rl_upload_iocn_one:
                // The slot is recorded before the popup opens, because the picked image comes back
                // later in onActivityResult with no other record of which frame was tapped.
                mClickType = 1;
                showIconChoice();
                break;
            case R.id.rl_upload_iocn_two:
                mClickType = 2;
                showIconChoice();
                break;
            case R.id.rl_upload_iocn_three:
                mClickType = 3;
                showIconChoice();
                break;
            case R.id.rl_upload_iocn_four:
                mClickType = 4;
                showIconChoice();
                break;
            case R.id.btn_upload_icon_check:
                // Opens the example screen without touching any upload state.
                goToNext(SeeLegendActivity.class);
                break;
            case R.id.btn_upload_icon_upload:
                uploadListener();
                break;
            default:
                break;
        }
    }

    private void uploadListener() {
        LogUtils.e(mPhotoName.length);
        // Any null or empty name means that slot has no successful upload yet, so submission stops
        // with a toast; for example, if slots 1, 2 and 4 are uploaded and slot 3 is not, the
        // method returns here.
        for (String s : mPhotoName) {
            if (TextUtils.isEmpty(s)){
                toast("请上传4张图片");
                return;
            }
        }

        Map<String, Object> map = new HashMap<>();
        // No "from" extra sends isUpdate false; any non-empty one sends true.
        if (TextUtils.isEmpty(mFrom)) {
            //申请
            map.put("isUpdate", false);
        } else {
            //修改
            map.put("isUpdate", true);
        }
        // Flattens the arrays into indexed keys; for i = 0 this adds
        // identifyPhotoDTOs[0].photoName, identifyPhotoDTOs[0].photoPath and
        // identifyPhotoDTOs[0].typeVal = "10".
        for (int i = 0, len = mPhotoName.length; i < len; i++) {
            map.put("identifyPhotoDTOs[" + i + "].photoName", mPhotoName[i]);
            map.put("identifyPhotoDTOs[" + i + "].photoPath", mPhotoPath[i]);
            map.put("identifyPhotoDTOs[" + i + "].typeVal", mPhotoType[i]);
        }
        LogUtils.e(JSON.toJSONString(map));
        // bindToLifecycle ties this request to the activity's lifecycle, so a reply that arrives
        // after the screen ends does not reach _onNext.
        Api.getApiService().saveAuthIcon(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.<Object>handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        LogUtils.e(JSON.toJSONString(o));
                        UploadIconActivity.this.toast("提交成功");
                        // Other screens can learn of the submission through this event. The
                        // earlier screens of the flow are then closed, so leaving this page does
                        // not land back on them.
                        EventBus.getDefault().post(new MessageEvent("upload", 198));
                        ActivityCollector.getInstance().finishAnyOne(ChoiceAreaOneActivity.class);
                        ActivityCollector.getInstance().finishAnyOne(ChoiceAreaActivity.class);
                        ActivityCollector.getInstance().finishAnyOne(RealNameAuthenticationActivity.class);
                        ActivityCollector.getInstance().finishAnyOne(ModifySettlementActivity.class);
                        UploadIconActivity.this.finish();
                    }
                });
    }

    private void showIconChoice() {
        // Each choice dismisses the popup before starting the camera or album; the chosen image
        // comes back through onActivityResult.
        PwChoiceHeader headPopup = new PwChoiceHeader(this, new PwChoiceHeader.ChoiceHeader() {
            @Override
            public void takePhoto(PwChoiceHeader popup) {
                popup.dismiss();
                mPhotoUtils.takePhoto();
            }

            @Override
            public void openAlbum(PwChoiceHeader popup) {
                popup.dismiss();
                mPhotoUtils.openAlbum();
            }
        });
        headPopup.setAnimationStyle(R.style.PushInBottom);
        headPopup.showBottom(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PhotoUtils sees the permission answer first, since its camera and album actions are what
        // ask for it.
        mPhotoUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the slot, because the activity can be destroyed while the camera or gallery is in
        // front; without this, the restored screen would not know which frame the result belongs
        // to.
        outState.putInt("clickType", mClickType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The current value is the fallback if the key is absent.
        mClickType = savedInstanceState.getInt("clickType", mClickType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty or null path stops here with a toast, so no preview changes and nothing is
        // uploaded.
        String imagePath = mPhotoUtils.onActivityResult(requestCode, resultCode, data);

        if (TextUtils.isEmpty(imagePath)) {
            LogUtils.e(mClickType);
            toast("获取图片失败,请重试或从相册上传");
            return;
        }
        LogUtils.e(mClickType);
        LogUtils.e(imagePath);
        // The preview is center-cropped with rounded corners. Both caches are skipped, so a new
        // image saved at the same path is not shown from cache.
        switch (mClickType) {
            case 1:
                Glide.with(this).load(imagePath).error(R.mipmap.wdjlbg).transform(new CenterCrop(this), new GlideRoundTransform(this, 10)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(mIvUploadIconOne);
                // Once a preview is in place, the frame background is cleared and the hint text is
                // hidden.
                mRlOne.setBackgroundResource(R.color.translate);
                mTvUploadIconOne.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(this).load(imagePath).error(R.mipmap.wdjlbg).transform(new CenterCrop(this), new GlideRoundTransform(this, 10)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(mIvUploadIconTwo);
                mRlTwo.setBackgroundResource(R.color.translate);
                mTvUploadIconTwo.setVisibility(View.GONE);
                break;
            case 3:
                Glide.with(this).load(imagePath).error(R.mipmap.wdjlbg).transform(new CenterCrop(this), new GlideRoundTransform(this, 10)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mIvUploadIconThree);
                mRlThree.setBackgroundResource(R.color.translate);
                mTvUploadIconThree.setVisibility(View.GONE);
                break;
            case 4:
                Glide.with(this).load(imagePath).error(R.mipmap.wdjlbg).transform(new CenterCrop(this), new GlideRoundTransform(this, 10)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(mIvUploadIconFour);
                mRlFour.setBackgroundResource(R.color.translate);
                mTvUploadIconFour.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The upload starts after the preview is set, so the preview stays even if the upload
        // fails, and that slot's name is still missing for uploadListener.
        uploadOneIcon(imagePath);

    }

    private void uploadOneIcon(String path) {
        LogUtils.e(path);
        // The file is decoded to a bitmap and then turned into a string; an empty result aborts
        // with a toast before any request is sent.
        Bitmap bitmapFromFile = Utils.getBitmapFromFile(path);
        String stringFromBitmap = Utils.getStringFromBitmap(bitmapFromFile);
        LogUtils.e(stringFromBitmap);

        if (TextUtils.isEmpty(stringFromBitmap)) {
            toast("出现未知错误,请重新上传");
            return;
        }
        String type = "";
        // The slot picks the typeCode sent with this image; for example, slot 2 sends "id_card_f".
        switch (mClickType) {
            case 1:
                type = "id_card_z";
                break;
            case 2:
                type = "id_card_f";
                break;
            case 3:
                type = "man_idcard_photo";
                break;
            case 4:
                type = "dc_photo_z";
                break;
            default:
                break;
        }


        //上传接口调用
        String extensionName = Utils.getExtensionName(path);
        LogUtils.e(path+"--------"+extensionName);
        Map<String, String> map = new HashMap<>();
        LogUtils.e(stringFromBitmap);
        map.put("image", stringFromBitmap);
        // The extension gets a leading dot; for example, "jpg" becomes ".jpg".
        map.put("suffix",  "." +extensionName);
        map.put("typeCode", type);
        LogUtils.e( "."+extensionName+"||"+type);
        Api.getApiService().uploadPhoto(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.<UploadReturn>handleResult())
                .subscribe(new RxSubUtils<UploadReturn>(this, "上传中...") {
                    @Override
                    protected void _onNext(UploadReturn upload) {
                        UploadIconActivity.this.toast("上传成功");
                        LogUtils.e(JSON.toJSONString(upload));
                        String photoName = upload.getPhotoName();
                        String photoPath = upload.getPhotoPath();
                        // The reply is stored at slot minus one, so slot 4 fills index 3; these
                        // entries are what uploadListener checks and sends.
                        mPhotoName[mClickType - 1] = photoName;
                        mPhotoPath[mClickType - 1] = photoPath;



                    }
                });


    }


}
