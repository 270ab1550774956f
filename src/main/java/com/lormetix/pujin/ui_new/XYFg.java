/*
 * Shows a screen of two linked ViewPagers: an upper icon pager tied to a SlidingTabLayout and a
 * lower content pager, each holding three child fragments built with a "type" argument of 1 to 3.
 * setUpView() applies the status bar style, resizes two spacer views when a notch is detected on
 * certain devices, fills both pagers and then cross-links them. After that, selecting a page in
 * either pager moves the other to the same index. showXyk() and onHiddenChanged() are entry points
 * for the host, which the code casts to HomeActivity.
 */
package com.lormetix.pujin.ui_new;

import android.os.Bundle;
import android.os.SystemProperties;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_new.fragment.XyContentPager;
import com.lormetix.pujin.adapter.ui_new.fragment.XyIconAdapter;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui_new.fragment.XYContentFg;
import com.lormetix.pujin.ui_new.fragment.XYIconFg;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;

import java.util.ArrayList;

public class XYFg extends BaseFragment {
    @BindView(R.id.stl_fg_xy_tab)
    SlidingTabLayout mStlFgXyTab;
    @BindView(R.id.vp_fg_xy_icon)
    ViewPager mVpFgXyIcon;
    @BindView(R.id.vp_fg_xy_content)
    ViewPager mVpFgXyContent;
    @BindView(R.id.v_fg_xy_status)
    View mVStatus;
    @BindView(R.id.v_fg_xy_status2)
    View mVStatus2;
    /**
     * The three tab titles. The array's length also sets the icon pager's offscreen limit, so it
     * must stay equal to the number of icon fragments.
     */
    String[] mTitle = {"帮你省", "帮你赚", "帮你找"};
    /**
     * Icon pager pages, filled by initIconFragment().
     */
    private ArrayList<Fragment> mFgOne;
    /**
     * Content pager pages, filled by initContentFg().
     */
    private ArrayList<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_xy;
    }

    @Override
    protected void setUpView() {
        // Order matters: judgeIsNotch() needs the bound spacer views, and handlerVp() runs after
        // both adapters are set.
        initStatus();
        judgeIsNotch();
        initIconFragment();
        initContentFg();
        handlerVp();
    }

    public void showXyk() {
        // The null check covers calls made before binding or after unbinding. Index 1 is the
        // second of three content pages, and the listener from handlerVp() moves the icon pager
        // there too.
        if (mVpFgXyContent != null) {
            mVpFgXyContent.setCurrentItem(1);
        }
    }

    /**
     * 判断是否刘海屏
     */
    private void judgeIsNotch() {
        // Only one vendor branch runs, as chosen by OpenAutoStartUtil; on any other device the
        // spacers keep their layout heights. This first branch reads a system property and treats
        // 1 as a notch, with 0 as the default when the property is absent.
        if (OpenAutoStartUtil.isXiaoMi()) {
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                setTopHeight();
            }
        }else  if (OpenAutoStartUtil.isHuaWei()) {
            if (SystemUtil.hasNotchInHuawei(getContext())) {
                setTopHeight();
            }
        }else  if (OpenAutoStartUtil.isOppo()) {
            if (SystemUtil.hasNotchInOppo(getActivity())) {
                setTopHeight();
            }
        }else  if (OpenAutoStartUtil.isVivo()) {
            if (SystemUtil.hasNotchInVivo(getContext())) {
                setTopHeight();
            }
        }
    }

    private void setTopHeight() {
        // Both spacers get the status bar height minus a sixth of it, in integer math: a 72 px
        // status bar gives 72 - 12 = 60, and 100 px gives 100 - 16 = 84.
        int statusHeight = Utils.getStatusHeight(getContext());
        LogUtils.e("-------" + statusHeight);
        ViewGroup.LayoutParams layoutParams = mVStatus.getLayoutParams();
        //将status的大小拉下
        int height = layoutParams.height = statusHeight - statusHeight / 6 ;
        mVStatus.setLayoutParams(layoutParams);

        //将两个图片布局区域拉上
        ViewGroup.LayoutParams layoutParams1 = mVStatus2.getLayoutParams();
        // Reuses the value computed for mVStatus, which the chained assignment stored in both the
        // params and the local.
        layoutParams1.height = height;
        mVStatus2.setLayoutParams(layoutParams1);
    }

    /**
     * 同步上下两个viewpager的当前页
     */
    private void handlerVp() {
        // The two listeners feed each other. The exchange stops because ViewPager does not report
        // a new selection for the page it already shows.
        mVpFgXyContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mVpFgXyIcon.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mVpFgXyIcon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mVpFgXyContent.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化下面内容viewpager
     */
    private void initContentFg() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            XYContentFg xyContentFg = new XYContentFg();
            Bundle b = new Bundle();
            // Types run from 1 to 3 by position, so page i of this pager matches page i of the
            // icon pager.
            b.putInt("type", i + 1);
            xyContentFg.setArguments(b);
            mFragments.add(xyContentFg);
        }
        XyContentPager xyContentPager = new XyContentPager(getChildFragmentManager(), mFragments);
        mVpFgXyContent.setAdapter(xyContentPager);
        // 保留所有页面，切换时不销毁
        mVpFgXyContent.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * 初始化上面 切换图片viewpager
     */
    private void initIconFragment() {
        mFgOne = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            XYIconFg xyIconFg = new XYIconFg();
            Bundle b = new Bundle();
            b.putInt("type", i + 1);
            xyIconFg.setArguments(b);
            mFgOne.add(xyIconFg);
        }
        // Only the icon adapter receives mTitle along with its fragments; the content adapter gets
        // no titles.
        XyIconAdapter xyIconAdapter = new XyIconAdapter(getChildFragmentManager(), mTitle, mFgOne);
        mVpFgXyIcon.setAdapter(xyIconAdapter);
        // 保留所有页面，切换时不销毁
        mVpFgXyIcon.setOffscreenPageLimit(mTitle.length);
        // The tab strip is linked to the icon pager only, and it follows the content pager through
        // the sync listeners.
        mStlFgXyTab.setViewPager(mVpFgXyIcon);
        // The margin is in pixels, so the visible gap varies with screen density.
        mVpFgXyIcon.setPageMargin(12);
    }

    /**
     * 初始化沉侵式
     */
    private void initStatus() {
        // Assumes the host is HomeActivity. The dark status bar text is applied only when that
        // activity's immersionBar exists.
        if (getActivity() != null && ((HomeActivity) getActivity()).immersionBar != null) {
            ((HomeActivity) getActivity()).immersionBar.statusBarDarkFont(true, 0f).init();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the same style each time the fragment becomes visible again (hidden is
        // false), not when it is hidden.
        if (getActivity() != null && !hidden && ((HomeActivity) getActivity()).immersionBar != null) {
            ((HomeActivity) getActivity()).immersionBar.statusBarDarkFont(true, 0f).init();
        }
    }

}
