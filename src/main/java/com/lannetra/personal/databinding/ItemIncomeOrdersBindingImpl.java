/*
 * Binds one row of the income orders layout to a PartnerIncomeOrdersItemViewModel: five String
 * ObservableFields fill five TextViews, and the toPorfile command is attached to the inner
 * LinearLayout. State is a single long of dirty bits, always changed under synchronized(this).
 * Field listeners set bits 0x1–0x10, setViewModel sets 0x20, and invalidateAll sets 0x40.
 * executeBindings takes and clears the bits, re-registers and re-reads only the fields whose masks
 * match, and writes the views. The constructor ends with invalidateAll so that the first pass
 * fills everything.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

/**
 * 收益订单
 */
public class ItemIncomeOrdersBindingImpl extends ItemIncomeOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so bindings report as pending until invalidateAll narrows the
     * value to 0x40.
     */
    private  long mDirtyFlags = -1L ;

    static {
        sIncludes = null;
                sViewsWithIds =  null;
                        }

@NonNull
    private final com.lihang.ShadowLayout mboundView0;
@NonNull
    private final android.widget.LinearLayout mboundView1;
@NonNull
    private final android.widget.TextView mboundView2;
@NonNull
    private final android.widget.TextView mboundView3;
@NonNull
    private final android.widget.TextView mboundView4;
@NonNull
    private final android.widget.TextView mboundView5;
@NonNull
    private final android.widget.TextView mboundView6;

public ItemIncomeOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views, indices 0–6; the null static tables mean there are no
        // included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
private ItemIncomeOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching localFieldId 0–4 in onFieldChange.
        super(bindingComponent, root, 5
                );
        this.mboundView0 =  ( (com.lihang.ShadowLayout ) bindings[ 0 ] );
        // The ShadowLayout root is captured but no value is bound to it in executeBindings.
        this.mboundView0.setTag( null );
        this.mboundView1 =  ( (android.widget.LinearLayout ) bindings[ 1 ] );
        this.mboundView1.setTag( null );
        this.mboundView2 =  ( (android.widget.TextView ) bindings[ 2 ] );
        this.mboundView2.setTag( null );
        this.mboundView3 =  ( (android.widget.TextView ) bindings[ 3 ] );
        this.mboundView3.setTag( null );
        this.mboundView4 =  ( (android.widget.TextView ) bindings[ 4 ] );
        this.mboundView4.setTag( null );
        this.mboundView5 =  ( (android.widget.TextView ) bindings[ 5 ] );
        this.mboundView5.setTag( null );
        this.mboundView6 =  ( (android.widget.TextView ) bindings[ 6 ] );
        this.mboundView6.setTag( null );
        setRootTag( root );
        invalidateAll();
        }

        @Override
public void invalidateAll() {
        synchronized( this ) {
                // 0x40 is part of every mask in executeBindings (0x61 to 0x70, and 0x60), so this
                // bit alone rewrites all six bound views.
                mDirtyFlags = 0x40L ;
        }
        requestRebind();
        }

        @Override
public boolean hasPendingBindings() {
        synchronized( this ) {
        if ( mDirtyFlags != 0 ) {
        return true ;
        }
        }
        return false ;
        }

        public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id other than BR.viewModel returns false with no effect; a value of the wrong
            // type throws ClassCastException.
            if (BR.viewModel == variableId) {
                    setViewModel( (com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel) variable );
        }
        else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setViewModel(@Nullable com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel ViewModel) {
            this.mViewModel = ViewModel;
        synchronized(this) {
                // 0x20 appears in every mask, so replacing or clearing the view model refreshes
                // all five texts and the click command.
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        }

    /**
     * Slots: 0 incomeStatus, 1 orderTime, 2 incomeTag, 3 goodsPrice, 4 orderNo. Each slot sets its
     * bit only for BR._all, which is what ObservableField.set sends.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIncomeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelOrderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelIncomeTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelGoodsPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIncomeStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelIncomeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncomeTag(androidx.databinding.ObservableField<java.lang.String> ViewModelIncomeTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change made during this pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToPorfile = null;
        java.lang.String viewModelIncomeStatusGet = null;
        java.lang.String viewModelGoodsPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIncomeTag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIncomeStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsPrice = null;
        java.lang.String viewModelIncomeTagGet = null;
        java.lang.String viewModelOrderTimeGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is incomeStatus 0x1 plus 0x20 and 0x40. For example, an orderNo change (0x10)
            // skips this block and leaves mboundView4 as it is.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.incomeStatus
                    viewModelIncomeStatus = viewModel.incomeStatus;
                }
                // Called with null as well, so a listener left on an old view model's field is
                // removed.
                updateRegistration(0, viewModelIncomeStatus);


                if (viewModelIncomeStatus != null) {
                    // read viewModel.incomeStatus.get()
                    viewModelIncomeStatusGet = viewModelIncomeStatus.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderTime
                    viewModelOrderTime = viewModel.orderTime;
                }
                updateRegistration(1, viewModelOrderTime);


                if (viewModelOrderTime != null) {
                    // read viewModel.orderTime.get()
                    viewModelOrderTimeGet = viewModelOrderTime.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.incomeTag
                    viewModelIncomeTag = viewModel.incomeTag;
                }
                updateRegistration(2, viewModelIncomeTag);


                if (viewModelIncomeTag != null) {
                    // read viewModel.incomeTag.get()
                    viewModelIncomeTagGet = viewModelIncomeTag.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.goodsPrice
                    viewModelGoodsPrice = viewModel.goodsPrice;
                }
                updateRegistration(3, viewModelGoodsPrice);


                if (viewModelGoodsPrice != null) {
                    // read viewModel.goodsPrice.get()
                    viewModelGoodsPriceGet = viewModelGoodsPrice.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderNo
                    viewModelOrderNo = viewModel.orderNo;
                }
                updateRegistration(4, viewModelOrderNo);


                if (viewModelOrderNo != null) {
                    // read viewModel.orderNo.get()
                    viewModelOrderNoGet = viewModelOrderNo.get();
                }
            }
        // toPorfile has no listener of its own and is re-read only on setViewModel or
        // invalidateAll; a null view model leaves it null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toPorfile
                    viewModelToPorfile = viewModel.toPorfile;
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The command goes on mboundView1, the LinearLayout, and not on the ShadowLayout root.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelToPorfile, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Views are assigned as follows: orderNo to mboundView2, incomeTag to 3, incomeStatus
            // to 4, goodsPrice to 5 and orderTime to 6. Each view is written only when its own
            // bit, 0x20 or 0x40 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIncomeTagGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIncomeStatusGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGoodsPriceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderTimeGet);
        }
    }
    // dirty flag
        /* flag mapping
        flag 0 (0x1L): viewModel.incomeStatus
        flag 1 (0x2L): viewModel.orderTime
        flag 2 (0x4L): viewModel.incomeTag
        flag 3 (0x8L): viewModel.goodsPrice
        flag 4 (0x10L): viewModel.orderNo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag mapping end*/
        }
