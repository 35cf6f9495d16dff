/*
 * Shows the coupons for one goods item in a horizontal list at the bottom of the screen, and lets
 * a logged-in user claim coupons they have not yet claimed. onViewCreated reads the goods id from
 * the arguments, builds the adapter and sends a couponView request. Replies come back through
 * onNext, keyed by API name: a couponView reply replaces the list and tells the listener, and a
 * receiveCouponGoods reply marks one row as claimed. couponBeanList and curPos are the state
 * shared between the click handler and onNext, so a claim reply updates whichever row was tapped
 * last.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.base.BaseBottomDialog;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterSelectCoupon;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.decoration.SimplePaddingDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectCouponDialogHor extends BaseBottomDialog {

    private RecyclerView rv_coupon;
    private AdapterSelectCoupon mAdapterSelectCoupon;

    /**
     * Starts as an empty list so the adapter has a non-null list before the first reply arrives;
     * onNext later replaces the whole reference and passes the new list to the adapter with
     * setNewData.
     */
    private List<CouponBean> couponBeanList = new ArrayList<>();
    private ImageView iv_close;
    private OnCouponDialogListener mOnCouponDialogListener;
    private String goodsId;
    /**
     * Index of the coupon whose claim request was sent last. It is read back in onNext when that
     * claim succeeds, and a second tap before the reply overwrites it.
     */
    private int curPos;

    /**
     * goodsId goes into the arguments rather than a field so it survives fragment recreation;
     * onViewCreated reads it back.
     */
    public static SelectCouponDialogHor newInstance(String goodsId) {
        SelectCouponDialogHor fragment = new SelectCouponDialogHor();
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The optional "coupons" list is shown at once, then replaced when the couponView
            // reply arrives.
            if (getArguments().containsKey("coupons")) {
                couponBeanList = getArguments().getParcelableArrayList("coupons");
            }
            goodsId = getArguments().getString("goodsId");
        }
        iv_close = view.findViewById(R.id.iv_close);
        rv_coupon = view.findViewById(R.id.rv_coupon);
        rv_coupon.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter must exist before getCoupons runs, because onNext calls setNewData on it
        // when the reply comes back.
        mAdapterSelectCoupon = new AdapterSelectCoupon(R.layout.item_select_coupon, couponBeanList, 1);
        getCoupons();
        rv_coupon.addItemDecoration(new SimplePaddingDecoration(getContext(), R.dimen.divider_height_8));
        rv_coupon.setAdapter(mAdapterSelectCoupon);
        initListener();

    }

    private void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        mAdapterSelectCoupon.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty uid means no one is logged in, so the tap opens the login screen and
                // sends no request.
                if (TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
                    if (getActivity() != null) {
                        LoginActivity.launch((BaseActivity) getActivity());
                    }
                } else {
                    // The size check stops a position from older adapter data from indexing past
                    // the end of the current list.
                    if (couponBeanList.size() > position) {
                        CouponBean couponBean = couponBeanList.get(position);
                        // Only coupons marked "0" start a claim; taps on any other value do
                        // nothing.
                        if (couponBean.getIsReceive().equals("0")) {
                            // curPos is saved before the request so the success reply knows which
                            // row to mark as claimed.
                            curPos = position;
                            receiveCouponGoods(couponBean.getCouponId(), couponBean.getUseGoodsType());
                        }
                    }
                }
            }
        });
    }

    private void getCoupons() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("userId", PrefsManager.getUserLoginInfo().getUid());
        ApiMethod.couponView(this, params, "couponView");
    }

    private void receiveCouponGoods(int couponId, int useGoodsType) {
        // A raw map is used because the values mix String ids and int fields.
        HashMap params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("couponId", couponId);
        params.put("useGoodsType", useGoodsType);
        params.put("userId", PrefsManager.getUserLoginInfo().getUid());
        ApiMethod.receiveCouponGoods(this, params, "receiveCouponGoods");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_coupon_hor;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window is full width and sized from the display. A density of 2.5 or less gets 60%
        // of the height and a higher density gets 50%; for example, a 1920-pixel-tall display
        // gives 1152 at density 2.0 and 960 at density 3.0.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Point point = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(point);

            float density = KpApplication.getApplication().getResources().getDisplayMetrics().density;
            if (density <= 2.5F) {
                dialog.getWindow().setLayout(point.x, (int) (point.y * 0.6));
            } else {
                dialog.getWindow().setLayout(point.x, (int) (point.y * 0.5));
            }
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        String json = GsonUtil.objToJson(response.getData());
        // The API name matches the tag passed to ApiMethod when each request was sent.
        switch (response.getApiName()) {
            case "couponView":
                couponBeanList = JSONParseUtils.parseList(json, CouponBean.class);
                mAdapterSelectCoupon.setNewData(couponBeanList);
                if (mOnCouponDialogListener != null) {
                    // The listener gets the same list instance that the adapter now holds.
                    mOnCouponDialogListener.onCouponRefresh(couponBeanList);
                }
                break;
            case "receiveCouponGoods":
                ToastUtils.showShort("领取优惠券成功");
                // The row is marked as received locally and only that item is redrawn, so there is
                // no new couponView request.
                couponBeanList.get(curPos).setIsReceive("1");
                mAdapterSelectCoupon.notifyItemChanged(curPos);
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String ex) {
        hiddenLoadingView();
        ToastUtils.showShort(ex);
    }

    /**
     * Fired after each successful couponView load with the freshly parsed coupon list.
     */
    public interface OnCouponDialogListener {
        void onCouponRefresh(List<CouponBean> coupons);
    }

    public void setOnCouponDialogListener(OnCouponDialogListener listener) {
        this.mOnCouponDialogListener = listener;
    }
}
