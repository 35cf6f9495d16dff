/*
 * Thin forwards to utilcode's TimeUtils. Parsing and formatting follow the DateFormat the caller
 * passes, and none of these methods adds behaviour of its own.
 */
package com.jalleza.fcj.utils.date;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;

/**
 * Dates as the app shows them (utilcode's TimeUtils): "刚刚", "5分钟前", "今天 10:20", ...
 */
public class FcjDateUtil {

    public static String getFriendlyTimeSpanByNow(String time, DateFormat format) {
        return TimeUtils.getFriendlyTimeSpanByNow(time, format);
    }

    public static String millis2String(long millis, DateFormat format) {
        return TimeUtils.millis2String(millis, format);
    }

    /**
     * TimeUtils returns -1 when time does not match format.
     */
    public static long string2Millis(String time, DateFormat format) {
        return TimeUtils.string2Millis(time, format);
    }
}
