/*
 * Shows one full-screen image page of the guide pager, taking its image resource and page index
 * from the arguments that newInstance sets. Only the page created with pos 2 reacts to taps. That
 * tap leaves the guide: it opens the splash banner screen when the hosting guide activity holds a
 * banner, or the main screen otherwise, and then finishes the host.
 */
package com.jalleza.fcj.ui.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.mainPage.MainActivity;

public class FragmentSplashGuide extends BaseFragment {

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    private int drawableId;
    private int pos;

    /**
     * Stores both values in the arguments bundle so they survive fragment recreation; initViews
     * reads them back.
     */
    public static FragmentSplashGuide newInstance(int drawableId, int pos) {
        FragmentSplashGuide f = new FragmentSplashGuide();
        Bundle args = new Bundle();
        args.putInt("drawableId", drawableId);
        args.putInt("pos", pos);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash_guide;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The defaults apply only when a key is absent: -1 for the image and 0 for the page index.
        drawableId = bundle.getInt("drawableId", -1);
        pos = bundle.getInt("pos", 0);
        initView();
        initListener();
    }


    private void initView() {
        ivBg.setImageResource(drawableId);
    }

    private void initListener() {
        // Only the page created with pos 2 gets a click listener, so taps on the other pages do
        // nothing.
        if (pos == 2) {
            ivBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null){
                        // The host is cast to UserGuideActivity, and its banner decides between
                        // the banner screen and the main screen.
                        if (((UserGuideActivity) getActivity()).getBannerBean() == null) {
                            MainActivity.launch(getActivity(), null);
                        } else {
                            SplashBannerActivity.start((BaseActivity) getActivity(), ((UserGuideActivity) getActivity()).getBannerBean(), rootView);
                        }
                        // The host is finished on both paths, so back does not return to the
                        // guide.
                        getActivity().finish();
                    }
                }
            });
        }
    }

}
