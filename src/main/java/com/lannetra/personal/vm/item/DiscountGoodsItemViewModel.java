/*
 * Backs one discount-goods cell. It formats the member and origin prices, tracks whether the goods
 * is in the wish list, toggles that state on tap through updateCollect, and opens
 * GoodsDetailActivity on click. A collectStatus of 0 counts as collected here and drives
 * isCollection and the selected heart icon; 1 counts as not collected.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import api.SearchGuessActivityInfoServiceFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.CouponProductActivity;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.DiscountIndexGoodsBean;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.utils.BizUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DiscountGoodsItemViewModel extends ItemViewModel<RobotBaseViewModel> {
    public ObservableField<DiscountIndexGoodsBean> entity=new ObservableField<>();

    public ObservableField<String> teamBuyingPrice=new ObservableField<>();

    public ObservableField<String> teamBuyingOriginPrice=new ObservableField<>();
    public ObservableField<String> teamBuyingVipPrice=new ObservableField<>();

    public ObservableField<Boolean> isLogin=new ObservableField<>();

    public ObservableField<Boolean> isCollection=new ObservableField<>();
    public ObservableField<Integer> collectionRes=new ObservableField<>();

    /**
     * True when the item was built for CouponProductActivity's single-discount page; it changes
     * only the extras sent to the detail screen.
     */
    public ObservableField<Boolean> isSingleDiscount=new ObservableField<>();

    public BindingCommand toGoodsProfile=new BindingCommand<>(()->{
        Intent intent=new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
        intent.putExtra("GOODS_ID",entity.get().getGoodsId());
        // GOODS_TYPE 2 is added only outside the single-discount page; on that page the detail
        // screen gets just the goods id.
        if(!isSingleDiscount.get())
           intent.putExtra("GOODS_TYPE",2);
        com.robot.baselibs.util.ActivityUtils.startActivity(intent);
    });

    public BindingCommand doCollection=new BindingCommand<>(()->changeLikeStatus());

    public DiscountGoodsItemViewModel(@NonNull RobotBaseViewModel viewModel, DiscountIndexGoodsBean entity
            , int templateIndex) {
        super(viewModel);

        isSingleDiscount.set(templateIndex==CouponProductActivity.PAGE_TYPE_SINGLE_DISCOUNT);

        isLogin.set(PrefsManager.getUserLoginInfo().getUid()!=null);

        this.entity.set(entity);

        // teamBuyingPrice carries the VIP price, not a separate group price.
        this.teamBuyingPrice.set(entity.getVipPrice()+"");

        isCollection.set(entity.getCollectStatus()==0);
        collectionRes.set(entity.getCollectStatus()==0?R.mipmap.ic_home_like_selcted:R.mipmap.ic_home_like_unchecked);

        this.teamBuyingOriginPrice.set(entity.getOriginPrice()+"");

        // The VIP price goes through BizUtils.removeUnusedZero, then "元" is appended, and the
        // result follows the "会员仅需" prefix.
        String memDiscount= BizUtils.removeUnusedZero(entity.getVipPrice()+"")+"元";
        teamBuyingVipPrice.set("会员仅需"+memDiscount);

    }

    private void changeLikeStatus() {
        // The status on the bean flips before the request so the map carries the new value:
        // collected (0, isCollection true) becomes 1, anything else becomes 0.
        entity.get().setCollectStatus(isCollection.get()?1:0);
        Map<String, Object> map = new HashMap<>();
        map.put("collectStatus", entity.get().getCollectStatus());
        map.put("objectId", entity.get().getGoodsId());
        map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        map.put("collectType", 1);

        SearchGuessActivityInfoServiceFactory.updateCollect(map)
                .subscribe(new NormalSubscriber<BaseResponse<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Trace: the status was 0 and the tap set it to 1, so this toasts the
                        // removal, isCollection becomes false and the unchecked icon shows.
                        if (entity.get().getCollectStatus()==1)
                            ToastUtils.showShort("已移出心愿单");
                        else
                            ToastUtils.showShort("已加入心愿单");
                        // The bound fields change only here, once a response arrives; onNext does
                        // not look at the response code.
                        isCollection.set(entity.get().getCollectStatus() == 0);
                        collectionRes.set(entity.get().getCollectStatus()==0?R.mipmap.ic_home_like_selcted:
                                R.mipmap.ic_home_like_unchecked);
                    }

                });
    }
}
