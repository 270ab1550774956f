/*
 * Pages a caller-supplied list of fragments through FragmentPagerAdapter: the list order is the
 * page order and the list size is the page count.
 */
package com.lormetix.pujin.ui_red;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 红包分页: 每页一个 RedPacketFg
 */
public class MyFriendAdapter extends FragmentPagerAdapter {
    /**
     * Kept as the same list object the caller passed, so later changes to that list change what
     * getItem and getCount return.
     */
    private List<Fragment> mFragments;

    public MyFriendAdapter(FragmentManager fm, List<Fragment> fragments) {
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
}
