package com.lormetix.pujin.ui.my;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;

/**
 * 查看示例: the example photos for the four pictures UploadIconActivity asks for. The pictures are
 * part of the layout, so this screen only sets its title and closes on back.
 */
public class SeeLegendActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_legend;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("查看示例");
    }

    @OnClick({R.id.iv_include_top_title2_back})
    public void onClick() {
        finish();
    }
}
