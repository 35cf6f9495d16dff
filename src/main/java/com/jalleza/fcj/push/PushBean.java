/*
 * Wraps a single extra object behind a getter only; its shape matches the {"extra": …} JSON that
 * PushHelper builds for MainActivity.
 */
package com.jalleza.fcj.push;

import com.jalleza.fcj.ui.mainPage.bean.PushJumpInfoBean;

/**
 * A tapped push message as the main screen reads it ("push_info" / PUSH_INFO_KEY): its extra
 * fields say where to jump.
 */
public class PushBean {

    private PushJumpInfoBean extra;

    public PushJumpInfoBean getExtra() {
        return extra;
    }
}
