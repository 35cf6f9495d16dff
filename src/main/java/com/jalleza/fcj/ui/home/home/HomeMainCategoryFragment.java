/*
 * Builds a scrolling home page from several independent API calls and binds each response to its
 * own section: banner, inspiration and flash-sale tiles, advert, boss quote, life posts, selected
 * goods, new-member goods with a countdown, and a paged choose-for-you grid. Pull-to-refresh,
 * logout events and sticky goods-detail events all run InitData, which fires every request; each
 * response comes back through onNext and is routed by its api name string. Load-more only fetches
 * further choose-for-you pages, using the page counter, seed and accumulated list kept in fields.
 * A one-second timer ticks doNext to count down the new-member time, and collect toggles are sent
 * from the grid and applied when "updateCollect" returns.
 */
package com.jalleza.fcj.ui.home.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.UpdateCollectEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.entity.TimeEntity;
import com.jalleza.fcj.event.EventBusMsgBase;
import com.jalleza.fcj.event.EventBusMsgType;
import com.jalleza.fcj.event.HomeCalendarShowEvent;
import com.jalleza.fcj.event.LogoutShopcartEvent;
import com.jalleza.fcj.event.RefreshGoodsDetailEvent;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.bossSaid.BossSaidDetailsActivity;
import com.jalleza.fcj.ui.home.home.adapter.HomeChooseForYouGoodsAdapter;
import com.jalleza.fcj.ui.home.home.adapter.HomeNewVipAdapter;
import com.jalleza.fcj.ui.home.home.adapter.LifePostAdapter;
import com.jalleza.fcj.ui.home.home.adapter.SelectedGoodsAdapter;
import com.jalleza.fcj.ui.home.home.bean.BannerBean;
import com.jalleza.fcj.ui.home.home.bean.GuideActivityBean;
import com.jalleza.fcj.ui.home.home.bean.HomeCateBean;
import com.jalleza.fcj.ui.home.home.bean.HomeCateDetailBean;
import com.jalleza.fcj.ui.home.home.bean.HomeChooseForYou;
import com.jalleza.fcj.ui.home.home.bean.HomeInfoBean;
import com.jalleza.fcj.ui.home.home.bean.HomeLifeAndSpecial;
import com.jalleza.fcj.ui.home.home.bean.HomeNewVipBean;
import com.jalleza.fcj.ui.home.home.bean.HomeNewVipGoods;
import com.jalleza.fcj.ui.home.home.section.CustomerScalePageTransformer;
import com.jalleza.fcj.ui.home.inspiration.InspirationListActivity;
import com.jalleza.fcj.ui.home.timeShopping.TimeShoppingActivity;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.RxTimerUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 首页 - 主打商品 Fragment
 */
public class HomeMainCategoryFragment extends BaseFragment implements RxTimerUtil.IRxNext {

    @BindView(R.id.smart_layout)
    SmartRefreshLayout smart_layout;

    @BindView(R.id.banner)
    XBanner banner;

    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;

    @BindView(R.id.ll_points)
    LinearLayout ll_points;

    @BindView(R.id.ll_inspiration)
    LinearLayout ll_inspiration;

    @BindView(R.id.iv_inspiration_image)
    ImageView iv_inspiration_image;

    @BindView(R.id.tv_inspiration_title)
    TextView tv_inspiration_title;

    @BindView(R.id.tv_inspiration_content)
    TextView tv_inspiration_content;

    @BindView(R.id.ll_flash_sale)
    LinearLayout ll_flash_sale;

    @BindView(R.id.iv_flash_sale_image)
    ImageView iv_flash_sale_image;

    @BindView(R.id.tv_flash_sale_title)
    TextView tv_flash_sale_title;

    @BindView(R.id.tv_flash_sale_content)
    TextView tv_flash_sale_content;

    @BindView(R.id.riv_advert)
    RoundedImageView riv_advert;

    @BindView(R.id.ll_boss_say)
    LinearLayout ll_boss_say;

    @BindView(R.id.iv_boss_say_image)
    ImageView iv_boss_say_image;

    @BindView(R.id.tv_boss_say_title)
    TextView tv_boss_say_title;

    @BindView(R.id.tv_boss_say_content)
    TextView tv_boss_say_content;

    @BindView(R.id.ll_life_post)
    LinearLayout ll_life_post;

    @BindView(R.id.tv_life_post_title)
    TextView tv_life_post_title;

    @BindView(R.id.tv_life_post_desc)
    TextView tv_life_post_desc;

    @BindView(R.id.tv_life_post_more)
    TextView tv_life_post_more;

    @BindView(R.id.line_life_post)
    View line_life_post;

    @BindView(R.id.ll_thematic_content)
    LinearLayout ll_thematic_content;

    @BindView(R.id.rv_thematic_content)
    RecyclerView rv_thematic_content;

    @BindView(R.id.ll_the_talent_test)
    LinearLayout ll_the_talent_test;

    @BindView(R.id.rv_the_talent_test)
    RecyclerView rv_the_talent_test;

    @BindView(R.id.ll_select_goods)
    LinearLayout ll_select_goods;

    @BindView(R.id.tv_selected_goods_title)
    TextView tv_selected_goods_title;

    @BindView(R.id.tv_selected_goods_desc)
    TextView tv_selected_goods_desc;

    @BindView(R.id.rv_selected_goods_list)
    RecyclerView rv_selected_goods_list;

    @BindView(R.id.rv_choose_for_you)
    RecyclerView rv_choose_for_you;

    @BindView(R.id.tv_choose_for_you_desc)
    TextView tv_choose_for_you_desc;

    @BindView(R.id.tv_choose_for_you_title)
    TextView tv_choose_for_you_title;

    @BindView(R.id.cl_new_vip)
    ConstraintLayout newVipView;

    @BindView(R.id.tv_new_vip_title)
    TextView newVipTitle;

    @BindView(R.id.tv_new_vip_more)
    TextView moreView;

    @BindView(R.id.tv_new_vip_desc)
    TextView newVipDesc;

    @BindView(R.id.rv_new_vip_product)
    RecyclerView newVipProduct;

    @BindView(R.id.ll_new_vip_time)
    View newVipTimeView;

    @BindView(R.id.tv_new_vip_time_day)
    TextView newVipTimeByDay;

    @BindView(R.id.tv_new_vip_time_hour)
    TextView newVipTimeByHour;

    @BindView(R.id.tv_new_vip_time_min)
    TextView newVipTimeByMin;

    @BindView(R.id.tv_new_vip_time_seconds)
    TextView newVipTimeBySeconds;


    @BindView(R.id.v_line_new_members)
    View newVipViewLine;

    @BindView(R.id.v_line2_new_members)
    View newVipViewLine2;


    private HomeChooseForYouGoodsAdapter homeChooseForYouGoodsAdapter;

    /**
     * Reset to true by InitData and recomputed after each choose-for-you page; when false,
     * onLoadMore only closes the footer and sends no request.
     */
    private boolean isLoadMore;
    /**
     * 1-based page number for choose-for-you; page 1 replaces the cached list, later pages are
     * appended, and it only advances when a full page comes back.
     */
    private Integer chooseForYouPage;
    /**
     * Set to 20 in InitData; a returned page of exactly this size is taken to mean more pages may
     * follow.
     */
    private Integer chooseForYouPageSize;
    /**
     * Goods accumulated across pages; null until the first choose-for-you response, which
     * notifyCollectStatus and updateCollectEvent depend on.
     */
    private HomeChooseForYou homeChooseForYou;
    /**
     * Adapter position of the item whose collect request was last sent; read back by
     * notifyCollectStatus when the "updateCollect" response arrives.
     */
    private Integer goodsPosition;
    /**
     * Seed sent with every choose-for-you page request; it is set once per InitData and reused for
     * all following load-more pages.
     */
    private int rand;
    private SelectedGoodsAdapter selectedGoodsAdapter;
    private LifePostAdapter thematicLifePostAdapter;
    private LifePostAdapter theTalentLifePostAdapter;

    /**
     * Milliseconds left on the new-member countdown; set from the response and reduced by 1000 on
     * each timer tick.
     */
    private int remainTime = 0;

    /**
     * Shared timer from getInstance; bindNewVip starts it and onDestroy cancels it so doNext stops
     * firing.
     */
    private RxTimerUtil rxTimerUtil = RxTimerUtil.getInstance();

    public static HomeMainCategoryFragment newInstance() {
        return new HomeMainCategoryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_category;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registering here is paired with the isRegistered check in onStart, which avoids a second
        // register call for the same subscriber.
        EventBus.getDefault().register(this);
        InitView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the interval so doNext no longer touches views after the fragment is destroyed.
        rxTimerUtil.cancel();
        EventBus.getDefault().unregister(this);
    }

    private void InitView() {
        InitSmartLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutEvent(LogoutShopcartEvent event) {
        // Runs the full reload, re-requesting every section after a logout event.
        InitData();
    }

    private void InitSmartLayout() {
        smart_layout.setOnMultiPurposeListener(new OnMultiPurposeListener() {

            // Records whether the most recent header drag went past 1.9 of the header height; only
            // its value at release matters.
            private boolean overPull = false;

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                InitData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isLoadMore is false once a short page has arrived, so the footer is closed
                // without a request.
                if (isLoadMore) {
                    getHomeChooseForYouGoodsList();
                } else {
                    smart_layout.finishLoadMore();
                }
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // For example percent 2.0 sets the flag and 1.5 clears it, so dragging back under
                // the threshold before release cancels the calendar.
                overPull = percent > 1.9f;
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
                if (overPull) {
                    // Posted sticky so a subscriber that registers after the release still
                    // receives it.
                    EventBus.getDefault().postSticky(new HomeCalendarShowEvent());
                }
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }


            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(RefreshGoodsDetailEvent event) {
        // Being sticky, an event posted before this fragment registered is also delivered on
        // registration and triggers a reload.
        InitData();
    }

    @Override
    public void InitData() {
        // Sends the life-post, selected-goods and home-page requests; their responses may arrive
        // in any order.
        reqDiscount();
        // 新手会员
        reqNewVip();
        // 懂你所需
        chooseForYouPage = 1;
        chooseForYouPageSize = 20;
        isLoadMore = true;
        // Math.random() is in [0, 1), so (r * 9 + 1) is in [1, 10) and the seed is a six-digit
        // number from 100000 to 999999; r = 0.5 gives 550000.
        rand = (int) ((Math.random() * 9 + 1) * 100000);
        // Logged out, the fresh seed is stored; logged in, a stored seed other than -1 is used
        // once and then cleared to -1, so later refreshes fall back to a fresh random seed.
        if (BizUtils.getLoginStatus()) {
            if (ConfigInfoManager.getInstance().getHomeGoodsRandom() != -1) {
                rand = ConfigInfoManager.getInstance().getHomeGoodsRandom();
                ConfigInfoManager.getInstance().setHomeGoodsRandom(-1);
            }
        } else {
            ConfigInfoManager.getInstance().setHomeGoodsRandom(rand);
        }
        // Requests page 1; the response is handled by encodeHomeHomeChooseForYouData.
        getHomeChooseForYouGoodsList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run again after the fragment was unregistered, so this re-registers only
        // when needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void recyclerOnDestroy() {
        EventBus.getDefault().unregister(this);
    }

    private void getHomeChooseForYouGoodsList() {
        // The api name string is the key onNext switches on; it must match the case label there.
        ApiMethod.getHomeChooseForYouGoodsList(this, "get_home_choose_for_you_goods_list", chooseForYouPage, chooseForYouPageSize, rand);
    }


    private void reqDiscount() {
        // Handled in onNext by bindLifePostView.
        ApiMethod.listAppDiscount(this, "listAppDiscount");
        // Handled in onNext by bindSelectGoodsView.
        ApiMethod.listHomeCategoryActivity(this, "listHomeCategoryActivity");
        // Handled in onNext by bindTopInfo.
        ApiMethod.homePage(this, "homePage");
    }


    private void reqNewVip() {
        // Handled in onNext by bindNewVip.
        ApiMethod.listHomePageNewMemberGoods(this, "listHomePageNewMemberGoods");
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

    }

    /**
     * The home-page response must carry a non-null banner list and guide activity, because the
     * binders call methods on them without null checks.
     */
    public void bindTopInfo(HomeInfoBean homeInfoBean) {
        bindBannerView(homeInfoBean.getBannerList());
        bindInspirationAndFlashSaleView(homeInfoBean);
        bindAdvertView(homeInfoBean.getGuideActivity());
        bindBoosSayView(homeInfoBean);
    }

    /**
     * A null response or an empty goods list hides the section and both divider lines; otherwise
     * title, countdown and at most three goods are shown.
     */
    private void bindNewVip(HomeNewVipBean newVip) {
        if (newVip == null) {
            newVipView.setVisibility(View.GONE);
            newVipViewLine.setVisibility(View.GONE);
            newVipViewLine2.setVisibility(View.GONE);
        } else {
            if (newVip.getGoods() == null || newVip.getGoods().isEmpty()) {
                newVipView.setVisibility(View.GONE);
                newVipViewLine.setVisibility(View.GONE);
                newVipViewLine2.setVisibility(View.GONE);
                return;
            }
            newVipTitle.setText(newVip.getTitle());
            newVipDesc.setText(newVip.getDesc());

            // Renders the starting countdown at once, before the first timer tick.
            remainTime = newVip.getRemainTime();
            refreshValid(remainTime);

            newVipView.setVisibility(View.VISIBLE);
            // With no uid or member level 0 the dividers stay hidden and no timer starts, so the
            // countdown shows its first value without ticking.
            if (PrefsManager.getUserLoginInfo().getUid() == null || PrefsManager.getUserInfo().getMemberLevel() == 0) {
                newVipViewLine.setVisibility(View.GONE);
                newVipViewLine2.setVisibility(View.GONE);
            } else {
                newVipViewLine.setVisibility(View.VISIBLE);
                newVipViewLine2.setVisibility(View.VISIBLE);
                // Cancelling first means a repeated refresh replaces the running interval instead
                // of adding a second one.
                rxTimerUtil.cancel();
                rxTimerUtil.interval(1000, this);
            }
            // A new three-column layout manager and adapter are created on every bind, unlike the
            // other sections, which reuse their adapters.
            newVipProduct.setLayoutManager(new GridLayoutManager(getContext(), 3));
            HomeNewVipAdapter homeNewVipAdapter = new HomeNewVipAdapter();
            homeNewVipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeNewVipGoods datum = (HomeNewVipGoods) adapter.getData().get(position);
                    GoodsDetailActivity.start(getActivity(), datum.getGoodsId());
                }
            });
            newVipProduct.setAdapter(homeNewVipAdapter);
            // Only the first three goods are shown; with five goods, subList(0, 3) keeps items 0,
            // 1 and 2.
            if (newVip.getGoods().size() > 3) {
                homeNewVipAdapter.setNewData(newVip.getGoods().subList(0, 3));
            } else {
                homeNewVipAdapter.setNewData(newVip.getGoods());
            }
            moreView.setOnClickListener(v -> {
                ActivityUtils.startActivity(NewMembersDetailActivity.class);
            });
            // Shown by default, then hidden for the "zxld" login type or a member level below 1.
            newVipTimeView.setVisibility(View.VISIBLE);
            if (StringUtils.equals(PrefsManager.getLoginType(), "zxld")) {
                newVipTimeView.setVisibility(View.GONE);
                return;
            }
            if (PrefsManager.getUserInfo().getMemberLevel() < 1) {
                newVipTimeView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Formats the countdown as four zero-padded fields; the null checks skip the update when any
     * of the four views is not bound, since doNext can call this on each tick.
     */
    private void refreshValid(long speTime) {
        TimeEntity timeEntity = millisToStringShort(speTime);
        if (newVipTimeByDay != null && newVipTimeByHour != null && newVipTimeByMin != null && newVipTimeBySeconds != null) {
            newVipTimeByDay.setText("" + String.format("%02d", timeEntity.getDay()));
            newVipTimeByHour.setText("" + String.format("%02d", timeEntity.getHour()));
            newVipTimeByMin.setText("" + String.format("%02d", timeEntity.getMinute()));
            newVipTimeBySeconds.setText("" + String.format("%02d", timeEntity.getSecond()));
        }
    }

    /**
     * Splits milliseconds by integer division: 90061000 ms gives 1 day, 1 hour, 1 minute and 1
     * second, shown as 01 01 01 01.
     */
    public TimeEntity millisToStringShort(long millis) {
        TimeEntity timeEntity = new TimeEntity();
        int mDay = (int) (millis / (1000 * 60 * 60 * 24));
        int mHour = (int) (millis % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
        int mMinute = (int) (millis % (1000 * 60 * 60) / (1000 * 60));
        int mSecond = (int) (millis % (1000 * 60) / 1000);
        timeEntity.setDay(mDay);
        timeEntity.setHour(mHour);
        timeEntity.setMinute(mMinute);
        timeEntity.setSecond(mSecond);
        return timeEntity;
    }

    private void bindBannerView(ArrayList<BannerBean> bannerList) {
        // An empty list hides the banner block; a null list would throw here.
        if (bannerList.size() == 0) {
            ll_banner.setVisibility(View.GONE);
        } else {
            ll_banner.setVisibility(View.VISIBLE);

            //设置图片集合
            banner.setData(R.layout.item_banner, BizUtils.getImageList(bannerList), null);
            banner.setCustomPageTransformer(new CustomerScalePageTransformer());
            // The image loader receives each model as a String, matching the list built by
            // BizUtils.getImageList.
            banner.loadImage((banner, model, view, position) -> {
                //通过Glide设置图片
                RoundedImageView riv_banner = view.findViewById(R.id.riv_banner);
                Glide.with(mContext).load(((String) model)).into(riv_banner);
            });
            banner.setOnItemClickListener((banner, model, view, position) -> {
                // Position indexes bannerList directly, so the image list must keep the same order
                // and size as bannerList.
                BizUtils.jumpToTarget(getActivity(), bannerList.get(position).getSkipType(),
                        bannerList.get(position).getSkipContent(), "");
            });

            //添加指示点
            ll_points.removeAllViews();
            // One dot per banner; the first starts selected at 24x7 dp and the rest are 8x8 dp.
            for (int i = 0; i < bannerList.size(); i++) {
                View viewInflate = LayoutInflater.from(mContext).inflate(R.layout.img_indicator, null);
                ImageView images = viewInflate.findViewById(R.id.img_points);
                // The cast requires img_points to sit inside a RelativeLayout in img_indicator.
                RelativeLayout.LayoutParams imagesParams = (RelativeLayout.LayoutParams) images.getLayoutParams();

                if (i == 0) {
                    imagesParams.width = SizeUtils.dp2px(24);
                    imagesParams.height = SizeUtils.dp2px(7);
                    images.setSelected(true);
                } else {
                    imagesParams.width = SizeUtils.dp2px(8);
                    imagesParams.height = SizeUtils.dp2px(8);
                    images.setSelected(false);
                }
                images.setLayoutParams(imagesParams);
                ll_points.addView(viewInflate);
            }
            //设置ViewPage滚动时来调用当前page位置改变的监听
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Child index i is compared with the page position: with three banners and
                    // page 1 selected, dot 1 becomes 24x7 dp and dots 0 and 2 become 8x8 dp.
                    for (int i = 0; i < ll_points.getChildCount(); i++) {
                        ImageView images =
                                ll_points.getChildAt(i).findViewById(R.id.img_points);
                        RelativeLayout.LayoutParams pointParams =
                                (RelativeLayout.LayoutParams) images.getLayoutParams();
                        if (i == position) {
                            pointParams.width = SizeUtils.dp2px(24);
                            pointParams.height = SizeUtils.dp2px(7);
                            images.setSelected(true);
                        } else {
                            pointParams.width = SizeUtils.dp2px(8);
                            pointParams.height = SizeUtils.dp2px(8);
                            images.setSelected(false);
                        }
                        images.setLayoutParams(pointParams);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    /**
     * Cover fields are paths joined to PIC_BASE_URL; the clicks cast the context to Activity.
     */
    private void bindInspirationAndFlashSaleView(HomeInfoBean homeInfoBean) {
        tv_inspiration_title.setText(homeInfoBean.getInspirationActivityTitle());
        tv_inspiration_content.setText(homeInfoBean.getInspirationActivityDesc());
        ll_inspiration.setOnClickListener(v -> InspirationListActivity.start(((Activity) getContext())));
        ImageLoaderUtils.display(getContext(), iv_inspiration_image, BuildConfig.PIC_BASE_URL + homeInfoBean.getInspirationActivityCover());

        tv_flash_sale_title.setText(homeInfoBean.getFlashSaleTitle());
        tv_flash_sale_content.setText(homeInfoBean.getFlashSaleDesc());
        ll_flash_sale.setOnClickListener(v -> TimeShoppingActivity.start(((Activity) getContext())));
        ImageLoaderUtils.display(getContext(), iv_flash_sale_image, BuildConfig.PIC_BASE_URL + homeInfoBean.getFlashSaleCover());
    }

    private void bindAdvertView(GuideActivityBean guideActivity) {
        // A null or empty cover hides the advert and attaches no click listener.
        if (TextUtils.isEmpty(guideActivity.getCover())) {
            riv_advert.setVisibility(View.GONE);
        } else {
            riv_advert.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_loading_placeholder)
                    .error(R.drawable.ic_fail_placeholder)
                    .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
            ImageLoaderUtils.getGlideManager().load(BuildConfig.PIC_BASE_URL + guideActivity.getCover())
                    .apply(options).into(riv_advert);

            riv_advert.setOnClickListener(view -> {
                // Both branches send any skip content containing "buyMember" to the member club
                // after a login check; only other content goes to jumpToTarget. getSkipContent
                // must be non-null for contains.
                if (guideActivity.getSkipType() == 2 && guideActivity.getSkipContent().contains("buyMember") && !TextUtils.isEmpty(PrefsManager.getUserInfo().getUid())) {
                    if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                        BizUtils.gotoMemberClub(getActivity());
                    }
                } else {
                    if (guideActivity.getSkipContent().contains("buyMember")) {
                        if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                            BizUtils.gotoMemberClub(getActivity());
                        }
                        return;
                    }
                    BizUtils.jumpToTarget(getActivity(), guideActivity.getSkipType(),
                            guideActivity.getSkipContent(), "");
                }
            });
        }
    }

    private void bindBoosSayView(HomeInfoBean homeInfoBean) {
        tv_boss_say_title.setText(homeInfoBean.getBossQuotationTitle());
        tv_boss_say_content.setText(homeInfoBean.getBossQuotationDesc());
        // The listener captures this response's bean, so the quote opened is the one bound most
        // recently.
        ll_boss_say.setOnClickListener(v -> BossSaidDetailsActivity.start(((Activity) getContext()), homeInfoBean.getBossQuotationInfo()));
        ImageLoaderUtils.display(getContext(), iv_boss_say_image, BuildConfig.PIC_BASE_URL + homeInfoBean.getBossQuotationActivityCover());
    }

    /**
     * The block is hidden only when both lists are empty; the divider shows only when both have
     * items.
     */
    private void bindLifePostView(HomeLifeAndSpecial homeLifeAndSpecial) {
        if (homeLifeAndSpecial.getContentsLifeList().size() == 0 &&
                homeLifeAndSpecial.getContentsSpecialLifeList().size() == 0) {
            ll_life_post.setVisibility(View.GONE);
            return;
        } else {
            if (homeLifeAndSpecial.getContentsLifeList().size() > 0 &&
                    homeLifeAndSpecial.getContentsSpecialLifeList().size() > 0) {
                line_life_post.setVisibility(View.VISIBLE);
            } else {
                line_life_post.setVisibility(View.GONE);
            }
            ll_life_post.setVisibility(View.VISIBLE);
        }

        tv_life_post_title.setText(homeLifeAndSpecial.getLifeTitle());
        tv_life_post_desc.setText(homeLifeAndSpecial.getLifeDesc());
        // Asks the main screen to switch to tab index 2 through an event instead of starting an
        // activity.
        tv_life_post_more.setOnClickListener(view -> EventBus.getDefault()
                .post(new EventBusMsgBase<>(EventBusMsgType.event_switch_main_tab, 2)));


        if (homeLifeAndSpecial.getContentsSpecialLifeList().size() == 0) {
            ll_thematic_content.setVisibility(View.GONE);
        } else {
            ll_thematic_content.setVisibility(View.VISIBLE);
            // The adapter and layout manager are set up on the first bind; later refreshes only
            // replace its data.
            if (thematicLifePostAdapter == null) {
                rv_thematic_content.setNestedScrollingEnabled(false);
                rv_thematic_content.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                thematicLifePostAdapter = new LifePostAdapter(R.layout.item_life_post, homeLifeAndSpecial.getContentsSpecialLifeList());
                rv_thematic_content.setAdapter(thematicLifePostAdapter);
            } else {
                thematicLifePostAdapter.setNewData(homeLifeAndSpecial.getContentsSpecialLifeList());
                thematicLifePostAdapter.notifyDataSetChanged();
            }
            // The listener is set again on each bind so it reads the newest list; 1 is passed for
            // thematic items and 0 for regular ones.
            thematicLifePostAdapter.setOnItemClickListener((adapter, view, position) -> {
                ContentDetailActivity.start(getActivity(), 1, homeLifeAndSpecial.getContentsSpecialLifeList().get(position).getContentId());
            });
        }

        if (homeLifeAndSpecial.getContentsLifeList().size() == 0) {
            ll_the_talent_test.setVisibility(View.GONE);
        } else {
            ll_the_talent_test.setVisibility(View.VISIBLE);

            if (theTalentLifePostAdapter == null) {
                rv_the_talent_test.setNestedScrollingEnabled(false);
                rv_the_talent_test.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                theTalentLifePostAdapter = new LifePostAdapter(R.layout.item_life_post, homeLifeAndSpecial.getContentsLifeList());
                rv_the_talent_test.setAdapter(theTalentLifePostAdapter);
            } else {
                theTalentLifePostAdapter.setNewData(homeLifeAndSpecial.getContentsLifeList());
                theTalentLifePostAdapter.notifyDataSetChanged();
            }
            theTalentLifePostAdapter.setOnItemClickListener((adapter, view, position) -> {
                ContentDetailActivity.start(getActivity(), 0, homeLifeAndSpecial.getContentsLifeList().get(position).getContentId());
            });
        }
    }

    private void bindSelectGoodsView(HomeCateBean homeCateBean) {
        // Visibility is decided on the unfiltered view list; the filter below then drops
        // categories whose goods list is empty.
        if (homeCateBean.getViewList().size() == 0) {
            ll_select_goods.setVisibility(View.GONE);
        } else {
            ll_select_goods.setVisibility(View.VISIBLE);
            tv_selected_goods_title.setText(homeCateBean.getTitle());
            tv_selected_goods_desc.setText(homeCateBean.getDesc());
            ArrayList<HomeCateDetailBean> selectedGoodsList = new ArrayList<>();
            for (HomeCateDetailBean homeCateDetailBean : homeCateBean.getViewList()) {
                if (homeCateDetailBean.getGoodsList().size() > 0) {
                    selectedGoodsList.add(homeCateDetailBean);
                }
            }
            // Created once; later binds hand the new filtered list to the existing adapter.
            if (selectedGoodsAdapter == null) {
                rv_selected_goods_list.setNestedScrollingEnabled(false);
                rv_selected_goods_list.setLayoutManager(new LinearLayoutManager(mContext));
                selectedGoodsAdapter = new SelectedGoodsAdapter(mContext, selectedGoodsList);
                rv_selected_goods_list.setAdapter(selectedGoodsAdapter);
            } else {
                selectedGoodsAdapter.setSelectedGoodsList(selectedGoodsList);
                selectedGoodsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void bindChooseForYouView(HomeChooseForYou homeChooseForYou) {
        tv_choose_for_you_title.setText(homeChooseForYou.getTitle());
        tv_choose_for_you_desc.setText(homeChooseForYou.getDesc());
        // On load-more the same accumulated list is passed back and the whole grid is redrawn.
        if (homeChooseForYouGoodsAdapter == null) {
            rv_choose_for_you.setNestedScrollingEnabled(false);
            rv_choose_for_you.setLayoutManager(new GridLayoutManager(getContext(), 2));
            homeChooseForYouGoodsAdapter = new HomeChooseForYouGoodsAdapter(getContext(), homeChooseForYou.getGoods().getGoodsList());
            rv_choose_for_you.setAdapter(homeChooseForYouGoodsAdapter);
        } else {
            homeChooseForYouGoodsAdapter.setHomeChooseForYouGoodsList(homeChooseForYou.getGoods().getGoodsList());
            homeChooseForYouGoodsAdapter.notifyDataSetChanged();
        }

        // Sends the item's current collect status with collect type 1; the response is routed to
        // notifyCollectStatus, which flips the status locally.
        homeChooseForYouGoodsAdapter.setOnHomeChooseForYouAdapterClickListener((goodsId, collectStatus, position) -> {
            // Stored so the response handler knows which item to flip.
            goodsPosition = position;
            HashMap params = new HashMap<>();
            params.put("collectStatus", collectStatus);
            params.put("objectId", goodsId);
            params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
            params.put("collectType", 1);
            ApiMethod.updateCollect(this, params, "updateCollect");
        });
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // Every response closes both the refresh header and the load-more footer, whichever
        // request it belongs to.
        if (smart_layout != null) {
            smart_layout.finishRefresh();
            smart_layout.finishLoadMore();
        }
        Logger.d(baseResponse);
        // Data is re-serialised to JSON and parsed into a typed bean; choose-for-you instead casts
        // getData directly.
        String json = GsonUtil.objToJson(baseResponse.getData());
        switch (baseResponse.getApiName()) {
            case "listAppDiscount":
                // 生活帖
                HomeLifeAndSpecial homeLifeAndSpecial = JSONParseUtils.parse(json, HomeLifeAndSpecial.class);
                bindLifePostView(homeLifeAndSpecial);
                break;
            case "listHomeCategoryActivity":
                // 精选商品
                HomeCateBean homeCateBean = JSONParseUtils.parse(json, HomeCateBean.class);
                bindSelectGoodsView(homeCateBean);
                break;
            case "get_home_choose_for_you_goods_list":
                // 为你精选
                encodeHomeHomeChooseForYouData(baseResponse);
                break;
            case "homePage":
                HomeInfoBean homeInfoBean = JSONParseUtils.parse(json, HomeInfoBean.class);
                bindTopInfo(homeInfoBean);
                break;
            case "updateCollect":
                notifyCollectStatus();
                break;
            case "listHomePageNewMemberGoods":
                //新手会员
                HomeNewVipBean homeNewVipBean = JSONParseUtils.parse(json, HomeNewVipBean.class);
                bindNewVip(homeNewVipBean);
                break;
            default:
                break;
        }
    }

    private void notifyCollectStatus() {
        int status;
        // Flips the local status at goodsPosition, 0 to 1 and any other value to 0, picks the
        // toast from the new status, and redraws only that item.
        if (homeChooseForYou.getGoods().getGoodsList().get(goodsPosition).getCollectStatus() == 0) {
            status = 1;
        } else {
            status = 0;
        }
        if (status == 1) {
            ToastUtils.showShort("已移出心愿单");
        } else {
            ToastUtils.showShort("已加入心愿单");
        }
        homeChooseForYou.getGoods().getGoodsList().get(goodsPosition).setCollectStatus(status);
        homeChooseForYouGoodsAdapter.notifyItemChanged(goodsPosition);
    }

    /**
     * Page 1 replaces the cache; later pages update title and description and append goods to the
     * cached list. The local variable shadows the field, so this. marks the cache.
     */
    private void encodeHomeHomeChooseForYouData(BaseResponse baseResponse) {
        HomeChooseForYou homeChooseForYou = (HomeChooseForYou) baseResponse.getData();
        if (chooseForYouPage == 1) {
            this.homeChooseForYou = homeChooseForYou;
        } else {
            this.homeChooseForYou.setTitle(homeChooseForYou.getTitle());
            this.homeChooseForYou.setDesc(homeChooseForYou.getDesc());
            this.homeChooseForYou.getGoods().getGoodsList().addAll(homeChooseForYou.getGoods().getGoodsList());
        }
        // The size check uses the new page alone: page 1 returning 20 moves to page 2, and page 2
        // returning 7 sets isLoadMore false.
        if (homeChooseForYou.getGoods().getGoodsList().size() == chooseForYouPageSize) {
            chooseForYouPage++;
            isLoadMore = true;
        } else {
            isLoadMore = false;
        }
        bindChooseForYouView(this.homeChooseForYou);
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        // Closes the header and footer even on a business error so the spinner does not stay open;
        // no section is changed.
        if (smart_layout != null) {
            smart_layout.finishRefresh();
            smart_layout.finishLoadMore();
        }
        Logger.d(baseResponse);
    }

    @Override
    public void onNetError(String msg) {
        // Same closing as onBizError, for a network failure.
        if (smart_layout != null) {
            smart_layout.finishRefresh();
            smart_layout.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectEvent(UpdateCollectEvent updateCollectEvent) {
        // equals is called on this id, so the event must carry a non-null goods id.
        String goodsId = updateCollectEvent.getGoodId();
        int status = updateCollectEvent.getStatus();
        // Keeps collect status in step with changes made on other screens. Every item with the
        // same goods id is updated. Nothing is done before the choose-for-you list has loaded.
        if (homeChooseForYou == null) {
            return;
        }
        for (int i = 0; i < homeChooseForYou.getGoods().getGoodsList().size(); i++) {
            if (goodsId.equals(homeChooseForYou.getGoods().getGoodsList().get(i).getGoodsId())) {
                homeChooseForYou.getGoods().getGoodsList().get(i).setCollectStatus(status);
                // Index i in the cached list is used as the adapter position; this list is the one
                // passed to the adapter in bindChooseForYouView.
                homeChooseForYouGoodsAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void doNext(long number) {
        remainTime = remainTime - 1000;
        refreshValid(remainTime);
    }
}
