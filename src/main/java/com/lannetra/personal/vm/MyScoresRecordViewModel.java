/*
 * Pages through the user's points records. refresh restarts from page 1 and loadNextPage asks for
 * the following page, both through fetchPoint. Its response is appended to observableList item by
 * item, and then a refresh status is posted for the list layout. page is the single paging cursor
 * these methods share.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import api.UserServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.MyScoreRecordItemViewModel;
import com.google.gson.JsonArray;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.PointCoinBean;
import com.robot.baselibs.model.PointCoinDataBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.utils.json.JSONParseUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyScoresRecordViewModel extends RobotBaseViewModel {

    /**
     * Page cursor starting at 1; onError in fetchPoint keeps it from going below 1.
     */
    public int page = 1;
    public int pageSize = 10;
    public SingleLiveEvent<RefreshLayoutStatusEnums> refreshLayoutStatusEnumsSingleLiveEvent = new SingleLiveEvent<>();
    public ObservableList<MyScoreRecordItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<MyScoreRecordItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_my_scores);

    public MyScoresRecordViewModel(Application application) {
        super(application);
    }

    /**
     * 刷新加载
     */
    public void refresh() {
        // Resets the cursor before fetchPoint reads it into the request parameters.
        page = 1;
        fetchPoint();
        observableList.clear();
    }

    /**
     * 下一页
     */
    public void loadNextPage() {
        // page is advanced before the request and stepped back if the request fails.
        page++;
        fetchPoint();
    }

    public void fetchPoint() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        UserServiceFactory.userIntegralLogsStatistics(params).subscribe(new AbstractViewModelSubscriber<BaseResponse<PointCoinBean>>(MyScoresRecordViewModel.this) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // The data is serialized back to JSON with fastjson and parsed into PointCoinBean,
                // whose record list is a Gson JsonArray; each element is then turned into text and
                // parsed again into PointCoinDataBean.
                PointCoinBean pointCoinBean = JSONParseUtils.parse(JSON.toJSONString(baseResponse.getData()), PointCoinBean.class);
                JsonArray jsonArray = pointCoinBean.getPageInfo().getList();
                for (int i = 0; i < jsonArray.size(); i++) {
                    PointCoinDataBean pointCoinDataBean = GsonUtils.fromJson(String.valueOf(jsonArray.get(i)), PointCoinDataBean.class);
                    observableList.add(new MyScoreRecordItemViewModel(MyScoresRecordViewModel.this, pointCoinDataBean));
                }
                refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Steps back the page that loadNextPage advanced, so a failed page 3 leaves page
                // at 2; a failure on page 1 leaves it at 1.
                if (page > 1) page--;
            }
        });
    }
}
