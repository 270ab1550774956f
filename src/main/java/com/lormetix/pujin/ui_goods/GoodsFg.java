/*
 * Hosts three pages in a pager and switches between them with three image buttons. setUpView
 * builds the page list once: two JRZBFg instances, told apart by a "type" argument of "activity"
 * and "explosive", and then an MRYGFg. onClick maps each button to a fixed page index, so the list
 * order and those indices must stay in step. The selected page's button is shown by disabling it
 * and enabling the other two.
 */
package com.lormetix.pujin.ui_goods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.ui_goods.fg.JRZBFg;
import com.lormetix.pujin.ui_goods.fg.MRYGFg;
import com.lormetix.pujin.widget.NoScrollViewPager;

import java.util.ArrayList;

public class GoodsFg extends BaseFragment {


    @BindView(R.id.v_fg_goods_new_status)
    View mVFgGoodsNewStatus;
    @BindView(R.id.iv_fg_goods_zhibo)
    ImageView mIvFgGoodsZhibo;
    @BindView(R.id.iv_fg_goods_yugao)
    ImageView mIvFgGoodsYugao;
    @BindView(R.id.vp_fg_goods_vp)
    NoScrollViewPager mVpFgGoodsVp;
    @BindView(R.id.iv_fg_goods_baopin)
    ImageView mIvBaoPin;

    private ArrayList<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_goods;
    }

    @Override
    protected void setUpView() {
        // Page 0 is shown first, so its button starts disabled to match.
        mIvFgGoodsZhibo.setEnabled(false);

        mFragments = new ArrayList<>();
        JRZBFg jrzbFg = new JRZBFg();
        Bundle bundle = new Bundle();
        jrzbFg.setArguments(bundle);
        bundle.putString("type", "activity");
        mFragments.add(jrzbFg);

        JRZBFg baopinFg = new JRZBFg();
        bundle = new Bundle();
        baopinFg.setArguments(bundle);
        bundle.putString("type", "explosive");
        mFragments.add(baopinFg);

        MRYGFg yugaoFg = new MRYGFg();
        mFragments.add(yugaoFg);


        // A limit equal to the page count keeps the other pages retained while one is shown,
        // instead of recreating them on each switch.
        mVpFgGoodsVp.setOffscreenPageLimit(mFragments.size());

        // The child fragment manager is used because these pages are nested inside this fragment.
        mVpFgGoodsVp.setAdapter(new MyAdapter(getChildFragmentManager()));

        // setNoScroll(true) is set on the pager; in this code page changes come only from onClick.
        mVpFgGoodsVp.setNoScroll(true);
    }

    @OnClick({R.id.iv_fg_goods_zhibo, R.id.iv_fg_goods_yugao, R.id.iv_fg_goods_baopin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fg_goods_zhibo:
                mIvFgGoodsZhibo.setEnabled(false);
                mIvFgGoodsYugao.setEnabled(true);
                mIvBaoPin.setEnabled(true);
                // Index 0 is the first JRZBFg, whose type is "activity".
                mVpFgGoodsVp.setCurrentItem(0);
                break;
            case R.id.iv_fg_goods_baopin:
                mIvFgGoodsZhibo.setEnabled(true);
                mIvFgGoodsYugao.setEnabled(true);
                mIvBaoPin.setEnabled(false);
                // Index 1 is the second JRZBFg ("explosive"), even though its button is listed
                // last in the click annotation.
                mVpFgGoodsVp.setCurrentItem(1);
                break;
            case R.id.iv_fg_goods_yugao:
                mIvFgGoodsZhibo.setEnabled(true);
                mIvFgGoodsYugao.setEnabled(false);
                mIvBaoPin.setEnabled(true);

                // Index 2 is the MRYGFg page.
                mVpFgGoodsVp.setCurrentItem(2);
                break;
        }
    }

    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int i) {
            // Returns the prebuilt instances, so each index always maps to the same page object.
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
