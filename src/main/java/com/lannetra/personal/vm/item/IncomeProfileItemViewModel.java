/*
 * Turns one award detail record into the title, amount and date text of an income row, plus an
 * isLast flag passed in by the caller.
 */
package com.lannetra.personal.vm.item;

import androidx.databinding.ObservableField;

import com.robot.baselibs.model.AwardDetailBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class IncomeProfileItemViewModel extends ItemViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<Boolean> isLast = new ObservableField<>();

    public IncomeProfileItemViewModel(BaseViewModel viewModel, AwardDetailBean.AwardDetailArrBean item, boolean isLast) {
        super(viewModel);
        this.isLast.set(isLast);
        // Status 1 shows an estimated income with the order time, and status 2 an arrived income
        // with the arrival time. Any other value, including 0 or a negative one, falls to the lost
        // branch.
        if (item.getCashStatus() == 1) {
            title.set("预估收益");
            price.set("¥" + item.getIncome());
            date.set("下单时间：" + item.getPayTime());
        } else if (item.getCashStatus() == 2) {
            title.set("到账收益");
            price.set("¥" + item.getIncome());
            date.set("到账时间：" + item.getArriveTime());
        } else {
            title.set("失效收益");
            price.set("-¥" + item.getIncome());
            date.set("失效原因：" + item.getLoseReason());
        }
    }
}
