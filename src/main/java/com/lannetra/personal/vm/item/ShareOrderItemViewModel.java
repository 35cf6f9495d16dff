/*
 * Shows one shared review entry and opens its detail screen when tapped. The constructor turns the
 * creation time into a date line, and toDetail launches the detail activity by class name with the
 * share id.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.TimeUtils;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.model.contents.ShareInfoBean;
import com.robot.baselibs.util.ActivityUtils;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ShareOrderItemViewModel extends ItemViewModel {

    public ObservableField<ShareInfoBean> entity = new ObservableField<>();
    public ObservableField<String> releaseDate = new ObservableField<>();

    public ShareOrderItemViewModel(@NonNull BaseViewModel viewModel, ShareInfoBean bean) {
        super(viewModel);
        // The time string is parsed with the utility's default pattern and reformatted to
        // year-month-day only. The result is wrapped into a "来自… 商品评论" line.
        Date date = TimeUtils.string2Date(bean.getCreateTime());
        releaseDate.set("来自" + TimeUtils.date2String(date, "yyyy-MM-dd") + "商品评论");
        entity.set(bean);
    }

    public BindingCommand toDetail = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent();
            // The target is named by a string in the running app's package rather than by a class
            // reference, so this module needs no compile-time link to it.
            intent.setClassName(RobotApplication.getContext().getPackageName(), "com.jalleza.fcj.ui.study.ui.ShareDetailActivity");
            intent.putExtra("shareId", entity.get().getShareId());
            ActivityUtils.startActivity(intent);
        }
    });

}
