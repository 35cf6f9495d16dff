/*
 * Splits a millisecond count into whole days, hours, minutes and seconds with division and
 * remainders, and stores them in a TimeEntity; leftover milliseconds are dropped.
 */
package com.robot.baselibs.utils;

import com.robot.baselibs.model.order.TimeEntity;

/**
 * Time helpers.
 */
public class TimeUtils {

    /**
     * Splits a duration into days, hours, minutes and seconds: 90061000 ms gives 1 day, 1 hour,
     * 1 minute and 1 second.
     */
    public static TimeEntity millisToStringShort(long millis) {
        TimeEntity timeEntity = new TimeEntity();
        // Each divisor is an int product; the largest, 86400000 ms in a day, still fits in an int.
        timeEntity.setDay((int) (millis / (1000 * 60 * 60 * 24)));
        timeEntity.setHour((int) (millis % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)));
        timeEntity.setMinute((int) (millis % (1000 * 60 * 60) / (1000 * 60)));
        timeEntity.setSecond((int) (millis % (1000 * 60) / 1000));
        return timeEntity;
    }
}
