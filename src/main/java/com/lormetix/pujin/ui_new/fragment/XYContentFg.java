package com.lormetix.pujin.ui_new.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_new.fragment.XyContentAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.ui.X5WebViewActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One content page of XYFg. The "type" argument (1 to 3, the page position plus one) picks the
 * list: 1 保险, 2 办卡, 3 贷款, the same modes as XyContentAdapter. The apply button of a row
 * opens the partner's page the way the matching Handler screen does.
 */
public class XYContentFg extends BaseFragment {
    @BindView(R.id.rv_fg_xy_content_list)
    RecyclerView mRvFgXyContentList;

    private int mType;
    private ArrayList<PayBankList> mData;
    private XyContentAdapter mAdapter;
    /**
     * The card portal of HandlerCardActivity; the merchant id is appended to the end.
     */
    String mBaseUrl = "https://card.cardportal.example/#/?org_code=YOUR_ORG_CODE&user_code=YOUR_USER_CODE_";

    @Override
    protected int getLayoutId() {
        return R.layout.fg_xy_content;
    }

    @Override
    protected void setUpView() {
        mType = getArguments().getInt("type");
        // initAdapter must run first, because the response callback refills mData and notifies
        // mAdapter.
        initAdapter();
        initData();
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        mRvFgXyContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each mode binds the view ids of its own row layout.
        int layoutId;
        if (mType == 1) {
            layoutId = R.layout.item_insurance_handler;
        } else if (mType == 2) {
            layoutId = R.layout.item_handler_card;
        } else {
            layoutId = R.layout.item_loan_hanlder;
        }
        mAdapter = new XyContentAdapter(layoutId, mData, mType);
        mRvFgXyContentList.setAdapter(mAdapter);
        // Only the apply view of a row is registered, so any child click is an apply.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PayBankList payBankList = mData.get(position);
            switch (mType) {
                case 1:
                    createOrder(payBankList, "APPLY_INSURE");
                    break;
                case 2:
                    openCard();
                    break;
                case 3:
                    createOrder(payBankList, "APPLY_LOAN");
                    break;
            }
        });
    }

    /**
     * 获取保险、办卡、贷款列表
     */
    private void initData() {
        int pmtChnlType;
        String tradeType;
        if (mType == 1) {
            pmtChnlType = 7;
            tradeType = "APPLY_INSURE";
        } else if (mType == 2) {
            pmtChnlType = 5;
            tradeType = "APPLY_CCARD";
        } else {
            pmtChnlType = 6;
            tradeType = "APPLY_LOAN";
        }
        // The three pages load together, so none of them shows the loading dialog.
        Api.getApiService().getPayBankList(pmtChnlType, tradeType)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<PayBankList>>(getActivity(), false) {
                    @Override
                    protected void _onNext(List<PayBankList> payBankLists) {
                        LogUtils.e(JSON.toJSONString(payBankLists));
                        mData.clear();
                        mData.addAll(payBankLists);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 打开办卡网页，地址带上商户id
     */
    private void openCard() {
        int merchantId = SPKUtils.getI("merchantId");
        LogUtils.e(mBaseUrl + merchantId);
        startActivity(new Intent(getContext(), X5WebViewActivity.class)
                .putExtra("url", mBaseUrl + merchantId)
                .putExtra("from", "other"));
    }

    /**
     * 创建订单，成功后打开对应的网页. A loan page also carries time=loan and the channel id, so the
     * web screen reports the click for the loan statistics.
     */
    private void createOrder(PayBankList payBankList, String tradeType) {
        int siteChnlId = payBankList.getSiteChnlId();
        String pmtChnlIcon = payBankList.getPmtChnlIcon();
        HashMap<String, Object> map = new HashMap<>();
        map.put("siteChnlId", siteChnlId);
        map.put("outTradeNo", "AZ");
        map.put("tradeType", tradeType);

        Api.getApiService().payCreateOrder(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<PayCreateOrder>(getActivity(), "拼命加载中...") {
                    @Override
                    protected void _onNext(PayCreateOrder payCreateOrder) {
                        // A row without a link has nothing to open.
                        if (TextUtils.isEmpty(pmtChnlIcon)) {
                            toast("暂无");
                            return;
                        }
                        LogUtils.e(pmtChnlIcon);
                        Intent intent = new Intent(getContext(), X5WebViewActivity.class);
                        intent.putExtra("url", pmtChnlIcon);
                        intent.putExtra("from", "other");
                        if (TextUtils.equals("APPLY_LOAN", tradeType)) {
                            intent.putExtra("time", "loan");
                            intent.putExtra("siteChnlId", siteChnlId);
                        }
                        startActivity(intent);
                    }
                });
    }
}
