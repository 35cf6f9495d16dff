/*
 * Concrete binding for item_rec_man, whose only view is the root ImageView. setViewModel and
 * changes to viewModel.img set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads img, moves its listener onto that field and
 * passes the value to ImgaeViewBinding.loadAvatar. Bit 0x4 is the full-refresh bit set by
 * invalidateAll, so the first pass always calls loadAvatar.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

/**
 * Loads img as a round avatar into the root ImageView.
 */
public class ItemRecManBindingImpl extends ItemRecManBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRecManBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the layout has only the root view and no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRecManBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the viewModel.img observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the tag used while mapping; setRootTag then attaches this binding to the root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, since 0x4 alone already makes executeBindings
                // redo everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model itself as changed, so the next pass re-reads img from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.databinding.ObservableField<java.lang.String> ViewModelImg, int fieldId) {
        // Only a whole-object change counts; any other fieldId returns false and no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving during the pass sets
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelImg = null;
        java.lang.String viewModelImgGet = null;
        com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a change to img, a new model or a full invalidate all redo
        // the whole read.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // With a null model, viewModelImg stays null, slot 0's registration is dropped
                    // and loadAvatar receives null.
                    if (viewModel != null) {
                        // read viewModel.img
                        viewModelImg = viewModel.img;
                    }
                    // Moves the listener to the current img field, so the field of a replaced
                    // model no longer triggers rebinds.
                    updateRegistration(0, viewModelImg);


                    if (viewModelImg != null) {
                        // read viewModel.img.get()
                        viewModelImgGet = viewModelImg.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel(m) sets 0x2; on the next pass 0x2 & 0x7 is non-zero,
            // m.img.get() is read and that string goes to loadAvatar with the root ImageView.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadAvatar(this.mboundView0, viewModelImgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
