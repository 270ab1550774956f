/*
 * Hosts a two-page product detail screen: a ViewPager holds ShopDerailFragment at index 0 and
 * ShopDetailIconFragment at index 1. Two SlidingTabLayout strips in different title bars drive the
 * pager. Setup builds the fragment list, then the adapter, and then attaches both strips to the
 * same pager, so either strip switches pages. A page listener shows the third title bar only on
 * page 1. The public changeMarginTop and changeTitle methods let other code toggle that bar and
 * swap the bars between a plain title and tabs.
 */
package com.lormetix.pujin.ui.shop;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.shop.detail.ShopDetailAdapter;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.ui.fragment.shop_detail.ShopDerailFragment;
import com.lormetix.pujin.ui.fragment.shop_detail.ShopDetailIconFragment;
import com.lormetix.pujin.widget.NoScrollViewPager;
import com.lormetix.pujin.widget.NumImageView2;
import com.magicsoft.mylibrary.PopupUtils;

import java.util.ArrayList;

public class ShopDetail2Activity extends BaseActivity {

    @BindView(R.id.ll_fg_shop_detail2_car)
    LinearLayout mLlFgShopDetail2Car;

    @BindView(R.id.niv_shop_detail2_carNum)
    NumImageView2 mNivShopDetail2CarNum;
    @BindView(R.id.rl_shop_detail2_title1)
    public RelativeLayout mRlShopDetail2Title1;
    @BindView(R.id.rl_shop_detail2_title2)
    public RelativeLayout mRlShopDetail2Title2;
    @BindView(R.id.rl_shop_detail2_title3)
    RelativeLayout mRlShopDetail2Title3;

    @BindView(R.id.rl_shop_detail2_bottom)
    RelativeLayout mRlShopDetail2Bottom;

    @BindView(R.id.tv_shop_detail2_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_shop_detail2_title3)
    public TextView mTvTitle3;

    @BindView(R.id.stl_shop_detail2_tab)
    public SlidingTabLayout mStlShopDetail2Tab;
    @BindView(R.id.stl_shop_detail2_tab3)
    public SlidingTabLayout mStlShopDetail2Tab3;

    @BindView(R.id.vp_shop_detail2_vp)
    public NoScrollViewPager mVpShopDetail2Vp;

    @BindView(R.id.tv_shop_detail2_buy)
    TextView mTvShopDetail2Buy;
    @BindView(R.id.tv_shop_detail2_add)
    TextView mTvShopDetail2Add;
    ShopDerailFragment shopDerailFragment;
    String[] mPwTitle = new String[]{"规格", "尺码"};


    /**
     * Page list in display order; onPageSelected compares against these index positions.
     */
    private ArrayList<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail2;
    }

    @Override
    protected void setUpView() {
        // initFragment must run first, because initAdapter passes mFragments to the pager adapter.
        initFragment();
        initAdapter();
        mNivShopDetail2CarNum.setNum(9);

        mVpShopDetail2Vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the icon fragment; selecting it shows the third title bar, and any
                // other page hides it.
                if (position == 1) {
                    mRlShopDetail2Title3.setVisibility(View.VISIBLE);
                } else {
                    mRlShopDetail2Title3.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * true hides the third title bar and false shows it. onPageSelected also sets this bar, so
     * whichever call runs last decides its visibility.
     */
    public void changeMarginTop(boolean margin) {
        if (margin) {
            mRlShopDetail2Title3.setVisibility(View.GONE);
        } else {
            mRlShopDetail2Title3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the first and third title bars together, so both always show the same mode: false
     * shows the text titles and hides the tabs, and true does the reverse.
     */
    public void changeTitle(boolean isTab) {

        if (!isTab) {
            mTvTitle.setVisibility(View.VISIBLE);
            mStlShopDetail2Tab.setVisibility(View.GONE);
            mTvTitle3.setVisibility(View.VISIBLE);
            mStlShopDetail2Tab3.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.GONE);
            mStlShopDetail2Tab.setVisibility(View.VISIBLE);
            mTvTitle3.setVisibility(View.GONE);
            mStlShopDetail2Tab3.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        // Both tab strips are bound after setAdapter, because a SlidingTabLayout takes its tab
        // titles from the pager's adapter. Binding both strips to one pager keeps their selected
        // tab matched to the current page.
        ShopDetailAdapter adapter = new ShopDetailAdapter(getSupportFragmentManager(), mFragments);
        mVpShopDetail2Vp.setAdapter(adapter);
        mStlShopDetail2Tab.setViewPager(mVpShopDetail2Vp);
        mStlShopDetail2Tab3.setViewPager(mVpShopDetail2Vp);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        shopDerailFragment = new ShopDerailFragment();
        ShopDetailIconFragment iconFragment = new ShopDetailIconFragment();
        mFragments.add(shopDerailFragment);
        mFragments.add(iconFragment);
    }

    @OnClick({R.id.iv_shop_detail2_back1, R.id.iv_shop_detail2_share1, R.id.iv_shop_detail2_back2,
            R.id.iv_shop_detail2_share2, R.id.tv_shop_detail2_service, R.id.ll_fg_shop_detail2_car,
            R.id.tv_shop_detail2_buy, R.id.tv_shop_detail2_add, R.id.iv_shop_detail2_back3,
            R.id.iv_shop_detail2_share3})
    public void onClick(View view) {
        switch (view.getId()) {
            // The three back buttons, one in each title bar, all close the screen.
            case R.id.iv_shop_detail2_back1: // 返回
            case R.id.iv_shop_detail2_back2: // 返回2
            case R.id.iv_shop_detail2_back3:
                finish();
                break;
            case R.id.ll_fg_shop_detail2_car:
            case R.id.tv_shop_detail2_buy:
            case R.id.tv_shop_detail2_service:
                break;
        }
    }

    private void showSpecPw() {
        PopupUtils pwUtils = new PopupUtils(this, R.layout.pw_shop_detail_spec);
        pwUtils.setAnimationStyle(R.style.PushInBottom);
        pwUtils.showBottom(this);
    }
}
