/*
 * Shows four avatar choices from a server list split by sex, lets the user switch sex and mark one
 * of the four slots, then saves the chosen avatar and hands it back to the caller. setUpView
 * starts the request. When the list arrives, initInterface sorts it into mMan and mWoman and fills
 * the slots from mMan. onClick either flips isMan and refills the slots through changeHead, or
 * records the tapped slot in mPosition. The save button sends the entry at mPosition in the list
 * on screen and, on success, finishes with RESULT_OK and the photo path plus name in the "url"
 * extra.
 */
package com.lormetix.pujin.ui_new;

import android.content.Context;
import android.content.Intent;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.my.HeaderInfo;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择头像
 */
public class ChoiceHeaderActivity extends BaseActivity {
    /**
     * Spacer view at the top of the layout. setTopHeight resizes it to the status bar height when
     * judgeIsNotch finds a notch; otherwise it keeps the height from the layout.
     */
    @BindView(R.id.v_choice_header_status)
    View            mVChoiceHeaderStatus;
    @BindView(R.id.tv_my_recommend_code_title)
    TextView        mTvMyRecommendCodeTitle;
    @BindView(R.id.iv_choice_header_sex)
    ImageView       mIvChoiceHeaderSex;
    @BindView(R.id.iv_choice_header_header1)
    ImageView       mIvChoiceHeaderHeader1;
    @BindView(R.id.tv_choice_header_title1)
    TextView        mTvChoiceHeaderTitle1;
    @BindView(R.id.tv_choice_header_des1)
    TextView        mTvChoiceHeaderDes1;
    @BindView(R.id.iv_choice_header_header2)
    ImageView       mIvChoiceHeaderHeader2;
    @BindView(R.id.tv_choice_header_title2)
    TextView        mTvChoiceHeaderTitle2;
    @BindView(R.id.tv_choice_header_des2)
    TextView        mTvChoiceHeaderDes2;
    @BindView(R.id.iv_choice_header_header3)
    ImageView       mIvChoiceHeaderHeader3;
    @BindView(R.id.tv_choice_header_title3)
    TextView        mTvChoiceHeaderTitle3;
    @BindView(R.id.tv_choice_header_des3)
    TextView        mTvChoiceHeaderDes3;
    @BindView(R.id.iv_choice_header_header4)
    ImageView       mIvChoiceHeaderHeader4;
    @BindView(R.id.tv_choice_header_title4)
    TextView        mTvChoiceHeaderTitle4;
    @BindView(R.id.tv_choice_header_des4)
    TextView        mTvChoiceHeaderDes4;
    /**
     * The four select views act as a radio group: onClick disables the tapped one and enables the
     * other three, so the disabled view marks the slot held in mPosition.
     */
    @BindView(R.id.iv_choice_header_select1)
    ImageView       mIvChoiceHeaderSelect1;
    @BindView(R.id.iv_choice_header_select2)
    ImageView       mIvChoiceHeaderSelect2;
    @BindView(R.id.iv_choice_header_select4)
    ImageView       mIvChoiceHeaderSelect4;
    @BindView(R.id.iv_choice_header_select3)
    ImageView       mIvChoiceHeaderSelect3;
    @BindView(R.id.btn_choice_header_exit)
    Button          mBtnChoiceHeaderExit;


    /**
     * Avatars whose sex field is "nan". They are shown in the slots while isMan is true.
     */
    private ArrayList<HeaderInfo> mMan;
    /**
     * Avatars whose sex field is "nv". They are shown once the sex toggle has set isMan to false.
     */
    private ArrayList<HeaderInfo> mWoman;
    /**
     * Starts true because initInterface fills the slots from mMan. onClick flips it after each
     * swap of the slots.
     */
    private boolean isMan = true;
    /**
     * Zero-based slot index from 0 to 3, set in onClick. Its default of 0 matches select1 being
     * disabled in setUpView. It is not reset when the sex changes, so the same index is then
     * applied to the other list.
     */
    private int mPosition;

    @Override
    protected void setUpView() {
        // Marks slot 1 as chosen before any tap, in line with mPosition's default of 0.
        mIvChoiceHeaderSelect1.setEnabled(false);
        judgeIsNotch();
        // The response handler appends to mMan and mWoman, so both lists must exist before it
        // runs; they are assigned right after the request is started.
        initData();
        mMan = new ArrayList<>();
        mWoman = new ArrayList<>();
    }

    private void initData() {
        // The request is tied to this activity's lifecycle through bindToLifecycle. The item
        // reaching _onNext is the List<HeaderInfo> that is passed on to initInterface.
        Api.getApiService().getAllHeader()
                  .compose(bindToLifecycle())
                .compose(RxUtils.<List<HeaderInfo>>handleResult())
                .subscribe(new RxSubUtils<List<HeaderInfo>>(ChoiceHeaderActivity.this) {
                    @Override
                    protected void _onNext(List<HeaderInfo> headerInfoList) {
                        initInterface(headerInfoList);
                    }
                });
    }

    /**
     * Prefix for every avatar image URL. The HeaderInfo path and file name are appended to it with
     * no separator added.
     */
    String mBaseUrl = "https://images.example/open/";

    /**
     * Sorts the list by sex and fills the four slots from mMan. Entries with any sex value other
     * than "nan" or "nv" are dropped. mMan and mWoman are only appended to here, never cleared.
     */
    private void initInterface(List<HeaderInfo> headerInfoList) {
        int size = headerInfoList.size();
        for(int i=0;i<size;i++){
            HeaderInfo headerInfo = headerInfoList.get(i);
            String sex = headerInfo.getSex();
            if(TextUtils.equals("nan",sex)){
                mMan.add(headerInfo);
            }else if(TextUtils.equals("nv",sex)){
                mWoman.add(headerInfo);
            }
        }

        // Only the first four entries of mMan reach the screen. With fewer, the remaining slots
        // keep what the layout shows; for example, two entries fill slots 1 and 2 and leave 3 and
        // 4 untouched.
        for(int i=0;i<mMan.size();i++){
            HeaderInfo headerInfo = mMan.get(i);
            if(i==0){
                // The URL is mBaseUrl + photoPath + photoName; for example, path "a/" and name
                // "b.png" give mBaseUrl + "a/b.png". R.mipmap.tx1_nan is passed for every slot and
                // for both sexes.
                GlideManager.getInstance().loadImgError(this, mBaseUrl + headerInfo.getPhotoPath()+headerInfo.getPhotoName(), mIvChoiceHeaderHeader1,R.mipmap.tx1_nan);
                mTvChoiceHeaderTitle1.setText(headerInfo.getTitle());
                mTvChoiceHeaderDes1.setText(headerInfo.getDesc());
            }else if(i==1){
                GlideManager.getInstance().loadImgError(this,mBaseUrl + headerInfo.getPhotoPath()+headerInfo.getPhotoName(),mIvChoiceHeaderHeader2,R.mipmap.tx1_nan);
                mTvChoiceHeaderTitle2.setText(headerInfo.getTitle());
                mTvChoiceHeaderDes2.setText(headerInfo.getDesc());
            }else if(i==2){
                GlideManager.getInstance().loadImgError(this,mBaseUrl + headerInfo.getPhotoPath()+headerInfo.getPhotoName(),mIvChoiceHeaderHeader3,R.mipmap.tx1_nan);
                mTvChoiceHeaderTitle3.setText(headerInfo.getTitle());
                mTvChoiceHeaderDes3.setText(headerInfo.getDesc());
            }else if(i==3){
                GlideManager.getInstance().loadImgError(this,mBaseUrl + headerInfo.getPhotoPath()+headerInfo.getPhotoName(),mIvChoiceHeaderHeader4,R.mipmap.tx1_nan);
                mTvChoiceHeaderTitle4.setText(headerInfo.getTitle());
                mTvChoiceHeaderDes4.setText(headerInfo.getDesc());
            }
        }

    }

    /**
     * At most one branch runs, chosen by the OpenAutoStartUtil checks in this order. On a device
     * matching none of them, or one reporting no notch, the spacer keeps its layout height. The
     * first branch reads a system property, where any value but 1, including the default 0 when it
     * is unset, counts as no notch.
     */
    private void judgeIsNotch() {
        if (OpenAutoStartUtil.isXiaoMi()) {
            int notch = SystemProperties.getInt("ro.miui.notch", 0);
            if (notch == 1) setTopHeight();
        } else if (OpenAutoStartUtil.isHuaWei()) {
            boolean notchInHuawei = SystemUtil.hasNotchInHuawei(this);
            if (notchInHuawei) setTopHeight();
        } else if (OpenAutoStartUtil.isOppo()) {
            boolean hasNotchInOppo = SystemUtil.hasNotchInOppo((Context) this);
            if (hasNotchInOppo) setTopHeight();
        } else if (OpenAutoStartUtil.isVivo()) {
            boolean notchInVivo = SystemUtil.hasNotchInVivo(this);
            if (notchInVivo) setTopHeight();
        }
    }

    /**
     * Writes the status bar height into the spacer's layout params. setLayoutParams is what
     * requests a new layout, so the new height takes effect.
     */
    private void setTopHeight() {
        int statusHeight = Utils.getStatusHeight((Context) this);
        LogUtils.e("-------" + statusHeight);
        ViewGroup.LayoutParams layoutParams = mVChoiceHeaderStatus.getLayoutParams();
        layoutParams.height = statusHeight;
        mVChoiceHeaderStatus.setLayoutParams(layoutParams);
    }

    @Override
    public void setStatusBar() {
        // Makes the status bar transparent with dark font turned off and an alpha of 0 for that
        // setting.
        ImmersionBar.with(this).transparentStatusBar() // 透明状态栏
                .statusBarDarkFont(false, 0f).init();
    }

    /**
     * Layout resource for this activity. It must contain every view id bound in
     * ChoiceHeaderActivity_ViewBinding, which throws when one is missing.
     */
    @Override

    protected int getLayoutId() {
        return R.layout.activity_choice_header;
    }

    /**
     * All seven click targets share this handler and are told apart by view id.
     */
    @OnClick({R.id.iv_my_recommond_code_back, R.id.iv_choice_header_sex,R.id.iv_choice_header_select1,R.id.iv_choice_header_select2,R.id.iv_choice_header_select3,R.id.iv_choice_header_select4,R.id.btn_choice_header_exit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_my_recommond_code_back:
                onBackPressed();
                break;
            case R.id.iv_choice_header_sex:
                // Shows whichever list is not on screen, then flips isMan. For example, from the
                // start isMan is true, so the first tap shows mWoman with the "nv" icon and leaves
                // isMan false.
                if (isMan) {
                    mIvChoiceHeaderSex.setImageResource(R.mipmap.xingbie_nv);
                    changeHead(mWoman);

                } else {
                    mIvChoiceHeaderSex.setImageResource(R.mipmap.xingbie_nan);
                    changeHead(mMan);
                }
                isMan = !isMan;
                break;

            // Each select case disables the tapped view, enables the other three and stores that
            // view's zero-based slot. Tapping the view that is already disabled does not reach
            // this handler, since a disabled view does not perform clicks.
            case R.id.iv_choice_header_select1:
                mIvChoiceHeaderSelect1.setEnabled(false);
                mIvChoiceHeaderSelect2.setEnabled(true);
                mIvChoiceHeaderSelect3.setEnabled(true);
                mIvChoiceHeaderSelect4.setEnabled(true);
                mPosition = 0;
                break;
                case R.id.iv_choice_header_select2:
                mIvChoiceHeaderSelect1.setEnabled(true);
                mIvChoiceHeaderSelect2.setEnabled(false);
                mIvChoiceHeaderSelect3.setEnabled(true);
                mIvChoiceHeaderSelect4.setEnabled(true);
                mPosition = 1;
                break;
                case R.id.iv_choice_header_select3:
                    mIvChoiceHeaderSelect1.setEnabled(true);
                    mIvChoiceHeaderSelect2.setEnabled(true);
                    mIvChoiceHeaderSelect3.setEnabled(false);
                    mIvChoiceHeaderSelect4.setEnabled(true);
                    mPosition = 2;
                break;
                case R.id.iv_choice_header_select4:
                    mIvChoiceHeaderSelect1.setEnabled(true);
                    mIvChoiceHeaderSelect2.setEnabled(true);
                    mIvChoiceHeaderSelect3.setEnabled(true);
                    mIvChoiceHeaderSelect4.setEnabled(false);
                    mPosition = 3;
                break;
            case R.id.btn_choice_header_exit:
                // The save request is sent only when mPosition is in range for the list on screen.
                saveListener();
                break;
        }
    }

    /**
     * Refills the slots from the given list in the same way initInterface does. Slots past the end
     * of the list are left unchanged.
     */
    private void changeHead( ArrayList<HeaderInfo> headerList) {

        for(int i=0;i<headerList.size();i++){
            HeaderInfo headerInfo = headerList.get(i);
            if(i==0){
                GlideManager.getInstance().loadImgError(this, mBaseUrl + headerInfo.getPhotoPath()+headerInfo.getPhotoName(), mIvChoiceHeaderHeader1,R.mipmap.tx1_nan);
                mTvChoiceHeaderTitle1.setText(headerInfo.getTitle());
                mTvChoiceHeaderDes1.setText(headerInfo.getDesc());
            }else if(i==1){
                GlideManager.getInstance().loadImgError(this,mBaseUrl + headerInfo.getPhotoPath()+headerInfo.getPhotoName(),mIvChoiceHeaderHeader2,R.mipmap.tx1_nan);
                mTvChoiceHeaderTitle2.setText(headerInfo.getTitle());
                mTvChoiceHeaderDes2.setText(headerInfo.getDesc());
            }else if(i==2){
                GlideManager.getInstance().loadImgError(this,mBaseUrl + headerInfo.getPhotoPath()+headerInfo.getPhotoName(),mIvChoiceHeaderHeader3,R.mipmap.tx1_nan);
                mTvChoiceHeaderTitle3.setText(headerInfo.getTitle());
                mTvChoiceHeaderDes3.setText(headerInfo.getDesc());
            }else if(i==3){
                GlideManager.getInstance().loadImgError(this,mBaseUrl + headerInfo.getPhotoPath()+headerInfo.getPhotoName(),mIvChoiceHeaderHeader4,R.mipmap.tx1_nan);
                mTvChoiceHeaderTitle4.setText(headerInfo.getTitle());
                mTvChoiceHeaderDes4.setText(headerInfo.getDesc());
            }
        }
    }


    /**
     * Saves the avatar at mPosition in the list currently on screen. If that list holds fewer than
     * mPosition + 1 entries, nothing is saved. An example is saving before
     * the data arrives, while the list is still empty.
     */
    private void saveListener() {

        if (mPosition >= (isMan ? mMan : mWoman).size()) {
            return;
        }
        // Reads the entry from the same list that the bounds check above used.
        HeaderInfo headerInfo;
        if(isMan){
            headerInfo = mMan.get(mPosition);
        }else {
            headerInfo = mWoman.get(mPosition);
        }
        // Logs the chosen entry as JSON through fastjson before it is sent.
        LogUtils.e( JSON.toJSONString(headerInfo));
        // The server receives the path and the name as separate values, without mBaseUrl. The
        // Boolean passed to _onNext is not inspected.
        Api.getApiService().saveHead(headerInfo.getPhotoPath(), headerInfo.getPhotoName())
                .compose(bindToLifecycle())
                .compose(RxUtils.<Boolean>handleResult())
                .subscribe(new RxSubUtils<Boolean>(ChoiceHeaderActivity.this, "上传中...") {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        Intent intent = new Intent();
                        // The "url" extra is photoPath + photoName only, without mBaseUrl; for
                        // example, "a/" and "b.png" give "a/b.png".
                        intent.putExtra("url",headerInfo.getPhotoPath()+headerInfo.getPhotoName());
                        setResult(RESULT_OK,intent);
                        toast("保存成功");
                        // The result is set before leaving, so the caller receives RESULT_OK
                        // together with the extra.
                        ChoiceHeaderActivity.this.onBackPressed();
                    }
                });
    }
}
