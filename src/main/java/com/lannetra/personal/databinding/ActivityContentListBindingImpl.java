/*
 * Binds a content-list screen to a ContentListViewModel: two RecyclerViews are filled from the
 * view model's article and share-order lists, and its isShare flag picks which of two refresh
 * layouts is shown. setViewModel, invalidateAll and the onChange handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the view model properties the bits cover, and updates only the
 * matching views. The two observable lists and the isShare field are registered under local ids 0
 * to 2, so their change notifications come back through onFieldChange.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.ContentListViewModel;

public class ActivityContentListBindingImpl extends ActivityContentListBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is located by its resource id, and it is placed in bindings[5]. Slots
        // 0 to 4 are the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot number must match the bindings[5] cast in the private constructor, or the title
        // bar reference would point at the wrong view.
        sViewsWithIds.put(R.id.fcj_title, 5);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Recycler fed from shareOrderList.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public ActivityContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable properties watched here: articleDetailList, isShare and
        // shareOrderList, which are local ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // The tags were only needed to find these views during mapping, so they are cleared once
        // the references are held.
        this.content.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        this.refreshLayout2.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the views are populated even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask in executeBindings (0x1f, 0x19, 0x1c,
                // 0x1a) contains it, so a full rebind refreshes every view. It is also the only
                // bit that installs the dividers and layout managers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ContentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 means the view model reference itself changed. Masks 0x19, 0x1c and 0x1a all
            // include it, so a new view model re-reads all three properties and re-registers their
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the local ids passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArticleDetailList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.ArticleDetailItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShareOrderList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.ShareOrderItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArticleDetailList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.ArticleDetailItemViewModel> ViewModelArticleDetailList, int fieldId) {
        // Only a BR._all notification marks the list dirty. Any other field id is ignored and
        // returns false, so no rebind is triggered.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShare(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareOrderList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.ShareOrderItemViewModel> ViewModelShareOrderList, int fieldId) {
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
        // Taking a snapshot and zeroing the flags inside the lock means a change that arrives
        // while binding runs sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.ArticleDetailItemViewModel> viewModelArticleDetailList = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.ShareOrderItemViewModel> viewModelShareOrderList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.ArticleDetailItemViewModel> viewModelArticleDetailBinding = null;
        boolean viewModelIsShareGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShare = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.ShareOrderItemViewModel> viewModelShareOrderBinding = null;
        int viewModelIsShareGetViewGONEViewVISIBLE = 0;
        int viewModelIsShareGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsShareGetViewModelViewGONEViewVISIBLEViewModelViewVISIBLEViewGONE = null;

        ContentListViewModel viewModel = mViewModel;
        // 0x1f covers bits 0 to 4, that is, any property, the view model itself, or a full rebind.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so a full rebind, a new view model, or an
            // articleDetailList change all reload the article list and its item binding.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.articleDetailList
                        viewModelArticleDetailList = viewModel.articleDetailList;
                        // read ViewModel.articleDetailBinding
                        viewModelArticleDetailBinding = viewModel.articleDetailBinding;
                    }
                    // Moves the local-id-0 listener onto the list just read. When the view model
                    // is null, that is null.
                    updateRegistration(0, viewModelArticleDetailList);
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the share-order equivalent of the article mask.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.shareOrderBinding
                        viewModelShareOrderBinding = viewModel.shareOrderBinding;
                        // read ViewModel.shareOrderList
                        viewModelShareOrderList = viewModel.shareOrderList;
                    }
                    updateRegistration(2, viewModelShareOrderList);
            }
            // 0x1a is 0x10 | 0x8 | 0x2, covering isShare changes.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isShare
                            viewModelIsShare = viewModel.isShare;
                        }
                        updateRegistration(1, viewModelIsShare);


                        // If the view model, the field or its value is null, the boxed value stays
                        // null and safeUnbox turns it into false.
                        if (viewModelIsShare != null) {
                            // read ViewModel.isShare.get()
                            viewModelIsShareGetViewModelViewGONEViewVISIBLEViewModelViewVISIBLEViewGONE = viewModelIsShare.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShare.get())
                        viewModelIsShareGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShareGetViewModelViewGONEViewVISIBLEViewModelViewVISIBLEViewGONE);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsShareGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShare.get()) ? View.GONE : View.VISIBLE
                    viewModelIsShareGetViewGONEViewVISIBLE = ((viewModelIsShareGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShare.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShareGetViewVISIBLEViewGONE = ((viewModelIsShareGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on a full rebind, so dividers and linear layout managers are installed once
        // rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mboundView2, 1);
            this.mboundView2.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());

            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mboundView4, 1);
            this.mboundView4.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        // With a null view model, both the item binding and the list passed here are null.
        if ((dirtyFlags & 0x19L) != 0) {

            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelArticleDetailBinding, viewModelArticleDetailList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelShareOrderBinding, viewModelShareOrderList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Example: isShare true hides refreshLayout (GONE) and shows refreshLayout2 (VISIBLE).
        // False, or a missing value, gives the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.refreshLayout.setVisibility(viewModelIsShareGetViewGONEViewVISIBLE);
            this.refreshLayout2.setVisibility(viewModelIsShareGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.articleDetailList
        flag 1 (0x2L): viewModel.isShare
        flag 2 (0x4L): viewModel.shareOrderList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isShare.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isShare.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isShare.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isShare.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
