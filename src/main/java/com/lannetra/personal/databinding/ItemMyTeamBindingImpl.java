/*
 * Keeps the item_my_team views in step with a PartnerMyTeamItemViewModel. The name, time, total
 * buy and predicted income become text, isInValid picks the text colours, isFirstInValid shows or
 * hides llHistoryTag, and queryProfile becomes tvQuery's click command. Changes arrive through
 * setViewModel or through listeners on the six ObservableFields, and each path only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads only the values whose masks match, and pushes them to the views. Bits 0x40 (new
 * view model) and 0x80 (first binding) sit in every mask, so either one refreshes everything.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMyTeamBindingImpl extends ItemMyTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table below is needed to locate views that carry no
        // binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_left has no binding expression, so it is found by its id and put in slot 7 of the
        // bindings array, where the constructor reads llLeft.
        sViewsWithIds.put(R.id.ll_left, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemMyTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into an array of 8 views: slots 0 to 6 come from the views'
        // binding tags and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six local observable slots, one for each ObservableField the view model
        // exposes; ids 0 to 5 match the cases in onFieldChange. Slot 1 is llHistoryTag, slot 6 is
        // tvQuery and slot 7 is llLeft.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings read once each view is captured, then setRootTag ties
        // this binding to the root view.
        this.llHistoryTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvQuery.setTag(null);
        setRootTag(root);
        // Schedules the first pass. The field initializer has already run by now, so this replaces
        // the all-ones start value of mDirtyFlags with only the initial-binding bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but it lies inside every mask in executeBindings (0xc1,
                // 0xc2, 0xc4, 0xc0, 0xc8, 0xd0, 0xe0), so every value is read and every view is
                // updated.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, set by a setter or a field listener and not yet consumed by
            // executeBindings, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout knows; any other id leaves the binding
        // unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel ViewModel) {
        // The reference is stored before the bit is raised, so the pass triggered by requestRebind
        // reads the new model. Because 0x40 is part of every mask, all six fields are re-read and
        // their listeners move to the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached through the listeners that updateRegistration attaches, with localFieldId naming
        // the slot. A true result makes the base class request a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPredictIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsInValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalBuy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFirstInValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPredictIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelPredictIncome, int fieldId) {
        // ObservableField.set reports its change under BR._all, so only that id marks bit 0x1
        // (predictIncome); other ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Same rule for time, which marks bit 0x2 and so reaches only the mboundView3 text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInValid, int fieldId) {
        // isInValid marks bit 0x4, which feeds all four text colours through mask 0xc4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalBuy(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstInValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFirstInValid, int fieldId) {
        // isFirstInValid marks bit 0x10, which reaches only llHistoryTag's visibility through mask
        // 0xd0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // name marks bit 0x20, which reaches only the mboundView2 text through mask 0xe0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change that lands while this
            // method runs sets fresh bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPredictIncomeGet = null;
        int tvQueryTextColor = 0;
        boolean viewModelIsInValidGet = false;
        java.lang.String viewModelTimeGet = null;
        // Read once into a local so the whole pass uses the same model. A null model leaves the
        // reads below at their defaults: null text, false flags and a null command.
        com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel viewModel = mViewModel;
        int mboundView5TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView2TextColor = 0;
        java.lang.String viewModelTotalBuyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPredictIncome = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInValid = null;
        BindingCommand viewModelQueryProfile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalBuy = null;
        java.lang.String viewModelNameGet = null;
        boolean viewModelIsFirstInValidGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFirstInValid = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelIsFirstInValidViewGONEViewVISIBLE = 0;

        // 0xff covers bits 0 to 7, the only bits set outside this method. If none of them is set,
        // every view update below is skipped too, because each later mask is a subset of 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a new predictIncome value sets 0x1, and 0x1 & 0xc1 is non-zero, so only
            // this block and the matching setText for mboundView5 run. A new model (0x40) or the
            // first pass (0x80) also enters here.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.predictIncome
                        viewModelPredictIncome = viewModel.predictIncome;
                    }
                    // Moves the listener in slot 0 to the current observable, or drops it when the
                    // model or field is null, so later set calls on this field reach
                    // onChangeViewModelPredictIncome.
                    updateRegistration(0, viewModelPredictIncome);


                    if (viewModelPredictIncome != null) {
                        // read viewModel.predictIncome.get()
                        viewModelPredictIncomeGet = viewModelPredictIncome.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(1, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInValid
                        viewModelIsInValid = viewModel.isInValid;
                    }
                    updateRegistration(2, viewModelIsInValid);


                    // safeUnbox turns a null Boolean into false, so an unset isInValid takes the
                    // normal colour branch.
                    if (viewModelIsInValid != null) {
                        // read viewModel.isInValid.get()
                        viewModelIsInValidGet = safeUnbox(viewModelIsInValid.get());
                    }
                // The extra bits record which branch was taken (see the flag mapping). The colours
                // are picked just below: when isInValid is true, views 2, 4 and 5 get color_6e6e6e
                // and tvQuery gets color_3e; otherwise views 2, 4 and 5 get color_3e and tvQuery
                // gets colorFF6713.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsInValidGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isInValid ? @color/color_6e6e6e : @color/color_3e
                    mboundView5TextColor = viewModelIsInValidGet ? getColorFromResource(mboundView5, R.color.color_6e6e6e) : getColorFromResource(mboundView5, R.color.color_3e);
                    // read viewModel.isInValid ? @color/color_3e : @color/colorFF6713
                    tvQueryTextColor = getColorFromResource(tvQuery, viewModelIsInValidGet ? R.color.color_3e : R.color.colorFF6713);
                    // read viewModel.isInValid ? @color/color_6e6e6e : @color/color_3e
                    mboundView4TextColor = viewModelIsInValidGet ? getColorFromResource(mboundView4, R.color.color_6e6e6e) : getColorFromResource(mboundView4, R.color.color_3e);
                    // read viewModel.isInValid ? @color/color_6e6e6e : @color/color_3e
                    mboundView2TextColor = viewModelIsInValidGet ? getColorFromResource(mboundView2, R.color.color_6e6e6e) : getColorFromResource(mboundView2, R.color.color_3e);
            }
            // queryProfile is a plain field with no listener, so it is re-read only when the model
            // is replaced (0x40) or on the first pass (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.queryProfile
                        viewModelQueryProfile = viewModel.queryProfile;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalBuy
                        viewModelTotalBuy = viewModel.totalBuy;
                    }
                    updateRegistration(3, viewModelTotalBuy);


                    if (viewModelTotalBuy != null) {
                        // read viewModel.totalBuy.get()
                        viewModelTotalBuyGet = viewModelTotalBuy.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstInValid
                        viewModelIsFirstInValid = viewModel.isFirstInValid;
                    }
                    updateRegistration(4, viewModelIsFirstInValid);


                    if (viewModelIsFirstInValid != null) {
                        // read viewModel.isFirstInValid.get()
                        viewModelIsFirstInValidGet = safeUnbox(viewModelIsFirstInValid.get());
                    }
                // True gives View.VISIBLE; false or null gives View.GONE, so llHistoryTag is
                // hidden without taking space.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsFirstInValidGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isFirstInValid ? View.VISIBLE : View.GONE
                    viewModelIsFirstInValidViewGONEViewVISIBLE = viewModelIsFirstInValidGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Views are written only after every value is read, and each write uses the same mask that
        // decided whether its value was computed, so no view is set from a value that was skipped.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.llHistoryTag.setVisibility(viewModelIsFirstInValidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        // The four colours change together because all of them depend on the single isInValid
        // flag.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.tvQuery.setTextColor(tvQueryTextColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalBuyGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPredictIncomeGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds tvQuery's click to the current model's queryProfile command, which is null
            // when the model is null.
            ViewAdapter.onClickCommand(this.tvQuery, viewModelQueryProfile, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.predictIncome
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.isInValid
        flag 3 (0x8L): viewModel.totalBuy
        flag 4 (0x10L): viewModel.isFirstInValid
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial binding
        flag 8 (0x100L): viewModel.isFirstInValid is false
        flag 9 (0x200L): viewModel.isFirstInValid is true
        flags 10-17 (0x400L-0x20000L): viewModel.isInValid text colour branches
    flag mapping end*/
}
