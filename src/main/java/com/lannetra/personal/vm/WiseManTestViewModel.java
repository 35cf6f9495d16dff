/*
 * Pages content items filtered by a fixed status of -1, five at a time, into a bindable list with
 * an empty or success status and a refresh-layout event. refresh goes back to page 1 and
 * loadNextPage moves forward. Both go through fetList, which builds fresh params for each request
 * and appends the rows it receives. A failed request steps the page back, so the same page is
 * requested next time.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.ContentsServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.WiseManTestItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.MultipleStatusEnums;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.contents.ArticleDetailBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 功能描述：能人测试列表
 */
public class WiseManTestViewModel extends RobotBaseViewModel {

    /**
     * Page size and the status filter are fixed. Only page changes, ranging from 1 up to as far as
     * loadNextPage has gone.
     */
    private final int size = 5;
    private int page = 1;
    private int status = -1;

    public ObservableField<MultipleStatusEnums> loadStatus = new ObservableField<>(MultipleStatusEnums.STATUS_EMPTY);
    public SingleLiveEvent<RefreshLayoutStatusEnums> refreshLayoutStatusEnumsSingleLiveEvent = new SingleLiveEvent<>();

    //关联Adapter的集合
    public ObservableList<WiseManTestItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<WiseManTestItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.personal_item_contents);

    public WiseManTestViewModel(Application application) {
        super(application);
    }

    /**
     * The request is started before the list is cleared. Response rows are appended by the
     * subscriber when they arrive.
     */
    public void refresh() {
        page = 1;
        fetList();
        observableList.clear();
    }

    public void loadNextPage() {
        page ++ ;
        fetList();
    }

    public void fetList() {
        // A new map on each call, so no keys carry over between requests.
        Map<String ,Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", size);
        params.put("status", status);
        // Posted as loading starts. STATUS_REFRESH comes only after a response with a data block.
        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_LOADMORE);
        ContentsServiceFactory.listContentsByType(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<ArticleDetailBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ArticleDetailBean>> baseResponse) {
                        NewBasePageBean<ArticleDetailBean> newBasePageBean = baseResponse.getData();
                        // A null data block sets EMPTY even if earlier pages are still listed, and
                        // it posts no STATUS_REFRESH.
                        if (newBasePageBean == null) {
                            loadStatus.set(MultipleStatusEnums.STATUS_EMPTY);
                        } else {
                            for (ArticleDetailBean bean : newBasePageBean.getList()) {
                                observableList.add(new WiseManTestItemViewModel(WiseManTestViewModel.this, bean));
                            }

                            // Evaluated on the whole list, so a short or empty last page keeps
                            // SUCCESS while earlier rows remain.
                            if (observableList.isEmpty()) {
                                loadStatus.set(MultipleStatusEnums.STATUS_EMPTY);
                            } else {
                                loadStatus.set(MultipleStatusEnums.STATUS_SUCCESS);
                            }
                            refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Reverses the increment from loadNextPage. A failed page 3 leaves page at
                        // 2, so the next call asks for page 3 again. Page 1 is never lowered.
                        if (page > 1) page--;
                    }
                });
    }
}
