/*
 * Full-screen share sheet with four text-share buttons: QQ, WeChat, WeChat moments and Weibo. Each
 * button forwards its click to the registered listener. Taps above the content area dismiss the
 * window. The layout is inflated and all listeners are wired once in the constructor through init.
 */
package com.robot.baselibs.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.robot.fcj.R;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

    private static final String TAG = "SharePopupWindow";

    private Context mContext;

    private View mView;
    private LinearLayout llShareQQ;
    private LinearLayout llShareWeCaht;
    private LinearLayout llWB;
    private LinearLayout llShareWeChatFriends;
    private OnShareClickListener mOnShareClickListener;

    public SharePopupWindow(Activity context) {
        super(context);
        mContext = context;
        init();
    }


    private void init() {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the MATCH_PARENT size set below decides the window size.
        mView = mLayoutInflater.inflate(R.layout.pop_share_layout, null);

        llShareQQ = mView.findViewById(R.id.llShareQQ);
        llShareWeCaht = mView.findViewById(R.id.llShareWeChat);
        llShareWeChatFriends = mView.findViewById(R.id.llShareWeChatFriends);
        llWB = mView.findViewById(R.id.llWB);
        llShareQQ.setOnClickListener(this);
        llShareWeCaht.setOnClickListener(this);
        llShareWeChatFriends.setOnClickListener(this);
        llWB.setOnClickListener(this);

        // Transparent background plus focusability gives a full-screen overlay whose only visible
        // part is the inflated content.
        this.setContentView(mView);
        this.setAnimationStyle(R.style.popwindow_anim_style);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setClippingEnabled(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // dismiss when tapping above the popup content
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                View layout = mView.findViewById(R.id.ll_pop);
                // getTop is measured within mView, the same view whose coordinates event.getY
                // reports, so the comparison is consistent.
                int height = layout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each branch is skipped when no listener has been set. No branch dismisses the window, so
        // closing after a share is left to the listener or to an outside tap.
        if (v.getId() == R.id.llShareQQ) {
            if (mOnShareClickListener != null) {
                mOnShareClickListener.onQQClick();
            }
        } else if (v.getId() == R.id.llShareWeChat) {
            if (mOnShareClickListener != null) {
                mOnShareClickListener.onWechatClick();
            }
        } else if (v.getId() == R.id.llShareWeChatFriends) {
            if (mOnShareClickListener != null) {
                mOnShareClickListener.onCircleClick();
            }
        } else if (v.getId() == R.id.llWB) {
            if (mOnShareClickListener != null) {
                mOnShareClickListener.onWbClick();
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the four buttons into no-ops.
     */
    public void setOnShareClickListener(OnShareClickListener l) {
        this.mOnShareClickListener = l;
    }

    public interface OnShareClickListener {
        void onQQClick();

        void onWechatClick();

        void onCircleClick();

        void onWbClick();
    }

}
