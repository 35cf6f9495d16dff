package com.jalleza.fcj.ui.home.home.bean;

import java.io.Serializable;

/**
 * The new-user offer ("enjoymentSplashVO") of a NewerCouponBean; no caller reads its fields.
 */
public class NewerCouponInfoBean implements Serializable {
}
