/*
 * Shows one step of a refund progress track from a RefundOrderProfileProgressItemViewModel. Its
 * five observable fields are registered under local ids 0 to 4, and a change to one sets only that
 * field's dirty bit, so executeBindings re-reads that field and updates just the views fed by it.
 * A new view model sets 0x20, which every mask contains, so all five fields are read and
 * registered again. Flags are read and reset under the binding's lock, while view writes happen
 * outside it.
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
 * Binds one after-sale step: its two connecting lines (-1 stands for the plain line colour),
 * the dot (selected once the step is complete) and the step's name and time.
 */
public class PersonalItemProgressBindingImpl extends PersonalItemProgressBinding {

    /**
     * No included layouts and no extra id-only views, so mapping just collects the six tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PersonalItemProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout, the left line, the dot's FrameLayout, the right line
        // and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalItemProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields for the five observables; the views in slots 2, 4 and 5 go to the base
        // class constructor, the rest stay private here.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only after mapping, since mapBindings found the views by them.
        this.ivComplete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvItem1.setTag(null);
        this.tvItem2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask (0x61, 0x62, 0x64, 0x68, 0x70), so the first pass reads
                // all five fields and binds every view.
                mDirtyFlags = 0x40L;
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
        // Any other id is refused with false and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.RefundOrderProfileProgressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.item.RefundOrderProfileProgressItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 also lies in every mask, so switching view models refreshes both lines, the dot
            // and the texts at once.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 left colour, 1 right
        // colour, 2 isLast, 3 isComplete, 4 statusModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftLineColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRightLineColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsComplete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusModel((androidx.databinding.ObservableField<com.lannetra.personal.model.RefundStatusModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeftLineColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLeftLineColor, int fieldId) {
        // Only a whole-value change (BR._all, as ObservableField.set sends) marks the field; the
        // four handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightLineColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRightLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsComplete(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusModel(androidx.databinding.ObservableField<com.lannetra.personal.model.RefundStatusModel> ViewModelStatusModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives mid-pass set new bits and
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLeftLineColor = null;
        java.lang.Integer viewModelLeftLineColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRightLineColor = null;
        java.lang.Integer viewModelRightLineColorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLast = null;
        java.lang.Boolean viewModelIsLastGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsComplete = null;
        java.lang.Boolean viewModelIsCompleteGet = null;
        androidx.databinding.ObservableField<com.lannetra.personal.model.RefundStatusModel> viewModelStatusModel = null;
        com.lannetra.personal.model.RefundStatusModel viewModelStatusModelGet = null;
        com.lannetra.personal.vm.item.RefundOrderProfileProgressItemViewModel viewModel = mViewModel;

        // 0x7f covers all seven flags; with none set the pass touches nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the left colour bit 0x1 plus 0x20 and 0x40. Example: only isComplete
            // changes, so flags are 0x8; 0x8 & 0x61 is 0, so this block is skipped and only the
            // 0x68 blocks run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftLineColor
                        viewModelLeftLineColor = viewModel.leftLineColor;
                    }
                    // Registering even a null field drops the one held for a previous view model.
                    updateRegistration(0, viewModelLeftLineColor);


                    if (viewModelLeftLineColor != null) {
                        // read viewModel.leftLineColor.get()
                        viewModelLeftLineColorGet = viewModelLeftLineColor.get();
                    }
            }

            // 0x62: right colour, new view model or full refresh.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightLineColor
                        viewModelRightLineColor = viewModel.rightLineColor;
                    }
                    updateRegistration(1, viewModelRightLineColor);


                    if (viewModelRightLineColor != null) {
                        // read viewModel.rightLineColor.get()
                        viewModelRightLineColorGet = viewModelRightLineColor.get();
                    }
            }

            // 0x64: isLast, new view model or full refresh.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLast
                        viewModelIsLast = viewModel.isLast;
                    }
                    updateRegistration(2, viewModelIsLast);


                    if (viewModelIsLast != null) {
                        // read viewModel.isLast.get()
                        viewModelIsLastGet = viewModelIsLast.get();
                    }
            }

            // 0x68: isComplete, new view model or full refresh.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isComplete
                        viewModelIsComplete = viewModel.isComplete;
                    }
                    updateRegistration(3, viewModelIsComplete);


                    if (viewModelIsComplete != null) {
                        // read viewModel.isComplete.get()
                        viewModelIsCompleteGet = viewModelIsComplete.get();
                    }
            }

            // 0x70: statusModel, new view model or full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusModel
                        viewModelStatusModel = viewModel.statusModel;
                    }
                    updateRegistration(4, viewModelStatusModel);


                    if (viewModelStatusModel != null) {
                        // read viewModel.statusModel.get()
                        viewModelStatusModelGet = viewModelStatusModel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // safeUnbox turns a null Integer into 0, which paints the line fully transparent; only
            // exactly -1 selects R.color.personal_pbind_progress_line.
            int viewModelLeftLineColorGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftLineColorGet);
            // Because -1 is also the int for opaque white (0xFFFFFFFF), that colour always maps to
            // the resource colour, which getColorFromResource resolves through the view's context.
            this.mboundView1.setBackgroundColor(viewModelLeftLineColorGetInt == -1 ? getColorFromResource(this.mboundView1, R.color.personal_pbind_progress_line) : viewModelLeftLineColorGetInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            int viewModelRightLineColorGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightLineColorGet);
            // The right line follows the same -1 and null rules as the left one.
            this.mboundView3.setBackgroundColor(viewModelRightLineColorGetInt == -1 ? getColorFromResource(this.mboundView3, R.color.personal_pbind_progress_line) : viewModelRightLineColorGetInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // INVISIBLE rather than GONE keeps the right line's space in the layout; a null isLast
            // unboxes to false and leaves the line shown.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastGet) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null isComplete unboxes to false before it reaches ViewStateBinding.isSelected.
            com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.ivComplete, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCompleteGet));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With no status model both texts are set to null and cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem1, viewModelStatusModelGet != null ? viewModelStatusModelGet.getStatusName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem2, viewModelStatusModelGet != null ? viewModelStatusModelGet.getStatusTime() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.leftLineColor
        flag 1 (0x2L): viewModel.rightLineColor
        flag 2 (0x4L): viewModel.isLast
        flag 3 (0x8L): viewModel.isComplete
        flag 4 (0x10L): viewModel.statusModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
