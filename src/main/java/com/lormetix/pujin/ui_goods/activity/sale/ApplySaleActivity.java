/*
 * Hosts a four-tab after-sale request screen. setUpView reads the product name, total amount and a
 * JSON order record from the launching Intent. It then builds four fragments shown through a
 * ViewPager and a SlidingTabLayout. Last, it enlarges the status-bar spacer on devices detected as
 * having a notch. The public getters let code holding this activity read the name, amount and
 * parsed order.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.content.Intent;
import android.os.Build;
import android.os.SystemProperties;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.new_goods.MyOrderList;
import com.lormetix.pujin.ui_goods.fg.apply_sale.ApplyReturnFg;
import com.lormetix.pujin.ui_goods.fg.apply_sale.CompenateFg;
import com.lormetix.pujin.ui_goods.fg.apply_sale.DeliverAgainFg;
import com.lormetix.pujin.ui_goods.fg.apply_sale.OnlyRefundFg;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;

import java.util.ArrayList;

public class ApplySaleActivity extends BaseActivity {

    @BindView(R.id.v_quick_buy_status)
    View mVQuickBuyStatus;
    @BindView(R.id.iv_quick_buy_back)
    ImageView mIvQuickBuyBack;
    @BindView(R.id.tv_qucik_buy_title)
    TextView mTvQucikBuyTitle;
    @BindView(R.id.stl_apply_sale_tab)
    SlidingTabLayout mStlApplySaleTab;
    @BindView(R.id.vp_apply_sale_vp)
    ViewPager mVpApplySaleVp;

    private ArrayList<Fragment> mFragments;
    /**
     * Titles are matched by index to mFragments, so both must keep the same order and length.
     */
    String[] mTitle = {"退货", "只退款", "重发货", "补偿"};
    private String mName;
    private double mAmount;

    public String getProductName() {
        return mName;
    }

    public double getAllAmount() {
        return mAmount;
    }

    public MyOrderList.ResultBean getData() {
        return mData;
    }

    private MyOrderList.ResultBean mData;

    @Override
    protected void setUpView() {
        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        // A missing "amount" extra gives 0.
        mAmount = intent.getDoubleExtra("amount", 0);
        String data = intent.getStringExtra("data");
        // The "data" extra must hold JSON for a ResultBean, because mData is dereferenced two
        // lines below.
        mData = JSON.parseObject(data, MyOrderList.ResultBean.class);
        LogUtils.e(data);
        LogUtils.e(mData.getProductName());
        initFragment();
        judgeIsNotch();
    }


    private void judgeIsNotch() {
        // Vendors are tried in order, and only the first match is checked for a notch; on any
        // other device the spacer keeps its layout height.
        if (OpenAutoStartUtil.isXiaoMi()) {
            // SystemProperties.getInt returns the default 0 when the property is unset, so only an
            // explicit 1 resizes the spacer.
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isHuaWei()) {
            if (SystemUtil.hasNotchInHuawei(this)) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isOppo()) {
            if (SystemUtil.hasNotchInOppo(this)) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isVivo()) {
            if (SystemUtil.hasNotchInVivo(this)) {
                setTopHeight();
            }
        }
    }

    private void setTopHeight() {
        int statusHeight = Utils.getStatusHeight(this);
        LogUtils.e("-------" + statusHeight);
        ViewGroup.LayoutParams layoutParams = mVQuickBuyStatus.getLayoutParams();
        // For example, a status bar height of 72 px makes the spacer 72 px tall, so the title row
        // starts below the status bar area.
        layoutParams.height = statusHeight;
        // Setting the params back is what makes the view lay out again with the new height.
        mVQuickBuyStatus.setLayoutParams(layoutParams);
    }


    @Override
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Utils.setLightMode2(this, false);
    }


    private void initFragment() {
        mFragments = new ArrayList<>();
        ApplyReturnFg returnFg = new ApplyReturnFg();
        OnlyRefundFg onlyRefundFg = new OnlyRefundFg();
        DeliverAgainFg def = new DeliverAgainFg();
        CompenateFg compenateFg = new CompenateFg();

        mFragments.add(returnFg);
        mFragments.add(onlyRefundFg);
        mFragments.add(def);
        mFragments.add(compenateFg);

        // A limit of 4 with four pages keeps every fragment alive while switching tabs, instead of
        // destroying distant ones.
        mVpApplySaleVp.setOffscreenPageLimit(mFragments.size());
        mVpApplySaleVp.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // The tab layout builds its tabs from the pager's adapter and page titles, so the adapter
        // is set first.
        mStlApplySaleTab.setViewPager(mVpApplySaleVp);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_sale;
    }


    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
         * that position yet, so the listed instances are used the first time each page is created.
         */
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
            // For example, position 2 gives the third title, shown over DeliverAgainFg.
            return mTitle[position];
        }
    }

    @OnClick({R.id.iv_quick_buy_back})
    public void onClick() {
        onBackPressed();
    }
}
