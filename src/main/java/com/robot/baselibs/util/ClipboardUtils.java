/*
 * Copies plain text to the system clipboard; copyText only forwards to clipboardCopyText, which
 * does the work.
 */
package com.robot.baselibs.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the system clipboard. Callers show their own toast.
 */
public class ClipboardUtils {

    public static void copyText(Context context, String text) {
        clipboardCopyText(context, text);
    }

    public static void clipboardCopyText(Context context, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can give null, and then the copy is skipped without a word.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
