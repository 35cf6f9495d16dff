/*
 * Wraps one delivered goods entry for a shipment row, keeping the bean for binding and a quantity
 * label.
 */
package com.lannetra.personal.vm.item;

import androidx.databinding.ObservableField;

import com.lannetra.personal.vm.LogisticsProfileViewModel;
import com.robot.baselibs.model.logistics.LogisticsGoodsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class LogisticsGoodsItemViewModel extends ItemViewModel<LogisticsProfileViewModel> {
    public ObservableField<LogisticsGoodsBean> entity = new ObservableField<>();
    public ObservableField<String> num = new ObservableField<>();

    public LogisticsGoodsItemViewModel(LogisticsProfileViewModel viewModel, LogisticsGoodsBean goods) {
        super(viewModel);
        entity.set(goods);
        // The quantity label is formatted once, so a delivery number of 3 shows as "x 3". Later
        // changes to the bean do not update it.
        num.set("x " + goods.getDeliveryNum());
    }
}
