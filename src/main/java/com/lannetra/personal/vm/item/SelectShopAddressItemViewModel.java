/*
 * One shop row in the after-sale shop picker. The constructor builds an opening-hours line and
 * flags the first row as best, and three commands open map navigation, dial the shop, or choose
 * the shop. Unlike the home picker row, choosing here does not change the current shop. It only
 * posts the bean on the "personal_after_sale_select_shop_address" LiveDataBus channel and closes
 * the picker screens.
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

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SelectShopAddressItemViewModel extends ItemViewModel<RobotBaseViewModel> {

    public ObservableField<ShopListBean> entity = new ObservableField<>();
    public ObservableField<String> openTime = new ObservableField<>();

    public SelectShopAddressItemViewModel(@NonNull RobotBaseViewModel viewModel, ShopListBean bean,int index) {
        super(viewModel);
        // The label prefix is concatenated as is, so a null opening time prints as "营业时间:null".
        openTime.set("营业时间:" + bean.getOpenTime());
        // The first row's bean is itself marked as best, so the caller's list sees the change too.
        if (index == 0) {
            bean.setBest(true);
        }
        entity.set(bean);
    }

    /**
     * Uses the same four extra keys as the home picker: "lat", "lng", "shopName" and "address".
     */
    public BindingCommand toNav = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(),MapActivity.class);
            intent.putExtra("lat",entity.get().getLatitude());
            intent.putExtra("shopName",entity.get().getShopName());
            intent.putExtra("lng",entity.get().getLongitude());
            intent.putExtra("address",entity.get().getShopAddress());
            ActivityUtils.startActivity(intent);
        }
    });

    public BindingCommand call = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The shop's mobile number is passed to the utility along with the top activity.
            CallPhoneUtil.callPhoneAndPermission(ActivityUtils.getTopActivity(),entity.get().getMobile());
        }
    });

    public BindingCommand selected = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ShopListBean shopListBean = entity.get();
            // Only observers of this after-sale channel receive the selection. No stored shop
            // state is changed.
            LiveDataBus.get().with("personal_after_sale_select_shop_address",ShopListBean.class).postValue(shopListBean);
            // Closes the top activity first, then any open HomeSelectShopActivity.
            ActivityUtils.getTopActivity().finish();
            ActivityUtils.finishActivity(HomeSelectShopActivity.class);
        }
    });
}
