/*
 * Binds a CollageViewModel to the collage screen's views. The constructor takes its views from the
 * mapped bindings array. setViewModel and the observable callbacks set bits in mDirtyFlags, and
 * executeBindings reads those bits to decide which views to refresh. Five observables
 * (sortByPriceIcon, couponItems, categoryList, categoryGoodsList, sort) are registered as local
 * fields 0–4, and each has its own dirty bit, 0x1 to 0x10. Bit 0x20 marks a new view model and
 * 0x40 forces a full rebind. executeBindings computes values only for the groups whose bits are
 * set, then applies them to three RecyclerView adapters, the click commands, the arrow icon,
 * coupon visibility and the sort text colours.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.CollageViewModel;
import com.lannetra.personal.vm.item.CollageCategoryGoodsItemViewModel;
import com.lannetra.personal.vm.item.CollageCategoryItemViewModel;
import com.lannetra.personal.vm.item.DiscountCouponItemViewModel;
import com.robot.baselibs.utils.LayoutManagers;
import com.robot.baselibs.view.binding.ImgaeViewBinding;

import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter;
import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityCollageBindingImpl extends ActivityCollageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 10–15 of the bindings
        // array, so that mapBindings puts those views where the constructor expects them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.layout_sort, 13);
        sViewsWithIds.put(R.id.ll_top_view_head, 14);
        sViewsWithIds.put(R.id.iv_back_2, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final RecyclerView mboundView9;

    public ActivityCollageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array. Slots 0–9 hold views that have expressions, and
        // slots 10–15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCollageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields and must match cases 0–4 in
        // onFieldChange. Each cast relies on its bindings index matching the view type in the
        // layout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing these tags removes the markers that mapBindings used to find views with
        // expressions.
        this.ivArrow.setTag(null);
        this.ivShare.setTag(null);
        this.layoutPriceSort.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPriceSort.setTag(null);
        this.tvSalesSort.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then sets 0x40 and
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment replaces any pending bits with 0x40. Every group mask used
                // in executeBindings includes 0x40, so all groups run, and the layout managers are
                // set only when this bit is present.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as a pending binding, including one set only by an
            // observable callback that has not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.CollageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.CollageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask (0x60, 0x61 … 0x70), so a new view model re-reads
            // every group. It does not include 0x40, so the layout managers are not reset.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs outside listeners of the new value, and requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // sortByPriceIcon, 1 couponItems, 2 categoryList, 3 categoryGoodsList, 4 sort. Returning
        // true asks for a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortByPriceIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponItems((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.DiscountCouponItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.CollageCategoryItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryGoodsList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.CollageCategoryGoodsItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelSort((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortByPriceIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSortByPriceIcon, int fieldId) {
        // Only a change reported as BR._all marks the field dirty. Any other fieldId returns false
        // and triggers no rebind. The four handlers below follow the same pattern with their own
        // bit.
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
    private boolean onChangeViewModelCategoryList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.CollageCategoryItemViewModel> ViewModelCategoryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryGoodsList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.CollageCategoryGoodsItemViewModel> ViewModelCategoryGoodsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSort(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while binding
        // runs then sets bits for the next pass instead of being erased by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSortByPriceIconGet = 0;
        BindingCommand viewModelShareActivity = null;
        BindingCommand viewModelSortByPrice = null;
        BindingCommand viewModelSortBySale = null;
        ObservableField<Integer> viewModelSortByPriceIcon = null;
        ObservableList<DiscountCouponItemViewModel> viewModelCouponItems = null;
        ItemBinding<DiscountCouponItemViewModel> viewModelCouponRcyItemBinding = null;
        boolean viewModelCouponItemsNotEmpty = false;
        int viewModelCouponItemsVisibility = 0;
        ObservableList<CollageCategoryItemViewModel> viewModelCategoryList = null;
        ItemBinding<CollageCategoryItemViewModel> viewModelCategoryItemBinding = null;
        ObservableList<CollageCategoryGoodsItemViewModel> viewModelCategoryGoodsList = null;
        ItemBinding<CollageCategoryGoodsItemViewModel> viewModelCategoryGoodsItemBinding = null;
        ObservableField<Integer> viewModelSort = null;
        Integer viewModelSortGetBoxed = null;
        int viewModelSortGet = 0;
        boolean viewModelSortEqualsTwo = false;
        boolean viewModelSortEqualsZero = false;
        boolean viewModelSortEqualsOne = false;
        boolean viewModelSortEqualsZeroOrOne = false;
        int tvSalesSortTextColor = 0;
        int tvPriceSortTextColor = 0;
        CollageViewModel viewModel = mViewModel;

        // 0x7f covers bits 0x1–0x40, which are the five observables, the view model and the full
        // rebind. Bits 0x80 and above are only ever set on the local copy inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The three commands are plain fields rather than observables, so they are re-read
                // only when the view model changes or a full rebind runs.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sortBySale
                            viewModelSortBySale = viewModel.sortBySale;
                            // read viewModel.sortByPrice
                            viewModelSortByPrice = viewModel.sortByPrice;
                            // read viewModel.shareActivity
                            viewModelShareActivity = viewModel.shareActivity;
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        Integer viewModelSortByPriceIconGetBoxed = null;

                        if (viewModel != null) {
                            // read viewModel.sortByPriceIcon
                            viewModelSortByPriceIcon = viewModel.sortByPriceIcon;
                        }
                        // updateRegistration runs even when the observable is null. A replaced or
                        // cleared view model therefore stops the old field's callbacks from
                        // reaching this binding.
                        updateRegistration(0, viewModelSortByPriceIcon);

                        // safeUnbox turns a null value into 0. A missing view model or an unset
                        // field therefore passes resource id 0 to loadResPic.
                        if (viewModelSortByPriceIcon != null) {
                            // read viewModel.sortByPriceIcon.get()
                            viewModelSortByPriceIconGetBoxed = viewModelSortByPriceIcon.get();
                        }


                        // read safeUnbox(viewModel.sortByPriceIcon.get())
                        viewModelSortByPriceIconGet = ViewDataBinding.safeUnbox(viewModelSortByPriceIconGetBoxed);
                }
                // A null coupon list counts as size 0. For example, 0 coupons gives GONE and 3
                // coupons gives VISIBLE. The same visibility is applied later to both mboundView2
                // and mboundView3.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.couponItems
                            viewModelCouponItems = viewModel.couponItems;
                            // read viewModel.couponRcyItemBinding
                            viewModelCouponRcyItemBinding = viewModel.couponRcyItemBinding;
                        }
                        // Slot 1 ties the coupon list's change callbacks to bit 0x2 through
                        // onChangeViewModelCouponItems.
                        updateRegistration(1, viewModelCouponItems);


                        // read viewModel.couponItems.size() > 0
                        viewModelCouponItemsNotEmpty = (viewModelCouponItems != null ? viewModelCouponItems.size() : 0) > 0;
                        if((dirtyFlags & 0x62L) != 0) {
                            if(viewModelCouponItemsNotEmpty) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read viewModel.couponItems.size() > 0 ? View.VISIBLE : View.GONE
                        viewModelCouponItemsVisibility = (viewModelCouponItemsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.categoryList
                            viewModelCategoryList = viewModel.categoryList;
                            // read viewModel.categoryItemBinding
                            viewModelCategoryItemBinding = viewModel.categoryItemBinding;
                        }
                        // Registering slot 2 means a change to categoryList sets 0x4, which reruns
                        // only this group and its adapter call below.
                        updateRegistration(2, viewModelCategoryList);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.categoryGoodsList
                            viewModelCategoryGoodsList = viewModel.categoryGoodsList;
                            // read viewModel.categoryGoodsItemBinding
                            viewModelCategoryGoodsItemBinding = viewModel.categoryGoodsItemBinding;
                        }
                        updateRegistration(3, viewModelCategoryGoodsList);
                }
                // With sort = 2, the sales text gets color_ca3232 and the price text gets
                // color_3e. With sort = 0 or 1 the two are swapped. A null sort unboxes to 0, so
                // price is highlighted.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sort
                            viewModelSort = viewModel.sort;
                        }
                        updateRegistration(4, viewModelSort);

                        if (viewModelSort != null) {
                            // read viewModel.sort.get()
                            viewModelSortGetBoxed = viewModelSort.get();
                        }


                        // read safeUnbox(viewModel.sort.get())
                        viewModelSortGet = ViewDataBinding.safeUnbox(viewModelSortGetBoxed);


                        // read safeUnbox(viewModel.sort.get()) == 2
                        viewModelSortEqualsTwo = viewModelSortGet == 2;
                        // read safeUnbox(viewModel.sort.get()) == 0
                        viewModelSortEqualsZero = viewModelSortGet == 0;
                        if((dirtyFlags & 0x70L) != 0) {
                            if(viewModelSortEqualsTwo) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // 0x2000 is set only when sort is not 0. The block after this group tests
                        // that bit to decide whether sort == 1 still needs checking.
                        if((dirtyFlags & 0x70L) != 0) {
                            if(viewModelSortEqualsZero) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read safeUnbox(viewModel.sort.get()) == 2 ? R.color.color_ca3232 : R.color.color_3e
                        tvSalesSortTextColor = getColorFromResource(tvSalesSort, viewModelSortEqualsTwo ? R.color.color_ca3232 : R.color.color_3e);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

                // read safeUnbox(viewModel.sort.get()) == 1
                viewModelSortEqualsOne = viewModelSortGet == 1;
        }

        // The sort == 1 test above runs only when sort != 0, because a true
        // viewModelSortEqualsZero already decides the OR. For example, sort = 1 gives EqualsZero
        // false, 0x2000 set and EqualsOne true, so the price text gets color_ca3232. With sort = 5
        // both tests are false, so it gets color_3e.
        if ((dirtyFlags & 0x70L) != 0) {

                // read safeUnbox(viewModel.sort.get()) == 0 || safeUnbox(viewModel.sort.get()) == 1
                viewModelSortEqualsZeroOrOne = viewModelSortEqualsZero ? true : viewModelSortEqualsOne;
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelSortEqualsZeroOrOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (sort == 0 || sort == 1) ? R.color.color_ca3232 : R.color.color_3e
                tvPriceSortTextColor = getColorFromResource(tvPriceSort, viewModelSortEqualsZeroOrOne ? R.color.color_ca3232 : R.color.color_3e);
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // The arrow image comes from the resource id held in sortByPriceIcon, refreshed when
            // that field changes (0x1) or the view model changes.
            ImgaeViewBinding.loadResPic(this.ivArrow, viewModelSortByPriceIconGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The click handlers for share, price sort and sales sort come from the view model's
            // commands and are re-attached whenever the view model is replaced or a full rebind
            // runs.
            ViewAdapter.onClickCommand(this.ivShare, viewModelShareActivity, false);
            ViewAdapter.onClickCommand(this.layoutPriceSort, viewModelSortByPrice, false);
            ViewAdapter.onClickCommand(this.tvSalesSort, viewModelSortBySale, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView2.setVisibility(viewModelCouponItemsVisibility);
            // The coupon list and its item binding are handed to the RecyclerView adapter
            // together. This reruns when the list reports a change through bit 0x2 or the view
            // model changes.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelCouponRcyItemBinding, viewModelCouponItems
                    , (BindingRecyclerViewAdapter) null
                    , (BindingRecyclerViewAdapter.ItemIds) null
                    , (BindingRecyclerViewAdapter.ViewHolderFactory) null
                    , (AsyncDifferConfig) null);
            this.mboundView3.setVisibility(viewModelCouponItemsVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The layout managers are set only on a full rebind. Coupons and categories scroll
            // horizontally, and goods use a 2-column grid.
            this.mboundView2.setLayoutManager(LayoutManagers.horizontal());
            this.mboundView4.setLayoutManager(LayoutManagers.horizontal());
            this.mboundView9.setLayoutManager(LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The category RecyclerView is bound to categoryList with categoryItemBinding,
            // refreshed by bit 0x4.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelCategoryItemBinding, viewModelCategoryList
                    , (BindingRecyclerViewAdapter) null
                    , (BindingRecyclerViewAdapter.ItemIds) null
                    , (BindingRecyclerViewAdapter.ViewHolderFactory) null
                    , (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The goods grid is bound to categoryGoodsList with categoryGoodsItemBinding,
            // refreshed by bit 0x8.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelCategoryGoodsItemBinding, viewModelCategoryGoodsList
                    , (BindingRecyclerViewAdapter) null
                    , (BindingRecyclerViewAdapter.ItemIds) null
                    , (BindingRecyclerViewAdapter.ViewHolderFactory) null
                    , (AsyncDifferConfig) null);
        }
        // Both colours are derived from sort but in separate blocks, and they are applied together
        // here so the two labels always reflect the same sort value.
        if ((dirtyFlags & 0x70L) != 0) {
            this.tvPriceSort.setTextColor(tvPriceSortTextColor);
            this.tvSalesSort.setTextColor(tvSalesSortTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
