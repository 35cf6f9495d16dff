/*
 * A popup window that offers five cause buttons and a cancel button, filling the screen width and
 * sized to its content. The constructor stores the caller's listener before Init builds the view,
 * so the listener is set before any button can be pressed. Each cause button goes through onClick,
 * which passes the pressed view on to the caller's listener and then dismisses the window. Cancel,
 * or releasing a touch above the content, only dismisses.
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

public class SelectAfterSaleCausePopupWindow extends PopupWindow implements View.OnClickListener {
	private static final String TAG = "PhotoPopupWindow";

	private Context mContext;
	private View mView;

	private View.OnClickListener mSelectListener;

	public SelectAfterSaleCausePopupWindow(Activity context,
										   View.OnClickListener captureListener) {
		super(context);
		this.mContext = context;
		this.mSelectListener = captureListener;
		Init();
	}

	private void Init() {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated with no parent, so its root layout params are not applied; the
		// window's own width and height are set below instead.
		mView = inflater.inflate(R.layout.personal_pop_after_sale_cause_item,null);

		Button cause_1 = mView.findViewById(R.id.icon_btn_cause_1);
		Button cause_2 = mView.findViewById(R.id.icon_btn_cause_2);
		Button cause_3 = mView.findViewById(R.id.icon_btn_cause_3);
		Button cause_4 = mView.findViewById(R.id.icon_btn_cause_4);
		Button cause_5 = mView.findViewById(R.id.icon_btn_cause_5);
		Button cancel = mView.findViewById(R.id.icon_btn_cancel);

		// All five cause buttons share this class as their listener, so the caller tells them
		// apart only by the view it receives.
		cause_1.setOnClickListener(this);
		cause_2.setOnClickListener(this);
		cause_3.setOnClickListener(this);
		cause_4.setOnClickListener(this);
		cause_5.setOnClickListener(this);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});

		setContentView(mView);
		setAnimationStyle(R.style.popwindow_anim_style);
		setWidth(LayoutParams.MATCH_PARENT);

		setHeight(LayoutParams.WRAP_CONTENT);
		// Being focusable lets the window take key input, so the back key can close it.
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		setBackgroundDrawable(dw);

		// Touching above the popup content dismisses the window
		mView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				// The top of ll_pop marks where the content begins. With a top of 200, a release
				// at y 50 dismisses, while a release at y 250 does not.
				int height = mView.findViewById(R.id.ll_pop).getTop();
				int y=(int) event.getY();
				if(event.getAction()== MotionEvent.ACTION_UP){
					if(y < height){
						dismiss();
					}

				}
				// Returning true consumes the ACTION_DOWN as well, so the rest of the gesture,
				// including ACTION_UP, is still delivered here.
				return true;
			}
		});

	}

	public void onClick(View v) {
		// The caller's listener runs first and the window closes after it.
		mSelectListener.onClick(v);
		dismiss();
	}

}
