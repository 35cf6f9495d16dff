/*
 * Bottom sheet that lists coupons for an order, plus a no-coupon row, and reports the choice to a
 * listener. newInstance puts the list in the arguments. The caller may call setSelectCoupon before
 * showing to mark the current choice, where -1 means none. onViewCreated reads the arguments,
 * marks the no-coupon row, builds the adapter with the list and the selected id, and wires the
 * clicks; each choice calls onSelected with a coupon or null and then dismisses. onStart sizes the
 * window to full width and half height, anchored at the bottom.
 */
package com.jalleza.fcj.widget.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.base.BaseBottomDialog;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterSelectOrderCoupon;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.widget.decoration.SimplePaddingDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderUseCouponDialog extends BaseBottomDialog {
    /**
     * -1 means no coupon is chosen. The value lives only in this field, not in the arguments, so a
     * recreated dialog starts at -1 again.
     */
    private int selectCouponId = -1;

    private ImageView iv_close;
    private RecyclerView rv_coupon;
    private AdapterSelectOrderCoupon mAdapterSelectCoupon;
    private List<CouponBean> couponBeanList = new ArrayList<>();
    private OnCouponSelectListener listener;

    public static OrderUseCouponDialog newInstance(List<CouponBean> list) {
        OrderUseCouponDialog dialog = new OrderUseCouponDialog();
        Bundle args = new Bundle();
        // The cast needs the list to be an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList("coupons", (ArrayList<? extends Parcelable>) list);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Call this before the view is created, because onViewCreated reads the value only once.
     */
    public void setSelectCoupon(int selectCouponId) {
        this.selectCouponId = selectCouponId;
    }

    /**
     * Left empty because all setup happens in onViewCreated, after the view exists.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without the key, the list stays the empty list from the field initialiser, and only the
        // no-coupon row has content.
        if (bundle != null && bundle.containsKey("coupons")) {
            couponBeanList = bundle.getParcelableArrayList("coupons");
        }
        // The no-coupon row is selected only when nothing is chosen. For example, a selectCouponId
        // of 12 deselects the row and passes 12 on to the adapter.
        if (selectCouponId == -1) {
            view.findViewById(R.id.rl_no_use_coupon).setSelected(true);
        } else {
            view.findViewById(R.id.rl_no_use_coupon).setSelected(false);

        }
        iv_close = view.findViewById(R.id.iv_close);
        rv_coupon = view.findViewById(R.id.rv_coupon);
        rv_coupon.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
        view.findViewById(R.id.rl_no_use_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A null bean tells the listener that no coupon should be used.
                    listener.onSelected(null);
                }
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved, where plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        mAdapterSelectCoupon = new AdapterSelectOrderCoupon(R.layout.item_select_order_coupon, couponBeanList, 1, selectCouponId);

        mAdapterSelectCoupon.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // position indexes couponBeanList, the same list the adapter was given, so the
                    // two must stay in step.
                    listener.onSelected(couponBeanList.get(position));
                }
                dismissAllowingStateLoss();
            }
        });

        rv_coupon.addItemDecoration(new SimplePaddingDecoration(getContext(), R.dimen.divider_height_8));
        rv_coupon.setAdapter(mAdapterSelectCoupon);

        initListener();

    }

    private void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_select_coupon;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Point outSize = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(outSize);
            // For a 1080×2340 display area, the window becomes 1080×1170; the int cast truncates
            // any odd half pixel.
            dialog.getWindow().setLayout(outSize.x, (int) (outSize.y * 0.5));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setSelectListener(OnCouponSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCouponSelectListener {
        void onSelected(CouponBean bean);
    }
}
