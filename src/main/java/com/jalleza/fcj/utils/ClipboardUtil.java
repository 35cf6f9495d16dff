/*
 * Forwards to the base layer's ClipboardUtils with the application context, so callers need no
 * Context of their own.
 */
package com.jalleza.fcj.utils;

import com.blankj.utilcode.util.Utils;
import com.robot.baselibs.util.ClipboardUtils;

/**
 * Copies text the web pages hand over (an order number) to the clipboard: the base layer's
 * ClipboardUtils with the application's context.
 */
public class ClipboardUtil {

    public static void copyText(String text) {
        ClipboardUtils.copyText(Utils.getApp(), text);
    }
}
