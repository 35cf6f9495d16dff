/*
 * Keeps one screen's views in step with a PartnerProfileMyTeamViewModel. setViewModel,
 * invalidateAll and changes on any registered observable set bits in mDirtyFlags and request a
 * rebind, and executeBindings later consumes those bits in two phases. The read phase fetches only
 * the view-model members whose bits are set and re-registers each observable under a slot, so
 * onFieldChange can map a later change back to its bit. The write phase pushes those values into
 * the views under the same masks. Bits 0x1 to 0x100 belong to slots 0 to 8, 0x200 to the
 * view-model variable and 0x400 to a full invalidation, and every mask tested contains 0x400.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

/**
 * Holds twelve captured views in fields plus the inherited statusView, thirteen in all, and one
 * dirty-flag word that is read and written under the binding's own lock.
 */
public class FragmentInviteMemberBindingImpl extends FragmentInviteMemberBinding {

    /**
     * Both stay null: the layout includes no other layouts and has no id-only lookup table, so
     * mapBindings fills bindings[] without either.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible when showProfile is true and GONE otherwise; mboundView6 always takes the opposite
     * state.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Hidden (GONE) together with mboundView9 when loadStatus is STATUS_EMPTY, and visible for any
     * other status, including null.
     */
    private final android.view.View mboundView10;
    /**
     * Reflects loadStatus, whereas the inherited statusView reflects memberLoadStatus.
     */
    private final com.classic.common.MultipleStatusView mboundView11;
    /**
     * Lists observableList with the view model's itemBinding.
     */
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    /**
     * Runs the view model's back command on click.
     */
    private final com.lihang.ShadowLayout mboundView2;
    /**
     * Shows currentTotalIncome as text.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Lists membersOrdersList with membersOrdersBinding.
     */
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows platMembersNumber, runs clickPlat on click and is selected only while isGold is false.
     */
    private final android.widget.TextView mboundView7;
    /**
     * Shows goldMembersNumber, runs clickGold on click and is selected only while isGold is true.
     */
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;

    public FragmentInviteMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 13-slot array of views, indices 0 to 12, which the private
        // constructor unpacks and casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInviteMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, 0 to 8, shared by updateRegistration and
        // onFieldChange; bindings[4] is handed to the base class and reached afterwards as
        // statusView.
        super(bindingComponent, root, 9
            , (com.classic.common.MultipleStatusView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view is held in a field, as the tag only served to locate
        // the view while mapping.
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
        // Associates root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Field initialisation has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x400 and schedules the first full bind, so a first pass runs even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since every mask tested in executeBindings contains
                // 0x400, e.g. 0x601 for the orders list and 0x640 for showProfile, so any bits
                // already set add nothing.
                mDirtyFlags = 0x400L;
        }
        // Schedules the pass that ends in executeBindings instead of touching views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x400 left by construction, so a new binding
            // reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.PartnerProfileMyTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lannetra.personal.vm.PartnerProfileMyTeamViewModel ViewModel) {
        // Stored before the bit is set so the rebind requested below reads this view model; a null
        // value makes the next pass read null everywhere and drop every registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 reruns every read block and every write except the layout-manager step, which
            // keys on 0x400 alone.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n
        // marks bit 1 << n, e.g. slot 5 (observableList) marks 0x20; unknown slots return false.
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
                return onChangeViewModelIsGold((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the eight handlers after it, only a whole-object notification (BR._all) sets the slot's
     * bit and returns true so a rebind follows; any other fieldId returns false and leaves the
     * flags alone.
     */
    private boolean onChangeViewModelMembersOrdersList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel> ViewModelMembersOrdersList, int fieldId) {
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
    private boolean onChangeViewModelIsGold(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums> ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0; a default reaches a view only when its read block ran
        // without a view model, because each write block tests the same mask as its read block.
        int viewModelShowProfileViewVISIBLEViewGONE = 0;
        int viewModelShowProfileViewGONEViewVISIBLE = 0;
        int viewModelLoadStatusGetStatusEMPTYViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickPlat = null;
        boolean viewModelIsGoldGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickGold = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel> viewModelObservableListItemBinding = null;
        com.lannetra.personal.vm.PartnerProfileMyTeamViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel> viewModelMembersOrdersList = null;
        java.lang.String viewModelGoldMembersNumberGet = null;
        com.robot.baselibs.configs.MultipleStatusEnums viewModelMemberLoadStatusGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel> viewModelMembersOrdersListItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldMembersNumber = null;
        androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums> viewModelMemberLoadStatus = null;
        java.lang.String viewModelPlatMembersNumberGet = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlatMembersNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGold = null;
        boolean viewModelIsGoldGetValue = false;
        java.lang.String viewModelCurrentTotalIncomeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTotalIncome = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProfile = null;
        androidx.databinding.ObservableField<com.robot.baselibs.configs.MultipleStatusEnums> viewModelLoadStatus = null;
        com.robot.baselibs.configs.MultipleStatusEnums viewModelLoadStatusGet = null;
        boolean viewModelLoadStatusGetStatusEMPTY = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBack = null;

        // 0x7ff spans all eleven state bits, 0x1 through 0x400, so the read phase is skipped only
        // when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Runs for a change in slot 0 (0x1), a new view model (0x200) or a full
                // invalidation (0x400); the read blocks below follow the same pattern with their
                // own bit.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.membersOrdersList
                        viewModelMembersOrdersList = viewModel.membersOrdersList;
                        // read viewModel.membersOrdersBinding
                        viewModelMembersOrdersListItemBinding = viewModel.membersOrdersBinding;
                    }
                    // Re-registers slot 0 on the current list; with no view model the list is null
                    // and the slot's old listener is removed, so a previous list no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelMembersOrdersList);

                }

                // Example: goldMembersNumber.set("12") marks only 0x2, so this is the only read
                // block to run and only the 0x602 write block later puts "12" into mboundView8.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goldMembersNumber
                            viewModelGoldMembersNumber = viewModel.goldMembersNumber;
                        }
                        updateRegistration(1, viewModelGoldMembersNumber);



                        if (viewModelGoldMembersNumber != null) {
                            // read viewModel.goldMembersNumber.get()
                            viewModelGoldMembersNumberGet = viewModelGoldMembersNumber.get();
                        }
                }

                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.memberLoadStatus
                            viewModelMemberLoadStatus = viewModel.memberLoadStatus;
                        }
                        updateRegistration(2, viewModelMemberLoadStatus);



                        if (viewModelMemberLoadStatus != null) {
                            // read viewModel.memberLoadStatus.get()
                            viewModelMemberLoadStatusGet = viewModelMemberLoadStatus.get();
                        }
                }

                if ((dirtyFlags & 0x608L) != 0) {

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

                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelObservableListItemBinding = viewModel.itemBinding;
                        }
                        updateRegistration(5, viewModelObservableList);
                }

                if ((dirtyFlags & 0x610L) != 0) {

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
                // Commands are plain fields with no registration, so they are re-read only when
                // the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.back
                            viewModelBack = viewModel.back;
                            // read viewModel.clickGold
                            viewModelClickGold = viewModel.clickGold;
                            // read viewModel.clickPlat
                            viewModelClickPlat = viewModel.clickPlat;
                        }
                }

                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showProfile
                            viewModelShowProfile = viewModel.showProfile;
                        }
                        updateRegistration(6, viewModelShowProfile);


                        // safeUnbox turns a null Boolean into false, so a missing field or view
                        // model counts as false.
                        boolean viewModelShowProfileGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProfile != null ? viewModelShowProfile.get() : null);
                        if((dirtyFlags & 0x640L) != 0) {
                            if(viewModelShowProfileGet) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // Example: showProfile true gives mboundView1 VISIBLE and mboundView6
                        // GONE; false or null gives the reverse.
                        viewModelShowProfileViewVISIBLEViewGONE = (viewModelShowProfileGet) ? View.VISIBLE : View.GONE;
                        viewModelShowProfileViewGONEViewVISIBLE = (viewModelShowProfileGet) ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGold
                            viewModelIsGold = viewModel.isGold;
                        }
                        // Both selection values come from one read: isGold true selects
                        // mboundView8 and not mboundView7, false or null the reverse, so exactly
                        // one of the two is selected.
                        updateRegistration(7, viewModelIsGold);



                        // read viewModel.isGold.get()
                        viewModelIsGoldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGold != null ? viewModelIsGold.get() : null);


                        // read !viewModel.isGold.get()
                        viewModelIsGoldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsGoldGet);
                }

                // Only STATUS_EMPTY hides mboundView9 and mboundView10; a null status, from a
                // missing field or view model, compares unequal and leaves them VISIBLE.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadStatus
                            viewModelLoadStatus = viewModel.loadStatus;
                        }
                        updateRegistration(8, viewModelLoadStatus);



                        if (viewModelLoadStatus != null) {
                            // read viewModel.loadStatus.get()
                            viewModelLoadStatusGet = viewModelLoadStatus.get();
                        }


                            // read viewModel.loadStatus.get() == com.robot.baselibs.configs.MultipleStatusEnums.STATUS_EMPTY
                            viewModelLoadStatusGetStatusEMPTY = (viewModelLoadStatusGet) == (com.robot.baselibs.configs.MultipleStatusEnums.STATUS_EMPTY);
                        if((dirtyFlags & 0x700L) != 0) {
                            if(viewModelLoadStatusGetStatusEMPTY) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        // read viewModel.loadStatus.get() == com.robot.baselibs.configs.MultipleStatusEnums.STATUS_EMPTY ? View.GONE : View.VISIBLE
                        viewModelLoadStatusGetStatusEMPTYViewGONEViewVISIBLE = ((viewModelLoadStatusGetStatusEMPTY) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Write phase: each block uses values read under the same mask above, so a view is touched
        // only when its inputs were refreshed in this pass.
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView1.setVisibility(viewModelShowProfileViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelShowProfileViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView10.setVisibility(viewModelLoadStatusGetStatusEMPTYViewGONEViewVISIBLE);
            // mboundView11 receives the raw status, including null, while mboundView9 and
            // mboundView10 only switch on STATUS_EMPTY.
            com.robot.baselibs.view.binding.MultipleStatusViewBinding.loadStatusView(this.mboundView11, viewModelLoadStatusGet);
            this.mboundView9.setVisibility(viewModelLoadStatusGetStatusEMPTYViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Layout managers are installed only on a full invalidation; replacing the view model
            // alone keeps the existing ones.
            this.mboundView12.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
            this.mboundView5.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Rebinds the list and its item binding whenever the list changes or the view model is
            // replaced; only these two are supplied and the remaining adapter arguments are null.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewModelObservableListItemBinding, viewModelObservableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The three commands come from the snapshot taken in the 0x600 read block, so a new
            // view model rebinds all three clicks at once.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelBack, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelClickPlat, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelClickGold, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentTotalIncomeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelMembersOrdersListItemBinding, viewModelMembersOrdersList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.mboundView7, viewModelIsGoldGetValue);
            com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.mboundView8, viewModelIsGoldGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Text for mboundView7 and mboundView8 is set in blocks separate from their selection,
            // so a count change leaves selection untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPlatMembersNumberGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGoldMembersNumberGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // statusView, the inherited view from bindings[4], follows memberLoadStatus
            // independently of loadStatus above.
            com.robot.baselibs.view.binding.MultipleStatusViewBinding.loadStatusView(this.statusView, viewModelMemberLoadStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
