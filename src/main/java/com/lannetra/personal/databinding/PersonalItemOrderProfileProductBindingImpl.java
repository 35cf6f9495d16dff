/*
 * Binds one product row of an order profile to an OrderProfileItemViewModel. It sets the product
 * picture, name, SKU, activity tag, count, money and pick-up text, hides or shows the pick-up row
 * and the refund text, and attaches three click commands. Each of the six observable fields of the
 * view model is registered under a local id from 0 to 5, and a change to one sets a single bit in
 * mDirtyFlags; setViewModel sets bit 0x40 and invalidateAll sets 0x80. A rebind then runs
 * executeBindings, which takes and clears the bits under the object lock and writes only the views
 * whose masks intersect them. The constructor ends with invalidateAll so that the first pass fills
 * every view.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.robot.baselibs.view.binding.ImgaeViewBinding;
import com.robot.baselibs.view.binding.ViewStateBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PersonalItemOrderProfileProductBindingImpl extends PersonalItemOrderProfileProductBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, keyed by id to their slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 13 follow the tagged bound views in slots 0 to 9, which is why mapBindings
        // is asked for 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPickUpGoods, 10);
        sViewsWithIds.put(R.id.iv_invaild, 11);
        sViewsWithIds.put(R.id.tv_product_stock, 12);
        sViewsWithIds.put(R.id.line, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This slot-7 TextView receives the doRefund click command and the gone state derived from
     * isShowRefund; it is kept here because the superclass constructor call does not take it.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Collects the 14 views of the inflated root once through mapBindings and passes that array to
     * the private constructor.
     */
    public PersonalItemOrderProfileProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PersonalItemOrderProfileProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching cases 0 to 5 of onFieldChange.
        // The cast entries must stay in the order the superclass constructor expects, or views
        // would land in the wrong fields.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mark bound views in the inflated layout once each view has
        // been picked up.
        this.ivProductImg.setTag(null);
        this.llViewPickUpGoods.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActivityTag.setTag(null);
        this.tvPickUpGoods.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvProductMoney.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSku.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Forces the first full bind; without it no view would be filled until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, because 0x80 alone is enough: every mask
        // tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change still waiting for
            // its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false.
     * A non-null object of another type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.OrderProfileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model even when it is null. Bit 0x40 then makes every block in
     * executeBindings reread its fields and re-register on the new observables.
     */
    public void setViewModel(@Nullable com.lannetra.personal.vm.item.OrderProfileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding about the variable before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration: 0 productCount, 1 isShowRefund,
        // 2 entity, 3 isGonePick, 4 productMoney, 5 pickUpText. Unknown ids return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductCount((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowRefund((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderGoodsBean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGonePick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProductMoney((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onChangeViewModelPickUpText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductCount(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductCount, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the field
        // dirty; returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRefund(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowRefund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderGoodsBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGonePick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGonePick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductMoney(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpText(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPickUpTextGet = null;
        android.text.SpannableString viewModelProductCountGet = null;
        android.text.SpannableString viewModelProductMoneyGet = null;
        java.lang.String viewModelEntityActivityTag = null;
        java.lang.String viewModelEntityGoodsCover = null;
        com.lannetra.personal.vm.item.OrderProfileItemViewModel viewModel = mViewModel;
        // These defaults (null, false and 0) are what the views receive when the view model or a
        // field is null.
        int viewModelEntityIsHasActivityViewVISIBLEViewGONE = 0;
        BindingCommand viewModelToPorfile = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowRefund = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderGoodsBean> viewModelEntity = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelProductCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGonePick = null;
        java.lang.String viewModelEntityGoodsName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpText = null;
        com.robot.baselibs.model.order.OrderGoodsBean viewModelEntityGet = null;
        java.lang.Boolean viewModelIsShowRefundGet = null;
        BindingCommand viewModelDoRefund = null;
        BindingCommand viewModelShowPick = null;
        java.lang.String viewModelEntitySkuDesc = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelProductMoney = null;
        java.lang.Boolean viewModelIsGonePickGet = null;
        boolean viewModelEntityIsHasActivity = false;

        // 0xff covers bits 0 to 7 (the six fields, the view model and invalidateAll), so values
        // are read only when one of those bits is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means the view model was replaced (0x40), everything was invalidated (0x80) or
            // productCount changed (0x1). For example, after a change to productMoney alone,
            // dirtyFlags is 0x10 and 0x10 & 0xc1 is 0, so this read and the count text update are
            // both skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null
                    viewModelProductCount = ((viewModel != null) ? viewModel.productCount : null);
                    // Registers on the current productCount observable under id 0, which drops the
                    // listener on any earlier one; passing null only unregisters.
                    updateRegistration(0, viewModelProductCount);
                    // read viewModel.productCount != null
                    // read viewModel.productCount.get()
                    viewModelProductCountGet = ((viewModelProductCount != null) ? viewModelProductCount.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null
                    viewModelIsShowRefund = ((viewModel != null) ? viewModel.isShowRefund : null);
                    updateRegistration(1, viewModelIsShowRefund);

                    // read viewModel.isShowRefund.get()
                    if (viewModelIsShowRefund != null) {
                    viewModelIsShowRefundGet = viewModelIsShowRefund.get();
                }

                    // read !viewModel.isShowRefund.get()
                    viewModelIsShowRefundGet = !ViewDataBinding.safeUnbox(viewModelIsShowRefundGet);
            }
            // Reads five properties from a single OrderGoodsBean. When the entity field or its
            // value is null, they all keep their null or false defaults.
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel != null
                    viewModelEntity = ((viewModel != null) ? viewModel.entity : null);
                    updateRegistration(2, viewModelEntity);
                    // read viewModel.entity != null
                    // read viewModel.entity.get()
                    viewModelEntityGet = ((viewModelEntity != null) ? viewModelEntity.get() : null);


                    // read viewModel.entity.get() != null
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getActivityTag()
                        viewModelEntityActivityTag = viewModelEntityGet.getActivityTag();
                        // read viewModel.entity.get().getGoodsCover()
                        viewModelEntityGoodsCover = viewModelEntityGet.getGoodsCover();
                        // read viewModel.entity.get().isHasActivity()
                        viewModelEntityIsHasActivity = viewModelEntityGet.isHasActivity();
                        // read viewModel.entity.get().getSkuDesc()
                        viewModelEntitySkuDesc = viewModelEntityGet.getSkuDesc();
                        // read viewModel.entity.get().getGoodsName()
                        viewModelEntityGoodsName = viewModelEntityGet.getGoodsName();
                    }
                // Records in the local copy which branch the activity tag visibility takes: 0x200
                // when the entity has an activity and 0x100 otherwise, as in the flag map.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelEntityIsHasActivity) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.entity.get().isHasActivity() ? View.VISIBLE : View.GONE
                    viewModelEntityIsHasActivityViewVISIBLEViewGONE = ((viewModelEntityIsHasActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // view model is replaced or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toPorfile
                        viewModelToPorfile = viewModel.toPorfile;
                        // read viewModel.doRefund
                        viewModelDoRefund = viewModel.doRefund;
                        // read viewModel.showPick
                        viewModelShowPick = viewModel.showPick;
                    }
            }
            // isGonePick stays boxed here and is unboxed where it is applied, so a null value
            // becomes false there.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null
                    viewModelIsGonePick = ((viewModel != null) ? viewModel.isGonePick : null);
                    updateRegistration(3, viewModelIsGonePick);


                    // read viewModel.isGonePick.get()
                    if (viewModelIsGonePick != null) {
                        viewModelIsGonePickGet = viewModelIsGonePick.get();
                    }
            }
            // 0xd0 is productMoney (0x10) plus the view-model and invalidate bits (0xc0).
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel != null
                    viewModelProductMoney = ((viewModel != null) ? viewModel.productMoney : null);
                    updateRegistration(4, viewModelProductMoney);
                    // read viewModel.productMoney != null
                    // read viewModel.productMoney.get()
                    viewModelProductMoneyGet = ((viewModelProductMoney != null) ? viewModelProductMoney.get() : null);
            }
            // 0xe0 is pickUpText (0x20) plus 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null
                    viewModelPickUpText = ((viewModel != null) ? viewModel.pickUpText : null);
                    updateRegistration(5, viewModelPickUpText);
                    // read viewModel.pickUpText != null
                    // read viewModel.pickUpText.get()
                    viewModelPickUpTextGet = ((viewModelPickUpText != null) ? viewModelPickUpText.get() : null);
            }
        }
        // The view writes reuse the read masks, so each view is written only when a value it shows
        // may have changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null entity passes a null cover and null texts, which clears whatever the row
            // showed before.
            ImgaeViewBinding.loadPic(this.ivProductImg, viewModelEntityGoodsCover);
            TextViewBindingAdapter.setText(this.tvActivityTag, viewModelEntityActivityTag);
            this.tvActivityTag.setVisibility(viewModelEntityIsHasActivityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvProductName, viewModelEntityGoodsName);
            TextViewBindingAdapter.setText(this.tvProductSku, viewModelEntitySkuDesc);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Every click binding here gets false as its third argument; a null view model passes
            // null commands.
            ViewAdapter.onClickCommand(this.ivProductImg, viewModelToPorfile, false);
            ViewAdapter.onClickCommand(this.llViewPickUpGoods, viewModelShowPick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelDoRefund, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewStateBinding.isGone(this.llViewPickUpGoods, ViewDataBinding.safeUnbox(viewModelIsGonePickGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives the negated isShowRefund computed above, not the raw field value.
            ViewStateBinding.isGone(this.mboundView7, viewModelIsShowRefundGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvPickUpGoods, viewModelPickUpTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // SpannableString keeps its spans.
            TextViewBindingAdapter.setText(this.tvProductCount, viewModelProductCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvProductMoney, viewModelProductMoneyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productCount
        flag 1 (0x2L): viewModel.isShowRefund
        flag 2 (0x4L): viewModel.entity
        flag 3 (0x8L): viewModel.isGonePick
        flag 4 (0x10L): viewModel.productMoney
        flag 5 (0x20L): viewModel.pickUpText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.entity.get().isHasActivity() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.entity.get().isHasActivity() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
