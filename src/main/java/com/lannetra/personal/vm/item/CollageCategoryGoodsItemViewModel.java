/*
 * Backs one group-buying goods cell. The constructor stores the goods bean and formats its two
 * prices as strings for binding, and a tap opens GoodsDetailActivity for that goods id with
 * GOODS_TYPE 1.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.teambuying.TeamBuyingGoods;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CollageCategoryGoodsItemViewModel extends ItemViewModel<RobotBaseViewModel> {

    public ObservableField<TeamBuyingGoods> entity=new ObservableField<>();

    public ObservableField<String> teamBuyingPrice=new ObservableField<>();

    public ObservableField<String> teamBuyingOriginPrice=new ObservableField<>();

    public BindingCommand toGoodsProfile=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The top activity serves only as the Intent's context; the base library's
            // ActivityUtils starts the screen.
            Intent intent=new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
            intent.putExtra("GOODS_ID",entity.get().getGoodsId());
            intent.putExtra("GOODS_TYPE",1);
            com.robot.baselibs.util.ActivityUtils.startActivity(intent);
        }
    });

    public CollageCategoryGoodsItemViewModel(@NonNull RobotBaseViewModel viewModel, TeamBuyingGoods entity) {
        super(viewModel);

        this.entity.set(entity);

        // Concatenating with an empty string turns the numeric price into text. Only the origin
        // price gets the "¥" prefix, and the group price is shown bare.
        this.teamBuyingPrice.set(entity.getTeamBuyingPrice()+"");
        this.teamBuyingOriginPrice.set("¥"+entity.getOriginPrice());
    }
}
