/*
 * Order statistics page: a header takes a product code and a start and end day, and queryOrder
 * asks the server for the order census over that range. It reuses the self-order layout, and the
 * rows below the header come from mData, which is filled locally. Dates are chosen in the same
 * wheel popup as on the self-order page. They are kept as zero-padded text in mStartTime and
 * mEndTime, and the query sends them as they are.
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
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.fg.OrderCenterStatisticsAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.widget.WheelDayPicker;
import com.magicsoft.mylibrary.PopupUtils;

import java.util.ArrayList;

/**
 * 订单中心—>订单统计
 */
public class OrderCenterStatisticsFg extends BaseFragment {
    @BindView(R.id.ll_fg_order_center_self)
    LinearLayout mLlFgOrderCenterSelf;
    @BindView(R.id.rv_fg_order_center_self_list)
    RecyclerView mRvFgOrderCenterSelfList;

    /**
     * Holds two entries, each the integer 1, so the adapter shows two rows below the header.
     * Nothing here changes the list afterwards.
     */
    private ArrayList<Integer> mData;
    private OrderCenterStatisticsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_order_center_self;
    }

    @Override
    protected void setUpView() {
        initAdapter();
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        mData.add(1);
        mData.add(1);
        mRvFgOrderCenterSelfList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OrderCenterStatisticsAdapter(mData);
        mRvFgOrderCenterSelfList.setAdapter(mAdapter);
        View header = LayoutInflater.from(getContext()).inflate(R.layout.header_order_center_statistics, null);
        mAdapter.addHeaderView(header);
        // The labels must be found here before showDatePw runs, because the popup writes the
        // chosen dates into them.
        mTvDate = header.findViewById(R.id.tv_header_fg_order_center_team_date);
        mTvDate2 = header.findViewById(R.id.tv_header_fg_order_center_team_date2);
        // The two date icons open the same picker, 1 for the start day and 2 for the end day.
        header.findViewById(R.id.iv_header_prize_detail_date).setOnClickListener(v -> showDatePw(1));
        header.findViewById(R.id.iv_header_prize_detail_date2).setOnClickListener(v -> showDatePw(2));

        EditText etProduct = header.findViewById(R.id.et_header_fg_order_center_team_product);
        header.findViewById(R.id.stv_header_fg_order_center_team_query)
                .setOnClickListener(v -> {
                    // The query is sent only when a product code is typed and both days are
                    // chosen. Otherwise a toast names the missing input and nothing is requested.
                    // The code is read at tap time and is not stored in a field.
                    String number = etProduct.getText().toString();
                    if (TextUtils.isEmpty(number)) {
                        toast("请输入产品编码");
                        return;
                    }
                    if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime)) {
                        toast("请选择订单时间");
                        return;
                    }
                    queryOrder(number);
                });
    }

    private void queryOrder(String code) {
        // Start and end are sent as the picker's text, not turned into timestamps. The chain goes
        // through RxUtils.handleResult and an RxSubUtils subscriber created with a loading
        // message, and bindToLifecycle ties the request to the fragment's lifecycle.
        Api.getApiService().getOrderCensus(code, mStartTime, mEndTime)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(getContext(), "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                    }
                });
    }

    /**
     * Start and end days as text, null until picked. The query button checks both before
     * queryOrder uses them.
     */
    String mStartTime;
    String mEndTime;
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
                        // Month and day are zero-padded when 9 or less in every branch, e.g. month
                        // 3 day 7 gives Y-03-07 and month 11 day 5 gives Y-11-05.
                        if (month <= 9) {
                            if (currentDay <= 9) {
                                mStartTime = year + "-0" + month + "-0" + currentDay;
                            } else {
                                mStartTime = year + "-0" + month + "-" + currentDay;
                            }
                        } else {
                            mStartTime = year + "-" + month + (currentDay <= 9 ? "-0" : "-") + currentDay;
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
                            mEndTime = year + "-" + month + (currentDay <= 9 ? "-0" : "-") + currentDay;
                        }
                    }
                    popupUtils.dismiss();
                });
    }
}
