/*
 * Shows a two-column, paged list of coupon results from the API, filtered by a category picked in
 * a bottom wheel picker and by optional search text. initData builds each request from the shared
 * fields mCurrentPage, mChoiceId and mContent, cancels any request still running, and on success
 * replaces (page 1) or extends mData, the list the adapter was built on. Searches and category
 * changes set mCurrentPage back to 1, while the adapter's load-more callback moves forward using
 * the paging info kept from the last response. Tapping an item opens its coupon URL in an in-app
 * web view or through a system VIEW intent, depending on whether a given package is installed.
 */
package com.lormetix.pujin.ui.found;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.found.CouponUnionAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.found.CouponUnion;
import com.lormetix.pujin.ui.TestWebViewActivity;
import com.magicsoft.mylibrary.PopupUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the load-more listener so the adapter calls onLoadMoreRequested when the list is
 * scrolled to its end.
 */
public class CouponUnionActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_coupon_union_back)
    ImageView mIvCouponUnionBack;
    @BindView(R.id.iv_coupon_union_share)
    ImageView mIvCouponUnionShare;
    @BindView(R.id.tv_coupon_union_search)
    TextView mTvCouponUnionSearch;
    @BindView(R.id.et_coupon_union_search)
    EditText mEtCouponUnionSearch;
    @BindView(R.id.rv_coupon_union_list)
    RecyclerView mRvCouponUnionList;
    @BindView(R.id.stv_coupon_union_select)
    SuperTextView mStvSelect;
    /**
     * One-based page number of the last page requested; it is stepped back when a load-more
     * request fails.
     */
    private int mCurrentPage = 1;
    /**
     * Parallel to pwId: the wheel row index picks both the shown title and the id sent. Both
     * arrays hold 11 entries and must stay the same length.
     */
    String[] pwTitle = {"综合", "女装", "家居家装", "数码家电", "鞋包配饰", "美妆个护", "男装", "内衣", "母婴", "食品", "运动户外"};
    int[] pwId = {9660, 9658, 9655, 9656, 9648, 9653, 9654, 9652, 9650, 9649, 9651};
    /**
     * Starts equal to pwId[0], matching the first title; a value of 0 would leave material_id out
     * of the request.
     */
    int mChoiceId = 9660;
    /**
     * Paging info from the most recent successful response, read by onLoadMoreRequested.
     */
    private CouponUnion.PagingBean mPaging;
    private CouponUnionAdapter mCouponUnionAdapter;
    /**
     * The adapter holds this same list, so it is cleared and filled in place, never replaced.
     */
    private ArrayList<CouponUnion.ResultBean> mData;
    private Disposable mLoadDisposable;
    String mContent;
    @BindView(R.id.tv_coupon_union_title)
    TextView mTvCouponUnionTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_union;
    }

    @Override
    protected void setUpView() {
        // initAdapter must run first, because the response handler in initData writes to mData and
        // the adapter.
        initAdapter();
        initData(true);
        searchListener();
    }

    private void searchListener() {
        mEtCouponUnionSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String content = mEtCouponUnionSearch.getText().toString();
                // Empty input only shows a toast and leaves page, query and list unchanged.
                if (TextUtils.isEmpty(content)) {
                    toast("请输入搜索内容");
                    return true;
                }
                KeyboardUtils.hideSoftInput(CouponUnionActivity.this);
                mContent = content;
                // Going back to page 1 makes the response handler clear the old results instead of
                // appending to them.
                mCurrentPage = 1;
                initData(true);
                return false;
            }
        });

    }

    /**
     * isShow is true for full reloads, which show the blocking dialog, and false for load-more,
     * which relies on the adapter's footer.
     */
    @SuppressLint("CheckResult")
    private void initData(final boolean isShow) {
        if (isShow) {
            showHintDialog();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", mCurrentPage);
        params.put("source", 1);
        if (mChoiceId != 0) {
            params.put("material_id", mChoiceId);
        }
        // The search words, once a search was made.
        if (mContent != null) {
            params.put("q", mContent);
        }
        LogUtils.e(params);
        // Cancelling the earlier request keeps a slower old response from clearing or extending
        // the list after a newer query was sent.
        if (mLoadDisposable != null) {
            mLoadDisposable.dispose();
        }
        mLoadDisposable = Api.getApiService().getCouponUnion(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(couponUnion -> {
                    dismissDialog();
                    LogUtils.e(JSON.toJSONString(couponUnion));
                    mPaging = couponUnion.getPaging();
                    // Page 1 replaces the list; for example, a response for page 3 is appended
                    // after the items of pages 1 and 2.
                    if (mCurrentPage == 1) {
                        mData.clear();

                    }
                    List<CouponUnion.ResultBean> result = couponUnion.getResult();
                    mData.addAll(result);
                    mCouponUnionAdapter.notifyDataSetChanged();
                    // Lets the adapter fire onLoadMoreRequested again at the next scroll to the
                    // end.
                    mCouponUnionAdapter.loadMoreComplete();
                }, e -> {
                    handlerException(e);
                    // A failed load-more steps the page back so the retry asks for the same page:
                    // a failed page 3 leaves mCurrentPage at 2, and the next request is for page 3
                    // again.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                        mCouponUnionAdapter.loadMoreFail();
                    }
                });
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRvCouponUnionList.setLayoutManager(layoutManager);
        mCouponUnionAdapter = new CouponUnionAdapter(R.layout.item_coupon_union, mData);
        mRvCouponUnionList.setAdapter(mCouponUnionAdapter);
        // Passing the RecyclerView lets the adapter watch its scrolling to trigger load-more.
        mCouponUnionAdapter.setOnLoadMoreListener(this, mRvCouponUnionList);
        mCouponUnionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mData directly, since it is the list the adapter displays.
            CouponUnion.ResultBean resultBean = mData.get(position);
            String url = resultBean.getCouponClickUrl();
            // When the package is installed, the URL is opened in the in-app web view with the
            // extra from set to other; otherwise ACTION_VIEW lets the system choose a handler for
            // it.
            if (checkPackage("com.taobao.taobao")) {
                LogUtils.e(url);
                Intent intent = new Intent(CouponUnionActivity.this, TestWebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("from", "other");
                startActivity(intent);

            } else {
                LogUtils.e(url);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
    }


    //检测应用包是否已安装
    public boolean checkPackage(String packageName) {
        // Null or empty names return false without asking the package manager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // Only apps that are currently installed are matched.
            getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @OnClick({R.id.iv_coupon_union_back, R.id.iv_coupon_union_share, R.id.stv_coupon_union_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_coupon_union_back:
                onBackPressed();
                break;
            case R.id.iv_coupon_union_share:
                break;
            case R.id.stv_coupon_union_select:
                showSelectPw();
                break;
        }
    }

    private void showSelectPw() {
        // WheelPicker.setData takes a List, so the titles are copied into one.
        final ArrayList<String> data = new ArrayList<>();
        for (String string : pwTitle) {
            data.add(string);
        }
        final PopupUtils puBack = new PopupUtils(this, R.layout.pw_choice_bank);
        puBack.getItemView(R.id.tv_pw_choice_bank_cancel).setOnClickListener(view -> puBack.dismiss());
        final WheelPicker rv = (WheelPicker) puBack.getItemView(R.id.wp_pw_choice_bank_bank);
        rv.setData(data);
        puBack.getItemView(R.id.tv_pw_choice_bank_finish).setOnClickListener(view -> {
            // The wheel index selects both the title and the id; for example, row index 2 gives
            // 家居家装 and pwId[2], 9655.
            int index = rv.getCurrentItemPosition();
            final String value = data.get(index);
            mChoiceId = pwId[index];
            mStvSelect.setText(value);
            // The text colour changes to show that a category has been chosen.
            mStvSelect.setTextColor(ContextCompat.getColor(CouponUnionActivity.this, R.color.blue00));
            puBack.dismiss();
            // A new category restarts from page 1 with the dialog, so the list is replaced.
            mCurrentPage = 1;
            initData(true);

        });
        puBack.setAnimationStyle(R.style.PushInBottom);
        puBack.showBottom(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with totalPages 5, page 2 moves to 3 without a dialog, while page 5 calls
        // loadMoreEnd and stops further requests.
        int totalPages = mPaging.getTotalPages();
        if (mCurrentPage < totalPages) {
            mCurrentPage++;
            initData(false);
        } else {
            mCouponUnionAdapter.loadMoreEnd();
        }
    }
}
