/*
 * Binds a CollageCategoryItemViewModel to a FrameLayout root, a TextView and a plain View, driven
 * by a dirty-flag bitmask. setViewModel and the observable callbacks in onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the lock, reads the model, re-registers the two observed fields and writes only the views
 * whose bits were set. The root receives the model's selected click command, the TextView receives
 * the entity's name, and the extra View is shown only while isSelected holds true.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

public class ItemCollageCategoryBindingImpl extends ItemCollageCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemCollageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects three views into an array indexed by binding
        // position; with sIncludes and sViewsWithIds both null, only the tagged views are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCollageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for viewModel.entity and slot 1 for viewModel.isSelected.
        // These match the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root, so a later bind call on the same view finds
        // this instance.
        setRootTag(root);
        // Marks every input dirty, so the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "null" flag in the mapping below. It lies inside every mask tested in
                // executeBindings (0xc, 0xd, 0xe), so this one bit forces every view to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false, telling the
        // caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.CollageCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.item.CollageCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model itself as replaced. It falls inside masks 0xc, 0xd and 0xe,
            // so a new model refreshes the click command, the name and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.teambuying.TeamBuyingCategory>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.teambuying.TeamBuyingCategory> ViewModelEntity, int fieldId) {
        // Only a whole-field change (BR._all, the id ObservableField.set reports) sets the bit.
        // Any other id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.item.CollageCategoryItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityName = null;
        boolean viewModelIsSelect = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectedGetValue = null;
        com.robot.baselibs.model.teambuying.TeamBuyingCategory viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.teambuying.TeamBuyingCategory> viewModelEntity = null;

        // 0xf covers the four input bits; if none is set, every local stays null or false and
        // nothing is written.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelectedGetValue = viewModel.selected;
                    }
            }
            // Mask 0xd is entity (0x1), model (0x4) or invalidate-all (0x8). An entity change
            // alone leaves the click command untouched, because 0x1 is outside 0xc.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Moves slot 0's listener to the current entity field, or drops it when the
                    // model or field is null, so later set calls on that field reach
                    // onFieldChange.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null model, field or value leaves the name null, so the TextView is
                    // cleared rather than keeping earlier text.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().name
                        viewModelEntityName = viewModelEntityGet.getName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected;
                    }
                    // After slot 1 is re-registered, safeUnbox turns a null field or a null
                    // Boolean into false, which hides the marker view.
                    updateRegistration(1, viewModelIsSelected);


                    // read viewModel.isSelected.get()
                    viewModelIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.get() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsSelect) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
            }
        }

        // selected is a plain field with no listener, so the click command is rebound only when
        // the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelSelectedGetValue, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: isSelected.get() returning true gives VISIBLE; false, null or no model
            // gives GONE, which also removes the view from layout.
            this.mboundView2.setVisibility(((viewModelIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8. The
     * mapping below names each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isSelected.get() == true ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isSelected.get() == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
