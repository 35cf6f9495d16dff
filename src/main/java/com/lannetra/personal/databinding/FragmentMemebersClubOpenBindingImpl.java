/*
 * Binds a MembersClubViewModel to the views of a members club screen, so the screen shows the
 * model's texts, visibilities, avatar, background and menu list, and its buttons trigger the
 * model's commands. Each observable the model exposes gets its own bit in mDirtyFlags. A change
 * notification sets that bit and requests a rebind, and executeBindings then reads only the dirty
 * values and pushes them to their views. mDirtyFlags is the state shared between those paths, and
 * every access to it is guarded by synchronized(this). The constructor marks everything dirty, and
 * setViewModel must then supply a model before any real data appears; until then each value is
 * read as null, false or 0.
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
 * Holds references to the bound views that the superclass does not expose. It keeps one dirty bit
 * per observable field (0x1 to 0x1000), plus 0x2000 for the view model itself and 0x4000 for a
 * full refresh.
 */
public class FragmentMemebersClubOpenBindingImpl extends FragmentMemebersClubOpenBinding  {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. These slots are 17 to 22, after the expression-bound slots 0 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot number put here must stay below the array size of 23 passed to mapBindings.
        // Otherwise the view would have no place in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcj_title, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.indicator_view, 20);
        sViewsWithIds.put(R.id.couponView, 21);
        sViewsWithIds.put(R.id.bottom_sheet_normal, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.lzy.widget.CircleImageView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.lihang.ShadowLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts at -1L (all bits set), but the constructor's call to invalidateAll narrows it to
     * 0x4000 straight away.
     */
    private long mDirtyFlags = -1L;
    public FragmentMemebersClubOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the bindings array length: slots 0 to 16 come from tagged views and slots 17
        // to 22 come from sViewsWithIds. mapBindings walks the view tree once and fills the array,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMemebersClubOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is how many observables this binding can listen to. It must match the local field
        // ids 0 to 12 used by updateRegistration and by onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.robot.baselibs.view.NoScrollViewPager) bindings[13]
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[17]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Each bound view has its layout marker tag cleared after lookup, so the marker does not
        // stay on the view.
        this.couponView2.setTag(null);
        // The array casts must agree with the view types in the layout at each slot. A mismatch
        // fails here with a ClassCastException at inflation time.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.lzy.widget.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lihang.ShadowLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recharge.setTag(null);
        this.tvMemberType.setTag(null);
        // Links this binding to the root view, so DataBindingUtil.getBinding(root) can later
        // return it.
        setRootTag(root);
        // Without this, nothing would be bound until some value changed. With it, the first pass
        // also runs the one-time RecyclerView setup guarded by 0x4000.
        invalidateAll();
    }

    /**
     * Sets only 0x4000 instead of OR-ing it in. That is enough because every check in
     * executeBindings includes the 0x4000 bit, so each view is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings on the next frame instead of running it now.
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set. That includes right after construction, because
     * invalidateAll leaves 0x4000 set.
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
     * Handles only BR.viewModel. Any other variable id returns false without changing state, which
     * tells the caller that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type passed under the viewModel id throws a ClassCastException
            // here.
            setViewModel((com.lannetra.personal.vm.MembersClubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2000, which is included in every check except the RecyclerView setup block.
     * Swapping models therefore re-reads and re-registers every observable, but does not reset the
     * layout manager.
     */
    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.MembersClubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells any property-change callbacks on this binding that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration notifies. The localFieldId
     * is the index it was registered under (0 to 12), so the case numbers here must match the
     * updateRegistration calls in executeBindings. An unknown id returns false and no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScorePayBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftLeftTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHasGift((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMoneyPayBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInviteRewardPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMenuList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelHasCoupon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNoHasBounds((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMembersTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelGiftPrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 11 :
                return onChangeViewModelHasInvite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for whole-object notifications (BR._all), which is what
     * ObservableField.set sends. For any other fieldId it returns false, so no rebind is
     * requested. Each sibling handler below follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelScorePayBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelScorePayBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftLeftTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftLeftTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasGift(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyPayBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyPayBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteRewardPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteRewardPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the only handler for a list and not a single value. Any notification it reports with
     * BR._all sets 0x40, which re-runs setAdapter on the menu RecyclerView.
     */
    private boolean onChangeViewModelMenuList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel> ViewModelMenuList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCoupon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoHasBounds(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoHasBounds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMembersTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelMembersTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftPrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelGiftPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasInvite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasInvite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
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
     * Takes a snapshot of the dirty bits and then clears them. It re-reads each observable whose
     * bit, the 0x2000 model bit or the 0x4000 refresh bit is set, and re-registers it so that
     * future changes notify this binding. It then writes only the views that depend on those bits.
     * For example, if only moneyPayBtn changed, dirtyFlags is 0x10: only the 0x6010 check passes,
     * so only recharge gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a change that arrives while views are being
        // updated sets a fresh bit, and that bit is handled on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A block that does not run leaves its default in
        // place, and that default is only written to a view when that view's own check passes.
        int viewModelTopBgInt0 = 0;
        android.text.SpannableString viewModelGiftPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScorePayBtn = null;
        java.lang.String viewModelGiftLeftTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToRecharge = null;
        java.lang.String viewModelScorePayBtnGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToRechargeByScores = null;
        com.lannetra.personal.vm.MembersClubViewModel viewModel = mViewModel;
        boolean viewModelNoHasBoundsGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.MembersMenuItemViewModel> viewModelMenuBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasCoupon = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopBg = null;
        java.lang.String viewModelMembersTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftLeftTitle = null;
        int viewModelGiftLayoutVISIBLEInt0ViewModelGiftLayoutGONEInt1 = 0;
        int viewModelNoHasBoundsBooleanFalseBooleanTrue = 0;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel> viewModelMenuList = null;
        boolean viewModelHasGiftGet1 = false;
        int viewModelHasCouponBooleanFalseBooleanTrue = 0;
        int viewModelInviteVisibility = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelGiftPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteRewardPrice = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToAgrment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyPayBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGet = null;
        boolean viewModelHasInviteGet1 = false;
        java.lang.Boolean viewModelHasInviteGet = null;
        java.lang.Boolean viewModelHasCouponGet = null;
        boolean viewModelShowInviteGet = false;
        java.lang.Boolean viewModelHasGiftGet = null;
        java.lang.String viewModelMoneyPayBtnGet = null;
        int viewModelShowInviteVISIBLEViewModelShowInviteVISIBLEInt1 = 0;
        java.lang.Boolean viewModelNoHasBoundsGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMembersTypeName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoHasBounds = null;
        boolean viewModelHasCouponGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasGift = null;
        java.lang.String viewModelInviteRewardPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasInvite = null;
        int viewModelCouponViewVISIBLEInt0ViewModelCouponViewGONEInt1 = 0;

        // The 0x6001 check passes for a scorePayBtn change (0x1), a new model (0x2000) or a full
        // refresh (0x4000). The other blocks use the same pattern with their own bit.
        if ((dirtyFlags & 0x6001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.scorePayBtn
                    viewModelScorePayBtn = viewModel.scorePayBtn;
                }
                // Registering under id 0 ties later notifications from scorePayBtn to
                // onFieldChange case 0. A null value removes any listener left on the previous
                // model's field.
                updateRegistration(0, viewModelScorePayBtn);


                if (viewModelScorePayBtn != null) {
                    // read viewModel.scorePayBtn.get()
                    viewModelScorePayBtnGet = viewModelScorePayBtn.get();
                }
        }
        // toAgrment, toRechargeByScores and toRecharge are plain fields and are not observed. They
        // are re-read only when the model changes or on a full refresh.
        if ((dirtyFlags & 0x6000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toAgrment
                    viewModelToAgrment = viewModel.toAgrment;
                    // read viewModel.toRechargeByScores
                    viewModelToRechargeByScores = viewModel.toRechargeByScores;
                    // read viewModel.toRecharge
                    viewModelToRecharge = viewModel.toRecharge;
                }
        }
        if ((dirtyFlags & 0x6002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.giftLeftTitle
                    viewModelGiftLeftTitle = viewModel.giftLeftTitle;
                }
                updateRegistration(1, viewModelGiftLeftTitle);


                if (viewModelGiftLeftTitle != null) {
                    // read viewModel.giftLeftTitle.get()
                    viewModelGiftLeftTitleGet = viewModelGiftLeftTitle.get();
                }
        }
        // menuBinding is read together with menuList but is not registered. Only list
        // notifications (bit 0x40) or a new model cause the adapter to be set again.
        if ((dirtyFlags & 0x6040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.menuBinding
                    viewModelMenuBinding = viewModel.menuBinding;
                    // read viewModel.menuList
                    viewModelMenuList = viewModel.menuList;
                }
                updateRegistration(6, viewModelMenuList);
        }
        if ((dirtyFlags & 0x6004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.topBg
                    viewModelTopBg = viewModel.topBg;
                }
                updateRegistration(2, viewModelTopBg);


                // safeUnbox turns a null Integer into 0, so a missing topBg still passes 0 to
                // loadBackgroundRes.
                if (viewModelTopBg != null) {
                    // read viewModel.topBg.get()
                    viewModelTopBgInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopBg.get());
                }
        }
        // Both mboundView12 and mboundView7 take their visibility from hasGift: true gives VISIBLE
        // and false or null gives GONE.
        if ((dirtyFlags & 0x6008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasGift
                    viewModelHasGift = viewModel.hasGift;
                }
                updateRegistration(3, viewModelHasGift);


                if (viewModelHasGift != null) {
                    // read viewModel.hasGift.get()
                    viewModelHasGiftGet = viewModelHasGift.get();
                }
                // read viewModel.hasGift.get()
                viewModelHasGiftGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasGiftGet);
            if((dirtyFlags & 0x6008L) != 0) {
                if(viewModelHasGiftGet1) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read viewModel.hasGift.get() ? View.VISIBLE : View.GONE
                viewModelGiftLayoutVISIBLEInt0ViewModelGiftLayoutGONEInt1 = ((viewModelHasGiftGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasGift.get() ? View.VISIBLE : View.GONE
                viewModelCouponViewVISIBLEInt0ViewModelCouponViewGONEInt1 = ((viewModelHasGiftGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // moneyPayBtn supplies the text of the recharge view, so a null value sets null text.
        if ((dirtyFlags & 0x6010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.moneyPayBtn
                    viewModelMoneyPayBtn = viewModel.moneyPayBtn;
                }
                updateRegistration(4, viewModelMoneyPayBtn);


                if (viewModelMoneyPayBtn != null) {
                    // read viewModel.moneyPayBtn.get()
                    viewModelMoneyPayBtnGet = viewModelMoneyPayBtn.get();
                }
        }
        if ((dirtyFlags & 0x6020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.inviteRewardPrice
                    viewModelInviteRewardPrice = viewModel.inviteRewardPrice;
                }
                updateRegistration(5, viewModelInviteRewardPrice);


                if (viewModelInviteRewardPrice != null) {
                    // read viewModel.inviteRewardPrice.get()
                    viewModelInviteRewardPriceGet = viewModelInviteRewardPrice.get();
                }
        }
        // A null hasCoupon unboxes to false, so couponView2 becomes GONE.
        if ((dirtyFlags & 0x6080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasCoupon
                    viewModelHasCoupon = viewModel.hasCoupon;
                }
                updateRegistration(7, viewModelHasCoupon);


                if (viewModelHasCoupon != null) {
                    // read viewModel.hasCoupon.get()
                    viewModelHasCouponGet = viewModelHasCoupon.get();
                }
                // read viewModel.hasCoupon.get()
                viewModelHasCouponGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCouponGet);
            if((dirtyFlags & 0x6080L) != 0) {
                if(viewModelHasCouponGet1) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read viewModel.hasCoupon.get() ? View.VISIBLE : View.GONE
                viewModelHasCouponBooleanFalseBooleanTrue = ((viewModelHasCouponGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The sense is inverted here: true hides mboundView5 (GONE), while false or null shows it.
        if ((dirtyFlags & 0x6100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noHasBounds
                    viewModelNoHasBounds = viewModel.noHasBounds;
                }
                updateRegistration(8, viewModelNoHasBounds);


                if (viewModelNoHasBounds != null) {
                    // read viewModel.noHasBounds.get()
                    viewModelNoHasBoundsGet1 = viewModelNoHasBounds.get();
                }
                // read viewModel.noHasBounds.get()
                viewModelNoHasBoundsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoHasBoundsGet1);
            if((dirtyFlags & 0x6100L) != 0) {
                if(viewModelNoHasBoundsGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read viewModel.noHasBounds.get() ? View.GONE : View.VISIBLE
                viewModelNoHasBoundsBooleanFalseBooleanTrue = ((viewModelNoHasBoundsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.membersTypeName
                    viewModelMembersTypeName = viewModel.membersTypeName;
                }
                updateRegistration(9, viewModelMembersTypeName);


                if (viewModelMembersTypeName != null) {
                    // read viewModel.membersTypeName.get()
                    viewModelMembersTypeNameGet = viewModelMembersTypeName.get();
                }
        }
        if ((dirtyFlags & 0x6400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.giftPrice
                    viewModelGiftPrice = viewModel.giftPrice;
                }
                updateRegistration(10, viewModelGiftPrice);


                if (viewModelGiftPrice != null) {
                    // read viewModel.giftPrice.get()
                    viewModelGiftPriceGet = viewModelGiftPrice.get();
                }
        }
        // Bit 0x8 is in this check because the combined invite-row visibility below depends on
        // hasGift as well as hasInvite. A hasGift change alone therefore also re-reads hasInvite.
        if ((dirtyFlags & 0x6808L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasInvite
                    viewModelHasInvite = viewModel.hasInvite;
                }
                updateRegistration(11, viewModelHasInvite);


                if (viewModelHasInvite != null) {
                    // read viewModel.hasInvite.get()
                    viewModelHasInviteGet = viewModelHasInvite.get();
                }
                // read viewModel.hasInvite.get()
                viewModelHasInviteGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasInviteGet);
            // mboundView10 uses INVISIBLE and not GONE when hasInvite is false, so the view keeps
            // its space in the layout.
            if((dirtyFlags & 0x6800L) != 0) {
                if(viewModelHasInviteGet1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // Bit 0x2000000 records that hasInvite is false. The later block uses it to read
            // hasGift even when the hasGift block above was skipped. For example, if only
            // hasInvite changed (0x800), hasGift was never read, and showInvite would otherwise
            // wrongly use the default false.
            if((dirtyFlags & 0x6808L) != 0) {
                if(viewModelHasInviteGet1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read viewModel.hasInvite.get() ? View.VISIBLE : View.INVISIBLE
                viewModelShowInviteVISIBLEViewModelShowInviteVISIBLEInt1 = ((viewModelHasInviteGet1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The mask 0x7000 is avatar (0x1000) plus the model and full-refresh bits.
        if ((dirtyFlags & 0x7000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                updateRegistration(12, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
        }
        // hasGift is only needed here when hasInvite is false
        if ((dirtyFlags & 0x2000000L) != 0) {


                // When hasGift was already read above, reading and registering it again under id 3
                // gives the same field and the same value.
                if (viewModel != null) {
                    // read viewModel.hasGift
                    viewModelHasGift = viewModel.hasGift;
                }
                updateRegistration(3, viewModelHasGift);


                if (viewModelHasGift != null) {
                    // read viewModel.hasGift.get()
                    viewModelHasGiftGet = viewModelHasGift.get();
                }
                // read viewModel.hasGift.get()
                viewModelHasGiftGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasGiftGet);
            if((dirtyFlags & 0x6008L) != 0) {
                if(viewModelHasGiftGet1) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // hasInvite true yields true. Otherwise the result is hasGift: hasInvite false with
        // hasGift true gives VISIBLE for mboundView6, and both false gives GONE.
        if ((dirtyFlags & 0x6808L) != 0) {

                // read viewModel.hasInvite.get() ? true : viewModel.hasGift.get()
                viewModelShowInviteGet = ((viewModelHasInviteGet1) ? (true) : (viewModelHasGiftGet1));
            if((dirtyFlags & 0x6808L) != 0) {
                if(viewModelShowInviteGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read (viewModel.hasInvite.get() || viewModel.hasGift.get()) ? View.VISIBLE : View.GONE
                viewModelInviteVisibility = ((viewModelShowInviteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view updates below run only after all the values above are computed, so each view is
        // written at most once per pass.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.mboundView5.setVisibility(viewModelNoHasBoundsBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.mboundView10.setVisibility(viewModelShowInviteVISIBLEViewModelShowInviteVISIBLEInt1);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.mboundView12.setVisibility(viewModelGiftLayoutVISIBLEInt0ViewModelGiftLayoutGONEInt1);
            this.mboundView7.setVisibility(viewModelCouponViewVISIBLEInt0ViewModelCouponViewGONEInt1);
        }
        // Each command is bound through ViewAdapter.onClickCommand with false as the third
        // argument. A null model passes null commands.
        if ((dirtyFlags & 0x6000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelToAgrment, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelToRechargeByScores, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recharge, viewModelToRecharge, false);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // mboundView16 gets both a click command (toRechargeByScores) and its text from
            // scorePayBtn.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelScorePayBtnGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // A null avatar value is passed on to loadAvatar unchanged.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadAvatar(this.mboundView2, viewModelAvatarGet);
        }
        // This block runs only when the full-refresh bit is set, which happens at construction or
        // on an explicit invalidateAll. The divider and the 4-column grid layout manager are
        // therefore not rebuilt on model or list changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mboundView4, 1);
            this.mboundView4.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The null arguments mean no custom adapter, item-id provider, view-holder factory or
            // diff config is given. A null model passes null for both the item binding and the
            // list.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelMenuBinding, viewModelMenuList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recharge, viewModelMoneyPayBtnGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberType, viewModelMembersTypeNameGet);
        }
        // Checked with 0x6808 and not 0x6800, so a hasGift change alone also refreshes the
        // combined invite-row visibility of mboundView6.
        if ((dirtyFlags & 0x6808L) != 0) {

            this.mboundView6.setVisibility(viewModelInviteVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // giftPrice is a SpannableString, so any styling spans it carries reach mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGiftPriceGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // couponView2 is a view exposed by the superclass, and this sets its visibility from
            // hasCoupon.
            this.couponView2.setVisibility(viewModelHasCouponBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGiftLeftTitleGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelInviteRewardPriceGet);
        }
        // Runs for a topBg change (0x4), a new model or a full refresh.
        if ((dirtyFlags & 0x6004L) != 0) {

            // loadBackgroundRes receives an int value, which is 0 when topBg or its value is null.
            com.robot.baselibs.view.binding.ViewStateBinding.loadBackgroundRes(this.mboundView1, viewModelTopBgInt0);
        }
    }
}
