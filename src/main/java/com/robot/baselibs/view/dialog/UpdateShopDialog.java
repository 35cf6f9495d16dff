/*
 * A bottom sheet lets the user move an after-sale request to a different shop. Callers must call
 * setCurShop, setLocation and setId before the view is built, because initView reads the current
 * shop and the coordinates directly. initView shows the current shop with its distance, then loads
 * a page of shops into a list. Tapping a list entry sends the after-sale id and the chosen shop id
 * to the server. On success the dialog posts that shop on the LiveDataBus key
 * after_sale_update_shop_success and closes. The class implements BaseView so the Rx subscribers
 * can report through it; only showToast does anything.
 */
package com.robot.baselibs.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AfterSaleServiceFactory;
import api.ShopServiceFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.base.BaseBottomDialog;
import com.robot.baselibs.base.BaseView;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.rx.AbstractDialogSubscriber;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.CallPhoneUtil;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.AMapUtils;
import com.robot.baselibs.utils.LngLat;
import com.robot.baselibs.view.dialog.adapter.ShopAdapter;
import com.robot.fcj.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UpdateShopDialog extends BaseBottomDialog implements View.OnClickListener, BaseView {

    //地理经纬度
    private double lat = 0;
    private double lng = 0;
    /**
     * Requests ask for 10 shops on page 1; pageNum is never advanced here, so each fetch asks for
     * the first page.
     */
    private int pageSize = 10;
    private int pageNum = 1;

    private String afterSaleId;
    private TextView shopNameView;
    private TextView shopDistanceView;
    private TextView shopAddressView;
    private TextView shopOpenTimeView;

    private ShopAdapter adapter;
    private ShopListBean shopListBean;

    @Override
    public void initView() {
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);

        shopNameView = rootView.findViewById(R.id.tv_shop_name);
        shopDistanceView = rootView.findViewById(R.id.tv_distance);
        shopAddressView = rootView.findViewById(R.id.tv_cur_shop_address);
        shopOpenTimeView = rootView.findViewById(R.id.tv_cur_shop_time);

        rootView.findViewById(R.id.iv_shop_nav).setOnClickListener(this);
        rootView.findViewById(R.id.iv_shop_mobile).setOnClickListener(this);

        adapter = new ShopAdapter(R.layout.dialog_item_shop);

        RecyclerView recyclerView = rootView.findViewById(R.id.rv_shop_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The clicked entry is read from the adapter's data and passed on; the current-shop field
        // is not changed by this click.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopListBean shopListBean = (ShopListBean) adapter.getData().get(position);
                doUpdateShop(shopListBean);
            }
        });

        // LngLat takes longitude first. The raw distance is divided by 100, rounded, then divided
        // by 10, which keeps one decimal of value/1000. For example, 2345 becomes 23.45, rounds to
        // 23, then becomes 2.3 and is shown as "2.3km".
        double distance = Math.round(AMapUtils.calculateLineDistance(new LngLat(lng, lat), new LngLat(shopListBean.getLongitude(), shopListBean.getLatitude())) / 100.0);
        distance = distance / 10;
        String distanceText = distance + "km";

        shopNameView.setText(shopListBean.getShopName());
        shopAddressView.setText(shopListBean.getShopAddress());
        shopOpenTimeView.setText("营业时间:" + shopListBean.getOpenTime());
        shopDistanceView.setText(distanceText);

        fetchShopList();
    }

    public void setCurShop(ShopListBean shopListBean) {
        this.shopListBean = shopListBean;
    }

    public void setLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public void setId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_shop;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (null != dialog) {
            Point point = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(point);
            // Full width and content height, with gravity set to the bottom, make the dialog sit
            // as a sheet along the bottom edge.
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (R.id.iv_close == id) {
            this.dismiss();
        } else if (R.id.iv_shop_nav == id) {
            // The map screen is started by class name within this app's package, and the current
            // shop's coordinates, name and address go along as extras.
            Intent intent = new Intent();
            intent.setClassName(RobotApplication.getContext().getPackageName(), "com.lannetra.personal.ui.MapActivity");
            intent.putExtra("lat", shopListBean.getLatitude());
            intent.putExtra("lng", shopListBean.getLongitude());
            intent.putExtra("shopName", shopListBean.getShopName());
            intent.putExtra("address", shopListBean.getShopAddress());
            ActivityUtils.startActivity(intent);

        } else if (R.id.iv_shop_mobile == id) {
            // Dials the current shop's mobile number from the top activity through the helper that
            // handles the phone permission.
            CallPhoneUtil.callPhoneAndPermission(ActivityUtils.getTopActivity(), shopListBean.getMobile());
        }
    }


    /**
     * The parameter shadows the field, so the request and the posted event carry the picked shop
     * rather than the one shown at the top.
     */
    private void doUpdateShop(ShopListBean shopListBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", afterSaleId);
        params.put("shopId", shopListBean.getShopId());
        AfterSaleServiceFactory.updateSaleAfterShop(params)
                .subscribe(new AbstractSubscriber<BaseResponse<Object>>(this) {
                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        ToastUtils.showShort(objectBaseResponse.getMessage());
                        // Subscribers on this key receive the newly chosen shop. The dialog
                        // dismisses only after a response reaches onNext.
                        LiveDataBus.get()
                                .with("after_sale_update_shop_success", ShopListBean.class)
                                .postValue(shopListBean);
                        UpdateShopDialog.this.dismiss();
                    }
                });
    }

    private void fetchShopList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("page", pageNum);
        // Coordinates are sent, with longitude under the key "lon", only when a latitude has been
        // set.
        if (lat != 0) {
            params.put("lat", lat);
            params.put("lon", lng);
        }
        ShopServiceFactory.getShopList(params)
                .subscribe(new AbstractDialogSubscriber<BaseResponse<NewBasePageBean<ShopListBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ShopListBean>> newBasePageBeanBaseResponse) {
                        // addData appends, so repeated fetches add rows after the existing ones
                        // rather than replacing them.
                        UpdateShopDialog.this.adapter.addData(newBasePageBeanBaseResponse.getData().getList());
                    }
                });
    }

    @Override
    public void tokenInvalid() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addNetworkRequest(Disposable disposable) {

    }

    @Override
    public void finishActivity() {

    }
}
