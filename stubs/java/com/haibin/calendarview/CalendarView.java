/**
 * Stand-in for haibin CalendarView 3.x (not served): a month grid (or, folded by CalendarLayout, the
 * week of the picked day) under a row of weekday names. Days with a scheme get colored dots; a tap on a
 * day picks it (onCalendarSelect) unless it is outside the range (onCalendarOutOfRange). scrollToPre /
 * scrollToNext turn the month and tell the OnMonthChangeListener.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ACCENT = 0xFFCA3232;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final Calendar mToday = Calendar.of(java.util.Calendar.getInstance());
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private OnWeekChangeListener mWeekListener;
    private Calendar mSelected = mToday;
    private int mYear = mToday.getYear();
    private int mMonth = mToday.getMonth();
    private int mMinKey = 0;
    private int mMaxKey = Integer.MAX_VALUE;
    private boolean mWeekMode;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet reaches only View here: the XML attributes the library's CalendarView reads
     * for colors, text sizes and custom month and week views are ignored, so the look is fixed.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * mDensity);
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        if (listener != null && inRange(mSelected)) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    /**
     * onWeekChange fires here only when the view folds to a week, while in the library it also
     * fires as the shown week changes.
     */
    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mWeekListener = listener;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinKey = minYear * 10000 + minYearMonth * 100 + minYearDay;
        mMaxKey = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        invalidate();
    }

    /** Keys are the days' toString (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        invalidate();
    }

    public void scrollToCurrent() {
        mSelected = mToday;
        showMonth(mToday.getYear(), mToday.getMonth());
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, false);
        }
    }

    /**
     * This always turns the month, even when the view is folded to one week, whereas the library's
     * CalendarView turns the week in week mode.
     */
    public void scrollToNext() {
        showMonth(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
    }

    public void scrollToPre() {
        showMonth(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
    }

    /** Every day of the month shown. */
    public List<Calendar> getCurrentMonthCalendars() {
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar c = firstOfMonth();
        int count = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < count; i++) {
            days.add(Calendar.of(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** The seven days of the week shown when folded: the picked day's week, or the month's first. */
    public List<Calendar> getCurrentWeekCalendars() {
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar c = firstOfMonth();
        c.add(java.util.Calendar.DAY_OF_MONTH, weekRow() * 7 - (c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 7; i++) {
            days.add(Calendar.of(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    void setWeekMode(boolean weekMode) {
        if (mWeekMode == weekMode) {
            return;
        }
        mWeekMode = weekMode;
        requestLayout();
        invalidate();
        if (weekMode && mWeekListener != null) {
            mWeekListener.onWeekChange(getCurrentWeekCalendars());
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != mYear || month != mMonth;
        mYear = year;
        mMonth = month;
        requestLayout();
        invalidate();
        if (changed && mMonthListener != null) {
            mMonthListener.onMonthChange(year, month);
        }
    }

    private java.util.Calendar firstOfMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c;
    }

    /** Blank cells before the 1st (Sunday first). */
    private int leading() {
        return firstOfMonth().get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int monthRows() {
        return (leading() + firstOfMonth().getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    private int weekRow() {
        boolean selectedShown = mSelected.getYear() == mYear && mSelected.getMonth() == mMonth;
        return selectedShown ? (leading() + mSelected.getDay() - 1) / 7 : 0;
    }

    private boolean inRange(Calendar day) {
        return day.key() >= mMinKey && day.key() <= mMaxKey;
    }

    private float headerHeight() {
        return 28 * mDensity;
    }

    private float rowHeight() {
        return 44 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = mWeekMode ? 1 : monthRows();
        int height = (int) (headerHeight() + rows * rowHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float top = getPaddingTop();
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], cell * i + cell / 2, top + headerHeight() * 0.7f, mTextPaint);
        }
        int first = mWeekMode ? weekRow() : 0;
        int rows = mWeekMode ? 1 : monthRows();
        int days = firstOfMonth().getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 7; col++) {
                // Days of the months before and after leave blank cells here, while the library by
                // default fills those cells with greyed days.
                int day = (first + row) * 7 + col - leading() + 1;
                if (day < 1 || day > days) {
                    continue;
                }
                Calendar calendar = dayOf(day);
                float cx = cell * col + cell / 2;
                float cy = top + headerHeight() + rowHeight() * row + rowHeight() / 2;
                boolean selected = calendar.equals(mSelected);
                if (selected) {
                    mMarkPaint.setColor(ACCENT);
                    canvas.drawCircle(cx, cy, rowHeight() * 0.4f, mMarkPaint);
                }
                mTextPaint.setTypeface(calendar.equals(mToday) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                mTextPaint.setColor(selected ? 0xFFFFFFFF : inRange(calendar) ? 0xFF333333 : 0xFFCCCCCC);
                canvas.drawText(String.valueOf(day), cx, cy + mTextPaint.getTextSize() / 3, mTextPaint);
                Calendar scheme = mSchemes.get(calendar.toString());
                if (scheme != null) {
                    List<Calendar.Scheme> marks = scheme.getSchemes();
                    for (int i = 0; i < marks.size(); i++) {
                        mMarkPaint.setColor(marks.get(i).color);
                        float dx = (i - (marks.size() - 1) / 2f) * 6 * mDensity;
                        canvas.drawCircle(cx + dx, cy + rowHeight() * 0.3f, 2 * mDensity, mMarkPaint);
                    }
                }
            }
        }
    }

    private Calendar dayOf(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(mYear);
        calendar.setMonth(mMonth);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * Only a tap is handled: unlike the library, a swipe does not turn the month, so only
     * scrollToPre and scrollToNext turn it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || event.getY() < getPaddingTop() + headerHeight()) {
            return super.onTouchEvent(event);
        }
        int col = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
        int row = (int) ((event.getY() - getPaddingTop() - headerHeight()) / rowHeight()) + (mWeekMode ? weekRow() : 0);
        int day = row * 7 + col - leading() + 1;
        if (day < 1 || day > firstOfMonth().getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            return true;
        }
        Calendar calendar = dayOf(day);
        if (!inRange(calendar)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return true;
        }
        mSelected = calendar;
        invalidate();
        performClick();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, true);
        }
        return true;
    }
}
