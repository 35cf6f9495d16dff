/*
 * Checks whether a string holds usable text.
 */
package com.robot.baselibs.util;

/**
 * String checks.
 */
public class StringUtil {

    /**
     * True when the text has something other than blanks and is not the word "null".
     */
    public static boolean isValid(String s) {
        // " NULL " trims to "NULL" and is rejected, because the comparison ignores case.
        return s != null && s.trim().length() > 0 && !"null".equalsIgnoreCase(s.trim());
    }
}
