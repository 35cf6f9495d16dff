/*
 * Shows a two-pane category browser. The left list holds top-level categories, and the right list
 * shows the selected one's children and banners. initViews builds both lists over empty backing
 * lists, requests the category tree and then attaches listeners. onNext replaces the top-level
 * list, marks its first entry selected and binds that entry to the right pane. Tapping a left item
 * moves the isDefault flag to it and rebinds the right pane. Pull-to-refresh sends the same
 * request again. Each response handler first ends the refresh animation.
 */
package com.jalleza.fcj.ui.sort;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.home.home.bean.BannerBean;
import com.jalleza.fcj.ui.search.SearchGoodsActivity;
import com.jalleza.fcj.ui.sort.adapter.FirstCateAdapter;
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

public class CategoryFragment extends BaseFragment {

    /**
     * Backing list for the left pane; onNext swaps in a freshly parsed list and passes it to the
     * adapter through setNewData.
     */
    private List<CategoryDataBean> firstCatList;
    /**
     * After any bind it holds exactly one entry, the selected top-level category, which the right
     * adapter renders with its children.
     */
    private List<CategoryDataBean> secondCatList;
    private FirstCateAdapter firstCateAdapter;
    private SecondCateAdapter secondCateAdapter;
    @BindView(R.id.nstb)
    NormalSearchTitleBar nstb;
    @BindView(R.id.rv_first_cate)
    RecyclerView rv_first_cate;
    @BindView(R.id.rv_second_cate)
    RecyclerView rv_second_cate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_top_view)
    LinearLayout ll_top_view;
    /**
     * Id of the selected top-level category, set in bindThirdCates.
     */
    private int curFirstCatId;

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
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
        initRvSecond();
        reqAllCate();
        initListener();
    }

    /**
     * 设置顶部高度
     */
    private void setStatusHeight() {
        // The minimum height is the status bar plus y88, and the top padding pushes content below
        // the status bar. For example, a 63 px status bar and a 120 px y88 give a 183 px minimum,
        // with 120 px left for the bar's content.
        ll_top_view.setMinimumHeight(KpApplication.getApplication().getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.y88));
        ll_top_view.setPadding(0, KpApplication.getApplication().getStatusBarHeight(), 0, 0);
    }

    private void initRvFirst() {
        firstCateAdapter = new FirstCateAdapter(R.layout.item_first_category, firstCatList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_first_cate.setLayoutManager(linearLayoutManager);
        rv_first_cate.setAdapter(firstCateAdapter);

    }

    private void initRvSecond() {
        refreshLayout.setEnableLoadMore(false);
        rv_second_cate.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts over the empty top-level list; bindThirdCates later hands this adapter a one-item
        // list.
        secondCateAdapter = new SecondCateAdapter(R.layout.item_second_category, firstCatList);
        rv_second_cate.setAdapter(secondCateAdapter);
    }

    private void initListener() {
        firstCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position that is past the end of the current list.
                if (firstCatList.size() > position) {
                    //设置选中状态
                    for (int i = 0;i<firstCatList.size();i++){
                        if (i == position){
                            firstCatList.get(position).setIsDefault(1);
                        }else {
                            firstCatList.get(i).setIsDefault(0);
                        }
                    }
                    // Passing the same list again redraws the rows so the highlight follows the
                    // tap.
                    firstCateAdapter.setNewData(firstCatList);
                    bindThirdCates(firstCatList.get(position));
                }
            }
        });

        secondCateAdapter.setOnSecondClickListener(new SecondCateAdapter.OnSecondClickListener() {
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

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The response resets the selection to the first category, so a refresh does not
                // keep the user's pick.
                reqAllCate();
            }
        });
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
        // Builds a new one-element list rather than clearing the old one, so the adapter always
        // receives exactly the tapped category.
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
        // Ends the refresh first, so the indicator stops even when the result is empty.
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(baseResponse);
        String jsonStr = GsonUtil.objToJson(baseResponse.getData());
        String funName = baseResponse.getApiName();
        switch (funName) {
            case "listGoodsCategoryTreesAndCategoryOperation":
                // If the parsed list is null or empty, nothing is marked and the right pane keeps
                // what it showed before.
                firstCatList = JSONParseUtils.parseList(jsonStr, CategoryDataBean.class);
                if (firstCatList != null && firstCatList.size() != 0)
                    firstCatList.get(0).setIsDefault(1);
                firstCateAdapter.setNewData(firstCatList);
                if (firstCatList != null && firstCatList.size() != 0)
                    bindThirdCates(firstCatList.get(0));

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
        // On network failure both panes keep their previous data.
        finishRefreshAndLoadMore(refreshLayout);
        ToastUtils.showShort(info);
    }

    @Override
    public void recyclerOnDestroy() {

    }

    private void doSwitch() {
        if (getActivity() != null) {
            // Forces landscape, then after 3000 ms hands orientation back to the sensor.
            // getActivity is checked again at that point because the fragment may have been
            // detached in the meantime.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            nstb.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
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
