/*
 * Shows a landscape carousel: a horizontal strip of up to five activities above a ViewPager of
 * article pages for the selected activity, with a blurred copy of the settled page's cover as the
 * background. initViews reads the arguments, builds views and listeners, then requests the
 * activity list. The reply to that request selects the first activity and requests its articles,
 * and the article reply fills the pager. Because onNext appends articles, every path that starts a
 * new article request first replaces articleBeanList with an empty list. The field type, 0 or 1,
 * picks the request category and the corner icon, and is handed to the pager adapter.
 */
package com.jalleza.fcj.ui.landscape;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.landscape.adapter.AdapterHorActivity;
import com.jalleza.fcj.ui.landscape.adapter.AdapterHorSubject;
import com.jalleza.fcj.ui.landscape.bean.HorActivityArticleBean;
import com.jalleza.fcj.ui.landscape.bean.HorActivityBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.utils.transformer.ZoomOutPageTransformer;
import com.jalleza.fcj.widget.scrollIndicator.ScrollingPagerIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//专题横屏
public class FragmentSubjectLandscape extends BaseFragment {

    @BindView(R.id.iv_corner_tag)
    ImageView iv_corner_tag;
    @BindView(R.id.rv_activity)
    RecyclerView rv_activity;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.layout_vp)
    LinearLayout layout_vp;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    @BindView(R.id.pager_indicator)
    ScrollingPagerIndicator pager_indicator;

    private List<HorActivityBean> horActivityList;
    private AdapterHorActivity mAdapterHorActivity;
    private AdapterHorSubject mAdapterHorSubject;
    private ArrayList<HorActivityArticleBean> articleBeanList = new ArrayList<>();

    /**
     * type comes from the "TYPE" argument and orientation from "ORIENTATION", which reads 0 when
     * the one-argument factory was used.
     */
    private int type, orientation;

    public static FragmentSubjectLandscape newInstance(int type, int orientation) {
        FragmentSubjectLandscape fragment = new FragmentSubjectLandscape();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putInt("ORIENTATION", orientation);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves ORIENTATION unset, so initViews reads 0, which is
     * ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE and therefore shows the back arrow.
     */
    public static FragmentSubjectLandscape newInstance(int type) {
        FragmentSubjectLandscape fragment = new FragmentSubjectLandscape();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_landscape;
    }


    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The list must exist before initView, because initRv hands this same instance to the
        // activity adapter; initListener then needs that adapter, and the request goes out last.
        horActivityList = new ArrayList<>();
        type = getArguments().getInt("TYPE");
        orientation = getArguments().getInt("ORIENTATION", 0);
        initView();
        initListener();
        initReq();
    }

    @Override
    public void initTopBar() {
    }

    private void initView() {
        initRv();
        setViewPagerMargin();
        // Any value other than portrait, including the default 0, shows the back arrow.
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            iv_back.setVisibility(View.VISIBLE);
        } else {
            iv_back.setVisibility(View.GONE);
        }

    }

    private void initRv() {
        rv_activity.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapterHorActivity = new AdapterHorActivity(R.layout.item_hor_activity_text, horActivityList);
        rv_activity.setAdapter(mAdapterHorActivity);
    }

    /**
     * The first call creates the adapter; later calls reuse it. The pager stays hidden behind a
     * loading dialog while it is moved to page 1 and, 200 ms later, back to page 0, so it
     * reappears at the start of the new list. limit is the article count, so every page is kept
     * alive off screen.
     */
    private void initViewPager(int limit) {
        if (mAdapterHorSubject == null) {
            mAdapterHorSubject = new AdapterHorSubject(getChildFragmentManager(), articleBeanList, type);
            viewPager.setAdapter(mAdapterHorSubject);
            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        } else {
            showLoadingDialog();
            viewPager.setVisibility(View.INVISIBLE);
            mAdapterHorSubject.setData(articleBeanList);
            viewPager.setCurrentItem(1, false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(0, false);
                    viewPager.setVisibility(View.VISIBLE);
                    hiddenLoadingView();
                }
            }, 200);
        }
        viewPager.setOffscreenPageLimit(limit);
    }

    private void setViewPagerMargin() {
        // The cast requires the pager's parent to be a LinearLayout. Both side margins are 142 dp,
        // which matches the tap zones in the touch listener. The height is 57% of the shorter
        // screen side: on a 1920x1080 screen that is 1080 × 0.57 = 615.6, truncated to 615 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        int marginPx = SizeUtils.dp2px(142);
        params.setMargins(marginPx, 0, marginPx, 0);
        params.height = (int) ((ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight() ? ScreenUtils.getScreenHeight() : ScreenUtils.getScreenWidth()) * 0.57F);
        viewPager.setLayoutParams(params);
    }

    /**
     * Only values 1 and 0 change the icon; any other type leaves the current image in place.
     */
    private void bindCornerTag() {
        if (type == 1) {
            iv_corner_tag.setImageResource(R.drawable.ic_evaluation_corner_hor);
        } else if (type == 0) {
            iv_corner_tag.setImageResource(R.drawable.ic_subject_corner_hor);
        }
    }

    /**
     * Out-of-range positions, such as any position while the list is empty, return without
     * touching the background or the indicator. Otherwise the cover is blurred at scale 1 with
     * radius 10 and set as the background, and the indicator is reattached showing seven dots.
     */
    private void bindData(int position) {
        if (position < 0 || position >= articleBeanList.size()) {
            return;
        }
        ImageLoaderUtils.getGlideManager()
                .asBitmap()
                .load(BuildConfig.PIC_BASE_URL + articleBeanList.get(position).getCover())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        resource = ImageUtils.fastBlur(resource, 1, 10);
                        BitmapDrawable blurBitmap = new BitmapDrawable(resource);
                        iv_bg.setBackground(blurBitmap);
                    }
                });
        pager_indicator.attachToPager(viewPager);
        pager_indicator.setVisibleDotCount(7);
        pager_indicator.setCurrentPosition(position);
    }

    /**
     * Exactly one bean is marked selected; a pos outside the list clears every selection.
     */
    private void setSelectPos(int pos) {
        for (int i = 0; i < horActivityList.size(); i++) {
            HorActivityBean bean = horActivityList.get(i);
            if (i == pos) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
    }

    /**
     * Touch state for layout_vp: the last pointer position, plus the distance moved since
     * ACTION_DOWN summed separately on each axis.
     */
    private float downX, downY, moveX, moveY;

    private void initListener() {
        mAdapterHorActivity.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the activity that is already selected, or a position past the list, does
                // nothing, so the articles are not fetched again.
                if (horActivityList.size() > position && !horActivityList.get(position).isSelect()) {
                    setSelectPos(position);
                    mAdapterHorActivity.setNewData(horActivityList);
                    articleBeanList = new ArrayList<>();
                    reqArticleList(horActivityList.get(position).getActivityInfoId());
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    ((HorSubjectActivity) getActivity()).onBackPressedSupport();
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Takes the left-most visible page index from onPageScrolled; once scrolling goes
            // idle, that index is the settled page that bindData receives.
            int pos;

            @Override
            public void onPageScrolled(int position, float v, int i1) {
                pos = position;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE: {
                        bindData(pos);
                        break;
                    }
                    case ViewPager.SCROLL_STATE_DRAGGING: {

                        break;
                    }
                    case ViewPager.SCROLL_STATE_SETTLING: {

                        break;
                    }
                }
            }
        });
        iv_corner_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches type between 0 and 1, empties the articles and reloads the activity
                // list for the new category. Any other type value stays unchanged, but the reload
                // still happens.
                if (type == 1) {
                    type = 0;
                } else if (type == 0) {
                    type = 1;
                }
                articleBeanList = new ArrayList<>();
                initReq();
                bindCornerTag();
            }
        });
        // Each MOVE adds its absolute step to the running totals. On UP, a total above 20 px on
        // either axis counts as a drag and returns false. Otherwise, a tap inside the left or
        // right 142 dp band changes page; ViewPager clamps the target index to the valid range.
        // For example, at density 3 the band is 426 px, so on a 1920 px screen a tap at x=100 goes
        // back and one at x=1600 goes forward (1600 ≥ 1494).
        layout_vp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        moveX = 0;
                        moveY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX += (Math.abs(event.getX() - downX));
                        moveY += (Math.abs(event.getY() - downY));
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // a tap on the left or right margin pages back or forward
                        if (Math.abs(moveX) > 20 || Math.abs(moveY) > 20) {
                            return false;
                        }
                        if (event.getX() <= SizeUtils.dp2px(142)) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                        }
                        if (event.getX() >= ScreenUtils.getScreenWidth() - SizeUtils.dp2px(142)) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                        }
                }
                // Every other event is consumed, so the layout keeps receiving the events of the
                // gesture.
                return true;
            }
        });
    }

    private void initReq() {
        reqActivityInfo();
    }


    private void bindHorActivity() {
        mAdapterHorActivity.setNewData(horActivityList);
    }

    private void reqActivityInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // A type other than 0 or 1 sends the request with no category.
        if (type == 1) {
            map.put("category", 1);
        } else if (type == 0) {
            map.put("category", 0);
        }
        ApiMethod.listHorizontalActivity(this, map, "listHorizontalActivity");
    }

    /**
     * Asks for up to 100 articles in one request; the pager is sized from whatever comes back.
     */
    private void reqArticleList(int activityInfoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityInfoId", activityInfoId);
        map.put("page", page);
        map.put("pageSize", 100);
        ApiMethod.listHorizontalActivityView(this, map, "listHorizontalActivityView");
    }


    /**
     * Dispatches on the API name tag that each request passed to ApiMethod.
     */
    @Override
    public void onNext(BaseResponse model) {
        Logger.d(model);
        String dataStr = GsonUtil.objToJson(model.getData());
        switch (model.getApiName()) {
            case "listHorizontalActivityView": {
                BasePageBean pageBean = JSONParseUtils.parse(dataStr, BasePageBean.class);
                // Appends to the current list rather than replacing it, which is why callers reset
                // the list before each request.
                articleBeanList.addAll(JSONParseUtils.parseList(pageBean.getList().toString(), HorActivityArticleBean.class));
                initViewPager(articleBeanList.size());
                break;
            }
            case "listHorizontalActivity": {
                // The first entry is selected and its articles requested before the list is cut to
                // five, and it stays inside the first five, so its selection survives the cut.
                horActivityList = JSONParseUtils.parseList(dataStr, HorActivityBean.class);
                if (horActivityList != null) {
                    if (horActivityList.size() != 0) {
                        horActivityList.get(0).setSelect(true);
                        reqArticleList(horActivityList.get(0).getActivityInfoId());
                    }
                    if (horActivityList.size() > 5) {
                        horActivityList = horActivityList.subList(0, 5);
                    }
                    bindHorActivity();
                }
                break;
            }
        }
    }

    @Override
    public void onBizError(BaseResponse model) {
        Logger.d(model);
        ToastUtils.showShort(model.getMessage());
    }

    public int getType() {
        return type;
    }
}
