/*
 * Adds nothing to the base class. With only a Context constructor, it can be made in code but not
 * inflated from XML.
 */
package com.jalleza.fcj.widget.magicIndicator;

import android.content.Context;

/**
 * The app's name for the base layer's MagicIndicator navigator: one circle per page, the current
 * one filled, a tap on a circle reported to the OnCircleClickListener.
 */
public class CircleNavigatorIndicator extends com.robot.baselibs.view.CircleNavigatorIndicator {

    public CircleNavigatorIndicator(Context context) {
        super(context);
    }
}
