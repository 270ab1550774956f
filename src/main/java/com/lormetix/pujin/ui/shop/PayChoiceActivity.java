/*
 * Payment-method screen for an order: it reads the order from the launching Intent, loads the
 * payment channels on display, lets the user pick WeChat, Alipay, bank card or balance, and on
 * Next asks the server to create a payment order for the chosen channel. setUpView fills the order
 * fields and prefetches channel ids through getSiteChnlId; onClick records the choice in mPayStyle
 * and mSiteChnlId; nextListener either re-fetches channels or calls createOrder directly.
 * createOrder either finishes at once (balance, or nothing to pay) or hands the returned app pay
 * info to the Alipay or WeChat SDK. Both SDK success callbacks end in successResultHandler, which
 * navigates according to the "from" extra.
 */
package com.lormetix.pujin.ui.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.model.mall.CommitResult;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.model.shop.WXInfo;
import com.lormetix.pujin.ui.finance.PosApplyActivity;
import com.lormetix.pujin.ui.my.MyOrderActivity;
import com.lormetix.pujin.ui.my.StationLetterActivity;
import com.lormetix.pujin.ui_new.ReceiveCupActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import top.limuyang2.alipaylibrary.FastAliPay;
import top.limuyang2.alipaylibrary.JavaAliPayObserver;
import top.limuyang2.wechatpaylibrary.FastWxPay;
import top.limuyang2.wechatpaylibrary.JavaWxPayObserver;

public class PayChoiceActivity extends BaseActivity {
    @BindView(R.id.btn_pay_choice_next)
    Button mBtnPayChoiceNext;
    @BindView(R.id.iv_pay_choice_wechatSelect)
    ImageView mIvPayChoiceWechatSelect;
    @BindView(R.id.iv_pay_choice_zfbSelect)
    ImageView mIvPayChoiceZfbSelect;
    @BindView(R.id.iv_pay_choice_bankSelect)
    ImageView mIvPayChoiceBankSelect;
    @BindView(R.id.rl_pay_choice_wechat)
    RelativeLayout mRlPayChoiceWechat;
    @BindView(R.id.rl_pay_choice_zfb)
    RelativeLayout mRlPayChoiceZfb;
    @BindView(R.id.rl_pay_choice_bank)
    RelativeLayout mRlPayChoiceBank;
    @BindView(R.id.iv_pay_choice_wechat)
    ImageView mIvPayChoiceWechat;
    @BindView(R.id.iv_pay_choice_zfb)
    ImageView mIvPayChoiceZfb;
    @BindView(R.id.iv_pay_choice_bank)
    ImageView mIvPayChoiceBank;
    @BindView(R.id.stv_pay_choice_bavk)
    SuperTextView mStvPayChoiceBavk;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_pay_choice_orderNum)
    TextView mTvPayChoiceOrderNum;
    @BindView(R.id.tv_pay_choice_orderAmount)
    TextView mTvPayChoiceOrderAmount;
    /**
     * Order being paid; either taken from the "data" extra or rebuilt in setUpView from separate
     * extras, so it is non-null after setUpView.
     */
    private CommitResult mData;
    /**
     * Passed to getPayBankList to choose which channel list is loaded; the value 3 also triggers
     * the isVip branch in successResultHandler.
     */
    private int mSiteIdType;
    /**
     * Channel id sent as siteChnlId in createOrder; -10 means no channel is resolved yet, and
     * nextListener reloads the channel list in that case.
     */
    private int mSiteChnlId = -10;
    /**
     * Caller tag from the "from" extra; it decides whether the balance row is shown, which extra
     * order fields are sent, whether the option hints are hidden, and where the screen goes after
     * payment.
     */
    private String mFrom;
    /**
     * Cleared when the order amount is zero or less, so an empty app pay info from the server is
     * then treated as a completed payment.
     */
    boolean isNeedPay = true;
    /**
     * Per-method channel ids filled from the channel list; each stays -10 when the list has no
     * matching entry.
     */
    int mZfbSiteId = -10;
    int mWxSiteId = -10;
    int mYueSiteId = -10;
    // 1 微信, 2 支付宝, 3 银行卡, 4 余额
    int mPayStyle;
    @BindView(R.id.tv_pay_choice_hintWx)
    TextView mTvWx;
    @BindView(R.id.tv_pay_choice_hintZfb)
    TextView mTvZfb;
    @BindView(R.id.rl_pay_choice_yue)
    RelativeLayout mRlYue;
    @BindView(R.id.iv_pay_choice_yueSelect)
    ImageView mIvYueSelect;
    @BindView(R.id.tv_pay_choice_yue)
    TextView mTvYue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_choice;
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("付款");
        mData = (CommitResult) getIntent().getSerializableExtra("data");
        mSiteIdType = getIntent().getIntExtra("siteIdType", 0);
        mFrom = getIntent().getStringExtra("from");
        LogUtils.e("----siteid--------" + mSiteIdType);
        if (TextUtils.equals("quickBuy", mFrom)) {
            mRlYue.setVisibility(View.VISIBLE);
        } else {
            mRlYue.setVisibility(View.GONE);
        }
        if (mData == null) {
            Intent intent = getIntent();
            String tradeNo = intent.getStringExtra("tradeNo");
            double amount = intent.getDoubleExtra("amount", 0);
            String orderIdValue = intent.getStringExtra("orderId");
            mData = new CommitResult();
            mData.setAmount(amount);
            mData.setTradeNo(tradeNo);
            mData.setOrderId(orderIdValue);
        }
        double amount = mData.getAmount();
        String tradeNo = mData.getTradeNo();
        mTvPayChoiceOrderNum.setText(tradeNo);
        // The amount is divided by 100 only for display, e.g. 1250 is shown as ¥12.5; double
        // division keeps the fractional part.
        mTvPayChoiceOrderAmount.setText("¥" + amount / 100);
        // The amount extra defaults to 0 when it is absent, which also lands here and marks the
        // order as needing no payment.
        if (amount <= 0) {
            isNeedPay = false;
        }
        // Prefetches the channel ids with an empty tag, so the callback only fills the id fields
        // and never creates an order.
        getSiteChnlId(true, "");
    }


    /**
     * Loads the channel list for mSiteIdType and maps each entry to a per-method id. The tag s is
     * "zf" only when called from nextListener; then, after mapping, it copies the id for the
     * current mPayStyle into mSiteChnlId and creates the order if that id is no longer -10. If it
     * is still -10, the callback ends without a message.
     */
    private void getSiteChnlId(boolean isShow, final String s) {
        Api.getApiService().getPayBankList(mSiteIdType)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<PayBankList>>(this, isShow) {
                    @Override
                    protected void _onNext(List<PayBankList> payBankLists) {
                        LogUtils.e(JSON.toJSONString(payBankLists));
                        // A null or empty list leaves all id fields unchanged, so a still-unknown
                        // method keeps -10.
                        if (payBankLists != null && !payBankLists.isEmpty()) {
                            int size = payBankLists.size();
                            // Later entries overwrite earlier ones, so when two entries map to the
                            // same method the last one in the list wins.
                            for (int i = 0; i < size; i++) {
                                PayBankList list = payBankLists.get(i);
                                String pmtChnlName = list.getPmtChnlName();
                                String pmtChnlCode = list.getPmtChnlCode();
                                // Channel codes are checked before channel names; the name
                                // comparisons further down only apply to entries whose code
                                // matched none of the listed values.
                                if (TextUtils.equals(pmtChnlCode, "901")) {
                                    mWxSiteId = list.getSiteChnlId();
                                } else if (TextUtils.equals(pmtChnlCode, "333001")) {
                                    mWxSiteId = list.getSiteChnlId();
                                }else if (TextUtils.equals(pmtChnlCode, "333002")) {
                                    mWxSiteId = list.getSiteChnlId();
                                }else if (TextUtils.equals(pmtChnlCode, "333003")) {
                                    mWxSiteId = list.getSiteChnlId();
                                }  else if (TextUtils.equals(pmtChnlCode, "201")) {

                                    mZfbSiteId = list.getSiteChnlId();
                                } else if (TextUtils.equals(pmtChnlCode, "202")) {

                                    mZfbSiteId = list.getSiteChnlId();
                                } else if (TextUtils.equals(pmtChnlCode, "601")) {
                                    mYueSiteId = list.getSiteChnlId();
                                } else if (TextUtils.equals("支付宝", pmtChnlName)) {
                                    mZfbSiteId = list.getSiteChnlId();
                                } else if (TextUtils.equals("微信", pmtChnlName)) {
                                    mWxSiteId = list.getSiteChnlId();
                                }
                            }
                            LogUtils.e(mZfbSiteId + "||" + mWxSiteId + "||" + mYueSiteId);
                        }
                        // 重新获取渠道后，按已选支付方式更新渠道id
                        if (TextUtils.equals("zf", s)) {
                            if (mPayStyle == 1) {
                                mSiteChnlId = mWxSiteId;
                            } else if (mPayStyle == 2) {
                                mSiteChnlId = mZfbSiteId;
                            } else if (mPayStyle == 4) {
                                mSiteChnlId = mYueSiteId;
                            }
                        }
                        if (TextUtils.equals("zf", s) && mSiteChnlId != -10) {
                            createOrder();
                        }
                    }
                });
    }

    /**
     * Builds the request map from mData, mSiteChnlId and mFrom, posts it, and sends the response
     * down one of three paths: balance finishes straight away, an empty app pay info ends as
     * success or a toast depending on isNeedPay, and otherwise the pay info goes to the SDK for
     * mPayStyle.
     */
    private void createOrder() {
        HashMap<String, Object> orderMap = new HashMap<>();
        String orderId = mData.getOrderId();
        // orderId is sent only when present, e.g. not when the Intent carried a null "orderId"
        // extra.
        if (!TextUtils.isEmpty(orderId)) {
            orderMap.put("orderId", orderId);
        }
        // Must already be resolved; both callers reach this only when mSiteChnlId is not -10.
        orderMap.put("siteChnlId", mSiteChnlId);
        // The raw amount from mData is sent here, not the divided value shown on screen.
        orderMap.put("yuanAmount", mData.getAmount());
        orderMap.put("outTradeNo", "AZ");
        orderMap.put("payType", "APP");
        // Extra fields depend on the caller tag: "pos" adds tradeType and "sd" adds the stored
        // merchantId as sellerId.
        if (TextUtils.equals("pos", mFrom)) {//pos机购买
            orderMap.put("tradeType", "BUY_POS");
        }
        if (TextUtils.equals("sd", mFrom)) {
            orderMap.put("sellerId", SPKUtils.getI("merchantId"));
        }

        LogUtils.e(JSON.toJSONString(orderMap));
        Api.getApiService().payCreateOrder(orderMap)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<PayCreateOrder>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(PayCreateOrder payCreateOrder) {
                        LogUtils.e(JSON.toJSONString(payCreateOrder) + "||" + mPayStyle);
                        // Balance payment ends here without reading appPayInfo: it opens
                        // StationLetterActivity, sets RESULT_OK for the caller and closes this
                        // screen.
                        if (mPayStyle == 4) {
                            Intent intent = new Intent(PayChoiceActivity.this, StationLetterActivity.class);
                            intent.putExtra("title", "立即购买");
                            startActivity(intent);
                            setResult(RESULT_OK);
                            finish();
                            return;
                        }
                        String appPayInfo = payCreateOrder.getAppPayInfo();
                        // An empty app pay info means no SDK step can follow; it counts as success
                        // only when isNeedPay was cleared by a zero or negative amount.
                        if (TextUtils.isEmpty(appPayInfo)) {
                            if (!isNeedPay) {
                                // Same navigation as the myOrder, pos and default branches of
                                // successResultHandler, without the siteIdType 3, cup and quickBuy
                                // cases.
                                toast("支付成功");
                                if (TextUtils.equals("myOrder", mFrom)) {
                                    MessageEvent myOrder = new MessageEvent("refresh", 1);
                                    EventBus.getDefault().post(myOrder);
                                    finish();
                                } else if (TextUtils.equals("pos", mFrom)) {
                                    finish();
                                    ActivityCollector.getInstance().finishAnyOne(CommitOrderActivity.class);
                                    ActivityCollector.getInstance().finishAnyOne(PosApplyActivity.class);
                                } else {
                                    Intent intent = new Intent(PayChoiceActivity.this, MyOrderActivity.class);
                                    intent.putExtra("bizType", "1");
                                    startActivity(intent);
                                    finish();
                                    ActivityCollector.getInstance().finishAnyOne(CommitOrderActivity.class);
                                }
                            } else {
                                // The no-argument toast is shown when payment was needed but the
                                // server returned no pay info.
                                toast();
                            }
                            return;
                        }
                        // Styles other than 1 and 2 do nothing here; style 4 has already returned
                        // and style 3 never reaches createOrder.
                        if (mPayStyle == 2) {
                            alipayListener(appPayInfo);
                        } else if (mPayStyle == 1) {
                            wxPay(appPayInfo);
                        }
                    }
                });
    }

    /**
     * Parses the server's WeChat pay JSON into a PayReq and sends it through FastWxPay; the app id
     * comes from the same response.
     */
    private void wxPay(String wxInfo) {
        // Stops before parsing when Utils.isWeixinAvilible reports false, so no request is built.
        boolean weixinAvilible = Utils.isWeixinAvilible(this);
        if (!weixinAvilible) {
            toast("请安装微信");
            return;
        }
        WXInfo wxPayInfo = JSON.parseObject(wxInfo, WXInfo.class);
        LogUtils.e(wxPayInfo.getAppId());
        PayReq req = new PayReq();
        req.appId = wxPayInfo.getAppId();
        req.partnerId = wxPayInfo.getPartnerid();
        req.prepayId = wxPayInfo.getPrepayid();
        // The package value is a fixed constant, not a field of the server response.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayInfo.getNonceStr();
        req.timeStamp = wxPayInfo.getTimeStamp();
        req.sign = wxPayInfo.getSign();
        new FastWxPay(wxPayInfo.getAppId(), this)
                .pay(req, new JavaWxPayObserver() {
                    @Override
                    public void onCancel() {
                        toast("取消支付");
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Success is handled the same way as Alipay success, through
                    // successResultHandler.
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        successResultHandler();
                    }

                    // The SDK's failure message is shown to the user as given.
                    @Override
                    public void onFailed(@NotNull String message) {
                        super.onFailed(message);
                        toast(message);
                        LogUtils.e("------fail--------" + message);
                    }
                });

    }

    /**
     * Passes the server's pay info string unchanged to FastAliPay and maps its callbacks to toasts
     * or to successResultHandler.
     */
    private void alipayListener(String aliInfo) {
        new FastAliPay(this)
                .pay(aliInfo, //需要支付订单信息
                        new JavaAliPayObserver() {//支付结果监听器

                            @Override
                            public void onCancel() {
                                // 支付取消的操作写在这里
                                toast("取消支付");
                            }

                            @Override
                            public void onComplete() {
                                LogUtils.e("------------------");
                            }

                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                successResultHandler();
                            }

                            @Override
                            public void onFailed(@NonNull String msg) {
                                super.onFailed(msg);
                                toast(msg);
                                LogUtils.e("------fail--------");
                            }
                        });
    }

    /**
     * Navigation after a confirmed SDK payment. With siteIdType 3 it stores isVip, posts an
     * "updateVip" event and opens MyOrderActivity whatever the caller; otherwise the caller tag
     * picks the target, e.g. "myOrder" posts a "refresh" event and only closes this screen.
     */
    private void successResultHandler() {
        LogUtils.e("------" + mSiteIdType);
        toast("支付成功");
        // This check comes before any from check, so a siteIdType of 3 ignores the caller tag.
        if (mSiteIdType == 3) {
            SPKUtils.saveB("isVip", true);
            MessageEvent event = new MessageEvent("updateVip", 2);
            EventBus.getDefault().post(event);
            Intent intent = new Intent(PayChoiceActivity.this, MyOrderActivity.class);
            intent.putExtra("bizType", "1");
            startActivity(intent);
            finish();
            // The earlier order screen is closed through ActivityCollector after this one, and the
            // same is done for PosApplyActivity in the pos branch.
            ActivityCollector.getInstance().finishAnyOne(CommitOrderActivity.class);
        } else {
            if (TextUtils.equals("myOrder", mFrom)) {
                MessageEvent myOrder = new MessageEvent("refresh", 1);
                EventBus.getDefault().post(myOrder);
                finish();
            } else if (TextUtils.equals("pos", mFrom)) {
                finish();
                ActivityCollector.getInstance().finishAnyOne(CommitOrderActivity.class);
                ActivityCollector.getInstance().finishAnyOne(PosApplyActivity.class);
            } else if (TextUtils.equals("cup", mFrom)) {
                ActivityCollector.getInstance().finishAnyOne(ReceiveCupActivity.class);
                finish();
            } else if (TextUtils.equals("quickBuy", mFrom)) {
                Intent intent = new Intent(this, StationLetterActivity.class);
                intent.putExtra("title", "立即购买");
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            } else {
                Intent intent = new Intent(PayChoiceActivity.this, MyOrderActivity.class);
                intent.putExtra("bizType", "1");
                startActivity(intent);
                finish();
                ActivityCollector.getInstance().finishAnyOne(CommitOrderActivity.class);
            }
        }
    }

    /**
     * Each option row sets mPayStyle and, for all but the bank row, copies the matching prefetched
     * id into mSiteChnlId, then highlights its own row and check mark and greys the others. The
     * Next button accepts only styles 1, 2 and 4.
     */
    @OnClick({R.id.iv_include_top_title2_back, R.id.rl_pay_choice_wechat, R.id.rl_pay_choice_zfb, R.id.rl_pay_choice_bank, R.id.btn_pay_choice_next, R.id.rl_pay_choice_yue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            // mPayStyle starts at 0, so pressing Next before choosing any row falls to the last
            // else and asks for a payment method.
            case R.id.btn_pay_choice_next:
                if (mPayStyle == 3) {
                    toast("请选择其他支付方式");
                } else if (mPayStyle == 2) {
                    nextListener();
                } else if (mPayStyle == 1) {
                    nextListener();
                } else if (mPayStyle == 4) {
                    nextListener();
                } else {
                    toast("请选择支付方式");
                }
                break;
            // If the channel list has not loaded yet this copies -10, which nextListener later
            // resolves by reloading the list.
            case R.id.rl_pay_choice_wechat:
                mPayStyle = 1;
                mSiteChnlId = mWxSiteId;
                mRlPayChoiceWechat.setBackgroundResource(R.drawable.bg_translate_red_stroke_arc);
                mRlPayChoiceZfb.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mRlPayChoiceBank.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mIvPayChoiceWechatSelect.setVisibility(View.VISIBLE);
                mIvPayChoiceZfbSelect.setVisibility(View.GONE);
                mIvPayChoiceBankSelect.setVisibility(View.GONE);
                mRlYue.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mIvYueSelect.setVisibility(View.GONE);
                // The hint under the chosen option is hidden for callers tagged "svip"; the same
                // rule applies in the Alipay branch.
                if (TextUtils.equals("svip", mFrom)) {
                    mTvWx.setVisibility(View.GONE);
                } else {
                    mTvWx.setVisibility(View.VISIBLE);
                }
                mTvZfb.setVisibility(View.GONE);
                mTvYue.setVisibility(View.GONE);
                break;
            case R.id.rl_pay_choice_zfb:
                mPayStyle = 2;
                mSiteChnlId = mZfbSiteId;
                mRlPayChoiceZfb.setBackgroundResource(R.drawable.bg_translate_red_stroke_arc);
                mRlPayChoiceWechat.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mRlPayChoiceBank.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mIvPayChoiceWechatSelect.setVisibility(View.GONE);
                mIvPayChoiceZfbSelect.setVisibility(View.VISIBLE);
                mIvPayChoiceBankSelect.setVisibility(View.GONE);
                mRlYue.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mIvYueSelect.setVisibility(View.GONE);
                mTvWx.setVisibility(View.GONE);
                mTvYue.setVisibility(View.GONE);
                if (TextUtils.equals("svip", mFrom)) {
                    mTvZfb.setVisibility(View.GONE);
                } else {
                    mTvZfb.setVisibility(View.VISIBLE);
                }
                break;
            // Bank card is selectable but only highlights; mSiteChnlId is left as it was and Next
            // rejects this style with a toast.
            case R.id.rl_pay_choice_bank:
                mPayStyle = 3;
                mRlPayChoiceBank.setBackgroundResource(R.drawable.bg_translate_red_stroke_arc);
                mRlPayChoiceZfb.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mRlPayChoiceWechat.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mIvPayChoiceWechatSelect.setVisibility(View.GONE);
                mIvPayChoiceZfbSelect.setVisibility(View.GONE);
                mIvPayChoiceBankSelect.setVisibility(View.VISIBLE);
                mRlYue.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mIvYueSelect.setVisibility(View.GONE);
                mTvWx.setVisibility(View.GONE);
                mTvZfb.setVisibility(View.GONE);
                mTvYue.setVisibility(View.GONE);
                break;
            // The balance row is only visible when from is "quickBuy", so this case is only
            // reachable from that caller.
            case R.id.rl_pay_choice_yue:
                mPayStyle = 4;
                mSiteChnlId = mYueSiteId;
                mRlPayChoiceZfb.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mRlPayChoiceWechat.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mRlPayChoiceBank.setBackgroundResource(R.drawable.bg_translate_gray_stroke_arc);
                mIvPayChoiceWechatSelect.setVisibility(View.GONE);
                mIvPayChoiceZfbSelect.setVisibility(View.GONE);
                mIvPayChoiceBankSelect.setVisibility(View.GONE);

                mRlYue.setBackgroundResource(R.drawable.bg_translate_red_stroke_arc);
                mIvYueSelect.setVisibility(View.VISIBLE);

                mTvWx.setVisibility(View.GONE);
                mTvZfb.setVisibility(View.GONE);
                mTvYue.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Called only from Next for styles 1, 2 and 4.
     */
    private void nextListener() {
        LogUtils.e(mSiteChnlId);
        LogUtils.e(mPayStyle);
        // An unresolved id triggers a fresh channel load with the "zf" tag, whose callback assigns
        // the id for mPayStyle and then calls createOrder itself.
        if (mSiteChnlId == -10) {
            getSiteChnlId(true, "zf");
        } else {
            createOrder();
        }
    }
}
