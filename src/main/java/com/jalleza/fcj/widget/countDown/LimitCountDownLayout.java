/*
 * Shows a countdown split into four text fields for days, hours, minutes and seconds, each padded
 * to two digits. setTime cancels any running timer and starts a new one that ticks every second,
 * and release cancels it and clears the reference. When the timer ends and a listener is
 * registered, the four fields are reset to 00 and the listener is told that time is over.
 */
package com.jalleza.fcj.widget.countDown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalleza.fcj.R;

public class LimitCountDownLayout extends LinearLayout {
    private Context context;
    private TextView tv_day_num;
    private TextView tv_hour_num;
    private TextView tv_minute_num;
    private TextView tv_second_num;
    private MyCountDown countDown;

    public LimitCountDownLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LimitCountDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LimitCountDownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is inflated into this view; all four number fields must exist in it, since
        // every tick writes to each of them.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_limit_count_down, this);
        tv_day_num = root.findViewById(R.id.tv_day_num);
        tv_hour_num = root.findViewById(R.id.tv_hour_num);
        tv_minute_num = root.findViewById(R.id.tv_minute_num);
        tv_second_num = root.findViewById(R.id.tv_second_num);
    }

    /**
     * endTime is the remaining duration in milliseconds given to CountDownTimer; a running timer
     * is cancelled first so only one timer updates the fields.
     */
    public void setTime(long endTime) {
        if (countDown != null) {
            countDown.cancel();
        }
        countDown = new MyCountDown(endTime, 1000);
        countDown.start();
    }

    public void release() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    class MyCountDown extends CountDownTimer {

        public MyCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds left, truncated: 3723999 ms gives 3723 s, so days 0, hours 1, minutes 2 (123
            // s / 60) and seconds 3, shown as 00 01 02 03.
            int time = (int) (millisUntilFinished / 1000);
            // Days are not capped, so 100 days or more show three digits; hours use modulo 24
            // because days hold the rest.
            int days = time / (24 * 60 * 60);
            tv_day_num.setText(addZero(days));
            int hours = (time / 3600) % 24;
            tv_hour_num.setText(addZero(hours));
            int minutes = time % 3600 / 60;
            tv_minute_num.setText(addZero(minutes));
            int second = time % 60;
            tv_second_num.setText(addZero(second));
        }

        @Override
        public void onFinish() {
            // The reset to 00 runs only inside the listener check; with no listener the fields
            // keep the values from the last tick.
            if (mOnTimeOverListener != null) {
                tv_day_num.setText("00");
                tv_hour_num.setText("00");
                tv_minute_num.setText("00");
                tv_second_num.setText("00");
                mOnTimeOverListener.onTimeOver();
            }
        }
    }

    private String addZero(int num) {
        // %02d pads to at least two digits, so 7 becomes 07, while larger numbers keep all their
        // digits.
        return String.format("%02d", num);
    }

    public void setOnTimeOverListener(OnTimeOverListener onTimeOverListener) {
        mOnTimeOverListener = onTimeOverListener;
    }

    /**
     * GoodsDetailCountDown also uses this interface for its own listener.
     */
    public interface OnTimeOverListener {
        /**
         * 时间已经耗完
         */
        void onTimeOver();
    }

    private OnTimeOverListener mOnTimeOverListener;

}
