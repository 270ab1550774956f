/*
 * Shows the user's payee orders for a chosen date range in a paged list. The user picks a start
 * date and an end date from a bottom popup of year, month and day wheels, and the finish button
 * stores each one as a padded date string. Search needs both dates; it resets to page 1 and calls
 * searchList, which fetches one page off the main thread and fills the adapter's list on it. When
 * the list reaches its end, onLoadMoreRequested fetches the next page until the server's reported
 * total is reached, using mCurrentPage and mTotalPages as the shared paging state.
 */
package com.lormetix.pujin.ui_goods;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.PayeeOrderAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.new_goods.PayeeOrder;
import com.lormetix.pujin.widget.WheelDayPicker;
import com.magicsoft.mylibrary.PopupUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PayeeOrderActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.tb_include_top_title2_outer)
    Toolbar mTbIncludeTopTitle2Outer;
    @BindView(R.id.tv_payee_order_start)
    TextView mTvPayeeOrderStart;
    @BindView(R.id.ll_payee_order_start)
    LinearLayout mLlPayeeOrderStart;
    @BindView(R.id.tv_payee_order_end)
    TextView mTvPayeeOrderEnd;
    @BindView(R.id.ll_payee_order_end)
    LinearLayout mLlPayeeOrderEnd;
    @BindView(R.id.iv_payee_order_search)
    ImageView mIvPayeeOrderSearch;
    @BindView(R.id.rv_payee_order_list)
    RecyclerView mRvPayeeOrderList;

    String[] mTitle = {"线下收款", "云闪付", "还款", "信用金"};
    String mStartTime;
    String mEndTime;
    private PayeeOrderAdapter mAdapter;
    private ArrayList<PayeeOrder.ResultBean> mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payee_order;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("收款订单");
        initAdapter();
        initData();
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        mRvPayeeOrderList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives mData itself, so later changes to mData appear after
        // notifyDataSetChanged.
        mAdapter = new PayeeOrderAdapter(mData);
        mRvPayeeOrderList.setAdapter(mAdapter);
        // Registers this activity as the load-more callback, which triggers onLoadMoreRequested
        // when the list reaches its end.
        mAdapter.setOnLoadMoreListener(this, mRvPayeeOrderList);
    }

    private void initData() {


    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.ll_payee_order_start, R.id.ll_payee_order_end, R.id.iv_payee_order_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
            case R.id.ll_payee_order_start:
                // showDatePw takes 1 for the start date and 2 for the end date.
                showDatePw(1);
                break;
            case R.id.ll_payee_order_end:
                showDatePw(2);
                break;
            case R.id.iv_payee_order_search:
                // Both dates must be picked first. Their order is not checked, so an end date
                // earlier than the start date is sent as it is.
                if (TextUtils.isEmpty(mStartTime)) {
                    toast("请选择起始时间");
                    return;
                }
                if (TextUtils.isEmpty(mEndTime)) {
                    toast("请选择结束时间");
                    return;
                }
                // A new search starts again from page 1, which searchList treats as a replacement
                // rather than an append.
                mCurrentPage = 1;
                searchList();

                break;
        }
    }

    /**
     * Page to request next; load-more raises it and a failed load-more rolls it back.
     */
    int mCurrentPage = 1;
    /**
     * Total page count from the last response; onLoadMoreRequested compares it with mCurrentPage
     * to decide whether more pages exist.
     */
    private double mTotalPages;

    @SuppressLint("CheckResult")
    private void searchList() {
        showHintDialog();
        // The added times make the range cover whole days, from the first second of the start date
        // to the last second of the end date.
        String start = this.mStartTime + " 00:00:00";
        String end = this.mEndTime + " 23:59:59";
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the adapter can be touched; compose(bindToLifecycle()) attaches the base activity's
        // lifecycle binding.
        Api.getApiService().getPayeeOrder(start, end, mCurrentPage).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payeeOrder -> {
                    dismissDialog();
                    mTotalPages = payeeOrder.getPaging().getTotalPages();
                    // Page 1 replaces the list; later pages are appended to it.
                    if (mCurrentPage == 1) {
                        mData.clear();
                    }
                    List<PayeeOrder.ResultBean> result = payeeOrder.getResult();
                    mData.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    // Marks this load as finished so the adapter can request the next page.
                    mAdapter.loadMoreComplete();
                }, e -> {
                    handlerException(e);
                    // A failed later page is undone, so the next load-more retries the same page;
                    // a failed first page leaves the list unchanged.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                        mAdapter.loadMoreFail();
                    }
                });

    }

    @SuppressLint("SetTextI18n")
    private void showDatePw(final int type) {
        PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_date_picker_utils);
        popupUtils.setAnimationStyle(R.style.PushInBottom);
        popupUtils.showBottom(this);
        // Cancel closes the popup without changing any stored date.
        popupUtils.getItemView(R.id.tv_pw_date_picker_utils_cancel).setOnClickListener(view -> {
            popupUtils.dismiss();
        });
        WheelYearPicker wypyear = (WheelYearPicker) popupUtils.getItemView(R.id.wyp_pw_date_picker_utils_year);

        WheelMonthPicker wmpMonth = (WheelMonthPicker) popupUtils.getItemView(R.id.wmp_pw_date_picker_utils_month);

        WheelDayPicker wdpDay = (WheelDayPicker) popupUtils.getItemView(R.id.wdp_pw_date_picker_utils_day);

        wmpMonth.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelSelected(int i) {
                // Only a month change refreshes the day wheel. The day picker receives the
                // selected year and the month minus one.
                int currentYear = wypyear.getCurrentYear();
                int currentMonth = wmpMonth.getCurrentMonth();
                LogUtils.e(currentYear + "---" + currentMonth);
                wdpDay.updateDays(currentYear, currentMonth - 1);
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });

        // Times are sent to the server as zero-padded yyyy-MM-dd
        popupUtils.getItemView(R.id.tv_pw_date_picker_utils_finish).setOnClickListener(view -> {
            // The wheels are read when finish is tapped, so their positions at that moment decide
            // the date.
            int currentYear = wypyear.getCurrentYear();
            int currentMonth = wmpMonth.getCurrentMonth();
            int currentDay = wdpDay.getCurrentDay();

            if (type == 1) {
                // The label shows the date unpadded and separated by slashes, while mStartTime
                // keeps the dash-separated form.
                mTvPayeeOrderStart.setText(currentYear + "/" + currentMonth + "/" + currentDay);
                mTvPayeeOrderStart.setEnabled(false);
                // Any part below 10 gets a leading zero: month 3 and day 12 give the year followed
                // by -03-12, and month 11 with day 5 gives -11-05.
                if (currentMonth <= 9) {
                    if (currentDay <= 9) {
                        mStartTime = currentYear + "-0" + currentMonth + "-0" + currentDay;
                    } else {
                        mStartTime = currentYear + "-0" + currentMonth + "-" + currentDay;
                    }
                } else {
                    if (currentDay <= 9) {
                        mStartTime = currentYear + "-" + currentMonth + "-0" + currentDay;
                    } else {
                        mStartTime = currentYear + "-" + currentMonth + "-" + currentDay;
                    }
                }

            } else if (type == 2) {
                // Same formatting as the start branch, written to the end label and to mEndTime.
                mTvPayeeOrderEnd.setText(currentYear + "/" + currentMonth + "/" + currentDay);
                mTvPayeeOrderEnd.setEnabled(false);
                if (currentMonth <= 9) {
                    if (currentDay <= 9) {
                        mEndTime = currentYear + "-0" + currentMonth + "-0" + currentDay;
                    } else {
                        mEndTime = currentYear + "-0" + currentMonth + "-" + currentDay;
                    }
                } else {
                    if (currentDay <= 9) {
                        mEndTime = currentYear + "-" + currentMonth + "-0" + currentDay;
                    } else {
                        mEndTime = currentYear + "-" + currentMonth + "-" + currentDay;
                    }
                }
            }
            popupUtils.dismiss();
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // The int page is compared with the double total. With a total of 3, the calls made at
        // pages 1 and 2 fetch pages 2 and 3, and the call made at page 3 ends loading.
        if (mCurrentPage < mTotalPages) {
            mCurrentPage++;
            searchList();
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
