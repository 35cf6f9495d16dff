/*
 * Shows a horizontal card pager of goods, with entry and exit transition animations.
 * Pull-to-refresh resets page to 1 and draws a new random value, while load-more advances page.
 * Both then call fetchRandomProduct, which replaces the adapter data on page 1, appends otherwise
 * and ends both the refresh and load-more indicators. The goods it lists are built locally.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.configs.CardTransformer2;
import com.lannetra.personal.databinding.ActivityLookAround2Binding;
import com.lannetra.personal.ui.adapter.AroundAdapter;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.goods.RandomGoodsListBean;
import com.robot.baselibs.util.SizeUtils;
import com.robot.baselibs.utils.ViewCenterUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LookAround2Activity extends RobotBaseActivity<ActivityLookAround2Binding, RobotBaseViewModel> {

    private AroundAdapter adapter;
    //随机数（接口）
    private int random = 0;
    /**
     * One-based page; on page 1 the fetched items replace the list instead of extending it.
     */
    private int page = 1;

    private List<RandomGoodsListBean> datas = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // 转场动画，退出
        ViewCenterUtils.setActivityEndAnim(this, findViewById(R.id.content), getIntent());
    }

    @Override
    protected void initComponents() {
        // 转场动画，进入
        ViewCenterUtils.setActivityStartAnim(this, findViewById(R.id.content), getIntent());

        // refresh
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the fetch so that its page check sees a value above
                // 1 and appends.
                page++;
                fetchRandomProduct();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // With Math.random() = 0.5 this is (4.5 + 1) * 100000 = 550000; a value just under
                // 1.0 gives just under 1000000, truncated to 999999.
                random = (int) ((Math.random() * 9 + 1) * 100000);
                fetchRandomProduct();
            }
        });
        binding.refreshLayout.setEnableOverScrollBounce(false);

        adapter = new AroundAdapter(R.layout.item_around);

        // Keeping two pages alive on each side and turning off child clipping lets the
        // neighbouring cards show beside the current one while CardTransformer2 styles them.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setClipChildren(false);
        binding.viewpager.setPageTransformer(new CardTransformer2());
        binding.viewpager.setAdapter(adapter);

        // The cast expects a LinearLayout parent; 24 dp margins on each side narrow the pager so
        // the neighbouring cards peek in.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewpager.getLayoutParams();
        layoutParams.leftMargin = SizeUtils.dp2px(this, 24);
        layoutParams.rightMargin = SizeUtils.dp2px(this, 24);
        binding.viewpager.setLayoutParams(layoutParams);

        random = (int) ((Math.random() * 9 + 1) * 100000);
        fetchRandomProduct();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_look_around2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 获取随机产品
     */
    private void fetchRandomProduct() {
        List<RandomGoodsListBean> goodsList = new ArrayList<>();
        // Each call builds 20 copies of the same fixed item, whatever the page or random value.
        for (int i = 0; i < 20; i++) {
            RandomGoodsListBean item = new RandomGoodsListBean();
            item.setCollectStatus(0);
            item.setBewrite("多样烹饪，四炉头，火力大，好移动，测温准，细节精致");
            item.setCover("public/images/2019/12/1/wcbfn2hc.jpg");
            item.setGoodsId("vnyu2q6o");
            item.setName("多功能韩式毛竹电烤盘");
            item.setPredictEnvelope("5.00");
            item.setPrice("259.00");
            item.setPriceVip("199.00");

            goodsList.add(item);
        }

        if (page == 1) {
            adapter.setNewData(goodsList);
        } else {
            adapter.addData(goodsList);
        }

        // Both finish calls run every time, so whichever indicator is active stops.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

}
