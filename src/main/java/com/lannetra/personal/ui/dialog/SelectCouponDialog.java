/*
 * Bottom dialog listing coupons that the caller passes in through the arguments; all setup happens
 * in onViewCreated, and initView is left empty. When a coupon's get action fires, the user is
 * logged in and the coupon's receive flag is "0", a receive request is sent with the goods id,
 * coupon id, use type and user id. On success the coupon is marked "1" and only its row is
 * redrawn. curPos links a tap to the reply that later updates the list. onStart sizes the window
 * to full width and half the screen height.
 */
package com.lannetra.personal.ui.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.GoodsServiceFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.adapter.AdapterSelectCoupon;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.base.BaseBottomDialog;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.goods.CouponBean;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.view.SimplePaddingDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 领取优惠券的列表
 */

public class SelectCouponDialog extends BaseBottomDialog {

    private String goodsId;
    private ImageView iv_close;
    private RecyclerView rv_coupon;
    private AdapterSelectCoupon mAdapterSelectCoupon;
    /**
     * Starts empty so the adapter has a list even when no "coupons" argument was given.
     */
    private List<CouponBean> couponBeanList = new ArrayList<>();
    /**
     * The index of the coupon whose receive request was last sent; onNext uses it to find the row
     * to update.
     */
    private int curPos;
    private int ori;
    private OnCouponDialogListener mOnCouponDialogListener;

    /**
     * @param list        优惠券列表数据源
     * @param oriPriceStr 商品id
     */
    public static SelectCouponDialog newInstance(List<CouponBean> list, String oriPriceStr) {
        SelectCouponDialog fragment = new SelectCouponDialog();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("coupons", (ArrayList<? extends Parcelable>) list);
        bundle.putString("goodsId", oriPriceStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_coupon;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("coupons")) {
                // Replaces the default empty list only when the key is present.
                couponBeanList = bundle.getParcelableArrayList("coupons");
            }
            goodsId = bundle.getString("goodsId");
        }
        iv_close = view.findViewById(R.id.iv_close);
        rv_coupon = view.findViewById(R.id.rv_coupon);
        // The layout manager is built with the application context rather than the fragment's.
        rv_coupon.setLayoutManager(new LinearLayoutManager(RobotApplication.getContext()));
        mAdapterSelectCoupon = new AdapterSelectCoupon(R.layout.item_select_coupon, couponBeanList, AdapterSelectCoupon.TYPE_SELECT_IN_DETAIL);
        rv_coupon.addItemDecoration(new SimplePaddingDecoration(getContext(), R.dimen.divider_height_12));
        rv_coupon.setAdapter(mAdapterSelectCoupon);
        // Runs after the adapter is created, because the listeners are set on
        // mAdapterSelectCoupon.
        initListener();
    }

    private void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike dismiss, this also works after the host's state has been saved, without
                // throwing.
                dismissAllowingStateLoss();
            }
        });

        mAdapterSelectCoupon.setGetCouponListener(new AdapterSelectCoupon.GetCouponListener() {
            @Override
            public void get(int position) {
                // The size check drops positions that no longer exist in the list.
                if (BizUtils.checkLoginStatus(ActivityUtils.getTopActivity()) && couponBeanList.size() > position) {
                    CouponBean couponBean = couponBeanList.get(position);
                    // Only "0" sends a request; a successful reply sets "1", so later taps on that
                    // coupon send nothing.
                    if (couponBean.getIsReceive().equals("0")) {
                        curPos = position;
                        receiveCouponGoods(couponBean.getCouponId(),couponBean.getUseGoodsType());
                    }
                }
            }
        });
    }

    private void receiveCouponGoods(int couponId,int useGoodsType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("goodsId", goodsId);
        hashMap.put("couponId", couponId);
        hashMap.put("useGoodsType", useGoodsType);
        // The user id is read when the request is sent; the login check above runs first.
        hashMap.put("userId", PrefsManager.getUserLoginInfo().getUid());
        GoodsServiceFactory.receiveCouponGoods(hashMap)
                .subscribe(new NormalSubscriber<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        ToastUtils.showShort("领取优惠券成功");
                        // The coupon is updated in place, so the adapter, which holds the same
                        // list, redraws that row as received.
                        couponBeanList.get(curPos).setIsReceive("1");
                        mAdapterSelectCoupon.notifyItemChanged(curPos);
                    }
                });


    }

    @Override
    public void initView() {

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Point outSize = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(outSize);
            Window window = dialog.getWindow();
            // On a 1080 x 2340 display the window becomes 1080 x 1170.
            window.setLayout(outSize.x, (int) (outSize.y * 0.5));
            dialog.getWindow().setGravity(Gravity.BOTTOM);

        }
    }

    /**
     * Stores the listener for coupon-list refresh callbacks.
     */
    public void setOnCouponDialogListener(OnCouponDialogListener mOnCouponDialogListener) {
        this.mOnCouponDialogListener = mOnCouponDialogListener;
    }

    public interface OnCouponDialogListener {
        void onCouponRefresh(List<CouponBean> list);
    }
}
