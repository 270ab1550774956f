/*
 * Shows the user's delivery addresses and, when opened with from set to "order", returns the one
 * whose row child was tapped. initData fetches the list, refills mData in place, moves status-1
 * entries to the front and then refreshes the adapter. The add row opens AddAddressActivity with
 * request code 2. A RESULT_OK return for request code 1 or 2 fetches the list again.
 */
package com.lormetix.pujin.ui.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.DistributionAddressAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DistrbutionAddressActivity extends BaseActivity {


    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.rv_distribution_address_list)
    RecyclerView mRvDistributionAddressList;
    private DistributionAddressAdapter mAdapter;
    /**
     * Backing list of mAdapter; it is refilled in place so the adapter and click handler share the
     * same order.
     */
    private ArrayList<ReceiverAddress> mData;
    /**
     * Caller tag from the "from" extra; only the value "order" makes a tapped row return its
     * address.
     */
    private String mFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_address;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("配送地址");
        // Runs before initData so that mData and mAdapter exist when the fetch callback uses them.
        initList();
        mFrom = getIntent().getStringExtra("from");

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initData() {
        Api.getApiService().getReceiveAddress()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<ReceiverAddress>>(this) {

                    @Override
                    protected void _onNext(List<ReceiverAddress> list) {
                        // Logs the whole fetched list as JSON at error level.
                        LogUtils.e(JSON.toJSONString(list));
                        mData.clear();
                        mData.addAll(list);
                        //将默认的地址放在最前面显示
                        int size = mData.size();
                        for (int i = 0; i < size; i++) {
                            if (mData.get(i).getStatus() == 1) {
                                Collections.swap(mData, 0, i);//交换下标位置
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initList() {
        mRvDistributionAddressList.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();
        mAdapter = new DistributionAddressAdapter(R.layout.item_distribution_address, mData);
        mRvDistributionAddressList.setAdapter(mAdapter);

        // Listens for item child clicks, not whole-row clicks; outside the order flow a tap does
        // nothing here.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (TextUtils.equals("order", mFrom)) {
                // position indexes mData after the default-first reordering, matching what the
                // adapter shows.
                ReceiverAddress receiverAddress = mData.get(position);
                Intent intent = new Intent();
                // The caller reads the chosen ReceiverAddress from the "address" extra.
                intent.putExtra("address", receiverAddress);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @OnClick({R.id.iv_include_top_title2_back, R.id.btn_distribution_address_add, R.id.rl_distribution_address_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.btn_distribution_address_add:
                goToNext(AddAddressActivity.class);
                break;

            case R.id.rl_distribution_address_add:
                Intent intent = new Intent(this, AddAddressActivity.class);
                // Request code 2 is checked in onActivityResult so that a saved address triggers a
                // refetch.
                startActivityForResult(intent, 2);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("8888");
        // Any result other than RESULT_OK, such as a cancelled add, leaves the list unchanged.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            initData();
        }
    }
}
