/*
 * Builds the media-home binding. mapBindings walks the view tree and fills a 37-slot array using
 * the id table, and the private constructor casts each slot into the matching base-class field. No
 * variables or expressions exist. invalidateAll marks the single dirty flag, requestRebind
 * schedules executeBindings, and executeBindings only clears the flag. After construction, the
 * screen reads and writes the views directly through the base-class fields.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;

/**
 * No variables and no expressions: the screen fills the views itself.
 */
public class ActivityHorizontalPlayBindingImpl extends ActivityHorizontalPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are numbered 1 to 36 in the same order as the constructor's casts; slot 0 is the
        // root. For example, iv_flower1 maps to slot 8, and bindings[8] is the eighth view
        // argument, so it becomes ivFlower1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.fl_gallery, 2);
        sViewsWithIds.put(R.id.fl_game, 3);
        sViewsWithIds.put(R.id.fl_movie, 4);
        sViewsWithIds.put(R.id.fl_music, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.iv_flower1, 8);
        sViewsWithIds.put(R.id.iv_flower2, 9);
        sViewsWithIds.put(R.id.iv_flower3, 10);
        sViewsWithIds.put(R.id.iv_flower4, 11);
        sViewsWithIds.put(R.id.iv_flower5, 12);
        sViewsWithIds.put(R.id.iv_flower6, 13);
        sViewsWithIds.put(R.id.iv_flower7, 14);
        sViewsWithIds.put(R.id.iv_sc, 15);
        sViewsWithIds.put(R.id.ll_gallery, 16);
        sViewsWithIds.put(R.id.ll_gallery_profile, 17);
        sViewsWithIds.put(R.id.ll_game, 18);
        sViewsWithIds.put(R.id.ll_join_gallery_menu, 19);
        sViewsWithIds.put(R.id.ll_join_menu, 20);
        sViewsWithIds.put(R.id.ll_join_movie_menu, 21);
        sViewsWithIds.put(R.id.ll_movie, 22);
        sViewsWithIds.put(R.id.ll_movie_profile, 23);
        sViewsWithIds.put(R.id.ll_music, 24);
        sViewsWithIds.put(R.id.ll_other_profile, 25);
        sViewsWithIds.put(R.id.tv_desc, 26);
        sViewsWithIds.put(R.id.tv_gallery_desc, 27);
        sViewsWithIds.put(R.id.tv_gallery_sub, 28);
        sViewsWithIds.put(R.id.tv_gallery_title, 29);
        sViewsWithIds.put(R.id.tv_join_gallery_text, 30);
        sViewsWithIds.put(R.id.tv_join_menu, 31);
        sViewsWithIds.put(R.id.tv_movie_title, 32);
        sViewsWithIds.put(R.id.tv_music_author, 33);
        sViewsWithIds.put(R.id.tv_music_desc, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
        sViewsWithIds.put(R.id.tv_title_english, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHorizontalPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 37 slots: the root plus 36 views with ids. Adding an id to the layout
        // needs a new table entry, a larger count and a new constructor argument together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityHorizontalPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. If the XML gave cl_content another
        // class, this would throw ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        // The root is a FrameLayout and stays private. Callers reach it through getRoot().
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag left on the root by inflation, so that setRootTag can attach this
        // binding to the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 means everything is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since with 0 local fields no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock shared with invalidateAll. There are no
        // expressions that would read them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
