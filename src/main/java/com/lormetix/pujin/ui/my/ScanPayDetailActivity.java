/*
 * Lists the payment channels for a scan-to-pay amount and opens the QR payment screen for a chosen
 * channel. setUpView reads the amount from the intent, shows it with a yuan sign, builds the list
 * and then fetches the channels. A tapped channel is checked against its minimum and maximum. If
 * the amount falls outside them, a toast names the broken limit. If it falls within them, the
 * amount, channel name and channel id go on to ScanPayActivity.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.ScanPayDetailAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 扫码收款: lists the scan-pay channels for the amount typed on ScanCodePayActivity. A channel
 * whose limits hold the amount opens ScanPayActivity, which shows the payment QR code.
 */
public class ScanPayDetailActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_scan_pay_detail_amount)
    TextView mTvScanPayDetailAmount;
    @BindView(R.id.rv_scan_pay_detail_list)
    RecyclerView mRvScanPayDetailList;
    /**
     * The keypad's display text, passed on unchanged to ScanPayActivity.
     */
    private String mAmount;
    /**
     * This is the list the adapter displays, refilled in place by the fetch callback.
     */
    private ArrayList<PayBankList> mData;
    private ScanPayDetailAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_pay_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("扫码收款");
        mAmount = getIntent().getStringExtra("amount");
        mTvScanPayDetailAmount.setText("¥" + mAmount);
        // initAdapter must run first, because the response callback refills mData and notifies
        // mAdapter.
        initAdapter();
        initData();
    }

    /**
     * 获取扫码收款通道
     */
    private void initData() {
        // The argument 1 is passed unchanged. The reply replaces the whole list.
        Api.getApiService().getPayBankList(1)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<PayBankList>>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(List<PayBankList> payBankLists) {
                        LogUtils.e(JSON.toJSONString(payBankLists));
                        mData.clear();
                        mData.addAll(payBankLists);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        mRvScanPayDetailList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ScanPayDetailAdapter(R.layout.item_scan_pay_detail, mData);
        mRvScanPayDetailList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PayBankList info = mData.get(position);
            // The channel limits are in cents and the amount in yuan.
            double amount = Double.parseDouble(mAmount);
            // For example, a maximum of 500000 cents becomes 5000.0 yuan, and an amount of "12.5"
            // becomes 12.5.
            double max = info.getAmountMax() / 100.0;
            double min = info.getAmountMin() / 100.0;
            // Both limits are inclusive: an amount equal to the minimum or the maximum goes
            // through.
            if (amount < min) {
                // stripTrailingZeros and toPlainString turn 1.0 into "1" and 100.0 into "100"
                // rather than "1E+2", while 0.5 stays "0.5".
                toast("金额不能小于" + BigDecimal.valueOf(min).stripTrailingZeros().toPlainString() + "元,不在交易范围");
            } else if (amount > max) {
                toast("金额不能大于" + BigDecimal.valueOf(max).stripTrailingZeros().toPlainString() + "元,不在交易范围");
            } else {
                // ScanPayActivity reads all three extras as strings.
                Intent intent = new Intent(this, ScanPayActivity.class);
                intent.putExtra("amount", mAmount);
                intent.putExtra("pmtChnlName", info.getPmtChnlName());
                // The numeric channel id is turned into a string by appending an empty string.
                intent.putExtra("siteChnlId", info.getSiteChnlId() + "");
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_include_top_title2_back})
    public void onClick() {
        onBackPressed();
    }
}
