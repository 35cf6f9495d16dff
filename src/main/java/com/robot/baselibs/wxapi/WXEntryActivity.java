/*
 * Subclasses the Umeng WeChat callback activity without adding any code of its own.
 */
package com.robot.baselibs.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
