/*
 * Goods preview screen: a list with the goods header section, a bottom sheet with more detail, and
 * a collect button. initViews reads goods_id from the intent, wires the sheet, the back and
 * collect buttons and the header's like and unlike callbacks, sets up the sectioned adapter, then
 * requests the goods detail. The response comes to onNext under the api name getGoodsDetail, which
 * fills the bean, sets collectionStatus, adds the header section and feeds the bottom layout.
 * collectionStatus is shared by the collect button, the header callbacks and the response, and
 * refreshCollectionView turns it into the icon.
 */
package com.jalleza.fcj.ui.goodsDetail;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import api.GoodsServiceFactory;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.robot.baselibs.rx.NormalSubscriber;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.goodsDetail.layout.GoodsPreviewBottomLayout;
import com.jalleza.fcj.ui.goodsDetail.section.GoodsDetailPreviewTopSection;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.MyScrollView;
import com.jalleza.fcj.widget.OffsetLinearLayoutManager;
import com.jalleza.fcj.widget.sectioned.SectionedRecyclerViewAdapter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class GoodsPreviewActivity extends BaseActivity {


    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    @BindView(R.id.bottom_layout)
    View bottomLayoutView;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.scroll_view1)
    MyScrollView scrollView1;

    @BindView(R.id.iv_collect)
    ImageView collection;

    @BindView(R.id.iv_back)
    ImageView backView;
    /**
     * Binds the detail bean into the bottom sheet view; created in initViews before the request so
     * onNext can use it.
     */
    private GoodsPreviewBottomLayout bottomLayout;
    /**
     * Header section of the list; added to the adapter only after detail arrives, and released in
     * recyclerOnDestroy.
     */
    private GoodsDetailPreviewTopSection mGoodsDetailTopSection;

    //数据
    private GoodsDetailInfoBean goodsDetailInfoBean = null;
    private SectionedRecyclerViewAdapter mSectionedAdapter;
    /**
     * Set from the goods_id extra and sent as goodsId in the detail request and as objectId in
     * collect updates; getStringExtra leaves it null if the extra is missing.
     */
    private String goodsId = "";

    /**
     * Collect state as sent to updateCollect. 0 selects ic_preview_like and any other value
     * ic_preview_nolike. The detail response overwrites it.
     */
    private int collectionStatus = 1;

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        goodsId = getIntent().getStringExtra("goods_id");
        // BottomSheetBehavior.from throws unless the bottom layout view sits in a
        // CoordinatorLayout with a bottom-sheet behavior.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomLayoutView);

        LiveDataBus.get().with("close_preview_bottom", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any post on close_preview_bottom collapses the sheet.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Screen metrics are read once here and reused on every slide callback.
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The collect icon shows only while the sheet is fully expanded; every other
                // state, including dragging and settling, hides it.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    collection.setVisibility(View.VISIBLE);
                } else {
                    collection.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                ViewGroup.LayoutParams layoutParams = bottomLayoutView.getLayoutParams();
                // Holds the sheet's height at the screen height minus 202 dp, never below zero:
                // with heightPixels 2000 and density 3, 2000 - 606 = 1394 px. It is set on every
                // slide, not once.
                layoutParams.height = Math.max(0, metrics.heightPixels - SizeUtils.dp2px(148 + 54));
                bottomLayoutView.setLayoutParams(layoutParams);
            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Moves the back button to the top of its parent's drawing order so it is drawn over
        // sibling views.
        backView.bringToFront();

        collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the field before the request, so the request carries the new state: 1
                // becomes 0, 0 becomes 1, and any other value, such as one from the response,
                // becomes 1.
                collectionStatus = collectionStatus == 1 ? 0 : 1;
                Map<String, Object> map = new HashMap<>();
                map.put("collectStatus", collectionStatus);
                map.put("objectId", goodsId);
                map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
                map.put("collectType", 1);
                // Same map shape as the header's like and unlike requests; collectType is 1 in all
                // three collect requests in this class.
                GoodsServiceFactory.updateCollect(map)
                        .subscribe(new NormalSubscriber<BaseResponse<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResponse<Object> objectBaseResponse) {
                                // Reads the field when the response arrives, so the toast and icon
                                // follow its value then: 1 gives the removed message, anything
                                // else the added one.
                                if (collectionStatus == 1) {
                                    ToastUtils.showShort("已移出心愿单");
                                } else {
                                    ToastUtils.showShort("已加入心愿单");
                                }
                                refreshCollectionView();
                                // Other screens can observe preview_collection_change to learn the
                                // new state; the header callbacks below do not post it.
                                LiveDataBus.get().with("preview_collection_change", Integer.class).postValue(collectionStatus);
                            }
                        });
            }
        });

        // Of the header section's callbacks, only likeGoods and unLikeGoods act; the rest are
        // empty.
        mGoodsDetailTopSection = new GoodsDetailPreviewTopSection(this, getSupportFragmentManager(), this);
        mGoodsDetailTopSection.setOnTopChangeListener(new GoodsDetailPreviewTopSection.OnTopChangeListener() {
            @Override
            public void buyMember() {
            }

            @Override
            public void onResumeSound() {
            }

            @Override
            public void onOffSound() {
            }

            // Unlike the collect button, these set collectionStatus only after the server
            // responds, with 0 for like and 1 for unlike.
            @Override
            public void likeGoods() {
                Map<String, Object> map = new HashMap<>();
                map.put("collectStatus", 0);
                map.put("objectId", goodsId);
                map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
                map.put("collectType", 1);
                GoodsServiceFactory.updateCollect(map)
                        .subscribe(new NormalSubscriber<BaseResponse<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResponse<Object> objectBaseResponse) {
                                collectionStatus = 0;
                                refreshCollectionView();
                                ToastUtils.showShort("已加入心愿单");
                            }
                        });
            }

            @Override
            public void unLikeGoods() {
                Map<String, Object> map = new HashMap<>();
                map.put("collectStatus", 1);
                map.put("objectId", goodsId);
                map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
                map.put("collectType", 1);
                GoodsServiceFactory.updateCollect(map)
                        .subscribe(new NormalSubscriber<BaseResponse<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResponse<Object> objectBaseResponse) {
                                collectionStatus = 1;
                                refreshCollectionView();
                                ToastUtils.showShort("已移出心愿单");
                            }
                        });
            }
        });

        // Adapter and layout manager are set before getGoodsDetail so the section added on
        // response has a list to appear in.
        bottomLayout = new GoodsPreviewBottomLayout(bottomLayoutView, this);
        mSectionedAdapter = new SectionedRecyclerViewAdapter();
        rv_detail.setLayoutManager(new OffsetLinearLayoutManager(this));
        rv_detail.setAdapter(mSectionedAdapter);
        getGoodsDetail();
    }

    private void refreshCollectionView() {
        collection.setImageResource(collectionStatus == 0 ? R.mipmap.ic_preview_like : R.mipmap.ic_preview_nolike);
    }

    /**
     * Hands the bean to the header section, adds that section to the adapter and refreshes its
     * item 0.
     */
    private void bindGoodsDetail() {
        /*顶部商品信息*/
        mGoodsDetailTopSection.setGoodsDetail(goodsDetailInfoBean);
        mSectionedAdapter.addSection(mGoodsDetailTopSection);
        mSectionedAdapter.notifyItemChangedInSection(mGoodsDetailTopSection, 0);

    }


    /**
     * The tag getGoodsDetail is the api name that onNext and onBizError match to handle this
     * request's result.
     */
    public void getGoodsDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        ApiMethod.getGoodsDetail(GoodsPreviewActivity.this, map, "getGoodsDetail");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_preview;
    }

    @Override
    public void onNext(com.elnonex.baselib.api.bean.BaseResponse baseResponse) {
        Logger.d(baseResponse);

        // Data is turned back into JSON for every api except getIntegral, whose json stays empty;
        // getGoodsDetail then parses that JSON into GoodsDetailInfoBean.
        String json = "";
        if (!"getIntegral".equals(baseResponse.getApiName())) {
            json = GsonUtil.objToJson(baseResponse.getData());
        }
        String apiName = baseResponse.getApiName();
        switch (apiName) {
            case "getGoodsDetail":
                goodsDetailInfoBean = JSONParseUtils.parse(json, GoodsDetailInfoBean.class);
                // The status is taken before binding so the icon matches the server, then the
                // header section and bottom sheet get the same bean.
                collectionStatus = goodsDetailInfoBean.getCollectStatus();
                this.refreshCollectionView();
                bindGoodsDetail();
                bottomLayout.bindData(goodsDetailInfoBean);
                break;
        }
    }

    @Override
    public void onBizError(com.elnonex.baselib.api.bean.BaseResponse baseResponse) {
        String apiName = baseResponse.getApiName();
        switch (apiName) {
            case "getGoodsDetail":
                // code 3002 on the detail request is ignored silently
                if (baseResponse.getCode() == 3002) {
                    return;
                }
                break;
            default:
        }
        // getIntegral errors also end without logging or a toast; every other error is logged and
        // its message shown.
        if (baseResponse.getApiName().equals("getIntegral")) {
            return;
        }
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }

    @Override
    public void onNetError(String message) {
        // Network failures for any request end here, with no api name to switch on.
        hiddenLoadingView();
        ToastUtils.showShort(message);
    }

    @Override
    public void recyclerOnDestroy() {
        // Releases the header section, which also takes its bus observers off.
        if (mGoodsDetailTopSection != null) mGoodsDetailTopSection.release();
    }
}
