/*
 * Binds an after-sale application screen to an AfterSaleApplyViewModel: it finds the views of an
 * inflated layout, listens to the view model's observable fields, and copies their values into
 * text, visibility, click commands and a photo grid. Each listened field owns one bit of
 * mDirtyFlags (0x1 to 0x8000). Bit 0x10000 marks a new view model and bit 0x20000 a full
 * invalidation. onFieldChange and setViewModel set bits and request a rebind; executeBindings
 * later takes and clears the bits under the object lock and refreshes only the views tied to them.
 * Two inverse listeners run the other way, writing text typed into etDesc and goodsMoney back into
 * the view model's desc and goodsMoney fields.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.UploadPhotoItemViewModel;
import com.robot.baselibs.utils.LayoutManagers;

import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter;
import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Holds the view references and the dirty-bit bookkeeping for one inflated layout. Every view
 * access goes through slot indices of the bindings array fixed in the constructor.
 */
public class PersonalActivityAfterSaleApplyBindingImpl extends PersonalActivityAfterSaleApplyBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are looked up by id rather than by binding tag. Each gets a fixed slot from
     * 25 to 31 of the bindings array, after the tagged slots 0 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 25 is handed to the base class as the FcjShadowTitleBar. The index put here and the
        // index read in the private constructor must agree, or the cast there fails.
        sViewsWithIds.put(R.id.fcj_title, 25);
        sViewsWithIds.put(R.id.tv_apply_num, 26);
        sViewsWithIds.put(R.id.ll_sub_or_del, 27);
        sViewsWithIds.put(R.id.llSubtraction, 28);
        sViewsWithIds.put(R.id.tvCount, 29);
        sViewsWithIds.put(R.id.tvAdd, 30);
        sViewsWithIds.put(R.id.tv_refund_money, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only when isOnlyMoney is 1; tapping it runs selectGoodsStatus.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows the goodStatus text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visible whenever isOnlyMoney is not 1, the opposite of mboundView1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Tapping it runs afterSaleStoreMethod.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Shows afterSaleStoreMethodTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows afterSaleStoreMethodContent.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Visible only when isShop holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows shopTag.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows the shop name, or null text when no shop is set.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows the shop address, or null text when no shop is set.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows openTime.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Tapping it runs selectAfterSaleCause, the same command as mboundView6.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Shows refundCauseTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows cause.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Also runs selectAfterSaleCause when tapped.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Shows maxApplyNum.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Hidden when isOnlyMoney is 3, visible for any other value, including null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Shows refundMoneyHint.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Shows refundDescrptionTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Photo list laid out as a 3-column grid and filled from the view model's observableList.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView22;
    /**
     * Tapping it runs toDescription.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Tapping it runs submitApply.
     */
    @NonNull
    private final android.widget.TextView mboundView24;

    /**
     * -1L sets every bit, so a new binding counts as pending from the start. invalidateAll in the
     * constructor then replaces this with 0x20000 alone.
     */
    private long mDirtyFlags = -1L;


    /**
     * Walks the inflated view tree with mapBindings and fills a 32-slot array, indices 0 to 31,
     * with views found by binding tag or by the ids in sViewsWithIds.
     */
    public PersonalActivityAfterSaleApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into base-class fields and the mboundView fields. The 16 passed to
     * super is the number of observable slots this binding may register, matching local field ids
     * 0 to 15 in onFieldChange and in the updateRegistration calls of executeBindings.
     */
    private PersonalActivityAfterSaleApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by the base constructor, so each slot index here must match both
        // its cast and its parameter position.
        super(bindingComponent, root, 16
            , (android.widget.EditText) bindings[21]
            , (com.robot.baselibs.view.fcj.FcjShadowTitleBar) bindings[25]
            , (com.robot.baselibs.view.LastInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (com.robot.baselibs.view.RegionNumberEditText) bindings[29]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the binding marker tag the layout put on the view once the view has been located.
        this.etDesc.setTag(null);
        this.goodsMoney.setTag(null);
        // Each mboundView field is assigned from its slot and then has its tag cleared in the same
        // way.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.recyclerview.widget.RecyclerView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full pass. Without it the text watchers and the grid layout manager,
        // which are set only under bit 0x20000, would never be installed.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x20000 rather than ORing it in. Every read block in
     * executeBindings also tests 0x30000, so this one bit makes the next pass re-read every field
     * as well as run the one-time setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of binding
        // inline.
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, whether from a field change, a new view model or
     * an invalidation.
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
     * Generic setter keyed by BR id. Only BR.viewModel is accepted; any other id returns false and
     * changes nothing. A value of the wrong class for viewModel throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.AfterSaleApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x10000. Fields of the previous model stay registered
     * until the next executeBindings moves each slot to the new model's field through
     * updateRegistration. A null view model is allowed and makes that pass bind null text and the
     * default visibilities.
     */
    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.AfterSaleApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration in executeBindings, so case n here and updateRegistration(n, ...) must
     * name the same field. A true result makes the base class schedule a rebind, while unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefundMoneyHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShop((androidx.databinding.ObservableField<com.robot.baselibs.model.shop.ShopListBean>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRefundDescrptionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGoodsMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAfterSaleStoreMethodTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOpenTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsOnlyMoney((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCause((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMaxApplyNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelRefundCauseTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShopTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                // Slot 12 is an ObservableList rather than an ObservableField. Its handler sets
                // bit 0x1000, which re-runs the photo adapter setup.
                return onChangeViewModelObservableList((ObservableList<UploadPhotoItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelGoodStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsShop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelAfterSaleStoreMethodContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule. Only a BR._all notification, which
     * ObservableField.set sends, sets the slot's bit (here slot 0, bit 0x1). A change reported
     * under any specific property id is ignored and returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelRefundMoneyHint(androidx.databinding.ObservableField<java.lang.String> ViewModelRefundMoneyHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. Only the ObservableField is listened to, so a change made inside the
     * ShopListBean reaches this handler only when the field itself is set again.
     */
    private boolean onChangeViewModelShop(androidx.databinding.ObservableField<com.robot.baselibs.model.shop.ShopListBean> ViewModelShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundDescrptionTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRefundDescrptionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAfterSaleStoreMethodTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAfterSaleStoreMethodTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOpenTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. This single value drives the visibility of three views in executeBindings.
     */
    private boolean onChangeViewModelIsOnlyMoney(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsOnlyMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCause(androidx.databinding.ObservableField<java.lang.String> ViewModelCause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxApplyNum(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxApplyNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundCauseTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRefundCauseTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopTag(androidx.databinding.ObservableField<java.lang.String> ViewModelShopTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. Like the field handlers, it reacts only to BR._all.
     */
    private boolean onChangeViewModelObservableList(ObservableList<UploadPhotoItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000. This value decides whether mboundView15 is shown.
     */
    private boolean onChangeViewModelIsShop(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 uses bit 0x8000, the highest field bit. The bit directly above it, 0x10000, belongs
     * to the view model itself.
     */
    private boolean onChangeViewModelAfterSaleStoreMethodContent(androidx.databinding.ObservableField<java.lang.String> ViewModelAfterSaleStoreMethodContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass after a rebind has been requested. It snapshots the flags and clears
     * them under the lock, so a change that arrives mid-pass sets fresh bits and causes another
     * pass instead of being lost. It first reads the value for each dirty bit, then writes those
     * values to the views. A view is written only when its own bit, the view-model bit or the
     * invalidate bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoodsMoneyGet = null;
        java.lang.String viewModelRefundMoneyHintGet = null;
        com.robot.baselibs.model.shop.ShopListBean viewModelShopGet = null;
        java.lang.String viewModelShopShopName = null;
        java.lang.String viewModelShopShopAddress = null;
        java.lang.String viewModelOpenTimeGet = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelRefundCauseTitleGet = null;
        java.lang.String viewModelShopTagGet = null;
        // The view model is read once into a local, so a setViewModel call during the pass cannot
        // mix two models in one pass.
        com.lannetra.personal.vm.AfterSaleApplyViewModel viewModel = mViewModel;
        BindingCommand viewModelSubmitApply = null;
        BindingCommand viewModelSelectAfterSaleCause = null;
        java.lang.String viewModelAfterSaleStoreMethodTitleGet = null;
        java.lang.String viewModelDescGet = null;
        java.lang.Integer viewModelIsOnlyMoneyGet = null;
        int viewModelIsOnlyMoneyUnboxed = 0;
        boolean viewModelIsOnlyMoneyInt1 = false;
        boolean viewModelIsOnlyMoneyInt3 = false;
        BindingCommand viewModelToDescription = null;
        ObservableField<java.lang.String> viewModelRefundMoneyHint = null;
        BindingCommand viewModelAfterSaleStoreMethod = null;
        ObservableField<java.lang.String> viewModelGoodsMoney = null;
        ObservableField<com.robot.baselibs.model.shop.ShopListBean> viewModelShop = null;
        ObservableField<java.lang.String> viewModelDesc = null;
        ObservableField<java.lang.String> viewModelRefundDescrptionTitle = null;
        java.lang.String viewModelRefundDescrptionTitleGet = null;
        ObservableField<java.lang.String> viewModelAfterSaleStoreMethodTitle = null;
        ObservableField<java.lang.String> viewModelOpenTime = null;
        ObservableField<java.lang.Integer> viewModelIsOnlyMoney = null;
        ObservableField<java.lang.String> viewModelCause = null;
        java.lang.String viewModelCauseGet = null;
        ObservableField<java.lang.String> viewModelMaxApplyNum = null;
        java.lang.String viewModelMaxApplyNumGet = null;
        ObservableField<java.lang.String> viewModelRefundCauseTitle = null;
        int viewModelIsOnlyMoneyInt1ViewVISIBLEViewGONE = 0;
        int viewModelIsOnlyMoneyInt1ViewGONEViewVISIBLE = 0;
        int viewModelIsOnlyMoneyInt3ViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelShopTag = null;
        ObservableList viewModelObservableList = null;
        BindingCommand viewModelSelectGoodsStatus = null;
        ObservableField<java.lang.String> viewModelGoodStatus = null;
        java.lang.String viewModelGoodStatusGet = null;
        ObservableField<java.lang.Boolean> viewModelIsShop = null;
        java.lang.Boolean viewModelIsShopGet = null;
        boolean viewModelIsShopUnboxed = false;
        int viewModelIsShopViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAfterSaleStoreMethodContentGet = null;
        ObservableField<java.lang.String> viewModelAfterSaleStoreMethodContent = null;

        // 0x3ffff covers bits 0 to 17: the sixteen field bits, the view-model bit and the
        // invalidate bit. Branch bits set further down lie above this range.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Commands are plain fields, not observables. They are re-read only when the view
            // model changes or everything is invalidated (mask 0x30000), and no slot is registered
            // for them.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toDescription
                        viewModelToDescription = viewModel.toDescription;
                        // read viewModel.selectGoodsStatus
                        viewModelSelectGoodsStatus = viewModel.selectGoodsStatus;
                        // read viewModel.selectAfterSaleCause
                        viewModelSelectAfterSaleCause = viewModel.selectAfterSaleCause;
                        // read viewModel.afterSaleStoreMethod
                        viewModelAfterSaleStoreMethod = viewModel.afterSaleStoreMethod;
                        // read viewModel.submitApply
                        viewModelSubmitApply = viewModel.submitApply;
                    }
            }
            // Each field block tests its own bit together with 0x30000. Example: setting
            // refundMoneyHint sets 0x1, and 0x1 & 0x30001 = 0x1, so only this block and the
            // mboundView9 write below do work. On invalidateAll, 0x20000 & 0x30001 is nonzero, so
            // the block runs as well.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundMoneyHint
                        viewModelRefundMoneyHint = viewModel.refundMoneyHint;
                    }
                    // Runs even when the view model is null, passing null so slot 0 stops
                    // listening to the previous model's field. With a new model it moves the
                    // listener to that model's field.
                    updateRegistration(0, viewModelRefundMoneyHint);


                    if (viewModelRefundMoneyHint != null) {
                        // read viewModel.refundMoneyHint.get()
                        viewModelRefundMoneyHintGet = viewModelRefundMoneyHint.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shop
                        viewModelShop = viewModel.shop;
                    }
                    updateRegistration(1, viewModelShop);


                    if (viewModelShop != null) {
                        // read viewModel.shop.get()
                        viewModelShopGet = viewModelShop.get();
                    }


                    // The name and address stay null when the shop field holds no bean, so both
                    // text views are set to null.
                    if (viewModelShopGet != null) {
                        // read viewModel.shop.get().getShopName()
                        viewModelShopShopName = viewModelShopGet.getShopName();
                        // read viewModel.shop.get().getShopAddress()
                        viewModelShopShopAddress = viewModelShopGet.getShopAddress();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.desc;
                    }
                    updateRegistration(2, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundDescrptionTitle
                        viewModelRefundDescrptionTitle = viewModel.refundDescrptionTitle;
                    }
                    updateRegistration(3, viewModelRefundDescrptionTitle);


                    if (viewModelRefundDescrptionTitle != null) {
                        // read viewModel.refundDescrptionTitle.get()
                        viewModelRefundDescrptionTitleGet = viewModelRefundDescrptionTitle.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsMoney
                        viewModelGoodsMoney = viewModel.goodsMoney;
                    }
                    updateRegistration(4, viewModelGoodsMoney);


                    if (viewModelGoodsMoney != null) {
                        // read viewModel.goodsMoney.get()
                        viewModelGoodsMoneyGet = viewModelGoodsMoney.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterSaleStoreMethodTitle
                        viewModelAfterSaleStoreMethodTitle = viewModel.afterSaleStoreMethodTitle;
                    }
                    updateRegistration(5, viewModelAfterSaleStoreMethodTitle);


                    if (viewModelAfterSaleStoreMethodTitle != null) {
                        // read viewModel.afterSaleStoreMethodTitle.get()
                        viewModelAfterSaleStoreMethodTitleGet = viewModelAfterSaleStoreMethodTitle.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openTime
                        viewModelOpenTime = viewModel.openTime;
                    }
                    updateRegistration(6, viewModelOpenTime);


                    if (viewModelOpenTime != null) {
                        // read viewModel.openTime.get()
                        viewModelOpenTimeGet = viewModelOpenTime.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, so an unset isOnlyMoney counts as neither 1
            // nor 3. With value 3, mboundView1 is GONE, mboundView11 is VISIBLE and mboundView8 is
            // GONE. With null or 0, mboundView1 is GONE while mboundView11 and mboundView8 are
            // VISIBLE.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnlyMoney
                        viewModelIsOnlyMoney = viewModel.isOnlyMoney;
                    }
                    updateRegistration(7, viewModelIsOnlyMoney);


                    if (viewModelIsOnlyMoney != null) {
                        // read viewModel.isOnlyMoney.get()
                        viewModelIsOnlyMoneyGet = viewModelIsOnlyMoney.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isOnlyMoney.get())
                    viewModelIsOnlyMoneyUnboxed = ViewDataBinding.safeUnbox(viewModelIsOnlyMoneyGet);
                    // read viewModel.isOnlyMoney.get() == 1
                    viewModelIsOnlyMoneyInt1 = viewModelIsOnlyMoneyUnboxed == 1;
                    // read viewModel.isOnlyMoney.get() == 3
                    viewModelIsOnlyMoneyInt3 = viewModelIsOnlyMoneyUnboxed == 3;
                // The bits from 0x100000 to 0x2000000 mark which side of the ==1 and ==3 tests was
                // taken. They are ORed only into the local snapshot and are never stored back into
                // mDirtyFlags.
                if((dirtyFlags & 0x30080L) != 0) {
                    if(viewModelIsOnlyMoneyInt1) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x30080L) != 0) {
                    if(viewModelIsOnlyMoneyInt3) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.isOnlyMoney.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelIsOnlyMoneyInt1ViewVISIBLEViewGONE = ((viewModelIsOnlyMoneyInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isOnlyMoney.get() == 1 ? View.GONE : View.VISIBLE
                    viewModelIsOnlyMoneyInt1ViewGONEViewVISIBLE = ((viewModelIsOnlyMoneyInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isOnlyMoney.get() == 3 ? View.GONE : View.VISIBLE
                    viewModelIsOnlyMoneyInt3ViewGONEViewVISIBLE = ((viewModelIsOnlyMoneyInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cause
                        viewModelCause = viewModel.cause;
                    }
                    updateRegistration(8, viewModelCause);


                    if (viewModelCause != null) {
                        // read viewModel.cause.get()
                        viewModelCauseGet = viewModelCause.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxApplyNum
                        viewModelMaxApplyNum = viewModel.maxApplyNum;
                    }
                    updateRegistration(9, viewModelMaxApplyNum);


                    if (viewModelMaxApplyNum != null) {
                        // read viewModel.maxApplyNum.get()
                        viewModelMaxApplyNumGet = viewModelMaxApplyNum.get();
                    }
            }
            // itemBinding is a plain field read together with the list. Only the list is
            // registered, as slot 12, and its elements are not read here; the list is passed as a
            // whole to the adapter helper below.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(12, viewModelObservableList);
            }
            // Slot 10 is registered out of slot order here. Only the slot number ties this block
            // to onFieldChange, so block order does not matter.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundCauseTitle
                        viewModelRefundCauseTitle = viewModel.refundCauseTitle;
                    }
                    updateRegistration(10, viewModelRefundCauseTitle);


                    if (viewModelRefundCauseTitle != null) {
                        // read viewModel.refundCauseTitle.get()
                        viewModelRefundCauseTitleGet = viewModelRefundCauseTitle.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopTag
                        viewModelShopTag = viewModel.shopTag;
                    }
                    updateRegistration(11, viewModelShopTag);


                    if (viewModelShopTag != null) {
                        // read viewModel.shopTag.get()
                        viewModelShopTagGet = viewModelShopTag.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodStatus
                        viewModelGoodStatus = viewModel.goodStatus;
                    }
                    updateRegistration(13, viewModelGoodStatus);


                    if (viewModelGoodStatus != null) {
                        // read viewModel.goodStatus.get()
                        viewModelGoodStatusGet = viewModelGoodStatus.get();
                    }
            }
            // safeUnbox maps a null Boolean to false, so when isShop holds no value mboundView15
            // is GONE.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShop
                        viewModelIsShop = viewModel.isShop;
                    }
                    updateRegistration(14, viewModelIsShop);


                    if (viewModelIsShop != null) {
                        // read viewModel.isShop.get()
                        viewModelIsShopGet = viewModelIsShop.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isShop.get())
                    viewModelIsShopUnboxed = ViewDataBinding.safeUnbox(viewModelIsShopGet);
                // Bits 0x80000 and 0x40000 record the true and false branch of isShop in the local
                // snapshot only.
                if((dirtyFlags & 0x34000L) != 0) {
                    if(viewModelIsShopUnboxed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isShop.get() ? View.VISIBLE : View.GONE
                    viewModelIsShopViewVISIBLEViewGONE = ((viewModelIsShopUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterSaleStoreMethodContent
                        viewModelAfterSaleStoreMethodContent = viewModel.afterSaleStoreMethodContent;
                    }
                    updateRegistration(15, viewModelAfterSaleStoreMethodContent);


                    if (viewModelAfterSaleStoreMethodContent != null) {
                        // read viewModel.afterSaleStoreMethodContent.get()
                        viewModelAfterSaleStoreMethodContentGet = viewModelAfterSaleStoreMethodContent.get();
                    }
            }
        }
        // Write phase: each block repeats the bit test of its read block, so a view receives
        // exactly the value read in this pass. TextViewBindingAdapter.setText skips the write when
        // the text is unchanged, so a value that came from etDesc's own inverse listener does not
        // reset the field.
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, viewModelDescGet);
        }
        // Bit 0x20000 is set only by invalidateAll. The text watchers and the 3-column grid layout
        // manager are therefore installed on the constructor's pass and after any later
        // invalidateAll, but not when only the view model changes. The watchers call the inverse
        // listeners declared at the end of the class.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodsMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goodsMoneyandroidTextAttrChanged);
            this.mboundView22.setLayoutManager(LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsMoney, viewModelGoodsMoneyGet);
        }
        // All three visibilities come from the single isOnlyMoney value read above, so they always
        // change together.
        if ((dirtyFlags & 0x30080L) != 0) {

            this.mboundView1.setVisibility(viewModelIsOnlyMoneyInt1ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelIsOnlyMoneyInt1ViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelIsOnlyMoneyInt3ViewGONEViewVISIBLE);
        }
        // mboundView3 and mboundView6 receive the same selectAfterSaleCause command, so tapping
        // either runs the same action.
        if ((dirtyFlags & 0x30000L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelSelectGoodsStatus, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelAfterSaleStoreMethod, false);
            ViewAdapter.onClickCommand(this.mboundView23, viewModelToDescription, false);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelSubmitApply, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSelectAfterSaleCause, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelSelectAfterSaleCause, false);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAfterSaleStoreMethodTitleGet);
        }
        // Content uses its own slot, bit 0x8000, separate from the title's bit 0x20, so either one
        // can refresh alone.
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelAfterSaleStoreMethodContentGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.mboundView15.setVisibility(viewModelIsShopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelShopTagGet);
        }
        // Name and address share bit 0x2 because both come from the one shop field.
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelShopShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelShopShopAddress);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelOpenTimeGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodStatusGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelRefundDescrptionTitleGet);
        }
        // Passes itemBinding and the list to the recycler adapter helper with no custom adapter,
        // item ids, view holder factory or differ config. It runs on a list change and on
        // view-model or full passes.
        if ((dirtyFlags & 0x31000L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView22, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRefundCauseTitleGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCauseGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMaxApplyNumGet);
        }
        // Bit 0x1 is the lowest field bit, slot 0.
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRefundMoneyHintGet);
        }
    }
    // Listeners
    private InverseBindingListener etDescandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher installed on etDesc: it reads the current text and stores
        // it in viewModel.desc. With no view model, or a null desc field, the typed text is
        // dropped. The listener objects are created by field initializers, which run before the
        // constructor body, so they exist by the time the first pass installs them.
        @Override
        public void onChange() {
            // Inverse of viewModel.desc.get()
            //         is viewModel.desc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDesc);
            // localize variables for thread safety
            // viewModel.desc
            ObservableField<java.lang.String> viewModelDesc = null;
            // viewModel
            com.lannetra.personal.vm.AfterSaleApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.desc != null
            boolean viewModelDescJavaLangObjectNull = false;



            // mViewModel was already copied into a local, so a concurrent setViewModel cannot swap
            // the model between this null check and the write below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDesc = viewModel.desc;

                viewModelDescJavaLangObjectNull = (viewModelDesc) != (null);
                if (viewModelDescJavaLangObjectNull) {




                    // Setting desc notifies slot 2 and sets bit 0x4. The resulting pass calls
                    // setText with the same string, which changes nothing.
                    viewModelDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener goodsMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the etDesc listener, but for goodsMoney: the text goes into
        // viewModel.goodsMoney as a String, with no parsing or validation here.
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsMoney.get()
            //         is viewModel.goodsMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(goodsMoney);
            // localize variables for thread safety
            // viewModel.goodsMoney != null
            boolean viewModelGoodsMoneyJavaLangObjectNull = false;
            // viewModel
            com.lannetra.personal.vm.AfterSaleApplyViewModel viewModel = mViewModel;
            // viewModel.goodsMoney
            ObservableField<java.lang.String> viewModelGoodsMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both the view model and its goodsMoney field are checked before writing; if either
            // is null the text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGoodsMoney = viewModel.goodsMoney;

                viewModelGoodsMoneyJavaLangObjectNull = (viewModelGoodsMoney) != (null);
                if (viewModelGoodsMoneyJavaLangObjectNull) {




                    // Setting the field notifies slot 4 and sets bit 0x10, so executeBindings
                    // later writes the same string back to goodsMoney, which setText then skips.
                    viewModelGoodsMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
