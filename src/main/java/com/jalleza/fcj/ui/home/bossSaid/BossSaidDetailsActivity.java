/*
 * Shows one image full screen under a title bar. Callers open it through start, which passes a
 * relative path in the "imageUrl" extra. initDate prefixes that path with BuildConfig.PIC_BASE_URL
 * and has Glide download the file rather than decode it. It then hands the file to LargeImageView
 * through FileBitmapDecoderFactory, so nothing is shown until the download finishes.
 */
package com.jalleza.fcj.ui.home.bossSaid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.largeImage.LargeImageView;
import com.jalleza.fcj.widget.largeImage.factory.FileBitmapDecoderFactory;

import java.io.File;

public class BossSaidDetailsActivity extends BaseActivity{

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.networkDemo_photoView)
    LargeImageView largeImageView;

    private String imageUrl;

    private static final String TAG = "---BossSaidActivity";
    /**
     * Entry point for other screens; imageUrl is a path that gets appended to the picture base
     * URL, not a full address.
     */
    public static void start(Activity activity,String imageUrl){
        Intent intent = new Intent();
        intent.setClass(activity,BossSaidDetailsActivity.class);
        intent.putExtra("imageUrl",imageUrl);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_boss_said_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initDate();
    }

    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ntb.setTitleText("老板说");
    }

    @Override
    public void recyclerOnDestroy() {

    }

    private void initDate(){
        imageUrl = getIntent().getStringExtra("imageUrl");
        String url = BuildConfig.PIC_BASE_URL+imageUrl;
        Log.d(TAG, "initDate  : " + url);
        // downloadOnly yields the fetched File instead of a decoded bitmap, so the large-image
        // view is given a file to decode itself.
        Glide.with(this)
                .load(url)
                .downloadOnly(new SimpleTarget<File>() {

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                }

                @Override
                public void onResourceReady(File resource, Transition<? super File> transition) {
                    largeImageView.setImage(new FileBitmapDecoderFactory(resource));
                }
        });
    }
}
