/*
 * Loads one of three paged content lists, chosen by type: subject articles, test articles or
 * shared orders. setType fixes the type and the isShare flag; refresh clears both lists and starts
 * at page 1, while loadNextPage increments page and appends. Each request builds a fresh params
 * map from page and pageSize and adds loginId when a uid is stored. On success it appends items
 * and posts STATUS_REFRESH; on failure it steps page back, so the next load asks for the same
 * page.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.ContentsServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.ContentListActivity;
import com.lannetra.personal.vm.item.ArticleDetailItemViewModel;
import com.lannetra.personal.vm.item.ShareOrderItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.contents.ArticleDetailBean;
import com.robot.baselibs.model.contents.ShareInfoBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @description: 内容列表的数据操作
 */
public class ContentListViewModel extends RobotBaseViewModel {

    /**
     * Compared against the ContentListActivity page-type constants; any value other than
     * PAGE_TYPE_SUBJECT and PAGE_TYPE_TEST is served by the share request.
     */
    public int type;
    public int page = 1;
    public int pageSize = 10;
    public SingleLiveEvent<RefreshLayoutStatusEnums> refreshLayoutStatusEnumsSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Filled by both the subject and test requests; shareOrderList below is filled only by the
     * share request.
     */
    public ObservableList<ArticleDetailItemViewModel> articleDetailList = new ObservableArrayList();
    public ItemBinding<ArticleDetailItemViewModel> articleDetailBinding = ItemBinding
            .of(BR.viewModel, R.layout.personal_item_article);

    public ItemBinding<ShareOrderItemViewModel> shareOrderBinding = ItemBinding
            .of(BR.viewModel, R.layout.personal_item_share_order);
    public ObservableList<ShareOrderItemViewModel> shareOrderList = new ObservableArrayList();

    public ObservableField<Boolean> isShare = new ObservableField<>();




    public ContentListViewModel(Application application) {
        super(application);
    }

    /**
     * Should run before refresh, since refresh and loadNextPage branch on type. isShare is true
     * only for PAGE_TYPE_SHARE_ORDER.
     */
    public void setType(int type) {
        isShare.set(type == ContentListActivity.PAGE_TYPE_SHARE_ORDER);

        this.type = type;
    }

    /**
     * Both lists are cleared whatever the type, so switching type and refreshing leaves no stale
     * items in the other list.
     */
    public void refresh() {
        page = 1;
        articleDetailList.clear();
        shareOrderList.clear();
        if (type == ContentListActivity.PAGE_TYPE_SUBJECT) {
            reqSubjectInfoList();
        } else if (type == ContentListActivity.PAGE_TYPE_TEST) {
            reqTestInfoList();
        } else {
            reqShareInfoList();
        }
    }

    /**
     * Increments before the request so params picks up the new page. The request's onError undoes
     * this, so a failed page 2 returns page to 1.
     */
    public void loadNextPage() {
        page++;
        if (type == ContentListActivity.PAGE_TYPE_SUBJECT) {
            reqSubjectInfoList();
        } else if (type == ContentListActivity.PAGE_TYPE_TEST) {
            reqTestInfoList();
        } else {
            reqShareInfoList();
        }
    }

    //科目攻略
    public void reqSubjectInfoList() {

        Map<String, Object> params = new HashMap();
        // Category is sent as the string "1" and items are built with flag 1, matching the test
        // list's "0" and flag 0.
        params.put("category", "1");
        params.put("page", page);
        params.put("pageSize", pageSize);
        // loginId is sent only when the stored uid is non-empty; TextUtils.isEmpty treats null as
        // empty too.
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
            params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        }

        ContentsServiceFactory.listContentsByType(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<ArticleDetailBean>>>(ContentListViewModel.this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ArticleDetailBean>> newBasePageBeanBaseResponse) {
                        for (ArticleDetailBean bean : newBasePageBeanBaseResponse.getData().getList()) {
                            articleDetailList.add(new ArticleDetailItemViewModel(ContentListViewModel.this, bean, 1));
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

    //考点测试
    public void reqTestInfoList() {

        Map<String, Object> params = new HashMap();
        params.put("category", "0");
        params.put("page", page);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
            params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        }

        ContentsServiceFactory.listContentsByType(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<ArticleDetailBean>>>(ContentListViewModel.this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ArticleDetailBean>> newBasePageBeanBaseResponse) {
                        for (ArticleDetailBean bean : newBasePageBeanBaseResponse.getData().getList()) {
                            articleDetailList.add(new ArticleDetailItemViewModel(ContentListViewModel.this, bean, 0));
                        }
                        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                    }

                    // Empty override with no super call, so whatever the base subscriber does on
                    // subscribe is skipped for this request; the same holds in reqShareInfoList.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page > 1) page--;
                    }
                });
    }

    //晒单
    public void reqShareInfoList() {

        Map<String, Object> params = new HashMap();
        // Unlike the article requests, category goes out here as the integer 0, not the string
        // "0".
        params.put("category", 0);
        params.put("page", page);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
            params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        }
        // Only the share request posts STATUS_LOADMORE before it starts; STATUS_REFRESH follows on
        // success.
        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_LOADMORE);
        ContentsServiceFactory.listShares(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<ShareInfoBean>>>(ContentListViewModel.this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ShareInfoBean>> newBasePageBeanBaseResponse) {
                        for (ShareInfoBean bean : newBasePageBeanBaseResponse.getData().getList()) {
                            shareOrderList.add(new ShareOrderItemViewModel(ContentListViewModel.this, bean));
                        }
                        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page > 1) page--;
                    }
                });
    }


}
