/*
 * Runs a points screen: a paged list of point records under a header holding shortcut buttons and
 * a horizontal grid of exchange products. The screen also shows the available balance, a
 * membership or expiry status line, and a link to the full points record screen. initViews
 * requests page 1, then builds the list, header and pull listeners. Each reply reaches onNext,
 * which parses it into mPointCoinBean and calls bindData to append the records and redraw the
 * balance and status text. Load-more raises page, refresh resets page and list, and both error
 * callbacks step page back so the failed page is retried.
 */
package com.jalleza.fcj.ui.myInfo.myProperty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.lannetra.personal.ui.MyScoresRecordActivity;
import com.lannetra.personal.ui.OrderListActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.event.GoShoppingEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.event.GoReadingEvent;
import com.jalleza.fcj.model.ExchangeProductModel;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.adapter.AdapterExchangeProduct;
import com.jalleza.fcj.ui.myInfo.myProperty.adapter.AdapterPointCoin;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.PointCoinBean;
import com.robot.baselibs.model.PointCoinDataBean;
import com.jalleza.fcj.ui.myInfo.myProperty.pointCoin.PointCoinAboutActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.robot.baselibs.utils.ResUtils;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.NewTitleBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyScoresActivity2 extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ntb)
    NewTitleBar ntb;

    @BindView(R.id.tv_scores_desc)
    TextView scoresDescView;

    @BindView(R.id.tv_score_amount)
    TextView scoreAmountView;

    @BindView(R.id.to_score_detail)
    View toScoreDetailView;


    /**
     * Page sent with each request: load-more raises it, refresh resets it to 1, and the error
     * handlers lower it, but never below 1.
     */
    public int page = 1;
    public int pageSize = 10;


    private AdapterPointCoin mAdapterPointCoin;

    /**
     * Records gathered since the last refresh; bindData appends each page here and then passes the
     * list to the adapter.
     */
    private List<PointCoinDataBean> pointCoinDataList;

    /**
     * Latest parsed reply, set in onNext; bindScores and bindData read it and must not run before
     * it is set.
     */
    private PointCoinBean mPointCoinBean;

    private View pointCoinHeader;

    private RecyclerView exchangeList;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyScoresActivity2.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_scores2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The reply is handled in onNext, which needs the list and adapter that initRv creates, so
        // both must exist by the time bindData runs.
        initReq();
        initRv();
        initListener();

        scoresDescView.setOnClickListener(v -> BizUtils.gotoMemberClub(this));
        // Opens the full record screen without passing any extras.
        toScoreDetailView.setOnClickListener((v) -> {
            ActivityUtils.startActivity(MyScoresRecordActivity.class);
        });

    }

    private void initReq() {

        userIntegralLogsStatistics();
    }

    private void initRv() {

        pointCoinDataList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated without a parent and added as the adapter's header view, so it
        // scrolls along above the records.
        pointCoinHeader = LayoutInflater.from(this).inflate(R.layout.layout_my_scores_head, null);

        mAdapterPointCoin = new AdapterPointCoin(R.layout.item_point_coin, pointCoinDataList);
        mAdapterPointCoin.addHeaderView(pointCoinHeader);

        mRecyclerView.setAdapter(mAdapterPointCoin);
        // The adapter doubles as the divider's paint provider.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(mAdapterPointCoin).build());

        initHead();
    }


    private void initHead() {
        pointCoinHeader.findViewById(R.id.tv_go_reading).setOnClickListener(this::onClick);
        pointCoinHeader.findViewById(R.id.tv_go_shopping).setOnClickListener(this::onClick);
        pointCoinHeader.findViewById(R.id.tv_go_comment).setOnClickListener(this::onClick);

        exchangeList = pointCoinHeader.findViewById(R.id.exchange_list);
        // With spanCount 2 and HORIZONTAL orientation the grid fills two rows and scrolls
        // sideways. The seven items below take four columns, and the last column holds one item.
        exchangeList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        // Must follow the lookup above, since fetchExchange sets the adapter on exchangeList.
        fetchExchange();
    }

    // Fills the exchange list with a fixed sample product.
    private void fetchExchange() {
        ExchangeProductModel product = new ExchangeProductModel();
        product.setGoodsName("北欧家用创意吧台吊灯…");
        product.setGoodsPrice("9999");
        product.setGoodsVipPrice("9000");
        product.setGoodsType(1);
        product.setStock(1);
        product.setCover("public/images/2019/10/5/byaxsawz.jpg");

        final AdapterExchangeProduct adapter = new AdapterExchangeProduct();
        exchangeList.setAdapter(adapter);
        // The same product instance is added seven times, so every cell shows the same data.
        adapter.addData(product);
        adapter.addData(product);
        adapter.addData(product);
        adapter.addData(product);
        adapter.addData(product);
        adapter.addData(product);
        adapter.addData(product);
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page; if the request fails, the error callbacks undo this
                // step.
                page++;
                userIntegralLogsStatistics();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetData();
                refreshLayout.setNoMoreData(false);
                userIntegralLogsStatistics();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .init();
    }

    private void resetData() {
        page = 1;
        // Replaces the list rather than clearing it, so the adapter shows the old records until
        // bindData calls setNewData with this list.
        pointCoinDataList = new ArrayList<>();
    }

    private void userIntegralLogsStatistics() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // The tag string is what onNext matches against getApiName.
        ApiMethod.userIntegralLogsStatistics(this, map, "userIntegralLogsStatistics");
    }

    @Override
    public void initTopBar() {
        // The right text "points explanation" opens PointCoinAboutActivity; the back icon finishes
        // the screen.
        ntb.setTitleText("我的积分");
        ntb.setTitleColor(ResUtils.getColor(R.color.white));
        ntb.trans();
        ntb.setRightText("积分说明");
        ntb.setRightTextColor(ResUtils.getColor(R.color.white));
        ntb.setLeftImageSrc(R.drawable.ic_white_back);
        ntb.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PointCoinAboutActivity.start(MyScoresActivity2.this);
            }
        });
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void bindScores() {
        int platinumIntegral = mPointCoinBean.getPlatinumIntegral().intValue();
        int availableIntegral = mPointCoinBean.getAvailableIntegral().intValue();
        // Both totals are cut to int first. Example: platinum 500 and available 620 give poor
        // -120, so the congratulation branch runs.
        int poor = platinumIntegral - availableIntegral;

        int type = mPointCoinBean.getUserType();

        // The text chosen depends on userType: 0 offers an exchange for platinum membership, 1 an
        // upgrade and 2 a renewal. Any other type sets empty text. When poor is above zero, the
        // text is left as it was.
        if (poor <= 0) {
            String descText = "";
            switch (type) {
                case 0:
                    descText = "恭喜您，当前积分可兑换铂金会员 >";
                    break;
                case 1:
                    descText = "恭喜您，当前积分可升级铂金会员 >";
                    break;
                case 2:
                    descText = "恭喜您，当前积分可续费铂金会员 >";
                    break;
                default:
                    break;
            }
            scoresDescView.setText(descText);
        }

        int expireIntegral = mPointCoinBean.getSoonExpireIntegral().intValue();
        // Expiring points override the text above with the expiring amount in red and its date.
        // The hint reads renew for type 0 and use soon otherwise, and the line is made
        // unclickable, so it no longer opens the member club.
        if (expireIntegral > 0) {
            if (type == 0) {
                SpanUtils.with(scoresDescView).append("其中").append("" + mPointCoinBean.getSoonExpireIntegral()).setForegroundColor(ResUtils.getColor(R.color.color_FF4A4A)).append("将在" + mPointCoinBean.getExpireTime() + "到期,续费会员将保留有效").create();
            } else {
                SpanUtils.with(scoresDescView).append("其中").append("" + mPointCoinBean.getSoonExpireIntegral()).setForegroundColor(ResUtils.getColor(R.color.color_FF4A4A)).append("将在" + mPointCoinBean.getExpireTime() + "到期,请尽快使用").create();
            }
            scoresDescView.setClickable(false);
        } else
            scoresDescView.setClickable(true);

    }

    private void bindData() {
        // Each JsonElement is handed straight to Gson without going through a string, and
        // getList() is read again on every pass.
        for (int index = 0; index < mPointCoinBean.getPageInfo().getList().size(); index++) {
            pointCoinDataList.add(GsonUtil.getGson().fromJson(mPointCoinBean.getPageInfo().getList().get(index), PointCoinDataBean.class));
        }
        // Runs on every reply, including load-more pages, after this page's records have been
        // appended.
        bindScores();

        if (!mPointCoinBean.getPageInfo().isHasNextPage()) {
            // Marks no more data; load-more stays off until onRefresh re-enables it.
            refreshLayout.finishLoadMore(100, true, true);
        }

        mAdapterPointCoin.setNewData(pointCoinDataList);
        // stripTrailingZeros plus toPlainString turns 1200.00 into "1200" and 12.50 into "12.5".
        scoreAmountView.setText(mPointCoinBean.getAvailableIntegral().stripTrailingZeros().toPlainString());
    }

    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);

        // Ends the refresh or load-more spinner first, so it stops even for replies this screen
        // ignores.
        finishRefreshAndLoadMore(refreshLayout);
        String json = GsonUtil.objToJson(response.getData());

        switch (response.getApiName()) {
            case "userIntegralLogsStatistics":
                mPointCoinBean = JSONParseUtils.parse(json, PointCoinBean.class);
                bindData();

                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        // Failing while asking for page 3 sets page back to 2; page 1 stays at 1.
        if (page > 1) page--;
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        // Same rollback as onBizError, done before the base class handles the message.
        if (page > 1) page--;
        super.onNetError(msg);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_reading: {
                MainActivity.launch(this, null);
                // The event is posted sticky so that a subscriber registering after MainActivity
                // starts still receives it.
                EventBus.getDefault().postSticky(new GoReadingEvent());
            }
            break;
            case R.id.tv_go_shopping: {
                MainActivity.launch(this, null);
                EventBus.getDefault().postSticky(new GoShoppingEvent());
            }
            break;
            case R.id.tv_go_comment: {
                Intent i = new Intent(KpApplication.getApplication(), OrderListActivity.class);
                // Launches the order list with an order_status extra of 5.
                i.putExtra("order_status", 5);
                ActivityUtils.startActivity(i);
            }
            break;
        }
    }
}
