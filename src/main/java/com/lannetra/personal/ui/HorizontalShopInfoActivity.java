/*
 * Shows a landscape gallery that pairs a vertical list of shops with a horizontal strip of that
 * shop's goods, and a large cover image for the snapped goods item. fetchList loads the shops and
 * scrolls to the one passed in the intent. Goods are loaded only when the shop list's scroll
 * settles to idle: fetchGoods then rebuilds the shared goods list and may put a shop-profile entry
 * first. Snapping in the goods strip updates the cover, and a tap opens either the shop profile
 * screen or the goods viewer.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.GoodsServiceFactory;
import api.ShopServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivitiyHorzontalShopInfoBinding;
import com.lannetra.personal.ui.adapter.HorizontalShopInfoAdapter;
import com.lannetra.personal.view.CenterItemUtils;
import com.lannetra.personal.view.adapter.HorizontalShopInfoGoodsAdapter;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.baselibs.utils.snap.GravityPagerSnapHelper;
import com.robot.baselibs.utils.snap.GravitySnapHelper;
import com.robot.baselibs.utils.snap.LinearEdgeDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 横屏画廊信息
 */
public class HorizontalShopInfoActivity extends RobotBaseActivity<ActivitiyHorzontalShopInfoBinding, RobotBaseViewModel> {

    private List<CenterItemUtils.CenterViewItem> centerViewItems = new ArrayList<>();
    private boolean isTouch = false;
    private int childViewHalfCount = 0;
    //布局左侧距离中心的距离
    private int centerToLiftDistance;
    /**
     * Starts as the "shop_id" extra and is overwritten with the id of each shop the list settles
     * on, so every later fetchGoods call queries that shop.
     */
    private String shopId;
    /**
     * Subscription of the latest goods request, so a newer request can cancel an older one.
     */
    private Disposable disposable;
    /**
     * Query map reused by fetchList; its page and pageSize are set again on each call.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Backing list owned by the shop adapter; it is changed in place and followed by notify calls,
     * so the adapter always sees the current contents.
     */
    private List<ShopListBean> shopListBeans = new ArrayList<>();
    /**
     * Backing list shared with goodsAdapter and the click and snap listeners; when built by
     * fetchGoods, only index 0 can be the synthetic shop entry.
     */
    private List<ShopGoodsHorizontalBean> goods = new ArrayList<>();
    private HorizontalShopInfoGoodsAdapter goodsAdapter;
    private HorizontalShopInfoAdapter adapter;
    GravityPagerSnapHelper pagerSnapHelper;
    GravitySnapHelper snapHelper;
    private ShopListBean curShop;
    /**
     * Shop whose goods are being loaded; fetchGoods reads it to build the shop-profile entry.
     */
    private ShopListBean selectShop;

    /**
     * Builds a goods adapter whose click sends the whole goods list and the raw position to
     * HorGoodsActivity.
     */
    private void setAdapter() {
        goodsAdapter = new HorizontalShopInfoGoodsAdapter(this, goods);
        binding.rvListGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new HorizontalShopInfoGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(HorizontalShopInfoActivity.this, HorGoodsActivity.class);
                intent.putExtra("goods", JSON.toJSONString(goods));
                intent.putExtra("shopId", shopId);
                intent.putExtra("pos", position);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initComponents() {
        //隐藏导航栏
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.systemUiVisibility = 0x00000802;
        getWindow().setAttributes(params);

        shopId = getIntent().getStringExtra("shop_id");
        final LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvListGoods.setLayoutManager(linearLayoutManager2);
        // START gravity snaps each goods page to the strip's left edge, and its snap listener
        // drives the cover image.
        pagerSnapHelper = new GravityPagerSnapHelper(Gravity.START);
        pagerSnapHelper.attachToRecyclerView(binding.rvListGoods);
        goodsAdapter = new HorizontalShopInfoGoodsAdapter(this, goods);
        binding.rvListGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new HorizontalShopInfoGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions index the shared goods list, which may start with the shop entry.
                ShopGoodsHorizontalBean shopGoodsHorizontalBean = goods.get(position);
                if (shopGoodsHorizontalBean.isShop()) {
                    Intent intent = new Intent(HorizontalShopInfoActivity.this, HorizontalShopProfileActivity.class);
                    intent.putExtra("shop_profile", shopGoodsHorizontalBean);
                    startActivity(intent);
                } else {
                    // The goods viewer receives only real goods, so shop entries are removed and
                    // the position is shifted by their count; for [shop, g1, g2], tapping 2 gives
                    // count 1 and pos 1, which is g2.
                    List<ShopGoodsHorizontalBean> goodsWithoutShops = new ArrayList<>();
                    int count = 0;
                    for (ShopGoodsHorizontalBean good : goods) {
                        if (good.isShop()) {
                            count++;
                            continue;
                        }
                        goodsWithoutShops.add(good);
                    }
                    Intent intent = new Intent(HorizontalShopInfoActivity.this, HorGoodsActivity.class);
                    intent.putExtra("goods", JSON.toJSONString(goodsWithoutShops));
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("pos", position - count);
                    startActivity(intent);
                }
            }
        });
        //商品滑动监听
        pagerSnapHelper.setSnapListener(new GravitySnapHelper.SnapListener() {
            @Override
            public void onSnap(int position) {
                // Snaps can arrive while fetchGoods has cleared the list and the response has not
                // yet come back.
                if (goods.size() == 0) {
                    return;
                }
                goodsAdapter.setSelectPos(position);
                List<String> horizontalImagesList = goods.get(position).getHorizontalImagesList();
                // A shop entry shows its horizontal cover; other goods show their first horizontal
                // image, or their plain cover when there is no image list.
                if (goods.get(position).isShop()) {
                    ImageLoaderUtils.display(HorizontalShopInfoActivity.this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + goods.get(position).getHorizontalCover());
                    return;
                }
                if (horizontalImagesList == null || horizontalImagesList.isEmpty()) {
                    ImageLoaderUtils.display(HorizontalShopInfoActivity.this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + goods.get(position).getCover());
                } else {
                    ImageLoaderUtils.display(HorizontalShopInfoActivity.this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + horizontalImagesList.get(0));
                }
            }
        });
        // 3. 创建布局管理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 2. 设置布局管理器
        binding.rvList.setLayoutManager(linearLayoutManager);
        // CENTER gravity makes the shop list settle with one item in the middle, which the idle
        // handler takes as the selection.
        snapHelper = new GravitySnapHelper(Gravity.CENTER);
        snapHelper.attachToRecyclerView(binding.rvList);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a settled list changes the shop, so goods are not refetched on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView == null || recyclerView.getChildCount() <= 0) {
                        return;
                    }
                    try {
                        // The modulo wraps the snapped position into the list, for example 12 with
                        // 10 shops gives 2; an empty list throws here and the catch leaves
                        // everything as it was.
                        int position = snapHelper.getCurrentSnappedPosition() % shopListBeans.size();
                        // With no scroll distance the list is taken to rest on the first shop,
                        // while otherwise the adapter highlights the unwrapped snapped position.
                        if (snapHelper.getScrollDistance() == 0) {
                            position = 0;
                            adapter.setSelectPos(0);
                        } else {
                            adapter.setSelectPos(snapHelper.getCurrentSnappedPosition());
                        }
                        shopId = shopListBeans.get(position).getShopId();
                        selectShop = shopListBeans.get(position);
                        refreshGoods();
                    } catch (Exception e) {
                    }
                }
            }
        });
        // findView must run before fetchList because the shop response writes to the adapter that
        // findView creates.
        findView();
        fetchList();
    }

    private void refreshGoods() {
        fetchGoods();
    }

    private void findView() {
        adapter = new HorizontalShopInfoAdapter(this, shopListBeans);
        // Edge padding is derived from the stored screen width, for example floor(1920 *
        // 0.320777777) = 615 px; with no stored width it is 0.
        int mPadding = (int) Math.floor(SPUtils.getInstance().getInt("screen_width", 0) * 0.320777777);
        binding.rvList.addItemDecoration(new LinearEdgeDecoration(mPadding, 0, 1, false));
        binding.rvList.setAdapter(adapter);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new HorizontalShopInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Scrolling instead of selecting directly lets the idle handler perform the
                // selection and the goods fetch.
                snapHelper.smoothScrollToPosition(position);
            }
        });
    }

    private void fetchGoods() {
        // Cancels any goods request still in flight so that a late response for the previous shop
        // cannot append to the list.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The strip is emptied at once so the old shop's goods are not shown while the new request
        // runs.
        goods.clear();
        goodsAdapter.notifyDataSetChanged();
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("page", 1);
        // Asks for every item in one page; there is no later paging.
        map.put("pageSize", Integer.MAX_VALUE);
        GoodsServiceFactory.shopGoodsListHorizontal(map)
                .subscribe(new AbstractSubscriber<BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored before super so that onNext can check this exact subscription.
                        disposable = d;
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>> newBasePageBeanBaseResponse) {
                        // A request cancelled by a newer fetchGoods returns here without touching
                        // goods.
                        if (disposable.isDisposed()) {
                            return;
                        }
                        List<String> mediaBeans = new ArrayList<>();
                        for (ShopGoodsHorizontalBean goodsBean : newBasePageBeanBaseResponse.getData().getList()) {
                            mediaBeans.add(goodsBean.getCover());
                        }
                        List<ShopGoodsHorizontalBean> list = newBasePageBeanBaseResponse.getData().getList();
                        // The shop-profile entry is added only when the shop has an introduction,
                        // and it goes before the fetched goods so it sits at index 0.
                        if (!TextUtils.isEmpty(selectShop.getIntroduceDetail())) {
                            ShopGoodsHorizontalBean horizontalBean = new ShopGoodsHorizontalBean();
                            horizontalBean.setHorizontalCover(selectShop.getCover());
                            horizontalBean.setName(selectShop.getShopName());
                            horizontalBean.setHorizontalImagesList(selectShop.getImages());
                            horizontalBean.setBewrite(selectShop.getIntroduceDetail());
                            horizontalBean.setHorizontalVideo(selectShop.getVideo());
                            horizontalBean.setHorizontalImages(JSON.toJSONString(selectShop.getImages()));
                            horizontalBean.setShop(true);
                            goods.add(horizontalBean);
                        }
                        goods.addAll(list);
                        // A new list always starts highlighted at its first item.
                        goodsAdapter.setSelectPos(0);
                        goodsAdapter.notifyDataSetChanged();
                        // With the pager at distance 0, the cover for item 0 is drawn here, since
                        // otherwise it is set only in onSnap.
                        if (pagerSnapHelper.getScrollDistance() == 0 && !goods.isEmpty()) {
                            if (goods.get(0).isShop()) {
                                ImageLoaderUtils.display(HorizontalShopInfoActivity.this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + goods.get(0).getHorizontalCover());
                            } else {
                                List<String> horizontalImagesList = goods.get(0).getHorizontalImagesList();
                                if (horizontalImagesList == null || horizontalImagesList.isEmpty()) {
                                    ImageLoaderUtils.display(HorizontalShopInfoActivity.this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + goods.get(0).getCover());
                                } else {
                                    ImageLoaderUtils.display(HorizontalShopInfoActivity.this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + horizontalImagesList.get(0));
                                }
                            }
                        }
                        // Returns the goods strip to the start for the new shop.
                        pagerSnapHelper.smoothScrollToPosition(0);
                    }
                });
    }

    public void fetchList() {
        // The list is cleared before the request, so if the request fails the list stays empty,
        // because the error consumer does nothing.
        shopListBeans.clear();
        params.put("pageSize", 10);
        params.put("page", 1);
        ShopServiceFactory.queryShopListHorizontal(params)
                .subscribe(new Consumer<BaseResponse<NewBasePageBean<ShopListBean>>>() {
                    @Override
                    public void accept(BaseResponse<NewBasePageBean<ShopListBean>> newBasePageBeanBaseResponse) throws Exception {
                        List<ShopListBean> shopListBeans = newBasePageBeanBaseResponse.getData().getList();
                        if (shopListBeans == null || shopListBeans.isEmpty()) {
                            return;
                        }
                        // pos is the index of the shop matching shopId; the loop stops there and
                        // also records that shop as current and selected.
                        int pos = 0;
                        for (ShopListBean shopListBean : shopListBeans) {
                            if (StringUtils.equals(shopListBean.getShopId(), shopId)) {
                                curShop = shopListBean;
                                selectShop = curShop;
                                break;
                            }
                            pos++;
                        }
                        // The local list shadows the field, so the field is reached through the
                        // outer instance.
                        HorizontalShopInfoActivity.this.shopListBeans.addAll(shopListBeans);
                        adapter.notifyDataSetChanged();
                        // Scrolling the matching shop to the center lets the idle handler make the
                        // first goods fetch.
                        snapHelper.smoothScrollToPosition(pos);
                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped here, and nothing is shown or retried.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activitiy_horzontal_shop_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
