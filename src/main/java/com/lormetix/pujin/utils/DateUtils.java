/*
 * Formats Date values and millisecond timestamps into fixed date-time text, and parses one pattern
 * back into milliseconds. Every formatting method goes through the shared format helper, which
 * builds a fresh SimpleDateFormat each time.
 */
package com.lormetix.pujin.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期的格式化与解析, 都用本机时区
 */
public class DateUtils {

    /**
     * 年-月-日, 如 2019-03-05
     */
    public static String getYMD(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /**
     * 年-月-日 时:分:秒, 如 2019-03-05 08:30:00
     */
    public static String getYMDSFM(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 毫秒时间戳转 年-月-日 时:分:秒
     */
    public static String getStrTime2(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * date 前一个月的同一天, 按 pattern 格式化; 前一个月没有这一天时取该月最后一天(3月31日 -> 2月28日)
     */
    public static String getBeforeMonth(Date date, String pattern) {
        // Calendar.add clamps the day when the previous month is shorter, which gives the last-day
        // result described above. A January date rolls back to December of the year before.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -1);
        return format(calendar.getTime(), pattern);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒时间戳, 格式不对时返回 0
     */
    public static long string2Long(String time) {
        try {
            // parse throws ParseException on text that does not start with this pattern. The
            // caller then gets 0, which cannot be told apart from the epoch instant itself.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String format(Date date, String pattern) {
        // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared
        // between threads. Locale.CHINA fixes the digits and symbols used.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
