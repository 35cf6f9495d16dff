/*
 * Shows one shop's goods in landscape, next to a horizontal strip of other shops whose centred
 * entry becomes the selected shop. The shop id and name arrive as intent extras. fetchGoods loads
 * up to eight goods for the current shopId, and showLayout draws them in one of three randomly
 * chosen grids, where each tap opens the goods screen. fetchList fills the strip, padded with two
 * blank rows at each end, then centres the current shop. scrollToCenter does all centring, whether
 * from a tap, a finished drag or that first load, and picking a shop in the strip replaces shopId
 * and reloads the goods.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import api.GoodsServiceFactory;
import api.ShopServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorShopInfoBinding;
import com.lannetra.personal.ui.adapter.HorMainAdapter2;
import com.lannetra.personal.view.CenterItemUtils;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.SizeUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HorShopInfoActivity extends RobotBaseActivity<ActivityHorShopInfoBinding, RobotBaseViewModel> {
    private HorMainAdapter2 adapter;

    /**
     * Goods of the shop being shown. The list is replaced on each goods response and read by the
     * tile click handlers, so a tap sends whatever list is current at that moment.
     */
    private List<ShopGoodsHorizontalBean> datas = new ArrayList<>();
    private String shopId;
    private String shopName;
    private Map<String, Object> params = new HashMap<>();
    /**
     * Real shops from the list response, without the blank padding rows that the adapter also
     * holds.
     */
    private List<ShopListBean> shopListBeans = new ArrayList<>();
    /**
     * The shop matched by id in the list response, or the one last picked in the strip; it stays
     * null when the response has no matching id and nothing has been picked.
     */
    private ShopListBean curShop;
    /**
     * Tracks whether the strip and its arc line are visible; it starts false, matching the initial
     * label.
     */
    private boolean isShow = false;
    private int firstPos = 0;
    /**
     * Set by any touch on the strip and cleared when the next idle state is handled, so only
     * scrolls the user started lead to re-centring.
     */
    private boolean isTouch = false;
    /**
     * Number of padding rows at each end of the adapter; scrollToCenter clamps indices with it.
     */
    private int childViewHalfCount = 0;
    /**
     * Scratch list reused on each idle event to hold the candidate rows with their distance from
     * the centre line.
     */
    private List<CenterItemUtils.CenterViewItem> centerViewItems = new ArrayList<>();
    /**
     * Horizontal pixel position that counts as the strip's centre line; each row's centre is
     * compared against it.
     */
    private int centerToLiftDistance;
    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hor_shop_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initComponents() {
        // Both extras may be absent, in which case shopId stays null until a shop is picked in the
        // strip.
        shopId = getIntent().getStringExtra("shop_id");
        shopName = getIntent().getStringExtra("shop_name");
        binding.tvShopName.setText(shopName);
        fetchGoods();

        binding.other.setText("其他店铺");
        binding.other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding sets both the arc line and the list to GONE, showing sets both to
                // VISIBLE, and the label swaps to match.
                if (isShow) {
                    isShow = false;
                    binding.other.setText("其他店铺");
                    binding.vArcLine.setVisibility(View.GONE);
                    binding.rvList.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    binding.other.setText("收起");
                    binding.vArcLine.setVisibility(View.VISIBLE);
                    binding.rvList.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Half of 242dp, converted to pixels, used as the x position of the strip's centre line.
        centerToLiftDistance = SizeUtils.dp2px(this, 242) / 2;
        childViewHalfCount = SizeUtils.dp2px(this, 40) / 2;
        // Two padding rows per end, matching the two blank rows fetchList adds before and after
        // the shops.
        childViewHalfCount = 2;
        // findView must run before fetchList, because the list callback adds data to the adapter
        // that findView creates.
        findView();


        fetchList();
    }

    private void findView() {

        adapter = new HorMainAdapter2(R.layout.item_hor_shop_info);
        adapter.bindToRecyclerView(binding.rvList);
        binding.rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped row is centred the same way as a dragged one, and taps on padding rows
                // are clamped to the nearest real shop.
                scrollToCenter(position);
            }
        });
        adapter.setOnSelectListener(new HorMainAdapter2.onSelectListener() {
            @Override
            public void onSelected(ShopListBean bean) {
                // The shop reported by the adapter becomes curShop, and its goods are then loaded.
                curShop = bean;
                changeShop();
            }
        });

        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Re-centring runs only once scrolling stops and only after a touch. The scroll
                // started by scrollToCenter also ends in the idle state, but isTouch is already
                // false by then, so it does not re-centre again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstItemPos = layoutManager.findFirstVisibleItemPosition();
                    int lastItemPos = layoutManager.findLastVisibleItemPosition();
                    Log.i("ccb", "onScrollStateChanged:首个item: " + firstItemPos + "  末尾item:" + lastItemPos);
                    if (isTouch) {
                        isTouch = false;
                        // Middle of the visible range: for example, first 3 and last 7 give 5, and
                        // rows 4, 5 and 6 are then measured.
                        int centerIndex = firstItemPos + (lastItemPos - firstItemPos) / 2;

                        centerViewItems.clear();
                        // When the middle index is 0 no neighbours are measured; scrollToCenter
                        // then clamps 0 up to the first real shop.
                        if (centerIndex != 0) {
                            // Pick the item closest to the center among the middle one and its neighbours
                            for (int index = centerIndex - 1; index < centerIndex + 2; index++) {

                                View childAt = recyclerView.getLayoutManager().findViewByPosition(index);
                                int childAtCenterX = childAt.getLeft() + childAt.getWidth() / 2;
                                // Distance from the row's centre to the centre line; the row with
                                // the smallest distance is the one centred.
                                int childAtDifferX = Math.abs(centerToLiftDistance - childAtCenterX);
                                centerViewItems.add(new CenterItemUtils.CenterViewItem(index, childAtDifferX));
                            }
                            CenterItemUtils.CenterViewItem minDifferCenterViewItem =
                                    CenterItemUtils.getMinDifferItem(centerViewItems);
                            centerIndex = minDifferCenterViewItem.position;
                        }
                        scrollToCenter(centerIndex);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each laid-out child is invalidated on every scroll step, so it redraws while the
                // strip moves.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    recyclerView.getChildAt(i).invalidate();
                }
            }
        });


        binding.rvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the RecyclerView, so dragging still works;
                // the flag only records that the user started the scroll.
                isTouch = true;
                return false;
            }
        });

    }

    /**
     * Centres the row at index and marks it selected in the adapter. The index is first clamped to
     * the real shops: with 5 shops the adapter holds 9 rows, rows 2 to 6 are shops, so 0 or 1
     * become 2 and 7 or 8 become 6.
     */
    private void scrollToCenter(int index) {
        // 当居于前面几个位置时，强制滚到第一个位置
        if (index < childViewHalfCount) {
            index = childViewHalfCount;
        }
        // 当居于后面几个位置时，强制滚到最后一个位置
        if (index >= adapter.getItemCount() - childViewHalfCount - 1) {
            index = adapter.getItemCount() - childViewHalfCount - 1;
        }
        // For a laid-out row, the scroll distance is its centre minus the centre line: a centre at
        // 500 with the line at 363 scrolls 137 pixels, moving the row left onto the line.
        LinearLayoutManager lm = (LinearLayoutManager) binding.rvList.getLayoutManager();
        View view = lm.findViewByPosition(index);
        Log.i("ccb", "滑动后中间View的索引: " + index);

        // findViewByPosition only returns items that are laid out. An off-screen index is brought
        // to the centre by a smooth scroller instead.
        if (view == null) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(this) {
                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                    // Returns the offset that moves the target's centre onto the centre line: a
                    // row spanning 300 to 380 with the line at 363 gives 363 - 340 = 23.
                    return centerToLiftDistance - (viewStart + viewEnd) / 2;
                }
            };
            scroller.setTargetPosition(index);
            lm.startSmoothScroll(scroller);
            // The selection is set right away, before the smooth scroll finishes, just as in the
            // laid-out case below.
            adapter.setSelectPosition(index);
            return;
        }
        //计算中间位置,获取组件的中心位置需要加上宽度的一半
        int childCenterX = view.getLeft() + view.getWidth() / 2;
        //计算需要滚动的距离
        int scollX = childCenterX - centerToLiftDistance;
        //滚动到指定位置
        binding.rvList.smoothScrollBy(scollX, 0, decelerateInterpolator);
        adapter.setSelectPosition(index);
    }

    private void reset() {
        boolean isCurInList = false;
        for (ShopListBean shop : shopListBeans) {
            if (StringUtils.equals(shop.getShopId(), shopId)) {
                isCurInList = true;
            }
        }
        if (!isCurInList) {
            shopListBeans.add(curShop);
        }

        int index = 0;
        for (ShopListBean shop : shopListBeans) {
            if (StringUtils.equals(shop.getShopId(), shopId)) {
                break;
            }
            index++;
        }
        shopListBeans.remove(index);
        adapter.setNewData(shopListBeans);
    }

    /**
     * Only shopId and the title change here; the strip keeps its contents, and the goods area is
     * redrawn when the new goods arrive.
     */
    private void changeShop() {
        shopId = curShop.getShopId();
        binding.tvShopName.setText(curShop.getShopName());
        fetchGoods();
    }

    public void fetchList() {
        // Reuses the params field to ask for the first page of up to 10 shops.
        params.put("pageSize", 10);
        params.put("page", 1);
        ShopServiceFactory.queryShopListHorizontal(params).subscribe(new Consumer<BaseResponse<NewBasePageBean<ShopListBean>>>() {

            @Override
            public void accept(BaseResponse<NewBasePageBean<ShopListBean>> listBaseResponse) throws Exception {
                List<ShopListBean> list = listBaseResponse.getData().getList();
                // A null or empty list leaves the strip empty and nothing is centred.
                if (list != null && !list.isEmpty()) {

                    // Index of the current shop in the response. If no id matches, it ends at
                    // list.size() and curShop keeps its previous value.
                    int position = 0;
                    for (ShopListBean bean : list) {
                        if (StringUtils.equals(bean.getShopId(), shopId)) {
                            curShop = bean;
                            break;
                        }
                        position++;
                    }
                    // Keeps the raw index in the response, without the two-row padding offset.
                    firstPos = position;
                    // Two empty placeholders on each side so the real items can be centered
                    adapter.addData(new ShopListBean());
                    adapter.addData(new ShopListBean());
                    adapter.addData(list);
                    shopListBeans.addAll(list);
                    adapter.addData(new ShopListBean());
                    adapter.addData(new ShopListBean());
                    final int finalPos = position;
                    // The delay gives the new rows time to be laid out. Until then scrollToCenter
                    // finds no view and falls back to a smooth scroller.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Adding 2 skips the leading blank rows. An unmatched shop with 5
                            // shops in the list gives 5 + 2 = 7, which scrollToCenter clamps to 6,
                            // the last shop.
                            scrollToCenter(finalPos + 2);
                        }
                    }, 300);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged, and the strip stays as it was.
                Log.e("ccb", "fetchList failed", throwable);
            }
        });
    }

    private void fetchGoods() {
        Map<String, Object> param = new HashMap<>();
        // The shopId at call time is sent, so changeShop updates it before calling here.
        param.put("shopId", shopId);
        param.put("page", 1);
        param.put("pageSize", 8);
        GoodsServiceFactory.shopGoodsListHorizontal(param).subscribe(new AbstractSubscriber<BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>>>(this) {
            @Override
            public void onNext(BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>> responseBody) {
                List<String> goods = new ArrayList<>();
                for (ShopGoodsHorizontalBean shopGoodsBean : responseBody.getData().getList()) {
                    goods.add(shopGoodsBean.getCover());
                }
                // The previous goods are replaced, not appended, and the chosen layout reads only
                // this list.
                datas = responseBody.getData().getList();
                showLayout();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change into portrait is acted on: it launches the main screen by class name in
        // this package and closes this one. Other changes just reach the base class.
        if (ScreenUtils.isPortrait()) {
            ActivityUtils.startActivity(getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
            finish();
        }
    }

    private void showLayout() {
        // Randomly pick one of the three goods layouts
        int ran = (int) (Math.random() * 3) + 1;
        if (ran == 1) {
            showLayout1();
        } else if (ran == 2) {
            showLayout2();
        } else {
            showLayout3();
        }
    }

    private void showLayout1() {
        // The grid is inflated without a parent and then replaces whatever the container held, so
        // each goods load shows exactly one grid.
        View view = getLayoutInflater().inflate(R.layout.layout_goods_1, null);
        binding.flContainer.removeAllViews();
        binding.flContainer.addView(view);
        // The eight tiles are matched to goods by index; when there are fewer goods, the later
        // tiles get no image load and no click handler.
        List<ImageView> imgs = new ArrayList<>();
        imgs.add(view.findViewById(R.id.img1));
        imgs.add(view.findViewById(R.id.img2));
        imgs.add(view.findViewById(R.id.img3));
        imgs.add(view.findViewById(R.id.img4));
        imgs.add(view.findViewById(R.id.img5));
        imgs.add(view.findViewById(R.id.img6));
        imgs.add(view.findViewById(R.id.img7));
        imgs.add(view.findViewById(R.id.img8));
        for (int pos = 0; pos < datas.size(); pos++) {
            ImageLoaderUtils.display(this, imgs.get(pos), RobotBaseApi.PIC_BASE_URL + datas.get(pos).getHorizontalCover());
            // Copy of pos for the click handler, which needs an effectively final value.
            int index = pos;
            imgs.get(pos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the goods screen with the whole list as JSON, the shop id and the
                    // tapped index, so that screen can start on that item.
                    Intent intent = new Intent(HorShopInfoActivity.this, HorGoodsActivity.class);
                    intent.putExtra("goods", JSON.toJSONString(datas));
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("pos", index);
                    startActivity(intent);
                }
            });
        }
    }

    private void showLayout2() {
        // Same steps as showLayout1, over the second grid layout.
        View view = getLayoutInflater().inflate(R.layout.layout_goods_2, null);
        binding.flContainer.removeAllViews();
        binding.flContainer.addView(view);

        List<ImageView> imgs = new ArrayList<>();
        imgs.add(view.findViewById(R.id.img1));
        imgs.add(view.findViewById(R.id.img2));
        imgs.add(view.findViewById(R.id.img3));
        imgs.add(view.findViewById(R.id.img4));
        imgs.add(view.findViewById(R.id.img5));
        imgs.add(view.findViewById(R.id.img6));
        imgs.add(view.findViewById(R.id.img7));
        imgs.add(view.findViewById(R.id.img8));
        for (int pos = 0; pos < datas.size(); pos++) {
            ImageLoaderUtils.display(this, imgs.get(pos), RobotBaseApi.PIC_BASE_URL + datas.get(pos).getHorizontalCover());
            int index = pos;

            imgs.get(pos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HorShopInfoActivity.this, HorGoodsActivity.class);
                    intent.putExtra("goods",JSON.toJSONString(datas));
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("pos", index);
                    startActivity(intent);
                }
            });

        }
    }

    private void showLayout3() {
        // Same steps as showLayout1, over the third grid layout.
        View view = getLayoutInflater().inflate(R.layout.layout_goods_3, null);
        binding.flContainer.removeAllViews();
        binding.flContainer.addView(view);
        List<ImageView> imgs = new ArrayList<>();
        imgs.add(view.findViewById(R.id.img1));
        imgs.add(view.findViewById(R.id.img2));
        imgs.add(view.findViewById(R.id.img3));
        imgs.add(view.findViewById(R.id.img4));
        imgs.add(view.findViewById(R.id.img5));
        imgs.add(view.findViewById(R.id.img6));
        imgs.add(view.findViewById(R.id.img7));
        imgs.add(view.findViewById(R.id.img8));
        for (int pos = 0; pos < datas.size(); pos++) {
            ImageLoaderUtils.display(this, imgs.get(pos), RobotBaseApi.PIC_BASE_URL + datas.get(pos).getHorizontalCover());
            int index = pos;
            imgs.get(pos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HorShopInfoActivity.this, HorGoodsActivity.class);
                    intent.putExtra("goods",JSON.toJSONString(datas));
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("pos", index);
                    startActivity(intent);
                }
            });
        }
    }
}
