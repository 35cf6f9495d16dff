/*
 * Backs one goods row on an order detail screen: the constructor copies an OrderGoodsBean into
 * observable fields and preformats the count and price text, and three binding commands react to
 * taps. showPick switches the parent OrderProfileViewModel between showing all goods and a single
 * one, using the current pickUpText label to choose the direction, so the label and the parent's
 * list must be kept in step through setPickUpText. toPorfile opens the goods detail screen
 * directly. For goods type 2 it first fetches the shop's horizontal goods page and opens that page
 * at the tapped goods. doRefund packs the goods into an ApplyAfterSaleModel and opens the
 * after-sale type screen with the parent order's status.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import api.GoodsServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.lannetra.personal.model.ApplyAfterSaleModel;
import com.lannetra.personal.ui.AfterSaleTypeActivity;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.lannetra.personal.ui.HorGoodsActivity;
import com.lannetra.personal.vm.OrderProfileViewModel;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.model.order.OrderGoodsBean;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.utils.BizUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class OrderProfileItemViewModel extends ItemViewModel<OrderProfileViewModel> {

    /**
     * The order line shown by this row, set in the constructor and read by every command, so the
     * commands rely on construction having completed.
     */
    public ObservableField<OrderGoodsBean> entity = new ObservableField<>();
    /**
     * Set to true in the constructor; nothing in this class changes it afterwards.
     */
    public ObservableField<Boolean> isGonePick = new ObservableField<>();
    /**
     * Taken from item.getSupportRefund() at construction and not refreshed later.
     */
    public ObservableField<Boolean> isShowRefund = new ObservableField<>();
    /**
     * Label of the expand/collapse control; showPick reads its wording to decide which parent
     * method to call, so the text is part of the logic.
     */
    public ObservableField<String> pickUpText = new ObservableField<>();
    public ObservableField<SpannableString> productCount = new ObservableField<>();
    public ObservableField<SpannableString> productMoney = new ObservableField<>();
    /**
     * Position of this row in the parent's list, as passed to the constructor.
     */
    public int pos;


    //绑定命令：展开全部
    public BindingCommand showPick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A label containing 显示 ("show") means the list is collapsed, so all items are
            // requested; any other label collapses to one. The constructor's label 收起另外N件商品 has no
            // 显示, so the first tap calls setSingleItem.
            if (pickUpText.get().contains("显示")) {
                viewModel.setAllItem();
            } else{
                viewModel.setSingleItem();
            }
        }
    });

    //绑定命令：跳转商品详情
    public BindingCommand toPorfile = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // goodsType is compared numerically, so "2" and "2.0" both take the activity-goods
            // path, while an empty or null type goes straight to the plain detail screen.
            if (!TextUtils.isEmpty(entity.get().getGoodsType()) && Double.parseDouble(entity.get().getGoodsType()) == 2) {
                // 活动商品
                fetchGoods(entity.get().getGoodsId(),entity.get().getShopId());
            } else {
                // 普通商品

                Intent intent = new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
                // GoodsDetailActivity receives only the goods id, under the key GOODS_ID.
                intent.putExtra("GOODS_ID", entity.get().getGoodsId());
                com.robot.baselibs.util.ActivityUtils.startActivity(intent);
            }
        }


    });


    //绑定命令：申请售后
    public BindingCommand doRefund = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The order status is read from the parent view model's entity, so the parent must
            // have loaded its order info before this row is tapped.
            Intent intent = new Intent(com.robot.baselibs.util.ActivityUtils.getTopActivity(), AfterSaleTypeActivity.class);
            intent.putExtra("order_product", convertApplyAfterSaleModel(entity.get()));
            intent.putExtra("order_status", viewModel.entity.get().getOrderInfo().getOrderStatus());
            // This row passes the delivery money as the literal "0.00".
            intent.putExtra("order_deliver_money","0.00");
            com.robot.baselibs.util.ActivityUtils.startActivity(intent);
        }
    });

    /**
     * Copies the fields the after-sale flow needs; the order-goods line id is written both as id
     * and as orderGoodsId.
     */
    private ApplyAfterSaleModel convertApplyAfterSaleModel(OrderGoodsBean product) {
        ApplyAfterSaleModel applyAfterSaleModel = new ApplyAfterSaleModel();
        applyAfterSaleModel.setGoodsCover(product.getGoodsCover());
        applyAfterSaleModel.setGoodsId(product.getGoodsId());
        applyAfterSaleModel.setGoodsName(product.getGoodsName());
        applyAfterSaleModel.setGoodsNum(product.getGoodsNum());
        applyAfterSaleModel.setId(product.getId());
        applyAfterSaleModel.setOrderGoodsId(product.getId());
        applyAfterSaleModel.setPayPrice(product.getPayPrice());
        applyAfterSaleModel.setSkuDesc(product.getSkuDesc());
        applyAfterSaleModel.setOrderId(product.getOrderId());
        return applyAfterSaleModel;
    }

    public OrderProfileItemViewModel(OrderProfileViewModel viewModel, int itemType, OrderGoodsBean item, int pos, int size) {
        super(viewModel);
        this.pos = pos;
        // The size passed in is embedded in the label, e.g. size 3 gives 收起另外3件商品; the label holds
        // no 显示, which is the text showPick checks for.
        pickUpText.set("收起另外" + size + "件商品");
        entity.set(item);
        isGonePick.set(true);
        isShowRefund.set(item.getSupportRefund());
        //处理价格大小
        productCount.set(BizUtils.resizeIntegralNumber1("x " + item.getGoodsNum()));
        // The price is formatted twice: getDoubleString turns payPrice into text, and the inner
        // resizeIntegralNumber1 result becomes a String again through concatenation. Then "¥" is
        // prefixed and the whole text is formatted once more.
        productMoney.set(BizUtils.resizeIntegralNumber1("¥" + BizUtils.resizeIntegralNumber1(BizUtils.getDoubleString(item.getPayPrice()) + "")));
    }

    /**
     * Replaces the label that showPick tests, so a caller switching the list between all and
     * single items has to set text that matches the new state.
     */
    public void setPickUpText(String pickText) {
        pickUpText.set(pickText);
    }




    /**
     * 获取活动商品-横向平铺查询
     */
    private static void fetchGoods(String curGoods, String shopId) {
        // Requests the first page of eight goods for the shop; the tapped goods can only be opened
        // at its own index if it is among these eight.
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("page", 1);
        params.put("pageSize", 8);

        GoodsServiceFactory.shopGoodsListHorizontal(params)
                .subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>> baseResponse) {
                        List<String> pictureList = new ArrayList<>();
                        // Index of the current goods in the fetched list; if it is not found, i
                        // falls back to 0, the first goods of the page.
                        int i = 0;
                        // Linear search by goods id; on a match the loop breaks with i at that
                        // goods' index, e.g. a match on the fourth goods leaves i at 3.
                        for (ShopGoodsHorizontalBean entity : baseResponse.getData().getList()) {
                            if (StringUtils.equals(entity.getGoodsId(), curGoods)) {
                                break;
                            }
                            i++;
                        }
                        // i reaches the list size only when nothing matched, e.g. 8 for a full
                        // page; an empty list also ends with i at 0.
                        if (i >= baseResponse.getData().getList().size()) {
                            i = 0;
                        }
                        Intent intent = new Intent(ActivityUtils.getTopActivity(), HorGoodsActivity.class);
                        // The whole fetched page is serialised by fastjson into one JSON string
                        // and sent to HorGoodsActivity, together with shopId and the start index
                        // pos.
                        intent.putExtra("goods", JSON.toJSONString(baseResponse.getData().getList()));
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("pos", i);
                        ActivityUtils.startActivity(intent);

                    }


                });
    }

    public void setListItem(int i) {
    }

}
