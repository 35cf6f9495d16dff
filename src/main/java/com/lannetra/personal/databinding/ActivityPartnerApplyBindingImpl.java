/*
 * Keeps tvApplyNo showing the text held in the view model's applyNo observable field. The
 * mDirtyFlags mask records what changed: 0x1 for the applyNo field, 0x2 for the view model
 * reference and 0x4 for a full invalidation. setViewModel, invalidateAll and onFieldChange set
 * bits and ask for a rebind. executeBindings then takes and clears the mask under the lock, reads
 * applyNo again, re-registers it in watch slot 0 so later changes return through onFieldChange,
 * and writes the text.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class ActivityPartnerApplyBindingImpl extends ActivityPartnerApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its index in the array that mapBindings fills. Indexes 0 and 1 are
        // not listed, and the constructor reads them as the root LinearLayout and tvApplyNo.
        sViewsWithIds.put(R.id.fcj_title, 2);
        sViewsWithIds.put(R.id.tv_audit_title, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
        sViewsWithIds.put(R.id.tv_query_profile, 7);
        sViewsWithIds.put(R.id.tv_service, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityPartnerApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single watch slot, used for applyNo. The casts must follow the index
        // map, so tvName takes index 5 and tvMobile takes index 6.
        super(bindingComponent, root, 1
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used during mapping, now that these views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.tvApplyNo.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so tvApplyNo is written once even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone already passes the 0x7 test in
                // executeBindings, so every value is read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell the variable was not
        // taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.PartnerApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.PartnerApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed. notifyPropertyChanged then tells listeners on this
            // binding about BR.viewModel before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApplyNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApplyNo(androidx.databinding.ObservableField<java.lang.String> ViewModelApplyNo, int fieldId) {
        // ObservableField reports a new value with BR._all. Any other field id returns false and
        // leaves the mask unchanged.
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
            // sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.PartnerApplyViewModel viewModel = mViewModel;
        java.lang.String applyNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyNo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.applyNo
                    viewModelApplyNo = viewModel.applyNo;
                }
                // Moves the slot-0 listener to the current field. With a null view model, null is
                // passed, so the old field is no longer watched.
                updateRegistration(0, viewModelApplyNo);


                if (viewModelApplyNo != null) {
                    // read viewModel.applyNo.get()
                    applyNoGet = viewModelApplyNo.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with a null view model, applyNoGet stays null and tvApplyNo gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyNo, applyNoGet);
        }
    }
}
