/*
 * Holds a countdown split into day, hour, minute and second, with setters because the app fills it
 * in. No ranges are checked here; for 90061 seconds a caller would set 1 day, 1 hour, 1 minute and
 * 1 second, since 86400 + 3600 + 60 + 1 = 90061.
 */
package com.robot.baselibs.model.order;

import java.io.Serializable;

/**
 * 倒计时拆成的天、时、分、秒
 */
public class TimeEntity implements Serializable {
    private int day;
    private int hour;
    private int minute;
    private int second;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
