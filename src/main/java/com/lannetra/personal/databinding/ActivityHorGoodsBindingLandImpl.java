/*
 * Binds HorGoodsViewModel to the activity_hor_goods variant whose root is a PercentRelativeLayout.
 * In this variant only three views take click commands, and nothing observes showFixTop. Changes
 * come from setViewModel or invalidateAll, each recorded as a bit in mDirtyFlags. executeBindings
 * takes and clears those bits, then rereads the commands from the model. Because no observable
 * fields are registered, onFieldChange never requests a rebind.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.HorGoodsViewModel;

public class ActivityHorGoodsBindingLandImpl extends ActivityHorGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot indexes for views without expressions. This layout uses 19 slots, 0 to 18, and dmView
   * sits last at slot 18.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.rl_banner, 5);
    sViewsWithIds.put(R.id.xbanner, 6);
    sViewsWithIds.put(R.id.blur, 7);
    sViewsWithIds.put(R.id.progress_banner, 8);
    sViewsWithIds.put(R.id.iv_play, 9);
    sViewsWithIds.put(R.id.goods_list, 10);
    sViewsWithIds.put(R.id.tv_product_name, 11);
    sViewsWithIds.put(R.id.tv_product_vip_price, 12);
    sViewsWithIds.put(R.id.tv_product_desc, 13);
    sViewsWithIds.put(R.id.other_product, 14);
    sViewsWithIds.put(R.id.rl_add_cart, 15);
    sViewsWithIds.put(R.id.tv_add_cart, 16);
    sViewsWithIds.put(R.id.more_img, 17);
    sViewsWithIds.put(R.id.dmView, 18);
  }
  // views
  @NonNull
  private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
  // variables

  @Override
  public void setViewModel(@Nullable HorGoodsViewModel ViewModel) {
    // Marks bit 0x1, the bit this variant uses for the model, then schedules a pass instead of
    // running it.
    mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public ActivityHorGoodsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityHorGoodsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots, since executeBindings registers nothing. ivBack2 is passed as null, so
    // in this variant that field holds null.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (com.xujiaji.dmlib2.widget.DMSurfaceView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , null
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[8]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.youth.banner.Banner) bindings[6]
        );
    // Only the three click targets and the root carry binding tags here; ivBack2 has none.
    this.ivAddCart.setTag(null);
    this.ivClose.setTag(null);
    this.ivHome.setTag(null);
    this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask, so the first pass attaches every command.
        mDirtyFlags = 0x2L;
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
    // Any id other than viewModel is ignored and reported as not set.
    if (BR.viewModel == variableId) {
      setViewModel((com.lannetra.personal.vm.HorGoodsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered, so there is no field to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock keeps a change made during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lannetra.personal.vm.HorGoodsViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQueryShopCart = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchScreen = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClose = null;

    // 0x3 is set either by a new model or by invalidateAll; there is no narrower case.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.queryShopCart
                    viewModelQueryShopCart = viewModel.queryShopCart;
                    // read viewModel.switchScreen
                    viewModelSwitchScreen = viewModel.switchScreen;
                    // read viewModel.close
                    viewModelClose = viewModel.close;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Commands follow the other variant, without the back button and its two extra views:
        // ivAddCart gets queryShopCart, ivClose gets close, and ivHome gets switchScreen. A null
        // model leaves all three with null commands.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAddCart, viewModelQueryShopCart, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, viewModelClose, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHome, viewModelSwitchScreen, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
