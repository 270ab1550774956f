/*
 * Shows an order centre with three fragment pages in a pager that is switched by three text
 * buttons. setUpView fills mFragments and attaches MyAdapter, which serves pages straight from
 * that list, so the indices in onClick must follow the order of the add calls. On notched Xiaomi,
 * Huawei, OPPO or vivo devices the top spacer is resized to the status bar height, because
 * setStatusBar makes the status bar transparent.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.content.Context;
import android.os.SystemProperties;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.ui_goods.fg.OrderCenterSelf;
import com.lormetix.pujin.ui_goods.fg.OrderCenterStatisticsFg;
import com.lormetix.pujin.ui_goods.fg.OrderCenterTeamFg;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.widget.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 订单中心
 */
public class OrderCenterActivity extends BaseActivity {
    @BindView(R.id.v_quick_buy_status)
    View mVQuickBuyStatus;
    @BindView(R.id.stv_order_center_self)
    SuperTextView mStvOrderCenterSelf;
    @BindView(R.id.stv_order_center_team)
    SuperTextView mStvOrderCenterTeam;
    @BindView(R.id.stv_order_center_order)
    SuperTextView mStvOrderCenterOrder;
    @BindView(R.id.nvp_order_center_vp)
    NoScrollViewPager mVp;

    /**
     * Pages in pager order: index 0 self, 1 team, 2 statistics. The list is created once in
     * setUpView and read by MyAdapter.
     */
    private ArrayList<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_center;
    }

    @Override
    protected void setUpView() {

        mFragments = new ArrayList<>();
        OrderCenterSelf orderCenterSelf = new OrderCenterSelf();
        OrderCenterTeamFg orderCenterTeamFg = new OrderCenterTeamFg();
        OrderCenterStatisticsFg orderCenterStatisticsFg = new OrderCenterStatisticsFg();
        mFragments.add(orderCenterSelf);
        mFragments.add(orderCenterTeamFg);
        mFragments.add(orderCenterStatisticsFg);
        // The list must be filled before the adapter is set, because the adapter reads mFragments
        // for both its count and its pages.
        mVp.setAdapter(new MyAdapter(getSupportFragmentManager()));
        mVp.setNoScroll(true);
        // A limit equal to the page count (3) puts every page within range of any other, so all
        // three fragments are kept instead of being rebuilt on each switch.
        mVp.setOffscreenPageLimit(mFragments.size());

        judgeIsNotch();
    }

    @Override
    public void setStatusBar() {
        // Transparent status bar with light (non-dark) icons. The layout then starts under the
        // status bar, which setTopHeight compensates for on notched devices.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0f).init();
    }


    @OnClick({R.id.stv_order_center_self, R.id.stv_order_center_team, R.id.stv_order_center_order, R.id.iv_quick_buy_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_quick_buy_back:
                onBackPressed();
                break;
            case R.id.stv_order_center_self:
                // The chosen button is disabled so a second tap on it does nothing, and the other
                // two are re-enabled. A white fill marks the current page and the others take the
                // translate colour.
                mStvOrderCenterSelf.setEnabled(false);
                mStvOrderCenterTeam.setEnabled(true);
                mStvOrderCenterOrder.setEnabled(true);
                mStvOrderCenterSelf.setSolid(ContextCompat.getColor(this, R.color.white));
                mStvOrderCenterTeam.setSolid(ContextCompat.getColor(this, R.color.translate));
                mStvOrderCenterOrder.setSolid(ContextCompat.getColor(this, R.color.translate));
                // Index 0 is orderCenterSelf, the first fragment added in setUpView.
                mVp.setCurrentItem(0);
                break;
            case R.id.stv_order_center_team:
                mStvOrderCenterSelf.setEnabled(true);
                mStvOrderCenterTeam.setEnabled(false);
                mStvOrderCenterOrder.setEnabled(true);
                mStvOrderCenterSelf.setSolid(ContextCompat.getColor(this, R.color.translate));
                mStvOrderCenterTeam.setSolid(ContextCompat.getColor(this, R.color.white));
                mStvOrderCenterOrder.setSolid(ContextCompat.getColor(this, R.color.translate));
                mVp.setCurrentItem(1);
                break;
            case R.id.stv_order_center_order:
                mStvOrderCenterSelf.setEnabled(true);
                mStvOrderCenterTeam.setEnabled(true);
                mStvOrderCenterOrder.setEnabled(false);
                mStvOrderCenterSelf.setSolid(ContextCompat.getColor(this, R.color.translate));
                mStvOrderCenterTeam.setSolid(ContextCompat.getColor(this, R.color.translate));
                mStvOrderCenterOrder.setSolid(ContextCompat.getColor(this, R.color.white));
                // Index 2 is orderCenterStatisticsFg, the third entry in mFragments.
                mVp.setCurrentItem(2);
                break;
        }
    }

    private void judgeIsNotch() {
        // Only one vendor branch runs. On any other maker, or when the check is false, the spacer
        // keeps its layout height.
        boolean isNotchScreen = false;
        if (OpenAutoStartUtil.isXiaoMi()) {//小米是否为打孔或刘海
            // Reads the MIUI system property, which defaults to 0 when it is absent; only the
            // value 1 counts as a notch.
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                isNotchScreen = true;
            }
            if (isNotchScreen) {
                setTopHeight();
            }

        } else if (OpenAutoStartUtil.isHuaWei()) {
            if (SystemUtil.hasNotchInHuawei(this)) {     //from Huawei
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isOppo()) {
            if (SystemUtil.hasNotchInOppo((Context) this)) {
                //from OPPO
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isVivo()) {
            if (SystemUtil.hasNotchInVivo(OrderCenterActivity.this)) {
                //from vivo
                setTopHeight();
            }
        }
    }

    /**
     * 获取顶部距离并设置
     */
    private void setTopHeight() {
        // Copies the status bar height into the spacer. For example, a height of 80 px makes the
        // spacer 80 px tall, so the title row sits below the status bar. setLayoutParams is called
        // again so the view lays itself out with the new height.
        int statusHeight = Utils.getStatusHeight((Context) this);
        LogUtils.e("-------" + statusHeight);
        ViewGroup.LayoutParams params = mVQuickBuyStatus.getLayoutParams();
        params.height = statusHeight;
        mVQuickBuyStatus.setLayoutParams(params);
    }

    /**
     * Inner class so it can read the activity's mFragments. FragmentPagerAdapter calls getItem
     * only when it has no fragment for a position, and getItem returns the same instance each
     * time.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // This is 3 after setUpView.
            return mFragments.size();
        }
    }
}
