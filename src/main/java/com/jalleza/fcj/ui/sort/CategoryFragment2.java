/*
 * Shows the category tree in a single list driven by CategoryAdapter, under a search bar and a
 * button that opens LookAroundActivity. initViews builds the list, requests the tree and then
 * attaches listeners. onNext marks the first category as default and hands the whole parsed list
 * to the adapter. Child and banner taps reach the adapter's listener, which opens the category
 * detail screen or follows the banner's target. Pull-to-refresh sends the request again, and each
 * response handler ends the refresh animation first.
 */
package com.jalleza.fcj.ui.sort;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.lannetra.personal.ui.LookAroundActivity;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.analysis.DataAnalysisManager;
import com.robot.baselibs.utils.ViewCenterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.home.home.bean.BannerBean;
import com.jalleza.fcj.ui.search.SearchGoodsActivity;
import com.jalleza.fcj.ui.sort.adapter.CategoryAdapter;
import com.jalleza.fcj.ui.sort.adapter.SecondCateAdapter;
import com.jalleza.fcj.ui.sort.bean.CategoryDataBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryFragment2 extends BaseFragment {

    private List<CategoryDataBean> firstCatList;
    private List<CategoryDataBean> secondCatList;
    /**
     * The single adapter for the whole tree; it accepts the click listener type defined by
     * SecondCateAdapter.
     */
    private CategoryAdapter firstCateAdapter;
    private SecondCateAdapter secondCateAdapter;

    @BindView(R.id.nstb)
    NormalSearchTitleBar nstb;
    @BindView(R.id.rv_category)
    RecyclerView categoryList;
    @BindView(R.id.iv_go)
    View goView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_top_view)
    LinearLayout ll_top_view;
    private int curFirstCatId;

    public static CategoryFragment2 newInstance() {
        return new CategoryFragment2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setStatusHeight();
        firstCatList = new ArrayList<>();
        secondCatList = new ArrayList<>();
        // Forces portrait whenever the views are built; doSwitch overrides this only for a short
        // time.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initRvFirst();
        reqAllCate();
        initListener();
    }

    /**
     * 设置顶部高度
     */
    private void setStatusHeight() {
        // The minimum height adds y88 to the status bar height, and the top padding keeps content
        // below the status bar.
        ll_top_view.setMinimumHeight(KpApplication.getApplication().getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.y88));
        ll_top_view.setPadding(0, KpApplication.getApplication().getStatusBarHeight(), 0, 0);
    }

    private void initRvFirst() {
        firstCateAdapter = new CategoryAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        categoryList.setLayoutManager(linearLayoutManager);
        categoryList.setAdapter(firstCateAdapter);

    }

    private void initListener() {
        // Records the look-around event, then opens LookAroundActivity. It passes the button's
        // centre as the extras x and y, plus isHome set to true.
        goView.setOnClickListener(v->{
            //数据-游览首页
            DataAnalysisManager.getInstance().onLookAroundBtn();
            //首页
            int[] center = ViewCenterUtils.getViewCenter(goView);
            Intent intent = new Intent(getActivity(),LookAroundActivity.class);
            intent.putExtra("x",center[0]);
            intent.putExtra("y",center[1]);
            intent.putExtra("isHome",true);
            startActivity(intent);
        });

        firstCateAdapter.setOnSecondClickListener(new SecondCateAdapter.OnSecondClickListener() {
            @Override
            public void onThirdClick(CategoryDataBean bean) {
                // Uses the plain launcher, so the detail screen gets neither the banner flag nor
                // the isNew flag.
                CategoryDetailActivity.launch(getActivity(), bean.getCategoryId(), bean.getName());
            }

            @Override
            public void onBannerClick(BannerBean bean) {
                BizUtils.jumpToTarget(getActivity(), bean.getSkipType(), bean.getSkipContent(), "");
            }
        });

        // Only pull-to-refresh is enabled here, and each pull sends the same tree request again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> reqAllCate());
    }


    private void reqAllCate() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        params.put("locationType", 3);
        // The last argument comes back as getApiName in onNext and selects the case there.
        ApiMethod.listGoodsCategoryTreesAndCategoryOperation(this, params, "listGoodsCategoryTreesAndCategoryOperation");
    }

    /**
     * 绑定三级分类
     */
    private void bindThirdCates(CategoryDataBean bean) {
        curFirstCatId = bean.getCategoryId();
        secondCatList = new ArrayList<>();
        secondCatList.add(bean);
        secondCateAdapter.setNewData(secondCatList);
    }

    public int getCurFirstCatId() {
        return curFirstCatId;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // Ends the refresh first, so the indicator stops whatever the response holds.
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(baseResponse);
        String jsonStr = GsonUtil.objToJson(baseResponse.getData());
        String funName = baseResponse.getApiName();
        switch (funName) {
            case "listGoodsCategoryTreesAndCategoryOperation":
                firstCatList = JSONParseUtils.parseList(jsonStr, CategoryDataBean.class);
                // Only the first category is flagged. When the result is null or empty, no item is
                // marked.
                if (firstCatList != null && firstCatList.size() != 0)
                    firstCatList.get(0).setIsDefault(1);
                firstCateAdapter.setNewData(firstCatList);

                break;
        }

    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }

    @Override
    public void onNetError(String info) {
        finishRefreshAndLoadMore(refreshLayout);
        ToastUtils.showShort(info);
    }

    @Override
    public void recyclerOnDestroy() {

    }

    private void doSwitch() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // After 3000 ms orientation returns to the sensor. getActivity is checked again
            // because the fragment may have been detached by then.
            nstb.postDelayed(()->{
                    if (getActivity() != null) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                }, 3000);
        }
    }

    @OnClick({R.id.iv_switch, R.id.ll_search})
    public void onClick(View v) {
        // Click routing for the ids wired by the generated view binder.
        switch (v.getId()) {
            case R.id.ll_search:
                SearchGoodsActivity.start(getActivity());
                break;
            case R.id.iv_switch:
                doSwitch();
                break;
            default:
                break;
        }
    }

}
