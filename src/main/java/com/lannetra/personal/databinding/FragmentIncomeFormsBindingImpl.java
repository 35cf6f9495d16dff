/*
 * Keeps a RecyclerView inside a root FrameLayout in step with an income-forms view model by
 * handing the model's list and item binding to a collection adapter. Setting the model, or a
 * change on its observable list, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes the mask, clears it, and re-applies only the work whose bits are set. The layout
 * manager hangs on bit 0x4, which the constructor's invalidateAll call sets, so it is installed on
 * the first pass. Every read and write of the mask happens inside synchronized(this).
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

public class FragmentIncomeFormsBindingImpl extends FragmentIncomeFormsBinding  {

    /**
     * No included layouts and no id-to-index table, so mapBindings fills its slots from the
     * layout's binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentIncomeFormsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root FrameLayout and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeFormsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: the view model's list,
        // registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag the view was found by, so the view's own tag is left free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside the 0x7 test in executeBindings, so a
                // full invalidation re-reads the model and also reinstalls the layout manager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.PartnerProfileIncomeFormsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.PartnerProfileIncomeFormsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a model swap, which re-reads the list and the item binding but keeps the
            // layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered by updateRegistration(0, ...) in executeBindings;
                // other slots return false.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerIncomeFormsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerIncomeFormsItemViewModel> ViewModelObservableList, int fieldId) {
        // Only the BR._all field id marks the list dirty; any other id returns false and causes no
        // rebind.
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
            // Copying and zeroing the mask under the lock means a change that arrives during the
            // bind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.PartnerProfileIncomeFormsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerIncomeFormsItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.PartnerIncomeFormsItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, the list and the item binding both stay null and are passed
                // to setAdapter as null.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Moves the slot-0 listener to the current list, or drops it when the list is null, so
            // a replaced list no longer triggers rebinds.
            updateRegistration(0, viewModelObservableList);


        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set. A list change (0x1) or a model swap (0x2) keeps the
            // existing layout manager.
            this.mboundView1.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when any of 0x1, 0x2 or 0x4 is set; for example, a list change gives 0x1 & 0x7
            // = 0x1, which is not zero.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
