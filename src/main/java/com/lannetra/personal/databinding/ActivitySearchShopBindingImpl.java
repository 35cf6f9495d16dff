/*
 * Concrete binding for the shop search layout: it locates the views, registers on the view model's
 * item list and its isEmpty flag, and uses them to drive a RecyclerView adapter and the visibility
 * of a LinearLayout. Each change sets a bit in mDirtyFlags. executeBindings takes a snapshot of
 * the bits, rereads only the model fields those bits cover and updates the matching views.
 * invalidateAll sets only bit 0x8, which every update mask contains, so the first pass also
 * installs the layout manager and divider.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class ActivitySearchShopBindingImpl extends ActivitySearchShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id into slots 3 to 6 of the 7-slot bindings array; slots 0 to 2
        // hold the root, the RecyclerView and the inner LinearLayout, which the binding updates.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.smart_refresh, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySearchShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for observableList and 1 for isEmpty, the same numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These three views are private because only this class updates them; their tags are
        // cleared once the views have been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initialisers, replacing the all-ones start value of mDirtyFlags
        // with 0x8 and requesting the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it comes from invalidation, a new
            // model or an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is rejected with false; a value for viewModel that
        // is not a SearchShopViewModel throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.SearchShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.SearchShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both observables from the new model and move the
            // listeners onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot id returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all counts as a change; any other property id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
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
            // Copying and clearing the bits under the lock means bits set while views are being
            // updated start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet = false;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel> ViewModelObservableList = null;
        com.lannetra.personal.vm.SearchShopViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel> ViewModelItemBinding = null;

        // 0xf covers the four bits that trigger updates; if none is set, the locals keep their
        // defaults (null, false, 0).
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is list (0x1) plus model (0x4) plus invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.observableList
                            ViewModelObservableList = ViewModel.observableList;
                            // read ViewModel.itemBinding
                            ViewModelItemBinding = ViewModel.itemBinding;
                        }
                        updateRegistration(0, ViewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.isEmpty
                            ViewModelIsEmpty = ViewModel.isEmpty;
                        }
                        // Moves the slot-1 listener to the current isEmpty field.
                        updateRegistration(1, ViewModelIsEmpty);


                        // safeUnbox turns a null Boolean into false, so a missing model, a missing
                        // field or a null value all give View.GONE; only true gives View.VISIBLE.
                        if (ViewModelIsEmpty != null) {
                            // read ViewModel.isEmpty.get()
                            viewModelIsEmptyGet = ViewModelIsEmpty.get();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEmpty.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEmpty.get()) ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The divider and layout manager are set only on the invalidate pass, not when the model
        // or the data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mboundView1, 1);
            this.mboundView1.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a list change sets 0x1, and 0x1 & 0xd is non-zero, so the adapter is
            // rebound while the visibility block (mask 0xe) is skipped.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView2 is shown only while isEmpty holds true.
            this.mboundView2.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
      flag mapping end*/
}
