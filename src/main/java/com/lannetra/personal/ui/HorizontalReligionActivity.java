/*
 * Shows religion entries (media type 4) from the media query service in a list. Tapping an entry
 * opens HorizontalReligionProfileActivity with a web URL built from `WEB_BASE_URL`, "religion?id="
 * and the entry id. The screen button flips between portrait and landscape, and the close button
 * finishes the activity. The list direction is chosen once in `initComponents` from the
 * orientation at that moment: horizontal in landscape, vertical otherwise.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.MediaServiceFactory;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorizontalReligionBinding;
import com.lannetra.personal.ui.adapter.AdapterReligion;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.rx.AbstractSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HorizontalReligionActivity extends RobotBaseActivity<ActivityHorizontalReligionBinding, RobotBaseViewModel> {


    private AdapterReligion adapterReligion;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal_religion;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initComponents() {
        // Toggles orientation from the current state: landscape goes to portrait and anything else
        // goes to landscape.
        binding.ivScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ScreenUtils.isLandscape()) {
                    ScreenUtils.setPortrait(HorizontalReligionActivity.this);
                } else {
                    ScreenUtils.setLandscape(HorizontalReligionActivity.this);
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapterReligion = new AdapterReligion();
        // The direction is read only here. A later orientation change reaches the list only if
        // `initComponents` runs again.
        if (ScreenUtils.isLandscape()) {
            binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        } else {
            binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        binding.mRecyclerView.setAdapter(adapterReligion);
        adapterReligion.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter data directly. For id 7 the URL is
                // `WEB_BASE_URL` followed by "religion?id=7".
                String url = RobotBaseApi.WEB_BASE_URL + "religion?id=" + adapterReligion.getData().get(position).getId();
                HorizontalReligionProfileActivity.launch(HorizontalReligionActivity.this, url);
            }
        });
        fetchReligion();
    }

    /**
     * Requests type 4 with page and pageSize both 0. A null or empty list leaves the adapter's
     * current data in place instead of clearing it.
     */
    public void fetchReligion() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 4);
        params.put("page", 0);
        params.put("pageSize", 0);
        MediaServiceFactory.query(params)
                .subscribe(new AbstractSubscriber<BaseResponse<NewBasePageBean<MediaBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<MediaBean>> baseResponse) {
                        List<MediaBean> mediaBeans = baseResponse.getData().getList();
                        if (mediaBeans != null && !mediaBeans.isEmpty()) {
                            adapterReligion.setNewData(mediaBeans);
                        }
                    }
                });
    }

}
