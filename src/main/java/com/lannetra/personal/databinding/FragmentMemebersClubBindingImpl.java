/*
 * Binds a MembersClubViewModel to the members-club fragment layout. The constructor picks 67 views
 * out of the inflated tree, setViewModel stores the model, and executeBindings copies the model's
 * observable values into visibility, text, text color, backgrounds, images, click commands and two
 * grid recycler adapters. Each of the 39 observable fields gets a local id from 0 to 38 and a
 * matching bit in mDirtyFlags; onFieldChange sets that bit when the field reports a change, bit 39
 * marks a new view model and bit 40 a full refresh. executeBindings takes and clears the bits
 * under the instance lock, recomputes only the values whose bits are set, and writes only the
 * views those values feed.
 */
package com.lannetra.personal.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.MembersClubViewModel;
import com.robot.baselibs.utils.LayoutManagers;
import com.robot.baselibs.view.binding.ImgaeViewBinding;
import com.robot.baselibs.view.binding.RecyclerViewBinding;
import com.robot.baselibs.view.binding.TextViewBinding;
import com.robot.baselibs.view.binding.ViewStateBinding;

import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter;
import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Keeps the views that carry binding expressions but are not public fields of the base binding,
 * and overrides the base lifecycle hooks; every value shown here comes from the view model through
 * the dirty-flag words declared at the end of the class.
 */
public class FragmentMemebersClubBindingImpl extends FragmentMemebersClubBinding {

    /**
     * No layouts are pulled in through include tags, so mapBindings has no include slots to fill
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 54 to 66 of the bindings array, for views that have an id but no
     * binding expression; mapBindings uses it to put those views in their slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers continue after the tagged bound views in slots 0 to 53, so the
        // constructor can read any of the 67 slots by a fixed index.
        sViewsWithIds.put(R.id.relativeLayout, 54);
        sViewsWithIds.put(R.id.top_title, 55);
        sViewsWithIds.put(R.id.fcj_title_down, 56);
        sViewsWithIds.put(R.id.iv_down_back, 57);
        sViewsWithIds.put(R.id.title, 58);
        sViewsWithIds.put(R.id.iv_right, 59);
        sViewsWithIds.put(R.id.scroll_view, 60);
        sViewsWithIds.put(R.id.rl_members_content, 61);
        sViewsWithIds.put(R.id.fcj_title, 62);
        sViewsWithIds.put(R.id.members_info, 63);
        sViewsWithIds.put(R.id.ll_nickname, 64);
        sViewsWithIds.put(R.id.fcj_title_up, 65);
        sViewsWithIds.put(R.id.iv_up_back, 66);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * Slot 11; its text color follows cardTextBg, shared with membersTipText7 to 9 and
     * tvInvildDate.
     */
    @NonNull
    private final android.widget.TextView memberCardText1;
    /**
     * Slot 12; its text comes from membersCouponPrice and its color from cardMoneyTextBg, under
     * two separate checks.
     */
    @NonNull
    private final android.widget.TextView couponPriceText;
    /**
     * Slot 15; its background resource comes from membersBoundsBg1.
     */
    @NonNull
    private final android.widget.RelativeLayout membersBoundsLayout1;
    /**
     * Slot 16; receives yeastedayAdd through TextViewBinding.runText instead of a plain setText.
     */
    @NonNull
    private final com.robot.baselibs.view.DcTextViewRunNumber yesterdayAddText;
    /**
     * Slot 17; loadGifPic gets the integer held in membersBoundLineBg1.
     */
    @NonNull
    private final android.widget.ImageView boundLineGif;
    /**
     * Slot 18; its background resource comes from membersBoundsBg2.
     */
    @NonNull
    private final android.widget.LinearLayout membersBoundsLayout2;
    /**
     * Slot 19; number text from boundsTotal, passed through TextViewBinding.runText.
     */
    @NonNull
    private final com.robot.baselibs.view.DcTextViewRunNumber boundsTotalText;
    /**
     * Slot 2; its background resource comes from topBg.
     */
    @NonNull
    private final android.widget.ImageView topBgImage;
    /**
     * Slot 20; number text from checking, passed through TextViewBinding.runText.
     */
    @NonNull
    private final com.robot.baselibs.view.DcTextViewRunNumber checkingText;
    /**
     * Slot 21; number text from canCash, passed through TextViewBinding.runText.
     */
    @NonNull
    private final com.robot.baselibs.view.DcTextViewRunNumber canCashText;
    /**
     * Slot 22; clicks run the view model's toBounds command.
     */
    @NonNull
    private final android.widget.TextView boundsButton;
    /**
     * Slot 23; given a 4-column grid and a vertical divider once per full refresh, then fed
     * menuList through menuBinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView menuRecycler;
    /**
     * Slot 24; GONE when noHasBounds is true and VISIBLE when it is false or unset.
     */
    @NonNull
    private final android.widget.TextView noBoundsText;
    /**
     * Slot 25; VISIBLE when either hasInviteRecord or hasGiftRecord is true, GONE when both are
     * false.
     */
    @NonNull
    private final android.widget.LinearLayout inviteRecordLayout;
    /**
     * Slot 26; VISIBLE when hasGiftRecord is true, GONE otherwise.
     */
    @NonNull
    private final com.lihang.ShadowLayout hasGiftShadow;
    /**
     * Slot 27; shows the giftPriceRecord SpannableString with its spans.
     */
    @NonNull
    private final android.widget.TextView giftPriceRecordText;
    /**
     * Slot 28; text from giftLeftTitleRecord.
     */
    @NonNull
    private final android.widget.TextView giftLeftTitleRecordText;
    /**
     * Slot 29; becomes INVISIBLE rather than GONE when hasInviteRecord is false, so it keeps its
     * space in the layout.
     */
    @NonNull
    private final android.widget.LinearLayout inviteRecordContainer;
    /**
     * Slot 3; the avatar string is handed to ImgaeViewBinding.loadAvatar.
     */
    @NonNull
    private final com.lzy.widget.CircleImageView avatarImage;
    /**
     * Slot 30; text from inviteRewardPriceRecord.
     */
    @NonNull
    private final android.widget.TextView inviteRewardRecordText;
    /**
     * Slot 31; GONE when hasGiftRecord is true and INVISIBLE when it is false, so this binding
     * does not set it to VISIBLE.
     */
    @NonNull
    private final android.widget.LinearLayout giftRecordLayout;
    /**
     * Slot 34; clicks run the toAgrment command.
     */
    @NonNull
    private final android.widget.TextView agreementButton;
    /**
     * Slot 35; one of seven views shown only while goldPage is true.
     */
    @NonNull
    private final android.widget.TextView goldTitleText;
    /**
     * Slot 36; a gold-page view whose clicks run toUpgrade, the same command as upgradeButton.
     */
    @NonNull
    private final android.widget.FrameLayout upgradeLayout;
    /**
     * Slot 37; gold-page view, VISIBLE only while goldPage is true.
     */
    @NonNull
    private final android.widget.TextView goldSubtitleText;
    /**
     * Slot 38; gold-page grid fed from waitFunctionList through waitFunctionBinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView waitFunctionRecycler;
    /**
     * Slot 39; gold-page view, VISIBLE only while goldPage is true.
     */
    @NonNull
    private final android.widget.TextView goldTipText;
    /**
     * Slot 40; gold-page container, VISIBLE only while goldPage is true.
     */
    @NonNull
    private final android.widget.LinearLayout goldLayout;
    /**
     * Slot 41; VISIBLE when hasInvite or hasGift is true, GONE when both are false.
     */
    @NonNull
    private final android.widget.LinearLayout inviteLayout;
    /**
     * Slot 42; VISIBLE when hasGift is true, GONE otherwise.
     */
    @NonNull
    private final com.lihang.ShadowLayout giftShadow;
    /**
     * Slot 43; shows the giftPrice SpannableString with its spans.
     */
    @NonNull
    private final android.widget.TextView giftPriceText;
    /**
     * Slot 44; text from giftLeftTitle.
     */
    @NonNull
    private final android.widget.TextView giftLeftTitleText;
    /**
     * Slot 45; INVISIBLE when hasInvite is false, VISIBLE when it is true.
     */
    @NonNull
    private final android.widget.LinearLayout inviteRewardLayout;
    /**
     * Slot 46; text from inviteRewardPrice.
     */
    @NonNull
    private final android.widget.TextView inviteRewardPriceText;
    /**
     * Slot 47; GONE when hasGift is true and INVISIBLE when false, the mirror of giftShadow.
     */
    @NonNull
    private final android.widget.LinearLayout giftLayout;
    /**
     * Slot 5; VISIBLE only while isMemebrs is true, with its background resource from
     * membersCardBg.
     */
    @NonNull
    private final android.widget.RelativeLayout membersCardLayout;
    /**
     * Slot 50; text from renewMembersTitle, visibility from canRenew, clicks run toRenew.
     */
    @NonNull
    private final android.widget.TextView renewButton;
    /**
     * Slot 51; gold-page view whose clicks run toUpgrade.
     */
    @NonNull
    private final android.widget.TextView upgradeButton;
    /**
     * Slot 52; VISIBLE only when shouldPartner is true; clicks run the partner command.
     */
    @NonNull
    private final android.widget.TextView partnerButton;
    /**
     * Slot 6; takes background from membersCardRewBg, text color from membersCardRewTextBg,
     * visibility from canRenew and clicks from toRenew, each under its own check.
     */
    @NonNull
    private final android.widget.TextView renewTitleText;
    /**
     * Slot 7; text color from cardTextBg.
     */
    @NonNull
    private final android.widget.TextView membersTipText7;
    /**
     * Slot 8; text color from cardTextBg.
     */
    @NonNull
    private final android.widget.TextView membersTipText8;
    /**
     * Slot 9; text from nickName and text color from cardTextBg.
     */
    @NonNull
    private final android.widget.TextView membersTipText9;

    /**
     * Public entry point: mapBindings walks root and fills a 67-slot array, placing each tagged
     * view at its tag's slot and each id-only view at the slot sViewsWithIds gives it.
     */
    public FragmentMemebersClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every index used below must match the slot mapBindings chose, or
     * a cast would pick the wrong view or fail.
     */
    private FragmentMemebersClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 39 tells the base class how many observable slots can be registered, matching local
        // ids 0 to 38 handled by onFieldChange; the views that follow become the base class's
        // public fields.
        super(bindingComponent, root, 39
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (com.robot.baselibs.view.NoScrollViewPager) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.robot.baselibs.view.NoScrollViewPager) bindings[33]
            , (android.view.View) bindings[62]
            , (android.widget.RelativeLayout) bindings[56]
            , (com.lihang.ShadowLayout) bindings[65]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[61]
            , (androidx.core.widget.NestedScrollView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so the views no
        // longer carry them once binding is set up.
        this.bottomSheet.setTag(null);
        this.couponView.setTag(null);
        this.couponView2.setTag(null);
        this.couponViewRecord.setTag(null);
        this.couponViewRecord2.setTag(null);
        this.indicatorView.setTag(null);
        this.ivCoverTop.setTag(null);
        // Slot 0 is the root CoordinatorLayout; it gets no binding expression of its own here but
        // its tag is cleared like the others.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.memberCardText1 = (android.widget.TextView) bindings[11];
        this.memberCardText1.setTag(null);
        this.couponPriceText = (android.widget.TextView) bindings[12];
        this.couponPriceText.setTag(null);
        this.membersBoundsLayout1 = (android.widget.RelativeLayout) bindings[15];
        this.membersBoundsLayout1.setTag(null);
        this.yesterdayAddText = (com.robot.baselibs.view.DcTextViewRunNumber) bindings[16];
        this.yesterdayAddText.setTag(null);
        this.boundLineGif = (android.widget.ImageView) bindings[17];
        this.boundLineGif.setTag(null);
        this.membersBoundsLayout2 = (android.widget.LinearLayout) bindings[18];
        this.membersBoundsLayout2.setTag(null);
        this.boundsTotalText = (com.robot.baselibs.view.DcTextViewRunNumber) bindings[19];
        this.boundsTotalText.setTag(null);
        this.topBgImage = (android.widget.ImageView) bindings[2];
        this.topBgImage.setTag(null);
        this.checkingText = (com.robot.baselibs.view.DcTextViewRunNumber) bindings[20];
        this.checkingText.setTag(null);
        this.canCashText = (com.robot.baselibs.view.DcTextViewRunNumber) bindings[21];
        this.canCashText.setTag(null);
        this.boundsButton = (android.widget.TextView) bindings[22];
        this.boundsButton.setTag(null);
        this.menuRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[23];
        this.menuRecycler.setTag(null);
        this.noBoundsText = (android.widget.TextView) bindings[24];
        this.noBoundsText.setTag(null);
        this.inviteRecordLayout = (android.widget.LinearLayout) bindings[25];
        this.inviteRecordLayout.setTag(null);
        this.hasGiftShadow = (com.lihang.ShadowLayout) bindings[26];
        this.hasGiftShadow.setTag(null);
        this.giftPriceRecordText = (android.widget.TextView) bindings[27];
        this.giftPriceRecordText.setTag(null);
        this.giftLeftTitleRecordText = (android.widget.TextView) bindings[28];
        this.giftLeftTitleRecordText.setTag(null);
        this.inviteRecordContainer = (android.widget.LinearLayout) bindings[29];
        this.inviteRecordContainer.setTag(null);
        this.avatarImage = (com.lzy.widget.CircleImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.inviteRewardRecordText = (android.widget.TextView) bindings[30];
        this.inviteRewardRecordText.setTag(null);
        this.giftRecordLayout = (android.widget.LinearLayout) bindings[31];
        this.giftRecordLayout.setTag(null);
        this.agreementButton = (android.widget.TextView) bindings[34];
        this.agreementButton.setTag(null);
        this.goldTitleText = (android.widget.TextView) bindings[35];
        this.goldTitleText.setTag(null);
        this.upgradeLayout = (android.widget.FrameLayout) bindings[36];
        this.upgradeLayout.setTag(null);
        this.goldSubtitleText = (android.widget.TextView) bindings[37];
        this.goldSubtitleText.setTag(null);
        this.waitFunctionRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[38];
        this.waitFunctionRecycler.setTag(null);
        this.goldTipText = (android.widget.TextView) bindings[39];
        this.goldTipText.setTag(null);
        this.goldLayout = (android.widget.LinearLayout) bindings[40];
        this.goldLayout.setTag(null);
        this.inviteLayout = (android.widget.LinearLayout) bindings[41];
        this.inviteLayout.setTag(null);
        this.giftShadow = (com.lihang.ShadowLayout) bindings[42];
        this.giftShadow.setTag(null);
        this.giftPriceText = (android.widget.TextView) bindings[43];
        this.giftPriceText.setTag(null);
        this.giftLeftTitleText = (android.widget.TextView) bindings[44];
        this.giftLeftTitleText.setTag(null);
        this.inviteRewardLayout = (android.widget.LinearLayout) bindings[45];
        this.inviteRewardLayout.setTag(null);
        this.inviteRewardPriceText = (android.widget.TextView) bindings[46];
        this.inviteRewardPriceText.setTag(null);
        this.giftLayout = (android.widget.LinearLayout) bindings[47];
        this.giftLayout.setTag(null);
        this.membersCardLayout = (android.widget.RelativeLayout) bindings[5];
        this.membersCardLayout.setTag(null);
        this.renewButton = (android.widget.TextView) bindings[50];
        this.renewButton.setTag(null);
        this.upgradeButton = (android.widget.TextView) bindings[51];
        this.upgradeButton.setTag(null);
        this.partnerButton = (android.widget.TextView) bindings[52];
        this.partnerButton.setTag(null);
        this.renewTitleText = (android.widget.TextView) bindings[6];
        this.renewTitleText.setTag(null);
        this.membersTipText7 = (android.widget.TextView) bindings[7];
        this.membersTipText7.setTag(null);
        this.membersTipText8 = (android.widget.TextView) bindings[8];
        this.membersTipText8.setTag(null);
        this.membersTipText9 = (android.widget.TextView) bindings[9];
        this.membersTipText9.setTag(null);
        this.tvInvildDate.setTag(null);
        this.tvMemberType.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks a full refresh so the first executeBindings pass computes and applies every value,
        // including the one-time recycler setup that only bit 40 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 40; every value mask in executeBindings contains it, for example
            // 0x18000000001 & 0x10000000000 is nonzero, so this single bit recomputes all values
            // and also reaches the setup guarded by 0x10000000000 alone. The second word is reset
            // to zero.
            mDirtyFlags = 0x10000000000L;
            mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it at once, so changes made before the pass
        // runs are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either dirty word has any bit set; executeBindings zeroes
        // both at its start, so this turns false once a pass begins.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, telling
        // the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.MembersClubViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.MembersClubViewModel ViewModel) {
        // The model is stored before bit 39 is set, so the next pass reads the new instance. Bit
        // 39 recomputes every value, but unlike bit 40 it does not repeat the recycler
        // layout-manager and divider setup.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        // Notifies property listeners of this binding that viewModel changed, then schedules a
        // rebind through the base class.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; each case casts
        // the object back to the type registered under that id. Any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMemebrs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCardMoneyTextBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHasGift((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWaitFunctionList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldPartner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHasCouponRecord((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCardTextBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBoundsTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGiftPriceRecord((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 9 :
                return onChangeViewModelMembersBoundsBg1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMenuList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel>) object, fieldId);
            case 11 :
                return onChangeViewModelGiftLeftTitleRecord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelHasCoupon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelNoHasBounds((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelMembersTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelMembersCardRewTextBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelGiftPrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 17 :
                return onChangeViewModelHasInvite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelMembersCouponPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelTopTitleBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelMembersCardRewBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelInvalidDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelRenewMembersTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelMembersBoundsBg2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelInviteRewardPriceRecord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelHasInviteRecord((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelMembersCardBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelGiftLeftTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelTopBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelChecking((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelInviteRewardPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelCanRenew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeViewModelHasGiftRecord((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeViewModelCanCash((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewModelMembersBoundLineBg1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeViewModelGoldPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelYeastedayAdd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 (isMemebrs) sets bit 0x1. The handler reacts only to BR._all, which ObservableField.set
     * reports, and returns true so the base class requests a rebind; the next pass then updates
     * indicatorView, viewPager and membersCardLayout.
     */
    private boolean onChangeViewModelIsMemebrs(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMemebrs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets bit 0x2, which recolors couponPriceText from cardMoneyTextBg on the next pass.
     */
    private boolean onChangeViewModelCardMoneyTextBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCardMoneyTextBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets bit 0x4; besides giftShadow and giftLayout it also reopens the hasInvite block,
     * because inviteLayout depends on both hasInvite and hasGift.
     */
    private boolean onChangeViewModelHasGift(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets bit 0x8 so the next pass passes the current waitFunctionList to
     * waitFunctionRecycler's adapter again.
     */
    private boolean onChangeViewModelWaitFunctionList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel> ViewModelWaitFunctionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets bit 0x10, which toggles partnerButton.
     */
    private boolean onChangeViewModelShouldPartner(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShouldPartner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets bit 0x20, which toggles couponViewRecord and couponViewRecord2 together.
     */
    private boolean onChangeViewModelHasCouponRecord(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasCouponRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets bit 0x40, which recolors five text views in one step.
     */
    private boolean onChangeViewModelCardTextBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCardTextBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets bit 0x80, which reruns boundsTotalText's number text.
     */
    private boolean onChangeViewModelBoundsTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelBoundsTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets bit 0x100 for giftPriceRecordText.
     */
    private boolean onChangeViewModelGiftPriceRecord(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelGiftPriceRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets bit 0x200 for membersBoundsLayout1's background.
     */
    private boolean onChangeViewModelMembersBoundsBg1(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMembersBoundsBg1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets bit 0x400, which rebinds menuRecycler's adapter with menuList.
     */
    private boolean onChangeViewModelMenuList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.MembersMenuItemViewModel> ViewModelMenuList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets bit 0x800 for giftLeftTitleRecordText.
     */
    private boolean onChangeViewModelGiftLeftTitleRecord(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftLeftTitleRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets bit 0x1000, which toggles couponView and couponView2.
     */
    private boolean onChangeViewModelHasCoupon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 sets bit 0x2000 for noBoundsText's visibility.
     */
    private boolean onChangeViewModelNoHasBounds(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoHasBounds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets bit 0x4000 for tvMemberType's text.
     */
    private boolean onChangeViewModelMembersTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelMembersTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 sets bit 0x8000 for renewTitleText's text color.
     */
    private boolean onChangeViewModelMembersCardRewTextBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMembersCardRewTextBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 sets bit 0x10000 for giftPriceText.
     */
    private boolean onChangeViewModelGiftPrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelGiftPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 sets bit 0x20000; it feeds inviteRewardLayout and inviteLayout, and a false value
     * leads the pass to read hasGift afresh.
     */
    private boolean onChangeViewModelHasInvite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasInvite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 sets bit 0x40000 for couponPriceText's text.
     */
    private boolean onChangeViewModelMembersCouponPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelMembersCouponPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 sets bit 0x80000, which reloads ivCoverTop from topTitleBg.
     */
    private boolean onChangeViewModelTopTitleBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopTitleBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 sets bit 0x100000 for renewTitleText's background.
     */
    private boolean onChangeViewModelMembersCardRewBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMembersCardRewBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 sets bit 0x200000 for tvInvildDate's text; that view's visibility comes from goldPage
     * instead.
     */
    private boolean onChangeViewModelInvalidDate(androidx.databinding.ObservableField<java.lang.String> ViewModelInvalidDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 sets bit 0x400000 for renewButton's text.
     */
    private boolean onChangeViewModelRenewMembersTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRenewMembersTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 sets bit 0x800000 for membersBoundsLayout2's background.
     */
    private boolean onChangeViewModelMembersBoundsBg2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMembersBoundsBg2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 sets bit 0x1000000 for inviteRewardRecordText.
     */
    private boolean onChangeViewModelInviteRewardPriceRecord(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteRewardPriceRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25 sets bit 0x2000000; it feeds inviteRecordContainer and inviteRecordLayout, and a false
     * value leads the pass to read hasGiftRecord afresh.
     */
    private boolean onChangeViewModelHasInviteRecord(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasInviteRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26 sets bit 0x4000000 for membersCardLayout's background.
     */
    private boolean onChangeViewModelMembersCardBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMembersCardBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27 sets bit 0x8000000 for giftLeftTitleText.
     */
    private boolean onChangeViewModelGiftLeftTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftLeftTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28 sets bit 0x10000000 for topBgImage's background.
     */
    private boolean onChangeViewModelTopBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29 sets bit 0x20000000 for checkingText.
     */
    private boolean onChangeViewModelChecking(androidx.databinding.ObservableField<java.lang.String> ViewModelChecking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30 sets bit 0x40000000 for inviteRewardPriceText.
     */
    private boolean onChangeViewModelInviteRewardPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteRewardPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31 sets bit 0x80000000, which toggles renewButton and renewTitleText together; the L
     * suffix keeps this and higher bits in the 64-bit word.
     */
    private boolean onChangeViewModelCanRenew(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanRenew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 32 sets bit 0x100000000, the first bit past 32; it drives hasGiftShadow and
     * giftRecordLayout and, together with hasInviteRecord, inviteRecordLayout.
     */
    private boolean onChangeViewModelHasGiftRecord(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasGiftRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 33 sets bit 0x200000000 for canCashText.
     */
    private boolean onChangeViewModelCanCash(androidx.databinding.ObservableField<java.lang.String> ViewModelCanCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 34 sets bit 0x400000000, which reloads the GIF in boundLineGif.
     */
    private boolean onChangeViewModelMembersBoundLineBg1(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMembersBoundLineBg1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 35 sets bit 0x800000000, which switches seven gold-page views one way and tvInvildDate
     * the other way.
     */
    private boolean onChangeViewModelGoldPage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGoldPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 36 sets bit 0x1000000000, which reloads avatarImage.
     */
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 37 sets bit 0x2000000000 for yesterdayAddText.
     */
    private boolean onChangeViewModelYeastedayAdd(androidx.databinding.ObservableField<java.lang.String> ViewModelYeastedayAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 38 sets bit 0x4000000000, the last field bit; bit 39 above it is the view model and bit
     * 40 the full refresh.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies both words and zeroes them under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local; a model set during this pass is handled by the next pass that
        // its bit 39 schedules.
        MembersClubViewModel viewModel = mViewModel;
        // Values are collected into locals first and views are written only afterwards, because
        // inviteLayout and inviteRecordLayout each combine two fields that are computed in
        // different blocks.
        int notMembersVisibility;
        java.lang.Boolean viewModelHasGiftGet;
        boolean hasInviteValue;
        boolean hasInviteRecordValue;
        java.lang.Boolean viewModelHasGiftRecordGet;
        java.lang.String viewModelNickNameGet;
        BindingCommand viewModelToAgrment;
        BindingCommand viewModelToBounds;
        BindingCommand viewModelPartner;
        java.lang.String viewModelBoundsTotalGet;
        int membersVisibility;
        int giftLayoutVisibility;
        int giftShadowVisibility;
        int cardMoneyTextColor;
        int cardTextColor;
        int partnerVisibility;
        SpannableString viewModelGiftPriceRecordGet;
        int membersBoundsBg1Res;
        int noBoundsVisibility;
        java.lang.String viewModelMembersTypeNameGet;
        java.lang.String viewModelGiftLeftTitleRecordGet;
        int couponVisibility;
        int membersCardRewTextColor;
        SpannableString viewModelGiftPriceGet;
        int inviteRewardVisibility;
        int topTitleBgRes;
        int membersCardRewBgRes;
        java.lang.String viewModelInvalidDateGet;
        java.lang.String viewModelRenewMembersTitleGet;
        java.lang.String viewModelInviteRewardPriceRecordGet;
        int inviteRecordContainerVisibility;
        int membersCardBgRes;
        java.lang.String viewModelGiftLeftTitleGet;
        int topBgRes;
        java.lang.String viewModelCheckingGet;
        int giftRecordShadowVisibility;
        int giftRecordLayoutVisibility;
        java.lang.String viewModelInviteRewardPriceGet;
        java.lang.String viewModelCanCashGet;
        int invalidDateVisibility;
        java.lang.String viewModelAvatarGet;
        java.lang.String viewModelYeastedayAddGet;
        ObservableList viewModelMenuList;
        ItemBinding viewModelMenuBinding;
        int couponRecordVisibility;
        ObservableList viewModelWaitFunctionList;
        java.lang.String viewModelMembersCouponPriceGet;
        ItemBinding viewModelWaitFunctionBinding;
        int membersBoundsBg2Res;
        ObservableField<java.lang.Boolean> viewModelHasGift;
        int membersBoundLineBg1Res;
        boolean hasGiftValue;
        ObservableField<java.lang.Boolean> viewModelHasGiftRecord;
        boolean hasGiftRecordValue;
        BindingCommand viewModelToUpgrade;
        BindingCommand viewModelToRenew;
        int goldPageVisibility;
        int canRenewVisibility;

        // 0x1ffffffffff covers bits 0 to 40, every field bit plus the model and refresh bits. When
        // none is set every local takes its null, false or zero default, and no view write below
        // fires, since each write checks a subset of these bits.
        if ((dirtyFlags & 0x1ffffffffffL) != 0) {

            // Commands are plain fields, not observables, so they are reread only on a new model
            // or a full refresh; without a model they become null before being attached.
            if ((dirtyFlags & 0x18000000000L) != 0 && viewModel != null) {
                viewModelToAgrment = viewModel.toAgrment;
                viewModelToBounds = viewModel.toBounds;
                viewModelToRenew = viewModel.toRenew;
                viewModelToUpgrade = viewModel.toUpgrade;
                viewModelPartner = viewModel.partner;
            }
            else {
                viewModelToAgrment = null;
                viewModelToBounds = null;
                viewModelToRenew = null;
                viewModelToUpgrade = null;
                viewModelPartner = null;
            }
            // Each block tests its field bit together with 0x18000000000, the model and refresh
            // bits, so a new model refreshes every field; here 0x18000000001 adds bit 0 for
            // isMemebrs.
            if ((dirtyFlags & 0x18000000001L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsMemebrs = null;
                if (viewModel != null) {
                    // read viewModel.isMemebrs
                    viewModelIsMemebrs = viewModel.isMemebrs;
                }
                // Registering under id 0 routes later changes of this observable to onFieldChange
                // case 0; passing null, when there is no model, removes the listener held for that
                // id.
                updateRegistration(0, viewModelIsMemebrs);

                // safeUnbox turns a null field or a null value into false, so a missing model is
                // treated as not a member.
                boolean isMemebrsValue = ViewDataBinding.safeUnbox(viewModelIsMemebrs != null ? viewModelIsMemebrs.get() : null);

                // Besides the value, the pass records which branch was taken in high bits of its
                // local dirty words; these bits stay in the locals and are gone when the pass
                // ends.
                if (isMemebrsValue) {
                    dirtyFlags |= 0x100000000000000L;
                    dirtyFlags_1 |= 0x1L;
                }
                else {
                    dirtyFlags |= 0x80000000000000L;
                    dirtyFlags |= 0x8000000000000000L;
                }

                // Example: isMemebrs true gives membersCardLayout VISIBLE and indicatorView plus
                // viewPager GONE; false swaps them, so one of the two areas shows at a time.
                membersVisibility = isMemebrsValue ? View.VISIBLE : View.GONE;
                notMembersVisibility = isMemebrsValue ? View.GONE : View.VISIBLE;
            }
            else {
                // Zero equals View.VISIBLE, but the write at the apply step checks the same mask,
                // so these defaults are never applied to views.
                notMembersVisibility = 0;
                membersVisibility = 0;
            }
            // menuList and menuBinding are read together; only the list is registered (id 10), the
            // item binding is a plain field taken from the same model.
            if ((dirtyFlags & 0x18000000400L) != 0) {
                if (viewModel != null) {
                    viewModelMenuBinding = viewModel.menuBinding;
                    viewModelMenuList = viewModel.menuList;
                }
                else {
                    viewModelMenuList = null;
                    viewModelMenuBinding = null;
                }
                updateRegistration(10, viewModelMenuList);
            }
            else {
                viewModelMenuList = null;
                viewModelMenuBinding = null;
            }
            // cardMoneyTextBg holds an Integer; a null field or value unboxes to 0 before reaching
            // TextViewBinding.setTextColor.
            if ((dirtyFlags & 0x18000000002L) != 0) {
                ObservableField<java.lang.Integer> viewModelCardMoneyTextBg = null;
                if (viewModel != null) {
                    viewModelCardMoneyTextBg = viewModel.cardMoneyTextBg;
                }
                updateRegistration(1, viewModelCardMoneyTextBg);

                cardMoneyTextColor = ViewDataBinding.safeUnbox(viewModelCardMoneyTextBg != null ? viewModelCardMoneyTextBg.get() : null);
            }
            else {
                cardMoneyTextColor = 0;
            }
            // hasGift keeps its field and value in locals declared at method scope so the later
            // read triggered by a false hasInvite can fall back on them.
            if ((dirtyFlags & 0x18000000004L) != 0) {
                if (viewModel != null) {
                    viewModelHasGift = viewModel.hasGift;
                }
                else {
                    viewModelHasGift = null;
                }
                updateRegistration(2, viewModelHasGift);

                viewModelHasGiftGet = viewModelHasGift != null ? viewModelHasGift.get() : null;
                hasGiftValue = ViewDataBinding.safeUnbox(viewModelHasGiftGet);

                if (hasGiftValue) {
                    dirtyFlags |= 0x1000000000000000L;
                    dirtyFlags_1 |= 0x4L;
                }
                else {
                    dirtyFlags |= 0x800000000000000L;
                    dirtyFlags_1 |= 0x2L;
                }

                // With a gift: giftShadow VISIBLE and giftLayout GONE. Without: giftShadow GONE
                // and giftLayout INVISIBLE, so giftLayout still takes its space when there is no
                // gift.
                giftLayoutVisibility = hasGiftValue ? View.GONE : View.INVISIBLE;
                giftShadowVisibility = hasGiftValue ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelHasGiftGet = null;
                viewModelHasGift = null;
                giftLayoutVisibility = 0;
                giftShadowVisibility = 0;
                hasGiftValue = false;
            }
            // waitFunctionList is registered under id 3; waitFunctionBinding is a plain field read
            // from the same model.
            if ((dirtyFlags & 0x18000000008L) != 0) {
                if (viewModel != null) {
                    viewModelWaitFunctionList = viewModel.waitFunctionList;
                    viewModelWaitFunctionBinding = viewModel.waitFunctionBinding;
                }
                else {
                    viewModelWaitFunctionList = null;
                    viewModelWaitFunctionBinding = null;
                }
                updateRegistration(3, viewModelWaitFunctionList);
            }
            else {
                viewModelWaitFunctionList = null;
                viewModelWaitFunctionBinding = null;
            }
            if ((dirtyFlags & 0x18000000010L) != 0) {
                ObservableField<java.lang.Boolean> viewModelShouldPartner = null;
                if (viewModel != null) {
                    viewModelShouldPartner = viewModel.shouldPartner;
                }
                updateRegistration(4, viewModelShouldPartner);

                boolean shouldPartnerValue = ViewDataBinding.safeUnbox(viewModelShouldPartner != null ? viewModelShouldPartner.get() : null);

                if (shouldPartnerValue) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
                // partnerButton is VISIBLE only for shouldPartner true; false, a null value or no
                // model all give GONE.
                partnerVisibility = shouldPartnerValue ? View.VISIBLE : View.GONE;
            }
            else {
                partnerVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000020L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasCouponRecord = null;
                if (viewModel != null) {
                    viewModelHasCouponRecord = viewModel.hasCouponRecord;
                }
                updateRegistration(5, viewModelHasCouponRecord);

                boolean hasCouponRecordValue = ViewDataBinding.safeUnbox(viewModelHasCouponRecord != null ? viewModelHasCouponRecord.get() : null);

                if (hasCouponRecordValue) {
                    dirtyFlags |= 0x40000000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000000L;
                }
                // The same value goes to both record coupon views: VISIBLE when hasCouponRecord is
                // true, GONE otherwise.
                couponRecordVisibility = hasCouponRecordValue ? View.VISIBLE : View.GONE;
            }
            else {
                couponRecordVisibility = 0;
            }
            if ((dirtyFlags & 0x18000000040L) != 0) {
                ObservableField<java.lang.Integer> viewModelCardTextBg = null;
                if (viewModel != null) {
                    viewModelCardTextBg = viewModel.cardTextBg;
                }
                updateRegistration(6, viewModelCardTextBg);

                // cardTextBg unboxes to 0 when null; the one value recolors five text views at the
                // apply step.
                cardTextColor = ViewDataBinding.safeUnbox(viewModelCardTextBg != null ? viewModelCardTextBg.get() : null);
            }
            else {
                cardTextColor = 0;
            }
            if ((dirtyFlags & 0x18000000080L) != 0) {
                ObservableField<java.lang.String> viewModelBoundsTotal = null;
                if (viewModel != null) {
                    viewModelBoundsTotal = viewModel.boundsTotal;
                }
                updateRegistration(7, viewModelBoundsTotal);

                // boundsTotal is passed on as a String that may be null; how it is shown as a
                // running number is left to TextViewBinding.runText.
                viewModelBoundsTotalGet = viewModelBoundsTotal != null ? viewModelBoundsTotal.get() : null;
            }
            else {
                viewModelBoundsTotalGet = null;
            }
            if ((dirtyFlags & 0x18000000100L) != 0) {
                ObservableField<SpannableString> viewModelGiftPriceRecord = null;
                if (viewModel != null) {
                    viewModelGiftPriceRecord = viewModel.giftPriceRecord;
                }
                updateRegistration(8, viewModelGiftPriceRecord);

                // SpannableString values are kept as they are so setText on giftPriceRecordText
                // keeps their spans.
                viewModelGiftPriceRecordGet = viewModelGiftPriceRecord != null ? viewModelGiftPriceRecord.get() : null;
            }
            else {
                viewModelGiftPriceRecordGet = null;
            }
            if ((dirtyFlags & 0x18000000200L) != 0) {
                ObservableField<java.lang.Integer> viewModelMembersBoundsBg1 = null;
                if (viewModel != null) {
                    viewModelMembersBoundsBg1 = viewModel.membersBoundsBg1;
                }
                updateRegistration(9, viewModelMembersBoundsBg1);

                // The Integer becomes a background resource through
                // ViewStateBinding.loadBackgroundRes; null gives 0.
                membersBoundsBg1Res = ViewDataBinding.safeUnbox(viewModelMembersBoundsBg1 != null ? viewModelMembersBoundsBg1.get() : null);
            }
            else {
                membersBoundsBg1Res = 0;
            }
            if ((dirtyFlags & 0x18000000800L) != 0) {
                ObservableField<java.lang.String> viewModelGiftLeftTitleRecord = null;
                if (viewModel != null) {
                    viewModelGiftLeftTitleRecord = viewModel.giftLeftTitleRecord;
                }
                updateRegistration(11, viewModelGiftLeftTitleRecord);

                viewModelGiftLeftTitleRecordGet = viewModelGiftLeftTitleRecord != null ? viewModelGiftLeftTitleRecord.get() : null;
            }
            else {
                viewModelGiftLeftTitleRecordGet = null;
            }
            if ((dirtyFlags & 0x18000001000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasCoupon = null;
                if (viewModel != null) {
                    viewModelHasCoupon = viewModel.hasCoupon;
                }
                updateRegistration(12, viewModelHasCoupon);

                boolean hasCouponValue = ViewDataBinding.safeUnbox(viewModelHasCoupon != null ? viewModelHasCoupon.get() : null);

                if (hasCouponValue) {
                    dirtyFlags_1 |= 0x1000L;
                }
                else {
                    dirtyFlags_1 |= 0x800L;
                }
                // couponView and couponView2 share one value: VISIBLE when hasCoupon is true, GONE
                // otherwise.
                couponVisibility = hasCouponValue ? View.VISIBLE : View.GONE;
            }
            else {
                couponVisibility = 0;
            }
            if ((dirtyFlags & 0x18000002000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelNoHasBounds = null;
                if (viewModel != null) {
                    viewModelNoHasBounds = viewModel.noHasBounds;
                }
                updateRegistration(13, viewModelNoHasBounds);

                boolean noHasBoundsValue = ViewDataBinding.safeUnbox(viewModelNoHasBounds != null ? viewModelNoHasBounds.get() : null);

                if (noHasBoundsValue) {
                    dirtyFlags_1 |= 0x10L;
                }
                else {
                    dirtyFlags_1 |= 0x8L;
                }
                // noBoundsText is GONE when noHasBounds is true and VISIBLE when it is false, null
                // or there is no model, since null unboxes to false.
                noBoundsVisibility = noHasBoundsValue ? View.GONE : View.VISIBLE;
            }
            else {
                noBoundsVisibility = 0;
            }
            if ((dirtyFlags & 0x18000004000L) != 0) {
                ObservableField<java.lang.String> viewModelMembersTypeName = null;
                if (viewModel != null) {
                    viewModelMembersTypeName = viewModel.membersTypeName;
                }
                updateRegistration(14, viewModelMembersTypeName);

                viewModelMembersTypeNameGet = viewModelMembersTypeName != null ? viewModelMembersTypeName.get() : null;
            }
            else {
                viewModelMembersTypeNameGet = null;
            }
            if ((dirtyFlags & 0x18000008000L) != 0) {
                ObservableField<java.lang.Integer> viewModelMembersCardRewTextBg = null;
                if (viewModel != null) {
                    viewModelMembersCardRewTextBg = viewModel.membersCardRewTextBg;
                }
                updateRegistration(15, viewModelMembersCardRewTextBg);

                // membersCardRewTextBg unboxes to 0 when null and only colors renewTitleText.
                membersCardRewTextColor = ViewDataBinding.safeUnbox(viewModelMembersCardRewTextBg != null ? viewModelMembersCardRewTextBg.get() : null);
            }
            else {
                membersCardRewTextColor = 0;
            }
            if ((dirtyFlags & 0x18000010000L) != 0) {
                ObservableField<SpannableString> viewModelGiftPrice = null;
                if (viewModel != null) {
                    viewModelGiftPrice = viewModel.giftPrice;
                }
                updateRegistration(16, viewModelGiftPrice);

                viewModelGiftPriceGet = viewModelGiftPrice != null ? viewModelGiftPrice.get() : null;
            }
            else {
                viewModelGiftPriceGet = null;
            }
            // The mask joins hasGift's bit 0x4 to hasInvite's 0x20000, so hasInviteValue is known
            // whenever inviteLayout must be recomputed, even when only hasGift changed.
            if ((dirtyFlags & 0x18000020004L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasInvite = null;
                if (viewModel != null) {
                    viewModelHasInvite = viewModel.hasInvite;
                }
                updateRegistration(17, viewModelHasInvite);

                hasInviteValue = ViewDataBinding.safeUnbox(viewModelHasInvite != null ? viewModelHasInvite.get() : null);

                // This inner check fires only when hasInvite itself, the model or a full refresh
                // is marked, not for a hasGift-only change.
                if ((dirtyFlags & 0x18000020000L) != 0) {
                    if (hasInviteValue) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // A false hasInvite sets local bit 0x2000000000000, which makes the pass read
                // hasGift after this section; a true hasInvite already decides inviteLayout.
                if ((dirtyFlags & 0x18000020004L) != 0) {
                    if (hasInviteValue) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // inviteRewardLayout is INVISIBLE only when hasInvite is false. If only hasGift
                // changed, the VISIBLE from the else branch is never applied, because the write
                // checks 0x18000020000, which lacks the hasGift bit.
                if ((dirtyFlags & 0x18000020000L) != 0 && !hasInviteValue) {
                    inviteRewardVisibility = View.INVISIBLE;
                }
                else {
                    inviteRewardVisibility = View.VISIBLE;
                }
            }
            else {
                hasInviteValue = false;
                inviteRewardVisibility = 0;
            }
            if ((dirtyFlags & 0x18000040000L) != 0) {
                ObservableField<java.lang.String> viewModelMembersCouponPrice = null;
                if (viewModel != null) {
                    viewModelMembersCouponPrice = viewModel.membersCouponPrice;
                }
                updateRegistration(18, viewModelMembersCouponPrice);

                viewModelMembersCouponPriceGet = viewModelMembersCouponPrice != null ? viewModelMembersCouponPrice.get() : null;
            }
            else {
                viewModelMembersCouponPriceGet = null;
            }
            if ((dirtyFlags & 0x18000080000L) != 0) {
                ObservableField<java.lang.Integer> viewModelTopTitleBg = null;
                if (viewModel != null) {
                    viewModelTopTitleBg = viewModel.topTitleBg;
                }
                updateRegistration(19, viewModelTopTitleBg);

                // topTitleBg unboxes to 0 when null and is handed to ImgaeViewBinding.loadResPic
                // for ivCoverTop.
                topTitleBgRes = ViewDataBinding.safeUnbox(viewModelTopTitleBg != null ? viewModelTopTitleBg.get() : null);
            }
            else {
                topTitleBgRes = 0;
            }
            if ((dirtyFlags & 0x18000100000L) != 0) {
                ObservableField<java.lang.Integer> viewModelMembersCardRewBg = null;
                if (viewModel != null) {
                    viewModelMembersCardRewBg = viewModel.membersCardRewBg;
                }
                updateRegistration(20, viewModelMembersCardRewBg);

                membersCardRewBgRes = ViewDataBinding.safeUnbox(viewModelMembersCardRewBg != null ? viewModelMembersCardRewBg.get() : null);
            }
            else {
                membersCardRewBgRes = 0;
            }
            if ((dirtyFlags & 0x18000200000L) != 0) {
                ObservableField<java.lang.String> viewModelInvalidDate = null;
                if (viewModel != null) {
                    viewModelInvalidDate = viewModel.invalidDate;
                }
                updateRegistration(21, viewModelInvalidDate);

                viewModelInvalidDateGet = viewModelInvalidDate != null ? viewModelInvalidDate.get() : null;
            }
            else {
                viewModelInvalidDateGet = null;
            }
            if ((dirtyFlags & 0x18000400000L) != 0) {
                ObservableField<java.lang.String> viewModelRenewMembersTitle = null;
                if (viewModel != null) {
                    viewModelRenewMembersTitle = viewModel.renewMembersTitle;
                }
                updateRegistration(22, viewModelRenewMembersTitle);

                viewModelRenewMembersTitleGet = viewModelRenewMembersTitle != null ? viewModelRenewMembersTitle.get() : null;
            }
            else {
                viewModelRenewMembersTitleGet = null;
            }
            if ((dirtyFlags & 0x18000800000L) != 0) {
                ObservableField<java.lang.Integer> viewModelMembersBoundsBg2 = null;
                if (viewModel != null) {
                    viewModelMembersBoundsBg2 = viewModel.membersBoundsBg2;
                }
                updateRegistration(23, viewModelMembersBoundsBg2);

                // membersBoundsBg2 unboxes to 0 when null and becomes membersBoundsLayout2's
                // background resource.
                membersBoundsBg2Res = ViewDataBinding.safeUnbox(viewModelMembersBoundsBg2 != null ? viewModelMembersBoundsBg2.get() : null);
            }
            else {
                membersBoundsBg2Res = 0;
            }
            if ((dirtyFlags & 0x18001000000L) != 0) {
                ObservableField<java.lang.String> viewModelInviteRewardPriceRecord = null;
                if (viewModel != null) {
                    viewModelInviteRewardPriceRecord = viewModel.inviteRewardPriceRecord;
                }
                updateRegistration(24, viewModelInviteRewardPriceRecord);

                viewModelInviteRewardPriceRecordGet = viewModelInviteRewardPriceRecord != null ? viewModelInviteRewardPriceRecord.get() : null;
            }
            else {
                viewModelInviteRewardPriceRecordGet = null;
            }
            // Same scheme as hasInvite: mask 0x18102000000 joins hasInviteRecord (0x2000000) with
            // hasGiftRecord (0x100000000), so the value is known whenever inviteRecordLayout must
            // be recomputed.
            if ((dirtyFlags & 0x18102000000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasInviteRecord = null;
                if (viewModel != null) {
                    viewModelHasInviteRecord = viewModel.hasInviteRecord;
                }
                updateRegistration(25, viewModelHasInviteRecord);

                hasInviteRecordValue = ViewDataBinding.safeUnbox(viewModelHasInviteRecord != null ? viewModelHasInviteRecord.get() : null);

                if ((dirtyFlags & 0x18002000000L) != 0) {
                    if (hasInviteRecordValue) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // A false hasInviteRecord sets bit 0x20 in the second local word, which later
                // causes hasGiftRecord to be read.
                if ((dirtyFlags & 0x18102000000L) != 0) {
                    if (hasInviteRecordValue) {
                        dirtyFlags_1 |= 0x40L;
                    }
                    else {
                        dirtyFlags_1 |= 0x20L;
                    }
                }
                // inviteRecordContainer is INVISIBLE for a false hasInviteRecord; the VISIBLE from
                // the else branch is applied only when hasInviteRecord's own bits are marked,
                // because the write checks 0x18002000000.
                if ((dirtyFlags & 0x18002000000L) != 0 && !hasInviteRecordValue) {
                    inviteRecordContainerVisibility = View.INVISIBLE;
                }
                else {
                    inviteRecordContainerVisibility = View.VISIBLE;
                }
            }
            else {
                hasInviteRecordValue = false;
                inviteRecordContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x18004000000L) != 0) {
                ObservableField<java.lang.Integer> viewModelMembersCardBg = null;
                if (viewModel != null) {
                    viewModelMembersCardBg = viewModel.membersCardBg;
                }
                updateRegistration(26, viewModelMembersCardBg);

                // membersCardBg unboxes to 0 when null and becomes membersCardLayout's background
                // resource.
                membersCardBgRes = ViewDataBinding.safeUnbox(viewModelMembersCardBg != null ? viewModelMembersCardBg.get() : null);
            }
            else {
                membersCardBgRes = 0;
            }
            if ((dirtyFlags & 0x18008000000L) != 0) {
                ObservableField<java.lang.String> viewModelGiftLeftTitle = null;
                if (viewModel != null) {
                    viewModelGiftLeftTitle = viewModel.giftLeftTitle;
                }
                updateRegistration(27, viewModelGiftLeftTitle);

                viewModelGiftLeftTitleGet = viewModelGiftLeftTitle != null ? viewModelGiftLeftTitle.get() : null;
            }
            else {
                viewModelGiftLeftTitleGet = null;
            }
            if ((dirtyFlags & 0x18010000000L) != 0) {
                ObservableField<java.lang.Integer> viewModelTopBg = null;
                if (viewModel != null) {
                    viewModelTopBg = viewModel.topBg;
                }
                updateRegistration(28, viewModelTopBg);

                // topBg unboxes to 0 when null and becomes topBgImage's background resource.
                topBgRes = ViewDataBinding.safeUnbox(viewModelTopBg != null ? viewModelTopBg.get() : null);
            }
            else {
                topBgRes = 0;
            }
            if ((dirtyFlags & 0x18020000000L) != 0) {
                ObservableField<java.lang.String> viewModelChecking = null;
                if (viewModel != null) {
                    viewModelChecking = viewModel.checking;
                }
                updateRegistration(29, viewModelChecking);

                viewModelCheckingGet = viewModelChecking != null ? viewModelChecking.get() : null;
            }
            else {
                viewModelCheckingGet = null;
            }
            if ((dirtyFlags & 0x18040000000L) != 0) {
                ObservableField<java.lang.String> viewModelInviteRewardPrice = null;
                if (viewModel != null) {
                    viewModelInviteRewardPrice = viewModel.inviteRewardPrice;
                }
                updateRegistration(30, viewModelInviteRewardPrice);

                viewModelInviteRewardPriceGet = viewModelInviteRewardPrice != null ? viewModelInviteRewardPrice.get() : null;
            }
            else {
                viewModelInviteRewardPriceGet = null;
            }
            if ((dirtyFlags & 0x18080000000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelCanRenew = null;
                if (viewModel != null) {
                    viewModelCanRenew = viewModel.canRenew;
                }
                updateRegistration(31, viewModelCanRenew);

                boolean canRenewValue = ViewDataBinding.safeUnbox(viewModelCanRenew != null ? viewModelCanRenew.get() : null);

                if (canRenewValue) {
                    dirtyFlags_1 |= 0x4000L;
                }
                else {
                    dirtyFlags_1 |= 0x2000L;
                }
                // renewButton and renewTitleText share this value: VISIBLE when canRenew is true,
                // GONE otherwise.
                canRenewVisibility = canRenewValue ? View.VISIBLE : View.GONE;
            }
            else {
                canRenewVisibility = 0;
            }
            // hasGiftRecord keeps its field and value in method-scope locals so the later read
            // triggered by a false hasInviteRecord can fall back on them.
            if ((dirtyFlags & 0x18100000000L) != 0) {
                if (viewModel != null) {
                    viewModelHasGiftRecord = viewModel.hasGiftRecord;
                }
                else {
                    viewModelHasGiftRecord = null;
                }
                updateRegistration(32, viewModelHasGiftRecord);

                viewModelHasGiftRecordGet = viewModelHasGiftRecord != null ? viewModelHasGiftRecord.get() : null;
                hasGiftRecordValue = ViewDataBinding.safeUnbox(viewModelHasGiftRecordGet);

                if (hasGiftRecordValue) {
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlags_1 |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8000000000000L;
                    dirtyFlags_1 |= 0x80L;
                }

                // Mirrors the gift pair: with a record, hasGiftShadow VISIBLE and giftRecordLayout
                // GONE; without, hasGiftShadow GONE and giftRecordLayout INVISIBLE.
                giftRecordShadowVisibility = hasGiftRecordValue ? View.VISIBLE : View.GONE;
                giftRecordLayoutVisibility = hasGiftRecordValue ? View.GONE : View.INVISIBLE;
            }
            else {
                viewModelHasGiftRecordGet = null;
                viewModelHasGiftRecord = null;
                giftRecordShadowVisibility = 0;
                giftRecordLayoutVisibility = 0;
                hasGiftRecordValue = false;
            }
            if ((dirtyFlags & 0x18200000000L) != 0) {
                ObservableField<java.lang.String> viewModelCanCash = null;
                if (viewModel != null) {
                    viewModelCanCash = viewModel.canCash;
                }
                updateRegistration(33, viewModelCanCash);

                viewModelCanCashGet = viewModelCanCash != null ? viewModelCanCash.get() : null;
            }
            else {
                viewModelCanCashGet = null;
            }
            if ((dirtyFlags & 0x18400000000L) != 0) {
                ObservableField<java.lang.Integer> viewModelMembersBoundLineBg1 = null;
                if (viewModel != null) {
                    viewModelMembersBoundLineBg1 = viewModel.membersBoundLineBg1;
                }
                updateRegistration(34, viewModelMembersBoundLineBg1);

                // membersBoundLineBg1 unboxes to 0 when null and goes to
                // ImgaeViewBinding.loadGifPic for boundLineGif.
                membersBoundLineBg1Res = ViewDataBinding.safeUnbox(viewModelMembersBoundLineBg1 != null ? viewModelMembersBoundLineBg1.get() : null);
            }
            else {
                membersBoundLineBg1Res = 0;
            }
            if ((dirtyFlags & 0x18800000000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelGoldPage = null;
                if (viewModel != null) {
                    viewModelGoldPage = viewModel.goldPage;
                }
                updateRegistration(35, viewModelGoldPage);

                boolean goldPageValue = ViewDataBinding.safeUnbox(viewModelGoldPage != null ? viewModelGoldPage.get() : null);

                if (goldPageValue) {
                    dirtyFlags |= 0x400000000000000L;
                    dirtyFlags |= 0x4000000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlags |= 0x2000000000000000L;
                }

                // goldPage true shows the seven gold-page views and removes tvInvildDate; false,
                // null or no model does the opposite.
                goldPageVisibility = goldPageValue ? View.VISIBLE : View.GONE;
                invalidDateVisibility = goldPageValue ? View.GONE : View.VISIBLE;
            }
            else {
                invalidDateVisibility = 0;
                goldPageVisibility = 0;
            }
            // Mask 0x19000000000 is bit 36 (avatar) plus the model and refresh bits; 0x1a000000000
            // and 0x1c000000000 below do the same for bits 37 and 38.
            if ((dirtyFlags & 0x19000000000L) != 0) {
                ObservableField<java.lang.String> viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.avatar;
                }
                updateRegistration(36, viewModelAvatar);

                viewModelAvatarGet = viewModelAvatar != null ? viewModelAvatar.get() : null;
            }
            else {
                viewModelAvatarGet = null;
            }
            if ((dirtyFlags & 0x1a000000000L) != 0) {
                ObservableField<java.lang.String> viewModelYeastedayAdd = null;
                if (viewModel != null) {
                    viewModelYeastedayAdd = viewModel.yeastedayAdd;
                }
                updateRegistration(37, viewModelYeastedayAdd);

                // yeastedayAdd is passed on as a String that may be null, for
                // TextViewBinding.runText on yesterdayAddText.
                viewModelYeastedayAddGet = viewModelYeastedayAdd != null ? viewModelYeastedayAdd.get() : null;
            }
            else {
                viewModelYeastedayAddGet = null;
            }
            if ((dirtyFlags & 0x1c000000000L) != 0) {
                ObservableField<java.lang.String> viewModelNickName = null;
                if (viewModel != null) {
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(38, viewModelNickName);

                // nickName becomes membersTipText9's text; null is passed through to setText.
                viewModelNickNameGet = viewModelNickName != null ? viewModelNickName.get() : null;
            }
            else {
                viewModelNickNameGet = null;
            }
        }
        else {
            // No bit from 0 to 40 is set; every local takes its default, and the guarded writes
            // below do not apply any of them.
            viewModelMembersCouponPriceGet = null;
            viewModelYeastedayAddGet = null;
            viewModelHasGiftGet = null;
            viewModelHasGift = null;
            viewModelMenuBinding = null;
            viewModelMenuList = null;
            viewModelWaitFunctionBinding = null;
            viewModelWaitFunctionList = null;
            viewModelHasGiftRecordGet = null;
            viewModelHasGiftRecord = null;
            viewModelBoundsTotalGet = null;
            viewModelCheckingGet = null;
            viewModelCanCashGet = null;
            viewModelToBounds = null;
            viewModelToAgrment = null;
            viewModelToUpgrade = null;
            viewModelToRenew = null;
            viewModelPartner = null;
            viewModelGiftPriceRecordGet = null;
            viewModelGiftLeftTitleRecordGet = null;
            viewModelAvatarGet = null;
            viewModelInviteRewardPriceRecordGet = null;
            viewModelGiftPriceGet = null;
            viewModelGiftLeftTitleGet = null;
            viewModelInviteRewardPriceGet = null;
            viewModelRenewMembersTitleGet = null;
            viewModelNickNameGet = null;
            viewModelInvalidDateGet = null;
            viewModelMembersTypeNameGet = null;
            topTitleBgRes = 0;
            couponVisibility = 0;
            couponRecordVisibility = 0;
            cardTextColor = 0;
            membersVisibility = 0;
            cardMoneyTextColor = 0;
            notMembersVisibility = 0;
            membersBoundsBg1Res = 0;
            membersBoundLineBg1Res = 0;
            membersBoundsBg2Res = 0;
            hasGiftValue = false;
            hasInviteValue = false;
            hasInviteRecordValue = false;
            hasGiftRecordValue = false;
            topBgRes = 0;
            noBoundsVisibility = 0;
            giftRecordShadowVisibility = 0;
            giftRecordLayoutVisibility = 0;
            inviteRecordContainerVisibility = 0;
            goldPageVisibility = 0;
            invalidDateVisibility = 0;
            giftShadowVisibility = 0;
            giftLayoutVisibility = 0;
            inviteRewardVisibility = 0;
            membersCardBgRes = 0;
            canRenewVisibility = 0;
            partnerVisibility = 0;
            membersCardRewBgRes = 0;
            membersCardRewTextColor = 0;
        }

        // hasGift / hasGiftRecord are read again only when hasInvite / hasInviteRecord are false
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // When only hasInvite changed, the hasGift block above was skipped, so the field is
            // fetched here and id 2 registered again so later hasGift changes still wake this
            // binding.
            if (viewModel != null) {
                viewModelHasGift = viewModel.hasGift;
            }
            updateRegistration(2, viewModelHasGift);

            // When the field is null this falls back on viewModelHasGiftGet, which is also null in
            // every such case, so safeUnbox yields false.
            hasGiftValue = ViewDataBinding.safeUnbox(viewModelHasGift != null ? viewModelHasGift.get() : viewModelHasGiftGet);

            // The gift branch bits are recorded again only when hasGift's own mask is marked.
            if ((dirtyFlags & 0x18000000004L) != 0) {
                if (hasGiftValue) {
                    dirtyFlags |= 0x1000000000000000L;
                    dirtyFlags_1 |= 0x4L;
                }
                else {
                    dirtyFlags |= 0x800000000000000L;
                    dirtyFlags_1 |= 0x2L;
                }
            }
        }
        // Second-word bit 0x20 means hasInviteRecord was false, so hasGiftRecord decides
        // inviteRecordLayout; this read fetches it and registers id 32 again.
        if ((dirtyFlags_1 & 0x20L) != 0) {
            if (viewModel != null) {
                viewModelHasGiftRecord = viewModel.hasGiftRecord;
            }
            updateRegistration(32, viewModelHasGiftRecord);

            // A null field falls back on viewModelHasGiftRecordGet, which is also null whenever
            // the field is null, so safeUnbox yields false.
            hasGiftRecordValue = ViewDataBinding.safeUnbox(viewModelHasGiftRecord != null ? viewModelHasGiftRecord.get() : viewModelHasGiftRecordGet);

            if ((dirtyFlags & 0x18100000000L) != 0) {
                if (hasGiftRecordValue) {
                    dirtyFlags |= 0x10000000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        }

        // inviteLayout is VISIBLE when hasInvite or hasGift is true, else GONE. Example: hasInvite
        // false and hasGift true gives VISIBLE; both false gives GONE. hasGiftValue is overwritten
        // with true when hasInvite is true, but giftShadow and giftLayout already took their
        // values earlier.
        int inviteLayoutVisibility;
        if ((dirtyFlags & 0x18000020004L) != 0) {
            // hasInvite ? true : hasGift
            if (hasInviteValue) {
                hasGiftValue = true;
            }
            if (hasGiftValue) {
                dirtyFlags |= 0x1000000000000L;
            }
            else {
                dirtyFlags |= 0x800000000000L;
            }
            inviteLayoutVisibility = hasGiftValue ? View.VISIBLE : View.GONE;
        }
        else {
            inviteLayoutVisibility = 0;
        }
        // Same rule for the record row: inviteRecordLayout is VISIBLE if hasInviteRecord or
        // hasGiftRecord is true, GONE when both are false.
        int inviteRecordLayoutVisibility;
        if ((dirtyFlags & 0x18102000000L) != 0) {
            // hasInviteRecord ? true : hasGiftRecord
            inviteRecordLayoutVisibility = (hasInviteRecordValue ? true : hasGiftRecordValue) ? View.VISIBLE : View.GONE;
        }
        else {
            inviteRecordLayoutVisibility = 0;
        }

        // Each write checks the same mask its value was computed under, so a view changes only
        // when one of its inputs, the model or a full refresh is marked.
        if ((dirtyFlags & 0x18000001000L) != 0) {
            this.couponView.setVisibility(couponVisibility);
            this.couponView2.setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0x18000000020L) != 0) {
            this.couponViewRecord.setVisibility(couponRecordVisibility);
            this.couponViewRecord2.setVisibility(couponRecordVisibility);
        }
        // indicatorView and viewPager share the non-member value, so they appear and disappear
        // together, opposite to membersCardLayout.
        if ((dirtyFlags & 0x18000000001L) != 0) {
            this.indicatorView.setVisibility(notMembersVisibility);
            this.membersCardLayout.setVisibility(membersVisibility);
            this.viewPager.setVisibility(notMembersVisibility);
        }
        if ((dirtyFlags & 0x18000080000L) != 0) {
            // ivCoverTop takes its resource through loadResPic, while topBgImage and the bounds
            // layouts use loadBackgroundRes further down.
            ImgaeViewBinding.loadResPic(this.ivCoverTop, topTitleBgRes);
        }
        if ((dirtyFlags & 0x18000000040L) != 0) {
            // One cardTextBg value recolors five views, tvInvildDate included, whatever their
            // visibility.
            TextViewBinding.setTextColor(this.memberCardText1, cardTextColor);
            TextViewBinding.setTextColor(this.membersTipText7, cardTextColor);
            TextViewBinding.setTextColor(this.membersTipText8, cardTextColor);
            TextViewBinding.setTextColor(this.membersTipText9, cardTextColor);
            TextViewBinding.setTextColor(this.tvInvildDate, cardTextColor);
        }
        if ((dirtyFlags & 0x18000000002L) != 0) {
            TextViewBinding.setTextColor(this.couponPriceText, cardMoneyTextColor);
        }
        // couponPriceText's color and text come from separate fields and checks, so either can
        // change alone.
        if ((dirtyFlags & 0x18000040000L) != 0) {
            TextViewBindingAdapter.setText(this.couponPriceText, viewModelMembersCouponPriceGet);
        }
        if ((dirtyFlags & 0x18000000200L) != 0) {
            // membersBoundsLayout1 and membersBoundsLayout2 get their backgrounds from two
            // separate fields, bits 0x200 and 0x800000.
            ViewStateBinding.loadBackgroundRes(this.membersBoundsLayout1, membersBoundsBg1Res);
        }
        if ((dirtyFlags & 0x1a000000000L) != 0) {
            // The four number views all go through TextViewBinding.runText, each under its own
            // field bit.
            TextViewBinding.runText(this.yesterdayAddText, viewModelYeastedayAddGet);
        }
        if ((dirtyFlags & 0x18400000000L) != 0) {
            ImgaeViewBinding.loadGifPic(this.boundLineGif, membersBoundLineBg1Res);
        }
        if ((dirtyFlags & 0x18000800000L) != 0) {
            ViewStateBinding.loadBackgroundRes(this.membersBoundsLayout2, membersBoundsBg2Res);
        }
        if ((dirtyFlags & 0x18000000080L) != 0) {
            TextViewBinding.runText(this.boundsTotalText, viewModelBoundsTotalGet);
        }
        if ((dirtyFlags & 0x18010000000L) != 0) {
            ViewStateBinding.loadBackgroundRes(this.topBgImage, topBgRes);
        }
        if ((dirtyFlags & 0x18020000000L) != 0) {
            TextViewBinding.runText(this.checkingText, viewModelCheckingGet);
        }
        if ((dirtyFlags & 0x18200000000L) != 0) {
            TextViewBinding.runText(this.canCashText, viewModelCanCashGet);
        }
        // Commands are attached on model or refresh bits only. upgradeLayout and upgradeButton
        // share toUpgrade, and renewButton and renewTitleText share toRenew.
        if ((dirtyFlags & 0x18000000000L) != 0) {
            ViewAdapter.onClickCommand(this.boundsButton, viewModelToBounds, false);
            ViewAdapter.onClickCommand(this.agreementButton, viewModelToAgrment, false);
            ViewAdapter.onClickCommand(this.upgradeLayout, viewModelToUpgrade, false);
            ViewAdapter.onClickCommand(this.renewButton, viewModelToRenew, false);
            ViewAdapter.onClickCommand(this.upgradeButton, viewModelToUpgrade, false);
            ViewAdapter.onClickCommand(this.partnerButton, viewModelPartner, false);
            ViewAdapter.onClickCommand(this.renewTitleText, viewModelToRenew, false);
        }
        // Only the full-refresh bit 0x10000000000 reaches here, not a new model, so layout
        // managers and dividers are set once per invalidateAll rather than on each model swap.
        // Both grids use four columns.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            RecyclerViewBinding.setVerticalDivider(this.menuRecycler, 1);
            this.menuRecycler.setLayoutManager(LayoutManagers.grid(4));
            RecyclerViewBinding.setVerticalDivider(this.waitFunctionRecycler, 1);
            this.waitFunctionRecycler.setLayoutManager(LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x18000000400L) != 0) {
            // Passing null for the adapter, item ids, view holder factory and diff config leaves
            // their choice to BindingRecyclerViewAdapters.setAdapter; only the item binding and
            // the list come from the model.
            BindingRecyclerViewAdapters.setAdapter(this.menuRecycler, viewModelMenuBinding, viewModelMenuList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x18000002000L) != 0) {
            this.noBoundsText.setVisibility(noBoundsVisibility);
        }
        // Uses the combined value from above, written under the joint hasInviteRecord and
        // hasGiftRecord mask.
        if ((dirtyFlags & 0x18102000000L) != 0) {
            this.inviteRecordLayout.setVisibility(inviteRecordLayoutVisibility);
        }
        if ((dirtyFlags & 0x18100000000L) != 0) {
            this.hasGiftShadow.setVisibility(giftRecordShadowVisibility);
            this.giftRecordLayout.setVisibility(giftRecordLayoutVisibility);
        }
        if ((dirtyFlags & 0x18000000100L) != 0) {
            TextViewBindingAdapter.setText(this.giftPriceRecordText, viewModelGiftPriceRecordGet);
        }
        if ((dirtyFlags & 0x18000000800L) != 0) {
            TextViewBindingAdapter.setText(this.giftLeftTitleRecordText, viewModelGiftLeftTitleRecordGet);
        }
        if ((dirtyFlags & 0x18002000000L) != 0) {
            this.inviteRecordContainer.setVisibility(inviteRecordContainerVisibility);
        }
        if ((dirtyFlags & 0x19000000000L) != 0) {
            // avatarImage receives the avatar string, possibly null, through
            // ImgaeViewBinding.loadAvatar.
            ImgaeViewBinding.loadAvatar(this.avatarImage, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x18001000000L) != 0) {
            TextViewBindingAdapter.setText(this.inviteRewardRecordText, viewModelInviteRewardPriceRecordGet);
        }
        // Seven views follow goldPage directly and tvInvildDate inversely, all under the goldPage
        // mask.
        if ((dirtyFlags & 0x18800000000L) != 0) {
            this.goldTitleText.setVisibility(goldPageVisibility);
            this.upgradeLayout.setVisibility(goldPageVisibility);
            this.goldSubtitleText.setVisibility(goldPageVisibility);
            this.waitFunctionRecycler.setVisibility(goldPageVisibility);
            this.goldTipText.setVisibility(goldPageVisibility);
            this.goldLayout.setVisibility(goldPageVisibility);
            this.upgradeButton.setVisibility(goldPageVisibility);
            this.tvInvildDate.setVisibility(invalidDateVisibility);
        }
        if ((dirtyFlags & 0x18000000008L) != 0) {
            // Same adapter setup as menuRecycler, fed from waitFunctionList and
            // waitFunctionBinding.
            BindingRecyclerViewAdapters.setAdapter(this.waitFunctionRecycler, viewModelWaitFunctionBinding, viewModelWaitFunctionList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x18000020004L) != 0) {
            // Written under the joint hasInvite and hasGift mask, so a change in either field
            // updates inviteLayout.
            this.inviteLayout.setVisibility(inviteLayoutVisibility);
        }
        if ((dirtyFlags & 0x18000000004L) != 0) {
            this.giftShadow.setVisibility(giftShadowVisibility);
            this.giftLayout.setVisibility(giftLayoutVisibility);
        }
        if ((dirtyFlags & 0x18000010000L) != 0) {
            // giftPriceText and giftPriceRecordText take two separate SpannableString fields.
            TextViewBindingAdapter.setText(this.giftPriceText, viewModelGiftPriceGet);
        }
        if ((dirtyFlags & 0x18008000000L) != 0) {
            TextViewBindingAdapter.setText(this.giftLeftTitleText, viewModelGiftLeftTitleGet);
        }
        if ((dirtyFlags & 0x18000020000L) != 0) {
            // Written only under hasInvite's own mask, so a hasGift-only change leaves
            // inviteRewardLayout as it was.
            this.inviteRewardLayout.setVisibility(inviteRewardVisibility);
        }
        if ((dirtyFlags & 0x18040000000L) != 0) {
            TextViewBindingAdapter.setText(this.inviteRewardPriceText, viewModelInviteRewardPriceGet);
        }
        if ((dirtyFlags & 0x18004000000L) != 0) {
            ViewStateBinding.loadBackgroundRes(this.membersCardLayout, membersCardBgRes);
        }
        if ((dirtyFlags & 0x18000400000L) != 0) {
            TextViewBindingAdapter.setText(this.renewButton, viewModelRenewMembersTitleGet);
        }
        if ((dirtyFlags & 0x18080000000L) != 0) {
            // renewButton and renewTitleText share the canRenew value and so appear and disappear
            // together.
            this.renewButton.setVisibility(canRenewVisibility);
            this.renewTitleText.setVisibility(canRenewVisibility);
        }
        if ((dirtyFlags & 0x18000000010L) != 0) {
            this.partnerButton.setVisibility(partnerVisibility);
        }
        if ((dirtyFlags & 0x18000100000L) != 0) {
            // renewTitleText gets background, text color, visibility and click command from four
            // separate checks, so each input updates it independently.
            ViewStateBinding.loadBackgroundRes(this.renewTitleText, membersCardRewBgRes);
        }
        if ((dirtyFlags & 0x18000008000L) != 0) {
            TextViewBinding.setTextColor(this.renewTitleText, membersCardRewTextColor);
        }
        // membersTipText9 shows nickName as its text while its color follows cardTextBg.
        if ((dirtyFlags & 0x1c000000000L) != 0) {
            TextViewBindingAdapter.setText(this.membersTipText9, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x18000200000L) != 0) {
            // tvInvildDate's text comes from invalidDate, its visibility from goldPage and its
            // color from cardTextBg.
            TextViewBindingAdapter.setText(this.tvInvildDate, viewModelInvalidDateGet);
        }
        if ((dirtyFlags & 0x18000004000L) != 0) {
            // tvMemberType's text comes from membersTypeName and is changed only here.
            TextViewBindingAdapter.setText(this.tvMemberType, viewModelMembersTypeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but the constructor's invalidateAll replaces them with
     * bit 40 alone in the first word and zero in the second before any pass runs.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
