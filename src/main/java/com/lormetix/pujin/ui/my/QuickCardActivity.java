/*
 * Shows the user's bank cards in a list and routes a tap to a bound-card check, a payment, or
 * settlement-card editing, depending on extras from the launching intent. setUpView reads style,
 * type and pmtChnlCode, wires the adapter with an empty view and a footer, then calls initData to
 * load cards into mData, the list the adapter also holds. In pay modes, payListener either
 * forwards the card to ChoiceChanActivity or creates a pay order and hands its token to
 * FastUnionPay or its URL to X5WebViewActivity. Adding a quick card returns through
 * onActivityResult with ADD_BANK, which reloads the list.
 */
package com.lormetix.pujin.ui.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.QuickCardAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.model.area.QucikBank;
import com.lormetix.pujin.model.mall.CommitResult;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.model.my.SettleBankInfo;
import com.lormetix.pujin.ui.X5WebViewActivity;
import com.lormetix.pujin.ui.shop.ChoiceChanActivity;
import com.lormetix.pujin.ui.shop.PaymentActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.limuyang2.unionpaylibrary.FastUnionPay;
import top.limuyang2.unionpaylibrary.JavaUnionPayObserver;
import top.limuyang2.unionpaylibrary.UnionPayType;

/**
 * 快捷银行卡
 */
public class QuickCardActivity extends BaseActivity {

    @BindView(R.id.iv_quick_card_back)
    ImageView mIvQuickCardBack;
    @BindView(R.id.iv_quick_card_add)
    ImageView mIvQuickCardAdd;
    @BindView(R.id.rv_quick_card_list)
    RecyclerView mRvQuickCardList;
    @BindView(R.id.tv_quick_card_title)
    TextView mTvTitle;
    /**
     * Backing list given to the adapter by reference; initData clears and refills it in place, so
     * notifyDataSetChanged is enough for the adapter to show new rows.
     */
    private ArrayList<QucikBank> mData;
    private QuickCardAdapter mQuickCardAdapter;
    /**
     * Request code passed to goToNext when adding a quick card; onActivityResult reloads the list
     * only for this code together with RESULT_OK.
     */
    private final int ADD_BANK = 11;
    /**
     * "quick" selects quick-card mode (title, add flow and tap handling); any other value,
     * including null, selects settlement-card mode.
     */
    private String mStyle;
    /**
     * "pay" filters the list and pays on tap, "yunPay" forwards a tapped card to channel choice;
     * with any other value a tap in quick mode does nothing.
     */
    private String mType;
    /**
     * Parsed to an int on each tap in pay mode; 20001 routes to the bound-card check, and any
     * other value is passed to payListener as the code.
     */
    private String mPmtChnlCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_card;
    }

    @Override
    protected void setUpView() {
        mData = new ArrayList<>();
        mStyle = getIntent().getStringExtra("style");
        mType = getIntent().getStringExtra("type");
        mPmtChnlCode = getIntent().getStringExtra("pmtChnlCode");
        if (TextUtils.equals("quick", mStyle)) {
            mTvTitle.setText("快捷银行卡");
        } else {
            mTvTitle.setText("结算卡");
        }
        mRvQuickCardList.setLayoutManager(new LinearLayoutManager(this));
        mQuickCardAdapter = new QuickCardAdapter(R.layout.item_quick_card, mData);
        mRvQuickCardList.setAdapter(mQuickCardAdapter);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent because the adapter shows it in place of the rows while mData
        // is empty; its add button starts the same flow as the toolbar add icon.
        View emptyView = inflater.inflate(R.layout.empty_quick_card, null);
        mQuickCardAdapter.setEmptyView(emptyView);
        emptyView.findViewById(R.id.ll_empty_quick_card_add).setOnClickListener(v -> addListener());
        // Inflated against the RecyclerView but not attached, so it gets the list's layout params;
        // a tap on the footer adds a card, while its record text opens the receipt history
        // instead.
        View footerView = inflater.inflate(R.layout.footer_quick_card, mRvQuickCardList, false);
        mQuickCardAdapter.addFooterView(footerView);
        footerView.setOnClickListener(v -> addListener());
        footerView.findViewById(R.id.tv_footer_quick_card_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuickCardActivity.this, RewardDetailActivity.class);
                intent.putExtra("from", "收款记录");
                startActivity(intent);
            }
        });
        mQuickCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.equals("quick", mStyle)) {
                    if (TextUtils.equals("pay", mType)) {
                        // position is read straight from mData, which in pay mode holds only the
                        // filtered cards, so it indexes the same list the rows were built from.
                        QucikBank qucikBank = mData.get(position);
                        // 看支付方式
                        int pmtChnl = Integer.parseInt(mPmtChnlCode);

                        if (pmtChnl == 20001) {
                            // 绑卡支付: 先判断是否绑过该卡, 绑过则直接跳转支付详情界面
                            judgeIsTieOneCard(qucikBank);
                        } else {
                            payListener(qucikBank, pmtChnl);
                        }
                    } else if (TextUtils.equals("yunPay", mType)) {
                        QucikBank qucikBank = mData.get(position);
                        // The code 2010 is forwarded, but payListener returns before creating any
                        // order in yunPay mode, so the code only travels on to ChoiceChanActivity.
                        payListener(qucikBank, 2010);
                    }
                } else {
                    // Settlement mode ignores which row was tapped and opens the modify screen
                    // with the stored settlement card.
                    toSettlement(ModifySettlementActivity.class);
                }
            }
        });

        initData();
    }

    /**
     * 判断卡是否已经绑卡
     */
    private void judgeIsTieOneCard(QucikBank qucikBank) {
        // Asks the server whether this card's mchBankCardId is bound for "quickpay". A true result
        // opens PaymentActivity with the orderInfo passed into this screen, the card, siteChnlId
        // (default -1) and type "bangka"; a false result does nothing here.
        Api.getApiService()
                .judgeIsTieOnCard(qucikBank.getMchBankCardId(), "quickpay")
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean isTie) {
                        LogUtils.e(JSON.toJSONString(isTie));
                        if (isTie) {
                            int siteChnlId = getIntent().getIntExtra("siteChnlId", -1);

                            CommitResult commitResult = (CommitResult) getIntent().getSerializableExtra("orderInfo");
                            // 进入支付详情界面
                            Intent intent = new Intent(QuickCardActivity.this, PaymentActivity.class);
                            intent.putExtra("data", commitResult);
                            intent.putExtra("bank", qucikBank);
                            intent.putExtra("siteChnlId", siteChnlId);
                            intent.putExtra("type", "bangka");
                            startActivity(intent);
                        }
                    }
                });

    }

    /**
     * 云闪付选择渠道, 否则创建支付订单并发起支付
     */
    private void payListener(QucikBank qucikBank, int code) {
        // code picks how the created order is paid: 2010 or 2011 send the order's quick token to
        // the UnionPay SDK, and any other value expects a pay URL to open in a web view.
        LogUtils.e("-------------code--" + code + "------");
        int siteChnlId = getIntent().getIntExtra("siteChnlId", -1);

        CommitResult commitResult = (CommitResult) getIntent().getSerializableExtra("orderInfo");

        LogUtils.e(siteChnlId);
        LogUtils.e(JSON.toJSONString(commitResult));
        HashMap<String, Object> map = new HashMap<>();
        // yunPay mode stops here after forwarding the card id, the amount extra and the code, so
        // no order is created and commitResult is never read.
        if (TextUtils.equals("yunPay", mType)) {
            Intent intent = new Intent(this, ChoiceChanActivity.class);
            intent.putExtra("mchBankCardId", qucikBank.getMchBankCardId());
            intent.putExtra("amount", getIntent().getStringExtra("amount"));
            intent.putExtra("type", mType);
            intent.putExtra("code", code);
            startActivity(intent);

            return;
        }
        // The order request combines siteChnlId and orderInfo from the intent with the chosen
        // card; commitResult must be present on this path because its amount and order id are
        // read.
        map.put("siteChnlId", siteChnlId);
        map.put("outTradeNo", "AZ");
        map.put("mchBankCardId", qucikBank.getMchBankCardId());
        map.put("yuanAmount", commitResult.getAmount());
        map.put("orderId", commitResult.getOrderId());
        map.put("payType", "APP");
        LogUtils.e(JSON.toJSONString(map));
        Api.getApiService()
                .payCreateOrder(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<PayCreateOrder>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(PayCreateOrder payCreateOrder) {
                        LogUtils.e(JSON.toJSONString(payCreateOrder));
                        SPKUtils.getB("isVip");
                        // The order is only created here, so the token or URL below belongs to the
                        // order just made for this card.
                        if (code == 2010 || code == 2011) {
                            Object quickToken = payCreateOrder.getQuickToken();
                            LogUtils.e(quickToken);
                            FastUnionPay fastUnionPay = new FastUnionPay(QuickCardActivity.this);
                            fastUnionPay.pay(
                                    UnionPayType.RELEASE, // 指定是 测试环境还是正式环境
                                    (String) quickToken,        // tn码
                                    new JavaUnionPayObserver() {
                                        @Override
                                        public void onCancel() {
                                            LogUtils.e("cancel");
                                            toast("取消支付");
                                        }

                                        @Override
                                        public void onComplete() {
                                            LogUtils.e("complete");
                                        }

                                        // On success the scan-pay and channel-choice screens are
                                        // closed along with this one, so the user leaves the whole
                                        // payment flow; cancel and failure only toast and keep
                                        // this screen open.
                                        @Override
                                        public void onSuccess() {
                                            super.onSuccess();
                                            LogUtils.e("success");
                                            toast("支付成功");
                                            ActivityCollector.getInstance().finishAnyOne(ScanCodePayActivity.class);
                                            ActivityCollector.getInstance().finishAnyOne(ChoiceChanActivity.class);
                                            finish();

                                        }

                                        @Override
                                        public void onFailed(String err) {
                                            super.onFailed(err);
                                            toast("出现异常,请重试");
                                            LogUtils.e(err);
                                        }
                                    }
                            );
                        } else {
                            // A null or empty URL keeps this screen open with the default toast;
                            // otherwise the web view starts before this screen and the
                            // channel-choice screen are closed.
                            String payUrl = (String) payCreateOrder.getPayUrl();
                            LogUtils.e(payUrl);
                            if (!TextUtils.isEmpty(payUrl)) {
                                Intent intent = new Intent(QuickCardActivity.this, X5WebViewActivity.class);
                                intent.putExtra("url", payUrl);
                                intent.putExtra("from", "tx");
                                startActivity(intent);
                                ActivityCollector.getInstance().finishAnyOne(ChoiceChanActivity.class);
                                finish();
                            } else {
                                toast();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the add-card screen reloads; settlement screens are opened
        // with startActivity and never report back here.
        if (resultCode == RESULT_OK && requestCode == ADD_BANK) {
            initData();
        }
    }

    /**
     * Fetches the quick-bank list and replaces mData's contents. In pay mode only cards whose
     * getDbcr() equals "贷记卡" are kept, so three returned cards with one match leave one row; other
     * modes keep every card.
     */
    private void initData() {
        Api.getApiService()
                .getQuickBankList()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<QucikBank>>(this) {
                    @Override
                    protected void _onNext(List<QucikBank> list) {
                        mData.clear();
                        if (TextUtils.equals("pay", mType)) {
                            // 进入时 筛选卡信息
                            for (int i = 0; i < list.size(); i++) {
                                QucikBank qucikBank = list.get(i);
                                if (TextUtils.equals("贷记卡", qucikBank.getDbcr())) {
                                    mData.add(qucikBank);
                                }

                            }
                        } else {
                            mData.addAll(list);
                        }
                        mQuickCardAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Quick mode starts AddCardActivity for a result with ADD_BANK so the list reloads afterwards;
     * settlement mode fetches the stored settlement card and opens AddSettlementActivity with it.
     */
    private void addListener() {
        if (TextUtils.equals("quick", mStyle)) {
            goToNext(AddCardActivity.class, ADD_BANK);

        } else {
            toSettlement(AddSettlementActivity.class);
        }


    }


    /**
     * Both settlement screens read the stored card from "data"; type 2 closes them after a save.
     */
    private void toSettlement(Class<?> screen) {
        // The target screen is opened only from _onNext, after the settlement card has arrived, so
        // each open costs one request.
        Api.getApiService().modifySettleBank()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<SettleBankInfo>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(SettleBankInfo settleBankInfo) {
                        Intent intent = new Intent(QuickCardActivity.this, screen);
                        intent.putExtra("data", settleBankInfo);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void setStatusBar() {
        // Transparent status bar with light text, so the layout's own header shows behind it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0)
                .init();
    }

    @OnClick({R.id.iv_quick_card_back, R.id.iv_quick_card_add})
    public void onClick(View view) {
        // Both icons reach here through the bindings' debounced listeners; add runs the same flow
        // as the empty view and footer.
        switch (view.getId()) {
            case R.id.iv_quick_card_add:
                addListener();
                break;
            case R.id.iv_quick_card_back:
                finish();
                break;
        }
    }


    private boolean verify(String str, String regex, String messag) {
        return true;
    }
}
