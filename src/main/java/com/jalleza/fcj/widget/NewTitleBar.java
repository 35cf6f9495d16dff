/*
 * A reusable top navigation bar: the constructor inflates bar_normal_new into this RelativeLayout
 * and keeps each child view in a field, and the public setters then show, hide, fill or wire those
 * views. Both constructors go through the two-argument one, so every field is bound before any
 * setter can run. Most image setters make their view VISIBLE before setting the source, so one
 * call is enough to reveal an icon. setRightCommonTool points the right icon and its container at
 * a shared popup, which showPop creates once and reuses. The popup's option handler opens the
 * message or search screens, or launches MainActivity and posts a sticky EventBus event.
 */
package com.jalleza.fcj.widget;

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

/**
 * 自定义导航条
 */
public class NewTitleBar extends RelativeLayout {

    /**
     * Used as the mode argument of setRightCommonTool: DARK_MODE selects the white more icon, and
     * any other value, LIGHT_MODE included, selects iv_menu.
     */
    public static final int  DARK_MODE=2;//深色模式
    public static final int  LIGHT_MODE=1;//亮色模式
    private int mode=LIGHT_MODE;

    /**
     * Kept from the constructor so that showPop can build the popup with it.
     */
    private Context context;
    private ImageButton ivLeft;                                                 //标题栏左图片
    private TextView tvTitle;                                                    //标题栏标题
    private ImageButton ivRight;                                                //标题栏右图片
    private ImageButton image_right_two;                                       //标题栏右图片
    private TextView tv_new_add_coin;                                       //标题栏右文本
    private ImageButton image_right_three;                                       //标题栏右图片
    private ImageButton image_right_three_goods;                                       //标题栏右图片
    private TextView tvRight;                                                     //标题栏右文本
    private TextView tvLeft;                                                     //标题栏左文本
    private TextView tvNum;                                                     //标题栏右数字
    private LinearLayout layoutRoot;                                                  //标题栏布局
    /**
     * rightLayout is the fl_right_img view that goneRightView hides as a whole.
     */
    private View view_red_pt,rightLayout;
    private LinearLayout layout_right_image;
    private RelativeLayout layout_right_image_one;
    /**
     * Null until the first showPop call, then reused for every later opening.
     */
    private CommonToolMorePop mCommonToolMorePop;

    /**
     * Inflates the bar through the two-argument constructor.
     */
    public NewTitleBar(Context context) {
        // Delegating with null attrs means a bar created in code inflates and binds the same views
        // as one declared in XML.
        this(context, null);
        this.context=context;
    }

    /**
     * Inflates bar_normal_new and looks up the child views.
     */
    public NewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Passing this as the root attaches the layout to the bar, so inflate returns the bar
        // itself and each findViewById below searches the bar's own children.
        View barView = mInflater.inflate(R.layout.bar_normal_new, this);
        ivLeft = barView.findViewById(R.id.image_left);
        tvTitle = barView.findViewById(R.id.tv_title);
        ivRight = barView.findViewById(R.id.image_right);
        image_right_two = barView.findViewById(R.id.image_right_two);

        rightLayout=barView.findViewById(R.id.fl_right_img);

        tv_new_add_coin = barView.findViewById(R.id.tv_new_add_coin);
        image_right_three = barView.findViewById(R.id.image_right_three);
        image_right_three_goods = barView.findViewById(R.id.image_right_three_goods);
        tvRight = barView.findViewById(R.id.tv_right);
        tvLeft = barView.findViewById(R.id.tv_left);
        tvNum = barView.findViewById(R.id.tv_num);
        layoutRoot = barView.findViewById(R.id.common_title);
        view_red_pt = barView.findViewById(R.id.view_red_pt);
        layout_right_image = barView.findViewById(R.id.layout_right_image);
        layout_right_image_one = barView.findViewById(R.id.layout_right_image_one);
    }

    /**
     * 设置标题栏标题文本
     */
    public void setTitleText(String s) {
        tvTitle.setText(s);
    }

    /**
     * 设置标题栏标题文本
     */
    public void setTitleText(int s) {
        tvTitle.setText(s);
    }

    /**
     * 设置标题栏标题文本颜色
     */
    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    /**
     * 设置标题栏标题文本字体大小
     */
    public void setTitleSize(float fontSize) {
        // The size is read in sp, so it follows the user's font scale: 16 means 16sp, not 16
        // pixels.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    /**
     * 用于获取当前标题栏文本。
     */
    public String getTitleText() {
        return tvTitle.getText().toString();
    }

    /**
     * 设置标题栏左标志
     */
    public void setLeftImageSrc(int resId) {
        // Setting VISIBLE here lets one call both reveal and fill the icon, whatever visibility it
        // starts with in the layout.
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(resId);
    }

    /**
     * 设置标题栏右标志
     */
    public void setRightImageSrc(int resId) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(resId);
    }
    /**
     * 隐藏标题栏右标志
     */
    public void hideRightImage() {
        ivRight.setVisibility(View.GONE);
    }
    /**
     * 设置标题栏右标志
     */
    public void setRightImageThreeSrc(int resId) {
        image_right_three.setVisibility(View.VISIBLE);
        image_right_three.setImageResource(resId);
    }
    /**
     * 隐藏标题栏右
     */
    public void goneRightView() {
        // Hides the fl_right_img view rather than a single icon, so anything laid out inside it
        // disappears with it.
        rightLayout.setVisibility(View.GONE);
    }

    /**
     * 设置标题栏右标志
     */
    public void setRightImageThreeGoodsSrc(int resId) {
        image_right_three_goods.setVisibility(View.VISIBLE);
        image_right_three_goods.setImageResource(resId);
    }
    /**
     * 设置标题栏右标志
     */
    public void setRightImageThreeGif(int resId) {
        // Shows layout_right_image_one and the icon, resizes the icon to a 32dp square, then lets
        // Glide play the GIF resource into it.
        layout_right_image_one.setVisibility(View.VISIBLE);
        image_right_three.setVisibility(View.VISIBLE);
        // The cast requires the icon's parent to be a LinearLayout; with any other parent it
        // throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) image_right_three.getLayoutParams();
        // dp2px scales by screen density, so 32dp becomes 96px on a 3x screen.
        lp.width = SizeUtils.dp2px(32);
        lp.height = SizeUtils.dp2px(32);
        // Writing the params back is what makes the view request a layout pass with the new size.
        image_right_three.setLayoutParams(lp);
        // fitCenter scales the GIF to fit inside the 32dp box and keeps its aspect ratio.
        final RequestOptions requestOptions = new RequestOptions().fitCenter();
        ImageLoaderUtils.getGlideManager().asGif().load(resId).apply(requestOptions).into(image_right_three);
    }

    /**
     * 设置标题栏右标志
     */
    public void setRightImageTwoSrc(int resId) {
        image_right_two.setVisibility(View.VISIBLE);
        image_right_two.setImageResource(resId);
    }

    public void setRightImageTwoClickListener(OnClickListener listener) {
        image_right_two.setOnClickListener(listener);
    }

    public TextView getTvNewAddCoin() {
        return tv_new_add_coin;
    }

    public void hideRightImageTwo() {
        image_right_two.setVisibility(View.GONE);
    }

    /**
     * 设置标题栏右文本
     */
    public void setRightText(String text) {
        // Null and empty text both hide the right text instead of leaving a blank view on screen.
        if(!TextUtils.isEmpty(text)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(text);
        }else{
            tvRight.setVisibility(GONE);
        }
    }

    /**
     * 设置标题栏右文本隐藏或显示
     */
    public void setRightTextVisiblity(int visiblity) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        tvRight.setVisibility(visiblity);
    }

    /**
     * 设置标题栏右文本颜色
     */
    public void setRightTextColor(int color) {
        tvRight.setTextColor(color);
    }

    /**
     * 设置标题栏左文本
     */
    public void setLeftText(String text) {
        if(!TextUtils.isEmpty(text)) {
            tvLeft.setVisibility(VISIBLE);
            tvLeft.setText(text);
        }else{
            tvLeft.setVisibility(GONE);
        }
    }

    /**
     * 设置消息数量
     */
    public void setRightNumber(int num) {
        // Zero or negative counts hide the badge, and counts above 99 are capped: 150 shows "99"
        // while 7 shows "7".
        if (num > 0) {
            tvNum.setVisibility(VISIBLE);
            if (num > 99) {
                tvNum.setText("99");
            } else {
                // Appending an empty string turns the int into its decimal text; setText(int)
                // would read the number as a string resource id instead.
                tvNum.setText(num + "");
            }
        } else {
            tvNum.setVisibility(GONE);
        }
    }

    /**
     * 获取右边文本
     */
    public String getRightText(){
        // Returns an empty string instead of throwing when the view was not bound.
        if(null != tvRight){
            return  tvRight.getText().toString();
        }
        return "";
    }

    /**
     * 设置标题栏背景色
     */
    public void setBarBackground(int color) {
        layoutRoot.setBackgroundColor(color);
    }

    /**
     * 设置标题栏背景色为透明色
     */
    public void trans(){
        layoutRoot.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * 设置标题栏背景色
     */
    public void setBarBackground(Drawable color) {
        // setBackgroundDrawable is the older form of setBackground; passing null removes the
        // background.
        layoutRoot.setBackgroundDrawable(color);
    }

    /**
     * 设置标题栏左按钮点击事件
     */
    public void setOnLeftImageListener(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    /**
     * 设置标题栏右按钮点击事件
     */
    public void setOnRightImageListener(View.OnClickListener listener) {
        // The same listener goes on the icon and on layout_right_image_one, so a tap on either one
        // runs it.
        ivRight.setOnClickListener(listener);
        layout_right_image_one.setOnClickListener(listener);
    }

    public void setOnRightImageThreeListener(View.OnClickListener listener) {
        image_right_three.setOnClickListener(listener);
    }

    public void setOnRightImageThreeGoodsListener(View.OnClickListener listener) {
        image_right_three_goods.setOnClickListener(listener);
    }

    /**
     * 设置标题栏右按钮文本点击事件
     */
    public void setOnRightTextListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }
    /**
     * 设置标题栏左文本点击事件
     */
    public void setOnLeftTextListener(View.OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
    }

    /**
     * Replaces the click listeners on ivRight and layout_right_image_one with the popup opener, so
     * whichever of this and setOnRightImageListener runs last decides what a tap does.
     */
    public void setRightCommonTool(BaseActivity activity,int mode) {
        ivRight.setVisibility(View.VISIBLE);
        // Any mode other than DARK_MODE falls through to the iv_menu icon.
        if(mode==DARK_MODE){
            ivRight.setImageResource(R.drawable.ic_white_more);
        }else{
            ivRight.setImageResource(R.drawable.iv_menu);
        }
        layout_right_image_one.setOnClickListener(view -> {
            showPop(activity);
        });
        ivRight.setOnClickListener(view -> {
            showPop(activity);
        });
    }

    /**
     * 设置弹窗内容
     */
    private void showPop(BaseActivity activity) {
        // Lazy creation keeps a single popup instance for the life of the bar.
        if (mCommonToolMorePop == null) {
            mCommonToolMorePop = new CommonToolMorePop(context);
        }
        // The listener is set again on every opening so that its lambda uses the activity passed
        // to this call rather than one captured earlier.
        mCommonToolMorePop.setOnMoreOptionClickListener(pos -> {
            switch (pos) {
                // Positions follow the popup's option order: 0 messages, 1 home, 2 search, 3 cart,
                // 4 mine; any other position only dismisses.
                case 0://消息
                    // Messages, cart and mine do nothing when the login check returns false, while
                    // home and search run without it.
                    if (BizUtils.checkLoginStatus(activity)) {
                        MessageActivity.start(activity);
                    }
                    break;
                case 1://主页
                    MainActivity.launch(activity, null);
                    // A sticky post stays held by EventBus, so a subscriber that registers after
                    // MainActivity starts still receives it.
                    EventBus.getDefault().postSticky(new GoToMainEvent());
                    break;
                case 2://搜索
                    SearchGoodsActivity.start(activity);
                    break;
                case 3://购物车
                    if (BizUtils.checkLoginStatus(activity)) {
                        MainActivity.launch(activity, null);
                        EventBus.getDefault().postSticky(new GoToCartEvent());
                    }
                    break;
                case 4://我的
                    if (BizUtils.checkLoginStatus(activity)) {
                        MainActivity.launch(activity, null);
                        EventBus.getDefault().postSticky(new GoToMineEvent());
                    }
                    break;
            }
            // Dismissal runs after every option, including ones stopped by the login check.
            mCommonToolMorePop.dismiss();
        });
        // Anchors the popup just below the right icon.
        mCommonToolMorePop.showAsDropDown(ivRight);
    }
}
