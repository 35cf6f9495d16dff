/*
 * Wraps an android.widget.VideoView in a black frame with a button over its bottom-end corner. The
 * MediaPlayer handed over when a video is prepared is kept so volume changes reach it, and the
 * chosen volume is stored so preparation applies it too. hasPath gates resume: setVideoPath sets
 * it and destroy clears it. The owning screen therefore calls setVideoPath, then resume, pause and
 * destroy from its own lifecycle.
 */
package com.robot.baselibs.view;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.robot.fcj.R;

/**
 * Video player view: the video fills the frame; a "全屏" button in the corner asks the
 * OnScreenListener for the full-screen player, and is hidden in the full-screen player itself
 * (setScreen(true)). Playback follows resume / pause / destroy from the owning screen.
 */
public class VideoView extends FrameLayout {
    /**
     * Fully qualified because this class has the same simple name as the platform widget.
     */
    private final android.widget.VideoView player;
    private final TextView screenButton;
    /**
     * Null until the current video is prepared, and reset by setVideoPath and destroy, so
     * setVolume does not reach a player from an earlier video.
     */
    private MediaPlayer mediaPlayer;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private boolean hasPath;
    private OnScreenListener onScreenListener;

    public interface OnScreenListener {
        void onScreen();
    }

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                // Set on every preparation, so each new path loops and gets the volume chosen
                // while it loaded.
                mp.setLooping(true);
                mp.setVolume(leftVolume, rightVolume);
            }
        });
        screenButton = new TextView(context);
        screenButton.setText(R.string.video_full_screen);
        screenButton.setTextColor(Color.WHITE);
        screenButton.setBackgroundResource(R.drawable.bg_video_screen_button);
        // 6 dp in pixels. At density 3 that is 18 px, giving 36 px side padding, 18 px top and
        // bottom, and an 18 px margin.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        screenButton.setPadding(padding * 2, padding, padding * 2, padding);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        buttonParams.setMargins(padding, padding, padding, padding);
        // Added after the player, so FrameLayout draws it on top of the video.
        addView(screenButton, buttonParams);
        screenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScreenListener != null) {
                    onScreenListener.onScreen();
                }
            }
        });
    }

    public void setVideoPath(String path) {
        mediaPlayer = null;
        hasPath = path != null && !path.isEmpty();
        if (hasPath) {
            // A null or empty path leaves the player as it was but makes resume do nothing.
            player.setVideoPath(path);
        }
    }

    /**
     * Starts or continues playback of the path set.
     */
    public void resume() {
        if (hasPath) {
            // start may come before the video is prepared; VideoView then begins playing once
            // preparation ends.
            player.start();
        }
    }

    public void pause() {
        // Only a playing video is paused, so calling pause twice or before playback does nothing.
        if (player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * Stops playback and lets go of the player; a new path is needed to play again.
     */
    public void destroy() {
        player.stopPlayback();
        mediaPlayer = null;
        hasPath = false;
    }

    /**
     * 0 mutes, 1 is full volume; kept for a video that is still loading.
     */
    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    /**
     * true: this is the full-screen player, so its full-screen button is hidden.
     */
    public void setScreen(boolean fullScreen) {
        screenButton.setVisibility(fullScreen ? GONE : VISIBLE);
    }

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }
}
