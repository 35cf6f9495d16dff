/*
 * Item view model for one activity section. It shows the activity name, wraps each goods bean of
 * the section's goods page in a MultipleActivityGoodsItemViewModel for a nested list, and records
 * whether that page is the last. Loading more is delegated: goLoadMoreGoods passes the activity id
 * to a listener the owner attaches with setMListener.
 */
package com.lannetra.personal.vm.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.model.OnMultipleLoadMoreClickListener;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.MultipleActivityItemRespBean;
import com.robot.baselibs.model.MultipleActivityRespGoodsInfoBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MultipleActivityProductItemViewModel extends ItemViewModel<RobotBaseViewModel> {
    /**
     * Optional. Without it the load-more command does nothing.
     */
    private OnMultipleLoadMoreClickListener mListener;


    public ObservableField<MultipleActivityItemRespBean> entity = new ObservableField<>();
    public ObservableField<String> activityName = new ObservableField<>();
    public ObservableField<Boolean> isLastPage = new ObservableField<>();
    public ItemBinding<MultipleActivityGoodsItemViewModel> goodsItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_multiple_activity_product);
    public ObservableList<MultipleActivityGoodsItemViewModel> goodsList = new ObservableArrayList<>();
    /**
     * The activity id is read from entity at tap time, so the constructor must have stored the
     * bean first.
     */
    public BindingCommand goLoadMoreGoods = new BindingCommand<>(() -> {
        if (mListener != null) {
            mListener.loadMore(entity.get().getId());
        }
    });

    public MultipleActivityProductItemViewModel(RobotBaseViewModel viewModel, MultipleActivityItemRespBean item) {
        super(viewModel);
        entity.set(item);
        activityName.set(item.getName());
        MultipleActivityRespGoodsInfoBean goodsInfoBean = item.getGoodsList();
        // Mirrors the bean's page flag. getGoodsList must not return null here.
        isLastPage.set(goodsInfoBean.isLastPage());
        // Children are added in list order and share the parent view model. An empty page leaves
        // goodsList empty.
        for (int i = 0; i < goodsInfoBean.getList().size(); i++) {
            goodsList.add(new MultipleActivityGoodsItemViewModel(viewModel, goodsInfoBean.getList().get(i)));
        }
    }

    public void setMListener(OnMultipleLoadMoreClickListener mListener) {
        this.mListener = mListener;
    }
}
