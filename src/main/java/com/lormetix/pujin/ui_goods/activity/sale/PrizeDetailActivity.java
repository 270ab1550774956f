/*
 * Shows a prize detail list with a header above a fixed list of three equal entries. The header's
 * apply button opens ApplyPrizeActivity, and the back button closes the screen.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.activity.PrizeDetailAdapter;
import com.lormetix.pujin.base.BaseActivity;

import java.util.ArrayList;

public class PrizeDetailActivity extends BaseActivity {
    @BindView(R.id.v_quick_buy_status)
    View mVQuickBuyStatus;
    @BindView(R.id.iv_quick_buy_back)
    ImageView mIvQuickBuyBack;
    @BindView(R.id.tv_qucik_buy_title)
    TextView mTvQucikBuyTitle;
    @BindView(R.id.rv_prize_detail_list)
    RecyclerView mRvPrizeDetailList;
    private ArrayList<Integer> mData;
    private PrizeDetailAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prize_detail;
    }

    @Override
    protected void setUpView() {
        initAdapter();
    }

    /**
     * The header is inflated without a parent and added after setAdapter, so the adapter shows it
     * above the three rows. Its apply button starts ApplyPrizeActivity through goToNext.
     */
    private void initAdapter() {
        mData = new ArrayList<>();
        mData.add(1);
        mData.add(1);
        mData.add(1);
        mRvPrizeDetailList.setLayoutManager(new LinearLayoutManager(this));
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_prize_detail, null);
        mAdapter = new PrizeDetailAdapter(mData);
        mRvPrizeDetailList.setAdapter(mAdapter);
        mAdapter.addHeaderView(headerView);

        headerView.findViewById(R.id.stv_header_prize_detail_apply).setOnClickListener(v -> goToNext(ApplyPrizeActivity.class));
    }

    /**
     * Same transparent status bar with light text as OrderDetailActivity.
     */
    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(false, 0f)
                .init();
    }

    /**
     * The back button only calls onBackPressed.
     */
    @OnClick(R.id.iv_quick_buy_back)
    public void onClick() {
        onBackPressed();
    }
}
