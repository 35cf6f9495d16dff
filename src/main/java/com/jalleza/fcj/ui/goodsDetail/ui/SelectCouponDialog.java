/*
 * Bottom sheet that lists coupons for one goods item and lets a logged-in user claim them. The
 * coupon list and goods id arrive as fragment arguments built by newInstance. Tapping a child view
 * in a row claims that coupon when its isReceive is "0", or opens login when no user id is stored.
 * Responses come through onNext, keyed by api name: "couponView" replaces the whole list and tells
 * the listener, and "receiveCouponGoods" marks the tapped row as received. onStart sizes the
 * window to full width and half the screen height, pinned to the bottom.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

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

public class SelectCouponDialog extends BaseBottomDialog {


    private ImageView iv_close;

    private RecyclerView rv_coupon;
    private AdapterSelectCoupon mAdapterSelectCoupon;

    /**
     * Starts empty so the adapter still has a list when no "coupons" argument is given; the
     * arguments or a couponView response replace it.
     */
    private List<CouponBean> couponBeanList = new ArrayList<>();
    private String goodsId;

    private OnCouponDialogListener mOnCouponDialogListener;

    /**
     * Lets the host receive the new list after a couponView response.
     */
    public interface OnCouponDialogListener {
        void onCouponRefresh(List<CouponBean> coupons);
    }

    private int ori;
    /**
     * Row whose claim request is in flight; the success handler marks this index as received.
     */
    private int curPos;

    public SelectCouponDialog() {
    }

    public static SelectCouponDialog newInstance(List<CouponBean> coupons, String goodsId) {
        final SelectCouponDialog fragment = new SelectCouponDialog();
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList, and putParcelableArrayList requires
        // CouponBean items to be Parcelable.
        args.putParcelableArrayList("coupons", (ArrayList<? extends Parcelable>) coupons);
        args.putString("goodsId", goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_coupon;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (null != bundle) {
            if (bundle.containsKey("coupons"))
                couponBeanList = bundle.getParcelableArrayList("coupons");
            goodsId = bundle.getString("goodsId");
        }

        iv_close = view.findViewById(R.id.iv_close);
        rv_coupon = view.findViewById(R.id.rv_coupon);
        rv_coupon.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
        // The adapter is given this same list instance, so later changes to its items show after
        // notifyItemChanged.
        mAdapterSelectCoupon = new AdapterSelectCoupon(R.layout.item_select_coupon, couponBeanList, 1);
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
                // An empty user id counts as logged out and sends the user to login instead of
                // claiming.
                if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
                    // The bounds check skips positions outside the current list.
                    if (couponBeanList.size() > position) {
                        CouponBean couponBean = couponBeanList.get(position);
                        // Only rows marked "0" can be claimed; a successful claim sets them to
                        // "1", so a second tap does nothing.
                        if (couponBean.getIsReceive().equals("0")) {
                            curPos = position;
                            receiveCouponGoods(couponBean.getCouponId(), couponBean.getUseGoodsType());
                        }
                    }
                } else {
                    if (null != getActivity()) {
                        LoginActivity.launch((BaseActivity) getActivity());
                    }
                }
            }
        });
    }

    /**
     * Asks for the coupon list for this goods item and user; the reply comes back tagged
     * "couponView".
     */
    private void getCoupons() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("userId", PrefsManager.getUserLoginInfo().getUid());
        ApiMethod.couponView(this, params, "couponView");
    }

    private void receiveCouponGoods(int couponId, int useGoodsType) {
        // Raw map because the values mix strings and ints.
        HashMap params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("couponId", couponId);
        params.put("useGoodsType", useGoodsType);
        params.put("userId", PrefsManager.getUserLoginInfo().getUid());
        ApiMethod.receiveCouponGoods(this, params, "receiveCouponGoods");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            Point point = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(point);
            // Example: a 1080x2160 display gives a 1080x1080 window, anchored to the bottom.
            dialog.getWindow().setLayout(point.x, (int) ((double) point.y * 0.5d));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        // The response data is turned back into JSON so each api case can parse it into its own
        // type.
        String json = GsonUtil.objToJson(response.getData());
        String apiName = response.getApiName();
        switch (apiName) {
            case "couponView":
                // The adapter gets the new list, so later curPos indexes refer to the same rows as
                // the screen.
                couponBeanList = JSONParseUtils.parseList(json, CouponBean.class);
                mAdapterSelectCoupon.setNewData(couponBeanList);
                if (null != mOnCouponDialogListener) {
                    mOnCouponDialogListener.onCouponRefresh(couponBeanList);
                }
                break;
            case "receiveCouponGoods":
                ToastUtils.showShort("领取优惠券成功");
                // The row is updated in place instead of reloading the whole list from the server.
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
    public void onNetError(String msg) {
        // Network errors also hide the loading view; business errors only show the server message.
        hiddenLoadingView();
        ToastUtils.showShort(msg);
    }

    public void setOnCouponDialogListener(OnCouponDialogListener mOnCouponDialogListener) {
        this.mOnCouponDialogListener = mOnCouponDialogListener;
    }
}
