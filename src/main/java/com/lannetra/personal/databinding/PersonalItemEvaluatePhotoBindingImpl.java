/*
 * Binds one photo cell in the evaluation photo grid to an EvaluateUploadPhotoItemViewModel. When
 * the url is empty, the cell shows ivAddPhoto; otherwise it shows ivPhoto with the url loaded into
 * it. A click anywhere on the cell runs the model's upload command. setViewModel and changes to
 * the observed url field only set bits in mDirtyFlags and request a rebind; executeBindings takes
 * those bits, reads the model and updates the three views.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

public class PersonalItemEvaluatePhotoBindingImpl extends PersonalItemEvaluatePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three are found through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivPhoto;
    @NonNull
    private final android.widget.ImageView ivAddPhoto;

    /**
     * Bits: 0x1 url field, 0x2 viewModel variable, 0x4 full rebind set by invalidateAll. Starting
     * at -1 keeps hasPendingBindings true until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public PersonalItemEvaluatePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalItemEvaluatePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable field, viewModel.url, registered under local id 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivPhoto = (android.widget.ImageView) bindings[1];
        this.ivPhoto.setTag(null);
        this.ivAddPhoto = (android.widget.ImageView) bindings[2];
        this.ivAddPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes both masks tested in executeBindings (0x6 and 0x7) match, so
                // every view is refreshed.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.EvaluateUploadPhotoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.item.EvaluateUploadPhotoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes both the click command and the url-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the url field registered in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // Only a whole-value notification sets bit 0x1.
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
        // Snapshot and clear under the lock, so changes made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUrlIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUrlGet = null;
        int viewModelUrlIsEmptyViewGONEViewVISIBLE = 0;
        com.lannetra.personal.vm.item.EvaluateUploadPhotoItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpload = null;
        boolean viewModelUrlIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // upload is a plain field, so it is re-read when the view model changes or on a full
            // pass, not when url changes.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upload
                        viewModelUpload = viewModel.upload;
                    }
            }
            // The url read has no mask of its own: any of the three bits re-reads it and
            // re-registers id 0 on the current field, or on null.
            if (viewModel != null) {
                // read viewModel.url
                viewModelUrl = viewModel.url;
            }
            updateRegistration(0, viewModelUrl);


            if (viewModelUrl != null) {
                // read viewModel.url.get()
                viewModelUrlGet = viewModelUrl.get();
            }


            // read StringUtils.isEmpty(viewModel.url.get())
            viewModelUrlIsEmpty = com.blankj.utilcode.util.StringUtils.isEmpty(viewModelUrlGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUrlIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read StringUtils.isEmpty(viewModel.url.get()) ? View.VISIBLE : View.GONE
                viewModelUrlIsEmptyViewVISIBLEViewGONE = ((viewModelUrlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.isEmpty(viewModel.url.get()) ? View.GONE : View.VISIBLE
                viewModelUrlIsEmptyViewGONEViewVISIBLE = ((viewModelUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole FrameLayout cell is the click target. When the model is null, a null
            // command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelUpload, false);
        }
        // Example: url null or "" makes StringUtils.isEmpty true, so ivPhoto becomes GONE and
        // ivAddPhoto VISIBLE. url "a.jpg" gives ivPhoto VISIBLE and ivAddPhoto GONE. loadPic
        // receives the url even when it is empty.
        if ((dirtyFlags & 0x7L) != 0) {

            com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.ivPhoto, viewModelUrlGet);
            this.ivPhoto.setVisibility(viewModelUrlIsEmptyViewGONEViewVISIBLE);
            this.ivAddPhoto.setVisibility(viewModelUrlIsEmptyViewVISIBLEViewGONE);
        }
    }
}
