/*
 * Loads RedPacketFragment into fl_container when the views are set up, and builds the title bar
 * itself in initTopBar instead of through a binding. The bar gets a title, a back arrow that
 * finishes the activity, and right-hand text that opens ExchangeGiftActivity.
 */
package com.jalleza.fcj.ui.myInfo.myProperty;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.redPacket.RedPacketFragment;
import com.jalleza.fcj.widget.NewShadowTitleBar;
import com.lannetra.personal.ui.ExchangeGiftActivity;

/**
 * "My red packets" (opened from the red-packet entries of the mine screen and the assets menu): a title
 * bar over RedPacketFragment, which shows the balance and the records, and the way to exchange a
 * gift card (ExchangeGiftActivity).
 */
public class MyGiftActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gift;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadRootFragment(R.id.fl_container, RedPacketFragment.newInstance());
    }

    @Override
    public void initTopBar() {
        // Found by id here rather than bound, so the layout must hold ntb as a NewShadowTitleBar
        // or this assignment fails with a cast error.
        NewShadowTitleBar ntb = findViewById(R.id.ntb);
        ntb.setTitleText(getString(R.string.my_red_packet));
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(v -> finish());
        ntb.setRightText(getString(R.string.my_gift_exchange));
        ntb.setOnRightTextListener(v -> ActivityUtils.startActivity(ExchangeGiftActivity.class));
    }
}
