/*
 * A top bar built around a search entry: the two-argument constructor inflates bar_search_title
 * and binds its views, and the setters show, fill or wire them. Search has two states: a tappable
 * hint row, layout_content_tips, whose taps reach setOnSearchClickListener, and an editable row,
 * layout_search, which enableEditText switches to. Callers read the input and wire the clear icon
 * through getEtSearch and getIvDelete. The right side has an icon, a second icon that can play a
 * GIF, and a text button whose enabled state also sets its color.
 */
package com.jalleza.fcj.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.jalleza.fcj.R;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

/**
 * 公共顶部搜索
 */
public class NormalSearchTitleBar extends RelativeLayout {

    private Context context;
    private ImageButton ivLeft;//标题栏左图片
    private TextView tv_search;//标题栏搜索文本
    private ImageButton ivRight;//标题栏右图片
    private ImageButton ivRightTwo;//标题栏右图片
    private TextView tvRight;//标题栏右文本
    private LinearLayout layout_content_tips;
    private LinearLayout layout_search;
    private EditText et_search;
    private ImageView mIvDelete;
    private LinearLayout layout_right_image;
    private RelativeLayout layout_right_image_one;
     private int titleTextColor;

    public NormalSearchTitleBar(Context context) {
        super(context);
        this.context = context;
    }

    public NormalSearchTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Passing this as the root attaches the layout to the bar, so each lookup below searches
        // the bar's own children.
        View barView = mInflater.inflate(R.layout.bar_search_title, this);
        layout_content_tips = barView.findViewById(R.id.layout_content_tips);
        layout_search = barView.findViewById(R.id.layout_search);
        tv_search = barView.findViewById(R.id.tv_search);
        ivRight = barView.findViewById(R.id.image_right);
        et_search = barView.findViewById(R.id.et_search);
        mIvDelete = barView.findViewById(R.id.tvIconfontClose);
        ivLeft = barView.findViewById(R.id.image_left);
        tvRight = barView.findViewById(R.id.tv_right);
        // The second right icon is bound to the image_right_three id.
        ivRightTwo = barView.findViewById(R.id.image_right_three);
        layout_right_image = barView.findViewById(R.id.layout_right_image);
        layout_right_image_one = barView.findViewById(R.id.layout_right_image_one);
    }

    public void setTitleText(String s) {
        // The title is written into tv_search, the text of the tap-to-search hint row.
        tv_search.setText(s);
    }

    public void setTitleText(int s) {
        tv_search.setText(s);
    }

    /**
     * 设置标题栏左标志
     */
    public void setLeftImageSrc(int resId) {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(resId);
    }

    /**
     * 设置标题栏右标志
     */
    public void setRightImageSrc(int resId) {
        // Besides the icon, both right containers are made visible in the same call.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(resId);
        layout_right_image.setVisibility(View.VISIBLE);
        layout_right_image_one.setVisibility(View.VISIBLE);
    }

    /**
     * 获取标题文本颜色
     */
    public int getTitleTextColor(){
        return titleTextColor;
    }

    /**
     * 设置标题文本颜色
     */
    public void setTitleTextColor(int textColor) {
        tv_search.setTextColor(textColor);
    }

    /**
     * 设置标题栏右标志
     */
    public void setRightImageTwo(int resId) {
        // Shows layout_right_image_one along with the second icon before setting its image.
        layout_right_image_one.setVisibility(View.VISIBLE);
        ivRightTwo.setVisibility(View.VISIBLE);
        ivRightTwo.setImageResource(resId);
    }

    /**
     * 设置标题栏右标志
     */
    public void setRightImageTwoGif(int resId) {
        layout_right_image_one.setVisibility(View.VISIBLE);
        ivRightTwo.setVisibility(View.VISIBLE);
        // The cast requires the icon's parent to be a LinearLayout and throws ClassCastException
        // otherwise; the icon is then set to 32dp square, e.g. 96px at 3x density.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivRightTwo.getLayoutParams();
        lp.width = SizeUtils.dp2px(32);
        lp.height = SizeUtils.dp2px(32);
        ivRightTwo.setLayoutParams(lp);
        // fitCenter keeps the GIF's aspect ratio inside the 32dp box.
        final RequestOptions requestOptions = new RequestOptions().fitCenter();
        ImageLoaderUtils.getGlideManager().asGif().load(resId).apply(requestOptions).into(ivRightTwo);
    }
    public void hideImageTwo(){
        ivRightTwo.setVisibility(View.GONE);
    }
    public void showImageTwo(){
        ivRightTwo.setVisibility(View.VISIBLE);
    }
    /**
     * 设置标题栏右文本
     */
    public void setRightText(String text) {
        // Non-empty text also reveals both right containers; null or empty text hides only the
        // text view and leaves the containers as they were.
        if(!TextUtils.isEmpty(text)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(text);
            layout_right_image.setVisibility(View.VISIBLE);
            layout_right_image_one.setVisibility(View.VISIBLE);
        }else{
            tvRight.setVisibility(GONE);
        }
    }

    /**
     * 设置右文本是否可以点击
     */
    public void setRightTextEnable(boolean enable) {
        // Disabling stops taps on the text, and the switch between color_3e and color_9e9e9e shows
        // that state, so callers don't set the color themselves.
        tvRight.setEnabled(enable);
        if (enable){
            tvRight.setTextColor(context.getResources().getColor(R.color.color_3e));
        }else {
            tvRight.setTextColor(context.getResources().getColor(R.color.color_9e9e9e));
        }

    }

    public void setOnLeftImageListener(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setOnSearchClickListener(View.OnClickListener listener) {
        layout_content_tips.setOnClickListener(listener);
    }

    /**
     * Swaps the hint row for the editable row; nothing in this class switches back.
     */
    public void enableEditText() {
        layout_content_tips.setVisibility(View.GONE);
        layout_search.setVisibility(View.VISIBLE);
    }

    public EditText getEtSearch() {
        return et_search;
    }

    public ImageView getIvDelete() {
        return mIvDelete;
    }

    public void setOnRightImageListener(View.OnClickListener listener) {
        // The same listener goes on the icon and on layout_right_image, so a tap on either one
        // runs it.
        ivRight.setOnClickListener(listener);
        layout_right_image.setOnClickListener(listener);
    }

    public void setOnRightImageTwoListener(View.OnClickListener listener) {
        ivRightTwo.setOnClickListener(listener);
    }

    public void setOnRightTextListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }
}
