/*
 * Drives a RobotMusicPlayer over an in-memory playlist with a current index and a play mode: in
 * order, random or single repeat. Callers fill the list with setDataSource or addDataSource, then
 * pick a track with changeMusic. playNext and playLast move the index according to model, stream
 * the item's URL and report the change to the listener. The player's position callback posts each
 * position to LiveDataBus under "play_progress". Its completion callback advances with playNext,
 * except on the first completion after each new stream, which only clears isFirst.
 */
package com.lannetra.personal.storage;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.utils.player.RobotMusicPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RobotMusicPlayerManager {

    private RobotMusicPlayer mPlayer;

    /**
     * This field is public, so writing it directly skips setMode and the listener never hears of
     * the change.
     */
    public int model = MODEL_SORT;
    public static final int MODEL_SORT = 1;
    public static final int MODEL_RANDOM = 2;
    public static final int MODEL_SINGLE = 3;

    //当前播放的位置
    private int playPosition = 0;
    //标记第一个播放
    private boolean isFirst = true;
    private List<MediaBean> datas = new ArrayList<>();

    private static RobotMusicPlayerManager instance;

    private MusicPlayerListener listener;

    public RobotMusicPlayerManager() {
        init();
    }

    private void init() {
        mPlayer = new RobotMusicPlayer();
        mPlayer.setOnPositionChangeListener(new RobotMusicPlayer.OnPositionChangeListener() {
            @Override
            public void onChange(int position) {
                LiveDataBus.get().with("play_progress", Integer.class).postValue(position);
            }
        });
        mPlayer.setOnCompletionListener(new RobotMusicPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(RobotMusicPlayer mp) {
                Log.d("RobotMusicPlayerManager", "OnCompletion:");
                // isFirst is set to true after every createStreamFormUrl, so a fresh stream needs
                // two completion events before playNext is called.
                if (isFirst) {
                    isFirst = false;
                } else {
                    playNext();
                }
            }
        });

    }

    /**
     * 初始化数据源
     */
    public void setDataSource(List<MediaBean> datas) {
        // Copies the items so later changes to the caller's list don't change the playlist.
        // playPosition is kept unless it falls outside the new list, then it goes back to 0.
        this.datas.clear();
        this.datas.addAll(datas);
        if (playPosition >= this.datas.size()) {
            playPosition = 0;
        }
    }

    public void addDataSource(MediaBean bean) {
        this.datas.add(bean);
    }

    /**
     * 修改播放的模式
     */
    public void changeMode() {
        // Cycles SORT(1) to RANDOM(2) to SINGLE(3) and back to SORT; any other value also falls
        // through to SORT.
        if (model == MODEL_SORT) {
            this.setMode(MODEL_RANDOM);
        } else if (model == MODEL_RANDOM) {
            this.setMode(MODEL_SINGLE);
        } else {
            this.setMode(MODEL_SORT);
        }


    }

    /**
     * The position is not range-checked, and playPosition is assigned before datas.get, which
     * throws for an index outside the list.
     */
    public void changeMusic(int position) {
        playPosition = position;
        MediaBean bean = datas.get(playPosition);
        // A null or empty URL shows a toast and returns, so nothing streams and the listener is
        // not called, but playPosition keeps the new index.
        if(StringUtils.isEmpty(bean.getUrl())){
            ToastUtils.showShort("\u6b63\u5728\u4e89\u53d6\u7248\u6743\u4e2d\uff0c\u656c\u8bf7\u671f\u5f85");
            return;
        }
        mPlayer.createStreamFormUrl(bean.getUrl());
        isFirst = true;
        if(listener != null){
            listener.onMusicChange(bean,playPosition);
        }
    }

    /**
     * 修改播放的模式
     */
    public void setMode(int mode) {
        this.model = mode;
        if (listener != null) {
            listener.onPlayModelChange(model);
        }
    }

    /**
     * 下一首音乐
     */
    public void playNext() {
        if (model == MODEL_SORT) {
            // Wraps to the start: with 3 items and playPosition 2, the next index is 0.
            if (playPosition == datas.size() - 1) {
                playPosition = 0;
            } else {
                playPosition = ++playPosition;
            }
        } else if (model == MODEL_SINGLE) {

        } else {
            //随机选一首与当前不同的（只有一首时保持不变）
            int max = datas.size();
            // On an empty list nextInt(0) throws IllegalArgumentException; in SORT mode datas.get
            // throws instead.
            int i  = 0;
            do {
                i = new Random().nextInt(max);
            } while (i == playPosition && max > 1);
            playPosition = i;
        }
        // In MODEL_SINGLE the index is unchanged, so the same item is streamed again.
        MediaBean bean = datas.get(playPosition);
        if(StringUtils.isEmpty(bean.getUrl())){
            ToastUtils.showShort("\u6b63\u5728\u4e89\u53d6\u7248\u6743\u4e2d\uff0c\u656c\u8bf7\u671f\u5f85");
            return;
        }
        mPlayer.createStreamFormUrl(bean.getUrl());
        isFirst = true;
        if(listener != null){
            listener.onMusicChange(bean,playPosition);
        }
    }

    public RobotMusicPlayer getmPlayer() {
        return mPlayer;
    }

    /**
     * 上一首音乐
     */
    public void playLast() {
        if (model == MODEL_SORT) {
            if (playPosition == 0) {
                // Wraps to the end: with 3 items and playPosition 0, the previous index is 2.
                playPosition = datas.size() - 1;
            } else {
                playPosition = --playPosition;
            }
        } else if (model == MODEL_SINGLE) {

        } else {
            //随机选一首与当前不同的（只有一首时保持不变）
            int max = datas.size();
            int i  = 0;
            do {
                i = new Random().nextInt(max);
            } while (i == playPosition && max > 1);
            playPosition = i;
        }
        MediaBean bean = datas.get(playPosition);
        if(StringUtils.isEmpty(bean.getUrl())){
            ToastUtils.showShort("\u6b63\u5728\u4e89\u53d6\u7248\u6743\u4e2d\uff0c\u656c\u8bf7\u671f\u5f85");
            return;
        }
        mPlayer.createStreamFormUrl(bean.getUrl());
        isFirst = true;
        if(listener != null){
            listener.onMusicChange(bean,playPosition);
        }
    }

    /**
     * Only one listener is kept; a later call replaces it and null stops all callbacks.
     */
    public void setOnMusicChangeListener(MusicPlayerListener listener) {
        this.listener = listener;
    }

    public interface MusicPlayerListener {
        void onMusicChange(MediaBean bean, int position);
        void onPlayModelChange(int model);
    }

}
