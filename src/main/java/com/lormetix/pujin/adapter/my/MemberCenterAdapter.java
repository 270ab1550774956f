/*
 * Supplies one fragment per member center page to a ViewPager, with no page titles.
 */
package com.lormetix.pujin.adapter.my;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 会员中心的权益页, 每页一个 Fragment
 */
public class MemberCenterAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public MemberCenterAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's list entry directly, so the list must not change while the pager
        // uses it.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
