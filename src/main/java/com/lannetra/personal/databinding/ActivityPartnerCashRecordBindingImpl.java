/*
 * Fills the record list and shows or hides llEmpty from the view model's observableList and
 * itemBinding. The mDirtyFlags bits mark what changed: 0x1 the list, 0x2 the view model reference,
 * 0x4 a full invalidation. Any of the three makes executeBindings read both fields again, watch
 * the list in slot 0, set llEmpty's visibility and pass the list and item binding to the
 * RecyclerView adapter setup. Only a full invalidation also installs the linear layout manager.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.robot.baselibs.utils.LayoutManagers;

import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter;
import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityPartnerCashRecordBindingImpl extends ActivityPartnerCashRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and the hint view need id entries. Indexes 0 to 2 are the root refresh
        // layout, llEmpty and the RecyclerView, and the constructor takes them without an entry.
        sViewsWithIds.put(R.id.fcj_title, 3);
        sViewsWithIds.put(R.id.status_hint_content, 4);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityPartnerCashRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerCashRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single watch slot, slot 0, holds observableList. refreshLayout is bindings[0], the
        // root.
        super(bindingComponent, root, 1
            , (com.robot.baselibs.view.fcj.FcjShadowTitleBar) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.llEmpty.setTag(null);
        // The RecyclerView has no public field. It is kept here for the adapter and layout manager
        // calls.
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which is the only bit that installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any earlier bits, and on its own it passes both the 0x7 and 0x4
                // tests in executeBindings.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.PartnerCashRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.PartnerCashRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit and announces BR.viewModel before scheduling the rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerCashRecordItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerCashRecordItemViewModel> ViewModelObservableList, int fieldId) {
        // List changes arrive with BR._all, so any insert, removal or edit sets 0x1 and the empty
        // check runs again.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock lets a change made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        com.lannetra.personal.vm.PartnerCashRecordViewModel viewModel = mViewModel;
        ObservableList viewModelObservableList = null;
        boolean viewModelObservableListEmpty = false;
        // Starts at 0, which is View.VISIBLE, and becomes View.GONE only when the list is known to
        // be non-empty.
        int viewModelObservableListEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-0 listener to the current list, or removes it when the view model
                // or the list is null.
                updateRegistration(0, viewModelObservableList);


                if (viewModelObservableList != null) {
                    // read viewModel.observableList.isEmpty()
                    viewModelObservableListEmpty = viewModelObservableList.isEmpty();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelObservableListEmpty ? 0x10L : 0x8L;
            }
                // the empty hint is shown only while the list is empty
                if (!viewModelObservableListEmpty) {
                    // Example: a null view model leaves the list null and the empty flag false, so
                    // llEmpty is hidden. A non-null empty list keeps the value 0, so llEmpty is
                    // shown.
                    viewModelObservableListEmptyViewVISIBLEViewGONE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.llEmpty.setVisibility(viewModelObservableListEmptyViewVISIBLEViewGONE);
                // The adapter, item ids, view holder factory and diff config arguments are all
                // null, so BindingRecyclerViewAdapters makes those choices itself.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, as in the constructor's first pass. A new view model or a
            // list change alone does not replace the layout manager.
            this.mboundView2.setLayoutManager(LayoutManagers.line());
        }
    }
}
