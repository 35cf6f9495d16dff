/*
 * Binds the base drop-down's five text rows to fields once the base constructor has built the
 * content view.
 */
package com.jalleza.fcj.widget.popup;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalleza.fcj.R;

/**
 * The app's title-bar "more" menu: the base layer's drop-down (消息, 首页, 搜索, 购物车, 我的, reported
 * to the OnMoreOptionClickListener as positions 0 to 4) with its five rows bound to fields.
 */
public class CommonToolMorePop extends com.robot.baselibs.view.fcj.CommonToolMorePop {

    /**
     * The fields stay non-private because the binding code assigns them directly.
     */
    @BindView(R.id.tv_more_message)
    TextView tv_more_message;
    @BindView(R.id.tv_more_shopcart)
    TextView tv_more_shopcart;
    @BindView(R.id.tv_more_search)
    TextView tv_more_search;
    @BindView(R.id.tv_more_main)
    TextView tv_more_main;
    @BindView(R.id.tv_more_mine)
    TextView tv_more_mine;

    public CommonToolMorePop(Context context) {
        super(context);
        // This runs after super(), so getContentView() already returns the inflated menu; the
        // fields are null until this line.
        ButterKnife.bind(this, getContentView());
    }
}
