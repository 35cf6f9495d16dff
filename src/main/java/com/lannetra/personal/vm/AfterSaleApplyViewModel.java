/*
 * Backs an after-sale application form for one order line, where type 1, 2 or 3 is a refund, a
 * return or an exchange, as the titles set in setType show. setEntity stores the order line and
 * fills the quantity and money texts, then calls fetchMaxRefundPrice, whose response replaces the
 * hint and amount and posts the limits on LiveDataBus keys. Goods status and reason come from
 * popups and are kept as codes, with -1 meaning none chosen. Photo URLs go into pictures and
 * observableList through addPic and the "delete_after_pic" bus observer, which is registered in
 * the constructor and removed in onCleared. submitApply checks what the type requires, then
 * doSubmit posts one map and opens the refund profile screen. setType and setEntity have to run
 * before the commands, which read isOnlyMoney and entity without null checks.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import api.AfterSaleServiceFactory;
import api.CommonServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.model.ApplyAfterSaleModel;
import com.lannetra.personal.ui.AfterSaleApplyActivity;
import com.lannetra.personal.ui.AfterSaleDescriptionActivity;
import com.lannetra.personal.ui.AfterSaleStoreMethodActivity;
import com.lannetra.personal.ui.AfterSaleTypeActivity;
import com.lannetra.personal.ui.RefundProfileActivity;
import com.lannetra.personal.view.SelectAfterSaleCausePopupWindow;
import com.lannetra.personal.view.SelectGoodsStatusPopupWindow;
import com.lannetra.personal.vm.item.UploadPhotoItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.FileRequestBody;
import com.robot.baselibs.common.api.FileUploadObserver;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.aftersale.OrderGoodsRefundPriceEntity;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.BizUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MultipartBody;

public class AfterSaleApplyViewModel extends RobotBaseViewModel {
    /**
     * Order line under application. add, doSubmit and fetchMaxRefundPrice all dereference it, so
     * setEntity must have run first.
     */
    public ObservableField<ApplyAfterSaleModel> entity = new ObservableField<>();
    public ObservableField<String> refundCauseTitle = new ObservableField<>();
    public ObservableField<String> refundDescrptionTitle = new ObservableField<>();
    public ObservableField<String> afterSaleStoreMethodTitle = new ObservableField<>();
    public ObservableField<String> goodsMoney = new ObservableField<>();
    public ObservableField<String> maxMoney = new ObservableField<>();
    public ObservableField<String> maxApplyNum = new ObservableField<>();
    public ObservableField<String> refundMoneyHint = new ObservableField<>();
    public ObservableField<String> goodStatus = new ObservableField<>();
    public ObservableField<String> cause = new ObservableField<>();
    public ObservableField<String> afterSaleStoreMethodContent = new ObservableField<>("");
    public ObservableField<String> desc = new ObservableField<>();

    public ObservableField<Boolean> isShop = new ObservableField<>(false);
    public ObservableField<ShopListBean> shop = new ObservableField<>();
    public ObservableField<String> openTime = new ObservableField<>();
    public ObservableField<String> shopTag = new ObservableField<>();
    /**
     * Sale type set by setType. It picks the required choices in submitApply, the refundPrice in
     * doSubmit and the "sale_method" extra for the store-method screen.
     */
    public ObservableField<Integer> isOnlyMoney = new ObservableField<>();
    public ObservableList<UploadPhotoItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<UploadPhotoItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.personal_item_photo);
    //退款说明
    public BindingCommand toDescription = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            //退款说明
            ActivityUtils.startActivity(AfterSaleDescriptionActivity.class);
        }
    });

    /**
     * Codes chosen in the popups, with -1 until a choice is made. logisticsStatus becomes 1 for
     * received or 2 for not received, and refundReason becomes 0 to 4.
     */
    private int logisticsStatus = -1;
    private int refundReason = -1;
    /**
     * Uploaded photo URLs, in the order they were added. They are sent as "picture" and kept in
     * step with the non-empty items of observableList.
     */
    private List<String> pictures = new ArrayList<>();
    private Observer<String> deletePicObserver;

    //提交申请
    public BindingCommand submitApply = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // numValue is the quantity that is sent, not the displayed num. It comes from
            // setEntity and from the first fetched available count, and a value of "0" stops
            // submission here.
            if (numValue.equals("0")) {
                ToastUtils.showShort("您申请的商品数量超过购买数量!");
                return;
            }
            // Type 1 needs both a goods status and a reason. Types 2 and 3 need a reason and a
            // non-empty store-method text, so for them logisticsStatus may still be -1 when sent.
            if (isOnlyMoney.get() == 1) {
                if (logisticsStatus == -1) {
                    ToastUtils.showShort("请选择货物状态");
                    return;
                }
                if (refundReason == -1) {
                    ToastUtils.showShort("请选择退款原因");
                    return;
                }
            }
            if (isOnlyMoney.get() == 2) {
                if (refundReason == -1) {
                    ToastUtils.showShort("请选择退货原因");
                    return;
                }
                if (StringUtils.isEmpty(afterSaleStoreMethodContent.get())) {
                    ToastUtils.showShort("请选退货方式");
                    return;
                }
            }
            if (isOnlyMoney.get() == 3) {
                if (refundReason == -1) {
                    ToastUtils.showShort("请选择换货原因");
                    return;
                }
                if (StringUtils.isEmpty(afterSaleStoreMethodContent.get())) {
                    ToastUtils.showShort("请选换货方式");
                    return;
                }
            }
            doSubmit();
        }
    });

    //选择货物状态
    public BindingCommand selectGoodsStatus = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // The clicked view's id selects the status. Any id other than the two buttons leaves
            // goodStatus and logisticsStatus unchanged.
            SelectGoodsStatusPopupWindow selectGoodsStatusPopupWindow = new SelectGoodsStatusPopupWindow(ActivityUtils.getTopActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = v.getId();
                    if (i == R.id.icon_btn_no_collection) {
                        goodStatus.set("未收到货");
                        logisticsStatus = 2;

                    } else if (i == R.id.icon_btn_collection) {
                        goodStatus.set("已收到货");
                        logisticsStatus = 1;

                    }
                }
            });
            // Shown at the bottom centre over the top activity's content view, which is also the
            // activity the popup was built with.
            selectGoodsStatusPopupWindow.showAtLocation((View) ActivityUtils.getTopActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    });

    //退货/换货方式
    public BindingCommand afterSaleStoreMethod = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), AfterSaleStoreMethodActivity.class);
            // The store-method screen receives the current sale type, so it can tell a return from
            // an exchange.
            intent.putExtra("sale_method", isOnlyMoney.get());
            ActivityUtils.startActivity(intent);
        }
    });

    /**
     * num is the quantity shown and stepped by sub and add. The submit check and the request use
     * numValue instead.
     */
    public ObservableField<String> num = new ObservableField<>();
    public String numValue = "1";
    public String priceValue = "0.00";
    //减货
    public BindingCommand sub = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // Decrements but never below 1. For example, 3 becomes 2 and 1 stays 1. A non-numeric
            // num would make Integer.valueOf throw.
            int n = Integer.valueOf(num.get());
            if (n > 1) {
                n = n - 1;
            }
            num.set(n + "");
        }
    });
    //加货
    public BindingCommand add = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            int n = Integer.valueOf(num.get());
            // The upper limit is the entity's purchased goods count. With a count of 2, a num of 2
            // stays 2.
            if (n < Integer.valueOf(entity.get().getGoodsNum())) {
                n = n + 1;
            }
            num.set(n + "");
        }
    });


    //选择售后原因
    public BindingCommand selectAfterSaleCause = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // The five cause buttons map to reason codes 0 to 4. Any other id keeps the previous
            // cause.
            SelectAfterSaleCausePopupWindow selectGoodsStatusPopupWindow = new SelectAfterSaleCausePopupWindow(ActivityUtils.getTopActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = v.getId();
                    if (i == R.id.icon_btn_cause_1) {
                        cause.set("描述不符");
                        refundReason = 0;
                    } else if (i == R.id.icon_btn_cause_2) {
                        cause.set("质量问题");
                        refundReason = 1;

                    } else if (i == R.id.icon_btn_cause_3) {
                        cause.set("少件/漏发");
                        refundReason = 2;

                    } else if (i == R.id.icon_btn_cause_4) {
                        cause.set("商品破损");
                        refundReason = 3;

                    } else if (i == R.id.icon_btn_cause_5) {
                        cause.set("不想要了");
                        refundReason = 4;

                    }
                }
            });
            selectGoodsStatusPopupWindow.showAtLocation((View) ActivityUtils.getTopActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    });


    public AfterSaleApplyViewModel(Application application) {
        super(application);
        // The list starts with one item whose URL is empty. addPic inserts real photos in front of
        // it and removes it once three photos are present.
        observableList.add(new UploadPhotoItemViewModel(this, ""));
        // observeForever is not bound to a lifecycle, so the observer is kept in deletePicObserver
        // for onCleared to remove.
        LiveDataBus.get().with("delete_after_pic", String.class).observeForever(deletePicObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                UploadPhotoItemViewModel matchedItem = null;
                // If two items share the URL, the last match is the one removed.
                for (UploadPhotoItemViewModel item : observableList) {
                    if (StringUtils.equals(item.url.get(), s)) {
                        matchedItem = item;
                    }
                }
                if (matchedItem != null) {
                    pictures.remove(matchedItem.url.get());
                    observableList.remove(matchedItem);
                }
                // Restores the empty item once the three-photo limit is left. Example: [c,b,a]
                // with pictures of size 3; deleting b leaves [c,a], size 2, so an empty item is
                // appended, giving [c,a,empty].
                if (pictures.size() == 2) {
                    observableList.add(new UploadPhotoItemViewModel(AfterSaleApplyViewModel.this, ""));
                }
            }
        });
    }

    private void doSubmit() {
        Map<String, Object> map = new HashMap<>();
        map.put("saleType", isOnlyMoney.get());
        map.put("goodsId", entity.get().getGoodsId());
        map.put("goodsNumber", numValue);
        map.put("orderGoodsId", entity.get().getId());
        map.put("orderId", entity.get().getOrderId());
        // Refund and return send the displayed amount goodsMoney; an exchange sends "0".
        if (isOnlyMoney.get() == 1 || isOnlyMoney.get() == 2) {
            map.put("refundPrice", goodsMoney.get());
        } else {
            map.put("refundPrice", "0");
        }
        map.put("refundReason", refundReason);
        map.put("logisticsStatus", logisticsStatus);
        map.put("picture", pictures);
        map.put("status", 1);
        //1物流寄回，2到店退货
        map.put("saleAfterMethod", "1");
        // saleAfterMethod defaults to "1" and becomes "2" with a shopId when isShop is true. In
        // that case shop must hold a value or getShopId fails.
        if (isShop.get()) {
            map.put("shopId", shop.get().getShopId());
            map.put("saleAfterMethod", "2");
        }
        map.put("refundInstruction", desc.get());
        // onNext only runs for a response that arrives. The base subscriber is given this view
        // model.
        AfterSaleServiceFactory.insert(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<String>>(AfterSaleApplyViewModel.this) {
            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                Intent intent = new Intent(ActivityUtils.getTopActivity(), RefundProfileActivity.class);
                intent.putExtra("after_sale_orderid", entity.get().getOrderId());
                intent.putExtra("after_sale_goods_id", entity.get().getOrderGoodsId());
                // The response's data string is forwarded as "after_sale_id", together with the
                // order and order-goods ids taken from entity.
                intent.putExtra("after_sale_id", baseResponse.getData());
                ActivityUtils.startActivity(intent);
                // Both the apply screen and the type-selection screen are closed after the profile
                // screen is started.
                ActivityUtils.finishActivity(AfterSaleApplyActivity.class);
                ActivityUtils.finishActivity(AfterSaleTypeActivity.class);
            }
        });
    }

    /**
     * Type 1 sets no store-method title, and a value outside 1 to 3 only sets isOnlyMoney. The
     * description title differs only for an exchange.
     */
    public void setType(int type) {
        isOnlyMoney.set(type);
        if (type == 1) {
            refundCauseTitle.set("退款原因");
            refundDescrptionTitle.set("退款说明");
        } else if (type == 2) {
            refundCauseTitle.set("退货原因");
            afterSaleStoreMethodTitle.set("退货方式");
            refundDescrptionTitle.set("退款说明");
        } else if (type == 3) {
            refundCauseTitle.set("换货原因");
            afterSaleStoreMethodTitle.set("换货方式");
            refundDescrptionTitle.set("换货说明");
        }
    }

    /**
     * Photos are prepended, so the newest comes first. Trace: [empty] → add a → [a,empty] → add b
     * → [b,a,empty] → add c removes index 2, the empty item, then gives [c,b,a].
     */
    public void addPic(String url) {
        pictures.add(url);
        if (observableList.size() == 3) {
            observableList.remove(2);
        }
        observableList.add(0, new UploadPhotoItemViewModel(this, url));
    }

    /**
     * The texts set here come from the entity's payPrice and the given freight. They are
     * provisional, since fetchMaxRefundPrice overwrites refundMoneyHint, goodsMoney and
     * maxApplyNum when it returns.
     */
    public void setEntity(ApplyAfterSaleModel entity, String freight) {
        this.entity.set(entity);
        numValue = entity.getGoodsNum();
        num.set(entity.getGoodsNum());
        maxApplyNum.set("最多可申请" + entity.getGoodsNum() + "件");
        refundMoneyHint.set("可修改，最多￥" + entity.getPayPrice() + "，含邮费￥" + freight);
        // maxMoney is set only here, so it keeps the entity's pay price even after a fetch.
        maxMoney.set("最多￥" + BizUtils.resizeIntegralNumber1("" + BizUtils.getDoubleString(entity.getPayPrice())));
        goodsMoney.set("" + BizUtils.resizeIntegralNumber1(BizUtils.getDoubleString(entity.getPayPrice())));

        fetchMaxRefundPrice();
    }

    /**
     * Stays 0 until the first price response. That response copies its available count into
     * defaultNum and numValue, and later responses leave numValue alone.
     */
    public int defaultNum = 0;

    /**
     * The file is sent as the multipart field "file" under its own name. The same observer wraps
     * the request body and receives the upload result.
     */
    public void doUpload(File file, FileUploadObserver observer) {
        FileRequestBody fileRequestBody = new FileRequestBody(file, observer);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        CommonServiceFactory.uploadPic(body).subscribe(observer);
    }

    //获取最大可申请退款金额
    public void fetchMaxRefundPrice() {
        // The request is for the quantity in numValue together with the order-goods id, so the
        // first call uses the goods count copied by setEntity.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsNum", numValue);
        map.put("orderGoodsId", entity.get().getId());
        AfterSaleServiceFactory.orderGoodsRefundPrice(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<OrderGoodsRefundPriceEntity>>(AfterSaleApplyViewModel.this) {
            @Override
            public void onNext(BaseResponse<OrderGoodsRefundPriceEntity> orderGoodsRefundPriceEntityBaseResponse) {
                refundMoneyHint.set("可修改，最多￥" + orderGoodsRefundPriceEntityBaseResponse.getData().getAvailablePrice() + "，含邮费￥" + orderGoodsRefundPriceEntityBaseResponse.getData().getRefundFreight());
                goodsMoney.set("" + BizUtils.resizeIntegralNumber1(BizUtils.getDoubleString(orderGoodsRefundPriceEntityBaseResponse.getData().getAvailablePrice())));
                if (defaultNum == 0) {
                    defaultNum = orderGoodsRefundPriceEntityBaseResponse.getData().getAvailableNum();
                    numValue = "" + defaultNum;
                    // The first available count is posted on "set_num", and set_max_money and
                    // set_max_num are then posted on every response. All three go out through
                    // postValue, so observers receive them asynchronously.
                    LiveDataBus.get().with("set_num", Integer.class).postValue(defaultNum);
                }
                maxApplyNum.set("最多可申请" + defaultNum + "件");
                LiveDataBus.get().with("set_max_money", Double.class).postValue(orderGoodsRefundPriceEntityBaseResponse.getData().getAvailablePrice());
                LiveDataBus.get().with("set_max_num", Integer.class).postValue(orderGoodsRefundPriceEntityBaseResponse.getData().getAvailableNum());
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the observer registered in the constructor. Without this, the bus would keep
        // delivering to a cleared view model.
        LiveDataBus.get().with("delete_after_pic", String.class).removeObserver(deletePicObserver);
    }
}
