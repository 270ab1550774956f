/*
 * Search entry screen: it shows a fixed set of category tags and the saved search history as tag
 * flows, and opens SearchListActivity with the chosen term. A typed search sent from the keyboard
 * is added to a history list that SPKUtils persists under the "historyRecord" key, capped at 15
 * entries. onResume reloads that list newest-first into the record adapter. initRecordData depends
 * on mDataRecord and searchRecordAdapter, which setRecord creates, so setRecord has to run first.
 * The "type" extra received here is passed on for typed and history searches.
 */
package com.lormetix.pujin.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.shop.SearchHotAdapter;
import com.lormetix.pujin.adapter.shop.SearchRecordAdapter;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search_search)
    EditText mEtSearchSearch;
    @BindView(R.id.tv_search_hot)
    TextView mTvSearchHot;
    @BindView(R.id.tfl_search_hot)
    TagFlowLayout mTflSearchHot;
    @BindView(R.id.tv_search_record)
    TextView mTvSearchRecord;
    @BindView(R.id.tfl_search_record)
    TagFlowLayout mTflSearchRecord;
    private ArrayList<String> mDataHot;
    private ArrayList<String> mDataRecord;
    /**
     * Value of the "type" extra, null when the caller sent none; it is forwarded unchanged.
     */
    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void setUpView() {
        mType = getIntent().getStringExtra("type");
        // Calls showKeyBoard 200 ms later through the decor view's message queue instead of
        // calling it directly.
        getWindow().getDecorView().postDelayed(() -> showKeyBoard(), 200);
        setHotAdapter();
        setRecord();

        mEtSearchSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty input shows a toast and returns false, so the editor action is not
                // consumed. A non-empty term is recorded and opens the result screen.
                String strSearch = mEtSearchSearch.getText().toString();
                if (!TextUtils.isEmpty(strSearch)) {
                    List<String> list = (List<String>) SPKUtils.getObj("historyRecord");
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // A duplicate term is neither re-added nor moved, so it keeps its original
                    // place in the history.
                    if (!list.contains(strSearch)) {
                        list.add(strSearch);
                    }
                    // Each submit adds at most one entry, so removing one is enough. For example,
                    // 15 saved terms plus a new one make 16, and the oldest at index 0 is dropped,
                    // leaving 15.
                    if (list.size() > 15) {
                        list.remove(0);
                    }
                    SPKUtils.saveObject("historyRecord", list);
                    Intent intent = new Intent(SearchActivity.this, SearchListActivity.class);
                    intent.putExtra("content", strSearch);
                    intent.putExtra("type", mType);
                    startActivity(intent);
                    return true;
                } else {
                    toast("请输入搜索内容");
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initRecordData();
    }

    private void initRecordData() {
        // The list is stored oldest-first, so reversing it puts the latest search at tag position
        // 0.
        List<String> list = (List<String>) SPKUtils.getObj("historyRecord");
        if (list != null && !list.isEmpty()) {
            // With saved terms the record flow is shown and mTvSearchRecord is hidden; with none,
            // the reverse.
            mTvSearchRecord.setVisibility(View.GONE);
            mTflSearchRecord.setVisibility(View.VISIBLE);
            Collections.reverse(list);
            // The same list is cleared and refilled so the adapter's reference stays valid;
            // notifyDataChanged then redraws the tags.
            mDataRecord.clear();
            mDataRecord.addAll(list);
            searchRecordAdapter.notifyDataChanged();
        } else {
            mTvSearchRecord.setVisibility(View.VISIBLE);
            mTflSearchRecord.setVisibility(View.GONE);
        }
    }

    SearchRecordAdapter searchRecordAdapter;

    private void setRecord() {
        mDataRecord = new ArrayList<>();
        searchRecordAdapter = new SearchRecordAdapter(mDataRecord, this);
        mTflSearchRecord.setAdapter(searchRecordAdapter);
        mTvSearchRecord.setVisibility(View.GONE);
        mTflSearchRecord.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent(SearchActivity.this, SearchListActivity.class);
                // The position indexes mDataRecord, which initRecordData fills newest-first.
                intent.putExtra("content", mDataRecord.get(position));
                intent.putExtra("type", mType);
                startActivity(intent);
                return false;
            }
        });
    }

    /**
     * Fixed category labels shown as hot tags; their array order is the display order.
     */
    String[] mTitle = {"服装衣帽", "数码电器", "鞋履箱包", "食品生鲜", "生活用品", "旅游度假", "营养滋补", "美妆个护", "运动户外", "其它精选"};

    //设置热门Flowlayout布局
    private void setHotAdapter() {
        mDataHot = new ArrayList<>();
        for (String s : mTitle) {
            mDataHot.add(s);
        }
        SearchHotAdapter searchHotAdapter = new SearchHotAdapter(mDataHot, this);
        mTflSearchHot.setAdapter(searchHotAdapter);
        mTvSearchHot.setVisibility(View.GONE);
        mTflSearchHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent(SearchActivity.this, SearchListActivity.class);
                // A hot tag sends only its label as content; no "type" extra is added on this
                // path.
                intent.putExtra("content", mDataHot.get(position));
                startActivity(intent);
                return false;
            }
        });
    }

    /**
     * 显示软键盘
     */
    private void showKeyBoard() {
        // The null check covers the delayed call arriving after the field has been cleared.
        if (mEtSearchSearch != null) {
            // 必须得保证控件canFocus，所以我们要逐个解决就是了
            mEtSearchSearch.setFocusable(true);
            mEtSearchSearch.setFocusableInTouchMode(true);
            // 请求获得焦点
            mEtSearchSearch.requestFocus();

            // 调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
            inputManager.showSoftInput(mEtSearchSearch, 0);
        }
    }

    @OnClick({R.id.iv_search_back, R.id.tv_search_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
            case R.id.tv_search_cancel:
                // The keyboard is hidden before finish so it does not stay over the previous
                // screen.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
        }
    }
}
