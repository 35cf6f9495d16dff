package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Stand-in for MVVMHabit's view binding adapter (me.goldze:MVVMHabit is not served by any registry
 * here): a click on the view runs the command; with isThrottleFirst only the first click of each
 * second does.
 */
public class ViewAdapter {

    private static final long CLICK_INTERVAL = 1000L;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long mLastClick = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (isThrottleFirst && now - mLastClick < CLICK_INTERVAL) {
                    return;
                }
                mLastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
