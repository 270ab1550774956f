/*
 * Shows a receipts list with start and end date fields. Tapping either date row opens a bottom
 * popup of year, month and day wheels, and its finish button writes the chosen date as
 * year/month/day into the matching field. The list is backed by mData and has an empty-state view
 * attached. A single onClick method handles the back icon, both date rows and the search icon,
 * telling them apart by view id.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.MyReceiptAdapter;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.widget.WheelDayPicker;
import com.magicsoft.mylibrary.PopupUtils;

import java.util.ArrayList;

/**
 * <p>
 * 我的收款
 */
public class MyReceiptActivity extends BaseActivity {


    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_my_receipt_start)
    TextView mTvMyReceiptStart;
    @BindView(R.id.tv_my_receipt_end)
    TextView mTvMyReceiptEnd;
    @BindView(R.id.iv_my_receipt_search)
    ImageView mIvMyReceiptSearch;
    @BindView(R.id.rv_my_receipt_list)
    RecyclerView mRvMyReceiptList;
    /**
     * Read directly by mAdapter, so any change here needs notifyDataSetChanged before it shows.
     */
    private ArrayList<String> mData;
    private MyReceiptAdapter mAdapter;

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("我的收款");
        initList();

    }

    private void initList() {
        mData = new ArrayList<>();
        // Fixed size tells the RecyclerView that changes to its items do not resize it.
        mRvMyReceiptList.setHasFixedSize(true);
        mRvMyReceiptList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyReceiptAdapter(R.layout.item_my_receipt, mData);
        mRvMyReceiptList.setAdapter(mAdapter);
        // Inflated with a null parent and handed to the adapter as its empty-state view.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_reward_detail, null);
        mAdapter.setEmptyView(view);
    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.ll_my_receipt_start, R.id.ll_my_receipt_end, R.id.iv_my_receipt_search})
    public void onClick(View view) {
        // One handler serves four views, told apart by id.
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.ll_my_receipt_start:
                // The values 1 and 2 select which field showDatePw writes to.
                showDatePw(1);
                break;
            case R.id.ll_my_receipt_end:
                showDatePw(2);
                break;
            case R.id.iv_my_receipt_search:
                if (mData.isEmpty()) {
                    mData.add("d");
                    mData.add("d");
                }else {
                    mData.clear();
                }
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showDatePw(int mDateType) {
        // Each call builds a new popup, so its listeners see only this call's wheels and
        // mDateType.
        PopupUtils utils = new PopupUtils(this, R.layout.pw_date_picker_utils);
        utils.setAnimationStyle(R.style.PushInBottom);
        utils.showBottom(this);
        TextView tv_pw_date_picker_utils_cancel = (TextView) utils.getItemView(R.id.tv_pw_date_picker_utils_cancel);
        tv_pw_date_picker_utils_cancel.setOnClickListener((v) -> {
            utils.dismiss();
        });
        WheelYearPicker wypyear = (WheelYearPicker) utils.getItemView(R.id.wyp_pw_date_picker_utils_year);
        WheelMonthPicker wmpMonth = (WheelMonthPicker) utils.getItemView(R.id.wmp_pw_date_picker_utils_month);
        WheelDayPicker wdpDay = (WheelDayPicker) utils.getItemView(R.id.wdp_pw_date_picker_utils_day);

        wmpMonth.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelSelected(int i) {
                int currentYear = wypyear.getCurrentYear();
                int currentMonth = wmpMonth.getCurrentMonth();
                LogUtils.e( currentYear + "---" +  currentMonth);
                // Passes the month minus one, so a wheel value of 3 is passed as 2.
                wdpDay.updateDays(currentYear, currentMonth - 1);
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });

        TextView tv_pw_date_picker_utils_finish = (TextView) utils.getItemView(R.id.tv_pw_date_picker_utils_finish);
        tv_pw_date_picker_utils_finish.setOnClickListener((v) -> {
            int currentYear = wypyear.getCurrentYear();
            int currentMonth = wmpMonth.getCurrentMonth();
            // The month is written as shown on its wheel, not minus one. For example, month 3 and
            // day 7 end in "/3/7" with no zero padding.
            int currentDay = wdpDay.getCurrentDay();
            if (mDateType == 1) {
                mTvMyReceiptStart.setText(currentYear + "/" + currentMonth + "/" + currentDay);
                // The field is disabled once a date is written into it.
                mTvMyReceiptStart.setEnabled(false);
            } else if (mDateType == 2) {
                mTvMyReceiptEnd.setText(currentYear + "/" + currentMonth + "/" + currentDay);
                mTvMyReceiptEnd.setEnabled(false);
            }
            // Closes the popup after the write, while cancel closes it without writing.
            utils.dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_receipt;
    }
}
