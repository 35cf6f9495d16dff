/*
 * Cuts the seconds off a full timestamp by parsing it and formatting it again.
 */
package com.jalleza.fcj.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A message's time as the message list shows it.
 */
public class UserUtils {

    /** "yyyy-MM-dd HH:mm:ss" as "yyyy-MM-dd HH:mm"; any other text as it is. */
    public static String stringTimeToDateTime(String time) {
        try {
            // New formatters on each call avoid sharing SimpleDateFormat, which is not
            // thread-safe. Locale.CHINA keeps the result the same whatever the device locale.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            // Only ParseException is caught; a null time still throws from parse.
            return time;
        }
    }
}
