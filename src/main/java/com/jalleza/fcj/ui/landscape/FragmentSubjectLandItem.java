/*
 * Shows one article card in landscape: the author's avatar and name, a title, a summary and a
 * cover image, plus a button that opens the article's detail screen. newInstance stores the
 * article and a type in arguments, and initViews reads them, fills the texts and calls showIv.
 * showIv runs again each time the fragment becomes visible. It waits until the cover view has a
 * measured height, then splits the longer screen side, minus 284 dp, 40/60 between the cover and
 * the text block before loading the cover.
 */
package com.jalleza.fcj.ui.landscape;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.landscape.bean.HorActivityArticleBean;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.utils.pic.RoundedCornersTransformation;

public class FragmentSubjectLandItem extends BaseFragment
{
    @BindView(R.id.iv_avatar)
    ImageView      iv_avatar;
    @BindView(R.id.tv_user_name)
    TextView       tv_user_name;
    @BindView(R.id.tv_user_desc)
    TextView       tv_user_desc;
    @BindView(R.id.tv_subject_name)
    TextView       tv_subject_name;
    @BindView(R.id.tv_subject_desc)
    TextView       tv_subject_desc;
    @BindView(R.id.tv_view_detail)
    TextView       tv_view_detail;
    @BindView(R.id.iv_subject)
    ImageView      iv_subject;
    @BindView(R.id.layout_content)
    RelativeLayout layout_content;

    private HorActivityArticleBean mArticleDetailBean;
    private int                    type;

    public static FragmentSubjectLandItem newInstance(HorActivityArticleBean bean, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("articleDetailBean", bean);
        bundle.putInt("type", type);
        FragmentSubjectLandItem fragmentSubjectLandItem = new FragmentSubjectLandItem();
        fragmentSubjectLandItem.setArguments(bundle);
        return fragmentSubjectLandItem;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hor_subject_item;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mArticleDetailBean = (HorActivityArticleBean) bundle.getSerializable("articleDetailBean");
        // A missing type reads as 0, which the detail button treats as type 0.
        type = bundle.getInt("type");
        bindView();
        initListener();
    }

    private void bindView() {
        // Avatar and cover paths are relative and are joined to PIC_BASE_URL.
        ImageLoaderUtils.displayCirclePortrait(mContext, iv_avatar, BuildConfig.PIC_BASE_URL + mArticleDetailBean.getAvatar());
        tv_user_name.setText(mArticleDetailBean.getNickname());
        tv_user_desc.setText(mArticleDetailBean.getNickname());
        tv_subject_name.setText(mArticleDetailBean.getTitle());
        tv_subject_desc.setText(mArticleDetailBean.getSummary());
        showIv();
    }

    private void initListener() {
        tv_view_detail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Only types 1 and 0 open the detail screen, each passing its own value; any other
                // type makes the button do nothing.
                if (type == 1) {
                    ContentDetailActivity.start(getActivity(), 1, mArticleDetailBean.getContentId());
                } else if (type == 0) {
                    ContentDetailActivity.start(getActivity(), 0, mArticleDetailBean.getContentId());
                }
            }
        });
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        showIv();
    }

    private void showIv() {
        // The view is null once bindings are cleared, which also ends a pending chain of retries.
        if (null == iv_subject) {
            return;
        }
        // Retry until the view has been measured
        if (iv_subject.getMeasuredHeight() < 1) {
            // The retry reposts every 200 ms on the calling thread's looper and goes on for as
            // long as the view stays unmeasured.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run() {
                    showIv();
                }
            }, 200);
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_subject.getLayoutParams();
        // Use the longer screen side as the landscape width
        int width = ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight() ? ScreenUtils.getScreenWidth() : ScreenUtils.getScreenHeight();
        // Worked example: a 2340 px longer side at density 3 gives 2340 − 852 = 1488 px, so the
        // cover gets round(595.2) = 595 px and the content block below gets round(892.8) = 893 px.
        layoutParams.width = Math.round((width - SizeUtils.dp2px(284)) * 0.4f);
        if (iv_subject.getMeasuredHeight() > 0)
            layoutParams.height = iv_subject.getMeasuredHeight();
        iv_subject.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) layout_content.getLayoutParams();
        contentParams.width = Math.round((width - SizeUtils.dp2px(284)) * 0.6f);
        layout_content.setLayoutParams(contentParams);
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(
                SizeUtils.dp2px(3), 0, RoundedCornersTransformation.CornerType.RIGHT);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_fail_placeholder)
                .transform(cornersTransformation)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Each call reloads the cover, so it is requested again whenever the fragment becomes
        // visible.
        ImageLoaderUtils.display(mContext, iv_subject, BuildConfig.PIC_BASE_URL + mArticleDetailBean.getCover());

    }
}
