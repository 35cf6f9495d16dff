package com.lannetra.personal.ui.dialog;

import android.widget.PopupWindow;

/**
 * 会员过期pop
 */

public class MemberInvalidPop extends PopupWindow {
}
