/*
 * Shows the user's own orders in a paged RecyclerView, with a filter header and an empty-state
 * layout. setUpView builds the adapter and header, then initData fetches page 1 for the default
 * status with no filters. Later loads go through queryListener, which adds whatever filters the
 * header fields hold. Both request paths share mData, mCurrentPage, mTotalPages and mStaues: a
 * response for page 1 replaces mData and any other page appends to it. The status tabs and date
 * popups only change fields, so nothing is fetched until the query button, a load-more request or
 * a resume with the applySale flag calls queryListener.
 */
package com.lormetix.pujin.ui_goods.fg;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.OrderCenterAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.new_goods.MyOrderList;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.widget.WheelDayPicker;
import com.magicsoft.mylibrary.PopupUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the adapter's load-more listener, so onLoadMoreRequested asks for the next page using
 * the same filter fields the last query used.
 */
public class OrderCenterSelf extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.ll_fg_order_center_self)
    LinearLayout mLlFgOrderCenterSelf;
    @BindView(R.id.rv_fg_order_center_self_list)
    RecyclerView mRvFgOrderCenterSelfList;
    /**
     * Backing list handed to OrderCenterAdapter. It is only assigned once, in initAdapter, and is
     * then cleared and refilled in place, so the adapter keeps pointing at the same list.
     */
    private ArrayList<MyOrderList.ResultBean> mData;
    private OrderCenterAdapter mOrderCenterAdapter;
    /**
     * Start and end days as text built by showDatePw, e.g. month 3 day 7 of year Y becomes
     * "Y-03-07". They stay null until a date is picked, and queryListener then sends no bound for
     * that side.
     */
    String mStartTime;
    String mEndTime;
    /**
     * Name, phone and product filters are copied from the header fields only when the query button
     * is tapped, so text typed afterwards is ignored until the next tap.
     */
    String mName;
    String mPhone;
    String mNumber;
    /**
     * 总页数
     */
    private int mTotalPages;
    /*
     *  1 待发货
     *  2 已发货
     *  -1 已取消
     * */
    int mStaues = 1;
    /**
     * 1-based page sent as currentPage. Page 1 tells the response handlers to replace the list
     * instead of appending to it.
     */
    int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_order_center_self;
    }

    @Override
    protected void setUpView() {
        // initAdapter must run first, because it creates mData and mOrderCenterAdapter, which the
        // response handler of initData uses.
        initAdapter();
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Only status and page are sent here, so the first load ignores every filter field.
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", mStaues);
        map.put("currentPage", mCurrentPage);
        showHintDialog();
        LogUtils.e(JSON.toJSON(map));
        // bindToLifecycle ties the request to the fragment's lifecycle. Work runs on an io thread,
        // and results come back on the main thread, where the views are updated.
        Api.getApiService().getMySDJOrderList(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderList -> {
                    dismissDialog();
                    LogUtils.e(JSON.toJSON(orderList));
                    mTotalPages = orderList.getPaging().getTotalPages();
                    List<MyOrderList.ResultBean> result = orderList.getResult();
                    // Page 1 replaces the list and later pages append to it, e.g. if each page
                    // holds 10 rows, loading page 2 after page 1 leaves 20 rows.
                    if (mCurrentPage == 1) {
                        mData.clear();
                    }
                    mData.addAll(result);
                    mOrderCenterAdapter.notifyDataSetChanged();
                    // loadMoreComplete clears the adapter's loading state, so the next scroll to
                    // the bottom can call onLoadMoreRequested again.
                    mOrderCenterAdapter.loadMoreComplete();
                    // The empty-state layout is shown only when the whole list is empty, not just
                    // the page that arrived.
                    if (mData.isEmpty()) {
                        mLlFgOrderCenterSelf.setVisibility(View.VISIBLE);
                    } else {
                        mLlFgOrderCenterSelf.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    handlerException(throwable);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // applySale is a stored flag. When it reads "success", the list reloads from page 1 with
        // the current filters and the flag is removed, so the reload happens once per flag rather
        // than on every resume.
        String s = SPKUtils.getS("applySale");
        LogUtils.e("resume-------->" + s);
        if (TextUtils.equals("success", s)) {
            // 查询结果
            mCurrentPage = 1;
            queryListener();
            SPKUtils.remove("applySale");
        }
    }

    private void initAdapter() {
        // The list, adapter and header are created together, and mTvDate and mTvDate2 must be
        // found here before showDatePw can write to them.
        mData = new ArrayList<>();
        mRvFgOrderCenterSelfList.setLayoutManager(new LinearLayoutManager(getContext()));
        mOrderCenterAdapter = new OrderCenterAdapter(mData, this);
        mRvFgOrderCenterSelfList.setAdapter(mOrderCenterAdapter);
        // The filter controls live in a header row of the adapter, so they scroll with the list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_order_center, null);
        mOrderCenterAdapter.addHeaderView(view);
        // Registers this fragment for load-more on the RecyclerView; the callback is
        // onLoadMoreRequested.
        mOrderCenterAdapter.setOnLoadMoreListener(this, mRvFgOrderCenterSelfList);
        mTvDate = view.findViewById(R.id.tv_header_order_center_date);
        mTvDate2 = view.findViewById(R.id.tv_header_order_center_date2);

        EditText mEtName = view.findViewById(R.id.et_header_order_center_name);
        EditText mEtPhone = view.findViewById(R.id.et_header_order_center_phone);
        EditText mEtProduct = view.findViewById(R.id.et_header_order_center_product);

        View mTvDfh = view.findViewById(R.id.tv_header_order_center_dfh);
        View mTvYfh = view.findViewById(R.id.tv_header_order_center_yfh);
        View mStvYqx = view.findViewById(R.id.stv_header_order_center_yqx);
        SuperTextView mStvQuery = view.findViewById(R.id.stv_header_order_center_query);
        // Both date rows open the same picker: 1 writes the start date and 2 the end date.
        view.findViewById(R.id.rl_header_order_center_start).setOnClickListener(v -> {
            showDatePw(1);
        });
        view.findViewById(R.id.rl_header_order_center_end).setOnClickListener(v -> {
            showDatePw(2);
        });
        // Each tab sets the status, restarts at page 1, disables itself and enables the other two,
        // so the disabled tab marks the current status. No request is sent until the query button
        // is tapped.
        mTvDfh.setOnClickListener(v -> {
            mStaues = 1;
            mCurrentPage = 1;
            mTotalPages = 0;
            mTvDfh.setEnabled(false);
            mTvYfh.setEnabled(true);
            mStvYqx.setEnabled(true);
        });
        mTvYfh.setOnClickListener(v -> {
            mStaues = 2;
            mCurrentPage = 1;
            mTotalPages = 0;
            mTvDfh.setEnabled(true);
            mTvYfh.setEnabled(false);

            mStvYqx.setEnabled(true);
        });
        mStvYqx.setOnClickListener(v -> {
            mStaues = -1;
            mCurrentPage = 1;
            mTotalPages = 0;
            mTvDfh.setEnabled(true);
            mTvYfh.setEnabled(true);
            mStvYqx.setEnabled(false);
        });
        // The query button is where the typed filters are captured into fields and the list
        // restarts at page 1. The EditTexts themselves stay local to initAdapter.
        mStvQuery.setOnClickListener(v -> {
            mName = mEtName.getText().toString();
            mPhone = mEtPhone.getText().toString();
            mNumber = mEtProduct.getText().toString();
            mCurrentPage = 1;
            queryListener();
        });
    }


    @SuppressLint("CheckResult")
    private void queryListener() {
        showHintDialog();
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mNumber)) {
            map.put("product", mNumber);
        }
        if (!TextUtils.isEmpty(mName)) {
            map.put("contact", mName);
        }
        // A phone number is sent only if ValiteUtils.isPhone accepts it. Otherwise the query runs
        // without a phone filter and no message is shown.
        if (!TextUtils.isEmpty(mPhone)) {
            if (ValiteUtils.isPhone(mPhone)) {
                map.put("telphone", mPhone);
            }
        }
        // The start day is widened to 00:00:00 and the end day to 23:59:59, so choosing the same
        // day for both covers that whole day. Both values are divided by 1000 before sending.
        if (!TextUtils.isEmpty(mStartTime)) {
            long aLong = DateUtils.string2Long(mStartTime + " 00:00:00") / 1000;
            map.put("startTime", aLong);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            long endTime = DateUtils.string2Long(mEndTime + " 23:59:59") / 1000;
            map.put("endTime", endTime);
        }
        map.put("status", mStaues);
        map.put("currentPage", mCurrentPage);
        LogUtils.e(JSON.toJSON(map));
        Api.getApiService().getMySDJOrderList(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderList -> {
                    dismissDialog();
                    LogUtils.e(JSON.toJSON(orderList));
                    mTotalPages = orderList.getPaging().getTotalPages();
                    List<MyOrderList.ResultBean> result = orderList.getResult();
                    if (mCurrentPage == 1) {
                        mData.clear();
                    }
                    mData.addAll(result);
                    mOrderCenterAdapter.notifyDataSetChanged();
                    mOrderCenterAdapter.loadMoreComplete();
                    if (mData.isEmpty()) {
                        mLlFgOrderCenterSelf.setVisibility(View.VISIBLE);
                    } else {
                        mLlFgOrderCenterSelf.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // A failed load-more undoes the page step taken in onLoadMoreRequested, e.g. a
                    // failed page 3 sets mCurrentPage back to 2, so the next load-more retries
                    // page 3. A failed page 1 leaves the list and the page unchanged.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                        mOrderCenterAdapter.loadMoreFail();
                    }
                    handlerException(throwable);
                });
    }

    /**
     * Toggles the empty-state layout from whatever list is passed in; a null list throws a
     * NullPointerException at isEmpty.
     */
    public void setEmpty(List list) {
        if (list.isEmpty()) {
            mLlFgOrderCenterSelf.setVisibility(View.VISIBLE);
        } else {
            mLlFgOrderCenterSelf.setVisibility(View.GONE);
        }
    }

    /**
     * Date labels in the header, assigned in initAdapter; showDatePw writes the chosen date into
     * one of them.
     */
    TextView mTvDate;
    TextView mTvDate2;

    @SuppressLint("SetTextI18n")
    private void showDatePw(int dateType) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        PopupUtils popupUtils = new PopupUtils(activity, R.layout.pw_date_picker_utils);
        popupUtils.setAnimationStyle(R.style.PushInBottom);
        popupUtils.showBottom(activity);
        popupUtils.getItemView(R.id.tv_pw_date_picker_utils_cancel)
                .setOnClickListener(view -> popupUtils.dismiss());
        final WheelYearPicker wypyear = (WheelYearPicker) popupUtils.getItemView(R.id.wyp_pw_date_picker_utils_year);
        final WheelMonthPicker wmpMonth = (WheelMonthPicker) popupUtils.getItemView(R.id.wmp_pw_date_picker_utils_month);
        final WheelDayPicker wdpDay = (WheelDayPicker) popupUtils.getItemView(R.id.wdp_pw_date_picker_utils_day);
        wmpMonth.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }

            // Only a month change refreshes the day wheel, passing the month minus one, e.g. month
            // 2 is passed as 1.
            @Override
            public void onWheelSelected(int i) {
                int year = wypyear.getCurrentYear();
                int month = wmpMonth.getCurrentMonth();
                LogUtils.e(year + "---" + month);
                wdpDay.updateDays(year, month - 1);
            }
        });

        popupUtils.getItemView(R.id.tv_pw_date_picker_utils_finish)
                .setOnClickListener(view -> {
                    int year = wypyear.getCurrentYear();
                    int month = wmpMonth.getCurrentMonth();
                    int currentDay = wdpDay.getCurrentDay();
                    if (dateType == 1) {
                        mTvDate.setText(year + "年" + month + "月" + currentDay + "日");
                        mTvDate.setEnabled(false);
                        // Month and day are zero-padded when 9 or less in this branch, e.g. month
                        // 3 day 7 gives Y-03-07 and month 3 day 12 gives Y-03-12.
                        if (month <= 9) {
                            if (currentDay <= 9) {
                                mStartTime = year + "-0" + month + "-0" + currentDay;
                            } else {
                                mStartTime = year + "-0" + month + "-" + currentDay;
                            }
                        } else {
                            mStartTime = year + "-" + month + "-" + currentDay;
                        }
                    } else if (dateType == 2) {
                        mTvDate2.setText(year + "年" + month + "月" + currentDay + "日");
                        mTvDate2.setEnabled(false);
                        if (month <= 9) {
                            if (currentDay <= 9) {
                                mEndTime = year + "-0" + month + "-0" + currentDay;
                            } else {
                                mEndTime = year + "-0" + month + "-" + currentDay;
                            }
                        } else {
                            mEndTime = year + "-" + month + "-" + currentDay;
                        }
                    }
                    popupUtils.dismiss();
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pages run from 1 to mTotalPages. With 3 pages, a request on page 2 loads page 3, and a
        // request on page 3 calls loadMoreEnd to stop further requests.
        if (mCurrentPage < mTotalPages) {
            mCurrentPage++;
            queryListener();
        } else {
            mOrderCenterAdapter.loadMoreEnd();
        }
    }


}
