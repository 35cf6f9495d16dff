package com.jalleza.fcj.utils;

/**
 * Sharing through Umeng (web pages, WeChat mini program pages): the base layer's ShareUtils.
 */
public class ShareUtils extends com.robot.baselibs.utils.ShareUtils {
}
