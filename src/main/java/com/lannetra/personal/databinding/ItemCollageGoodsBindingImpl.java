/*
 * Binds a CollageCategoryGoodsItemViewModel to a LinearLayout row that holds an image and three
 * text views, driven by a five-bit dirty mask. setViewModel and the callbacks for the three
 * observed fields only set bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, reads the model and moves each observable listener to the current field. It then
 * updates only the views whose masks intersect the snapshot. The entity supplies the cover and
 * goods name, two string fields supply the prices, and the root row receives the toGoodsProfile
 * click command.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;

public class ItemCollageGoodsBindingImpl extends ItemCollageGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCollageGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views: index 0 is the root row, 1 the cover, 2 the name, 3 the
        // price and 4 the member origin price, as the casts below assign them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCollageGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots: 0 for teamBuyingOriginPrice, 1 for entity and 2 for
        // teamBuyingPrice. These match onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMemberOriginPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        // Storing the binding on the root lets a later bind on the same view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies inside every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x18), so the next pass refreshes all five
                // outputs.
                mDirtyFlags = 0x10L;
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
        // Any variable id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.CollageCategoryGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.item.CollageCategoryGoodsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new model. Every output mask contains it, so swapping models rereads all
            // three observed fields and the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Example: a change on slot 2 sets
        // bit 0x4, which only mask 0x1c contains, so only the price text is rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTeamBuyingOriginPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.teambuying.TeamBuyingGoods>) object, fieldId);
            case 2 :
                return onChangeViewModelTeamBuyingPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTeamBuyingOriginPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamBuyingOriginPrice, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, sets a bit. Returning true lets the
        // base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.teambuying.TeamBuyingGoods> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamBuyingPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamBuyingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so a field change during this pass sets new
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetra.personal.vm.item.CollageCategoryGoodsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityGoodsName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToGoodsProfileGetValue = null;
        java.lang.String viewModelTeamBuyingOriginPriceGet = null;
        java.lang.String viewModelTeamBuyingPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeamBuyingOriginPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeamBuyingPrice = null;
        java.lang.String viewModelEntityCover = null;
        com.robot.baselibs.model.teambuying.TeamBuyingGoods viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.teambuying.TeamBuyingGoods> viewModelEntity = null;

        // 0x1f covers the five input bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is origin price (0x1), model (0x8) or invalidate-all (0x10). A change to
            // entity or price alone leaves this text unchanged.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamBuyingOriginPrice
                        viewModelTeamBuyingOriginPrice = viewModel.teamBuyingOriginPrice;
                    }
                    // Re-registering with the current field, or with null, moves slot 0's listener
                    // off any field belonging to an earlier model.
                    updateRegistration(0, viewModelTeamBuyingOriginPrice);


                    if (viewModelTeamBuyingOriginPrice != null) {
                        // read viewModel.teamBuyingOriginPrice.get()
                        viewModelTeamBuyingOriginPriceGet = viewModelTeamBuyingOriginPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // Name and cover come from the same get() result, so both refresh together
                    // under mask 0x1a. A null entity value sends null to both the image loader and
                    // the TextView.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().goodsName
                        viewModelEntityGoodsName = viewModelEntityGet.getGoodsName();
                        // read viewModel.entity.get().cover
                        viewModelEntityCover = viewModelEntityGet.getCover();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamBuyingPrice
                        viewModelTeamBuyingPrice = viewModel.teamBuyingPrice;
                    }
                    updateRegistration(2, viewModelTeamBuyingPrice);


                    if (viewModelTeamBuyingPrice != null) {
                        // read viewModel.teamBuyingPrice.get()
                        viewModelTeamBuyingPriceGet = viewModelTeamBuyingPrice.get();
                    }
            }
            // toGoodsProfile is a plain field without a listener, so it is reread only when the
            // model is replaced or everything is invalidated (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toGoodsProfile
                        viewModelToGoodsProfileGetValue = viewModel.toGoodsProfile;
                    }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // The cover, possibly null, is handed to a static image-loading adapter rather than
            // set on the ImageView here.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.ivCover, viewModelEntityCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelEntityGoodsName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelToGoodsProfileGetValue, false);
        }
        // tvMemberOriginPrice is fed from teamBuyingOriginPrice, not from the entity.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberOriginPrice, viewModelTeamBuyingOriginPriceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelTeamBuyingPriceGet);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x10; the
     * mapping below names bits 0 to 4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.teamBuyingOriginPrice
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.teamBuyingPrice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
