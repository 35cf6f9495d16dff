/*
 * Shows inspiration entries one per page in a horizontally swiped pager, starting at the entry
 * picked on the list screen and carrying on that screen's paging. start packs the position, the
 * list and the last loaded page number into the intent, and initViews reads them back before
 * initView builds the pager, indicator and load-more handlers and initListener watches page
 * changes. Load-more stays off until the last page is selected; it then requests the next page
 * through ApiMethod. onNext puts the results into mInspireList and turns load-more off again. On a
 * failed load-more the page counter is rolled back, so the same page is asked for next time.
 */
package com.jalleza.fcj.ui.home.inspiration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.view.refersh.SmartViewPager;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.home.inspiration.adapter.InspireDetailAdapter;
import com.jalleza.fcj.ui.home.inspiration.bean.InspirationBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.scrollIndicator.ScrollingPagerIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 灵感详情
 */
public class InspirationDetailsActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.view_pager)
    SmartViewPager viewPager;
    @BindView(R.id.pager_indicator)
    ScrollingPagerIndicator pager_indicator;
    @BindView(R.id.refreshLayout)
    SmartRefreshHorizontal smartRefreshHorizontal;

    private InspireDetailAdapter mAdapter;
    private List<InspirationBean> mInspireList;
    /**
     * Index of the entry to show first, read from the extras.
     */
    private int curPos = 0;
    /**
     * Last page already fetched; each load-more increments it before requesting, so if the list
     * screen passed 2, the next request asks for page 3.
     */
    private int pageNum = 1;
    /**
     * True only while a load-more request is outstanding; the error handlers use it to tell
     * whether pageNum was incremented and must be decremented.
     */
    private boolean isLoadingMore = false;
    private int pageSize = 10;
    /**
     * Bundle keys shared by start, which writes the extras, and initViews, which reads them.
     */
    private static String INSPIRE_POS = "INSPIRE_POS";
    private static String INSPIRE_LIST = "INSPIRE_LIST";
    private static String INSPIRE_PAGE_NUM = "INSPIRE_PAGE_NUM";


    /**
     * The cast below requires the caller's list to be an ArrayList; any other List type throws
     * ClassCastException.
     */
    public static void start(Activity activity, int pos, List<InspirationBean> list,int pageNum) {
        Intent intent = new Intent();
        intent.setClass(activity, InspirationDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(INSPIRE_POS, pos);
        bundle.putInt(INSPIRE_PAGE_NUM, pageNum);
        bundle.putParcelableArrayList(INSPIRE_LIST, (ArrayList<? extends Parcelable>) list);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // getExtras returns null when the activity is started without extras, so this screen must
        // be opened through start; a missing int key reads as 0.
        Bundle extras = getIntent().getExtras();
        curPos = extras.getInt(INSPIRE_POS);
        mInspireList = extras.getParcelableArrayList(INSPIRE_LIST);
        pageNum = extras.getInt(INSPIRE_PAGE_NUM);
        initView();
        initListener();
    }

    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_white_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InspirationDetailsActivity.this.finish();
            }
        });
        ntb.setTitleText("灵感");
        ntb.setTitleColor(Color.WHITE);
        ntb.setBarBackground(Color.TRANSPARENT);
        ntb.setRightCommonTool(this, NormalTitleBar.DARK_MODE);

    }


    private void initView() {

        // Both refresh and load-more start disabled; load-more is switched on only by the page
        // listener once the last entry is shown.
        smartRefreshHorizontal.setEnableRefresh(false);
        smartRefreshHorizontal.setEnableLoadMore(false);
        mAdapter = new InspireDetailAdapter(getSupportFragmentManager(), mInspireList);
        viewPager.setAdapter(mAdapter);
        pager_indicator.attachToPager(viewPager);
        pager_indicator.setVisibleDotCount(5);
        // The indicator is moved to curPos directly, alongside the pager, so the highlighted dot
        // matches the first page shown.
        pager_indicator.setCurrentPosition(curPos);
        viewPager.setCurrentItem(curPos);
        smartRefreshHorizontal.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Advances to the next page before requesting; with pageNum 2 and pageSize 10 this
                // fetches entries 21 to 30.
                pageNum++;
                isLoadingMore = true;
                reqInspireInfo();
            }
        });
        smartRefreshHorizontal.setEnableAutoLoadMore(true);
        smartRefreshHorizontal.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                isLoadingMore = true;
                reqInspireInfo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1; onNext then sees pageNum 1 and replaces the list
                // instead of appending. isLoadingMore stays false, so a failed refresh leaves
                // pageNum at 1.
                pageNum = 1;
                reqInspireInfo();
            }
        });

    }

    /**
     * The "listInspirations" tag is the same string onNext switches on to route the response.
     */
    private void reqInspireInfo() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", pageNum);
        paramMap.put("pageSize", pageSize);
        ApiMethod.listInspirations(this, paramMap, "listInspirations");
    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Load-more is enabled only when the last entry is selected: with 20 entries,
                // selecting index 19. For an empty list the target index is -1, which no page
                // matches.
                if (position == mInspireList.size() - 1) {
                    smartRefreshHorizontal.setEnableLoadMore(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onNext(BaseResponse response) {
        // Indicators are stopped before the api name is checked, so every response ends a pending
        // refresh or load-more.
        finishRefreshAndLoadMore(smartRefreshHorizontal);
        Logger.d(response);
        String strMainData = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "listInspirations":
                isLoadingMore = false;
                /**
                 *灵感列表
                 */
                BasePageBean basePageBean = JSONParseUtils.parse(strMainData, BasePageBean.class);
                // Each element of the page's JSON array is converted to an InspirationBean; an
                // empty array leaves the list empty.
                JsonArray jsonList = basePageBean.getList();
                List<InspirationBean> list = new ArrayList<>();
                if (jsonList.size() != 0) {
                    for (int i = 0; i < jsonList.size(); ++i) {
                        list.add(GsonUtil.getGson().fromJson(jsonList.get(i), InspirationBean.class));
                    }
                }
                // With no next page, finishLoadMore ends loading after a 100 ms delay as
                // successful with no more data, so further pulls do not request again.
                if (!basePageBean.isHasNextPage()) {
                    smartRefreshHorizontal.finishLoadMore(100, true, true);
                }
                // mInspireList, the list handed to the adapter's constructor, is changed in place:
                // page 1 replaces its contents and later pages append.
                if (basePageBean.getPageNum() == 1) {
                    mInspireList.clear();
                    mInspireList.addAll(list);
                } else {
                    mInspireList.addAll(list);
                }
                // Load-more is switched off again, so the next page is fetched only after the user
                // reaches the new last entry.
                smartRefreshHorizontal.setEnableLoadMore(false);
                mAdapter.notifyDataSetChanged();
                break;

        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        // On a business error the indicators close, load-more is disabled, and a pending load-more
        // is undone: a failed page 3 puts pageNum back to 2, so the next try asks for page 3
        // again.
        finishRefreshAndLoadMore(smartRefreshHorizontal);
        smartRefreshHorizontal.setEnableLoadMore(false);
        if (isLoadingMore) {
            pageNum--;
            isLoadingMore = false;
        }
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String netErrorMsg) {
        // Same rollback as onBizError, and the loading view is hidden as well.
        finishRefreshAndLoadMore(smartRefreshHorizontal);
        smartRefreshHorizontal.setEnableLoadMore(false);
        if (isLoadingMore) {
            pageNum--;
            isLoadingMore = false;
        }
        hiddenLoadingView();
        ToastUtils.showShort(netErrorMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspiration_details;
    }

    @Override
    public void recyclerOnDestroy() {
    }
}
