/*
 * Binds MyScoresRecordViewModel to a RecyclerView: the view model's observableList and itemBinding
 * feed a binding adapter, and the list is watched so that changes to it trigger rebinds. Three
 * dirty bits drive executeBindings: 0x1 for a list change, 0x2 for a new view model and 0x4 for a
 * full invalidate. setViewModel and the list listener set bits and lead to a rebind request; the
 * pass later copies the bits under the lock, clears them and applies only the matching updates.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.MyScoresRecordViewModel;
import com.lannetra.personal.vm.item.MyScoreRecordItemViewModel;
import com.robot.baselibs.utils.LayoutManagers;
import com.robot.baselibs.view.binding.RecyclerViewBinding;
import com.robot.baselibs.view.fcj.FcjShadowTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter;
import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMyScoresRecordBindingImpl extends ActivityMyScoresRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are the root LinearLayout and the RecyclerView, which has no id here; the
    // title bar and refresh layout take slots 2 and 3, four slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fcj_title, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  private long mDirtyFlags = -1L;

  public ActivityMyScoresRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMyScoresRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, is the observable list that executeBindings registers.
    super(bindingComponent, root, 1
        , (FcjShadowTitleBar) bindings[2]
        , (SmartRefreshLayout) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
      setViewModel((MyScoresRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MyScoresRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x2 marks a new view model; setting it under the lock keeps it from being lost to an
    // executeBindings call clearing the flags at the same moment.
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((ObservableList<MyScoreRecordItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<MyScoreRecordItemViewModel> ViewModelObservableList, int fieldId) {
    // Only a whole-list notification with BR._all marks bit 0x1 and reports a change; any other
    // field id is ignored.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MyScoresRecordViewModel viewModel = mViewModel;
    ObservableList<MyScoreRecordItemViewModel> viewModelObservableList = null;
    ItemBinding<MyScoreRecordItemViewModel> viewModelItemBinding = null;

    // Any of the three bits re-reads the list and the item binding; a null view model leaves both
    // null.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the watch to the current list, so a replaced list stops triggering
                // rebinds, and nothing is watched when the list is null.
                updateRegistration(0, viewModelObservableList);
    }
    // Only a full invalidate sets 0x4, so divider and layout manager are applied once; a pass
    // after setViewModel has flags 0x2, 0x2 & 0x4 is 0 and this block is skipped, while 0x2 & 0x7
    // is nonzero and the adapter below is still rebuilt.
    if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBinding.setVerticalDivider(this.mboundView1, 1);
            this.mboundView1.setLayoutManager(LayoutManagers.line());
    }
    if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
    }
  }
}
