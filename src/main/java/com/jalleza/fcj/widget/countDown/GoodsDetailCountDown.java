/*
 * Shows one line of countdown text: setTime starts a CountDownTimer that ticks every second, each
 * tick rewrites tv_time with days, hours, minutes and seconds plus a suffix chosen by type, and
 * finishing notifies the registered listener. Calling setTime again cancels the running timer
 * before creating the next one, and release cancels and drops it, so the host calls release when
 * the view goes away to stop further ticks.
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
import com.jalleza.fcj.utils.biz.BizUtils;

public class GoodsDetailCountDown extends LinearLayout {
    private Context context;
    private TextView tv_time;
    private MyCountDown countDown;
    private int type;

    public GoodsDetailCountDown(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public GoodsDetailCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public GoodsDetailCountDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's children to this LinearLayout, which
        // is why tv_time can be found from the returned view.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_goodsdetail_count_down, this);
        tv_time = root.findViewById(R.id.tv_time);
    }

    /**
     * endTime is handed straight to CountDownTimer as the length of the countdown in milliseconds,
     * not as a clock time; type is stored because every later tick reads it.
     */
    public void setTime(long endTime, int type) {
        this.type = type;
        // Cancelling the old timer first keeps two timers from writing to tv_time at once.
        if (countDown != null) {
            countDown.cancel();
        }
        countDown = new MyCountDown(endTime, 1000);
        countDown.start();
    }

    public void release() {
        if (countDown != null) {
            // Clearing the field after cancel lets a later setTime or release see that no timer is
            // running.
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
            // Whole seconds left, truncated: 90061500 ms gives 90061, which splits into 1 day, 1
            // hour (25 % 24), 1 minute and 1 second and is shown as 1天 01:01:01 followed by the
            // suffix; hours use modulo 24 because whole days are shown on their own.
            int time = (int) (millisUntilFinished / 1000);
            int days = time / (24 * 60 * 60);
            int hours = (time / 3600) % 24;
            String h = BizUtils.completeWithZero(hours, 2);
            int minutes = time % 3600 / 60;
            String m = BizUtils.completeWithZero(minutes, 2);
            int second = time % 60;
            String s = BizUtils.completeWithZero(second, 2);

            String status;
            // Type 1 picks the suffix meaning the time shown is until the end; every other value
            // picks the one meaning it is until the start.
            if (type == 1) {
                status = "后结束";
            } else {
                status = "后开始";
            }
            // Under one day the day part is left out, so the text is just HH:mm:ss and the suffix.
            if (days == 0) {
                tv_time.setText(h + ":" + m + ":" + s + " " + status);
            } else {
                tv_time.setText(days + "天 " + h + ":" + m + ":" + s + " " + status);
            }

        }

        @Override
        public void onFinish() {
            // Nothing is written to tv_time on finish, so the last tick's text stays until the
            // listener reacts.
            if (mOnTimeOverListener != null) {
                mOnTimeOverListener.onTimeOver();
            }
        }
    }

    /**
     * The setter and the field take the listener type nested in LimitCountDownLayout, so callers
     * pass that interface here.
     */
    public void setOnTimeOverListener(LimitCountDownLayout.OnTimeOverListener onTimeOverListener) {
        mOnTimeOverListener = onTimeOverListener;
    }

    public interface OnTimeOverListener {
        /**
         * 时间已经耗完
         */
        void onTimeOver();
    }

    private LimitCountDownLayout.OnTimeOverListener mOnTimeOverListener;
}
