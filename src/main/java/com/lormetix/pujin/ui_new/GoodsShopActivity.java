/*
 * Builds the goods-mall introduction page from a fixed list of ten mipmap images. setUpView clears
 * the container and adds one new ImageView per entry, loading each image through GlideManager, and
 * the back icon closes the page.
 */
package com.lormetix.pujin.ui_new;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.GlideManager;

/**
 * 货源商城介绍
 */
public class GoodsShopActivity extends BaseActivity {
    /**
     * The array order is the on-screen order; adding or removing an entry changes the page with no
     * other code edits.
     */
    int[] mImg = {R.mipmap.goods1, R.mipmap.goods2, R.mipmap.goods3, R.mipmap.goods4, R.mipmap.goods5,
            R.mipmap.goods6, R.mipmap.goods7, R.mipmap.goods8, R.mipmap.goods9, R.mipmap.goods10};
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.tb_include_top_title2_outer)
    Toolbar mTbIncludeTopTitle2Outer;
    @BindView(R.id.ll_goods_shop_container)
    LinearLayout mLlGoodsShopContainer;

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("货源商城介绍");
        int length = mImg.length;
        // Clears the container first, so the container holds only these images even if setUpView
        // runs again or the layout declares children there.
        mLlGoodsShopContainer.removeAllViews();
        for (int i = 0; i < length; i++) {
            // Each image gets a fresh ImageView with no explicit layout params, so addView applies
            // the LinearLayout's default params.
            ImageView imageView = new ImageView(this);
            GlideManager.getInstance().loadImgResource(this, mImg[i], imageView);
            mLlGoodsShopContainer.addView(imageView);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must provide every id bound above, including the shared top-bar ids and the
        // image container.
        return R.layout.activity_goods_shop;
    }

    @OnClick(R.id.iv_include_top_title2_back)
    public void onClick() {
        onBackPressed();
    }
}
