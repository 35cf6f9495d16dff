/*
 * Keeps the shop row's six views in step with a SelectShopAddressItemViewModel through a bit set
 * of dirty flags. setItem and the observers on item.entity and item.openTime set flags and request
 * a rebind. executeBindings then takes and clears the flags under the lock and refreshes only the
 * views whose flags are set. Name and address follow entity, the third text follows openTime, and
 * the three click commands follow the item itself.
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
public class PersonalItemShopBindingImpl extends PersonalItemShopBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id. Every view is therefore reached by its index in the bindings array.
     */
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
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PersonalItemShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views into an array indexed 0..5, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalItemShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the observables item.entity (slot 0) and item.openTime (slot
        // 1). These slots match updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough, because every mask in executeBindings includes 0x8, so
                // this refreshes all views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lannetra.personal.vm.item.SelectShopAddressItemViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not set, so the caller can tell that this
            // layout does not declare them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lannetra.personal.vm.item.SelectShopAddressItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 marks the item itself and is in every mask, so a new item refreshes the texts
            // and the click commands alike.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.shop.ShopListBean>) object, fieldId);
            case 1 :
                return onChangeItemOpenTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.shop.ShopListBean> ItemEntity, int fieldId) {
        // Only a whole-object change (BR._all, as ObservableField.set sends) marks the flag.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOpenTime(androidx.databinding.ObservableField<java.lang.String> ItemOpenTime, int fieldId) {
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
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh flags and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.robot.baselibs.model.shop.ShopListBean> itemEntity = null;
        com.robot.baselibs.model.shop.ShopListBean itemEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemOpenTime = null;
        java.lang.String itemOpenTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemSelected = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemToNav = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemCall = null;
        com.lannetra.personal.vm.item.SelectShopAddressItemViewModel item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is entity, item and invalidate-all. Example: if only openTime.set(...) ran, the
            // flags are 0x2, 0x2 & 0xd is 0, and this block and the name and address are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.entity
                        itemEntity = item.entity;
                    }
                    // Moves the observer from any earlier entity field to the current one. With a
                    // null item this registers null, which drops the old observer.
                    updateRegistration(0, itemEntity);


                    if (itemEntity != null) {
                        // read item.entity.get()
                        itemEntityGet = itemEntity.get();
                    }
            }

            // 0xe is openTime, item and invalidate-all. With flags 0x2 from the example above,
            // this block reads the new opening time.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.openTime
                        itemOpenTime = item.openTime;
                    }
                    updateRegistration(1, itemOpenTime);


                    if (itemOpenTime != null) {
                        // read item.openTime.get()
                        itemOpenTimeGet = itemOpenTime.get();
                    }
            }
            // 0xc is only item and invalidate-all. The commands are plain fields that nothing
            // observes, so replacing them on the same item reaches the views only after setItem or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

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
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item or a null entity value sets both texts to null, which empties them
            // instead of keeping the last shop's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemEntityGet != null ? itemEntityGet.getShopName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemEntityGet != null ? itemEntityGet.getShopAddress() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOpenTimeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole row gets item.selected, mboundView4 gets toNav and mboundView5 gets call.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemSelected, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, itemToNav, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, itemCall, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.entity
        flag 1 (0x2L): item.openTime
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
