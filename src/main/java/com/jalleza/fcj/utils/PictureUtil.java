/*
 * Returns the app's own Pictures folder on external storage and creates it on first use.
 */
package com.jalleza.fcj.utils;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The folder of the app's own pictures (avatar photos).
 */
public class PictureUtil {

    /** Makes the folder if it is missing; null when there is no external storage. */
    public static File mkdirMyPetRootDirectory() {
        File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The exists() check leaves an existing folder untouched and tries mkdirs only when the
        // folder is missing.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
