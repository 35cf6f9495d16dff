/*
 * Binds HorGoodsViewModel to the activity_hor_goods variant whose root is a ConstraintLayout. Six
 * views get click commands from the model, and one LinearLayout's visibility follows the model's
 * showFixTop flag. Changes arrive through setViewModel, a showFixTop notification routed through
 * onFieldChange, or invalidateAll, and each of these only sets a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits and updates only the views that the set bits
 * touch.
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

public class ActivityHorGoodsBindingImpl extends ActivityHorGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id that carries no binding expression to its slot in the bindings array. For
   * example, R.id.blur goes to slot 11, which the constructor casts to LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 8);
    sViewsWithIds.put(R.id.rl_banner, 9);
    sViewsWithIds.put(R.id.xbanner, 10);
    sViewsWithIds.put(R.id.blur, 11);
    sViewsWithIds.put(R.id.progress_banner, 12);
    sViewsWithIds.put(R.id.iv_play, 13);
    sViewsWithIds.put(R.id.dmView, 14);
    sViewsWithIds.put(R.id.goods_list, 15);
    sViewsWithIds.put(R.id.tv_product_name, 16);
    sViewsWithIds.put(R.id.tv_product_vip_price, 17);
    sViewsWithIds.put(R.id.tv_product_desc, 18);
    sViewsWithIds.put(R.id.more_img, 19);
    sViewsWithIds.put(R.id.other_product, 20);
    sViewsWithIds.put(R.id.rl_add_cart, 21);
    sViewsWithIds.put(R.id.tv_add_cart, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * These views have expressions but no id, so they are reachable only through these fields.
   * mboundView4 is shown or hidden by showFixTop, and mboundView6 and mboundView7 take click
   * commands.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView7;
  // variables

  @Override
  public void setViewModel(@Nullable HorGoodsViewModel ViewModel) {
    // Marks bit 0x2 so the next pass rereads both showFixTop and the commands. requestRebind
    // schedules that pass rather than running it now.
    mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public ActivityHorGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the size of the bindings array, slots 0 to 22, covering the expression-bound views and
    // the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityHorGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves a single observable slot, slot 0, which holds viewModel.showFixTop.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[11]
        , (com.xujiaji.dmlib2.widget.DMSurfaceView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[12]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[8]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.youth.banner.Banner) bindings[10]
        );
    // Clears the tag that mapBindings used to find each expression-bound view.
    this.ivAddCart.setTag(null);
    this.ivBack2.setTag(null);
    this.ivClose.setTag(null);
    this.ivHome.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    // Links the root view to this binding so that bind and DataBindingUtil.getBinding can return
    // it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: 0x4 alone falls inside both the 0x7 and 0x6 masks, so this
        // one bit forces every update in executeBindings.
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
      setViewModel((com.lannetra.personal.vm.HorGoodsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the showFixTop field registered in executeBindings; notifications for any other
    // slot are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowFixTop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowFixTop(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFixTop, int fieldId) {
    // Only whole-object notifications mark bit 0x1; ObservableField sends these when its value is
    // set. Returning true tells the base class to schedule a rebind.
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
      // Copies and clears the bits under the lock, so a change recorded while this pass runs sets
      // a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFixTop = null;
    com.lannetra.personal.vm.HorGoodsViewModel viewModel = mViewModel;
    boolean viewModelShowFixTopGet = false;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQueryShopCart = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchScreen = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClose = null;
    int viewModelShowFixTopGetViewVISIBLEViewGONE = 0;

    // 0x7 covers a field change, a new model and invalidateAll, and any of these can change the
    // visibility.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showFixTop
                    viewModelShowFixTop = viewModel.showFixTop;
                }
                // Registers slot 0 on the current showFixTop, or on null when there is no model. A
                // different object in the slot takes over from the previous one.
                updateRegistration(0, viewModelShowFixTop);


                // safeUnbox turns a null Boolean into false, so a missing model or field hides
                // mboundView4.
                if (viewModelShowFixTop != null) {
                    // read viewModel.showFixTop.get()
                    viewModelShowFixTopGet = ViewDataBinding.safeUnbox(viewModelShowFixTop.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowFixTopGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelShowFixTopGet ? View.VISIBLE : View.GONE
                viewModelShowFixTopGetViewVISIBLEViewGONE = ((viewModelShowFixTopGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x6 leaves out 0x1: a showFixTop change alone, with flags 0x1, gives 0x1 & 0x6 = 0, so the
    // commands are not reread or reattached.
    if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.queryShopCart
                    viewModelQueryShopCart = viewModel.queryShopCart;
                    // read viewModel.switchScreen
                    viewModelSwitchScreen = viewModel.switchScreen;
                    // read viewModel.close
                    viewModelClose = viewModel.close;
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // ivBack2 and ivClose share close, ivHome and mboundView7 share switchScreen, and
        // ivAddCart and mboundView6 share queryShopCart. With a null model, every view gets a null
        // command.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAddCart, viewModelQueryShopCart, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack2, viewModelClose, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, viewModelClose, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHome, viewModelSwitchScreen, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelQueryShopCart, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSwitchScreen, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // VISIBLE when showFixTop holds true and GONE otherwise, so the hidden view takes no
        // layout space.
        this.mboundView4.setVisibility(viewModelShowFixTopGetViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.showFixTop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showFixTop ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showFixTop ? View.VISIBLE : View.GONE
    flag mapping end*/
}
