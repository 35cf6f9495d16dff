/*
 * Renders the single top item of a goods preview list. It shows a video pager and a picture pager
 * with tabs to switch between them, the title and description, price and membership blocks that
 * depend on the current user's membership and member level, a flash-sale countdown, and sound,
 * like and Image360Activity buttons. The owner supplies the bean through setGoodsDetail before the
 * item is bound. onBindItemViewHolder then fills the holder, registers two LiveDataBus observers
 * that replace those from any earlier bind, and calls initListener, whose click handlers report
 * through OnTopChangeListener. tagPos records which pager is showing and is shared by the preview
 * observer, both page-change listeners and the two tab handlers; isScrolled is shared by the two
 * page-change listeners. release() stops the countdown, releases the video adapter and unregisters
 * both observers.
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

public class GoodsDetailPreviewTopSection extends StatelessSection {
    /**
     * Used to inflate danmu rows, build the circle indicators and read the flash-sale background
     * colors. The tab styling code reads resources through KpApplication instead.
     */
    private Context mContext;
    private AdapterGoodsPic mAdapterGoodsPic;
    private AdapterVideoPlayer mAdapterVideoPlayer;
    /**
     * Holder from the latest bind. setVolumeOff, setVolumeOn and likeSuccess dereference it, so
     * they must not be called before the first onBindItemViewHolder.
     */
    private ItemViewHolder viewHolder;
    private BaseActivity activity;
    /**
     * Data for the bind. If it is null, onBindItemViewHolder stores the holder and returns,
     * leaving the views as inflated and no click handlers wired.
     */
    private GoodsDetailInfoBean mGoodsDetailBean;
    private List<CommentBean> listComment;
    private OnTopChangeListener mOnTopChangeListener;
    /**
     * Both observers are kept in fields so the next bind and release() can unregister exactly the
     * instance that was passed to observeForever.
     */
    private Observer<ProductPreviewEntity> mPreviewObserver;
    private Observer<Integer> mCollectionObserver;
    /**
     * 0 while the video pager is shown, 1 while the picture pager is shown. The tab handlers read
     * it so that tapping the already selected tab is ignored.
     */
    private int tagPos = 0;
    private boolean hasVideo = false;
    private FragmentManager fm;

    /**
     * A drag sets it to false, and SETTLING or the end of IDLE handling sets it to true. An IDLE
     * therefore sees false only when a drag ended without the pager settling onto another page.
     */
    private boolean isScrolled = false;

    /**
     * The item layout resource is fixed for the section. fm goes to the video adapter, and
     * activity goes to the login check before a like.
     */
    public GoodsDetailPreviewTopSection(Context context, FragmentManager fm, BaseActivity activity) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_goodsdetail_preview_top)
                .build());
        this.activity = activity;
        this.mContext = context;
        this.fm = fm;
    }

    @Override
    public int getContentItemsTotal() {
        // The section holds exactly one item, the whole preview top.
        return 1;
    }

    /**
     * Only stores the bean; nothing is redrawn until the list binds the item again.
     */
    public void setGoodsDetail(GoodsDetailInfoBean detailBean) {
        mGoodsDetailBean = detailBean;
    }

    public void setCommentList(List<CommentBean> listComment) {
        this.listComment = listComment;
    }

    /**
     * Changes only the icon and the tag that the sound handler reads, so the next tap counts as
     * turning sound on. The listener is not notified.
     */
    public void setVolumeOff() {
        viewHolder.iv_sound.setImageResource(R.drawable.iv_sound_off);
        viewHolder.iv_sound.setTag("off");
    }

    public void setVolumeOn() {
        viewHolder.iv_sound.setImageResource(R.drawable.iv_sound_on);
        viewHolder.iv_sound.setTag("on");
    }

    /**
     * Makes the like icon accept taps again.
     */
    public void likeSuccess() {
        viewHolder.iv_like.setClickable(true);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder is stored before the null check so the public setters have a target even when
        // no data has arrived yet.
        viewHolder = (ItemViewHolder) holder;

        if (mGoodsDetailBean == null) {
            return;
        }

        // Moves the like container to the end of its parent's child order, which makes it draw
        // above and receive touches before overlapping siblings.
        viewHolder.likeView.bringToFront();

        // The button shows only when the bean has surround images. Its tap opens Image360Activity
        // with an address built from the base web URL and the goods id.
        viewHolder.iv360.setVisibility(mGoodsDetailBean.getSurroundImgs().isEmpty() ? View.GONE : View.VISIBLE);

        viewHolder.iv360.setOnClickListener(v -> {
            // The activity is started from the current top activity rather than from mContext.
            Intent intent = new Intent(ActivityUtils.getTopActivity(), Image360Activity.class);

            intent.putExtra("WEB_URL", RobotBaseApi.WEB_BASE_URL + "360preview?goodsId=" + mGoodsDetailBean.getGoodsId());
            ActivityUtils.startActivity(intent);
        });

        viewHolder.tv_title.setText(mGoodsDetailBean.getName());
        viewHolder.tv_desc.setText(mGoodsDetailBean.getBewrite());

        // 金额
        if (BizUtils.isCurrentUserMember()) {
            // Members always see the VIP price. The new-member flag only decides whether
            // newVipAlreadySaveView shows, and both branches format the price the same way.
            if (mGoodsDetailBean.getIsNewMember() == 1) {
                viewHolder.newVipAlreadySaveView.setVisibility(View.VISIBLE);
                // When SKU VIP prices differ, the amount gets a suffix and goes through
                // resizeSmallMoneyFlag2 instead of resizeSmallMoneyFlag, both with a 0.6 scale.
                if (!mGoodsDetailBean.isSkuPriceVipSame()) {
                    viewHolder.tv_origin_price.setText(
                            BizUtils.resizeSmallMoneyFlag2("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPriceVip()) + "起", (float) 0.6));
                } else {
                    viewHolder.tv_origin_price.setText(
                            BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPriceVip()), (float) 0.6));
                }
            } else {
                viewHolder.newVipAlreadySaveView.setVisibility(View.GONE);
                if (!mGoodsDetailBean.isSkuPriceVipSame()) {
                    viewHolder.tv_origin_price.setText(
                            BizUtils.resizeSmallMoneyFlag2("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPriceVip()) + "起", (float) 0.6));
                } else {
                    viewHolder.tv_origin_price.setText(
                            BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPriceVip()), (float) 0.6));
                }
            }
        } else {
            // Non-members see the regular price, and isSkuPriceSame rather than the VIP flag
            // decides the suffixed form.
            viewHolder.newVipAlreadySaveView.setVisibility(View.GONE);
            if (!mGoodsDetailBean.isSkuPriceSame()) {
                viewHolder.tv_origin_price.setText(
                        BizUtils.resizeSmallMoneyFlag2("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()) + "起", (float) 0.6));
            } else {
                viewHolder.tv_origin_price.setText(
                        BizUtils.resizeSmallMoneyFlag("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()), (float) 0.6));
            }
        }

        // 接收事件
        if (mPreviewObserver != null) {
            // Removing the previous observer first keeps one subscription per section however
            // often the item is rebound. observeForever is not tied to a lifecycle, so the
            // observer stays active until it is removed here or in release().
            LiveDataBus.get().with("produce_preview", ProductPreviewEntity.class).removeObserver(mPreviewObserver);
        }
        // Each preview event selects a pager. A video event sets tagPos to 0, shows the sound
        // button, the video pager and its indicator, styles the video tab as selected and moves to
        // entity.getPos(). A picture event does the mirror image with tagPos 1 and hides the sound
        // button.
        mPreviewObserver = entity -> {
            if (!entity.isPic()) {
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
                // The indicator is given the page before the pager is moved, so both point at
                // entity.getPos().
                viewHolder.indicator_view_video.onPageSelected(entity.getPos());
                viewHolder.view_pager_video.setCurrentItem(entity.getPos());
            } else {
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
            }
        };
        LiveDataBus.get().with("produce_preview", ProductPreviewEntity.class).observeForever(mPreviewObserver);

        // Both tags are reset to off on every bind. The click handlers call equals on getTag(), so
        // a tag must be set before the first tap.
        viewHolder.iv_sound.setTag("off");
        viewHolder.iv_danmu.setTag("off");
        // collectStatus 0 means collected. Tag "on" always goes with the liked icon and "off"
        // with the unliked one; the collection observer below keeps the same pairing.
        if (mGoodsDetailBean.getCollectStatus() == 0) {
            viewHolder.iv_like.setTag("on");
            viewHolder.iv_like.setImageResource(R.mipmap.ic_preview_like);
        } else {
            viewHolder.iv_like.setTag("off");
            viewHolder.iv_like.setImageResource(R.mipmap.ic_preview_nolike);
        }

        //视频和图片都有时才显示切换按钮
        if (mGoodsDetailBean.getVideo().size() == 0 || mGoodsDetailBean.getImages().size() == 0) {
            // The media tabs stay hidden unless the bean has at least one video and at least one
            // image.
            viewHolder.layout_change.setVisibility(View.GONE);
        } else {
            viewHolder.layout_change.setVisibility(View.VISIBLE);
        }

        //有视频或图片时显示
        if (mGoodsDetailBean.getVideo().size() != 0 || mGoodsDetailBean.getImages().size() != 0) {
            // The media area is only ever made visible here. With no video and no image it keeps
            // whatever visibility it already had.
            viewHolder.layout_video.setVisibility(View.VISIBLE);
        }

        // 视频
        int GoodsImgHeight = (int) (1.3733333f * ScreenUtils.getScreenWidth());
        // Both pagers get one height derived from the screen width. For a screen 1080 px wide,
        // (int) (1.3733333 × 1080) = (int) 1483.2 = 1483 px.
        RelativeLayout.LayoutParams viewPagerVideoLayoutParams = (RelativeLayout.LayoutParams) viewHolder.view_pager_video.getLayoutParams();
        viewPagerVideoLayoutParams.height = GoodsImgHeight;
        viewHolder.view_pager_video.setLayoutParams(viewPagerVideoLayoutParams);

        // 图片
        RelativeLayout.LayoutParams viewPagerPicLayoutParams = (RelativeLayout.LayoutParams) viewHolder.view_pager_pic.getLayoutParams();
        viewPagerPicLayoutParams.height = GoodsImgHeight;
        RelativeLayout.LayoutParams viewPagerLikeParams = (RelativeLayout.LayoutParams) viewHolder.likeView.getLayoutParams();
        // The like container's top margin is the pager height minus 25 dp. With the 1483 px height
        // above and a density of 3, that is 1483 − 75 = 1408 px.
        viewPagerLikeParams.topMargin = GoodsImgHeight - SizeUtils.dp2px(25f);
        viewHolder.view_pager_pic.setLayoutParams(viewPagerPicLayoutParams);

        if (mGoodsDetailBean.getImages().size() != 0) {
            // Every bind that has images builds a new picture adapter and replaces the pager's
            // previous one.
            mAdapterGoodsPic = new AdapterGoodsPic(mGoodsDetailBean.getImages(), mGoodsDetailBean);

            viewHolder.view_pager_pic.setAdapter(mAdapterGoodsPic);

            if (!mGoodsDetailBean.getVideo().isEmpty()) {
                // Added only when videos exist as well, so that dragging backwards past the first
                // image can hand over to the video pager.
                viewHolder.view_pager_pic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    private int position;//当前页面
                    private int oldPositon;//开始拖动时的页面

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Keeps the page index from the last scroll callback. The state callback
                        // below compares this value rather than getCurrentItem.
                        this.position = position;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.d("GoodsDetailTopSection", "onPageSelected");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        switch (state) {
                            case ViewPager.SCROLL_STATE_IDLE:
                                // Handover happens only on the first image, after a drag that
                                // never settled, when the scroll position equals the one recorded
                                // at drag start. Example: on image 0 of three the user pulls
                                // right, the pager reports DRAGGING then IDLE, isScrolled stays
                                // false and position 0 equals oldPositon, so the video pager is
                                // shown. A swipe from image 1 back to image 0 passes through
                                // SETTLING and does not switch.
                                if (viewHolder.view_pager_pic.getCurrentItem() == 0
                                        && !isScrolled) {
                                    if (this.position == oldPositon) {
                                        // With exactly one image, this listener never switches to
                                        // video.
                                        if (this.position == 0 && mGoodsDetailBean.getImages().size() != 1) {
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
                                            // The video pager opens on its last page, where a
                                            // further forward drag lets the video listener hand
                                            // back to the pictures.
                                            viewHolder.view_pager_video.setCurrentItem(viewHolder.view_pager_video.getAdapter().getCount() - 1);
                                        } else if (this.position == viewHolder.view_pager_pic.getAdapter().getCount() - 1) {
                                        }
                                    }
                                }
                                // Set after every IDLE so a later IDLE without a new drag cannot
                                // trigger the handover.
                                isScrolled = true;
                                break;
                            case ViewPager.SCROLL_STATE_DRAGGING:
                                // Records the page at drag start for the comparison made at IDLE.
                                oldPositon = this.position;
                                isScrolled = false;
                                break;
                            case ViewPager.SCROLL_STATE_SETTLING:
                                isScrolled = true;
                                break;
                        }
                        Log.d("GoodsDetailTopSection", "onPageScrollStateChanged");
                    }
                });
            }

            //详情页  CircleNavigatorIndicator
            CircleNavigatorIndicator navigator = new CircleNavigatorIndicator(mContext);
            navigator.setCircleCount(mGoodsDetailBean.getImages().size());
            navigator.setCircleClickListener(selectIndex -> viewHolder.view_pager_pic.setCurrentItem(selectIndex));
            viewHolder.indicator_view_pic.setNavigator(navigator);
            ViewPagerHelper.bind(viewHolder.indicator_view_pic, viewHolder.view_pager_pic);
        }


        // Without videos, the picture pager shows and the sound button is hidden. The picture
        // indicator appears only if there are images.
        if (mGoodsDetailBean.getVideo().size() == 0) {
            viewHolder.view_pager_pic.setVisibility(View.VISIBLE);
            viewHolder.iv_sound.setVisibility(View.GONE);
            if (mGoodsDetailBean.getImages().size() != 0) {
                viewHolder.indicator_view_pic.setVisibility(View.VISIBLE);
            }
        } else {
            // Set true here; later binds do not reset it to false.
            hasVideo = true;
            viewHolder.iv_sound.setVisibility(View.VISIBLE);
            // The hide runs on the view's queue 200 ms later, so it takes effect after the whole
            // bind has finished.
            viewHolder.indicator_view_pic.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewHolder.indicator_view_pic.setVisibility(View.GONE);
                }
            }, 200);

            // The video adapter, its page listener, the default video selection and the video
            // indicator are set up only on the first bind that sees videos. Later binds leave them
            // unchanged, even when the bean has changed.
            if (mAdapterVideoPlayer == null && mGoodsDetailBean.getVideo().size() != 0) {
                mAdapterVideoPlayer = new AdapterVideoPlayer(fm, mGoodsDetailBean.getVideo());

                viewHolder.view_pager_video.setAdapter(mAdapterVideoPlayer);
                if (!mGoodsDetailBean.getImages().isEmpty()) {
                    // Registered only when images exist as well. Dragging forward past the last
                    // video hands over to the picture pager.
                    viewHolder.view_pager_video.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        private int position;//当前页面
                        private int oldPositon;//开始拖动时的页面

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            this.position = position;
                        }

                        @Override
                        public void onPageSelected(int position) {
                            Log.d("GoodsDetailTopSection", "onPageSelected");
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            switch (state) {
                                case ViewPager.SCROLL_STATE_IDLE:

                                    // Mirror of the picture listener: a handover needs the last
                                    // video as current item, a drag that did not settle and an
                                    // unchanged position. Example with two videos: on video 1 the
                                    // user pulls left, DRAGGING then IDLE leave isScrolled false,
                                    // and position 1 equals both oldPositon and count − 1, so the
                                    // pictures open at image 0. With one video, position 0 is also
                                    // count − 1, so the else-if branch handles it.
                                    if (viewHolder.view_pager_video.getCurrentItem() == viewHolder.view_pager_video.getAdapter().getCount() - 1
                                            && !isScrolled) {
                                        if (this.position == oldPositon) {
                                            if (this.position == 0 && mGoodsDetailBean.getVideo().size() != 1) {
                                            } else if (this.position == viewHolder.view_pager_video.getAdapter().getCount() - 1) {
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
                                    isScrolled = true;
                                    break;
                                case ViewPager.SCROLL_STATE_DRAGGING:
                                    // position here is the listener's own field, since this
                                    // callback has no parameter of that name.
                                    oldPositon = position;
                                    isScrolled = false;
                                    break;
                                case ViewPager.SCROLL_STATE_SETTLING:
                                    isScrolled = true;
                                    break;
                            }
                            Log.d("GoodsDetailTopSection", "onPageScrollStateChanged");
                        }
                    });

                    //默认显示视频
                    tagPos = 0;
                    // When both media kinds exist, the first bind starts on video page 0 with the
                    // video tab styled as selected.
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

                viewHolder.indicator_view_video.setVisibility(View.VISIBLE);
                CircleNavigatorIndicator navigator = new CircleNavigatorIndicator(mContext);
                // One circle per video. Tapping a circle moves the video pager, and
                // ViewPagerHelper.bind makes the indicator follow swipes.
                navigator.setCircleCount(mGoodsDetailBean.getVideo().size());
                navigator.setCircleClickListener(selectIndex -> viewHolder.view_pager_video.setCurrentItem(selectIndex));
                viewHolder.indicator_view_video.setNavigator(navigator);
                ViewPagerHelper.bind(viewHolder.indicator_view_video, viewHolder.view_pager_video);
            }
        }

        // Non-members get an offer block: margins for that arrangement, the VIP price with a label
        // chosen by the new-member flag, the multi-SKU marker, the saving amount and the
        // red-packet line.
        if (!BizUtils.isCurrentUserMember()) {

            LinearLayout.LayoutParams tvVipOriginPriceParams = (LinearLayout.LayoutParams) viewHolder.tv_vip_origin_price.getLayoutParams();
            // dp2px converts density-independent pixels to device pixels; for example, 16 dp at a
            // density of 3 is 48 px.
            tvVipOriginPriceParams.setMargins(SizeUtils.dp2px(16), 0, 0, SizeUtils.dp2px(2));
            viewHolder.tv_vip_origin_price.setLayoutParams(tvVipOriginPriceParams);

            LinearLayout.LayoutParams layoutPriceParams = (LinearLayout.LayoutParams) viewHolder.layout_price.getLayoutParams();
            layoutPriceParams.setMargins(SizeUtils.dp2px(16), SizeUtils.dp2px(10), 0, SizeUtils.dp2px(6));
            viewHolder.layout_price.setLayoutParams(layoutPriceParams);

            viewHolder.layout_buy_vip.setVisibility(View.GONE);
            viewHolder.tv_vip_save.setVisibility(View.VISIBLE);

            // Both branches show the same VIP price; only the label text differs.
            if (mGoodsDetailBean.getIsNewMember() == 1) {
                viewHolder.newMembersView.setText("新会员仅需");
                viewHolder.tv_member_price.setText(BizUtils.resizeOpenMemberNeed("¥" + BizUtils.bigDecimalMoney2(mGoodsDetailBean.getPriceVip())));
            } else {
                viewHolder.newMembersView.setText("会员仅需");
                viewHolder.tv_member_price.setText(BizUtils.resizeOpenMemberNeed("¥" + BizUtils.bigDecimalMoney2(mGoodsDetailBean.getPriceVip())));
            }
            // 是否是多规格
            if (!mGoodsDetailBean.isSkuPriceVipSame()) {
                // Shown only when SKU VIP prices differ.
                viewHolder.tv_word_qi.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_word_qi.setVisibility(View.GONE);
            }

            // The saving text takes its suffixed form when isSavePriceSame is false. The helper
            // gets a 0.8 scale and a position of 6 within the text.
            double savePriceVip = mGoodsDetailBean.getSavePriceVip();
            if (!mGoodsDetailBean.isSavePriceSame()) {
                viewHolder.tv_vip_save.setText(
                        BizUtils.resizeSmallMoneyFlagWithPosition("开通会员立省¥" + BizUtils.bigDecimalMoney(savePriceVip) + "起", (float) 0.8, 6));
            } else {
                viewHolder.tv_vip_save.setText(
                        BizUtils.resizeSmallMoneyFlagWithPosition("开通会员立省¥" + BizUtils.bigDecimalMoney(savePriceVip), (float) 0.8, 6));
            }

            // setFlags replaces all paint flags with underline only, which is why anti-aliasing is
            // switched on again right after.
            viewHolder.tv_buy_member.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.tv_buy_member.getPaint().setAntiAlias(true);//抗锯齿
            // The envelope number is turned into text by string concatenation and passed through
            // removeUnusedZero. Html.fromHtml renders the colored span.
            viewHolder.tv_red_packet.setText(Html.fromHtml("并送最低无门槛<font color='#FFEA0F'>"+ BizUtils.removeUnusedZero(mGoodsDetailBean.getEnvelope() + "") + "红包</font>"));

        } else {
            // Members get the opposite margins: the 10 dp top gap moves from layout_price to
            // tv_vip_origin_price.
            LinearLayout.LayoutParams tvVipOriginPriceParams = (LinearLayout.LayoutParams) viewHolder.tv_vip_origin_price.getLayoutParams();
            tvVipOriginPriceParams.setMargins(SizeUtils.dp2px(16), SizeUtils.dp2px(10), 0, 0);
            viewHolder.tv_vip_origin_price.setLayoutParams(tvVipOriginPriceParams);

            LinearLayout.LayoutParams layoutPriceParams = (LinearLayout.LayoutParams) viewHolder.layout_price.getLayoutParams();
            layoutPriceParams.setMargins(SizeUtils.dp2px(16), 0, 0, SizeUtils.dp2px(6));
            viewHolder.layout_price.setLayoutParams(layoutPriceParams);

            // Member level 1 shows the regular price with a savings line and the white-gold
            // purchase block. Any other level shows the regular price with a predicted red-packet
            // amount.
            if (PrefsManager.getUserInfo().getMemberLevel() == 1) {
                viewHolder.layout_buy_vip.setVisibility(View.GONE);
                viewHolder.tv_vip_save.setVisibility(View.GONE);
                viewHolder.tv_vip_origin_price.setVisibility(View.VISIBLE);

                // In this branch isSavePriceSame decides the suffixed form for both texts, while
                // the other level branch uses isSkuPriceSame.
                if (!mGoodsDetailBean.isSavePriceSame()) {
                    viewHolder.tv_vip_origin_price.setText(
                            BizUtils.resizeSmallMoneyFlag3("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()) + "起 /", (float) 0.7));
                    viewHolder.tv_vip_already_save.setText("会员已节省¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getSavePriceVip()) + "起");
                } else {
                    viewHolder.tv_vip_origin_price.setText(
                            BizUtils.resizeSmallMoneyFlagWithPosition("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()) + " /", (float) 0.7, 0));
                    viewHolder.tv_vip_already_save.setText("会员已节省¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getSavePriceVip()));
                }
                // Both member branches give tv_origin_price this fixed color; non-members keep the
                // layout's color.
                viewHolder.tv_origin_price.setTextColor(Color.parseColor("#ff5800"));

                viewHolder.layout_buy_white_gold_vip.setVisibility(View.VISIBLE);
                // New members at level 1 do not see the savings row.
                viewHolder.layout_vip_already_save.setVisibility(mGoodsDetailBean.getIsNewMember() == 1 ? View.GONE : View.VISIBLE);

                viewHolder.tv_vip_tip_one.setText(Html.fromHtml( "铂金VIP享订单返现，还能<font color='#D34747'>赚钱!</font>"));
            } else {
                viewHolder.layout_buy_vip.setVisibility(View.GONE);
                viewHolder.tv_vip_save.setVisibility(View.GONE);
                viewHolder.tv_vip_origin_price.setVisibility(View.VISIBLE);

                if (!mGoodsDetailBean.isSkuPriceSame()) {
                    viewHolder.tv_vip_origin_price.setText(
                            BizUtils.resizeSmallMoneyFlag3("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()) + "起 /", (float) 0.7));
                    viewHolder.tv_vip_already_save.setText("预估返红包¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPredictEnvelope()) + "起");
                } else {
                    viewHolder.tv_vip_origin_price.setText(
                            BizUtils.resizeSmallMoneyFlagWithPosition("¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPrice()) + " /", (float) 0.7, 0));
                    viewHolder.tv_vip_already_save.setText("预估返红包¥" + BizUtils.bigDecimalMoney(mGoodsDetailBean.getPredictEnvelope()));
                }
                viewHolder.tv_origin_price.setTextColor(Color.parseColor("#ff5800"));

                // The level here is not 1, so the row shows for levels above 1 and stays hidden
                // for 0 or below.
                viewHolder.layout_vip_already_save.setVisibility(PrefsManager.getUserInfo().getMemberLevel() > 1 ? View.VISIBLE : View.GONE);
                viewHolder.layout_buy_vip.setVisibility(View.GONE);
                viewHolder.tv_vip_save.setVisibility(View.GONE);
            }
        }

        //限时购
        if (mGoodsDetailBean.getIsFlashSale() == 0) {//不限时购
            // Flash-sale type 0 hides the bar. Types 1 and 2 show it with different background
            // color resources and start the countdown from the remaining time and the type. Any
            // other value leaves the bar as it was.
            viewHolder.layout_limit_sale.setVisibility(View.GONE);
        } else if (mGoodsDetailBean.getIsFlashSale() == 1) {//普通限时优惠
            viewHolder.layout_limit_sale.setVisibility(View.VISIBLE);
            viewHolder.layout_limit_sale.setBackgroundColor(mContext.getResources().getColor(R.color.color_ca3232));
            viewHolder.layout_count_down.setTime(mGoodsDetailBean.getRemainTime(), mGoodsDetailBean.getIsFlashSale());
        } else if (mGoodsDetailBean.getIsFlashSale() == 2) {//VIP优惠
            viewHolder.layout_limit_sale.setVisibility(View.VISIBLE);
            viewHolder.layout_limit_sale.setBackgroundColor(mContext.getResources().getColor(R.color.color_D7AD67));
            viewHolder.layout_count_down.setTime(mGoodsDetailBean.getRemainTime(), mGoodsDetailBean.getIsFlashSale());
        }

        //判断视频只有一个1的时候不显示底部圆点
        if (mGoodsDetailBean.getVideo().size() == 1) {
            // A single video or a single image hides the matching dot row. This runs after the
            // earlier visibility steps of this bind, so it overrides them.
            viewHolder.indicator_view_video.setVisibility(View.GONE);
        }

        //判断图片只有一个1的时候不显示底部圆点
        if (mGoodsDetailBean.getImages().size() == 1) {
            viewHolder.indicator_view_pic.setVisibility(View.GONE);
        }

        // The value is unboxed for the comparison, so a posted null would throw. 1 means not
        // collected.
        if (mCollectionObserver != null) {
            LiveDataBus.get().with("preview_collection_change", Integer.class).removeObserver(mCollectionObserver);
        }
        // Replaced on every bind, like the preview observer. It updates only the like icon and tag
        // and does not call OnTopChangeListener.
        mCollectionObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                if (i == 1) {
                    viewHolder.iv_like.setImageResource(R.mipmap.ic_preview_nolike);
                    viewHolder.iv_like.setTag("off");
                } else {
                    viewHolder.iv_like.setImageResource(R.mipmap.ic_preview_like);
                    viewHolder.iv_like.setTag("on");
                }
            }
        };
        // Remains subscribed after this bind until the next bind or release() removes it.
        LiveDataBus.get().with("preview_collection_change", Integer.class).observeForever(mCollectionObserver);

        // setOnClickListener replaces any earlier handler, so rewiring on each bind does not stack
        // handlers the way the added page-change listeners do.
        initListener(viewHolder);
    }

    /**
     * Inflates one danmu row without a parent, fills in its text and circular avatar, and hands it
     * to the danmu view's controller 200 ms later on that view's queue.
     */
    private void addDM(String content, String avatarPath, DMSurfaceView dmView) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_danmu_item_hor, null);
        TextView textView = view.findViewById(R.id.tv_danmu_msg);
        ImageView portrait = view.findViewById(R.id.iv_danmu_avatar);
        textView.setText(content);
        ImageLoaderUtils.displayCirclePortrait(mContext, portrait, avatarPath);
        dmView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dmView.getController().add(view);
            }
        }, 200);
    }



    /**
     * Wires the taps. Each toggle keeps icon and tag in step and, where it reports, uses
     * mOnTopChangeListener only when one is set.
     */
    private void initListener(final ItemViewHolder holder) {
        holder.iv_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag, not the icon, holds the state, so the tag reset in the bind must run
                // before this handler can be tapped.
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

        // The danmu button is hidden on every bind. Its handler still toggles the tag and clears
        // the danmu view when switched off.
        holder.iv_danmu.setVisibility(View.GONE);

        holder.iv_danmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                // Without a logged-in user the tap does nothing; checkLoginStatus receives the
                // activity.
                if (!BizUtils.checkLoginStatus(activity)) {
                    return;
                }

                // The icon and tag flip before the listener is called. A later collection-change
                // event can set them again.
                if (holder.iv_like.getTag().equals("on")) {
                    holder.iv_like.setImageResource(R.mipmap.ic_preview_nolike);
                    holder.iv_like.setTag("off");
                    if (mOnTopChangeListener != null) {
                        mOnTopChangeListener.unLikeGoods();
                    }
                } else {
                    holder.iv_like.setImageResource(R.mipmap.ic_preview_like);
                    holder.iv_like.setTag("on");
                    if (mOnTopChangeListener != null) {
                        mOnTopChangeListener.likeGoods();
                    }
                }
            }
        });

        holder.tv_pic_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while videos are showing, so tapping the selected tab is ignored. A
                // switch always restarts the picture pager at page 0.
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
            public void onClick(View v) {
                // Same rule for the video tab; a switch restarts the video pager at page 0.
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


        // 购买会员点击事件
        viewHolder.layout_buy_vip.setOnClickListener(new View.OnClickListener() {
            // Both purchase blocks route to the same buyMember callback.
            @Override
            public void onClick(View view) {
                // 购买会员
                if (mOnTopChangeListener != null) {
                    mOnTopChangeListener.buyMember();
                }
            }
        });

        viewHolder.layout_buy_white_gold_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 购买会员
                if (mOnTopChangeListener != null) {
                    mOnTopChangeListener.buyMember();
                }
            }
        });


    }

    /**
     * Stops the countdown, releases the video adapter and unregisters both observers; the
     * observeForever subscriptions would otherwise outlive the views. The observer fields are
     * nulled, so a repeat call skips those removals.
     */
    public void release() {
        if (viewHolder != null && viewHolder.layout_count_down != null) {
            viewHolder.layout_count_down.release();
        }

        if (mAdapterVideoPlayer != null) {
            mAdapterVideoPlayer.release();
        }
        if (mPreviewObserver != null) {
            LiveDataBus.get().with("produce_preview", ProductPreviewEntity.class).removeObserver(mPreviewObserver);
            mPreviewObserver = null;
        }
        if (mCollectionObserver != null) {
            LiveDataBus.get().with("preview_collection_change", Integer.class).removeObserver(mCollectionObserver);
            mCollectionObserver = null;
        }
    }

    public void setOnTopChangeListener(OnTopChangeListener listener) {
        this.mOnTopChangeListener = listener;
    }

    /**
     * Holds the views of the one item. ButterKnife.bind fills these fields using the ids in the
     * annotations.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goods_title)
        TextView tv_title;
        @BindView(R.id.tv_goods_desc)
        TextView tv_desc;
        @BindView(R.id.tv_origin_price)
        TextView tv_origin_price;
        @BindView(R.id.layout_price)
        LinearLayout layout_price;
        @BindView(R.id.layout_change)
        LinearLayout layout_change;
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
        @BindView(R.id.layout_new_vip_already_save)
        View newVipAlreadySaveView;
        @BindView(R.id.rl_like)
        View likeView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Throws if any annotated id is missing from itemView or has the wrong type.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks from the top section's buttons. Every call site checks for null, so leaving the
     * listener unset simply drops the events.
     */
    public interface OnTopChangeListener {
        /**
         * Called when the sound button goes from on to off.
         */
        void onOffSound();

        /**
         * Called when the sound button goes from off to on, including from the untagged-as-on
         * state set at bind.
         */
        void onResumeSound();

        /**
         * Called after the like icon has already switched to liked.
         */
        void likeGoods();

        /**
         * Called after the like icon has already switched to not liked.
         */
        void unLikeGoods();

        /**
         * Called by either membership purchase block.
         */
        void buyMember();
    }

}
