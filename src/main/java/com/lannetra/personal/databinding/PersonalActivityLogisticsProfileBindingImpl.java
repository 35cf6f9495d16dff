/*
 * Binds the views of one layout to a LogisticsProfileViewModel: fifteen observable fields and
 * lists of the view model drive texts, visibilities and four RecyclerView adapters, and one
 * command drives a click handler. Changes reach the views through one long bitmask, mDirtyFlags,
 * guarded by the object's lock. setViewModel and invalidateAll set bits and request a rebind, and
 * each onChange helper sets its own bit and returns true. executeBindings later takes and clears
 * the mask and updates only the views whose mask bits are set. Each observable it reads is
 * registered under a local id from 0 to 14, and onFieldChange maps that id back to its bit.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetra.personal.BR;

/**
 * The title bar in slot 18 and the TextView in slot 7 are handed to the superclass; every other
 * bound view is kept in the private fields below.
 */
public class PersonalActivityLogisticsProfileBindingImpl extends PersonalActivityLogisticsProfileBinding  {

    /**
     * Null because mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have an id but get no private field here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only fcj_title gets an entry, placing that view in slot 18 of the 19-slot array; the
        // constructor casts slot 18 to FcjTitleBar, so this id, this slot and the layout must stay
        // in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannetra.personal.R.id.fcj_title, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view cast from slot N of the mapBindings array; slots 7 and
     * 18 are absent here because they go to the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Bits 0 to 14 each mark one observable of the view model as changed, bit 15 (0x8000) marks a
     * new view model, and bit 16 (0x10000) marks a full rebind. The starting value of -1 is
     * replaced by 0x10000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PersonalActivityLogisticsProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must cover the highest slot read, 18 for the title bar; indexing
        // bindings[18] on a shorter array would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PersonalActivityLogisticsProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed up is the number of local observable ids, 0 to 14, that updateRegistration
        // and onFieldChange use; it has to grow if another observable is bound.
        super(bindingComponent, root, 15
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        // Each view is cast from its fixed slot and has its tag cleared; a layout whose slot holds
        // another view type fails here with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // tvLogisticsCompany3 is not declared in this class but gets the same tag clearing as the
        // views above.
        this.tvLogisticsCompany3.setTag(null);

        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Because this sets the full-rebind bit, the first executeBindings sets every text,
        // visibility, adapter, click handler and layout manager, even when no view model has been
        // set yet.
        invalidateAll();
    }

    /**
     * The mask is replaced, not ORed, with 0x10000; no pending bit is lost, since every mask
     * tested in executeBindings contains 0x10000. The layout-manager block, guarded by 0x10000
     * alone, runs again as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Called outside the lock; the pass itself takes and clears the mask under the same lock.
        requestRebind();
    }

    /**
     * True while any bit is set, that is, after a change and before executeBindings clears the
     * mask; right after construction it stays true until the first pass.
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
     * Only the viewModel variable id is accepted; any other id returns false and changes nothing.
     * The value must be a LogisticsProfileViewModel or null, or the cast throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.LogisticsProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass then reads no fields, drops the registrations for ids 0 to
     * 14, sets null texts, hides the three toggled sections with GONE and passes null list
     * arguments to every setAdapter call.
     */
    public void setViewModel(@Nullable com.lannetra.personal.vm.LogisticsProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is in every mask except the layout-manager one (0x10000 alone), so
            // swapping the view model rebinds all its values without resetting layout managers or
            // the divider.
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged lets listeners on this binding see the new viewModel;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings, so case N must match
     * registration N. For example, logisticsCompanyName is registered as 13, case 13 sets 0x2000,
     * and mask 0x1a000 then rebinds tvLogisticsCompany3. Unknown ids return false and report no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaitAcceptTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLogisticsCompanyNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasSelfPicWaitAccept((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWaitDeliveryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWaitAcceptSelfPickList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelWaitDeliverySelfPickList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelWaitAcceptList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsCompanyItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelLogisticsSelfPickAcceptHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLogisticsSelfPickDeliverHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDeliveryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHasSelfPicWaitDeliver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelWaitDeliveryList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel>) object, fieldId);
            case 12 :
                return onChangeViewModelAcceptNumTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLogisticsCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelHasPostWaitDeliver((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper follows one rule: only a fieldId equal to BR._all sets its bit and
     * returns true; any other fieldId returns false and leaves the mask untouched. The passed
     * object is ignored because the new value is read again in executeBindings.
     */
    private boolean onChangeViewModelWaitAcceptTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelWaitAcceptTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x18002, which sets mboundView8's text from logisticsCompanyNumber.
     */
    private boolean onChangeViewModelLogisticsCompanyNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsCompanyNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes the VISIBLE or GONE state of mboundView9 through mask 0x18004.
     */
    private boolean onChangeViewModelHasSelfPicWaitAccept(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasSelfPicWaitAccept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates both mboundView15 and mboundView5, which show the same title.
     */
    private boolean onChangeViewModelWaitDeliveryTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelWaitDeliveryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs setAdapter on mboundView11 with the current item binding and list.
     */
    private boolean onChangeViewModelWaitAcceptSelfPickList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> ViewModelWaitAcceptSelfPickList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-runs setAdapter on mboundView16.
     */
    private boolean onChangeViewModelWaitDeliverySelfPickList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> ViewModelWaitDeliverySelfPickList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs setAdapter on mboundView3.
     */
    private boolean onChangeViewModelWaitAcceptList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsCompanyItemViewModel> ViewModelWaitAcceptList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 resets mboundView13's text.
     */
    private boolean onChangeViewModelLogisticsSelfPickAcceptHint(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsSelfPickAcceptHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 resets mboundView17's text.
     */
    private boolean onChangeViewModelLogisticsSelfPickDeliverHint(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsSelfPickDeliverHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 resets mboundView1's text from deliveryTitle.
     */
    private boolean onChangeViewModelDeliveryTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recomputes the visibility of mboundView14.
     */
    private boolean onChangeViewModelHasSelfPicWaitDeliver(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasSelfPicWaitDeliver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-runs setAdapter on mboundView6.
     */
    private boolean onChangeViewModelWaitDeliveryList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> ViewModelWaitDeliveryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 resets mboundView2's text.
     */
    private boolean onChangeViewModelAcceptNumTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAcceptNumTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 resets the text of tvLogisticsCompany3.
     */
    private boolean onChangeViewModelLogisticsCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 recomputes the visibility of mboundView4.
     */
    private boolean onChangeViewModelHasPostWaitDeliver(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasPostWaitDeliver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each value whose mask meets the snapshot and re-registers
     * that value's observable. Then it pushes values into only the views whose masks meet the
     * snapshot, so a single changed field touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change arriving mid-pass sets
        // fresh bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWaitAcceptTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWaitAcceptTitle = null;
        java.lang.String viewModelLogisticsCompanyNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsCompanyNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasSelfPicWaitAccept = null;
        java.lang.Boolean viewModelHasSelfPicWaitAcceptGet = null;
        boolean safeUnboxViewModelHasSelfPicWaitAcceptGet = false;
        int viewModelHasSelfPicWaitAcceptViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelWaitDeliveryTitle = null;
        java.lang.String viewModelWaitDeliveryTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> viewModelWaitAcceptSelfPickBinding = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> viewModelWaitAcceptSelfPickList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> viewModelWaitDeliverySelfPickBinding = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> viewModelWaitDeliverySelfPickList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsSelfPickAcceptHint = null;
        java.lang.String viewModelLogisticsSelfPickAcceptHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsSelfPickDeliverHint = null;
        java.lang.String viewModelLogisticsSelfPickDeliverHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryTitle = null;
        java.lang.String viewModelDeliveryTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasSelfPicWaitDeliver = null;
        java.lang.Boolean viewModelHasSelfPicWaitDeliverGet = null;
        boolean safeUnboxViewModelHasSelfPicWaitDeliverGet = false;
        int viewModelHasSelfPicWaitDeliverViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAcceptNumTitle = null;
        java.lang.String viewModelAcceptNumTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.LogisticsCompanyItemViewModel> viewModelWaitAcceptBinding = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsCompanyItemViewModel> viewModelWaitAcceptList = null;
        // The view model is read once, and the whole pass uses this one reference; a later
        // setViewModel sets 0x8000 again and causes another pass.
        com.lannetra.personal.vm.LogisticsProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsCompanyName = null;
        java.lang.String viewModelLogisticsCompanyNameGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> viewModelWaitDeliveryBinding = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.LogisticsGoodsItemViewModel> viewModelWaitDeliveryList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToSelfPick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasPostWaitDeliver = null;
        java.lang.Boolean viewModelHasPostWaitDeliverGet = null;
        boolean safeUnboxViewModelHasPostWaitDeliverGet = false;
        int viewModelHasPostWaitDeliverViewVISIBLEViewGONE = 0;

        // 0x1ffff covers bits 0 to 16. When none of them is set, every read is skipped, and every
        // update below is skipped too, because each of their masks lies in that range.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each read block tests the field's own bit plus 0x8000 and 0x10000; here 0x18001 =
            // 0x10000 | 0x8000 | 0x1, so a change of waitAcceptTitle, a new view model or a full
            // rebind all re-read it.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.waitAcceptTitle
                        viewModelWaitAcceptTitle = viewModel.waitAcceptTitle;
                    }
                    // Registration runs even when the field is null: a null observable drops any
                    // listener left on id 0 from an earlier view model, so old fields stop marking
                    // this binding dirty.
                    updateRegistration(0, viewModelWaitAcceptTitle);


                    // A null field leaves the text null, and setText receives it as is.
                    if (viewModelWaitAcceptTitle != null) {
                        // read viewModel.waitAcceptTitle.get()
                        viewModelWaitAcceptTitleGet = viewModelWaitAcceptTitle.get();
                    }
            }
            // 0x18002: the company number read here lands in mboundView8.
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logisticsCompanyNumber
                        viewModelLogisticsCompanyNumber = viewModel.logisticsCompanyNumber;
                    }
                    updateRegistration(1, viewModelLogisticsCompanyNumber);


                    if (viewModelLogisticsCompanyNumber != null) {
                        // read viewModel.logisticsCompanyNumber.get()
                        viewModelLogisticsCompanyNumberGet = viewModelLogisticsCompanyNumber.get();
                    }
            }
            // For lists only the list is registered; the ItemBinding beside it has no listener, so
            // a new ItemBinding object alone reaches the adapter only on a list change, a
            // view-model swap or a full rebind.
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.waitDeliverySelfPickBinding
                        viewModelWaitDeliverySelfPickBinding = viewModel.waitDeliverySelfPickBinding;
                        // read viewModel.waitDeliverySelfPickList
                        viewModelWaitDeliverySelfPickList = viewModel.waitDeliverySelfPickList;
                    }
                    updateRegistration(5, viewModelWaitDeliverySelfPickList);
            }


            // Bit 0x4: true shows mboundView9 with VISIBLE, while false or null hides it with
            // GONE, because safeUnbox turns a null Boolean into false. For example, get()
            // returning null yields false and then GONE.
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasSelfPicWaitAccept
                        viewModelHasSelfPicWaitAccept = viewModel.hasSelfPicWaitAccept;
                    }
                    updateRegistration(2, viewModelHasSelfPicWaitAccept);


                    if (viewModelHasSelfPicWaitAccept != null) {
                        // read viewModel.hasSelfPicWaitAccept.get()
                        viewModelHasSelfPicWaitAcceptGet = viewModelHasSelfPicWaitAccept.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.hasSelfPicWaitAccept.get())
                    safeUnboxViewModelHasSelfPicWaitAcceptGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelfPicWaitAcceptGet);
                if((dirtyFlags & 0x18004L) != 0) {
                    if(safeUnboxViewModelHasSelfPicWaitAcceptGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(viewModel.hasSelfPicWaitAccept.get()) ? View.VISIBLE : View.GONE
                    viewModelHasSelfPicWaitAcceptViewVISIBLEViewGONE = safeUnboxViewModelHasSelfPicWaitAcceptGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x18008: one read of waitDeliveryTitle serves two TextViews.
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.waitDeliveryTitle
                        viewModelWaitDeliveryTitle = viewModel.waitDeliveryTitle;
                    }
                    updateRegistration(3, viewModelWaitDeliveryTitle);


                    if (viewModelWaitDeliveryTitle != null) {
                        // read viewModel.waitDeliveryTitle.get()
                        viewModelWaitDeliveryTitleGet = viewModelWaitDeliveryTitle.get();
                    }
            }
            // The waitAcceptSelfPick list is registered as id 4, so a change reported for it sets
            // 0x10 and refreshes mboundView11's adapter.
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.waitAcceptSelfPickBinding
                        viewModelWaitAcceptSelfPickBinding = viewModel.waitAcceptSelfPickBinding;
                        // read viewModel.waitAcceptSelfPickList
                        viewModelWaitAcceptSelfPickList = viewModel.waitAcceptSelfPickList;
                    }
                    updateRegistration(4, viewModelWaitAcceptSelfPickList);
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logisticsSelfPickAcceptHint
                        viewModelLogisticsSelfPickAcceptHint = viewModel.logisticsSelfPickAcceptHint;
                    }
                    updateRegistration(7, viewModelLogisticsSelfPickAcceptHint);


                    if (viewModelLogisticsSelfPickAcceptHint != null) {
                        // read viewModel.logisticsSelfPickAcceptHint.get()
                        viewModelLogisticsSelfPickAcceptHintGet = viewModelLogisticsSelfPickAcceptHint.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logisticsSelfPickDeliverHint
                        viewModelLogisticsSelfPickDeliverHint = viewModel.logisticsSelfPickDeliverHint;
                    }
                    updateRegistration(8, viewModelLogisticsSelfPickDeliverHint);


                    if (viewModelLogisticsSelfPickDeliverHint != null) {
                        // read viewModel.logisticsSelfPickDeliverHint.get()
                        viewModelLogisticsSelfPickDeliverHintGet = viewModelLogisticsSelfPickDeliverHint.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deliveryTitle
                        viewModelDeliveryTitle = viewModel.deliveryTitle;
                    }
                    updateRegistration(9, viewModelDeliveryTitle);


                    if (viewModelDeliveryTitle != null) {
                        // read viewModel.deliveryTitle.get()
                        viewModelDeliveryTitleGet = viewModelDeliveryTitle.get();
                    }
            }
            // Bit 0x400 drives mboundView14 by the same rule: null or false gives GONE, true gives
            // VISIBLE.
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasSelfPicWaitDeliver
                        viewModelHasSelfPicWaitDeliver = viewModel.hasSelfPicWaitDeliver;
                    }
                    updateRegistration(10, viewModelHasSelfPicWaitDeliver);


                    if (viewModelHasSelfPicWaitDeliver != null) {
                        // read viewModel.hasSelfPicWaitDeliver.get()
                        viewModelHasSelfPicWaitDeliverGet = viewModelHasSelfPicWaitDeliver.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.hasSelfPicWaitDeliver.get())
                    safeUnboxViewModelHasSelfPicWaitDeliverGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelfPicWaitDeliverGet);
                if((dirtyFlags & 0x18400L) != 0) {
                    if(safeUnboxViewModelHasSelfPicWaitDeliverGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read safeUnbox(viewModel.hasSelfPicWaitDeliver.get()) ? View.VISIBLE : View.GONE
                    viewModelHasSelfPicWaitDeliverViewVISIBLEViewGONE = safeUnboxViewModelHasSelfPicWaitDeliverGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The waitDelivery list is registered as id 11 and feeds mboundView6's adapter.
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.waitDeliveryBinding
                        viewModelWaitDeliveryBinding = viewModel.waitDeliveryBinding;
                        // read viewModel.waitDeliveryList
                        viewModelWaitDeliveryList = viewModel.waitDeliveryList;
                    }
                    updateRegistration(11, viewModelWaitDeliveryList);
            }
            // 0x19000 = 0x10000 | 0x8000 | 0x1000 for the text of mboundView2.
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.acceptNumTitle
                        viewModelAcceptNumTitle = viewModel.acceptNumTitle;
                    }
                    updateRegistration(12, viewModelAcceptNumTitle);


                    if (viewModelAcceptNumTitle != null) {
                        // read viewModel.acceptNumTitle.get()
                        viewModelAcceptNumTitleGet = viewModelAcceptNumTitle.get();
                    }
            }
            // The read blocks do not depend on one another, so reading id 6 after id 12 here does
            // not change the result.
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.waitAcceptBinding
                        viewModelWaitAcceptBinding = viewModel.waitAcceptBinding;
                        // read viewModel.waitAcceptList
                        viewModelWaitAcceptList = viewModel.waitAcceptList;
                    }
                    updateRegistration(6, viewModelWaitAcceptList);
            }
            // 0x1a000 = 0x10000 | 0x8000 | 0x2000 for the company name shown in
            // tvLogisticsCompany3.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logisticsCompanyName
                        viewModelLogisticsCompanyName = viewModel.logisticsCompanyName;
                    }
                    updateRegistration(13, viewModelLogisticsCompanyName);


                    if (viewModelLogisticsCompanyName != null) {
                        // read viewModel.logisticsCompanyName.get()
                        viewModelLogisticsCompanyNameGet = viewModelLogisticsCompanyName.get();
                    }
            }
            // toSelfPick is read as a plain field with no registration and only on a view-model
            // swap or full rebind, so assigning a new command later does not reach the click
            // handler until one of those happens.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toSelfPick
                        viewModelToSelfPick = viewModel.toSelfPick;
                    }
            }
            // 0x1c000 = 0x10000 | 0x8000 | 0x4000; hasPostWaitDeliver sets mboundView4's
            // visibility by the same rule, with null meaning GONE.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasPostWaitDeliver
                        viewModelHasPostWaitDeliver = viewModel.hasPostWaitDeliver;
                    }
                    updateRegistration(14, viewModelHasPostWaitDeliver);


                    if (viewModelHasPostWaitDeliver != null) {
                        // read viewModel.hasPostWaitDeliver.get()
                        viewModelHasPostWaitDeliverGet = viewModelHasPostWaitDeliver.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.hasPostWaitDeliver.get())
                    safeUnboxViewModelHasPostWaitDeliverGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPostWaitDeliverGet);
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(safeUnboxViewModelHasPostWaitDeliverGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(viewModel.hasPostWaitDeliver.get()) ? View.VISIBLE : View.GONE
                    viewModelHasPostWaitDeliverViewVISIBLEViewGONE = safeUnboxViewModelHasPostWaitDeliverGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Second phase: each setter runs under the same mask as the read that produced its value,
        // so a view is never updated from a value that was not read in this pass.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDeliveryTitleGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelWaitAcceptTitleGet);
        }
        // Layout managers and the divider on mboundView3 are set only under 0x10000, on the first
        // pass and after invalidateAll; setViewModel's 0x8000 does not reach this block. On the
        // first pass they run before the setAdapter calls below for the same RecyclerViews.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.mboundView11.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
            this.mboundView16.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mboundView3, 1);
            this.mboundView3.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
            this.mboundView6.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Re-run whenever the list reports a change, the view model is swapped or a full
            // rebind happens, each time with the ItemBinding and list read in this pass.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView11, viewModelWaitAcceptSelfPickBinding, viewModelWaitAcceptSelfPickList,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // mboundView12's click handler is bound to toSelfPick; with a null view model the
            // command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelToSelfPick, false);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelLogisticsSelfPickAcceptHintGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // Uses the VISIBLE or GONE value computed from hasSelfPicWaitDeliver in the first
            // phase.
            this.mboundView14.setVisibility(viewModelHasSelfPicWaitDeliverViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // One title feeds two TextViews, so both change together on bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelWaitDeliveryTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWaitDeliveryTitleGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // The adapter for mboundView16 follows the same rule as mboundView11, keyed on bit
            // 0x20.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView16, viewModelWaitDeliverySelfPickBinding, viewModelWaitDeliverySelfPickList,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelLogisticsSelfPickDeliverHintGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // The acceptNumTitle text for mboundView2 changes only under bit 0x1000, a view-model
            // swap or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAcceptNumTitleGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelWaitAcceptBinding, viewModelWaitAcceptList,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // Uses the VISIBLE or GONE value computed from hasPostWaitDeliver.
            this.mboundView4.setVisibility(viewModelHasPostWaitDeliverViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelWaitDeliveryBinding, viewModelWaitDeliveryList,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLogisticsCompanyNumberGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Uses the VISIBLE or GONE value computed from hasSelfPicWaitAccept.
            this.mboundView9.setVisibility(viewModelHasSelfPicWaitAcceptViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // tvLogisticsCompany3 comes from the superclass but gets its text here from
            // logisticsCompanyName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsCompany3, viewModelLogisticsCompanyNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.waitAcceptTitle
        flag 1 (0x2L): viewModel.logisticsCompanyNumber
        flag 2 (0x4L): viewModel.hasSelfPicWaitAccept
        flag 3 (0x8L): viewModel.waitDeliveryTitle
        flag 4 (0x10L): viewModel.waitAcceptSelfPickList
        flag 5 (0x20L): viewModel.waitDeliverySelfPickList
        flag 6 (0x40L): viewModel.waitAcceptList
        flag 7 (0x80L): viewModel.logisticsSelfPickAcceptHint
        flag 8 (0x100L): viewModel.logisticsSelfPickDeliverHint
        flag 9 (0x200L): viewModel.deliveryTitle
        flag 10 (0x400L): viewModel.hasSelfPicWaitDeliver
        flag 11 (0x800L): viewModel.waitDeliveryList
        flag 12 (0x1000L): viewModel.acceptNumTitle
        flag 13 (0x2000L): viewModel.logisticsCompanyName
        flag 14 (0x4000L): viewModel.hasPostWaitDeliver
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.hasPostWaitDeliver.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.hasPostWaitDeliver.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.hasSelfPicWaitAccept.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.hasSelfPicWaitAccept.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.hasSelfPicWaitDeliver.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.hasSelfPicWaitDeliver.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
