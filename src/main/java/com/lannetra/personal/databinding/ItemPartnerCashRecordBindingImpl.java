/*
 * Keeps the item_partner_cash_record views in step with a PartnerCashRecordItemViewModel. month
 * and money become text in two TextViews, and observableList with its itemBinding feeds a
 * RecyclerView laid out by LayoutManagers.line(). setViewModel and the listeners on month,
 * observableList and money only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes the bits, rereads the matching values and updates the matching views. The new-model
 * bit 0x8 and the first-binding bit 0x10 lie in every value mask, so either one refreshes all the
 * bound data.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.BR;
import com.lannetra.personal.vm.item.PartnerCashRecordOrdersItemViewModel;
import com.robot.baselibs.utils.LayoutManagers;

import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter;
import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters;

public class ItemPartnerCashRecordBindingImpl extends ItemPartnerCashRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;

    public ItemPartnerCashRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views into slots 0 to 3 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPartnerCashRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local observable slots: 0 for month, 1 for observableList and 2 for
        // money, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside every mask in executeBindings (0x19, 0x1a, 0x1c, 0x10), so
                // the first pass sets both texts, the layout manager and the adapter. This also
                // replaces the all-ones start value of mDirtyFlags before any pass runs.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.PartnerCashRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.item.PartnerCashRecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in 0x19, 0x1a and 0x1c but not in 0x10, so a new model refreshes the
            // texts and the adapter while the layout manager set on the first pass stays.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerCashRecordOrdersItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerCashRecordOrdersItemViewModel> ViewModelObservableList, int fieldId) {
        // For the list, only a notification carrying BR._all marks bit 0x2, and that bit reaches
        // only the adapter block through mask 0x1a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Takes a snapshot and clears it under the lock, so changes made during the pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyGet = null;
        java.lang.String viewModelMonthGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.PartnerCashRecordOrdersItemViewModel> viewModelItemBinding = null;
        com.lannetra.personal.vm.item.PartnerCashRecordItemViewModel viewModel = mViewModel;
        ObservableList<PartnerCashRecordOrdersItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonth = null;
        RecyclerView.LayoutManager lineLayoutManager = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.month
                        viewModelMonth = viewModel.month;
                    }
                    updateRegistration(0, viewModelMonth);


                    if (viewModelMonth != null) {
                        // read viewModel.month.get()
                        viewModelMonthGet = viewModelMonth.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // itemBinding has no listener of its own, so it is re-read only together with
                    // the list: on a new model, on the first pass, or on a list notification.
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registers on the list in slot 1 so its changes reach
                    // onChangeViewModelObservableList; a null model or list drops the old
                    // registration.
                    updateRegistration(1, viewModelObservableList);


            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    updateRegistration(2, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
            // The layout manager depends on nothing in the model, so it is created only when bit
            // 0x10 is set. Because invalidateAll sets 0x10, calling it again creates and sets a
            // fresh one.
            if ((dirtyFlags & 0x10L) != 0) {

                    // read com.robot.baselibs.utils.LayoutManagers.line()
                    lineLayoutManager = LayoutManagers.line();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setLayoutManager(lineLayoutManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the model's itemBinding and list with no explicit adapter, item ids, view
            // holder factory or differ config. When the model is null, both the item binding and
            // the list are null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.month
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.money
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding, com.robot.baselibs.utils.LayoutManagers.line()
    flag mapping end*/
}
