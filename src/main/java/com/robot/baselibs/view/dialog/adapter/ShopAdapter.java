/*
 * Binds shop list rows showing name, distance, address and opening time, with two action icons.
 * The navigation icon starts a map activity, looked up by class name inside this app's package,
 * and passes the shop's coordinates, name and address as extras. The phone icon dials the shop's
 * mobile number through CallPhoneUtil on the top activity.
 */
package com.robot.baselibs.view.dialog.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.CallPhoneUtil;
import com.robot.fcj.R;

public class ShopAdapter  extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {

    public ShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean item) {
        helper.setText(R.id.tv_shop_name, item.getShopName());
        helper.setText(R.id.tv_distance, item.getDistance());
        helper.setText(R.id.tv_cur_shop_address, item.getShopAddress());
        // The opening time is shown after a fixed label prefix.
        helper.setText(R.id.tv_cur_shop_time,"营业时间: " + item.getOpenTime());

        // Listeners are set again on every bind, so recycled rows always act on their current
        // item.
        helper.getView(R.id.iv_shop_nav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The target activity is named by a string, so a renamed or missing activity class
                // is not caught at compile time.
                intent.setClassName(RobotApplication.getContext().getPackageName(), "com.lannetra.personal.ui.MapActivity");
                intent.putExtra("lat", item.getLatitude());
                intent.putExtra("lng", item.getLongitude());
                intent.putExtra("shopName", item.getShopName());
                intent.putExtra("address", item.getShopAddress());
                ActivityUtils.startActivity(intent);
            }
        });

        helper.getView(R.id.iv_shop_mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top activity is used as the context, which the permission request may need.
                CallPhoneUtil.callPhoneAndPermission(ActivityUtils.getTopActivity(),item.getMobile());
            }
        });

    }

}
