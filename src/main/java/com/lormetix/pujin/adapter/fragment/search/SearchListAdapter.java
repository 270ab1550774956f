/*
 * Supplies the search result sort pages to a ViewPager, taking each page and its tab title from
 * the same index.
 */
package com.lormetix.pujin.adapter.fragment.search;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 搜索结果的排序页, 标题和页面按下标对应
 */
public class SearchListAdapter extends FragmentPagerAdapter {
    private String[] mTitle;
    private List<Fragment> mFragments;

    public SearchListAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        mTitle = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The page count comes from the fragment list, so titles must have at least as many
        // entries as fragments, or getPageTitle throws ArrayIndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle[position];
    }
}
