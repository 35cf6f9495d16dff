/*
 * Binds one row of the income report layout to a PartnerIncomeFormsItemViewModel: four
 * ObservableField values fill four TextViews, and the onItemClick command is attached to the root
 * FrameLayout. All state is one long of dirty bits, mDirtyFlags, always changed under
 * synchronized(this). Field listeners set bits 0x1–0x8, setViewModel sets 0x10, and invalidateAll
 * sets 0x20. executeBindings takes and clears those bits in one step, then re-reads and
 * re-registers only the fields whose masks match before writing the views. The constructor ends
 * with invalidateAll so that the first pass writes every view.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

/**
 * 收益报表
 */
public class ItemIncomeFormsBindingImpl extends ItemIncomeFormsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is true until invalidateAll narrows the
     * value to 0x20.
     */
    private  long mDirtyFlags = -1L ;

    static {
        sIncludes = null;
                sViewsWithIds =  null;
                        }

@NonNull
    private final android.widget.FrameLayout mboundView0;
@NonNull
    private final android.widget.TextView mboundView1;
@NonNull
    private final android.widget.TextView mboundView2;
@NonNull
    private final android.widget.TextView mboundView3;
@NonNull
    private final android.widget.TextView mboundView4;

public ItemIncomeFormsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, indices 0–4, from the root; both static tables are null,
        // so no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
private ItemIncomeFormsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching localFieldId 0–3 in onFieldChange and the
        // first argument of each updateRegistration call.
        super(bindingComponent, root, 4
                );
        this.mboundView0 =  ( (android.widget.FrameLayout ) bindings[ 0 ] );
        // Clears the tag on each view once the view has been captured into its final field.
        this.mboundView0.setTag( null );
        this.mboundView1 =  ( (android.widget.TextView ) bindings[ 1 ] );
        this.mboundView1.setTag( null );
        this.mboundView2 =  ( (android.widget.TextView ) bindings[ 2 ] );
        this.mboundView2.setTag( null );
        this.mboundView3 =  ( (android.widget.TextView ) bindings[ 3 ] );
        this.mboundView3.setTag( null );
        this.mboundView4 =  ( (android.widget.TextView ) bindings[ 4 ] );
        this.mboundView4.setTag( null );
        setRootTag( root );
        invalidateAll();
        }

        @Override
public void invalidateAll() {
        synchronized( this ) {
                // 0x20 has no source of its own, but every mask tested in executeBindings (0x31,
                // 0x32, 0x34, 0x38, 0x30) contains it. Setting this bit alone therefore rewrites
                // all five views.
                mDirtyFlags = 0x20L ;
        }
        requestRebind();
        }

        @Override
public boolean hasPendingBindings() {
        synchronized( this ) {
        // Any set bit counts as pending, including the initial -1.
        if ( mDirtyFlags != 0 ) {
        return true ;
        }
        }
        return false ;
        }

        public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
            // value of the wrong type throws ClassCastException in the cast.
            if (BR.viewModel == variableId) {
                    setViewModel( (com.lannetra.personal.vm.item.PartnerIncomeFormsItemViewModel) variable );
        }
        else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setViewModel(@Nullable com.lannetra.personal.vm.item.PartnerIncomeFormsItemViewModel ViewModel) {
            this.mViewModel = ViewModel;
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so a new or null view model
                // refreshes all four texts and the click command.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        }

    /**
     * localFieldId is the slot given to updateRegistration: 0 earnedIncome, 1 count, 2
     * incomeSuccess, 3 tag. Returning true tells the base class that a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelEarnedIncome((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        case 1 :
            return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelIncomeSuccess((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        case 3 :
            return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEarnedIncome(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelEarnedIncome, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // bit; other ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncomeSuccess(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelIncomeSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.item.PartnerIncomeFormsItemViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelEarnedIncomeGet = null;
        android.text.SpannableString viewModelIncomeSuccessGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClick = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelEarnedIncome = null;
        java.lang.String viewModelCountGet = null;
        java.lang.String viewModelTagGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelIncomeSuccess = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTag = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the earnedIncome bit 0x1 plus 0x10 and 0x20. For example, a change to count
            // alone (0x2) skips this block and leaves mboundView3 untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.earnedIncome
                    viewModelEarnedIncome = viewModel.earnedIncome;
                }
                // Runs even when the field is null, which removes the listener from a previous
                // view model's field after the view model is replaced or cleared.
                updateRegistration(0, viewModelEarnedIncome);


                // With a null view model or a null field, the text written below is null.
                if (viewModelEarnedIncome != null) {
                    // read viewModel.earnedIncome.get()
                    viewModelEarnedIncomeGet = viewModelEarnedIncome.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                updateRegistration(1, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.incomeSuccess
                    viewModelIncomeSuccess = viewModel.incomeSuccess;
                }
                updateRegistration(2, viewModelIncomeSuccess);


                if (viewModelIncomeSuccess != null) {
                    // read viewModel.incomeSuccess.get()
                    viewModelIncomeSuccessGet = viewModelIncomeSuccess.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.tag;
                }
                updateRegistration(3, viewModelTag);


                if (viewModelTag != null) {
                    // read viewModel.tag.get()
                    viewModelTagGet = viewModelTag.get();
                }
            }
        // onItemClick is a plain field with no listener, so it is re-read only when the view model
        // is set or on invalidateAll (0x30).
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // When the view model is null, viewModelOnItemClick stays null and is passed on as
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The views are assigned as follows: tag goes to mboundView1, incomeSuccess to
            // mboundView2, earnedIncome to mboundView3 and count to mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTagGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIncomeSuccessGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEarnedIncomeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCountGet);
        }
    }
    // dirty flag
        /* flag mapping
        flag 0 (0x1L): viewModel.earnedIncome
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.incomeSuccess
        flag 3 (0x8L): viewModel.tag
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag mapping end*/
        }
