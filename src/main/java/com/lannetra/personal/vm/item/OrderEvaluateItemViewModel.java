/*
 * Backs the evaluation form for one ordered product: a star rating with a matching hint line, free
 * comment text, a picture list and a bound photo grid. onRatingChange keeps ratingStar and hint in
 * step. submit reads that state together with the order-goods bean and sends it as a single
 * comment request. On a true status it broadcasts an order-list refresh and closes the evaluation
 * and order-detail screens, and the parent EvaluateOrderViewModel supplies the loading dialog
 * shown around the request.
 */
package com.lannetra.personal.vm.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.EvaluateServiceFactory;

import com.blankj.utilcode.util.StringUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.model.UploadPhotoModel;
import com.lannetra.personal.ui.EvaluateOrderActivity;
import com.lannetra.personal.ui.OrderProfileActivity;
import com.lannetra.personal.vm.EvaluateOrderViewModel;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.evaluate.EvaluateInsertBean;
import com.robot.baselibs.model.order.OrderGoodsBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderEvaluateItemViewModel extends ItemViewModel<EvaluateOrderViewModel> {

    public ObservableField<OrderGoodsBean> entity = new ObservableField<>();

    public ObservableField<String> hint = new ObservableField<>("超爱！！"); //评价星数提示语，默认最高分

    public ObservableField<String> commentContent = new ObservableField<>();  //说点什么呀

    public List<UploadPhotoModel> pictures = new ArrayList<>();//上传的图片列表

    /**
     * Sent as the score on submit; onRatingChange overwrites it, so it stays 5 only until the
     * first rating event.
     */
    private int ratingStar = 5; //默认5星好评

    /**
     * Read and written only through setIsCurrentUpload and getIsCurrentUpload; nothing else in
     * this class checks it.
     */
    private boolean isCurrentUpload = false; //是否正在上传图片

    public ObservableList<EvaluateUploadPhotoItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each photo item to the viewModel variable of the personal_item_evaluate_photo layout.
     */
    public ItemBinding<EvaluateUploadPhotoItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.personal_item_evaluate_photo);

    public BindingCommand<Integer> onRatingChange = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // The star is stored before the hint checks, so a value outside 1 to 5 is still
            // submitted as the score while hint keeps its previous text.
            ratingStar = integer;
            if (ratingStar == 5) {
                hint.set("超爱！！");
            } else if (ratingStar == 4) {
                hint.set("还不错~");
            } else if (ratingStar == 3) {
                hint.set("就这样吧");
            } else if (ratingStar == 2) {
                hint.set("这就尴尬了");
            } else if (ratingStar == 1) {
                hint.set("心碎");
            }
        }
    });

    public BindingCommand submit = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opened here and closed in onNext, whatever status the response carries.
            viewModel.showLoadingDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("comment", commentContent.get());//评价语
            // Uses the bean's id and falls back to orderGoodsId when that id is null or empty.
            map.put("orderGoodsId", StringUtils.isEmpty(entity.get().getId()) ? entity.get().getOrderGoodsId() : entity.get().getId());//订单商品id
            map.put("orderId", entity.get().getOrderId());//订单id
            map.put("commentType", 0);//评论类型
            map.put("objectType", 1);
            map.put("parentId", 0);//父评价id
            map.put("objectId", entity.get().getGoodsId());//商品id
            // The list object itself goes into the request; this class never adds to it.
            map.put("picture", pictures);//图片列表
            map.put("score", ratingStar);//评分星数

            EvaluateServiceFactory
                    .insertComments(map)
                    .subscribe(new AbstractViewModelSubscriber<BaseResponse<EvaluateInsertBean>>(viewModel) {
                        @Override
                        public void onNext(BaseResponse<EvaluateInsertBean> data) {
                            view.dismissLoadingDialog();
                            // Only a true status posts to the personal_order_list_refresh bus key
                            // and closes both screens; the server message is toasted either way.
                            if (data.getData().getStatus()) {
                                LiveDataBus.get().with("personal_order_list_refresh", String.class).postValue("");
                                ActivityUtils.finishActivity(EvaluateOrderActivity.class);
                                ActivityUtils.finishActivity(OrderProfileActivity.class);
                            }
                            ToastUtils.showShort(data.getMessage());
                        }
                    });
        }
    });

    /**
     * @param entity 数据
     */
    public OrderEvaluateItemViewModel(EvaluateOrderViewModel viewModel, OrderGoodsBean entity) {
        super(viewModel);
        this.entity.set(entity);
        // Seeds the photo grid with one item built from an empty string and a back-reference to
        // this form, so the grid starts with one entry.
        observableList.add(new EvaluateUploadPhotoItemViewModel(viewModel, "", this));
    }

    public void setIsCurrentUpload(boolean upload) {
        this.isCurrentUpload = upload;
    }

    public boolean getIsCurrentUpload() {
        return isCurrentUpload;
    }

}
