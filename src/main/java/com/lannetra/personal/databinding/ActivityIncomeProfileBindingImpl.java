/*
 * Fills the income detail page from a TeamInocmeProfileViewModel: the order number and price go to
 * two TextViews, and an observable list with its item binding goes to a RecyclerView adapter.
 * setViewModel and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, re-reads just the affected view model
 * fields, re-registers observers on them and pushes the values to the views. Observer slots 0, 1
 * and 2 belong to orderNo, price and observableList, and their callbacks set bits 0x1, 0x2 and
 * 0x4.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

/**
 * Binds orderNo and price to the two header lines and the income steps to the list.
 */
public class ActivityIncomeProfileBindingImpl extends ActivityIncomeProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fcj_title has no expressions, so it is found by id and placed in slot 4, after the four
        // expression-bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.fcj_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the value of viewModel.orderNo.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the value of viewModel.price.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Gets the adapter whenever the list branch runs. It gets its layout manager only on a full
     * invalidate.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIncomeProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: views 0 to 3, tagged by the layout's expressions, plus the title bar at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots, matching the three updateRegistration ids used in executeBindings.
        super(bindingComponent, root, 3
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because it is part of every mask in
                // executeBindings (0x19, 0x1a and 0x1c). All texts, the list and the layout
                // manager are therefore refreshed.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.TeamInocmeProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.TeamInocmeProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three fields.
            // It does not reset the layout manager, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding are told about the new viewModel before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.IncomeProfileItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        // ObservableField notifies with fieldId 0, which is BR._all. Any other id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: setting orderNo to a new value marks 0x1, so the next pass runs
                    // only the 0x19 branch and rewrites the first text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 selects only the 0x1a branch, so only the price text is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.IncomeProfileItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A list change marks 0x4, which selects the 0x1c branch. That branch re-reads
                    // the list and itemBinding and hands them to the adapter again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets changes that arrive while the views
            // are updated set bits again for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        java.lang.String viewModelOrderNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.IncomeProfileItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.IncomeProfileItemViewModel> viewModelItemBinding = null;
        // Read once, so the whole pass works on one view model even if setViewModel is called
        // meanwhile.
        com.lannetra.personal.vm.TeamInocmeProfileViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits. With no bit set, none of the reads below run.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.orderNo;
                    }
                    // Moves observer slot 0 to the current orderNo field and drops the previous
                    // one. A null view model passes null, which leaves the slot with no target.
                    updateRegistration(0, viewModelOrderNo);


                    // A null field leaves the text value null, and setText then shows empty text.
                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    // Slot 1 follows viewModel.price the same way that slot 0 follows orderNo.
                    updateRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }

            // The list and itemBinding are read together because the adapter call needs both.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Only the list is registered for changes. A replaced itemBinding field is
                    // picked up only on a pass that runs this branch for another reason.
                    updateRegistration(2, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only the item binding and the list come from the view model. The other four
            // arguments are passed as null.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the 0x10 pass, from the constructor or invalidateAll, so changing the
            // view model keeps the existing layout manager.
            this.mboundView3.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderNo
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
