/*
 * Shows one shop profile that arrives as a serialized goods bean under the "shop_profile" extra: a
 * banner of an optional video followed by the shop's images, plus a title and a scrollable
 * description. Tapping the banner hands the video list, the image JSON and the tapped position to
 * a landscape viewer launched by reflection. Page changes move a progress bar and an indicator and
 * toggle the play icon. A blur overlay appears while a stored first-time flag is still true and is
 * hidden on the first banner tap.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorizontalGalleryProfileBinding;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.model.goods.VideoBean;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.GlideImageLoader2;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HorizontalShopProfileActivity extends RobotBaseActivity<ActivityHorizontalGalleryProfileBinding, RobotBaseViewModel> {

    /**
     * Banner items in display order: at most one video first, then every image; banner positions
     * index this list.
     */
    private List<VideoBean> source = new ArrayList<>();
    private List<VideoBean> picSource = new ArrayList<>();
    /**
     * Holds zero or one video and is sent as JSON to the landscape viewer.
     */
    private List<VideoBean> videoSource = new ArrayList<>();

    @Override
    protected void initComponents() {
        ShopGoodsHorizontalBean mediaBean = (ShopGoodsHorizontalBean) getIntent().getSerializableExtra("shop_profile");
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a main activity named by string within this app's package, and the sticky
                // event is kept for subscribers that register after it is posted.
                ActivityUtils.startActivity(getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                EventBus.getDefault().postSticky(new GoToMainEvent());
            }
        });
        // Raises the close button above its siblings so the banner does not cover it.
        binding.ivClose.bringToFront();
        // The description is set inside bindBanner, so the bean must already be non-null here.
        bindBanner(mediaBean);
        binding.tvTitle.setText(mediaBean.getName());
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    private void bindBanner(ShopGoodsHorizontalBean mediaBean) {
        if (!TextUtils.isEmpty(mediaBean.getHorizontalVideo())) {
            VideoBean bean = new VideoBean();
            bean.setUrl(mediaBean.getHorizontalVideo());
            // The video URL also serves as its cover URL, and the banner builds its image list
            // from these covers.
            bean.setCoverUrl(mediaBean.getHorizontalVideo());
            // 3: video
            bean.setType(3);
            source.add(bean);
            videoSource.add(bean);
            binding.ivPlay.setVisibility(View.VISIBLE);
        }
        List<VideoBean> videoBeans = new ArrayList<>();
        for (String picUrl : mediaBean.getHorizontalImagesList()) {
            VideoBean videoBean = new VideoBean();
            videoBean.setCoverUrl(picUrl);
            // 4: picture
            videoBean.setType(4);
            videoBeans.add(videoBean);
        }
        picSource.addAll(videoBeans);
        source.addAll(videoBeans);
        binding.xbanner.setVisibility(View.VISIBLE);
        binding.xbanner.setBannerStyle(0);
        binding.xbanner.setImageLoader(new GlideImageLoader2());
        binding.xbanner.setDelayTime(5000);
        binding.xbanner.setBannerAnimation(Transformer.DepthPage);
        binding.xbanner.isAutoPlay(false);
        // Built from source, so the banner order matches source and the listener positions can
        // index it directly.
        binding.xbanner.setImages(BizUtils.getVideoToImageList(source));
        binding.xbanner.start();
        binding.xbanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                binding.blur.setVisibility(View.GONE);
                SPUtils.getInstance().put("is_today_first", false);
                VideoBean bean = source.get(position);
                ReflectUtils.reflect("com.jalleza.fcj.ui.landscape.ActivityVideoPicLandscape")
                        .method("launch", ActivityUtils.getTopActivity(), JSON.toJSONString(videoSource), mediaBean.getHorizontalImages(), true, bean.getType() == 3 ? 1 : 0, position);
            }
        });
        // Progress is 1-based, so with one video and three images the maximum is 4 and page 0
        // shows 1.
        binding.progressBanner.setMaxValue(source.size());
        binding.progressBanner.setProgress(1);
        binding.xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.indicatorViewVideo.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.progressBanner.setProgress(position + 1);
                VideoBean bean = source.get(position);
                // Only the video page keeps the play icon, since pictures are type 4.
                binding.ivPlay.setVisibility(bean.getType() == 4 ? View.GONE : View.VISIBLE);
                binding.indicatorViewVideo.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.indicatorViewVideo.onPageScrollStateChanged(state);
            }
        });
        // The flag defaults to true, so the blur shows until a banner tap stores false; a
        // timestamp is saved each time the blur is shown.
        if (SPUtils.getInstance().getBoolean("is_today_first", true)) {
            binding.blur.setVisibility(View.VISIBLE);
            SPUtils.getInstance().put("is_today_first_date", System.currentTimeMillis());
        }
        binding.tvDesc.setText(mediaBean.getBewrite());


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal_gallery_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
