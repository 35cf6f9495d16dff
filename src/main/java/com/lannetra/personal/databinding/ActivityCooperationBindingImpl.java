/*
 * Binds the cooperation layout to a CooperationViewModel by loading the cover image of the view
 * model's entity into a rounded image view. setViewModel, invalidateAll and entity changes set
 * bits in mDirtyFlags, and executeBindings clears them under the lock, follows
 * viewModel.entity.get().getCover(), and passes the result to loadPicRadius10. The entity field is
 * registered under local id 0, so its notifications come back through onFieldChange.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.CooperationViewModel;

public class ActivityCooperationBindingImpl extends ActivityCooperationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id go into slots 2 to 5. Slots 0 and 1 are the root layout and
        // the cover image, which carry binding tags.
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.common_title, 3);
        sViewsWithIds.put(R.id.image_left, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityCooperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCooperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, viewModel.entity, under local id 0. The slot casts must line up with
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cover ImageView is kept private because only executeBindings writes to it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it lies inside the 0x7 mask, so a full rebind
                // always reloads the cover.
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
        // Other variable ids are rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((CooperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CooperationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 means a new view model. This forces the entity to be re-read and its listener
            // moved.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.QyCooperationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.QyCooperationBean> ViewModelEntity, int fieldId) {
        // Only BR._all notifications mark the entity dirty.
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
        // The flags are copied and cleared under the lock so a change during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetCover = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.QyCooperationBean> viewModelEntity = null;
        com.lannetra.personal.vm.CooperationViewModel viewModel = mViewModel;
        com.robot.baselibs.model.QyCooperationBean viewModelEntityGet = null;

        // 0x7 covers all three bits, so any change, including a new view model or a full rebind,
        // reloads the cover.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // The listener follows whatever entity field is current, which is null when there
                // is no view model.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read ViewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null view model, entity field or entity leaves the cover null, and that null
                // is still passed to the image loader below.
                if (viewModelEntityGet != null) {
                    // read ViewModel.entity.get().cover
                    viewModelEntityGetCover = viewModelEntityGet.getCover();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.robot.baselibs.view.binding.ImgaeViewBinding.loadPicRadius10(this.mboundView1, viewModelEntityGetCover);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
