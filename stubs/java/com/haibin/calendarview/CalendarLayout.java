/** Stand-in for haibin CalendarView 3.x (not served): holds a CalendarView and folds it to the week of the picked day (shrink) or opens it to the month (expand). */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** duration is accepted for the API; the calendar switches at once. */
    public boolean expand(int duration) {
        return setWeekMode(this, false);
    }

    public boolean shrink(int duration) {
        return setWeekMode(this, true);
    }

    /**
     * This returns true whenever a CalendarView is found, even one already in that mode, while the
     * library's CalendarLayout returns false while it animates.
     */
    private static boolean setWeekMode(View view, boolean weekMode) {
        if (view instanceof CalendarView) {
            ((CalendarView) view).setWeekMode(weekMode);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (setWeekMode(((ViewGroup) view).getChildAt(i), weekMode)) {
                    return true;
                }
            }
        }
        return false;
    }
}
