/*
 * Gives a screen typed, final references to every view with an id in the music-list layout, so it
 * can reach the cover, the list, the seek bar and the controls without findViewById. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and both bind overloads
 * end in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;

/**
 * Binding for R.layout.activity_horizontal_music_list: the music list and the player bar (cover,
 * name, times, seek bar, mode, previous, play and next).
 */
public abstract class ActivityHorizontalMusicListBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned, so a screen can keep a
     * field for as long as it keeps this binding.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMode;

    @NonNull
    public final ImageView ivMusicCover;

    @NonNull
    public final ImageView ivPlayIcon;

    @NonNull
    public final ImageView ivPlayLast;

    @NonNull
    public final ImageView ivPlayNext;

    @NonNull
    public final RecyclerView musicList;

    @NonNull
    public final SeekBar musicSeekBar;

    @NonNull
    public final TextView tvPlayMusicName;

    @NonNull
    public final TextView tvTimeCurrent;

    @NonNull
    public final TextView tvTimeTotal;

    /**
     * Arguments come in the same order as the fields. All six image views share one type, so
     * passing them in the wrong order still compiles. For example, the play icon would then sit in
     * ivClose with no error.
     */
    protected ActivityHorizontalMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivMode, ImageView ivMusicCover, ImageView ivPlayIcon, ImageView ivPlayLast, ImageView ivPlayNext, RecyclerView musicList, SeekBar musicSeekBar, TextView tvPlayMusicName, TextView tvTimeCurrent, TextView tvTimeTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivMode = ivMode;
        this.ivMusicCover = ivMusicCover;
        this.ivPlayIcon = ivPlayIcon;
        this.ivPlayLast = ivPlayLast;
        this.ivPlayNext = ivPlayNext;
        this.musicList = musicList;
        this.musicSeekBar = musicSeekBar;
        this.tvPlayMusicName = tvPlayMusicName;
        this.tvTimeCurrent = tvTimeCurrent;
        this.tvTimeTotal = tvTimeTotal;
    }

    /**
     * Inflates a new view tree. With attachToRoot true the tree is added to root; with false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityHorizontalMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHorizontalMusicListBinding>inflateInternal(inflater, R.layout.activity_horizontal_music_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place getRoot() in a container
     * or set it as the content view itself.
     */
    @NonNull
    public static ActivityHorizontalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHorizontalMusicListBinding>inflateInternal(inflater, R.layout.activity_horizontal_music_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout. The cast in the two-argument
     * overload fails if ViewDataBinding.bind returns a binding of a different class.
     */
    public static ActivityHorizontalMusicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorizontalMusicListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHorizontalMusicListBinding)bind(component, view, R.layout.activity_horizontal_music_list);
    }
}
