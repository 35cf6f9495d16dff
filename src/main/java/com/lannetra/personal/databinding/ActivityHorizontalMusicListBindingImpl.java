/*
 * Builds the music-list binding from a view tree. A static table tells mapBindings which slot of a
 * 12-element array each view with an id goes into, and the private constructor casts those slots
 * into the base-class fields. The layout has no variables or expressions. The dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings still runs, but it writes nothing to any view.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;

/**
 * No variables and no expressions: the screen drives the player and the views.
 */
public class ActivityHorizontalMusicListBindingImpl extends ActivityHorizontalMusicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must equal the indexes the private constructor casts. Slot 0 is the
        // root, which is found without an id. For example, iv_close goes to slot 1, and
        // bindings[1] becomes ivClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_mode, 2);
        sViewsWithIds.put(R.id.iv_music_cover, 3);
        sViewsWithIds.put(R.id.iv_play_icon, 4);
        sViewsWithIds.put(R.id.iv_play_last, 5);
        sViewsWithIds.put(R.id.iv_play_next, 6);
        sViewsWithIds.put(R.id.music_list, 7);
        sViewsWithIds.put(R.id.music_seek_bar, 8);
        sViewsWithIds.put(R.id.tv_play_music_name, 9);
        sViewsWithIds.put(R.id.tv_time_current, 10);
        sViewsWithIds.put(R.id.tv_time_total, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHorizontalMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root plus eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHorizontalMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means no observable is tracked, so onFieldChange is never
        // asked to react to one.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root got during inflation, so that setRootTag can then store this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 marks everything dirty. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has zeroed the flags. The all-ones starting value
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was ever registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock as invalidateAll, so a request made at
        // the same moment is not lost. There are no expressions to evaluate with the copied flags.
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
