/*
 * Item view model for one goods card in a multi-activity list. The constructor copies prices,
 * login state and collect status into bound fields. toGoodsProfile opens the goods detail screen,
 * and doCollection toggles the wishlist state through a collect request. Collect status 0 means
 * collected here, and isCollection and collectionRes are each recomputed from the bean's status so
 * they stay in step.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.SearchGuessActivityInfoServiceFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.MultipleActivityRespGoodsBean;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.utils.BizUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MultipleActivityGoodsItemViewModel extends ItemViewModel<RobotBaseViewModel> {

    public ObservableField<MultipleActivityRespGoodsBean> entity = new ObservableField<>();

    public ObservableField<String> teamBuyingPrice = new ObservableField<>();

    public ObservableField<String> teamBuyingOriginPrice = new ObservableField<>();

    public ObservableField<String> teamBuyingVipPrice = new ObservableField<>();
    public ObservableField<Boolean> isLogin = new ObservableField<>();
    public ObservableField<Boolean> isCollection = new ObservableField<>();
    public ObservableField<Integer> collectionRes = new ObservableField<>();
    /**
     * Set to true in the constructor. The detail intent carries GOODS_TYPE 2 only when this flag
     * has been set to false.
     */
    public ObservableField<Boolean> isSingleDiscount = new ObservableField<>();
    public ItemBinding<MultipleActivityGoodsItemViewModel> goodsItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_multiple_activity_product);
    public ObservableList<MultipleActivityGoodsItemViewModel> goodsList = new ObservableArrayList<>();
    /**
     * The goods id comes from the entity stored by the constructor. The activity is launched from
     * the current top activity.
     */
    public BindingCommand toGoodsProfile = new BindingCommand<>(() -> {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
        intent.putExtra("GOODS_ID", entity.get().getGoodsId());
        if (!isSingleDiscount.get())
            intent.putExtra("GOODS_TYPE", 2);
        ActivityUtils.startActivity(intent);
    });

    public MultipleActivityGoodsItemViewModel(RobotBaseViewModel viewModel, MultipleActivityRespGoodsBean item) {
        super(viewModel);
        // Login is judged only by a non-null stored uid, read once at construction.
        isSingleDiscount.set(true);
        isLogin.set(PrefsManager.getUserLoginInfo().getUid() != null);
        entity.set(item);
        // The price fields are plain string conversions, so a VIP price of 9.9 becomes "9.9". Only
        // the member label passes through BizUtils.removeUnusedZero before being wrapped in its
        // text.
        teamBuyingPrice.set(item.getPriceVip() + "");
        // Status 0 is treated as collected, giving isCollection true and the selected heart icon.
        // Any other value shows the unchecked icon.
        isCollection.set(item.getCollectStatus() == 0);
        collectionRes.set(item.getCollectStatus() == 0 ? R.mipmap.ic_home_like_selcted : R.mipmap.ic_home_like_unchecked);
        teamBuyingOriginPrice.set(item.getOriginPrice() + "");

        teamBuyingVipPrice.set("会员仅需" + BizUtils.removeUnusedZero(item.getPriceVip() + "") + "元");
    }

    public BindingCommand doCollection = new BindingCommand<>(() -> {
        changeLikeStatus();
    });

    private void changeLikeStatus() {
        // Flips the bean before the request: collected (0) becomes 1 to remove, and anything else
        // becomes 0 to add. The bound flag and icon follow only in onNext.
        entity.get().setCollectStatus(isCollection.get() ? 1 : 0);
        Map<String, Object> map = new HashMap<>();
        map.put("collectStatus", entity.get().getCollectStatus());
        map.put("objectId", entity.get().getGoodsId());
        // The uid is read from the stored login info at tap time. This method does not consult
        // isLogin.
        map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        map.put("collectType", 1);
        SearchGuessActivityInfoServiceFactory.updateCollect(map)
                .subscribe(new NormalSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> updateCollectionRespBeanBaseResponse) {
                        // The toast wording comes from the status that was sent, not from the
                        // response body. Status 1 reports removal and 0 reports addition.
                        int status = entity.get().getCollectStatus();
                        if (status == 1) {
                            ToastUtils.showShort("已移出心愿单");
                        } else {
                            ToastUtils.showShort("已加入心愿单");
                        }

                        // Recomputed from the bean with the same rule as the constructor, so the
                        // heart icon matches the new status.
                        isCollection.set(entity.get().getCollectStatus() == 0);
                        collectionRes.set(entity.get().getCollectStatus() == 0 ? R.mipmap.ic_home_like_selcted : R.mipmap.ic_home_like_unchecked);
                    }
                });
    }
}
