/*
 * Inflates the sheet, wires its three buttons and makes the popup fill the screen. The area above
 * the sheet is therefore part of the popup, and a tap there is handled by its own touch listener
 * rather than as an outside touch.
 */
package com.lannetra.personal.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.lannetra.personal.R;

/**
 * Bottom sheet that offers to pick a picture from the album or take one with the camera. The
 * caller's listeners handle the two choices; cancel, the back key and a tap above the sheet close
 * it.
 */
public class PhotoPopupWindow extends PopupWindow {

    public PhotoPopupWindow(Activity context, View.OnClickListener selectListener,
                            View.OnClickListener captureListener) {
        super(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.personal_pop_photo, null);
        view.findViewById(R.id.icon_btn_select).setOnClickListener(selectListener);
        view.findViewById(R.id.icon_btn_camera).setOnClickListener(captureListener);
        view.findViewById(R.id.icon_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Returning true claims each touch that no button took; only a finger lifted above the top
        // of ll_pop closes the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP
                        && event.getY() < view.findViewById(R.id.ll_pop).getTop()) {
                    dismiss();
                }
                return true;
            }
        });
        setContentView(view);
        setAnimationStyle(R.style.popwindow_anim_style);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events, so the back key closes it.
        setFocusable(true);
        // A transparent background keeps the screen behind visible around the sheet.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
