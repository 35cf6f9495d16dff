/*
 * Binds the multiple-activity product screen's views to its view model: a top image, a share
 * button, a coupon list and a goods list. Setting the view model, or a change in one of three
 * observed values, sets bits in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears those bits under the instance lock and refreshes only the views whose bits are set. Bit
 * 0x1 is the goods list, 0x2 the top image field, 0x4 the coupon list, 0x8 the view model and 0x10
 * a full refresh; each view's mask also holds 0x8 and 0x10.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class MultipleActivityProductBindingImpl extends MultipleActivityProductBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have an id but no binding expression to their slot in the
     * bindings array; slots 0 to 4 are found through binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ll_top_view_head, 8);
        sViewsWithIds.put(R.id.iv_back_2, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MultipleActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each indexed view, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MultipleActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching registration slots 0, 1 and 2 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[6]
            );
        // Clearing the tags removes the binding markers from the layout once the views have been
        // collected into fields.
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root view with this binding so it can be looked up from the root later.
        setRootTag(root);
        // Schedules the first pass, which runs every section because every mask includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any earlier pending bits are still covered, since each
                // section's mask contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.MultipleActivityProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.MultipleActivityProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks the model as changed; the views are refreshed on the next executeBindings
            // pass, not during this call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the goods list, 1 for the
        // top image field, 2 for the coupon list. Returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivityItemGoodsList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTopBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponItems((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivityItemGoodsList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel> ViewModelActivityItemGoodsList, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and schedules nothing.
        // The other two handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopBg(androidx.databinding.ObservableField<java.lang.String> ViewModelTopBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponItems(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel> ViewModelCouponItems, int fieldId) {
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
        // Copying and clearing in one locked block means a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel> viewModelActivityItemGoodsList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel> viewModelActivityItemBinding = null;
        com.lannetra.personal.vm.MultipleActivityProductViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareActivity = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel> viewModelCouponItems = null;
        java.lang.String viewModelTopBgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopBg = null;
        int viewModelCouponItemsSize = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel> viewModelCouponRcyItemBinding = null;
        int viewModelCouponItemsSizeGt0ViewVISIBLEViewGONE = 0;

        // 0x19 covers a full refresh, a new view model or a change in the goods list.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.activityItemGoodsList
                    viewModelActivityItemGoodsList = viewModel.activityItemGoodsList;
                    // read viewModel.activityItemBinding
                    viewModelActivityItemBinding = viewModel.activityItemBinding;
                }
                // Moves the listener from any earlier list to the current one; with a null view
                // model the list is null, so the old listener is only removed.
                updateRegistration(0, viewModelActivityItemGoodsList);
        }
        // The share command depends only on the view model, so only bits 0x10 and 0x8 apply.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.shareActivity
                    viewModelShareActivity = viewModel.shareActivity;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.topBg
                    viewModelTopBg = viewModel.topBg;
                }
                // Registering the field means later set() calls on it mark bit 0x2 and cause
                // another pass.
                updateRegistration(1, viewModelTopBg);


                if (viewModelTopBg != null) {
                    // read viewModel.topBg.get()
                    viewModelTopBgGet = viewModelTopBg.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.couponItems
                    viewModelCouponItems = viewModel.couponItems;
                    // read viewModel.couponRcyItemBinding
                    viewModelCouponRcyItemBinding = viewModel.couponRcyItemBinding;
                }
                updateRegistration(2, viewModelCouponItems);


                // A null list leaves the size at 0, which hides the coupon view further down.
                if (viewModelCouponItems != null) {
                    // read viewModel.couponItems.size()
                    viewModelCouponItemsSize = viewModelCouponItems.size();
                }


                // read viewModel.couponItems.size() > 0
                boolean viewModelCouponItemsSizeGt0 = (viewModelCouponItemsSize) > (0);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelCouponItemsSizeGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.couponItems.size() > 0 ? 0 : 8
                boolean viewModelCouponItemsSizeGt0Boolean0 = false;

                viewModelCouponItemsSizeGt0Boolean0 = viewModelCouponItemsSizeGt0;
                // Example: 3 coupons give size 3 > 0, so VISIBLE; an empty or null list gives
                // GONE.
                if (viewModelCouponItemsSizeGt0Boolean0) {
                    viewModelCouponItemsSizeGt0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelCouponItemsSizeGt0ViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // A null command, as when no view model is set, is passed through unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivShare, viewModelShareActivity, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The image URL is null when either the view model or its topBg field is null.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.mboundView1, viewModelTopBgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelCouponItemsSizeGt0ViewVISIBLEViewGONE);
            // Passes the item binding and items; the four trailing arguments are explicit nulls,
            // so no custom adapter, item ids, view holder factory or differ config is supplied.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelCouponRcyItemBinding, viewModelCouponItems, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter<com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel>) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds<? super com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel>) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel>) null);
        }
        // Layout managers are set only on a full refresh, meaning the first pass or invalidateAll,
        // and not when the view model or either list changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.horizontal());
            this.mboundView4.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelActivityItemBinding, viewModelActivityItemGoodsList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter<com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel>) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds<? super com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel>) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel>) null);
        }
    }
}
