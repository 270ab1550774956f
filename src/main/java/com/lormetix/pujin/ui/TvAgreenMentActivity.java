/*
 * Shows the membership service agreement screen. setUpView sets the title text, and a click on the
 * back icon, wired up by the binding class, leaves through onBackPressed.
 */
package com.lormetix.pujin.ui;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;

public class TvAgreenMentActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;

    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("星橙SVIP会员服务协议");
    }


    @Override
    protected int getLayoutId() {
        // The layout must contain both bound ids, because the binding looks them up as required
        // views and throws if either is missing.
        return R.layout.activity_tv_ageentment;
    }


    @OnClick(R.id.iv_include_top_title2_back)
    public void onClick() {
        onBackPressed();
    }
}
