/*
 * Loads the shipment status of one order and shapes it into four display groups: packages already
 * sent by post, goods awaiting postal dispatch, and self-pickup goods either handed over or still
 * waiting. fetchLogistics sends the order id with the logged-in user's id. Its response handler
 * sets fixed captions, derives a visibility flag per group, fills the matching observable list
 * with item view models, and then derives the two summary titles. The shipped-post list uses a
 * company layout, while the three goods lists share one goods layout.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.LogisticsServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.LogisticsControlActivity;
import com.lannetra.personal.vm.item.LogisticsCompanyItemViewModel;
import com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.logistics.LogisticsBaseBean;
import com.robot.baselibs.model.logistics.LogisticsGoodsBean;
import com.robot.baselibs.model.logistics.LogisticsOrderBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LogisticsProfileViewModel extends RobotBaseViewModel {

  public ObservableField<String> waitAcceptTitle = new ObservableField<>();
  public ObservableField<String> waitDeliveryTitle = new ObservableField<>();
  /**
   * Visibility flags, one per group, recomputed from each response.
   */
  public ObservableField<Boolean> hasPostWaitAccept = new ObservableField<>();
  public ObservableField<Boolean> hasPostWaitDeliver = new ObservableField<>();

  public ObservableField<Boolean> hasSelfPicWaitDeliver = new ObservableField<>();
  public ObservableField<Boolean> hasSelfPicWaitAccept = new ObservableField<>();


  public ObservableField<String> acceptNumTitle = new ObservableField<>();
  /**
   * Starts as the all-shipped caption until a response shows something still waiting.
   */
  public ObservableField<String> deliveryTitle = new ObservableField<>("全部发货");
  public ObservableField<Boolean> hasWaitDelivery = new ObservableField<>();

  /**
   * One item per shipped post order, not per good.
   */
  public ObservableList<LogisticsCompanyItemViewModel> waitAcceptList = new ObservableArrayList<>();
  public ItemBinding<LogisticsCompanyItemViewModel> waitAcceptBinding = ItemBinding.of(
      com.lannetra.personal.BR.viewModel,
      R.layout.personal_item_logistics_company);


  public ObservableList<LogisticsGoodsItemViewModel> waitDeliveryList = new ObservableArrayList<>();
  public ItemBinding<LogisticsGoodsItemViewModel> waitDeliveryBinding = ItemBinding.of(
      com.lannetra.personal.BR.viewModel,
      R.layout.personal_item_logistics_goods);


  public ObservableList<LogisticsGoodsItemViewModel> waitDeliverySelfPickList = new ObservableArrayList<>();
  public ItemBinding<LogisticsGoodsItemViewModel> waitDeliverySelfPickBinding = ItemBinding.of(
      com.lannetra.personal.BR.viewModel,
      R.layout.personal_item_logistics_goods);

  public ObservableList<LogisticsGoodsItemViewModel> waitAcceptSelfPickList = new ObservableArrayList<>();
  public ItemBinding<LogisticsGoodsItemViewModel> waitAcceptSelfPickBinding = ItemBinding.of(
      BR.viewModel,
      R.layout.personal_item_logistics_goods);
  /**
   * Set to fixed default text whenever a response arrives.
   */
  public ObservableField<String> logisticsCompanyName = new ObservableField<>();
  public ObservableField<String> logisticsCompanyNumber = new ObservableField<>();

  public ObservableField<String> logisticsSelfPickDeliverHint = new ObservableField<>();
  public ObservableField<String> logisticsSelfPickAcceptHint = new ObservableField<>();

  /**
   * Opens the logistics control screen in self-pickup mode, launched from whichever activity is on
   * top.
   */
  public BindingCommand toSelfPick = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      Intent intent = new Intent(ActivityUtils.getTopActivity(), LogisticsControlActivity.class);
      intent.putExtra("express_type", LogisticsControlActivity.PARAMS_EXPRESS_TYPE_SELF_PICK);
      ActivityUtils.startActivity(intent);
    }
  });


  public LogisticsProfileViewModel(Application application) {
    super(application);
  }


  public void fetchLogistics(String orderId) {
    Map<String, Object> map = new HashMap<>();
    map.put("orderId", orderId);
    // Requires a logged-in user, since the user info is read directly.
    map.put("uid", PrefsManager.getUserInfo().getId());
    LogisticsServiceFactory.viewOrderLogistics(map).subscribe(
        new AbstractViewModelSubscriber<BaseResponse<LogisticsBaseBean>>(this) {
          @Override
          public void onNext(BaseResponse<LogisticsBaseBean> endTime) {

            waitAcceptTitle.set("已发货");
            waitDeliveryTitle.set("待发货");

            logisticsCompanyName.set("物流公司: 暂无");
            logisticsCompanyNumber.set("物流单号: 暂无");
            logisticsSelfPickDeliverHint.set("以上产品将通过门店自提");
            logisticsSelfPickAcceptHint.set("以上产品已通过门店自提");


            // The shipped-post list is null-checked as a whole. getWaitDeliveryPost() and both
            // self-pick holders are read directly, so the response must always carry them; only
            // their goods lists may be null or empty.
            hasPostWaitAccept.set(
                endTime.getData().getWaitAcceptPostList() != null
                    && !endTime.getData().getWaitAcceptPostList().isEmpty()
            );
            hasPostWaitDeliver.set(
                endTime.getData().getWaitDeliveryPost().getGoodsInfoList() != null
                    && !endTime.getData().getWaitDeliveryPost().getGoodsInfoList().isEmpty()
            );


            hasSelfPicWaitAccept.set(
                endTime.getData().getWaitAcceptSelfPickList().getGoodsInfoList() != null
                    && !endTime.getData().getWaitAcceptSelfPickList().getGoodsInfoList().isEmpty()
            );
            hasSelfPicWaitDeliver.set(
                endTime.getData().getWaitDeliverySelfPick().getGoodsInfoList() != null
                    && !endTime.getData().getWaitDeliverySelfPick().getGoodsInfoList().isEmpty()
            );

            // Counts sent packages as one per post order plus one for the whole picked-up
            // self-pick group; for example, two post orders and three picked-up goods give 3.
            int count = 0;

            // The flags were set just above, so unboxing them here never meets null.
            if (hasPostWaitAccept.get()) {
              for (LogisticsOrderBean bean : endTime.getData().getWaitAcceptPostList()) {
                count++;
                // The lists are appended to without clearing, so calling fetchLogistics again adds
                // the items a second time.
                waitAcceptList.add(new LogisticsCompanyItemViewModel(LogisticsProfileViewModel.this,
                    bean));
              }
            }
            if (hasPostWaitDeliver.get()) {
              for (LogisticsGoodsBean bean : endTime.getData().getWaitDeliveryPost().getGoodsInfoList()) {
                waitDeliveryList.add(
                    new LogisticsGoodsItemViewModel(LogisticsProfileViewModel.this, bean));
              }
            }
            if (hasSelfPicWaitAccept.get()) {
              // Counted once outside the loop, because all picked-up goods make up a single
              // package.
              count++;
              for (LogisticsGoodsBean bean : endTime.getData().getWaitAcceptSelfPickList().getGoodsInfoList()) {
                waitAcceptSelfPickList.add(
                    new LogisticsGoodsItemViewModel(LogisticsProfileViewModel.this, bean));
              }
            }
            if (hasSelfPicWaitDeliver.get()) {
              for (LogisticsGoodsBean bean : endTime.getData().getWaitDeliverySelfPick().getGoodsInfoList()) {
                waitDeliverySelfPickList.add(
                    new LogisticsGoodsItemViewModel(LogisticsProfileViewModel.this, bean));
              }
            }

            // Anything still waiting, by post or self-pick, marks delivery as partial; otherwise
            // it is the all-shipped caption.
            if (hasPostWaitDeliver.get() || hasSelfPicWaitDeliver.get()) {
              deliveryTitle.set("部分发货");
            } else {
              deliveryTitle.set("全部发货");
            }
            // The count is prefixed to a fixed packages-sent caption.
            acceptNumTitle.set(count + "个包裹已发出");
          }
        });
  }
}
