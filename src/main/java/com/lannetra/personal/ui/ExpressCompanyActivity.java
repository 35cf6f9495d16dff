/*
 * Lets the user pick a return shipping company from a grouped list and hands the choice back
 * through LiveDataBus. initComponents sets up the title bar and requests the companies. Once the
 * response arrives, bindAdapter puts the groups and their child entries into an
 * ExpressCompanyAdapter on the RecyclerView. Tapping a child posts that ExpressChildBean on the
 * personal_express_company_select channel and closes the screen.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.ExpressServiceFactory;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityExpressCompanyBinding;
import com.lannetra.personal.ui.adapter.ExpressCompanyAdapter;
import com.lannetra.personal.vm.ExpressCompanyViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.express.ExpressChildBean;
import com.robot.baselibs.model.express.ExpressParentBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.LiveDataBus;

import com.robot.baselibs.view.fcj.FcjTitleBar;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BR;

public class ExpressCompanyActivity extends RobotBaseActivity<PersonalActivityExpressCompanyBinding, ExpressCompanyViewModel> {

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        initTopBar();
        fetchCompany();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.lannetra.personal.R.layout.personal_activity_express_company;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    public void initTopBar() {
        binding.fcjTitle.setTitleText("选择退货物流");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.fcjTitle.setRightCommonTool(this, FcjTitleBar.LIGHT_MODE);
    }

    private void fetchCompany() {
        // Only onNext is overridden, so error handling is whatever AbstractSubscriber provides;
        // the subscriber is given this activity.
        ExpressServiceFactory.listExpressCompany()
                .subscribe(new AbstractSubscriber<BaseResponse<List<ExpressParentBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<ExpressParentBean>> data) {
                        bindAdapter(data.getData());
                    }
                });
    }

    /**
     * Creates a new adapter and layout manager on each call, so a second response replaces the
     * list instead of adding to it.
     */
    private void bindAdapter(List<ExpressParentBean> gData) {
        ExpressCompanyAdapter mAdapter = new ExpressCompanyAdapter(this, gData);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // groupPosition picks the parent in gData and childPosition the entry in its
                // getChilder() list; group 1, child 0, for example, is the first company of the
                // second group.
                LiveDataBus.get().with("personal_express_company_select", ExpressChildBean.class)
                        .postValue(gData.get(groupPosition).getChilder().get(childPosition));
                finishActivity();
            }
        });

    }
}
