/*
 * Keeps the views of one refund-order list item in step with a RefundOrderItemViewModel. The
 * constructor locates the views through mapBindings and forces a first full bind. After that,
 * setViewModel and the observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the view-model values
 * whose bits are set, and pushes them into the matching views. mDirtyFlags is the one piece of
 * state all these paths share, and every access to it holds the object's lock.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.RefundOrderItemViewModel;

public class ItemRefundOrderBindingImpl extends ItemRefundOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits: 0x1 to 0x10 mark a changed observable field with localFieldId 0 to 4,
     * 0x20 marks a new view model and 0x40 a full invalidate. The initial -1 sets every bit, but
     * the constructor narrows it to 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The mboundView fields hold bound views that have no id, so these fields are the only handle
     * on them; the number in each name is its slot in the mapBindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    static {
        // These views carry an id but no binding expression; mapBindings puts them in slots 9 and
        // 10 of its array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPickUpGoods, 9);
        sViewsWithIds.put(R.id.iv_invaild, 10);
    }
    public ItemRefundOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots: 0 to 8 for the views marked for binding and 9 and 10 for
        // the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRefundOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can register, matching localFieldId 0
        // to 4 in onFieldChange; the array indices passed here must line up with the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.ivProductImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSku.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the 0x40 flag, whose bit is in every mask in executeBindings, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x40 alone already selects every block and
                // finer bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until the first executeBindings clears the 0x40 flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets code that only knows a BR id set the variable; any id other than BR.viewModel
        // returns false so the caller can see this layout has no such variable. A viewModel of
        // another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RefundOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RefundOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x20 so the next pass re-reads every member and re-registers each observable
            // field, moving the listeners from the old view model to the new one; a null view
            // model leaves every value null, or 0 for the icon.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for changes to the observables registered by updateRegistration in
        // executeBindings; localFieldId is the slot number given there, so cases 0 to 4 must stay
        // in step with those calls. True tells the base class a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.aftersale.AfterSaleBean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductNum(androidx.databinding.ObservableField<java.lang.String> ViewModelProductNum, int fieldId) {
        // Only a whole-object change (BR._all, which is what ObservableField.set reports) marks
        // the field dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.aftersale.AfterSaleBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNum(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Taking and zeroing the flags under the lock means a change arriving while the views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductNumGet = null;
        com.robot.baselibs.model.aftersale.AfterSaleBean viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToProfile = null;
        java.lang.String viewModelOrderNumGet = null;
        java.lang.String viewModelEntityGetGoodsName = null;
        java.lang.String viewModelEntityGetImages = null;
        int viewModelIconGetValueInt = 0;
        java.lang.String viewModelEntityGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelStatusGet = null;
        com.lannetra.personal.vm.item.RefundOrderItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductNum = null;
        java.lang.Integer viewModelIconGet = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.aftersale.AfterSaleBean> viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;

        // Example: ObservableField.set on productNum leaves only 0x1 set. 0x1 & 0x61 is nonzero,
        // so this block runs, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so only
        // tvProductCount is rewritten.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.productNum
                    viewModelProductNum = viewModel.productNum;
                }
                // Registers a listener in slot 0 on this field, or drops the previous one when the
                // field is null, so later changes reach onChangeViewModelProductNum.
                updateRegistration(0, viewModelProductNum);


                if (viewModelProductNum != null) {
                    // read viewModel.productNum.get()
                    viewModelProductNumGet = viewModelProductNum.get();
                }
        }
        // toProfile is a plain member with no registration, so it is re-read only on a new view
        // model or a full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toProfile
                    viewModelToProfile = viewModel.toProfile;
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null entity leaves name, value and images null, so all three views receive
                // null on this pass.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getGoodsName()
                    viewModelEntityGetGoodsName = viewModelEntityGet.getGoodsName();
                    // read viewModel.entity.get().getValue()
                    viewModelEntityGetValue = viewModelEntityGet.getValue();
                    // read viewModel.entity.get().getImages()
                    viewModelEntityGetImages = viewModelEntityGet.getImages();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderNum
                    viewModelOrderNum = viewModel.orderNum;
                }
                updateRegistration(2, viewModelOrderNum);


                if (viewModelOrderNum != null) {
                    // read viewModel.orderNum.get()
                    viewModelOrderNumGet = viewModelOrderNum.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                updateRegistration(3, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                updateRegistration(4, viewModelIcon);


                // A null icon field or value leaves viewModelIconGet null, and safeUnbox turns
                // that into 0, which is then passed to loadBackgroundRes.
                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icon.get())
                viewModelIconGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconGet);
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // The write phase repeats the read-phase masks, so a view is written only on passes
            // that actually re-read its values; otherwise the still-null locals would blank it.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.ivProductImg, viewModelEntityGetImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelEntityGetGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSku, viewModelEntityGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderNumGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.robot.baselibs.view.binding.ViewStateBinding.loadBackgroundRes(this.mboundView6, viewModelIconGetValueInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The click command is rebound only when the view model changes or everything is
            // invalidated; with no view model, a null command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelToProfile, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCount, viewModelProductNumGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.productNum
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.orderNum
        flag 3 (0x8L): viewModel.status
        flag 4 (0x10L): viewModel.icon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
