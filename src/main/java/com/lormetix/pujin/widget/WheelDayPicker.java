/*
 * Day wheel built on WheelPicker. The constructor fills it for the current month and selects
 * today. updateDays replaces the list with 1..N for another month and leaves the selection to
 * WheelPicker's handling of new data.
 */
package com.lormetix.pujin.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 某年某月的日期滚轮(1 到该月天数), 开始时是本月并选中今天。
 * 年或月变了调用 updateDays; 原来选中的日超过新月份的天数时改选最后一天。
 */
public class WheelDayPicker extends WheelPicker {

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        updateDays(today.get(Calendar.YEAR), today.get(Calendar.MONTH));
        // The position is day - 1 because the list starts at 1.
        setSelectedItemPosition(today.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /**
     * @param year  年
     * @param month 月, 从 0 开始(同 Calendar.MONTH)
     */
    public void updateDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear removes the current time fields so only the year, the month and day 1 remain. For
        // example, a leap-year February then gives 29.
        calendar.clear();
        calendar.set(year, month, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= max; day++) {
            days.add(day);
        }
        setData(days);
    }

    /**
     * 选中的日, 1 到 31
     */
    public int getCurrentDay() {
        // Casts the item at the wheel's position back to Integer, which is the type updateDays
        // stored.
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
