/*
 * Shows a strip of seven day slots of daily tips fetched from the server, plus a detail panel for
 * the selected day. initViews attaches a GestureDetector to the content area and sends the
 * listCalendarOperation request. onNext parses the reply into beanList, fills each slot's weekday
 * and day number, highlights slot 6 and shows entry 0. Taps on a slot (onViewClicked) and
 * horizontal flings (onFling through change) both clear every highlight, move index, highlight the
 * new slot and call parseTime, which fills the date, calendar and content views from that entry.
 * The highlight, index and panel stay in step because each of these paths updates all three
 * together.
 */
package com.jalleza.fcj.ui.home.date;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.home.date.bean.DateDetailBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.date.LunarUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.NormalTitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen with seven days of daily tips. Slot n (views i to vii) shows list entry 6-n, so slot 6
 * holds the first entry and, with seven entries, slot 0 the last. The selected slot is kept in
 * index, 0..6.
 */
public class DateDetailsActivity extends BaseActivity {

    private static final String TAG = "----DateDetailsActivity";
    /**
     * Minimum travel in pixels, horizontally or vertically, between the down and up events of a
     * fling for onFling to count it as a swipe.
     */
    private int minDistance = 100;
    /**
     * Minimum fling speed in pixels per second along the swipe's axis, as reported by
     * GestureDetector.
     */
    private int minVelocity = 10;
    private int index = 0;
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private static final int SWIPE_MAX_OFF_PATH = 250;

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.tv_week_i)
    TextView mWeek_i;
    @BindView(R.id.tv_date_i)
    TextView mDate_i;
    @BindView(R.id.tv_week_ii)
    TextView mWeek_ii;
    @BindView(R.id.tv_date_ii)
    TextView mDate_ii;
    @BindView(R.id.tv_week_iii)
    TextView mWeek_iii;
    @BindView(R.id.tv_date_iii)
    TextView mDate_iii;
    @BindView(R.id.tv_week_iv)
    TextView mWeek_iv;
    @BindView(R.id.tv_date_iv)
    TextView mDate_iv;
    @BindView(R.id.tv_week_v)
    TextView mWeek_v;
    @BindView(R.id.tv_date_v)
    TextView mDate_v;
    @BindView(R.id.tv_week_vi)
    TextView mWeek_vi;
    @BindView(R.id.tv_date_vi)
    TextView mDate_vi;
    @BindView(R.id.tv_week_vii)
    TextView mWeek_vii;
    @BindView(R.id.tv_date_vii)
    TextView mDate_vii;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvDateNumber)
    TextView tvDateNumber;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvYearAndMouth)
    TextView tvYearAndMouth;
    @BindView(R.id.tvWeekAndCalender)
    TextView tvWeekAndCalender;

    /**
     * Set only in onNext. parseTime, change and onViewClicked read it; parseTime does nothing while
     * it is null or has no entry at the position, as for an empty slot.
     */
    private List<DateDetailBean> beanList;
    @BindView(R.id.ll_content)
    View contentView;
    /**
     * Built in initViews before the touch listener that uses it is attached.
     */
    GestureDetector gestureDetector = null;

    /**
     * Launches this screen from the given activity with an explicit intent and no extras; the
     * screen loads its own data.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, DateDetailsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_details;
    }

    @Override
    public void recyclerOnDestroy() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // listener is a field initialised when the activity object is constructed, so it is
        // already set by the time initViews runs.
        gestureDetector = new GestureDetector(listener);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the detector's result passes on onDown's true, which keeps the view
                // receiving the rest of the gesture so that onFling can fire.
                return gestureDetector.onTouchEvent(event);
            }
        });
        // The strip and panel stay blank until the response reaches onNext.
        reqDateDetail();
    }

    /**
     * Only onDown and onFling do any work; the other callbacks return false or do nothing.
     */
    GestureDetector.OnGestureListener listener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Leftward swipe: the finger ends more than minDistance left of where it started and
            // moves faster than minVelocity horizontally, so the selection advances one slot,
            // wrapping from 6 to 0. Example: at index 6 a left swipe makes index 7, then 0, and
            // change(0) shows entry 6.
            if (e1.getX() - e2.getX() > minDistance && Math.abs(velocityX) > minVelocity) {
                index++;
                if (index > 6) {
                    index = 0;
                }
                change(index);
            } else if (e2.getX() - e1.getX() > minDistance && Math.abs(velocityX) > minVelocity) {
                // Rightward swipe moves back one slot, wrapping from 0 to 6; from index 0 it
                // becomes 6 and change(6) shows entry 0.
                index--;
                if (index < 0) {
                    index = 6;
                }
                change(index);
            } else if (e1.getY() - e2.getY() > minDistance && Math.abs(velocityY) > minVelocity) {

            } else if (e2.getY() - e1.getY() > minDistance && Math.abs(velocityY) > minVelocity) {

            }

            // The fling is reported as not consumed; the selection has already been changed above.
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Accepting the down event claims the gesture, so GestureDetector goes on to report
            // later events such as the fling.
            return true;
        }
    };

    /**
     * Moves the highlight to slot index and fills the panel with entry 6 - index, the same mapping
     * onViewClicked uses. An index outside 0..6 clears every highlight and leaves the panel
     * unchanged.
     */
    private void change(int index) {
        // Clearing all slots first leaves exactly one slot highlighted once setCheckBackColor
        // runs.
        releaseBackground();
        releaseTextColor();
        setCheckBackColor(index);
        switch (index) {
            case 0:
                parseTime(6);
                break;
            case 1:
                parseTime(5);
                break;
            case 2:
                parseTime(4);
                break;
            case 3:
                parseTime(3);
                break;
            case 4:
                parseTime(2);
                break;
            case 5:
                parseTime(1);
                break;
            case 6:
                parseTime(0);
                break;
        }
    }

    @Override
    public void initTopBar() {
        // The status bar is made transparent so the screen's own background shows behind the title
        // bar, which is why the title and back icon are white.
        ImmersionBar.with(this).transparentBar().init();
        ntb.setLeftImageSrc(R.drawable.ic_white_back);
        // The back icon closes the screen.
        ntb.setOnLeftImageListener(view -> finish());
        ntb.setTitleText(getResources().getString(R.string.daily_tips));
        ntb.setTitleColor(Color.WHITE);
        ntb.setBarBackground(Color.TRANSPARENT);
        ntb.setRightCommonTool(this, NormalTitleBar.DARK_MODE);

    }

    /**
     * Each tap sets index, shows entry 6 - index and highlights that slot, so a later fling
     * continues from the tapped slot. Example: tapping the fourth slot sets index 3 and shows
     * entry 3.
     */
    @OnClick({R.id.ll_week_i, R.id.ll_week_ii, R.id.ll_week_iii, R.id.ll_week_iv, R.id.ll_week_v, R.id.ll_week_vi, R.id.ll_week_vii})
    public void onViewClicked(View v) {
        // Cleared first, as in change, so only the tapped slot ends up highlighted.
        releaseBackground();
        releaseTextColor();
        switch (v.getId()) {
            case R.id.ll_week_i:
                index = 0;
                parseTime(6);
                setCheckBackColor(0);
                break;
            case R.id.ll_week_ii:
                index = 1;
                parseTime(5);
                setCheckBackColor(1);
                break;
            case R.id.ll_week_iii:
                index = 2;
                parseTime(4);
                setCheckBackColor(2);
                break;
            case R.id.ll_week_iv:
                index = 3;
                parseTime(3);
                setCheckBackColor(3);
                break;
            case R.id.ll_week_v:
                index = 4;
                parseTime(2);
                setCheckBackColor(4);
                break;
            case R.id.ll_week_vi:
                index = 5;
                parseTime(1);
                setCheckBackColor(5);
                break;
            case R.id.ll_week_vii:
                index = 6;
                parseTime(0);
                setCheckBackColor(6);
                break;
        }

    }

    private void reqDateDetail() {
        // The call is asynchronous. The result comes back in onNext, or in onBizError on a
        // business error, tagged with this api name, which onNext switches on.
        ApiMethod.listCalendarOperation(this, "listCalendarOperation");
    }


    /**
     * Fills the detail panel from entry position of beanList. showTime must match yyyy-MM-dd; if
     * it does not, the ParseException is printed and the panel keeps what it showed before.
     */
    private void parseTime(int position) {
        if (beanList == null || position >= beanList.size()) {
            return;
        }
        String showTime = beanList.get(position).getShowTime();
        Log.d(TAG, "parseTime : " + showTime);
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd"); // 设置字符串的日期格式
            // The Calendar starts at the current time and is set to the parsed date below, before
            // LunarUtil reads it.
            Calendar calendar = Calendar.getInstance();
            Date date = dateFormat.parse(showTime); //将字符串的时间转得到为Date类型
            // java.util.Date counts getYear from 1900 and getMonth from 0. The year shown
            // therefore adds 1900, and the month passed to getMonthEn adds 1, so getMonth 2
            // becomes 3.
            int year = date.getYear();
            int month = date.getMonth();
            int day = date.getDate();
            String cycle = LunarUtil.cyclicalm(year + 36);
            String weekEn = LunarUtil.getWeekEn(showTime);//英文星期
            String week = LunarUtil.getWeek(showTime);

            String monthEn = LunarUtil.getMonthEn(month + 1);
            calendar.setTime(date);
            Log.d(TAG, "listCalendarOperation   year: " + year);
            Log.d(TAG, "listCalendarOperation   parse.toString : " + date.toString());

            Log.d(TAG, "listCalendarOperation  today : " + calendar);

            LunarUtil lunarUtil = new LunarUtil(calendar);
            // getDate is the day of the month, 1 to 31.
            tvDateNumber.setText(day + "");
            tvYearAndMouth.setText((year + 1900) + " | " + monthEn);
            // Joins the weekday label, the cyclical year from cyclicalm and the string form of
            // lunarUtil, which is built from the same date.
            tvWeekAndCalender.setText(week + "    " + cycle + "年" + lunarUtil);//weekAndCalender
            tvContent.setText(beanList.get(position).getContent());
            // The cover value is appended to the configured base address to form the image source.
            ImageLoaderUtils.displayRound(this, ivImage, BuildConfig.PIC_BASE_URL + beanList.get(position).getCover(), 2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        // The data is turned back into JSON so JSONParseUtils can parse it into typed beans.
        // Replies for any other api name fall through the switch and change nothing.
        String jsonData = GsonUtil.objToJson(response.getData());
        String apiName = response.getApiName();
        switch (apiName) {
            case "listCalendarOperation":
                // Slot i takes entry 6 - i, so the first entry is in slot 6 and the slots run in
                // reverse list order. Only i from 0 to 6 fills a slot; with fewer than seven
                // entries the first slots stay empty, and any further entries are parsed but not
                // shown.
                beanList = JSONParseUtils.parseList(jsonData, DateDetailBean.class);
                // Example: with three entries the loop runs i = 4, 5, 6 and fills slots 4, 5 and 6
                // with entries 2, 1 and 0, leaving slots 0 to 3 blank.
                for (int i = 7 - beanList.size(); i < 7; i++) {
                    String time = beanList.get(6 - i).getShowTime();
                    // The English weekday abbreviation is shown with a trailing dot and also
                    // decides the weekend tag in setTextColor.
                    String week = LunarUtil.getWeekEn(time);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // A date that fails to parse skips only this slot; the loop goes on with
                        // the next one.
                        Date date = dateFormat.parse(time);
                        int day = date.getDate();
                        switch (i) {
                            case 0:
                                // index ends at the last slot filled, 6, which matches the
                                // highlight set after the loop.
                                index = 0;
                                mWeek_i.setText(week + ".");
                                mDate_i.setText(String.valueOf(day));
                                setTextColor(week, mWeek_i, mDate_i);
                                break;
                            case 1:
                                index = 1;
                                mWeek_ii.setText(week + ".");
                                mDate_ii.setText(String.valueOf(day));
                                setTextColor(week, mWeek_ii, mDate_ii);
                                break;
                            case 2:
                                index = 2;
                                mWeek_iii.setText(week + ".");
                                mDate_iii.setText(String.valueOf(day));
                                setTextColor(week, mWeek_iii, mDate_iii);
                                break;
                            case 3:
                                index = 3;
                                mWeek_iv.setText(week + ".");
                                mDate_iv.setText(String.valueOf(day));
                                setTextColor(week, mWeek_iv, mDate_iv);
                                break;
                            case 4:
                                index = 4;
                                mWeek_v.setText(week + ".");
                                mDate_v.setText(String.valueOf(day));
                                setTextColor(week, mWeek_v, mDate_v);
                                break;
                            case 5:
                                index = 5;
                                mWeek_vi.setText(week + ".");
                                mDate_vi.setText(String.valueOf(day));
                                setTextColor(week, mWeek_vi, mDate_vi);
                                break;
                            case 6:
                                index = 6;
                                mWeek_vii.setText(week + ".");
                                mDate_vii.setText(String.valueOf(day));
                                setTextColor(week, mWeek_vii, mDate_vii);
                                break;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                // Starts with slot 6 highlighted and the first entry shown, the same pair
                // change(6) would produce.
                setCheckBackColor(6);
                parseTime(0);

                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
        // Shows the server's message as a short toast; beanList and the views stay as they were.
        ToastUtils.showShort(response.getMessage());
    }


    /**
     * Tags the date view 1 for a Saturday or Sunday label and 2 otherwise; releaseTextColor reads
     * that tag back.
     */
    public void setTextColor(String week, TextView weekView, TextView dateView) {
        if (week.equals("Sun") || week.equals("Sat")) {
            dateView.setTag(1);
        } else {
            dateView.setTag(2);
        }
    }

    /**
     * Gives slot index the red date background; any other index does nothing. Callers clear the
     * other slots first.
     */
    public void setCheckBackColor(int index) {
        switch (index) {
            case 0:
                mDate_i.setBackground(getResources().getDrawable(R.drawable.bg_date_red));
                setClickedTextColor(0, mDate_i);
                break;
            case 1:
                mDate_ii.setBackground(getResources().getDrawable(R.drawable.bg_date_red));
                setClickedTextColor(0, mDate_ii);
                break;
            case 2:
                mDate_iii.setBackground(getResources().getDrawable(R.drawable.bg_date_red));
                setClickedTextColor(0, mDate_iii);
                break;
            case 3:
                mDate_iv.setBackground(getResources().getDrawable(R.drawable.bg_date_red));
                setClickedTextColor(0, mDate_iv);
                break;
            case 4:
                mDate_v.setBackground(getResources().getDrawable(R.drawable.bg_date_red));
                setClickedTextColor(0, mDate_v);
                break;
            case 5:
                mDate_vi.setBackground(getResources().getDrawable(R.drawable.bg_date_red));
                setClickedTextColor(0, mDate_vi);
                break;
            case 6:
                mDate_vii.setBackground(getResources().getDrawable(R.drawable.bg_date_red));
                setClickedTextColor(0, mDate_vii);
                break;
        }
    }

    public void setClickedTextColor(int color, TextView text) {
    }

    /**
     * Removes the background from all seven date views, undoing whatever setCheckBackColor set.
     */
    public void releaseBackground() {
        mDate_i.setBackground(null);
        mDate_ii.setBackground(null);
        mDate_iii.setBackground(null);
        mDate_iv.setBackground(null);
        mDate_v.setBackground(null);
        mDate_vi.setBackground(null);
        mDate_vii.setBackground(null);
    }

    /**
     * For each date view tagged by setTextColor, passes its tag (1 or 2) to setClickedTextColor,
     * unboxing the Integer. Slots never filled in onNext have no tag and are skipped.
     */
    public void releaseTextColor() {
        if (mDate_i.getTag() != null) {
            setClickedTextColor((int) mDate_i.getTag(), mDate_i);
        }
        if (mDate_ii.getTag() != null) {
            setClickedTextColor((int) mDate_ii.getTag(), mDate_ii);
        }
        if (mDate_iii.getTag() != null) {
            setClickedTextColor((int) mDate_iii.getTag(), mDate_iii);
        }
        if (mDate_iv.getTag() != null) {
            setClickedTextColor((int) mDate_iv.getTag(), mDate_iv);
        }
        if (mDate_v.getTag() != null) {
            setClickedTextColor((int) mDate_v.getTag(), mDate_v);
        }
        if (mDate_vi.getTag() != null) {
            setClickedTextColor((int) mDate_vi.getTag(), mDate_vi);
        }
        if (mDate_vii.getTag() != null) {
            setClickedTextColor((int) mDate_vii.getTag(), mDate_vii);
        }
    }

}
