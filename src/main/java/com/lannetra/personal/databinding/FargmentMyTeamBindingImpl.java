/*
 * Concrete binding for fargment_my_team that copies PartnerProfileMyTeamViewModel state into the
 * layout's views. setViewModel and the onChange handlers only set bits in mDirtyFlags under the
 * binding's lock and then ask for a rebind. executeBindings later takes and clears those bits,
 * rereads just the model fields whose bits are set, re-registers listeners on their observables,
 * and pushes text, visibility, status and list adapters into the views. Bits 0–7 stand for the
 * eight observable fields, bit 8 for the model itself and bit 9 for a full invalidate. Each view
 * update is guarded by its field's bit plus bits 8 and 9.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.PartnerProfileMyTeamViewModel;

public class FargmentMyTeamBindingImpl extends FargmentMyTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots after the tagged ones:
        // ll_plat at 13 and ll_gold at 14, so mapBindings needs an array of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_plat, 13);
        sViewsWithIds.put(R.id.ll_gold, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.classic.common.MultipleStatusView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final com.lihang.ShadowLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FargmentMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 15-entry array: slots 0–12 come from
        // the views' binding tags, and 13–14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FargmentMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching the eight cases in onFieldChange;
        // array slot 4 is statusView, handed to the base class rather than kept here.
        super(bindingComponent, root, 8
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[13]
            , (com.classic.common.MultipleStatusView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each mapped
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.classic.common.MultipleStatusView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Starts with a full invalidate so the first executeBindings sets the layout managers and
        // reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x200 is bit 9 alone, and every guard in executeBindings
                // includes 0x200, so this one bit makes every block run; it alone also gates the
                // layout manager setup.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet taken and
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PartnerProfileMyTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PartnerProfileMyTeamViewModel ViewModel) {
        // The field is written before the flag; executeBindings reads mViewModel only after taking
        // the flags, so it sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every guard mask except the lone 0x200, so a new model, or null, rereads
            // every field and re-registers every listener but leaves the layout managers alone.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each cast matches the type registered there. Returning true makes the base class
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMembersOrdersList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelGoldMembersNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMemberLoadStatus((androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums>) object, fieldId);
            case 3 :
                return onChangeViewModelPlatMembersNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentTotalIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelShowProfile((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMembersOrdersList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel> ViewModelMembersOrdersList, int fieldId) {
        // Only a whole-object change (BR._all) is handled: that is the id an ObservableField
        // reports on set, and the id the binding forwards for list changes. The handlers for slots
        // 1–7 below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoldMembersNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldMembersNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberLoadStatus(androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums> ViewModelMemberLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlatMembersNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPlatMembersNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTotalIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTotalIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProfile(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums> ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel> viewModelMembersOrdersList = null;
        java.lang.String viewModelGoldMembersNumberGet = null;
        com.robot.baselibs.configs.MultipleStatusEnums viewModelMemberLoadStatusGet = null;
        java.lang.String viewModelPlatMembersNumberGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel> viewModelMembersOrdersBinding = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTotalIncome = null;
        java.lang.String viewModelCurrentTotalIncomeGet = null;
        androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums> viewModelLoadStatus = null;
        com.robot.baselibs.configs.MultipleStatusEnums viewModelLoadStatusGet = null;
        int viewModelMembersOrdersListViewVISIBLEViewGONE = 0;
        // Read once into a local, so every read below uses the same model even if setViewModel
        // runs meanwhile.
        com.lannetra.personal.vm.PartnerProfileMyTeamViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums> viewModelMemberLoadStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldMembersNumber = null;
        int viewModelMembersOrdersListViewGONEViewVISIBLE = 0;
        boolean viewModelLoadStatusEmpty = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackAndroidViewViewOnClickListenerCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProfile = null;
        java.lang.Boolean viewModelShowProfileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlatMembersNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProfileGet = false;
        int viewModelLoadStatusViewGONE = 0;

        // 0x3ff covers bits 0–9, so reading and registration run only when some tracked input
        // changed.
        if (((dirtyFlags & 0x3ffL) != 0)) {


            // Worked mask: 0x301 is bit 0 (the orders list) plus bit 8 (the model) plus bit 9
            // (invalidate). A change to goldMembersNumber sets only 0x2, so it skips this block
            // and leaves the orders adapter untouched.
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.membersOrdersList
                        viewModelMembersOrdersList = viewModel.membersOrdersList;
                        // read viewModel.membersOrdersBinding
                        viewModelMembersOrdersBinding = viewModel.membersOrdersBinding;
                    }
                    // Listens on the current list in slot 0, replacing any earlier one; with a
                    // null model the local stays null and the slot is left without a listener.
                    updateRegistration(0, viewModelMembersOrdersList);
            }
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.goldMembersNumber
                        viewModelGoldMembersNumber = viewModel.goldMembersNumber;
                    }
                    // Registered before .get(), so a later set on goldMembersNumber reaches
                    // onChangeViewModelGoldMembersNumber.
                    updateRegistration(1, viewModelGoldMembersNumber);


                    // A null model or field leaves the text null rather than throwing.
                    if (viewModelGoldMembersNumber != null) {
                        // read viewModel.goldMembersNumber.get()
                        viewModelGoldMembersNumberGet = viewModelGoldMembersNumber.get();
                    }
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.memberLoadStatus
                        viewModelMemberLoadStatus = viewModel.memberLoadStatus;
                    }
                    // Slot 2 feeds statusView, which is separate from loadStatus in slot 7, which
                    // feeds mboundView11.
                    updateRegistration(2, viewModelMemberLoadStatus);


                    if (viewModelMemberLoadStatus != null) {
                        // read viewModel.memberLoadStatus.get()
                        viewModelMemberLoadStatusGet = viewModelMemberLoadStatus.get();
                    }
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.platMembersNumber
                        viewModelPlatMembersNumber = viewModel.platMembersNumber;
                    }
                    updateRegistration(3, viewModelPlatMembersNumber);


                    if (viewModelPlatMembersNumber != null) {
                        // read viewModel.platMembersNumber.get()
                        viewModelPlatMembersNumberGet = viewModelPlatMembersNumber.get();
                    }
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // The list is observed for changes, but itemBinding is reread only when this
                    // block runs.
                    updateRegistration(5, viewModelObservableList);
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.currentTotalIncome
                        viewModelCurrentTotalIncome = viewModel.currentTotalIncome;
                    }
                    updateRegistration(4, viewModelCurrentTotalIncome);


                    if (viewModelCurrentTotalIncome != null) {
                        // read viewModel.currentTotalIncome.get()
                        viewModelCurrentTotalIncomeGet = viewModelCurrentTotalIncome.get();
                    }
            }
            // back is a plain field with no observable slot, so it is reread only when the model
            // is replaced or everything is invalidated.
            if (((dirtyFlags & 0x300L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.back
                        viewModelBackAndroidViewViewOnClickListenerCommand = viewModel.back;
                    }
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showProfile
                        viewModelShowProfile = viewModel.showProfile;
                    }
                    updateRegistration(6, viewModelShowProfile);


                    // A null Boolean becomes false through safeUnbox, so a missing showProfile
                    // hides mboundView1 and shows mboundView6.
                    if (viewModelShowProfile != null) {
                        // read viewModel.showProfile.get()
                        viewModelShowProfileGet = viewModelShowProfile.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProfile.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProfileGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProfileGet);
                // The bits above 9 mark which branch was taken in the local copy only; mDirtyFlags
                // is not touched. Example: showProfile true gives mboundView1 VISIBLE and
                // mboundView6 GONE, and false gives the reverse.
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProfileGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProfile.get()) ? View.GONE : View.VISIBLE
                    viewModelMembersOrdersListViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProfileGet) ? (View.GONE) : (View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProfile.get()) ? View.VISIBLE : View.GONE
                    viewModelMembersOrdersListViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProfileGet) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loadStatus
                        viewModelLoadStatus = viewModel.loadStatus;
                    }
                    updateRegistration(7, viewModelLoadStatus);


                    if (viewModelLoadStatus != null) {
                        // read viewModel.loadStatus.get()
                        viewModelLoadStatusGet = viewModelLoadStatus.get();
                    }


                    // read com.robot.baselibs.configs.MultipleStatusEnums.STATUS_EMPTY == viewModel.loadStatus.get()
                    viewModelLoadStatusEmpty = ((viewModelLoadStatusGet) == (com.robot.baselibs.configs.MultipleStatusEnums.STATUS_EMPTY));
                // The comparison is by reference against STATUS_EMPTY: a null status counts as not
                // empty, so mboundView9 and mboundView10 stay VISIBLE, and only STATUS_EMPTY hides
                // them.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelLoadStatusEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read com.robot.baselibs.configs.MultipleStatusEnums.STATUS_EMPTY == viewModel.loadStatus.get() ? View.GONE : View.VISIBLE
                    viewModelLoadStatusViewGONE = ((viewModelLoadStatusEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Views are written only after every read, each under the same mask that computed its
        // value, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView1.setVisibility(viewModelMembersOrdersListViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelMembersOrdersListViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView10.setVisibility(viewModelLoadStatusViewGONE);
            // mboundView11 receives the raw status even when it is null, while the two plain views
            // follow only the empty test.
            com.robot.baselibs.view.binding.MultipleStatusViewBinding.loadStatusView(this.mboundView11, viewModelLoadStatusGet);
            this.mboundView9.setVisibility(viewModelLoadStatusViewGONE);
        }
        // Bit 9 alone guards this, so layout managers are set on the first pass and after
        // invalidateAll, not when the model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView12.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
            this.mboundView5.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Rebinds mboundView12 to itemBinding and observableList, passing no custom adapter,
            // item ids, view holder factory or diff config.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewModelItemBinding, viewModelObservableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>)null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Wires the back command to mboundView2's clicks; a null command is passed through
            // when the model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelBackAndroidViewViewOnClickListenerCommand, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentTotalIncomeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // mboundView5 shows membersOrdersList using membersOrdersBinding, and is refreshed
            // only when bit 0, 8 or 9 is set.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelMembersOrdersBinding, viewModelMembersOrdersList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>)null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPlatMembersNumberGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGoldMembersNumberGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // statusView is the public field from the base class; it follows memberLoadStatus, not
            // loadStatus.
            com.robot.baselibs.view.binding.MultipleStatusViewBinding.loadStatusView(this.statusView, viewModelMemberLoadStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.membersOrdersList
        flag 1 (0x2L): viewModel.goldMembersNumber
        flag 2 (0x4L): viewModel.memberLoadStatus
        flag 3 (0x8L): viewModel.platMembersNumber
        flag 4 (0x10L): viewModel.currentTotalIncome
        flag 5 (0x20L): viewModel.observableList
        flag 6 (0x40L): viewModel.showProfile
        flag 7 (0x80L): viewModel.loadStatus
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProfile.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProfile.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProfile.get()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProfile.get()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): com.robot.baselibs.configs.MultipleStatusEnums.STATUS_EMPTY == viewModel.loadStatus.get() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): com.robot.baselibs.configs.MultipleStatusEnums.STATUS_EMPTY == viewModel.loadStatus.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
