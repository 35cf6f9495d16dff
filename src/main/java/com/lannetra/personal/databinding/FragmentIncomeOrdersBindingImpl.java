/*
 * Binds an income-orders view model to a NestedScrollView holding a RecyclerView of orders and a
 * ShadowLayout whose visibility follows the model's isAllEmpty flag. Model swaps and changes on
 * the two watched fields (the list at slot 0, isAllEmpty at slot 1) OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears that mask under the lock, then recomputes
 * only what its bits cover: the adapter, the visibility, or the layout manager. The filter views
 * are found by id and handed to the superclass fields rather than bound to data.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class FragmentIncomeOrdersBindingImpl extends FragmentIncomeOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 through 15 of the bindings array; slots 0 to 2 belong to the
        // tagged views bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.ll_filter_head, 4);
        sViewsWithIds.put(R.id.tv_filter, 5);
        sViewsWithIds.put(R.id.iv_filter_icon, 6);
        sViewsWithIds.put(R.id.ll_filter, 7);
        sViewsWithIds.put(R.id.rl_filter_1, 8);
        sViewsWithIds.put(R.id.iv_filter_1, 9);
        sViewsWithIds.put(R.id.rl_filter_2, 10);
        sViewsWithIds.put(R.id.iv_filter_2, 11);
        sViewsWithIds.put(R.id.rl_filter_3, 12);
        sViewsWithIds.put(R.id.iv_filter_3, 13);
        sViewsWithIds.put(R.id.tv_clear, 14);
        sViewsWithIds.put(R.id.tv_confirm, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final com.lihang.ShadowLayout mboundView2;

    public FragmentIncomeOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the highest mapped index is 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields. The view arguments follow the superclass parameter order, for
        // example ivFilter1 comes from slot 9, mapped from R.id.iv_filter_1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.classic.common.MultipleStatusView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        // Clears the binding tags the three bound views were found by, leaving their own tags
        // free.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both 0xd and 0xe, so a full invalidation re-reads the list and
                // the flag and reinstalls the layout manager.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.lannetra.personal.vm.PartnerProfileIncomeOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.PartnerProfileIncomeOrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so swapping the model refreshes the adapter and the
            // visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list and slot 1 is isAllEmpty, matching the updateRegistration
                // calls in executeBindings.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAllEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty (bit 0x1); other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAllEmpty, int fieldId) {
        // Marks isAllEmpty dirty with bit 0x2 on BR._all only.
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
            // Taking and zeroing the mask under the lock lets changes made during the bind set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.PartnerProfileIncomeOrdersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAllEmpty = null;
        java.lang.Boolean viewModelIsAllEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllEmpty = false;
        int viewModelIsAllEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0x1, 0x4 and 0x8. An isAllEmpty-only change gives 0x2 & 0xd = 0 and
            // skips the list work.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points the slot-0 listener at the current list, or drops it when the list is
                // null.
                updateRegistration(0, viewModelObservableList);
            }


            // 0xe covers bits 0x2, 0x4 and 0x8, so a list-only change (0x1 & 0xe = 0) leaves the
            // visibility as it was.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAllEmpty
                            viewModelIsAllEmpty = viewModel.isAllEmpty;
                        }
                        // Moves the slot-1 listener to the current isAllEmpty field, so a replaced
                        // field stops triggering rebinds.
                        updateRegistration(1, viewModelIsAllEmpty);


                        // A null model, a null field or a null value each leave the Boolean null,
                        // which safeUnbox turns into false, so the ShadowLayout ends up VISIBLE.
                        if (viewModelIsAllEmpty != null) {
                            // read viewModel.isAllEmpty.get()
                            viewModelIsAllEmptyGet = viewModelIsAllEmpty.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllEmpty.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllEmptyGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllEmpty.get()) ? View.GONE : View.VISIBLE
                    viewModelIsAllEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidation (0x8); a model swap keeps the existing layout
            // manager.
            this.mboundView1.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the item binding and the list to the adapter helper; with a null model both
            // arguments are null.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, isAllEmpty set to true hides the ShadowLayout with GONE, and false
            // shows it with VISIBLE.
            this.mboundView2.setVisibility(viewModelIsAllEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.isAllEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllEmpty.get()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllEmpty.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
