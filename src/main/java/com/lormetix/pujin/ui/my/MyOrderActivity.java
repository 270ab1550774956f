/*
 * Shows an order list screen: a sliding tab bar over a view pager that holds one order fragment
 * per tab title, with the screen title and every fragment keyed by the bizType intent extra.
 * setUpView reads the extra, builds the fragments, and then wires the adapter and the tabs in that
 * order. The back icon closes the screen.
 */
package com.lormetix.pujin.ui.my;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.shop.MyOrderAdapter;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.ui.fragment.my_order.MyOrderFragment;

import java.util.ArrayList;

/**
 * <p>
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.stl_my_order_tab)
    SlidingTabLayout mStlMyOrderTab;
    @BindView(R.id.vp_my_order_vp)
    ViewPager mVpMyOrderVp;

    /**
     * Tab titles. Their count sets how many fragments are built and the pager's off-screen limit,
     * and each index becomes that tab's fragment argument.
     */
    String[] mTitle = new String[]{"全部", "待付款", "待发货", "待收货", "已收货"};
    private ArrayList<Fragment> mFragments;
    /**
     * Read from the intent before initFragment runs, because each fragment receives it.
     */
    public String mBizType;

    @Override
    protected void setUpView() {
        mBizType = getIntent().getStringExtra("bizType");
        // TextUtils.equals is null-safe, so a missing extra falls through to the else title.
        if(TextUtils.equals("1",mBizType)){
            mTvIncludeTopTitle2Title.setText("我的订单");
        }  else {
            mTvIncludeTopTitle2Title.setText("微分订单");
        }
        initFragment();
        // With five titles the limit is 5, which keeps all five pages alive while swiping.
        mVpMyOrderVp.setOffscreenPageLimit(mTitle.length);
        MyOrderAdapter myOrderAdapter = new MyOrderAdapter(getSupportFragmentManager(), mFragments, mTitle);
        mVpMyOrderVp.setAdapter(myOrderAdapter);
        // This must follow setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        mStlMyOrderTab.setViewPager(mVpMyOrderVp);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            // The index is passed as a string, for example the third tab gets "2".
            MyOrderFragment myOrderFragment = MyOrderFragment.newInstance(i + "", mBizType);
            mFragments.add(myOrderFragment);
        }
    }

    @OnClick(R.id.iv_include_top_title2_back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }
}
