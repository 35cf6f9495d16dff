/*
 * Shows a goods item's media in a previewer that switches between a video pager with dot
 * indicators and an image banner, both taken from the GoodsDetailInfoBean passed in the intent.
 * The isPic and pos extras choose the starting mode (images by default) and the starting item.
 * When both lists have content, dragging past the last video switches to images, and dragging back
 * before the first image switches to the last video. Every close path goes through finishActivity.
 * It posts the current mode and position on the "produce_preview" LiveDataBus channel so the
 * caller can resume at the same item.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.itheima.library.PhotoView;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.robot.baselibs.model.goods.VideoBean;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.entity.ProductPreviewEntity;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterVideoPlayer;
import com.jalleza.fcj.ui.home.home.bean.BannerBean;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.widget.magicIndicator.CircleNavigatorIndicator;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ProductPreviewActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private AdapterVideoPlayer mAdapterVideoPlayer;
    private XBanner banner;
    private View videoView;
    private View picView;
    private ImageView closeView;
    /**
     * Starts as the "pos" extra, and finishActivity overwrites it with the item showing when the
     * preview closes.
     */
    int pos = 0;
    //当前是否显示图片
    private boolean isPic = false;
    private List<String> picList;
    private List<VideoBean> videoBeanList;
    private GoodsDetailInfoBean detailInfoBean;
    /**
     * Shared by both page listeners. It is cleared when a drag starts and set when the pager
     * settles or goes idle. If it is still false when the pager goes idle, the drag ended without
     * turning a page.
     */
    private boolean isScrolled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_preview;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Clearing FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS lets the status bar appear, and it is
        // then painted black.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.BLACK);
        boolean openPic = getIntent().getBooleanExtra("isPic", true);
        pos = getIntent().getIntExtra("pos", 0);
        // The bean and its image and video lists are used below without null checks, so the caller
        // must supply all three.
        detailInfoBean = (GoodsDetailInfoBean) getIntent().getSerializableExtra("product_detail");
        picList = detailInfoBean.getImages();
        videoBeanList = detailInfoBean.getVideo();

        videoView = findViewById(R.id.ll_video_layout);
        banner = findViewById(R.id.banner);
        findViewById(R.id.content).setOnClickListener(this);
        viewPager = findViewById(R.id.view_pager_video);
        magicIndicator = findViewById(R.id.indicator_view_video);
        picView = findViewById(R.id.ll_pic_layout);
        findViewById(R.id.iv_close).setOnClickListener(this);
        videoView.setOnClickListener(this);
        picView.setOnClickListener(this);
        // If either list is empty, both mode buttons are hidden, since there is nothing to switch
        // to.
        if (detailInfoBean.getVideo().isEmpty()) {
            videoView.setVisibility(View.GONE);
            picView.setVisibility(View.GONE);
        }
        if (detailInfoBean.getImages().isEmpty()) {
            picView.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
        }
        // The pager and indicator are set up first because the video branch below sets the pager's
        // current item.
        initVideoView();
        if (openPic) {
            showPic();
        } else {
            // In video mode pos picks the starting video page; in image mode showPic applies pos
            // to the banner instead.
            viewPager.setCurrentItem(pos);
            showVideo();
        }
    }

    private void initVideoView() {
        // The adapter is created at most once, and only when there are videos. With no videos the
        // pager gets no adapter and the indicator gets zero dots.
        if (mAdapterVideoPlayer == null && detailInfoBean.getVideo().size() != 0) {
            mAdapterVideoPlayer = new AdapterVideoPlayer(getSupportFragmentManager(), detailInfoBean.getVideo());
            viewPager.setAdapter(new AdapterVideoPlayer(getSupportFragmentManager(), detailInfoBean.getVideo()));
            // The overscroll-to-images listener is added only when there are images to switch to.
            if (!detailInfoBean.getImages().isEmpty()) {
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    private int position;
                    private int oldPositon;

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // onPageScrolled reports the page at the left edge, so a drag past the
                        // last page keeps reporting that same last index.
                        this.position = position;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.d("GoodsDetailTopSection", "onPageSelected");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        switch (state) {
                            case ViewPager.SCROLL_STATE_DRAGGING:
                                oldPositon = position;
                                isScrolled = false;
                                break;
                            case ViewPager.SCROLL_STATE_SETTLING:
                                isScrolled = true;
                                break;

                            case ViewPager.SCROLL_STATE_IDLE:
                                /*视频末位继续滑动未翻页时切换到图片
                                 * */
                                if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1 && !isScrolled && position == oldPositon) {
                                    // position != 0 leaves out a one-video list, where the last
                                    // page is also the first.
                                    if (position != 0 && position == viewPager.getAdapter().getCount() - 1) {
                                        showPic();
                                    }
                                }

                                // Setting the flag here stops a later idle event without a fresh
                                // drag from switching modes again.
                                isScrolled = true;
                                break;
                            default:
                                break;
                        }
                        Log.d("GoodsDetailTopSection", "onPageScrollStateChanged");
                    }
                });
            }
        }
        CircleNavigatorIndicator indicator = new CircleNavigatorIndicator(this);
        // One dot per video; tapping a dot moves the pager to that video.
        indicator.setCircleCount(detailInfoBean.getVideo().size());
        //设置点击事件
        indicator.setCircleClickListener(index -> {
            viewPager.setCurrentItem(index);
        });
        magicIndicator.setNavigator(indicator);
        // Binding keeps the dots in step with swipes on the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.content:
            case R.id.iv_close:
                finishActivity();
                break;
            case R.id.ll_video_layout:
                // The video button always returns to the first video and moves the dot to match.
                viewPager.setCurrentItem(0);
                magicIndicator.onPageSelected(0);
                showVideo();
                break;
            case R.id.ll_pic_layout:
                showPic();
                break;
        }
    }

    /**
     * Reads the position from whichever view is showing, so the posted pos is a banner index in
     * image mode and a pager index in video mode.
     */
    final void finishActivity() {
        if (isPic) {
            pos = banner.getBannerCurrentItem();
        } else {
            pos = viewPager.getCurrentItem();
        }

        ProductPreviewEntity previewEntity = new ProductPreviewEntity();
        previewEntity.setPic(isPic);
        previewEntity.setPos(pos);

        // postValue delivers on the main thread later, so observers of "produce_preview" get the
        // mode and position after finish has been called.
        LiveDataBus.get()
                .with("produce_preview", ProductPreviewEntity.class)
                .postValue(previewEntity);
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // Back goes through the same path, so the caller also learns the position when the user
        // leaves with Back.
        finishActivity();
    }

    private void showPic() {
        // Each call rebuilds the banner's data and listeners from picList. Switching back and
        // forth reloads the images and resets the banner to pos.
        isPic = true;
        videoView.setSelected(false);
        picView.setSelected(true);
        viewPager.setVisibility(View.GONE);
        banner.setVisibility(View.VISIBLE);
        magicIndicator.setVisibility(View.GONE);
        if (picList != null) {
            // Each image URL is wrapped as a banner cover so BizUtils.getImageList can produce the
            // list the banner expects.
            List<BannerBean> list = new ArrayList<>();
            for (String item : picList
            ) {
                BannerBean mBannerBean = new BannerBean();
                mBannerBean.setCover(item);
                list.add(mBannerBean);
            }
            banner.setData(R.layout.item_banner_preview, BizUtils.getImageList(list), null);
            banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    finishActivity();
                }
            });
            // Each page loads its URL into the zoomable image view with Glide, and tapping the
            // image closes the preview.
            banner.loadImage((banner, model, view, position) -> {
                PhotoView mImageView = view.findViewById(R.id.riv_banner);
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finishActivity();
                    }
                });
                mImageView.enable();
                Glide.with(ProductPreviewActivity.this).load((String) model).into(mImageView);
            });
            // Restores the image index from the intent or from the last close.
            banner.setBannerCurrentItem(pos);
            // The listener for dragging back into videos is set only when videos exist.
            if (!detailInfoBean.getVideo().isEmpty()) {
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    private int position;
                    private int oldPositon;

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
                            case ViewPager.SCROLL_STATE_DRAGGING:
                                oldPositon = position;

                                isScrolled = false;
                                break;
                            case ViewPager.SCROLL_STATE_SETTLING:
                                isScrolled = true;
                                break;

                            case ViewPager.SCROLL_STATE_IDLE:
                                // Example: on the first image the user drags right, no page turns,
                                // and the pager goes idle with isScrolled false and position still
                                // 0. That switches to the last video.
                                if (banner.getBannerCurrentItem() == 0 && !isScrolled && position == oldPositon) {
                                    /*图片首位继续回滑未翻页时切换到视频末位
                                     * */
                                    if (position == 0) {
                                        showVideo();
                                        // Jumping to the last video and moving the dot makes the
                                        // switch read as one continuous scroll backwards.
                                        viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
                                        magicIndicator.onPageSelected(viewPager.getAdapter().getCount() - 1);
                                    } else {
                                        int lastIndex = banner.getRealCount() - 1;
                                    }
                                }

                                isScrolled = true;
                                break;
                            default:
                                break;
                        }
                        Log.d("GoodsDetailTopSection", "onPageScrollStateChanged");
                    }
                });
            }


        }
    }

    /**
     * Only swaps visibility and selection, so the pager keeps whichever video it was on.
     */
    private void showVideo() {
        isPic = false;
        videoView.setSelected(true);
        picView.setSelected(false);
        viewPager.setVisibility(View.VISIBLE);
        banner.setVisibility(View.GONE);
        magicIndicator.setVisibility(View.VISIBLE);
    }
}
