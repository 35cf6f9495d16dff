/*
 * Shows one goods item in portrait as a sectioned RecyclerView and sends its cart, buy, coupon,
 * share and favourite actions to the server. On first setup it builds the adapter with seven
 * sections and requests the goods detail; every server reply comes back through onNext (or
 * onBizError), routed by the api-name string passed to ApiMethod. For a valid item the detail
 * reply chooses the layout and then fires follow-up requests for coupons, comments and the two
 * related lists. SKU data is fetched only when a SKU dialog is first needed. Fields such as
 * goodsDetailInfoBean, skuInfoEntity, curSku and curNum carry state between click handlers, the
 * SKU dialog listener and later replies.
 */
package com.jalleza.fcj.ui.goodsDetail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.GoToCartEvent;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.event.GoToMineEvent;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.event.RefreshMineInfoEvent;
import com.robot.baselibs.event.UpdateCollectEvent;
import com.robot.baselibs.model.goods.GoodsAttributeListBean;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.robot.baselibs.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.RefreshGoodsDetailEvent;
import com.jalleza.fcj.ui.cart.activity.ShoppingCartActivity;
import com.jalleza.fcj.ui.cart.bean.ShoppingCartPayBean;
import com.jalleza.fcj.ui.cart.confirmOrder.ConfirmOrderActivity;
import com.jalleza.fcj.ui.goodsDetail.bean.CommentBean;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.ui.goodsDetail.bean.RecManBean;
import com.jalleza.fcj.ui.goodsDetail.bean.RecSubjectBean;
import com.jalleza.fcj.ui.goodsDetail.bean.SkuInfoEntity;
import com.jalleza.fcj.ui.goodsDetail.section.GoodsDetailCommentSection;
import com.jalleza.fcj.ui.goodsDetail.section.GoodsDetailRecManSection;
import com.jalleza.fcj.ui.goodsDetail.section.GoodsDetailRecSubjectSection;
import com.jalleza.fcj.ui.goodsDetail.section.GoodsDetailTopSection;
import com.jalleza.fcj.ui.goodsDetail.section.GoodsGuessYouLikeSection;
import com.jalleza.fcj.ui.goodsDetail.section.GoodsInvalidSection;
import com.jalleza.fcj.ui.goodsDetail.section.GoodsParamsSection;
import com.jalleza.fcj.ui.goodsDetail.ui.CommentPicActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.EvaluationInGoodsDetailActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsCommentActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.SelectCouponDialog;
import com.jalleza.fcj.ui.goodsDetail.ui.SkuDialog;
import com.jalleza.fcj.ui.landscape.dialog.BaseSkuDialog;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.message.MessageActivity;
import com.jalleza.fcj.ui.scan.HomeScanActivity;
import com.jalleza.fcj.ui.search.SearchGoodsActivity;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.ShareUtils;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.OffsetLinearLayoutManager;
import com.jalleza.fcj.widget.SharePopupWindow;
import com.jalleza.fcj.widget.guessLike.GuessLikeBean;
import com.jalleza.fcj.widget.popup.CommonToolMorePop;
import com.jalleza.fcj.widget.sectioned.SectionedRecyclerViewAdapter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reads goodsId and goodType from its arguments under the keys GOODS_ID and GOODS_JUMP_TYPE, so
 * instances are meant to come from newInstance. It registers with EventBus in onStart and
 * unregisters in recyclerOnDestroy.
 */
public class FragmentGoodsDetailPortrait extends BaseFragment {
    /**
     * Collect status last sent by toggleCollect; it is set when the request goes out and is posted
     * in UpdateCollectEvent once the updateCollect reply arrives.
     */
    private int                            mStatus;       // 需要收藏的状态
    /**
     * Stays null until a getSkuView reply is parsed. selectSku treats null as "fetch first", and
     * refreshWithId resets it so a new goods id gets fresh SKU data.
     */
    private SkuInfoEntity                  skuInfoEntity;
    /**
     * Set by getSkuView so the later reply knows whether to open the SKU dialog; the silent
     * refetch after adding to cart passes false.
     */
    private boolean                        showSkuDialog  = false;
    /**
     * Remembers the dialog type from the last selectSku call, so that a dialog opened later from
     * the getSkuView reply uses the type the click asked for.
     */
    private int                            curSkuType     = 3;
    /**
     * Music-stream volume saved by onOffSound just before muting, and written back by
     * onResumeSound.
     */
    private int                            curVolume;
    /**
     * Quantity chosen in the SKU dialog's buy action; it is read again when the checkOrderGoods
     * reply builds the order entry.
     */
    private int                            curNum;
    /**
     * SKU group last picked or bought. It is passed back into SkuDialog.newInstance as the
     * preselection and used to fill the order entry after checkOrderGoods.
     */
    private SkuInfoEntity.SkuValueGroupBean curSku;


    /**
     * Null until the couponView reply. The coupon click does nothing while it is null, and the
     * coupon dialog can replace it through onCouponRefresh, so the next opening shows the
     * refreshed list.
     */
    private List<CouponBean> couponBeans;
    /**
     * 最外层的recyclerView的适配器
     */
    private SectionedRecyclerViewAdapter   mSectionedAdapter;
    @BindView(R.id.rv_detail)
    RecyclerView                           rv_detail;
    /**
     * Back-to-top view: the scroll listener shows it once the accumulated scroll passes 1200 px,
     * and a tap scrolls the list back to position 0.
     */
    @BindView(R.id.sl_top)
    View                                   topView;
    /**
     * Tapping it starts HomeScanActivity with request code 1001 from the top activity.
     */
    @BindView(R.id.sl_scan)
    View                                   scanView;
    @BindView(R.id.common_title)
    View                                   commonTitleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout                     refreshLayout;
    /**
     * Bottom bar with cart and buy buttons; only showValidGoods makes it visible.
     */
    @BindView(R.id.layout_goods_bottom)
    LinearLayout                           layout_goods_bottom;
    @BindView(R.id.iv_help)
    RelativeLayout                         iv_help;
    @BindView(R.id.iv_cart)
    RelativeLayout                         iv_cart;
    /**
     * Opens the SKU dialog with type 1 (add to cart).
     */
    @BindView(R.id.iv_addcart)
    TextView                               iv_addcart;
    /**
     * Opens the SKU dialog with type 2 (buy now).
     */
    @BindView(R.id.tv_buy)
    TextView                               tv_buy;

    /**
     * 需要设置的bean，和一些默认参数
     */
    private String                         goodsId;
    private String                         goodType;
    /**
     * Most recently created SKU dialog. It is dismissed by the addToCart and checkOrderGoods
     * replies and by hideDialog when the fragment becomes invisible.
     */
    private SkuDialog skuDialog;
    /**
     * Null until the getGoodsDetail reply is parsed. The share handlers return early while it is
     * null; addToCart, the help click and the getSkuView reply read it.
     */
    private GoodsDetailInfoBean            goodsDetailInfoBean  = null;

    @BindView(R.id.image_left)
    ImageButton  leftButton;
    /**
     * Share button; it opens a lazily created SharePopupWindow.
     */
    @BindView(R.id.image_right_two)
    ImageButton  rightTwoButton;
    /**
     * More button; it opens the CommonToolMorePop drop-down.
     */
    @BindView(R.id.layout_right_image_one)
    View         rightImageOneView;
    /**
     * Its click listener is attached only in showValidGoods, so it does nothing for invalid goods.
     */
    @BindView(R.id.image_right_three)
    ImageButton  rightThreeView;
    /**
     * Shows the integral count from the getIntegral reply when it is above 0 and is hidden
     * otherwise.
     */
    @BindView(R.id.tv_new_add_coin)
    TextView     newAddCoinView;

    /**
     * 相关view加载的分组
     */
    private GoodsDetailTopSection          mGoodsDetailTopSection;
    /**
     * All section fields are created together in initView. The list shows them in the order of the
     * addSection calls there (top, comment, RecMan, RecSubject, params, invalid, guess-you-like),
     * not in the order declared here.
     */
    private GoodsParamsSection             mGoodsParamsSection;
    private GoodsDetailCommentSection      mGoodsDetailCommentSection;
    private GoodsDetailRecManSection       mGoodsDetailRecManSection;
    private GoodsDetailRecSubjectSection   mGoodsDetailRecSubjectSection;
    private GoodsInvalidSection            mGoodsInvalidSection;
    private GoodsGuessYouLikeSection       mGoodsGuessYouLikeSection;

    /**
     * Created on the first share click and reused afterwards, so its listeners are set only once.
     */
    private SharePopupWindow   mSharePopupWindow;

    /**
     * Set together with mToPosition by smoothMoveToPosition when the target lies below the last
     * visible item.
     */
    private boolean mShouldScroll;
    private int     mToPosition;

    /**
     * Obtained in initAudio; the mute listeners and onBackPressedSupport read the music stream
     * through it.
     */
    private AudioManager    mAudioManager;

    /**
     * Created on the first tap of the more button; its option listener is replaced on every
     * showPop call.
     */
    private CommonToolMorePop mCommonToolMorePop;

    /**
     * Coupon dialog that hideDialog dismisses when the fragment becomes invisible.
     */
    private SelectCouponDialog selectCouponDialog;

    /**
     * Packs both values into the argument Bundle that initViews reads. With an empty goodsId,
     * initViews skips setup and the page is built only when a sticky RefreshGoodsDetailEvent
     * arrives.
     */
    public static FragmentGoodsDetailPortrait newInstance(String goodsId, String goodType) {
        FragmentGoodsDetailPortrait fragmentGoodsDetailPortrait = new FragmentGoodsDetailPortrait();
        Bundle args = new Bundle();
        args.putString("GOODS_ID", goodsId);
        args.putString("GOODS_JUMP_TYPE", goodType);
        fragmentGoodsDetailPortrait.setArguments(args);
        return fragmentGoodsDetailPortrait;
    }

    /**
     * 滑动的大小比例，例：左右宽度都为 1 则滑动的比例为 0.5
     * PS 只是适用于特殊的类型
     */
    private float getSlidingScale(){
        // Without a RecyclerView there is nothing to measure, so it returns 0.
        if (rv_detail == null){
            return 0;
        }
        // The formula below assumes equal-width items laid out horizontally. Example: width 100,
        // first visible position 2 with its right edge at 50 gives slipDistance 200 - 50 + 100 =
        // 250; with 10 adapter items viewSize is 1000, and with a layout width of 300
        // noSlipDistance is 1000 - 300 - 250 = 450.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_detail.getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        View firstView =  layoutManager.findViewByPosition(firstPosition);
        int width = firstView.getWidth();
        layoutManager.getItemCount();
        // 已滑动距离
        int slipDistance = width * firstPosition - firstView.getRight()+width;
        // RecyclerView总宽度
        int viewSize = width * mSectionedAdapter.getItemCount();
        // RecyclerView未滑动宽度
        int noSlipDistance = viewSize - layoutManager.getWidth() - slipDistance;
        LogUtils.e("onScrolled", "slipDistance 已滑动距离"+slipDistance+"未滑动距离"+ noSlipDistance+"总宽度"+viewSize);

        // Result is the scrolled fraction of the scrollable range, 250 / 700 ≈ 0.357 in the
        // example above. If both distances are 0, the float division yields NaN rather than
        // throwing.
        return slipDistance*1.0F/(slipDistance+ noSlipDistance);
    }

    /**
     * Re-requests the integral on every resume, so the coin badge refreshes after returning from
     * another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getIntegral();

    }

    /**
     * Both this method and refreshGoods subscribe to RefreshGoodsDetailEvent. This one builds
     * the adapter and all sections only when initView has not run yet.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(RefreshGoodsDetailEvent event) {
        // The sticky event can arrive as soon as onStart registers; the null check keeps a second
        // adapter and set of sections from being built over the first.
        if (mSectionedAdapter == null) {
            initView();
        }
    }

    /**
     * Sets the page up straight away only when the arguments carry a non-empty goods id.
     */
    @Override
    public void initViews(Bundle state) {
        Bundle bundle = getArguments();

        goodsId = bundle.getString("GOODS_ID");
        goodType=bundle.getString("GOODS_JUMP_TYPE");
        if (!TextUtils.isEmpty(goodsId)) {
            initView();
        }
    }

    /**
     * Clears the cached SKU data and selection so the next selectSku fetches SKUs for the new id.
     * It only re-requests the detail; the existing sections and adapter are reused.
     */
    public void refreshWithId(String goodsId) {
        this.goodsId = goodsId;
        skuInfoEntity = null;
        curSku = null;
        getGoodsDetail();
    }

    /**
     * Wires the back, share and more buttons of the title bar.
     */
    @Override
    public void initTopBar() {
        // 返回按钮
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        rightTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // Builds the popup and its four platform handlers once; later clicks only show
                    // it again.
                    if (mSharePopupWindow == null) {
                        mSharePopupWindow = new SharePopupWindow(getActivity());
                        mSharePopupWindow.setOnShareClickListener(new SharePopupWindow.OnShareClickListener() {
                            @Override
                            public void onWbClick() {
                                // Each handler needs the loaded detail for the link, title and
                                // description, so it does nothing before the detail reply.
                                if (goodsDetailInfoBean == null){
                                    return;
                                }
                                // Shares a web detail link built from the goods id, with the name
                                // and Bewrite text and the launcher icon as thumbnail; the
                                // platform's outcome is reported to mUMShareListener.
                                ShareUtils.shareWeb(getActivity(),
                                        BuildConfig.WEB_BASE_URL + "goodsDetail?goodsId="+ goodsDetailInfoBean.getGoodsId(),
                                        goodsDetailInfoBean.getName(),
                                        goodsDetailInfoBean.getBewrite(),
                                        "", R.mipmap.ic_launcher, SHARE_MEDIA.SINA, mUMShareListener);
                                // Requests the share integral right after starting the share, not
                                // after a success callback. reqGetPoint itself skips the request
                                // when no token is stored.
                                reqGetPoint();
                                mSharePopupWindow.dismiss();
                            }

                            @Override
                            public void onWechatClick() {
                                if (goodsDetailInfoBean == null){
                                    return;
                                }
                                ShareUtils.shareWeb(getActivity(),
                                        BuildConfig.WEB_BASE_URL + "goodsDetail?goodsId="+ goodsDetailInfoBean.getGoodsId(),
                                        goodsDetailInfoBean.getName(),
                                        goodsDetailInfoBean.getBewrite(),
                                        "", R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN, mUMShareListener);
                                reqGetPoint();

                                mSharePopupWindow.dismiss();
                            }

                            @Override
                            public void onQQClick() {
                                if (goodsDetailInfoBean == null){
                                    return;
                                }
                                ShareUtils.shareWeb(getActivity(),
                                        BuildConfig.WEB_BASE_URL + "goodsDetail?goodsId="+ goodsDetailInfoBean.getGoodsId(),
                                        goodsDetailInfoBean.getName(),
                                        goodsDetailInfoBean.getBewrite(),
                                        "",R.mipmap.ic_launcher, SHARE_MEDIA.QQ, mUMShareListener);
                                reqGetPoint();

                                mSharePopupWindow.dismiss();
                            }

                            @Override
                            public void onCircleClick() {
                                if (goodsDetailInfoBean == null){
                                    return;
                                }
                                ShareUtils.shareWeb(getActivity(),
                                        BuildConfig.WEB_BASE_URL + "goodsDetail?goodsId="+ goodsDetailInfoBean.getGoodsId(),
                                        goodsDetailInfoBean.getName(),
                                        goodsDetailInfoBean.getBewrite(),
                                        "",R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE, mUMShareListener);
                                reqGetPoint();

                                mSharePopupWindow.dismiss();
                            }
                        });
                    }
                    // Lifts the popup by the navigation bar height when that bar is visible, so
                    // the bar does not cover it.
                    if (BarUtils.isNavBarVisible(getActivity())) {
                        mSharePopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, BarUtils.getNavBarHeight());
                    } else {
                        mSharePopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }

                }
            }
        });

        rightImageOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop((BaseActivity) getActivity());
            }
        });
    }


    /**
     * The listener is set again on each call so it captures the activity passed this time. Indexes
     * 0, 3 and 4 require a login check; 1 and 2 do not.
     */
    private void showPop(final BaseActivity activity) {
        if (mCommonToolMorePop ==null){
            mCommonToolMorePop = new CommonToolMorePop(getContext());

        }
        mCommonToolMorePop.setOnMoreOptionClickListener(new CommonToolMorePop.OnMoreOptionClickListener() {
            @Override
            public void onMoreOptionClick(int index) {
                switch (index){
                    case 0:
                        if (BizUtils.checkLoginStatus(activity)) {
                            MessageActivity.start(activity);//消息
                        }
                        break;
                    case 1:
                        // Launches MainActivity and then posts a sticky event, which EventBus also
                        // delivers to a subscriber that registers only after the launch.
                        MainActivity.launch(activity,null);
                        EventBus.getDefault().postSticky(new GoToMainEvent());//首页
                        break;
                    case 2:
                        SearchGoodsActivity.start(activity);//搜索
                        break;
                    case 3:
                        if (BizUtils.checkLoginStatus(activity)) {
                            MainActivity.launch(activity,null);
                            EventBus.getDefault().postSticky(new GoToCartEvent());//购物车
                        }
                        break;
                    case 4:
                        if (BizUtils.checkLoginStatus(activity)) {
                            MainActivity.launch(activity,null);
                            EventBus.getDefault().postSticky(new GoToMineEvent());//我的
                        }
                        break;
                }
                // Dismisses the popup for any index, including ones that match no case.
                mCommonToolMorePop.dismiss();
            }
        });
        mCommonToolMorePop.showAsDropDown(rightImageOneView);

    }


    /**
     * 初始化view
     */
    private void initView() {
        // The audio manager is obtained first because the top-section listeners set up below use
        // it.
        initAudio();
        // 首先进行请求的操作
        getGoodsDetail();
        // Pull-to-refresh is disabled; load-more stays enabled but the listener in initListener
        // finishes it at once with no more data.
        refreshLayout.setEnableRefresh(false);
        // 创建适配器
        mSectionedAdapter = new SectionedRecyclerViewAdapter();
        // 设置布局属性
        rv_detail.setVisibility(View.GONE);

        // The list stays hidden until the detail reply calls showValidGoods or showInValidGoods.
        rv_detail.setLayoutManager(new OffsetLinearLayoutManager(mContext));
        //给我们的RecyclerView设置适配器
        rv_detail.setAdapter(mSectionedAdapter);
        rv_detail.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Adds up the signed dy values, so scrolling up subtracts. Example: 1300 px down
                // then 200 px up leaves 1100, which hides the back-to-top view again.
                currentDy += dy;
                if (currentDy > 1200){
                    topView.setVisibility(View.VISIBLE);
                }else{
                    topView.setVisibility(View.GONE);
                }

            }
        });

        // 按钮的点击事件
        scanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doScan();
            }
        });
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothMoveToPosition(rv_detail, 0);

            }
        });

        // 创建需要添加的分类
        mGoodsDetailTopSection = new GoodsDetailTopSection(mContext, getChildFragmentManager(), (BaseActivity) getActivity());
        mGoodsParamsSection = new GoodsParamsSection(mContext);
        mGoodsDetailCommentSection = new GoodsDetailCommentSection(mContext);
        mGoodsDetailRecSubjectSection = new GoodsDetailRecSubjectSection(mContext);
        mGoodsDetailRecManSection = new GoodsDetailRecManSection(mContext);
        mGoodsInvalidSection = new GoodsInvalidSection(mContext);
        mGoodsGuessYouLikeSection = new GoodsGuessYouLikeSection(mContext);

        // Sections are shown in the order they are added.
        mSectionedAdapter.addSection(mGoodsDetailTopSection);
        mSectionedAdapter.addSection(mGoodsDetailCommentSection);
        mSectionedAdapter.addSection(mGoodsDetailRecManSection);
        mSectionedAdapter.addSection(mGoodsDetailRecSubjectSection);
        mSectionedAdapter.addSection(mGoodsParamsSection);
        mSectionedAdapter.addSection(mGoodsInvalidSection);
        mSectionedAdapter.addSection(mGoodsGuessYouLikeSection);

        // Must follow section creation, because it attaches listeners to every section.
        initListener();

        //获取与应用程序的屏幕分辨率一致的DisplayMetrics
        DisplayMetrics dm = getResources().getDisplayMetrics();
        //获取设置对象
        Configuration config = getResources().getConfiguration();
        //强制设置语言
        config.setLocale(Locale.CHINESE);
        // Forces the Chinese locale onto this Resources object, which affects strings loaded from
        // it afterwards.
        getResources().updateConfiguration(config, dm);


    }

    /**
     * Chooses the scroll strategy from the visible range. Example: with positions 5 to 9 visible,
     * target 7 gives movePosition 2 and scrolls by the top of the third child so it lands at the
     * top; target 0 falls into the first branch and uses smoothScrollToPosition.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            //         第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //        第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Guards getChildAt against an index outside the attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            //        第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // For targets below the visible range, smoothScrollToPosition alone may only bring the
            // item to the bottom edge; the target and flag are recorded for that case.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Started from the top activity, so the scan result goes to that activity's onActivityResult
     * rather than to this fragment.
     */
    private void doScan() {
        Intent intent = new Intent(getContext(), HomeScanActivity.class);
        ActivityUtils.getTopActivity().startActivityForResult(intent,1001);
    }

    private void setOrientation() {

        // Posting to the title view runs the orientation change after the current message has been
        // processed, and it re-checks the activity because the fragment may have detached by then.
        commonTitleView.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }
        });
    }

    int currentDy = 0; //recyclerView滑动的距离

    /**
     * 初始化音量设置相关操作
     */
    private void initAudio() {
        // Uses the fragment's context to obtain the system audio service.
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }


    /**
     * 设置所有的监听器
     */
    private void initListener() {
        // 首页详情页
        mGoodsDetailTopSection.setOnTopChangeListener(new GoodsDetailTopSection.OnTopChangeListener() {

            @Override
            public void onOffSound() {
                // Saves the current music volume, then sets it to 0; flags 0 means the system
                // volume UI is not shown.
                curVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            }

            @Override
            public void onResumeSound() {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curVolume, 0);
            }

            @Override
            public void likeGoods() {
                // likeStatus 0 is sent as the collect status and later picks the "added" toast in
                // the updateCollect reply; collect type 1 is used for goods.
                likeStatus = 0;
                // 收藏商品
                toggleCollect(likeStatus, goodsId, 1);
            }

            @Override
            public void unLikeGoods() {
                // likeStatus 1 picks the "removed" toast when the reply comes back.
                likeStatus = 1;
                // 移除商品
                toggleCollect(likeStatus, goodsId, 1);
            }

            @Override
            public void buyMember() {
                // Treats an empty stored uid as logged out and sends the user to login instead of
                // the member club.
                if (getActivity() != null) {
                    String uid = PrefsManager.getUserLoginInfo().getUid();
                    if (!TextUtils.isEmpty(uid)) {
                        BizUtils.gotoMemberClub(getActivity());
                    } else {
                        LoginActivity.launch((BaseActivity) getActivity());
                    }
                }
            }
        });

        mGoodsDetailCommentSection.setOnDetailTopClickListener(new GoodsDetailCommentSection.OnDetailTopClickListener() {
            @Override
            public void onSkuClick() {
                // Type 3 opens the SKU dialog for choosing a SKU only.
                selectSku(3);
            }

            @Override
            public void onCouponClick() {
                // Opens nothing until the couponView reply has set the list; an empty but loaded
                // list still opens the dialog.
                if (couponBeans != null) {
                    selectCouponDialog = SelectCouponDialog.newInstance(couponBeans, goodsId);
                    selectCouponDialog.show(getChildFragmentManager(), "selectCouponDialog");
                    selectCouponDialog.setOnCouponDialogListener(new SelectCouponDialog.OnCouponDialogListener() {
                        @Override
                        public void onCouponRefresh(List<CouponBean> couponBeans) {
                            FragmentGoodsDetailPortrait.this.couponBeans = couponBeans;
                        }
                    });
                }

            }

            @Override
            public void onCommentClick() {
                GoodsCommentActivity.start(getActivity(), goodsId);
            }
        });

        mGoodsParamsSection.setOnDetailTopClickListener(new GoodsParamsSection.OnDetailTopClickListener() {
            @Override
            public void onCommentClick() {
                GoodsCommentActivity.start(getActivity(), goodsId);
            }
        });

        mGoodsDetailCommentSection.setOnCommentPicClickListener(new GoodsDetailCommentSection.OnCommentPicClickListener() {
            @Override
            public void onPicClick(int position, CommentBean commentBean) {
                // Passes the tapped picture index together with the comment whose pictures are
                // being shown.
                CommentPicActivity.start(getActivity(), commentBean, position);
            }
        });

        // 搭配列表页详情页
        mGoodsDetailRecManSection.setOnRelationClickListener(new GoodsDetailRecManSection.OnRelationClickListener() {
            @Override
            public void onRecManClick() {
                // 跳转具体界面
                EvaluationInGoodsDetailActivity.start(getActivity(), goodsId);
            }
        });

        // 为你推荐列表页详情页
        mGoodsGuessYouLikeSection.setOnGuessClickListener(new GoodsGuessYouLikeSection.OnGuessClickListener() {
            @Override
            public void onItemClick(GuessLikeBean bean) {
                // Opens a new detail screen for the tapped item instead of reusing this fragment.
                GoodsDetailActivity.start(getActivity(),bean.getGoodsId());

            }

            @Override
            public void gotoLogin() {
                if (getActivity() !=null) {
                    LoginActivity.launch((BaseActivity) getActivity());
                }
            }
        });
        // 内容页面
        mGoodsDetailRecSubjectSection.setOnSubjectClickListener(new GoodsDetailRecSubjectSection.OnSubjectClickListener() {
            @Override
            public void onSubjectClick(int position) {
                //跳转内容页
                ContentDetailActivity.start(getActivity(),1,position);
            }
        });

        // 客服
        iv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSlidingScale();
                // 打开客服，并且配置一些对应的参数
                if (getActivity() != null) {
                    // With no images, an empty image string is passed; otherwise the first image
                    // path is prefixed with the picture base URL and followed by a resize and
                    // quality query.
                    if (goodsDetailInfoBean.getImages().size() == 0) {
                        BizUtils.openServiceWithGoods(getActivity(),
                                goodsDetailInfoBean.getName(),
                                goodsDetailInfoBean.getBewrite(),
                                "￥" + goodsDetailInfoBean.getPrice(),
                                "", BuildConfig.WEB_BASE_URL + "goodsDetail?goodsId=" + goodsDetailInfoBean.getGoodsId());

                    } else {
                        BizUtils.openServiceWithGoods(getActivity(),
                                goodsDetailInfoBean.getName(),
                                goodsDetailInfoBean.getBewrite(),
                                "￥" + goodsDetailInfoBean.getPrice(),
                                BuildConfig.PIC_BASE_URL + goodsDetailInfoBean.getImages().get(0) + "?x-oss-process=image/resize,w_100/quality,Q_80",
                                BuildConfig.WEB_BASE_URL + "goodsDetail?goodsId=" + goodsDetailInfoBean.getGoodsId());

                    }
                }
            }
        });

        // 购物车
        iv_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cart screen directly, with no login check here.
                ShoppingCartActivity.launch(getActivity());
            }
        });

        iv_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSku(1);
            }
        });

        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSku(2);
            }
        });
        // 上拉加载时直接提示没有更多数据
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Every load-more attempt ends immediately with the no-more-data state, because
                // this page has no further pages.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

    }

    /**
     * Skipped for guests; errors from this call are ignored in onBizError, and its reply data is
     * read as a number, not as JSON.
     */
    private void getIntegral() {
        if (BizUtils.getLoginStatus()) {
            ApiMethod.getIntegral(FragmentGoodsDetailPortrait.this, 5, "getIntegral");
        }
    }

    /**
     * The reply lands in onNext under "getGoodsDetail", or in onBizError, where code 3002 switches
     * to the invalid layout.
     */
    public void getGoodsDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);

        ApiMethod.getGoodsDetail(this, map, "getGoodsDetail");
    }

    /**
     * Sent only when a login token is stored; a successful reply posts a sticky
     * RefreshMineInfoEvent.
     */
    private void reqGetPoint() {
        String token = PrefsManager.getUserLoginInfo().getToken();
        if (!TextUtils.isEmpty(token)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("goodsId", goodsId);
            ApiMethod.userIntegralChange(FragmentGoodsDetailPortrait.this, map, "userIntegralChange");
        }
    }

    /**
     *
     * @param collectStatus 收藏状态
     * @param objectId 收藏对象的id
     * @param collectType 收藏类型
     */
    private void toggleCollect(int collectStatus, String objectId, int collectType) {
        // Sends the status, goods id, the stored uid as loginId, and the type. mStatus is recorded
        // when the request is sent, before the reply.
        HashMap<String, Object> map = new HashMap<>();
        map.put("collectStatus", collectStatus);
        map.put("objectId", objectId);
        map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        map.put("collectType", collectType);
        ApiMethod.updateCollect(FragmentGoodsDetailPortrait.this, map, "updateCollect");
        mStatus = collectStatus;
    }

    /**
     * 全部评论，默认展示第一个评论的信息
     */
    private void reqAllComment() {
        // Requests the first 10 comments. The reply shows only the first one in the comment
        // section, gives the whole list to the top section and uses the total as the comment
        // count.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("page", 1);
        map.put("pageSize", 10);
        map.put("type", 1);
        map.put("uid", PrefsManager.getUserLoginInfo().getUid());

        ApiMethod.listGoodsComments(this, map, "listAllComments");
    }

    /**
     * 获取所有的相关的搭配
     */
    private void getRecManAndSubject() {
        // Two requests with the same api method but categories 0 and 1 and different api names, so
        // their replies are bound to different sections. The order in which the replies arrive is
        // not fixed.
        HashMap<String, Object> map = new HashMap<>();

        //查询搭配
        map.put("category", 0);
        map.put("goodsId", goodsId);
        ApiMethod.getRecManAndSubjectInGoods(this, map, "recMan");

        HashMap<String, Object> subjectMap = new HashMap<>();
        subjectMap.put("category", 1);
        subjectMap.put("goodsId", goodsId);
        ApiMethod.getRecManAndSubjectInGoods(this, subjectMap, "recSubject");


    }

    /**
     * 获取优惠券
     */
    private void getCoupons() {
        // The reply stores the list and fills the comment section's header when coupons exist.
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("userId", PrefsManager.getUserLoginInfo().getUid());
        ApiMethod.couponView(this, map, "couponView");
    }

    /**
     * 获取 Sku 相关数据，可以选择是否弹出对话框
     *
     * @param showDialog 数据返回后是否弹出 Sku 对话框
     */

    private void getSkuView(boolean showDialog) {
        // Stores the flag before sending so the reply can decide whether to open the dialog.
        showSkuDialog = showDialog;
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);

        map.put("client", "1"); //客户端的id
        ApiMethod.getSkuView(this, map, "getSkuView");

    }


    /**
     * Reads the goods name from the loaded detail. The reply shows the server message, closes the
     * dialog, posts RefreshCartEvent and silently refetches SKU data.
     */
    private void addToCart(int number, int skuId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsName", goodsDetailInfoBean.getName());
        map.put("number", number);
        map.put("skuId", skuId);

        ApiMethod.addToCart(this, map, "addToCart");
    }

    // 执行下单操作
    private void reqCheckGoods(SkuInfoEntity.SkuValueGroupBean skuValueGroupBean, int number) {
        // BizUtils.getBuyList builds the goods payload. On success the confirm-order page is built
        // from curSku and curNum, which onBuy stored before calling this.
        HashMap<String, Object> collectMap = new HashMap<>();
        collectMap.put("goods", BizUtils.getBuyList(skuValueGroupBean, number));
        ApiMethod.checkOrderGoods(this, collectMap, "checkOrderGoods");
    }

    /**
     * 显示有效的商品信息
     */
    private void showValidGoods() {
        // 横屏显示点击事件
        rightThreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    commonTitleView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                            }
                        }
                    }, 3000);
                }

            }
        });
        // 要把布局展示出来
        rv_detail.setVisibility(View.VISIBLE);
        // 底部的布局
        layout_goods_bottom.setVisibility(View.VISIBLE);
        // 隐藏失效商品的布局
        mGoodsInvalidSection.setVisible(false);
        // Hides the invalid-goods section, which is visible by default after initView.
        mSectionedAdapter.notifySectionChangedToInvisible(mGoodsInvalidSection, 6);

        // Turns the goods sections back on, since showInValidGoods may have hidden them for an
        // earlier id loaded through refreshWithId.
        mGoodsDetailTopSection.setVisible(true);
        mGoodsParamsSection.setVisible(true);
        mGoodsDetailCommentSection.setVisible(true);
        mGoodsDetailRecManSection.setVisible(true);
        mGoodsDetailRecSubjectSection.setVisible(true);
    }

    /**
     * 显示无效的商品信息
     */
    private void showInValidGoods() {
        // Shows the list but leaves the bottom bar hidden and the invalid section visible, so only
        // the invalid notice and the guess-you-like section remain.
        rv_detail.setVisibility(View.VISIBLE);

        // 强制竖屏
        if (getActivity() != null){
            // Locks portrait, cancelling any sensor orientation that showValidGoods or its
            // landscape button requested.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // 关闭商品相关视图的可视状态
        mGoodsDetailTopSection.setVisible(false);
        mSectionedAdapter.notifySectionChangedToInvisible(mGoodsDetailTopSection, 1);

        mGoodsParamsSection.setVisible(false);
        mSectionedAdapter.notifySectionChangedToInvisible(mGoodsParamsSection, 2);

        mGoodsDetailCommentSection.setVisible(false);
        mSectionedAdapter.notifySectionChangedToInvisible(mGoodsDetailCommentSection, 3);

        mGoodsDetailRecManSection.setVisible(false);
        mSectionedAdapter.notifySectionChangedToInvisible(mGoodsDetailRecManSection, 4);

        mGoodsDetailRecSubjectSection.setVisible(false);
        mSectionedAdapter.notifySectionChangedToInvisible(mGoodsDetailRecSubjectSection, 5);

    }

    /**
     * 获取到商品详情信息之后，对相关的sku等进行刷新
     */
    private void bindGoodsDetail() {
        // Hands the same detail bean to the three sections that render it, then refreshes their
        // first item or header.
        mGoodsDetailTopSection.setGoodsDetail(goodsDetailInfoBean);
        mGoodsParamsSection.setGoodsDetail(goodsDetailInfoBean);
        mGoodsDetailCommentSection.setGoodsDetail(goodsDetailInfoBean);

        mSectionedAdapter.notifyItemChangedInSection(mGoodsDetailTopSection, 0);
        mSectionedAdapter.notifyItemChangedInSection(mGoodsParamsSection, 0);
        // Only the comment section's header is refreshed, because that header shows the
        // detail-driven rows.
        mSectionedAdapter.notifyHeaderChangedInSection(mGoodsDetailCommentSection);

    }

    /**
     * An empty list hides the section. Any exception, including one from a null list, is caught
     * and only printed, so a bad reply leaves the section as it was.
     */
    private void bindRecMan(List<RecManBean> recManBeans) {
        try {
            if (recManBeans.size() == 0) {
                mGoodsDetailRecManSection.setVisible(false);
                mSectionedAdapter.notifySectionChangedToInvisible(mGoodsDetailRecManSection, 4);

            } else {
                mGoodsDetailRecManSection.setRecManData(recManBeans);
                mSectionedAdapter.notifyItemChangedInSection(mGoodsDetailRecManSection, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same handling as bindRecMan, applied to the RecSubject section.
     */
    private void bindRecSubject(List<RecSubjectBean> recSubjectBeans) {
        try {
            if (recSubjectBeans.size() == 0) {
                mGoodsDetailRecSubjectSection.setVisible(false);
                mSectionedAdapter.notifySectionChangedToInvisible(mGoodsDetailRecSubjectSection, 5);

            } else {
                mGoodsDetailRecSubjectSection.setRecSubjectList(recSubjectBeans);
                mSectionedAdapter.notifyItemChangedInSection(mGoodsDetailRecSubjectSection, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取商品详情之后，商品详情需要插入创建的假的第一条数据
     */
    private void insertFirstStandard(GoodsDetailInfoBean goodsDetailInfoBean) {
        // 判断其中有无数据
        if (goodsDetailInfoBean.getGoodsAttributeList() != null) {
            GoodsAttributeListBean goodsAttributeListBean = new GoodsAttributeListBean();
            goodsAttributeListBean.setName("名称");
            ArrayList<GoodsAttributeListBean.ValueBean> valueBeans = new ArrayList<>();
            GoodsAttributeListBean.ValueBean valueBean = new GoodsAttributeListBean.ValueBean();
            valueBean.setName(goodsDetailInfoBean.getName());
            valueBeans.add(valueBean);
            goodsAttributeListBean.setValue(valueBeans);
            goodsDetailInfoBean.getGoodsAttributeList().add(0, goodsAttributeListBean);
        }
    }

    /**
     * Set by the like and unlike listeners; the updateCollect reply picks its toast from it.
     */
    private int likeStatus;// 当前的收藏/未收藏状态


    /**
     * 显示 Sku 弹框
     * 1.加入购物车 2. 立即购买 3. 从 commentItem 进入
     *
     * @param type 规格类型
     */

    private void selectSku(int type) {
        // Example: tapping add-to-cart before any SKU data exists stores type 1 and calls
        // getSkuView(true); the reply then opens the dialog with type 1 and the current curSku.
        curSkuType = type;
        if (skuInfoEntity == null) {
            getSkuView(true);
        } else {
            skuDialog = SkuDialog.newInstance(skuInfoEntity, type, curSku);
            skuDialog.setOnSkuDialogListener(mOnSkuDialogListener);
            skuDialog.show(getChildFragmentManager(), "skuDialog");
        }
    }

    /**
     * Shared by every SkuDialog this fragment creates, so its callbacks update fragment fields,
     * not dialog state.
     */
    private BaseSkuDialog.OnSkuDialogListener mOnSkuDialogListener = new BaseSkuDialog.OnSkuDialogListener() {
        @Override
        public void onSkuSelect(String[] skuValueArray, SkuInfoEntity.SkuValueGroupBean skuValueGroupBean) {
            // Joins the chosen values with "、" and drops the trailing separator, e.g. ["Red",
            // "XL"] gives "Red、XL". An empty array leaves the builder empty and nothing is
            // updated.
            curSku = skuValueGroupBean;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < skuValueArray.length; i++) {
                sb.append(skuValueArray[i] + "、");
            }
            if (sb.length() != 0) {
                mGoodsDetailCommentSection.setSelectSku(sb.substring(0, sb.length() - 1));
                mSectionedAdapter.notifyHeaderChangedInSection(mGoodsDetailCommentSection);
            }
        }

        @Override
        public void onBuy(SkuInfoEntity.SkuValueGroupBean skuValueGroupBean, int num) {
            // Stores the SKU and quantity before the check request, because the checkOrderGoods
            // reply builds the order entry from these fields.
            curSku = skuValueGroupBean;
            curNum = num;
            reqCheckGoods(skuValueGroupBean, num);
        }

        @Override
        public void onAddCart(String cover, int num, int skuId) {
            // The cover argument is not passed on; only the number and SKU id go into the cart
            // request.
            addToCart(num, skuId);
        }
    };


    @Override
    public void onNext(BaseResponse response) {
        // Every reply except getIntegral is serialized back to a JSON string first, so each case
        // can parse it into its own bean type.
        Logger.d(response);
        String data = "";
        if (!"getIntegral".equals(response.getApiName())){
            data = GsonUtil.objToJson(response.getData());

        }
        switch (response.getApiName()) {
            case "getGoodsDetail":
                // Goods type 2 switches to the invalid layout and returns before any follow-up
                // request is made.
                goodsDetailInfoBean = JSONParseUtils.parse(data, GoodsDetailInfoBean.class);
                if (goodsDetailInfoBean.getGoodsType() == 2) {
                    showInValidGoods();
                    return;
                } else {
                    showValidGoods();
                }
                // The name row is inserted before binding, so the params section receives the list
                // with that row already in place.
                insertFirstStandard(goodsDetailInfoBean);
                bindGoodsDetail();
                getCoupons();
                reqAllComment();
                getRecManAndSubject();
                break;
            case "userIntegralChange":
                EventBus.getDefault().postSticky(new RefreshMineInfoEvent());
                break;
            case "getIntegral":{
                // Casting the Object to int unboxes it as an Integer, so the reply data must be an
                // Integer.
                int point = (int) response.getData();
                if (point > 0){
                    newAddCoinView.setText(BizUtils.resizeIntegralNumber(getString(R.string.string_new_add_integral, String.valueOf(point))));
                    newAddCoinView.setVisibility(View.VISIBLE);
                }else{
                    newAddCoinView.setVisibility(View.GONE);
                }
                break;
            }
            case "couponView":
                // The list is stored even when it is empty, which lets the coupon click open the
                // dialog; the section header is updated only when coupons exist.
                couponBeans = JSONParseUtils.parseList(data, CouponBean.class);
                if (couponBeans.size() > 0) {
                    mGoodsDetailCommentSection.setCoupons(couponBeans);
                    mSectionedAdapter.notifyHeaderChangedInSection(mGoodsDetailCommentSection);
                }
                break;
            case "listAllComments":
                // The page bean holds its items as a raw JsonArray, and each element is converted
                // to CommentBean with Gson.
                com.elnonex.baselib.api.bean.BasePageBean basePageBean = JSONParseUtils.parse(data, com.elnonex.baselib.api.bean.BasePageBean.class);
                JsonArray infos = basePageBean.getList();
                List<CommentBean> commentBeanList = new ArrayList<>();
                if (infos.size() != 0) {
                    for (int i = 0; i < infos.size(); i++) {
                        commentBeanList.add(GsonUtils.getGson().fromJson(infos.get(i), CommentBean.class));
                    }
                }
                if (commentBeanList.size() != 0) {
                    mGoodsDetailCommentSection.setComment(commentBeanList.get(0));
                    mSectionedAdapter.notifyItemChangedInSection(mGoodsDetailCommentSection, 0);
                }
                // The top section and the comment count get updated even when no comment came
                // back, e.g. an empty list and a total of 0.
                mGoodsDetailTopSection.setCommentList(commentBeanList);
                mGoodsDetailCommentSection.setCommentNumber(basePageBean.getTotal());

                mSectionedAdapter.notifyItemChangedInSection(mGoodsParamsSection, 0);
                break;
            case "updateCollect":
                // likeStatus was set by the listener that sent the request: 1 shows the removed
                // toast, 0 the added toast.
                if (likeStatus == 1) {
                    ToastUtils.showShort("已移出心愿单");
                } else {
                    ToastUtils.showShort("已加入心愿单");
                }
                mGoodsDetailTopSection.likeSuccess();
                // Tells other screens the new collect state of this goods id, using the status
                // recorded when the request was sent.
                EventBus.getDefault().post(new UpdateCollectEvent(goodsId, mStatus));
                break;
            case "recMan":
                // Each element of the page's JsonArray is converted with Gson before the list is
                // bound, which also hides the section when the list is empty.
                BasePageBean recManPageBean = JSONParseUtils.parse(data, BasePageBean.class);
                JsonArray elements = recManPageBean.getList();
                List<RecManBean> recManBeans = new ArrayList<>();

                for (int i = 0; i < elements.size(); i++) {
                    recManBeans.add(JsonUtil.getGson().fromJson(elements.get(i), RecManBean.class));
                }
                bindRecMan(recManBeans);
                break;
            case "recSubject":
                BasePageBean recSubjectPageBean = JSONParseUtils.parse(data, BasePageBean.class);

                JsonArray recSubjectElements = recSubjectPageBean.getList();
                List<RecSubjectBean> recSubjectBeans = new ArrayList<>();
                for (int i = 0; i < recSubjectElements.size(); i++) {
                    recSubjectBeans.add(JsonUtil.getGson().fromJson(recSubjectElements.get(i), RecSubjectBean.class));
                }
                bindRecSubject(recSubjectBeans);
                break;
            case "getSkuView":
                // The parsed SKU data is enriched from the loaded detail: the new-member flag
                // (getIsNewMember() equal to 1), the differential-price flag and the transparent
                // cover.
                skuInfoEntity = JSONParseUtils.parse(data, SkuInfoEntity.class);
                skuInfoEntity.setNewMembers(goodsDetailInfoBean.getIsNewMember()==1 ? true : false);
                skuInfoEntity.setHasDifferentialPrice(goodsDetailInfoBean.isHasDifferentialPrice());
                if (skuInfoEntity != null) {
                    // 对一些数据进行赋值
                    skuInfoEntity.setTransparentCover(goodsDetailInfoBean.getTransparentCover());
                    // Opens the dialog only for fetches started by selectSku, not for the silent
                    // refetch after adding to cart.
                    if (showSkuDialog) {
                        skuDialog = SkuDialog.newInstance(skuInfoEntity, curSkuType, curSku);
                        skuDialog.setOnSkuDialogListener(mOnSkuDialogListener);
                        skuDialog.show(getChildFragmentManager(), "skuDialog");
                    }
                }
                break;
            case "addToCart":
                ToastUtils.showShort(response.getMessage());
                if (skuDialog != null) {
                    // Dismisses while allowing state loss, so the dismissal still works if the
                    // reply arrives after the state has been saved.
                    skuDialog.dismissAllowingStateLoss();
                }

                EventBus.getDefault().post(new RefreshCartEvent());
                // Refetches SKU data without showing a dialog, so the next selectSku uses fresh
                // values.
                getSkuView(false);
                break;
            case "checkOrderGoods":
                // A single-entry list is built from curSku and curNum, serialized with fastjson
                // and handed to ConfirmOrderActivity under the "confirmOrder" extra.
                if (skuDialog != null){
                    skuDialog.dismiss();
                }
                List<ShoppingCartPayBean> shoppingCartPayBeans = new ArrayList<>();
                ShoppingCartPayBean shoppingCartPayBean = new ShoppingCartPayBean();
                shoppingCartPayBean.setSkuId(curSku.getSkuId());
                shoppingCartPayBean.setSkuDesc(BizUtils.getWebParams(curSku));
                shoppingCartPayBean.setGoodsId(goodsId);
                shoppingCartPayBean.setGoodsNum(curNum);
                shoppingCartPayBeans.add(shoppingCartPayBean);
                // 参数
                Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
                intent.putExtra("confirmOrder", JSON.toJSONString(shoppingCartPayBeans));

                startActivity(intent);

                // Posts RefreshCartEvent after the order page has been started.
                EventBus.getDefault().post(new RefreshCartEvent());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        // For the detail request, code 3002 goes to the same invalid layout as goods type 2.
        // Errors from getIntegral are dropped silently; every other error is logged and toasted.
        String apiName = response.getApiName();
        if (apiName.equals("getGoodsDetail") && response.getCode() == 3002) {
            // 已下架商品，处理下架的业务逻辑
            showInValidGoods();
        } else if (!response.getApiName().equals("getIntegral")) {
            Logger.d(response);
            ToastUtils.showShort(response.getMessage());
        }

    }

    @Override
    public void onNetError(String msg) {
        // Hides the loading view and shows the network message; no request is retried.
        hiddenLoadingView();
        ToastUtils.showShort(msg);
    }

    /**
     * 对不可见的界面进行最后的弹出框取消
     */
    @Override
    public void onSupportInvisible() {
        // Closes any open SKU or coupon dialog when the fragment is no longer visible.
        super.onSupportInvisible();
        hideDialog();
    }

    /**
     * 在需要destroy的地方进行释放资源
     */
    @Override
    public void recyclerOnDestroy() {
        // Unregisters here rather than in onStop, so the registration made in onStart lasts until
        // destruction.
        if (mGoodsDetailTopSection != null) mGoodsDetailTopSection.release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 隐藏弹出框
     */
    private void hideDialog() {
        // Dismisses whichever of the two dialogs has been created; either may still be null.
        if (selectCouponDialog != null) {
            selectCouponDialog.dismiss();
        }
        if (skuDialog != null) {
            skuDialog.dismiss();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Matches the top section's sound icon to the current music volume, then finishes the
        // activity. Returning true marks the back press as handled.
        int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        if (mGoodsDetailTopSection !=null && mGoodsDetailTopSection.isVisible()) {
            if (volume == 0){
                mGoodsDetailTopSection.setVolumeOff();

            }else{
                mGoodsDetailTopSection.setVolumeOn();
            }

        }
        if (getActivity() != null) {
            getActivity().finish();

        }

        return true;
    }




    /**
     * The share callbacks switch to the UI thread through the activity before showing toasts, and
     * skip the toast when the fragment is detached.
     */
    private UMShareListener mUMShareListener = new UMShareListener() {

        @Override
        public void onResult(final SHARE_MEDIA platform) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A success toast appears only for the favourite platform; the switch for
                        // every other platform does nothing.
                        if (platform.name().equals("WEIXIN_FAVORITE")) {
                            ToastUtils.showShort(platform + " 收藏成功");
                        } else {
                            switch (platform) {
                                default:
                                    break;
                            }
                        }
                    }
                });
            }

        }

        @Override
        public void onError(final SHARE_MEDIA platform, Throwable throwable) {
            if (throwable != null) {
                Log.d("throw", "throw:" + throwable.getMessage());
            }
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String platName = "";
                        // Maps the four share targets to display names; any other platform gives
                        // an empty prefix in the failure toast.
                        switch (platform) {
                            case WEIXIN:
                                platName = "微信";
                                break;
                            case QQ:
                                platName = "QQ";
                                break;
                            case WEIXIN_CIRCLE:
                                platName = "朋友圈";
                                break;
                            case SINA:
                                platName = "新浪微博";
                                break;
                            default:
                                break;
                        }

                        ToastUtils.showShort(platName + " 分享失败");
                    }
                });
            }

        }

        @Override
        public void onCancel(final SHARE_MEDIA platform) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cancel toast uses the enum's own name.
                        ToastUtils.showShort(platform + " 分享取消");
                    }
                });
            }

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // onStart calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the posting thread because no thread mode is given. Removing the sticky event keeps
     * it from being delivered again to this or any subscriber that registers later.
     */
    @Subscribe(sticky = true)
    public void refreshGoods(RefreshGoodsDetailEvent event) {
        getGoodsDetail();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public int getLayoutId() {
        // The layout that supplies every view bound above.
        return R.layout.fragemtn_goodsdetail_portrait;
    }
}
