/*
 * A popup window with two status buttons and a cancel button, filling the screen width and sized
 * to its content. The constructor stores the caller's listener in mSelectListener and then calls
 * Init, which inflates the layout, wires the buttons and sets up the window. Either status button
 * goes through onClick, which hands the pressed view to the caller's listener and then dismisses.
 * Cancel, or releasing a touch above the content, only dismisses.
 */
package com.lannetra.personal.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lannetra.personal.R;

public class SelectGoodsStatusPopupWindow extends PopupWindow implements View.OnClickListener {
    private static final String TAG = "PhotoPopupWindow";

    private Context mContext;
    private View mView;

    private View.OnClickListener mSelectListener;
    private View.OnClickListener mCaptureListener;

    public SelectGoodsStatusPopupWindow(Activity context,
                                          View.OnClickListener captureListener) {
        super(context);
        this.mContext = context;
        this.mSelectListener = captureListener;
        Init();
    }

    private void Init() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the window's width and height come from the calls below
        // rather than from the layout root.
        mView = inflater.inflate(R.layout.personal_pop_goods_status_item,null);

        Button status_no = mView.findViewById(R.id.icon_btn_no_collection);
        Button status_yes = mView.findViewById(R.id.icon_btn_collection);
        Button cancel = mView.findViewById(R.id.icon_btn_cancel);

        // Both status buttons share this class as their listener, so the caller tells them apart
        // by the view it receives, for example by its id.
        status_yes.setOnClickListener(this);
        status_no.setOnClickListener(this);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(mView);
        setAnimationStyle(R.style.popwindow_anim_style);
        setWidth(LayoutParams.MATCH_PARENT);

        setHeight(LayoutParams.WRAP_CONTENT);
        // As a focusable window it receives key input, so back can close it.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);

        // Touching above the popup content dismisses the window
        mView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // The top of ll_pop is the boundary of the content. With a top of 300, a release
                // at y 120 dismisses, while a release at y 400 does not.
                int height = mView.findViewById(R.id.ll_pop).getTop();
                int y=(int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y < height){
                        dismiss();
                    }

                }
                // Consuming every touch, ACTION_DOWN included, keeps the later ACTION_UP of the
                // same gesture coming to this listener.
                return true;
            }
        });

    }

    public void onClick(View v) {
        // The caller's listener is called before the window is dismissed.
        mSelectListener.onClick(v);
        dismiss();
    }

}
