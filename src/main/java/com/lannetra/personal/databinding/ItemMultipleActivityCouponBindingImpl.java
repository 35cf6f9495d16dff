/*
 * Drives one coupon card from a MultipleActivityCouponItemViewModel. couponName and couponDesc
 * become text, lqStatusColor colours the description, lqStatusBgRes and lqStatusRes choose images
 * through ImgaeViewBinding.loadResPic, lqStatus == 1 swaps ivStatus for tvLq, and doLq becomes the
 * click command of tvLq. Each of the six observable fields has a slot and a dirty bit, and
 * setViewModel and invalidateAll add bits 0x40 and 0x80, which every update mask includes. A
 * rebind snapshots and clears the bits under the lock, then re-reads and re-registers only the
 * fields whose mask is hit before applying the results to the views.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

public class ItemMultipleActivityCouponBindingImpl extends ItemMultipleActivityCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views. Every one of the six views carries a binding
        // expression, so mapBindings finds each of them by its binding marker.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout rootLayout;
    /**
     * The views are held here because the abstract parent declares no view fields of its own.
     */
    @NonNull
    private final android.widget.ImageView ivStatusBg;
    @NonNull
    private final android.widget.TextView tvCouponName;
    @NonNull
    private final android.widget.TextView tvCouponDesc;
    @NonNull
    private final android.widget.ImageView ivStatus;
    @NonNull
    private final android.widget.TextView tvLq;

    // StateField: androidx.databinding.ObservableField<java.lang.Integer>
    private static final int LAYOUT_VIEWMODELLQSTATUSCOLOR = 0;
    // StateField: androidx.databinding.ObservableField<java.lang.Integer>
    private static final int LAYOUT_VIEWMODELLQSTATUSBGRES = 1;
    // StateField: androidx.databinding.ObservableField<java.lang.String>
    private static final int LAYOUT_VIEWMODELCOUPONNAME = 2;
    // StateField: androidx.databinding.ObservableField<java.lang.Integer>
    private static final int LAYOUT_VIEWMODELLQSTATUS = 3;
    // StateField: androidx.databinding.ObservableField<java.lang.Integer>
    private static final int LAYOUT_VIEWMODELLQSTATUSRES = 4;
    // StateField: androidx.databinding.ObservableField<java.lang.String>
    private static final int LAYOUT_VIEWMODELCOUPONDESC = 5;

    /**
     * mapBindings fills six slots: rootLayout at 0, then ivStatusBg, tvCouponName, tvCouponDesc,
     * ivStatus and tvLq at 1 to 5.
     */
    public ItemMultipleActivityCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMultipleActivityCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the LAYOUT_ constants 0 to 5.
        super(bindingComponent, root, 6
            );
            this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
            this.ivStatusBg = (android.widget.ImageView) bindings[1];
        this.ivStatusBg.setTag(null);
            this.tvCouponName = (android.widget.TextView) bindings[2];
        this.tvCouponName.setTag(null);
            this.tvCouponDesc = (android.widget.TextView) bindings[3];
        this.tvCouponDesc.setTag(null);
            this.ivStatus = (android.widget.ImageView) bindings[4];
        this.ivStatus.setTag(null);
            this.tvLq = (android.widget.TextView) bindings[5];
        this.tvLq.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone suffices because every mask in executeBindings contains it.
                // Assigning instead of ORing discards any field bits set earlier.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed, including bits set after the last
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false. A value of the wrong type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view model, or null, makes the next pass re-read
            // all six fields and doLq.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow updateRegistration: 0 is lqStatusColor, 1 lqStatusBgRes, 2 couponName,
        // 3 lqStatus, 4 lqStatusRes and 5 couponDesc. An unknown slot returns false.
        switch (localFieldId) {
            case LAYOUT_VIEWMODELLQSTATUSCOLOR :
                return onChangeViewModelLqStatusColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case LAYOUT_VIEWMODELLQSTATUSBGRES :
                return onChangeViewModelLqStatusBgRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case LAYOUT_VIEWMODELCOUPONNAME :
                return onChangeViewModelCouponName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LAYOUT_VIEWMODELLQSTATUS :
                return onChangeViewModelLqStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case LAYOUT_VIEWMODELLQSTATUSRES :
                return onChangeViewModelLqStatusRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case LAYOUT_VIEWMODELCOUPONDESC :
                return onChangeViewModelCouponDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLqStatusColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLqStatusColor, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a rebind;
        // other ids are ignored. The five handlers below follow the same rule with bits 0x2, 0x4,
        // 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLqStatusBgRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLqStatusBgRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponName(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLqStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLqStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLqStatusRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLqStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLqStatusColorGet = 0;
        int viewModelLqStatusBgResGet = 0;
        int viewModelLqStatusResGet = 0;
        int viewModelLqStatusInt1ViewGONEViewVISIBLE = 0;
        int viewModelLqStatusInt1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCouponNameGet = null;
        java.lang.String viewModelCouponDescGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLqStatusColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLqStatusBgRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLqStatus = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLqStatusRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponDesc = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand doLq = null;
        // A single read keeps the whole pass on one view model.
        com.lannetra.personal.vm.item.MultipleActivityCouponItemViewModel viewModel = mViewModel;

        // 0xff is the union of all eight input bits, so this block runs whenever anything is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 covers an lqStatusColor change, a new view model or a full invalidate.
            // safeUnbox maps a null Integer or a missing field to 0, and setTextColor(0) then
            // draws the description fully transparent.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lqStatusColor
                        viewModelLqStatusColor = viewModel.lqStatusColor;
                    }
                    updateRegistration(0, viewModelLqStatusColor);


                    // read safeUnbox(viewModel.lqStatusColor.get())
                    viewModelLqStatusColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLqStatusColor != null ? viewModelLqStatusColor.get() : null);
            }
            // A null lqStatusBgRes is unboxed to 0 in the same way before it reaches loadResPic.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lqStatusBgRes
                        viewModelLqStatusBgRes = viewModel.lqStatusBgRes;
                    }
                    updateRegistration(1, viewModelLqStatusBgRes);


                    // read safeUnbox(viewModel.lqStatusBgRes.get())
                    viewModelLqStatusBgResGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLqStatusBgRes != null ? viewModelLqStatusBgRes.get() : null);
            }
            // With no view model or no value, viewModelCouponNameGet stays null and the name is
            // set to null text.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponName
                        viewModelCouponName = viewModel.couponName;
                    }
                    updateRegistration(2, viewModelCouponName);


                    if (viewModelCouponName != null) {
                        // read viewModel.couponName.get()
                        viewModelCouponNameGet = viewModelCouponName.get();
                    }
            }
            // doLq is a plain field, not an observable, so it changes only through setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doLq
                        doLq = viewModel.doLq;
                    }
            }
            // couponDesc drives only the description's text. Its colour comes from lqStatusColor
            // under a separate mask, so either can change without redoing the other.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponDesc
                        viewModelCouponDesc = viewModel.couponDesc;
                    }
                    updateRegistration(5, viewModelCouponDesc);


                    if (viewModelCouponDesc != null) {
                        // read viewModel.couponDesc.get()
                        viewModelCouponDescGet = viewModelCouponDesc.get();
                    }
            }
            // Compares the unboxed lqStatus with 1, with null counting as 0. For example, lqStatus
            // 1 gives ivStatus GONE and tvLq VISIBLE, while lqStatus 0, 2 or null gives ivStatus
            // VISIBLE and tvLq GONE.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lqStatus
                        viewModelLqStatus = viewModel.lqStatus;
                    }
                    updateRegistration(3, viewModelLqStatus);


                    // read viewModel.lqStatus.get() == 1
                    boolean viewModelLqStatusInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLqStatus != null ? viewModelLqStatus.get() : null) == 1;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelLqStatusInt1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.lqStatus.get() == 1 ? GONE : VISIBLE
                    viewModelLqStatusInt1ViewGONEViewVISIBLE = (viewModelLqStatusInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read viewModel.lqStatus.get() == 1 ? VISIBLE : GONE
                    viewModelLqStatusInt1ViewVISIBLEViewGONE = (viewModelLqStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // lqStatusRes is unboxed the same way and supplies the ivStatus image.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lqStatusRes
                        viewModelLqStatusRes = viewModel.lqStatusRes;
                    }
                    updateRegistration(4, viewModelLqStatusRes);


                    // read safeUnbox(viewModel.lqStatusRes.get())
                    viewModelLqStatusResGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLqStatusRes != null ? viewModelLqStatusRes.get() : null);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.robot.baselibs.view.binding.ImgaeViewBinding.loadResPic(this.ivStatusBg, viewModelLqStatusBgResGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, viewModelCouponNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponDesc, viewModelCouponDescGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tvCouponDesc.setTextColor(viewModelLqStatusColorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.robot.baselibs.view.binding.ImgaeViewBinding.loadResPic(this.ivStatus, viewModelLqStatusResGet);
        }
        // Both visibilities come from one comparison in the same pass, so ivStatus and tvLq are
        // never shown together.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivStatus.setVisibility(viewModelLqStatusInt1ViewGONEViewVISIBLE);
            this.tvLq.setVisibility(viewModelLqStatusInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // tvLq, which is visible only when lqStatus is 1, carries doLq as its click command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLq, doLq, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lqStatusColor
        flag 1 (0x2L): viewModel.lqStatusBgRes
        flag 2 (0x4L): viewModel.couponName
        flag 3 (0x8L): viewModel.lqStatus
        flag 4 (0x10L): viewModel.lqStatusRes
        flag 5 (0x20L): viewModel.couponDesc
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.lqStatus.get() == 1 ? GONE : VISIBLE
        flag 9 (0x200L): viewModel.lqStatus.get() == 1 ? GONE : VISIBLE
        flag 10 (0x400L): viewModel.lqStatus.get() == 1 ? VISIBLE : GONE
        flag 11 (0x800L): viewModel.lqStatus.get() == 1 ? VISIBLE : GONE
    flag mapping end*/
}
