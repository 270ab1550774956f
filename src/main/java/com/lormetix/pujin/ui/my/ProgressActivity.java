/*
 * Shows a screen with a fixed title and a vertical list backed by mData. Nothing in this class
 * adds items to mData, so the list starts empty; the back icon closes the screen.
 */
package com.lormetix.pujin.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.ProgressAdapter;
import com.lormetix.pujin.base.BaseActivity;

import java.util.ArrayList;

/**
 * 我的-办理进度
 */
public class ProgressActivity extends BaseActivity {


    private ArrayList<String> mData;
    private ProgressAdapter mAdapter;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.rv_progress_list)
    RecyclerView mRvProgressList;

    @Override
    protected void setUpView() {
        // The title is set in code because the shared top-bar layout has a generic text view.
        mTvIncludeTopTitle2Title.setText("办理进度");


        initList();


    }

    private void initList() {
        mData = new ArrayList<>();
        mRvProgressList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProgressAdapter(R.layout.item_progress, mData);
        mRvProgressList.setAdapter(mAdapter);
        // Makes list items animate as they appear.
        mAdapter.openLoadAnimation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_progress;
    }


    @OnClick(R.id.iv_include_top_title2_back)
    public void onClick() {
        // Ends the activity directly rather than going through onBackPressed.
        finish();
    }
}
