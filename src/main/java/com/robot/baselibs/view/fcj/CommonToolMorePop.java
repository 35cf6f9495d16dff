/*
 * Builds a focusable, wrap-content popup from pop_common_tool_more and gives each of five option
 * views a click handler that calls one shared listener field with the option's index in
 * OPTION_IDS. The handlers read the field when clicked, so the listener may be set or replaced
 * after construction; until it is set, taps do nothing.
 */
package com.robot.baselibs.view.fcj;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.robot.fcj.R;

/**
 * The title bar's "more" menu, dropped down from its button: 消息, 首页, 搜索, 购物车, 我的, reported to
 * the listener as positions 0 to 4. A tap outside closes it.
 */
public class CommonToolMorePop extends PopupWindow {
    /**
     * The order here fixes the positions the listener receives: index 0 is tv_more_message,
     * through 4 for tv_more_mine.
     */
    private static final int[] OPTION_IDS = {R.id.tv_more_message, R.id.tv_more_main, R.id.tv_more_search,
            R.id.tv_more_shopcart, R.id.tv_more_mine};

    private OnMoreOptionClickListener onMoreOptionClickListener;

    public interface OnMoreOptionClickListener {
        void onMoreOptionClick(int position);
    }

    public CommonToolMorePop(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_common_tool_more, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        // On older platform releases, outside touches dismiss the window only when it has a
        // background drawable, so a transparent one is set.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        for (int i = 0; i < OPTION_IDS.length; i++) {
            // Copied to a final local so each anonymous handler captures its own index.
            final int position = i;
            getContentView().findViewById(OPTION_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMoreOptionClickListener != null) {
                        onMoreOptionClickListener.onMoreOptionClick(position);
                    }
                }
            });
        }
    }

    public void setOnMoreOptionClickListener(OnMoreOptionClickListener onMoreOptionClickListener) {
        this.onMoreOptionClickListener = onMoreOptionClickListener;
    }
}
