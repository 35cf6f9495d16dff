/*
 * Adds a list of ads to the base-library splash bean it extends. The list has no default value, so
 * it may be null.
 */
package com.jalleza.fcj.ui.splash.bean;

import java.util.List;

/**
 * Reply of rest/splashActivity/listAppSplash as the start screen reads it: the ads in
 * splashActivityVOList, the first of which is shown.
 */
public class SplashBannerBean extends com.robot.baselibs.model.SplashBannerBean {
    private List<BannerBizBean> splashActivityVOList;

    public List<BannerBizBean> getSplashActivityVOList() {
        return splashActivityVOList;
    }
}
