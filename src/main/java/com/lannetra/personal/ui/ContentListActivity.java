/*
 * Shows one of three content lists, chosen by an int intent extra. initTopBar stores the type in
 * the view model, starts the matching first request, sets the page background and sets the title,
 * so it carries the page's loading as well as the bar setup. Two refresh layouts are wired the
 * same way, with pull-down sent to refresh and pull-up to loadNextPage on the shared view model.
 * Each layout registers its own observer on the same live event, and that observer finishes its
 * animations on STATUS_REFRESH.
 */
package com.lannetra.personal.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityContentListBinding;
import com.lannetra.personal.vm.ContentListViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.tatarka.bindingcollectionadapter2.BR;

public class ContentListActivity extends RobotBaseActivity<ActivityContentListBinding, ContentListViewModel> {
    /**
     * PAGE_TYPE is the intent key. 1234, 1235 and 1236 are the values the page names, and 1234 is
     * the default.
     */
    public static final String PAGE_TYPE = "page_type";
    public static final int PAGE_TYPE_TEST= 1234;
    public static final int PAGE_TYPE_SUBJECT= 1235;
    public static final int PAGE_TYPE_SHARE_ORDER = 1236;

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        // Both layouts are wired before initTopBar starts the first request, so their observers
        // exist by the time that request reports back.
        initRefreshLayout();
        initRefreshLayout2();
        initTopBar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_content_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    public void initTopBar() {
        // A missing extra falls back to PAGE_TYPE_TEST. setType runs before any request call, so
        // the view model holds the type when loading starts.
        int type = getIntent().getIntExtra(PAGE_TYPE,PAGE_TYPE_TEST);
        viewModel.setType(type);
        String title;
        if (type == PAGE_TYPE_TEST){
            viewModel.reqTestInfoList();
            binding.content.setBackgroundColor(Color.WHITE);
            title = "达人测评";
        } else if (type == PAGE_TYPE_SUBJECT){
            viewModel.reqSubjectInfoList();
            binding.content.setBackgroundColor(Color.WHITE);
            title = "专题内容";
        } else{
            viewModel.reqShareInfoList();
            title = "精选晒单";
        }

        binding.fcjTitle.setTitleText(title);
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.fcjTitle.setRightCommonTool(this, FcjTitleBar.LIGHT_MODE);


    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadNextPage();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });

        // Stops both animations on this layout when STATUS_REFRESH arrives, since either gesture
        // may have started the load.
        viewModel.refreshLayoutStatusEnumsSingleLiveEvent.observe(this, new Observer<RefreshLayoutStatusEnums>() {
            @Override
            public void onChanged(RefreshLayoutStatusEnums refreshLayoutStatusEnums) {
                if (refreshLayoutStatusEnums == RefreshLayoutStatusEnums.STATUS_REFRESH) {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }
    /**
     * Mirrors initRefreshLayout for the second layout. Gestures on either layout call the same
     * view-model methods, so both drive one view model.
     */
    private void initRefreshLayout2() {
        binding.refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadNextPage();
            }
        });

        binding.refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });

        // A separate observer on the same event finishes the second layout's animations. Statuses
        // other than STATUS_REFRESH are ignored.
        viewModel.refreshLayoutStatusEnumsSingleLiveEvent.observe(this, new Observer<RefreshLayoutStatusEnums>() {
            @Override
            public void onChanged(RefreshLayoutStatusEnums refreshLayoutStatusEnums) {
                if (refreshLayoutStatusEnums == RefreshLayoutStatusEnums.STATUS_REFRESH) {
                    binding.refreshLayout2.finishLoadMore();
                    binding.refreshLayout2.finishRefresh();
                }
            }
        });
    }

}
