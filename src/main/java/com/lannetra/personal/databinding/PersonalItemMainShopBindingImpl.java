/*
 * Keeps a shop row's four texts and three click targets in step with a
 * SelectShopAddressHomeItemViewModel. setItem, or a change to the item's observable entity, sets
 * bits in mDirtyFlags under the binding's lock and asks for a rebind. executeBindings then takes
 * and clears those bits, re-reads only what they cover and writes it to the views. The entity
 * field is registered again on every pass, so the binding follows whichever ObservableField the
 * current item holds.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

/**
 * Binds one shop; a tap picks it, the icons start the route or a call.
 */
public class PersonalItemMainShopBindingImpl extends PersonalItemMainShopBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PersonalItemMainShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills seven slots by each view's binding tag;
        // the private constructor picks them out by index, 0 being the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonalItemMainShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the item's entity observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate the views during mapping, so each is cleared once
        // the reference is kept.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it instead of
        // mapping again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set and this replaces it with 0x4, which
                // belongs to no variable but still passes both masks used in executeBindings (0x7
                // and 0x6), so the next pass rebinds everything.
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
        // Any id other than BR.item returns false and leaves the binding unchanged; a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies inside both 0x7 and 0x6, so a new item refreshes the texts and the click
            // commands together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the registration made by updateRegistration(0, itemEntity) in
            // executeBindings.
            case 0 :
                return onChangeItemEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.shop.ShopListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.shop.ShopListBean> ItemEntity, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the entity's value marks bit
        // 0x1; returning true tells the base class to schedule a rebind.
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
            // Copying and clearing under the lock means a change that lands while the views are
            // being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.robot.baselibs.model.shop.ShopListBean> itemEntity = null;
        com.robot.baselibs.model.shop.ShopListBean itemEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemSelected = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemToNav = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemCall = null;
        com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.entity
                        itemEntity = item.entity;
                    }
                    // Runs even when itemEntity is null, so a field registered for a previous item
                    // is released and no longer triggers this row.
                    updateRegistration(0, itemEntity);


                    if (itemEntity != null) {
                        // read item.entity.get()
                        itemEntityGet = itemEntity.get();
                    }
            }
            // 0x6 leaves out 0x1: when only the entity changed (flags 0x1) the commands, which
            // come straight off the item, are not read again.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.selected;
                        // read item.toNav
                        itemToNav = item.toNav;
                        // read item.call
                        itemCall = item.call;
                    }
            }
        }
        // A null item or an empty entity sets all four texts to null, clearing what the row showed
        // before.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemEntityGet != null ? itemEntityGet.getShopName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemEntityGet != null ? itemEntityGet.getShopAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemEntityGet != null ? itemEntityGet.getDistance() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemEntityGet != null ? itemEntityGet.getOpenTime() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The row tap gets selected, mboundView5 gets toNav and mboundView6 gets call; with a
            // null item all three receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemSelected, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, itemToNav, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, itemCall, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.entity
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
