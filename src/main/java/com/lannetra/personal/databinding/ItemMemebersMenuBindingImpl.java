/*
 * Keeps a five-view menu row in step with a MembersMenuItemViewModel and watches two of its
 * observable fields: model in slot 0 and isNeedUpgrade in slot 1. Field changes and setViewModel
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * updates only the views each bit feeds. The icon and two texts follow model, and the fourth
 * text's visibility follows isNeedUpgrade. The row's click command is reread only when the view
 * model is replaced or everything is invalidated.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

/**
 * Binds one membership right: its icon, title, description and the upgrade mark (shown while
 * isNeedUpgrade is true); a tap opens the rights dialog.
 */
public class ItemMemebersMenuBindingImpl extends ItemMemebersMenuBinding {

    /**
     * Null because there are no included layouts and no id-only views, so mapBindings works from
     * binding tags alone.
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
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMemebersMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped into an array by their index, from the root at 0 to the
        // upgrade text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMemebersMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.model and 1 for viewModel.isNeedUpgrade.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Flag bits are 0x1 for model, 0x2 for isNeedUpgrade, 0x4 for a replaced view model and 0x8
     * for a full refresh. Bit 0x8 lies in every mask below, so setting it alone redraws
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags; it reads them under the same lock the
        // writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is taken, and any other id returns false. A value of another type
        // fails the cast.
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
        // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new view model rereads both fields and the
        // click command.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings; returning
                // true asks the base class for a rebind.
                return onChangeViewModelModel((androidx.databinding.ObservableField<com.lannetra.personal.model.MembersMenuModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNeedUpgrade((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<com.lannetra.personal.model.MembersMenuModel> ViewModelModel, int fieldId) {
        // Only the whole-object notification sent by ObservableField.set counts; other ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedUpgrade(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNeedUpgrade, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the pass set new bits
            // and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lannetra.personal.model.MembersMenuModel> viewModelModel = null;
        com.lannetra.personal.model.MembersMenuModel viewModelModelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNeedUpgrade = null;
        java.lang.Boolean viewModelIsNeedUpgradeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowDetail = null;
        com.lannetra.personal.vm.item.MembersMenuItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1|0x4|0x8, so model is reread on its own change, a new view model or a
            // full refresh. It is not reread when only isNeedUpgrade changed: 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.model;
                    }
                    // Moving the slot 0 listener to the current field means a replaced or absent
                    // view model no longer feeds this row.
                    updateRegistration(0, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.get()
                        viewModelModelGet = viewModelModel.get();
                    }
            }

            // Mask 0xe is 0x2|0x4|0x8, the same rule as 0xd applied to the upgrade flag.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedUpgrade
                        viewModelIsNeedUpgrade = viewModel.isNeedUpgrade;
                    }
                    // Slot 1 follows the current isNeedUpgrade field; null drops the earlier
                    // listener.
                    updateRegistration(1, viewModelIsNeedUpgrade);


                    if (viewModelIsNeedUpgrade != null) {
                        // read viewModel.isNeedUpgrade.get()
                        viewModelIsNeedUpgradeGet = viewModelIsNeedUpgrade.get();
                    }
            }
            // Mask 0xc leaves out both field bits because showDetail is a plain field that changes
            // only with the view model.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDetail
                        viewModelShowDetail = viewModel.showDetail;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Without a model value the icon gets resource id 0 and both texts get null.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadResPic(this.mboundView1, viewModelModelGet != null ? viewModelModelGet.getResId() : 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModelGet != null ? viewModelModelGet.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelModelGet != null ? viewModelModelGet.getDesc() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false, so the mark is GONE unless the field
            // holds true. For example, isNeedUpgrade.set(true) gives flags 0x2; only this block
            // passes its test, and the mark becomes VISIBLE.
            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedUpgradeGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Set only under bits 0x4 or 0x8, so a field change leaves the current click handler
            // in place.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelShowDetail, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel.isNeedUpgrade
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
