/*
 * Sums and empties the internal and external cache folders through utilcode's FileUtils.
 */
package com.jalleza.fcj.utils;

import android.content.Context;
import android.text.format.Formatter;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * The app's cache (internal and external cache folders): its size, and clearing it.
 */
public class DataCleanManager {

    /** The cache's size as shown to the user, e.g. "1.23 MB". */
    public static String getTotalCacheSize(Context context) {
        // FileUtils.getLength adds up the sizes of all files under the folder.
        long size = FileUtils.getLength(context.getCacheDir());
        // getExternalCacheDir returns null when external storage is unavailable; then only the
        // internal cache is counted.
        File externalCache = context.getExternalCacheDir();
        if (externalCache != null) {
            size += FileUtils.getLength(externalCache);
        }
        return Formatter.formatFileSize(context, size);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
