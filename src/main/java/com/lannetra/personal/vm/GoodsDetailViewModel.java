/*
 * Drives a product detail screen through data-binding fields and commands. getGoodsDetail loads
 * coupons, points and the product record, then fills the banner, price, activity and stock fields
 * from that record. The buy, group-buy and add-to-cart commands go through selectSku, which loads
 * SKU data once and opens the SKU dialog. The dialog's listener either adds to the cart or runs a
 * purchasability check and then opens order confirmation. That path carries curSku, curNum and
 * teamBuyingMode between calls. For group-buy products, a repeating timer refreshes the list of
 * users in the group.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.util.Log;

import androidx.databinding.ObservableField;

import api.GoodsServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.model.VideoAndPicModel;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.lannetra.personal.ui.MembersClubActivity;
import com.lannetra.personal.ui.RechargeActivity;
import com.lannetra.personal.ui.dialog.SelectCouponDialog;
import com.lannetra.personal.vm.item.CollageUserItemViewModel;
import com.robot.baselibs.analysis.DataAnalysisManager;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.event.UpdateCollectEvent;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.goods.CouponBean;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.robot.baselibs.model.goods.ShoppingCartPayBean;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.model.goods.VideoBean;
import com.robot.baselibs.model.teambuying.TeamBuyingGoodsUser;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.AppUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.view.dialog.BaseSkuDialog;
import com.robot.baselibs.view.dialog.NewSkuDialog;
import com.robot.baselibs.view.dialog.RobotSectionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.collections.DiffObservableList;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailViewModel extends RobotBaseViewModel {

    /**
     * Created at most once, by bindTime, and cancelled in onDestroy so its ticks stop requesting
     * data once the screen is gone.
     */
    public CountDownTimer countDownTimer;


    /**
     * Receives the banner list built in getGoodsDetail, with video entries first and image entries
     * after them.
     */
    public SingleLiveEvent<List<VideoAndPicModel>> previewData = new SingleLiveEvent<>();
    /**
     * Assigned only when the detail response arrives. Commands that read it (service, to360, like,
     * coupon) and the SKU and cart requests assume a load has already succeeded.
     */
    public GoodsDetailInfoBean mGoodsDetailBean;
    /**
     * getCoupons appends to this list. The coupon dialog's callback replaces it with whatever list
     * the dialog hands back.
     */
    public List<CouponBean> couponBeans = new ArrayList<>();

    public ObservableField<String> goodsName = new ObservableField<>();
    public ObservableField<String> activityName = new ObservableField<>();
    public ObservableField<String> goodsDesc = new ObservableField<>();
    public ObservableField<String> alreadySaveText = new ObservableField<>();
    public ObservableField<SpannableString> priceByNormal = new ObservableField<>();
    public ObservableField<SpannableString> priceByVip = new ObservableField<>();
    public ObservableField<SpannableString> priceVipByNormal = new ObservableField<>();
    public ObservableField<SpannableString> priceVipByVip = new ObservableField<>();
    public ObservableField<SpannableString> maxShareIncome = new ObservableField<>();
    public ObservableField<String> priceVipEndByNormal = new ObservableField<>();
    public ObservableField<SpannableString> vipSaveByNormal = new ObservableField<>();//开通会员立省
    public ObservableField<Boolean> vipSaveByNormalIsZero = new ObservableField<>();
    public ObservableField<Boolean> hasSamePrceByNormal = new ObservableField<>();
    public ObservableField<Boolean> isVip = new ObservableField<>();
    public ObservableField<Boolean> isNeedToMain = new ObservableField<>();
    public ObservableField<Boolean> isGoldVip = new ObservableField<>();
    public ObservableField<Boolean> isLike = new ObservableField<>();
    public ObservableField<Boolean> hasCoupon = new ObservableField<>();
    public ObservableField<Boolean> has360Preview = new ObservableField<>();
    public ObservableField<Boolean> hasPoint = new ObservableField<>();
    public ObservableField<Boolean> isPullNewActivity = new ObservableField<>();//是否新人专享
    public ObservableField<Boolean> stockDangerous = new ObservableField<>();
    public ObservableField<Boolean> hasActivity = new ObservableField<>();
    public ObservableField<Boolean> isMultipleActivity = new ObservableField<>();//是否为组合购
    public ObservableField<Boolean> isCollageGoods = new ObservableField<>();//是否为拼单
    /**
     * The constructor value is only a placeholder. onBuy overwrites it with a hint built from the
     * product stock whenever the chosen SKU's stock is below 10.
     */
    public ObservableField<String> stockDangerousHint = new ObservableField<>("仅剩8件");

    public ObservableField<Boolean> hasStock = new ObservableField<>();

    public ObservableField<String> point = new ObservableField<>();//购买赠送积分

    /**
     * Both callbacks return false. So on each update the diff sees no matching items, and every
     * row is treated as removed and inserted again.
     */
    public DiffObservableList<CollageUserItemViewModel> collageList = new DiffObservableList<>(new DiffObservableList.Callback<CollageUserItemViewModel>() {
        @Override
        public boolean areItemsTheSame(CollageUserItemViewModel oldItem, CollageUserItemViewModel newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(CollageUserItemViewModel oldItem, CollageUserItemViewModel newItem) {
            return false;
        }
    });
    /**
     * Binds each group-buy user item to the item_collage_use layout through its viewModel
     * variable.
     */
    public ItemBinding<CollageUserItemViewModel> collageItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_collage_use);
    /**
     * Kept so that the add-to-cart and purchase-check callbacks can dismiss the dialog that
     * started them.
     */
    private NewSkuDialog skuDialog;
    private SelectCouponDialog selectCouponDialog;
    private int teamBuyingMode = 2;//参团 开团 1:虚拟开团 2.其他

    public GoodsDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Opens the main activity by class name only when isNeedToMain is true. In both cases it then
     * finishes GoodsDetailActivity.
     */
    public BindingCommand back = new BindingCommand(() -> {
        if (isNeedToMain.get()) {
            ActivityUtils.startActivity("com.jalleza.fcj.ui.mainPage.MainActivity");
        }
        ActivityUtils.finishActivity(GoodsDetailActivity.class);
    });

    /**
     * Shares the product with customer service: name, description, a price with a currency sign,
     * an image URL and a web detail link built from the goods id. With no images, the image
     * argument is an empty string.
     */
    public BindingCommand service = new BindingCommand(() -> {
        if (mGoodsDetailBean.getImages().size() == 0) {
            BizUtils.openServiceWithGoods(ActivityUtils.getTopActivity(), mGoodsDetailBean.getName(), mGoodsDetailBean.getBewrite(), "￥" + mGoodsDetailBean.getPrice(), "", RobotBaseApi.WEB_BASE_URL + "goodsDetail?goodsId=" + mGoodsDetailBean.getGoodsId());
        } else {
            // Uses only the first image, with a query that asks the image host for a
            // 100-pixel-wide, quality-80 resize.
            BizUtils.openServiceWithGoods(ActivityUtils.getTopActivity(), mGoodsDetailBean.getName(), mGoodsDetailBean.getBewrite(), "￥" + mGoodsDetailBean.getPrice(), RobotBaseApi.PIC_BASE_URL + mGoodsDetailBean.getImages().get(0) + "?x-oss-process=image/resize,w_100/quality,Q_80", RobotBaseApi.WEB_BASE_URL + "goodsDetail?goodsId=" + mGoodsDetailBean.getGoodsId());
        }

    });

    public BindingCommand toMemeberCLub = new BindingCommand(() -> {
        if (BizUtils.checkLoginStatus(ActivityUtils.getTopActivity())) {
            com.blankj.utilcode.util.ActivityUtils.startActivity(MembersClubActivity.class);
        }
    });

    /**
     * Logs the upgrade tap before the login check, so the event is recorded even when the user is
     * sent to log in instead.
     */
    public BindingCommand toUpgradeClub = new BindingCommand(() -> {
        DataAnalysisManager.getInstance().onGoodsDetailPlatinumMemberUpgradeBtn();
        if (BizUtils.checkLoginStatus(ActivityUtils.getTopActivity())) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), RechargeActivity.class);
            // The two extras are fixed values that the recharge screen reads; this command never
            // varies them.
            intent.putExtra("members_type", 1222);
            intent.putExtra("members_recharge_type", 1335);
            ActivityUtils.startActivity(intent);
        }
    });

    /**
     * Starts the 360-degree preview screen by class name in this app's package and passes a web
     * URL built from the goods id.
     */
    public BindingCommand to360 = new BindingCommand(() -> {
        Intent intent = new Intent();
        intent.setClassName(AppUtils.getApp().getPackageName(), "com.jalleza.fcj.ui.web.Image360Activity");
        intent.putExtra("WEB_URL", RobotBaseApi.WEB_BASE_URL + "360preview?goodsId=" + mGoodsDetailBean.getGoodsId());
        ActivityUtils.startActivity(intent);
    });

    public BindingCommand like = new BindingCommand(() -> {
        DataAnalysisManager.getInstance().onGoodsDetailWishBtn();
        if (BizUtils.checkLoginStatus(ActivityUtils.getTopActivity())) {
            // The status is taken from the flag before it flips: 1 when the item is currently
            // liked, 0 when not. The flag flips at once, without waiting for the server reply.
            int status = isLike.get() ? 1 : 0;
            isLike.set(!isLike.get());
            toggleCollect(status, mGoodsDetailBean.getGoodsId());
        }
    });


    /**
     * Each tap builds a new dialog from the current list, which shows whatever getCoupons or the
     * last dialog callback left there.
     */
    public BindingCommand coupon = new BindingCommand(() -> {
        DataAnalysisManager.getInstance().onGoodsDetailCouponBtn();
        if (couponBeans != null) {
            selectCouponDialog = SelectCouponDialog.newInstance(couponBeans, mGoodsDetailBean.getGoodsId());
            selectCouponDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "selectCouponDialog");

            // Replaces the field with the dialog's list, so the next dialog opens with that
            // updated state.
            selectCouponDialog.setOnCouponDialogListener(couponBeans1 -> couponBeans = couponBeans1);
        }
    });


    /**
     * Does not touch teamBuyingMode, which only matters on the purchase path that reqCheckGoods
     * follows.
     */
    public BindingCommand addCart = new BindingCommand(() -> selectSku(1));

    /**
     * Sets teamBuyingMode before selectSku, because reqCheckGoods later reads the field and passes
     * it to order confirmation.
     */
    public BindingCommand collage = new BindingCommand(() -> {
        teamBuyingMode = 2;
        selectSku(6);
    }); //我要开团

    /**
     * Same flow as collage, but with mode 1 and SKU type 7.
     */
    public void virtualCollage() {
        teamBuyingMode = 1;
        selectSku(7);//虚拟拼团
    }

    /**
     * Resets teamBuyingMode to 2 so that an earlier virtualCollage call cannot leak its mode into
     * a normal purchase.
     */
    public BindingCommand buy = new BindingCommand(() -> {
        teamBuyingMode = 2;
        selectSku(2);
    });

    /**
     * Opens the shopping cart screen by class name; it does not need a loaded product.
     */
    public BindingCommand toCart = new BindingCommand(() -> {
        DataAnalysisManager.getInstance().onGoodsDetailCartBtn();
        Intent intent = new Intent();
        intent.setClassName(AppUtils.getApp().getPackageName(), "com.jalleza.fcj.ui.cart.activity.ShoppingCartActivity");
        ActivityUtils.startActivity(intent);
    });

    /**
     * The dialog type from the last selectSku call. fetchSku's callback reads it, so it must be
     * set before the fetch starts.
     */
    private int curSkuType = 3;
    /**
     * Cached after the first fetchSku. While it is null, selectSku fetches before it shows the
     * dialog.
     */
    private SkuInfoEntity skuInfoEntity;
    /**
     * The SKU picked in the last onBuy. It preselects the next dialog and supplies ids to
     * reqCheckGoods.
     */
    private SkuInfoEntity.SkuValueGroupBean curSku;
    private int curNum;//商品选择的数量

    /**
     * Stores the type first, because the fetch path opens the dialog later from this field rather
     * than from the argument.
     */
    private void selectSku(int curSkuType) {
        this.curSkuType = curSkuType;
        // The first call loads SKU data and the fetch callback opens the dialog. Later calls reuse
        // the cached entity and open the dialog right away.
        if (null == skuInfoEntity) {
            fetchSku(true);
        } else {
            Log.e("Sku", "======GoodsDetailViewModel========");
            skuDialog = NewSkuDialog.newInstance(skuInfoEntity, curSkuType, curSku);
            skuDialog.setOnSkuDialogListener(mOnSkuDialogListener);
            skuDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "skuDialog");
        }
    }

    /**
     * Only runs for group-buy goods. isCollageGoods must hold a value before this is called,
     * because it is unboxed here.
     */
    public void fetchCollageUser(String goodsId) {
        if (!isCollageGoods.get()) return;
        Map map = new HashMap();
        map.put("goodsId", goodsId);
        // Each user in the response becomes an item view model bound to this view model.
        GoodsServiceFactory.getTeamBuyingList(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<TeamBuyingGoodsUser>>(this) {
            @Override
            public void onNext(BaseResponse<TeamBuyingGoodsUser> response) {
                List<CollageUserItemViewModel> list = new ArrayList<>();
                for (TeamBuyingGoodsUser.User user : response.getData().getList()) {
                    list.add(new CollageUserItemViewModel(GoodsDetailViewModel.this, user));
                }
                // Replaces the whole list with the new result instead of appending to it.
                collageList.update(list);
            }
        });
    }

    /**
     * The goodsId from the first call is captured by the timer. Later calls while a timer exists
     * change nothing.
     */
    public void bindTime(String goodsId) {
        if (countDownTimer == null) {
            // A total of Integer.MAX_VALUE milliseconds (about 24.8 days) with a 10,000 ms
            // interval, so in practice it fires fetchCollageUser every 10 seconds until cancelled.
            countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 10 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    fetchCollageUser(goodsId);
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }

    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sends the collect request with collectType 1 and the user id from stored login info. So it
     * needs a logged-in user, which the like command checks first.
     */
    private void toggleCollect(int status, String objectId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("collectStatus", status);
        hashMap.put("objectId", objectId);
        hashMap.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        hashMap.put("collectType", 1);
        GoodsServiceFactory.updateCollect(hashMap).subscribe(new AbstractViewModelSubscriber<BaseResponse<Object>>(this) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                // Status 1 shows the removed-from-wish-list toast and any other value shows the
                // added toast. The event carries the same status, so other screens can sync their
                // state.
                if (status == 1) {
                    ToastUtils.showShort("已移出心愿单");
                } else {
                    ToastUtils.showShort("已加入心愿单");
                }

                EventBus.getDefault().post(new UpdateCollectEvent(objectId, status));
            }
        });
    }

    /**
     * Skipped when the user is not logged in, which leaves hasPoint and point unchanged.
     */
    public void getIntegral() {
        if (BizUtils.getLoginStatus()) {
            GoodsServiceFactory.getIntegral(5).subscribe(new AbstractViewModelSubscriber<BaseResponse<Integer>>(this) {
                @Override
                public void onNext(BaseResponse<Integer> response) {
                    Integer data = response.getData();
                    // Shows points only when the amount is positive; for example 20 sets hasPoint
                    // true and point "20".
                    hasPoint.set(data > 0);
                    point.set(data + "");
                }
            });
        }
    }

    /**
     * 加入购物车
     */
    private void addToCart(int number, int skuId) {
        // Sends the goods id and name from the loaded product with the quantity and SKU id that
        // the SKU dialog chose.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("goodsId", mGoodsDetailBean.getGoodsId());
        hashMap.put("goodsName", mGoodsDetailBean.getName());
        hashMap.put("number", number);
        hashMap.put("skuId", skuId);
        GoodsServiceFactory.addToCart(hashMap).subscribe(new AbstractViewModelSubscriber<BaseResponse>(this) {
            @Override
            public void onNext(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                // After success it closes the dialog and tells the cart to refresh. It then
                // reloads the SKU data without reopening the dialog, so the cached entity stays
                // current.
                if (skuDialog != null) {
                    skuDialog.dismissAllowingStateLoss();
                }
                EventBus.getDefault().post(new RefreshCartEvent());
                fetchSku(false);
            }
        });
    }

    /**
     * Shared by every SKU dialog this class opens. onAddCart leads to addToCart and onBuy leads to
     * reqCheckGoods; onSkuSelect does nothing.
     */
    private BaseSkuDialog.OnSkuDialogListener mOnSkuDialogListener = new BaseSkuDialog.OnSkuDialogListener() {
        @Override
        public void onAddCart(String selectedText, int selectNum, int selectSkuId) {
            DataAnalysisManager.getInstance().onGoodsDetailAddCartBtn();

            // The quantity and SKU id come straight from the dialog; curSku and curNum stay
            // unchanged on this path.
            addToCart(selectNum, selectSkuId);

        }

        @Override
        public void onSkuSelect(String[] selectValues, SkuInfoEntity.SkuValueGroupBean groupBean) {

        }

        // Saves the choice before the network check, because reqCheckGoods' callback reads curSku
        // and curNum rather than its own arguments.
        @Override
        public void onBuy(SkuInfoEntity.SkuValueGroupBean result, int selectNum) {
            DataAnalysisManager.getInstance().onGoodsDetailBuyBtn();
            curSku = result;
            curNum = selectNum;
            // Below 10 counts as low stock: a SKU stock of 9 sets stockDangerous true, and 10
            // clears it.
            if (result.getStock() < 10) {
                stockDangerous.set(true);
                stockDangerousHint.set("仅剩" + mGoodsDetailBean.getStock() + "件");
            } else {
                stockDangerous.set(false);
            }
            // The check runs after the fields are saved, so the order screen gets the same SKU and
            // quantity.
            reqCheckGoods(result, selectNum);
        }
    };

    /**
     * 校验商品是否可购买
     */
    private void reqCheckGoods(SkuInfoEntity.SkuValueGroupBean result, int selectNum) {
        // Sends the goods list that BizUtils builds from the SKU and quantity, and proceeds only
        // when the subscriber delivers onNext.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods", BizUtils.getBuyList(result, selectNum));
        GoodsServiceFactory.checkOrderGoods(map).subscribe(new AbstractViewModelSubscriber<BaseResponse>(this) {
            @Override
            public void onNext(BaseResponse response) {
                // Closes the SKU dialog before leaving for order confirmation.
                if (null != skuDialog) {
                    skuDialog.dismissAllowingStateLoss();
                }
                // Builds a one-entry list and serializes it with fastjson into the confirmOrder
                // extra that the confirmation screen reads.
                List<ShoppingCartPayBean> list = new ArrayList<>();
                ShoppingCartPayBean shoppingCartPayBean = new ShoppingCartPayBean();
                shoppingCartPayBean.setSkuId(curSku.getSkuId());
                shoppingCartPayBean.setSkuDesc(BizUtils.getWebParams(curSku));
                shoppingCartPayBean.setGoodsId(mGoodsDetailBean.getGoodsId());
                shoppingCartPayBean.setGoodsNum(curNum);
                list.add(shoppingCartPayBean);
                Intent intent = new Intent();
                intent.setClassName(AppUtils.getApp(), "com.jalleza.fcj.ui.cart.confirmOrder.ConfirmOrderActivity");
                intent.putExtra("confirmOrder", JSON.toJSONString(list));
                // Passes group-buy state and the mode set by buy, collage or virtualCollage, so
                // the order screen knows which purchase type started it.
                intent.putExtra("isCollage", isCollageGoods.get());
                intent.putExtra("teamBuyingMode", teamBuyingMode);
                ActivityUtils.startActivity(intent);
                EventBus.getDefault().post(new RefreshCartEvent());
            }
        });
    }

    /**
     * The isNewSku flag chooses between opening the dialog after the load (from selectSku) and
     * only refreshing the cache (after an add-to-cart).
     */
    private void fetchSku(boolean isNewSku) {
        Map<String, Object> mapSku = new HashMap<>();
        mapSku.put("goodsId", mGoodsDetailBean.getGoodsId());
        mapSku.put("client", "1");
        // enterType is 3 for group-buy goods and 0 otherwise; getGoodsDetail uses the same rule.
        mapSku.put("enterType", isCollageGoods.get() ? 3 : 0);
        GoodsServiceFactory.getSkuView(mapSku).subscribe(new AbstractViewModelSubscriber<BaseResponse<SkuInfoEntity>>(this) {
            @Override
            public void onNext(BaseResponse<SkuInfoEntity> response) {
                // Resets three flags on the fresh entity, and copies the new-user-activity state
                // from the detail, so the dialog prices match this screen.
                skuInfoEntity = response.getData();
                skuInfoEntity.setNewMembers(false);
                skuInfoEntity.setPullNewActivity(isPullNewActivity.get());
                skuInfoEntity.setHasDifferentialPrice(false);
                // Opens with the curSkuType and curSku values current when the response arrives,
                // not the ones current when the request was sent.
                if (isNewSku) {
                    Log.e("Sku", "======GoodsDetailViewModel2========");
                    skuDialog = NewSkuDialog.newInstance(skuInfoEntity, curSkuType, curSku);
                    skuDialog.setOnSkuDialogListener(mOnSkuDialogListener);
                    skuDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "skuDialog");
                }
            }
        });
    }

    /**
     * 获取优惠券
     */
    private void getCoupons(String goodsId) {
        // Needs stored login info for the user id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("userId", PrefsManager.getUserLoginInfo().getUid());
        GoodsServiceFactory.couponView(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<List<CouponBean>>>(this) {
            @Override
            public void onNext(BaseResponse<List<CouponBean>> response) {
                // Appends rather than replaces, then sets hasCoupon from whether the list now has
                // any entries.
                couponBeans.addAll(response.getData());
                hasCoupon.set(couponBeans != null && !couponBeans.isEmpty());
            }
        });
    }

    /**
     * Starts three independent requests: coupons, points and the detail. The detail callback then
     * sets most of the bound fields.
     */
    public void getGoodsDetail(String goodsId) {
        hasStock.set(true);
        getCoupons(goodsId);

        getIntegral();

        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // isCollageGoods is read here before the response resets it from activityType, so the
        // caller's earlier value decides enterType.
        map.put("enterType", isCollageGoods.get() ? 3 : 0);
        GoodsServiceFactory.getGoodsDetail(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<GoodsDetailInfoBean>>(GoodsDetailViewModel.this) {
            @Override
            public void onNext(BaseResponse<GoodsDetailInfoBean> response) {
                // Every later step in this callback reads this record.
                mGoodsDetailBean = response.getData();

                // A product that can also be bought as a group buy prompts the user to switch,
                // through show.
                if (mGoodsDetailBean.isTeamBuyingSkipFlag()) {//该商品正在参与拼单活动
                    show();
                }
                List<VideoBean> video = mGoodsDetailBean.getVideo();
                List<String> images = mGoodsDetailBean.getImages();

                // Videos go in first as type 1 and images follow as type 2; one video and three
                // images give four items, with the video first.
                List<VideoAndPicModel> bannerItems = new ArrayList<>();
                if (video != null && !video.isEmpty()) {
                    for (VideoBean videoBean : video) {
                        VideoAndPicModel videoAndPicModel = new VideoAndPicModel();
                        videoAndPicModel.setType(1);
                        videoAndPicModel.setVideo(videoBean);
                        bannerItems.add(videoAndPicModel);
                    }
                }

                if (images != null && !images.isEmpty()) {
                    for (String s : images) {
                        VideoAndPicModel videoAndPicModel = new VideoAndPicModel();
                        videoAndPicModel.setType(2);
                        videoAndPicModel.setPicture(s);
                        bannerItems.add(videoAndPicModel);
                    }
                }

                // Only the image list, not the videos, is posted as JSON to anything listening on
                // post_goods_banner.
                LiveDataBus.get().with("post_goods_banner", String.class).postValue(JSON.toJSONString(images));

                mGoodsDetailBean.getCollectStatus();
                // A collect status of 0 marks the product as liked, and the like command flips the
                // flag from that starting point.
                isLike.set(mGoodsDetailBean.getCollectStatus() == 0);
                maxShareIncome.set(BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getShareIncome()), 7));
                // Assumes getSurroundImgs returns a list; any non-empty list turns on the 360
                // preview.
                has360Preview.set(!mGoodsDetailBean.getSurroundImgs().isEmpty());
                previewData.setValue(bannerItems);
                goodsName.set(mGoodsDetailBean.getName());
                goodsDesc.set(mGoodsDetailBean.getBewrite());
                // Set once with the old group-buy flag, and again below after activityType has
                // updated it.
                isVip.set(BizUtils.isCurrentUserMember() || isCollageGoods.get());

                hasStock.set(mGoodsDetailBean.getAllStock() > 0);

                String typeName = encodeTypeName(mGoodsDetailBean);

                hasActivity.set(!StringUtils.isEmpty(typeName));
                // This assignment is the one that stands: any non-zero activityType shows the
                // activity area. The types 2, 3 and 4 then map to new-user, group-buy and
                // combination-purchase flags.
                hasActivity.set(mGoodsDetailBean.getActivityType() != 0);
                isPullNewActivity.set(mGoodsDetailBean.getActivityType() == 2);
                isCollageGoods.set(mGoodsDetailBean.getActivityType() == 3);
                // Group-buy goods show the member price layout even for users who are not members.
                isVip.set(BizUtils.isCurrentUserMember() || isCollageGoods.get());
                isMultipleActivity.set(mGoodsDetailBean.getActivityType() == 4);

                // When SKU prices differ, the red-packet estimate gets the "from" suffix to mark
                // it as a minimum.
                if (!mGoodsDetailBean.isSkuPriceSame()) {
                    alreadySaveText.set("预估返红包¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPredictEnvelope()) + "起");
                } else {
                    alreadySaveText.set("预估返红包¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPredictEnvelope()));
                }


                // Members and group-buy goods get the member price fields. Everyone else gets the
                // non-member fields with the membership savings pitch.
                if (BizUtils.isCurrentUserMember() || isCollageGoods.get()) {
                    // Member level above 1, or any group-buy product, counts as the higher tier.
                    isGoldVip.set(PrefsManager.getUserInfo().getMemberLevel() > 1 || isCollageGoods.get());
                    // A "from" suffix goes with a different resize helper than the exact single
                    // price; both use size 10.
                    if (!mGoodsDetailBean.isSkuPriceSame()) {
                        priceByVip.set(BizUtils.resizeSmallMoneyFlagAndLastBySp("¥ " + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()) + "起", 10));
                    } else {
                        priceByVip.set(BizUtils.resizeIntegralNumberBySp("¥ " + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()), 10));
                    }

                    if (!mGoodsDetailBean.isSkuPriceVipSame()) {
                        priceVipByVip.set(BizUtils.resizeSmallMoneyFlagAndLastBySp("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPriceVip()) + "起", 14));
                    } else {
                        priceVipByVip.set(BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPriceVip()), 14));
                    }

                    // For group-buy goods the team-buying price replaces the VIP price that was
                    // just set.
                    if (isCollageGoods.get()) {
                        priceVipByVip.set(BizUtils.resizeSmallMoneyFlagAndLastBySp("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getTeamBuyingPrice()), 14));
                    }

                } else {
                    // Non-member branch: it fills the normal price, the membership saving and the
                    // red-packet line that the non-member layout binds to.
                    hasSamePrceByNormal.set(mGoodsDetailBean.isSkuPriceSame());
                    String savePrefix = "开通会员立省¥";

                    // Read once and reused for both the savings text and the zero check below.
                    double savePriceVip = mGoodsDetailBean.getSavePriceVip();

                    priceByNormal.set(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()), 0.6f));
                    if (!mGoodsDetailBean.isSavePriceSame()) {
                        // 6 is the index of "¥" in savePrefix, since six characters come before it.
                        // That sign is drawn at 0.8 size.
                        vipSaveByNormal.set(BizUtils.resizeSmallMoneyFlagWithPosition(savePrefix + BizUtils.bigDecimalMoney(savePriceVip) + "起", 0.8f, 6));
                    } else {
                        vipSaveByNormal.set(BizUtils.resizeSmallMoneyFlagWithPosition(savePrefix + BizUtils.bigDecimalMoney(savePriceVip), 0.8f, 6));
                    }

                    // An exact 0.0 saving sets the flag, so the layout can react to having no
                    // saving to show.
                    vipSaveByNormalIsZero.set(savePriceVip == 0);


                    priceVipByNormal.set(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPriceVip()), 0.6f));

                    // Varying VIP prices prefix the red-packet text with "from", so it reads as a
                    // minimum price.
                    if (!mGoodsDetailBean.isSkuPriceVipSame()) {
                        priceVipEndByNormal.set("起，开通即送最高" + BizUtils.removeUnusedZero(mGoodsDetailBean.getEnvelope() + "") + "元红包");
                    } else {
                        priceVipEndByNormal.set("，开通即送最高" + BizUtils.removeUnusedZero(mGoodsDetailBean.getEnvelope() + "") + "元红包");
                    }


                }
            }
        });
    }

    /**
     * Offers to reopen this screen in group-buy form. Confirm starts GoodsDetailActivity with the
     * same goods id and GOODS_TYPE 1, then finishes the current screen.
     */
    private void show() {
        RobotSectionDialog robotSectionDialog = new RobotSectionDialog();
        robotSectionDialog.setContent("该商品正在参与拼单活动\n拼单更便宜!")
                .setCancelText("不了，谢谢")
                .setConfirmText("去看看")
                .setCancelClickListener(view -> robotSectionDialog.dismiss())
                .setConfirmClickListener(view -> {
                    robotSectionDialog.dismiss();
                    Intent intent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
                    intent.putExtra("GOODS_ID", mGoodsDetailBean.getGoodsId());
                    intent.putExtra("GOODS_TYPE", 1);
                    ActivityUtils.startActivity(intent);
                    // Finishes this view model's screen after the new one starts, so only one
                    // detail screen remains.
                    finish();
                });
        robotSectionDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
    }

    /**
     * Checks discount first, so a product that is both discounted and on flash sale gets the
     * discount label. A flash sale alone uses entry 1 of the goods_sell_type_name array, and
     * neither gives an empty string.
     */
    private String encodeTypeName(GoodsDetailInfoBean bean) {
        return bean.getIsDiscount() == 1 ? "促销中" : bean.getIsFlashSale() == 1 ? ActivityUtils.getTopActivity().getResources().getStringArray(R.array.goods_sell_type_name)[1] : "";
    }
}
