/*
 * Binds one photo slot to an UploadPhotoItemViewModel. The root frame runs the upload command, one
 * image loads the picture at url, a second image shows only while url is empty, and a third runs
 * delete and is visible only while isPic holds. url and isPic are observed under local ids 0 and 1
 * and set bits 0x1 and 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings
 * takes and clears the bits under the lock and writes only the views whose masks intersect them;
 * the constructor ends with invalidateAll so the first pass sets everything.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.lannetra.personal.BR;
import com.robot.baselibs.view.binding.ImgaeViewBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PersonalItemPhotoBindingImpl extends PersonalItemPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is mapped by id alone; all four views are tagged bound views, so mapBindings is
    // asked for 4 entries.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final android.widget.ImageView mboundView3;

  public PersonalItemPhotoBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PersonalItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two local observable slots, matching the url and isPic cases in onFieldChange.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Forces the first full bind so every view is set before any field changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone reaches every block because each mask tested in executeBindings includes it.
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

  /**
   * Only BR.viewModel is handled; any other id returns false and changes nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lannetra.personal.vm.item.UploadPhotoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable com.lannetra.personal.vm.item.UploadPhotoItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 makes every block reread the view model and re-register on its observables.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is url and 1 is isPic, matching the ids passed to updateRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsPic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUrl(
      androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
    // Only whole-value changes (BR._all) mark the field dirty; returning true asks for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsPic(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPic, int fieldId) {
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
      // Copies and clears the flags under the lock, so a change during the pass triggers another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelUrlEmptyViewModelIsPicViewVISIBLEViewGONE = 0;
    boolean viewModelUrlEmpty = false;
    int viewModelUrlEmptyViewVISIBLEViewGONE = 0;
    com.lannetra.personal.vm.item.UploadPhotoItemViewModel viewModel = mViewModel;
    BindingCommand viewModelUpload = null;
    java.lang.String viewModelUrlGet = null;
    int viewModelUrlEmptyViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPic1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
    BindingCommand viewModelDelete = null;
    java.lang.Boolean viewModelIsPicGet1 = null;
    boolean viewModelIsPicUnboxed = false;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd means url changed (0x1), the view model was replaced (0x4) or everything was
      // invalidated (0x8).
      if ((dirtyFlags & 0xdL) != 0) {

          // read viewModel != null
          viewModelUrl = ((viewModel != null) ? viewModel.url : null);
          updateRegistration(0, viewModelUrl);

          // read viewModel.url.get()
          if (viewModelUrl != null) {
            viewModelUrlGet = viewModelUrl.get();
          }


          // read StringUtils.isEmpty(viewModel.url.get())
          viewModelUrlEmpty = (StringUtils.isEmpty(viewModelUrlGet));
          // Records in the local copy which branch was taken: 0x20 and 0x80 for an empty url, 0x10
          // and 0x40 otherwise, as in the flag map.
          if((dirtyFlags & 0xdL) != 0) {
              if(viewModelUrlEmpty) {
                      dirtyFlags |= 0x20L;
                      dirtyFlags |= 0x80L;
              }
              else {
                      dirtyFlags |= 0x10L;
                      dirtyFlags |= 0x40L;
              }
          }
          // read StringUtils.isEmpty(viewModel.url.get()) ? View.VISIBLE : View.GONE
          viewModelUrlEmptyViewVISIBLEViewGONE = ((viewModelUrlEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
          // read StringUtils.isEmpty(viewModel.url.get()) ? View.GONE : View.VISIBLE
          viewModelUrlEmptyViewGONEViewVISIBLE = ((viewModelUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      // upload and delete are plain fields, so they are reread only on 0x4 or 0x8.
      if ((dirtyFlags & 0xcL) != 0) {


          if (viewModel != null) {
            // read viewModel.upload
            viewModelUpload = viewModel.upload;
            // read viewModel.delete
            viewModelDelete = viewModel.delete;
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          // read viewModel != null
          viewModelIsPic1 = ((viewModel != null) ? viewModel.isPic : null);
          updateRegistration(1, viewModelIsPic1);

          // read viewModel.isPic.get()
          if (viewModelIsPic1 != null) {
            viewModelIsPicGet1 = viewModelIsPic1.get();
          }
          // A null isPic field or value unboxes to false, which makes the delete image View.GONE.
          viewModelIsPicUnboxed = ViewDataBinding.safeUnbox(viewModelIsPicGet1);
          if((dirtyFlags & 0xeL) != 0) {
              if(viewModelIsPicUnboxed) {
                      dirtyFlags |= 0x200L;
              }
              else {
                      dirtyFlags |= 0x100L;
              }
          }
          // read viewModel.isPic.get() ? View.VISIBLE : View.GONE
          viewModelUrlEmptyViewModelIsPicViewVISIBLEViewGONE = ((viewModelIsPicUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Both click bindings get false as the third argument; a null view model passes null commands.
    if ((dirtyFlags & 0xcL) != 0) {

      ViewAdapter.onClickCommand(this.mboundView0, viewModelUpload, false);
      ViewAdapter.onClickCommand(this.mboundView3, viewModelDelete, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The picture load and both visibilities change together, so exactly one of the two images
      // is visible.
      ImgaeViewBinding.loadPic(this.mboundView1, viewModelUrlGet);
      this.mboundView1.setVisibility(viewModelUrlEmptyViewGONEViewVISIBLE);
      this.mboundView2.setVisibility(viewModelUrlEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.mboundView3.setVisibility(viewModelUrlEmptyViewModelIsPicViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.url
      flag 1 (0x2L): viewModel.isPic
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): StringUtils.isEmpty(viewModel.url.get()) ? View.VISIBLE : View.GONE
      flag 5 (0x20L): StringUtils.isEmpty(viewModel.url.get()) ? View.VISIBLE : View.GONE
      flag 6 (0x40L): StringUtils.isEmpty(viewModel.url.get()) ? View.GONE : View.VISIBLE
      flag 7 (0x80L): StringUtils.isEmpty(viewModel.url.get()) ? View.GONE : View.VISIBLE
      flag 8 (0x100L): viewModel.isPic.get() ? View.VISIBLE : View.GONE
      flag 9 (0x200L): viewModel.isPic.get() ? View.VISIBLE : View.GONE
      flag map end*/
}
