/*
 * Binds a PartnerProfileViewModel to the partner profile screen. The constructor finds the views
 * once, and after that the view model's observable fields drive text, visibility, the avatar image
 * and click handlers. Changes come in through setViewModel and onFieldChange, which only set bits
 * in the shared mDirtyFlags mask and request a rebind. executeBindings later takes and clears that
 * mask and refreshes only the views whose bits are set. Each of the fourteen observed fields owns
 * one low bit, 0x4000 marks a new view model and 0x8000 a full invalidation. Every read and write
 * of the mask happens under a lock on this instance.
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
 * Fills and reads the views and mViewModel that ActivityPartnerProfileBinding declares. It adds
 * the views that have binding expressions but no exposed field, and all change tracking.
 */
public class ActivityPartnerProfileBindingImpl extends ActivityPartnerProfileBinding {

    /**
     * Stays null because this layout has no included binding layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, keyed by id and mapped to their slot
     * in the bindings array, so mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 47 come after the expression-bound views in slots 0 to 19, which mapBindings
        // finds by their tags. Together they fill the 48 slots the public constructor requests.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the casts in the private constructor: slot 20 is cast
        // to SmartRefreshLayout and slot 21 to ConsecutiveScrollerLayout.
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.rl_content_head, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.layout_toolbar, 24);
        sViewsWithIds.put(R.id.iv_settings, 25);
        sViewsWithIds.put(R.id.fl_notification, 26);
        sViewsWithIds.put(R.id.iv_notification, 27);
        sViewsWithIds.put(R.id.tv_invaild, 28);
        sViewsWithIds.put(R.id.iv_invalid, 29);
        sViewsWithIds.put(R.id.rl_content, 30);
        sViewsWithIds.put(R.id.tv_can_cash, 31);
        sViewsWithIds.put(R.id.iv_can_cash, 32);
        sViewsWithIds.put(R.id.tv_cash_hint, 33);
        sViewsWithIds.put(R.id.ll_menu_1, 34);
        sViewsWithIds.put(R.id.tv_total_money_tag, 35);
        sViewsWithIds.put(R.id.iv_total_money, 36);
        sViewsWithIds.put(R.id.tv_cash_success, 37);
        sViewsWithIds.put(R.id.iv_cash_success, 38);
        sViewsWithIds.put(R.id.tv_cash_pending, 39);
        sViewsWithIds.put(R.id.ll_menu_2, 40);
        // Slot 41 and its neighbours are cast to TextView in the constructor, so changing a view's
        // type in the layout needs the matching cast changed too.
        sViewsWithIds.put(R.id.tv_income_success, 41);
        sViewsWithIds.put(R.id.tv_income_pending, 42);
        sViewsWithIds.put(R.id.tv_team_members, 43);
        // Slot 44 becomes the TabLayout and slot 45 the ConsecutiveViewPager2 passed to the base
        // class.
        sViewsWithIds.put(R.id.tablayout, 44);
        sViewsWithIds.put(R.id.view_pager, 45);
        sViewsWithIds.put(R.id.ll_top_view_head, 46);
        // Slot 47 is the last one, which is why mapBindings is asked for 48 slots.
        sViewsWithIds.put(R.id.iv_back_2, 47);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each suffix is the view's slot in the bindings array; mboundView11 is bindings[11] and shows
     * availableWithdrawCash.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows partnerTotalIncome.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows alreadyWithdrawCash.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows inWithdrawCash.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows teamEarnedIncome.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows teamPredictIncome.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows memberCount as a plain String.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows name, refreshed under mask 0xe000.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows idCard, refreshed under mask 0xc800.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Has no text binding; a click on it runs the view model's copy command.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows partnerInvalidDate, and is hidden while partnerIsInvalid is true.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Runs the apply command, and is hidden while partnerIsInvalidApply is true.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Runs the applyStatus command, and is visible only while partnerIsInvalidApply is true.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Pending-change mask, guarded by synchronized(this). It starts with every bit set, and the
     * constructor's invalidateAll then replaces it with 0x8000, which every mask tested in
     * executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks the root once and returns all 48 views, placed by
     * tag for bound views and by sViewsWithIds for the others.
     */
    public ActivityPartnerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Works on the filled array. The index used for each view must match the layout tags and
     * sViewsWithIds, or the casts below fail with ClassCastException.
     */
    private ActivityPartnerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable fields this binding can listen to. It matches
        // localFieldId 0 to 13 in onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 14
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager2) bindings[45]
            );
        // Bound views found through their tags get the tag reset to null once their slot is known.
        // The id-only views are not touched.
        this.ivAvatar.setTag(null);
        this.llQrcode.setTag(null);
        this.llReApply.setTag(null);
        // Slot 0 is the root RelativeLayout itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCashRecord.setTag(null);
        this.tvCash.setTag(null);
        this.tvInvaildTag.setTag(null);
        // Marks the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind. No view model value reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the mask instead of ORing into it, so any field bits already pending are
        // replaced. Nothing is lost, because 0x8000 lies inside every mask in executeBindings and
        // every view is refreshed anyway.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Only schedules the rebind; the views change later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask counts as pending, including the all-ones starting value, until
        // executeBindings takes its snapshot.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.PartnerProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.PartnerProfileViewModel ViewModel) {
        // The reference is stored outside the lock; only the flag update below is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is inside every mask in executeBindings. A new view model therefore
            // refreshes all views, re-registers all fourteen observable fields and rebinds the
            // five click commands.
            mDirtyFlags |= 0x4000L;
        }
        // Tells anyone observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTeamEarnedIncome((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelInWithdrawCash((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelPartnerIsInvalid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPartnerInvalidDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMemberCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNoRecord((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAvailableWithdrawCash((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeViewModelPartnerIsInvalidApply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAlreadyWithdrawCash((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 9 :
                return onChangeViewModelTeamPredictIncome((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 10 :
                return onChangeViewModelPartnerTotalIncome((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 11 :
                return onChangeViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit, 1 shifted left by its localFieldId, and only for fieldId BR._all,
     * the id an ObservableField reports when its value is set. Any other fieldId is ignored and
     * returns false. Id 0 sets 0x1, which refreshes mboundView16.
     */
    private boolean onChangeViewModelTeamEarnedIncome(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTeamEarnedIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets 0x2, which refreshes mboundView15.
     */
    private boolean onChangeViewModelInWithdrawCash(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelInWithdrawCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets 0x4, which refreshes the visibility of llQrcode, llReApply, mboundView5 and
     * tvInvaildTag together.
     */
    private boolean onChangeViewModelPartnerIsInvalid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPartnerIsInvalid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets 0x8, which refreshes only the text of mboundView5.
     */
    private boolean onChangeViewModelPartnerInvalidDate(androidx.databinding.ObservableField<java.lang.String> ViewModelPartnerInvalidDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10, which refreshes mboundView18.
     */
    private boolean onChangeViewModelMemberCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets 0x20, which refreshes the visibility of rlCashRecord.
     */
    private boolean onChangeViewModelNoRecord(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets 0x40, which refreshes mboundView11.
     */
    private boolean onChangeViewModelAvailableWithdrawCash(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAvailableWithdrawCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets 0x80, which swaps the visibility of mboundView8 and mboundView9.
     */
    private boolean onChangeViewModelPartnerIsInvalidApply(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPartnerIsInvalidApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets 0x100, which refreshes mboundView14.
     */
    private boolean onChangeViewModelAlreadyWithdrawCash(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAlreadyWithdrawCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets 0x200, which refreshes mboundView17.
     */
    private boolean onChangeViewModelTeamPredictIncome(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTeamPredictIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets 0x400, which refreshes mboundView13.
     */
    private boolean onChangeViewModelPartnerTotalIncome(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelPartnerTotalIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets 0x800, which refreshes mboundView3.
     */
    private boolean onChangeViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets 0x1000, which reloads ivAvatar.
     */
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 sets 0x2000, the highest field bit, just below the 0x4000 view model bit.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, and the rest of the method uses only the
        // local copy. A change reported while views are being updated sets a fresh bit in
        // mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null or 0. With no view model, each text is set to null, each Boolean
        // unboxes to false, and commands are bound as null.
        android.text.SpannableString viewModelTeamEarnedIncomeGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTeamEarnedIncome = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoCash = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelApplyStatus = null;
        java.lang.String viewModelAvatarGet = null;
        int viewModelPartnerIsInvalidApplyViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelPartnerIsInvalidGet = null;
        android.text.SpannableString viewModelAlreadyWithdrawCashGet = null;
        android.text.SpannableString viewModelInWithdrawCashGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPartnerInvalidDate = null;
        java.lang.String viewModelMemberCountGet = null;
        java.lang.String viewModelPartnerInvalidDateGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelApply = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoRecord = null;
        int viewModelNoRecordViewGONEViewVISIBLE = 0;
        android.text.SpannableString viewModelTeamPredictIncomeGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelInWithdrawCash = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPartnerIsInvalid = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTeamPredictIncome = null;
        java.lang.Boolean viewModelPartnerIsInvalidApplyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;
        // Read once into a local, so every branch of this pass sees the same view model even if
        // setViewModel runs at the same time.
        com.lannetra.personal.vm.PartnerProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelAvailableWithdrawCash = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelPartnerTotalIncome = null;
        android.text.SpannableString viewModelPartnerTotalIncomeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCopy = null;
        int viewModelPartnerIsInvalidViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPartnerIsInvalidApply = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCashRecord = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelIdCardGet = null;
        java.lang.Boolean viewModelNoRecordGet = null;
        android.text.SpannableString viewModelAvailableWithdrawCashGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelAlreadyWithdrawCash = null;
        int viewModelPartnerIsInvalidApplyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemberCount = null;
        int viewModelPartnerIsInvalidViewVISIBLEViewGONE = 0;

        // 0xffff covers the sixteen bits the handlers and setters store. Bits from 0x10000 up are
        // only added to the local copy below.
        if ((dirtyFlags & 0xffffL) != 0) {


                // The ObservableField references are read on every pass, but get() is called only
                // in the block whose bit is set.
                if (viewModel != null) {
                    // read viewModel.teamEarnedIncome
                    viewModelTeamEarnedIncome = viewModel.teamEarnedIncome;
                    // read viewModel.inWithdrawCash
                    viewModelInWithdrawCash = viewModel.inWithdrawCash;
                    // read viewModel.partnerIsInvalid
                    viewModelPartnerIsInvalid = viewModel.partnerIsInvalid;
                    // read viewModel.partnerInvalidDate
                    viewModelPartnerInvalidDate = viewModel.partnerInvalidDate;
                    // read viewModel.memberCount
                    viewModelMemberCount = viewModel.memberCount;
                    // read viewModel.noRecord
                    viewModelNoRecord = viewModel.noRecord;
                    // read viewModel.availableWithdrawCash
                    viewModelAvailableWithdrawCash = viewModel.availableWithdrawCash;
                    // read viewModel.partnerIsInvalidApply
                    viewModelPartnerIsInvalidApply = viewModel.partnerIsInvalidApply;
                    // read viewModel.alreadyWithdrawCash
                    viewModelAlreadyWithdrawCash = viewModel.alreadyWithdrawCash;
                    // read viewModel.teamPredictIncome
                    viewModelTeamPredictIncome = viewModel.teamPredictIncome;
                    // read viewModel.partnerTotalIncome
                    viewModelPartnerTotalIncome = viewModel.partnerTotalIncome;
                    // read viewModel.idCard
                    viewModelIdCard = viewModel.idCard;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.name
                    viewModelName = viewModel.name;

                    // Commands are plain references with no change notification. They are read
                    // again only for a new view model (0x4000) or a full invalidation (0x8000).
                    if ((dirtyFlags & 0xc000L) != 0) {
                        // read viewModel.goCash
                        viewModelGoCash = viewModel.goCash;
                        // read viewModel.applyStatus
                        viewModelApplyStatus = viewModel.applyStatus;
                        // read viewModel.cashRecord
                        viewModelCashRecord = viewModel.cashRecord;
                        // read viewModel.copy
                        viewModelCopy = viewModel.copy;
                        // read viewModel.apply
                        viewModelApply = viewModel.apply;
                    }
                }


                // Each block pairs one field bit with 0xc000, so it runs when that field changed
                // or when everything must refresh. Example: after only name is set, dirtyFlags is
                // 0x2000. Only the 0xe000 block reads a value, and only mboundView2 gets new text,
                // while commands stay as they were because 0x2000 & 0xc000 is 0.
                if ((dirtyFlags & 0xc001L) != 0) {

                        if (viewModelTeamEarnedIncome != null) {
                            // read viewModel.teamEarnedIncome.get()
                            viewModelTeamEarnedIncomeGet = viewModelTeamEarnedIncome.get();
                        }
                        // updateRegistration moves the id 0 listener onto the field object the
                        // view model now holds and drops it from a replaced one, or from all when
                        // the field is null. Later changes then reach onFieldChange with id 0.
                        updateRegistration(0, viewModelTeamEarnedIncome);
                }
                if ((dirtyFlags & 0xc002L) != 0) {

                        if (viewModelInWithdrawCash != null) {
                            // read viewModel.inWithdrawCash.get()
                            viewModelInWithdrawCashGet = viewModelInWithdrawCash.get();
                        }
                        updateRegistration(1, viewModelInWithdrawCash);
                }
                if ((dirtyFlags & 0xc004L) != 0) {

                        if (viewModelPartnerIsInvalid != null) {
                            // read viewModel.partnerIsInvalid.get()
                            viewModelPartnerIsInvalidGet = viewModelPartnerIsInvalid.get();
                        }
                        updateRegistration(2, viewModelPartnerIsInvalid);
                // Records in the local copy which way the Boolean went: 0x200000 and 0x800000 for
                // true, 0x100000 and 0x400000 for false. These bits are above 0xffff and are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0xc004L) != 0) {
                    // safeUnbox turns a null Boolean into false. An unset partnerIsInvalid
                    // therefore shows llQrcode and mboundView5 and hides llReApply and
                    // tvInvaildTag, and the two computed ints are always opposite.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartnerIsInvalidGet)) {
                            dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.partnerIsInvalid.get()) ? View.GONE : View.VISIBLE
                    viewModelPartnerIsInvalidViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartnerIsInvalidGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.partnerIsInvalid.get()) ? View.VISIBLE : View.GONE
                    viewModelPartnerIsInvalidViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartnerIsInvalidGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Only the text of mboundView5 depends on this bit. Its visibility comes from
                // partnerIsInvalid.
                if ((dirtyFlags & 0xc008L) != 0) {

                        if (viewModelPartnerInvalidDate != null) {
                            // read viewModel.partnerInvalidDate.get()
                            viewModelPartnerInvalidDateGet = viewModelPartnerInvalidDate.get();
                        }
                        updateRegistration(3, viewModelPartnerInvalidDate);
                }
                // memberCount is a plain String, not a SpannableString, and is handed to setText
                // as read.
                if ((dirtyFlags & 0xc010L) != 0) {

                        if (viewModelMemberCount != null) {
                            // read viewModel.memberCount.get()
                            viewModelMemberCountGet = viewModelMemberCount.get();
                        }
                        updateRegistration(4, viewModelMemberCount);
                }
                if ((dirtyFlags & 0xc020L) != 0) {

                        if (viewModelNoRecord != null) {
                            // read viewModel.noRecord.get()
                            viewModelNoRecordGet = viewModelNoRecord.get();
                        }
                        updateRegistration(5, viewModelNoRecord);
                // noRecord true records 0x20000 and false or null records 0x10000, again only in
                // the local copy.
                if((dirtyFlags & 0xc020L) != 0) {
                    // A null noRecord counts as false, so rlCashRecord stays visible until the
                    // field is explicitly true.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoRecordGet)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noRecord.get()) ? View.GONE : View.VISIBLE
                    viewModelNoRecordViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoRecordGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xc040L) != 0) {

                        if (viewModelAvailableWithdrawCash != null) {
                            // read viewModel.availableWithdrawCash.get()
                            viewModelAvailableWithdrawCashGet = viewModelAvailableWithdrawCash.get();
                        }
                        updateRegistration(6, viewModelAvailableWithdrawCash);
                }
                if ((dirtyFlags & 0xc080L) != 0) {

                        if (viewModelPartnerIsInvalidApply != null) {
                            // read viewModel.partnerIsInvalidApply.get()
                            viewModelPartnerIsInvalidApplyGet = viewModelPartnerIsInvalidApply.get();
                        }
                        updateRegistration(7, viewModelPartnerIsInvalidApply);
                if((dirtyFlags & 0xc080L) != 0) {
                    // partnerIsInvalidApply true gives mboundView8 GONE and mboundView9 VISIBLE.
                    // False or null gives the reverse, so exactly one of the two is shown.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartnerIsInvalidApplyGet)) {
                            dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.partnerIsInvalidApply.get()) ? View.VISIBLE : View.GONE
                    viewModelPartnerIsInvalidApplyViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartnerIsInvalidApplyGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.partnerIsInvalidApply.get()) ? View.GONE : View.VISIBLE
                    viewModelPartnerIsInvalidApplyViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartnerIsInvalidApplyGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xc100L) != 0) {

                        if (viewModelAlreadyWithdrawCash != null) {
                            // read viewModel.alreadyWithdrawCash.get()
                            viewModelAlreadyWithdrawCashGet = viewModelAlreadyWithdrawCash.get();
                        }
                        updateRegistration(8, viewModelAlreadyWithdrawCash);
                }
                // teamPredictIncome, like the other income and cash fields, is a SpannableString
                // and keeps its spans when handed to the TextView.
                if ((dirtyFlags & 0xc200L) != 0) {

                        if (viewModelTeamPredictIncome != null) {
                            // read viewModel.teamPredictIncome.get()
                            viewModelTeamPredictIncomeGet = viewModelTeamPredictIncome.get();
                        }
                        updateRegistration(9, viewModelTeamPredictIncome);
                }
                if ((dirtyFlags & 0xc400L) != 0) {

                        if (viewModelPartnerTotalIncome != null) {
                            // read viewModel.partnerTotalIncome.get()
                            viewModelPartnerTotalIncomeGet = viewModelPartnerTotalIncome.get();
                        }
                        updateRegistration(10, viewModelPartnerTotalIncome);
                }
                if ((dirtyFlags & 0xc800L) != 0) {

                        if (viewModelIdCard != null) {
                            // read viewModel.idCard.get()
                            viewModelIdCardGet = viewModelIdCard.get();
                        }
                        updateRegistration(11, viewModelIdCard);
                }
                // 0xd000 is 0x1000 | 0x4000 | 0x8000. It follows the same pattern as the 0xc0xx
                // masks and only looks different because the field bit shares a hex digit with the
                // high bits.
                if ((dirtyFlags & 0xd000L) != 0) {

                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.get()
                            viewModelAvatarGet = viewModelAvatar.get();
                        }
                        updateRegistration(12, viewModelAvatar);
                }
                // 0xe000 is 0x2000 | 0x4000 | 0x8000, the name bit plus the two refresh-all bits.
                if ((dirtyFlags & 0xe000L) != 0) {

                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                        updateRegistration(13, viewModelName);
                }
        }
        // The write phase repeats each read mask, so a view is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xd000L) != 0) {

            // ImgaeViewBinding.loadAvatar receives the avatar string as read, null included when
            // no view model or avatar value is set.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadAvatar(this.ivAvatar, viewModelAvatarGet);
        }
        // partnerIsInvalid true sets llQrcode and mboundView5 to GONE and llReApply and
        // tvInvaildTag to VISIBLE. False or null does the reverse.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.llQrcode.setVisibility(viewModelPartnerIsInvalidViewGONEViewVISIBLE);
            this.llReApply.setVisibility(viewModelPartnerIsInvalidViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelPartnerIsInvalidViewGONEViewVISIBLE);
            this.tvInvaildTag.setVisibility(viewModelPartnerIsInvalidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so a pass with an unchanged value causes no text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAvailableWithdrawCashGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPartnerTotalIncomeGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelAlreadyWithdrawCashGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelInWithdrawCashGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTeamEarnedIncomeGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelTeamPredictIncomeGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelMemberCountGet);
        }
        // Uses the same 0xe000 mask as the read block for name, so the value set here was always
        // freshly read.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIdCardGet);
        }
        // Click commands are rebound only under the 0xc000 bits, matching where they were read. A
        // single field change never rebinds them.
        if ((dirtyFlags & 0xc000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCopy, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelApply, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelApplyStatus, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlCashRecord, viewModelCashRecord, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCash, viewModelGoCash, false);
        }
        // mboundView5 gets its text here and its visibility in the 0xc004 block, so a date change
        // leaves its visibility alone.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPartnerInvalidDateGet);
        }
        // Applies the two opposite visibilities computed from partnerIsInvalidApply in one step,
        // keeping mboundView8 and mboundView9 from both showing.
        if ((dirtyFlags & 0xc080L) != 0) {

            this.mboundView8.setVisibility(viewModelPartnerIsInvalidApplyViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelPartnerIsInvalidApplyViewVISIBLEViewGONE);
        }
        // noRecord true hides rlCashRecord, the same view that carries the cashRecord click
        // command bound above.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.rlCashRecord.setVisibility(viewModelNoRecordViewGONEViewVISIBLE);
        }
    }
}
