/*
 * Pushes an ArticleDetailItemViewModel onto three views: a click command on the root LinearLayout,
 * a picture on the ImageView and a title on the TextView. Changes are recorded as bits in
 * mDirtyFlags. setViewModel sets 0x2, a replaced entity value sets 0x1 and invalidateAll sets 0x4,
 * and each of them requests a rebind. executeBindings later takes and clears the flags under the
 * lock and runs only the view updates whose mask matches. The entity ObservableField is registered
 * as local field 0, so its changes come back through onFieldChange.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.vm.item.ArticleDetailItemViewModel;

public class PersonalItemArticleBindingImpl extends PersonalItemArticleBinding {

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

  public PersonalItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings looks up 3 bound views under root; with no includes and no id-only views,
    // indices 0 to 2 hold the root, image and text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PersonalItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot, used for viewModel.entity at index 0.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 rather than OR-ing it works because 0x4 passes both the 0x6 and 0x7 masks,
        // so every view is rebound anyway.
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
    if (BR.viewModel == variableId) {
      setViewModel((ArticleDetailItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ArticleDetailItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 passes both masks, so a new view model refreshes the click command, the picture and
      // the title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the field registered by updateRegistration(0, viewModelEntity).
        return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.contents.ArticleDetailBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.contents.ArticleDetailBean> ViewModelEntity, int fieldId) {
    // Only BR._all, raised when the whole value is replaced with set, counts as a change; any
    // other id returns false and triggers no rebind.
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
    // Copying and zeroing under the lock means a change made during binding sets fresh bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEntityTitle = null;
    com.lannetra.personal.vm.item.ArticleDetailItemViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToDetail = null;
    java.lang.String viewModelEntityGetCover = null;
    com.robot.baselibs.model.contents.ArticleDetailBean viewModelEntityGet = null;
    androidx.databinding.ObservableField<com.robot.baselibs.model.contents.ArticleDetailBean> viewModelEntity = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // toDetail is read only when the view model changed (0x2) or on a full invalidate (0x4);
        // an entity-only change (0x1) keeps the current click command.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                  // read viewModel.toDetail
                  viewModelToDetail = viewModel.toDetail;
                }
        }
        if (viewModel != null) {
          // read viewModel.entity
          viewModelEntity = viewModel.entity;
        }
        // Passing null when there is no view model drops the listener on the previous entity
        // field; a new field replaces the old registration.
        updateRegistration(0, viewModelEntity);


        if (viewModelEntity != null) {
          // read viewModel.entity.get()
          viewModelEntityGet = viewModelEntity.get();
        }


        // With no bean, cover and title stay null and are still passed to the views, which clears
        // them.
        if (viewModelEntityGet != null) {
          // read viewModel.entity.get().cover
          viewModelEntityGetCover = viewModelEntityGet.getCover();
          // read viewModel.entity.get().title
          viewModelEntityTitle = viewModelEntityGet.getTitle();
        }
    }
    // Example: an entity change alone gives dirtyFlags 0x1; 0x1 & 0x6 is 0, so the click listener
    // is left alone, while 0x1 & 0x7 is 1, so the picture and title are rebound.
    if ((dirtyFlags & 0x6L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelToDetail, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.mboundView1, viewModelEntityGetCover);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityTitle);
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
