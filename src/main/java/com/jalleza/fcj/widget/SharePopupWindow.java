/*
 * Builds a full-screen, transparent share popup with four tappable rows for QQ, WeChat friends,
 * WeChat moments and Weibo. init inflates the layout, wires each row to this class as its click
 * listener and sets the window options. onClick then maps the tapped row's id to one callback on
 * the listener given through setOnShareClickListener. A release above the ll_pop panel closes the
 * popup.
 */
package com.jalleza.fcj.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalleza.fcj.R;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

    private static final String TAG = "SharePopupWindow";
    private Context mContext;
    private View mView;
    private LinearLayout llShareQQ, llShareWeCaht, llShareWeChatFriends, llWB;
    private OnShareClickListener mOnShareClickListener;

    public SharePopupWindow(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_share_layout, null);

        // Each of these ids must exist in pop_share_layout, or the setOnClickListener calls below
        // throw.
        llShareQQ = mView.findViewById(R.id.llShareQQ);
        llShareWeCaht = mView.findViewById(R.id.llShareWeChat);
        llShareWeChatFriends = mView.findViewById(R.id.llShareWeChatFriends);
        llWB = mView.findViewById(R.id.llWB);

        llShareQQ.setOnClickListener(this);
        llShareWeCaht.setOnClickListener(this);
        llShareWeChatFriends.setOnClickListener(this);
        llWB.setOnClickListener(this);

        this.setContentView(mView);

        setAnimationStyle(R.style.popwindow_anim_style);
        // Fill-parent width and height make the content cover the screen, so the area above the
        // panel is part of mView and its touches reach the touch listener below.
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setClippingEnabled(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // On ACTION_UP the touch y inside mView is compared with the top of ll_pop: with
                // that top at 800, a release at y 300 dismisses, while one at y 900 leaves the
                // popup open.
                int height = mView.findViewById(R.id.ll_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, including down and move events
                // that never dismiss.
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each case checks the listener for null, so taps before setOnShareClickListener do
        // nothing, as do ids that fall to default.
        switch (v.getId()) {
            case R.id.llShareQQ:
                if (mOnShareClickListener != null) {
                    mOnShareClickListener.onQQClick();
                }
                break;
            case R.id.llShareWeChat:
                if (mOnShareClickListener != null) {
                    mOnShareClickListener.onWechatClick();
                }
                break;
            case R.id.llShareWeChatFriends:
                if (mOnShareClickListener != null) {
                    mOnShareClickListener.onCircleClick();
                }
                break;
            case R.id.llWB:
                if (mOnShareClickListener != null) {
                    mOnShareClickListener.onWbClick();
                }
                break;
            default:
                break;
        }
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.mOnShareClickListener = onShareClickListener;
    }

    /**
     * Callbacks for the four share rows; onClick calls exactly one of these methods per tap.
     */
    public interface OnShareClickListener {
        /**
         * 微信好友
         */
        void onWechatClick();

        /**
         * 微信朋友圈
         */
        void onCircleClick();

        /**
         * 微博
         */
        void onWbClick();

        /**
         * QQ
         */
        void onQQClick();
    }
}
