/*
 * Wraps one MediaPlayer for streaming. createStreamFormUrl resets the player and prepares the url
 * asynchronously, and the internal prepared callback sets the prepared flag; play, pause, seekTo,
 * stop and the queries reach the player only after that. While playing, positionTicker reposts
 * itself on the main thread every half second to report the position, and completion, pause, stop
 * and release cancel it.
 */
package com.robot.baselibs.utils.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one music stream from a url over the platform's MediaPlayer, and reports the play
 * position every half second while playing.
 */
public class RobotMusicPlayer {
    private static final long POSITION_INTERVAL = 500;

    private final MediaPlayer player = new MediaPlayer();
    /**
     * The main looper means ticks and position reports run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only by the prepared callback and cleared by a new stream, stop and release; it keeps
     * calls away from a player that is not ready for them.
     */
    private boolean prepared;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnPositionChangeListener onPositionChangeListener;

    private final Runnable positionTicker = new Runnable() {
        @Override
        public void run() {
            // The ticker ends by itself once playback stops, because it reposts only while
            // playing.
            if (prepared && player.isPlaying()) {
                if (onPositionChangeListener != null) {
                    onPositionChangeListener.onChange(player.getCurrentPosition());
                }
                handler.postDelayed(this, POSITION_INTERVAL);
            }
        }
    };

    public RobotMusicPlayer() {
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The flag is set before the caller's listener runs, so that listener may call
                // play.
                prepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(positionTicker);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(RobotMusicPlayer.this);
                }
            }
        });
    }

    /**
     * Drops the current stream and starts preparing the one at url; the prepared listener is
     * told when it can play.
     */
    public void createStreamFormUrl(String url) {
        handler.removeCallbacks(positionTicker);
        prepared = false;
        // reset returns the player to its idle state, where a new data source can be set; the
        // ticker and flag are cleared first so no tick reads the old stream.
        player.reset();
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // On failure the error is only printed; prepared stays false, so play does nothing.
            e.printStackTrace();
        }
    }

    /**
     * Starts or resumes playing; fromStart plays from the beginning.
     */
    public void play(boolean fromStart) {
        if (!prepared) {
            return;
        }
        if (fromStart) {
            player.seekTo(0);
        }
        player.start();
        // Removing before posting keeps repeated play calls from running two tickers at once.
        handler.removeCallbacks(positionTicker);
        handler.post(positionTicker);
    }

    public void pause() {
        if (prepared && player.isPlaying()) {
            player.pause();
        }
        handler.removeCallbacks(positionTicker);
    }

    public void seekTo(int msec) {
        if (prepared) {
            player.seekTo(msec);
        }
    }

    public void stop() {
        handler.removeCallbacks(positionTicker);
        if (prepared) {
            // A stopped MediaPlayer must be prepared again before it plays, so the flag drops and
            // play is ignored until the next createStreamFormUrl.
            player.stop();
            prepared = false;
        }
    }

    public void release() {
        handler.removeCallbacks(positionTicker);
        prepared = false;
        // The MediaPlayer cannot be used after this, so the object is finished.
        player.release();
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /**
     * The stream's length in milliseconds, 0 until it is prepared.
     */
    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        this.onPositionChangeListener = listener;
    }

    public interface OnCompletionListener {
        void onCompletion(RobotMusicPlayer player);
    }

    public interface OnPositionChangeListener {
        void onChange(int position);
    }
}
