package com.robot.baselibs.configs.constants;

import android.os.Environment;

/**
 * 业务常量
 */
public class BizConstant {

    /**
     * 下载安装包 / 视频的保存目录
     */
    public static final String DIR_APK = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fcj/apk";
}
