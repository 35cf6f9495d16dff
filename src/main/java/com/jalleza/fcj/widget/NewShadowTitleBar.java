/*
 * Inflates a title bar holding a title, left and right texts, several right-hand image buttons, a
 * number badge and a GIF slot, and exposes setters for their content, visibility and click
 * listeners. Most setters that put content in a view also make it visible. setRightCommonTool
 * turns the right image into a menu button that opens a popup, created once and reused. Each popup
 * option either opens a screen or launches the main screen and posts a sticky EventBus event
 * naming the tab to show, with some options guarded by a login check.
 */
package com.jalleza.fcj.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.robot.baselibs.event.GoToCartEvent;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.event.GoToMineEvent;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.message.MessageActivity;
import com.jalleza.fcj.ui.search.SearchGoodsActivity;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.popup.CommonToolMorePop;

import org.greenrobot.eventbus.EventBus;

public class NewShadowTitleBar extends RelativeLayout {

    /**
     * Passed as the mode argument of setRightCommonTool, where only DARK_MODE changes the icon.
     */
    public static final int LIGHT_MODE = 1;
    public static final int DARK_MODE = 2;

    private int mode = LIGHT_MODE;
    private Context context;

    private ImageButton ivLeft;
    private ImageButton ivRight;
    private ImageButton image_right_two;
    private View rightLayout;
    private TextView tv_new_add_coin;
    private ImageButton image_right_three;
    private ImageButton image_right_three_goods;
    private TextView tvTitle;
    private TextView tvRight;
    private TextView tvLeft;
    private TextView tvNum;
    private LinearLayout layoutRoot;
    private View view_red_pt;
    private LinearLayout layout_right_image;
    private RelativeLayout layout_right_image_one;


    private CommonToolMorePop mCommonToolMorePop;


    public NewShadowTitleBar(Context context) {
        // Delegates to the two-argument constructor, which inflates the layout and looks up every
        // child view.
        this(context, null);
        this.context = context;
    }

    public NewShadowTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With this view as the root, the returned view is this bar itself, so the lookups below
        // find the inflated children.
        View v = LayoutInflater.from(context).inflate(R.layout.bar_normal_new_shadow,
                this);
        ivLeft = v.findViewById(R.id.image_left);
        tvTitle = v.findViewById(R.id.tv_title);
        ivRight = v.findViewById(R.id.image_right);
        image_right_two = v.findViewById(R.id.image_right_two);
        rightLayout = v.findViewById(R.id.fl_right_img);
        tv_new_add_coin = v.findViewById(R.id.tv_new_add_coin);
        image_right_three = v.findViewById(R.id.image_right_three);
        image_right_three_goods = v.findViewById(R.id.image_right_three_goods);
        tvRight = v.findViewById(R.id.tv_right);
        tvLeft = v.findViewById(R.id.tv_left);
        tvNum = v.findViewById(R.id.tv_num);
        layoutRoot = v.findViewById(R.id.common_title);
        view_red_pt = v.findViewById(R.id.view_red_pt);
        layout_right_image = v.findViewById(R.id.layout_right_image);
        layout_right_image_one = v.findViewById(R.id.layout_right_image_one);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setTitleText(int resID) {
        tvTitle.setText(resID);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTitleSize(float size) {
        // The size is read in scale-independent pixels, so it follows the user's font scale.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public String getTitleText() {
        return tvTitle.getText().toString();
    }

    public void setLeftImageSrc(int resId) {
        ivLeft.setVisibility(VISIBLE);
        ivLeft.setImageResource(resId);
    }

    public void setRightImageSrc(int resId) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(resId);
    }

    public void hideRightImage() {
        ivRight.setVisibility(GONE);
    }

    public void setRightImageThreeSrc(int resId) {
        image_right_three.setVisibility(VISIBLE);
        image_right_three.setImageResource(resId);
    }

    public void goneRightView(){
        rightLayout.setVisibility(GONE);
    }

    public void setRightImageThreeGoodsSrc(int resId) {
        image_right_three_goods.setVisibility(VISIBLE);
        image_right_three_goods.setImageResource(resId);
    }

    public void setRightImageThreeGif(int resId) {
        // The surrounding layout is shown as well because it shares the right-image click listener
        // set by setOnRightImageListener.
        layout_right_image_one.setVisibility(VISIBLE);
        image_right_three.setVisibility(VISIBLE);
        // The cast requires the image's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        ViewGroup.LayoutParams layoutParams = image_right_three.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).width = SizeUtils.dp2px(32);
        ((LinearLayout.LayoutParams) layoutParams).height = SizeUtils.dp2px(32);
        image_right_three.setLayoutParams(layoutParams);
        RequestOptions options = new RequestOptions().fitCenter();
        // Glide loads the resource as an animated GIF and fits it inside the 32 dp box.
        ImageLoaderUtils.getGlideManager().asGif().load(resId).apply(options).into(image_right_three);
    }


    public void setRightImageTwoSrc(int resId) {
        image_right_two.setVisibility(VISIBLE);
        image_right_two.setImageResource(resId);
    }

    public void setRightImageTwoClickListener(OnClickListener onClickListener) {
        image_right_two.setOnClickListener(onClickListener);
    }

    public TextView getTvNewAddCoin() {
        return tv_new_add_coin;
    }

    public void hideRightImageTwo() {
        image_right_two.setVisibility(GONE);
    }

    public void setRightText(String rightText) {
        // Null or empty text hides the label, while any other value shows it.
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(rightText);
        } else {
            tvRight.setVisibility(GONE);
        }
    }

    public void setRightTextVisiblity(int visibility) {
        tvRight.setVisibility(visibility);
    }

    public void setRightTextColor(int textColor) {
        tvRight.setTextColor(textColor);
    }

    public void setLeftText(String leftText) {
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setVisibility(VISIBLE);
            tvLeft.setText(leftText);
        } else {
            tvLeft.setVisibility(GONE);
        }
    }

    public void setRightNumber(int num) {
        // Zero or negative counts hide the badge; above 99 it shows "99", so 150 shows "99" and 7
        // shows "7".
        if (num > 0) {
            tvNum.setVisibility(VISIBLE);
            if (num > 99) {
                tvNum.setText("99");
            } else {
                tvNum.setText(num + "");
            }
        } else {
            tvNum.setVisibility(GONE);
        }
    }

    public String getRightText() {
        // tvRight is assigned in the constructor, so this only returns the empty string if the
        // layout lacks that id.
        if (tvRight != null) {
            return tvRight.getText().toString();
        }
        return "";
    }

    public void setBarBackground(int color) {
        layoutRoot.setBackgroundColor(color);
    }

    public void trans() {
        // Same as setBarBackground with the transparent color resource.
        layoutRoot.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public void setBarBackground(Drawable drawable) {
        layoutRoot.setBackgroundDrawable(drawable);
    }


    public void setOnLeftImageListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setOnRightImageListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
        // Both the icon and its surrounding layout get the same listener, so a tap on either acts
        // alike; setRightCommonTool later replaces both.
        layout_right_image_one.setOnClickListener(listener);
    }

    public void setOnRightImageThreeListener(OnClickListener listener) {
        image_right_three.setOnClickListener(listener);
    }

    public void setOnRightImageThreeGoodsListener(OnClickListener listener) {
        image_right_three_goods.setOnClickListener(listener);
    }

    public void setOnRightTextListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setOnLeftTextListener(OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
    }

    /**
     * 设置右侧通用工具
     */
    public void setRightCommonTool(BaseActivity activity, int mode){
        // The mode parameter hides the field of the same name and does not change it; any value
        // other than DARK_MODE, including LIGHT_MODE, shows the menu icon.
        ivRight.setVisibility(VISIBLE);
        if (mode == DARK_MODE){
            ivRight.setImageResource(R.drawable.ic_white_more);
        }else{
            ivRight.setImageResource(R.drawable.iv_menu);
        }
        // Overwrites any listener set earlier through setOnRightImageListener on both targets.
        layout_right_image_one.setOnClickListener(v->{
            showPop(activity);
        });
        ivRight.setOnClickListener(v -> {
            showPop(activity);
        });
    }

    private void showPop(BaseActivity activity){
        // The popup is built on first use and reused afterwards.
        if (mCommonToolMorePop == null){
            mCommonToolMorePop = new CommonToolMorePop(context);
        }
        // The option listener is set again on every show, so it always uses the activity from the
        // latest setRightCommonTool call.
        mCommonToolMorePop.setOnMoreOptionClickListener(module->{
            // The module numbers 0 to 4 select the options; any other value skips the switch and
            // only dismisses the popup.
            switch (module){
                case 0:
                    // 消息
                    if (BizUtils.checkLoginStatus(activity)) {
                        MessageActivity.start(activity);
                    }
                    break;
                case 1:
                    // 首页
                    MainActivity.launch(activity, null);
                    // A sticky event stays with EventBus, so the main screen receives it even if
                    // it subscribes after being launched.
                    EventBus.getDefault().postSticky(new GoToMainEvent());
                    break;
                case 2:
                    // 搜索
                    SearchGoodsActivity.start(activity);
                    break;
                case 3:
                    // 购物车
                    if (BizUtils.checkLoginStatus(activity)) {
                        MainActivity.launch(activity, null);
                        EventBus.getDefault().postSticky(new GoToCartEvent());
                    }
                    break;
                case 4:
                    // 我的
                    if (BizUtils.checkLoginStatus(activity)) {
                        MainActivity.launch(activity, null);
                        EventBus.getDefault().postSticky(new GoToMineEvent());
                    }
                    break;
            }
            mCommonToolMorePop.dismiss();
        });
        // The popup is always anchored below ivRight, even when it is opened from the surrounding
        // layout.
        mCommonToolMorePop.showAsDropDown(ivRight);
    }
}
