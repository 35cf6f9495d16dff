/*
 * Shows the user's point balance and a paged list of point records below a header that holds the
 * balance, daily point summaries, an optional activity banner and shortcuts to shopping, reviews,
 * reading and the point rules. initViews requests the first page, then builds the adapter and
 * header, then wires the click and refresh listeners, which must come after initHeader because
 * they are set on header views. Each successful response goes through onNext to bindData, which
 * appends the page's records and rewrites the header. Refresh resets to page one, load-more
 * advances the inherited page counter, and errors step it back.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.pointCoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.GoShoppingEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.event.GoReadingEvent;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.adapter.AdapterPointCoin;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.PointCoinBean;
import com.robot.baselibs.model.PointCoinDataBean;
import com.jalleza.fcj.ui.web.WebViewActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PointCoinFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Inflated without a parent and added to the adapter as a header, so it scrolls as the first
     * row; every view field below is looked up inside it.
     */
    private View pointCoinHeader;
    private ImageView iv_banner;
    private LinearLayout layout_banner;
    private TextView tv_point_about;
    private TextView tv_point_coin;
    private TextView tv_go_shopping;
    private TextView tv_go_comment;
    private TextView tv_go_reading;
    private TextView tv_day_total_integral;
    private TextView tv_day_already_integral;
    private TextView tv_day_comment_total_integral;
    private TextView tv_day_life_total_integral;
    private TextView tv_day_share_total_integral;

    /**
     * Records shown so far across pages; resetData swaps in a new list, which is why bindData
     * hands it to setNewData every time.
     */
    private List<PointCoinDataBean> pointCoinDataList;
    private AdapterPointCoin mAdapterPointCoin;

    /**
     * Latest statistics response; bindData reads it to fill the list and header, and the banner
     * click reads its activity entry.
     */
    private PointCoinBean mPointCoinBean;

    public static PointCoinFragment newInstance() {
        return new PointCoinFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_point_coin;
    }

    @Override
    public void initTopBar() {

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initReq();
        initRv();
        initListener();
    }

    private void initReq() {
        userIntegralLogsStatistics();
    }

    private void initRv() {
        pointCoinDataList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);

        pointCoinHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_point_coin_header, null);

        mAdapterPointCoin = new AdapterPointCoin(R.layout.item_point_coin, pointCoinDataList);
        mAdapterPointCoin.addHeaderView(pointCoinHeader);

        mRecyclerView.setAdapter(mAdapterPointCoin);

        initHeader();
    }

    private void initHeader() {
        tv_point_about = pointCoinHeader.findViewById(R.id.tv_point_about);
        tv_point_coin = pointCoinHeader.findViewById(R.id.tv_point_coin);
        tv_go_shopping = pointCoinHeader.findViewById(R.id.tv_go_shopping);
        tv_go_comment = pointCoinHeader.findViewById(R.id.tv_go_comment);
        tv_go_reading = pointCoinHeader.findViewById(R.id.tv_go_reading);
        iv_banner = pointCoinHeader.findViewById(R.id.iv_banner);
        layout_banner = pointCoinHeader.findViewById(R.id.layout_banner);
        tv_day_total_integral = pointCoinHeader.findViewById(R.id.tv_day_total_integral);
        tv_day_already_integral = pointCoinHeader.findViewById(R.id.tv_day_already_integral);
        tv_day_comment_total_integral = pointCoinHeader.findViewById(R.id.tv_day_comment_total_integral);
        tv_day_life_total_integral = pointCoinHeader.findViewById(R.id.tv_day_life_total_integral);
        tv_day_share_total_integral = pointCoinHeader.findViewById(R.id.tv_day_share_total_integral);
    }

    private void initListener() {
        tv_point_about.setOnClickListener(this);
        tv_go_comment.setOnClickListener(this);
        tv_go_reading.setOnClickListener(this);
        tv_go_shopping.setOnClickListener(this);
        iv_banner.setOnClickListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page; if that fails, the error handlers step page back so the
                // same page is requested on the next attempt.
                page++;
                userIntegralLogsStatistics();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starting again from page one with an empty list makes the next bindData show
                // only fresh records instead of appending to the old ones.
                resetData();
                refreshlayout.setNoMoreData(false); //确保下拉刷新后，状态正常（能再次加载更多）
                userIntegralLogsStatistics();
            }
        });
    }

    private void resetData() {
        page = 1;
        pointCoinDataList = new ArrayList<>();
    }

    /**
     * page and pageSize come from BaseFragment; the tag string passed last matches the api name
     * that onNext switches on.
     */
    private void userIntegralLogsStatistics() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        ApiMethod.userIntegralLogsStatistics(this, params, "userIntegralLogsStatistics");
    }


    @Override
    public void recyclerOnDestroy() {

    }

    private void bindData() {
        JsonArray array = mPointCoinBean.getPageInfo().getList();

        for (int i = 0; i < array.size(); i++) {
            // Each raw JSON element is written back to a string and parsed on its own into a
            // PointCoinDataBean, then appended after the records of earlier pages.
            pointCoinDataList.add(GsonUtils.fromJson(String.valueOf(array.get(i)), PointCoinDataBean.class));
        }

        // On the last page the footer stops loading and is marked as having no more data, so
        // further pull-ups make no request until a refresh clears that flag.
        if (!mPointCoinBean.getPageInfo().isHasNextPage()) {
            refreshLayout.finishLoadMore(100, true, true);//延迟 100ms 结束加载，成功，并标记没有更多数据
        }

        mAdapterPointCoin.setNewData(pointCoinDataList);

        // stripTrailingZeros plus toPlainString drops trailing decimals without scientific
        // notation: 12.500 shows as 12.5 and 100.00 as 100, where stripTrailingZeros alone would
        // print 1E+2.
        tv_point_coin.setText(mPointCoinBean.getAvailableIntegral().stripTrailingZeros().toPlainString());

        // The banner block is shown only when the response carries an activity; its image URL is
        // the cover path appended to the picture base URL.
        if (mPointCoinBean.getUserActivityEntity() != null) {
            layout_banner.setVisibility(View.VISIBLE);
            ImageLoaderUtils.display(mContext, iv_banner, BuildConfig.PIC_BASE_URL + mPointCoinBean.getUserActivityEntity().getCover());
        } else {
            layout_banner.setVisibility(View.GONE);
        }

        // Each daily line fills a format string with one figure from the integral summary, trimmed
        // the same way as the balance.
        tv_day_total_integral.setText(getString(R.string.string_day_total_integral, mPointCoinBean.getIntegralVO().getLandIntegral().stripTrailingZeros().toPlainString()));
        tv_day_already_integral.setText(getString(R.string.string_day_already_integral, mPointCoinBean.getIntegralVO().getLoginIntegralByDay().stripTrailingZeros().toPlainString()));
        tv_day_comment_total_integral.setText(getString(R.string.string_day_comment_total_integral, mPointCoinBean.getIntegralVO().getCommentIntegral().stripTrailingZeros().toPlainString()));
        tv_day_life_total_integral.setText(getString(R.string.string_day_life_total_integral, mPointCoinBean.getIntegralVO().getLifeIntegral().stripTrailingZeros().toPlainString()));
        tv_day_share_total_integral.setText(getString(R.string.string_day_share_total_integral, mPointCoinBean.getIntegralVO().getShareIntegral().stripTrailingZeros().toPlainString()));
    }

    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        // Spinners are stopped for every response, whichever API it belongs to, before the data is
        // handled.
        finishRefreshAndLoadMore(refreshLayout);
        String jsonString = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "userIntegralLogsStatistics":
                mPointCoinBean = JSONParseUtils.parse(jsonString, PointCoinBean.class);
                bindData();
                break;
            default:
                break;
        }

    }

    @Override
    public void onBizError(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        // A failed page is given back so load-more retries it: if page 3 fails, page returns to 2
        // and the next pull-up asks for 3 again; page 1 is never lowered.
        if (page > 1) page--;
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }


    /**
     * Network errors stop the spinners and step the page back; unlike business errors, they show no toast.
     */
    @Override
    public void onNetError(String msg) {
        finishRefreshAndLoadMore(refreshLayout);
        if (page > 1) page--;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_banner:
                // Opens the target described by the activity's skip type and skip content.
                BizUtils.jumpToTarget(getActivity(), mPointCoinBean.getUserActivityEntity().getSkipType(), mPointCoinBean.getUserActivityEntity().getSkipContent(), "");
                break;
            case R.id.tv_go_comment:
                // Opens the order list page in a web view, at the web base URL plus a fixed path
                // and query.
                WebViewActivity.launch(getActivity(), BuildConfig.WEB_BASE_URL + "orderList?type=4");
                break;
            case R.id.tv_go_reading:
                MainActivity.launch(getActivity(), null);
                // Posted sticky so a subscriber that registers after this call still receives the
                // latest event.
                EventBus.getDefault().postSticky(new GoReadingEvent());
                break;
            case R.id.tv_go_shopping:
                MainActivity.launch(getActivity(), null);
                // Same pattern as reading, with GoShoppingEvent posted sticky after MainActivity
                // is launched.
                EventBus.getDefault().postSticky(new GoShoppingEvent());
                break;
            case R.id.tv_point_about:
                PointCoinAboutActivity.start(getActivity());
                break;

            default:
                break;
        }
    }
}
