/*
 * Binds one order row's views to an OrderListItemViewModel: text views show its observable
 * strings, click commands go to the row and to two buttons, a RecyclerView lists the order's
 * products, and the entity's order status decides which hints and buttons are visible.
 * setViewModel and the observable-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose inputs changed. Each observable is registered under a local id in
 * executeBindings, and onFieldChange maps that same id back to its dirty bit, so the ids and bits
 * in both places must stay in step.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

public class PersonalItemOrderBindingImpl extends PersonalItemOrderBinding  {

    /**
     * Both stay null, so mapBindings works with no included layouts and no extra table of views
     * found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Maps the 12 view slots (indices 0 to 11) under root into an array, then hands that array to
     * the private constructor.
     */
    public PersonalItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PersonalItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the count of observed local fields, which matches the ids 0 to 10 used by
        // updateRegistration and onFieldChange. The slots are cast by position (slot 3 to
        // RecyclerView, slot 8 to ImageView, the rest to TextView), so a layout that moves these
        // views breaks the casts.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.ivConfirm.setTag(null);
        this.ivView1.setTag(null);
        // Slot 0 is the root itself, kept here because no superclass parameter receives it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productList.setTag(null);
        this.tvCollageHint.setTag(null);
        this.tvHint.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderState.setTag(null);
        this.tvProductDeliverPrice.setTag(null);
        this.tvProductNum.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvShare.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full bind: invalidateAll overwrites the field's initial all-ones value
        // with only the full-invalidate bit 0x1000, which every view-update mask in
        // executeBindings includes.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because bit 0x1000 alone already selects every read and
     * every view update in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setViewModel, the change handlers and
        // executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from any change notification or setViewModel call until executeBindings
                // takes the flags.
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value of another type fails
     * the cast with ClassCastException, while null is passed through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.OrderListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800 even when the same instance is passed again, so on the next pass every field
     * of the model is reread and re-registered. notifyPropertyChanged then informs listeners of
     * this binding's viewModel property.
     */
    public void setViewModel(@Nullable com.lannetra.personal.vm.item.OrderListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to bit 1 << localFieldId;
     * for example id 5, the entity, sets 0x20. Unknown ids return false, and each helper returns
     * false unless fieldId is BR._all, which is the id a plain set on these observables reports. A
     * false result leaves the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProductTotalPrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelShareTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBtn2Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderListBean>) object, fieldId);
            case 6 :
                return onChangeViewModelDeliverPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderListProductItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelProductNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBtn1Image((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeViewModel helper below works the same way and differs only in the bit it ORs
     * in; the lock matches the one executeBindings uses to read and clear the flags.
     */
    private boolean onChangeViewModelStatusStr(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNum(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductTotalPrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareTime(androidx.databinding.ObservableField<java.lang.String> ViewModelShareTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtn2Text(androidx.databinding.ObservableField<java.lang.String> ViewModelBtn2Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderListBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliverPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliverPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderListProductItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelProductNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtn1Image(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtn1Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before any work, so a change that arrives
     * mid-pass sets fresh bits for a later pass instead of being lost. Each block below runs when
     * its own bit, the viewModel bit 0x800 or the full bit 0x1000 is set. It then reads the
     * current observable, registers it under its local id and takes its value; a null viewModel or
     * field leaves that value null or 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.item.OrderListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusStr = null;
        int visibilityTvHintVISIBLEVISIBLEGONE = 0;
        java.lang.String viewModelPayTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayTime = null;
        java.lang.String viewModelDeliverPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliverPrice = null;
        boolean isOrder = false;
        boolean isCollage = false;
        android.text.SpannableString viewModelProductTotalPriceGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelProductTotalPrice = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderListBean> viewModelEntity = null;
        com.robot.baselibs.model.order.OrderListBean viewModelEntityGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        int visibilityIvConfirmBind = 0;
        java.lang.String viewModelBtn2TextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtn2Text = null;
        int orderStatus = 0;
        java.lang.String viewModelOrderNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNum = null;
        java.lang.String viewModelProductNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductNumber = null;
        java.lang.Integer viewModelBtn1ImageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtn1Image = null;
        int safeUnboxViewModelBtn1ImageGet = 0;
        boolean vMOrderStatusBind6 = false;
        boolean vMOrderStatusBind4 = false;
        java.lang.String viewModelShareTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareTime = null;
        boolean vMOrderStatusBind3 = false;
        int visibilityTvCollageHintVISIBLEVISIBLEGONE = 0;
        int visibilityTvShareVISIBLEVISIBLEGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickView1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToProfile = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickView2 = null;

        // 0x1fff covers flags 0 to 12, the only bits that setViewModel, invalidateAll and the
        // change handlers ever store.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is bit 0 (statusStr) plus the viewModel and full bits; each field block
            // below follows the same pattern with its own bit, for example 0x1840 for
            // deliverPrice.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusStr
                        viewModelStatusStr = viewModel.statusStr;
                    }
                    // Registration happens before the null check, so a missing statusStr is
                    // registered as null under id 0, the id onFieldChange maps back to bit 0x1.
                    updateRegistration(0, viewModelStatusStr);


                    if (viewModelStatusStr != null) {
                        // read viewModel.statusStr.get()
                        viewModelStatusStrGet = viewModelStatusStr.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNum
                        viewModelOrderNum = viewModel.orderNum;
                    }
                    updateRegistration(1, viewModelOrderNum);


                    if (viewModelOrderNum != null) {
                        // read viewModel.orderNum.get()
                        viewModelOrderNumGet = viewModelOrderNum.get();
                    }
            }
        // The commands are plain fields rather than observables, so they are reread only when the
        // viewModel itself is set or on a full bind.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickView1
                    viewModelClickView1 = viewModel.clickView1;
                    // read viewModel.toProfile
                    viewModelToProfile = viewModel.toProfile;
                    // read viewModel.clickView2
                    viewModelClickView2 = viewModel.clickView2;
                }
        }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productTotalPrice
                        viewModelProductTotalPrice = viewModel.productTotalPrice;
                    }
                    updateRegistration(2, viewModelProductTotalPrice);


                    if (viewModelProductTotalPrice != null) {
                        // read viewModel.productTotalPrice.get()
                        viewModelProductTotalPriceGet = viewModelProductTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareTime
                        viewModelShareTime = viewModel.shareTime;
                    }
                    updateRegistration(3, viewModelShareTime);


                    if (viewModelShareTime != null) {
                        // read viewModel.shareTime.get()
                        viewModelShareTimeGet = viewModelShareTime.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btn2Text
                        viewModelBtn2Text = viewModel.btn2Text;
                    }
                    updateRegistration(4, viewModelBtn2Text);


                    if (viewModelBtn2Text != null) {
                        // read viewModel.btn2Text.get()
                        viewModelBtn2TextGet = viewModelBtn2Text.get();
                    }
            }
            // Besides the entity, this block derives isOrder (status 1) and isCollage (status 7),
            // which drive tvHint, tvCollageHint and tvShare. For example, status 7 shows
            // tvCollageHint and tvShare and hides tvHint.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(5, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                    // A null entity or a null status unboxes to 0, which matches neither 1 nor 7,
                    // so tvHint, tvCollageHint, tvShare and ivConfirm all end up GONE.
                    java.lang.Integer viewModelEntityOrderStatus = null;
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getOrderStatus()
                        viewModelEntityOrderStatus = viewModelEntityGet.getOrderStatus();
                    }


                    // read safeUnbox(viewModel.entity.get().getOrderStatus())
                    orderStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEntityOrderStatus);
                    // read safeUnbox(viewModel.entity.get().getOrderStatus()) == 1
                    isOrder = (orderStatus) == (1);
                    // read safeUnbox(viewModel.entity.get().getOrderStatus()) == 7
                    isCollage = (orderStatus) == (7);
                // These bits exist only in the local dirtyFlags, never in mDirtyFlags. They record
                // which branch of each status test this pass took, and the later checks rely on
                // them; for example 0x2000000 (status is not 1) gates the status == 3 test below.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(isOrder) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(isCollage) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(isCollage) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(isOrder) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read safeUnbox(viewModel.entity.get().getOrderStatus()) == 7 ? View.VISIBLE : View.GONE
                    visibilityTvCollageHintVISIBLEVISIBLEGONE = isCollage ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read safeUnbox(viewModel.entity.get().getOrderStatus()) == 7 ? View.VISIBLE : View.GONE
                    visibilityTvShareVISIBLEVISIBLEGONE = isCollage ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read safeUnbox(viewModel.entity.get().getOrderStatus()) == 1 ? View.VISIBLE : View.GONE
                    visibilityTvHintVISIBLEVISIBLEGONE = isOrder ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // itemBinding is read only here and is not observed itself, so a new itemBinding takes
            // effect only when the list, the viewModel or everything is invalidated.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(8, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliverPrice
                        viewModelDeliverPrice = viewModel.deliverPrice;
                    }
                    updateRegistration(6, viewModelDeliverPrice);


                    if (viewModelDeliverPrice != null) {
                        // read viewModel.deliverPrice.get()
                        viewModelDeliverPriceGet = viewModelDeliverPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payTime
                        viewModelPayTime = viewModel.payTime;
                    }
                    updateRegistration(7, viewModelPayTime);


                    if (viewModelPayTime != null) {
                        // read viewModel.payTime.get()
                        viewModelPayTimeGet = viewModelPayTime.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productNumber
                        viewModelProductNumber = viewModel.productNumber;
                    }
                    updateRegistration(9, viewModelProductNumber);


                    if (viewModelProductNumber != null) {
                        // read viewModel.productNumber.get()
                        viewModelProductNumberGet = viewModelProductNumber.get();
                    }
            }
            // A null btn1Image unboxes to 0, and that 0 is what reaches loadResPic.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btn1Image
                        viewModelBtn1Image = viewModel.btn1Image;
                    }
                    updateRegistration(10, viewModelBtn1Image);


                    if (viewModelBtn1Image != null) {
                        // read viewModel.btn1Image.get()
                        viewModelBtn1ImageGet = viewModelBtn1Image.get();
                    }
                    // read safeUnbox(viewModel.btn1Image.get())
                    safeUnboxViewModelBtn1ImageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtn1ImageGet);
            }
        }

        // ivConfirm is shown for order status 1, 3, 6 or 4
        if (((dirtyFlags & 0x2000000L) != 0) ? ((orderStatus) == (3)) : false) {
            vMOrderStatusBind3 = true;
        }
        // vMOrderStatusBind3 covers status 1 or 3, vMOrderStatusBind6 adds 6 and
        // vMOrderStatusBind4 adds 4; each equality test runs only when the local bit shows the
        // previous link was false. Example: for status 6, isOrder is false, so 0x2000000 is set
        // but 6 != 3. bind3 stays false, so 0x80000 is set, 6 == 6 makes bind6 true, bind4
        // follows, and ivConfirm is VISIBLE.
        if ((dirtyFlags & 0x1820L) != 0) {
            if (isOrder) {
                vMOrderStatusBind3 = true;
            }
            if((dirtyFlags & 0x1820L) != 0) {
                if(vMOrderStatusBind3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if (((dirtyFlags & 0x80000L) != 0) ? ((orderStatus) == (6)) : false) {
            vMOrderStatusBind6 = true;
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            if (vMOrderStatusBind3) {
                vMOrderStatusBind6 = true;
            }
            if((dirtyFlags & 0x1820L) != 0) {
                if(vMOrderStatusBind6) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if (((dirtyFlags & 0x2000L) != 0) ? ((orderStatus) == (4)) : false) {
            vMOrderStatusBind4 = true;
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            if (vMOrderStatusBind6) {
                vMOrderStatusBind4 = true;
            }
            if((dirtyFlags & 0x1820L) != 0) {
                if(vMOrderStatusBind4) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The default 0 of this variable is never applied, because setVisibility below uses
            // the same 0x1820 mask under which it is computed.
            visibilityIvConfirmBind = vMOrderStatusBind4 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // ivConfirm and tvShare show the same btn2Text and run the same clickView2 command; only
        // tvShare depends on status 7.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivConfirm, viewModelBtn2TextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, viewModelBtn2TextGet);
        }
        // All four visibility values come from the same pass under this mask, so they are applied
        // together whenever the entity, the viewModel or everything changed.
        if((dirtyFlags & 0x1820L) != 0) {

            this.ivConfirm.setVisibility(visibilityIvConfirmBind);
            this.tvCollageHint.setVisibility(visibilityTvCollageHintVISIBLEVISIBLEGONE);
            this.tvHint.setVisibility(visibilityTvHintVISIBLEVISIBLEGONE);
            this.tvShare.setVisibility(visibilityTvShareVISIBLEVISIBLEGONE);
        }
        // mboundView0, the row's root, receives toProfile, while ivView1 gets clickView1.
        if ((dirtyFlags & 0x1800L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivConfirm, viewModelClickView2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivView1, viewModelClickView1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelToProfile, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvShare, viewModelClickView2, false);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Receives the btn1Image value, or 0 when that field or the viewModel is null.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadResPic(this.ivView1, safeUnboxViewModelBtn1ImageGet);
        }
        // Only the full-invalidate bit reaches here, so a new viewModel keeps the existing layout
        // manager; it is set from the constructor's invalidateAll and any later one.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.productList.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Passes the current itemBinding and product list. Null is passed for the optional
            // adapter, item ids, view holder factory and differ config.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.productList, viewModelItemBinding, viewModelObservableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // tvCollageHint shows shareTime and tvHint shows payTime; their text is updated even
            // while they are GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollageHint, viewModelShareTimeGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelPayTimeGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, viewModelOrderNumGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderState, viewModelStatusStrGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDeliverPrice, viewModelDeliverPriceGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductNum, viewModelProductNumberGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // productTotalPrice is a SpannableString, so any spans it carries reach the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, viewModelProductTotalPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusStr
        flag 1 (0x2L): viewModel.orderNum
        flag 2 (0x4L): viewModel.productTotalPrice
        flag 3 (0x8L): viewModel.shareTime
        flag 4 (0x10L): viewModel.btn2Text
        flag 5 (0x20L): viewModel.entity
        flag 6 (0x40L): viewModel.deliverPrice
        flag 7 (0x80L): viewModel.payTime
        flag 8 (0x100L): viewModel.observableList
        flag 9 (0x200L): viewModel.productNumber
        flag 10 (0x400L): viewModel.btn1Image
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): orderStatus is not 1, 3 or 6
        flag 14 (0x4000L): orderStatus is 1, 3 or 6
        flag 15 (0x8000L): ivConfirm View.GONE
        flag 16 (0x10000L): ivConfirm View.VISIBLE
        flag 17 (0x20000L): tvCollageHint View.GONE (orderStatus != 7)
        flag 18 (0x40000L): tvCollageHint View.VISIBLE (orderStatus == 7)
        flag 19 (0x80000L): orderStatus is not 1 or 3
        flag 20 (0x100000L): orderStatus is 1 or 3
        flag 21 (0x200000L): tvShare View.GONE (orderStatus != 7)
        flag 22 (0x400000L): tvShare View.VISIBLE (orderStatus == 7)
        flag 23 (0x800000L): tvHint View.GONE (orderStatus != 1)
        flag 24 (0x1000000L): tvHint View.VISIBLE (orderStatus == 1)
        flag 25 (0x2000000L): safeUnbox(viewModel.entity.get().getOrderStatus()) == 1 is false
        flag 26 (0x4000000L): safeUnbox(viewModel.entity.get().getOrderStatus()) == 1 is true
    flag mapping end*/
}
