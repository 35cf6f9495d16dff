/*
 * Binds a RechargeViewModel to the views of a recharge screen. The constructor pulls 34 view slots
 * out of the inflated layout, keeps 29 of them as fields and hands the five id-only views to the
 * superclass. A view model arrives through setViewModel or setVariable. executeBindings then
 * copies its observable strings, booleans, member-type integer, two observable lists and six click
 * commands onto text, visibility, selected and enabled state, RecyclerView adapters and click
 * handlers. All coordination runs through one long of dirty bits: setters and field-change
 * callbacks OR bits in under the object's lock and request a rebind, and executeBindings takes and
 * clears the bits in one locked step before touching only the views whose bits are set.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    /**
     * Null because the layout has no included layouts whose bindings need resolving; it is passed
     * straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots 29 to 33 in the bindings
     * array. mapBindings fills those slots by id rather than by layout tag, and the private
     * constructor hands them to the superclass instead of storing them here.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fcj_title, 29);
        sViewsWithIds.put(R.id.tv_moeny_tag, 30);
        sViewsWithIds.put(R.id.ll_recharge_menu, 31);
        sViewsWithIds.put(R.id.tv_point_tag, 32);
        sViewsWithIds.put(R.id.ll_point_menu, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout topLayout;
    /**
     * Slot 25. Its selected state follows payByAli, and a click runs the selectAliPay command.
     */
    @NonNull
    private final android.widget.RelativeLayout aliPayLayout;
    /**
     * Slot 1. The avatar string is handed to loadAvatar whenever bit 22 or a whole-model bit is
     * set.
     */
    @NonNull
    private final android.widget.ImageView avatarImage;
    /**
     * Slot 16. Its text comes from avg, and it is visible only while isUpgrade reads false.
     */
    @NonNull
    private final android.widget.TextView avgText;
    /**
     * Slot 11. Its selected state follows payByMoney, and a click runs doMoneyPay.
     */
    @NonNull
    private final android.widget.RelativeLayout moneyPayLayout;
    /**
     * Slot 13. Its text comes from moneyPayHeadTag, and it is visible only while isUpgrade reads
     * true.
     */
    @NonNull
    private final android.widget.TextView moneyPayHeadText;
    /**
     * Slot 14, text from moneyPayBtn.
     */
    @NonNull
    private final android.widget.TextView moneyPayBtnText;
    /**
     * Slot 18, the only view driven by two booleans. Selected state comes from payByPoint (bit
     * 19), enabled state from canPayByPoint (bit 16), and a click runs doPointPay.
     */
    @NonNull
    private final android.widget.RelativeLayout pointPayLayout;
    /**
     * Slot 2, text from nickName.
     */
    @NonNull
    private final android.widget.TextView nickNameText;
    /**
     * Slot 20. Its text comes from scoresPayHeadTag, and its visibility follows isUpgrade the same
     * way as moneyPayHeadText.
     */
    @NonNull
    private final android.widget.TextView scoresPayHeadText;
    /**
     * Slot 21, text from scorePayBtn.
     */
    @NonNull
    private final android.widget.TextView scorePayBtnText;
    /**
     * Slot 22, text from scoresPayTag.
     */
    @NonNull
    private final android.widget.TextView scoresPayTagText;
    /**
     * Slot 23, text from point.
     */
    @NonNull
    private final android.widget.TextView pointText;
    /**
     * Slot 9. Its horizontal layout manager and divider are set only on a full invalidate. Its
     * adapter is rebuilt from giftList whenever bit 18 or a whole-model bit is set.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView giftRecyclerView;
    /**
     * Slot 4, visible only when membersType unboxes to exactly 1.
     */
    @NonNull
    private final android.widget.LinearLayout membersType1Layout;
    /**
     * Slot 3, visible only when membersType unboxes to exactly 2.
     */
    @NonNull
    private final android.widget.LinearLayout membersType2Layout;
    /**
     * Slot 6, text from membersFunctionTag.
     */
    @NonNull
    private final android.widget.TextView membersFunctionText;
    /**
     * Slot 26. Its selected state follows payByWechat, and a click runs selectWeChatPay.
     */
    @NonNull
    private final android.widget.RelativeLayout weChatPayLayout;
    /**
     * Slot 8. Its text comes from giftTag (bit 6) and its visibility from hasGift (bit 1), so the
     * two can change in separate passes.
     */
    @NonNull
    private final android.widget.TextView giftTagText;
    /**
     * Slot 10, text from rechargeMethodTag.
     */
    @NonNull
    private final android.widget.TextView rechargeMethodTagText;
    /**
     * Slot 7. It has the same one-time layout setup as giftRecyclerView, and its adapter is built
     * from menuList with the menuBinding item binding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView menuRecyclerView;
    /**
     * Slot 12, visible only while payByMoney reads true.
     */
    @NonNull
    private final android.widget.ImageView moneyPayIcon;
    /**
     * Slot 15. No text is bound to it; it is visible only while isUpgrade reads false.
     */
    @NonNull
    private final android.widget.TextView upgradeRequiredText;
    /**
     * Slot 17, visible only while isUpgrade reads true. It shares one computed visibility value
     * with moneyPayHeadText and scoresPayHeadText.
     */
    @NonNull
    private final android.widget.TextView upgradeNoticeText;
    /**
     * Slot 24, shown exactly when pointIcon is hidden: GONE while payByPoint is true, VISIBLE
     * otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout pointMenuLayout;
    /**
     * Slot 19, visible only while payByPoint reads true.
     */
    @NonNull
    private final android.widget.ImageView pointIcon;
    /**
     * Slot 28. Its text comes from rechargeMethodBtn, and a click runs toRecharge.
     */
    @NonNull
    private final android.widget.TextView rechargeMethodBtnText;
    /**
     * Slot 5, visible only when membersType unboxes to 0, which includes a null field or a null
     * view model.
     */
    @NonNull
    private final android.widget.TextView membersType0Text;
    /**
     * Slot 27. The membersArgeement string goes to TextViewBinding.setTextColor, and a click runs
     * toAgrment.
     */
    @NonNull
    private final android.widget.TextView membersArgeementText;
    // dirty flags: bits 0..23 are the observed view model fields, bit 24 the view model, bit 25 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the root's view tree and returns an Object[34],
     * placing each tagged view at its slot and each id-only view at the slot given in
     * sViewsWithIds.
     */
    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and keeps it. A slot whose view type differs from the
     * layout fails here with a ClassCastException.
     */
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 is the number of observable-field listener slots, matching local field ids 0 to
        // 23 in onFieldChange. Slots 29 to 33 go to the superclass.
        super(bindingComponent, root, 24
            , (com.robot.baselibs.view.fcj.FcjShadowTitleBar) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            );
        this.aliPayLayout = (android.widget.RelativeLayout) bindings[25];
        // Clears the layout tag that mapBindings used to locate this view, so later tag lookups on
        // the view see null. Each view below gets the same treatment.
        this.aliPayLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.avgText = (android.widget.TextView) bindings[16];
        this.avgText.setTag(null);
        this.giftRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.giftRecyclerView.setTag(null);
        this.giftTagText = (android.widget.TextView) bindings[8];
        this.giftTagText.setTag(null);
        this.membersArgeementText = (android.widget.TextView) bindings[27];
        this.membersArgeementText.setTag(null);
        this.membersFunctionText = (android.widget.TextView) bindings[6];
        this.membersFunctionText.setTag(null);
        this.membersType0Text = (android.widget.TextView) bindings[5];
        this.membersType0Text.setTag(null);
        this.membersType1Layout = (android.widget.LinearLayout) bindings[4];
        this.membersType1Layout.setTag(null);
        this.membersType2Layout = (android.widget.LinearLayout) bindings[3];
        this.membersType2Layout.setTag(null);
        this.menuRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.menuRecyclerView.setTag(null);
        this.moneyPayBtnText = (android.widget.TextView) bindings[14];
        this.moneyPayBtnText.setTag(null);
        this.moneyPayHeadText = (android.widget.TextView) bindings[13];
        this.moneyPayHeadText.setTag(null);
        this.moneyPayIcon = (android.widget.ImageView) bindings[12];
        this.moneyPayIcon.setTag(null);
        this.moneyPayLayout = (android.widget.RelativeLayout) bindings[11];
        this.moneyPayLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.pointIcon = (android.widget.ImageView) bindings[19];
        this.pointIcon.setTag(null);
        this.pointMenuLayout = (android.widget.LinearLayout) bindings[24];
        this.pointMenuLayout.setTag(null);
        this.pointPayLayout = (android.widget.RelativeLayout) bindings[18];
        this.pointPayLayout.setTag(null);
        this.pointText = (android.widget.TextView) bindings[23];
        this.pointText.setTag(null);
        this.rechargeMethodBtnText = (android.widget.TextView) bindings[28];
        this.rechargeMethodBtnText.setTag(null);
        this.rechargeMethodTagText = (android.widget.TextView) bindings[10];
        this.rechargeMethodTagText.setTag(null);
        this.scorePayBtnText = (android.widget.TextView) bindings[21];
        this.scorePayBtnText.setTag(null);
        this.scoresPayHeadText = (android.widget.TextView) bindings[20];
        this.scoresPayHeadText.setTag(null);
        this.scoresPayTagText = (android.widget.TextView) bindings[22];
        this.scoresPayTagText.setTag(null);
        // Slot 0 is the root view passed to the constructor.
        this.topLayout = (android.widget.RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        this.upgradeNoticeText = (android.widget.TextView) bindings[17];
        this.upgradeNoticeText.setTag(null);
        this.upgradeRequiredText = (android.widget.TextView) bindings[15];
        this.upgradeRequiredText.setTag(null);
        this.weChatPayLayout = (android.widget.RelativeLayout) bindings[26];
        this.weChatPayLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // mDirtyFlags already starts as all ones, so hasPendingBindings is true even before this
        // call. invalidateAll narrows it to the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because bit 25 (0x2000000) alone reaches every block. Every field
     * mask in executeBindings includes 0x3000000, and the RecyclerView layout setup runs only on
     * 0x2000000. The effect is that all 24 observables are re-read and re-registered and every
     * view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Called after leaving the lock, so scheduling the rebind never holds this object's
        // monitor.
        requestRebind();
    }

    /**
     * Reports work pending whenever any bit is set, including the initial all-ones value. Reading
     * under the same lock that writers use keeps the result consistent with callbacks on other
     * threads.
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
     * Accepts only BR.viewModel. Any other id returns false so the caller can tell the variable
     * was not applied. A value of the wrong type throws ClassCastException from the cast; null is
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 24 (0x1000000). Every field block's mask contains it, so the next pass reads all 24
     * observables from the new model and moves each listener off the old model's fields, and the
     * six commands are re-read.
     */
    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Lets anything observing this binding as an Observable learn that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the slot number given to updateRegistration. Slot n maps to dirty bit 1<<n; for
     * example, membersType uses slot 10, giving 0x400. A true result means a rebind is needed.
     * Unknown slots fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRechargeMethodTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasGift((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMembersArgeement((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPayByAli((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRechargeMethodBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGiftTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMenuList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelPayByMoney((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelScorePayBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMembersType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelScoresPayHeadTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMoneyPayBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMembersFunctionTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsUpgrade((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelScoresPayTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCanPayByPoint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelPayByWechat((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelGiftList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel>) object, fieldId);
            case 19 :
                return onChangeViewModelPayByPoint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelMoneyPayHeadTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id a plain ObservableField reports on set(); any other fieldId
     * leaves the flags untouched and returns false. Bit 0 (0x1) drives rechargeMethodTagText's
     * text. The other handlers below follow the same pattern for their own bits.
     */
    private boolean onChangeViewModelRechargeMethodTag(androidx.databinding.ObservableField<java.lang.String> ViewModelRechargeMethodTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) recomputes giftTagText's visibility from hasGift without touching its text.
     */
    private boolean onChangeViewModelHasGift(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) re-runs the setTextColor call on membersArgeementText.
     */
    private boolean onChangeViewModelMembersArgeement(androidx.databinding.ObservableField<java.lang.String> ViewModelMembersArgeement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) refreshes only aliPayLayout's selected state.
     */
    private boolean onChangeViewModelPayByAli(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPayByAli, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) rewrites rechargeMethodBtnText's text; its click command is not affected.
     */
    private boolean onChangeViewModelRechargeMethodBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelRechargeMethodBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) rewrites avgText's text only; its visibility belongs to bit 14.
     */
    private boolean onChangeViewModelAvg(androidx.databinding.ObservableField<java.lang.String> ViewModelAvg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) rewrites giftTagText's text only; its visibility belongs to bit 1.
     */
    private boolean onChangeViewModelGiftTag(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) makes the next pass re-read menuList and menuBinding and reset
     * menuRecyclerView's adapter.
     */
    private boolean onChangeViewModelMenuList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel> ViewModelMenuList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) updates moneyPayLayout's selected state and moneyPayIcon's visibility
     * together.
     */
    private boolean onChangeViewModelPayByMoney(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPayByMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) rewrites scorePayBtnText's text.
     */
    private boolean onChangeViewModelScorePayBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelScorePayBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) recomputes the visibility of membersType0Text, membersType1Layout and
     * membersType2Layout in one step.
     */
    private boolean onChangeViewModelMembersType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMembersType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) rewrites scoresPayHeadText's text; its visibility belongs to bit 14.
     */
    private boolean onChangeViewModelScoresPayHeadTag(androidx.databinding.ObservableField<java.lang.String> ViewModelScoresPayHeadTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) rewrites moneyPayBtnText's text.
     */
    private boolean onChangeViewModelMoneyPayBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyPayBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) rewrites membersFunctionText's text.
     */
    private boolean onChangeViewModelMembersFunctionTag(androidx.databinding.ObservableField<java.lang.String> ViewModelMembersFunctionTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) flips five visibilities at once: three views shown when isUpgrade is true
     * and two shown when it is false.
     */
    private boolean onChangeViewModelIsUpgrade(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) rewrites scoresPayTagText's text.
     */
    private boolean onChangeViewModelScoresPayTag(androidx.databinding.ObservableField<java.lang.String> ViewModelScoresPayTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) re-applies pointPayLayout's enabled state. Its selected state belongs to
     * bit 19.
     */
    private boolean onChangeViewModelCanPayByPoint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanPayByPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) refreshes only weChatPayLayout's selected state.
     */
    private boolean onChangeViewModelPayByWechat(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPayByWechat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) makes the next pass reset giftRecyclerView's adapter. Because 0x40000 is
     * inside the menuBinding mask 0x3040080, the item binding is also read, so the gift adapter
     * never receives a null binding from a missed read.
     */
    private boolean onChangeViewModelGiftList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel> ViewModelGiftList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) updates pointPayLayout's selection, pointIcon and pointMenuLayout together.
     */
    private boolean onChangeViewModelPayByPoint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPayByPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) rewrites pointText's text.
     */
    private boolean onChangeViewModelPoint(androidx.databinding.ObservableField<java.lang.String> ViewModelPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) rewrites moneyPayHeadText's text.
     */
    private boolean onChangeViewModelMoneyPayHeadTag(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyPayHeadTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) reloads avatarImage through loadAvatar.
     */
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) rewrites nickNameText's text.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after a rebind request. Reads first, with each field re-registered and
     * unwrapped, then writes to the views in a second phase. A view is written only when its own
     * bit or one of the whole-model bits 24 and 25 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands while this
        // pass runs sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when their block runs with a null view model. In
        // that case strings stay null and safeUnbox turns null booleans into false and a null
        // Integer into 0.
        java.lang.String viewModelRechargeMethodTagGet = null;
        java.lang.String viewModelMembersFunctionTagGet = null;
        java.lang.String viewModelRechargeMethodBtnGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelMenuListItemBinding = null;
        int viewModelGiftTagViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAvgGet = null;
        java.lang.String viewModelScorePayBtnGet = null;
        java.lang.String viewModelMoneyPayHeadTagGet = null;
        // Read once so the whole pass works against a single model even if setViewModel swaps it
        // midway.
        com.lannetra.personal.vm.RechargeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel> viewModelMenuList = null;
        int viewModelPayByPointViewPointMenuLayoutViewGONEViewVISIBLE = 0;
        int viewModelPayByPointViewPointIconViewVISIBLEViewGONE = 0;
        int viewModelPayByMoneyViewMoneyPayIconViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelGiftTagGet = null;
        java.lang.String viewModelNickNameGet = null;
        int viewModelIsUpgradeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelScoresPayTagGet = null;
        java.lang.String viewModelMoneyPayBtnGet = null;
        java.lang.String viewModelMembersArgeementGet = null;
        int viewModelIsUpgradeViewVISIBLEViewGONEViewModelIsUpgradeViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel> viewModelGiftList = null;
        java.lang.String viewModelPointGet = null;
        int isViewModelMembersTypeViewMembersType0TextViewVISIBLEViewGONE = 0;
        int isViewModelMembersTypeViewMembersType1LayoutViewVISIBLEViewGONE = 0;
        int isViewModelMembersTypeViewMembersType2LayoutViewVISIBLEViewGONE = 0;
        java.lang.String viewModelScoresPayHeadTagGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRechargeMethodTag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasGift = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMembersArgeement = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPayByAli = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRechargeMethodBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftTag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPayByMoney = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScorePayBtn = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMembersType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoresPayHeadTag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyPayBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMembersFunctionTag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUpgrade = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoresPayTag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCanPayByPoint = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPayByWechat = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPayByPoint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPoint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyPayHeadTag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToAgrment = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectWeChatPay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToRecharge = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoMoneyPay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectAliPay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoPointPay = null;
        int membersTypeValue = 0;
        boolean hasGiftValue = false;
        boolean payByAliValue = false;
        boolean payByMoneyValue = false;
        boolean isUpgradeValue = false;
        boolean canPayByPointValue = false;
        boolean payByWechatValue = false;
        boolean payByPointValue = false;

        // 0x3ffffff covers bits 0 to 25. With none set there is nothing to read, and every write
        // block below is skipped as well.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // The six commands are plain fields with no listener. They are re-read only when bit
            // 24 or 25 is set, so replacing a command on the same model is not picked up until the
            // next setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toAgrment
                        viewModelToAgrment = viewModel.toAgrment;
                        // read viewModel.selectWeChatPay
                        viewModelSelectWeChatPay = viewModel.selectWeChatPay;
                        // read viewModel.toRecharge
                        viewModelToRecharge = viewModel.toRecharge;
                        // read viewModel.doMoneyPay
                        viewModelDoMoneyPay = viewModel.doMoneyPay;
                        // read viewModel.selectAliPay
                        viewModelSelectAliPay = viewModel.selectAliPay;
                        // read viewModel.doPointPay
                        viewModelDoPointPay = viewModel.doPointPay;
                    }
                }
                // Both adapters use this item binding, so it is read when either list's bit (7 or
                // 18) or a whole-model bit is set.
                if ((dirtyFlags & 0x3040080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.menuBinding
                            viewModelMenuListItemBinding = viewModel.menuBinding;
                        }
                }


                // Each field is read in the same order: fetch the field from the model, re-point
                // listener slot 0 at it with updateRegistration, then call get(). Passing null to
                // updateRegistration drops the listener, for example when the model is null.
                if ((dirtyFlags & 0x3000001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rechargeMethodTag
                            viewModelRechargeMethodTag = viewModel.rechargeMethodTag;
                        }
                        // Registering on every pass keeps the listener on whichever
                        // ObservableField instance the model holds now, so replacing the field
                        // object itself is followed after the next whole-model pass.
                        updateRegistration(0, viewModelRechargeMethodTag);


                        if (viewModelRechargeMethodTag != null) {
                            // read viewModel.rechargeMethodTag.get()
                            viewModelRechargeMethodTagGet = viewModelRechargeMethodTag.get();
                        }
                }
                // A null hasGift field, or one holding null, unboxes to false, which leaves
                // giftTagText GONE.
                if ((dirtyFlags & 0x3000002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasGift
                            viewModelHasGift = viewModel.hasGift;
                        }
                        updateRegistration(1, viewModelHasGift);


                        // read viewModel.hasGift.get()
                        hasGiftValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasGift != null ? viewModelHasGift.get() : null);
                    if((dirtyFlags & 0x3000002L) != 0) {
                        if(hasGiftValue) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }


                        // read viewModel.hasGift ? View.VISIBLE : View.GONE
                        viewModelGiftTagViewVISIBLEViewGONE = ((hasGiftValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3000004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.membersArgeement
                            viewModelMembersArgeement = viewModel.membersArgeement;
                        }
                        updateRegistration(2, viewModelMembersArgeement);


                        if (viewModelMembersArgeement != null) {
                            // read viewModel.membersArgeement.get()
                            viewModelMembersArgeementGet = viewModelMembersArgeement.get();
                        }
                }
                // Only the unboxed boolean is kept; no visibility is computed for this one. It
                // feeds aliPayLayout's selected state.
                if ((dirtyFlags & 0x3000008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payByAli
                            viewModelPayByAli = viewModel.payByAli;
                        }
                        updateRegistration(3, viewModelPayByAli);


                        // read viewModel.payByAli.get()
                        payByAliValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayByAli != null ? viewModelPayByAli.get() : null);
                }
                if ((dirtyFlags & 0x3000010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rechargeMethodBtn
                            viewModelRechargeMethodBtn = viewModel.rechargeMethodBtn;
                        }
                        updateRegistration(4, viewModelRechargeMethodBtn);


                        if (viewModelRechargeMethodBtn != null) {
                            // read viewModel.rechargeMethodBtn.get()
                            viewModelRechargeMethodBtnGet = viewModelRechargeMethodBtn.get();
                        }
                }
                if ((dirtyFlags & 0x3000020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.avg
                            viewModelAvg = viewModel.avg;
                        }
                        updateRegistration(5, viewModelAvg);


                        if (viewModelAvg != null) {
                            // read viewModel.avg.get()
                            viewModelAvgGet = viewModelAvg.get();
                        }
                }
                if ((dirtyFlags & 0x3000040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.giftTag
                            viewModelGiftTag = viewModel.giftTag;
                        }
                        updateRegistration(6, viewModelGiftTag);


                        if (viewModelGiftTag != null) {
                            // read viewModel.giftTag.get()
                            viewModelGiftTagGet = viewModelGiftTag.get();
                        }
                }
                // Only the list reference and its registration are needed here, because the list
                // itself goes to the adapter in the write phase.
                if ((dirtyFlags & 0x3000080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.menuList
                            viewModelMenuList = viewModel.menuList;
                        }
                        updateRegistration(7, viewModelMenuList);
                }
                // For example, payByMoney holding true gives moneyPayIcon VISIBLE and marks
                // moneyPayLayout selected; null or false gives GONE and not selected.
                if ((dirtyFlags & 0x3000100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payByMoney
                            viewModelPayByMoney = viewModel.payByMoney;
                        }
                        updateRegistration(8, viewModelPayByMoney);


                        // read viewModel.payByMoney.get()
                        payByMoneyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayByMoney != null ? viewModelPayByMoney.get() : null);
                    if((dirtyFlags & 0x3000100L) != 0) {
                        if(payByMoneyValue) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read viewModel.payByMoney ? View.VISIBLE : View.GONE
                        viewModelPayByMoneyViewMoneyPayIconViewVISIBLEViewGONE = ((payByMoneyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3000200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.scorePayBtn
                            viewModelScorePayBtn = viewModel.scorePayBtn;
                        }
                        updateRegistration(9, viewModelScorePayBtn);


                        if (viewModelScorePayBtn != null) {
                            // read viewModel.scorePayBtn.get()
                            viewModelScorePayBtnGet = viewModelScorePayBtn.get();
                        }
                }
                // Three independent equality tests on one unboxed value leave at most one of the
                // three views visible. For example, 2 shows membersType2Layout only, while a value
                // such as 3 or -1 hides all three. A null field unboxes to 0 and shows
                // membersType0Text.
                if ((dirtyFlags & 0x3000400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.membersType
                            viewModelMembersType = viewModel.membersType;
                        }
                        updateRegistration(10, viewModelMembersType);


                        // read ViewModel.membersType.get()
                        membersTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMembersType != null ? viewModelMembersType.get() : null);
                    if((dirtyFlags & 0x3000400L) != 0) {
                        if(membersTypeValue == 0) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if((dirtyFlags & 0x3000400L) != 0) {
                        if(membersTypeValue == 2) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if((dirtyFlags & 0x3000400L) != 0) {
                        if(membersTypeValue == 1) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read ViewModel.membersType.get() == 0 ? View.VISIBLE : View.GONE
                        isViewModelMembersTypeViewMembersType0TextViewVISIBLEViewGONE = ((membersTypeValue == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.membersType.get() == 2 ? View.VISIBLE : View.GONE
                        isViewModelMembersTypeViewMembersType2LayoutViewVISIBLEViewGONE = ((membersTypeValue == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.membersType.get() == 1 ? View.VISIBLE : View.GONE
                        isViewModelMembersTypeViewMembersType1LayoutViewVISIBLEViewGONE = ((membersTypeValue == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3000800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.scoresPayHeadTag
                            viewModelScoresPayHeadTag = viewModel.scoresPayHeadTag;
                        }
                        updateRegistration(11, viewModelScoresPayHeadTag);


                        if (viewModelScoresPayHeadTag != null) {
                            // read viewModel.scoresPayHeadTag.get()
                            viewModelScoresPayHeadTagGet = viewModelScoresPayHeadTag.get();
                        }
                }
                if ((dirtyFlags & 0x3001000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.moneyPayBtn
                            viewModelMoneyPayBtn = viewModel.moneyPayBtn;
                        }
                        updateRegistration(12, viewModelMoneyPayBtn);


                        if (viewModelMoneyPayBtn != null) {
                            // read viewModel.moneyPayBtn.get()
                            viewModelMoneyPayBtnGet = viewModelMoneyPayBtn.get();
                        }
                }
                if ((dirtyFlags & 0x3002000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.membersFunctionTag
                            viewModelMembersFunctionTag = viewModel.membersFunctionTag;
                        }
                        updateRegistration(13, viewModelMembersFunctionTag);


                        if (viewModelMembersFunctionTag != null) {
                            // read viewModel.membersFunctionTag.get()
                            viewModelMembersFunctionTagGet = viewModelMembersFunctionTag.get();
                        }
                }
                // One boolean yields two opposite visibilities. When true, the two head texts and
                // the notice are VISIBLE while avgText and upgradeRequiredText are GONE. When
                // false or null, the reverse holds.
                if ((dirtyFlags & 0x3004000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isUpgrade
                            viewModelIsUpgrade = viewModel.isUpgrade;
                        }
                        updateRegistration(14, viewModelIsUpgrade);


                        // read viewModel.isUpgrade.get()
                        isUpgradeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUpgrade != null ? viewModelIsUpgrade.get() : null);
                    if((dirtyFlags & 0x3004000L) != 0) {
                        if(isUpgradeValue) {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                    }


                        // read ViewModel.isUpgrade.get() ? View.VISIBLE : View.GONE
                        viewModelIsUpgradeViewVISIBLEViewGONE = ((isUpgradeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.isUpgrade.get() ? View.GONE : View.VISIBLE
                        viewModelIsUpgradeViewVISIBLEViewGONEViewModelIsUpgradeViewGONEViewVISIBLE = ((isUpgradeValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x3008000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.scoresPayTag
                            viewModelScoresPayTag = viewModel.scoresPayTag;
                        }
                        updateRegistration(15, viewModelScoresPayTag);


                        if (viewModelScoresPayTag != null) {
                            // read viewModel.scoresPayTag.get()
                            viewModelScoresPayTagGet = viewModelScoresPayTag.get();
                        }
                }
                // Unboxed only for the enabled state of pointPayLayout; null counts as false.
                if ((dirtyFlags & 0x3010000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canPayByPoint
                            viewModelCanPayByPoint = viewModel.canPayByPoint;
                        }
                        updateRegistration(16, viewModelCanPayByPoint);


                        // read viewModel.canPayByPoint.get()
                        canPayByPointValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanPayByPoint != null ? viewModelCanPayByPoint.get() : null);
                }
                // Feeds only weChatPayLayout's selected state; null counts as false.
                if ((dirtyFlags & 0x3020000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payByWechat
                            viewModelPayByWechat = viewModel.payByWechat;
                        }
                        updateRegistration(17, viewModelPayByWechat);


                        // read viewModel.payByWechat.get()
                        payByWechatValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayByWechat != null ? viewModelPayByWechat.get() : null);
                }
                if ((dirtyFlags & 0x3040000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.giftList
                            viewModelGiftList = viewModel.giftList;
                        }
                        updateRegistration(18, viewModelGiftList);
                }
                // Yields two opposite values. True shows pointIcon and hides pointMenuLayout;
                // false or null does the reverse and leaves pointPayLayout unselected.
                if ((dirtyFlags & 0x3080000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payByPoint
                            viewModelPayByPoint = viewModel.payByPoint;
                        }
                        updateRegistration(19, viewModelPayByPoint);


                        // read viewModel.payByPoint.get()
                        payByPointValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayByPoint != null ? viewModelPayByPoint.get() : null);
                    if((dirtyFlags & 0x3080000L) != 0) {
                        if(payByPointValue) {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read viewModel.payByPoint ? View.VISIBLE : View.GONE
                        viewModelPayByPointViewPointIconViewVISIBLEViewGONE = ((payByPointValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.payByPoint ? View.GONE : View.VISIBLE
                        viewModelPayByPointViewPointMenuLayoutViewGONEViewVISIBLE = ((payByPointValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x3100000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.point
                            viewModelPoint = viewModel.point;
                        }
                        updateRegistration(20, viewModelPoint);


                        if (viewModelPoint != null) {
                            // read viewModel.point.get()
                            viewModelPointGet = viewModelPoint.get();
                        }
                }
                if ((dirtyFlags & 0x3200000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.moneyPayHeadTag
                            viewModelMoneyPayHeadTag = viewModel.moneyPayHeadTag;
                        }
                        updateRegistration(21, viewModelMoneyPayHeadTag);


                        if (viewModelMoneyPayHeadTag != null) {
                            // read viewModel.moneyPayHeadTag.get()
                            viewModelMoneyPayHeadTagGet = viewModelMoneyPayHeadTag.get();
                        }
                }
                if ((dirtyFlags & 0x3400000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.avatar;
                        }
                        updateRegistration(22, viewModelAvatar);


                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.get()
                            viewModelAvatarGet = viewModelAvatar.get();
                        }
                }
                if ((dirtyFlags & 0x3800000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickName = viewModel.nickName;
                        }
                        updateRegistration(23, viewModelNickName);


                        if (viewModelNickName != null) {
                            // read viewModel.nickName.get()
                            viewModelNickNameGet = viewModelNickName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3800000L) != 0) {

            // Write phase: each block repeats the mask from its read block, so a view is written
            // only when the value it shows was read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            // The raw string, possibly null, is handed to loadAvatar, which decides how to load
            // it.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadAvatar(this.avatarImage, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeMethodBtnText, viewModelRechargeMethodBtnGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membersFunctionText, viewModelMembersFunctionTagGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgText, viewModelAvgGet);
        }
        // Runs only on bit 25, so these layout managers and dividers are set at the first bind and
        // on each invalidateAll, but not on setViewModel alone. In a full pass they are set before
        // the adapters further down.
        if ((dirtyFlags & 0x2000000L) != 0) {

            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.menuRecyclerView, 1);
            this.menuRecyclerView.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.horizontal());
            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.giftRecyclerView, 1);
            this.giftRecyclerView.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.horizontal());
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftTagText, viewModelGiftTagGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyPayHeadText, viewModelMoneyPayHeadTagGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoresPayHeadText, viewModelScoresPayHeadTagGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoresPayTagText, viewModelScoresPayTagGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            // Selection and icon visibility come from the same unboxed value, so they always agree
            // after a pass.
            com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.moneyPayLayout, payByMoneyValue);
            this.moneyPayIcon.setVisibility(viewModelPayByMoneyViewMoneyPayIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyPayBtnText, viewModelMoneyPayBtnGet);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, viewModelPointGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scorePayBtnText, viewModelScorePayBtnGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.aliPayLayout, payByAliValue);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            // Enabled state only; the click command on pointPayLayout is bound regardless of this
            // value.
            com.robot.baselibs.view.binding.ViewStateBinding.isEnable(this.pointPayLayout, canPayByPointValue);
        }
        // Three views share one value and two share its opposite, so one group is visible for each
        // isUpgrade value.
        if ((dirtyFlags & 0x3004000L) != 0) {

            this.moneyPayHeadText.setVisibility(viewModelIsUpgradeViewVISIBLEViewGONE);
            this.upgradeNoticeText.setVisibility(viewModelIsUpgradeViewVISIBLEViewGONE);
            this.scoresPayHeadText.setVisibility(viewModelIsUpgradeViewVISIBLEViewGONE);
            this.avgText.setVisibility(viewModelIsUpgradeViewVISIBLEViewGONEViewModelIsUpgradeViewGONEViewVISIBLE);
            this.upgradeRequiredText.setVisibility(viewModelIsUpgradeViewVISIBLEViewGONEViewModelIsUpgradeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {

            this.giftTagText.setVisibility(viewModelGiftTagViewVISIBLEViewGONE);
        }
        // pointIcon and pointMenuLayout receive opposite values from one boolean, so exactly one
        // of them is visible.
        if ((dirtyFlags & 0x3080000L) != 0) {

            com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.pointPayLayout, payByPointValue);
            this.pointIcon.setVisibility(viewModelPayByPointViewPointIconViewVISIBLEViewGONE);
            this.pointMenuLayout.setVisibility(viewModelPayByPointViewPointMenuLayoutViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.weChatPayLayout, payByWechatValue);
        }
        // Runs on bit 18 or a whole-model bit. The adapter, item ids, view holder factory and diff
        // config arguments are all null.
        if ((dirtyFlags & 0x3040000L) != 0) {
            // the gift list is bound with the menu item binding
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.giftRecyclerView, viewModelMenuListItemBinding, viewModelGiftList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            this.membersType0Text.setVisibility(isViewModelMembersTypeViewMembersType0TextViewVISIBLEViewGONE);
            this.membersType1Layout.setVisibility(isViewModelMembersTypeViewMembersType1LayoutViewVISIBLEViewGONE);
            this.membersType2Layout.setVisibility(isViewModelMembersTypeViewMembersType2LayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeMethodTagText, viewModelRechargeMethodTagGet);
        }
        // Runs on bit 7 or a whole-model bit. The item binding is read under the same mask, so it
        // matches the current model.
        if ((dirtyFlags & 0x3000080L) != 0) {
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.menuRecyclerView, viewModelMenuListItemBinding, viewModelMenuList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            // The string read from membersArgeement is the argument here; a null field passes
            // null.
            com.robot.baselibs.view.binding.TextViewBinding.setTextColor(this.membersArgeementText, viewModelMembersArgeementGet);
        }
        // Click commands are rebound only on bits 24 and 25, the same condition under which they
        // were read, so a null model passes null commands to all six views.
        if ((dirtyFlags & 0x3000000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moneyPayLayout, viewModelDoMoneyPay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pointPayLayout, viewModelDoPointPay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.aliPayLayout, viewModelSelectAliPay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.weChatPayLayout, viewModelSelectWeChatPay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.membersArgeementText, viewModelToAgrment, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rechargeMethodBtnText, viewModelToRecharge, false);
        }
    }
}
