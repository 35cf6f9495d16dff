/*
 * Keeps one list-section layout in step with a MultipleActivityProductItemViewModel. It shows
 * activityName in tvTitle, hides ivOverflowOpen once isLastPage is true, makes that image run
 * goLoadMoreGoods when clicked, and feeds goodsList with goodsItemBinding into rcyList. Every
 * change first lands as a bit in mDirtyFlags, set by setViewModel, by invalidateAll or by the
 * onFieldChange callbacks of the three observed fields, and each of these asks for a rebind.
 * executeBindings then takes and clears the bits under the lock. It updates only the views whose
 * mask overlaps those bits, and re-registers listeners on whichever observables the current view
 * model holds.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class ItemMultipleActivityBindingImpl extends ItemMultipleActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vLine has no binding expression, so it is found by its id. The value 4 is its slot in
        // the bindings array, which is why the super call reads it from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // StateField: androidx.databinding.ObservableField<java.lang.String>
    private static final int LAYOUT_VIEWMODELACTIVITYNAME = 0;
    // StateField: androidx.databinding.ObservableField<java.lang.Boolean>
    private static final int LAYOUT_VIEWMODELISLASTPAGE = 1;
    // StateField: androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MultipleActivityGoodsItemViewModel>
    private static final int LAYOUT_VIEWMODELGOODSLIST = 2;

    /**
     * mapBindings walks the inflated tree and fills a five-slot array: rootLayout at 0, tvTitle at
     * 1, rcyList at 2, ivOverflowOpen at 3 and vLine at 4. The private constructor then unpacks
     * that array.
     */
    public ItemMultipleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMultipleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch, matching the ids 0 to 2
        // used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.ivOverflowOpen.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcyList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings pass touch every view, including
        // the one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone is enough because every mask in
                // executeBindings includes it, so all views are refreshed and any field-specific
                // bits set earlier become redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller
        // knows it was not applied. A value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel ViewModel) {
        // The field is written before the flag, so the next pass reads the new view model. Bit 0x8
        // appears in every mask except the layout-manager one, so all fields are re-read from it,
        // and a null view model clears them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is activityName, 1 is isLastPage
        // and 2 is goodsList. An unknown slot reports no change.
        switch (localFieldId) {
            case LAYOUT_VIEWMODELACTIVITYNAME :
                return onChangeViewModelActivityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LAYOUT_VIEWMODELISLASTPAGE :
                return onChangeViewModelIsLastPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case LAYOUT_VIEWMODELGOODSLIST :
                return onChangeViewModelGoodsList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MultipleActivityGoodsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivityName(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty and returns true, which leads
        // to a rebind. Other property ids are ignored. The two handlers below follow the same rule
        // with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastPage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLastPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MultipleActivityGoodsItemViewModel> ViewModelGoodsList, int fieldId) {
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
            // The snapshot and clear happen under the lock, so a field change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLastPageGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelActivityNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivityName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLastPage = null;
        // The view model is read once into a local, so the whole pass works against a single view
        // model.
        com.lannetra.personal.vm.item.MultipleActivityProductItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MultipleActivityGoodsItemViewModel> viewModelGoodsList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.MultipleActivityGoodsItemViewModel> viewModelGoodsItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand goLoadMoreGoods = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers an activityName change, a new view model or a full invalidate. With
            // a null view model the field stays null: updateRegistration then drops the old
            // listener, and the title is set to null text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityName
                        viewModelActivityName = viewModel.activityName;
                    }
                    // Re-registering with the current ObservableField keeps onFieldChange attached
                    // to whichever field the present view model holds.
                    updateRegistration(0, viewModelActivityName);


                    if (viewModelActivityName != null) {
                        // read viewModel.activityName.get()
                        viewModelActivityNameGet = viewModelActivityName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastPage
                        viewModelIsLastPage = viewModel.isLastPage;
                    }
                    updateRegistration(1, viewModelIsLastPage);


                    // read viewModel.isLastPage.get()
                    boolean viewModelIsLastPageGet = false;
                    // safeUnbox turns a null Boolean or a missing field into false, which leaves
                    // the image VISIBLE. For example, isLastPage set to true gives GONE and hides
                    // ivOverflowOpen.
                    viewModelIsLastPageGet = ViewDataBinding.safeUnbox(viewModelIsLastPage != null ? viewModelIsLastPage.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLastPageGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isLastPage.get() ? GONE : VISIBLE
                    viewModelIsLastPageGetViewGONEViewVISIBLE = viewModelIsLastPageGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // goodsItemBinding is read here alongside goodsList, but only goodsList is observed. A
            // new goodsItemBinding is therefore picked up only on a pass triggered by goodsList,
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsItemBinding
                        viewModelGoodsItemBinding = viewModel.goodsItemBinding;
                        // read viewModel.goodsList
                        viewModelGoodsList = viewModel.goodsList;
                    }
                    updateRegistration(2, viewModelGoodsList);
            }


            // goLoadMoreGoods is not observable, so it is refreshed only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.goLoadMoreGoods
                        goLoadMoreGoods = viewModel.goLoadMoreGoods;
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivOverflowOpen.setVisibility(viewModelIsLastPageGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The image that isLastPage hides is the same one that carries the load-more command
            // as its click handler.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivOverflowOpen, goLoadMoreGoods, false);
        }
        // Only bit 0x10 reaches this block. The layout manager from LayoutManagers.grid(2) is
        // therefore installed on the first pass and after invalidateAll, and not when the view
        // model is swapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rcyList.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This passes no adapter, item ids, view holder factory or diff config, only the item
            // binding and the list.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.rcyList, viewModelGoodsItemBinding, viewModelGoodsList,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes with the same name leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelActivityNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activityName
        flag 1 (0x2L): viewModel.isLastPage
        flag 2 (0x4L): viewModel.goodsList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLastPage.get() ? GONE : VISIBLE
        flag 6 (0x40L): viewModel.isLastPage.get() ? GONE : VISIBLE
    flag mapping end*/
}
