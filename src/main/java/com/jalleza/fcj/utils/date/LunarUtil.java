/*
 * Computes the lunar text once, in the constructor, and keeps it for toString; the static helpers
 * work on their own. Month and day come from android.icu's ChineseCalendar and are turned into
 * words through the lookup arrays. The stem-branch name uses plain modulo, and the week-day
 * helpers use SimpleDateFormat.
 */
package com.jalleza.fcj.utils.date;

import android.icu.util.ChineseCalendar;
import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The date card's calendar words: the Chinese lunar date of a day (toString, e.g. "正月初五", from
 * the system's Chinese calendar, Android 7 and later), the year's stem-branch name, and week days
 * and months in Chinese and English.
 */
public class LunarUtil {

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * Indexed by day / 10: 0 for days 1 to 9, 1 for days 11 to 19, 2 for days 21 to 29.
     */
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    /**
     * Indexed by day % 10, so index 0 holds the 十 used for days 10, 20 and 30.
     */
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] MONTHS_EN = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};

    private final String lunar;

    public LunarUtil(Calendar calendar) {
        // android.icu's ChineseCalendar exists only from Android 7 (API 24). On older systems
        // lunar holds no date.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            lunar = "";
            return;
        }
        ChineseCalendar chinese = new ChineseCalendar(calendar.getTime());
        // ChineseCalendar.MONTH counts from 0, so month 0 picks 正 from MONTHS.
        int month = chinese.get(ChineseCalendar.MONTH);
        int day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        // Days 10, 20 and 30 get whole names. Other days join tens and units: 5 gives 初五, 15 gives
        // 十五, 25 gives 廿五. Without the case for 10, it would read 十十.
        String dayName = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                : DAY_TENS[day / 10] + DIGITS[day % 10];
        // A leap month repeats a month number, so 闰 marks it, e.g. 闰四月初一.
        lunar = (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[month] + "月" + dayName;
    }

    /**
     * The stem-branch name of a year given as its count from 1864 (a 甲子 year): years since 1900
     * plus 36.
     */
    public static String cyclicalm(int num) {
        // For example, num 160 gives 160 % 10 = 0 and 160 % 12 = 4, so 甲辰. A negative num gives a
        // negative index and throws.
        return GAN[num % 10] + ZHI[num % 12];
    }

    /** The week day of a "yyyy-MM-dd" date: "星期一". */
    public static String getWeek(String date) {
        // parse turns an unreadable date into today, so the method returns today's week day
        // instead of failing.
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(parse(date).getTime());
    }

    /** The week day of a "yyyy-MM-dd" date in English: "Monday". */
    public static String getWeekEn(String date) {
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(parse(date).getTime());
    }

    /** The month (1 to 12) in English: "March". */
    public static String getMonthEn(int month) {
        // month must be 1 to 12; 0 or 13 throws ArrayIndexOutOfBoundsException.
        return MONTHS_EN[month - 1];
    }

    private static Calendar parse(String date) {
        // Starts from now, so a failed parse leaves today; a successful parse sets midnight of
        // that day. A null date throws from parse, since only ParseException is caught.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            // An unreadable date counts as today.
        }
        return calendar;
    }

    @Override
    public String toString() {
        return lunar;
    }
}
