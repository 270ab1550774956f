/*
 * Fragment that inflates the fg_goods_jryg layout and binds its RecyclerView, but setUpView leaves
 * that list without a layout manager, adapter or data.
 */
package com.lormetix.pujin.ui_goods.fg;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseFragment;

public class BaoPinFg extends BaseFragment {


    @BindView(R.id.rv_fg_goods_jryg_list)
    RecyclerView mRvFgGoodsJrygList;

    @Override
    protected void setUpView() {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_goods_jryg;
    }
}
