/*
 * Shows an inspiration cover image with animated tag markers laid over it at percentage positions.
 * setData clears the old tags and any pending placement, stores the bean and calls bindData.
 * bindData returns early until a width is known; a one-shot global layout listener records the
 * size and calls bindData again, and onLayout keeps the size current. Once sized, bindData loads
 * the cover with Glide, builds one InspireImageTag per coordinate and posts a delayed task that
 * positions them and adds them to the container.
 */
package com.jalleza.fcj.widget.inspire;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.utils.pic.RoundedCornersTransformation;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.inspiration.bean.InspirationBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class InspireImageView extends RelativeLayout {

    private ImageView imageView;
    private RelativeLayout layoutContainer;
    private Context context;
    private InspirationBean mBean;

    private int mViewWidth;
    private int mViewHeight;


    /**
     * Holds the tags built for the current bean, in the same order as its cover coordinates; the
     * placement task pairs the two lists by index. setData creates it, so it is non-null whenever
     * mBean is set.
     */
    private List<InspireImageTag> tagList;

    /**
     * Kept so setData can cancel a placement still waiting for an earlier bean.
     */
    private Runnable addTagsRunnable;

    public InspireImageView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public InspireImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }

    public InspireImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context = context;
        initView();
    }

    public void setData(InspirationBean bean) {
        // Cancel first, so a delayed task for the previous bean cannot add its tags after the
        // container is cleared; removing a null callback does nothing.
        imageView.removeCallbacks(addTagsRunnable);
        layoutContainer.removeAllViews();
        tagList = new ArrayList<>();
        mBean = bean;
        bindData();
    }

    private void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_inspire_imageview, this);
        imageView = v.findViewById(R.id.iv_bg);
        layoutContainer = v.findViewById(R.id.layout_container);
        initListener();
    }

    private void initListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so this runs only on the first layout, and it
                // retries bindData for a setData call made before the view had a size.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mViewWidth = getMeasuredWidth();
                mViewHeight = getMeasuredHeight();
                bindData();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Later layouts update the size without rebinding; tags placed afterwards use these
        // values.
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();

    }

    public void bindData() {
        if (mBean != null) {
            // Wait until the view has been measured
            if (mViewWidth == 0) {
                return;
            }
            // Placeholder and error both show white, and dontAnimate turns off Glide's fade-in.
            RequestOptions requestOptions =
                    new RequestOptions()
                            .dontAnimate()
                            .placeholder(R.color.white)
                            .error(R.color.white);
            // Center-crop runs before the corner transform, which is given 32dp and the
            // bottom-left corner type.
            RequestOptions options = new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(32), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT));
            requestOptions = requestOptions.apply(options)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The cover URL is the configured base URL followed by the cover's own url value.
            ImageLoaderUtils.getGlideManager()
                    .load(BuildConfig.PIC_BASE_URL + mBean.getCover().getUrl())
                    .apply(requestOptions)
                    .into(imageView);

            // Without coordinates the cover still loads, but no tags are built and nothing is
            // posted.
            if (mBean.getCoverCoordinate() == null) {
                return;
            }
            for (int i = 0; i < mBean.getCoverCoordinate().size(); i++) {
                InspirationBean.CoverCoordinateBean bean = mBean.getCoverCoordinate().get(i);
                InspireImageTag tag = new InspireImageTag(context, bean);
                tagList.add(tag);
            }
            addTagsRunnable = new Runnable() {
                @Override
                public void run() {
                    // Tag i belongs to coordinate i because both lists were filled in the same
                    // order.
                    for (int i = 0; i < mBean.getCoverCoordinate().size(); i++) {
                        InspireImageTag tag = tagList.get(i);
                        InspirationBean.CoverCoordinateBean bean = mBean.getCoverCoordinate().get(i);
                        LayoutParams param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        // Coordinates are percentages of the view size
                        if (bean.getX() <= 50) {
                            // Left-half points put the tag's left edge 7dp left of the point; for
                            // example, x = 30 on a 1000px wide view gives a left margin of 300px
                            // minus 7dp.
                            param.leftMargin = (int) Math.round(mViewWidth * bean.getX() / 100f) - SizeUtils.dp2px(7);
                        } else {
                            // The context must be an Activity here, or the cast throws. The tag is
                            // measured so its width is known, and its right edge then lands 7dp
                            // past the point with the label to its left; for example, x = 80, a
                            // 1000px view and a 200px tag give 800 − 200 + 7dp.
                            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                            Point size = new Point();
                            display.getSize(size);
                            tag.measure(size.x, size.y);
                            int width = tag.getMeasuredWidth();
                            param.leftMargin = (int) Math.round(mViewWidth * bean.getX() / 100f) - width + SizeUtils.dp2px(7);
                        }
                        // Top margin is y percent of the view height, so y = 25 on an 800px tall
                        // view gives 200px.
                        param.topMargin = (int) Math.round(mViewHeight * bean.getY() / 100f);
                        layoutContainer.addView(tag, param);
                    }
                }
            };
            // Posted on the image view with a 300 ms delay, because setData also removes it from
            // the image view.
            imageView.postDelayed(addTagsRunnable, 300);

        }
    }
}
