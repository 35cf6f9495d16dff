/*
 * Shows a full-screen promotional banner dialog built from a BannerBizBean. getInstance stores the
 * bean in the fragment arguments, and onViewCreated reads it back, sizes the image, loads the
 * cover from PIC_BASE_URL plus the cover path, then wires the clicks. Tapping the close icon or
 * the backdrop dismisses the dialog, while tapping the image passes the bean's skip data to
 * BizUtils. A dismiss listener set by the caller runs after the base class dismissal.
 */
package com.jalleza.fcj.ui.home.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.base.BaseBottomDialog;
import com.jalleza.fcj.ui.splash.bean.BannerBizBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

public class DialogBanner extends BaseBottomDialog {
    /**
     * Key that getInstance writes the bean under and onViewCreated reads it back from; both sides
     * must use this same string.
     */
    private static String BANNER_BEAN = "BANNER_BEAN";

    private ImageView iv_close, iv_banner;
    private RelativeLayout layout_root;

    private DialogInterface.OnDismissListener dismissListener;
    private BannerBizBean mBannerBizBean;

    /**
     * The bean travels in the argument bundle rather than a field, so it is available again
     * whenever onViewCreated runs.
     */
    public static DialogBanner getInstance(BannerBizBean bannerBizBean){
        DialogBanner instance = new DialogBanner();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BANNER_BEAN, bannerBizBean);
        instance.setArguments(bundle);
        return instance;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener){
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBannerBizBean = (BannerBizBean) getArguments().getSerializable(BANNER_BEAN);

        layout_root = view.findViewById(R.id.layout_root);
        iv_banner = view.findViewById(R.id.iv_banner);
        // Must come after iv_banner is looked up, because it edits that view's existing layout
        // params.
        resetIvLayoutParams();
        iv_close = view.findViewById(R.id.iv_close);

        // This is a case-sensitive substring test on the whole cover path: any path containing
        // "gif" takes the animated route, while one ending in ".GIF" goes straight to the rounded
        // static loader.
        if (mBannerBizBean.getCover().contains("gif")){
            Glide.with(RobotApplication.getContext())
                    .asGif()
                    .load(BuildConfig.PIC_BASE_URL + mBannerBizBean.getCover())
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            //加载失败转普通图片加载
                            ImageLoaderUtils.displayRound(getContext(), iv_banner, BuildConfig.PIC_BASE_URL + mBannerBizBean.getCover(), 8);
                            // Returning false lets Glide carry on with its normal failure handling
                            // once the fallback load has been started.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(iv_banner);
        }else {
            ImageLoaderUtils.displayRound(getContext(), iv_banner, BuildConfig.PIC_BASE_URL + mBannerBizBean.getCover(), 8);
        }

        initListener();
    }

    private void resetIvLayoutParams() {
        ViewGroup.LayoutParams layoutParams = iv_banner.getLayoutParams();
        // Width is the screen width minus 140dp, and height is 1.7 times that width; e.g. a 1080px
        // screen at density 3 gives 1080 - 420 = 660px wide and 1122px tall.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(140);
        layoutParams.height = (int) (layoutParams.width * 1.7f);
        iv_banner.setLayoutParams(layoutParams);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing the window to the display metrics with a transparent background lets layout_root
        // fill the screen and act as a tappable backdrop.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            }
            if (dialog.getWindow()!=null){
                dialog.getWindow().setLayout(dm.widthPixels, dm.heightPixels);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    private void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets a tap close the dialog even after the host's state
                // has been saved.
                dismissAllowingStateLoss();
            }
        });

        layout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination is chosen only by the bean's skip type and skip content; the
                // empty last argument is passed as is.
                BizUtils.jumpToTarget(getActivity(), mBannerBizBean.getSkipType(), mBannerBizBean.getSkipContent(), "");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_banner;
    }

    @Override
    public void initView() {
    }
}
