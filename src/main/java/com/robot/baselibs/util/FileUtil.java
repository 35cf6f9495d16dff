/*
 * Turns a path string into a File, and treats a null or empty path as no file.
 */
package com.robot.baselibs.util;

import android.text.TextUtils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * The file at that path, or null for an empty path.
     */
    public static File getFileByPath(String filePath) {
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }
}
