// Stand-in for WheelPicker 1.1.x (com.aigestudio.wheelpicker.widgets): a wheel of the years 1000 to
// 3000 that starts on the current year.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {

    private static final int YEAR_START = 1000;
    private static final int YEAR_END = 3000;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> years = new ArrayList<>();
        for (int year = YEAR_START; year <= YEAR_END; year++) {
            years.add(year);
        }
        setData(years);
        setSelectedItemPosition(Calendar.getInstance().get(Calendar.YEAR) - YEAR_START);
    }

    public int getCurrentYear() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
