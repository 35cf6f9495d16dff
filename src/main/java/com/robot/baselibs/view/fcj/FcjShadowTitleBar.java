/*
 * A title bar view that inflates one shared layout, keeps references to its title, its left and
 * right texts, and several right-hand image buttons, and offers setters that show, hide, restyle
 * or attach click listeners to them. By default the left image button closes the top activity
 * until setOnLeftImageListener replaces that listener. setRightCommonTool picks the right icon by
 * mode and sends taps on ivRight and on layout_right_image_one to showPop. showPop creates one
 * CommonToolMorePop on first use and turns the chosen option index into navigation. Most image and
 * text setters also make their view VISIBLE, so calling one undoes an earlier hide.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.robot.baselibs.event.GoToCartEvent;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.event.GoToMineEvent;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.fcj.R;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 阴影标题栏控件
 */
public class FcjShadowTitleBar extends RelativeLayout {
    /**
     * Mode values for setRightCommonTool: DARK_MODE picks the white "more" icon, and any other
     * value picks the menu icon.
     */
    public static final int LIGHT_MODE = 1;
    public static final int DARK_MODE = 2;

    private int mode = LIGHT_MODE;

    private View rightLayout;
    private TextView tvTitle;
    private TextView tvRight;
    private TextView tvLeft;
    private ImageButton ivRight;
    private ImageButton ivLeft;
    private ImageButton image_right_two;
    private ImageButton image_right_three;
    private ImageButton image_right_three_goods;
    private LinearLayout layoutRoot;
    /**
     * Created on the first showPop and reused after that; its option listener is set again on
     * every show.
     */
    private CommonToolMorePop mCommonToolMorePop;
    private View view_red_pt;
    private LinearLayout layout_right_image;
    private RelativeLayout layout_right_image_one;
    private TextView tvNum;
    private Context context;
    private TextView tv_new_add_coin;

    public FcjShadowTitleBar(Context context) {
        // The two-argument constructor inflates the layout and stores the context, so this one
        // needs nothing else.
        this(context, null);
        this.context=context;
    }

    public FcjShadowTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // With this view as root and attachToRoot on, nav is this view, and each findViewById
        // below searches the inflated children. Every id must exist in bar_normal_new_shadow,
        // because the setters use these fields without null checks.
        View nav = LayoutInflater.from(context).inflate(R.layout.bar_normal_new_shadow, this);
        ivLeft = nav.findViewById(R.id.image_left);
        tvTitle = nav.findViewById(R.id.tv_title);
        ivRight = nav.findViewById(R.id.image_right);
        image_right_two = nav.findViewById(R.id.image_right_two);
        rightLayout=nav.findViewById(R.id.fl_right_img);
        tv_new_add_coin = nav.findViewById(R.id.tv_new_add_coin);
        image_right_three = nav.findViewById(R.id.image_right_three);
        image_right_three_goods = nav.findViewById(R.id.image_right_three_goods);
        tvRight = nav.findViewById(R.id.tv_right);
        tvLeft = nav.findViewById(R.id.tv_left);
        tvNum = nav.findViewById(R.id.tv_num);
        layoutRoot = nav.findViewById(R.id.common_title);
        view_red_pt = nav.findViewById(R.id.view_red_pt);
        layout_right_image = nav.findViewById(R.id.layout_right_image);
        layout_right_image_one = nav.findViewById(R.id.layout_right_image_one);
        // Default back action: it finishes the activity that ActivityUtils reports as on top, not
        // one taken from this view's context. setOnLeftImageListener overwrites it.
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.getTopActivity().finish();
            }
        });
    }

    /**
     * 设置标题
     *
     * @param text 标题文字
     */
    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    /**
     * 设置标题
     *
     * @param resId 文字资源id
     */
    public void setTitleText(int resId) {
        tvTitle.setText(resId);
    }

    /**
     * 设置标题颜色
     *
     * @param color 颜色
     */
    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    /**
     * 设置标题大小
     *
     * @param size 文字大小
     */
    public void setTitleSize(float size) {
        // The size is read as sp, so 18 gives 18sp and follows the user's font scale.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 获取标题
     */
    public String getTitleText() {
        return tvTitle.getText().toString();
    }

    /**
     * 设置左边按钮图标
     */
    public void setLeftImageSrc(int resId) {
        // The button is forced to VISIBLE before its image is set, so this reverses an earlier
        // GONE.
        ivLeft.setVisibility(VISIBLE);
        ivLeft.setImageResource(resId);
    }

    /**
     * 设置右边按钮图标
     *
     * @param resId 图标资源id
     */
    public void setRightImageSrc(int resId) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(resId);
    }

    /**
     * 隐藏右边按钮图标
     */
    public void hideRightImage() {
        ivRight.setVisibility(GONE);
    }

    /**
     * 设置右边按钮图标三
     *
     * @param resId 图标资源id
     */
    public void setRightImageThreeSrc(int resId) {
        image_right_three.setVisibility(VISIBLE);
        image_right_three.setImageResource(resId);
    }
    /**
     * Hides the whole fl_right_img container, not a single button inside it.
     */
    public void goneRightView() {
        rightLayout.setVisibility(GONE);
    }
    /**
     * 设置右边按钮图标三
     *
     * @param resId 图标资源id
     */
    public void setRightImageThreeGoodsSrc(int resId) {
        image_right_three_goods.setVisibility(VISIBLE);
        image_right_three_goods.setImageResource(resId);
    }

    /**
     * 设置右侧gif icon
     */
    public void setRightImageThreeGif(int resId) {
        // Shows the wrapper as well, because setOnRightImageListener also puts its listener on
        // layout_right_image_one.
        layout_right_image_one.setVisibility(VISIBLE);
        image_right_three.setVisibility(View.VISIBLE);
        // The cast requires image_right_three to have LinearLayout parameters in the inflated
        // layout. The button is set to a 32dp square before loading, so fitCenter scales the GIF
        // into that box.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image_right_three.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(32f);
        layoutParams.height = SizeUtils.dp2px(32f);
        image_right_three.setLayoutParams(layoutParams);
        RequestOptions options = new RequestOptions().fitCenter();
        // Glide decodes the resource as an animated GIF and draws it into the button, replacing
        // any image set before.
        ImageLoaderUtils.getGlideManager().asGif().load(resId).apply(options).into(image_right_three);
    }

    /**
     * 设置右边按钮图标二
     *
     * @param resId 图标资源id
     */
    public void setRightImageTwoSrc(int resId) {
        image_right_two.setVisibility(VISIBLE);
        image_right_two.setImageResource(resId);
    }

    /**
     * 设置右边按钮图标点击
     *
     * @param listener 点击监听
     */
    public void setRightImageTwoClickListener(OnClickListener listener) {
        image_right_two.setOnClickListener(listener);
    }

    /**
     * 获取新增数量的文字View
     */
    public TextView getTvNewAddCoin() {
        return tv_new_add_coin;
    }

    /**
     * 隐藏右边按钮图标三
     */
    public void hideRightImageTwo() {
        // Hides image_right_three; image_right_two stays as it was set.
        image_right_three.setVisibility(GONE);
    }

    /**
     * 设置右边按钮文字描述
     */
    public void setRightText(String str) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the right text and
        // leaves its old text unchanged.
        if (!TextUtils.isEmpty(str)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(str);
        } else {
            tvRight.setVisibility(GONE);
        }
    }

    /**
     * 设置右边按钮文字View是否显示
     */
    public void setRightTextVisiblity(int visiblity) {
        tvRight.setVisibility(visiblity);
    }

    /**
     * 设置文字颜色
     */
    public void setRightTextColor(int color) {
        tvRight.setTextColor(color);
    }

    /**
     * 设置左边按钮文字描述
     */
    public void setLeftText(String str) {
        // Same rule as setRightText: null or "" hides the left text view.
        if (!TextUtils.isEmpty(str)) {
            tvLeft.setVisibility(VISIBLE);
            tvLeft.setText(str);
        } else {
            tvLeft.setVisibility(GONE);
        }
    }

    /**
     * 设置右边数字角标，最多显示99
     */
    public void setRightNumber(int num) {
        // Zero or a negative count hides the badge. Counts above 99 are capped, so 150 shows "99"
        // and 7 shows "7".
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

    /**
     * 获取右边按钮文字描述
     */
    public String getRightText() {
        // Returns "" instead of throwing if the tv_right lookup found nothing.
        if (tvRight != null) {
            return tvRight.getText().toString();
        }
        return "";
    }

    /**
     * 设置标题背景色
     *
     * @param color 颜色
     */
    public void setBarBackground(int color) {
        layoutRoot.setBackgroundColor(color);
    }

    public void trans() {
        // Uses the app's transparent color resource, so whatever is behind the bar shows through.
        layoutRoot.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * 设置标题背景
     *
     * @param drawable 背景
     */
    public void setBarBackground(Drawable drawable) {
        layoutRoot.setBackgroundDrawable(drawable);
    }

    /**
     * 设置左边按钮监听
     *
     * @param listener 点击监听
     */
    public void setOnLeftImageListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    /**
     * 设置右边按钮监听
     *
     * @param listener 点击监听
     */
    public void setOnRightImageListener(OnClickListener listener) {
        // Both the right button and the GIF wrapper get the same listener, so a tap on either one
        // reaches it.
        ivRight.setOnClickListener(listener);
        layout_right_image_one.setOnClickListener(listener);
    }

    /**
     * 设置右边按钮监听
     *
     * @param listener 点击监听
     */
    public void setOnRightImageThreeListener(OnClickListener listener) {
        image_right_three.setOnClickListener(listener);
    }

    /**
     * 设置右边按钮监听
     *
     * @param listener 点击监听
     */
    public void setOnRightImageThreeGoodsListener(OnClickListener listener) {
        image_right_three_goods.setOnClickListener(listener);
    }

    /**
     * 设置右边按钮文字点击监听
     *
     * @param listener 点击监听
     */
    public void setOnRightTextListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    /**
     * 设置左边按钮文字点击监听
     *
     * @param listener 点击监听
     */
    public void setOnLeftTextListener(OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
    }

    /**
     * 右边公共 工具集
     */
    public void setRightCommonTool(final BaseActivity activity, int mode) {
        // The right button is always made visible here, whatever mode is passed.
        ivRight.setVisibility(VISIBLE);
        if (mode == DARK_MODE) {
            ivRight.setImageResource(R.drawable.ic_white_more);
        } else {
            ivRight.setImageResource(R.drawable.iv_menu);
        }

        // These listeners replace any set earlier through setOnRightImageListener, and a later
        // call to that method replaces them.
        layout_right_image_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Shows the shared popup below the right button and handles the chosen option with the
     * activity passed on this call.
     */
    private void showPop(BaseActivity activity) {
        // The popup is built from the context stored in the constructor, not from the activity
        // argument.
        if (mCommonToolMorePop == null) {
            mCommonToolMorePop = new CommonToolMorePop(context);
        }
        // The listener is set on each show, so it always holds the activity from the latest tap.
        mCommonToolMorePop.setOnMoreOptionClickListener(new CommonToolMorePop.OnMoreOptionClickListener() {
            @Override
            public void onMoreOptionClick(int index) {
                // Index mapping: 0 opens the message screen, 1 opens the main page for its main
                // tab, 2 opens search, 3 opens the cart tab and 4 opens the "mine" tab. Indexes 0,
                // 3 and 4 navigate only when checkLoginStatus returns true. Any other index only
                // closes the popup.
                switch (index) {
                    case 0:
                        if (BizUtils.checkLoginStatus(activity)) {
                            // Screens are started by class name through ActivityUtils, so the
                            // target class must exist in the running package.
                            ActivityUtils.startActivity(activity.getPackageName(), "com.jalleza.fcj.ui.message.MessageActivity");
                        }
                        break;
                    case 1:
                        ActivityUtils.startActivity(activity.getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                        // A sticky post keeps the event in EventBus, so the main activity just
                        // started can still receive it when it registers later; a normal post
                        // would reach no subscriber if none were registered yet.
                        EventBus.getDefault().postSticky(new GoToMainEvent());
                        break;
                    case 2:
                        ActivityUtils.startActivity(activity.getPackageName(), "com.jalleza.fcj.ui.search.SearchGoodsActivity");
                        break;
                    case 3:
                        if (BizUtils.checkLoginStatus(activity)) {
                            ActivityUtils.startActivity(activity.getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                            // Sticky for the same reason as in case 1, so the started main page
                            // can switch to the cart once it subscribes.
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
                // The popup closes after every option, including unmatched indexes and cases where
                // the login check failed.
                mCommonToolMorePop.dismiss();
            }
        });
        // The popup is always anchored to ivRight, even when the tap came from
        // layout_right_image_one.
        mCommonToolMorePop.showAsDropDown(ivRight);
    }
}
