/*
 * Shows the screen for opening the five-year privilege online, a checkout gated by an agreement
 * toggle. `setUpView` sets the title, recolours parts of the rule and price text, and, on devices
 * found to have a notch, shrinks the status-bar spacer. Clicks on back, open, rule toggle, rule
 * text and service are all handled in `onClick`.
 */
package com.lormetix.pujin.ui_new;

import android.content.Intent;
import android.os.Build;
import android.os.SystemProperties;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.ui.TvAgreenMentActivity;
import com.lormetix.pujin.ui.shop.PayChoiceActivity;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.Utils;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

public class OnLineActivity extends BaseActivity {

    @BindView(R.id.iv_member_center_back)
    ImageView mIvMemberCenterBack;
    @BindView(R.id.tv_member_center_title)
    TextView mTvMemberCenterTitle;
    @BindView(R.id.tv_member_center_service)
    TextView mTvMemberCenterService;
    @BindView(R.id.v_my_recommend_status)
    View mVMyRecommendStatus;
    @BindView(R.id.stv_entity_card_open_open)
    SuperTextView mStvEntityCardOpenOpen;
    @BindView(R.id.tv_online_price)
    TextView mTvPrice;
    @BindView(R.id.tv_entity_card_open_rule)
    TextView mTvEntityCardOpenRule;
    @BindView(R.id.tv_entity_card_open_rule2)
    TextView mTvEntityCardOpenRule2;


    /**
     * Starts true, so the open button works before the rule text is tapped. Each tap on the rule
     * text flips it.
     */
    boolean isAgree = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online;
    }

    @Override
    protected void setUpView() {
        mTvMemberCenterTitle.setText("五年特权·线上开通");
        hanlderTextColor();
        judgeIsNotch();

    }

    /**
     * Only the first matching vendor branch runs. Devices that match no branch, or report no
     * notch, keep the spacer height set in the layout.
     */
    private void judgeIsNotch() {
        if (OpenAutoStartUtil.isXiaoMi()) {
            // Reads the system property with a default of 0, so a device without the property
            // counts as having no notch.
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
        int statusHeight2 = Utils.getStatusHeight(this);
        LogUtils.e("-------" + statusHeight2);
        ViewGroup.LayoutParams layoutParams2 = mVMyRecommendStatus.getLayoutParams();
        // Divides before multiplying, so the remainder is dropped first. For example, a status
        // height of 72 gives 72/5 = 14, then 14*4 = 56, rather than 57.6.
        layoutParams2.height = statusHeight2 / 5 * 4;
        mVMyRecommendStatus.setLayoutParams(layoutParams2);
    }

    @Override
    public void setStatusBar() {
        // The translucent-status flag is applied only on API 19 and above; `setLightMode2(this,
        // false)` runs on every version.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Utils.setLightMode2(this,false);
    }

    private void hanlderTextColor() {
        String s2 = mTvEntityCardOpenRule2.getText().toString();
        // Recolours the two bracketed titles inside the second rule text with the `blue87` colour.
        SpannableString spannableString2 = TvUtils.setTextPartColor(s2, "《投保须知》", "《信息安全条款》", ContextCompat.getColor(this, R.color.blue87));
        mTvEntityCardOpenRule2.setText(spannableString2);
        String s = mTvPrice.getText().toString();
        // Passes 0 and the index of the first '.' as the range. For "298.00" that is 0 to 3,
        // covering the whole-number digits.
        mTvPrice.setText(TvUtils.setSizeAndBold(s,0,s.indexOf("."),(int) getResources().getDimension(R.dimen.m12)));
    }

    @OnClick({R.id.iv_member_center_back, R.id.stv_entity_card_open_open, R.id.tv_entity_card_open_rule, R.id.tv_entity_card_open_rule1, R.id.tv_member_center_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_member_center_back:
                onBackPressed();
                break;
            case R.id.stv_entity_card_open_open:
                // The open button starts payment only while `isAgree` is true; otherwise it shows
                // a toast asking the user to agree.
                if (isAgree) {
                    Intent intent = new Intent(this, PayChoiceActivity.class);
                    intent.putExtra("tradeNo", "五年特权·线上开通");
                    // The amount is sent as a `double` extra, so `PayChoiceActivity` must read it
                    // as a double.
                    intent.putExtra("amount", 29800.00);
                    intent.putExtra("from", "svip");
                    intent.putExtra("siteIdType",3);
                    startActivity(intent);
                } else {
                    toast("请同意阅读使用守则");
                }
                break;
            case R.id.tv_entity_card_open_rule:
                // Sets the selected state from the value before the flip. The first tap selects
                // the view and sets `isAgree` to false, and a second tap reverses both.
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
                // Opens the customer-service chat screen built by the chat SDK's intent builder.
                startActivity(new MQIntentBuilder(OnLineActivity.this).build());
                break;
        }
    }
}
