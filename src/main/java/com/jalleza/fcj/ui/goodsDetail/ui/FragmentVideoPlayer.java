/*
 * Plays one product video inside a fragment. getInstance stores the VideoBean, an orientation flag
 * and a video-kind index in the arguments. getLayoutId picks a layout from the orientation.
 * initViews reads the bean and index, sets the tag label and gives the VideoView its path.
 * onResume and onPause resume and pause playback, and release destroys the player.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.goods.VideoBean;
import com.robot.baselibs.utils.MediaController;
import com.robot.baselibs.view.VideoView;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;

public class FragmentVideoPlayer extends BaseFragment {


    @BindView(R.id.video)
    VideoView jzvdStd;
    @BindView(R.id.tv_video_tag)
    TextView tv_video_tag;

    private static String VIDEO_BEAN = "VIDEO_BEAN";
    private VideoBean videoBean;
    private int pos;//0:开箱，1：安装，2:体验

    /**
     * A value of 1 picks fragment_video_player and shows the tag label; any other value picks
     * fragment_video_player_hor and skips the label.
     */
    private int orietation = 1;
    MediaController mMediaController;


    public static FragmentVideoPlayer getInstance(VideoBean videoBean, int orietation, int pos) {
        FragmentVideoPlayer fragment = new FragmentVideoPlayer();
        Bundle bundle = new Bundle();
        bundle.putSerializable(VIDEO_BEAN, videoBean);
        bundle.putInt("ORIENTATION", orietation);
        bundle.putInt("pos", pos);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        // The orientation is stored here rather than in initViews, and initVideoPlayer later reads
        // this stored value.
        orietation = getArguments().getInt("ORIENTATION");
        if (orietation == 1) {
            return R.layout.fragment_video_player;
        } else {
            return R.layout.fragment_video_player_hor;
        }
    }


    public void setOnClickListener(View.OnClickListener onClickListener) {
        jzvdStd.setOnClickListener(onClickListener);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        videoBean = (VideoBean) bundle.getSerializable(VIDEO_BEAN);
        // When the key is absent, pos stays 0, which selects the first label.
        if (bundle.containsKey("pos")) {
            pos = bundle.getInt("pos");
        }
        mMediaController = new MediaController(getContext());
        initVideoPlayer();
        initListener();
    }

    private void initListener() {

    }


    private void initVideoPlayer() {
        if (orietation == 1) {
            switch (pos) {
                case 0:
                    tv_video_tag.setText("开箱视频");
                    break;
                case 1:
                    tv_video_tag.setText("安装视频");
                    break;
                case 2:
                    tv_video_tag.setText("体验视频");
                    break;
                // Any other index leaves the tag text as the layout defines it.
                default:
                    break;
            }
        }

        // The bean holds a relative URL that is appended to PIC_BASE_URL; for example, a url of
        // "v/a.mp4" plays PIC_BASE_URL + "v/a.mp4".
        jzvdStd.setVideoPath(BuildConfig.PIC_BASE_URL + videoBean.getUrl());
    }


    @Override
    public void onResume() {
        super.onResume();
        jzvdStd.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        jzvdStd.pause();
    }


    public void release() {
        jzvdStd.destroy();
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {

    }
}
