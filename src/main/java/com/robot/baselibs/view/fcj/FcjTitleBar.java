/*
 * A custom title bar inflates its layout into itself, caches references to its child views, and
 * exposes setters that show, fill, hide or attach listeners to those views. By default the left
 * image closes the top activity. setRightCommonTool turns the right image into a menu button that
 * opens a shared drop-down popup. Each popup entry either opens a screen named by class string or
 * returns to the main screen, and posts a sticky EventBus event that says which tab to show. The
 * popup is created on first use and kept for reuse.
 */
package com.robot.baselibs.view.fcj;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.robot.baselibs.event.GoToCartEvent;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.event.GoToMineEvent;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.fcj.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Every view field is filled in the two-argument constructor, so all setters assume the layout
 * bar_normal_new holds each of these ids.
 */
public class FcjTitleBar extends RelativeLayout {
    private TextView tvTitle, tvRight, tvLeft,tvNum;
    private ImageButton ivLeft, ivRight,image_right_two,ivRightWrap;
    private View rightLayout;
    private ImageButton image_right_three;
    private LinearLayout layoutRoot;

    private ImageView iv_clear;
    private Context context;

    /**
     * Created lazily by showPop and kept for later calls, so the same popup instance is shown
     * again.
     */
    private CommonToolMorePop mCommonToolMorePop;


    /*标题栏模式 1.白色模式 2.暗色模式*/
    private int mode = LIGHT_MODE;
    public static final int LIGHT_MODE = 1;//显示白色模式
    public static final int DARK_MODE = 2;//暗色模式
    private LinearLayout layout_right_image;
    private RelativeLayout layout_right_image_one;
    private ImageButton image_right_three_goods;
    private View view_red_pt;
    private TextView tv_new_add_coin;




    public FcjTitleBar(Context context) {
        this(context, null);
        this.context = context;
    }

    public FcjTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as the root attaches the layout directly under this RelativeLayout,
        // so later findViewById lookups search the bar's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.bar_normal_new, this);
        ivLeft = view.findViewById(R.id.image_left);
        tvTitle = view.findViewById(R.id.tv_title);
        ivRight = view.findViewById(R.id.image_right);
        image_right_two = view.findViewById(R.id.image_right_two);
        rightLayout = view.findViewById(R.id.fl_right_img);
        tv_new_add_coin = view.findViewById(R.id.tv_new_add_coin);
        image_right_three = view.findViewById(R.id.image_right_three);
        image_right_three_goods = view.findViewById(R.id.image_right_three_goods);
        tvRight = view.findViewById(R.id.tv_right);
        tvLeft=view.findViewById(R.id.tv_left);
        tvNum = view.findViewById(R.id.tv_num);
        layoutRoot = view.findViewById(R.id.common_title);
        iv_clear = view.findViewById(R.id.iv_clear);
        view_red_pt = view.findViewById(R.id.view_red_pt);
        layout_right_image = view.findViewById(R.id.layout_right_image);
        layout_right_image_one = view.findViewById(R.id.layout_right_image_one);

        // Default back behaviour finishes whichever activity ActivityUtils reports as on top, not
        // necessarily the host. setOnLeftImageListener replaces this listener.
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.getTopActivity().finish();
            }
        });
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setTitleText(int resId) {
        tvTitle.setText(resId);
    }


    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }


    /**
     * The size is read as sp, so it scales with the user's font setting. For example, 18 becomes
     * 18sp.
     */
    public void setTitleSize(float size){
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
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

    public void hideRightImageLayout(){
        rightLayout.setVisibility(GONE);
    }

    public void hideRightImage() {
        ivRight.setVisibility(GONE);
    }

    public void showClear(){
        iv_clear.setVisibility(VISIBLE);
    }

    public void setRightImageThreeSrc(int resId) {
        image_right_three.setVisibility(VISIBLE);
        image_right_three.setImageResource(resId);
    }

    public void goneRightView() {
        rightLayout.setVisibility(GONE);
    }

    public void setRightImageThreeGoodsSrc(int resId) {
        image_right_three_goods.setVisibility(VISIBLE);
        image_right_three_goods.setImageResource(resId);
    }
    /**
     * The ImageButton's layout params are cast to LinearLayout.LayoutParams, so its parent in the
     * layout must be a LinearLayout or the cast throws. The icon is forced to 32dp square before
     * Glide plays the resource as an animated GIF, scaled with fitCenter.
     */
    public void setRightImageThreeGif(int resId) {
        layout_right_image_one.setVisibility(VISIBLE);
        image_right_three.setVisibility(VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image_right_three.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(32);
        layoutParams.height = SizeUtils.dp2px(32);
        image_right_three.setLayoutParams(layoutParams);

        RequestOptions options = new RequestOptions().fitCenter();
        ImageLoaderUtils.getGlideManager().asGif().load(resId).apply(options).into(image_right_three);
    }


    public void setRightImageTwoSrc(int resId) {
        image_right_two.setVisibility(VISIBLE);
        image_right_two.setImageResource(resId);
    }
    public void setRightImageTwoClickListener(OnClickListener click) {
        image_right_two.setOnClickListener(click);
    }

    public TextView getTvNewAddCoin() {
        return tv_new_add_coin;
    }

    public void hideRightImageTwo() {
        image_right_three.setVisibility(GONE);
    }

    public void setRightText(String text) {
        // Null and "" both hide the text view instead of showing an empty label. setLeftText does
        // the same.
        if (!TextUtils.isEmpty(text)) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(text);
        } else {
            tvRight.setVisibility(View.GONE);
        }
    }
    public void setRightTextVisiblity(int visibility) {
        tvRight.setVisibility(visibility);
    }

    public void setRightTextColor(int color){
        tvRight.setTextColor(color);
    }

    public void setLeftText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(text);
        } else {
            tvLeft.setVisibility(View.GONE);
        }
    }

    /**
     * This is a badge count. Zero or negative values hide it, and values above 99 are shown as
     * "99". For example, 5 shows "5" and 150 shows "99".
     */
    public void setRightNumber(int number){
        if(number > 0){
            tvNum.setVisibility(VISIBLE);
            if(number > 99){
                tvNum.setText("99");
            }else {
                tvNum.setText(""+number);
            }
        }else {
            tvNum.setVisibility(GONE);
        }
    }

    public String getRightText() {
        // If the view is null, an empty string is returned instead of throwing.
        if (tvRight != null) {
            return tvRight.getText().toString();
        } else {
            return "";
        }
    }


    public void setBarBackground(int color) {
        layoutRoot.setBackgroundColor(color);
    }

    /**
     * Clears the background by applying the transparent colour resource, so content behind the bar
     * shows through.
     */
    public void trans(){
        layoutRoot.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public void setBarBackground(Drawable drawable) {
        layoutRoot.setBackgroundDrawable(drawable);
    }




    public void setOnClearClickListener(OnClickListener click){
        iv_clear.setOnClickListener(click);
    }

    public void setOnLeftImageListener(OnClickListener click) {
        ivLeft.setOnClickListener(click);

    }

    /**
     * The same listener is set on the image and on its surrounding layout, so taps anywhere in
     * that area act alike.
     */
    public void setOnRightImageListener(OnClickListener click) {
        ivRight.setOnClickListener(click);
        layout_right_image_one.setOnClickListener(click);
    }

    public void setOnRightImageThreeListener(OnClickListener click) {
        image_right_three.setOnClickListener(click);
    }

    public void setOnRightImageThreeGoodsListener(OnClickListener click) {
        image_right_three_goods.setOnClickListener(click);
    }

    public void setOnRightTextListener(OnClickListener click) {
        tvRight.setOnClickListener(click);
    }

    public void setOnLeftTextListener(OnClickListener click) {
        tvLeft.setOnClickListener(click);
    }


    /**
     * 用于弹出公用的上方工具菜单
     * @param activity 当前Activity
     * @param mode 白色/暗色模式
     */
    public void setRightCommonTool(AppCompatActivity activity, int mode) {
        // The icon follows the mode argument: DARK_MODE gets the white "more" icon, and any other
        // value gets the menu icon. This argument does not change the mode field.
        ivRight.setVisibility(View.VISIBLE);
        if (mode == DARK_MODE) {
            ivRight.setImageResource(R.drawable.ic_white_more);
        } else {
            ivRight.setImageResource(R.drawable.iv_menu);
        }
        // Both the wrapper and the image open the popup. A later setOnRightImageListener call
        // replaces these.
        layout_right_image_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(activity);
            }
        });
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(activity);
            }
        });
    }

    /**
     * The listener is set again on every call so that it captures the activity passed this time,
     * even though the popup object is reused.
     */
    private void showPop(AppCompatActivity activity) {
        if (mCommonToolMorePop == null) {
            mCommonToolMorePop = new CommonToolMorePop(context);
        }
        mCommonToolMorePop.setOnMoreOptionClickListener(new CommonToolMorePop.OnMoreOptionClickListener() {
            @Override
            public void onMoreOptionClick(int position) {
                // Positions 0, 3 and 4 act only when BizUtils.checkLoginStatus returns true.
                // Positions 1, 3 and 4 all start the main screen and differ only in which sticky
                // event they post.
                switch (position) {
                    case 0:
                        if (BizUtils.checkLoginStatus(activity)) {
                            ActivityUtils.startActivity(activity.getPackageName(), "com.jalleza.fcj.ui.message.MessageActivity");
                        }
                        break;
                    case 1:
                        ActivityUtils.startActivity(activity.getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                        // The event is posted as sticky so that a subscriber registered after the
                        // activity starts still receives it and can switch to the right tab.
                        EventBus.getDefault().postSticky(new GoToMainEvent());
                        break;
                    case 2:
                        ActivityUtils.startActivity(activity.getPackageName(), "com.jalleza.fcj.ui.search.SearchGoodsActivity");
                        break;
                    case 3:
                        if (BizUtils.checkLoginStatus(activity)) {
                            ActivityUtils.startActivity(activity.getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                            EventBus.getDefault().postSticky(new GoToCartEvent());
                        }
                        break;
                    case 4:
                        if (BizUtils.checkLoginStatus(activity)) {
                            ActivityUtils.startActivity(activity.getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                            EventBus.getDefault().postSticky(new GoToMineEvent());
                        }
                        break;
                }
                // The popup is dismissed for every position, including ones the switch does not
                // handle and cases where the login check fails.
                mCommonToolMorePop.dismiss();
            }
        });

        // The popup is anchored below the right image, even when the tap came from its wrapper
        // layout.
        mCommonToolMorePop.showAsDropDown(ivRight);
    }
}
