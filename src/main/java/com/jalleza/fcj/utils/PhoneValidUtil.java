/*
 * Masks by length alone, so any 11-character text is masked, digits or not.
 */
package com.jalleza.fcj.utils;

/**
 * Phone numbers as shown on screen.
 */
public class PhoneValidUtil {

    /** An 11-digit number with its middle four digits hidden: 138****0000; others as they are. */
    public static String settingphone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Keeps indexes 0 to 2 and 7 to 10, so "13812345678" becomes "138****5678".
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
