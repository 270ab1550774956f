/*
 * Runs a multi-round bank card authorization. The user enters a card number, query password and
 * phone; the first request starts the check, and any reply that is not finished asks for an SMS
 * code or an image captcha in later rounds. The mType field decides whether the get button runs
 * accountListener (first query) or accountListenerCode (follow-up). Each reply is kept in
 * mCardAuth, whose step, token and require_params go back into the next follow-up request, while
 * mTypeCode and mTypeIcon decide which extra inputs are shown, checked and sent. When a reply
 * reports api_status "1", ObtainReturnActivity opens with the channel code; a step that does not
 * advance, or error code 199, puts everything back to first-query state.
 */
package com.lormetix.pujin.ui.finance;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.my.card.CardAuth;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuaryAccountActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;

    /**
     * Card number passed in under the "card" extra; it is only used to prefill the card input.
     */
    private String mCard;
    /**
     * Channel code from the "pmtChnlCode" extra, or -1 when the extra is missing. It is sent with
     * the first query and with add/update, and is forwarded as "id" to ObtainReturnActivity.
     */
    private int mPmtChnlCode;
    @BindView(R.id.tv_quary_account_card)
    TextView mTvQuaryAccountCard;
    @BindView(R.id.et_quary_account_card)
    EditText mEtQuaryAccountCard;
    @BindView(R.id.stv_quary_account_add)
    SuperTextView mStvQuaryAccountAdd;
    @BindView(R.id.et_quary_account_pwd)
    EditText mEtQuaryAccountPwd;
    @BindView(R.id.et_quary_account_phone)
    EditText mEtQuaryAccountPhone;
    @BindView(R.id.et_quary_account_code)
    EditText mEtQuaryAccountCode;
    @BindView(R.id.stv_quary_account_send)
    SuperTextView mStvQuaryAccountSend;
    @BindView(R.id.btn_quary_account_get)
    Button mBtnQuaryAccountGet;
    @BindView(R.id.ll_quary_account_code)
    LinearLayout mLlCode;
    @BindView(R.id.ll_quary_account_iocn)
    LinearLayout mLlIcon;
    @BindView(R.id.et_quary_account_iconCode)
    EditText mEtIconCode;
    @BindView(R.id.iv_quary_account_iconCode)
    ImageView mIvIconCode;

    /**
     * Latest authorization reply. accountListenerCode reads step, token and require_params from
     * it, so it must be set before mType becomes 2; both reply handlers assign it before they
     * change mType.
     */
    CardAuth mCardAuth;
    /**
     * 1 首次查询 2 提交验证信息
     */
    private int mType = 1;
    /**
     * Set to 1 only from a reply's require_params; while it is 1 the SMS row is visible and an
     * empty SMS input blocks submission.
     */
    private int mTypeCode;// 0  不需要短信验证码 1 需要
    /**
     * Works like mTypeCode, but for the captcha row, whose image is loaded from the reply's
     * captcha URL.
     */
    private int mTypeIcon = 0;// 0  不需要 1 需要

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quary_account;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText(getTitle());
        // Underlines the label's full text as it comes from the layout, from index 0 to its
        // length.
        String cardText = mTvQuaryAccountCard.getText().toString();
        SpannableString string = TvUtils.setUnderline(cardText, 0, cardText.length());
        mTvQuaryAccountCard.setText(string);

        mCard = getIntent().getStringExtra("card");
        // -1 is the default when the caller passed no channel code.
        mPmtChnlCode = getIntent().getIntExtra("pmtChnlCode",-1);
        if (!TextUtils.isEmpty(mCard)) {
            mEtQuaryAccountCard.setText(mCard);
        }
    }

    @Override
    public void setStatusBar() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }
        Utils.setLightMode(this, true);

        // Pan mode moves the window instead of resizing it when the keyboard opens, so the lower
        // inputs stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @OnClick({R.id.iv_include_top_title2_back, R.id.tv_quary_account_card, R.id.stv_quary_account_add, R.id.stv_quary_account_send, R.id.btn_quary_account_get, R.id.stv_quary_account_Iconsend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.tv_quary_account_card:
                startActivity(new Intent(this, HandlerCardActivity.class));
                break;
            case R.id.stv_quary_account_add:
                // Inflated with no parent because the dialog takes the view through setView.
                final View view1 = LayoutInflater.from(this).inflate(R.layout.pw_card_add, null);
                final EditText edit = view1.findViewById(R.id.editText);
                new AlertDialog.Builder(this).setTitle("请输入银行卡号")
                        .setView(view1)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String cardCode = edit.getText().toString().trim();
                                if (TextUtils.isEmpty(cardCode)) {
                                    toast("请填写银行卡号");
                                    return;
                                }

                                if (!ValiteUtils.checkBankCard(cardCode)) {
                                    toast("请填写合法的银行卡号");
                                    return;
                                }
                                // The card currently in the input decides the operation: if it is
                                // empty addUpdateCard adds a card, otherwise it replaces this one.
                                String oldCard = mEtQuaryAccountCard.getText().toString().trim();
                                addUpdateCard(oldCard, cardCode);
                            }
                        })
                        .create().show();
                break;
            case R.id.stv_quary_account_send:
                break;
            case R.id.btn_quary_account_get:
                // mType starts at 1 and is set to 2 only after a reply asks for more input, so the
                // first press always sends the initial query.
                if (mType == 1) {
                    accountListener();
                } else {
                    accountListenerCode();
                }

                break;
        }
    }

    /**
     * Sends one follow-up round. It repeats the base input checks, then adds captcha and/or
     * sms_code only when the matching flag is 1. It echoes the saved step, token and
     * require_params, and decides from the new reply whether the flow is done, needs more input,
     * or has stalled.
     */
    private void accountListenerCode() {
        String cardCode = mEtQuaryAccountCard.getText().toString().trim();
        if (TextUtils.isEmpty(cardCode)) {
            toast("请填写银行卡号");
            return;
        }
        if (!ValiteUtils.checkBankCard(cardCode)) {
            toast("请填写合法的银行卡号");
            return;
        }

        String pwd = mEtQuaryAccountPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入查询密码");
            return;
        }
        String phone = mEtQuaryAccountPhone.getText().toString().trim();
        if (!ValiteUtils.isPhone(phone)) {
            toast("请输入合法的手机号");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        // The captcha is checked before the SMS code, so when both are required an empty captcha
        // is reported first.
        if (mTypeIcon == 1) {
            String iconCode = mEtIconCode.getText().toString().trim();
            if (TextUtils.isEmpty(iconCode)) {
                toast("请输入图形验证码");
                return;
            }
            map.put("captcha", iconCode);
        }

        if (mTypeCode == 1) {
            String code = mEtQuaryAccountCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            map.put("sms_code", code);
        }



        // These values come from the previous reply, not from the inputs, and tie this round to
        // the server-side session that reply started.
        map.put("step", mCardAuth.getData().getStep());
        map.put("token", mCardAuth.getData().getToken());
        map.put("require_params", mCardAuth.getData().getRequire_params());

        Api.getApiService().cardAuthJH(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<CardAuth>(QuaryAccountActivity.this, "拼命加载中...") {
                    @Override
                    protected void _onNext(CardAuth auth) {
                        // The old step must be read before mCardAuth is overwritten, because the
                        // stall check compares the old step with the new one.
                        String step = mCardAuth.getData().getStep();
                        String step1 = auth.getData().getStep();
                        mCardAuth = auth;

                        if (TextUtils.equals(auth.getData().getApi_status(), "1")) {
                            Intent intent = new Intent(QuaryAccountActivity.this, ObtainReturnActivity.class);
                            intent.putExtra("id", mPmtChnlCode);
                            startActivity(intent);
                        } else {
                            LogUtils.e(step + "|||" + step1);
                            // 步骤没有前进，视为超时，重置为首次查询
                            if (Integer.parseInt(step) >= Integer.parseInt(step1)) {
                                toast("超时请重试");
                                mLlIcon.setVisibility(View.GONE);
                                mLlCode.setVisibility(View.GONE);
                                mType = 1;
                                mTypeIcon = 0;
                                mTypeCode = 0;
                                mEtIconCode.setText("");
                                mEtQuaryAccountCode.setText("");
                            } else {

                                List<String> requirements = auth.getData().getRequire_params();

                                LogUtils.e(JSON.toJSONString(requirements));
                                // A reply that advanced the step but lists no requirements only
                                // shows a toast and leaves the flags as they were.
                                if (requirements == null || requirements.isEmpty()) {
                                    toast();
                                } else {
                                    LogUtils.e(requirements.contains("sms_code"));
                                    LogUtils.e(requirements.contains("captcha"));

                                    // Because of the else-if, when a reply lists both items only
                                    // the SMS row is turned on in this round.
                                    if (requirements.contains("sms_code")) {
                                        mTypeCode = 1;
                                        mType = 2;
                                        mLlCode.setVisibility(View.VISIBLE);
                                    } else if (requirements.contains("captcha")) {
                                        mType = 2;
                                        mTypeIcon = 1;
                                        mLlIcon.setVisibility(View.VISIBLE);

                                        String captchaUrl = auth.getData().getCaptcha();
                                        if (!TextUtils.isEmpty(captchaUrl)) {
                                            GlideManager.getInstance().loadImg(QuaryAccountActivity.this, captchaUrl, mIvIconCode);
                                        }
                                    }else {
                                        mLlCode.setVisibility(View.GONE);
                                        mLlIcon.setVisibility(View.GONE);
                                        Intent intent = new Intent(QuaryAccountActivity.this, ObtainReturnActivity.class);
                                        intent.putExtra("id", mPmtChnlCode);
                                        startActivity(intent);
                                    }
                                }


                            }
                        }


                    }

                    @Override
                    protected void _onError(String e, int code) {
                        super._onError(e, code);
                        // The base handler runs first; code 199 then clears both rows, both flags
                        // and both inputs, so the next press starts a fresh first query.
                        if (code == 199) {
                            mLlIcon.setVisibility(View.GONE);
                            mLlCode.setVisibility(View.GONE);
                            mType = 1;
                            mTypeIcon = 0;
                            mTypeCode = 0;
                            mEtIconCode.setText("");
                            mEtQuaryAccountCode.setText("");
                        }
                    }
                });
    }

    /**
     * Sends the initial query with channel code, card number, password and phone. The reply either
     * finishes the flow or turns on the captcha and/or SMS rows and switches mType to 2.
     */
    private void accountListener() {
        String cardCode = mEtQuaryAccountCard.getText().toString().trim();
        if (TextUtils.isEmpty(cardCode)) {
            toast("请填写银行卡号");
            return;
        }
        if (!ValiteUtils.checkBankCard(cardCode)) {
            toast("请填写合法的银行卡号");
            return;
        }

        String pwd = mEtQuaryAccountPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入查询密码");
            return;
        }

        String phone = mEtQuaryAccountPhone.getText().toString().trim();

        if (!ValiteUtils.isPhone(phone)) {
            toast("请输入合法的手机号");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("pmtChnlCode", mPmtChnlCode);
        map.put("bankCardNo", cardCode);
        map.put("pass", pwd);
        map.put("mobile", phone);

        Api.getApiService().getCardAuth(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<CardAuth>(QuaryAccountActivity.this, "拼命加载中...") {
                    @Override
                    protected void _onNext(CardAuth bean) {
                        LogUtils.e(JSON.toJSONString(bean));
                        mCardAuth = bean;
                        if (bean.getData().getApi_status().equals("1")) {
                            Intent intent = new Intent(QuaryAccountActivity.this, ObtainReturnActivity.class);
                            intent.putExtra("id", mPmtChnlCode);
                            startActivity(intent);
                        } else {
                            List<String> requirements = bean.getData().getRequire_params();
                            // A null list is treated as empty so the contains checks below still
                            // work. With nothing required, both rows are hidden and mType stays 1.
                            if (requirements == null) {
                                requirements = new ArrayList<>();
                            }
                            LogUtils.e(JSON.toJSONString(requirements));
                            LogUtils.e(requirements.contains("captcha"));
                            LogUtils.e(requirements.contains("sms_code"));

                            // Unlike the follow-up handler, these two checks are independent, so
                            // one reply can turn on both rows.
                            if (requirements.contains("captcha")) {
                                mType = 2;
                                mTypeIcon = 1;
                                mLlIcon.setVisibility(View.VISIBLE);
                                String captcha = bean.getData().getCaptcha();
                                if (!TextUtils.isEmpty(captcha)) {
                                    GlideManager.getInstance().loadImg(QuaryAccountActivity.this, captcha, mIvIconCode);
                                }
                            } else {
                                mLlIcon.setVisibility(View.GONE);
                            }

                            if (requirements.contains("sms_code")) {

                                mTypeCode = 1;
                                mType = 2;
                                mLlCode.setVisibility(View.VISIBLE);
                            } else {
                                mLlCode.setVisibility(View.GONE);
                            }

                        }

                    }
                });
    }




    /**
     * Adds or replaces the bound card for this channel. oprationType 1 comes with oldBankCardNo
     * and means replace; 0 means add.
     */
    @SuppressLint("CheckResult")
    private void addUpdateCard(String oldCardCode, final String cardCode) {
        HashMap<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(oldCardCode)) {
            map.put("oldBankCardNo", oldCardCode);
            map.put("oprationType", 1);
        } else {
            map.put("oprationType", 0);
        }

        map.put("pmtChnlCode", mPmtChnlCode);
        map.put("bankCardNo", cardCode);


        Api.getApiService().addUpdateCard(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(QuaryAccountActivity.this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean result) {
                        toast("操作成功");
                        // The input is updated only on success, so a failed call leaves the old
                        // card shown.
                        mEtQuaryAccountCard.setText(cardCode);
                    }

                });



    }



}
