/*
 * Shows a paged two-column list of recommended goods and lets the user toggle an item's wish-list
 * status. The host drives it through onRefresh and onLoadMore, and each request posts true on
 * LiveDataBus keys, on success and on error alike, so the host's indicators can stop. Both kinds
 * of request share the chooseForYouPage counter: a refresh resets it to 1 and replaces the adapter
 * data, and a load more advances it and appends. Disposables handed in through addNetworkRequest
 * are kept in mDisposables and cleared in onDestroy.
 */
package com.jalleza.fcj.ui.home.home;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import api.GoodsServiceFactory;
import api.HomePageServiceFactory;

import butterknife.BindView;

import com.robot.baselibs.base.BaseView;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.homepage.HomeChooseForYou;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.home.home.adapter.AdapterHomeChooseForYouGoods;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class FragmentMainMenu extends BaseFragment implements BaseView {

    @BindView(R.id.rv_choose_for_you)
    RecyclerView chooseForYouView;
    private CompositeDisposable mDisposables = new CompositeDisposable();
    private AdapterHomeChooseForYouGoods homeChooseForYouGoodsAdapter;

    /**
     * Current page number. A refresh resets it to 1, and each load-more request adds one before it
     * is sent.
     */
    private Integer chooseForYouPage = 1;
    private Integer chooseForYouPageSize = 20;
    /**
     * Sent unchanged with every list request; nothing in this class assigns it, so it stays 0.
     */
    private int rand;

    /**
     * Does not touch chooseForYouView; it only posts a scroll-to-top signal for whatever observes
     * that key.
     */
    public void doChange() {
        LiveDataBus.get().with("fragment_main_menu_scroll_top",Boolean.class).postValue(true);
    }
    public void onRefresh() {
        reqJustForYou();
    }

    public void onLoadMore() {
        reqJustForYouByLoadMore();
    }

    @Override
    public void dismissLoadingDialog() {
        hideLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addNetworkRequest(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void tokenInvalid() {

    }

    @Override
    public void onDestroy() {
        // clear disposes every tracked request, so none of their onNext callbacks reach the
        // adapter after destruction.
        if (null != mDisposables) mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_menu_view;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        chooseForYouView.setNestedScrollingEnabled(false);
        chooseForYouView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        homeChooseForYouGoodsAdapter = new AdapterHomeChooseForYouGoods();
        chooseForYouView.setAdapter(homeChooseForYouGoodsAdapter);
        homeChooseForYouGoodsAdapter.setAdapterListener(new AdapterHomeChooseForYouGoods.AdapterListener() {
            @Override
            public void doCollect(String objectId, int collect, int pos) {
                // The body sends the status to set, the object id, the logged-in user's uid and
                // collectType 1.
                Map<String, Object> map = new HashMap<>();
                map.put("collectStatus", collect);
                map.put("objectId", objectId);
                map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
                map.put("collectType", 1);

                GoodsServiceFactory.updateCollect(map).subscribe(new AbstractSubscriber<BaseResponse<Object>>(FragmentMainMenu.this) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // A status of 1 shows the removed-from-wish-list toast, and any other
                        // value shows the added toast. Either way the item at pos then takes that
                        // status, and only that row is redrawn.
                        if (collect == 1) {
                            com.blankj.utilcode.util.ToastUtils.showShort("已移出心愿单");
                        } else {
                            com.blankj.utilcode.util.ToastUtils.showShort("已加入心愿单");
                        }
                        homeChooseForYouGoodsAdapter.getData().get(pos).setCollectStatus(collect);
                        homeChooseForYouGoodsAdapter.notifyItemChanged(pos);
                    }
                });
            }
        });

        // Loads the first page as soon as the views exist, without waiting for the host to call
        // onRefresh.
        reqJustForYou();
    }

    private void reqJustForYou() {
        // After loading pages 1 to 3, a refresh sends page 1 again, and the next load more asks
        // for page 2.
        chooseForYouPage = 1;
        HomePageServiceFactory.getHomeChooseForYouGoodsList(chooseForYouPage, chooseForYouPageSize, rand).subscribe(new AbstractSubscriber<BaseResponse<HomeChooseForYou>>(this) {
            @Override
            public void onNext(BaseResponse<HomeChooseForYou> response) {
                // setNewData replaces the rows instead of adding to them, so a refresh does not
                // duplicate items.
                homeChooseForYouGoodsAdapter.setNewData(response.getData().getGoods().getList());
                refreshComplete();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                refreshComplete();
            }
        });
    }

    private void reqJustForYouByLoadMore() {
        // The page is advanced before the request is sent, so the first load more after a refresh
        // asks for page 2 with the page size of 20.
        chooseForYouPage++;
        HomePageServiceFactory.getHomeChooseForYouGoodsList(chooseForYouPage, chooseForYouPageSize, rand).subscribe(new AbstractSubscriber<BaseResponse<HomeChooseForYou>>(this) {
            @Override
            public void onNext(BaseResponse<HomeChooseForYou> response) {
                homeChooseForYouGoodsAdapter.addData(response.getData().getGoods().getList());
                // Both the refresh and the load-more signals are posted, because either host
                // indicator may be waiting on this request.
                refreshComplete();
                loadMoreComplete();

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                refreshComplete();
                loadMoreComplete();
            }
        });
    }

    private void refreshComplete(){
        LiveDataBus.get().with("home_smart_refresh_layout",Boolean.class).postValue(true);
    }
    private void loadMoreComplete(){
        LiveDataBus.get().with("home_smart_load_more_layout",Boolean.class).postValue(true);
    }



}
