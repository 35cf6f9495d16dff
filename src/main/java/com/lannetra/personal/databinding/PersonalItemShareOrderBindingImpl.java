/*
 * Fills a shared-review row from a ShareOrderItemViewModel: avatar, nickname and comment from the
 * observable entity, the date from the separate releaseDate observable, and toDetail on the row
 * root. Each observable has its own dirty bit, so a new entity touches only the avatar and two
 * texts, and a new date only the date text. A new view model (0x4) refreshes everything, including
 * the click command, which is read from the view model alone.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

/**
 * Binds one shared review; a tap opens it.
 */
public class PersonalItemShareOrderBindingImpl extends PersonalItemShareOrderBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PersonalItemShareOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots filled by binding tag: the root LinearLayout, the avatar ImageView and three
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalItemShareOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for entity, id 1 for releaseDate.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags served only to find the views during mapping, so each is cleared once the reference
        // is kept.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used below (0xf, 0xd, 0xe, 0xc), so the first pass binds
                // all views.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.ShareOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.item.ShareOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd, 0xe and 0xc, so a new view model rebinds the avatar, texts, date and
            // click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.contents.ShareInfoBean>) object, fieldId);
            case 1 :
                return onChangeViewModelReleaseDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.contents.ShareInfoBean> ViewModelEntity, int fieldId) {
        // Only whole-value changes (BR._all) from ObservableField.set count; true asks the base
        // class for a rebind. The releaseDate handler below works the same way with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReleaseDate(androidx.databinding.ObservableField<java.lang.String> ViewModelReleaseDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing under the lock lets a change that arrives while views are written set new
            // bits for another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.robot.baselibs.model.contents.ShareInfoBean> viewModelEntity = null;
        com.robot.baselibs.model.contents.ShareInfoBean viewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReleaseDate = null;
        java.lang.String viewModelReleaseDateGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToDetail = null;
        com.lannetra.personal.vm.item.ShareOrderItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is entity 0x1, view model 0x4 and full refresh 0x8. Example: only releaseDate
            // changes, so flags are 0x2; 0x2 & 0xd is 0, so the entity is neither read nor
            // re-registered in this pass.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Runs with a null field too, dropping the registration held for the previous
                    // view model.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
            }

            // 0xe is releaseDate 0x2 plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.releaseDate
                        viewModelReleaseDate = viewModel.releaseDate;
                    }
                    updateRegistration(1, viewModelReleaseDate);


                    if (viewModelReleaseDate != null) {
                        // read viewModel.releaseDate.get()
                        viewModelReleaseDateGet = viewModelReleaseDate.get();
                    }
            }
            // 0xc has no field bits: toDetail is a plain member, so it is re-read only on a new
            // view model or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toDetail
                        viewModelToDetail = viewModel.toDetail;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no entity the avatar call is skipped and the image view keeps what it showed
            // before, while the two texts below are set to null.
            if (viewModelEntityGet != null) {
                com.robot.baselibs.view.binding.ImgaeViewBinding.loadAvatar(this.mboundView1, viewModelEntityGet.getAvator());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGet != null ? viewModelEntityGet.getNickname() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGet != null ? viewModelEntityGet.getComment() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The date is shown as the raw string from releaseDate; null clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReleaseDateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model this passes a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelToDetail, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.releaseDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
