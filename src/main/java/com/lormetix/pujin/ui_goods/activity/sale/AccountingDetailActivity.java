/*
 * Shows an accounting detail list: getLayoutId names the screen's layout, and setUpView fills a
 * RecyclerView with a header row followed by one row per entry of a fixed three-entry list. The
 * view fields are assigned by AccountingDetailActivity_ViewBinding. The status bar is made
 * transparent with light icons, and tapping the back image closes the screen through
 * onBackPressed.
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
import com.lormetix.pujin.adapter.ui_goods.activity.AccountingDetailAdapter;
import com.lormetix.pujin.base.BaseActivity;

import java.util.ArrayList;

public class AccountingDetailActivity extends BaseActivity {

    @BindView(R.id.v_quick_buy_status)
    View mVQuickBuyStatus;
    @BindView(R.id.iv_quick_buy_back)
    ImageView mIvQuickBuyBack;
    @BindView(R.id.tv_qucik_buy_title)
    TextView mTvQucikBuyTitle;
    @BindView(R.id.rv_accountding_detail_list)
    RecyclerView mRvAccountdingDetailList;


    private AccountingDetailAdapter mAdapter;
    private ArrayList<Integer> mDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accountding_detail;
    }

    @Override
    protected void setUpView() {
        initAdapter();
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        // Three entries of 1 produce three rows; nothing in this class reads the values
        // themselves.
        mDataList.add(1);
        mDataList.add(1);
        mDataList.add(1);
        mRvAccountdingDetailList.setLayoutManager(new LinearLayoutManager(this));

        // Inflating with a null parent means layout_ attributes on the header's root element are
        // ignored.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_account_detail, null);

        mAdapter = new AccountingDetailAdapter(mDataList);
        mRvAccountdingDetailList.setAdapter(mAdapter);

        mAdapter.addHeaderView(headerView);
    }


    @Override
    public void setStatusBar() {
        // statusBarDarkFont(false, 0.0f) keeps the status-bar icons light over the transparent
        // bar.
        ImmersionBar.with(this)
                .transparentStatusBar().statusBarDarkFont(false, 0.0f)
                .init();
    }

    @OnClick({R.id.iv_quick_buy_back})
    public void onClick() {
        onBackPressed();
    }


}
