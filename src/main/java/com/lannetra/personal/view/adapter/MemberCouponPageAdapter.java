/*
 * Builds one ViewPager page per MemberRewardBean and styles each coupon card by its threshold
 * type. Cards whose doorsill type is "1" get the bg_member_coupon2 background, white text and
 * fixed no-threshold labels. All other cards get dark text and a rule built from the threshold and
 * discount amounts. Every page root shares the one click listener given to setItemOnClickListener.
 */
package com.lannetra.personal.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lannetra.personal.R;
import com.robot.baselibs.model.memebrs.MemberRewardBean;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.ResUtils;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class MemberCouponPageAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Read only when a page is instantiated, so pages built before setItemOnClickListener keep
     * whatever listener was set then, possibly null.
     */
    private View.OnClickListener mListener;
    private List<MemberRewardBean> datas;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public MemberCouponPageAdapter(Context mContext, List<MemberRewardBean> datas) {
        this.datas = datas;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives zero pages.
        return datas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MemberRewardBean bean = datas.get(position);
        // Passing the container with attachToRoot false resolves the layout params against it,
        // while the addView below does the actual attaching.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_member_coupon, container, false);
        rootView.setOnClickListener(mListener);
        View contentView = rootView.findViewById(R.id.rl_content);
        TextView couponPriceUnit = rootView.findViewById(R.id.coupon_price_unit);
        TextView couponPrice = rootView.findViewById(R.id.coupon_price);
        TextView couponRule = rootView.findViewById(R.id.coupon_rule);
        TextView couponType = rootView.findViewById(R.id.coupon_type);
        //门槛类型 1：无门槛 其他：满减
        if (StringUtils.equals(bean.getDoorsillType(), "1")) {
            contentView.setBackgroundResource(R.mipmap.bg_member_coupon2);
            couponPriceUnit.setTextColor(ResUtils.getColor(R.color.white));
            couponPrice.setTextColor(ResUtils.getColor(R.color.white));
            couponRule.setTextColor(ResUtils.getColor(R.color.white));
            couponType.setTextColor(ResUtils.getColor(R.color.white));
            couponRule.setText("无门槛使用");
            couponType.setText("-无门槛优惠券-");
        } else {
            contentView.setBackgroundResource(R.mipmap.bg_member_coupon);
            couponPriceUnit.setTextColor(ResUtils.getColor(R.color.color_ff212121));
            couponPrice.setTextColor(ResUtils.getColor(R.color.color_ff212121));
            couponRule.setTextColor(ResUtils.getColor(R.color.color_ff212121));
            couponType.setTextColor(ResUtils.getColor(R.color.color_ff212121));
            // The rule text joins the threshold and the discount amount, each passed through
            // removeUnusedZero.
            couponRule.setText("实付满" + BizUtils.removeUnusedZero(bean.getCouponDoorsill()) + "减" + BizUtils.removeUnusedZero(bean.getCouponPrice()));
            couponType.setText("-满减优惠券-");
        }
        // Set after the branch because both coupon styles show the discount amount the same way.
        couponPrice.setText(BizUtils.removeUnusedZero(bean.getCouponPrice()));
        container.addView(rootView);
        return rootView;
    }

    public void setItemOnClickListener(View.OnClickListener clickListener) {
        this.mListener = clickListener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
