/*
 * Shows a landscape goods browser: a category tree is fetched, the goods of one child category are
 * loaded, and a horizontal thumbnail strip picks which goods fills the detail panel. Every request
 * goes through ApiMethod with a tag, and onNext switches on that tag. The chain runs from the
 * category tree to bindCurCat, then to the goods list and bindGoods(), and bindGoods(pos) then
 * asks for the SKU view, related content and coupons of the bound goods. When the fragment is
 * opened with a goods id, child categories are queued and fetched one at a time until a list
 * holding that goods turns up. Buying, adding to cart, the wishlist and member actions first need
 * a logged-in uid, and buying ends in the order confirmation screen.
 */
package com.jalleza.fcj.ui.landscape;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.transition.Transition;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.RefreshCartEvent;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.RefreshGoodsDetailEvent;
import com.jalleza.fcj.ui.cart.bean.ShoppingCartPayBean;
import com.jalleza.fcj.ui.cart.confirmOrder.ConfirmOrderActivity;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.ui.goodsDetail.bean.SkuInfoEntity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.SelectCouponDialogHor;
import com.jalleza.fcj.ui.home.home.bean.OtherCateDetailBean;
import com.jalleza.fcj.ui.landscape.adapter.PicTarget;
import com.jalleza.fcj.ui.landscape.bean.HorizontalGoodsBean;
import com.jalleza.fcj.ui.landscape.bean.RecManAndSubjectBean;
import com.jalleza.fcj.ui.landscape.dialog.BaseSkuDialog;
import com.jalleza.fcj.ui.landscape.dialog.DialogHorRecManAndSubject;
import com.jalleza.fcj.ui.landscape.dialog.DialogHoriCate;
import com.jalleza.fcj.ui.landscape.dialog.SkuDialogHor;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.bitmapScroller.BitmapScrollPicker;
import com.jalleza.fcj.widget.bitmapScroller.ScrollPickerView;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener itself, so one switch in onClick handles every view wired in
 * initListener.
 */
public class FragmentCategoryLandscape extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.bitmap_scroller)
    BitmapScrollPicker bitmap_scroller;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_map)
    TextView tv_map;
    @BindView(R.id.iv_land_cate)
    ImageView iv_land_cate;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_goods_cover)
    ImageView ivGoodsCover;
    /**
     * Its global layout listener, added in initListener, is how a change of screen width is
     * noticed.
     */
    @BindView(R.id.layout_root)
    RelativeLayout layout_root;
    @BindView(R.id.layout_ticket)
    RelativeLayout layout_ticket;
    @BindView(R.id.layout_subject)
    RelativeLayout layout_subject;
    @BindView(R.id.layout_shop_cart)
    RelativeLayout layout_shop_cart;
    @BindView(R.id.layout_video)
    RelativeLayout layout_video;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.layout_center)
    LinearLayout layout_center;
    @BindView(R.id.layout_change_screen)
    View changeScreenView;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.layout_detail_info)
    RelativeLayout layout_detail_info;
    @BindView(R.id.layout_like)
    RelativeLayout layoutLike;

    //member
    @BindView(R.id.tv_vip_price)
    TextView tv_vip_price;
    @BindView(R.id.iv_member_tag)
    ImageView iv_member_tag;
    @BindView(R.id.tv_buy_member)
    TextView tv_buy_member;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Entry mode read from the TYPE argument and forced to 2 when a GOODS_ID argument is present.
     * Mode 2 turns on the goods-id search in bindCurCat and bindGoods(), and modes 1, 2 and 3 each
     * pick a back behaviour in onBackPressedSupport.
     */
    private int fromType;

    /**
     * Becomes true on the first setForcePotrait call and is never cleared in this class; callers
     * read it through isRefreshTag.
     */
    private boolean refreshTag;

    private DialogHoriCate dialogHoriCate;

    private SelectCouponDialogHor dialogHorCoupon;

    private DialogHorRecManAndSubject dialogHorRecManAndSubject;

    private SkuDialogHor skuDialog;

    private RecManAndSubjectBean mRecManAndSubjectBean;

    /**
     * Set by reqCateDetailForceRefresh when a category is picked in the dialog. Nothing here
     * resets it, so once it is set every later goods list binds from position 0 instead of
     * searching for fromGoodsId.
     */
    private boolean forceRefresh = false;

    /**
     * True once fromGoodsId has been found in a goods list. It stops further searching and further
     * queue requests, and it is cleared when the user picks a category.
     */
    private boolean bindGoodsFlag = false;

    /**
     * App screen width last seen by the layout listener; a different width means the window
     * changed and the center view must be resized.
     */
    private int originWidth;
    /**
     * Set to true in HorCategoryActivity just before leaving for login or order confirmation; the
     * host reads it through isForcePotrait.
     */
    private boolean isForcePotrait;
    public boolean isForcePotrait() {
        return isForcePotrait;
    }

    public boolean isRefreshTag() {
        return refreshTag;
    }

    /**
     * Setting the flag from outside also raises refreshTag.
     */
    public void setForcePotrait(boolean forcePotrait) {
        isForcePotrait = forcePotrait;
        refreshTag = true;
    }

    /**
     * Opens on a parent category: initViews requests the tree, and bindCurCat later selects the
     * first child of CAT_ID.
     */
    public static FragmentCategoryLandscape newInstance(int catId, int type) {
        FragmentCategoryLandscape fragment = new FragmentCategoryLandscape();
        Bundle args = new Bundle();
        args.putInt("CAT_ID", catId);
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without CAT_ID, curParentId stays 0 and initViews makes no request, so loading waits for a
     * later setCatId call.
     */
    public static FragmentCategoryLandscape newInstance(int type) {
        FragmentCategoryLandscape fragment = new FragmentCategoryLandscape();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens focused on one goods. initViews then sets fromType to 2 whatever TYPE holds, so the
     * whole tree is searched for the list that holds this id.
     */
    public static FragmentCategoryLandscape newInstance(String goodId) {
        FragmentCategoryLandscape fragment = new FragmentCategoryLandscape();
        Bundle args = new Bundle();
        args.putString("GOODS_ID", goodId);
        fragment.setArguments(args);
        return fragment;
    }

    private String fromGoodsId;
    private int curParentId;
    /**
     * Index of the bound goods in mGoodsList. It starts at -1 so that no real position counts as
     * bound before the first bind, and the scroller callback skips any position that is already
     * bound.
     */
    private int curPos = -1;
    /**
     * Child category ids still to try while searching for fromGoodsId. bindCurCat fills it in tree
     * order, and bindGoods() drains it one request at a time.
     */
    private ArrayDeque<Integer> reqCateIdQueue = new ArrayDeque<>();

    /**
     * fromType is read first, so a GOODS_ID argument can override it with 2. Requests are sent
     * before the views are set up, and their replies come back later through onNext.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle.containsKey("TYPE")) {
            fromType = bundle.getInt("TYPE");
        }
        if (bundle.containsKey("CAT_ID")) {
            curParentId = bundle.getInt("CAT_ID");
            initReq();
        }

        if (bundle.containsKey("GOODS_ID")) {
            fromGoodsId = bundle.getString("GOODS_ID");
            fromType = 2;
            initReq();
        }

        initView();
        initListener();
    }

    /**
     * A sticky RefreshGoodsDetailEvent restarts the chain. The tree is requested again, the strip
     * is rebuilt from the current mGoodsList at position 0, and initListener runs again on the
     * same views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(RefreshGoodsDetailEvent event) {
        initReq();
        initView();
        initListener();
    }

    /**
     * Changes the parent category and requests the whole tree again; its first child is selected
     * when that reply reaches bindCurCat.
     */
    public void setCatId(int catId) {
        curParentId = catId;
        initReq();
    }

    private void initReq() {
        reqCategory();
    }

    /**
     * Requests related content for the bound goods, so curBean must be set. The reply is stored in
     * mRecManAndSubjectBean and is read only when layout_subject is clicked.
     */
    private void getSubjectAndMan() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", curBean.getGoodsId());
        ApiMethod.listHorizontalContentGoods(this, map, "listHorizontalContentGoods");
    }

    /**
     * Fetches the category tree with fixed type and locationType values; onNext replaces mCateList
     * with the reply.
     */
    private void reqCategory() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 0);
        map.put("locationType", 3);
        ApiMethod.listGoodsCategoryTreesAndCategoryOperation(FragmentCategoryLandscape.this, map, "listGoodsCategoryTreesAndCategoryOperation");
    }

    /**
     * tv_map is shown only for fromType 1. Any value other than 1 or 3 also shows iv_back. The
     * starting app width is captured here for the layout listener.
     */
    private void initView() {
        originWidth = ScreenUtils.getAppScreenWidth();
        if (fromType == 3) {
            tv_map.setVisibility(View.GONE);
        } else if (fromType == 1) {
            tv_map.setVisibility(View.VISIBLE);
        } else {
            tv_map.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
        }

        changeScreenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The portrait request is posted to the view's queue and runs after the click
                // returns; the activity check covers a fragment that was detached in the meantime.
                changeScreenView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }
                });
            }
        });

        // On first creation mGoodsList is still empty, so this pass hands the strip an empty list
        // after the first delay; the real thumbnails come from bindGoods() once a goods list
        // arrives.
        bindBmScroller(0);
    }


    /**
     * Builds the bitmaps for the picker strip and selects pos once they are in place. Each goods
     * gets its own asynchronous Glide bitmap load of its transparent cover, keyed by index through
     * PicTarget, so results can arrive in any order. Example: three goods whose loads finish in
     * the order 2, 0, 1 fill the map only after the last one, and the list is then built as
     * entries 0, 1, 2.
     */
    private void bindBmScroller(int pos) {
        // Each call creates a fresh list object, which the delayed task below compares against.
        mGoodsPicList = new ArrayList<>();
        HashMap<Integer, Bitmap> hashMap = new HashMap<>();
        for (int i = 0; i < mGoodsList.size(); i++) {
            HorizontalGoodsBean bean = mGoodsList.get(i);
            // The URL is the picture base plus the cover path plus a fixed image-processing query.
            ImageLoaderUtils.getGlideManager().asBitmap().load(BuildConfig.PIC_BASE_URL + bean.getTransparentCover() + "?x-oss-process=image/resize,w_80/quality,Q_80").into(new PicTarget(i) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    hashMap.put(this.pos, resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // A failed thumbnail counts as arrived, with no bitmap.
                    hashMap.put(this.pos, null);
                }
            });
        }
        // give the thumbnails time to load before filling the scroller
        Handler handler = new Handler();
        // Waits until every thumbnail has arrived, then reads keys 0 up to the goods count minus
        // one, so each strip entry matches its goods. The null check covers views that were
        // unbound before then, and a later rebuild takes over from this one.
        final int count = mGoodsList.size();
        // Captures the list created by this call so the task can tell whether it is still the
        // newest one.
        final List<Bitmap> pics = mGoodsPicList;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bitmap_scroller != null && pics == mGoodsPicList) {
                    if (hashMap.size() < count) {
                        // Reposting the same Runnable polls every 600 ms until all count keys are
                        // present.
                        handler.postDelayed(this, 600);
                        return;
                    }
                    for (int i = 0; i < count; i++) {
                        mGoodsPicList.add(hashMap.get(i));
                    }
                    bitmap_scroller.setData(mGoodsPicList);
                    // The selection is applied after setData so that the index refers to the new
                    // list.
                    bitmap_scroller.setSelectedPosition(pos);
                }
            }
        }, 600);

    }

    /**
     * Quantity picked in the buy dialog. onBuy stores it before the check request because the
     * checkOrderGoods reply builds the order from this field.
     */
    private int curNum;
    /**
     * SKU last picked or bought in the SKU dialog; the checkOrderGoods reply reads its id and
     * description.
     */
    private SkuInfoEntity.SkuValueGroupBean curSku;
    /**
     * Requests the goods of one second-level category; the reply replaces mGoodsList and runs
     * bindGoods().
     */
    private void reqCateDetail(int categoryId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        ApiMethod.listSecondGoodsCategory(FragmentCategoryLandscape.this, map, "listSecondGoodsCategory");
    }

    /**
     * Same request, but first sets forceRefresh so that bindGoods() shows the new list from
     * position 0 even in fromType 2.
     */
    private void reqCateDetailForceRefresh(int categoryId) {
        forceRefresh = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        ApiMethod.listSecondGoodsCategory(FragmentCategoryLandscape.this, map, "listSecondGoodsCategory");
    }

    /**
     * collectStatus is the target state, which the caller computes as the opposite of the current
     * one. The local status flips only when the reply succeeds in onNext.
     */
    private void toggleCollect(int collectStatus, String goodsId, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("collectStatus", collectStatus);
        map.put("objectId", goodsId);
        map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        map.put("collectType", type);
        ApiMethod.updateCollect(FragmentCategoryLandscape.this, map, "updateCollect");
    }

    /**
     * The reply fills skuInfoEntity, which the buy and cart buttons need before either can open a
     * SKU dialog.
     */
    private void getSkuView() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", curBean.getGoodsId());
        map.put("client", "1");
        ApiMethod.getSkuView(this, map, "getSkuView");
    }

    /**
     * Sends the single chosen SKU and quantity for checking; only a successful reply opens order
     * confirmation.
     */
    private void reqCheckGoods(SkuInfoEntity.SkuValueGroupBean sku, int num) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods", BizUtils.getBuyList(sku, num));
        ApiMethod.checkOrderGoods(FragmentCategoryLandscape.this, map, "checkOrderGoods");
    }

    /**
     * Goods id and name come from curBean at the moment of the call, so they belong to whichever
     * goods is bound when the dialog confirms.
     */
    private void addToCart(int num, int skuId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", curBean.getGoodsId());
        map.put("goodsName", curBean.getName());
        map.put("number", num);
        map.put("skuId", skuId);
        ApiMethod.addToCart(this, map, "addToCart");
    }

    /**
     * The reply decides whether the coupon entry layout_ticket is visible.
     */
    private void getCoupons(String goodsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("userId", PrefsManager.getUserLoginInfo().getUid());
        ApiMethod.couponView(FragmentCategoryLandscape.this, map, "couponView");
    }

    /**
     * Goods of the current second-level category, in strip order; each listSecondGoodsCategory
     * reply replaces the whole list.
     */
    private List<HorizontalGoodsBean> mGoodsList = new ArrayList<>();
    /**
     * Bitmaps for the strip, index-aligned with mGoodsList and filled only by the delayed task in
     * bindBmScroller.
     */
    private List<Bitmap> mGoodsPicList;

    /**
     * Makes the goods at pos the bound one: it fills the name, description and price texts and
     * sizes the center view, then starts the per-goods requests whose replies finish the panel. A
     * pos past the end is ignored and leaves the previous goods bound.
     */
    private void bindGoods(int pos) {
        if (mGoodsList.size() <= pos) {
            return;
        }
        bindBgWithPos(pos);
        curPos = pos;
        curBean = mGoodsList.get(pos);
        tvGoodsName.setText(curBean.getName());
        tvDesc.setText(curBean.getBewrite());
        tv_buy_member.setText("立即开通");
        tv_buy_member.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);/* 下划线 */
        tv_buy_member.getPaint().setAntiAlias(true);/* 抗锯齿 */

        // Members see the member price first and the regular price after a slash; non-members see
        // the regular price with a member-price line below it.
        if (BizUtils.isCurrentUserMember()) {
            StringBuilder sb = new StringBuilder();
            sb.append("¥ ");
            // A ' 起' suffix follows a price whenever that price differs between SKUs, which is
            // when isSkuPriceVipSame or isSkuPriceSame is false.
            if (curBean.isSkuPriceVipSame()) {
                sb.append(BizUtils.removeUnusedZero("" + curBean.getPriceVip()));
            } else {
                sb.append(BizUtils.removeUnusedZero("" + curBean.getPriceVip()));
                sb.append(" 起");
            }
            sb.append("/ ¥ ");
            if (curBean.isSkuPriceSame()) {
                sb.append(BizUtils.removeUnusedZero("" + curBean.getPrice()));
            } else {
                sb.append(BizUtils.removeUnusedZero("" + curBean.getPrice()));
                sb.append("起");
            }

            // The separator passed to resizeHorMoneyMember2 has to match the text between the two
            // prices. Example: a member price that varies by SKU and a uniform regular price give
            // '¥ ' + vip + ' 起/ ¥ ' + price, and the separator ' 起/ ¥ ' matches that middle part
            // exactly.
            if (curBean.isSkuPriceVipSame()) {
                tvPrice.setText(BizUtils.resizeHorMoneyMember2(sb.toString(), "/ ¥"));
            } else {
                tvPrice.setText(BizUtils.resizeHorMoneyMember2(sb.toString(), " 起/ ¥ "));
            }
            BigDecimal originPriceDeci = new BigDecimal(Float.toString(curBean.getPrice()));

            BigDecimal vipPriceDeci = new BigDecimal(Float.toString(curBean.getPriceVip()));

            tv_buy_member.setVisibility(View.GONE);
            iv_member_tag.setVisibility(View.VISIBLE);
            // isSavePriceSame decides whether ' 起' is added. Member level 1 shows the amount from
            // getSavePriceVip, and other levels show getPredictEnvelope. For a new-member goods,
            // level 1 shows only the new-member label, while other levels put that label before
            // the envelope amount.
            if (curBean.isSavePriceSame()) {
                if (PrefsManager.getUserInfo().getMemberLevel() == 1) {
                    if (curBean.getIsNewMember() == 1) {
                        tv_vip_price.setText("新会员专享");
                    } else {
                        tv_vip_price.setText("会员已节省¥" + BizUtils.bigDecimalMoney(curBean.getSavePriceVip()));
                    }
                } else {
                    if (curBean.getIsNewMember() == 1) {
                        tv_vip_price.setText("新会员专享 预估红包¥" + BizUtils.bigDecimalMoney(curBean.getPredictEnvelope()));
                    } else {
                        tv_vip_price.setText("预估返红包¥" + BizUtils.bigDecimalMoney(curBean.getPredictEnvelope()));
                    }
                }
            } else {
                if (PrefsManager.getUserInfo().getMemberLevel() == 1) {
                    if (curBean.getIsNewMember() == 1) {
                        tv_vip_price.setText("新会员专享");
                    } else {
                        tv_vip_price.setText("会员已节省¥" + BizUtils.bigDecimalMoney(curBean.getSavePriceVip()) + "起");
                    }
                } else {
                    if (curBean.getIsNewMember() == 1) {
                        tv_vip_price.setText("新会员专享 预估返红包¥" + BizUtils.bigDecimalMoney(curBean.getPredictEnvelope()) + "起");
                    } else {
                        tv_vip_price.setText("预估返红包¥" + BizUtils.bigDecimalMoney(curBean.getPredictEnvelope()) + "起");
                    }
                }
            }
        } else {
            // A uniform price is formatted with resizeHorMoney2; a price that varies by SKU is
            // formatted with resizeHorMoney on text ending in ' 起'.
            if (curBean.isSkuPriceSame()) {
                tvPrice.setText(BizUtils.resizeHorMoney2("¥ " + BizUtils.removeUnusedZero("" + curBean.getPrice())));
            } else {
                tvPrice.setText(BizUtils.resizeHorMoney("¥ " + BizUtils.removeUnusedZero("" + curBean.getPrice()) + " 起"));
            }

            // The member-price line takes its label from getIsNewMember and adds the suffix when
            // member prices vary by SKU.
            if (curBean.getIsNewMember() == 1) {
                if (curBean.isSkuPriceVipSame()) {
                    tv_vip_price.setText("新会员价¥" + BizUtils.removeUnusedZero("" + curBean.getPriceVip()));
                } else {
                    tv_vip_price.setText("新会员价¥" + BizUtils.removeUnusedZero("" + curBean.getPriceVip()) + "起");
                }
            } else {
                if (curBean.isSkuPriceVipSame()) {
                    tv_vip_price.setText("会员价¥" + BizUtils.removeUnusedZero("" + curBean.getPriceVip()));
                } else {
                    tv_vip_price.setText("会员价¥" + BizUtils.removeUnusedZero("" + curBean.getPriceVip()) + "起");
                }
            }
            tv_buy_member.setVisibility(View.VISIBLE);
            iv_member_tag.setVisibility(View.GONE);
        }
        reloadCenterViewSize();
        bindCollect();
        // A null video list counts the same as an empty one, and both hide the play icon.
        if (curBean.getHorizontalVideo() == null || curBean.getHorizontalVideo().size() == 0) {
            iv_play.setVisibility(View.GONE);
        } else {
            iv_play.setVisibility(View.VISIBLE);
        }
        // The previous goods' SKU data and dialog are dropped until this goods' SKU reply arrives.
        skuInfoEntity = null;
        skuDialog = null;
        // Both requests read curBean, so they must come after it is assigned above.
        getSkuView();
        getSubjectAndMan();
        // When the fragment was opened for a goods id, the host is cast to GoodsDetailActivity and
        // told the newly bound id, so it must be that activity.
        if (!TextUtils.isEmpty(fromGoodsId)) {
            ((GoodsDetailActivity) getActivity()).refreshWithNewId(curBean.getGoodsId());
        }
        getCoupons(curBean.getGoodsId());
    }

    /**
     * Only runs in landscape with goods bound. After 300 ms it sets the cover and video heights to
     * the screen height minus 139 dp, then loads the horizontal cover. Example: a 1080 px tall
     * screen where 139 dp equals 417 px gives 663 px. The cover's parent must be a RelativeLayout
     * and layout_video's parent a LinearLayout, or the layout-param casts fail.
     */
    private void reloadCenterViewSize() {
        if (ScreenUtils.isLandscape() && curBean != null && ivGoodsCover != null) {
            ivGoodsCover.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int targetHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(139);
                    // The view is checked again because it can be unbound during the delay.
                    if (ivGoodsCover != null) {
                        RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivGoodsCover.getLayoutParams();
                        LinearLayout.LayoutParams videoParams = (LinearLayout.LayoutParams) layout_video.getLayoutParams();
                        coverParams.height = targetHeight;
                        videoParams.height = targetHeight;
                        layout_video.setLayoutParams(videoParams);
                        ivGoodsCover.setLayoutParams(coverParams);
                        ImageLoaderUtils.display(mContext, ivGoodsCover, BuildConfig.PIC_BASE_URL + curBean.getHorizontalCover());
                    }
                }
            }, 300);
        }
    }

    /**
     * Cycles seven background colours by position, so adjacent positions always differ. Example:
     * pos 9 gives 9 % 7 = 2, which is color_hor_bg_3.
     */
    private void bindBgWithPos(int pos) {
        switch (pos % 7) {
            case 0:
                layout_detail_info.setBackgroundColor(getResources().getColor(R.color.color_hor_bg_1));
                break;
            case 1:
                layout_detail_info.setBackgroundColor(getResources().getColor(R.color.color_hor_bg_2));
                break;
            case 2:
                layout_detail_info.setBackgroundColor(getResources().getColor(R.color.color_hor_bg_3));
                break;
            case 3:
                layout_detail_info.setBackgroundColor(getResources().getColor(R.color.color_hor_bg_4));
                break;
            case 4:
                layout_detail_info.setBackgroundColor(getResources().getColor(R.color.color_hor_bg_5));
                break;
            case 5:
                layout_detail_info.setBackgroundColor(getResources().getColor(R.color.color_hor_bg_6));
                break;
            case 6:
                layout_detail_info.setBackgroundColor(getResources().getColor(R.color.color_hor_bg_7));
                break;
        }

    }

    /**
     * Status 0 shows ic_like; any other value shows ic_land_unlike.
     */
    private void bindCollect() {
        if (curBean.getCollectStatus() == 0) {
            iv_like.setImageResource(R.drawable.ic_like);
        } else {
            iv_like.setImageResource(R.drawable.ic_land_unlike);
        }
    }

    // selects the first child of the current parent category
    private void bindCurCateByIdInit(boolean needReqCateDetail) {
        // Only the first parent whose id equals curParentId and that has children is used. Its
        // first child is marked selected and, when asked, that child's goods are requested. With
        // no match nothing is requested and the panel stays empty.
        if (mCateList != null) {
            for (OtherCateDetailBean bean : mCateList) {
                if (bean.getCategoryId() == curParentId) {
                    if (bean.getChildren() != null && bean.getChildren().size() != 0) {
                        OtherCateDetailBean curChildBean = bean.getChildren().get(0);
                        curChildBean.setSelected(true);
                        if (needReqCateDetail) {
                            reqCateDetail(curChildBean.getCategoryId());
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Finds the child with secondCatId anywhere in the tree, adopts its parent as curParentId,
     * expands that parent and selects the child. The labelled break ends both loops at the first
     * match, and earlier selections are not cleared.
     */
    private void bindCurCateById(int secondCatId) {
        if (mCateList != null) {
            loop:
            for (OtherCateDetailBean bean : mCateList) {
                if (bean.getChildren() != null && bean.getChildren().size() != 0) {
                    for (OtherCateDetailBean childBean : bean.getChildren()) {
                        if (childBean.getCategoryId() == secondCatId) {
                            //get cur parent first cat;
                            curParentId = childBean.getParentId();
                            bean.setExpand(true);
                            childBean.setSelected(true);
                            break loop;
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the first goods list to load. For fromType other than 2 it is the first child of
     * curParentId. Otherwise every child id is queued in tree order and the first one is
     * requested, and bindGoods() tries the rest if the goods id is not found there.
     */
    private void bindCurCat() {
        if (fromType != 2) {
            bindCurCateByIdInit(true);
        } else {
            if (mCateList != null && mCateList.size() != 0) {
                OtherCateDetailBean bean;
                for (int i = 0; i < mCateList.size(); i++) {
                    bean = mCateList.get(i);
                    if (bean.getChildren().size() != 0) {
                        for (int j = 0; j < bean.getChildren().size(); j++) {
                            reqCateIdQueue.add(bean.getChildren().get(j).getCategoryId());
                        }
                    }
                }
            }
            reqCateDetail(reqCateIdQueue.poll());

        }
    }

    /**
     * Runs after each goods-list reply and returns early until bitmap_scroller and iv_like are
     * bound.
     */
    private void bindGoods() {
        if (bitmap_scroller == null || iv_like == null) {
            return;
        }

        // Normal modes, and any list loaded after a dialog pick, show the list from its first
        // goods.
        if (forceRefresh || fromType != 2) {
            bindBmScroller(0);
            bindGoods(0);
        } else {
            if (!bindGoodsFlag) {
                // Example: with categories A, B and C queued and the goods in B, A's list has no
                // match, so B is requested. B matches at index i, the strip and panel bind i, and
                // the tree marks B selected and its parent expanded.
                for (int i = 0; i < mGoodsList.size(); i++) {
                    if (mGoodsList.get(i).getGoodsId().equals(fromGoodsId)) {
                        bindGoodsFlag = true;
                        //first bm;
                        bindBmScroller(i);
                        //second goods detail;
                        bindGoods(i);
                        //third categorySet;
                        bindCurCateById(mGoodsList.get(i).getCategoryId());
                        break;
                    }
                }
            }

            // goods not in this category yet, try the next queued one
            if (!bindGoodsFlag && !reqCateIdQueue.isEmpty()) {
                // Unlike poll, pop throws when the queue is empty, so this step runs only while
                // another untried category is still queued.
                reqCateDetail(reqCateIdQueue.pop());
            }
        }
    }

    @Override
    public void recyclerOnDestroy() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /**
     * Needs the bound views, so it runs after initView. Each setOnClickListener call replaces the
     * view's previous click listener.
     */
    private void initListener() {
        iv_land_cate.setOnClickListener(this);
        layout_ticket.setOnClickListener(this);
        layoutLike.setOnClickListener(this);
        layout_subject.setOnClickListener(this);
        layout_shop_cart.setOnClickListener(this);
        layout_video.setOnClickListener(this);
        tv_buy.setOnClickListener(this);
        tv_map.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_buy_member.setOnClickListener(this);
        bitmap_scroller.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView view, int position) {
                // Skips the position that is already bound, so programmatic selection of the
                // current goods does not rebind it or repeat its requests.
                if (curPos != position) {
                    bindGoods(position);
                }
            }
        });

        // A width change seen here, as after a rotation, resizes the center view and records the
        // new width so the next layout pass does nothing.
        layout_root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //change screen need refresh;
                if (originWidth != ScreenUtils.getAppScreenWidth()) {
                    reloadCenterViewSize();
                    originWidth = ScreenUtils.getAppScreenWidth();
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (fromType == 2) {
            reloadCenterViewSize();
        }
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_landscape;
    }

    @Override
    public void initTopBar() {

    }

    /**
     * Category tree from the last tree reply. Selection and expand flags live on its beans, which
     * are handed to DialogHoriCate.
     */
    private List<OtherCateDetailBean> mCateList = new ArrayList<>();
    /**
     * Goods bound to the panel; null until the first successful bindGoods(pos).
     */
    private HorizontalGoodsBean curBean;

    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        String result = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "listGoodsCategoryTreesAndCategoryOperation":
                mCateList = JSONParseUtils.parseList(result, OtherCateDetailBean.class);
                bindCurCat();
                break;
            case "listSecondGoodsCategory":
                Log.d("FragmentCategory-json", result);
                mGoodsList = JSONParseUtils.parseList(result, HorizontalGoodsBean.class);
                Log.d("FragmentCategory", JSON.toJSONString(mGoodsList));
                bindGoods();
                break;
            case "updateCollect":
                // The stored status flips after success: 0 becomes 1, any other value becomes 0,
                // and then the icon is redrawn.
                boolean newCollect = curBean.getCollectStatus() == 0;
                if (newCollect) {
                    ToastUtils.showShort("已移出心愿单");
                } else {
                    ToastUtils.showShort("已加入心愿单");
                }
                curBean.setCollectStatus(newCollect ? 1 : 0);
                bindCollect();
                break;
            case "getSkuView":
                skuInfoEntity = JSONParseUtils.parse(result, SkuInfoEntity.class);
                // The SKU entity also receives the new-member and differential-price flags of
                // curBean for the dialog to use.
                skuInfoEntity.setNewMembers(curBean.getIsNewMember() == 1);
                skuInfoEntity.setHasDifferentialPrice(curBean.isHasDifferentialPrice());
                break;
            case "listHorizontalContentGoods":
                mRecManAndSubjectBean = JSONParseUtils.parse(result, RecManAndSubjectBean.class);
                break;
            case "checkOrderGoods":
                if (getActivity() instanceof HorCategoryActivity) {
                    isForcePotrait = true;
                }
                // The confirmation screen gets a one-item list built from curSku, curBean and
                // curNum, serialised as JSON under the confirmOrder extra.
                List<ShoppingCartPayBean> list = new ArrayList<>();
                ShoppingCartPayBean cart = new ShoppingCartPayBean();
                cart.setSkuId(curSku.getSkuId());
                cart.setSkuDesc(BizUtils.getWebParams(curSku));
                cart.setGoodsId(curBean.getGoodsId());
                cart.setGoodsNum(curNum);
                list.add(cart);
                Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
                intent.putExtra("confirmOrder", JSON.toJSONString(list));
                startActivity(intent);
                // A RefreshCartEvent is posted to any EventBus subscribers so that cart data can
                // reload.
                EventBus.getDefault().post(new RefreshCartEvent());
                break;
            case "addToCart":
                ToastUtils.showShort("加入购物车成功");
                // skuDialog is null when the bound goods changed while the request was in flight,
                // because bindGoods(pos) clears it.
                if (skuDialog != null) {
                    skuDialog.dismissAllowingStateLoss();
                }
                EventBus.getDefault().post(new RefreshCartEvent());
                break;
            case "couponView":
                List<CouponBean> couponBeanList = JSONParseUtils.parseList(result, CouponBean.class);
                // The coupon entry is shown only when at least one coupon came back.
                if (couponBeanList.size() > 0) {
                    layout_ticket.setVisibility(View.VISIBLE);
                } else {
                    layout_ticket.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
    }

    @Override
    public void onNetError(String msg) {
        hiddenLoadingView();
    }

    /**
     * Marks exactly catId as selected among all children and clears every other child, so the
     * dialog shows a single selection.
     */
    private void resetCate(int catId) {
        for (OtherCateDetailBean bean : mCateList) {
            if (bean.getChildren().size() != 0) {
                for (OtherCateDetailBean childBean : bean.getChildren()) {
                    if (childBean.getCategoryId() != catId) {
                        childBean.setSelected(false);
                    } else {
                        childBean.setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_map:
                onBackPressedSupport();
                break;
            case R.id.iv_land_cate:
                // A new dialog is built on each click from the current tree and curParentId. A
                // pick clears bindGoodsFlag, records the parent, and makes the new list bind from
                // its first goods.
                dialogHoriCate = DialogHoriCate.getInstance(mCateList, curParentId);
                dialogHoriCate.setOnCateClickListener(new DialogHoriCate.OnCateClickListener() {
                    @Override
                    public void onCateClick(int catId, int parentId) {
                        //reset for refresh custom;
                        bindGoodsFlag = false;
                        curParentId = parentId;
                        resetCate(catId);
                        reqCateDetailForceRefresh(catId);
                    }
                });
                dialogHoriCate.show(getChildFragmentManager(), "dialogHoriCate");
                break;
            case R.id.layout_like:
                if (curBean != null) {
                    String uid = PrefsManager.getUserLoginInfo().getUid();
                    // An empty uid means no login; the user is sent to login and the wishlist
                    // toggle is not sent.
                    if (TextUtils.isEmpty(uid)) {
                        if (getActivity() instanceof HorCategoryActivity) {
                            isForcePotrait = true;
                        }
                        LoginActivity.launch((BaseActivity) getActivity());
                        return;
                    }
                    toggleCollect(curBean.getCollectStatus() == 0 ? 1 : 0, curBean.getGoodsId(), 1);
                }
                break;
            case R.id.tv_buy:
                String uid2 = PrefsManager.getUserLoginInfo().getUid();
                if (TextUtils.isEmpty(uid2)) {
                    if (getActivity() instanceof HorCategoryActivity) {
                        isForcePotrait = true;
                    }
                    LoginActivity.launch((BaseActivity) getActivity());
                    return;
                }
                // Until the SKU reply for the bound goods arrives, skuDialog stays null because
                // bindGoods(pos) cleared it, so the click does nothing.
                if (skuInfoEntity != null) {
                    skuDialog = SkuDialogHor.newInstance(skuInfoEntity, SkuDialogHor.TYPE_BUY, null);
                    skuDialog.setOnSkuDialogListener(mOnSkuDialogListener);
                }
                if (skuDialog != null) {
                    skuDialog.show(getChildFragmentManager(), "skuDialog");
                }
                break;
            case R.id.layout_shop_cart:
                String uid3 = PrefsManager.getUserLoginInfo().getUid();
                if (TextUtils.isEmpty(uid3)) {
                    if (getActivity() instanceof HorCategoryActivity) {
                        isForcePotrait = true;
                    }
                    LoginActivity.launch((BaseActivity) getActivity());
                    return;
                }
                // Same gate as buying, but the dialog opens in add-to-cart mode; both modes share
                // mOnSkuDialogListener.
                if (skuInfoEntity != null) {
                    skuDialog = SkuDialogHor.newInstance(skuInfoEntity, SkuDialogHor.TYPE_ADD_CART, null);
                    skuDialog.setOnSkuDialogListener(mOnSkuDialogListener);
                }
                if (skuDialog != null) {
                    skuDialog.show(getChildFragmentManager(), "skuDialog");
                }
                break;
            case R.id.layout_subject:
                // The related-content reply may not have arrived yet; without it the click is
                // ignored.
                if (mRecManAndSubjectBean == null) {
                    return;
                }
                dialogHorRecManAndSubject = DialogHorRecManAndSubject.getInstance(mRecManAndSubjectBean);
                dialogHorRecManAndSubject.setOnRecClickListener(new DialogHorRecManAndSubject.OnRecClickListener() {
                    @Override
                    public void onMoreSubjectClick() {
                        dialogHorRecManAndSubject.dismiss();
                        if (getActivity() != null) {
                            HorSubjectActivity.launch(getActivity(), 1);
                        }

                    }

                    @Override
                    public void onMoreArticleClick() {
                        dialogHorRecManAndSubject.dismiss();
                        if (getActivity() != null) {
                            HorSubjectActivity.launch(getActivity(), 0);
                        }
                    }
                });
                dialogHorRecManAndSubject.show(getChildFragmentManager(), "dialogHorRecManAndSubject");
                break;
            case R.id.layout_ticket:
                // The coupon dialog loads for the bound goods by id alone, so the local coupon
                // list is not passed in.
                if (curBean != null) {
                    dialogHorCoupon = SelectCouponDialogHor.newInstance(curBean.getGoodsId());
                    dialogHorCoupon.show(getChildFragmentManager(), "selectCouponDialog");
                }
                break;
            case R.id.layout_video:
                break;
            case R.id.tv_buy_member:
                String uid1 = PrefsManager.getUserLoginInfo().getUid();
                // Joining the member club also needs a login first.
                if (TextUtils.isEmpty(uid1)) {
                    if (getActivity() instanceof HorCategoryActivity) {
                        isForcePotrait = true;
                    }
                    LoginActivity.launch((BaseActivity) getActivity());
                    return;
                }
                BizUtils.gotoMemberClub(getActivity());
                break;
        }
    }

    /**
     * SKU data of the bound goods; null from each bindGoods(pos) call until that goods' getSkuView
     * reply arrives.
     */
    private SkuInfoEntity skuInfoEntity;

    /**
     * Shared by the buy and add-to-cart dialogs; the reply handlers in onNext read what it
     * records.
     */
    private BaseSkuDialog.OnSkuDialogListener mOnSkuDialogListener = new BaseSkuDialog.OnSkuDialogListener() {
        @Override
        public void onSkuSelect(String[] skuStrArray, SkuInfoEntity.SkuValueGroupBean skuValueGroupBean) {
            curSku = skuValueGroupBean;
        }

        @Override
        public void onBuy(SkuInfoEntity.SkuValueGroupBean skuValueGroupBean, int num) {
            // 用户选择商品sku后，立即购买
            curSku = skuValueGroupBean;
            curNum = num;
            reqCheckGoods(skuValueGroupBean, num);
        }

        @Override
        public void onAddCart(String cover, int num, int skuId) {
            // 加入购物车
            addToCart(num, skuId);
        }
    };

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideDialog();
    }

    private void hideDialog() {
        if(dialogHorCoupon != null) {
            dialogHorCoupon.dismiss();
        }
        if(dialogHoriCate != null) {
            dialogHoriCate.dismiss();
        }
        if(dialogHorRecManAndSubject != null) {
            dialogHorRecManAndSubject.dismiss();
        }
        if(skuDialog != null) {
            skuDialog.dismiss();
        }
    }

    /**
     * Returns an empty string until a goods has been bound.
     */
    public String getCurrentGoodsId() {
        if(curBean != null) {
            return curBean.getGoodsId();
        } else {
            return "";
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (fromType == 2) {
            if (getActivity() != null)
                getActivity().finish();
        } else if (fromType == 1) {
            if (getActivity() != null)
                getActivity().finish();
        } else if (fromType == 3) {
            if (getActivity() != null)
                ((MainActivity) getActivity()).showQuitAlert();
        }
        return true;
    }
}
