/*
 * Lets the user pick a day on a CalendarView and hands it back to the calling screen as a "time"
 * extra. mTime starts at today's value from DateUtils. Each selection overwrites it with a
 * zero-padded year-month-day string, and the confirm button returns it with RESULT_OK.
 */
package com.lormetix.pujin.adapter.found;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.utils.DateUtils;

import java.util.Date;

public class DateChoiceActivity extends BaseActivity {
    /**
     * Holds the last chosen date, and stays at today's value if the user confirms without touching
     * the calendar.
     */
    String mTime;
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.cv_date_choice_date)
    CalendarView mCvDateChoiceDate;

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("日期选择");
        // The right-hand title text is made visible and serves as the confirm button.
        mTvIncludeTopTitle2Right.setVisibility(View.VISIBLE);
        mTvIncludeTopTitle2Right.setText("确定");
        mTime = DateUtils.getYMD(new Date());
        mCvDateChoiceDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                LogUtils.e(year + "-" + month + "-" + dayOfMonth);
                //CalendarView 的月份从 0 开始
                month++;
                // Month and day are padded to two digits. For example, month index 2 and day 5
                // become "-03-05" after the year, while month index 11 and day 20 become "-12-20".
                if (month < 10) {
                    if (dayOfMonth < 10) {
                        mTime = year + "-0" + month + "-0" + dayOfMonth;
                    } else {
                        mTime = year + "-0" + month + "-" + dayOfMonth;
                    }
                } else {
                    if (dayOfMonth < 10) {
                        mTime = year + "-" + month + "-0" + dayOfMonth;
                    } else {
                        mTime = year + "-" + month + "-" + dayOfMonth;
                    }
                }

            }
        });
    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.tv_include_top_title2_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.tv_include_top_title2_right:
                Intent intent = new Intent();
                // The caller reads the chosen date back from the "time" key of the result intent.
                intent.putExtra("time", mTime);
                // The back arrow finishes without setting a result, so the caller sees
                // RESULT_CANCELED and gets no date.
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date_choice;
    }
}
