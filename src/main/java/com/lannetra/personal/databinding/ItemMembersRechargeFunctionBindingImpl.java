/*
 * Keeps a four-view list row (container, image and two texts) in step with a
 * MembersMenuItemViewModel. Setting the view model, or a change in its observable model field,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views those bits feed. The model field is the only observed input,
 * under local slot 0, so the image and texts follow it. The click command is reread only when the
 * view model itself is replaced or everything is invalidated.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

/**
 * Binds one membership right: its icon, title and description; a tap opens the rights dialog.
 */
public class ItemMembersRechargeFunctionBindingImpl extends ItemMembersRechargeFunctionBinding {

    /**
     * Both tables stay null because the layout includes no other layouts and has no id-only views,
     * so mapBindings finds the bound views by their binding tags alone.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMembersRechargeFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array whose index matches the number
        // ending each mboundView field name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMembersRechargeFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which updateRegistration(0, ...) fills with
        // viewModel.model on each pass.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it is mapped; only the root keeps a tag, through
        // setRootTag, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Flag bits are 0x1 for a model field change, 0x2 for a replaced view model and 0x4 for a full
     * refresh. Bit 0x4 lies in every mask executeBindings tests, so setting it alone redraws every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until the next executeBindings clears mDirtyFlags; the lock
        // matches every writer of the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so a generic caller can tell the variable
        // was not taken. A value of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.MembersMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.item.MembersMenuItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next pass reread both model and showDetail. notifyPropertyChanged
        // announces the new view model before the rebind is queued.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered; returning true makes the base class schedule
                // a rebind.
                return onChangeViewModelModel((androidx.databinding.ObservableField<com.lannetra.personal.model.MembersMenuModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<com.lannetra.personal.model.MembersMenuModel> ViewModelModel, int fieldId) {
        // Only the whole-object notification, the one ObservableField.set sends, marks the model
        // dirty. Any other property id is ignored and returns false, so no rebind follows.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lannetra.personal.model.MembersMenuModel> viewModelModel = null;
        com.lannetra.personal.model.MembersMenuModel viewModelModelGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowDetail = null;
        com.lannetra.personal.vm.item.MembersMenuItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.model;
                    }
                    // Re-registering on every pass moves the listener to the current model field.
                    // A null field drops the old listener, so the field of a replaced view model
                    // stops triggering rebinds.
                    updateRegistration(0, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.get()
                        viewModelModelGet = viewModelModel.get();
                    }
            }
            // Mask 0x6 leaves out bit 0x1 because showDetail is a plain field. A model change
            // alone (flags 0x1) skips this block, and the existing click handler stays.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDetail
                        viewModelShowDetail = viewModel.showDetail;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no field or an empty value, the icon gets resource id 0 and both
            // texts get null.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadResPic(this.mboundView1, viewModelModelGet != null ? viewModelModelGet.getResId() : 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModelGet != null ? viewModelModelGet.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelModelGet != null ? viewModelModelGet.getDesc() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when flags include 0x2 or 0x4, that is on the first bind and for each new
            // view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelShowDetail, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
