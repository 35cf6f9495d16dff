/*
 * Keeps the discount page in step with a DiscountIndexViewModel by watching three of its
 * observables. Field callbacks and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then re-reads and re-registers only
 * the sources whose bits are set. It then updates only the views that depend on them. Bit 0x10
 * marks the first full bind, which also installs the layout managers.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

/**
 * Binds the discount page: the cover from topBg, the coupon strip (shown only while it has
 * coupons), the two-column goods grid and the share button.
 */
public class ActivityCouponProductBindingImpl extends ActivityCouponProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are mapped to slots 6 to 10 of the
        // bindings array; slots 0 to 5 hold the tagged views that expressions touch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.ll_top_view_head, 9);
        sViewsWithIds.put(R.id.iv_back_2, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCouponProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots from the root's view tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCouponProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables (topBg, couponItems, categoryGoodsList), matching
        // local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[7]
            );
        // The tags used to find the bound views are cleared once the views are captured.
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 still refreshes everything, because every view group's mask
                // (0x19, 0x1a, 0x1c, 0x18) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.DiscountIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.DiscountIndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every view mask, so a new view model re-reads all its fields and
            // re-registers listeners on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it, so several changes
        // before the next frame fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 topBg, 1
        // couponItems, 2 categoryGoodsList.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponItems((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.DiscountCouponItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryGoodsList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.DiscountGoodsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopBg(androidx.databinding.ObservableField<java.lang.String> ViewModelTopBg, int fieldId) {
        // Only a whole-field change (BR._all) marks the bit; returning true tells the base class a
        // rebind is needed, false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponItems(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.DiscountCouponItemViewModel> ViewModelCouponItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryGoodsList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.DiscountGoodsItemViewModel> ViewModelCategoryGoodsList, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change arriving during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTopBg = null;
        java.lang.String viewModelTopBgGet = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.DiscountCouponItemViewModel> viewModelCouponItems = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.DiscountGoodsItemViewModel> viewModelCategoryGoodsList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.DiscountCouponItemViewModel> viewModelCouponRcyItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.DiscountGoodsItemViewModel> viewModelCategoryGoodsItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareActivity = null;
        com.lannetra.personal.vm.DiscountIndexViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topBg
                        viewModelTopBg = viewModel.topBg;
                    }
                    // updateRegistration also accepts null, which drops the listener on the
                    // previous topBg when the view model or its field is replaced.
                    updateRegistration(0, viewModelTopBg);


                    if (viewModelTopBg != null) {
                        // read viewModel.topBg.get()
                        viewModelTopBgGet = viewModelTopBg.get();
                    }
            }

            // Example: a couponItems change sets 0x2. 0x2 & 0x1a is nonzero, so the list and its
            // item binding are re-read. 0x2 & 0x19 and 0x2 & 0x1c are zero, so topBg and the goods
            // list are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponItems
                        viewModelCouponItems = viewModel.couponItems;
                        viewModelCouponRcyItemBinding = viewModel.couponRcyItemBinding;
                    }
                    updateRegistration(1, viewModelCouponItems);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryGoodsList
                        viewModelCategoryGoodsList = viewModel.categoryGoodsList;
                        viewModelCategoryGoodsItemBinding = viewModel.categoryGoodsItemBinding;
                    }
                    updateRegistration(2, viewModelCategoryGoodsList);
            }
            // shareActivity is a plain field, not observed, so it is re-read only when the view
            // model is replaced (0x8) or on the first bind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareActivity
                        viewModelShareActivity = viewModel.shareActivity;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.mboundView1, viewModelTopBgGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelCouponRcyItemBinding, viewModelCouponItems, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
            // A null coupon list counts as size 0, so the list and the view in slot 3 stay hidden
            // until at least one coupon exists.
            this.mboundView2.setVisibility((viewModelCouponItems != null ? viewModelCouponItems.size() : 0) > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView3.setVisibility((viewModelCouponItems != null ? viewModelCouponItems.size() : 0) > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelCategoryGoodsItemBinding, viewModelCategoryGoodsList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivShare, viewModelShareActivity, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only bit 0x10 reaches here, so the layout managers are set once: coupons scroll
            // horizontally and goods fill a 2-column grid.
            this.mboundView2.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.horizontal());
            this.mboundView4.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.grid(2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topBg
        flag 1 (0x2L): viewModel.couponItems
        flag 2 (0x4L): viewModel.categoryGoodsList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
