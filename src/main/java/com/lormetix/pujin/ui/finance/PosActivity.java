/*
 * Shows the POS-agent product list: setUpView wires the RecyclerView to a PosAdapter backed by the
 * list mData, then requests page mPage from getAllPos and fills mData on the main thread. Tapping
 * a child view of any row opens PosDetailActivity with that row's ResultBean. The back view leaves
 * the screen, and the service view opens a customer-service chat screen built by MQIntentBuilder.
 */
package com.lormetix.pujin.ui.finance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.finance.PosAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.finance.PosShow;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PosActivity extends BaseActivity {
    @BindView(R.id.iv_pos_back)
    ImageView mIvPosBack;
    @BindView(R.id.tv_pos_title)
    TextView mTvPosTitle;
    @BindView(R.id.tv_pos_service)
    TextView mTvPosService;
    @BindView(R.id.rv_pos_list)
    RecyclerView mRvPosList;
    /**
     * Backing list, created once in initAdapter and handed to PosAdapter. The response callback
     * and the click listener then change or read this same instance, so the adapter always sees
     * their updates.
     */
    private ArrayList<PosShow.ResultBean> mData;
    private PosAdapter mAdapter;
    private PosShow.PagingBean mPaging;
    int mPage=1;

    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        mTvPosTitle.setText("成为POS机代理");
        // The adapter and mData must exist before initData runs, because its response callback
        // calls mData.clear and mAdapter.notifyDataSetChanged.
        initAdapter();
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        Api.getApiService().getAllPos(mPage)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mPaging = list.getPaging();
                    // Page 1 replaces the current contents. Any later page is appended after the
                    // rows already shown.
                    if(mPage == 1){
                        mData.clear();
                    }
                    List<PosShow.ResultBean> result = list.getResult();
                    mData.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    // Tells the adapter that a load finished, so its load-more state is reset
                    // after each response.
                    mAdapter.loadMoreComplete();
                }, e -> handlerException(e));
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        mRvPosList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PosAdapter(R.layout.item_insurance_handler,mData);
        mRvPosList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // The position i indexes mData directly, which is valid because the adapter
                // renders this same list.
                PosShow.ResultBean bean = mData.get(i);
                Intent intent = new Intent(PosActivity.this,PosDetailActivity.class);
                // PosDetailActivity gets the whole row under the key "data", so ResultBean must
                // stay Serializable or Parcelable for putExtra.
                intent.putExtra("data",bean);
                startActivity(intent);

            }
        });
    }

    @OnClick({R.id.iv_pos_back, R.id.tv_pos_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pos_back:
                onBackPressed();
                break;
            case R.id.tv_pos_service:
                //客服咨询
                MQIntentBuilder messageIntentBuilder = new MQIntentBuilder(this);
                Intent intent = messageIntentBuilder.build();
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos;
    }
}
