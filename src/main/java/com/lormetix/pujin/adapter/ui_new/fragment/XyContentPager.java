/*
 * Supplies a ViewPager with fragments from a list the caller owns, one page per list entry.
 */
package com.lormetix.pujin.adapter.ui_new.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class XyContentPager extends FragmentPagerAdapter {

    private List<Fragment> mDatas;
    String[] mTitle;

    /**
     * The list is kept by reference, not copied. The caller must fill it before pages are counted
     * and call notifyDataSetChanged after changing it.
     */
    public XyContentPager(FragmentManager fm,List<Fragment> datas,String[] title) {
        super(fm);
        this.mDatas = datas;
        this.mTitle = title;
    }

    @Override
    public Fragment getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }



    public XyContentPager(FragmentManager fm,List<Fragment> datas) {
        super(fm);
        this.mDatas = datas;
    }

    public XyContentPager(FragmentManager fm) {
        super(fm);

    }

}
