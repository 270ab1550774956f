/*
 * Feeds a ViewPager fragments and tab titles matched by index.
 */
package com.lormetix.pujin.adapter.ui_new.fragment;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class XyIconAdapter extends FragmentPagerAdapter{

    private String[] mTitle;
    private List<Fragment> mDatas;

    public XyIconAdapter(FragmentManager fm,String[] titles,List<Fragment> fragments) {
        super(fm);
        this.mTitle = titles;
        this.mDatas = fragments;
    }

    @Override
    public Fragment  getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so the fragment list needs at least as many
        // entries as mTitle. Otherwise getItem throws IndexOutOfBoundsException.
        return  mTitle.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle[position];
    }
}
