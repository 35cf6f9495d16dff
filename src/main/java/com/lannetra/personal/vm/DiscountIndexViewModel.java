/*
 * Backs a discount landing page that shows a coupon strip and a paged goods list. The goods come
 * from one of two endpoints, chosen by pageType. refresh resets paging and loads both lists, and
 * loadNextPage asks for one more goods page. Paging state is split between the params map, which
 * holds the page being requested, and the page field, which only advances when a reply arrives.
 * Each goods reply appends item view models, updates topBg and posts STATUS_REFRESH. setPageType
 * must be called before loading, since both requests read pageType.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.GoodsServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.CouponProductActivity;
import com.lannetra.personal.vm.item.DiscountCouponItemViewModel;
import com.lannetra.personal.vm.item.DiscountGoodsItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.DiscountIndexBean;
import com.robot.baselibs.model.DiscountIndexCouponBean;
import com.robot.baselibs.model.DiscountIndexGoodsBean;
import com.robot.baselibs.model.NDiscountIndexBean;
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiscountIndexViewModel extends RobotBaseViewModel {

    /**
     * One-shot event that the goods callbacks post STATUS_REFRESH to after each successful page.
     */
    public SingleLiveEvent<RefreshLayoutStatusEnums> refreshLayoutStatusEnumsSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Last goods page that actually arrived; it starts at 1 and refresh resets it to 1, while the
     * page being requested lives in params.
     */
    public int page = 1;

    /**
     * Sent as pageSize; it is put into params once, in the constructor.
     */
    public final int size =  10;

    /**
     * Cover image path from the latest goods reply; the share command prefixes it with
     * RobotBaseApi.PIC_BASE_URL to build the share picture URL.
     */
    public ObservableField<String> topBg = new ObservableField<>();

    /**
     * Request body for both goods endpoints, holding pageSize and page; refresh and loadNextPage
     * write page here and fetchCategoryGoods reads it back.
     */
    private Map<String, Object> params = new HashMap<>();

    private int pageType = CouponProductActivity.PAGE_TYPE_SINGLE_DISCOUNT; //1:超值优惠 2:M拼N享

    public ObservableList<DiscountCouponItemViewModel> couponItems = new ObservableArrayList<>();
    /**
     * Each coupon row binds its item view model to the layout's viewModel variable.
     */
    public ItemBinding<DiscountCouponItemViewModel> couponRcyItemBinding = ItemBinding.of(BR.viewModel,R.layout.item_discount_coupon);




    /**
     * Goods rows build up across pages; only refresh empties this list.
     */
    public ObservableList<DiscountGoodsItemViewModel> categoryGoodsList = new ObservableArrayList<>();
    public ItemBinding<DiscountGoodsItemViewModel> categoryGoodsItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_discount_goods);

    /**
     * When a user id is stored, shares the activity to WeChat as a mini program page, uses topBg
     * for the image, and shows a toast on success, failure or cancel.
     */
    public BindingCommand shareActivity = new BindingCommand<>(()->{
        if(PrefsManager.getUserLoginInfo().getUid()!=null){
            ShareUtils.shareActivityToMin(ActivityUtils.getTopActivity()
                    ,"www.baidu.com"
                    ,"/pages/activity/mPiecesNDiscount/index"
                    ,"优惠券活动"
                    ,"拼单价 ￥\n仅剩1个名额，快来拼单！"
                    ,RobotBaseApi.PIC_BASE_URL+topBg.get()
                    , R.drawable.ic_launcher
                    , SHARE_MEDIA.WEIXIN, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showLong("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showLong("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showLong("取消分享");
                        }
                    });
        }else{
            changeLikeStatus();
        }
    });

    public DiscountIndexViewModel(@NonNull Application application) {
        super(application);

        // Both keys must exist before the first fetch, because fetchCategoryGoods unboxes
        // params.get("page"), and a missing entry would throw a NullPointerException.
        params.put("pageSize",size);
        params.put("page",page);


    }

    private void changeLikeStatus(){
        Map<String,Object> map  = new HashMap<>();
        map.put("couponId","11111");
        GoodsServiceFactory.lqCouponSubmit(map).subscribe(new NormalSubscriber<BaseResponse<Object>>(){

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(BaseResponse<Object> response) {

            }
        });
    }

    //刷新
    public void refresh(){
        // The goods callbacks only append, so the list is emptied here; coupons are instead
        // replaced inside getCouponList's callback.
        categoryGoodsList.clear();
        page = 1;
        // Resetting the requested page to 1 also discards any page+1 left behind by a load-more
        // that never completed.
        params.put("page",page);
        getCouponList();
        fetchCategoryGoods();
    }

    //加载下一页
    public void loadNextPage(){
        // The next page is requested first, and the number only moves forward once that page has
        // arrived, so a failed page is asked for again.
        params.put("page",page+1);
        fetchCategoryGoods();
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Loads the coupon strip for the current pageType and rebuilds couponItems from scratch on
     * success, so repeated calls never duplicate coupons.
     */
    public void getCouponList(){

        Map<String,Object> map  = new HashMap<>();

        // typeCode is 5 for the single-discount page type and 6 for any other value.
        map.put("typeCode",pageType==CouponProductActivity.PAGE_TYPE_SINGLE_DISCOUNT? 5: 6);

        GoodsServiceFactory.getDiscountCouponList(map)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<List<DiscountIndexCouponBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<DiscountIndexCouponBean>> response) {


                        couponItems.clear();


                        //显示列表
                        for (DiscountIndexCouponBean b: response.getData()) {

                            DiscountCouponItemViewModel itemViewModel = new DiscountCouponItemViewModel(DiscountIndexViewModel.this,b);
                            couponItems.add(itemViewModel);
                        }


                    }
                });
    }

    public void fetchCategoryGoods() {

        // The page is captured when the request is sent, so the callback records the page it asked
        // for even if params changes before the reply. Example: with page at 3, loadNextPage
        // stores 4 here, the reply sets page to 4, and the next load then stores 5.
        final int requestedPage = (Integer) params.get("page");

        // The single-discount type reads its goods from getPageInfo(); every other type calls the
        // mPiecesNDiscount endpoint and reads from getGoodsList().
        if(pageType==CouponProductActivity.PAGE_TYPE_SINGLE_DISCOUNT){
            GoodsServiceFactory.discountIndex(params)
                    .subscribe(new AbstractViewModelSubscriber<BaseResponse<DiscountIndexBean>>(this) {
                        @Override
                        public void onNext(BaseResponse<DiscountIndexBean> response) {

                            page = requestedPage;

                            // The cover is overwritten on every page, so the most recent reply
                            // decides the share image.
                            topBg.set(response.getData().getCover());

                            //显示列表
                            for (DiscountIndexGoodsBean b: response.getData().getPageInfo().getList()) {

                                DiscountGoodsItemViewModel itemViewModel = new DiscountGoodsItemViewModel(DiscountIndexViewModel.this,b,pageType);
                                categoryGoodsList.add(itemViewModel);
                            }

                            //结束刷新
                            refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);

                        }
                    });
        }else{
            GoodsServiceFactory.mPiecesNDiscount(params)
                    .subscribe(new AbstractViewModelSubscriber<BaseResponse<NDiscountIndexBean>>(this) {
                        @Override
                        public void onNext(BaseResponse<NDiscountIndexBean> response) {

                            page = requestedPage;

                            topBg.set(response.getData().getCover());

                            //显示列表
                            for (DiscountIndexGoodsBean b: response.getData().getGoodsList().getList()) {

                                DiscountGoodsItemViewModel itemViewModel = new DiscountGoodsItemViewModel(DiscountIndexViewModel.this,b,pageType);
                                categoryGoodsList.add(itemViewModel);
                            }

                            //结束刷新
                            refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);

                        }
                    });
        }


    }

}
