/*
 * Drives the group-buying screen: a coupon strip, a row of categories and a paged goods list, each
 * bound to a layout through an ItemBinding. fetchCategory builds the category row and then starts
 * the first goods query. The sort commands and refresh go through preFetchCategoryGoods, which
 * resets to page 1 and rewrites the shared params map. loadNextPage only bumps the page and reuses
 * the same map, so category and sort carry over between pages. Goods results are reported to the
 * view by posting STATUS_REFRESH on refreshLayoutStatusEnumsSingleLiveEvent.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.GoodsServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.CollageCategoryGoodsItemViewModel;
import com.lannetra.personal.vm.item.CollageCategoryItemViewModel;
import com.lannetra.personal.vm.item.DiscountCouponItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.DiscountIndexCouponBean;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.teambuying.TeamBuyingCategory;
import com.robot.baselibs.model.teambuying.TeamBuyingGoods;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CollageViewModel extends RobotBaseViewModel {

    public SingleLiveEvent<RefreshLayoutStatusEnums> refreshLayoutStatusEnumsSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * These values are sent as orderByClauseType. sortByPrice toggles between SORT_PRICE_ASC and
     * SORT_SALE_DESC, and sortBySale sets SORT_SALE.
     */
    public final static int SORT_SALE_DESC = 0;
    public final static int SORT_PRICE_ASC = 1;
    public final static int SORT_SALE = 2;

    /**
     * Current goods page, starting at 1. It is kept in step with the page entry of params and
     * stepped back after a failed request, so the same page is asked for again.
     */
    public int page = 1;
    public final int size = 10;
    public ObservableField<Integer> sort = new ObservableField<>(SORT_PRICE_ASC);
    public ObservableField<Integer> sortByPriceIcon = new ObservableField<>(R.drawable.ic_red_up);
    public int category = -1;

    /**
     * Query sent to teamBuyingList. It is shared across calls so that loadNextPage can reuse the
     * category and sort written by the last preFetchCategoryGoods.
     */
    private Map<String, Object> params = new HashMap<>();


    public ObservableList<DiscountCouponItemViewModel> couponItems = new ObservableArrayList<>();

    //让ViewModel和View的xml关联起来
    public ItemBinding<DiscountCouponItemViewModel> couponRcyItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_discount_coupon);


    //拼团类别
    public ObservableList<CollageCategoryItemViewModel> categoryList = new ObservableArrayList<>();
    public ItemBinding<CollageCategoryItemViewModel> categoryItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_collage_category);
    //拼团商品
    public ObservableList<CollageCategoryGoodsItemViewModel> categoryGoodsList = new ObservableArrayList<>();
    public ItemBinding<CollageCategoryGoodsItemViewModel> categoryGoodsItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_collage_goods);


    /**
     * Always moves to SORT_SALE. The icon depends on the sort before the click: coming from
     * SORT_SALE_DESC gives icon_flex_up, and any other value gives icon_flex_down. Either way the
     * goods list then restarts at page 1.
     */
    public BindingCommand sortBySale = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            if (sort.get() == SORT_SALE_DESC) {
                sortByPriceIcon.set(R.drawable.icon_flex_up);
            } else {
                sortByPriceIcon.set(R.drawable.icon_flex_down);
            }

            sort.set(SORT_SALE);

            preFetchCategoryGoods();
        }
    });

    /**
     * Cycles the sort: SORT_SALE_DESC goes to SORT_PRICE_ASC with ic_red_up, SORT_PRICE_ASC goes
     * to SORT_SALE_DESC with ic_red_down, and SORT_SALE also goes to SORT_PRICE_ASC. Starting from
     * the default SORT_PRICE_ASC, the first click gives SORT_SALE_DESC and the second gives
     * SORT_PRICE_ASC again.
     */
    public BindingCommand sortByPrice = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            if (sort.get() == SORT_SALE_DESC) {
                sort.set(SORT_PRICE_ASC);
                sortByPriceIcon.set(R.drawable.ic_red_up);
            } else if (sort.get() == SORT_PRICE_ASC) {
                sort.set(SORT_SALE_DESC);
                sortByPriceIcon.set(R.drawable.ic_red_down);

            } else {
                sort.set(SORT_PRICE_ASC);
                sortByPriceIcon.set(R.drawable.ic_red_up);
            }

            preFetchCategoryGoods();
        }
    });

    /**
     * When a uid is stored, shares the group page to SHARE_MEDIA.WEIXIN through ShareUtils and
     * toasts the outcome from the listener callbacks. When the uid is null, it submits the coupon
     * request instead.
     */
    public BindingCommand shareActivity = new BindingCommand<>(() -> {

        if (PrefsManager.getUserLoginInfo().getUid()!=null) {
            ShareUtils.shareActivityToMin(ActivityUtils.getTopActivity(),
                    "www.baidu.com",
                    "/pages/group/index",
                    "拼团活动",
                    "拼单价 ￥\n仅剩1个名额，快来拼单！",
                    RobotBaseApi.PIC_BASE_URL,
                    R.drawable.ic_launcher,
                    SHARE_MEDIA.WEIXIN
                    ,new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                          //分享开始的回调
                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            ToastUtils.showLong("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            ToastUtils.showLong("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            ToastUtils.showLong("取消分享");
                        }
                    });
        }else {
            changeLikeStatus();
        }
    });


    /**
     * Seeds params so that a loadNextPage before any preFetchCategoryGoods still carries page
     * size, page and the default price-ascending sort; no categoryId is set here.
     */
    public CollageViewModel(Application application) {
        super(application);

        params.put("pageSize", size);
        params.put("page", page);
        params.put("orderByClauseType", sort.get());

    }
    //提交领取优惠券请求
    private void changeLikeStatus() {
        // Uses its own local map with a fixed couponId, separate from the goods params. The
        // response is ignored, and the empty onSubscribe replaces the base subscriber's behaviour
        // for that step.
        Map<String,Object> params = new HashMap<>();
        params.put("couponId","11111");

        GoodsServiceFactory.lqCouponSubmit(params)
                .subscribe(new NormalSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Pull-to-refresh reloads the coupons and restarts the goods at page 1; the category row
     * itself is not rebuilt.
     */
    public void refresh() {
        //下拉刷新
        getCouponList();
        preFetchCategoryGoods();

    }

    /**
     * page goes up before the request so the map holds the new number. On failure, the onError in
     * fetchCategoryGoods steps it back, so a failed load of page 3 leaves page at 2.
     */
    public void loadNextPage() {
        page++;
        params.put("page",page);
        fetchCategoryGoods();

    }

    /**
     * 加载优惠券
     */
    public void getCouponList() {
        // Builds its own map with typeCode 7. On success the coupon list is cleared and refilled,
        // so repeated calls do not stack coupons.
        Map<String,Object> params = new HashMap<>();
        params.put("typeCode",7);

        GoodsServiceFactory.getDiscountCouponList(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<List<DiscountIndexCouponBean>>>(CollageViewModel.this) {
                    @Override
                    public void onNext(BaseResponse<List<DiscountIndexCouponBean>> listBaseResponse) {
                        couponItems.clear();
                        for (DiscountIndexCouponBean discountIndexCouponBean : listBaseResponse.getData()) {
                            DiscountCouponItemViewModel itemModel = new DiscountCouponItemViewModel(CollageViewModel.this, discountIndexCouponBean);
                            couponItems.add(itemModel);
                        }
                    }
                });
    }



    /**
     * 初始化数据
     * 拼团类别
     */
    public void fetchCategory() {
        // Posts STATUS_LOADMORE before requesting; the STATUS_REFRESH from the first goods page
        // follows it.
        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_LOADMORE);
        GoodsServiceFactory.teamBuyingcategoryList()
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<List<TeamBuyingCategory>>>(CollageViewModel.this) {
                    @Override
                    public void onNext(BaseResponse<List<TeamBuyingCategory>> listBaseResponse) {
                        // A synthetic " 全部 " entry with id -1 is added first and selected, so
                        // preFetchCategoryGoods finds it as the selected item and sends an empty
                        // categoryId. Server categories are appended after it unselected;
                        // categoryList is appended to, not cleared.
                        TeamBuyingCategory category = new TeamBuyingCategory();
                        category.setName(" 全部 ");
                        category.setCategoryId(-1);
                        CollageCategoryItemViewModel itemViewModel = new CollageCategoryItemViewModel(CollageViewModel.this, category);
                        itemViewModel.setIsSelected(true);
                        categoryList.add(itemViewModel);
                        for (TeamBuyingCategory teamBuyingCategory : listBaseResponse.getData()) {
                            CollageCategoryItemViewModel itemModel = new CollageCategoryItemViewModel(CollageViewModel.this, teamBuyingCategory);
                            itemModel.setIsSelected(false);
                            categoryList.add(itemModel);
                        }
                        preFetchCategoryGoods();
                    }
                });
    }
    //不加载更多，重新获取
    public void preFetchCategoryGoods() {
        // Resets paging, then takes categoryId from the selected item, where -1 becomes an empty
        // string. If several items are selected, the last in list order wins; if none is selected,
        // the previous categoryId stays in params.
        page = 1;
        params.put("page",page);
        for (CollageCategoryItemViewModel categoryItemViewModel : categoryList) {
            if (categoryItemViewModel.isSelected.get()) {
                params.put("categoryId", categoryItemViewModel.entity.get().getCategoryId() == -1 ? "" : categoryItemViewModel.entity.get().getCategoryId());//所有
            }
        }
        params.put("orderByClauseType", sort.get());

        fetchCategoryGoods();
        categoryGoodsList.clear();
    }
    public void fetchCategoryGoods() {

        // Each success appends its page to categoryGoodsList and posts STATUS_REFRESH. An error
        // leaves the list as it is and steps page back, unless page is already 1.
        GoodsServiceFactory.teamBuyingList(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<TeamBuyingGoods>>>(CollageViewModel.this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<TeamBuyingGoods>> mListBaseResponse) {

                        for (TeamBuyingGoods teamBuyingGoods : mListBaseResponse.getData().getList()) {
                            CollageCategoryGoodsItemViewModel itemViewModel = new CollageCategoryGoodsItemViewModel(CollageViewModel.this, teamBuyingGoods);
                            categoryGoodsList.add(itemViewModel);
                        }
                        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page > 1) page--;
                    }
                });
    }

}
