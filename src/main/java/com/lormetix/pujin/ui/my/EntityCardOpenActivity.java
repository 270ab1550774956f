/*
 * Opens a physical membership card with a password the user types. setUpView sets the title,
 * colors phrases in two rule texts and, on devices whose notch check passes, resizes a status-bar
 * spacer view. setStatusBar makes the status bar translucent and pans the window for the keyboard.
 * The open button needs isAgree and a password that hintToast accepts before it calls
 * openEntityCard. On success it stores isVip as true, posts an "updateVip" MessageEvent on the
 * default EventBus and finishes with RESULT_OK. Other clicks close the screen, toggle agreement,
 * open the agreement screen or start a customer-service chat.
 */
package com.lormetix.pujin.ui.my;

import android.content.Intent;
import android.os.Build;
import android.os.SystemProperties;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.ui.TvAgreenMentActivity;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import org.greenrobot.eventbus.EventBus;

public class EntityCardOpenActivity extends BaseActivity {


    @BindView(R.id.iv_member_center_back)
    ImageView mIvMemberCenterBack;
    @BindView(R.id.tv_member_center_title)
    TextView mTvMemberCenterTitle;
    @BindView(R.id.tv_member_center_service)
    TextView mTvMemberCenterService;
    @BindView(R.id.et_entity_card_open_pwd)
    EditText mEtEntityCardOpenPwd;
    @BindView(R.id.tv_entity_card_open_rule)
    TextView mTvEntityCardOpenRule;
    @BindView(R.id.stv_entity_card_open_open)
    SuperTextView mStvEntityCardOpenOpen;
    @BindView(R.id.tv_entity_card_open_rule2)
    TextView mTvEntityCardOpenRule2;
    @BindView(R.id.v_my_recommend_status)
    View mVMyRecommendStatus;
    /**
     * Starts true, so opening is allowed until the rule text is tapped; each tap on it flips the
     * flag.
     */
    boolean isAgree = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entity_card_open;
    }

    @Override
    protected void setUpView() {
        mTvMemberCenterTitle.setText("三年特权·实体卡开通");
        hanlderTextColor();
        judgeIsNotch();
    }

    /**
     * The OpenAutoStartUtil tests are tried in order and at most one branch runs, each with its
     * own notch test. When no branch matches, or its test fails, the spacer keeps its layout
     * height.
     */
    private void judgeIsNotch() {
        if (OpenAutoStartUtil.isXiaoMi()) {
            // The property read defaults to 0, so a device lacking it is treated as having no
            // notch.
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isHuaWei()) {
            if (SystemUtil.hasNotchInHuawei(this)) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isOppo()) {
            if (SystemUtil.hasNotchInOppo(this)) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isVivo()) {
            if (SystemUtil.hasNotchInVivo(this)) {
                setTopHeight();
            }
        }
    }

    private void setTopHeight() {
        int statusHeight = Utils.getStatusHeight(this);
        LogUtils.e("-------" + statusHeight);
        // Integer math divides before multiplying, giving four fifths rounded down to a multiple
        // of 4: a status height of 63 gives 63 / 5 = 12, then 12 * 4 = 48.
        int viewHeight = statusHeight / 5 * 4;
        ViewGroup.LayoutParams layoutParams = mVMyRecommendStatus.getLayoutParams();
        layoutParams.height = viewHeight;
        // The params are set back on the view so the new height takes effect on the next layout.
        mVMyRecommendStatus.setLayoutParams(layoutParams);
    }

    @Override
    public void setStatusBar() {
        // API 19 is the first level that offers FLAG_TRANSLUCENT_STATUS.
        if (Build.VERSION.SDK_INT >= 19) {
            //SDK19以上可用，全屏并设置沉浸式StatusBar为透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        Utils.setLightMode2(this, false);
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens, so the
        // layout keeps its size while the password is typed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void hanlderTextColor() {
        // The base text is read back from the view, so the layout's text decides where the
        // highlighted phrase appears.
        SpannableString rule1 = TvUtils.setTextPartColor(mTvEntityCardOpenRule.getText().toString(), "阅读使用守则",
                ContextCompat.getColor(this, R.color.blue87));
        mTvEntityCardOpenRule.setText(rule1);

        // Same treatment for the second rule text, with two phrases given one color.
        SpannableString rule2 = TvUtils.setTextPartColor(mTvEntityCardOpenRule2.getText().toString(), "《投保须知》", "《信息安全条款》",
                ContextCompat.getColor(this, R.color.blue87));
        mTvEntityCardOpenRule2.setText(rule2);
    }

    @OnClick({R.id.iv_member_center_back, R.id.stv_entity_card_open_open, R.id.tv_entity_card_open_rule, R.id.tv_member_center_service, R.id.tv_entity_card_open_rule1, R.id.tv_entity_card_open_rule2})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_member_center_back:
                finish();
                break;

            case R.id.stv_entity_card_open_open:
                // With the flag false, no request is made and only a toast is shown.
                if (isAgree) {
                    openListener();
                } else {
                    toast("请同意阅读使用守则");
                }
                break;

            case R.id.tv_entity_card_open_rule:
                // The selected state is set from isAgree before it flips. A tap while isAgree is
                // true selects the view and then sets the flag to false.
                if (isAgree) {
                    mTvEntityCardOpenRule.setSelected(true);
                } else {
                    mTvEntityCardOpenRule.setSelected(false);
                }
                isAgree = !isAgree;
                break;
            case R.id.tv_entity_card_open_rule1:
                goToNext(TvAgreenMentActivity.class);
                break;

            case R.id.tv_member_center_service:
                // Starts the chat screen that MQIntentBuilder builds for this activity.
                Intent intent = new MQIntentBuilder(this).build();
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    private void openListener() {
        String pwd = mEtEntityCardOpenPwd.getText().toString();
        // hintToast decides whether the password counts as missing; when it returns true, no
        // request is sent.
        if (hintToast(pwd, "请输入实体卡密码")) {
            return;
        }

        Api.getApiService().openEntityCard(pwd)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {

                    @Override
                    protected void _onNext(Object o) {
                        EntityCardOpenActivity.this.toast("开通成功");
                        // The local flag, the event and the RESULT_OK result tell stored state,
                        // event subscribers and the caller, in turn, that the card is open.
                        SPKUtils.saveB("isVip", true);
                        // The event carries the tag "updateVip" and the value 2; subscribers
                        // decide what they mean.
                        MessageEvent messageEvent = new MessageEvent("updateVip", 2);
                        EventBus.getDefault().post(messageEvent);
                        setResult(RESULT_OK);
                        finish();

                    }
                });

    }

}
