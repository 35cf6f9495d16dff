/*
 * Binds the activity_home_select_shop views to a HomeSelectShopViewModel. Six observable members
 * feed two shop names, two shop descriptions, visibility driven by isMain and a RecyclerView
 * adapter, while three commands become click handlers. setViewModel and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * updating only views whose masks match. Bit 0x40 marks a new model and 0x80 a full invalidation.
 * Every update mask contains 0x80, and all but the RecyclerView setup contain 0x40.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class ActivityHomeSelectShopBindingImpl extends ActivityHomeSelectShopBinding {

    /**
     * Null because there are no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have ids to slots 10, 11 and 12 of the bindings array. Slots 0
        // to 9 hold the expression-bound views, which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fcj_title, 10);
        sViewsWithIds.put(R.id.et_search, 11);
        sViewsWithIds.put(R.id.smart_refresh, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicks run viewModel.doScan.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text of curShopName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Text of curShopDesc; visible only while isMain is true.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Runs viewModel.changeMain on click; shown only while isMain is false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shown and hidden together with mboundView4.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Lists observableList through itemBinding, with a divider and layout manager set on full
     * invalidation.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    /**
     * Runs viewModel.change on click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Text of otherShopName.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Text of otherShopDesc.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityHomeSelectShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 13-slot array of views first, because the private constructor needs them all
        // before its super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSelectShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange and
        // the updateRegistration ids. Slot 11 goes to etSearch, 10 to fcjTitle and 12 to
        // smartRefresh, so this order must match the parameter order of
        // ActivityHomeSelectShopBinding's constructor.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; the same is done
        // for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first binding pass. This replaces the all-ones initial value of
        // mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every update mask contains 0x80, so that bit alone
                // refreshes everything, and it is the only bit that runs the RecyclerView divider
                // and layout-manager setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setViewModel, an observable change or invalidateAll, means
            // executeBindings has not yet consumed it.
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
        // caller knows it was ignored. A value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.HomeSelectShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.HomeSelectShopViewModel ViewModel) {
        // The model object itself is not observed, so a new model takes effect only through this
        // method. It sets 0x40, so every expression except the RecyclerView setup is re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's viewModel property before scheduling the pass that
        // applies the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts to the type registered there. A true result tells the base class the binding is
        // dirty; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOtherShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMain((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOtherShopDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurShopDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurShopName, int fieldId) {
        // Only a whole-object change, BR._all as sent by ObservableField.set, marks the bit; a
        // notification for a specific property id returns false. The five handlers below follow
        // the same rule, each for its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMain(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherShopDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherShopDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurShopDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCurShopDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x20, which makes executeBindings re-read itemBinding with the list and
                    // call setAdapter again.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. Bits set by another thread while the views
        // are updated stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCurShopName = null;
        com.lannetra.personal.vm.HomeSelectShopViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMain = null;
        java.lang.Boolean viewModelIsMainGet = null;
        java.lang.String viewModelCurShopDescGet = null;
        boolean viewModelIsMainInt = false;
        int viewModelIsMainViewVISIBLEViewGONE = 0;
        int viewModelIsMainViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherShopDesc = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoScan = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeMain = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChange = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherShopName = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurShopDesc = null;
        java.lang.String viewModelOtherShopDescGet = null;
        java.lang.String viewModelCurShopNameGet = null;
        java.lang.String viewModelOtherShopNameGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel> viewModelItemBinding = null;

        // Every later mask lies inside 0xff, so when no bit in it is set the pass does nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the curShopName bit plus 0x40 and 0x80. Example: curShopName.set("A") sets
            // only 0x1, so this block and the mboundView2 text update run and every other block is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curShopName
                        viewModelCurShopName = viewModel.curShopName;
                    }
                    // Moves listener slot 0 onto the current field and drops the previous one.
                    // With a null model it registers null, so nothing in that slot is watched.
                    updateRegistration(0, viewModelCurShopName);


                    if (viewModelCurShopName != null) {
                        // read viewModel.curShopName.get()
                        viewModelCurShopNameGet = viewModelCurShopName.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only for a new
            // model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeMain
                        viewModelChangeMain = viewModel.changeMain;
                        // read viewModel.change
                        viewModelChange = viewModel.change;
                        // read viewModel.doScan
                        viewModelDoScan = viewModel.doScan;
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Slot 5 watches the list itself. A change in it sets 0x20, and 0xe0 makes
                    // itemBinding be re-read with it.
                    updateRegistration(5, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherShopName
                        viewModelOtherShopName = viewModel.otherShopName;
                    }
                    updateRegistration(1, viewModelOtherShopName);


                    if (viewModelOtherShopName != null) {
                        // read viewModel.otherShopName.get()
                        viewModelOtherShopNameGet = viewModelOtherShopName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMain
                        viewModelIsMain = viewModel.isMain;
                    }
                    updateRegistration(2, viewModelIsMain);


                    // safeUnbox turns a null Boolean, whether from a missing model, a null isMain
                    // or an unset value, into false.
                    if (viewModelIsMain != null) {
                        // read viewModel.isMain.get()
                        viewModelIsMainGet = viewModelIsMain.get();
                    }


                    // read safeUnbox(viewModel.isMain.get())
                    viewModelIsMainInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMainGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsMainInt) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.isMain.get()) ? View.VISIBLE : View.GONE
                    viewModelIsMainViewVISIBLEViewGONE = ((viewModelIsMainInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.isMain.get()) ? View.GONE : View.VISIBLE
                    viewModelIsMainViewGONEViewVISIBLE = ((viewModelIsMainInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherShopDesc
                        viewModelOtherShopDesc = viewModel.otherShopDesc;
                    }
                    updateRegistration(3, viewModelOtherShopDesc);


                    if (viewModelOtherShopDesc != null) {
                        // read viewModel.otherShopDesc.get()
                        viewModelOtherShopDescGet = viewModelOtherShopDesc.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curShopDesc
                        viewModelCurShopDesc = viewModel.curShopDesc;
                    }
                    updateRegistration(4, viewModelCurShopDesc);


                    if (viewModelCurShopDesc != null) {
                        // read viewModel.curShopDesc.get()
                        viewModelCurShopDescGet = viewModelCurShopDesc.get();
                    }
            }
        }
        // mboundView1 runs doScan, mboundView4 changeMain and mboundView7 change; with a null
        // model all three receive null commands.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelDoScan, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelChangeMain, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelChange, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurShopNameGet);
        }
        // Example: curShopDesc.set("B") sets 0x10, and 0xd0 picks up only this view update.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurShopDescGet);
        }
        // Example: isMain true shows mboundView3 and hides mboundView4 and mboundView5; false or
        // null does the reverse. Exactly one of the two groups is visible at a time.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView3.setVisibility(viewModelIsMainViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsMainViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsMainViewGONEViewVISIBLE);
        }
        // Only full invalidation runs this, not a new model, so the divider and layout manager are
        // applied once per invalidateAll call.
        if ((dirtyFlags & 0x80L) != 0) {

            com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mboundView6, 1);
            this.mboundView6.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The nulls leave the adapter, item ids, view-holder factory and diff config to
            // BindingRecyclerViewAdapters.setAdapter's own handling. With a null model, both
            // itemBinding and the list are null here.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemBinding, viewModelObservableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelOtherShopNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Example: otherShopDesc.set("C") sets 0x8, and 0xc8 runs only this text update among
            // the view updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelOtherShopDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.curShopName
        flag 1 (0x2L): viewModel.otherShopName
        flag 2 (0x4L): viewModel.isMain
        flag 3 (0x8L): viewModel.otherShopDesc
        flag 4 (0x10L): viewModel.curShopDesc
        flag 5 (0x20L): viewModel.observableList
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.isMain.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(viewModel.isMain.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(viewModel.isMain.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): safeUnbox(viewModel.isMain.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
