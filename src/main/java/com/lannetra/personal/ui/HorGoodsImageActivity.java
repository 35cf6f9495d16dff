/*
 * Shows a goods item's horizontal images full screen in a swipeable banner, with a circle
 * indicator under it and a close button that goes back. The goods object and a starting index
 * arrive as intent extras. The image list supplies both the banner pages and the indicator's
 * circle count. A page-change listener forwards each banner scroll event to the indicator so the
 * two stay in step. The base activity gets the layout and the binding variable from the two init
 * methods.
 */
package com.lannetra.personal.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorGoodsImageBinding;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.pic.GlideImageLoader;
import com.robot.baselibs.view.CircleNavigatorIndicator;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

public class HorGoodsImageActivity extends RobotBaseActivity<ActivityHorGoodsImageBinding, RobotBaseViewModel> {

    @Override
    protected void initComponents() {
        // The changed visibility flags only take effect once the attributes are written back with
        // setAttributes below.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.systemUiVisibility = 2050;
        getWindow().setAttributes(lp);

        // Without goods the method returns here, and the close button, banner and indicator are
        // left unconfigured.
        ShopGoodsHorizontalBean goods = (ShopGoodsHorizontalBean) getIntent().getSerializableExtra("goods");
        if (goods == null) {
            return;
        }
        // Index of the image to open on; it is 0 when the extra is absent.
        int pos = getIntent().getIntExtra("pos", 0);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.xbanner.setVisibility(View.VISIBLE);
        //设置图片加载器
        binding.xbanner.setImageLoader(new GlideImageLoader());
        //设置banner样式
        binding.xbanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        binding.xbanner.setBannerAnimation(Transformer.DepthPage);
        //设置是否自动轮播
        binding.xbanner.isAutoPlay(false);
        //设置图片网址或地址的集合
        binding.xbanner.setImages(BizUtils.getImageList2(goods.getHorizontalImagesList()));
        //banner设置方法全部调用完毕时最后调用
        binding.xbanner.start();

        //初始化指示器
        CircleNavigatorIndicator circleNavigatorIndicator = new CircleNavigatorIndicator(this);
        // There is one circle per image, so this count matches the list handed to the banner
        // above.
        circleNavigatorIndicator.setCircleCount(goods.getHorizontalImagesList().size());
        circleNavigatorIndicator.setCircleColor(Color.parseColor("#ff5800"));
        circleNavigatorIndicator.setCircleClickListener(new CircleNavigatorIndicator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
            }
        });
        binding.indicatorViewVideo.setNavigator(circleNavigatorIndicator);
        //联动
        binding.xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                binding.indicatorViewVideo.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                binding.indicatorViewVideo.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                binding.indicatorViewVideo.onPageScrollStateChanged(i);
            }
        });
        // The banner and the indicator are both given the starting index, so the highlighted
        // circle matches the first page shown.
        binding.xbanner.onPageSelected(pos);
        binding.indicatorViewVideo.onPageSelected(pos);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_hor_goods_image;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
