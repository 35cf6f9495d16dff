/*
 * Builds in code an empty-state view: a full-size white vertical layout that centers an image with
 * a "no related data" message under it.
 */
package com.jalleza.fcj.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.jalleza.fcj.R;

public class UiUtil {


    public static LinearLayout createEmptyView(Context mContext){
        LinearLayout emptyLl = new LinearLayout(mContext);
        // The container fills its parent both ways, so it covers the whole area it is placed in.
        emptyLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        emptyLl.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView img = new ImageView(mContext);
        img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_flex_down));
        img.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyLl.addView(img);
        // The message text is fixed in Chinese and does not come from string resources.
        TextView tv_noData_Text = new TextView(mContext);
        tv_noData_Text.setText("暂无相关数据");
        tv_noData_Text.setTextColor(mContext.getResources().getColor(R.color.text_color_02));
        tv_noData_Text.setGravity(Gravity.CENTER);
        // The text row is fixed at 20 dp high with a 24 dp top margin, which sets the gap below
        // the image; text larger than that height gets clipped.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(20));
        layout.setMargins(0, SizeUtils.dp2px(24), 0, 0);
        tv_noData_Text.setLayoutParams(layout);
        emptyLl.addView(tv_noData_Text);
        // Orientation and gravity are applied at layout time, so setting them after the children
        // are added still stacks and centers them.
        emptyLl.setOrientation(LinearLayout.VERTICAL);
        emptyLl.setGravity(Gravity.CENTER);
        return emptyLl;
    }
}
