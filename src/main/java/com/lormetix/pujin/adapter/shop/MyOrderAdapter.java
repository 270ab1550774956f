/*
 * Supplies the order status pages to a ViewPager, taking each fragment and its tab title from the
 * same index.
 */
package com.lormetix.pujin.adapter.shop;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 我的订单各状态页, 标题和页面按下标对应
 */
public class MyOrderAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mTitle;

    /**
     * Takes fragments before titles, the reverse of SearchListAdapter's argument order.
     */
    public MyOrderAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitle = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments, so titles needs at least as many entries, or
        // getPageTitle throws ArrayIndexOutOfBoundsException.
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle[position];
    }
}
