/*
 * Shows a list of loan channels and, when one is picked, asks the server to create an APPLY_LOAN
 * order before opening that channel's page in X5WebViewActivity. setUpView reads the optional
 * "title" extra first, because both initAdapter and initData branch on it. An empty title gets a
 * fixed heading and triggers a fetch of the channel list, while a given title is shown as the
 * heading and leaves the list empty. The fetched channels go into mData, which the adapter was
 * built with, so the callback refills that list and notifies the adapter. Both createOrder
 * overloads post a map to payCreateOrder and, once it succeeds, open a web page whose url is the
 * icon value passed in.
 */
package com.lormetix.pujin.ui.finance;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.finance.LoanHandlerAdapter;
import com.lormetix.pujin.adapter.finance.LoanHandlerHeaderAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.ui.X5WebViewActivity;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoanHandlerActivity extends BaseActivity {
    @BindView(R.id.iv_loan_handler_back)
    ImageView mIvLoanHandlerBack;
    @BindView(R.id.tv_loan_handler_title)
    TextView mTvLoanHandlerTitle;
    @BindView(R.id.tv_loan_handler_service)
    TextView mTvLoanHandlerService;
    @BindView(R.id.rv_loan_handler_list)
    RecyclerView mRvLoanHandlerList;
    /**
     * Passed to mAdapter at construction and afterwards only cleared and refilled in place, never
     * reassigned, so row positions in the adapter index straight into it.
     */
    private LoanHandlerAdapter mAdapter;
    private ArrayList<PayBankList> mData;
    /**
     * Entries for the horizontal header list; only filled by initHeaderLayout.
     */
    private ArrayList<String> mLoanList;
    /**
     * Null or empty selects the default screen: a fixed heading plus a list fetched from the
     * server.
     */
    private String mTitle;

    @Override
    protected void setUpView() {
        mTitle = getIntent().getStringExtra("title");
        // initAdapter creates mData and mAdapter, which the initData callback writes to, so it
        // must run first.
        initAdapter();
        initData();
    }


    private void initData() {
        // Only the default screen loads channels; the arguments 6 and "APPLY_LOAN" are sent as
        // given.
        if (TextUtils.isEmpty(mTitle)) {
            // bindToLifecycle ends the subscription with the activity, so the callback does not
            // touch the list or adapter after the screen is gone.
            Api.getApiService().getPayBankList(6, "APPLY_LOAN")
                    .compose(bindToLifecycle())
                    .compose(RxUtils.<List<PayBankList>>handleResult())
                    .subscribe(new RxSubUtils<List<PayBankList>>(this) {
                        @Override
                        protected void _onNext(List<PayBankList> payBankLists) {
                            // Clearing before addAll drops any earlier result; an empty response
                            // leaves the list empty.
                            mData.clear();
                            mData.addAll(payBankLists);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    private void initAdapter() {
        mRvLoanHandlerList.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();
        mAdapter = new LoanHandlerAdapter(R.layout.item_loan_hanlder, mData);
        mRvLoanHandlerList.setAdapter(mAdapter);
        // TextUtils.isEmpty treats both null and "" as no title.
        if (TextUtils.isEmpty(mTitle)) {
            mTvLoanHandlerTitle.setText("贷款办理");
        } else {
            mTvLoanHandlerTitle.setText(mTitle);
        }

        // Child clicks look up the row by position in mData, so mData and the adapter must stay in
        // the same order.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PayBankList orderList = mData.get(position);
                int siteChnlId = orderList.getSiteChnlId();
                String pmtChnlIcon = orderList.getPmtChnlIcon();
                // The channel id goes into the order request, and the icon value later becomes the
                // web page url.
                createOrder(siteChnlId, pmtChnlIcon);
            }
        });
        mRvLoanHandlerList.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                return false;
            }
        });
    }

    /**
     * The order map has a fixed outTradeNo and trade type. The returned PayCreateOrder is not
     * read; reaching _onNext is what lets the page open.
     */
    private void createOrder(final int siteChnlId, final String pmtChnlIcon) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("siteChnlId", siteChnlId);
        objectHashMap.put("outTradeNo", "AZ");
        objectHashMap.put("tradeType", "APPLY_LOAN");


        Api.getApiService().payCreateOrder(objectHashMap)
                .compose(bindToLifecycle())
                .compose(RxUtils.<PayCreateOrder>handleResult())
                .subscribe(new RxSubUtils<PayCreateOrder>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(PayCreateOrder payCreateOrder) {

                        // Tested only after the order call returns, so an order is requested even
                        // for a channel with no page; the user then sees a toast instead.
                        if (TextUtils.isEmpty(pmtChnlIcon)) {
                            toast("暂无");
                        } else {
                            LogUtils.e(pmtChnlIcon);
                            // The web activity receives the url, the fixed "from" and "time"
                            // values, and the channel id.
                            Intent intent = new Intent(LoanHandlerActivity.this, X5WebViewActivity.class);
                            intent.putExtra("url", pmtChnlIcon);
                            intent.putExtra("from", "other");
                            intent.putExtra("time", "loan");
                            intent.putExtra("siteChnlId", siteChnlId);
                            startActivity(intent);
                        }

                    }
                });

    }

    /**
     * Sets up a horizontal header list and four header buttons, each tied to a fixed channel id
     * and page address, all through the three-argument createOrder.
     */
    private void initHeaderLayout(View inflate) {
        RecyclerView rv_head_inflate = inflate.findViewById(R.id.rv_header_loan_handler_list);
        rv_head_inflate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        // The switch below reads only the position, so these two entries just provide positions 0
        // and 1.
        mLoanList = new ArrayList<>();
        mLoanList.add("88");
        mLoanList.add("88");
        LoanHandlerHeaderAdapter loanHandlerHeaderAdapter = new LoanHandlerHeaderAdapter(R.layout.item_loan_handler_header, mLoanList);
        rv_head_inflate.setAdapter(loanHandlerHeaderAdapter);
        loanHandlerHeaderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions other than 0 and 1 do nothing.
            switch (position) {
                case 0:
                    createOrder(38, "https://fin-app.zhongan.com/sh/event/diandian-mark/index.html#/register?registerPlatform=h5&channelCode=cxd05&campaignNo=&utmId=", "APPLY_LOAN");
                    break;
                case 1:
                    createOrder(37, "https://c.lattebank.com/hbzc/a1/193?channel=hd_10", "APPLY_LOAN");
                    break;
            }
        });

        inflate.findViewById(R.id.tv_header_loan_handler_loan).setOnClickListener(v -> {
            createOrder(37, "https://web.u51.com/tregister/?id=7&channel=wdpt-hzzf5", "APPLY_LOAN");
        });
        inflate.findViewById(R.id.tv_header_loan_handler_term).setOnClickListener(v -> {
            createOrder(39, "https://fin-app.zhongan.com/sh/event/diandian-mark/index.html#/register?registerPlatform=h5&channelCode=cxd05&campaignNo=&utmId=", "APPLY_LOAN");
        });
        inflate.findViewById(R.id.tv_header_loan_handler_speed).setOnClickListener(v -> {
            createOrder(41, "https://channel.91gfd.com/register/4?channelCodePreFix=g9rdEoj11", "APPLY_LOAN");
        });
        inflate.findViewById(R.id.tv_header_loan_handler_strategy).setOnClickListener(v -> {
            createOrder(38, "https://fin-app.zhongan.com/sh/event/diandian-mark/index.html#/register?registerPlatform=h5&channelCode=cxd05&campaignNo=&utmId=", "APPLY_LOAN");
        });
    }

    /**
     * Same flow as the two-argument version, but with the trade type passed in; every caller here
     * passes APPLY_LOAN.
     */
    private void createOrder(int siteChnlId, final String pmtChnlIcon, String apply_loan) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("siteChnlId", siteChnlId);
        objectHashMap.put("outTradeNo", "AZ");
        objectHashMap.put("tradeType", apply_loan);


        Api.getApiService().payCreateOrder(objectHashMap)
                .compose(bindToLifecycle())
                .compose(RxUtils.<PayCreateOrder>handleResult())
                .subscribe(new RxSubUtils<PayCreateOrder>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(PayCreateOrder payCreateOrder) {

                        if (TextUtils.isEmpty(pmtChnlIcon)) {
                            toast("暂无");
                        } else {
                            LogUtils.e(pmtChnlIcon);
                            Intent intent = new Intent(LoanHandlerActivity.this, X5WebViewActivity.class);
                            intent.putExtra("url", pmtChnlIcon);
                            intent.putExtra("from", "other");
                            intent.putExtra("time", "loan");
                            intent.putExtra("siteChnlId", siteChnlId);
                            startActivity(intent);
                        }

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_handler;
    }

    /**
     * The binding class routes both the back icon and the service text here; the view id picks the
     * action.
     */
    @OnClick({R.id.iv_loan_handler_back, R.id.tv_loan_handler_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_loan_handler_back:
                finish();
                break;
            case R.id.tv_loan_handler_service:
                startActivity(new MQIntentBuilder(this).build());
                break;
        }
    }
}
