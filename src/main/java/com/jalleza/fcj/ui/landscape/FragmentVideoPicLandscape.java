/*
 * Shows a goods item's videos and pictures full screen, one child fragment at a time, with
 * controls for sound, bullet comments and orientation. The factory methods put JSON strings and
 * two ints into the arguments. initViews parses them into a video list and a picture list, fills
 * the bottom bar, and builds one child per video plus a picture pager. Bottom-bar clicks swap the
 * visible child and keep curFragment pointing at it, while the sound and danmu icons keep their
 * on/off state in their view tags. Back finishes the host activity, and release releases each
 * video player child.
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
import com.blankj.utilcode.util.ScreenUtils;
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

public class FragmentVideoPicLandscape extends BaseFragment {

    @BindView(R.id.layout_bottom)
    HorVideoBottomView layout_bottom;
    @BindView(R.id.layout_video_control)
    LinearLayout layout_video_control;
    @BindView(R.id.layout_danmu)
    RelativeLayout layout_danmu;
    @BindView(R.id.iv_danmu)
    ImageView iv_danmu;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_sound)
    ImageView iv_sound;
    @BindView(R.id.dmView)
    DMSurfaceView dmView;
    @BindView(R.id.iv_screen_switch)
    View screenSwitch;
    private String videoJson;
    private HorVideoPicBean mHorVideoPicBean;
    private List<VideoBean> mVideoList;
    private List<String> pics;

    /**
     * Its length is the video count plus one, so the bottom-bar handlers compare it against 1, 2
     * and 3 to tell whether a given video exists.
     */
    private BaseFragment[] mFragmentArray;
    /**
     * The child now on screen; showHideFragment needs it as the one to hide when another is shown.
     */
    private BaseFragment curFragment;

    private boolean hasVideo = false;
    private AudioManager mAudioManager;
    private List<CommentBean> listComment;
    /**
     * Music-stream volume saved when muting and restored when sound is switched back on; it stays
     * 0 until the first mute.
     */
    private int curVolume;
    /**
     * Start position counted over all media with videos first; the picture pager receives it minus
     * the video count.
     */
    private int index = 0;
    /**
     * 0 opens on the pictures; any other value opens on slot 0.
     */
    private int jumpType = 0;

    /**
     * Stores no shop flag, so initData reads it as false.
     */
    public static FragmentVideoPicLandscape newInstance(String videoJson, String picJson,
            int jumpType, int pos) {
        FragmentVideoPicLandscape fragment = new FragmentVideoPicLandscape();
        Bundle bundle = new Bundle();
        bundle.putString("GOODS_VIDEO_BEAN", videoJson);
        bundle.putString("GOODS_PIC_BEAN", picJson);
        bundle.putInt("GOODS_JUMP_TYPE", jumpType);
        bundle.putInt("GOODS_POS", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the other factory, but also stores whether the bottom bar gets the shop tag.
     */
    public static FragmentVideoPicLandscape newInstance(String videoJson, String picJson, boolean isShop,
            int jumpType, int pos) {
        FragmentVideoPicLandscape fragment = new FragmentVideoPicLandscape();
        Bundle bundle = new Bundle();
        bundle.putString("GOODS_VIDEO_BEAN", videoJson);
        bundle.putString("GOODS_PIC_BEAN", picJson);
        bundle.putBoolean("GOODS_PIC_BEAN_SHOP", isShop);
        bundle.putInt("GOODS_JUMP_TYPE", jumpType);
        bundle.putInt("GOODS_POS", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_pic_hori;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must be set before any sound tap or back press, since both read it.
        mAudioManager = (AudioManager) KpApplication.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        // initData builds mFragmentArray, which the listeners set up next index into.
        initData();
        initListener();
        screenSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips to the other orientation, judged from the current one.
                if (ScreenUtils.isLandscape()) {
                    ScreenUtils.setPortrait(getActivity());
                } else {
                    ScreenUtils.setLandscape(getActivity());
                }
            }
        });
    }

    private void initData() {
        Bundle data = getArguments();

        pics = new ArrayList<>();
        videoJson = data.getString("GOODS_VIDEO_BEAN");
        index = data.getInt("GOODS_POS", 0);
        jumpType = data.getInt("GOODS_JUMP_TYPE", 0);
        String jsonPic = data.getString("GOODS_PIC_BEAN");
        // Parsing runs only while mVideoList is unset, so both lists are filled once per instance
        // even if initData runs again.
        if (mVideoList == null) {
            mVideoList = new ArrayList<>();
            mVideoList.addAll(JSON.parseArray(videoJson, VideoBean.class));
            pics.addAll(JSON.parseArray(jsonPic, String.class));
        }
        // bindView reads both lists, so it must follow the parsing.
        bindView();
        // A missing key reads as false, as with the first factory.
        boolean isFromShop = data.getBoolean(
                "GOODS_PIC_BEAN_SHOP"
        );
        if (isFromShop) {
            layout_bottom.setShopTag();
        }
    }

    private void bindView() {

        layout_bottom.setDatas(mVideoList);
        bindDanmaSound();
        initFragment();

    }

    private void initFragment() {
        // one player per video, the last slot holds the picture pager
        mFragmentArray = new BaseFragment[mVideoList.size() + 1];
        for (int i = 0; i < mVideoList.size(); i++) {
            hasVideo = true;
            VideoBean bean = mVideoList.get(i);
            mFragmentArray[i] = FragmentVideoPlayer.getInstance(bean, 2, i);
        }
        if (jumpType == 0) {
            // Opens on the pictures: the page is the overall position minus the video count, e.g.
            // two videos and pos 3 start the pager on page 1.
            mFragmentArray[mVideoList.size()] = FragmentPicViewPager.newInstance(pics, index - mVideoList.size());
            // Adds every child to fl_container and shows the one at the given slot, here the
            // picture pager.
            loadMultipleRootFragment(
                    R.id.fl_container, mVideoList.size(),
                    mFragmentArray
            );
            curFragment = mFragmentArray[mVideoList.size()];
            // Video controls are hidden because no video is on screen, and the bottom bar's click
            // state is cleared and set with 3.
            layout_video_control.setVisibility(View.GONE);
            layout_bottom.clearClick();
            layout_bottom.bindClick(3);
        } else {
            // The pager starts on its first page and slot 0 is shown; with no videos, slot 0 is
            // the pager itself.
            mFragmentArray[mVideoList.size()] = FragmentPicViewPager.newInstance(pics, 0);
            loadMultipleRootFragment(
                    R.id.fl_container, 0,
                    mFragmentArray
            );
            curFragment = mFragmentArray[0];
        }
    }

    private void bindDanmaSound() {
        // With no videos, the sound and danmu controls are hidden and their tags stay unset.
        if (mVideoList.size() == 0) {
            layout_video_control.setVisibility(View.GONE);
        } else {
            layout_video_control.setVisibility(View.VISIBLE);
            soundOn();
            // Both tags start as "on"; the click listeners test them as their on/off state.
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
        layout_bottom.setOnItemClickListener(new HorVideoBottomView.OnItemClickListener() {
            @Override
            public void onFirstClick() {
                // A length above 1 means at least one video; this shows video 0 and reveals its
                // controls.
                if (mFragmentArray.length > 1) {
                    layout_video_control.setVisibility(View.VISIBLE);
                    showHideFragment(mFragmentArray[0], curFragment);
                    curFragment = mFragmentArray[0];

                }
            }

            @Override
            public void onSecondClick() {
                // Needs a second video, so the length must exceed 2.
                if (mFragmentArray.length > 2) {
                    layout_video_control.setVisibility(View.VISIBLE);
                    showHideFragment(mFragmentArray[1], curFragment);
                    curFragment = mFragmentArray[1];

                }

            }

            @Override
            public void onThirdClick() {
                // Needs a third video; with two videos the length is 3 and this tap does nothing.
                if (mFragmentArray.length > 3) {
                    layout_video_control.setVisibility(View.VISIBLE);
                    showHideFragment(mFragmentArray[2], curFragment);
                    curFragment = mFragmentArray[2];

                }

            }

            @Override
            public void onFourthClick() {
                // Shows the last slot, the picture pager, and hides the video controls; with no
                // videos the pager is already the only child and nothing happens.
                if (mFragmentArray.length > 1) {
                    layout_video_control.setVisibility(View.GONE);
                    showHideFragment(mFragmentArray[mFragmentArray.length - 1], curFragment);
                    curFragment = mFragmentArray[mFragmentArray.length - 1];

                }
            }
        });

        layout_danmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching off cleans the danmu controller; switching on re-adds the comments
                // from listComment.
                if ("on".equals(iv_danmu.getTag())) {
                    iv_danmu.setImageResource(R.drawable.ic_danmu_off_hor);
                    iv_danmu.setTag("off");
                    dmView.getController().clean();
                } else {
                    iv_danmu.setImageResource(R.drawable.ic_danmu_on_hor);
                    iv_danmu.setTag("on");
                    startDanma();
                }
            }
        });
        iv_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Muting saves the music volume first so unmuting can restore it; flags 0 change
                // the volume without showing the system volume UI.
                if (iv_sound.getTag().equals("on")) {
                    soundOff();
                    curVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    soundOn();
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curVolume, 0);
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    private void startDanma() {
        // Nothing is added until listComment is set.
        if (listComment == null) {
            return;
        }
        for (CommentBean comm : listComment) {
            if (comm != null) {
                // The avatar address is the picture base URL followed by the cover; null entries
                // are skipped.
                addDM(comm.getComment(), BuildConfig.PIC_BASE_URL + comm.getCover(), dmView);
            }
        }

    }

    private void addDM(String msg, String avatarUrl, DMSurfaceView mDMSurfaceView) {
        // Inflated without a parent; the view is handed to the danmu controller instead of a
        // layout.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_danmu_item_hor, null);
        TextView tv = itemView.findViewById(R.id.tv_danmu_msg);
        ImageView ivMsg = itemView.findViewById(R.id.iv_danmu_avatar);
        tv.setText(msg);
        ImageLoaderUtils.displayCirclePortrait(mContext, ivMsg, avatarUrl);
        // The add is delayed by 200 ms, and the controller is checked for null again when it runs.
        mDMSurfaceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mDMSurfaceView.getController() != null) {
                    mDMSurfaceView.getController().add(itemView);
                }
            }
        }, 200);
    }

    @Override
    public void initTopBar() {
    }


    @Override
    public void recyclerOnDestroy() {
        // Base-class destroy hook; lets the video players release.
        release();
    }


    public void release() {
        // Returns early when the children were never built.
        if (mFragmentArray == null) {
            return;
        }
        for (int i = 0; i < mFragmentArray.length; i++) {
            // Only FragmentVideoPlayer children are released; the picture pager is skipped.
            if (mFragmentArray[i] instanceof FragmentVideoPlayer) {
                ((FragmentVideoPlayer) mFragmentArray[i]).release();
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Before leaving, the sound icon is matched to the actual music volume. Then the host
        // activity finishes, and true marks the back press as handled.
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
