/*
 * Binds an EvaluateOrderViewModel to the evaluate-order screen, whose RecyclerView shows the
 * model's observableList using its itemBinding. It uses three dirty bits: 0x1 for a list change,
 * 0x2 for a new view model and 0x4 for full invalidation. setViewModel, invalidateAll and list
 * notifications set bits and request a rebind. executeBindings takes the bits under the lock,
 * re-registers the list and resets the adapter; it sets the layout manager only on full
 * invalidation.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class PersonalActivityEvaluateOrderBindingImpl extends PersonalActivityEvaluateOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is found by id and goes into slot 2.
        sViewsWithIds.put(R.id.fcj_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public PersonalActivityEvaluateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots: 0 root, 1 RecyclerView, 2 title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalActivityEvaluateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: listener slot 0, used for observableList.
        super(bindingComponent, root, 1
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it is also the only bit that sets the layout
                // manager in executeBindings.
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
        // Only the viewModel id is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.EvaluateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.EvaluateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so a new model re-reads the list and itemBinding and
            // resets the adapter, but keeps the layout manager already in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; notifications from any other id return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderEvaluateItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderEvaluateItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty through bit 0x1.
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
        // Taking and zeroing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderEvaluateItemViewModel> ViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.OrderEvaluateItemViewModel> viewModelItemBinding = null;
        com.lannetra.personal.vm.EvaluateOrderViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any pending change re-reads the list and itemBinding.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, both list and itemBinding stay null and are handed to the
                // adapter as null.
                if (viewModel != null) {
                    // read viewModel.observableList
                    ViewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Only the list is observed; itemBinding is read but not registered, so it is
                // picked up again only when some bit in 0x7 is set.
                updateRegistration(0, ViewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Sets a layout manager from LayoutManagers.line() only on full invalidation, so it
            // runs at startup and after any invalidateAll call.
            com.robot.baselibs.view.binding.RecyclerViewBinding.setLayoutManager(this.mboundView1, com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null for the adapter, item ids, view holder factory and diff config, so these
            // are left to BindingRecyclerViewAdapters.setAdapter.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, ViewModelObservableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter<com.lannetra.personal.vm.item.OrderEvaluateItemViewModel>)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.lannetra.personal.vm.item.OrderEvaluateItemViewModel>)null);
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
