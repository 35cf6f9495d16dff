/*
 * Backs the after-sale detail screen. fetchAfterSaleProfile loads one record into entity and then
 * fills many observable fields that the layout binds to. Texts, tags and visibility flags are
 * chosen by three values: sale type (1 refund only, 2 return and refund, 3 exchange), status code,
 * and after-sale method (1 by mail, 2 at a store). Per-type handlers set the status texts and
 * buttons, handlerRefundProgress rebuilds the progress steps, and one shared CountDownTimer shows
 * the time left until the record's fail time. The binding commands read the current entity, so
 * they assume a fetch has already succeeded; cancelling posts status 2 and then refetches.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.AfterSaleServiceFactory;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.model.ApplyAfterSaleModel;
import com.lannetra.personal.model.RefundStatusModel;
import com.lannetra.personal.ui.AfterSaleDescriptionActivity;
import com.lannetra.personal.ui.AfterSaleTypeActivity;
import com.lannetra.personal.ui.InputAfterSaleProfileActivity;
import com.lannetra.personal.ui.LogisticsControlActivity;
import com.lannetra.personal.ui.MapActivity;
import com.lannetra.personal.ui.RefundProfileActivity;
import com.lannetra.personal.vm.item.RefundOrderProfileProgressItemViewModel;
import com.github.zackratos.rxlocation.RxLocation;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.aftersale.AfterSaleBean;
import com.robot.baselibs.model.order.TimeEntity;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.CallPhoneUtil;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.view.dialog.RobotDialog;
import com.robot.baselibs.view.dialog.UpdateShopDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * All screen state lives in public ObservableFields written on the main thread by the fetch
 * callback. Every handler and command reads the record through entity.get() without a null check,
 * so none of them may run before entity is set.
 */
public class RefundProfileViewModel extends RobotBaseViewModel {
    /**
     * Holds the last fetched record. Each successful fetch replaces it wholesale, and it is the
     * single source the handlers, commands and cancel request read from.
     */
    public ObservableField<AfterSaleBean> entity = new ObservableField<>();
    /**
     * Starts true but is recomputed on every fetch: true only for status 2 or 3, and then forced
     * to false by the application-count, sign-day and applyAgain limits.
     */
    public ObservableField<Boolean> isCanReApply = new ObservableField<>(true);
    public ObservableField<Boolean> showReApply = new ObservableField<>(false);
    /**
     * Recomputed on every fetch as true only while the status is 1, meaning an application is
     * still pending.
     */
    public ObservableField<Boolean> isCanUpdateShop = new ObservableField<>(true);
    /**
     * True only when the fetched sale type is 3 (exchange).
     */
    public ObservableField<Boolean> isUpdateStore = new ObservableField<>(false);
    public ObservableField<String> productNum = new ObservableField<>();
    public ObservableField<String> statusShowTitle = new ObservableField<>();
    public ObservableField<String> statusShowDesc = new ObservableField<>();
    public ObservableField<Boolean> showStoreMethod = new ObservableField<>();
    public ObservableField<Boolean> showShopInfo = new ObservableField<>();
    public ObservableField<String> storeMethodTitle = new ObservableField<>();
    public ObservableField<String> storeMethodDesc = new ObservableField<>();
    public ObservableField<String> leftText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<Boolean> showTime = new ObservableField<>(false);
    public ObservableField<String> rightText = new ObservableField<>();
    public ObservableField<String> refundReason = new ObservableField<>();
    public ObservableField<String> logisticsCompanyName = new ObservableField<>();
    public ObservableField<String> logisticsNumber = new ObservableField<>();
    public ObservableField<String> refundPrice = new ObservableField<>();
    public ObservableField<String> applyTime = new ObservableField<>();
    public ObservableField<String> shopOpenTime = new ObservableField<>();
    public ObservableField<String> afterSaleProfile = new ObservableField<>();
    public ObservableField<String> refundNum = new ObservableField<>();
    /**
     * Holds an ARGB int parsed from a hex string. It is set to one colour for closed or rejected
     * records and to another for all other statuses.
     */
    public ObservableField<Integer> topBackgroundColor = new ObservableField<>();
    public ObservableField<Boolean> showAddress = new ObservableField<>(false);
    public ObservableField<Boolean> showLogistics = new ObservableField<>(false);
    public ObservableField<Boolean> showLogisticsHint = new ObservableField<>(false);
    public ObservableField<Boolean> showProgress = new ObservableField<>();
    public ObservableField<Boolean> showService = new ObservableField<>(false);
    public ObservableField<Boolean> showCancelApply = new ObservableField<>(false);
    public ObservableField<Boolean> showLogisticsNum = new ObservableField<>(false);
    /**
     * These four tag defaults carry the refund wording. The fetch overwrites them for sale types 2
     * and 3, and exchange switches them to the exchange wording.
     */
    public ObservableField<String> refundAddressTag = new ObservableField<>("退货地址");
    public ObservableField<String> refundLogisticsTag = new ObservableField<>("退货物流");
    public ObservableField<String> refundShopTag = new ObservableField<>("换货门店");
    public ObservableField<String> refundProductTag = new ObservableField<>("退款信息");
    /**
     * Progress steps rebuilt by handlerRefundProgress on each fetch. itemBinding binds each item
     * to the variable viewModel in the personal_item_progress layout.
     */
    public ObservableList<RefundOrderProfileProgressItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<RefundOrderProfileProgressItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.personal_item_progress);
    /**
     * Starts the location-permission flow. Both the granted and the denied path end by showing
     * UpdateShopDialog for this record.
     */
    public BindingCommand updateShop = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            initPermission();
        }
    });
    /**
     * Opens the logistics tracking screen and passes the record's express code under the key
     * "express_code".
     */
    public BindingCommand queryLogisticsControl  = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), LogisticsControlActivity.class);
            intent.putExtra("express_code", entity.get().getExpressCode());
            ActivityUtils.startActivity(intent);
        }
    });
    /**
     * Asks for confirmation first; the cancel request is only sent from the dialog's confirm
     * button.
     */
    public BindingCommand clickView1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cancelApplyDialog();
        }
    });
    public BindingCommand toDescription = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(AfterSaleDescriptionActivity.class);
        }
    });
    /**
     * Dials the record's mobile number through CallPhoneUtil, which is also given the top activity
     * for its permission handling.
     */
    public BindingCommand callMobile = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CallPhoneUtil.callPhoneAndPermission(ActivityUtils.getTopActivity(),entity.get().getMobile());
        }
    });
    /**
     * Opens the Unicorn customer-service chat. The consult source carries this activity's class
     * name and the "售后详情" (after-sale details) title, so the conversation is tagged with this
     * screen.
     */
    public BindingCommand service = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ConsultSource source = new ConsultSource(RefundProfileActivity.class.getName(), "售后详情", "");
            Unicorn.openServiceActivity(ActivityUtils.getTopActivity(),
                    "方寸间", // 应用名称
                    source // 会话来源
            );
        }
    });

    /**
     * Sends the record's shop coordinates, name and address to MapActivity so that it can navigate
     * to the store.
     */
    public BindingCommand toNav = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent=new Intent(ActivityUtils.getTopActivity(),MapActivity.class);
            intent.putExtra("lat",entity.get().getLatitude());
            intent.putExtra("shopName",entity.get().getShopName());
            intent.putExtra("lng", entity.get().getLongitude());
            intent.putExtra("address",entity.get().getShopAddress());
            ActivityUtils.startActivity(intent);
        }
    });

    /**
     * Starts a new application from this record. The record is converted to ApplyAfterSaleModel,
     * the delivery money is fixed at "0.00", and the current status is passed along.
     */
    public BindingCommand clickView2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), AfterSaleTypeActivity.class);
            intent.putExtra("order_product", convertApplyAfterSaleModel(entity.get()));
            intent.putExtra("order_deliver_money", "0.00");
            intent.putExtra("order_status", entity.get().getStatus());
            ActivityUtils.startActivity(intent);
        }
    });
    /**
     * Hands the whole AfterSaleBean to the profile input screen under the key "after_sale".
     */
    public BindingCommand clickView3 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), InputAfterSaleProfileActivity.class);
            intent.putExtra("after_sale", entity.get());
            ActivityUtils.startActivity(intent);
        }
    });
    /**
     * Shared by getFailedTime and handleInvalid. Each of them creates a timer only while this is
     * null, so the first fail time counted keeps running even across later refetches. onCleared
     * cancels it.
     */
    public CountDownTimer countDownTimer;
    public RefundProfileViewModel(Application application) {
        super(application);
        initLiveData();
    }

    /**
     * Cancels the timer so that its ticks stop writing into timeText or statusShowDesc after the
     * view model has been cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Requests the location permission group. When granted, the device is located first so the
     * dialog can use real coordinates. When denied, the dialog opens at once with only the
     * record's current shop.
     */
    private void initPermission(){
        PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                reqLocalAddress();
            }

            @Override
            public void onDenied() {
                // Copies the record's shop name, coordinates, address and opening time into a
                // ShopListBean, which the dialog treats as the currently chosen shop.
                ShopListBean bean=new ShopListBean();
                bean.setShopName(entity.get().getShopName());
                bean.setLatitude(entity.get().getLatitude());
                bean.setLongitude(entity.get().getLongitude());
                bean.setShopAddress(entity.get().getShopAddress());
                bean.setOpenTime(entity.get().getOpenTime());
                UpdateShopDialog updateShopDialog = new UpdateShopDialog();
                updateShopDialog.setId(entity.get().getId());
                updateShopDialog.setCurShop(bean);
                updateShopDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(),"");

            }
        }).request();
    }
    /**
     * Asks for a single high-accuracy fix. Cached and mock locations are allowed, no
     * reverse-geocoded address is requested, Wi-Fi scanning is off, and the wait is limited to
     * 5000 ms. Work is subscribed on the io scheduler but observed on the main thread, because the
     * dialog must be shown from the UI thread.
     */
    private void reqLocalAddress() {
        RxLocation.newBuilder(ActivityUtils.getTopActivity())
                .mode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .cache(true)
                .onceLocationLatest(true)
                .needAddress(false)
                .mockEnable(true)
                .wifiScan(false)
                .timeout(5000)
                .build()
                .locate() // 单次接口获取
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AMapLocation>() {
                    @Override
                    public void accept(AMapLocation aMapLocation) throws Exception {
                        // The device coordinates are passed separately through setLocation.
                        // curShop keeps the store's own coordinates from the record, so the dialog
                        // has both positions.
                        double latitude = aMapLocation.getLatitude();
                        double longitude = aMapLocation.getLongitude();
                        ShopListBean curShopBean = new ShopListBean();
                        curShopBean.setShopName(entity.get().getShopName());
                        curShopBean.setShopAddress(entity.get().getShopAddress());
                        curShopBean.setOpenTime(entity.get().getOpenTime());
                        curShopBean.setLatitude(entity.get().getLatitude());
                        curShopBean.setLongitude(entity.get().getLongitude());
                        UpdateShopDialog updateShopDialog = new UpdateShopDialog();
                        updateShopDialog.setCurShop(curShopBean);
                        updateShopDialog.setId(entity.get().getId());
                        updateShopDialog.setLocation(latitude,longitude);
                        updateShopDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(),"");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Copies the goods, order and price fields that the after-sale type screen needs. The record's
     * refund price becomes the pay price and its value field becomes the SKU description.
     */
    private ApplyAfterSaleModel convertApplyAfterSaleModel(AfterSaleBean bean){
        ApplyAfterSaleModel model=new ApplyAfterSaleModel();
        model.setGoodsCover(bean.getImages());
        model.setGoodsId(bean.getGoodsId());
        model.setGoodsName(bean.getGoodsName());
        // Converts the int count to text by concatenation, so 2 becomes "2".
        model.setGoodsNum(bean.getGoodsNum()+"");
        model.setId(bean.getId());
        model.setOrderGoodsId(bean.getOrderGoodsId());
        model.setPayPrice(bean.getRefundPrice());
        model.setSkuDesc(bean.getValue());
        model.setOrderId(bean.getOrderId());
        model.setId(bean.getOrderGoodsId());
        return model;
    }
    /**
     * Sends the after-sale id, order goods id and order id as the three query keys. All screen
     * state is derived inside onNext, which AbstractViewModelSubscriber receives with this view
     * model.
     */
    public void fetchAfterSaleProfile(String orderId,String afterSaleId,String orderGoodsId){
        Map<String ,Object>map=new HashMap<>();
        map.put("id",afterSaleId);
        map.put("orderGoodsId",orderGoodsId);
        map.put("orderId",orderId);
      AfterSaleServiceFactory.appOrderAfterSaleDetail(map)
              .subscribe(new AbstractViewModelSubscriber<BaseResponse<AfterSaleBean>>(this) {
                  @Override
                  public void onNext(BaseResponse<AfterSaleBean> response) {
                      // entity must be set before anything else, because every handler called
                      // below reads the record through entity.get() rather than through the
                      // response.
                      entity.set(response.getData());
                      // Receiver, address and mobile each fall back to a fixed string when the
                      // server value is null or empty, so the profile line is never blank.
                      String  afterSaleReceiver=TextUtils.isEmpty(response.getData().getAfterSaleReceiver())? "张三":response.getData().getAfterSaleReceiver();
                      String  afterSaleAddress=TextUtils.isEmpty(response.getData().getAfterSaleAddress())? "某省 某市 某区 某镇 示例路1号":response.getData().getAfterSaleAddress();
                      String  afterSaleMobile=TextUtils.isEmpty(response.getData().getAfterSaleMobile())? "13000000000":response.getData().getAfterSaleMobile();

                      // Formats the text as receiver, three spaces, mobile, then a line break and
                      // the address. For example, receiver A and mobile 1 give "A   1 \n "
                      // followed by the address.
                      afterSaleProfile.set(afterSaleReceiver+"   "+afterSaleMobile+" \n "+afterSaleAddress);
                      shopOpenTime.set("营业时间:"+response.getData().getOpenTime());
                      // Only an exchange (sale type 3) lets the user change the store.
                      isUpdateStore.set(entity.get().getSaleType()==3);

                      // The screen title is posted on the LiveDataBus "set_title" channel for sale
                      // types 1 to 3. Any other sale type posts no title.
                      if(entity.get().getSaleType()==1){
                          LiveDataBus.get().with("set_title",String.class).postValue("仅退款");
                      }
                      if(entity.get().getSaleType()==2){
                          LiveDataBus.get().with("set_title",String.class).postValue("退货退款");
                      }
                      if(entity.get().getSaleType()==3){
                          LiveDataBus.get().with("set_title",String.class).postValue("换货");
                      }
                      //完成关闭状态
                      isCanReApply.set(response.getData().getStatus() == 2||
                      response.getData().getStatus() == 3);
                      //可重新申请条件
                      if(response.getData().getNumber()>=3||response.getData().getSignDays()>90||!response.getData().getApplyAgain()){
                          // Re-apply is disabled regardless of status when any one of these holds:
                          // number is 3 or more, signDays is over 90, or applyAgain is false. For
                          // example, status 2 with number 3 gives false.
                          isCanReApply.set(false);
                      }
                      //申请中更改门店
                      isCanUpdateShop.set(response.getData().getStatus()==1);


                      // Closed (2) and rejected (3) use the description colour and hide the store
                      // method. The sale-type branch below runs afterwards and sets
                      // showStoreMethod back to true for types 2 and 3, so only refund-only keeps
                      // it hidden.
                      if(entity.get().getStatus()==2||entity.get().getStatus()==3){
                          setDescriptionBackground();
                          showStoreMethod.set(false);
                      }else {
                          setProgressBackground();
                      }
                      // The per-type handler runs first and sets texts and flags from the status;
                      // the method title, tags and store-method text are applied after it.
                      if(entity.get().getSaleType()==1){
                          handlerOnlyRefundMoney();
                          showStoreMethod.set(false);
                          refundProductTag.set("退款信息");
                      }else if(entity.get().getSaleType()==2){
                          handlerRefundStoreMoney();
                          storeMethodTitle.set("退货方式");
                          refundAddressTag.set("退货地址");
                          refundShopTag.set("退货门店");
                          refundLogisticsTag.set("退货物流");
                          refundProductTag.set("退款信息");
                          // Shop info is shown only for method 2. The store-method text maps
                          // method 1 to mail return and every other value to in-store return.
                          showShopInfo.set(response.getData().getSaleAfterMethod()==2);
                          storeMethodDesc.set(response.getData().getSaleAfterMethod()==1? "邮寄退货":"到店退货");
                          showStoreMethod.set(true);
                      }else if(entity.get().getSaleType()==3){
                          handlerChangeStore();
                          storeMethodTitle.set("换货方式");
                          refundAddressTag.set("换货地址");
                          refundShopTag.set("换货门店");
                          refundLogisticsTag.set("换货物流");
                          refundProductTag.set("换货信息");
                          showShopInfo.set(response.getData().getSaleAfterMethod()==2);
                          storeMethodDesc.set(response.getData().getSaleAfterMethod()==1? "邮寄换货":"到店换货");
                          showStoreMethod.set(true);
                      }
                      // Rebuilds the progress steps only after entity is set, because the step
                      // times and colours are read from it.
                      handlerRefundProgress();
                      // Shows the quantity prefixed with "x ", so 2 appears as "x 2".
                      productNum.set("x " + response.getData().getGoodsNum());
                      //退货，换货展示退货地址
                      //到店自提不需展示
                      if(response.getData().getSaleAfterMethod()==1&&response.getData().getSaleType()!=1){

                          // For a mail return, the address stays hidden while the record is
                          // applying, closed or rejected (statuses 1 to 3) and is shown for every
                          // other status.
                          if (response.getData().getSaleType() == 2) {
                              if(response.getData().getStatus() == 1||response.getData().getStatus() == 2||
                              response.getData().getStatus() == 3){
                                  showAddress.set(false);
                              }else {
                                  showAddress.set(true);
                              }

                          }
                          if(response.getData().getSaleType()==3){
                              //商家同意换货，和商家换货中
                              if (response.getData().getStatus() == 6||response.getData().getStatus()==7) {
                                  // For a mail exchange, the return address is shown only while
                                  // the merchant has agreed (6) or the exchange is in progress
                                  // (7).
                                  showAddress.set(true);
                              }else {
                                  showAddress.set(false);
                              }
                          }
                      }else {
                          // Refund-only records and in-store methods never show the return
                          // address.
                          showAddress.set(false);
                      }
                      // Computed after the handlers, so it replaces the false they reset.
                      // Logistics are shown only when an express code exists and the address is
                      // visible. For example, a mail exchange in status 6 with a code shows both.
                      showLogistics.set(!StringUtils.isEmpty(response.getData().getExpressCode())&&showAddress.get());
                      if(entity.get().getSaleType()==3){
                          // The numeric reason code is turned into a label by handlerRefundReason,
                          // and the prefix depends on whether the record is an exchange or a
                          // refund.
                          refundReason.set("换货原因: "+handlerRefundReason(response.getData().getRefundReason()));
                      }else {
                          refundReason.set("退款原因: "+handlerRefundReason(response.getData().getRefundReason()));
                      }
                      // Shows the refund price with a yen sign, for example "退款金额: ￥12.5" for a
                      // price of 12.5.
                      refundPrice.set("退款金额: ￥" + response.getData().getRefundPrice());
                      applyTime.set("申请数量: " + response.getData().getGoodsNum());
                      if(entity.get().getSaleType()==3){
                          refundNum.set("换货编号: " + response.getData().getAfterSaleId());
                      }
                      else {
                          refundNum.set("退款编号: " + response.getData().getAfterSaleId());
                      }
                      // The record's name field is shown as the logistics company.
                      logisticsCompanyName.set("物流公司：" + response.getData().getName());
                      logisticsNumber.set("物流单号: " + response.getData().getExpressCode());
                  }
              });
    }

    /**
     * Sets the left and right texts and the button flags for a refund-only record, one status (1
     * to 5) at a time. A status outside that range leaves these fields at their previous values.
     */
    private void handlerOnlyRefundMoney(){
        int status=entity.get().getStatus();
        //申请中
        if(status==1){
            leftText.set("您已成功发起退款申请，请耐心等待");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(true);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }

        //已关闭
        if(status==2){
            // The closed state shows the close time as the description and hides the progress. It
            // is the only state here, along with rejection, that offers re-apply.
            leftText.set("退款已关闭，如有问题未解决，售后保障期内，您可再 次发起售后申请 或 直接联系客服");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(false);
            showService.set(true);
            showReApply.set(true);
            statusShowTitle.set("退款关闭");
            statusShowDesc.set(entity.get().getCloseTime());
            showProgress.set(false);
        }
        //申请驳回
        if(status==3){
            showProgress.set(false);
            // On rejection the left text becomes a label and the right text shows the merchant's
            // refuse reason, with the application time as the description.
            leftText.set("驳回原因");
            showLogisticsNum.set(false);
            showCancelApply.set(false);
            showService.set(true);
            showReApply.set(true);
            statusShowTitle.set("申请不通过");
            statusShowDesc.set(entity.get().getApplicationTime());
            rightText.set(entity.get().getRefuseReason());
        }
        //申请通过
        if(status==4){
            leftText.set("申请通过，请耐心等待退款");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(false);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }
        //退款成功
        if(status==5){
            leftText.set("退款成功");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(false);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }
    }
    /**
     * The progress colour is used for every status except 2 and 3.
     */
    private void setProgressBackground(){
        topBackgroundColor.set(Color.parseColor("#5AB1B0"));
    }
    private  void setDescriptionBackground(){
        topBackgroundColor.set(Color.parseColor("#C1AF99"));
    }
    /**
     * Covers return and refund (sale type 2). The logistics hint and logistics flags are reset
     * first so that a previous record's values do not leak into statuses that do not set them.
     */
    private void handlerRefundStoreMoney(){
        int status=entity.get().getStatus();
        showLogisticsHint.set(false);
        showLogistics.set(false);
        //申请中
        if(status==1){
            leftText.set("您已成功发起退货退款申请，请耐心等待");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(true);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }
        //售后关闭
        if(status==2){
            leftText.set("退款已关闭，如有问题未解决，售后保障期内，您可再 次发起售后申请 或 直接联系客服");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(false);
            showService.set(true);
            showReApply.set(true);
            statusShowTitle.set("退款关闭");
            statusShowDesc.set(entity.get().getCloseTime());
            showProgress.set(false);
        }
        //申请驳回
        if(status==3){
            showProgress.set(false);
            leftText.set("驳回原因");
            showLogisticsNum.set(false);
            showCancelApply.set(false);
            showService.set(true);
            showReApply.set(true);
            statusShowTitle.set("申请不通过");
            statusShowDesc.set(entity.get().getApplicationTime());
            rightText.set(entity.get().getRefuseReason());
        }
        //申请通过
        if(status==4){
            leftText.set("待退款,请耐心等待");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(false);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }
        //退款成功
        if(status==5){
            leftText.set("退款成功");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(false);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }
        //商家同意退货
        if(status==6){
            // When changedType is 1, the left text is replaced with the wording for a record
            // converted to return and refund.
            leftText.set("申请通过，请退货给卖家");
            rightText.set("");
            if(entity.get().getChangedType()==1){
                leftText.set("该售后已转为退货退款，请退货给商家 ");
            }
            // Status 6 is a mail return after approval: it shows the logistics hint, the countdown
            // and the logistics number entry, and the user can still cancel.
            showLogisticsHint.set(true);
            showTime.set(true);
            getFailedTime();
            showLogisticsNum.set(true);
            showCancelApply.set(true);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }


        //商家同意退货,且到店退货
        if(status==7&&entity.get().getSaleAfterMethod()==2){
            // Status 7 with in-store method 2 counts down like status 6 but hides the logistics
            // number. Status 7 by mail only shows a waiting text.
            leftText.set("申请通过，请退货给卖家");
            rightText.set("");
            getFailedTime();
            showTime.set(true);
            if(entity.get().getChangedType()==1){
                leftText.set("该售后已转为退货退款，请退货给商家 ");
            }
            showLogisticsNum.set(false);
            showCancelApply.set(true);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }else if(status==7){
            leftText.set("退货中，请耐心等待");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(true);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }
    }
    /**
     * Remaining time is the fail-time string parsed to milliseconds minus now. For example, a fail
     * time three days ahead gives about 259200000 ms. A new timer is created only when none
     * exists, and it ticks every 1000 ms. If the fail time has already passed, the duration is
     * zero or negative, CountDownTimer goes straight to onFinish, and timeText is never filled.
     */
    private  void getFailedTime(){
        time=TimeUtils.string2Millis(entity.get().getFailTime())- System.currentTimeMillis();
        if(countDownTimer==null){
            countDownTimer=new CountDownTimer(time,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The local name entity shadows the field. This TimeEntity comes from the
                    // baselibs TimeUtils rather than the blankj one imported above.
                    TimeEntity entity= com.robot.baselibs.utils.TimeUtils.millisToStringShort(millisUntilFinished);
                    // Writes days, hours and minutes without padding, so 1 day 5 hours 7 minutes
                    // reads "还剩1天5时7分".
                    timeText.set("还剩"+entity.getDay()+"天" +entity.getHour()+"时"+entity.getMinute()+"分");
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }
    /**
     * The last remaining duration in milliseconds computed by getFailedTime.
     */
    public long time=0;

    /**
     * Covers exchange (sale type 3). Statuses 4 and 5 have no branch here, so for them the texts
     * and flags keep their earlier values.
     */
    private void handlerChangeStore(){
        int status=entity.get().getStatus();
        showLogisticsHint.set(false);
        showLogistics.set(false);
        //申请中
        if(status==1){
            leftText.set("您已成功发起换货申请，请耐心等待");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(true);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }
        //售后关闭
        if(status==2){
            leftText.set("退款已关闭，如有问题未解决，售后保障期内，您可再 次发起售后申请 或 直接联系客服");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(false);
            showService.set(true);
            showReApply.set(true);
            statusShowTitle.set("退款关闭");
            statusShowDesc.set(entity.get().getCloseTime());
            showProgress.set(false);
        }
        //申请驳回
        if(status==3){
            showProgress.set(false);
            leftText.set("驳回原因");
            showLogisticsNum.set(false);
            showCancelApply.set(false);
            showService.set(true);
            showReApply.set(true);
            statusShowTitle.set("申请不通过");
            statusShowDesc.set(entity.get().getApplicationTime());
            rightText.set(entity.get().getRefuseReason());
        }
        //商家同意换货且快递发货
        if(status==6){
            leftText.set("申请通过，请退货给卖家");
            rightText.set("");
            getFailedTime();
            if(entity.get().getChangedType()==1){
                leftText.set("该售后已转为退货退款，请退货给商家 ");
            }
            showTime.set(true);
            showLogisticsNum.set(true);
            showCancelApply.set(true);
            showLogisticsHint.set(true);
            showService.set(false);
            showReApply.set(false);
            showProgress.set(true);
        }
        //商家同意换货且到店换货
        if(status==7&&entity.get().getSaleAfterMethod()==2){
            leftText.set("申请通过，请退货给卖家");
            rightText.set("");
            getFailedTime();
            showTime.set(true);
            if(entity.get().getChangedType()==1){
                leftText.set("该售后已转为退货退款，请退货给商家 ");
            }
            showLogisticsNum.set(false);
            showCancelApply.set(true);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }else if(status==7){
            leftText.set("换货中，请耐心等待");
            rightText.set("");
            showLogisticsNum.set(false);
            showCancelApply.set(true);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }
        //买家退货到卖家
        if(status==8){

            // Status 8 text depends on the method: in-store (2) says the merchant will exchange
            // the item, and anything else says the replacement will be shipped.
            if(entity.get().getSaleAfterMethod()==2){
                leftText.set("商家将为您换货，请耐心等待");
            }else {
                leftText.set("商家将寄出换货商品，请耐心等待");

            }
            rightText.set("");
            // Address and logistics are forced off here. The fetch later recomputes both, and for
            // exchange status 8 they still end up false.
            showAddress.set(false);
            showLogistics.set(false);
            showLogisticsNum.set(false);
            showCancelApply.set(true);
            showService.set(true);
            showReApply.set(false);
            showProgress.set(true);
        }
        //换货成功
        if(status==9){
              leftText.set("换货成功");
              rightText.set("");
              showLogisticsNum.set(false);
              showCancelApply.set(false);
              showService.set(true);
              showReApply.set(false);
              showProgress.set(true);
        }
    }
    /**
     * Clears the list, then builds four steps: submit, merchant review, receipt confirmed and
     * final result. Refund-only skips the receipt step, so it shows three items. The items are
     * added to the list first and adjusted by status afterwards. Statuses 2 and 3 match no branch,
     * so their items keep their constructor defaults.
     */
    private void handlerRefundProgress() {
        observableList.clear();
        int status =entity.get().getStatus();
         RefundStatusModel model1 = new RefundStatusModel();
         model1.setStatusName("提交申请");
         model1.setStatusTime(entity.get().getCreateTime());
         RefundStatusModel model2 = new RefundStatusModel();
         model2.setStatusName("商家审核");
         model2.setStatusTime(entity.get().getApplicationTime());
         RefundStatusModel model3 = new RefundStatusModel();
         model3.setStatusName("确认收货");
         // Steps 3 and 4 both start with the refund time. Types 2 and 3 replace step 3 with the
         // goods-received time, and type 3 also replaces step 4 with the delivery time.
         model3.setStatusTime(entity.get().getRefundTime());
         RefundStatusModel model4 = new RefundStatusModel();
         model4.setStatusName("退款成功");
         model4.setStatusTime(entity.get().getRefundTime());
          RefundOrderProfileProgressItemViewModel item1 = new RefundOrderProfileProgressItemViewModel(this, false, true, model1);
         RefundOrderProfileProgressItemViewModel item2 = new RefundOrderProfileProgressItemViewModel(this, false, false, model2);
         RefundOrderProfileProgressItemViewModel item3 = new RefundOrderProfileProgressItemViewModel(this, false, false, model3);
         RefundOrderProfileProgressItemViewModel item4 = new RefundOrderProfileProgressItemViewModel(this, true, false, model4);
         model4.setStatusName("退款成功");
         if (entity.get().getSaleType() == 1) {
             model1.setStatusName("提交申请");
             observableList.add(item1);
             observableList.add(item2);
             observableList.add(item4);
         }else if (entity.get().getSaleType() == 2) {
             model1.setStatusName("提交申请");
             model3.setStatusTime(entity.get().getReceiveGoodsTime());
             observableList.add(item1);
             observableList.add(item2);
             observableList.add(item3);
             observableList.add(item4);
         }else {
             // The exchange wording renames the first step and the final step, which now reads
             // exchange success instead of refund success.
             model1.setStatusName("提交审核");
             model4.setStatusName("换货成功");
             model3.setStatusTime(entity.get().getReceiveGoodsTime());
             observableList.add(item1);
             observableList.add(item2);
             observableList.add(item3);
             observableList.add(item4);
         }
        if(entity.get().getSaleType() == 3){
            model4.setStatusTime(entity.get().getDelivery_time());
        }
         // Pending: only the first step is complete, and the highlight colour links it to the
         // review step.
         if (status == 1) {
             item1.setIsComplete(true);
             item1.setLeftLineColor(0);
             item1.setRightLineColor(Color.parseColor("#FFCC38"));
             item2.setIsComplete(false);
             item2.setLeftLineColor(Color.parseColor("#FFCC38"));
             item2.setRightLineColor(-1);
             item3.setIsComplete(false);
             item3.setLeftLineColor(-1);
             item3.setRightLineColor(-1);
             item4.setIsComplete(false);
             item4.setLeftLineColor(-1);
             item4.setRightLineColor(0);
         }
         // Approved: the first three steps are marked complete. Because refund-only has no step 3,
         // its final step's left line takes the highlight instead.
         if (status == 4) {
             item1.setIsComplete(true);
             item1.setLeftLineColor(0);
             item1.setRightLineColor(Color.parseColor("#FFCC38"));
             item2.setIsComplete(true);
             item2.setLeftLineColor(Color.parseColor("#FFCC38"));
             item2.setRightLineColor(Color.parseColor("#FFCC38"));
             item3.setIsComplete(true);
             item3.setLeftLineColor(Color.parseColor("#FFCC38"));
             item3.setRightLineColor(-1);
             item4.setIsComplete(false);
             if (entity.get().getSaleType() == 1) {
                 item4.setLeftLineColor(Color.parseColor("#FFCC38"));
             } else {
                 item4.setLeftLineColor(-1);
             }
             item4.setRightLineColor(0);
         }
         // Merchant agreed (6) or in progress (7): submit and review are complete. The receipt
         // step is highlighted on its left side but not yet complete.
         if (status == 7 || status == 6) {
             item1.setIsComplete(true);
             item1.setLeftLineColor(0);
             item1.setRightLineColor(Color.parseColor("#FFCC38"));
             item2.setIsComplete(true);
             item2.setLeftLineColor(Color.parseColor("#FFCC38"));
             item2.setRightLineColor(Color.parseColor("#FFCC38"));
             item3.setIsComplete(false);
             item3.setLeftLineColor(Color.parseColor("#FFCC38"));
             item3.setRightLineColor(-1);
             item4.setIsComplete(false);
             if (entity.get().getSaleType() == 1) {
                 item4.setLeftLineColor(Color.parseColor("#FFCC38"));
             } else {
                 item4.setLeftLineColor(-1);
             }
             item4.setRightLineColor(0);
         }
         // Refund success (5) and exchange success (9) mark all four steps complete, with
         // highlighted connecting lines.
         if (status == 5 || status == 9) {
             item1.setIsComplete(true);
             item1.setLeftLineColor(0);
             item1.setRightLineColor(Color.parseColor("#FFCC38"));
             item2.setIsComplete(true);
             item2.setLeftLineColor(Color.parseColor("#FFCC38"));
             item2.setRightLineColor(Color.parseColor("#FFCC38"));
             item3.setIsComplete(true);
              item3.setLeftLineColor(Color.parseColor("#FFCC38"));
              item3.setRightLineColor(Color.parseColor("#FFCC38"));
            item4.setIsComplete(true);
            item4.setLeftLineColor(Color.parseColor("#FFCC38"));
            item4.setRightLineColor(0);
        }
        // Status 8: the first three steps are complete and the final step is still pending.
        if(status==8){
            item1.setIsComplete(true);
            item1.setLeftLineColor(0);
            item1.setRightLineColor(Color.parseColor("#FFCC38"));
            item2.setIsComplete(true);
            item2.setLeftLineColor(Color.parseColor("#FFCC38"));
            item2.setRightLineColor(Color.parseColor("#FFCC38"));
            item3.setIsComplete(true);
            item3.setLeftLineColor(Color.parseColor("#FFCC38"));
            item3.setRightLineColor(Color.parseColor("#FFCC38"));
            item4.setIsComplete(false);
            item4.setLeftLineColor(Color.parseColor("#FFCC38"));
            item4.setRightLineColor(0);
        }
    }

    /**
     * The confirm button dismisses the dialog before cancelApply runs, and the cancel button only
     * dismisses. The dialog is shown on the top activity's fragment manager.
     */
    private void cancelApplyDialog(){
        RobotDialog dialog = new RobotDialog();
        dialog.setContent("确认撤销本次申请吗\n如问题未能解决,您可以再次发起申请")
                .setCancelText("我再想想")
                .setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setConfirmText("确认")
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        cancelApply();
                    }
                });
        dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(),"");
    }
    /**
     * Maps a status to a headline, description, colour, progress flag and texts in a single
     * switch. Statuses 2 and 8 share the closed state, and status 6 also starts the countdown
     * through handleInvalid. Any unlisted status changes nothing.
     */
    private void handleStatus(AfterSaleBean bean){
        switch (bean.getStatus()){
            // 申请中
            case 1:
                statusShowTitle.set("请等待商家处理");
                statusShowDesc.set("预计48小时内完成审核");
                showProgress.set(true);
                topBackgroundColor.set(Color.parseColor("#5AB1B0"));
                leftText.set("您已成功发起退款申请，请耐心等待");
                rightText.set("");
                break;
            // 售后关闭
            case 2:
            case 8:
                statusShowTitle.set("退款关闭");
                statusShowDesc.set(bean.getCloseTime());
                topBackgroundColor.set(Color.parseColor("#C1AF99"));
                showProgress.set(false);
                leftText.set("退款已关闭，如有问题未解决，售后保障期内，您可再 次发起售后申请 或 直接联系客服");
                rightText.set("");
                break;
            // 申请驳回
            case 3:
                statusShowTitle.set("申请不通过");
                showProgress.set(false);
                statusShowDesc.set(bean.getApplicationTime());
                topBackgroundColor.set(Color.parseColor("#C1AF99"));
                leftText.set("驳回原因");
                rightText.set(bean.getRefuseReason());
                break;
            // 申请通过
            case 4:
                statusShowTitle.set("申请通过，请等待商家处理");
                statusShowDesc.set("预计48小时内完成退款");
                showProgress.set(true);
                topBackgroundColor.set(Color.parseColor("#5AB1B0"));
                leftText.set("申请通过，请耐心等待退款");
                rightText.set("");
                break;
            // 退款成功
            case 5:
                statusShowTitle.set("退款成功");
                showProgress.set(true);
                statusShowDesc.set(bean.getRefundTime());
                leftText.set("退款成功");
                topBackgroundColor.set(Color.parseColor("#5AB1B0"));
                break;
            case 6:
                statusShowTitle.set("申请通过，请退货给商家");
                showProgress.set(true);
                statusShowDesc.set("预计48小时内完成退款");
                topBackgroundColor.set(Color.parseColor("#5AB1B0"));
                leftText.set("商家已同意退货申请，请尽早退货。");
                rightText.set("");
                handleInvalid(bean);
                break;
            //退货中
            case 7:
                statusShowTitle.set("退货中，请耐心等待");
                statusShowDesc.set("");
                showProgress.set(true);
                topBackgroundColor.set(Color.parseColor("#5AB1B0"));
                leftText.set("您已成功发起退款申请，请耐心等待");
                rightText.set("");
                break;
            default:
                break;
        }
    }
    /**
     * Counts down to the bean's fail time like getFailedTime, but writes into statusShowDesc with
     * two-digit padding. For example, 1 day 5 hours 7 minutes reads "还剩01天05时07分". It shares
     * countDownTimer, so whichever method runs first owns the timer.
     */
    private void handleInvalid(AfterSaleBean bean) {
        long time= TimeUtils.string2Millis(bean.getFailTime());

        long current=System.currentTimeMillis();
        if(countDownTimer==null){
            countDownTimer = new CountDownTimer(time-current, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    TimeEntity entity= com.robot.baselibs.utils.TimeUtils.millisToStringShort(millisUntilFinished);
                    statusShowDesc.set("还剩"+String.format("%02d",entity.getDay())+"天" +String.format("%02d",entity.getHour())+"时"+String.format("%02d",entity.getMinute())+"分");

                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    /**
     * Posts the record id with status 2 to update the status. On success it shows a toast and
     * refetches with the same order, after-sale and order goods ids, which rebuilds the whole
     * screen from the new status.
     */
    private void cancelApply(){
        Map<String ,Object>map=new HashMap<>();
        map.put("id",entity.get().getId());
        map.put("status",2);
       AfterSaleServiceFactory.updteStatus(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<Object>>(this) {
           @Override
           public void onNext(BaseResponse<Object> response) {
                ToastUtils.showShort("取消成功");
               fetchAfterSaleProfile(entity.get().getOrderId(),entity.get().getId(),entity.get().getOrderGoodsId());
           }
       });
    }

    /**
     * Maps reason codes 0 to 8 to fixed labels, and any other code to "未知原因" (unknown reason). For
     * example, 4 gives "不喜欢/不想要了".
     */
    private String handlerRefundReason(int status){
         switch (status){
             case 0:
                 return  "描述不符";
             case 1:
                 return  "质量问题";
             case 2:
                 return  "少件";
             case 3:
                 return  "商品破损";
             case 4:
                 return  "不喜欢/不想要了";
             case 5:
                 return  "快递一直没收到";
             case 6:
                 return  "无快递跟踪记录";
             case 7:
                 return  "假货";
             case 8:
                 return  "其他";
             default:
                 return "未知原因";
         }
    }
    private void initLiveData(){

    }

    public void fetchAfterSaleAddress(){

    }

}
