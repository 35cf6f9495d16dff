/*
 * Draws four tab labels in a row and marks one of them at a time with the selected background. The
 * selected index lives in click_pos (0 to 3), which the click handlers, setDatas and bindClick all
 * read or write. A user tap on an unselected tab clears all four backgrounds, stores the new
 * index, highlights that tab and then calls the matching listener method. setDatas and bindClick
 * change the highlight and click_pos without firing any callback.
 */
package com.jalleza.fcj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.robot.baselibs.model.goods.VideoBean;
import com.jalleza.fcj.R;

import java.util.List;

public class HorVideoBottomView extends LinearLayout {

    /**
     * Stored by each constructor before initView runs, because initView inflates the layout from
     * it.
     */
    private Context context;
    private TextView tv_one, tv_two, tv_three, tv_four;
    /**
     * Starts at 0 even though nothing has been highlighted yet, so a first tap on tv_one is
     * ignored and fires no callback until another tab has been chosen.
     */
    private int click_pos = 0;
    /**
     * May stay null; every click handler checks it before calling.
     */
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

    public HorVideoBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    private void initView() {
        // Inflating with this view as the root attaches the layout as children and returns this
        // view, so the lookups below search those children.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_hor_video_bottom_view, this);
        tv_one = inflate.findViewById(R.id.tv_one);
        tv_two = inflate.findViewById(R.id.tv_two);
        tv_three = inflate.findViewById(R.id.tv_three);
        tv_four = inflate.findViewById(R.id.tv_four);


        // Must run after the four lookups, since the handlers call methods on these views.
        initListener();
    }

    //列表初始化（根据数量隐藏视图）
    public void setDatas(List<VideoBean> item_names) {
        // The list size decides which of the first three tabs are hidden, and tv_four is never
        // hidden. Tabs hidden by an earlier, shorter list are shown again by a later, longer list. An empty
        // list moves the selection to tv_four, and any other size resets it to tv_one. No listener
        // callback fires.
        clearClick();
        tv_one.setVisibility(VISIBLE);
        tv_two.setVisibility(VISIBLE);
        tv_three.setVisibility(VISIBLE);
        // For example, a list of 2 leaves tv_one, tv_two and tv_four visible, while a list of 5
        // hides nothing. A null list throws NullPointerException here, after clearClick and the
        // visibility resets have already run.
        if (item_names.size() == 0) {
            tv_one.setVisibility(GONE);
            tv_two.setVisibility(GONE);
            tv_three.setVisibility(GONE);
            bindClick(3);
        } else if (item_names.size() == 1) {
            tv_two.setVisibility(GONE);
            tv_three.setVisibility(GONE);
            bindClick(0);
        } else if (item_names.size() == 2) {
            tv_three.setVisibility(GONE);
            bindClick(0);
        } else {
            bindClick(0);
        }


    }

    //为店铺首页类型
    public void setShopTag() {
        tv_one.setText("店铺视频");
        tv_four.setText("店铺详情");
    }


    private void initListener() {

        tv_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tab that is already selected does nothing, so the listener only
                // hears about real changes.
                if (click_pos != 0) {
                    clearClick();
                    // The index and background are set before the callback, so a listener that
                    // calls setDatas or bindClick has the last word on the highlight.
                    click_pos = 0;
                    tv_one.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onFirstClick();
                    }

                }
            }
        });

        tv_two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click_pos != 1) {
                    clearClick();
                    click_pos = 1;
                    tv_two.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onSecondClick();
                    }
                }
            }
        });

        tv_three.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click_pos != 2) {
                    clearClick();
                    click_pos = 2;
                    tv_three.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onThirdClick();
                    }

                }
            }
        });

        tv_four.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click_pos != 3) {
                    clearClick();
                    click_pos = 3;
                    tv_four.setBackgroundResource(R.drawable.bg_video_land_selected_bg);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onFourthClick();
                    }

                }
            }
        });

    }

    //点击之后业务层回调接口
    public interface OnItemClickListener {
        void onFirstClick();

        void onSecondClick();

        void onThirdClick();

        void onFourthClick();

    }

    /**
     * Passing null silences all four callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Resets only the backgrounds and leaves click_pos unchanged, so after calling it alone the
     * old tab still ignores taps while no tab looks selected.
     */
    public void clearClick() {
        tv_one.setBackgroundResource(R.drawable.bg_video_land_trans_bg);
        tv_two.setBackgroundResource(R.drawable.bg_video_land_trans_bg);
        tv_three.setBackgroundResource(R.drawable.bg_video_land_trans_bg);
        tv_four.setBackgroundResource(R.drawable.bg_video_land_trans_bg);
    }

    /**
     * Adds a highlight without clearing the others, so callers need clearClick first, as setDatas
     * does.
     */
    public void bindClick(int pos) {

        switch (pos) {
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
        // An index outside 0 to 3 highlights nothing but is still stored; after bindClick(5), for
        // example, every tab responds to its next tap.
        click_pos = pos;
    }

}
