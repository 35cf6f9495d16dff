/*
 * Lists new-user rewards in a full-screen popup: an optional envelope amount first, then the
 * coupons. newInstance stores the bean. initView reads it back, builds mCouponList in initData,
 * hands that list to the adapter in initRv, and sets the content block's top margin from the
 * screen aspect ratio. The view-property button calls the host's OnViewProperListener and then
 * dismisses. The close icon and the backdrop only dismiss.
 */
package com.jalleza.fcj.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseDialog;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.ui.home.home.adapter.AdapterNewerCoupons;
import com.jalleza.fcj.ui.home.home.bean.NewerCouponBean;
import com.jalleza.fcj.widget.decoration.SimplePaddingDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DialogNewerCouponsView extends BaseDialog implements View.OnClickListener{

    private NewerCouponBean mNewerCouponBean;
    private List<CouponBean> mCouponList;
    private RelativeLayout layout_root;
    private RelativeLayout layout_content;
    private ImageView iv_close;
    private RecyclerView rv_content;
    private ImageView iv_view_property;
    private OnViewProperListener mOnViewProperListener;

    public static DialogNewerCouponsView newInstance(NewerCouponBean bean) {
        Bundle args = new Bundle();
        DialogNewerCouponsView fragment = new DialogNewerCouponsView();
        args.putSerializable("NewerCouponBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        mNewerCouponBean = (NewerCouponBean) getArguments().getSerializable("NewerCouponBean");
        iv_close = rootView.findViewById(R.id.iv_close);
        rv_content = rootView.findViewById(R.id.rv_content);
        iv_view_property = rootView.findViewById(R.id.iv_view_property);
        layout_content = rootView.findViewById(R.id.layout_content);
        layout_root = rootView.findViewById(R.id.layout_root);
        // initData must run before initRv, because the adapter is built around the mCouponList
        // that initData creates.
        initData();
        initRv();

        // The cast requires layout_content's parent in the layout to be a RelativeLayout; any
        // other parent type throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_content.getLayoutParams();
        // 屏幕高宽比不超过 16:9 时使用较小的上边距
        if (new BigDecimal((float) ScreenUtils.getScreenHeight() / ScreenUtils.getScreenWidth()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()
                <= new BigDecimal((float) 16 / (float) 9).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()){
            // Both ratios are rounded half-up to two decimals before they are compared. A
            // 1920×1080 screen gives 1.78, which equals the rounded 16/9 of 1.78, so it gets the
            // 70dp margin; any ratio just under 1.785 counts as 16:9 here.
            layoutParams.setMargins(0, SizeUtils.dp2px(70), 0, 0);

        }else{
            // A taller screen such as 2340×1080, with a ratio of 2.17, gets the larger 150dp
            // margin.
            layoutParams.setMargins(0, SizeUtils.dp2px(150), 0, 0);

        }
        // Setting the params back is what applies the changed margin to the view.
        layout_content.setLayoutParams(layoutParams);

        initListener();
    }

    /**
     * Builds a fresh list each time: the envelope amount first, wrapped in a CouponBean tagged
     * with local type -1, then every coupon from the bean in order.
     */
    private void initData() {
        mCouponList = new ArrayList<>();
        CouponBean envelopeCoupon = new CouponBean();
        envelopeCoupon.setValue(mNewerCouponBean.getEnvelopeList().getEnvelope());
        envelopeCoupon.setLocalType(-1);
        // An envelope value of 0 leaves the envelope out, so the list then holds only the coupons.
        if (envelopeCoupon.getValue() != 0){
            mCouponList.add(envelopeCoupon);
        }
        mCouponList.addAll(mNewerCouponBean.getCouponList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newer_coupon_view;
    }

    private void initRv() {
        // The layout manager is created with the application context rather than the fragment's
        // context.
        rv_content.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
        rv_content.addItemDecoration(new SimplePaddingDecoration(getContext(), R.dimen.divider_height_8));

        // The adapter receives the mCouponList object itself, so the order built in initData is
        // the display order.
        AdapterNewerCoupons touchAdapter = new AdapterNewerCoupons(R.layout.item_newer_coupon, mCouponList);
        rv_content.setAdapter(touchAdapter);
    }

    private void initListener(){
        iv_close.setOnClickListener(this);
        iv_view_property.setOnClickListener(this);
        layout_root.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_root:
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.iv_view_property:
                // The dialog is dismissed only when a listener is set; with no listener, this
                // button does nothing.
                if (mOnViewProperListener != null){
                    mOnViewProperListener.onViewProper();
                    this.dismiss();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Unlike the other popups, this window fills both dimensions. The backdrop therefore
            // covers the whole screen, and the top margin set in initView places the content
            // within it.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * A later call replaces the stored listener, and null disables the button.
     */
    public void setOnViewProperListener(OnViewProperListener listener){
        this.mOnViewProperListener = listener;
    }

    public interface OnViewProperListener{
        void onViewProper();
    }
}
