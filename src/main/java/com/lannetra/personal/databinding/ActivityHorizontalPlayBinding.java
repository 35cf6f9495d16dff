/*
 * Gives typed, final references to the 36 views with ids in the landscape media-home layout. These
 * are a constraint container, frame and linear-layout areas for gallery, game, movie and music,
 * profile panels, join menus, title and description texts, a cover, a close icon and seven flower
 * images. The inflate overloads go to ViewDataBinding.inflateInternal with
 * R.layout.activity_horizontal_play, and the bind overloads go to ViewDataBinding.bind. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views and passes them to the protected constructor, after which the fields never change.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;

/**
 * Binding for R.layout.activity_horizontal_play: the landscape media home with its four tabs
 * (movie, music, religion, gallery), their profile panels, the cover and the falling flowers.
 */
public abstract class ActivityHorizontalPlayBinding extends ViewDataBinding {
    /**
     * The only ConstraintLayout among the fields, so children placed in it take
     * ConstraintLayout.LayoutParams, unlike children of the frame and linear containers.
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Gallery, game, movie and music each have a FrameLayout here and a LinearLayout with the same
     * suffix further down. A change to one of these areas may need to touch both containers.
     */
    @NonNull
    public final FrameLayout flGallery;

    @NonNull
    public final FrameLayout flGame;

    @NonNull
    public final FrameLayout flMovie;

    @NonNull
    public final FrameLayout flMusic;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCover;

    /**
     * The seven flower images are separate fields, not an array. Code that handles all of them
     * must name ivFlower1 to ivFlower7 one by one, and adding an eighth needs a new field and
     * constructor argument.
     */
    @NonNull
    public final ImageView ivFlower1;

    @NonNull
    public final ImageView ivFlower2;

    @NonNull
    public final ImageView ivFlower3;

    @NonNull
    public final ImageView ivFlower4;

    @NonNull
    public final ImageView ivFlower5;

    @NonNull
    public final ImageView ivFlower6;

    @NonNull
    public final ImageView ivFlower7;

    @NonNull
    public final ImageView ivSc;

    @NonNull
    public final LinearLayout llGallery;

    @NonNull
    public final LinearLayout llGalleryProfile;

    @NonNull
    public final LinearLayout llGame;

    /**
     * There are three join-menu containers: plain, movie and gallery. Text fields exist only for
     * the plain one (tvJoinMenu) and the gallery one (tvJoinGalleryText). The movie menu has no
     * text field of its own.
     */
    @NonNull
    public final LinearLayout llJoinGalleryMenu;

    @NonNull
    public final LinearLayout llJoinMenu;

    @NonNull
    public final LinearLayout llJoinMovieMenu;

    @NonNull
    public final LinearLayout llMovie;

    /**
     * Profile panels exist for gallery, movie and other. Music and game have no profile field in
     * this binding.
     */
    @NonNull
    public final LinearLayout llMovieProfile;

    @NonNull
    public final LinearLayout llMusic;

    @NonNull
    public final LinearLayout llOtherProfile;

    /**
     * The title and description texts are plain TextViews with no bound expressions, so they
     * change only when the screen sets them.
     */
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGalleryDesc;

    @NonNull
    public final TextView tvGallerySub;

    @NonNull
    public final TextView tvGalleryTitle;

    @NonNull
    public final TextView tvJoinGalleryText;

    @NonNull
    public final TextView tvJoinMenu;

    @NonNull
    public final TextView tvMovieTitle;

    /**
     * The music author and description texts sit beside the music containers but are separate
     * views, and nothing here keeps them in step.
     */
    @NonNull
    public final TextView tvMusicAuthor;

    @NonNull
    public final TextView tvMusicDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleEnglish;

    /**
     * Parameters follow the field order exactly. There are ten LinearLayouts, eleven TextViews and
     * ten ImageViews, so two swapped arguments of the same type compile and only show up when the
     * wrong view changes.
     */
    protected ActivityHorizontalPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, FrameLayout flGallery, FrameLayout flGame, FrameLayout flMovie, FrameLayout flMusic, ImageView ivClose, ImageView ivCover, ImageView ivFlower1, ImageView ivFlower2, ImageView ivFlower3, ImageView ivFlower4, ImageView ivFlower5, ImageView ivFlower6, ImageView ivFlower7, ImageView ivSc, LinearLayout llGallery, LinearLayout llGalleryProfile, LinearLayout llGame, LinearLayout llJoinGalleryMenu, LinearLayout llJoinMenu, LinearLayout llJoinMovieMenu, LinearLayout llMovie, LinearLayout llMovieProfile, LinearLayout llMusic, LinearLayout llOtherProfile, TextView tvDesc, TextView tvGalleryDesc, TextView tvGallerySub, TextView tvGalleryTitle, TextView tvJoinGalleryText, TextView tvJoinMenu, TextView tvMovieTitle, TextView tvMusicAuthor, TextView tvMusicDesc, TextView tvTitle, TextView tvTitleEnglish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.flGallery = flGallery;
        this.flGame = flGame;
        this.flMovie = flMovie;
        this.flMusic = flMusic;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivFlower1 = ivFlower1;
        this.ivFlower2 = ivFlower2;
        this.ivFlower3 = ivFlower3;
        this.ivFlower4 = ivFlower4;
        this.ivFlower5 = ivFlower5;
        this.ivFlower6 = ivFlower6;
        this.ivFlower7 = ivFlower7;
        this.ivSc = ivSc;
        this.llGallery = llGallery;
        this.llGalleryProfile = llGalleryProfile;
        this.llGame = llGame;
        this.llJoinGalleryMenu = llJoinGalleryMenu;
        this.llJoinMenu = llJoinMenu;
        this.llJoinMovieMenu = llJoinMovieMenu;
        this.llMovie = llMovie;
        this.llMovieProfile = llMovieProfile;
        this.llMusic = llMusic;
        this.llOtherProfile = llOtherProfile;
        this.tvDesc = tvDesc;
        this.tvGalleryDesc = tvGalleryDesc;
        this.tvGallerySub = tvGallerySub;
        this.tvGalleryTitle = tvGalleryTitle;
        this.tvJoinGalleryText = tvJoinGalleryText;
        this.tvJoinMenu = tvJoinMenu;
        this.tvMovieTitle = tvMovieTitle;
        this.tvMusicAuthor = tvMusicAuthor;
        this.tvMusicDesc = tvMusicDesc;
        this.tvTitle = tvTitle;
        this.tvTitleEnglish = tvTitleEnglish;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
     * is added to root.
     */
    @NonNull
    public static ActivityHorizontalPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHorizontalPlayBinding>inflateInternal(inflater, R.layout.activity_horizontal_play, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so getRoot() is detached until the caller places it.
     */
    @NonNull
    public static ActivityHorizontalPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHorizontalPlayBinding>inflateInternal(inflater, R.layout.activity_horizontal_play, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The cast in the two-argument overload fails
     * if the returned binding is of another class.
     */
    public static ActivityHorizontalPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorizontalPlayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHorizontalPlayBinding)bind(component, view, R.layout.activity_horizontal_play);
    }
}
