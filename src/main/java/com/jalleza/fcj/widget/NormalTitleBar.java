/*
 * A reusable navigation bar that inflates bar_normal into this RelativeLayout, keeps its child
 * views in fields, and exposes setters for the title, the left and right icons and texts, a count
 * badge and the background. The one-argument constructor delegates to the two-argument one, so the
 * views are bound before any setter runs. Icon setters turn their view VISIBLE as they set it.
 * setRightCommonTool makes the right icon open a shared popup, built lazily in showPop, whose
 * choices open screens directly or launch MainActivity and post a sticky EventBus event.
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
public class NormalTitleBar extends RelativeLayout {

    /**
     * Compared in setRightCommonTool: DARK_MODE picks ic_white_more, and every other value picks
     * iv_menu.
     */
    public static final int  DARK_MODE=2;//深色模式
    public static final int  LIGHT_MODE=1;//亮色模式
    private int mode=LIGHT_MODE;

    /**
     * Stored so that showPop can construct the popup.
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
    /**
     * The root of the bar layout, here a RelativeLayout; every background setter paints this view.
     */
    private RelativeLayout layoutRoot;                                                  //标题栏布局
    private View view_red_pt,rightLayout;
    private LinearLayout layout_right_image;
    private RelativeLayout layout_right_image_one;
    /**
     * Built by the first showPop call and reused afterwards.
     */
    private CommonToolMorePop mCommonToolMorePop;

    /**
     * Inflates the bar through the two-argument constructor.
     */
    public NormalTitleBar(Context context) {
        // A null AttributeSet gives a bar created in code the same inflated views as one declared
        // in XML.
        this(context, null);
        this.context=context;
    }

    /**
     * Inflates bar_normal and binds the child views.
     */
    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        // With this as the root, the layout is attached to the bar and inflate returns the bar, so
        // the lookups below search its children.
        View barView = mInflater.inflate(R.layout.bar_normal, this);
        ivLeft = barView.findViewById(R.id.image_left);
        tvTitle = barView.findViewById(R.id.tv_title);
        ivRight = barView.findViewById(R.id.image_right);
        image_right_two = barView.findViewById(R.id.image_right_two);

        // fl_right_img is bound as a plain View because goneRightView only changes its visibility.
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
        // COMPLEX_UNIT_SP makes the value follow the font scale: 18 means 18sp.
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
        // Revealing the view in the same call means callers need not change its visibility first.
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
        // Hides fl_right_img as a whole, so anything inside it goes with it.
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
     * 设置右三的GIf
     */
    public void setRightImageThreeGif(int resId) {
        // Shows layout_right_image_one and the third icon, sizes the icon to 32dp square, then has
        // Glide play the GIF resource into it.
        layout_right_image_one.setVisibility(View.VISIBLE);
        image_right_three.setVisibility(View.VISIBLE);
        // The cast needs a LinearLayout parent and throws ClassCastException otherwise.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) image_right_three.getLayoutParams();
        // dp2px applies screen density: 32dp is 64px at 2x and 96px at 3x.
        lp.width = SizeUtils.dp2px(32);
        lp.height = SizeUtils.dp2px(32);
        // Setting the params again triggers a layout pass with the new size.
        image_right_three.setLayoutParams(lp);
        // fitCenter fits the whole GIF inside the box without distorting it.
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
        image_right_three.setVisibility(View.GONE);
    }

    /**
     * 设置标题栏右文本
     */
    public void setRightText(String text) {
        // Null or empty text hides the right text; any other value shows it.
        if (!TextUtils.isEmpty(text)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(text);
        } else {
            tvRight.setVisibility(GONE);
        }
    }

    /**
     * 设置标题栏右文本隐藏或显示
     */
    public void setRightTextVisiblity(int visiblity) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE.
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
        // The left text follows the same rule: null or empty hides it.
        if (!TextUtils.isEmpty(text)) {
            tvLeft.setVisibility(VISIBLE);
            tvLeft.setText(text);
        } else {
            tvLeft.setVisibility(GONE);
        }
    }

    /**
     * 设置消息数量
     */
    public void setRightNumber(int num) {
        // Counts of zero or less hide the badge; counts over 99 show "99", so 250 shows "99" and
        // 42 shows "42".
        if (num > 0) {
            tvNum.setVisibility(VISIBLE);
            if (num > 99) {
                tvNum.setText("99");
            } else {
                // The empty-string join gives the decimal text; passing the int to setText would
                // treat it as a resource id.
                tvNum.setText(num + "");
            }
        } else {
            tvNum.setVisibility(GONE);
        }
    }

    /**
     * 获取右边文本
     */
    public String getRightText() {
        // Guards against an unbound view and falls back to an empty string.
        if (null != tvRight) {
            return tvRight.getText().toString();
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
    public void trans() {
        layoutRoot.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * 设置标题栏背景色
     */
    public void setBarBackground(Drawable color) {
        // Uses the older setBackgroundDrawable; a null drawable removes the background.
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
        // Both ivRight and layout_right_image_one get this listener, so either can be tapped.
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
     * Overwrites the listeners on ivRight and layout_right_image_one, so the later of this and
     * setOnRightImageListener decides what a right tap does.
     */
    public void setRightCommonTool(BaseActivity activity, int mode) {
        ivRight.setVisibility(View.VISIBLE);
        if (mode == DARK_MODE) {
            ivRight.setImageResource(R.drawable.ic_white_more);
        } else {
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
        // Only the first call creates the popup; later calls reuse it.
        if (mCommonToolMorePop == null) {
            mCommonToolMorePop = new CommonToolMorePop(context);
        }
        // Rebinding the listener on each opening makes it act on the activity given to this call.
        mCommonToolMorePop.setOnMoreOptionClickListener(pos -> {
            // Positions are 0 messages, 1 home, 2 search, 3 cart, 4 mine; other positions just
            // close the popup.
            switch (pos) {
                case 0://消息
                    // Messages, cart and mine need the login check to pass, while home and search
                    // run without it.
                    if (BizUtils.checkLoginStatus(activity)) {
                        MessageActivity.start(activity);
                    }
                    break;
                case 1://主页
                    MainActivity.launch(activity, null);
                    // Posted sticky, so EventBus keeps the event for subscribers that register
                    // after the launch.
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
            // Closes the popup after any choice, even one that the login check stopped.
            mCommonToolMorePop.dismiss();
        });
        // Shows the popup anchored below the right icon.
        mCommonToolMorePop.showAsDropDown(ivRight);
    }
}
