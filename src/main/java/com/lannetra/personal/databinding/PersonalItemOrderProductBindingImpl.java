/*
 * Binds one order product row to an OrderListProductItemViewModel. It takes the row's views from
 * the inflated layout, watches five observable fields of the view model, and writes their values
 * into an image, text views, visibility and a click handler. Each field change or view-model swap
 * ORs a bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * takes and clears those bits, reads only the inputs they cover and updates only the views that
 * depend on them. Bits 0x1 to 0x10 stand for entity, hasAfterSale, goodsCount, status and
 * goodsMoney, 0x20 for a new view model and 0x40 for a full invalidation.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class PersonalItemOrderProductBindingImpl extends PersonalItemOrderProductBinding {

    /**
     * There are no included layouts, and the id map gives binding slots 8 and 9 to the two views
     * that are found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPickUpGoods, 8);
        sViewsWithIds.put(R.id.iv_invaild, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Status label whose text comes from status and whose visibility comes from hasAfterSale, so
     * it is refreshed under both bit 0x8 and bit 0x2.
     */
    @NonNull
    private final TextView mboundView2;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into a ten-slot array indexed by binding slot, then hands that
     * array to the private constructor.
     */
    public PersonalItemOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonalItemOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the count of local observable fields, matching registration ids 0 to 4 used
        // by updateRegistration and onFieldChange; slots 1 and 3 to 9 become the base-class view
        // fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags are cleared once the views are mapped, and invalidateAll at the end
        // schedules the first full bind.
        this.ivProductImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvActivityTag.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvProductMoney.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSku.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 instead of ORing it in; every mask tested in executeBindings
     * contains 0x40, so the next pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until executeBindings takes and clears the flags.
     */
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
     * Only the viewModel variable is accepted; any other id returns false, so the caller knows the
     * value was not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.OrderListProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x20, which every section of executeBindings tests, so all fields
     * are re-read and re-registered; notifyPropertyChanged then reports the viewModel property to
     * this binding's own observers.
     */
    public void setViewModel(@Nullable com.lannetra.personal.vm.item.OrderListProductItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler; the ids
     * match the updateRegistration calls, so 0 is entity and 4 is goodsMoney. It returns true when
     * the change dirties the binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderGoodsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAfterSale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGoodsCount((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGoodsMoney((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks entity dirty only for BR._all, the id an ObservableField reports when its value is
     * set; any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderGoodsBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule as the entity handler and sets bit 0x2, which drives the status label's
     * visibility.
     */
    private boolean onChangeViewModelHasAfterSale(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasAfterSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsCount(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelGoodsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is the last of the five field bits; with 0x20 and 0x40 they make up the 0x7f mask
     * tested at the start of executeBindings.
     */
    private boolean onChangeViewModelGoodsMoney(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelGoodsMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityActivityTag = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderGoodsBean> viewModelEntity = null;
        java.lang.String viewModelEntityGoodsName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasAfterSaleGet = false;
        android.text.SpannableString viewModelGoodsCountGet = null;
        int viewModelHasActivityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEntityGoodsCover = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasAfterSale = null;
        java.lang.Boolean viewModelHasAfterSaleGet = null;
        java.lang.String viewModelStatusGet = null;
        boolean viewModelEntityHasActivity1 = false;
        com.robot.baselibs.model.order.OrderGoodsBean viewModelEntityGet = null;
        com.lannetra.personal.vm.item.OrderListProductItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelGoodsCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelEntitySkuDesc = null;
        int viewModelHasAfterSaleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelGoodsMoney = null;
        android.text.SpannableString viewModelGoodsMoneyGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToProfile = null;

        // Each block reads its input when its own bit, the view-model bit 0x20 or the full bit
        // 0x40 is set; a change to status alone gives 0x08, so only the 0x68 block runs and only
        // mboundView2's text is updated.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {
                // toProfile is read as a plain field with no registration, so it is refreshed only
                // for a new view model or a full rebind (mask 0x60).
                if (viewModel != null) {
                    // read viewModel.toProfile
                    viewModelToProfile = viewModel.toProfile;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registers the current entity field under id 0 so that later sets reach
                // onChangeViewModelEntity; the call is made even when the field is null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With a null entity value, all five attributes keep their defaults: null strings
                // and hasActivity false, which hides the activity tag.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().goodsName
                    viewModelEntityGoodsName = viewModelEntityGet.getGoodsName();
                    // read viewModel.entity.get().activityTag
                    viewModelEntityActivityTag = viewModelEntityGet.getActivityTag();
                    // read viewModel.entity.get().goodsCover
                    viewModelEntityGoodsCover = viewModelEntityGet.getGoodsCover();
                    // read viewModel.entity.get().hasActivity
                    viewModelEntityHasActivity1 = viewModelEntityGet.isHasActivity();
                    // read viewModel.entity.get().skuDesc
                    viewModelEntitySkuDesc = viewModelEntityGet.getSkuDesc();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelEntityHasActivity1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.entity.get().hasActivity ? View.VISIBLE : View.GONE
                viewModelHasActivityViewVISIBLEViewGONE = ((viewModelEntityHasActivity1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAfterSale
                    viewModelHasAfterSale = viewModel.hasAfterSale;
                }
                updateRegistration(1, viewModelHasAfterSale);


                // A null field and a null Boolean value both end as false through safeUnbox, which
                // hides the status label.
                if (viewModelHasAfterSale != null) {
                    // read viewModel.hasAfterSale.get()
                    viewModelHasAfterSaleGet = viewModelHasAfterSale.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAfterSale.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasAfterSaleGet = ViewDataBinding.safeUnbox(viewModelHasAfterSaleGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasAfterSaleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read safeUnbox(viewModel.hasAfterSale.get()) ? View.VISIBLE : View.GONE
                viewModelHasAfterSaleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasAfterSaleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsCount
                    viewModelGoodsCount = viewModel.goodsCount;
                }
                // goodsCount and goodsMoney hold SpannableString values, which are passed to their
                // text views unchanged.
                updateRegistration(2, viewModelGoodsCount);


                if (viewModelGoodsCount != null) {
                    // read viewModel.goodsCount.get()
                    viewModelGoodsCountGet = viewModelGoodsCount.get();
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
                    // read viewModel.goodsMoney
                    viewModelGoodsMoney = viewModel.goodsMoney;
                }
                updateRegistration(4, viewModelGoodsMoney);


                if (viewModelGoodsMoney != null) {
                    // read viewModel.goodsMoney.get()
                    viewModelGoodsMoneyGet = viewModelGoodsMoney.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The image, activity tag, name and SKU all come from the entity, so they share the
            // 0x61 mask and are updated together.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.ivProductImg, viewModelEntityGoodsCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityTag, viewModelEntityActivityTag);
            this.tvActivityTag.setVisibility(viewModelHasActivityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelEntityGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSku, viewModelEntitySkuDesc);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A click on the whole row runs toProfile; the handler is reattached only when the
            // model changes or everything is invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelToProfile, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStatusGet);
        }
        // The status label's visibility is set apart from its text because the two depend on
        // different fields, 0x2 and 0x8.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setVisibility(viewModelHasAfterSaleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCount, viewModelGoodsCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductMoney, viewModelGoodsMoneyGet);
        }
    }
}
