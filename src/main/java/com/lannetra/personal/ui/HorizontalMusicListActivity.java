/*
 * Loads the music list (media type 2) from the media query service and plays it through a
 * RobotMusicPlayerManager, with a track list, a seek bar, time labels and play, previous, next and
 * mode buttons. `initComponents` creates the manager, starts the fetch, and subscribes to the
 * "play_progress" bus. That subscription moves the seek bar and posts a PROGRESS message, which
 * `mHander` turns into the current-time label. When the response arrives, `bindMusic` builds the
 * adapter, registers every player-related listener and prepares the first track. `musicAdapter`
 * stays null until then. `onDestroy` stops and releases the player.
 */
package com.lannetra.personal.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.MediaServiceFactory;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorizontalMusicListBinding;
import com.lannetra.personal.storage.RobotMusicPlayerManager;
import com.lannetra.personal.ui.adapter.MusicAdapter;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.model.order.TimeEntity;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.TimeUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HorizontalMusicListActivity extends RobotBaseActivity<ActivityHorizontalMusicListBinding, RobotBaseViewModel> {

    private MusicAdapter musicAdapter;
    private RobotMusicPlayerManager robotMusicPlayerManager;
    //顺序播放
    public static final int MODEL_SORT = 1;
    //随机播放
    public static final int MODEL_RANDOM = 2;
    //单曲循环
    public static final int MODEL_SINGLE = 3;
    public int model = 1; //顺序播放
    /**
     * Message code the "play_progress" observer puts in `msg.what`; `mHander` ignores any other
     * code.
     */
    public static final int PROGRESS = 1004;
    private final String url1 = "https://www.joy127.com/url/84739.mp3";
    private final String url2 = "https://www.joy127.com/url/84742.mp3";
    private final String url3 = "https://www.joy127.com/url/84740.mp3";
    private final String url4 = "https://www.joy127.com/url/84741.mp3";
    private boolean isFirst = true;
    /**
     * Turns the milliseconds in `arg1` into "minute:second" with the seconds zero-padded and the
     * minutes not. If the entity reports 1 minute 5 seconds, the label reads "1:05".
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PROGRESS) {
                TimeEntity entity = TimeUtils.millisToStringShort(msg.arg1);
                String second = String.format("%02d", entity.getSecond());
                binding.tvTimeCurrent.setText(entity.getMinute() + ":" + second);
            }
        }
    };

    @Override
    public void notNetWork() {
        super.notNetWork();
        hasNetWork = false;
        ToastUtils.showShort("当前网络不可用，请检查你的网络设置");
    }

    /**
     * Cleared by `notNetWork`, so `hasNetWork()` shows the reconnected toast only after a loss,
     * not on every connectivity callback.
     */
    private boolean hasNetWork = true;

    @Override
    public void hasNetWork() {
        super.hasNetWork();
        if (!hasNetWork) {
            ToastUtils.showShort("网络已重新连接");
        }
        hasNetWork = true;
    }


    /**
     * Requests type 2 with page and pageSize both 0. Each `onNext` hands the returned list to
     * `bindMusic`, so all player and list wiring waits for this response.
     */
    private void fetchMusic() {
        Map<String,Object> params = new HashMap<>();
        params.put("type",2);
        params.put("page",0);
        params.put("pageSize",0);
        MediaServiceFactory.query(params)
                .subscribe(new AbstractSubscriber<BaseResponse<NewBasePageBean<MediaBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<MediaBean>> baseResponse) {
                        bindMusic(baseResponse.getData().getList());
                    }
                });
    }

    /**
     * Gives the list to the manager, registers its listeners, and creates and fills the adapter.
     * Then it prepares only the first track. Fields and listeners set up here are unavailable
     * before the response.
     */
    private void bindMusic(List<MediaBean> mediaBeans) {
        robotMusicPlayerManager.setDataSource(mediaBeans);
        // Track changes arrive here rather than from the buttons: the selection and the labels
        // follow `onMusicChange`. Mode values other than 1 to 3 leave the mode icon as it is.
        robotMusicPlayerManager.setOnMusicChangeListener(new RobotMusicPlayerManager.MusicPlayerListener() {
            @Override
            public void onMusicChange(MediaBean mediaBean, int position) {
                musicAdapter.setSelected(position);
                setMusicInfo(mediaBean);
            }

            @Override
            public void onPlayModelChange(int model) {
                if (model == MODEL_SORT) {
                    binding.ivMode.setImageResource(R.mipmap.ic_music_mode_sort);
                } else if (model == MODEL_RANDOM) {
                    binding.ivMode.setImageResource(R.mipmap.ic_musice_mode_random);
                } else if (model == MODEL_SINGLE) {
                    binding.ivMode.setImageResource(R.mipmap.ic_music_mode_single);
                }

            }
        });
        binding.musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // A seek is applied only while playing. Dragging while paused moves just the bar, and
            // the next progress update sets it back.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (robotMusicPlayerManager.getmPlayer().isPlaying()) {
                    robotMusicPlayerManager.getmPlayer().seekTo(seekBar.getProgress());
                }
            }
        });
        musicAdapter = new MusicAdapter();
        binding.musicList.setLayoutManager(new LinearLayoutManager(this));
        binding.musicList.setAdapter(musicAdapter);
        musicAdapter.setNewData(mediaBeans);
        // A click only asks the manager to change track; the highlight and labels update when the
        // manager calls `onMusicChange`.
        musicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                robotMusicPlayerManager.changeMusic(position);
            }
        });
        binding.ivPlayNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                robotMusicPlayerManager.playNext();
            }
        });
        binding.ivPlayLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                robotMusicPlayerManager.playLast();
            }
        });
        binding.ivPlayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected index outside the adapter data is ignored; a track with an empty URL
                // shows a toast and leaves the player untouched.
                if (musicAdapter.getSelected() < 0 || musicAdapter.getSelected() >= musicAdapter.getData().size()) {
                    return;
                }
                if (StringUtils.isEmpty(musicAdapter.getData().get(musicAdapter.getSelected()).getUrl())) {
                    com.blankj.utilcode.util.ToastUtils.showShort("正在争取版权中，敬请期待");
                    return;
                }
                // Toggles between pause and play and swaps the icon to match; the icon shows the
                // action the next tap will take.
                if (robotMusicPlayerManager.getmPlayer().isPlaying()) {
                    robotMusicPlayerManager.getmPlayer().pause();
                    binding.ivPlayIcon.setImageResource(R.mipmap.ic_musice_play);
                } else {
                    robotMusicPlayerManager.getmPlayer().play(false);
                    binding.ivPlayIcon.setImageResource(R.mipmap.ic_music_pause);
                }
            }
        });
        // Once a stream is prepared it starts playing. The total-time label is then overwritten
        // with the player's own duration, replacing the value `setMusicInfo` took from the media
        // bean.
        robotMusicPlayerManager.getmPlayer().setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                robotMusicPlayerManager.getmPlayer().play(true);
                TimeEntity entity = TimeUtils.millisToStringShort(robotMusicPlayerManager.getmPlayer().getDuration());
                String second = String.format("%02d", entity.getSecond());
                binding.tvTimeTotal.setText("/ " + entity.getMinute() + ":" + second);
            }
        });
        // Only the first track is prepared automatically. If its URL is empty, its info is still
        // shown and selected but nothing is streamed, so the play button only shows the toast.
        if (mediaBeans != null && !mediaBeans.isEmpty()) {
            if (!StringUtils.isEmpty(mediaBeans.get(0).getUrl())){
                robotMusicPlayerManager.getmPlayer().createStreamFormUrl(mediaBeans.get(0).getUrl());
            }
            setMusicInfo(mediaBeans.get(0));
            musicAdapter.setSelected(0);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal_music_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The manager must exist before `fetchMusic`, because `bindMusic` and the progress observer
     * both dereference it.
     */
    @Override
    protected void initComponents() {
        robotMusicPlayerManager = new RobotMusicPlayerManager();
        fetchMusic();
        LiveDataBus.get().with("play_progress", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The progress is set before the max is refreshed from the player duration. A
                // progress above the current max is clamped by `SeekBar` until the max catches up.
                binding.musicSeekBar.setProgress(integer);
                binding.musicSeekBar.setMax(robotMusicPlayerManager.getmPlayer().getDuration());
                // The time label is updated through `mHander` rather than directly; `arg1` carries
                // the progress in milliseconds.
                Message msg = new Message();
                msg.what = PROGRESS;
                msg.arg1 = integer;
                mHander.sendMessage(msg);
            }
        });
        binding.ivMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode icon is not changed here; it changes when the manager calls
                // `onPlayModelChange`.
                robotMusicPlayerManager.changeMode();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Resets the view for a newly selected track: the pause icon, name, total time from the bean,
     * "0:00", the seek max from the player, and the cover. `Integer.parseInt` throws
     * `NumberFormatException` if the bean's duration is null or not numeric. The cover URL is
     * `PIC_BASE_URL` with the bean's cover path appended.
     */
    private void setMusicInfo(MediaBean mediaBean) {
        binding.ivPlayIcon.setImageResource(R.mipmap.ic_music_pause);
        binding.tvPlayMusicName.setText(mediaBean.getName());
        TimeEntity entity = TimeUtils.millisToStringShort(Integer.parseInt(mediaBean.getDuration()));
        String second = String.format("%02d", entity.getSecond());
        binding.tvTimeTotal.setText("/ " + entity.getMinute() + ":" + second);
        binding.tvTimeCurrent.setText("0:00");
        binding.musicSeekBar.setMax(robotMusicPlayerManager.getmPlayer().getDuration());
        ImageLoaderUtils.display(this, binding.ivMusicCover, RobotBaseApi.PIC_BASE_URL + mediaBean.getCover());
    }

    @Override
    protected void onDestroy() {
        // Stops only if playing. An `IllegalStateException` from `isPlaying` or `stop` is
        // swallowed so that `release` in `finally` still runs.
        super.onDestroy();
        try {
            if (robotMusicPlayerManager.getmPlayer().isPlaying()) {
                robotMusicPlayerManager.getmPlayer().stop();
            }
        } catch (IllegalStateException e) {
        } finally {
            robotMusicPlayerManager.getmPlayer().release();
        }
    }
}
