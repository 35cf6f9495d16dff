/*
 * Keeps a coupon row in step with a DiscountCouponItemViewModel. Six observable fields are watched
 * as local fields 0 to 5, each owning one dirty bit from 0x1 to 0x20. A new view model sets 0x40
 * and invalidateAll sets 0x80. Each binding's mask is its own bit plus 0xc0, so a change to one
 * field re-reads and re-applies only that value, while a new model or invalidateAll redoes all of
 * them. The values become the root background, the name and description texts, the state icon, a
 * shared text colour, the state label and the root's click command.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

/**
 * Binds a coupon: the state picks the background, the icon, the colour and the text of the
 * action; a tap runs doLq.
 */
public class ItemDiscountCouponBindingImpl extends ItemDiscountCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookup ids: all five bound views are found by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDiscountCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the name text, the description text, the state icon and
        // the state text at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDiscountCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of watched observable fields, and it must match the six cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask below, so invalidateAll reruns all seven bindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and is not stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.DiscountCouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.item.DiscountCouponItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every mask, so a new model re-reads every field and re-attaches
            // doLq.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the background, 1 the name, 2
        // the description, 3 the icon, 4 the colour and 5 the state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLqStatusBgRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLqStatusRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLqStatusColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelLqStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLqStatusBgRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLqStatusBgRes, int fieldId) {
        // ObservableField.set notifies with BR._all, and other ids return false without marking
        // anything dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponName(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLqStatusRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLqStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLqStatusColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLqStatusColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLqStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLqStatus, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change made during this pass
            // triggers another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLqStatusBgRes = null;
        java.lang.Integer viewModelLqStatusBgResGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponName = null;
        java.lang.String viewModelCouponNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponDesc = null;
        java.lang.String viewModelCouponDescGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLqStatusRes = null;
        java.lang.Integer viewModelLqStatusResGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLqStatusColor = null;
        java.lang.Integer viewModelLqStatusColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLqStatus = null;
        java.lang.Integer viewModelLqStatusGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoLq = null;
        com.lannetra.personal.vm.item.DiscountCouponItemViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1. If only lqStatus changed (0x20), then 0x20 & 0xc1 = 0
            // and the background is not read again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lqStatusBgRes
                        viewModelLqStatusBgRes = viewModel.lqStatusBgRes;
                    }
                    // This points slot 0 at the current model's field and removes the listener
                    // from any earlier model's field.
                    updateRegistration(0, viewModelLqStatusBgRes);


                    if (viewModelLqStatusBgRes != null) {
                        // read viewModel.lqStatusBgRes.get()
                        viewModelLqStatusBgResGet = viewModelLqStatusBgRes.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponName
                        viewModelCouponName = viewModel.couponName;
                    }
                    updateRegistration(1, viewModelCouponName);


                    if (viewModelCouponName != null) {
                        // read viewModel.couponName.get()
                        viewModelCouponNameGet = viewModelCouponName.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponDesc
                        viewModelCouponDesc = viewModel.couponDesc;
                    }
                    updateRegistration(2, viewModelCouponDesc);


                    if (viewModelCouponDesc != null) {
                        // read viewModel.couponDesc.get()
                        viewModelCouponDescGet = viewModelCouponDesc.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lqStatusRes
                        viewModelLqStatusRes = viewModel.lqStatusRes;
                    }
                    updateRegistration(3, viewModelLqStatusRes);


                    if (viewModelLqStatusRes != null) {
                        // read viewModel.lqStatusRes.get()
                        viewModelLqStatusResGet = viewModelLqStatusRes.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lqStatusColor
                        viewModelLqStatusColor = viewModel.lqStatusColor;
                    }
                    updateRegistration(4, viewModelLqStatusColor);


                    if (viewModelLqStatusColor != null) {
                        // read viewModel.lqStatusColor.get()
                        viewModelLqStatusColorGet = viewModelLqStatusColor.get();
                    }
            }

            // 0xe0 is lqStatus 0x20 plus the view-model and invalidate bits 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lqStatus
                        viewModelLqStatus = viewModel.lqStatus;
                    }
                    updateRegistration(5, viewModelLqStatus);


                    if (viewModelLqStatus != null) {
                        // read viewModel.lqStatus.get()
                        viewModelLqStatusGet = viewModelLqStatus.get();
                    }
            }
            // doLq is read as a plain field, so its mask is only 0xc0 and field changes never
            // touch it.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doLq
                        viewModelDoLq = viewModel.doLq;
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The unbox call turns a null Integer into 0, so with no view model loadBackgroundRes
            // receives resource 0.
            com.robot.baselibs.view.binding.ViewStateBinding.loadBackgroundRes(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLqStatusBgResGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCouponNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCouponDescGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // As with the background, a null icon resource reaches loadResPic as 0.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadResPic(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLqStatusResGet));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // When the colour is null, neither text's colour is changed, so both keep whatever
            // colour they had before.
            if (viewModelLqStatusColorGet != null) {
                this.mboundView1.setTextColor(viewModelLqStatusColorGet);
                this.mboundView4.setTextColor(viewModelLqStatusColorGet);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null state unboxes to 0. State 1 gives the first label and 2 gives the second; 0,
            // null or any other value gives the third.
            int viewModelLqStatusGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLqStatusGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLqStatusGetInt == 1 ? "立即领取" : (viewModelLqStatusGetInt == 2 ? "已领取" : "已领完"));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The command is attached to the root layout, so a tap anywhere on the row runs doLq;
            // with no view model the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelDoLq, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lqStatusBgRes
        flag 1 (0x2L): viewModel.couponName
        flag 2 (0x4L): viewModel.couponDesc
        flag 3 (0x8L): viewModel.lqStatusRes
        flag 4 (0x10L): viewModel.lqStatusColor
        flag 5 (0x20L): viewModel.lqStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
