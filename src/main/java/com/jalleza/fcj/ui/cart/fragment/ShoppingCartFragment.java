/*
 * Shows the signed-in user's shopping cart as two lists: mn-rule goods in mHeadList, shown by
 * mHeadAdapter in goodsList, and ordinary plus invalid goods in mList, shown by mAdapter in
 * rv_content. Below them sit a bottom bar for totals and settle/delete, and a guess-you-like grid.
 * reqCartDatas sends "listCarts", and its reply in onNext rebuilds the lists, restores each row's
 * checked state from SharedPreferences and calls clearingGoods to recompute totals; the same
 * onNext routes every other API reply by its api name. Row taps wired in onResume change quantity,
 * selection or SKU, recompute totals locally and send updates; for a SKU change the tapped row is
 * recorded in the mCheck fields before getSkuView, so the dialog listener can write back to the
 * right list. Settling builds ShoppingCartPayBean rows from checked type "0" rows and sends them
 * to checkOrderGoods, whose success reply opens the confirm-order screen; edit mode (isRightBar)
 * turns the same button into a bulk removeCarts.
 */
package com.jalleza.fcj.ui.cart.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import api.GoodsServiceFactory;
import api.SearchGuessActivityInfoServiceFactory;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lannetra.personal.ui.CouponProductActivity;
import com.lannetra.personal.ui.HorGoodsActivity;
import com.lannetra.personal.ui.MultipleActivityProductActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.robot.baselibs.event.LoginSuccessEvent;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.ShopUtils;
import com.robot.baselibs.utils.CommonUtils;
import com.robot.baselibs.view.dialog.BaseSkuDialog;
import com.robot.baselibs.view.dialog.NewSkuDialog;
import com.robot.baselibs.view.guessLike.AdapterGuessLike;
import com.robot.baselibs.view.guessLike.GuessLikeBean;
import com.robot.baselibs.view.guessLike.GuessYouLikeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.FinishLoginEvent;
import com.jalleza.fcj.event.LogoutShopcartEvent;
import com.jalleza.fcj.event.RefreshGoodsDetailEvent;
import com.jalleza.fcj.event.RefreshHomeEvent;
import com.jalleza.fcj.model.CartSharePreferenceEntity;
import com.jalleza.fcj.ui.cart.activity.ShoppingCartActivity;
import com.jalleza.fcj.ui.cart.adapter.MyCartAdapter;
import com.jalleza.fcj.ui.cart.adapter.MyMultiItemEntity;
import com.jalleza.fcj.ui.cart.bean.CartRuleEntity;
import com.jalleza.fcj.ui.cart.bean.ShoppingCartBaseBean;
import com.jalleza.fcj.ui.cart.bean.ShoppingCartNewMnBean;
import com.jalleza.fcj.ui.cart.bean.ShoppingCartNewMnRuleBean;
import com.jalleza.fcj.ui.cart.bean.ShoppingCartPayBean;
import com.jalleza.fcj.ui.cart.bean.SkuViewResponse;
import com.jalleza.fcj.ui.cart.confirmOrder.ConfirmOrderActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.LogUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartFragment extends BaseFragment {

    private static final String TAG = "---ShoppingCartFragment";
    /**
     * Adapter for rv_content over mList. Besides rows it carries state read elsewhere: its price
     * mode, isDelete, hasNewMembersPos and hasChecked for new-member pricing, index, and focus.
     * initGoodsDatas creates a new instance, and settings such as listeners belong only to the
     * instance they were set on.
     */
    private MyCartAdapter mAdapter;
    /**
     * Adapter for goodsList over mHeadList, flagged isMN(true) and given the mn rule list on each
     * listCarts reply. addHeadLayout replaces it on every initGoodsDatas and showEmptyView call,
     * carrying over only its child-click listener.
     */
    private MyCartAdapter mHeadAdapter;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tvSettlement)
    TextView tvSettlement;
    @BindView(R.id.tvGoHomeSelect)
    TextView tvGoHomeSelect;
    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.root)
    RelativeLayout rootView;
    @BindView(R.id.image_left)
    ImageButton imageLeft;
    @BindView(R.id.tv_right)
    TextView rightView;
    @BindView(R.id.llNoCartLayout)
    LinearLayout llNoCartLayout;
    @BindView(R.id.llCartListLayout)
    ConsecutiveScrollerLayout llCartListLayout;
    @BindView(R.id.llBottom)
    View bottomView;
    @BindView(R.id.tvTotalValue)
    TextView tvTotalValue;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tv_price)
    TextView priceView;

    @BindView(R.id.tv_upgrade_price)
    TextView upgradePriceView;

    @BindView(R.id.ll_upgrade)
    LinearLayout upgradeView;

    @BindView(R.id.tv_price_count)
    TextView priceCountView;

    @BindView(R.id.fl_price)
    View priceFrameLayout;

    @BindView(R.id.fl_price2)
    View priceFrameLayout2;

    @BindView(R.id.mCheckBox)
    CheckBox mCheckBox;
    @BindView(R.id.iv_cart_empty)
    ImageView emptyIcon;
    @BindView(R.id.coupon_amount)
    TextView couponAmount;
    /**
     * Rows shown in rv_content. After a listCarts reply it holds either every row of mAllList or
     * only mReduceList, depending on mAdapter's mode, and click handlers index it by adapter
     * position. resetData, refreshCart and the refresh_cart observer assign a new list instead of
     * clearing this one, so mAdapter keeps showing the old list until the reply calls
     * setNewData(mList).
     */
    private List<MyMultiItemEntity> mList = new ArrayList<>();
    /**
     * Mn rule groups from the listCarts reply, in the same order as the mn goods groups;
     * getDiscountNum reads a row's tiers by its mnListIndex.
     */
    private List<ShoppingCartNewMnRuleBean> mnRuleList = new ArrayList<>();
    /**
     * Rows of every mn group flattened in reply order, each tagged with its group index; priced
     * with the tiered discount from getDiscountNum.
     */
    private List<MyMultiItemEntity> mHeadList = new ArrayList<>();
    ;
    /**
     * Valid rows whose getJoinReducePrice is non-zero; the reduced-price toggle shows only these.
     */
    private List<MyMultiItemEntity> mReduceList = new ArrayList<>();
    ;
    /**
     * Valid rows followed by invalid rows; the normal-price toggle copies these back into mList.
     */
    private List<MyMultiItemEntity> mAllList = new ArrayList<>();
    ;
    /**
     * Checkout rows built on the settle tap. This list is sent to checkOrderGoods, and when that
     * reply succeeds the same list is serialized into the ConfirmOrderActivity intent and then
     * cleared, so nothing may change it between the two.
     */
    private List<ShoppingCartPayBean> mCartPayBeansList = new ArrayList<>();
    /**
     * mCheckPosition, mCheckIsHead, mCheckCount and mCheckSkuId record which row opened the SKU
     * dialog. They are set on the tap, read when the getSkuView reply builds the dialog, and read
     * again when the dialog's onAddCart fires, each time with whatever values are current then.
     */
    private int mCheckPosition = 0;
    private boolean mCheckIsHead = false;
    private int mCheckCount = 0;
    private int mCheckSkuId = 0;
    private long lastClickTime = 0L;
    /**
     * True when the re-election control opened the SKU dialog; the getSkuView reply then opens the
     * dialog with mCurSkuType and no preselected SKU or quantity, instead of the row's current SKU
     * and count.
     */
    private boolean mIsReChoose = false;
    private SkuInfoEntity mSkuInfoEntity = null;
    /**
     * Dialog type used on the re-choose path; the other path passes NewSkuDialog.TYPE_ADD_CART
     * directly.
     */
    private int mCurSkuType = NewSkuDialog.TYPE_ADD_CART;

    /**
     * Set just before removeCarts is sent from the clear-invalid dialog, so that the removeCarts
     * reply handles rows of type "2" or "3" instead of checked rows.
     */
    private boolean mClearFailure = false;
    /**
     * True while a load-more request is out; the error callbacks use it to step page back so the
     * next load-more asks for the same page again.
     */
    private boolean isLoadingMore = false;
    /**
     * Edit mode. When true, the settle button deletes checked rows, totals are hidden and
     * clearingGoods leaves the button label alone; changeNtbRight applies the flag to the views,
     * and showEmptyView resets it to false.
     */
    private boolean isRightBar = false;
    /**
     * Read from the "isMainShop" argument, default true. It picks the layout, hides the back
     * button, and decides whether the go-home button also posts RefreshHomeEvent.
     */
    private boolean isMainShop = true;
    /**
     * Set when the SKU dialog confirms a choice; the next updateCartData reply then posts
     * RefreshCartEvent to reload the whole cart, which plain quantity updates do not.
     */
    private boolean isUpdateSku = false;
    /**
     * Keeps the new-member one-item tip to a single showing per fragment instance, whichever list
     * the tap comes from.
     */
    private boolean isHint = false;
    /**
     * Whether the row that opened the SKU dialog sits at the adapter's new-member position; handed
     * to the dialog through setNewMembers.
     */
    private boolean currentIsNewMembers = false;

    /**
     * From listCarts. Value 1 makes clearingGoods treat envelope as a percentage, multiplied by
     * 0.01; any other value multiplies by envelope directly.
     */
    private int ruleType;
    /**
     * From listCarts. Multiplier for the member-price estimate in clearingGoods; when it is 0 the
     * upgrade banner stays hidden.
     */
    private double envelope;
    private float resize = 1.0f;

    /**
     * Confirmation for clearing invalid goods, built on first use and reused. Its confirm action
     * reads the mList field when tapped, so it sees the current rows rather than those present
     * when it was built.
     */
    private QMUIDialog mDialog;
    /**
     * Last SKU dialog shown; the updateCartData reply dismisses it.
     */
    private NewSkuDialog mSkuDialog;
    /**
     * Stock of the SKU group matched by setPopStock.
     */
    private int mStock;
    private boolean mAllItemChecked;
    /**
     * Read by setPopStock; while it is null setPopStock leaves mStock unchanged.
     */
    private SkuViewResponse mSkuViewResponse;

    public ShoppingCartFragment() {
    }

    public static ShoppingCartFragment newInstance() {
        return new ShoppingCartFragment();
    }

    /**
     * Builds a new QMUI loading tip dialog, with the loading icon and a fixed caption, on every
     * call.
     */
    @Override
    public Dialog getLoadingDialog() {
        return new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create(true);
    }

    /**
     * Reads isMainShop itself, so the layout choice does not depend on initViews having run: no
     * arguments or true gives fragment_cart, false gives fragment_cart_main.
     */
    @Override
    public int getLayoutId() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isMainShop = bundle.getBoolean("isMainShop", true);
        }
        if (isMainShop) {
            return R.layout.fragment_cart;
        }
        return R.layout.fragment_cart_main;
    }

    /**
     * Posts true to the "member_invalid_pop" LiveDataBus channel when the fragment becomes visible
     * to the user and false when it is hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            LiveDataBus.get().with("member_invalid_pop", Boolean.class).postValue(false);
        } else {
            LiveDataBus.get().with("member_invalid_pop", Boolean.class).postValue(true);
        }
    }

    /**
     * Sets up views, observers and click handlers, then loads the cart and the guess-you-like
     * list. Registration is guarded because EventBus throws when the same subscriber registers
     * twice; onDetach unregisters it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each listCarts request asks for 50 rows per page.
        pageSize = 50;
        Bundle bundle = getArguments();
        if (bundle != null) {
            isMainShop = bundle.getBoolean("isMainShop", true);
        }
        // Main shop: no back button. Otherwise the button is shown and finishes the host activity
        // when one is attached.
        imageLeft.setVisibility(View.GONE);
        if (!isMainShop) {
            imageLeft.setVisibility(View.VISIBLE);
            imageLeft.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
        }
        // An empty listener still makes the bottom bar clickable, so taps on it are consumed and
        // do not reach the list beneath.
        bottomView.setOnClickListener(v -> {

        });
        // Once the scroll container has moved more than 10 px, the upgrade banner loses its 16 dp
        // side margins and switches to a flat color; at 10 px or less it gets the margins and the
        // rounded drawable back. The edited layout params are set again so the new margins take
        // effect.
        llCartListLayout.setOnVerticalScrollChangeListener((view, scrollY, oldScrollX, oldScrollY) -> {
            int leftRightMargin = SizeUtils.dp2px(16);
            ConsecutiveScrollerLayout.LayoutParams layoutParams = (ConsecutiveScrollerLayout.LayoutParams) upgradeView.getLayoutParams();
            if (scrollY > 10) {
                layoutParams.leftMargin = 0;
                upgradeView.setBackgroundResource(R.color.color_004881);
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.leftMargin = leftRightMargin;
                layoutParams.rightMargin = leftRightMargin;
                upgradeView.setBackgroundResource(R.drawable.radius_4_004881);
            }
            upgradeView.setLayoutParams(layoutParams);
        });
        // Opens the member club only when the login check passes.
        upgradeView.setOnClickListener(v -> {
            if (BizUtils.checkLoginStatus((BaseActivity) getContext())) {
                BizUtils.gotoMemberClub((Activity) getContext());
            }
        });

        // Reload request arriving on the other LiveDataBus class. It restarts at page 1 with new
        // list instances before requesting; the views keep showing the old rows until the reply
        // arrives.
        com.robot.baselibs.util.LiveDataBus.get().with("refresh_cart", String.class).observe(this, str -> {
            Log.d(TAG, "refreshCart: ");
            page = 1;
            mList = new ArrayList<>();
            mReduceList = new ArrayList<>();
            mAllList = new ArrayList<>();
            reqCartDatas(page, pageSize);
        });

        // Lets other screens ask for the totals and the master checkbox to be recomputed without a
        // reload.
        LiveDataBus.get().with("clearing_goods", String.class).observe(this, str -> {
            clearingGoods();
            mCheckBox.setChecked(allItemChecked());
        });

        titleView.setText("购物车");
        rightView.setText("编辑");
        // Creates both adapters and sends the first listCarts request for page 1.
        initGoodsDatas();

        // Toggles edit mode; changeNtbRight then updates the title button, the bottom bar and the
        // adapter.
        rightView.setOnClickListener(v -> {
            isRightBar = !isRightBar;
            changeNtbRight();
        });

        // Shows only reduced-price rows. Does nothing when there are none; otherwise mList is
        // refilled in place and the two toggle frames swap visibility so only the way back is
        // shown.
        priceFrameLayout.setOnClickListener(v -> {
            if (mReduceList.isEmpty()) return;
            mList.clear();
            mList.addAll(mReduceList);
            mAdapter.setMode(MyCartAdapter.MODE_REDUCE_PRICE);
            priceFrameLayout2.setVisibility(View.VISIBLE);
            priceFrameLayout.setVisibility(View.GONE);
        });

        // Restores every row from mAllList and swaps the toggle frames back.
        priceFrameLayout2.setOnClickListener(v -> {
            mList.clear();
            mList.addAll(mAllList);
            mAdapter.setMode(MyCartAdapter.MODE_NORMAL_PRICE);
            priceFrameLayout.setVisibility(View.VISIBLE);
            priceFrameLayout2.setVisibility(View.GONE);
        });

        // Master checkbox. Checking selects only item type 0 rows that can be bought, in both
        // lists; unchecking clears every row, invalid ones included. The box is then reset from
        // allItemChecked, so if any type "0" row cannot be bought the box flips back off. Both
        // adapters redraw after mAdapter's new-member flag is cleared.
        mCheckBox.setOnClickListener(v -> {
            if (mCheckBox.isChecked()) {
                for (MyMultiItemEntity data : mList) {
                    if (data.getItemType() == 0 && data.getHasBuy()) {
                        data.setChecked(true);
                    }
                }
                for (MyMultiItemEntity data : mHeadList) {
                    if (data.getItemType() == 0 && data.getHasBuy()) {
                        data.setChecked(true);
                    }
                }
            } else {
                for (MyMultiItemEntity data : mList) {
                    Log.d("MyCartAdapter", "initViews");
                    data.setChecked(false);
                }
                for (MyMultiItemEntity data : mHeadList) {
                    Log.d("MyCartAdapter", "initViews");
                    data.setChecked(false);
                }
            }
            clearingGoods();
            mCheckBox.setChecked(allItemChecked());
            mAdapter.hasNewMembers = false;
            mAdapter.notifyDataSetChanged();
            mHeadAdapter.notifyDataSetChanged();
        });
        // Builds the guess-you-like grid and loads it. The empty layout is shown here in both
        // login states, and the listCarts reply hides it once rows arrive.
        initView();
        refreshData();
        showEmptyView(TextUtils.isEmpty(com.jalleza.fcj.config.PrefsManager.getUserInfo().getUid()));
    }

    /**
     * Listener for SKU dialogs opened from mList rows. Only onAddCart acts: it reads the row at
     * mCheckPosition, sends its cart id and goods id with the dialog's quantity and SKU id, and
     * sets isUpdateSku so the reply reloads the cart.
     */
    private BaseSkuDialog.OnSkuDialogListener mOnSkuDialogListener = new BaseSkuDialog.OnSkuDialogListener() {
        @Override
        public void onSkuSelect(String[] selections, SkuInfoEntity.SkuValueGroupBean skuValueGroupBean) {
            Log.d(TAG, "onSkuSelect: ");
        }

        @Override
        public void onBuy(SkuInfoEntity.SkuValueGroupBean sku, int num) {
            Log.d(TAG, "onBuy: ");
        }

        @Override
        public void onAddCart(String cover, int num, int skuId) {
            Log.d(TAG, "onAddCart: ");
            int cartId = mList.get(mCheckPosition).getCartId();
            String goodsId = mList.get(mCheckPosition).getGoodsId();
            isUpdateSku = true;
            UpdateCartDatas(cartId, goodsId, num, skuId);
        }
    };

    /**
     * Same as mOnSkuDialogListener, but it reads the row from mHeadList; the getSkuView reply
     * picks between the two by mCheckIsHead.
     */
    private BaseSkuDialog.OnSkuDialogListener mOnSkuDialogListenerHead = new BaseSkuDialog.OnSkuDialogListener() {
        @Override
        public void onSkuSelect(String[] selections, SkuInfoEntity.SkuValueGroupBean skuValueGroupBean) {
            Log.d(TAG, "onSkuSelect: ");
        }

        @Override
        public void onBuy(SkuInfoEntity.SkuValueGroupBean sku, int num) {
            Log.d(TAG, "onBuy: ");
        }

        @Override
        public void onAddCart(String cover, int num, int skuId) {
            Log.d(TAG, "onAddCart: ");
            int cartId = mHeadList.get(mCheckPosition).getCartId();
            String goodsId = mHeadList.get(mCheckPosition).getGoodsId();
            isUpdateSku = true;
            UpdateCartDatas(cartId, goodsId, num, skuId);
        }
    };

    /**
     * Sticky subscriber: EventBus also delivers a RefreshGoodsDetailEvent posted before
     * registration as soon as initViews registers. It rebuilds both adapters, requests page 1 and
     * shows the empty layout until the reply hides it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(RefreshGoodsDetailEvent refreshGoodsDetailEvent) {
        initGoodsDatas();
        showEmptyView(TextUtils.isEmpty(PrefsManager.getUserInfo().getUid()));
    }

    /**
     * Replaces both mHeadList and mHeadAdapter. The child-click listener is attached in onResume,
     * and a replacement adapter takes over the one set on the adapter it replaces.
     */
    private void addHeadLayout() {
        // The old adapter's listener is read before the field is replaced, so it can be handed to
        // the new adapter below.
        BaseQuickAdapter.OnItemChildClickListener headChildListener = mHeadAdapter != null ? mHeadAdapter.getOnItemChildClickListener() : null;
        mHeadList = new ArrayList<>();
        mHeadAdapter = new MyCartAdapter(mHeadList);
        mHeadAdapter.isMN(true);
        mHeadAdapter.setOnItemChildClickListener(headChildListener);
        // Quantity changes made inside the adapter recompute totals first and then send the
        // update. changeMnDiscount opens MultipleActivityProductActivity for type 3 and
        // CouponProductActivity with argument 2 for type 6; other types do nothing.
        mHeadAdapter.setOnItemNumUpdateListener(new MyCartAdapter.OnItemNumUpdateListener() {
            @Override
            public void doUpdate(MyMultiItemEntity data) {
                clearingGoods();
                setUpdate(data);
            }

            @Override
            public void changeMnDiscount(int type, double mnDiscount) {
                Log.e("OkHttp", "=======跳转1=======");
                if (type == 3) {
                    MultipleActivityProductActivity.start();
                } else if (type == 6) {
                    //跳转优惠专区
                    CouponProductActivity.start(2);
                }
            }
        });
        goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsList.setAdapter(mHeadAdapter);
    }

    private void removeHeadLayout() {
        // Removes header views from mAdapter; mn rows are shown by mHeadAdapter in goodsList, not
        // as headers of mAdapter.
        mAdapter.removeAllHeaderView();
    }

    private void initGoodsDatas() {
        // Starts from fresh lists via resetData so the new mAdapter wraps an empty mList, then
        // attaches the refresh and load-more callbacks and requests page 1.
        resetData();
        mAdapter = new MyCartAdapter(mList);
        mAdapter.setOnItemNumUpdateListener(new MyCartAdapter.OnItemNumUpdateListener() {
            @Override
            public void doUpdate(MyMultiItemEntity data) {
                clearingGoods();
                setUpdate(data);
            }

            @Override
            public void changeMnDiscount(int type, double mnDiscount) {
                Log.e("OkHttp", "=======跳转2=======");
                if (type == 3) {
                    MultipleActivityProductActivity.start();
                } else if (type == 6) {
                    //跳转优惠专区
                    CouponProductActivity.start(2);
                }
            }
        });

        addHeadLayout();

        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_content.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more moves to the next page and flags isLoadingMore, so a failed request can
            // step the page back.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mAdapter.setIndex(0);
                page++;
                isLoadingMore = true;
                reqCartDatas(page, pageSize);
            }

            // Pull-to-refresh resets page to 1 and the lists before requesting.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mAdapter.setIndex(0);
                resetData();
                reqCartDatas(page, pageSize);
            }
        });
        reqCartDatas(page, pageSize);
    }

    /**
     * Assigns new list objects instead of calling clear(), so adapters given the old lists keep
     * them until setNewData is called.
     */
    public void resetData() {
        page = 1;
        mList = new ArrayList<>();
        mReduceList = new ArrayList<>();
        mAllList = new ArrayList<>();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Child-click listeners are set on every resume, replacing earlier ones on the current
     * adapters. The two handlers mirror each other; this one works on mList and mAdapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps while the backing list is empty.
                if (mList == null || mList.size() == 0){
                    return;
                }
                MyMultiItemEntity multiItemEntity = mList.get(position);
                switch (view.getId()) {
                    // Quantity cannot go below 1. Example: quantity 3 becomes 2, totals are
                    // recomputed locally, then setUpdate shows the loading dialog and sends the
                    // new quantity.
                    case R.id.llSubtraction:
                        if (multiItemEntity.getNumber() == 1) {
                            ToastUtils.showShort("数量不能再减少啦");
                            return;
                        }
                        multiItemEntity.setNumber(multiItemEntity.getNumber() - 1);
                        clearingGoods();
                        setUpdate(multiItemEntity);
                        break;
                    case R.id.tvAdd:
                        // Tapping plus on the new-member row shows the one-item tip once, but the
                        // increase still goes ahead.
                        if (mAdapter.hasNewMembersPos == position) {
                            if (!isHint) {
                                ToastUtils.showShort("每人仅能以新会员专享价购买一件商品，超过以会员价计算哦");
                                isHint = true;
                            }
                        }
                        // Stock cap. Example: with stock 5 and quantity 5, 6 > 5, so a toast is
                        // shown and the quantity stays 5.
                        if (multiItemEntity.getNumber() + 1 > multiItemEntity.getStock()) {
                            ToastUtils.showShort("已超过库存数量啦");
                            return;
                        }
                        multiItemEntity.setNumber(multiItemEntity.getNumber() + 1);
                        clearingGoods();
                        setUpdate(multiItemEntity);
                        break;
                    // Records the row and its current SKU id and quantity before asking for the
                    // goods' SKU data; the reply opens the dialog preselected with them.
                    case R.id.tvColor:
                        if (mList.size() <= position) return;
                        currentIsNewMembers = mAdapter.hasNewMembersPos == position;
                        mIsReChoose = false;
                        mCheckPosition = position;
                        mCheckSkuId = multiItemEntity.getSkuId();
                        mCheckCount = multiItemEntity.getNumber();
                        mCheckIsHead = false;
                        getSkuView(multiItemEntity.getGoodsId());
                        break;
                    // Toggles the row, then syncs the master checkbox and the totals.
                    case R.id.mCheckBox:
                        multiItemEntity.setChecked(!multiItemEntity.isChecked());
                        mCheckBox.setChecked(allItemChecked());
                        clearingGoods();
                        break;
                    // Re-choose path: only the position and list are recorded, and the dialog
                    // opens without a preselected SKU.
                    case R.id.ivRe_election:
                        mIsReChoose = true;
                        mCheckIsHead = false;
                        mCheckPosition = position;
                        getSkuView(multiItemEntity.getGoodsId());
                        break;
                    // Goods type 2 opens the horizontal shop viewer through fetchGoods; other
                    // types open the goods detail page.
                    case R.id.llNormalGoods:
                        if (multiItemEntity.getGoodsType() == 2) {
                            fetchGoods(multiItemEntity.getGoodsId(), multiItemEntity.getShopId());
                        } else {
                            GoodsDetailActivity.start(getActivity(), multiItemEntity.getGoodsId());
                        }
                        break;
                    // Sends only this row's cart id. The reply's local removal works on checked
                    // rows, and the RefreshCartEvent it posts reloads the cart from the server.
                    case R.id.tv_delete:
                        removeCarts(multiItemEntity.getCartId() + "");
                        break;
                    case R.id.tvClearFailureOfGoods:
                        // Resets the adapter index and asks for confirmation before clearing
                        // invalid rows.
                        mAdapter.setIndex(0);
                        clearFailureOfGoods();
                        break;
                    default:
                        break;
                }
                // Runs after every case that did not return early, redrawing the list and
                // recomputing totals again.
                mAdapter.notifyDataSetChanged();
                clearingGoods();
            }
        });

        // Mirror of the mList handler for mn rows: it reads mHeadList, uses mHeadAdapter for the
        // new-member check on plus, and sets mCheckIsHead so SKU results go to
        // mOnSkuDialogListenerHead.
        mHeadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mHeadList == null || mHeadList.size() == 0){
                    return;
                }
                MyMultiItemEntity multiItemEntity = mHeadList.get(position);
                switch (view.getId()) {
                    case R.id.llSubtraction:
                        if (multiItemEntity.getNumber() == 1) {
                            ToastUtils.showShort("数量不能再减少啦");
                            return;
                        }
                        multiItemEntity.setNumber(multiItemEntity.getNumber() - 1);
                        clearingGoods();
                        setUpdate(multiItemEntity);
                        break;
                    case R.id.tvAdd:
                        if (mHeadAdapter.hasNewMembersPos == position) {
                            if (!isHint) {
                                ToastUtils.showShort("每人仅能以新会员专享价购买一件商品，超过以会员价计算哦");
                                isHint = true;
                            }
                        }
                        if (multiItemEntity.getNumber() + 1 > multiItemEntity.getStock()) {
                            ToastUtils.showShort("已超过库存数量啦");
                            return;
                        }
                        multiItemEntity.setNumber(multiItemEntity.getNumber() + 1);
                        clearingGoods();
                        setUpdate(multiItemEntity);
                        break;
                    case R.id.tvColor:
                        if (mHeadList.size() <= position) return;
                        currentIsNewMembers = mAdapter.hasNewMembersPos == position;
                        mIsReChoose = false;
                        mCheckPosition = position;
                        mCheckSkuId = multiItemEntity.getSkuId();
                        mCheckCount = multiItemEntity.getNumber();
                        mCheckIsHead = true;
                        getSkuView(multiItemEntity.getGoodsId());
                        break;
                    case R.id.mCheckBox:
                        multiItemEntity.setChecked(!multiItemEntity.isChecked());
                        mCheckBox.setChecked(allItemChecked());
                        clearingGoods();
                        break;
                    case R.id.ivRe_election:
                        mIsReChoose = true;
                        mCheckIsHead = true;
                        mCheckPosition = position;
                        getSkuView(multiItemEntity.getGoodsId());
                        break;
                    case R.id.llNormalGoods:
                        if (multiItemEntity.getGoodsType() == 2) {
                            fetchGoods(multiItemEntity.getGoodsId(), multiItemEntity.getShopId());
                        } else {
                            GoodsDetailActivity.start(getActivity(), multiItemEntity.getGoodsId());
                        }
                        break;
                    case R.id.tv_delete:
                        removeCarts(multiItemEntity.getCartId() + "");
                        break;
                    case R.id.tvClearFailureOfGoods:
                        mHeadAdapter.setIndex(0);
                        clearFailureOfGoods();
                        break;
                    default:
                        break;
                }
                mHeadAdapter.notifyDataSetChanged();
                clearingGoods();
            }
        });
    }

    /**
     * Loads the first 8 goods of the shop and passes the position of curGoods in that list. If
     * curGoods is not among them, pos falls back to 0, the first goods.
     */
    private void fetchGoods(String curGoods, String shopId) {
        ShopUtils.getCurShop();
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("page", 1);
        params.put("pageSize", 8);

        // Requests page 1 of the shop's horizontal goods list, 8 items.
        GoodsServiceFactory.shopGoodsListHorizontal(params)
                .subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>> newBasePageBeanBaseResponse) {
                        List<ShopGoodsHorizontalBean> list = new ArrayList<>();
                        int pos = 0;
                        // Walks the returned list until it finds curGoods. Example: if it is the
                        // fourth item, the loop breaks with pos 3.
                        for (ShopGoodsHorizontalBean item : newBasePageBeanBaseResponse.getData().getList()) {
                            if (StringUtils.equals(item.getGoodsId(), curGoods)) {
                                break;
                            }
                            pos++;
                        }
                        if (pos >= newBasePageBeanBaseResponse.getData().getList().size()) {
                            pos = 0;
                        }
                        // The whole list goes to HorGoodsActivity as a fastjson string, with the
                        // shop id and the start position.
                        Intent intent = new Intent(getActivity(), HorGoodsActivity.class);
                        intent.putExtra("goods", JSON.toJSONString(newBasePageBeanBaseResponse.getData().getList()));
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("pos", pos);
                        startActivity(intent);
                    }
                });
    }

    /**
     * ButterKnife routes both bottom buttons here.
     */
    @OnClick({R.id.tvSettlement, R.id.tvGoHomeSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGoHomeSelect:
                // Logged in: posts go_home, finishes any ShoppingCartActivity and, for the main
                // shop, posts RefreshHomeEvent. Logged out: opens login.
                if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
                    com.jalleza.fcj.utils.LiveDataBus.get().with("go_home", String.class).postValue("");
                    ActivityUtils.finishActivity(ShoppingCartActivity.class);
                    if (isMainShop) {
                        EventBus.getDefault().post(new RefreshHomeEvent());
                    }
                } else {
                    LoginActivity.launch((BaseActivity) getActivity());
                }
                break;
            case R.id.tvSettlement:
                // Edit mode: collects the cart ids of checked rows of type "0" or "1" from both
                // lists.
                if (isRightBar) {
                    LogUtil.d(TAG, "onViewClicked:   ** " + mList.size());
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < mList.size(); i++) {
                        boolean checked = mList.get(i).isChecked();
                        String type = mList.get(i).getType();
                        if (checked && (type.equals("0") || (checked && type.equals("1")))) {
                            stringBuffer.append(mList.get(i).getCartId());
                            stringBuffer.append(",");
                        }
                    }
                    for (int i = 0; i < mHeadList.size(); i++) {
                        boolean checked = mHeadList.get(i).isChecked();
                        String type = mHeadList.get(i).getType();
                        if (checked && (type.equals("0") || (checked && type.equals("1")))) {
                            stringBuffer.append(mHeadList.get(i).getCartId());
                            stringBuffer.append(",");
                        }
                    }
                    LogUtil.d(TAG, "删除购物车逻辑  length : " + stringBuffer.length());
                    // Joins the ids with commas and drops the last comma. Example: ids 12 and 15
                    // give "12,15"; no checked rows give an empty string and a toast instead of a
                    // request.
                    String substring = "";
                    if (stringBuffer.length() > 0) {
                        substring = stringBuffer.substring(0, stringBuffer.length() - 1);
                    }
                    LogUtil.d(TAG, "删除购物车逻辑 substring : " + substring);
                    if (TextUtils.isEmpty(substring)) {
                        ToastUtils.showShort("没有可删除的商品");
                    } else {
                        removeCarts(substring);
                    }

                } else {
                    // Settle. The pay list is rebuilt from scratch; the total computed here is
                    // only displayed, while the pay rows carry the plain SKU price.
                    mCartPayBeansList.clear();

                    LogUtil.d(TAG, "onViewClicked:结算逻辑   ** " + mList.size());

                    // anyItemChecked needs a checked, buyable type "0" row; without one only a
                    // toast is shown.
                    if (anyItemChecked()) {

                        // cardAmount and cardReduceAmount keep the values of the last new-member
                        // row counted, not a sum.
                        double total = 0;
                        double cardReduceAmount = 0;
                        double cardAmount = 0;

                        for (int i = 0; i < mHeadList.size(); i++) {
                            boolean checked = mHeadList.get(i).isChecked();
                            String type = mHeadList.get(i).getType();
                            if (checked && type.equals("0")) {
                                double skuPrice = mHeadList.get(i).getSkuPrice();//当前商品的价格
                                int number = mHeadList.get(i).getNumber();//当前商品的数量
                                // New-member row: the first unit costs the new-member price and
                                // the rest the SKU price. Example: SKU price 100, new-member price
                                // 60, quantity 3 gives 60 + 100 × 2 = 260, with 40 recorded as
                                // saved.
                                if (mHeadAdapter.hasNewMembersPos == i && mHeadAdapter.hasChecked) {
                                    cardAmount = mHeadList.get(i).getNewMemberPrice();
                                    cardReduceAmount = mHeadList.get(i).getSkuPrice() - cardAmount;
                                    if (number > 1) {
                                        total = total + cardAmount + skuPrice * (number - 1);
                                    } else {
                                        total = total + cardAmount;
                                    }
                                } else {
                                    //打折后的价格
                                    BigDecimal discountedPrice = new BigDecimal(skuPrice + "").multiply(new BigDecimal(getDiscountNum(mHeadList.get(i).getMnListIndex()) + "").multiply(new BigDecimal(0.1)));
                                    // discountedPrice above is the SKU price times the group's
                                    // tier discount times 0.1, so discount 10 keeps the full price
                                    // and 8 gives 80%. It passes through bigDecimalMoney4 and is
                                    // then multiplied by the quantity: price 50, discount 8,
                                    // quantity 2 gives about 40 × 2 = 80. new BigDecimal(0.1) is
                                    // built from a double, so it holds the binary value slightly
                                    // above 0.1 and the product carries extra digits.
                                    BigDecimal roundedPrice = BizUtils.bigDecimalMoney4(discountedPrice.doubleValue());
                                    total = total + new BigDecimal(roundedPrice + "").multiply(new BigDecimal(number + "")).doubleValue();
                                }

                                MyMultiItemEntity data = mHeadList.get(i);
                                ShoppingCartPayBean shoppingCartPayBean = new ShoppingCartPayBean();
                                int cartId = data.getCartId();
                                int skuId = data.getSkuId();
                                String goodsId = data.getGoodsId();
                                int goodsNum = data.getNumber();
                                List<Map<String, String>> colorAndValue = data.getValue();

                                // SKU description from the row's list of value maps. First pass:
                                // for every key of every map, append the key and its value looked
                                // up in the first map, each followed by a comma and skipping
                                // nulls. Second pass, with two or more maps: append values looked
                                // up in the second map with no separators. Example: [{color: red},
                                // {size: L}] gives "color,red,size," and then "L", so
                                // "color,red,size,L".
                                StringBuffer stringBuffer = new StringBuffer();
                                if (colorAndValue != null && colorAndValue.size() > 0) {
                                    Iterator<Map<String, String>> iterator = colorAndValue.iterator();
                                    Map<String, String> keyOfValue = colorAndValue.get(0);
                                    while (iterator.hasNext()) {
                                        Map<String, String> next = iterator.next();
                                        LogUtil.d(TAG, " next  :  " + next);
                                        Set<String> strings = next.keySet();
                                        for (String key : strings) {
                                            LogUtil.d(TAG, "结算逻辑:  key " + key);
                                            if (key != null) {
                                                stringBuffer.append(key);
                                                stringBuffer.append(",");
                                            }
                                            key = keyOfValue.get(key);
                                            LogUtil.d(TAG, "结算逻辑:  keyOfValue " + key);
                                            if (key != null) {
                                                stringBuffer.append(key);
                                                stringBuffer.append(",");
                                            }
                                        }
                                    }
                                }

                                if (colorAndValue != null && colorAndValue.size() > 1) {
                                    Iterator<Map<String, String>> iterator = colorAndValue.iterator();
                                    Map<String, String> keyOfValue = colorAndValue.get(1);
                                    while (iterator.hasNext()) {
                                        Map<String, String> next = iterator.next();
                                        LogUtil.d(TAG, " next  :  " + next);
                                        Set<String> strings = next.keySet();
                                        for (String key : strings) {
                                            LogUtil.d(TAG, "结算逻辑:  key " + key);
                                            key = keyOfValue.get(key);
                                            LogUtil.d(TAG, "结算逻辑:  keyOfValue " + key);
                                            if (key != null) {
                                                stringBuffer.append(key);
                                            }
                                        }
                                    }
                                }

                                Log.d(TAG, "colorAndValue.toString  : " + stringBuffer.toString());

                                // The pay row records the row's own SKU price and quantity;
                                // discounts used for the displayed total are not copied into it.
                                shoppingCartPayBean.setCartId(cartId);
                                shoppingCartPayBean.setSkuId(skuId);
                                shoppingCartPayBean.setSkuDesc(stringBuffer.toString());
                                shoppingCartPayBean.setGoodsId(goodsId);
                                shoppingCartPayBean.setGoodsNum(goodsNum);
                                shoppingCartPayBean.setPrice(skuPrice);
                                shoppingCartPayBean.setGoodsImg(data.getImg());
                                shoppingCartPayBean.setGoodsName(data.getGoodsName());
                                shoppingCartPayBean.setGoodsStock(data.getStock());

                                mCartPayBeansList.add(shoppingCartPayBean);
                            }
                        }


                        // Ordinary rows: the same new-member rule applies, otherwise quantity ×
                        // SKU price with no tier discount.
                        for (int i = 0; i < mList.size(); i++) {
                            boolean checked = mList.get(i).isChecked();
                            String type = mList.get(i).getType();
                            if (checked && type.equals("0")) {
                                double skuPrice = mList.get(i).getSkuPrice();
                                int number = mList.get(i).getNumber();
                                if (mAdapter.hasNewMembersPos == i && mAdapter.hasChecked) {
                                    cardAmount = mList.get(i).getNewMemberPrice();
                                    cardReduceAmount = mList.get(i).getSkuPrice() - cardAmount;

                                    if (number > 1) {
                                        total = total + cardAmount + skuPrice * (number - 1);
                                    } else {
                                        total = total + cardAmount;
                                    }
                                } else {
                                    total = total + number * skuPrice;
                                }

                                MyMultiItemEntity data = mList.get(i);
                                ShoppingCartPayBean shoppingCartPayBean = new ShoppingCartPayBean();
                                int cartId = data.getCartId();
                                int skuId = data.getSkuId();
                                String goodsId = data.getGoodsId();
                                int goodsNum = data.getNumber();

                                List<Map<String, String>> colorAndValue = data.getValue();

                                // Description built in the same two passes as for mn rows above.
                                StringBuffer stringBuffer = new StringBuffer();
                                if (colorAndValue != null && colorAndValue.size() > 0) {
                                    Iterator<Map<String, String>> iterator = colorAndValue.iterator();
                                    Map<String, String> keyOfValue = colorAndValue.get(0);
                                    while (iterator.hasNext()) {
                                        Map<String, String> next = iterator.next();
                                        LogUtil.d(TAG, " next  :  " + next);
                                        Set<String> strings = next.keySet();
                                        for (String key : strings) {
                                            LogUtil.d(TAG, "结算逻辑:  key " + key);
                                            if (key != null) {
                                                stringBuffer.append(key);
                                                stringBuffer.append(",");
                                            }
                                            key = keyOfValue.get(key);
                                            LogUtil.d(TAG, "结算逻辑:  keyOfValue " + key);
                                            if (key != null) {
                                                stringBuffer.append(key);
                                                stringBuffer.append(",");
                                            }
                                        }
                                    }
                                }

                                if (colorAndValue != null && colorAndValue.size() > 1) {
                                    Iterator<Map<String, String>> iterator = colorAndValue.iterator();
                                    Map<String, String> keyOfValue = colorAndValue.get(1);
                                    while (iterator.hasNext()) {
                                        Map<String, String> next = iterator.next();
                                        LogUtil.d(TAG, " next  :  " + next);
                                        Set<String> strings = next.keySet();
                                        for (String key : strings) {
                                            LogUtil.d(TAG, "结算逻辑:  key " + key);
                                            key = keyOfValue.get(key);
                                            LogUtil.d(TAG, "结算逻辑:  keyOfValue " + key);
                                            if (key != null) {
                                                stringBuffer.append(key);
                                            }
                                        }
                                    }
                                }

                                Log.d(TAG, "colorAndValue.toString  : " + stringBuffer.toString());

                                shoppingCartPayBean.setCartId(cartId);
                                shoppingCartPayBean.setSkuId(skuId);
                                shoppingCartPayBean.setSkuDesc(stringBuffer.toString());
                                shoppingCartPayBean.setGoodsId(goodsId);
                                shoppingCartPayBean.setGoodsNum(goodsNum);
                                shoppingCartPayBean.setPrice(skuPrice);
                                shoppingCartPayBean.setGoodsImg(data.getImg());
                                shoppingCartPayBean.setGoodsName(data.getGoodsName());
                                shoppingCartPayBean.setGoodsStock(data.getStock());

                                mCartPayBeansList.add(shoppingCartPayBean);
                            }
                        }
                        // The serialized list is used only for the log line below.
                        String gson = new Gson().toJson(mCartPayBeansList);
                        // The saved amount shows only when a new-member row was counted with a
                        // non-zero price; "#.##" prints up to two decimals, so 40.5 shows as 40.5
                        // and 40.0 as 40.
                        if (cardAmount == 0.0) {
                            couponAmount.setVisibility(View.GONE);
                        } else {
                            couponAmount.setVisibility(View.VISIBLE);
                            DecimalFormat df = new DecimalFormat("#.##");
                            couponAmount.setText("已优惠:" + df.format(cardReduceAmount));
                        }

                        Log.d(TAG, "onViewClicked   : " + gson);
                        // Total is formatted to two decimals, parsed back and passed through
                        // bigDecimalMoney for display; 259.999 becomes "260.00" first.
                        String formatMoneyResult = String.format("%.2f", total);
                        LogUtil.d(TAG, "onViewClicked: 总价格****   " + formatMoneyResult);
                        tvTotalValue.setText(BizUtils.resizeIntegralNumber1("¥" + BizUtils.bigDecimalMoney(Double.valueOf(formatMoneyResult))));

                        // The server check comes first; only its success reply in onNext opens the
                        // confirm-order screen.
                        checkOrderGoods(mCartPayBeansList);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.unselected_shopping_cart));
                    }

                }
                break;
            default:
        }
    }

    //返回计算数量的打折比例
    private double getDiscountNum(int curMnListIndex) {
        // Returns the tier discount for mn group curMnListIndex, on a scale where 10 means full
        // price. It first sums the quantities, not the row counts, of checked rows in that group.
        // curMnListIndex must be a valid index into mnRuleList.
        List<MyMultiItemEntity> filterList = new ArrayList<>();
        for (int i = 0; i < mHeadList.size(); i++) {
            if (mHeadList.get(i).getMnListIndex() == curMnListIndex) {
                filterList.add(mHeadList.get(i));
            }
        }

        int curCount = 0;
        for (int i = 0; i < filterList.size(); i++) {
            boolean checked = filterList.get(i).isChecked();
            int number = filterList.get(i).getNumber();
            if (checked) {
                curCount = curCount + number;
            }
        }

        List<CartRuleEntity> rules = mnRuleList.get(curMnListIndex).getSingleRuleList();

        // 10 is returned when the tier list is empty or the count is below the first tier.
        double disCountNum = 10;
        // Tiers are read in list order, stopping at the first tier not yet reached and taking the
        // one before it; getting past the end takes the last tier. When tiers ascend by pieces
        // this picks the highest tier reached. Example: tiers (2 pieces, 9) and (3 pieces, 8) give
        // 10 for count 1, 9 for count 2 and 8 for count 5.
        for (int i = 0; i < rules.size(); i++) {
            int count = rules.get(i).getPieces().intValue();
            //当前数量小于阶梯满减数量
            if (curCount < count) {
                if (i != 0) {
                    disCountNum = rules.get(i - 1).getDiscount();
                }
                break;
            }
            //当前选择数量 >= 阶梯满减数量
            if (i == rules.size() - 1) {
                disCountNum = rules.get(i).getDiscount();
            }
        }
        return disCountNum;
    }

    /*删除失效商品*/
    private void clearFailureOfGoods() {
        // The dialog is created once and cached in mDialog; later calls only show it when it is
        // not already showing.
        if (mDialog == null) {
            mDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("")
                    .setMessage("是否清空已失效商品？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("确定", (dialog, index) -> {
                        // Only mList is scanned; rows of type "2" or "3" count as invalid, and
                        // their ids are comma-joined with the last comma dropped. When none exist
                        // no request is sent, but the dialog still closes.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < mList.size(); i++) {
                            String type = mList.get(i).getType();
                            LogUtil.d(TAG, " type " + type);
                            if (type.equals("2") || type.equals("3")) {
                                stringBuffer.append(mList.get(i).getCartId());
                                stringBuffer.append(",");
                            }
                        }

                        LogUtil.d(TAG, "清空失效商品 onItemClick  length : " + stringBuffer.length());
                        if (stringBuffer.length() > 0) {
                            mClearFailure = true;
                            String substring = stringBuffer.substring(0, stringBuffer.length() - 1);
                            LogUtil.d(TAG, "清空失效商品 substring : " + substring);
                            removeCarts(substring);
                        }
                        dialog.dismiss();
                    })
                    .create(R.style.QMUI_Dialog);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Shows the loading dialog, which the updateCartData reply hides, then sends the row's cart
     * id, goods id, current quantity and SKU id.
     */
    private void setUpdate(MyMultiItemEntity data) {
        showLoadingView();
        long time = System.currentTimeMillis();
        LogUtil.d(TAG, "onButtonClick: ");
        lastClickTime = time;
        UpdateCartDatas(data.getCartId(), data.getGoodsId(), data.getNumber(), data.getSkuId());
    }


    /**
     * Recomputes the bottom bar from the checked state of both lists, without a network call: the
     * settle label with the count of checked rows, the selected total, the saved amount, and the
     * member-price estimate in upgradePriceView.
     */
    private void clearingGoods() {

        boolean result = anyItemChecked();

        // Outside edit mode the settle label gets the number of checked rows, e.g. two checked
        // rows add "（2）"; in edit mode the delete label set by changeNtbRight stays.
        if (!isRightBar) {
            int checkedCount = getCheckedCount();
            if (checkedCount == 0) {
                tvSettlement.setText("结算");
            } else {
                tvSettlement.setText("结算" + "（" + getCheckedCount() + "）");
            }
        }
        // The total follows the same rules as the settle tap, except that rows that cannot be
        // bought count as unchecked here.
        if (result) {
            List<ShoppingCartPayBean> mCartPayBeanList = new ArrayList<>();
            double total = 0;
            double cardAmount = 0;
            double cardReduceAmount = 0;
            for (int i = 0; i < mHeadList.size(); i++) {
                boolean checked = mHeadList.get(i).isChecked();
                if (!mHeadList.get(i).getHasBuy()) {
                    checked = false;
                }
                String type = mHeadList.get(i).getType();
                if (checked && type.equals("0")) {
                    double skuPrice = mHeadList.get(i).getSkuPrice();

                    if (mHeadAdapter.hasNewMembersPos == i && mHeadAdapter.hasChecked) {
                        int number = mHeadList.get(i).getNumber();
                        cardAmount = mHeadList.get(i).getNewMemberPrice();
                        cardReduceAmount = mHeadList.get(i).getSkuPrice() - cardAmount;
                        if (number > 1) {
                            total = total + cardAmount + skuPrice * (number - 1);
                        } else {
                            total = total + cardAmount;
                        }
                    } else {
                        // Same tier pricing as the settle tap, built through string conversions.
                        // Example: price 59.9 with discount 8.5 gives a rate near 0.85 and a unit
                        // price near 50.915 before bigDecimalMoney4, which is then multiplied by
                        // the quantity.
                        int number = mHeadList.get(i).getNumber();
                        BigDecimal skuPriceDecimal = new BigDecimal(skuPrice + "");
                        double disCountNum = getDiscountNum(mHeadList.get(i).getMnListIndex());
                        BigDecimal discountDecimal = new BigDecimal(disCountNum + "");
                        BigDecimal discountRate = new BigDecimal(discountDecimal.multiply(new BigDecimal(0.1)).toString());
                        BigDecimal discountedPrice = new BigDecimal(skuPriceDecimal.multiply(discountRate).doubleValue());
                        BigDecimal roundedPrice = BizUtils.bigDecimalMoney4(discountedPrice.doubleValue());
                        BigDecimal unitPrice = new BigDecimal(roundedPrice + "");
                        total = total + unitPrice.multiply(new BigDecimal(number + "")).doubleValue();
                    }

                    MyMultiItemEntity data = mHeadList.get(i);
                    ShoppingCartPayBean shoppingCartPayBean = new ShoppingCartPayBean();
                    int cartId = data.getCartId();
                    int skuId = data.getSkuId();
                    String goodsId = data.getGoodsId();
                    int goodsNum = data.getNumber();
                    List<Map<String, String>> colorAndValue = data.getValue();

                    StringBuffer stringBuffer = new StringBuffer();
                    if (colorAndValue != null && colorAndValue.size() > 0) {
                        Iterator<Map<String, String>> iterator = colorAndValue.iterator();
                        Map<String, String> keyOfValue = colorAndValue.get(0);
                        while (iterator.hasNext()) {
                            Map<String, String> next = iterator.next();
                            LogUtil.d(TAG, " next  :  " + next);
                            Set<String> strings = next.keySet();
                            for (String key : strings) {
                                LogUtil.d(TAG, "结算逻辑:  key " + key);
                                if (key != null) {
                                    stringBuffer.append(key);
                                    stringBuffer.append(",");
                                }
                                key = keyOfValue.get(key);
                                LogUtil.d(TAG, "结算逻辑:  keyOfValue " + key);
                                if (key != null) {
                                    stringBuffer.append(key);
                                    stringBuffer.append(",");
                                }
                            }
                        }
                    }

                    if (colorAndValue != null && colorAndValue.size() > 1) {
                        Iterator<Map<String, String>> iterator = colorAndValue.iterator();
                        Map<String, String> keyOfValue = colorAndValue.get(1);
                        while (iterator.hasNext()) {
                            Map<String, String> next = iterator.next();
                            LogUtil.d(TAG, " next  :  " + next);
                            Set<String> strings = next.keySet();
                            for (String key : strings) {
                                LogUtil.d(TAG, "结算逻辑:  key " + key);
                                key = keyOfValue.get(key);
                                LogUtil.d(TAG, "结算逻辑:  keyOfValue " + key);
                                if (key != null) {
                                    stringBuffer.append(key);
                                }
                            }
                        }
                    }

                    Log.d(TAG, "colorAndValue.toString  : " + stringBuffer.toString());

                    shoppingCartPayBean.setCartId(cartId);
                    shoppingCartPayBean.setSkuId(skuId);
                    shoppingCartPayBean.setSkuDesc(stringBuffer.toString());
                    shoppingCartPayBean.setGoodsId(goodsId);
                    shoppingCartPayBean.setGoodsNum(goodsNum);
                    shoppingCartPayBean.setPrice(skuPrice);
                    shoppingCartPayBean.setGoodsImg(data.getImg());
                    shoppingCartPayBean.setGoodsName(data.getGoodsName());
                    shoppingCartPayBean.setGoodsStock(data.getStock());

                    mCartPayBeanList.add(shoppingCartPayBean);
                }
            }
            // Ordinary rows as in the settle tap: new-member pricing or quantity × SKU price.
            for (int i = 0; i < mList.size(); i++) {
                boolean checked = mList.get(i).isChecked();
                if (!mList.get(i).getHasBuy()) {
                    checked = false;
                }
                String type = mList.get(i).getType();
                if (checked && type.equals("0")) {
                    double skuPrice = mList.get(i).getSkuPrice();
                    int number = mList.get(i).getNumber();

                    if (mAdapter.hasNewMembersPos == i && mAdapter.hasChecked) {
                        cardAmount = mList.get(i).getNewMemberPrice();
                        cardReduceAmount = mList.get(i).getSkuPrice() - cardAmount;
                        if (number > 1) {
                            total = total + cardAmount + skuPrice * (number - 1);
                        } else {
                            total = total + cardAmount;
                        }
                    } else {
                        total = total + number * skuPrice;
                    }

                    MyMultiItemEntity data = mList.get(i);
                    ShoppingCartPayBean shoppingCartPayBean = new ShoppingCartPayBean();
                    int cartId = data.getCartId();
                    int skuId = data.getSkuId();
                    String goodsId = data.getGoodsId();
                    int goodsNum = data.getNumber();

                    List<Map<String, String>> colorAndValue = data.getValue();

                    StringBuffer stringBuffer = new StringBuffer();
                    if (colorAndValue != null && colorAndValue.size() > 0) {
                        Iterator<Map<String, String>> iterator = colorAndValue.iterator();
                        Map<String, String> keyOfValue = colorAndValue.get(0);
                        while (iterator.hasNext()) {
                            Map<String, String> next = iterator.next();
                            LogUtil.d(TAG, " next  :  " + next);
                            Set<String> strings = next.keySet();
                            for (String key : strings) {
                                LogUtil.d(TAG, "结算逻辑:  key " + key);
                                if (key != null) {
                                    stringBuffer.append(key);
                                    stringBuffer.append(",");
                                }
                                key = keyOfValue.get(key);
                                LogUtil.d(TAG, "结算逻辑:  keyOfValue " + key);
                                if (key != null) {
                                    stringBuffer.append(key);
                                    stringBuffer.append(",");
                                }
                            }
                        }
                    }

                    if (colorAndValue != null && colorAndValue.size() > 1) {
                        Iterator<Map<String, String>> iterator = colorAndValue.iterator();
                        Map<String, String> keyOfValue = colorAndValue.get(1);
                        while (iterator.hasNext()) {
                            Map<String, String> next = iterator.next();
                            LogUtil.d(TAG, " next  :  " + next);
                            Set<String> strings = next.keySet();
                            for (String key : strings) {
                                LogUtil.d(TAG, "结算逻辑:  key " + key);
                                key = keyOfValue.get(key);
                                LogUtil.d(TAG, "结算逻辑:  keyOfValue " + key);
                                if (key != null) {
                                    stringBuffer.append(key);
                                }
                            }
                        }
                    }

                    Log.d(TAG, "colorAndValue.toString  : " + stringBuffer.toString());

                    shoppingCartPayBean.setCartId(cartId);
                    shoppingCartPayBean.setSkuId(skuId);
                    shoppingCartPayBean.setSkuDesc(stringBuffer.toString());
                    shoppingCartPayBean.setGoodsId(goodsId);
                    shoppingCartPayBean.setGoodsNum(goodsNum);
                    shoppingCartPayBean.setPrice(skuPrice);
                    shoppingCartPayBean.setGoodsImg(data.getImg());
                    shoppingCartPayBean.setGoodsName(data.getGoodsName());
                    shoppingCartPayBean.setGoodsStock(data.getStock());

                    mCartPayBeanList.add(shoppingCartPayBean);
                }
            }
            // Pay rows and their JSON are built only for logging here.
            String gson = new Gson().toJson(mCartPayBeanList);
            if (cardAmount == 0.0) {
                couponAmount.setVisibility(View.GONE);
            } else {
                couponAmount.setVisibility(View.VISIBLE);
                DecimalFormat df = new DecimalFormat("#.##");
                couponAmount.setText("已优惠:" + df.format(cardReduceAmount));
            }

            Log.d(TAG, "onViewClicked   : " + gson);
            String formatMoneyResult = String.format("%.2f", total);
            LogUtil.d(TAG, "onViewClicked: 总价格****   " + formatMoneyResult);

            // Member-price estimate over checked rows, without the type or hasBuy filters used for
            // the total.
            double allVipPrice = 0;
            // ruleType 1: ordinary rows give priceVip × envelope × 0.01 × quantity, so envelope
            // 90, priceVip 100 and quantity 2 give 180; mn rows use their tier-discounted unit
            // price in place of priceVip.
            if (ruleType == 1) {
                for (MyMultiItemEntity data : mList) {
                    if (data.isChecked()) {
                        //会员价
                        double priceVip = data.getPriceVip() * envelope * 0.01 * data.getNumber();
                        allVipPrice = allVipPrice + priceVip;
                    }
                }
                for (MyMultiItemEntity data : mHeadList) {
                    if (data.isChecked()) {
                        BigDecimal skuPriceDecimal = new BigDecimal(data.getSkuPrice() + "");
                        double disCountNum = getDiscountNum(data.getMnListIndex());
                        BigDecimal discountDecimal = new BigDecimal(disCountNum + "");
                        BigDecimal discountRate = new BigDecimal(discountDecimal.multiply(new BigDecimal(0.1)).toString());
                        BigDecimal discountedPrice = new BigDecimal(skuPriceDecimal.multiply(discountRate).doubleValue());
                        BigDecimal roundedPrice = BizUtils.bigDecimalMoney4(discountedPrice.doubleValue());

                        BigDecimal unitPrice = new BigDecimal(roundedPrice + "");
                        BigDecimal rowVipPrice = unitPrice.multiply(new BigDecimal(envelope + "")).multiply(new BigDecimal("0.01")).multiply(new BigDecimal(data.getNumber() + ""));
                        allVipPrice = allVipPrice + rowVipPrice.doubleValue();
                    }
                }
            } else {
                // Other rule types: ordinary rows use priceVip × quantity, while mn rows use the
                // discounted unit price × envelope × quantity with no 0.01 factor.
                for (MyMultiItemEntity data : mList) {
                    if (data.isChecked()) {
                        //会员价
                        double priceVip = data.getPriceVip() * data.getNumber();
                        allVipPrice = allVipPrice + priceVip;
                    }
                }
                for (MyMultiItemEntity data : mHeadList) {
                    if (data.isChecked()) {

                        BigDecimal skuPriceDecimal = new BigDecimal(data.getSkuPrice() + "");
                        double disCountNum = getDiscountNum(data.getMnListIndex());
                        BigDecimal discountDecimal = new BigDecimal(disCountNum + "");
                        BigDecimal discountRate = new BigDecimal(discountDecimal.multiply(new BigDecimal(0.1)).toString());
                        BigDecimal discountedPrice = new BigDecimal(skuPriceDecimal.multiply(discountRate).doubleValue());
                        BigDecimal roundedPrice = BizUtils.bigDecimalMoney4(discountedPrice.doubleValue());

                        BigDecimal unitPrice = new BigDecimal(roundedPrice + "");
                        BigDecimal rowVipPrice = unitPrice.multiply(new BigDecimal(envelope + "")).multiply(new BigDecimal(data.getNumber() + ""));
                        allVipPrice = allVipPrice + rowVipPrice.doubleValue();
                    }
                }
            }
            // The estimate is shown through bigDecimalMoney4 and resizeIntegralNumberBySp with
            // size 12; the total goes through the same formatting as on the settle tap.
            upgradePriceView.setText(com.robot.baselibs.utils.BizUtils.resizeIntegralNumberBySp("￥" + BizUtils.bigDecimalMoney4(allVipPrice), 12));
            tvTotalValue.setText(BizUtils.resizeIntegralNumber1("¥" + BizUtils.bigDecimalMoney(Double.valueOf(formatMoneyResult))));
        } else {
            // Nothing checked: the estimate covers every row of both lists with the same formulas,
            // the saved amount is hidden and the total shows 0.
            double allVipPrice = 0;
            if (ruleType == 1) {
                for (MyMultiItemEntity data : mList) {
                    //会员价
                    double priceVip = data.getPriceVip() * envelope * 0.01 * data.getNumber();
                    allVipPrice = allVipPrice + priceVip;
                }
                for (MyMultiItemEntity data : mHeadList) {
                    BigDecimal skuPriceDecimal = new BigDecimal(data.getSkuPrice() + "");
                    double disCountNum = getDiscountNum(data.getMnListIndex());
                    BigDecimal discountDecimal = new BigDecimal(disCountNum + "");
                    BigDecimal discountRate = new BigDecimal(discountDecimal.multiply(new BigDecimal(0.1)).toString());
                    BigDecimal discountedPrice = new BigDecimal(skuPriceDecimal.multiply(discountRate).doubleValue());
                    BigDecimal roundedPrice = BizUtils.bigDecimalMoney4(discountedPrice.doubleValue());

                    BigDecimal unitPrice = new BigDecimal(roundedPrice + "");
                    BigDecimal rowVipPrice = unitPrice.multiply(new BigDecimal("0.01")).multiply(new BigDecimal(envelope + "")).multiply(new BigDecimal(data.getNumber() + ""));
                    allVipPrice = allVipPrice + rowVipPrice.doubleValue();
                }
            } else {
                for (MyMultiItemEntity data : mList) {
                    //会员价
                    allVipPrice = allVipPrice + data.getPriceVip() * data.getNumber();
                }
                for (MyMultiItemEntity data : mHeadList) {
                    BigDecimal skuPriceDecimal = new BigDecimal(data.getSkuPrice() + "");
                    double disCountNum = getDiscountNum(data.getMnListIndex());
                    BigDecimal discountDecimal = new BigDecimal(disCountNum + "");
                    BigDecimal discountRate = new BigDecimal(discountDecimal.multiply(new BigDecimal(0.1)).toString());
                    BigDecimal discountedPrice = new BigDecimal(skuPriceDecimal.multiply(discountRate).doubleValue());
                    BigDecimal roundedPrice = BizUtils.bigDecimalMoney4(discountedPrice.doubleValue());

                    BigDecimal unitPrice = new BigDecimal(roundedPrice + "");
                    BigDecimal rowVipPrice = unitPrice.multiply(new BigDecimal(envelope + "")).multiply(new BigDecimal(data.getNumber() + ""));
                    allVipPrice = allVipPrice + rowVipPrice.doubleValue();
                }
            }

            upgradePriceView.setText(com.robot.baselibs.utils.BizUtils.resizeIntegralNumberBySp("￥" + BizUtils.bigDecimalMoney4(allVipPrice), 12));
            couponAmount.setVisibility(View.GONE);
            tvTotalValue.setText(BizUtils.resizeIntegralNumber1("¥" + BizUtils.bigDecimalMoney2(0d)));
        }

    }

    /**
     * True if any row in either list is checked, buyable and of type "0"; both lists are scanned
     * in full.
     */
    private boolean anyItemChecked() {
        boolean anyChecked = false;
        for (int i = 0; i < mList.size(); i++) {
            boolean checked = mList.get(i).isChecked();
            String type = mList.get(i).getType();
            if (mList.get(i).getHasBuy() && checked && type.equals("0")) {
                anyChecked = true;
            }
        }

        for (int i = 0; i < mHeadList.size(); i++) {
            boolean checked = mHeadList.get(i).isChecked();
            String type = mHeadList.get(i).getType();
            if (mHeadList.get(i).getHasBuy() && checked && type.equals("0")) {
                anyChecked = true;
            }
        }

        return anyChecked;
    }

    /*商品选择数*/
    private int getCheckedCount() {
        // Counts rows, not quantities: two checked rows with quantities 3 and 1 give 2. Uses the
        // same filter as anyItemChecked.
        int checkedCount = 0;
        for (int i = 0; i < mList.size(); i++) {
            boolean checked = mList.get(i).isChecked();
            String type = mList.get(i).getType();
            if (mList.get(i).getHasBuy() && checked && type.equals("0")) {
                checkedCount++;
            }
        }

        for (int i = 0; i < mHeadList.size(); i++) {
            boolean checked = mHeadList.get(i).isChecked();
            String type = mHeadList.get(i).getType();
            if (mHeadList.get(i).getHasBuy() && checked && type.equals("0")) {
                checkedCount++;
            }
        }
        return checkedCount;
    }

    /**
     * True when no type "0" row in either list is unchecked; other types and hasBuy are ignored,
     * and empty lists give true.
     */
    private boolean allItemChecked() {
        boolean listAllChecked = true;
        for (int i = 0; i < mList.size(); i++) {
            boolean checked = mList.get(i).isChecked();
            String type = mList.get(i).getType();
            if (!checked && type.equals("0")) {
                listAllChecked = false;
            }
        }

        boolean headAllChecked = true;
        for (int i = 0; i < mHeadList.size(); i++) {
            boolean checked = mHeadList.get(i).isChecked();
            String type = mHeadList.get(i).getType();
            if (!checked && type.equals("0")) {
                headAllChecked = false;
            }
        }
        return headAllChecked && listAllChecked;
    }

    /*查询SharedPreferences中保存的购物车商品选择状态*/
    private boolean queryLocalIsChecked(int cardId) {
        // Looks a cart id up in the "cart_json" list kept in the default SPUtils store. When
        // parsing yields null, no entry matches and the result is false. Each stored entry is
        // compared by calling its equals with the id, and the last match decides.
        String cartJsonStr = SPUtils.getInstance().getString("cart_json");

        List<CartSharePreferenceEntity> queryLocalData = GsonUtils.fromJson(cartJsonStr, new TypeToken<List<CartSharePreferenceEntity>>() {
        }.getType());

        if (queryLocalData == null) {
            queryLocalData = new ArrayList<>();
        }
        boolean isChecked = false;
        for (CartSharePreferenceEntity queryLocalDatum : queryLocalData) {
            if (queryLocalDatum.equals(cardId)) {
                isChecked = queryLocalDatum.isChecked();
            }
        }
        return isChecked;
    }

    /**
     * Single reply handler for all ApiMethod calls; the api name picks the case. Every reply first
     * ends any refresh or load-more animation.
     */
    @Override
    public void onNext(com.elnonex.baselib.api.bean.BaseResponse baseResponse) {
        finishRefreshAndLoadMore(mRefreshLayout);
        // The reply data is turned back into JSON so each case can parse it into its own bean
        // type.
        String json = GsonUtil.objToJson(baseResponse.getData());
        switch (baseResponse.getApiName()) {
            case "listCarts":
                isLoadingMore = false;
                ShoppingCartBaseBean cartData = JSONParseUtils.parse(json, ShoppingCartBaseBean.class);

                // Saved for the member-price estimate in clearingGoods.
                ruleType = cartData.getRuleType();
                envelope = cartData.getEnvelope();

                // A member level above 1 counts as a member. The upgrade banner shows only for
                // non-members, when envelope is non-zero and at least one of the two goods lists
                // has rows.
                boolean isVip = com.jalleza.fcj.config.PrefsManager.getUserInfo().getMemberLevel() > 1; // 是否已经是会员
                boolean empty = !(cartData.getCartsGoodsList() != null && !cartData.getCartsGoodsList().isEmpty() || cartData.getMnAllCartsGoods() != null && !cartData.getMnAllCartsGoods().isEmpty());
                upgradeView.setVisibility(!isVip && envelope != 0 && !empty ? View.VISIBLE : View.GONE);

                // A zero reduced amount hides the count and greys the label.
                if (cartData.getReducedAmount() == 0) {
                    priceCountView.setVisibility(View.GONE);
                    priceView.setTextColor(Color.parseColor("#9E9E9E"));
                } else {
                    priceCountView.setVisibility(View.VISIBLE);
                    priceCountView.setText(cartData.getReducedAmount() + "");
                    priceView.setTextColor(Color.parseColor("#3E3E3E"));
                }

                mList.clear();
                mReduceList.clear();
                mAllList.clear();
                List<MyMultiItemEntity> mFailureList = new ArrayList<>();

                boolean hasHorGoods = false;
                // First pass sets each row's item type from its type string; a non-numeric type
                // makes parseInt throw NumberFormatException.
                for (MyMultiItemEntity data1 : cartData.getCartsGoodsList()) {
                    data1.setItemType(Integer.parseInt(data1.getType()));
                    if (data1.getGoodsType() == 2) {
                        hasHorGoods = true;
                    }
                    data1.setShowSku(data1.getValue() != null);
                }
                if (hasHorGoods) {
                    PrefsManager.getUserInfo().getMemberLevel();
                }
                // Rule groups are replaced wholesale. getDiscountNum reads this list by the group
                // index k set below, so the rules list and the mn goods groups must line up by
                // position.
                mnRuleList.clear();
                mnRuleList.addAll(cartData.getMnAllRulesList());
                // Invalid goods are collected here and appended after the valid rows.
                for (MyMultiItemEntity data : cartData.getCartsInvalidGoodsList()) {
                    data.setItemType(Integer.parseInt(data.getType()));
                    mFailureList.add(data);
                }
                mHeadList.clear();
                List<ShoppingCartNewMnBean> mnAllCartsGoods = cartData.getMnAllCartsGoods();
                // Each mn group's rows are flattened into mHeadList in order. Only the first row
                // of a group carries the group's type code and shows its description; every row is
                // tagged with group index k.
                for (int k = 0; k < mnAllCartsGoods.size(); k++) {
                    boolean isFirstShowMn = true;
                    for (MyMultiItemEntity data : mnAllCartsGoods.get(k).getMnCartsGoodsList()) {
                        data.setItemType(Integer.parseInt(data.getType()));
                        // Outside delete mode, type 1 rows start unchecked; otherwise rows that
                        // cannot be bought start unchecked and the rest take the state stored
                        // under cart_json.
                        if (data.getItemType() == 1 && !mAdapter.isDelete) {
                            data.setChecked(false);
                        } else if (!data.getHasBuy()) {
                            data.setChecked(false);
                        } else {
                            data.setChecked(queryLocalIsChecked(data.getCartId()));
                        }
                        if (isFirstShowMn) {
                            data.setMnType(mnAllCartsGoods.get(k).getTypeCode());
                            data.setShowMnDesc(true);
                            isFirstShowMn = false;
                        } else {
                            data.setShowMnDesc(false);
                        }
                        data.setMnCartGoods(true);
                        data.setMnListIndex(k);
                        data.setShowSku(data.getValue() != null);
                        mHeadList.add(data);
                    }
                }
                // Ordinary rows follow the same checked rules. Type 3 rows are left out of mList,
                // and rows with a non-zero joinReducePrice also go to mReduceList.
                for (MyMultiItemEntity data : cartData.getCartsGoodsList()) {
                    data.setItemType(Integer.parseInt(data.getType()));
                    if (data.getItemType() == 1 && !mAdapter.isDelete) {
                        data.setChecked(false);
                    } else if (!data.getHasBuy()) {
                        data.setChecked(false);
                    } else {
                        data.setChecked(queryLocalIsChecked(data.getCartId()));
                    }
                    data.setShowSku(data.getValue() != null);
                    if (data.getItemType() != 3) {
                        mList.add(data);
                        if (data.getJoinReducePrice() != 0d) {
                            mReduceList.add(data);
                        }
                    }
                }
                // mAllList becomes valid rows followed by invalid rows.
                mList.addAll(mFailureList);
                mAllList.addAll(mList);
                // Any adapter mode other than MODE_NORMAL_PRICE shows only the rows in mReduceList
                // after a reload. The price toggle sets MODE_REDUCE_PRICE for reduced-only and
                // MODE_NORMAL_PRICE for all rows.
                if (mAdapter.getMode() == MyCartAdapter.MODE_NORMAL_PRICE) {
                    mList.clear();
                    mList.addAll(mAllList);
                } else {
                    mList.clear();
                    mList.addAll(mReduceList);
                }
                // mHeadAdapter gets the rules before its rows.
                mHeadAdapter.setMnAllRulesList(mnRuleList);
                mHeadAdapter.setNewData(mHeadList);
                mCheckBox.setChecked(allItemChecked());

                // With both lists empty, the empty layout matching the login state is shown;
                // otherwise changeNtbRight restores the title button text that showEmptyView
                // blanked.
                if (mList.size() == 0 && mHeadList.size() == 0) {
                    showEmptyView(TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid()));
                } else {
                    changeNtbRight();
                    llNoCartLayout.setVisibility(View.GONE);
                    bottomView.setVisibility(View.VISIBLE);
                    rv_content.setVisibility(View.VISIBLE);
                }

                // SmartRefreshLayout's finishLoadMore(delay, success, noMoreData): after 1000 ms
                // the load-more ends as successful with no more data, on every listCarts reply.
                mRefreshLayout.finishLoadMore(1000, true, true);
                // The total is reset to 0, then clearingGoods recomputes it from the restored
                // checked states.
                tvTotalValue.setText(BizUtils.resizeIntegralNumber1("¥" + BizUtils.bigDecimalMoney2(0d)));
                clearingGoods();
                // mAdapter gets the new rows after the totals are computed; each focus list gains
                // one false entry per row on every reply.
                mAdapter.setNewData(mList);
                for (int i = 0; i < mList.size(); i++) {
                    mAdapter.focus.add(false);
                }
                for (int i = 0; i < mHeadList.size(); i++) {
                    mHeadAdapter.focus.add(false);
                }
                break;
            // checkOrderGoods succeeded: the same pay list that was checked goes to
            // ConfirmOrderActivity, is cleared, and RefreshCartEvent reloads the cart.
            case "checkOrderGoods":
                Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
                intent.putExtra("confirmOrder", GsonUtils.getGson().toJson(mCartPayBeansList));
                startActivity(intent);
                mCartPayBeansList.clear();
                EventBus.getDefault().post(new RefreshCartEvent());
                break;
            // SKU data for the row recorded on the tap.
            case "getSkuView":
                mSkuInfoEntity = JSONParseUtils.parse(json, SkuInfoEntity.class);
                // Re-choose: a dialog of mCurSkuType with no preselection; nothing opens if the
                // data did not parse.
                if (mIsReChoose) {
                    if (mSkuInfoEntity != null) {
                        mSkuInfoEntity.setNewMembers(currentIsNewMembers);
                        mSkuDialog = NewSkuDialog.newInstance(mSkuInfoEntity, mCurSkuType, null);
                        if (mCheckIsHead) {
                            mSkuDialog.setOnSkuDialogListener(mOnSkuDialogListenerHead);
                        } else {
                            mSkuDialog.setOnSkuDialogListener(mOnSkuDialogListener);
                        }
                        mSkuDialog.show(getActivity().getSupportFragmentManager(), "skuDialog");
                    }
                } else {
                    // Otherwise the value group whose SKU id equals mCheckSkuId is preselected
                    // (null if none match, the last if several do), and the dialog opens with the
                    // row's quantity.
                    List<SkuInfoEntity.SkuValueGroupBean> valueGroupBeans = mSkuInfoEntity.getSkuValueGroup();
                    SkuInfoEntity.SkuValueGroupBean mCurrentSkuInfo = null;
                    for (int i = 0; i < valueGroupBeans.size(); i++) {
                        if (valueGroupBeans.get(i).getSkuId() == mCheckSkuId) {
                            mCurrentSkuInfo = valueGroupBeans.get(i);
                        }
                    }
                    mSkuInfoEntity.setNewMembers(currentIsNewMembers);
                    Log.e("Sku", "======ShoppingCartFragment========");
                    mSkuDialog = NewSkuDialog.newInstance(mSkuInfoEntity, NewSkuDialog.TYPE_ADD_CART, mCurrentSkuInfo, mCheckCount);
                    // mCheckIsHead decides which list the dialog's onAddCart writes back to.
                    if (mCheckIsHead) {
                        mSkuDialog.setOnSkuDialogListener(mOnSkuDialogListenerHead);
                    } else {
                        mSkuDialog.setOnSkuDialogListener(mOnSkuDialogListener);
                    }
                    mSkuDialog.show(getActivity().getSupportFragmentManager(), "skuDialog");
                }
                break;
            case "updateCartData":
                // Update succeeded: the loading dialog and the SKU dialog close, and
                // dismissAllowingStateLoss does not throw if state was already saved. Only SKU
                // changes reload the cart; quantity changes already match locally.
                hideLoadingDialog();
                if (mSkuDialog != null) {
                    mSkuDialog.dismissAllowingStateLoss();
                }
                if (isUpdateSku) {
                    isUpdateSku = false;
                    EventBus.getDefault().post(new RefreshCartEvent());
                }
                mHeadAdapter.notifyDataSetChanged();
                break;
            // Local removal before the reload triggered below.
            case "removeCarts":
                for (int i = 0; i < mList.size(); i++) {
                    boolean checked = mList.get(i).isChecked();
                    String type = mList.get(i).getType();
                    LogUtil.d(TAG, " getRemoveCarts  mClearFailure : " + mClearFailure + " type  : " + type);
                    if (mClearFailure) {
                        if (type.equals("2") || type.equals("3")) {
                            mList.remove(i);
                            // Stepping i back after remove(i) keeps the next row, which has
                            // shifted into slot i, from being skipped.
                            i--;
                        }
                    } else {
                        if (checked && (type.equals("0") || (checked && type.equals("1")))) {
                            mList.remove(i);
                            i--;
                        }
                    }
                    mClearFailure = false;
                    LogUtil.d(TAG, "getRemoveCarts: after  mClearFailure " + mClearFailure);
                }
                for (int i = 0; i < mHeadList.size(); i++) {
                    boolean checked = mHeadList.get(i).isChecked();
                    String type = mHeadList.get(i).getType();
                    LogUtil.d(TAG, " getRemoveCarts  mClearFailure : " + mClearFailure + " type  : " + type);
                    if (mClearFailure) {
                        if (type.equals("2") || type.equals("3")) {
                            mHeadList.remove(i);
                            i--;
                        }
                    } else {
                        if (checked && (type.equals("0") || (checked && type.equals("1")))) {
                            mHeadList.remove(i);
                            i--;
                        }
                    }
                    mClearFailure = false;
                    LogUtil.d(TAG, "getRemoveCarts: after  mClearFailure " + mClearFailure);
                }
                // Shows the image toast, recomputes totals and posts RefreshCartEvent for a full
                // reload.
                showToastImage(getActivity());
                clearingGoods();
                EventBus.getDefault().post(new RefreshCartEvent());
                break;
            default:
                break;
        }
    }

    /**
     * For a failed listCarts load-more the page is stepped back, so the next load-more asks for it
     * again: page 3 fails, page becomes 2, the next load-more requests 3. Other failures only log
     * and toast the server message.
     */
    @Override
    public void onBizError(com.elnonex.baselib.api.bean.BaseResponse baseResponse) {
        finishRefreshAndLoadMore(mRefreshLayout);
        if (isLoadingMore && page > 1 && "listCarts".equals(baseResponse.getApiName())) {
            isLoadingMore = false;
            page--;
        }
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }

    /**
     * No api name is available here, so any network error during a load-more steps the page back.
     */
    @Override
    public void onNetError(String msg) {
        finishRefreshAndLoadMore(mRefreshLayout);
        if (isLoadingMore && page > 1) {
            isLoadingMore = false;
            page--;
        }
        ToastUtils.showShort(msg);
    }

    /**
     * Shows a short, centered custom toast whose view is the toast_view layout with the
     * iv_toast_image drawable.
     */
    private void showToastImage(Context context) {
        Toast toast = new Toast(context);
        View toastView = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        ImageView image = toastView.findViewById(R.id.toast_image);
        image.setBackgroundResource(R.drawable.iv_toast_image);

        toast.cancel();
        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Pairs with the registration in initViews.
     */
    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Finds the SKU group whose value list prints the same as the value list of the mList row at
     * curPop, and stores that group's stock in mStock. Because toString is compared, map and list
     * order must match; with several matches the last wins.
     */
    private void setPopStock(int curPop) {
        List<Map<String, String>> newValue = mList.get(curPop).getValue();
        if (mSkuViewResponse != null) {
            List<SkuViewResponse.DataBean.SkuValueGroupBean> list = mSkuViewResponse.getData().getSkuValueGroup();
            for (int i = 0; i < list.size(); i++) {
                List<Map<String, String>> value = list.get(i).getValue();
                if (newValue != null && value != null) {
                    if (newValue.toString().equals(value.toString())) {
                        mStock = mSkuViewResponse.getData().getSkuValueGroup().get(i).getStock();
                    }
                }
            }
        }
    }

    /**
     * Without a login token no request is made and only the refresh animations end. The uid is
     * added when present; page and pageSize come from the caller.
     */
    private void reqCartDatas(int page, int pageSize) {
        if (TextUtils.isEmpty(com.jalleza.fcj.config.PrefsManager.getUserLoginInfo().getToken())) {
            finishRefreshAndLoadMore(mRefreshLayout);
            return;
        }
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("client", "1");
        if (!TextUtils.isEmpty(com.jalleza.fcj.config.PrefsManager.getUserLoginInfo().getUid())) {
            params.put("uid", com.jalleza.fcj.config.PrefsManager.getUserLoginInfo().getUid());
        }
        ApiMethod.listCart(this, params, "listCarts");
    }

    /**
     * Sends one row's quantity and SKU id; the reply arrives in onNext as "updateCartData".
     */
    private void UpdateCartDatas(int cartId, String goodsId, int num, int skuId) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("cartId", cartId);
        params.put("goodsId", goodsId);
        params.put("number", num);
        params.put("skuId", skuId);
        ApiMethod.updateCartDatas(this, params, "updateCartData");
    }

    /**
     * The reply arrives in onNext as "getSkuView".
     */
    private void getSkuView(String goodsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("client", "1");
        ApiMethod.getSkuView(this, params, "getSkuView");
    }

    /**
     * ids is one cart id or several joined by commas.
     */
    private void removeCarts(String ids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ids", ids);
        ApiMethod.removeCarts(this, params, "removeCarts");
    }

    /**
     * Sends the pay rows for a server check; the reply arrives as "checkOrderGoods".
     */
    private void checkOrderGoods(List<ShoppingCartPayBean> cartPayBeansList) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods", cartPayBeansList);
        ApiMethod.checkOrderGoods(this, params, "checkOrderGoods");
    }


    /**
     * Reloads page 1. This fragment also posts this event itself after removals, order checks and
     * SKU changes, which is how those lead to a reload. Only mList is replaced here; the reply
     * clears the other lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCart(RefreshCartEvent refreshCartEvent) {
        Log.d(TAG, "refreshCart: ");
        page = 1;
        mList = new ArrayList<>();
        reqCartDatas(page, pageSize);
    }

    /**
     * Forwards the end of login as a home refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishLoginEvent(FinishLoginEvent finishLoginEvent) {
        EventBus.getDefault().post(new RefreshHomeEvent());
    }

    /**
     * Reloads the current page after login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        reqCartDatas(page, pageSize);
    }

    /**
     * After logout the cart shows the logged-out empty layout; the rows stay in memory until the
     * next reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutEvent(LogoutShopcartEvent logoutShopcartEvent) {
        showEmptyView(true);
    }

    /**
     * Applies isRightBar to the views: edit mode hides the totals, relabels the settle button as
     * delete and puts mAdapter into delete mode, which the next listCarts reply reads when
     * restoring type 1 rows. mHeadAdapter's mode is not changed.
     */
    public void changeNtbRight() {
        if (isRightBar) {
            rightView.setText(getResources().getString(R.string.complete));
            tvTotal.setVisibility(View.GONE);
            tvTotalValue.setVisibility(View.GONE);
            tvSettlement.setText(getResources().getString(R.string.delete));
            mAdapter.setIsDelete(true);
        } else {
            rightView.setText(getResources().getString(R.string.editor));
            tvTotal.setVisibility(View.VISIBLE);
            tvTotalValue.setVisibility(View.VISIBLE);
            tvSettlement.setText(getResources().getString(R.string.settlement));
            mAdapter.setIsDelete(false);
        }
        mCheckBox.setChecked(allItemChecked());
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void initTopBar() {

    }

    /**
     * Shows the empty layout and leaves edit mode. addHeadLayout gives goodsList a new, empty mn
     * adapter, so mn rows vanish too. noLogin picks the image and button text; what the button
     * does is decided in onViewClicked from the stored login.
     */
    public void showEmptyView(boolean noLogin) {
        rightView.setText("");
        isRightBar = false;
        llNoCartLayout.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.GONE);
        rv_content.setVisibility(View.GONE);
        addHeadLayout();
        if (noLogin) {
            emptyIcon.setImageResource(R.mipmap.cart_empty_no_login);
            tvGoHomeSelect.setText(getResources().getString(R.string.go_home_login));
        } else {
            emptyIcon.setImageResource(R.drawable.cart_empty);
            tvGoHomeSelect.setText(getResources().getString(R.string.go_home_select));
        }

    }

    @Override
    public void recyclerOnDestroy() {

    }

    /**
     * Guess-you-like grid state. curPos and likeStatus are set on a collect tap and read when the
     * update reply arrives.
     */
    GuessYouLikeLayout likeLayout;
    private List<GuessLikeBean> guessLikeBeanList;
    private AdapterGuessLike adapter;
    private int curPos;
    private int likeStatus;

    /**
     * Two-column staggered grid over guessLikeBeanList; its rows come from reqListGuessSplash.
     */
    private void initView() {
        guessLikeBeanList = new ArrayList<>();
        RecyclerView likeRecycler = rootView.findViewById(R.id.rv_content_like);
        likeRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new AdapterGuessLike(R.layout.item_classification_goods, guessLikeBeanList);
        likeRecycler.setAdapter(adapter);
        adapter.setOnClick(new AdapterGuessLike.OnClick() {
            @Override
            public void onClick(View view, int type, int position) {
                // The member-price tag only runs the login check.
                if (R.id.tv_general_user_vip_price == type) {
                    com.robot.baselibs.utils.BizUtils.checkLoginStatus((me.goldze.mvvmhabit.base.BaseActivity) ActivityUtils.getTopActivity());
                } else {
                    if (!TextUtils.isEmpty(com.robot.baselibs.configs.PrefsManager.getUserLoginInfo().getUid())) {
                        // Collect toggle: the status flips locally before any request. Status 1 is
                        // sent at once; status 0 plays the collection animation and is sent when
                        // it ends. Logged-out users are sent to login instead.
                        if (type == R.id.iv_chk_box) {
                            GuessLikeBean bean = guessLikeBeanList.get(position);
                            bean.setCollectStatus(bean.getCollectStatus() == 1 ? 0 : 1);
                            if (bean.getCollectStatus() == 1) {
                                likeStatus = 1;
                                changeLikeStatus(bean, bean.getCollectStatus(), position);
                            } else {
                                likeStatus = 0;
                                Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.collection_anim);
                                view.startAnimation(scaleAnimation);
                                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                        ((ImageView) view).setImageResource(R.mipmap.image_selected_collect);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        changeLikeStatus(bean, bean.getCollectStatus(), position);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }
                                });
                            }
                        }
                    } else {
                        CommonUtils.toLogin();
                    }

                }

            }
        });

        // Opens the goods detail screen from the top activity with the GOODS_ID extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GuessLikeBean bean = guessLikeBeanList.get(position);
            Intent intent = new Intent(ActivityUtils.getTopActivity(), com.lannetra.personal.ui.GoodsDetailActivity.class);
            intent.putExtra("GOODS_ID", bean.getGoodsId());
            com.robot.baselibs.util.ActivityUtils.startActivity(intent);
        });

    }

    public void setData(List<GuessLikeBean> guessLikeBeanList) {
        // Hands the list to the adapter as its new data.
        adapter.setNewData(guessLikeBeanList);
    }

    public void refreshData() {
        // A new empty list replaces the field before the request, so the reply's rows are not
        // appended to old ones.
        guessLikeBeanList = new ArrayList<>();
        reqListGuessSplash();
    }

    private void reqListGuessSplash() {
        // One request for page 1 of 200 items; no further pages are loaded.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 200);
        SearchGuessActivityInfoServiceFactory.listAppOrderAfterSale(params)
                .subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<GuessLikeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<GuessLikeBean>> newBasePageBeanBaseResponse) {
                        // Rows are appended to the field, and that same list is handed to the
                        // adapter.
                        guessLikeBeanList.addAll(newBasePageBeanBaseResponse.getData().getList());
                        setData(guessLikeBeanList);
                    }
                });
    }

    private void changeLikeStatus(GuessLikeBean bean, int collectStatus, int position) {
        // The position goes into curPos, which the reply reads, so a second tap before the reply
        // overwrites it. Sends collectType 1 with the goods id, the new status and the logged-in
        // uid.
        this.curPos = position;
        Map<String, Object> params = new HashMap<>();
        params.put("collectStatus", collectStatus);
        params.put("objectId", bean.getGoodsId());
        params.put("loginId", com.robot.baselibs.configs.PrefsManager.getUserLoginInfo().getUid());
        params.put("collectType", 1);

        SearchGuessActivityInfoServiceFactory.updateCollect(params)
                .subscribe(new NormalSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The message is chosen by likeStatus as it stands when the reply arrives.
                        if (likeStatus == 1) {
                            ToastUtils.showShort("已移出心愿单");
                        } else {
                            ToastUtils.showShort("已加入心愿单");
                        }
                        adapter.notifyItemChanged(curPos);
                    }
                });
    }

}
