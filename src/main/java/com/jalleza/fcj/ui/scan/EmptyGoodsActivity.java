/*
 * Shows a two-column grid of recommended goods after a failed scan, loaded from the server 20 at a
 * time as the user pulls up to load more. InitData resets paging to page 1 and sends the request.
 * onNext receives each page under the "get_guess_you_like_goods" name, replaces or extends
 * goodsList, decides whether another page exists and rebinds the adapter. Tapping an item's
 * collect control sends "updateCollect", and that reply flips the stored collect status of the
 * item remembered in goodsPosition. A sticky RefreshGoodsDetailEvent, delivered on the main
 * thread, restarts loading from the first page.
 */
package com.jalleza.fcj.ui.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.adapter.DoubleGoodsAdapter;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.entity.Goods;
import com.jalleza.fcj.event.RefreshGoodsDetailEvent;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmptyGoodsActivity extends BaseActivity {


    @BindView(R.id.rv_empty_goods_guess_you_like_it)
    RecyclerView rv_empty_goods_guess_you_like_it;
    private DoubleGoodsAdapter doubleGoodsAdapter;

    @BindView(R.id.smart_layout)
    SmartRefreshLayout smart_layout;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Next page number to request. InitData sets it to 1, and onNext advances it only after a full
     * page arrives.
     */
    private Integer page;
    private Integer pageSize;
    /**
     * Gates the pull-up listener, so no request is sent once a short page has shown that the list
     * is complete.
     */
    private boolean isLoadMore;
    private ArrayList<Goods> goodsList;
    /**
     * Adapter position of the item whose collect request is in flight, read by notifyCollectStatus
     * when the reply arrives; a second tap before the first reply overwrites it.
     */
    private Integer goodsPosition;


    @Override
    public int getLayoutId() {
        return R.layout.activity_empty_goods;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        InitTitle();
        // Pairs with the unregister in onDestroy. Because the subscriber is sticky, a
        // RefreshGoodsDetailEvent posted earlier is delivered on registration and triggers
        // InitData.
        EventBus.getDefault().register(this);
        // Pull-down refresh is off; only pull-up loading is used, and it sends nothing while
        // isLoadMore is false.
        smart_layout.setEnableRefresh(false);
        smart_layout.setOnLoadMoreListener(refreshLayout -> {
            if (isLoadMore) {
                getGuessYouLikeGoods();
            }
        });
    }

    @Override
    public void InitData() {
        super.InitData();
        page = 1;
        pageSize = 20;

        isLoadMore = true;
        getGuessYouLikeGoods();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until the first page has arrived, since the adapter is built from goodsList;
        // after that the grid is redrawn from the current list on each resume.
        if (goodsList != null) {
            refreshDoubleGoodsAdapter();
        }
    }

    private void setStatusHeight() {
        // The status bar is made translucent in initViews, so the title bar is made taller by the
        // status bar height and padded down by the same amount to keep its content below it.
        ll_title.setMinimumHeight(KpApplication.getApplication().getStatusBarHeight() +
                getResources().getDimensionPixelSize(R.dimen.y88));
        ll_title.setPadding(0, KpApplication.getApplication().getStatusBarHeight(), 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void InitTitle() {
        setStatusHeight();
        tv_title.setText(R.string.text_title_scan_fail);


    }

    private void getGuessYouLikeGoods() {
        // 获取猜你喜欢
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        ApiMethod.getGuessYouLikeGoods(this, map, "get_guess_you_like_goods");
    }

    /**
     * 设置猜你喜欢
     **/
    private void refreshDoubleGoodsAdapter() {
        // The layout manager and adapter are created once; later calls only hand over the list and
        // redraw every item.
        if (doubleGoodsAdapter == null) {
            rv_empty_goods_guess_you_like_it.setLayoutManager(new GridLayoutManager(this,2));
            rv_empty_goods_guess_you_like_it.setNestedScrollingEnabled(false);
            doubleGoodsAdapter = new DoubleGoodsAdapter(this, goodsList);
            rv_empty_goods_guess_you_like_it.setAdapter(doubleGoodsAdapter);
        } else {
            doubleGoodsAdapter.setGoodsList(goodsList);
            doubleGoodsAdapter.notifyDataSetChanged();
        }

        // The listener is set again on every call and replaces the previous one. Without a login
        // nothing is sent, and the position is saved before the request so the reply can find the
        // item.
        doubleGoodsAdapter.setOnDoubleGoodsAdapterClickListener((goodsId, collectStatus, position) -> {
            if (!BizUtils.checkLoginStatus(this)) {
                return;
            }
            goodsPosition = position;
            // 更新收藏状态
            Map<String, Object> map = new HashMap<>();
            map.put("collectStatus", collectStatus);
            map.put("objectId", goodsId);
            map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
            map.put("collectType", 1);
            ApiMethod.updateCollect(this, map, "updateCollect");
        });

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(RefreshGoodsDetailEvent myEvent) {
        InitData();
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        switch (baseResponse.getApiName()) {
            case "get_guess_you_like_goods":
                smart_layout.finishLoadMore();
                BasePageBean basePageBean = JSONParseUtils.parse(GsonUtil.objToJson(baseResponse.getData()), BasePageBean.class);
                JsonArray jsonArray = JsonUtil.getJsonArrayFromMap(basePageBean.getList());
                Gson gson = new Gson();
                ArrayList<Goods> tempList = gson.fromJson(jsonArray, new TypeToken<ArrayList<Goods>>() {
                }.getType());
                // Page 1 replaces the list, which also covers a restart from the sticky event;
                // later pages are appended.
                if (page == 1) {

                    goodsList = tempList;
                } else {
                    goodsList.addAll(tempList);
                }
                // Only a page of exactly pageSize items counts as "maybe more". With pageSize 20,
                // a reply of 20 items moves page from 1 to 2, while a reply of 13 items ends
                // paging. A total that is an exact multiple of 20 costs one more request, which
                // returns fewer items.
                if (tempList.size() == pageSize) {
                    page++;
                    isLoadMore = true;
                    smart_layout.setEnableLoadMore(true);
                } else {
                    isLoadMore = false;
                    smart_layout.finishLoadMoreWithNoMoreData();
                }
                refreshDoubleGoodsAdapter();
                break;
            case "updateCollect":
                notifyCollectStatus();
                break;
            default:
                break;
        }
    }

    private void notifyCollectStatus() {
        // The new status is the opposite of the stored one: 0 becomes 1, and any other value
        // becomes 0. Only that row is then redrawn.
        int status = goodsList.get(goodsPosition).getCollectStatus() == 0 ? 1 : 0;

        if (status == 1) {
            ToastUtils.showShort("已移出心愿单");

        } else {
            ToastUtils.showShort("已加入心愿单");
        }
        goodsList.get(goodsPosition).setCollectStatus(status);
        doubleGoodsAdapter.notifyItemChanged(goodsPosition);
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        super.onBizError(baseResponse);
        // Stops the loading footer on a business error. The paging state is left unchanged, so the
        // next pull-up retries the same page.
        smart_layout.finishLoadMore();
    }


    @OnClick({R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
