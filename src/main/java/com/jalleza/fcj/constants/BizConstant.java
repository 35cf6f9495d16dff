/*
 * Static constants computed once when the class loads, with no other state.
 */
package com.jalleza.fcj.constants;

import android.os.Environment;

/**
 * App-wide values: where the update APK is saved, and the id of the home page's "hot" category.
 */
public class BizConstant {

    /**
     * Evaluated at class load, so it is the public downloads directory's path at that moment with
     * "/download" appended.
     */
    public static final String DIR_APK =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/download";

    /** The "hot" (热门) entry of the home categories, which shows a local icon. */
    public static final int HOT_CATE_ID = 0;
}
