/*
 * Shows a list of image URLs in a full-screen, swipeable viewer. launch packs the list as a JSON
 * string array into the "images" extra and the start index into "pos". initComponents hides the
 * navigation bar, parses the list, and binds each URL to an inflated banner_image view that Glide
 * loads. It also keeps a 1-based page counter in step with the current page. The switch icon flips
 * the screen orientation, and onConfigurationChanged swaps that icon to match the new orientation.
 * A hint overlay stays up on each visit until the switch has been tapped once.
 */
package com.lannetra.personal.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorizontalGoodsImageBinding;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.baselibs.view.banner.IViewHolder;
import com.robot.baselibs.view.banner.VH;

import java.util.ArrayList;
import java.util.List;

public class HorizontalImagesActivity extends RobotBaseActivity<ActivityHorizontalGoodsImageBinding, RobotBaseViewModel> {

    /**
     * Replaced by the parsed list. It stays empty if the extra is missing.
     */
    private List<String> imageUrls = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal_goods_image;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Android calls this only when the activity handles the orientation change itself instead of
     * being recreated. The icon is chosen from the orientation after the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (ScreenUtils.isLandscape()) {
            binding.ivSwitch.setImageResource(R.mipmap.ic_switch_screen);
        } else {
            binding.ivSwitch.setImageResource(R.mipmap.ic_port_switch);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void initComponents() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION   // 隐藏导航栏
                | View.SYSTEM_UI_FLAG_IMMERSIVE;              // 沉浸式
        getWindow().setAttributes(params);
        String images = getIntent().getStringExtra("images");
        int pos = getIntent().getIntExtra("pos", 0);
        // A missing or empty extra returns before anything is wired up, leaving an empty banner
        // with no working close button.
        if (images == null || TextUtils.isEmpty(images)) {
            return;
        }
        // Expects a JSON array of strings: for example, ["a.jpg","b.jpg"] gives two pages.
        imageUrls = JSON.parseArray(images, String.class);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.xbanner.setVisibility(View.VISIBLE);
        // Each page is created from banner_image, so that layout's root must be an ImageView for
        // the cast in onBind to work.
        binding.xbanner.setVpAdapter(imageUrls, new IViewHolder<String>() {

            @Override
            public VH<String> create() {
                return new VH<String>() {

                    @Override
                    public View createView(LayoutInflater inflater, ViewGroup parent) {
                        View view = inflater.inflate(R.layout.banner_image, parent, false);
                        return view;
                    }

                    @Override
                    public void onBind(View view, String data) {
                        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized
                        // result on disk, so swiping back to a page avoids another download.
                        RequestOptions options = new RequestOptions()
                                .priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        ImageLoaderUtils.getGlideManager().load(data).apply(options).into((ImageView) view);
                    }
                }
                ;
            }
        });

        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing false stops the overlay from appearing on later launches, because the
                // check below defaults to true.
                SPUtils.getInstance().put("is_today_first_switch", false);
                binding.llBlur.setVisibility(View.GONE);
                if (ScreenUtils.isLandscape()) {
                    ScreenUtils.setPortrait(HorizontalImagesActivity.this);
                } else {
                    ScreenUtils.setLandscape(HorizontalImagesActivity.this);
                }
            }
        });

        boolean firstTime = SPUtils.getInstance().getBoolean("is_today_first_switch", true);
        if (firstTime){
            binding.llBlur.setVisibility(View.VISIBLE);
            // Stores the current time in milliseconds whenever the overlay is shown.
            SPUtils.getInstance().put("is_today_first_date_switch", System.currentTimeMillis());
        }

        binding.xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the 0-based page index into the 1-based counter: index 0 shows as 1.
                binding.progressBanner.setProgress(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The counter's range is the number of URLs. It starts at 1 before the jump to the
        // requested page.
        binding.progressBanner.setMaxValue(imageUrls.size());
        binding.progressBanner.setProgress(1);
        // Opens on the image chosen by the caller. The page listener and the counter's range are
        // already set at this point.
        binding.xbanner.setCurrentItem(pos);

    }

    /**
     * images must be a JSON string array of URLs, and pos is a 0-based index into it.
     */
    public static void launch(Activity activity, String images, int pos) {
        Intent intent = new Intent(activity, HorizontalImagesActivity.class);
        intent.putExtra("images", images);
        intent.putExtra("pos", pos);
        activity.startActivity(intent);
    }
}
