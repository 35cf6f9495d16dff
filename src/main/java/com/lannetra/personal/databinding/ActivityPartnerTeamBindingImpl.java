/*
 * Concrete binding for the partner team screen: it maps the layout's views into an array, passes
 * them to the parent constructor, and then keeps the two invite tabs in step with the view model.
 * Changes arrive in two ways, a new model through setViewModel (bit 0x2) or a change to the
 * model's isMemberInvite field (bit 0x1). Each one ORs a bit into mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits in one locked
 * step, reads the model, and writes click commands, text colors and underline visibility;
 * invalidateAll sets bit 0x4 to force every write.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class ActivityPartnerTeamBindingImpl extends ActivityPartnerTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get slots 7 and 8; the views with expressions take
        // slots 0 to 6, which must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcj_title, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPartnerTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only isMemberInvite, under local id 0, is
        // watched.
        super(bindingComponent, root, 1
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags that located these views during mapping are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.rlMemberInvite.setTag(null);
        this.rlPartnerInvite.setTag(null);
        this.tvMemberInvite.setTag(null);
        this.tvPartnerInvite.setTag(null);
        this.vMemberInvite.setTag(null);
        this.vPartnerInvite.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, even though no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 replaces any pending bits and still passes
                // both masks tested in executeBindings (0x6 and 0x7), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is queued that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.PartnerProfileMyTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.PartnerProfileMyTeamViewModel ViewModel) {
        // The field is written before the flag is raised, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both mask 0x6 (click commands) and mask 0x7 (tabs), because a new
            // model brings both new commands and a new isMemberInvite field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the isMemberInvite field registered by updateRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelIsMemberInvite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMemberInvite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMemberInvite, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; any other fieldId returns false
        // and queues no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.PartnerProfileMyTeamViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMemberInvite = null;
        java.lang.Boolean viewModelIsMemberInviteGet = null;
        boolean safeUnboxViewModelIsMemberInviteGet = false;
        int tvPartnerInviteViewBindingAdapterVCOLOR9E3e = 0;
        int tvMemberInviteViewBindingAdapterVCOLOR3E9E = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickPartnerGetMClickPartner = null;
        int vMemberInviteViewVISIBLEViewGONE = 0;
        int vPartnerInviteViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickMembersGetMClickMembers = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Click commands depend only on the model itself, so a change to isMemberInvite alone
            // (bit 0x1) skips reading them again.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickPartner
                        clickPartnerGetMClickPartner = viewModel.clickPartner;
                        // read viewModel.clickMembers
                        clickMembersGetMClickMembers = viewModel.clickMembers;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMemberInvite
                        viewModelIsMemberInvite = viewModel.isMemberInvite;
                    }
                    // Re-registering moves the listener from the previously watched field to the
                    // current one, or removes it when the model or its field is null.
                    updateRegistration(0, viewModelIsMemberInvite);


                    if (viewModelIsMemberInvite != null) {
                        // read viewModel.isMemberInvite.get()
                        viewModelIsMemberInviteGet = viewModelIsMemberInvite.get();
                    }
                    // a null value counts as false
                    safeUnboxViewModelIsMemberInviteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMemberInviteGet);
                if((dirtyFlags & 0x7L) != 0) {
                    // Example: true gives member text color_3e, partner text color9E, member
                    // underline VISIBLE and partner underline GONE; false or null swaps all four.
                    if(safeUnboxViewModelIsMemberInviteGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isMemberInvite.get() ? @color/color9E : @color/color_3e
                    tvPartnerInviteViewBindingAdapterVCOLOR9E3e = getColorFromResource(this.tvPartnerInvite, ((safeUnboxViewModelIsMemberInviteGet) ? (R.color.color9E) : (R.color.color_3e)));
                    // read viewModel.isMemberInvite.get() ? @color/color_3e : @color/color9E
                    tvMemberInviteViewBindingAdapterVCOLOR3E9E = getColorFromResource(this.tvMemberInvite, ((safeUnboxViewModelIsMemberInviteGet) ? (R.color.color_3e) : (R.color.color9E)));

                // read viewModel.isMemberInvite.get() ? View.VISIBLE : View.GONE
                vMemberInviteViewVISIBLEViewGONE = ((safeUnboxViewModelIsMemberInviteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isMemberInvite.get() ? View.GONE : View.VISIBLE
                vPartnerInviteViewGONEViewVISIBLE = ((safeUnboxViewModelIsMemberInviteGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, both commands are null here and the containers are rebound
            // without a command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMemberInvite, clickMembersGetMClickMembers, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlPartnerInvite, clickPartnerGetMClickPartner, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every change under mask 0x7 rewrites both colors and both visibilities together, so
            // the two tabs always show opposite states.
            this.tvMemberInvite.setTextColor(tvMemberInviteViewBindingAdapterVCOLOR3E9E);
            this.tvPartnerInvite.setTextColor(tvPartnerInviteViewBindingAdapterVCOLOR9E3e);
            this.vMemberInvite.setVisibility(vMemberInviteViewVISIBLEViewGONE);
            this.vPartnerInvite.setVisibility(vPartnerInviteViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMemberInvite
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L) to flag 10 (0x400L): branches of viewModel.isMemberInvite.get()
    flag mapping end*/
}
