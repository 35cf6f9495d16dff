/*
 * One shop row in the home shop picker. The constructor flags the first row as best, and three
 * commands open map navigation, dial the shop, or choose the shop. Choosing passes the bean to
 * ShopUtils as the current shop and posts it on the "personal_select_shop_address" LiveDataBus
 * channel. It then closes the top activity and HomeSelectShopActivity.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lannetra.personal.ui.HomeSelectShopActivity;
import com.lannetra.personal.ui.MapActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.CallPhoneUtil;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ShopUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SelectShopAddressHomeItemViewModel extends ItemViewModel<RobotBaseViewModel> {

    public ObservableField<ShopListBean> entity = new ObservableField<>();

    public SelectShopAddressHomeItemViewModel(@NonNull RobotBaseViewModel viewModel, ShopListBean bean, int index) {
        super(viewModel);
        // The flag is set on the caller's bean itself, so the list that built these rows also sees
        // row 0 marked as best.
        if (index == 0) {
            bean.setBest(true);
        }
        entity.set(bean);
    }

    /**
     * Passes latitude, longitude, shop name and address under the extra keys "lat", "lng",
     * "shopName" and "address".
     */
    public BindingCommand toNav = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), MapActivity.class);
            intent.putExtra("lat", entity.get().getLatitude());
            intent.putExtra("shopName", entity.get().getShopName());
            intent.putExtra("lng", entity.get().getLongitude());
            intent.putExtra("address", entity.get().getShopAddress());
            ActivityUtils.startActivity(intent);
        }
    });

    public BindingCommand call = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The utility is given the top activity and the shop's mobile number.
            CallPhoneUtil.callPhoneAndPermission(ActivityUtils.getTopActivity(), entity.get().getMobile());
        }
    });

    public BindingCommand selected = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ShopUtils.setShop() is called with no arguments before the chosen bean is passed to
            // setCurShop.
            ShopListBean shopListBean = entity.get();
            ShopUtils.setShop();
            ShopUtils.setCurShop(shopListBean);
            // postValue delivers to observers later on the main thread. The value is posted before
            // the screens close, so listeners elsewhere still receive it.
            LiveDataBus.get().with("personal_select_shop_address", ShopListBean.class).postValue(shopListBean);
            // Closes the top activity first, then any open HomeSelectShopActivity.
            ActivityUtils.getTopActivity().finish();
            ActivityUtils.finishActivity(HomeSelectShopActivity.class);
        }
    });
}
