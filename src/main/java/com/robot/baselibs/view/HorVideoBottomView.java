/*
 * Horizontal strip of four inflated text tabs, with at most one tab highlighted at a time;
 * click_pos holds the index, 0 to 3, of the highlighted tab. Clicking a tab that is not already
 * selected resets every background, highlights that tab and calls the matching listener method.
 * Clicking the selected tab does nothing. setDatas shows one of the first three tabs per video, up
 * to three, and leaves the fourth always visible. It selects the first tab when there is any video
 * and the fourth when the list is empty, without notifying the listener.
 */
package com.robot.baselibs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.robot.baselibs.model.goods.VideoBean;
import com.robot.fcj.R;

import java.util.List;

public class HorVideoBottomView extends LinearLayout {
    private TextView tv_one;
    private TextView tv_two;
    private TextView tv_three;
    private TextView tv_four;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public HorVideoBottomView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HorVideoBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HorVideoBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout to this view, so the returned view
        // is this and the lookups below search the attached children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_hor_video_bottom_view, this);
        tv_one = view.findViewById(R.id.tv_one);
        tv_two = view.findViewById(R.id.tv_two);
        tv_three = view.findViewById(R.id.tv_three);
        tv_four = view.findViewById(R.id.tv_four);
        // Listeners are wired only after all four TextViews are found, because each click handler
        // touches them.
        initListener();
    }

    /**
     * The list must be non-null, since its size is read directly.
     */
    public void setDatas(List<VideoBean> list) {
        clearClick();
        // Visibility is restored first because an earlier call with a shorter list may have hidden
        // these tabs.
        tv_one.setVisibility(VISIBLE);
        tv_two.setVisibility(VISIBLE);
        tv_three.setVisibility(VISIBLE);
        // Example: a list of size 2 leaves tabs one and two visible, hides tab three and
        // highlights tab one.
        if (list.size() == 0) {
            tv_one.setVisibility(GONE);
            tv_two.setVisibility(GONE);
            tv_three.setVisibility(GONE);
            // With the first three tabs hidden, the always-visible fourth tab becomes the
            // selection.
            bindClick(3);
        } else if (list.size() == 1) {
            tv_two.setVisibility(GONE);
            tv_three.setVisibility(GONE);
            bindClick(0);
        } else if (list.size() == 2) {
            tv_three.setVisibility(GONE);
            bindClick(0);
        } else {
            bindClick(0);
        }
    }

    /**
     * Index of the highlighted tab, kept in step with the backgrounds by the click handlers and
     * bindClick.
     */
    private int click_pos = 0;

    private void initListener() {
        tv_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Early return keeps repeated clicks on the selected tab from notifying the
                // listener again.
                if (click_pos == 0) {
                    return;
                }
                // Clearing first ensures that only the newly clicked tab keeps the selected
                // background.
                clearClick();
                click_pos = 0;
                tv_one.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onFirstClick();
                }
            }
        });
        tv_two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click_pos == 1) {
                    return;
                }
                clearClick();
                click_pos = 1;
                tv_two.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSecondClick();
                }
            }
        });
        tv_three.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click_pos == 2) {
                    return;
                }
                clearClick();
                click_pos = 2;
                tv_three.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onThirdClick();
                }
            }
        });
        tv_four.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click_pos == 3) {
                    return;
                }
                clearClick();
                click_pos = 3;
                tv_four.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onFourthClick();
                }
            }
        });
    }

    /**
     * Resets only the backgrounds and leaves click_pos untouched; callers update it afterwards.
     */
    private void clearClick() {
        tv_one.setBackgroundResource(R.drawable.bg_video_land_trans_bg);
        tv_two.setBackgroundResource(R.drawable.bg_video_land_trans_bg);
        tv_three.setBackgroundResource(R.drawable.bg_video_land_trans_bg);
        tv_four.setBackgroundResource(R.drawable.bg_video_land_trans_bg);
    }

    /**
     * An index outside 0 to 3 highlights no tab but is still stored in click_pos.
     */
    private void bindClick(int index) {
        switch (index) {
            case 0:
                tv_one.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                break;
            case 1:
                tv_two.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                break;
            case 2:
                tv_three.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                break;
            case 3:
                tv_four.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                break;
        }
        click_pos = index;
    }

    /**
     * One callback per tab, fired only by user clicks that change the selection, never by
     * setDatas.
     */
    public interface OnItemClickListener {
        void onFirstClick();

        void onSecondClick();

        void onThirdClick();

        void onFourthClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
