/*
 * Concrete binding for the refund order list layout: it locates the views, watches three
 * observables on the view model (the item list, the title and the load status) and pushes their
 * values into the RecyclerView, the title TextView and the status view. Each change is recorded as
 * a bit in mDirtyFlags. Every rebind request eventually runs executeBindings, which takes a
 * snapshot of the bits, clears them and updates only the views whose bits are set. setViewModel
 * marks everything that depends on the model, and invalidateAll also reapplies one-time setup such
 * as the layout manager.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class ActivityRefundOrderListBindingImpl extends ActivityRefundOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the two views found only by id go into slots 5 and 6 of
        // the 7-slot bindings array, and slots 0 to 4 hold the views found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefundOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's hierarchy to fill a 7-element array, which the private
        // constructor then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRefundOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves one observable registration slot per watched field: 0 for
        // observableList, 1 for title and 2 for loadStatus, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.classic.common.MultipleStatusView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping; commonTitle and
        // refreshLayout are not touched because they were matched by id.
        this.imageLeft.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Field initialisers run before this body, so invalidateAll replaces the all-ones start
        // value of mDirtyFlags with 0x10 and queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidateAll bit is left set; every block
                // in executeBindings tests a mask that includes 0x10, so all views are still
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits left by observables that have changed, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false to show the value
        // was ignored, and a value of the wrong type for viewModel throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.RefundOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.RefundOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the masks for the exit command and all three observables,
            // because a new model means every field must be read again; the other bits are left as
            // they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind only schedules a pass, so the views change later, when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; true asks for a rebind, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.RefundOrderItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.RefundOrderItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty; any other property id is ignored and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule as the list handler; bit 0x2 leads only to the title TextView being refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums> ViewModelLoadStatus, int fieldId) {
        // Bit 0x4 leads executeBindings to reread the load status and update the status view.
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
            // Because the bits are copied and cleared under the lock, a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.RefundOrderItemViewModel> ViewModelObservableList = null;
        // The model is read once into a local, so every block below works from the same instance
        // for the whole pass.
        com.lannetra.personal.vm.RefundOrderListViewModel ViewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.RefundOrderItemViewModel> ViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums> ViewModelLoadStatus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelExit = null;
        com.robot.baselibs.configs.MultipleStatusEnums viewModelLoadStatusGet = null;

        // 0x1f is the union of all five bits; if none is set, the reads are skipped and the locals
        // stay null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is model changed (0x8) or full invalidate (0x10); the exit command is not
            // observable, so it is reread only in those cases.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.exit
                        ViewModelExit = ViewModel.exit;
                    }
            }
            // 0x19 adds bit 0x1, so a list change or a new model rereads both the list and the
            // item binding, and updateRegistration moves the slot-0 listener to whichever list is
            // current.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.observableList
                            ViewModelObservableList = ViewModel.observableList;
                            // read ViewModel.itemBinding
                            ViewModelItemBinding = ViewModel.itemBinding;
                        }
                        updateRegistration(0, ViewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.title
                            ViewModelTitle = ViewModel.title;
                        }
                        updateRegistration(1, ViewModelTitle);


                        // With a null model or a null title field, viewModelTitleGet stays null
                        // and is passed to setText as null.
                        if (ViewModelTitle != null) {
                            // read ViewModel.title.get()
                            viewModelTitleGet = ViewModelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.loadStatus
                            ViewModelLoadStatus = ViewModel.loadStatus;
                        }
                        updateRegistration(2, ViewModelLoadStatus);


                        // Example: when loadStatus fires BR._all, onFieldChange sets 0x4, so this
                        // block (mask 0x1c) rereads the status and the status view update below
                        // runs, while the title and list blocks are skipped.
                        if (ViewModelLoadStatus != null) {
                            // read ViewModel.loadStatus.get()
                            viewModelLoadStatusGet = ViewModelLoadStatus.get();
                        }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageLeft, ViewModelExit, false);
        }
        // Only the invalidateAll bit applies the layout manager and the divider, so this runs on
        // the first pass and after an explicit invalidateAll, not on model or data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mRecyclerView.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mRecyclerView, 1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Reruns when the list, model or invalidate bit is set; with a null model, null is
            // passed for both the item binding and the list.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.robot.baselibs.view.binding.MultipleStatusViewBinding.loadStatusView(this.statusView, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.loadStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
      flag mapping end*/
}
