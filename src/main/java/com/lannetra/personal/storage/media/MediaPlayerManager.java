/*
 * Plays one media source at a time through a lazily created singleton that wraps an Android
 * MediaPlayer. setUrl records the source, and play either resumes a paused player or resets, loads
 * and starts the recorded source synchronously, then reports its duration to the registered
 * listener. pause and stop/destroy change the shared player and the isPaused flag, so what play
 * does depends on which of these ran last.
 */
package com.lannetra.personal.storage.media;

import android.media.MediaPlayer;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;

/**
 * Process-wide single player. One MediaPlayer is created with the instance and reused for every
 * source set through setUrl; stop releases it and the next play creates a new one.
 */
public class MediaPlayerManager {
    private static MediaPlayerManager instance;
    private MediaPlayer mPlayer;
    private String dataSource = "";
    /**
     * True only between a pause that took effect and the next play, setUrl or destroy; while true,
     * play resumes instead of reloading the source.
     */
    private boolean isPaused;
    private MediaPlayListener listener;

    private static final String TAG = "MediaPlayerManager";

    private MediaPlayerManager() {
        init();
    }

    /**
     * The first call builds the instance, and with it a MediaPlayer; later calls return the same
     * object.
     */
    public static MediaPlayerManager getInstance() {
        if (instance == null) {
            instance = new MediaPlayerManager();
        }
        return instance;
    }

    private void init() {
        mPlayer = new MediaPlayer();
    }

    public void setUrl(String url) {
        this.dataSource = url;
        // Clearing the flag makes the next play load the new URL instead of resuming the old one.
        isPaused = false;
    }


    public void stop() {

        destroy();
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPaused = true;
        }
    }

    public void destroy() {
        if (mPlayer != null) {
            // The player is released and nulled, so the next play goes through init and builds a
            // fresh one.
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        isPaused = false;
    }

    public void play() {
        if (mPlayer == null) {
            init();
        }
        // This is the resume path: the player keeps its loaded source and position, and the
        // listener is not called again.
        if (isPaused) {
            mPlayer.start();
            isPaused = false;
            return;
        }
        if (!StringUtils.isEmpty(dataSource)) {
            try {
                // reset returns a reused player to the idle state so setDataSource is accepted,
                // and prepare blocks until the source is ready to start.
                mPlayer.reset();
                mPlayer.setDataSource(dataSource);
                mPlayer.prepare();
                mPlayer.start();
                mPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mediaPlayer) {
                    }
                });

                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                    }
                });

                // The listener hears the duration in milliseconds only after start succeeded; an
                // IOException below skips it.
                if (listener != null) {
                    listener.play(mPlayer.getDuration());
                }

            } catch (IOException e) {
                // A failed load is only logged, so play returns quietly and the player is left
                // unprepared.
                Log.e(TAG, "play: ", e);
            }

        }
    }


    public void setMediaPlayListener(MediaPlayListener listener) {
        this.listener = listener;
    }

    public interface MediaPlayListener {
        void play(int duration);
    }
}
