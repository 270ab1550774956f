/*
 * Shows a list of insurance or payment-tool offers, with the variant chosen by the intent extra
 * title. That title sets the request type in initData: 7 for 保险办理, 8 for anything else. It also
 * sets the adapter's mStyle in initAdapter: 1 for 保险购买, 2 for 收款工具, otherwise left unchanged.
 * Tapping a row creates an APPLY_INSURE order on the server, and once that succeeds the row's
 * pmtChnlIcon string opens in X5WebViewActivity.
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
import com.lormetix.pujin.adapter.finance.InsuranceHandlerAdapter;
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

public class InsuranceHandlerActivity extends BaseActivity {

    @BindView(R.id.iv_insurance_handler_back)
    ImageView mIvInsuranceHandlerBack;
    @BindView(R.id.tv_insurance_handler_title)
    TextView mTvInsuranceHandlerTitle;
    @BindView(R.id.rv_insurance_handler_list)
    RecyclerView mRvInsuranceHandlerList;
    @BindView(R.id.tv_insurance_handler_service)
    TextView mTvInsuranceHandlerService;
    private ArrayList<PayBankList> mData;
    private InsuranceHandlerAdapter mAdapter;
    /**
     * The title may be null if the extra is absent; TextUtils.equals then matches nothing, so the
     * request uses type 8 and the adapter keeps its default style.
     */
    private String mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_handler;
    }

    @Override
    protected void setUpView() {
        mTitle = getIntent().getStringExtra("title");
        mTvInsuranceHandlerTitle.setText(mTitle);

        // initAdapter must follow the title read, because the style depends on it. It must also
        // precede initData, so that mData and mAdapter exist when the response arrives.
        initAdapter();
        initData();
    }


    /**
     * 获取保险办理、保险购买、收款工具列表
     */
    private void initData() {
        // For example, the title 保险办理 requests type 7, while 保险购买, 收款工具 or any other title
        // requests type 8.
        int type = TextUtils.equals("保险办理", mTitle) ? 7 : 8;
        Api.getApiService().getPayBankList(type, "APPLY_INSURE")
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<PayBankList>>(this) {
                    @Override
                    protected void _onNext(List<PayBankList> payBankLists) {
                        // Refills the list the adapter was built on in place, so a reload replaces
                        // rows instead of appending to them.
                        mData.clear();
                        mData.addAll(payBankLists);
                        mAdapter.notifyDataSetChanged();
                    }
                });


    }

    /**
     * Creates the list and adapter, picks the adapter style from the title before the adapter is
     * attached to the RecyclerView, and routes row child clicks to createOrder.
     */
    private void initAdapter() {
        mData = new ArrayList<>();
        mRvInsuranceHandlerList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InsuranceHandlerAdapter(R.layout.item_insurance_handler, mData);
        if (TextUtils.equals("保险购买", mTitle)) {
            mAdapter.mStyle = 1;
        } else if (TextUtils.equals("收款工具", mTitle)) {
            mAdapter.mStyle = 2;
        }
        mRvInsuranceHandlerList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read at tap time, so a refresh between display and tap uses the
                // current contents of mData.
                PayBankList payBankList = mData.get(position);
                int siteChnlId = payBankList.getSiteChnlId();
                String pmtChnlIcon = payBankList.getPmtChnlIcon();

                createOrder(siteChnlId, pmtChnlIcon);
            }
        });
    }

    /**
     * 创建订单，成功后打开对应的网页
     */
    private void createOrder(int siteChnlId, String pmtChnlIcon) {
        // The order body holds the row's channel id, a fixed outTradeNo of AZ and the trade type
        // APPLY_INSURE. The page opens only after the order request passes handleResult; on
        // failure nothing opens.
        HashMap<String, Object> map = new HashMap<>();
        map.put("siteChnlId", siteChnlId);
        map.put("outTradeNo", "AZ");
        map.put("tradeType", "APPLY_INSURE");

        Api.getApiService().payCreateOrder(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<PayCreateOrder>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(PayCreateOrder payCreateOrder) {
                        // pmtChnlIcon is checked only after the order call, so an empty value
                        // still creates an order and then shows 暂无 instead of opening a page.
                        if (TextUtils.isEmpty(pmtChnlIcon)) {
                            toast("暂无");
                            return;
                        }
                        LogUtils.e(pmtChnlIcon);
                        startActivity(new Intent(InsuranceHandlerActivity.this, X5WebViewActivity.class)
                                .putExtra("url", pmtChnlIcon)
                                .putExtra("from", "other"));
                    }
                });
    }

    /**
     * The back view closes the screen; the service text opens the customer-service activity built
     * by MQIntentBuilder.
     */
    @OnClick({R.id.iv_insurance_handler_back, R.id.tv_insurance_handler_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_insurance_handler_back:
                finish();
                break;
            case R.id.tv_insurance_handler_service:
                startActivity(new MQIntentBuilder(this).build());
                break;
        }
    }
}
