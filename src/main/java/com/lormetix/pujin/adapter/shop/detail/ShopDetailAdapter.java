/*
 * Supplies the product detail pager with fragments from the caller and fixed tab titles.
 */
package com.lormetix.pujin.adapter.shop.detail;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 商品详情的两页: 0 商品, 1 详情; 标签栏的标题由这里给出
 */
public class ShopDetailAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"商品", "详情"};
    private List<Fragment> mFragments;

    public ShopDetailAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // TITLES has only two entries, so if a third fragment is passed, asking for its title
        // throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }
}
