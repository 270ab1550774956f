/*
 * Shows a list of money records in one of three modes chosen by the "from" intent extra: "bill"
 * loads paged renewal bills, "收款记录" loads collection records, and any other value loads reward
 * details, optionally filtered by a reward type. All three requests fill the same mData list
 * behind one adapter and use the shared date range mStartTime/mEndTime and page counter
 * mCurrentPage. The range starts as a month before today up to today, can be changed through a
 * wheel-picker popup, and is sent again when the search icon is tapped, which resets the page to
 * 1. Only bill mode pages further through the adapter's load-more callback, guided by the paging
 * info from the last bill response.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.RewardDetailAdapter;
import com.lormetix.pujin.adapter.my.RewardTypeAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.RenewBillInfo;
import com.lormetix.pujin.model.my.RewardDetail;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.widget.WheelDayPicker;
import com.magicsoft.mylibrary.PopupUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The load-more callback is registered with the adapter only in bill mode (see initList).
 */
public class RewardDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.rv_reward_detail_list)
    RecyclerView mRvRewardDetailList;

    private RewardDetailAdapter mAdapter;


    /**
     * The adapter holds this same list, so requests clear and append to it in place and then
     * notify the adapter; replacing the list object would leave the adapter showing the old one.
     */
    private ArrayList<RewardDetail> mData;
    /**
     * Paging info from the most recent bill response; null until the first one arrives, in which
     * case onLoadMoreRequested ends loading.
     */
    private RenewBillInfo.PagingBean mPaging;
    /**
     * Null when the extra is absent; TextUtils.equals accepts null, so that case falls into reward
     * mode.
     */
    private String mFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_detail;
    }

    @Override
    protected void setUpView() {

        // The right-hand title view is hidden in all three branches.
        mFrom = getIntent().getStringExtra("from");
        if (TextUtils.equals("bill",mFrom)) {
            mTvIncludeTopTitle2Title.setText("账单查询");
            mTvRight.setVisibility(View.GONE);
        }else if (TextUtils.equals("收款记录",mFrom)){
            mTvIncludeTopTitle2Title.setText("收款记录");
            mTvRight.setVisibility(View.GONE);
        }else{
            mTvIncludeTopTitle2Title.setText("奖励明细");
            mTvRight.setVisibility(View.GONE);
        }

        // Must run after mFrom is read, because the adapter and the load-more registration depend
        // on the mode.
        initList();

        //时间的初始化
        Date nowDate = new Date();
        String currentDate = DateUtils.getYMD(nowDate);
        System.out.println(currentDate);
        System.out.println("----------");
        // Both dates are kept as strings and sent unchanged as startDate/endDate by the requests
        // below.
        String beforeDate = DateUtils.getBeforeMonth(nowDate, "yyyy-MM-dd");
        System.out.println(beforeDate);

        mStartTime = beforeDate;
        mEndTime = currentDate;
        mTvRewardDetailStart.setText(beforeDate);
        mTvRewardDetailStart.setEnabled(false);
        mTvRewardDetailEnd.setText(currentDate);
        mTvRewardDetailEnd.setEnabled(false);

        // The first load of the collection records asks for them, bill mode asks for bills, and
        // the reward mode starts with initData.
        if (TextUtils.equals("收款记录", mFrom)) {
            initSkRecord();
        } else if (TextUtils.equals("bill", mFrom)) {
            initBillData();
        } else {
            initData();
        }
    }

    /**
     * Page 1 means the response replaces the list; higher pages append. Only bill mode's load-more
     * ever raises it, so in the other two modes it stays at 1.
     */
    int mCurrentPage = 1;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    String mStartTime;
    String mEndTime;
    /**
     * Display name of the chosen reward type; initData maps it back to its key.
     */
    String mChoiceType;
    /**
     * Reward type key to display name, fetched on the first tap on the right title view and cached
     * here for later taps.
     */
    Map<String,String> mRewardType;
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("startDate",mStartTime);
        params.put("endDate",mEndTime);
        // Asks for up to 2000 rows in one page, since this mode never requests a second page.
        params.put("pageSize",2000);
        params.put("currentPage",mCurrentPage);
        // Reverse lookup: the key of the entry whose value equals the chosen name is sent as
        // tradeType, e.g. choosing "v" from {"k":"v"} sends tradeType "k". If several entries
        // share the name, the last one iterated wins; with no choice or no match, tradeType is
        // left out.
        if (! TextUtils.isEmpty(mChoiceType))
            if (mRewardType != null)
                for (Map.Entry<String,String> entry : mRewardType.entrySet()) {
                    if (TextUtils.equals(mChoiceType,entry.getValue())) {
                        params.put("tradeType",entry.getKey());
                    }
                }

        LogUtils.e(JSON.toJSONString(params));
        Api.getApiService().getRewardDetail(params)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<RewardDetail>>(this) {
                    @Override
                    protected void _onNext(List<RewardDetail> rewardDetailList) {
                        // The list is cleared before the empty check, so a search that returns
                        // nothing leaves the empty view showing instead of the previous rows.
                        if (mCurrentPage == 1) {
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (rewardDetailList == null || rewardDetailList.isEmpty()) {
                            // An empty or null result stops further loading and leaves the list as
                            // it is.
                            mAdapter.loadMoreEnd();
                            return;
                        }
                        mData.addAll(rewardDetailList);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.loadMoreComplete();
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        // Leaves error handling to RxSubUtils.
                        super._onError(message, code);
                    }
                });
    }

    private void initList() {
        mData = new ArrayList<>();
        mRvRewardDetailList.setHasFixedSize(true);
        mRvRewardDetailList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives mFrom so it can lay out rows for the current mode.
        mAdapter = new RewardDetailAdapter(R.layout.item_reward_detail, mData, mFrom);
        mRvRewardDetailList.setAdapter(mAdapter);
        if (TextUtils.equals("bill", mFrom)) {
            mAdapter.setOnLoadMoreListener(this, mRvRewardDetailList);
        }
        // Shown by the adapter whenever mData is empty, including after a search clears it.
        View view = LayoutInflater.from(RewardDetailActivity.this).inflate(R.layout.empty_reward_detail, null);
        mAdapter.setEmptyView(view);

    }

    @OnClick({R.id.iv_include_top_title2_back,R.id.iv_reward_detail_search,R.id.tv_include_top_title2_right,
            R.id.ll_reward_detail_start,R.id.ll_reward_detail_end})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.iv_reward_detail_search:
                // A search needs both ends of the range; the check is needed because it only
                // rejects empty strings and does not compare the two dates.
                if (TextUtils.isEmpty(mStartTime)) {
                    toast("请选择起始时间");
                    return;
                }
                if (TextUtils.isEmpty(mEndTime)) {
                    toast("请选择结束时间");
                    return;
                }
                // Page 1 makes whichever loader runs next replace the list instead of appending to
                // it.
                mCurrentPage = 1;
                if (TextUtils.equals("bill",mFrom)) {
                    initBillData();
                }else if (TextUtils.equals("收款记录",mFrom)) {
                    initSkRecord();
                }else {
                    initData();
                }
                break;
            case R.id.tv_include_top_title2_right:
                // The first tap fetches the types and opens the popup when they arrive; later taps
                // reuse the cached map.
                if (mRewardType == null)
                    getAllType();
                else showTypeDialog(mRewardType);
                break;
            case R.id.ll_reward_detail_start:
                showDatePw(1);
                break;
            case R.id.ll_reward_detail_end:
                showDatePw(2);
                break;
        }
    }

    /**
     * Same flow as initData on the collection-records endpoint, without a tradeType filter and
     * without its own error override.
     */
    @SuppressLint("CheckResult")
    private void initSkRecord() {
        Map<String,Object> map = new HashMap<>();
        map.put("startDate",mStartTime);
        map.put("endDate",mEndTime);
        map.put("pageSize",2000);
        map.put("currentPage",mCurrentPage);

        LogUtils.e(JSON.toJSONString(map));
        Api.getApiService().getSkRecord(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<RewardDetail>>(this) {
                    @Override
                    protected void _onNext(List<RewardDetail> rewardDetailList) {
                        if (mCurrentPage == 1) {
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (rewardDetailList == null || rewardDetailList.isEmpty()) {
                            mAdapter.loadMoreEnd();
                            return;
                        }
                        mData.addAll(rewardDetailList);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.loadMoreComplete();
                    }
        });
    }

    private void getAllType() {
        Api.getApiService().getAllRewardType()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Map<String, String>>(this,"拼命加载中...") {
                    @Override
                    protected void _onNext(Map<String, String> stringStringMap) {
                        mRewardType = stringStringMap;
                        showTypeDialog(stringStringMap);
                    }
                });
    }

    /**
     * The popup rows are the map's values in its iteration order, and a clicked position indexes
     * that same list. Choosing a type only stores it and shows it in the title; the filter takes
     * effect on the next search.
     */
    private void showTypeDialog(Map<String, String> stringStringMap) {
        List<String> data = new ArrayList<>();
        for (Map.Entry<String,String> entry : stringStringMap.entrySet()) {
            data.add(entry.getValue());
        }

        PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_reward_type);
        RecyclerView itemView = (RecyclerView) popupUtils.getItemView(R.id.rv_pw_reward_type_list);
        itemView.setLayoutManager(new LinearLayoutManager(this));
        popupUtils.showAsDropDown(mTvRight);

        RewardTypeAdapter adapter = new RewardTypeAdapter(data);
        itemView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mChoiceType = data.get(position);
                mTvRight.setText(mChoiceType);
                popupUtils.dismiss();
            }
        });


    }

    @BindView(R.id.tv_reward_detail_start)
    TextView mTvRewardDetailStart;
    @BindView(R.id.tv_reward_detail_end)
    TextView mTvRewardDetailEnd;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvRight;
    @BindView(R.id.iv_reward_detail_search)
    ImageView mIvRewardDetailSearch;


    /**
     * Unlike the other loaders, this one receives the whole RenewBillInfo, so the paging info is
     * kept, and it switches threads itself; errors go to the second lambda instead of RxSubUtils.
     */
    @SuppressLint("CheckResult")
    private void initBillData() {

        LogUtils.e(mStartTime + "--" + mEndTime);
        Api.getApiService().getRenewBill(mStartTime,mEndTime,mCurrentPage)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RenewBillInfo>() {
                    @Override
                    public void accept(RenewBillInfo renewBillInfo) throws Exception {
                        LogUtils.e(JSON.toJSONString(renewBillInfo));
                        // Refreshed on every response so load-more compares against the latest
                        // total page count.
                        mPaging = renewBillInfo.getPaging();
                        List<RenewBillInfo.ResultBean> resultBeans = renewBillInfo.getResult();
                        List<RewardDetail> datas = new ArrayList<>();
                        // Copies five fields of each bill into a RewardDetail so the same adapter
                        // and row layout can show bills.
                        for (int i = 0,count = resultBeans.size(); i < count; i++) {
                            RenewBillInfo.ResultBean resultBean = resultBeans.get(i);
                            RewardDetail rewardDetail = new RewardDetail();
                            rewardDetail.setTradeMoneyYuan(resultBean.getTradeMoneyYuan());
                            rewardDetail.setTradeNo(resultBean.getTradeNo());
                            rewardDetail.setTradeCreateTime(resultBean.getTradeCreateTime());
                            rewardDetail.setPmtChnlName(resultBean.getPmtChnlName());
                            rewardDetail.setStatus(resultBean.getStatus());

                            datas.add(rewardDetail);
                        }

                        // Page 1 replaces the rows and later pages append. An empty page does not
                        // end loading here; onLoadMoreRequested decides that from the total page
                        // count.
                        if (mCurrentPage == 1) {
                            mData.clear();
                        }
                        mData.addAll(datas);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.loadMoreComplete();

                    }
                }, e -> {
                    handlerException(e);
                    // A failed later page rolls the counter back so the next load-more asks for
                    // the same page again, e.g. page 3 fails, the counter returns to 2, and the
                    // retry raises it to 3 again. A failure on page 1 leaves the list unchanged.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                        mAdapter.loadMoreFail();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void showDatePw(int type) {
        PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_date_picker_utils);
        popupUtils.setAnimationStyle(R.style.PushInBottom);
        popupUtils.showBottom(this);
        popupUtils.getItemView(R.id.tv_pw_date_picker_utils_cancel).setOnClickListener(v -> popupUtils.dismiss());
        WheelYearPicker wypyear = (WheelYearPicker) popupUtils.getItemView(R.id.wyp_pw_date_picker_utils_year);
        WheelMonthPicker wmpMonth = (WheelMonthPicker) popupUtils.getItemView(R.id.wmp_pw_date_picker_utils_month);
        WheelDayPicker wdpDay = (WheelDayPicker) popupUtils.getItemView(R.id.wdp_pw_date_picker_utils_day);

        wmpMonth.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                int year = wypyear.getCurrentYear();
                int month = wmpMonth.getCurrentMonth();
                LogUtils.e(year + "---" + month);
                // Only a change of month refreshes the day wheel; it receives month - 1, while the
                // date strings below use the month wheel's value unchanged.
                wdpDay.updateDays(year, month-1);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });

        popupUtils.getItemView(R.id.tv_pw_date_picker_utils_finish).setOnClickListener(v -> {

            int year = wypyear.getCurrentYear();
            int month = wmpMonth.getCurrentMonth();
            int day = wdpDay.getCurrentDay();
            if (type == 1){
                // The label uses slashes without padding, while the request value is zero-padded
                // with dashes, e.g. year Y, month 3, day 7 shows "Y/3/7" and stores "Y-03-07";
                // month 11, day 5 stores "Y-11-05".
                mTvRewardDetailStart.setText(year + "/" + month + "/" + day);
                mTvRewardDetailStart.setEnabled(false);
                // Single-digit months take the nested branch, which pads the day only when it is 9
                // or less; two-digit months pad the day through the conditional expression.
                if (month <= 9)
                    if (day <= 9)
                        mStartTime = year + "-0" + month + "-0" + day;
                    else mStartTime = year + "-0" + month + "-" + day;
                else mStartTime = year + "-" + month + "-" + (day <= 9 ? "0" : "") + day;
            }else if (type == 2){
                mTvRewardDetailEnd.setText(year + "/" + month + "/" + day);
                mTvRewardDetailEnd.setEnabled(false);
                if (month <= 9)
                    if (day <= 9)
                        mEndTime = year + "-0" + month + "-0" + day;
                    else mEndTime = year + "-0" + month + "-" + day;
                else mEndTime = year + "-" + month + "-" + (day <= 9 ? "0" : "") + day;
            }

            // Picking a date does not reload the list; the search icon must be tapped.
            popupUtils.dismiss();
        });

    }

    @Override
    public void onLoadMoreRequested() {
        if (TextUtils.equals("bill",mFrom)) {
            if (mPaging != null) {
                if (mCurrentPage < mPaging.getTotalPages()) {
                    mCurrentPage++;
                    initBillData();
                }else mAdapter.loadMoreEnd(true);
            }else {
                mAdapter.loadMoreEnd(true);
            }
        }else if (TextUtils.equals("收款记录",mFrom)){}else {

        }


    }
}
