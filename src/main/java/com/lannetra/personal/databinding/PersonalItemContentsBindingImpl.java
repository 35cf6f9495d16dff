/*
 * Shows the ArticleDetailBean held by a WiseManTestItemViewModel as a cover picture and a summary
 * text, with no click handling. setViewModel sets dirty bit 0x2, a replaced entity value sets 0x1
 * and invalidateAll sets 0x4, and each of them requests a rebind. executeBindings then reads and
 * clears the bits under the lock. Every bit passes its single 0x7 mask, so any change rebinds both
 * views. The entity field is observed as local slot 0 and reports back through onFieldChange.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.vm.item.WiseManTestItemViewModel;

public class PersonalItemContentsBindingImpl extends PersonalItemContentsBinding {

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

  public PersonalItemContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 bound views from root, stored at indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PersonalItemContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for viewModel.entity.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces a first full binding so the views start in sync with the view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes the 0x7 mask, so both views are refreshed.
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
    // Any other variable id is ignored and reported as not set.
    if (BR.viewModel == variableId) {
      setViewModel((WiseManTestItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WiseManTestItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the entity field registered in executeBindings.
        return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.contents.ArticleDetailBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.contents.ArticleDetailBean> ViewModelEntity, int fieldId) {
    // Only a whole-value replacement (BR._all) marks the entity dirty; other ids return false.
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
    // Snapshot and reset together so updates arriving mid-binding are kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lannetra.personal.vm.item.WiseManTestItemViewModel viewModel = mViewModel;
    java.lang.String viewModelEntityGetSummary = null;
    java.lang.String viewModelEntityCover = null;
    com.robot.baselibs.model.contents.ArticleDetailBean viewModelEntityGet = null;
    androidx.databinding.ObservableField<com.robot.baselibs.model.contents.ArticleDetailBean> viewModelEntity = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.entity
          viewModelEntity = viewModel.entity;
        }
        // A null view model passes null here, which removes the listener left on the previous
        // entity.
        updateRegistration(0, viewModelEntity);


        if (viewModelEntity != null) {
          // read viewModel.entity.get()
          viewModelEntityGet = viewModelEntity.get();
        }


        // If the bean is null, cover and summary stay null and are passed on, clearing the picture
        // and the text.
        if (viewModelEntityGet != null) {
          // read viewModel.entity.get().cover
          viewModelEntityCover = viewModelEntityGet.getCover();
          // read viewModel.entity.get().summary
          viewModelEntityGetSummary = viewModelEntityGet.getSummary();
        }
    }
    // Example: only setViewModel ran, giving 0x2; 0x2 & 0x7 is nonzero, so both the picture and
    // the summary are reloaded.
    if ((dirtyFlags & 0x7L) != 0) {

      com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.mboundView1, viewModelEntityCover);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetSummary);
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
