/*
 * Keeps one parcel row in step with a LogisticsCompanyItemViewModel: the carrier name and number
 * text, a horizontal RecyclerView of goods fed from waitDeliveryList, and two buttons of which
 * isCustom picks one. Changes to the four observed members set bits 0x1 to 0x8 in mDirtyFlags
 * through onFieldChange. setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings
 * copies and clears the bits and redoes only the work whose mask they meet. The click commands and
 * the goods item binding are read only for a new view model or a full refresh, and the layout
 * manager is set only on a full refresh.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

/**
 * Binds one parcel: carrier name and number, its goods strip, and the track button (for a
 * carrier) or the call button (for a delivery man).
 */
public class PersonalItemLogisticsCompanyBindingImpl extends PersonalItemLogisticsCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; every slot of the six-slot bindings array is one of the
        // bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PersonalItemLogisticsCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalItemLogisticsCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observables this binding registers: name, number, goods list and
        // isCustom.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x20 is the only bit in the mask guarding setLayoutManager. So the layout manager is
     * installed at construction and after any later invalidateAll, never on field or view-model
     * changes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only the viewModel id is handled; the return value tells the caller whether the variable
     * belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.LogisticsCompanyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 reaches every mask except 0x20. A new view model therefore rereads all fields, the
     * item binding and both commands, but keeps the current layout manager.
     */
    public void setViewModel(@Nullable com.lannetra.personal.vm.item.LogisticsCompanyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The ids match the updateRegistration calls in executeBindings: 0 name, 1 number, 2 goods
     * list, 3 isCustom.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogisticsCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLogisticsCompanyNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWaitDeliveryList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCustom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogisticsCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogisticsCompanyNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsCompanyNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitDeliveryList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> ViewModelWaitDeliveryList, int fieldId) {
        // Only a whole-property id marks the goods strip dirty (bit 0x4); any other id returns
        // false and the adapter is not reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change during the update sets new bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsCompanyName = null;
        java.lang.String viewModelLogisticsCompanyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsCompanyNumber = null;
        java.lang.String viewModelLogisticsCompanyNumberGet = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> viewModelWaitDeliveryList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCustom = null;
        java.lang.Boolean viewModelIsCustomGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> viewModelWaitDeliveryBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToLogisticsControl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMobileCall = null;
        com.lannetra.personal.vm.item.LogisticsCompanyItemViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; with none set no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logisticsCompanyName
                        viewModelLogisticsCompanyName = viewModel.logisticsCompanyName;
                    }
                    updateRegistration(0, viewModelLogisticsCompanyName);


                    if (viewModelLogisticsCompanyName != null) {
                        // read viewModel.logisticsCompanyName.get()
                        viewModelLogisticsCompanyNameGet = viewModelLogisticsCompanyName.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logisticsCompanyNumber
                        viewModelLogisticsCompanyNumber = viewModel.logisticsCompanyNumber;
                    }
                    updateRegistration(1, viewModelLogisticsCompanyNumber);


                    if (viewModelLogisticsCompanyNumber != null) {
                        // read viewModel.logisticsCompanyNumber.get()
                        viewModelLogisticsCompanyNumberGet = viewModelLogisticsCompanyNumber.get();
                    }
            }

            // waitDeliveryBinding is read together with the list but is not registered. Replacing
            // it on the same model is picked up only after a list change, setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitDeliveryList
                        viewModelWaitDeliveryList = viewModel.waitDeliveryList;
                        viewModelWaitDeliveryBinding = viewModel.waitDeliveryBinding;
                    }
                    // Registers the current list, or null, under local id 2, replacing any
                    // listener on a previous list.
                    updateRegistration(2, viewModelWaitDeliveryList);
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCustom
                        viewModelIsCustom = viewModel.isCustom;
                    }
                    updateRegistration(3, viewModelIsCustom);


                    if (viewModelIsCustom != null) {
                        // read viewModel.isCustom.get()
                        viewModelIsCustomGet = viewModelIsCustom.get();
                    }
            }
            // The two commands are plain fields, not observables, so they are reread only for a
            // new view model or a full refresh (0x30), never for a field change.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toLogisticsControl
                        viewModelToLogisticsControl = viewModel.toLogisticsControl;
                        // read viewModel.mobileCall
                        viewModelMobileCall = viewModel.mobileCall;
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLogisticsCompanyNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLogisticsCompanyNumberGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Hands the item binding and the list to the RecyclerView with no custom adapter, item
            // ids, view-holder factory or diff config. With no view model, both the binding and
            // the list are null.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelWaitDeliveryBinding, viewModelWaitDeliveryList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // These two lines are mirror images, so exactly one button shows. isCustom true shows
            // only mboundView5 (call). False or null shows only mboundView4 (track). Example: a
            // null value gives safeUnbox false, so mboundView4 is VISIBLE and mboundView5 is GONE.
            this.mboundView4.setVisibility(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCustomGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView5.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCustomGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Attaches toLogisticsControl to the track view and mobileCall to the call view. With
            // no view model both commands passed here are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelToLogisticsControl, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelMobileCall, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Lays the goods out in a single horizontal row using the manager from
            // LayoutManagers.horizontal().
            this.mboundView3.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.horizontal());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logisticsCompanyName
        flag 1 (0x2L): viewModel.logisticsCompanyNumber
        flag 2 (0x4L): viewModel.waitDeliveryList
        flag 3 (0x8L): viewModel.isCustom
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
