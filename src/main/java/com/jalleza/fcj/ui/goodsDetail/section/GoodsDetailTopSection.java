/*
 * Builds the single top item of a sectioned goods-detail list: media carousel, title, description,
 * price block, membership offers and flash-sale countdown. The owner hands in the goods bean with
 * setGoodsDetail before binding; onBindItemViewHolder reads it, keeps the holder in viewHolder and
 * wires clicks through initListener. The video and picture pagers are shown one at a time, with
 * tagPos recording which one is visible. Switches come from tag clicks, edge drags on either
 * pager, or entities posted on the produce_preview bus channel. User actions go outward only
 * through OnTopChangeListener, and release stops the countdown, frees the video adapter and
 * unregisters the bus observer.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.robot.baselibs.util.ActivityUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.entity.ProductPreviewEntity;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterGoodsPic;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterVideoPlayer;
import com.jalleza.fcj.ui.goodsDetail.bean.CommentBean;
import com.jalleza.fcj.ui.web.Image360Activity;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.countDown.GoodsDetailCountDown;
import com.jalleza.fcj.widget.magicIndicator.CircleNavigatorIndicator;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;
import com.xujiaji.dmlib2.widget.DMSurfaceView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Section with a fixed count of one content item, inflated from layout_goodsdetail_top. All
 * per-goods state lives in these fields rather than in the holder.
 */
public class GoodsDetailTopSection extends StatelessSection {
    /**
     * Goods data read on every bind. While it is null, binding only records the holder and leaves
     * the views as inflated.
     */
    private GoodsDetailInfoBean mGoodsDetailBean;
    private AdapterGoodsPic mAdapterGoodsPic;
    private AdapterVideoPlayer mAdapterVideoPlayer;
    /**
     * The most recently bound holder. The bus observer, pager listeners, delayed runnables and the
     * public volume and like methods all read this field when they run, not a holder captured at
     * registration.
     */
    private ItemViewHolder viewHolder;
    /**
     * 0 while the video pager is shown, 1 while the picture pager is shown. The tag click handlers
     * use it to ignore a click on the mode that is already active.
     */
    private int tagPos = 0;
    private Context mContext;
    private FragmentManager fm;
    private List<CommentBean> listComment;
    private boolean hasVideo = false;
    private OnTopChangeListener mOnTopChangeListener;
    private BaseActivity activity;
    /**
     * Shared by both pager listeners. It is false from the start of a drag until the pager settles
     * or goes idle, so an idle event with it still false means the drag ended without moving to
     * another page.
     */
    private boolean isScrolled = false;
    /**
     * Bus observer, created on the first bind that has data and kept until release. This keeps
     * repeated binds from registering it twice.
     */
    private Observer<ProductPreviewEntity> mPreviewObserver;

    /**
     * The context inflates danmu items and builds indicators, the fragment manager feeds the video
     * adapter, and the activity is passed to the login check before a like.
     */
    public GoodsDetailTopSection(Context context, FragmentManager fragmentManager, BaseActivity baseActivity) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_goodsdetail_top)
                .build());
        activity = baseActivity;
        mContext = context;
        fm = fragmentManager;
    }

    public void setGoodsDetail(GoodsDetailInfoBean bean) {
        // Only stores the bean. The views change on the next bind of this section.
        this.mGoodsDetailBean = bean;
    }

    public void setCommentList(List<CommentBean> listComment) {
        this.listComment = listComment;
    }

    //关闭声音后外部调用
    public void setVolumeOff() {
        // Does nothing when called before any holder has been bound.
        if (viewHolder == null) {
            return;
        }
        if (viewHolder.iv_sound == null) {
            return;
        }
        // The icon and the "off" tag change together because the sound click handler decides from
        // the tag, not the image. No listener callback is fired.
        viewHolder.iv_sound.setImageResource(R.drawable.iv_sound_off);
        viewHolder.iv_sound.setTag("off");
    }

    //开启声音后外部调用
    public void setVolumeOn() {
        if (viewHolder == null) {
            return;
        }
        if (viewHolder.iv_sound == null) {
            return;
        }
        // Mirrors setVolumeOff with the "on" tag, again without notifying the listener, so the
        // next click on the icon switches sound off.
        viewHolder.iv_sound.setImageResource(R.drawable.iv_sound_on);
        viewHolder.iv_sound.setTag("on");
    }

    /**
     * 喜欢成功后回调
     */
    public void likeSuccess() {
        // Re-enables the like icon that the click handler disabled, allowing the next like or
        // unlike. It expects a holder to have been bound already.
        viewHolder.iv_like.setClickable(true);
    }

    @Override
    public int getContentItemsTotal() {
        // Exactly one content row, which this section binds as the whole top area.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Stored before the null check so the external methods can reach the views even when no
        // data has arrived yet.
        viewHolder = (ItemViewHolder) holder;
        if (mGoodsDetailBean == null) {
            return;
        }

        // The 360 button appears only when the bean has surround images. Its click opens
        // Image360Activity with a WEB_URL extra built from the web base address and goodsId; for
        // example, goodsId 42 gives a URL ending in 360preview?goodsId=42.
        viewHolder.iv360.setVisibility(mGoodsDetailBean.getSurroundImgs().isEmpty() ? View.GONE : View.VISIBLE);
        viewHolder.iv360.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityUtils.getTopActivity(), Image360Activity.class);
                intent.putExtra("WEB_URL", RobotBaseApi.WEB_BASE_URL + "360preview?goodsId=" + mGoodsDetailBean.getGoodsId());
                ActivityUtils.startActivity(intent);
            }
        });
        //商品标题
        viewHolder.tv_title.setText(mGoodsDetailBean.getName());
        //商品描述
        viewHolder.tv_desc.setText(mGoodsDetailBean.getBewrite());
        // Members see the VIP price and non-members the normal price. A price that differs across
        // SKUs gets the 起 suffix and goes through resizeSmallMoneyFlag2; a uniform price goes
        // through resizeSmallMoneyFlag, both with factor 0.6. For members, isNewMember only
        // decides whether newVipAlreadySaveView is shown; the price text is the same.
        if (BizUtils.isCurrentUserMember()) {
            if (mGoodsDetailBean.getIsNewMember() == 1) {//新会员商品
                //显示：新会员已省
                viewHolder.newVipAlreadySaveView.setVisibility(View.VISIBLE);
                //显示：会员销售价
                if (!mGoodsDetailBean.isSkuPriceVipSame()) {
                    viewHolder.tv_origin_price.setText(BizUtils.resizeSmallMoneyFlag2("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPriceVip()) + "起", 0.6f));
                } else {
                    viewHolder.tv_origin_price.setText(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPriceVip()), 0.6f));
                }
            } else {
                viewHolder.newVipAlreadySaveView.setVisibility(View.GONE);
                //显示：会员销售价
                if (!mGoodsDetailBean.isSkuPriceVipSame()) {
                    viewHolder.tv_origin_price.setText(BizUtils.resizeSmallMoneyFlag2("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPriceVip()) + "起", 0.6f));
                } else {
                    viewHolder.tv_origin_price.setText(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPriceVip()), 0.6f));
                }
            }
        } else { //普通用户
            viewHolder.newVipAlreadySaveView.setVisibility(View.GONE);
            //显示销售价
            if (!mGoodsDetailBean.isSkuPriceSame()) {
                viewHolder.tv_origin_price.setText(BizUtils.resizeSmallMoneyFlag2("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()) + "起", 0.6f));
            } else {
                viewHolder.tv_origin_price.setText(BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()), 0.6f));
            }
        }
        // When an entity arrives, isPic selects picture mode (tagPos 1, sound hidden) or video
        // mode (tagPos 0, sound shown). getPos then picks the page on both the chosen pager and
        // its indicator.
        if (mPreviewObserver == null) {
            mPreviewObserver = (entity) -> {
                    if (entity.isPic()) {
                        tagPos = 1;
                        viewHolder.iv_sound.setVisibility(View.GONE);
                        viewHolder.tv_pic_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.white));
                        viewHolder.tv_pic_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_main_radius_10));
                        viewHolder.tv_video_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.black));
                        viewHolder.tv_video_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_white_radius_10));
                        viewHolder.view_pager_video.setVisibility(View.GONE);
                        viewHolder.view_pager_pic.setVisibility(View.VISIBLE);
                        viewHolder.indicator_view_video.setVisibility(View.GONE);
                        viewHolder.indicator_view_pic.setVisibility(View.VISIBLE);
                        viewHolder.indicator_view_pic.onPageSelected(entity.getPos());
                        viewHolder.view_pager_pic.setCurrentItem(entity.getPos());
                    } else {
                        tagPos = 0;
                        viewHolder.iv_sound.setVisibility(View.VISIBLE);
                        viewHolder.tv_video_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.white));
                        viewHolder.tv_video_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_main_radius_10));
                        viewHolder.tv_pic_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.black));
                        viewHolder.tv_pic_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_white_radius_10));
                        viewHolder.view_pager_video.setVisibility(View.VISIBLE);
                        viewHolder.view_pager_pic.setVisibility(View.GONE);
                        viewHolder.indicator_view_video.setVisibility(View.VISIBLE);
                        viewHolder.indicator_view_pic.setVisibility(View.GONE);
                        viewHolder.indicator_view_video.onPageSelected(entity.getPos());
                        viewHolder.view_pager_video.setCurrentItem(entity.getPos());
                    }
                };
            // Registered with observeForever, so it is not tied to any lifecycle and stays active
            // until release removes it.
            LiveDataBus.get()
                    .with("produce_preview", ProductPreviewEntity.class)
                    .observeForever(mPreviewObserver);
        }
        // Sound and danmu tags are reset to "off" on every bind, because the click handlers read
        // these tags as their state.
        viewHolder.iv_sound.setTag("off");
        viewHolder.iv_danmu.setTag("off");
        // collectStatus 0 shows the selected like image with tag "on". Any other value shows the
        // unchecked image with "off".
        if (mGoodsDetailBean.getCollectStatus() == 0) {//喜欢
            viewHolder.iv_like.setTag("on");
            viewHolder.iv_like.setImageResource(R.mipmap.ic_home_like_selcted);
        } else {
            viewHolder.iv_like.setTag("off");
            viewHolder.iv_like.setImageResource(R.mipmap.ic_home_like_unchecked);
        }
        // The pic/video switch row is needed only when both lists are non-empty. The media area is
        // made visible when at least one list has entries; otherwise it keeps the visibility the
        // layout gave it.
        if (mGoodsDetailBean.getVideo().size() != 0 && mGoodsDetailBean.getImages().size() != 0) {
            //显示切换
            viewHolder.layout_change.setVisibility(View.VISIBLE);
        } else {
            //隐藏切换
            viewHolder.layout_change.setVisibility(View.GONE);
        }
        if (mGoodsDetailBean.getVideo().size() != 0 || mGoodsDetailBean.getImages().size() != 0) {
            //显示视频
            viewHolder.layout_video.setVisibility(View.VISIBLE);
        }


        // Both pagers get the same height, derived from screen width, and the cast truncates. For
        // example, a width of 1080 px gives (int)(1080 * 1.3733333) = 1483 px.
        RelativeLayout.LayoutParams viewPagerVideoLayoutParams = (RelativeLayout.LayoutParams) viewHolder.view_pager_video.getLayoutParams();
        viewPagerVideoLayoutParams.height = (int) (ScreenUtils.getScreenWidth() * 1.3733333f);
        viewHolder.view_pager_video.setLayoutParams(viewPagerVideoLayoutParams);
        RelativeLayout.LayoutParams viewPagerPicLayoutParams = (RelativeLayout.LayoutParams) viewHolder.view_pager_pic.getLayoutParams();
        viewPagerPicLayoutParams.height = (int) (ScreenUtils.getScreenWidth() * 1.3733333f);
        viewHolder.view_pager_pic.setLayoutParams(viewPagerPicLayoutParams);
        //图片
        if (mGoodsDetailBean.getImages().size() != 0) {
            // A new picture adapter is created on every bind that has images, replacing the
            // previous one.
            mAdapterGoodsPic = new AdapterGoodsPic(mGoodsDetailBean.getImages(), mGoodsDetailBean);
            viewHolder.view_pager_pic.setAdapter(mAdapterGoodsPic);
            //有视频
            if (!mGoodsDetailBean.getVideo().isEmpty()) {
                // Added only when videos exist: dragging back past the first picture switches to
                // the video pager.
                viewHolder.view_pager_pic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    int position;
                    private int oldPositon;

                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        // Keeps the index of the left page of the current scroll. When the user
                        // pulls past an end, this stays at the current page.
                        position = i;
                    }

                    @Override
                    public void onPageSelected(int i) {
                        Log.d("GoodsDetailTopSection", "onPageSelected");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        switch (state) {
                            case ViewPager.SCROLL_STATE_IDLE://空闲状态
                                // Worked case: on picture 0 the user drags right. DRAGGING records
                                // oldPositon 0 and clears isScrolled; the pager cannot move, so
                                // SETTLING never comes. At IDLE, current item 0, isScrolled false
                                // and position 0 equal to oldPositon, so with more than one image
                                // the video pager is shown. A drag from picture 1 to 0 passes
                                // through SETTLING, sets isScrolled and does not switch.
                                if (viewHolder.view_pager_pic.getCurrentItem() == 0) {//滑动到第一位后再执行
                                    if (!isScrolled && position == oldPositon) {//松手后显示上一张 position 不变
                                        if (position == 0 && mGoodsDetailBean.getImages().size() != 1) {//切换播放
                                            tagPos = 0;
                                            viewHolder.iv_sound.setVisibility(View.VISIBLE);
                                            viewHolder.tv_video_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.white));
                                            viewHolder.tv_video_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_main_radius_10));
                                            viewHolder.tv_pic_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.black));
                                            viewHolder.tv_pic_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_white_radius_10));
                                            viewHolder.view_pager_video.setVisibility(View.VISIBLE);
                                            viewHolder.view_pager_pic.setVisibility(View.GONE);
                                            viewHolder.indicator_view_video.setVisibility(View.VISIBLE);
                                            viewHolder.indicator_view_pic.setVisibility(View.GONE);
                                            viewHolder.indicator_view_pic.onPageSelected(viewHolder.view_pager_video.getAdapter().getCount() - 1);
                                            // Lands on the last video page, count minus one. This
                                            // reads the video adapter, which the video branch
                                            // below sets on the first bind that has videos.
                                            viewHolder.view_pager_video.setCurrentItem(viewHolder.view_pager_video.getAdapter().getCount() - 1);
                                        }
                                    }
                                }
                                // Any idle state ends the gesture, so isScrolled stays true until
                                // the next drag clears it.
                                isScrolled = true;
                                break;
                            case ViewPager.SCROLL_STATE_DRAGGING://滑动状态
                                oldPositon = position;
                                isScrolled = false;
                                break;
                            case ViewPager.SCROLL_STATE_SETTLING://滚动状态
                                isScrolled = true;
                                break;
                        }
                        Log.d("GoodsDetailTopSection", "onPageScrollStateChanged");
                    }
                });
            }
            // The indicator has one dot per image. Clicking a dot moves the picture pager, and
            // ViewPagerHelper keeps the dots in step with swipes.
            CircleNavigatorIndicator circleNavigatorIndicator = new CircleNavigatorIndicator(mContext);
            circleNavigatorIndicator.setCircleCount(mGoodsDetailBean.getImages().size());
            circleNavigatorIndicator.setCircleClickListener(position ->
            {
                viewHolder.view_pager_pic.setCurrentItem(position);
            });
            viewHolder.indicator_view_pic.setNavigator(circleNavigatorIndicator);
            ViewPagerHelper.bind(viewHolder.indicator_view_pic, viewHolder.view_pager_pic);
        }
        if (mGoodsDetailBean.getVideo().size() == 0) {//没有视频
            // Without videos, the picture pager is the only media shown and the sound icon is
            // hidden. The picture indicator appears only when there are images.
            viewHolder.view_pager_pic.setVisibility(View.VISIBLE);
            viewHolder.iv_sound.setVisibility(View.GONE);
            if (mGoodsDetailBean.getImages().size() != 0)
                viewHolder.indicator_view_pic.setVisibility(View.VISIBLE);
        } else {
            hasVideo = true;
            viewHolder.iv_sound.setVisibility(View.VISIBLE);
            // The picture indicator is hidden after a 200 ms delay rather than at once. The
            // runnable reads viewHolder at the moment it runs.
            viewHolder.indicator_view_pic.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewHolder.indicator_view_pic.setVisibility(View.GONE);
                }
            }, 200);
            // Runs only while no video adapter exists, so the adapter, the edge listener, the
            // initial video-mode state and the video indicator are set up once; later binds keep
            // them. The second condition repeats the check of the enclosing else.
            if (mAdapterVideoPlayer == null && mGoodsDetailBean.getVideo().size() != 0) {
                mAdapterVideoPlayer = new AdapterVideoPlayer(fm, mGoodsDetailBean.getVideo());
                //视频
                viewHolder.view_pager_video.setAdapter(mAdapterVideoPlayer);
                if (!mGoodsDetailBean.getImages().isEmpty()) {//有图时
                    // Mirror of the picture listener: pulling forward past the last video switches
                    // to picture 0.
                    viewHolder.view_pager_video.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        int position;
                        private int oldPositon;

                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                            position = i;
                        }

                        @Override
                        public void onPageSelected(int i) {
                            Log.d("GoodsDetailTopSection", "onPageSelected");
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            switch (state) {
                                case ViewPager.SCROLL_STATE_IDLE://空闲状态
                                    // Example with 3 videos: on page 2 the user drags left and
                                    // oldPositon becomes 2. No SETTLING follows, and at IDLE
                                    // position 2 equals count minus one, so picture mode starts at
                                    // page 0. With a single video, position 0 also equals count
                                    // minus one, so that switch happens as well.
                                    if (viewHolder.view_pager_video.getCurrentItem() == viewHolder.view_pager_video.getAdapter().getCount() - 1) {//在最后一位后再执行
                                        if (!isScrolled && position == oldPositon) {//松手后显示最后一张 position 不变
                                            // Position 0 with more than one video leaves the mode
                                            // unchanged.
                                            if (position == 0 && mGoodsDetailBean.getVideo().size() != 1) {//不切换播放
                                            } else {//切换播放
                                                if (position == viewHolder.view_pager_video.getAdapter().getCount() - 1) {
                                                    tagPos = 1;
                                                    viewHolder.iv_sound.setVisibility(View.GONE);
                                                    viewHolder.tv_pic_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.white));
                                                    viewHolder.tv_pic_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_main_radius_10));
                                                    viewHolder.tv_video_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.black));
                                                    viewHolder.tv_video_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_white_radius_10));
                                                    viewHolder.view_pager_video.setVisibility(View.GONE);
                                                    viewHolder.view_pager_pic.setVisibility(View.VISIBLE);
                                                    viewHolder.indicator_view_video.setVisibility(View.GONE);
                                                    viewHolder.indicator_view_pic.setVisibility(View.VISIBLE);
                                                    viewHolder.indicator_view_pic.onPageSelected(0);
                                                    viewHolder.view_pager_pic.setCurrentItem(0);
                                                }
                                            }
                                        }
                                    }
                                    isScrolled = true;
                                    break;
                                case ViewPager.SCROLL_STATE_DRAGGING://滑动状态
                                    oldPositon = position;
                                    isScrolled = false;
                                    break;
                                case ViewPager.SCROLL_STATE_SETTLING://滚动状态
                                    isScrolled = true;
                                    break;
                            }
                            Log.d("GoodsDetailTopSection", "onPageScrollStateChanged");
                        }
                    });
                    // With both lists present, the section opens in video mode: tagPos 0, video
                    // pager and its indicator shown, picture pager and its indicator hidden.
                    tagPos = 0;
                    viewHolder.iv_sound.setVisibility(View.VISIBLE);
                    viewHolder.tv_video_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.white));
                    viewHolder.tv_video_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_main_radius_10));
                    viewHolder.tv_pic_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.black));
                    viewHolder.tv_pic_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_white_radius_10));
                    viewHolder.view_pager_video.setVisibility(View.VISIBLE);
                    viewHolder.view_pager_pic.setVisibility(View.GONE);
                    viewHolder.indicator_view_video.setVisibility(View.VISIBLE);
                    viewHolder.indicator_view_pic.setVisibility(View.GONE);
                    viewHolder.indicator_view_pic.onPageSelected(0);
                    viewHolder.view_pager_video.setCurrentItem(0);
                }
                // The video indicator works like the picture one, with one dot per video.
                viewHolder.indicator_view_video.setVisibility(View.VISIBLE);
                CircleNavigatorIndicator circleNavigatorIndicator = new CircleNavigatorIndicator(mContext);
                circleNavigatorIndicator.setCircleCount(mGoodsDetailBean.getVideo().size());
                circleNavigatorIndicator.setCircleClickListener(position ->
                {
                    viewHolder.view_pager_video.setCurrentItem(position);
                });
                viewHolder.indicator_view_video.setNavigator(circleNavigatorIndicator);
                ViewPagerHelper.bind(viewHolder.indicator_view_video, viewHolder.view_pager_video);
            }
        }
        // Non-members get the buy-membership block. It sets margins in dp converted to px, shows
        // the member price with a 新会员仅需 or 会员仅需 label chosen by isNewMember, shows the 起 marker
        // when SKU VIP prices differ, and fills the savings line and the red-packet line.
        if (!BizUtils.isCurrentUserMember()) {
            LinearLayout.LayoutParams tvVipOriginPriceParams = (LinearLayout.LayoutParams) viewHolder.tv_vip_origin_price.getLayoutParams();
            tvVipOriginPriceParams.setMargins(SizeUtils.dp2px(16), 0, 0, SizeUtils.dp2px(2));
            viewHolder.tv_vip_origin_price.setLayoutParams(tvVipOriginPriceParams);
            LinearLayout.LayoutParams layoutPriceParams = (LinearLayout.LayoutParams) viewHolder.layout_price.getLayoutParams();
            layoutPriceParams.setMargins(SizeUtils.dp2px(16), SizeUtils.dp2px(10), 0, SizeUtils.dp2px(6));
            viewHolder.layout_price.setLayoutParams(layoutPriceParams);
            viewHolder.layout_buy_vip.setVisibility(View.VISIBLE);
            viewHolder.tv_vip_save.setVisibility(View.VISIBLE);
            if (mGoodsDetailBean.getIsNewMember() == 1) {
                viewHolder.newMembersView.setText("新会员仅需");
                viewHolder.tv_member_price.setText(BizUtils.resizeOpenMemberNeed("¥" + BizUtils.bigDecimalMoney2(mGoodsDetailBean.getPriceVip())));
            } else {
                viewHolder.newMembersView.setText("会员仅需");
                viewHolder.tv_member_price.setText(BizUtils.resizeOpenMemberNeed("¥" + BizUtils.bigDecimalMoney2(mGoodsDetailBean.getPriceVip())));
            }
            if (!mGoodsDetailBean.isSkuPriceVipSame()) {
                viewHolder.tv_word_qi.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_word_qi.setVisibility(View.GONE);
            }
            double savePriceVip = mGoodsDetailBean.getSavePriceVip();
            if (!mGoodsDetailBean.isSavePriceSame()) {
                // The savings text gets 起 when savings differ between SKUs.
                // resizeSmallMoneyFlagWithPosition is given factor 0.8 and position 6.
                viewHolder.tv_vip_save.setText(BizUtils.resizeSmallMoneyFlagWithPosition("开通会员立省¥" + BizUtils.bigDecimalMoney(savePriceVip) + "起", 0.8f, 6));
            } else {
                viewHolder.tv_vip_save.setText(BizUtils.resizeSmallMoneyFlagWithPosition("开通会员立省¥" + BizUtils.bigDecimalMoney(savePriceVip), 0.8f, 6));
            }
            // setFlags replaces all of the paint's existing flags with the underline flag alone,
            // so anti-aliasing has to be switched back on right after.
            viewHolder.tv_buy_member.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            viewHolder.tv_buy_member.getPaint().setAntiAlias(true);//抗锯齿
            // The envelope value becomes a string by concatenation before removeUnusedZero.
            // Through Html.fromHtml, only the amount and 红包 take the highlight color.
            viewHolder.tv_red_packet.setText(Html.fromHtml("并送最低无门槛<font color='#FFEA0F'>" + BizUtils.removeUnusedZero(mGoodsDetailBean.getEnvelope() + "") + "红包</font>"));
        } else {
            // Members get the opposite margins: the top space moves from the price row to the VIP
            // original-price line.
            LinearLayout.LayoutParams tvVipOriginPriceParams = (LinearLayout.LayoutParams) viewHolder.tv_vip_origin_price.getLayoutParams();
            tvVipOriginPriceParams.setMargins(SizeUtils.dp2px(16), SizeUtils.dp2px(10), 0, 0);
            viewHolder.tv_vip_origin_price.setLayoutParams(tvVipOriginPriceParams);
            LinearLayout.LayoutParams layoutPriceParams = (LinearLayout.LayoutParams) viewHolder.layout_price.getLayoutParams();
            layoutPriceParams.setMargins(SizeUtils.dp2px(16), 0, 0, SizeUtils.dp2px(6));
            viewHolder.layout_price.setLayoutParams(layoutPriceParams);
            // memberLevel 1 shows the white-gold upgrade block and the saved amount. Other levels
            // show an estimated red-packet amount instead, and show the saved-amount row only for
            // levels above 1. In both branches the buy-VIP block and savings text are hidden and
            // the main price takes the #E86800 color.
            if (PrefsManager.getUserInfo().getMemberLevel() == 1) {
                viewHolder.layout_buy_vip.setVisibility(View.GONE);
                viewHolder.tv_vip_save.setVisibility(View.GONE);
                viewHolder.tv_vip_origin_price.setVisibility(View.VISIBLE);
                // Level 1 chooses the 起 form by isSavePriceSame, while the other branch below uses
                // isSkuPriceSame.
                if (!mGoodsDetailBean.isSavePriceSame()) {
                    viewHolder.tv_vip_origin_price.setText(BizUtils.resizeSmallMoneyFlag3("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()) + "起 /", 0.7f));
                    viewHolder.tv_vip_already_save.setText("会员已节省¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getSavePriceVip()) + "起");
                } else {
                    viewHolder.tv_vip_origin_price.setText(BizUtils.resizeSmallMoneyFlagWithPosition("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()) + " /", 0.7f, 0));
                    viewHolder.tv_vip_already_save.setText("会员已节省¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getSavePriceVip()));
                }
                viewHolder.tv_origin_price.setTextColor(Color.parseColor("#E86800"));
                viewHolder.layout_buy_white_gold_vip.setVisibility(View.VISIBLE);
                // The saved-amount row is hidden for new-member goods, where newVipAlreadySaveView
                // was shown earlier in this bind.
                viewHolder.layout_vip_already_save.setVisibility(mGoodsDetailBean.getIsNewMember() == 1 ? View.GONE : View.VISIBLE);
                viewHolder.tv_vip_tip_one.setText(Html.fromHtml("铂金VIP享订单返现，还能<font color='#D34747'>赚钱!</font>"));
            } else {
                viewHolder.layout_buy_vip.setVisibility(View.GONE);
                viewHolder.tv_vip_save.setVisibility(View.GONE);
                viewHolder.tv_vip_origin_price.setVisibility(View.VISIBLE);
                if (!mGoodsDetailBean.isSkuPriceSame()) {
                    viewHolder.tv_vip_origin_price.setText(BizUtils.resizeSmallMoneyFlag3("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()) + "起 /", 0.7f));
                    viewHolder.tv_vip_already_save.setText("预估返红包¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPredictEnvelope()) + "起");

                } else {
                    viewHolder.tv_vip_origin_price.setText(BizUtils.resizeSmallMoneyFlagWithPosition("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()) + " /", 0.7f, 0));
                    viewHolder.tv_vip_already_save.setText("预估返红包¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPredictEnvelope()));
                }
                viewHolder.tv_origin_price.setTextColor(Color.parseColor("#E86800"));
                viewHolder.layout_vip_already_save.setVisibility(PrefsManager.getUserInfo().getMemberLevel() > 1 ? View.VISIBLE : View.GONE);
                viewHolder.layout_buy_vip.setVisibility(View.GONE);
                viewHolder.tv_vip_save.setVisibility(View.GONE);
            }

        }
        //限时售卖图标
        if (mGoodsDetailBean.getIsFlashSale() == 0) {
            // isFlashSale 0 hides the banner. Values 1 and 2 show it with different background
            // colors and start the countdown with the remaining time and that same value. Any
            // other value leaves the banner as it was.
            viewHolder.layout_limit_sale.setVisibility(View.GONE);
        } else if (mGoodsDetailBean.getIsFlashSale() == 1) {
            viewHolder.layout_limit_sale.setVisibility(View.VISIBLE);
            viewHolder.layout_limit_sale.setBackgroundColor(mContext.getResources().getColor(R.color.color_ca3232));
            viewHolder.layout_count_down.setTime(mGoodsDetailBean.getRemainTime(), mGoodsDetailBean.getIsFlashSale());
        } else if (mGoodsDetailBean.getIsFlashSale() == 2) {
            viewHolder.layout_limit_sale.setVisibility(View.VISIBLE);
            viewHolder.layout_limit_sale.setBackgroundColor(mContext.getResources().getColor(R.color.color_D7AD67));
            viewHolder.layout_count_down.setTime(mGoodsDetailBean.getRemainTime(), mGoodsDetailBean.getIsFlashSale());
        }
        // Runs after the visibility changes above, so a lone video or a lone image ends this bind
        // with its indicator hidden.
        if (mGoodsDetailBean.getVideo().size() == 1) {
            viewHolder.indicator_view_video.setVisibility(View.GONE);
        }
        if (mGoodsDetailBean.getImages().size() == 1) {
            viewHolder.indicator_view_pic.setVisibility(View.GONE);
        }
        // Listeners are attached on every bind, and each setOnClickListener replaces the previous
        // one on the same view.
        initListener(viewHolder);
    }

    /**
     * 添加弹幕
     */
    private void addDM(String danmuContent, String avatar, DMSurfaceView dmView) {
        // The view is inflated without a parent, then filled with the message text and a circular
        // avatar. It is handed to the danmu controller 200 ms later, on dmView's message queue.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_danmu_item_hor, null);
        final TextView tv_danmu_msg = view.findViewById(R.id.tv_danmu_msg);
        final ImageView iv_danmu_avatar = view.findViewById(R.id.iv_danmu_avatar);
        tv_danmu_msg.setText(danmuContent);
        ImageLoaderUtils.displayCirclePortrait(mContext, iv_danmu_avatar, avatar);
        dmView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dmView.getController().add(view);
            }
        }, 200);
    }

    /**
     * 监听
     */
    private void initListener(ItemViewHolder holder) {
        // The sound toggle reads the tag set in bind or by setVolumeOn/Off, swaps icon and tag,
        // and tells the listener to mute or resume.
        holder.iv_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.iv_sound.getTag().equals("on")) {
                    holder.iv_sound.setImageResource(R.drawable.iv_sound_off);
                    holder.iv_sound.setTag("off");
                    if (mOnTopChangeListener != null) {
                        mOnTopChangeListener.onOffSound();
                    }
                } else {
                    holder.iv_sound.setImageResource(R.drawable.iv_sound_on);
                    holder.iv_sound.setTag("on");
                    if (mOnTopChangeListener != null) {
                        mOnTopChangeListener.onResumeSound();
                    }
                }
            }
        });
        //隐藏弹幕
        holder.iv_danmu.setVisibility(View.GONE);
        // The danmu button is hidden, yet its handler stays attached: switching it off clears all
        // current danmu from dmView.
        holder.iv_danmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.iv_danmu.getTag().equals("on")) {
                    holder.iv_danmu.setImageResource(R.drawable.iv_danmu_off);
                    holder.iv_danmu.setTag("off");
                    holder.dmView.getController().clean();
                } else {
                    holder.iv_danmu.setImageResource(R.drawable.iv_danmu_on);
                    holder.iv_danmu.setTag("on");
                }
            }
        });
        holder.iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click stops without any change when the login check fails.
                if (!BizUtils.checkLoginStatus(activity)) {
                    return;
                }
                // The icon flips before the listener reports back. The view then stays unclickable
                // until likeSuccess re-enables it, which blocks repeat taps in between.
                if (holder.iv_like.getTag().equals("on")) {
                    holder.iv_like.setImageResource(R.mipmap.ic_home_like_unchecked);
                    holder.iv_like.setTag("off");
                    if (mOnTopChangeListener != null) {
                        mOnTopChangeListener.unLikeGoods();
                    }
                } else {
                    holder.iv_like.setImageResource(R.mipmap.ic_home_like_selcted);
                    holder.iv_like.setTag("on");

                    if (mOnTopChangeListener != null) {
                        mOnTopChangeListener.likeGoods();
                    }
                }
                holder.iv_like.setClickable(false);
            }
        });
        // Tag clicks switch mode only when the other mode is active, and they land on page 0 of
        // the chosen pager.
        holder.tv_pic_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tagPos == 0) {
                    tagPos = 1;
                    holder.iv_sound.setVisibility(View.GONE);
                    holder.tv_pic_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.white));
                    holder.tv_pic_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_main_radius_10));
                    holder.tv_video_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.black));
                    holder.tv_video_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_white_radius_10));
                    viewHolder.view_pager_video.setVisibility(View.GONE);
                    viewHolder.view_pager_pic.setVisibility(View.VISIBLE);
                    viewHolder.indicator_view_video.setVisibility(View.GONE);
                    viewHolder.indicator_view_pic.setVisibility(View.VISIBLE);
                    viewHolder.view_pager_pic.setCurrentItem(0);
                    viewHolder.indicator_view_pic.onPageSelected(0);
                }
            }
        });
        holder.tv_video_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tagPos == 1) {
                    tagPos = 0;
                    holder.iv_sound.setVisibility(View.VISIBLE);
                    holder.tv_video_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.white));
                    holder.tv_video_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_main_radius_10));
                    holder.tv_pic_tag.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.black));
                    holder.tv_pic_tag.setBackground(KpApplication.getApplication().getResources().getDrawable(R.drawable.bg_white_radius_10));
                    viewHolder.view_pager_video.setVisibility(View.VISIBLE);
                    viewHolder.view_pager_pic.setVisibility(View.GONE);
                    viewHolder.indicator_view_video.setVisibility(View.VISIBLE);
                    viewHolder.indicator_view_pic.setVisibility(View.GONE);
                    viewHolder.view_pager_video.setCurrentItem(0);
                    viewHolder.indicator_view_video.onPageSelected(0);
                }
            }
        });

        // Both membership blocks lead to the same buyMember callback.
        viewHolder.layout_buy_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTopChangeListener != null) {
                    mOnTopChangeListener.buyMember();
                }
            }
        });
        viewHolder.layout_buy_white_gold_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTopChangeListener != null) {
                    mOnTopChangeListener.buyMember();
                }
            }
        });
    }

    /**
     * 释放倒计时和视频资源
     */
    public void release() {
        // Before any bind, only the null checks run. The observer is removed and cleared, so a
        // later bind registers a fresh one.
        if (viewHolder != null && viewHolder.layout_count_down != null) {
            viewHolder.layout_count_down.release();
        }
        if (mAdapterVideoPlayer != null) {
            mAdapterVideoPlayer.release();
        }
        if (mPreviewObserver != null) {
            LiveDataBus.get()
                    .with("produce_preview", ProductPreviewEntity.class)
                    .removeObserver(mPreviewObserver);
            mPreviewObserver = null;
        }
    }

    public void setOnTopChangeListener(OnTopChangeListener listener) {
        mOnTopChangeListener = listener;
    }

    /**
     * Callbacks through which the section hands sound, like and membership actions to its owner.
     * Every call site first checks that a listener is set.
     */
    public interface OnTopChangeListener {

        /**
         * 关闭声音
         */
        void onOffSound();

        /**
         * 恢复声音
         */
        void onResumeSound();

        /**
         * 喜欢商品
         */
        void likeGoods();

        /**
         * 取消喜欢
         */
        void unLikeGoods();

        /**
         * 购买会员
         */
        void buyMember();

    }

    /**
     * Holder for the top item. ButterKnife.bind in the constructor fills every annotated field
     * from the item view and fails if any id is missing.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_title)
        TextView tv_title;
        @BindView(R.id.tv_goods_desc)
        TextView tv_desc;
        @BindView(R.id.layout_price)
        LinearLayout layout_price;
        @BindView(R.id.layout_change)
        LinearLayout layout_change;
        @BindView(R.id.tv_origin_price)
        TextView tv_origin_price;
        @BindView(R.id.view_pager_video)
        ViewPager view_pager_video;
        @BindView(R.id.view_pager_pic)
        ViewPager view_pager_pic;
        @BindView(R.id.dmView)
        DMSurfaceView dmView;
        @BindView(R.id.iv_sound)
        ImageView iv_sound;
        @BindView(R.id.iv_danmu)
        ImageView iv_danmu;
        @BindView(R.id.iv_360)
        ImageView iv360;
        @BindView(R.id.iv_like)
        ImageView iv_like;
        @BindView(R.id.layout_video)
        RelativeLayout layout_video;
        @BindView(R.id.tv_pic_tag)
        TextView tv_pic_tag;
        @BindView(R.id.tv_video_tag)
        TextView tv_video_tag;
        @BindView(R.id.indicator_view_video)
        MagicIndicator indicator_view_video;
        @BindView(R.id.indicator_view_pic)
        MagicIndicator indicator_view_pic;
        @BindView(R.id.layout_buy_gold_vip)
        RelativeLayout layout_buy_vip;
        @BindView(R.id.tv_vip_save)
        TextView tv_vip_save;
        @BindView(R.id.tv_member_price)
        TextView tv_member_price;
        /**
         * 起
         */
        @BindView(R.id.tv_word_qi)
        TextView tv_word_qi;
        @BindView(R.id.tv_red_packet)
        TextView tv_red_packet;
        @BindView(R.id.tv_buy_member)
        TextView tv_buy_member;
        @BindView(R.id.layout_limit_sale)
        RelativeLayout layout_limit_sale;
        @BindView(R.id.layout_count_down)
        GoodsDetailCountDown layout_count_down;
        @BindView(R.id.layout_buy_white_gold_vip)
        RelativeLayout layout_buy_white_gold_vip;
        @BindView(R.id.tv_vip_tip_one)
        TextView tv_vip_tip_one;
        @BindView(R.id.tv_vip_tip_two)
        TextView tv_vip_tip_two;
        @BindView(R.id.tv_vip_origin_price)
        TextView tv_vip_origin_price;
        @BindView(R.id.layout_vip_already_save)
        LinearLayout layout_vip_already_save;
        @BindView(R.id.tv_vip_already_save)
        TextView tv_vip_already_save;
        @BindView(R.id.tv_new_members)
        TextView newMembersView;
        /**
         * Declared as a plain View because only its visibility is changed.
         */
        @BindView(R.id.layout_new_vip_already_save)
        View newVipAlreadySaveView;

        public ItemViewHolder(View view) {
            super(view);
            //关联XML布局文件
            ButterKnife.bind(this, view);
        }
    }
}
