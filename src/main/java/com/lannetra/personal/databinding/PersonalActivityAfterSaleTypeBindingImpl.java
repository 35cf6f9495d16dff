/*
 * Binds an AfterSaleTypeViewModel to the after-sale type screen: it shows product image, name,
 * SKU, count and price, and three option rows, each with its own visibility flag and click
 * command. setViewModel or a change in one of the six observed fields sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock. It reads
 * only the view-model values whose masks match, re-registers the observed fields, and writes only
 * the affected views. Bits 0–5 stand for the observed fields, bit 6 (0x40) for the view model
 * itself and bit 7 (0x80) for a full invalidation.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class PersonalActivityAfterSaleTypeBindingImpl extends PersonalActivityAfterSaleTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are mapped, so mapBindings gets null for them.
        sIncludes = null;
        // Gives each view that carries only an id its fixed slot (9 to 14) in the bindings array;
        // slots 0 to 8 hold the views that receive bound values or commands.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcj_title, 9);
        sViewsWithIds.put(R.id.llPickUpGoods, 10);
        sViewsWithIds.put(R.id.iv_invaild, 11);
        sViewsWithIds.put(R.id.tv_refund_title, 12);
        sViewsWithIds.put(R.id.tv_refund_store_money_title, 13);
        sViewsWithIds.put(R.id.tv_change_store_money_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public PersonalActivityAfterSaleTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 through 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PersonalActivityAfterSaleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one listener slot for each id 0–5 passed to
        // updateRegistration; the casts below hand slots to the base class in its constructor
        // order, e.g. slot 9 is the title bar and slot 1 the product image.
        super(bindingComponent, root, 6
            , (com.robot.baselibs.view.fcj.FcjShadowTitleBar) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Each view that executeBindings writes to has its tag cleared once it has been found in
        // the bindings array.
        this.ivProductImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvProductMoney.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSku.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; that is enough because every group mask in
                // executeBindings (0xc1, 0xc0, 0xc2, 0xc8, 0xc4, 0xe0, 0xd0) contains 0x80, so all
                // groups run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones start value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            // A value of the wrong type fails this cast with ClassCastException.
            setViewModel((com.lannetra.personal.vm.AfterSaleTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.AfterSaleTypeViewModel ViewModel) {
        // The field is stored before the bit is set, so the next pass reads the new model. 0x40 is
        // in every group mask, so replacing the model re-reads all fields, commands and
        // registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the field was registered under in executeBindings: 0 productNum,
        // 1 isShowRefund, 2 entity, 3 isShowExchange, 4 goodsMoney, 5 isShowOnlyRefund. Each
        // handler sets the matching bit 0x1 to 0x20, and true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductNum((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowRefund((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.lannetra.personal.model.ApplyAfterSaleModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowExchange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGoodsMoney((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowOnlyRefund((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductNum(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductNum, int fieldId) {
        // ObservableField.set notifies with BR._all, so every set() on the field dirties bit 0;
        // notifications for any other field id are ignored.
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
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.lannetra.personal.model.ApplyAfterSaleModel> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowExchange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowExchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsMoney(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelGoodsMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowOnlyRefund(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowOnlyRefund, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelEntityGoodsCover = null;
        android.text.SpannableString ViewModelGoodsMoneyGet = null;
        com.lannetra.personal.vm.AfterSaleTypeViewModel viewModel = mViewModel;
        java.lang.String ViewModelEntityGoodsName = null;
        boolean ViewModelIsShowExchangeGet = false;
        android.text.SpannableString ViewModelProductNumGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelGoodsMoney = null;
        java.lang.String ViewModelEntitySkuDesc = null;
        androidx.databinding.ObservableField<com.lannetra.personal.model.ApplyAfterSaleModel> ViewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowRefund = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowExchange = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductNum = null;
        com.lannetra.personal.model.ApplyAfterSaleModel viewModelEntityGet = null;
        int ViewModelIsShowExchangeVisibleGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowOnlyRefund = null;
        boolean ViewModelIsShowRefundGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand refundStoreAndMoney = null;
        boolean ViewModelIsShowOnlyRefundGet = false;
        int ViewModelIsShowOnlyRefundVisibleGone = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand refundMoney = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changeStore = null;

        // 0xc1 is 0x1 (productNum) plus 0x40 (new view model) plus 0x80 (full invalidation); the
        // same mask guards the tvProductCount write below.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.productNum
                    ViewModelProductNum = viewModel.productNum;
                }
                // Points listener slot 0 at the field the current model holds, so a field from a
                // replaced model no longer triggers rebinds.
                updateRegistration(0, ViewModelProductNum);


                if (ViewModelProductNum != null) {
                    // read viewModel.productNum.get()
                    ViewModelProductNumGet = ViewModelProductNum.get();
                }
        }
        // The three click commands are plain fields with no listener, so they are re-read only
        // when the model is replaced or everything is invalidated (0xc0).
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refundStoreAndMoney
                    refundStoreAndMoney = viewModel.refundStoreAndMoney;
                    // read viewModel.changeStore
                    changeStore = viewModel.changeStore;
                    // read viewModel.refundMoney
                    refundMoney = viewModel.refundMoney;
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowRefund
                    ViewModelIsShowRefund = viewModel.isShowRefund;
                }
                updateRegistration(1, ViewModelIsShowRefund);


                if (ViewModelIsShowRefund != null) {
                    // read viewModel.isShowRefund.get()
                    ViewModelIsShowRefundGet = ViewDataBinding.safeUnbox(ViewModelIsShowRefund.get());
                }
            // These branch bits are set only in the local copy; mDirtyFlags is not touched.
            if((dirtyFlags & 0xc2L) != 0) {
                if(ViewModelIsShowRefundGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowExchange
                    ViewModelIsShowExchange = viewModel.isShowExchange;
                }
                updateRegistration(3, ViewModelIsShowExchange);


                if (ViewModelIsShowExchange != null) {
                    // read viewModel.isShowExchange.get()
                    ViewModelIsShowExchangeGet = ViewDataBinding.safeUnbox(ViewModelIsShowExchange.get());
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(ViewModelIsShowExchangeGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read viewModel.isShowExchange.get() ? View.VISIBLE : View.GONE
                ViewModelIsShowExchangeVisibleGone = (ViewModelIsShowExchangeGet) ? 0x0 : 0x8;
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    ViewModelEntity = viewModel.entity;
                }
                // The entity field is registered as slot 2, so setting a new entity object re-runs
                // this block through bit 0x4.
                updateRegistration(2, ViewModelEntity);


                if (ViewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = ViewModelEntity.get();
                }


                // With no entity, or an entity field that is null, cover, name and SKU stay null
                // and are passed on as null to the image loader and text setters.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getGoodsCover()
                    ViewModelEntityGoodsCover = viewModelEntityGet.getGoodsCover();
                    // read viewModel.entity.get().getGoodsName()
                    ViewModelEntityGoodsName = viewModelEntityGet.getGoodsName();
                    // read viewModel.entity.get().getSkuDesc()
                    ViewModelEntitySkuDesc = viewModelEntityGet.getSkuDesc();
                }
        }
        // 0xe0 is 0x20 (isShowOnlyRefund) plus 0x40 and 0x80.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowOnlyRefund
                    ViewModelIsShowOnlyRefund = viewModel.isShowOnlyRefund;
                }
                updateRegistration(5, ViewModelIsShowOnlyRefund);


                if (ViewModelIsShowOnlyRefund != null) {
                    // read viewModel.isShowOnlyRefund.get()
                    ViewModelIsShowOnlyRefundGet = ViewDataBinding.safeUnbox(ViewModelIsShowOnlyRefund.get());
                }
            if((dirtyFlags & 0xe0L) != 0) {
                if(ViewModelIsShowOnlyRefundGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.isShowOnlyRefund.get() ? View.VISIBLE : View.GONE
                ViewModelIsShowOnlyRefundVisibleGone = (ViewModelIsShowOnlyRefundGet) ? 0x0 : 0x8;
        }
        // 0xd0 is 0x10 (goodsMoney) plus 0x40 and 0x80.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.goodsMoney
                    ViewModelGoodsMoney = viewModel.goodsMoney;
                }
                updateRegistration(4, ViewModelGoodsMoney);


                if (ViewModelGoodsMoney != null) {
                    // read viewModel.goodsMoney.get()
                    ViewModelGoodsMoneyGet = ViewModelGoodsMoney.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // All reads are finished before any view is written. The image and both texts share
            // mask 0xc4, so any change to entity rewrites all three.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.ivProductImg, ViewModelEntityGoodsCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, ViewModelEntityGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSku, ViewModelEntitySkuDesc);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView6 is the refund-only row, shown or hidden by isShowOnlyRefund.
            this.mboundView6.setVisibility(ViewModelIsShowOnlyRefundVisibleGone);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Rows 6, 7 and 8 get the refundMoney, refundStoreAndMoney and changeStore commands; a
            // null model passes null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, refundMoney, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, refundStoreAndMoney, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, changeStore, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The refund-store-and-money row's visibility is computed here rather than in the read
            // phase, using the same 0x0/0x8 choice.
            this.mboundView7.setVisibility(ViewModelIsShowRefundGet ? 0x0 : 0x8);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView8.setVisibility(ViewModelIsShowExchangeVisibleGone);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Count text follows productNum (bit 0x1), and the price text below follows goodsMoney
            // (bit 0x10).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCount, ViewModelProductNumGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductMoney, ViewModelGoodsMoneyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productNum
        flag 1 (0x2L): viewModel.isShowRefund
        flag 2 (0x4L): viewModel.entity
        flag 3 (0x8L): viewModel.isShowExchange
        flag 4 (0x10L): viewModel.goodsMoney
        flag 5 (0x20L): viewModel.isShowOnlyRefund
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isShowOnlyRefund.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isShowOnlyRefund.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isShowRefund.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isShowRefund.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isShowExchange.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isShowExchange.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
