/*
 * Binds a WiseManTestViewModel's item binding and observable list to the screen's RecyclerView.
 * setViewModel and list-change callbacks set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings takes and clears those bits, re-reads the list and item binding, and
 * resets the adapter. The layout manager and divider are applied only when bit 0x4 is set, which
 * the constructor's call to invalidateAll ensures for the first pass.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PersonalActivityWiseManTestBindingImpl extends PersonalActivityWiseManTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcj_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PersonalActivityWiseManTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-slot array: slots 0 and 1 hold the root and the list, and slots 2 and 3
        // hold the title bar and refresh layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalActivityWiseManTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which the 0x7 masks include, so a full invalidation re-reads the
                // list and also runs the one-time setup.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.WiseManTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.WiseManTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches the 0x7 masks but not 0x4, so swapping view models rebuilds the
            // adapter without repeating the layout manager setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.WiseManTestItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.WiseManTestItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all notifications mark bit 0x1; other field ids return false and trigger no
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
        // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.WiseManTestViewModel viewModel = mViewModel;
        ObservableList observableList = null;
        ItemBinding itemBinding = null;
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model yields a null list and item binding, and passing null to
                // updateRegistration stops watching slot 0.
                if ((dirtyFlags & 0x7L) != 0) {
                        // read viewModel != null ? viewModel.observableList : null
                        observableList = ((viewModel) != null) ? viewModel.observableList : null;
                        // read viewModel.itemBinding
                        itemBinding = (viewModel != null) ? viewModel.itemBinding : null;
                        updateRegistration(0, observableList);
                }
        }
        // Runs on the first pass and after invalidateAll only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRecyclerView.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mRecyclerView, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every dirty bit reaches this call. For example, a list change sets 0x1, and 0x1 &
            // 0x7 is non-zero, so the adapter is set again with the current list.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, itemBinding, observableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<?>) null);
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
