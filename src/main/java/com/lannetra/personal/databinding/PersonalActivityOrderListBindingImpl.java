/*
 * Connects an OrderListViewModel to the order list screen. The list observable and item binding
 * feed the RecyclerView adapter, the load status and its text drive the MultipleStatusView, and
 * toMain becomes the status view's click command. Setters and observable callbacks only set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and pushes just the values whose bits are set.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.robot.baselibs.configs.MultipleStatusEnums;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PersonalActivityOrderListBindingImpl extends PersonalActivityOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcj_title, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PersonalActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array, one slot per numbered view, before
        // the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 matches the registration ids 0, 1 and 2 used in executeBindings
        // and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.classic.common.MultipleStatusView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Tags used to find these views during mapping are cleared; setRootTag then stores this
        // binding on the root so bind can find it later.
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x10 is part of every mask in
                // executeBindings, so on its own it forces every value to be re-read and the
                // one-time RecyclerView setup to run.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves state untouched,
        // and a variable of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model re-reads all four
            // view-model values but skips the one-time setup under 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration changes. Returning true
        // asks for a rebind, and unknown slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderListItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all notifications set the bit. For example, a list change sets 0x1, which
        // matches only mask 0x19, so executeBindings just resets the adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums> ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadStatusText, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while bindings run
        // sets a fresh bit and is handled in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.OrderListViewModel viewModel = mViewModel;
        ObservableList observableList = null;
        ItemBinding itemBinding = null;
        BindingCommand toMain = null;
        ObservableField<MultipleStatusEnums> loadStatus = null;
        MultipleStatusEnums loadStatusGet = null;
        ObservableField<String> loadStatusText = null;
        String loadStatusTextGet = null;
        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null view model both the list and the item binding stay null, and passing
                // null to updateRegistration stops watching slot 0.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel != null ? viewModel.observableList : null
                        observableList = ((viewModel) != null) ? viewModel.observableList : null;
                        // read viewModel.itemBinding
                        itemBinding = (viewModel != null) ? viewModel.itemBinding : null;
                        updateRegistration(0, observableList);
                }
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toMain
                            toMain = viewModel.toMain;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadStatus
                            loadStatus = viewModel.loadStatus;
                        }
                        // The field is registered before it is read, so a later set on loadStatus
                        // calls onFieldChange with slot 1; registering a different field drops the
                        // listener on the old one.
                        updateRegistration(1, loadStatus);


                        if (loadStatus != null) {
                            // read viewModel.loadStatus.get()
                            loadStatusGet = loadStatus.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadStatusText
                            loadStatusText = viewModel.loadStatusText;
                        }
                        updateRegistration(2, loadStatusText);


                        if (loadStatusText != null) {
                            // read viewModel.loadStatusText.get()
                            loadStatusTextGet = loadStatusText.get();
                        }
                }
        }
        // Runs only on the first pass and after invalidateAll, since setViewModel and field
        // changes never set 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mRecyclerView, 1);
            this.mRecyclerView.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter, item ids, view holder factory and differ config are all passed as null;
            // only the item binding and list come from the view model.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, itemBinding, observableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<?>) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.robot.baselibs.view.binding.MultipleStatusViewBinding.loadStatusTextView(this.statusView, loadStatusTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.robot.baselibs.view.binding.MultipleStatusViewBinding.loadStatusView(this.statusView, loadStatusGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // toMain is rebound on any view-model change or full invalidation; with no view model
            // the status view gets a null command.
            com.robot.baselibs.view.binding.MultipleStatusViewBinding.setClick(this.statusView, toMain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.loadStatus
        flag 2 (0x4L): viewModel.loadStatusText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
