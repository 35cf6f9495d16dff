/*
 * Shows a drilled-down category tab: a two-column staggered goods grid whose header holds a
 * banner, a horizontal row of child categories, a horizontal topic strip with a scroll progress
 * bar, and a sort bar. initViews sends three requests through ApiMethod, with this fragment as the
 * callback: a goods page, the category tree with its operation slots, and related topics. onNext
 * sends each response to its bind step by the api name it carries. Sorting and paging share
 * searchType and otherGoodsPage, which every goods request reads. Refresh and load-more state goes
 * to the enclosing screen over LiveDataBus channels, not through return values.
 */
package com.jalleza.fcj.ui.home.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.lannetra.personal.ui.ContentListActivity;
import com.lannetra.personal.view.ScreenUtils;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.home.adapter.AdapterGoods;
import com.jalleza.fcj.ui.home.home.adapter.AdapterMainLifePost;
import com.jalleza.fcj.ui.home.home.adapter.AdapterOtherSecondCate;
import com.jalleza.fcj.ui.home.home.bean.OtherCateBannerBean;
import com.jalleza.fcj.ui.home.home.bean.OtherCateDetailBean;
import com.jalleza.fcj.ui.home.home.bean.OtherCateGoodsBean;
import com.jalleza.fcj.ui.home.home.bean.OtherCateSubjectBean;
import com.jalleza.fcj.ui.sort.CategoryDetailActivity;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.FcjIndicator;
import com.jalleza.fcj.widget.decoration.SimplePaddingDecorationHor;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页 - 分类tab - 下钻
 */
public class HomeOtherCategoryFragment extends BaseFragment {

    /**
     * Values 0 to 2 are sent to the server as orderByClauseType; for DEFAULT_DES reqGoods leaves
     * that key out of the request.
     */
    private static final int PRICE_DES = 0;//价格降序
    private static final int PRICE_ASC = 1;//价格升序
    private static final int SALES_DES = 2;//销量降序
    private static final int DEFAULT_DES = 3;//综合排序

    //下钻分类参数
    private int catId;//分类id
    /**
     * Starts empty so the child-category adapter can be built before the category response
     * arrives; bindHeaderView swaps in the response's children, and item clicks index whichever
     * list this holds.
     */
    private List<OtherCateDetailBean> childList = new ArrayList<>();//子分类

    //商品参数
    private List<OtherCateGoodsBean> mOtherGoodsList;
    /**
     * Header and goods grid adapter; its data list is what mOtherGoodsList is reassigned to after
     * each goods response.
     */
    private AdapterGoods mAdapterGoods;
    /**
     * Page number, starting at 1; initReq and every sort click reset it to 1, loadMore advances
     * it, and loadMoreFailed steps it back.
     */
    private Integer otherGoodsPage;//请求页数
    /**
     * Set to 10 by initReq and never changed afterwards.
     */
    private Integer otherGoodsPageSize;//请求页大小
    private int searchType = DEFAULT_DES;//搜索方式
    /**
     * Goods position whose collect button was tapped; the updateCollect response carries no
     * position, so case 3 of onNext reads this to know which item to flip.
     */
    private int curGoodsPos;//当前请求商品的item位置
    /**
     * Mirrors hasNextPage: cleared when any page reports no next page, set again when page 1
     * reports one.
     */
    private boolean isLoadMore;
    /**
     * True only between loadMore and the next goods response or failure; loadMoreFailed acts only
     * while it is set, so a failure from another request does not roll the page back.
     */
    private boolean isLoadingMore;//上拉加载请求进行中

    /**
     * Counts successes and errors alike since the last refresh; refreshComplete reports the
     * refresh as done only when it equals 3, the number of requests initReq sends.
     */
    private int reqCount = 0;//请求结果数量
    /**
     * Value that doChange publishes; starts true.
     */
    private boolean isTop = true;//是否在顶部

    /**
     * Filled in by the view binding from R.id.rv_home; it holds the header and the goods grid.
     */
    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    /**
     * Null until a category response arrives; bindHeaderView and the banner click listener read
     * it.
     */
    private OtherCateDetailBean mOtherCateDetailBean;//下钻分类请求结果Bean
    /**
     * Replaced on every listAppLife response; bindSubject checks it for null before use.
     */
    private OtherCateSubjectBean mOtherCateSubjectBean;//下钻相关专题请求结果Bean

    private View headerView;
    /**
     * Bar under the topic strip; bindSubject sets its starting value and the strip's scroll
     * listener updates it.
     */
    QMUIProgressBar subjectProgressView;
    private Banner banner;
    private LinearLayout layout_price_sort, layout_sort, layout_subject;
    private RecyclerView rv_category, rv_subject;
    private TextView tv_sales_sort, tv_default_sort, tv_price_sort, tv_title, tv_desc;
    private ImageView iv_arrow;
    private FcjIndicator fcj_indicator;

    /**
     * Adapter for the horizontal child-category row inside the header.
     */
    private AdapterOtherSecondCate mAdapterOtherSecondCate;
    private AdapterMainLifePost subjectAdapter, testAdapter;

    /**
     * Stores the id in the arguments bundle under "CAT_ID", where initViews reads it back, so it
     * is restored when the fragment is re-created from its arguments.
     */
    public static HomeOtherCategoryFragment newInstance(int catId) {
        HomeOtherCategoryFragment fragment = new HomeOtherCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CAT_ID", catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    //里层滑动改变外层刷新状态
    public void doChange() {
        // Posts isTop on the "fragment_main_menu_scroll_top" channel, so a listener elsewhere can
        // set its refresh state from this inner scroll position.
        LiveDataBus.get().with("fragment_main_menu_scroll_top", Boolean.class).postValue(isTop);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_category;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        InitSmartLayout();

        mOtherGoodsList = new ArrayList<>();
        // Must be set before initReq, because every request map starts with categoryId.
        catId = getArguments().getInt("CAT_ID");
        // The requests go out before the views are built; their results are applied later in
        // onNext.
        initReq();
        // Must run before initListener, which attaches listeners to header views and to
        // mAdapterGoods, both created here.
        initRv();
        initListener();
        // Runs the default-sort click handler, which styles the sort bar through bindArrow and
        // sends another page-1 goods request; it must follow initListener, or the click would find
        // no handler.
        tv_default_sort.performClick();
    }

    private void initReq() {
        otherGoodsPage = 1;
        otherGoodsPageSize = 10;
        isLoadMore = true;
        reqGoods();
        reqCategory();
        reqSubject();
    }

    private void initRv() {
        subjectAdapter = new AdapterMainLifePost();
        testAdapter = new AdapterMainLifePost();

        rvHome.setNestedScrollingEnabled(false);
        // The adapter must exist before initHeaderView, which adds the header to it; it starts on
        // mOtherGoodsList and is later given new lists through setNewData.
        mAdapterGoods = new AdapterGoods(R.layout.item_other_category_goods, mOtherGoodsList);
        // Two vertical columns, with items of differing heights packed into staggered columns.
        rvHome.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        initHeaderView();
        rvHome.setAdapter(mAdapterGoods);

    }

    private void initHeaderView() {
        // Inflated with no parent because it is handed to the adapter as a header, and the adapter
        // attaches it.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_other_category_header, null);

        subjectProgressView = headerView.findViewById(R.id.progress_test);
        banner = headerView.findViewById(R.id.banner);

        headerView.findViewById(R.id.tv_subject_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ContentListActivity.class);
                intent.putExtra("page_type", 1235);
                ActivityUtils.startActivity(intent);
            }
        });

        rv_category = headerView.findViewById(R.id.rv_category);
        rv_subject = headerView.findViewById(R.id.rv_subject);
        layout_price_sort = headerView.findViewById(R.id.layout_price_sort);
        layout_sort = headerView.findViewById(R.id.layout_sort);
        tv_sales_sort = headerView.findViewById(R.id.tv_sales_sort);
        tv_default_sort = headerView.findViewById(R.id.tv_default_sort);
        tv_price_sort = headerView.findViewById(R.id.tv_price_sort);
        tv_title= headerView.findViewById(R.id.tv_title);
        tv_desc= headerView.findViewById(R.id.tv_desc);
        layout_subject = headerView.findViewById(R.id.layout_subject);
        iv_arrow = headerView.findViewById(R.id.iv_arrow);
        fcj_indicator = headerView.findViewById(R.id.fcj_indicator);


        rv_category.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Built on the still-empty childList; bindHeaderView later swaps in the response's
        // children.
        mAdapterOtherSecondCate = new AdapterOtherSecondCate(R.layout.item_other_second_cate, childList);
        rv_category.setAdapter(mAdapterOtherSecondCate);

        // From here the header takes the first adapter position ahead of the goods, which is why
        // case 3 of onNext adds getHeaderLayoutCount to a goods position.
        mAdapterGoods.addHeaderView(headerView);

    }

    private void bindHeaderView() {

        // When the response has no children, the row's visibility is left alone and childList
        // keeps its earlier contents.
        if (mOtherCateDetailBean.getChildren().size() != 0) {
            rv_category.setVisibility(View.VISIBLE);
            childList = mOtherCateDetailBean.getChildren();
            mAdapterOtherSecondCate.setNewData(childList);
        }
        // Set again on each category response, replacing the previous listener; the size check
        // ignores taps past the end of childList.
        mAdapterOtherSecondCate.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (childList.size() > position) {
                    OtherCateDetailBean bean = childList.get(position);
                    CategoryDetailActivity.launch(getActivity(), bean.getCategoryId(), bean.getName());

                }
            }
        });
    }

    /**
     * Clears the response counter so refreshComplete can report done after the three new
     * responses, then reruns initReq, which also puts goods paging back on page 1.
     */
    public void refresh() {
        page = 1;
        reqCount = 0;
        initReq();
    }

    /**
     * Advances the page before sending; if the request fails, loadMoreFailed undoes this so the
     * next call asks for the same page again.
     */
    public void loadMore() {
        otherGoodsPage = otherGoodsPage+1;
        isLoadingMore = true;
        reqGoods();
    }

    /**
     * Horizontal scroll distance of the topic strip, summed from each onScrolled dx.
     */
    float endX= 0;
    private void bindSubject() {
        // With no topic object, or one with no children, the topic section is left as it was.
        if (mOtherCateSubjectBean != null && mOtherCateSubjectBean.getChildren().size() != 0) {
            layout_subject.setVisibility(View.VISIBLE);
            tv_title.setText(mOtherCateSubjectBean.getTitle());
            tv_desc.setText(mOtherCateSubjectBean.getSummary());


            rv_subject.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The count check stops repeated topic responses from stacking extra spacing
            // decorations on the same list.
            if (rv_subject.getItemDecorationCount() == 0) {
                rv_subject.addItemDecoration(new SimplePaddingDecorationHor(mContext, R.dimen.divider_height_8));
            }
            rv_subject.setAdapter(subjectAdapter);
            subjectAdapter.setNewData(mOtherCateSubjectBean.getChildren());

            // Before any scroll, the bar's maximum is the child count and its value is 15; the
            // first scroll switches the maximum to 100 and the value to a percentage.
            subjectProgressView.setMaxValue(mOtherCateSubjectBean.getChildren().size());
            subjectProgressView.setProgress(15);
            rv_subject.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Distance at which the strip counts as fully scrolled: content width plus ten
                    // density-scaled pixels plus 5, minus screen width. Example: range 2000,
                    // density 3 and screen 1080 give 2000 + 30 + 5 - 1080 = 955.
                    float totalValue = rv_subject.computeHorizontalScrollRange()+ScreenUtils.getScreenDensity()*10 + 5- ScreenUtils.getScreenWidth(getActivity());

                    endX += dx;

                    //进度，最小显示15
                    float scrolledFraction = endX / totalValue;
                    subjectProgressView.setMaxValue(100);
                    // With endX 477.5 and a total of 955 the fraction is 0.5, so the progress is
                    // 50; any value under 15, including the start, is raised to 15.
                    int progress = (int) (scrolledFraction*100);
                    if (progress < 15) {
                        progress = 15;
                    }
                    subjectProgressView.setProgress(progress);
                }
            });


            subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores taps whose position lies past the current children list.
                    if (mOtherCateSubjectBean.getChildren().size() > position) {
                        // The detail screen is opened with the child's content id.
                        ContentDetailActivity.start(getActivity(), 0, mOtherCateSubjectBean.getChildren().get(position).getContentId().intValue());
                    }
                }
            });
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void recyclerOnDestroy() {

    }

    private void initListener() {
        // Price sorting toggles: from PRICE_DES it goes to PRICE_ASC, and from any other type,
        // including default or sales, it starts at PRICE_DES.
        layout_price_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchType == PRICE_DES) {
                    searchType = PRICE_ASC;
                } else {
                    searchType = PRICE_DES;
                }
                // Each sort change restarts at page 1, so onNext replaces the grid rather than
                // appending to it.
                otherGoodsPage=1;
                reqGoods();
                bindArrow();
            }
        });
        // Sales and default only set their own type; tapping the active one again still requests
        // page 1 again and redraws the bar.
        tv_sales_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchType!=SALES_DES) {
                    searchType = SALES_DES;
                }
                otherGoodsPage=1;
                reqGoods();
                bindArrow();
            }
        });
        tv_default_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchType!=DEFAULT_DES) {
                    searchType = DEFAULT_DES;
                }

                otherGoodsPage=1;
                reqGoods();
                bindArrow();
            }
        });

        mAdapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the goods list it indexes.
                if (mOtherGoodsList.size() > position) {
                    GoodsDetailActivity.start(getActivity(), mOtherGoodsList.get(position).getGoodsId());
                }
            }
        });

        mAdapterGoods.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_choose_for_you_collect:
                        // Both child actions run only when checkLoginStatus returns true.
                        if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                            if (mOtherGoodsList.size() > position) {
                                curGoodsPos = position;
                                // Asks for the opposite of the current status, so 0 becomes 1 and
                                // any other value becomes 0; the position is kept for when the
                                // response arrives.
                                int collectStatus = (mOtherGoodsList.get(position).getCollectStatus() == 0) ? 1 : 0;
                                toggleCollect(collectStatus, mOtherGoodsList.get(position).getGoodsId(), 1);
                            }
                        }
                        break;
                    case R.id.tv_general_user_vip_price:
                        if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                            BizUtils.gotoMemberClub(getActivity());
                        }
                        break;
                    default:
                }
            }
        });

        // Banner positions map one to one onto the category response's operation slots; each
        // slot's skip type and content decide where BizUtils navigates.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (mOtherCateDetailBean.getCategoryOperations().size() > position) {
                    OtherCateBannerBean bean = mOtherCateDetailBean.getCategoryOperations().get(position);
                    BizUtils.jumpToTarget(getActivity(), bean.getSkipType(), bean.getSkipContent(),"");
                }
            }
        });
    }

    /**
     * Gives the active sort label the highlight color and the other two the plain color; the arrow
     * points down or up for the two price orders and shows the neutral icon for the others.
     */
    private void bindArrow() {
        if (searchType == PRICE_DES) {
            iv_arrow.setImageResource(R.drawable.ic_red_down);
            tv_price_sort.setTextColor(getResources().getColor(R.color.color_ca3232));
            tv_sales_sort.setTextColor(getResources().getColor(R.color.color_3e));
            tv_default_sort.setTextColor(getResources().getColor(R.color.color_3e));
        } else if (searchType == PRICE_ASC) {
            iv_arrow.setImageResource(R.drawable.ic_red_up);
            tv_price_sort.setTextColor(getResources().getColor(R.color.color_ca3232));
            tv_sales_sort.setTextColor(getResources().getColor(R.color.color_3e));
            tv_default_sort.setTextColor(getResources().getColor(R.color.color_3e));
        } else if (searchType == DEFAULT_DES) {
            tv_default_sort.setTextColor(getResources().getColor(R.color.color_ca3232));
            tv_price_sort.setTextColor(getResources().getColor(R.color.color_3e));
            tv_sales_sort.setTextColor(getResources().getColor(R.color.color_3e));
            iv_arrow.setImageResource(R.drawable.icon_flex_down);

        } else {
            tv_sales_sort.setTextColor(getResources().getColor(R.color.color_ca3232));
            tv_price_sort.setTextColor(getResources().getColor(R.color.color_3e));
            tv_default_sort.setTextColor(getResources().getColor(R.color.color_3e));
            iv_arrow.setImageResource(R.drawable.icon_flex_down);

        }
    }

    /**
     * 下钻分类商品查询
     */
    private void reqGoods() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryId", catId);
        // DEFAULT_DES sends no orderByClauseType key; each of the other three sends its constant,
        // 0 to 2.
        if (searchType != DEFAULT_DES) {
            map.put("orderByClauseType", searchType);
        }

        map.put("page", otherGoodsPage);
        map.put("pageSize", otherGoodsPageSize);
        // The answer arrives later through onNext or an error callback, carrying the api name
        // passed here, which those callbacks switch on.
        ApiMethod.getFirstCategoryGoods(HomeOtherCategoryFragment.this, map, "getFirstCategoryGoods");
    }

    /**
     * 下钻 二级分类,搜索配置，分类运营位 查询
     */
    private void reqCategory() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryId", catId);
        map.put("locationType", 1);
        map.put("type", 0);
        ApiMethod.listGoodsCategoryTreesAndCategoryOperation(HomeOtherCategoryFragment.this, map, "listGoodsCategoryTreesAndCategoryOperation");
    }

    /**
     * 下钻 相关专题查询
     */
    private void reqSubject() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryId", catId);
        ApiMethod.listAppLife(HomeOtherCategoryFragment.this, map, "listAppLife");
    }

    /**
     * 添加 - 收藏
     */
    private void toggleCollect(int collectStatus, String objectId, int collectType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("collectStatus", collectStatus);
        map.put("objectId", objectId);
        // Reads the uid from the stored login info; this is only reached after checkLoginStatus
        // has passed.
        map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        map.put("collectType", collectType);
        ApiMethod.updateCollect(HomeOtherCategoryFragment.this, map, "updateCollect");
    }

    @Override
    public void onNext(BaseResponse response) {
        int apiType;
        reqCount++;
        refreshComplete();
        Logger.d(response);
        String listStr = GsonUtil.objToJson(response.getData());//接口返回的data部分
        String apiName = response.getApiName();
        switch (apiName) {
            //依据收藏类型，跟用户id收藏id判断
            case "updateCollect":
                apiType=3;
                break;
            //相关专题列表查询 定义：二级页面的相关活动部分
            case "listAppLife":
                apiType=2;
                break;
            //下钻分类商品列表查询
            case "getFirstCategoryGoods":
                apiType=0;
                break;
            //搜索配置，分类运营位 定义：app搜索部分
            case "listGoodsCategoryTreesAndCategoryOperation":
                apiType=1;
                break;
            default:
                apiType=-1;
                break;
        }
        switch (apiType) {
            case 0:
                isLoadingMore = false;
                // The goods come as a page object whose list is a raw JsonArray, and each element
                // is converted to OtherCateGoodsBean in turn.
                BasePageBean basePageBean = JSONParseUtils.parse(listStr, BasePageBean.class);
                JsonArray jsonArray = basePageBean.getList();
                List<OtherCateGoodsBean> resultList = new ArrayList<>();
                if (jsonArray.size() != 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        resultList.add(GsonUtil.getGson().fromJson(jsonArray.get(i), OtherCateGoodsBean.class));
                    }
                }
                // Together with the page-1 check below, this leaves isLoadMore equal to
                // hasNextPage after page 1; later pages can only clear it.
                if (!basePageBean.isHasNextPage()) {
                    isLoadMore = false;
                }
                if (otherGoodsPage == 1) {
                    if (basePageBean.isHasNextPage()) {
                        isLoadMore = true;
                    }
                    // The sort bar is hidden when the first page is empty and shown otherwise.
                    if (resultList.size() == 0) {
                        layout_sort.setVisibility(View.GONE);
                    } else {
                        layout_sort.setVisibility(View.VISIBLE);
                    }
                    mAdapterGoods.setNewData(resultList);
                } else {
                    layout_sort.setVisibility(View.VISIBLE);
                    // Later pages are not added at once but appended by a runnable posted to run
                    // 300 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapterGoods.addData(resultList);
                        }
                    }, 300);
                }
                /**
                 * 处理上啦加载
                  */
                mOtherGoodsList = mAdapterGoods.getData();

                // Tells the outer layout that load-more has finished on every goods response, with
                // or without a next page.
                loadMoreComplete();

                break;
            case 1:
                // Only the first element of the category list is used.
                List<OtherCateDetailBean> data = JSONParseUtils.parseList(listStr, OtherCateDetailBean.class);
                if (data != null && data.size() != 0) {
                    mOtherCateDetailBean = data.get(0);
                    bindHeaderView();
                }
                break;
            case 2:
                // bindSubject skips the topic section when this is null or has no children.
                mOtherCateSubjectBean = JSONParseUtils.parse(listStr, OtherCateSubjectBean.class);
                bindSubject();
                break;
            case 3:
                // Depends on curGoodsPos as set when the collect tap was sent.
                OtherCateGoodsBean otherCateGoodsBean = mOtherGoodsList.get(curGoodsPos);
                if (otherCateGoodsBean.getCollectStatus() == 0) {
                    otherCateGoodsBean.setCollectStatus(1);
                    ToastUtils.showShort("已移出心愿单");
                } else {
                    otherCateGoodsBean.setCollectStatus(0);
                    ToastUtils.showShort("已加入心愿单");
                }
                // notifyItemChanged takes an adapter position, so the header count is added; with
                // one header, goods item 2 is adapter position 3.
                mAdapterGoods.notifyItemChanged(curGoodsPos + mAdapterGoods.getHeaderLayoutCount());
                break;
            default:
        }
    }

    @Override
    public void onBizError(BaseResponse baseEntity) {
        // Errors count toward the three responses just as successes do, so a failed request still
        // lets the refresh finish.
        reqCount++;
        refreshComplete();
        Logger.d(baseEntity);
        // Only a failed goods request may undo a load-more page step here.
        if ("getFirstCategoryGoods".equals(baseEntity.getApiName())) {
            loadMoreFailed();
        }
        ToastUtils.showShort(baseEntity.getMessage());

    }

    /**
     * 以下都是上啦加载和下拉刷新的处理
     */
    private void refreshComplete() {
        // Posts true only when exactly three responses have been counted since the last reset, and
        // false at every other count.
        LiveDataBus.get().with("home_smart_refresh_layout", Boolean.class).postValue(reqCount == 3);
    }

    private void loadMoreComplete() {
        // Always posts true.
        LiveDataBus.get().with("home_smart_load_more_layout", Boolean.class).postValue(true);
    }

    private void loadMoreFailed() {
        // Does nothing unless a load-more is in progress, and the page never drops below 1.
        // Example: a failed request for page 3 sets it back to 2, so the next loadMore asks for
        // page 3 again.
        if (isLoadingMore) {
            isLoadingMore = false;
            if (otherGoodsPage > 1) {
                otherGoodsPage = otherGoodsPage - 1;
            }
            loadMoreComplete();
        }
    }

    @Override
    public void onNetError(String errorMsg) {
        // Network errors carry no api name, so loadMoreFailed runs for every one and relies on
        // isLoadingMore to decide whether to act.
        reqCount++;
        refreshComplete();
        loadMoreFailed();
        ToastUtils.showShort(errorMsg);
    }

    private void InitSmartLayout() {

    }
}
