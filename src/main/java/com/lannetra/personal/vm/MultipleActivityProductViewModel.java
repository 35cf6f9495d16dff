/*
 * Loads a multi-activity promotion page. A header request supplies the cover image, the coupon row
 * and the ordered list of activity ids, and one goods request per id then fills
 * activityItemGoodsList in that id order. refresh starts a new load by bumping loadGeneration, and
 * every callback ignores its response once a newer load has started. paramsList holds one request
 * map per id at the same index as activityIdList, so fetchCategoryGoodsMore can advance that
 * activity's page and append the next page to the existing item. shareActivity shares the page
 * when a uid is stored.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.GoodsServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel;
import com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.MultipleActivityItemRespBean;
import com.robot.baselibs.model.MultipleActivityTopRespBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MultipleActivityProductViewModel extends RobotBaseViewModel {

    public SingleLiveEvent<RefreshLayoutStatusEnums> refreshStatusEvent = new SingleLiveEvent<>();
    public ObservableField<String> topBg = new ObservableField<>();

    /**
     * Request maps kept parallel to activityIdList: entry i is the paging state of activity i,
     * appended in id order by fetchCategoryGoods.
     */
    private List<Map<String, Object>> paramsList = new ArrayList<>();
    private List<String> activityIdList = new ArrayList<>();
    /**
     * Incremented by each refresh. Callbacks compare it with the value they captured when their
     * request was made and drop the response on a mismatch, so results of an older load cannot mix
     * into the cleared lists.
     */
    private int loadGeneration;
    public ObservableList<MultipleActivityCouponItemViewModel> couponItems = new ObservableArrayList<>();
    public ItemBinding<MultipleActivityCouponItemViewModel> couponRcyItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_multiple_activity_coupon);

    public ObservableList<MultipleActivityProductItemViewModel> activityItemGoodsList = new ObservableArrayList<>();
    public ItemBinding<MultipleActivityProductItemViewModel> activityItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_multiple_activity);

    /**
     * Sends lqCouponSubmit with a fixed couponId and ignores both the subscription and the
     * response; only shareActivity calls it, when no uid is stored.
     */
    private void changeLikeStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", "11111");
        GoodsServiceFactory.lqCouponSubmit(params).subscribe(new NormalSubscriber<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<Object> o) {
            }
        });
    }


    public MultipleActivityProductViewModel(Application application) {
        super(application);
        paramsList.clear();
    }

    /**
     * Bumps the generation before clearing, so a response still pending from the previous load is
     * discarded instead of landing in the emptied lists; getHeadData then starts the new load.
     */
    public void refresh() {
        loadGeneration++;
        couponItems.clear();
        activityItemGoodsList.clear();
        getHeadData();
    }


    /**
     * The captured generation also covers the per-activity requests, since fetchCategoryGoods runs
     * inside this callback and captures the same value.
     */
    public void getHeadData() {
        final int generation = loadGeneration;
        GoodsServiceFactory.getMultipleActivityTop().subscribe(new AbstractViewModelSubscriber<BaseResponse<MultipleActivityTopRespBean>>(MultipleActivityProductViewModel.this) {
            @Override
            public void onNext(BaseResponse<MultipleActivityTopRespBean> multipleActivityTopRespBeanBaseResponse) {
                if (generation != loadGeneration) {
                    return;
                }
                topBg.set(multipleActivityTopRespBeanBaseResponse.getData().getCover());
                for (MultipleActivityTopRespBean.CouponItem couponItem : multipleActivityTopRespBeanBaseResponse.getData().getMultiActivityCouponVO()) {
                    MultipleActivityCouponItemViewModel couponModel = new MultipleActivityCouponItemViewModel(MultipleActivityProductViewModel.this, couponItem);
                    couponItems.add(couponModel);
                }
                // paramsList is cleared just before fetchCategoryGoods refills it, keeping its
                // indices aligned with the newly received activityIdList.
                paramsList.clear();
                activityIdList = multipleActivityTopRespBeanBaseResponse.getData().getDescActivityIds();
                fetchCategoryGoods();
            }
        });
    }

    public void fetchCategoryGoods() {
        final int generation = loadGeneration;
        // Each id gets its own request for page 1 with 10 goods. Its map is appended to paramsList
        // before subscribing, so index i of paramsList always matches activityIdList.get(i).
        for (String id : activityIdList) {
            Map<String, Object> params = new HashMap<>();
            params.put("page", 1);
            params.put("pageSize", 10);
            params.put("descActivityId", id);
            paramsList.add(params);
            GoodsServiceFactory.getMultipleActivity(params).subscribe(new AbstractViewModelSubscriber<BaseResponse<MultipleActivityItemRespBean>>(MultipleActivityProductViewModel.this) {
                @Override
                public void onNext(BaseResponse<MultipleActivityItemRespBean> multipleActivityProductRespBeanBaseResponse) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    MultipleActivityProductItemViewModel multipleActivityProductItemViewModel = new MultipleActivityProductItemViewModel(MultipleActivityProductViewModel.this, multipleActivityProductRespBeanBaseResponse.getData());
                    // The item calls back with an activity id when that activity's next page
                    // should be loaded.
                    multipleActivityProductItemViewModel.setMListener(moreId -> fetchCategoryGoodsMore(moreId));
                    // The new item goes before the first item whose id comes later in
                    // activityIdList. For example, with ids [A,B,C] arriving as C, A, B, the list
                    // grows [C], then [A,C], then [A,B,C].
                    for (int i = 0; i < activityIdList.size(); i++) {
                        if (activityIdList.get(i).equals(multipleActivityProductRespBeanBaseResponse.getData().getId())) {
                            int pos = 0;
                            while (pos < activityItemGoodsList.size()
                                    && activityIdList.indexOf(activityItemGoodsList.get(pos).entity.get().getId()) < i) {
                                pos++;
                            }
                            activityItemGoodsList.add(pos, multipleActivityProductItemViewModel);
                            // A refresh status is posted after every insertion, not once after all
                            // activities have loaded.
                            refreshStatusEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                        }
                    }
                }
            });
        }
    }

    /**
     * Finds the id's request map through its index in activityIdList and does nothing for an
     * unknown id. The stored page grows by one on each call, so the first request made here asks
     * for page 2, the next for page 3, and so on. The item's position in activityItemGoodsList is
     * searched again when the response arrives, because insertions in between can shift it.
     */
    public void fetchCategoryGoodsMore(String id) {
        int idIndex = activityIdList.indexOf(id);
        if (idIndex >= 0) {
            Map<String, Object> params = paramsList.get(idIndex);
            params.put("page", ((Integer) params.get("page")) + 1);
            params.put("pageSize", 10);
            params.put("descActivityId", id);
            paramsList.set(idIndex, params);
            final int generation = loadGeneration;
            GoodsServiceFactory.getMultipleActivity(params).subscribe(new AbstractViewModelSubscriber<BaseResponse<MultipleActivityItemRespBean>>(MultipleActivityProductViewModel.this) {
                @Override
                public void onNext(BaseResponse<MultipleActivityItemRespBean> multipleActivityProductRespBeanBaseResponse) {
                    // The item is looked up by its id in activityItemGoodsList.
                    if (generation != loadGeneration) {
                        return;
                    }
                    int pos = -1;
                    for (int j = 0; j < activityItemGoodsList.size(); j++) {
                        if (id.equals(activityItemGoodsList.get(j).entity.get().getId())) {
                            pos = j;
                            break;
                        }
                    }
                    if (pos < 0) {
                        return;
                    }
                    // The new page is appended to the goods of the existing entity, and its
                    // lastPage flag is copied over. The item is then replaced by a fresh view
                    // model over that same entity, so the set on the observable list notifies the
                    // bound view.
                    MultipleActivityItemRespBean entity = activityItemGoodsList.get(pos).entity.get();
                    entity.getGoodsList().getList().addAll(multipleActivityProductRespBeanBaseResponse.getData().getGoodsList().getList());
                    entity.getGoodsList().setLastPage(multipleActivityProductRespBeanBaseResponse.getData().getGoodsList().isLastPage());
                    MultipleActivityProductItemViewModel entityModel = new MultipleActivityProductItemViewModel(MultipleActivityProductViewModel.this, entity);
                    activityItemGoodsList.set(pos, entityModel);
                }
            });
        }
    }

    /**
     * With a stored uid, the page is shared to WeChat as a mini-program whose path carries that
     * uid and whose image is topBg appended to PIC_BASE_URL. A result, an error or a cancel each
     * shows a toast. Without a uid, changeLikeStatus runs instead.
     */
    public BindingCommand shareActivity = new BindingCommand(() -> {
        if (PrefsManager.getUserLoginInfo().getUid() != null) {
            String minId = "/pages/activity/mMultiDiscount/index?uid=" + PrefsManager.getUserLoginInfo().getUid();
            ShareUtils.shareActivityToMin(ActivityUtils.getTopActivity(), "www.baidu.com", minId,
                    "优惠券活动", "拼单价 ￥\n仅剩1个名额，快来拼单！", RobotBaseApi.PIC_BASE_URL + topBg.get(), R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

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
        } else {
            changeLikeStatus();
        }
    });
}
