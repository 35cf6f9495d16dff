/*
 * Shows a goods item's videos and its picture gallery in one full-screen page, with a bottom tab
 * bar to switch between them. The arguments carry the video list and the picture URLs as JSON.
 * initViews parses them, fills the tab bar, then builds one player fragment per video plus a final
 * gallery fragment and loads them all into fl_container, starting on either the gallery or slot 0.
 * Tab clicks swap the visible fragment and record it in curFragment. The sound toggle mutes and
 * restores the music stream, the bullet-comment toggle clears or refills the overlay, and back
 * resyncs the sound icon and finishes the host activity.
 */
package com.jalleza.fcj.ui.landscape;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.goods.VideoBean;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.goodsDetail.bean.CommentBean;
import com.jalleza.fcj.ui.goodsDetail.ui.FragmentVideoPlayer;
import com.jalleza.fcj.ui.landscape.bean.HorVideoPicBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.HorVideoBottomView;
import com.xujiaji.dmlib2.widget.DMSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横屏模式单个界面
 */
public class FragmentVideoPicPort extends BaseFragment {

    @BindView(R.id.layout_bottom)//底部视频文件标签
    HorVideoBottomView layout_bottom;
    @BindView(R.id.layout_video_control)//声音，弹幕布局
    LinearLayout layout_video_control;
    @BindView(R.id.layout_danmu)
    RelativeLayout layout_danmu;//弹幕控件
    @BindView(R.id.iv_danmu)
    ImageView iv_danmu;//弹幕开关
    @BindView(R.id.iv_back)//退出按钮
    ImageView iv_back;
    @BindView(R.id.iv_sound)
    ImageView iv_sound;//声音开关
    @BindView(R.id.dmView)//弹幕物理控件
    DMSurfaceView dmView;

    private HorVideoPicBean mHorVideoPicBean;
    /**
     * Parsed from GOODS_VIDEO_BEAN only while null, so running initData again on the same instance
     * does not add the videos twice.
     */
    private List<VideoBean> mVideoList;
    private BaseFragment curFragment;//被添加至框架中的fragment
    /**
     * Holds the video count plus one slots: players at 0..n-1 and the gallery last. For example, 2
     * videos give length 3 with the gallery at index 2.
     */
    private BaseFragment[] mFragmentArray;//待加入Fragment队列

    private boolean hasVideo = false;
    /**
     * Overall position from GOODS_POS; the gallery's start picture is this minus the video count.
     */
    private int index = 0;
    private List<CommentBean> listComment;
    private List<String> pics;
    private AudioManager mAudioManager;
    /**
     * Music-stream volume saved when muting and written back when unmuting; it stays 0 until the
     * first mute.
     */
    private int curVolume;
    private int jumpType = 0;

    /**
     * Same as the overload below without the shop flag, so GOODS_PIC_BEAN_SHOP reads as false and
     * no shop tag is set.
     */
    public static FragmentVideoPicPort newInstance(String videoJson, String picJson, int jumpType, int index) {
        FragmentVideoPicPort fragment = new FragmentVideoPicPort();
        Bundle bundle = new Bundle();
        bundle.putString("GOODS_VIDEO_BEAN", videoJson);
        bundle.putString("GOODS_PIC_BEAN", picJson);
        bundle.putInt("GOODS_JUMP_TYPE", jumpType);
        bundle.putInt("GOODS_POS", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * videoJson is the video list as JSON and picJson the picture URLs as JSON. jumpType 0 opens on
     * the pictures, and any other value opens on slot 0. index is the overall position used to
     * pick the first picture.
     */
    public static FragmentVideoPicPort newInstance(String videoJson, String picJson, boolean isShop, int jumpType, int index) {
        FragmentVideoPicPort fragment = new FragmentVideoPicPort();
        Bundle bundle = new Bundle();
        bundle.putString("GOODS_VIDEO_BEAN", videoJson);
        bundle.putString("GOODS_PIC_BEAN", picJson);
        // When true, initData calls setShopTag on the bottom bar after it has been filled.
        bundle.putBoolean("GOODS_PIC_BEAN_SHOP", isShop);
        bundle.putInt("GOODS_JUMP_TYPE", jumpType);
        bundle.putInt("GOODS_POS", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_pic;
    }

    @Override
    public void initTopBar() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAudioManager = ((AudioManager) KpApplication.getApplication().getSystemService(Context.AUDIO_SERVICE));

        // initData builds mFragmentArray, which every tab listener reads on each click.
        initData();
        initListener();
    }

    private String videoJson;

    private void initData() {
        Bundle bundle = getArguments();
        pics = new ArrayList<>();
        videoJson = bundle.getString("GOODS_VIDEO_BEAN");
        index = bundle.getInt("GOODS_POS", 0);
        jumpType = bundle.getInt("GOODS_JUMP_TYPE", 0);
        String goodsPic = bundle.getString("GOODS_PIC_BEAN");
        // Both JSON strings are expected to hold arrays; videos and pictures are parsed together
        // under this single guard.
        if (mVideoList == null) {
            mVideoList = new ArrayList<>();
            mVideoList.addAll(JSON.parseArray(videoJson, VideoBean.class));
            pics.addAll(JSON.parseArray(goodsPic, String.class));
        }

        //填充标签
        bindView();
        //区分是店铺模式
        if (bundle.getBoolean("GOODS_PIC_BEAN_SHOP")) {
            layout_bottom.setShopTag();
        }

    }

    private void bindView() {
        layout_bottom.setDatas(mVideoList);
        // The tab bar gets its data first, then the control bar, and only then are the fragments
        // built.
        bindDanmaSound();//弹幕、声音控件加载
        initFragment();
    }

    /**
     * view初始化完毕后，加载fragment，是fragment加载通用代码
     */
    private void initFragment() {
        // For example, 2 videos give 3 slots. With no videos the array has one slot, the gallery,
        // and hasVideo stays false.
        mFragmentArray = new BaseFragment[mVideoList.size() + 1];
        for (int i = 0; i < mVideoList.size(); i++) {//根据size填充Fragment,
            hasVideo = true;//标记有视频
            VideoBean videoBean = mVideoList.get(i);
            mFragmentArray[i] = FragmentVideoPlayer.getInstance(videoBean, 2, i);
        }

        // For example, 2 videos and index 3 open the gallery at picture 1. The gallery slot is
        // shown and the sound and bullet-comment controls are hidden.
        if (jumpType == 0) {//跳转到图集
            mFragmentArray[mVideoList.size()] = FragmentPicViewPager.newInstance(pics, index - mVideoList.size());
            loadMultipleRootFragment(R.id.fl_container, mVideoList.size(), mFragmentArray);//选择填充到容器的position
            curFragment = mFragmentArray[mVideoList.size()];

            layout_video_control.setVisibility(View.GONE);
            // Clears the tab bar's click state before bindClick(3) is applied.
            layout_bottom.clearClick();

            layout_bottom.bindClick(3);

        } else {
            // The gallery starts at picture 0 and slot 0 is shown. With no videos, slot 0 is the
            // gallery itself.
            mFragmentArray[mVideoList.size()] = FragmentPicViewPager.newInstance(pics, 0);
            loadMultipleRootFragment(R.id.fl_container, 0, mFragmentArray);//选择填充到容器的position
            curFragment = mFragmentArray[0];
        }
    }


    private void bindDanmaSound() {
        // With videos, the sound icon and the bullet-comment tag start as "on". The tags are the
        // state that the click handlers read.
        if (mVideoList.size() == 0) {//若没有视频隐藏控制条
            layout_video_control.setVisibility(View.GONE);
        } else {//若有视频
            layout_video_control.setVisibility(View.VISIBLE);
            soundOn();
            iv_danmu.setTag("on");
        }
    }

    private void soundOn() {
        iv_sound.setTag("on");
        iv_sound.setImageResource(R.drawable.iv_sound_on);
    }

    private void soundOff() {
        iv_sound.setImageResource(R.drawable.iv_sound_off);
        iv_sound.setTag("off");
    }


    private void initListener() {
        //标签切换
        layout_bottom.setOnItemClickListener(new HorVideoBottomView.OnItemClickListener() {
            @Override
            public void onFirstClick() {
                // Requires at least one video, because slot 0 must be a player. The second and
                // third handlers need 2 and 3 videos.
                if (mFragmentArray.length > 1) {
                    layout_video_control.setVisibility(View.VISIBLE);
                    showHideFragment(mFragmentArray[0], curFragment);
                    curFragment = mFragmentArray[0];
                }
            }

            @Override
            public void onSecondClick() {
                if (mFragmentArray.length > 2) {
                    layout_video_control.setVisibility(View.VISIBLE);
                    showHideFragment(mFragmentArray[1], curFragment);
                    curFragment = mFragmentArray[1];
                }
            }

            @Override
            public void onThirdClick() {
                if (mFragmentArray.length > 3) {
                    layout_video_control.setVisibility(View.VISIBLE);
                    showHideFragment(mFragmentArray[2], curFragment);
                    curFragment = mFragmentArray[2];
                }
            }

            @Override
            public void onFourthClick() {
                // The gallery is always the last slot. The guard ignores the click when there are
                // no videos and the gallery is already the only fragment.
                if (mFragmentArray.length > 1) {
                    layout_video_control.setVisibility(View.GONE);
                    showHideFragment(mFragmentArray[mFragmentArray.length - 1], curFragment);
                    curFragment = mFragmentArray[mFragmentArray.length - 1];
                }
            }

        });
        //弹幕开关
        layout_danmu.setOnClickListener(v -> {
            // Turning off clears every bullet comment now on screen. Turning on re-adds them all
            // from listComment.
            if ("on".equals(iv_danmu.getTag())) {//关闭弹幕
                iv_danmu.setImageResource(R.drawable.ic_danmu_off_hor);
                iv_danmu.setTag("off");
                dmView.getController().clean();
            } else {//打开弹幕
                iv_danmu.setImageResource(R.drawable.ic_danmu_on_hor);
                iv_danmu.setTag("on");
                startDanma();
            }
        });

        //声音开关
        iv_sound.setOnClickListener(v -> {
            // Muting reads the current music-stream volume before zeroing it, so unmuting can
            // restore that level. Flag 0 asks for no volume UI.
            if (iv_sound.getTag().equals("on")) {
                soundOff();
                //记录当前声音大小
                curVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                //将声音设为最小
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                soundOn();
                //恢复之前的声音大小
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curVolume, 0);
            }
        });

        iv_back.setOnClickListener(v -> {
            // Reuses the back handling, so the sound icon is resynced before the activity
            // finishes.
            onBackPressedSupport();
        });

    }

    /**
     * Does nothing when listComment is null and skips null entries. Each avatar URL is
     * PIC_BASE_URL followed by the cover path.
     */
    private void startDanma() {
        if (listComment == null) {
            return;
        }
        for (CommentBean commentBean : listComment) {
            if (commentBean!=null){
                addDM(commentBean.getComment(), BuildConfig.PIC_BASE_URL + commentBean.getCover(), dmView);
            }
        }
    }

    /**
     * 添加弹幕
     */
    private void addDM(String msg, String path, final DMSurfaceView dmView) {
        // Inflated with no parent. The view is added 200 ms later, and only if the overlay's
        // controller exists at that moment.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_danmu_item_hor, null);
        TextView tv_danmu_msg = view.findViewById(R.id.tv_danmu_msg);
        ImageView iv_danmu_avatar = view.findViewById(R.id.iv_danmu_avatar);

        tv_danmu_msg.setText(msg);
        ImageLoaderUtils.displayCirclePortrait(mContext, iv_danmu_avatar, path);
        dmView.postDelayed(() -> {
            if (null != dmView.getController())
                dmView.getController().add(view);
        }, 200);
    }


    @Override
    public void recyclerOnDestroy() {
        release();
    }


    /**
     * Only the player fragments are released, and nothing happens if initViews never built the
     * array.
     */
    public void release() {
        if (mFragmentArray == null) {
            return;
        }
        for (int i = 0; i < mFragmentArray.length; i++) {
            if (mFragmentArray[i] instanceof FragmentVideoPlayer) {
                ((FragmentVideoPlayer) mFragmentArray[i]).release();
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        //根据状态设置结束时的声音状态控件
        if (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            soundOff();
        } else {
            soundOn();
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }
}
