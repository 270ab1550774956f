/*
 * Shows the order-submission screen and posts the order to the server. On setup, initAdapter
 * builds the ShopCar list from the launching Intent, and initInterface fills the price, freight
 * and score lines from that list. initAddressData then loads the default shipping address, and the
 * picker result in onActivityResult can replace it; both set addressId. On submit, commitListener
 * picks one of three request paths by mType. The "wf" path creates a score order and pays it at
 * once. The "svip" and all other types open PayChoiceActivity with the server's CommitResult.
 */
package com.lormetix.pujin.ui.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.shop.CommitOrderAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.mall.CommitOrder;
import com.lormetix.pujin.model.mall.CommitResult;
import com.lormetix.pujin.model.mall.MallDetail;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.model.new_add.CommitOrder3;
import com.lormetix.pujin.model.shop.ShopCar;
import com.lormetix.pujin.ui.my.DistrbutionAddressActivity;
import com.lormetix.pujin.ui.my.MyOrderActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单
 */
public class CommitOrderActivity extends BaseActivity {

    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.rl_commit_order_no)
    RelativeLayout mRlCommitOrderNo;
    @BindView(R.id.tv_commit_order_name)
    TextView mTvCommitOrderName;
    @BindView(R.id.tv_commit_order_phone)
    TextView mTvCommitOrderPhone;
    @BindView(R.id.tv_commit_order_address)
    TextView mTvCommitOrderAddress;
    @BindView(R.id.rl_commit_order_address)
    RelativeLayout mRlCommitOrderAddress;
    /**
     * Background block shown together with the address row. It is hidden whenever the "no address"
     * row is shown.
     */
    @BindView(R.id.ll_commit_order_bg)
    LinearLayout mLlBg;
    @BindView(R.id.rv_commit_order_list)
    RecyclerView mRvCommitOrderList;
    @BindView(R.id.tv_commit_order_price)
    TextView mTvCommitOrderPrice;
    @BindView(R.id.tv_commit_order_freight)
    TextView mTvCommitOrderFreight;
    @BindView(R.id.tv_commit_order_couponPrice)
    TextView mTvCommitOrderCouponPrice;
    @BindView(R.id.tv_commit_order_integral)
    TextView mTvIntegral;
    @BindView(R.id.tv_commit_order_coupon)
    TextView mTvCommitOrderCoupon;
    @BindView(R.id.tv_commit_order_invoivce)
    TextView mTvCommitOrderInvoivce;
    /**
     * Row holding the account field. It is visible only for the "wf" type; the other two branches
     * of initInterface hide it.
     */
    @BindView(R.id.rl_commit_order_wfAccount)
    RelativeLayout mRlWfAccount;
    @BindView(R.id.tv_commit_order_wf)
    TextView mTvWf;
    /**
     * Platform account typed by the user. It is required for "wf" orders and sent as the order
     * summary.
     */
    @BindView(R.id.et_commit_order_account)
    EditText mEtAccount;
    @BindView(R.id.rl_commit_order_totalAmount)
    RelativeLayout mRlTotalAmount;
    @BindView(R.id.rl_commit_order_couponPrice)
    RelativeLayout mRlCouponPrice;
    @BindView(R.id.rl_commit_order_orderAmount)
    RelativeLayout mRlOrderAmount;
    @BindView(R.id.tv_commit_order_amount)
    TextView mTvCommitOrderAmount;
    /**
     * Sum of quantity times sale price, in display units (stored value / 100). It is built up with
     * += by initInterface and displayed there.
     */
    double totalAmount;
    /**
     * Sum of quantity times VIP price. It is only added to when the stored "isVip" flag is true,
     * so otherwise it stays 0.
     */
    double totalVipAmount;
    /**
     * SKU passed as "data" when the type is "svip". Its sale and VIP prices are copied into the
     * single ShopCar row.
     */
    MallDetail.MallPdtSkuVOsBean mSvipData;
    /**
     * Chosen shipping address id. A value of 0 means no address is chosen yet, and commitListener
     * refuses to submit.
     */
    int addressId;


    private CommitOrderAdapter mCommitOrderAdapter;
    /**
     * Order rows shown by the adapter and sent on submit. It is filled once in initAdapter before
     * initInterface reads it.
     */
    private ArrayList<ShopCar> mData;
    /**
     * SKU passed as "data" for a single-product order with no "list" extra. It supplies postage,
     * score price and the SKU value name.
     */
    private MallDetail.MallPdtSkuVOsBean mData1;
    private String mSkuId;
    /**
     * Quantity as a string from the "num" extra. Integer.parseInt throws if it is missing or not a
     * whole number.
     */
    private String mNum;
    /**
     * Order type from the "type" extra. "wf", "svip" and "sd" change the display and the request;
     * any other value takes the default path.
     */
    public String mType;
    /**
     * Origin from the "from" extra. "shopcar" makes the request use place type 2; anything else
     * uses 1.
     */
    private String mFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_order;
    }

    /**
     * initAdapter must run first, because it reads mType and fills mData before initInterface
     * computes totals. The address request runs independently.
     */
    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("提交订单");

        initAdapter();

        initAddressData();
    }

    /**
     * Loads the user's addresses and shows the one whose status is 1. It writes addressId only
     * when such an address exists.
     */
    private void initAddressData() {
        //获取默认收货地址
        Api.getApiService().getReceiveAddress()
                .compose(bindToLifecycle())
                .compose(RxUtils.<List<ReceiverAddress>>handleResult())
                .subscribe(new RxSubUtils<List<ReceiverAddress>>(this) {
                    @Override
                    protected void _onNext(List<ReceiverAddress> list) {
                        LogUtils.e(JSON.toJSONString(list));
                        // With no addresses at all, only the "no address" row is shown, and it
                        // opens the address picker when tapped.
                        if (list == null || list.isEmpty()) {
                            mRlCommitOrderNo.setVisibility(View.VISIBLE);
                            mRlCommitOrderAddress.setVisibility(View.GONE);
                            mLlBg.setVisibility(View.GONE);
                            return;
                        }

                        // Starts from the "no address" state, so it stays shown if no entry has
                        // status 1. If several entries have status 1, the last one in the list
                        // wins.
                        mRlCommitOrderNo.setVisibility(View.VISIBLE);
                        mRlCommitOrderAddress.setVisibility(View.GONE);
                        mLlBg.setVisibility(View.GONE);
                        for (int i = 0, n = list.size(); i < n; i++) {
                            ReceiverAddress mReceiverAddress = list.get(i);
                            if (mReceiverAddress.getStatus() == 1) {
                                mRlCommitOrderNo.setVisibility(View.GONE);
                                mRlCommitOrderAddress.setVisibility(View.VISIBLE);
                                mLlBg.setVisibility(View.VISIBLE);
                                addressId = mReceiverAddress.getAddressId();
                                mTvCommitOrderName.setText(mReceiverAddress.getAddressName());
                                mTvCommitOrderPhone.setText(mReceiverAddress.getAddressCode());
                                // Builds the display text by stripping every comma from the
                                // abbreviated region and appending the detailed description.
                                String address = mReceiverAddress.getAddressAbbr().replaceAll(",", "") + mReceiverAddress.getAddressDesc();

                                String defaultStr = "[默认地址]\t";
                                // Prefixes the default label and a tab, and TvUtils colours only
                                // the label part with the redFF colour.
                                SpannableString styleSpan = TvUtils.setTextPartColor(defaultStr + address, "[默认地址]", ContextCompat.getColor(CommitOrderActivity.this, R.color.redFF));
                                mTvCommitOrderAddress.setText(styleSpan);
                            }

                        }

                    }
                });
    }

    /**
     * Builds the single-source mData for the screen and attaches the adapter. It has two separate
     * branches, each ending in initInterface and adapter setup.
     */
    private void initAdapter() {
        mData = new ArrayList<>();
        Intent intent = getIntent();

        mType = intent.getStringExtra("type");
        // The "svip" branch always makes exactly one row from the "data" SKU and returns early,
        // skipping the "list" and "from" extras.
        if (TextUtils.equals("svip", mType)) {
            //svip
            mSvipData = (MallDetail.MallPdtSkuVOsBean) intent.getSerializableExtra("data");


            int mScore = intent.getIntExtra("score", 0);
            String mUrl = intent.getStringExtra("url");
            mNum = intent.getStringExtra("num");
            mSkuId = intent.getStringExtra("skuId");
            String pdtName = intent.getStringExtra("pdtName");

            ShopCar car = new ShopCar();
            car.setPdtSkuId(mSvipData.getPdtSkuId());
            car.setQuallity(Integer.parseInt(mNum));
            car.setScore(mScore);
            car.setPdtSkuPhotoURL(mUrl);
            // Postage and score price are fixed at 0, so initInterface shows freight 0.00 for this
            // row.
            car.setPostAge(0);
            car.setScorePrice(0);
            car.setPdtName(pdtName);
            car.setSalePrice(mSvipData.getSalePrice());
            car.setVipPrice(mSvipData.getVipPrice());
            mData.add(car);

            initInterface();

            mRvCommitOrderList.setLayoutManager(new LinearLayoutManager(this));
            mCommitOrderAdapter = new CommitOrderAdapter(R.layout.item_commit_order, mData);
            mRvCommitOrderList.setAdapter(mCommitOrderAdapter);

            return;

        }
        LogUtils.e("----------------" + mType);


        // A non-empty "list" extra is a JSON array of ShopCar objects, parsed by fastjson. This is
        // the multi-item path, for example from the cart.
        String list = intent.getStringExtra("list");
        mFrom = intent.getStringExtra("from");
        LogUtils.e(list);
        if (!TextUtils.isEmpty(list)) {
            List<ShopCar> shopCarList = JSON.parseArray(list, ShopCar.class);
            mData.addAll(shopCarList);
        } else {
            // Without a list, one row is built from the single-product extras. "data" must be
            // present, because its postage and score price are read directly.
            int mScore = intent.getIntExtra("score", 0);
            String mUrl = intent.getStringExtra("url");
            mNum = intent.getStringExtra("num");
            mSkuId = intent.getStringExtra("skuId");
            String pdtName = intent.getStringExtra("pdtName");
            mData1 = (MallDetail.MallPdtSkuVOsBean) intent.getSerializableExtra("data");

            LogUtils.e(mNum);
            LogUtils.e(JSON.toJSONString(mData1));
            double postAge = mData1.getPostage();
            double scorePrice = mData1.getScorePrice();
            ShopCar car = new ShopCar();
            car.setPdtSkuId(mData1.getPdtSkuId());
            car.setQuallity(Integer.parseInt(mNum));
            car.setScore(mScore);
            car.setPdtSkuPhotoURL(mUrl);
            car.setPostAge(postAge);
            car.setScorePrice(scorePrice);
            car.setPdtName(pdtName);
            car.setPdtSkuName(mData1.getPdtSkuValueName());
            car.setSalePrice(mData1.getSalePrice());
            car.setVipPrice(mData1.getVipPrice());
            mData.add(car);

        }
        initInterface();

        mRvCommitOrderList.setLayoutManager(new LinearLayoutManager(this));
        mCommitOrderAdapter = new CommitOrderAdapter(R.layout.item_commit_order, mData);
        mRvCommitOrderList.setAdapter(mCommitOrderAdapter);


    }

    /**
     * Fills the summary lines from mData in one of three layouts, chosen by mType. It needs mData
     * fully built first.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void initInterface() {
        //wf 表示微分类型
        boolean wfType = TextUtils.equals("wf", mType);
        // The "wf" type pays in score only. The amount, discount and total rows are hidden, and
        // freight is shown as zero.
        if (wfType) {
            mRlWfAccount.setVisibility(View.VISIBLE);
            mRlTotalAmount.setVisibility(View.GONE);
            mRlCouponPrice.setVisibility(View.GONE);
            mRlOrderAmount.setVisibility(View.GONE);
            mTvCommitOrderFreight.setText("¥ 0.00");
            mTvWf.setText("所需微分");
            double integral = 0.0;
            for (int i = 0; i < mData.size(); i++) {
                ShopCar shopCar = mData.get(i);
                int quallity = shopCar.getQuallity();
                double scorePrice = shopCar.getScorePrice();
                // Score price is not divided by 100 here. For example, 2 items at score price 150
                // give 300.00 required.
                integral += quallity * scorePrice;
            }
            mTvIntegral.setText(String.format("%.2f", integral));
            return;

        } else if (TextUtils.equals("svip", mType)) {
            mRlWfAccount.setVisibility(View.GONE);
            //svip 单独处理
            double postAgeAmount = 0;
            for (int i = 0, n = mData.size(); i < n; i++) {
                ShopCar shopCar = mData.get(i);
                //数量  价格  积分  邮费
                int quallity = shopCar.getQuallity();
                // Stored prices are divided by 100 for display. For example, sale price 1999 with
                // quantity 2 adds 39.98 to totalAmount.
                double price = shopCar.getSalePrice() / 100.0;
                totalAmount += quallity * price;
                int score = shopCar.getScore();
                double postAge = shopCar.getPostAge() / 100.0;
                LogUtils.e("运费--" + postAge);
                postAgeAmount += quallity * postAge;

            }
            // For "svip" the discount line is fixed at 0.00, the score line is fixed at 0, and the
            // total is goods plus postage.
            mTvCommitOrderPrice.setText("¥ " + String.format("%.2f", totalAmount));
            mTvCommitOrderCouponPrice.setText("¥ 0.00");
            mTvCommitOrderAmount.setText("¥ " + String.format("%.2f", totalAmount + postAgeAmount));
            mTvIntegral.setText(0 + "");
            mTvCommitOrderFreight.setText("¥ " + String.format("%.2f", postAgeAmount));

            LogUtils.e(totalAmount + "||" + totalVipAmount + "||" + postAgeAmount);

            return;
        } else {
            mRlWfAccount.setVisibility(View.GONE);
            // The cached "isVip" flag decides whether the total uses VIP prices.
            boolean vip = SPKUtils.getB("isVip");

            double postAgeAmount = 0;
            int score1 = 0;
            for (int i = 0, n = mData.size(); i < n; i++) {
                ShopCar shopCar = mData.get(i);
                //数量  价格  积分  邮费
                int quallity = shopCar.getQuallity();
                if (vip) {
                    double vipPrice = shopCar.getVipPrice() / 100.0;
                    totalVipAmount += quallity * vipPrice;
                }
                double price = shopCar.getSalePrice() / 100.0;
                totalAmount += quallity * price;
                int score = shopCar.getScore();
                // The score shown is the sum of score times quantity over all rows. For example, 2
                // rows of (score 10, qty 3) give 60.
                score1 += score * quallity;
                double postAge = shopCar.getPostAge() / 100.0;
                LogUtils.e("运费--" + postAge);
                postAgeAmount += quallity * postAge;

            }
            mTvCommitOrderPrice.setText("¥ " + String.format("%.2f", totalAmount));
            if (vip) {
                mTvCommitOrderAmount.setText("¥ " + String.format("%.2f", totalVipAmount + postAgeAmount));
                // The discount line is the saving from VIP prices. For example, sale 39.98 and VIP
                // 35.98 with postage 10.00 show a total of 45.98 and a discount of 4.00.
                mTvCommitOrderCouponPrice.setText("¥ " + String.format("%.2f", totalAmount - totalVipAmount));
            } else {
                mTvCommitOrderAmount.setText("¥ " + String.format("%.2f", totalAmount + postAgeAmount));
            }
            mTvIntegral.setText(score1 + "");
            mTvCommitOrderFreight.setText("¥ " + String.format("%.2f", postAgeAmount));

            LogUtils.e(totalAmount + "||" + totalVipAmount + "||" + postAgeAmount);
        }


    }

    /**
     * The "no address" row and the address row both open the picker. Back closes the screen, and
     * the commit button submits. The total-amount and score-account rows are bound here but match
     * no case, so tapping them does nothing.
     */
    @OnClick({R.id.iv_include_top_title2_back, R.id.btn_commit_order_commit, R.id.rl_commit_order_totalAmount,
            R.id.rl_commit_order_no, R.id.rl_commit_order_wfAccount, R.id.rl_commit_order_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_commit_order_no:
            case R.id.rl_commit_order_address:
                //地址管理
                Intent intent = new Intent(CommitOrderActivity.this, DistrbutionAddressActivity.class);
                // Tells the address list it was opened from an order, so it can return a chosen
                // address.
                intent.putExtra("from", "order");

                startActivityForResult(intent, CHOICE_ADDRESS);

                break;
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.btn_commit_order_commit:
                commitListener();
                break;
        }
    }

    /**
     * Request code for the address picker. onActivityResult compares against it.
     */
    public static final int CHOICE_ADDRESS = 0x4e;

    /**
     * Validates input, then sends one of three requests chosen by mType. Each success handler
     * leaves this screen, and nothing happens on failure.
     */
    private void commitListener() {
        if (addressId == 0) {
            toast("请选择地址");
            return;
        }
        LogUtils.e(mType);

        //微分兑换
        if (TextUtils.equals("wf", mType)) {

            // Only "wf" orders require the account text, which later becomes the summary.
            if (TextUtils.isEmpty(mEtAccount.getText().toString())) {
                toast("请输入平台账号");
                return;
            }

        }

        CommitOrder mParam = new CommitOrder();
        mParam.setAddressId(addressId + "");
        if (TextUtils.equals("shopcar", mFrom)) {
            mParam.setPlaceType(2);

        } else {
            mParam.setPlaceType(1);
        }
        // The "sd" type sends the stored merchant id as the seller id.
        if (TextUtils.equals("sd", mType)) {
            int merchantId = SPKUtils.getI("merchantId");
            LogUtils.e(merchantId);
            mParam.setSellerId(merchantId);
        }
        ArrayList<CommitOrder.MallAddCartPdtVOsBean> mallAddCartPdtVOsBeans = new ArrayList<>();
        // Each row is sent as an (SKU id, quantity) pair, both converted to strings.
        for (int i = 0, n = mData.size(); i < n; i++) {
            ShopCar shopCar = mData.get(i);
            int pdtSkuId = shopCar.getPdtSkuId();
            int quallity = shopCar.getQuallity();
            CommitOrder.MallAddCartPdtVOsBean mMallAddCartPdtVOsBean = new CommitOrder.MallAddCartPdtVOsBean();
            mMallAddCartPdtVOsBean.setPdtSkuId(pdtSkuId + "");
            mMallAddCartPdtVOsBean.setQuallity(quallity + "");
            mallAddCartPdtVOsBeans.add(mMallAddCartPdtVOsBean);
        }
        mParam.setMallAddCartPdtVOs(mallAddCartPdtVOsBeans);

        LogUtils.e(JSON.toJSONString(mParam));
        // The "wf" path runs two requests in sequence: the score order returns an orderId, which
        // is then paid with wfPay.
        if (TextUtils.equals("wf", mType)) {
            mParam.setSummary(mEtAccount.getText().toString());
            LogUtils.e(JSON.toJSONString(mParam));
            Api.getApiService().commitScoreOrder(mParam)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.<CommitResult>handleResult())
                    .subscribe(new RxSubUtils<CommitResult>(this, "拼命加载中...") {

                        @Override
                        protected void _onNext(CommitResult commitResult) {
                            LogUtils.e(JSON.toJSONString(commitResult));
                            final String orderId = commitResult.getOrderId();
                            wfPay(orderId);
                        }

                    });
            return;

        } else if (TextUtils.equals("svip", mType)) {
            //区分svip支付
            LogUtils.e("svip");
            // The "svip" path uses CommitOrder3 with order type "4" and does not use mParam, so
            // the place type set above does not apply here.
            CommitOrder3 param = new CommitOrder3();
            param.setOrderType("4");
            param.setAddressId(addressId + "");
            ArrayList<CommitOrder3.MallOrderPdtsBean> mallOrderPdts = new ArrayList<>();
            for (int i = 0, n = mData.size(); i < n; i++) {
                ShopCar shopCar = mData.get(i);
                int pdtSkuId = shopCar.getPdtSkuId();
                int quallity = shopCar.getQuallity();
                CommitOrder3.MallOrderPdtsBean mallOrderPdt = new CommitOrder3.MallOrderPdtsBean();
                mallOrderPdt.setPdtSkuId(pdtSkuId + "");
                // Each svip item carries only its SKU id. The quantity read above is not copied
                // into the request.
                mallOrderPdts.add(mallOrderPdt);
            }
            param.setMallOrderPdts(mallOrderPdts);
            LogUtils.e(JSON.toJSONString(param));

            Api.getApiService().commitOrder(param)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.<CommitResult>handleResult())
                    .subscribe(new RxSubUtils<CommitResult>(this, "拼命加载中...") {
                        @Override
                        protected void _onNext(CommitResult commitResult) {
                            Intent intent = new Intent(CommitOrderActivity.this, PayChoiceActivity.class);
                            intent.putExtra("data", commitResult);
                            intent.putExtra("from", mType);
                            // siteIdType tells PayChoiceActivity which order kind it is paying: 3
                            // for svip, and 2 on the default path.
                            intent.putExtra("siteIdType", 3);
                            // RESULT_OK is set before finish, so the screen that opened this one
                            // receives it.
                            setResult(RESULT_OK);
                            startActivity(intent);
                            finish();
                        }
                    });
        } else {

            Api.getApiService().commitOrder(mParam)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.<CommitResult>handleResult())
                    .subscribe(new RxSubUtils<CommitResult>(this, "拼命加载中...") {
                        @Override
                        protected void _onNext(CommitResult commitResult) {
                            String tradeNo = commitResult.getTradeNo();
                            Intent intent = new Intent(CommitOrderActivity.this, PayChoiceActivity.class);
                            intent.putExtra("data", commitResult);
                            intent.putExtra("from", mType);
                            intent.putExtra("siteIdType", 2);
                            setResult(RESULT_OK);
                            startActivity(intent);
                            finish();

                        }
                    });
        }
    }

    /**
     * Pays a created score order by its id. On success it opens the order list with bizType "2"
     * and closes this screen.
     */
    private void wfPay(final String orderId) {
        Api.getApiService().wfPay(orderId)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        toast("下单成功");
                        Intent intent = new Intent(CommitOrderActivity.this, MyOrderActivity.class);
                        intent.putExtra("bizType", "2");
                        startActivity(intent);
                        finish();
                    }
                });
    }


    /**
     * Applies the address returned by the picker. It requires RESULT_OK, the CHOICE_ADDRESS code
     * and a non-null Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == CHOICE_ADDRESS && data != null) {
                mRlCommitOrderNo.setVisibility(View.GONE);
                mRlCommitOrderAddress.setVisibility(View.VISIBLE);
                mLlBg.setVisibility(View.VISIBLE);
                ReceiverAddress mReceiverAddress = (ReceiverAddress) data.getSerializableExtra("address");
                // Replacing addressId here lets commitListener pass its address check even when no
                // default address existed.
                addressId = mReceiverAddress.getAddressId();
                mTvCommitOrderName.setText(mReceiverAddress.getAddressName());
                mTvCommitOrderPhone.setText(mReceiverAddress.getAddressCode());
                String address = mReceiverAddress.getAddressAbbr().replaceAll(",", "") + mReceiverAddress.getAddressDesc();

                // Unlike initAddressData, an address that is not the default is shown as plain
                // text, without the red label.
                if (mReceiverAddress.getStatus() == 1) {
                    String defaultStr = "[默认地址]\t";
                    SpannableString styleSpan = TvUtils.setTextPartColor(defaultStr + address, "[默认地址]", ContextCompat.getColor(this, R.color.redFF));
                    mTvCommitOrderAddress.setText(styleSpan);
                } else {
                    mTvCommitOrderAddress.setText(address);
                }
            }
        }
    }
}
