/*
 * Builds the window from pop_exit_account, full screen and focusable, and wires its two text rows
 * to the caller's listeners.
 */
package com.jalleza.fcj.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalleza.fcj.R;

/**
 * Bottom sheet asking to leave the account: "退出登录" runs the caller's exit listener, "取消" runs
 * its cancel listener and closes the sheet, as do the back key and a tap above the sheet.
 */
public class ExitPopupWindow extends PopupWindow {

    public ExitPopupWindow(Activity context, View.OnClickListener exitListener,
                           View.OnClickListener cancelListener) {
        // Filling the screen makes taps outside the sheet land on the root view, and focusable
        // true lets the window take the back key.
        super(LayoutInflater.from(context).inflate(R.layout.pop_exit_account, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        // The exit listener is set as given, so closing the sheet after exit is left to that
        // listener.
        view.findViewById(R.id.tv_exit_account).setOnClickListener(exitListener);
        view.findViewById(R.id.tv_exit_cancel).setOnClickListener(v -> {
            cancelListener.onClick(v);
            dismiss();
        });
        view.setOnClickListener(v -> dismiss());
        // The background is transparent, so only the layout's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
