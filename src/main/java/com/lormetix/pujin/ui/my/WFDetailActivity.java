/*
 * Shows a paged list of detail records filtered by a date range and by a type: all, "+" for income
 * or "-" for spending. The user picks the start and end dates in a bottom popup of wheel pickers,
 * which stores each as a zero-padded year-month-day string. Tapping the search icon or a type tab
 * then resets to page 1 and calls initData, which sends the filters to the API. Page 1 of the
 * result replaces the shared mData list shown by the adapter, and later pages extend it. Scrolling
 * to the end calls onLoadMoreRequested, which moves to the next page while mCurrentPage is below
 * the server's total page count, and mRequestId lets only the latest request's response touch the
 * list.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lormetix.pujin.adapter.my.WFDetailAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.WFDetail;
import com.lormetix.pujin.widget.WheelDayPicker;
import com.magicsoft.mylibrary.PopupUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 微分明细
 */
public class WFDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The view fields are assigned by WFDetailActivity_ViewBinding from the layout and set back to
     * null when it unbinds.
     */
    @BindView(R.id.iv_include_top_title2_back)
    ImageView    mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView     mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_wf_detail_start)
    TextView     mTvWfDetailStart;
    @BindView(R.id.ll_wf_detail_start)
    LinearLayout mLlWfDetailStart;
    @BindView(R.id.tv_wf_detail_end)
    TextView     mTvWfDetailEnd;
    @BindView(R.id.ll_wf_detail_end)
    LinearLayout mLlWfDetailEnd;
    @BindView(R.id.tv_wf_detail_all)
    TextView     mTvWfDetailAll;
    @BindView(R.id.tv_wf_detail_income)
    TextView     mTvWfDetailIncome;
    @BindView(R.id.tv_wf_detail_spending)
    TextView     mTvWfDetailSpending;
    @BindView(R.id.rv_wf_detail_list)
    RecyclerView mRvWfDetailList;


    /**
     * Both dates stay null until the popup's finish button stores them, and searchListener and
     * mapSure refuse to send a request while either one is empty.
     */
    String mStartTime;
    String mEndTime;

    private ArrayList<WFDetail.ResultBean> mData;
    private WFDetailAdapter                mWFDetailAdapter;
    /**
     * The value starts at 0, meaning no tab has been tapped yet; for 0, mapSure's switch leaves
     * mType and the tab states unchanged.
     */
    int mChoice; // 1 全部 2 收入 3 消费

    /**
     * Sent as the "type" key, so the default empty string asks for every record.
     */
    String mType = ""; // +收入 -消费 空为全部
    /**
     * A 1-based page index; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    int mCurrentPage = 1;

    /**
     * Holds the paging block of the last accepted response, and onLoadMoreRequested reads its
     * total page count to decide whether another page exists.
     */
    private WFDetail.PagingBean mPaging;
    /**
     * Raised by each request; a response whose id no longer matches is ignored.
     */
    private int mRequestId;
    /**
     * Only sets the title and the adapter; no request is sent until both dates are chosen and the
     * user searches or taps a tab.
     */
    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("微分明细");
        initAdapter();

    }

    /**
     * Builds the request from the current filter fields with a fixed page size of 10, so each page
     * adds at most 10 rows.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", mType);
        map.put("startTimeStr", mStartTime);
        map.put("endTimeStr", mEndTime);
        map.put("currentPage", mCurrentPage);
        map.put("pageSize", 10);
        // The incremented id is captured before subscribing. If the filters change while a request
        // is still running, the older callbacks see requestId != mRequestId and return without
        // touching mData, the dialog or the page counter, and the newer request dismisses the
        // dialog instead.
        final int requestId = ++mRequestId;

        showHintDialog();
        // The subscription is tied to the activity lifecycle. The network call runs on the io
        // scheduler and the callbacks run on the main thread because they change views.
        Api.getApiService().getWFDetail(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wfDetail -> {
                    if (requestId != mRequestId) {
                        return;
                    }
                    mPaging = wfDetail.getPaging();
                    dismissDialog();
                    // Page 1 means a fresh query, so old rows are cleared first. For example, page
                    // 1 with 10 rows followed by page 2 with 4 rows leaves 14 rows.
                    if (mCurrentPage == 1) {
                        mData.clear();
                    }
                    List<WFDetail.ResultBean> result = wfDetail.getResult();
                    mData.addAll(result);
                    mWFDetailAdapter.notifyDataSetChanged();
                    // Resets the adapter's load-more footer so that reaching the end can trigger
                    // the next page again.
                    mWFDetailAdapter.loadMoreComplete();
                }, throwable -> {
                    if (requestId != mRequestId) {
                        return;
                    }
                    handlerException(throwable);
                    // Rolls the page back so the next attempt asks for the same page; if page 3
                    // fails, the counter returns to 2 and the next load-more raises it to 3 again.
                    // A failure on page 1 leaves the list as it was.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                        mWFDetailAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * The adapter keeps a reference to mData, so the callbacks only need to change that list and
     * call notifyDataSetChanged. This method must run before any request, because the callbacks
     * use both mData and the adapter.
     */
    private void initAdapter() {

        mData = new ArrayList<>();
        mRvWfDetailList.setLayoutManager(new LinearLayoutManager(this));
        mWFDetailAdapter = new WFDetailAdapter(R.layout.item_reward_detail, mData);
        mRvWfDetailList.setAdapter(mWFDetailAdapter);
        mWFDetailAdapter.setOnLoadMoreListener(this, mRvWfDetailList);


    }

    /**
     * The date rows open the picker with 1 for the start date and 2 for the end date. Each tab
     * sets mChoice before calling mapSure, so the choice is stored even when mapSure stops on a
     * missing date.
     */
    @OnClick({R.id.ll_wf_detail_start,
            R.id.ll_wf_detail_end,
            R.id.tv_wf_detail_all, R.id.tv_wf_detail_income, R.id.tv_wf_detail_spending,
            R.id.iv_wf_detail_search,
            R.id.iv_include_top_title2_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wf_detail_start:
                showDatePw(1);
                break;
            case R.id.ll_wf_detail_end:
                showDatePw(2);
                break;
            case R.id.tv_wf_detail_all:
                mChoice = 1;
                mapSure();
                break;
            case R.id.tv_wf_detail_income:
                mChoice = 2;
                mapSure();
                break;
            case R.id.tv_wf_detail_spending:
                mChoice = 3;
                mapSure();
                break;
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
            case R.id.iv_wf_detail_search:
                searchListener();
                break;
            default:
                break;
        }

    }

    /**
     * Repeats the query from page 1 with the current mType. If no tab was ever chosen, the "all"
     * tab is disabled to match the default empty type.
     */
    private void searchListener() {
        if (TextUtils.isEmpty(mStartTime)) {
            toast("请选择起始时间");
            return;
        }
        if (TextUtils.isEmpty(mEndTime)) {
            toast("请选择结束时间");
            return;
        }
        mCurrentPage = 1;
        if (mChoice == 0) {
            mTvWfDetailAll.setEnabled(false);
        }
        initData();
    }

    /**
     * A tab's disabled state marks it as the selected one. For each choice the tab is disabled,
     * the other two are enabled, and mType is set to "", "+" or "-".
     */
    private void mapSure() {
        if (TextUtils.isEmpty(mStartTime)) {
            toast("请选择起始时间");
            return;
        }
        if (TextUtils.isEmpty(mEndTime)) {
            toast("请选择结束时间");
            return;
        }
        mCurrentPage = 1;
        switch (mChoice) {
            case 1:
                mType = "";
                mTvWfDetailAll.setEnabled(false);
                mTvWfDetailIncome.setEnabled(true);
                mTvWfDetailSpending.setEnabled(true);
                break;
            case 2:
                mType = "+";
                mTvWfDetailAll.setEnabled(true);
                mTvWfDetailIncome.setEnabled(false);
                mTvWfDetailSpending.setEnabled(true);
                break;
            case 3:
                mType = "-";
                mTvWfDetailAll.setEnabled(true);
                mTvWfDetailIncome.setEnabled(true);
                mTvWfDetailSpending.setEnabled(false);

                break;
            default:
                break;
        }
        initData();
    }

    @SuppressLint("SetTextI18n")
    private void showDatePw(int type) {
        PopupUtils pw = new PopupUtils(this, R.layout.pw_date_picker_utils);
        pw.setAnimationStyle(R.style.PushInBottom);
        pw.showBottom(this);
        pw.getItemView(R.id.tv_pw_date_picker_utils_cancel).setOnClickListener(v -> pw.dismiss());

        WheelYearPicker wypyear = (WheelYearPicker) pw.getItemView(R.id.wyp_pw_date_picker_utils_year);
        WheelMonthPicker wmpMonth = (WheelMonthPicker) pw.getItemView(R.id.wmp_pw_date_picker_utils_month);
        WheelDayPicker wdpDay = (WheelDayPicker) pw.getItemView(R.id.wdp_pw_date_picker_utils_day);

        wmpMonth.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }

            @Override
            public void onWheelSelected(int position) {
                int currentYear = wypyear.getCurrentYear();
                int currentMonth = wmpMonth.getCurrentMonth();
                LogUtils.e(currentYear + "---" + currentMonth);
                // The day wheel is refreshed only when the month changes, and it is given the
                // selected month minus one together with the selected year.
                wdpDay.updateDays(currentYear, currentMonth - 1);
            }
        });

        // The label shows the unpadded year/month/day, while the stored value pads the month and
        // the day to two digits.
        pw.getItemView(R.id.tv_pw_date_picker_utils_finish).setOnClickListener(v -> {
            int currentYear = wypyear.getCurrentYear();
            int currentMonth = wmpMonth.getCurrentMonth();
            int currentDay = wdpDay.getCurrentDay();

            if (type == 1) {
                mTvWfDetailStart.setText(currentYear + "/" + currentMonth + "/" + currentDay);
                mTvWfDetailStart.setEnabled(false);
                // A value of 9 or less gets a leading "0". For example, month 3 and day 12 give
                // year + "-03-12", and month 11 and day 5 give year + "-11-05".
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
                mTvWfDetailEnd.setText(currentYear + "/" + currentMonth + "/" + currentDay);

                mTvWfDetailEnd.setEnabled(false);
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

            // Picking a date only stores it; no request is sent until the user searches or taps a
            // tab.
            pw.dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wf_detail;
    }


    @Override
    public void onLoadMoreRequested() {
        // When totalPages is 3, pages 2 and 3 are loaded; at page 3 the adapter is told loading
        // has ended, and passing true asks it to hide the end footer.
        if (mCurrentPage < mPaging.getTotalPages()) {
            mCurrentPage++;
            initData();
        } else {
            mWFDetailAdapter.loadMoreEnd(true);
        }
    }
}
