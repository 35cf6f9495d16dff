/*
 * Hosts the goods list for one coupon. launch passes the coupon id in the intent, initViews reads
 * it back and loads UseCouponGoodsFragment into the container, and the title bar supplies a title
 * and a back arrow that closes the screen.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.widget.NormalTitleBar;

public class UseCouponGoodsActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NormalTitleBar ntb;

    private int couponId;

    public static void launch(Activity activity,int couponId){
        Intent intent = new Intent(activity,UseCouponGoodsActivity.class);
        // This key must match the one read in initViews.
        intent.putExtra("couponId",couponId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_coupon_goods;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A start without the extra yields -1, which is passed to the fragment unchanged.
        couponId = getIntent().getIntExtra("couponId",-1);
        loadRootFragment(R.id.fl_container, UseCouponGoodsFragment.newInstance(couponId));
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initTopBar() {
        ntb.setTitleText("商品");
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ntb.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);
    }
}
