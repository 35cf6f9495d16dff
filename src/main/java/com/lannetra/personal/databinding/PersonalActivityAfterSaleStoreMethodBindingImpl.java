/*
 * Pushes an AfterSaleStoreMethodViewModel into this layout's views and redoes only the parts whose
 * inputs changed. Each input has a bit in mDirtyFlags: 0x1 for isLeft, 0x2 for observableList, 0x4
 * for isRight, 0x8 for the view model itself and 0x10 for a full invalidate. setViewModel, and the
 * listeners behind onFieldChange, set bits and request a rebind. executeBindings then takes and
 * clears the bits, reads the view model and applies visibility, selection, the list adapter and
 * click commands for each group whose mask matches. mDirtyFlags is shared between these callers
 * and executeBindings, and it is only read or written inside synchronized(this).
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class PersonalActivityAfterSaleStoreMethodBindingImpl extends PersonalActivityAfterSaleStoreMethodBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view found by id gets a slot in the bindings array that mapBindings fills. Slots 7
        // to 17 are taken here, and slots 0 to 6 hold the views the constructor casts and drives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fcj_title, 7);
        sViewsWithIds.put(R.id.tv_select_sale_method, 8);
        sViewsWithIds.put(R.id.tv_select_sale_shop, 9);
        sViewsWithIds.put(R.id.tv_city, 10);
        sViewsWithIds.put(R.id.smart_refresh, 11);
        sViewsWithIds.put(R.id.layout_address_empty, 12);
        sViewsWithIds.put(R.id.llAddress, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
        sViewsWithIds.put(R.id.tvMobile, 15);
        sViewsWithIds.put(R.id.tvAddress, 16);
        sViewsWithIds.put(R.id.ivEdit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * The 18 passed to mapBindings is the size of the bindings array, one slot for each index from
     * 0 to 17.
     */
    public PersonalActivityAfterSaleStoreMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observed local fields, ids 0 to 2 in onFieldChange.
     * Each cast must match the view's real type in the layout, or construction throws
     * ClassCastException.
     */
    private PersonalActivityAfterSaleStoreMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvProvince.setTag(null);
        this.tvSelectSaleMethodShop.setTag(null);
        this.tvSelectSalePost.setTag(null);
        setRootTag(root);
        // Called last so that the first full bind is scheduled only after every view field has
        // been assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in, which is enough because every mask in executeBindings
     * contains 0x10. For example, with only 0x10 set, 0x10 & 0x18, 0x10 & 0x1a, 0x10 & 0x19 and
     * 0x10 & 0x1c are all nonzero, so every group is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any bit is set until executeBindings takes the bits and clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns false.
     * A variable of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.AfterSaleStoreMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls inside the masks 0x18, 0x1a, 0x19 and 0x1c, so a new view model refreshes
     * commands, list, isLeft and isRight, but not the 0x10-only layout manager step. If the view
     * model is null, both containers become GONE, both texts are unselected and null commands and
     * a null list are passed on.
     */
    public void setViewModel(@Nullable com.lannetra.personal.vm.AfterSaleStoreMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId values 0, 1 and 2 match the ids given to updateRegistration in
     * executeBindings. Returning true asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLeft((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.SelectShopAddressItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of BR._all marks bit 0x1. Any other property id returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelIsLeft(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.SelectShopAddressItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRight, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.AfterSaleStoreMethodViewModel viewModel = mViewModel;
        int viewModelIsLeftInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLeftGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelObservableListBindingItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectProvinceCom = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRightGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClick1Com = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRight = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClick2Com = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLeft = null;
        int viewModelIsRightInt1 = 0;
        java.lang.Boolean viewModelIsRightGet = null;
        java.lang.Boolean viewModelIsLeftGet = null;

        // 0x1f covers bits 0 to 4. If none of them is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the view model was replaced or everything was invalidated. The three
            // commands are re-read only then, not when isLeft, isRight or the list content
            // changes.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectProvince
                        viewModelSelectProvinceCom = viewModel.selectProvince;
                        // read viewModel.click1
                        viewModelClick1Com = viewModel.click1;
                        // read viewModel.click2
                        viewModelClick2Com = viewModel.click2;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelObservableListBindingItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Moves the id-1 listener onto the current list, or drops it when the list is
                    // null, so later changes to that list set bit 0x2.
                    updateRegistration(1, viewModelObservableList);
            }
            // 0x19 means isLeft changed, the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLeft
                    viewModelIsLeft = viewModel.isLeft;
                }
                updateRegistration(0, viewModelIsLeft);

                // A null view model or a null isLeft leaves the value null, and safeUnbox then
                // gives false.
                if (viewModelIsLeft != null) {
                    // read viewModel.isLeft.get()
                    viewModelIsLeftGet = viewModelIsLeft.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLeft.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLeftGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLeftGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLeftGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLeft.get()) ? View.VISIBLE : View.GONE
                viewModelIsLeftInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLeftGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRight
                    viewModelIsRight = viewModel.isRight;
                }
                updateRegistration(2, viewModelIsRight);

                // As with isLeft, a missing field or a null value unboxes to false, which hides
                // the container.
                if (viewModelIsRight != null) {
                    // read viewModel.isRight.get()
                    viewModelIsRightGet = viewModelIsRight.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRight.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRightGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRightGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRight.get()) ? View.VISIBLE : View.GONE
                viewModelIsRightInt1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRightGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The visibility of the left container and the selected state of tvSelectSaleMethodShop
        // always follow the same unboxed isLeft value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewModelIsLeftInt0);
            com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.tvSelectSaleMethodShop, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLeftGet);
        }
        // Bit 0x10 is set only by invalidateAll, so the linear layout manager and the divider are
        // applied on a full rebind, not on view-model or list changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mboundView5, 2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the view model's item binding and list, with null for the adapter, item ids,
            // view holder factory and diff config.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelObservableListBindingItemBinding, viewModelObservableList,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // The visibility of the right container and the selected state of tvSelectSalePost follow
        // isRight, mirroring the isLeft group.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView6.setVisibility(viewModelIsRightInt1);
            com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.tvSelectSalePost, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRightGet);
        }
        // Click commands are attached to the province and the two method texts only when the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvProvince, viewModelSelectProvinceCom, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSelectSaleMethodShop, viewModelClick1Com, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSelectSalePost, viewModelClick2Com, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLeft
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.isRight
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLeft.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLeft.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRight.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRight.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
