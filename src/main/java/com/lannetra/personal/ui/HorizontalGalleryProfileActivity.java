/*
 * Shows one gallery, passed in as a serialized MediaBean under the "gallery" extra. It displays
 * the gallery's title, a banner of its artworks that pages only by swipe, a page counter, a
 * scrolling summary for the current item, and a play icon when that item is a video. The banner
 * listeners read the artworks list by banner position, so page index and list index must match.
 * Tapping a video item opens HorGoodsVideoActivity. Tapping an image opens
 * HorizontalImagesActivity at the same position and clears a hint flag kept in SPUtils. The home
 * icon switches between portrait and landscape.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorizontalGalleryProfileBinding;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.GlideImageLoader2;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class HorizontalGalleryProfileActivity extends RobotBaseActivity<ActivityHorizontalGalleryProfileBinding, RobotBaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal_gallery_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initComponents() {
        // The extra must be present and hold at least one artwork, because bindBanner reads the
        // list's first item directly.
        MediaBean mediaBean = (MediaBean) getIntent().getSerializableExtra("gallery");
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the opposite of the current orientation, so each tap flips between portrait
                // and landscape.
                if (ScreenUtils.isLandscape()){
                    ScreenUtils.setPortrait(HorizontalGalleryProfileActivity.this);
                }else {
                    ScreenUtils.setLandscape(HorizontalGalleryProfileActivity.this);
                }
            }
        });

        binding.ivClose.bringToFront();
        bindBanner(mediaBean);

        binding.tvTitle.setText(mediaBean.getName());
        // Lets a long summary scroll inside the text view instead of being cut off.
        binding.tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Sets up the banner, its click and page listeners, and the first page's summary, play icon
     * and hint overlay.
     */
    private void bindBanner(MediaBean mediaBean){
        List<MediaBean.ArtworksList> artworksLists = mediaBean.getArtworksList();
        binding.xbanner.setVisibility(View.VISIBLE);
        binding.xbanner.setBannerStyle(0);
        binding.xbanner.setImageLoader(new GlideImageLoader2());
        binding.xbanner.setDelayTime(5000);
        binding.xbanner.setBannerAnimation(Transformer.DepthPage);
        // With autoplay off, the page changes only when the user swipes.
        binding.xbanner.isAutoPlay(false);
        // The click and page listeners index artworksLists with the banner position, so this image
        // list must keep the same order and length.
        binding.xbanner.setImages(BizUtils.getGalleryToImageList(artworksLists));
        binding.xbanner.start();
        binding.xbanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (artworksLists.get(position).isVideo()){
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), HorGoodsVideoActivity.class);
                    // The item's stored URL is joined onto PIC_BASE_URL to form the full address
                    // that the video screen receives.
                    intent.putExtra("url", RobotBaseApi.PIC_BASE_URL+artworksLists.get(position).getUrl());
                    ActivityUtils.startActivity(intent);
                }else {
                    binding.blur.setVisibility(View.GONE);
                    // Storing false makes the check near the end of this method skip the blur
                    // overlay on later visits.
                    SPUtils.getInstance().put("is_today_first", false);
                    // Passes the whole gallery as a JSON string together with the tapped position,
                    // so the viewer opens on the same picture.
                    HorizontalImagesActivity.launch(HorizontalGalleryProfileActivity.this, JSON.toJSONString(BizUtils.getGalleryToImageList(mediaBean.getArtworksList())), position);

                }
            }
        });
        binding.progressBanner.setMaxValue(artworksLists.size());
        // The counter is 1-based against the item count: with 5 artworks, page index 2 shows as 3
        // of 5.
        binding.progressBanner.setProgress(1);
        binding.xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.indicatorViewVideo.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.progressBanner.setProgress(position+1);
                binding.indicatorViewVideo.onPageSelected(position);
                binding.tvDesc.setText(artworksLists.get(position).getSummary());
                if (artworksLists.get(position).isVideo()){
                    binding.ivPlay.setVisibility(View.VISIBLE);
                }else {
                    binding.ivPlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.indicatorViewVideo.onPageScrollStateChanged(state);
            }
        });

        // The page listener only handles later page changes, so the first item's summary is set
        // here.
        binding.tvDesc.setText(artworksLists.get(0).getSummary());

        // The flag defaults to true, so the overlay shows on every visit until an image item has
        // been tapped once.
        boolean firstTime = SPUtils.getInstance().getBoolean("is_today_first", true);
        if (firstTime){
            binding.blur.setVisibility(View.VISIBLE);
            // Stores the current time in milliseconds whenever the overlay is shown.
            SPUtils.getInstance().put("is_today_first_date", System.currentTimeMillis());
        }

        // Gives page 0 the same play-icon rule that onPageSelected applies to later pages.
        if (artworksLists.get(0).isVideo()){
            binding.ivPlay.setVisibility(View.VISIBLE);
        }else {
            binding.ivPlay.setVisibility(View.GONE);
        }
    }
}
