/*
 * Search results screen: three SearchListFragment pages, one per sort title, sit in a ViewPager
 * with swiping turned off and are chosen through a sliding tab bar. The term, shop id and type
 * come from intent extras, and fragments can read the current term and shop id through getContent
 * and getShopId. Sending a non-empty term from the keyboard reloads every fragment with its own
 * sort flags. Reselecting the sales or price tab reloads that tab and then flips a shared flag.
 */
package com.lormetix.pujin.ui.shop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.fragment.search.SearchListAdapter;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.ui.fragment.search.SearchListFragment;
import com.lormetix.pujin.widget.NoScrollViewPager;

import java.util.ArrayList;

public class SearchListActivity extends BaseActivity {
    @BindView(R.id.et_search_list_search)
    EditText mEtSearchListSearch;
    @BindView(R.id.vp_search_list_vp)
    NoScrollViewPager mVpSearchListVp;
    @BindView(R.id.stl_search_list)
    SlidingTabLayout mStl;
    private ArrayList<Fragment> mFragments;
    private String mContent;
    private String mId;
    /**
     * Value of the "type" extra, null if the caller sent none.
     */
    public String mType;
    String[] mTitle = {"综合排序", "销量排序", "价格排序"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void setUpView() {
        mVpSearchListVp.setNoScroll(true);
        // The fragments must exist before initAdapter hands mFragments to the pager adapter.
        initFragment();
        initAdapter();
        getResources().getDimension(R.dimen.m15);
        mContent = getIntent().getStringExtra("content");
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(mContent)) {
            mEtSearchListSearch.setText(mContent);
            mEtSearchListSearch.setSelection(mContent.length());
        }

        mStl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting tab 0 does nothing. Tabs 1 and 2 reload their fragment with the
                // current flags and then invert one flag, so the next reselect uses the other
                // order. For example, with isSaleAsc false, reselecting tab 1 loads with false and
                // then sets it to true.
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        ((SearchListFragment) mFragments.get(1)).initData(isSaleAsc, isPriceAsc,1);
                        isSaleAsc = !isSaleAsc;
                        break;
                    case 2:
                        ((SearchListFragment) mFragments.get(2)).initData(isSaleAsc, isPriceAsc,1);
                        isPriceAsc = !isPriceAsc;
                        break;
                }
            }
        });
        mEtSearchListSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!TextUtils.isEmpty(mEtSearchListSearch.getText().toString())) {
                    // Each fragment's own mIsSaleAsc and mIsPriceAsc are passed back, so its
                    // current sort carries over to the new term.
                    for (int i = 0, size = mFragments.size(); i < size; i++) {
                        SearchListFragment searchListFragment = (SearchListFragment) mFragments.get(i);
                        searchListFragment.initData(searchListFragment.mIsSaleAsc, searchListFragment.mIsPriceAsc,1);
                    }
                    KeyboardUtils.hideSoftInput(mEtSearchListSearch);
                    // Both branches return false, so the editor action is never reported as
                    // consumed.
                    return false;
                } else {
                    toast("请输入搜索内容");
                }
                return false;
            }
        });

    }

    public String getContent() {
        // Reads the live edit text, so fragments get any term typed after launch, not only the
        // "content" extra.
        return mEtSearchListSearch.getText().toString();
    }

    public String getShopId() {
        return mId;
    }

    /**
     * Both default to false and are shared by the reselect handler for tabs 1 and 2.
     */
    boolean isSaleAsc;
    boolean isPriceAsc;

    private void initAdapter() {
        // A limit equal to the tab count keeps all three fragments alive, so none is rebuilt when
        // tabs change.
        mVpSearchListVp.setOffscreenPageLimit(mTitle.length);
        SearchListAdapter searchListAdapter = new SearchListAdapter(getSupportFragmentManager(), mTitle, mFragments);
        mVpSearchListVp.setAdapter(searchListAdapter);
        mStl.setViewPager(mVpSearchListVp);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        for (int i = 0, len = mTitle.length; i < len; i++) {
            SearchListFragment searchListFragment = new SearchListFragment();
            Bundle bundle = new Bundle();
            // Each fragment's "type" argument is its tab index, 0 to 2, matching the order of
            // mTitle.
            bundle.putInt("type", i);
            searchListFragment.setArguments(bundle);
            mFragments.add(searchListFragment);
        }
    }

    @OnClick(R.id.iv_search_list_back)
    public void onClick() {
        KeyboardUtils.hideSoftInput(this);
        finish();
    }
}
