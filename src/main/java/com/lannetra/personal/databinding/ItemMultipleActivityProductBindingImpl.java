/*
 * Keeps one row of the multiple-activity goods list in step with its
 * MultipleActivityGoodsItemViewModel. Each of the five observable fields (entity, the three price
 * strings and collectionRes) owns one bit of mDirtyFlags and one listener slot. The view model
 * itself owns bit 0x20, and a full invalidate owns 0x40. setViewModel, invalidateAll and the
 * onChange handlers only set bits and call requestRebind; executeBindings later takes and clears
 * the bits under the lock, rereads and re-registers only the groups whose bits are set, and writes
 * the matching views. The two click commands are plain fields, so they are read only when the view
 * model changes or everything is invalidated.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

/**
 * Binds one goods of a multiple-activity: picture, name, prices and the wish-list heart; a tap
 * opens the goods, a tap on the heart adds or removes it.
 */
public class ItemMultipleActivityProductBindingImpl extends ItemMultipleActivityProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 hold views that carry no binding tag in the layout, so mapBindings finds
        // them through these ids; executeBindings never writes to any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_is_sell, 7);
        sViewsWithIds.put(R.id.tv_new_members_tag_test, 8);
        sViewsWithIds.put(R.id.tv_new_members_tag_wish, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMultipleActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row and fills a 10-slot array: slots 0 to 6 come from views tagged
        // for binding, and 7 to 9 from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMultipleActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of listener slots that updateRegistration uses, 0 for entity up to 4
        // for collectionRes. The casts are positional, so each index must match the view's slot in
        // the layout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags were needed only by mapBindings, so each tagged view gets a null tag
        // back once it has been found.
        this.ivChkBox.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGeneralUserVipPrice.setTag(null);
        this.tvMemberOriginPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find it again from the view;
        // the invalidateAll that follows schedules the first full bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x40 alone. That bit is in every group mask used by
     * executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x60), so the next pass rereads and rewrites
     * everything, the click commands included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // requestRebind only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed; there are no
            // included layouts whose bindings would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, so a caller can tell this layout has
     * no such variable. A null value is cast without error and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.MultipleActivityGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x20, which every group mask contains. The next pass
     * therefore rereads all five fields, moves their listeners off the old view model's fields and
     * rebinds both click commands.
     */
    public void setViewModel(@Nullable com.lannetra.personal.vm.item.MultipleActivityGoodsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, before the views
        // catch up on the next pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when an observable registered in slot localFieldId reports a change; the slot picks the
     * handler and so the dirty bit. An unknown slot returns false and starts no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.MultipleActivityRespGoodsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelTeamBuyingPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTeamBuyingOriginPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTeamBuyingVipPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCollectionRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableField.set sends) marks the entity
     * dirty. A change reported under any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.MultipleActivityRespGoodsBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamBuyingPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamBuyingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamBuyingOriginPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamBuyingOriginPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamBuyingVipPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamBuyingVipPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the heart image, so toggling the wish-list state redraws neither the
     * picture, the name nor the prices.
     */
    private boolean onChangeViewModelCollectionRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCollectionRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from the bits the setters and handlers left behind. Each field group is read only when
     * its own bit, 0x20 or 0x40 is set. For example, after teamBuyingPrice.set alone dirtyFlags is
     * 0x2, only the 0x62 group matches, and only tvPrice is rewritten while every other view keeps
     * its content.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while the views
        // are being written sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.robot.baselibs.model.MultipleActivityRespGoodsBean> viewModelEntity = null;
        com.robot.baselibs.model.MultipleActivityRespGoodsBean viewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeamBuyingPrice = null;
        java.lang.String viewModelTeamBuyingPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeamBuyingOriginPrice = null;
        java.lang.String viewModelTeamBuyingOriginPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeamBuyingVipPrice = null;
        java.lang.String viewModelTeamBuyingVipPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCollectionRes = null;
        java.lang.Integer viewModelCollectionResGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToGoodsProfile = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoCollection = null;
        // The view model is read once into a local, so every group in this pass works from the
        // same object.
        com.lannetra.personal.vm.item.MultipleActivityGoodsItemViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits; with none set nothing is read, and every write block below
        // is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Runs even when viewModel is null: registering null in slot 0 drops the
                    // listener on the previous entity field, so an old view model can no longer
                    // mark this row dirty.
                    updateRegistration(0, viewModelEntity);


                    // A null field leaves viewModelEntityGet null, which later blanks the name.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamBuyingPrice
                        viewModelTeamBuyingPrice = viewModel.teamBuyingPrice;
                    }
                    updateRegistration(1, viewModelTeamBuyingPrice);


                    if (viewModelTeamBuyingPrice != null) {
                        // read viewModel.teamBuyingPrice.get()
                        viewModelTeamBuyingPriceGet = viewModelTeamBuyingPrice.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamBuyingOriginPrice
                        viewModelTeamBuyingOriginPrice = viewModel.teamBuyingOriginPrice;
                    }
                    updateRegistration(2, viewModelTeamBuyingOriginPrice);


                    if (viewModelTeamBuyingOriginPrice != null) {
                        // read viewModel.teamBuyingOriginPrice.get()
                        viewModelTeamBuyingOriginPriceGet = viewModelTeamBuyingOriginPrice.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamBuyingVipPrice
                        viewModelTeamBuyingVipPrice = viewModel.teamBuyingVipPrice;
                    }
                    updateRegistration(3, viewModelTeamBuyingVipPrice);


                    if (viewModelTeamBuyingVipPrice != null) {
                        // read viewModel.teamBuyingVipPrice.get()
                        viewModelTeamBuyingVipPriceGet = viewModelTeamBuyingVipPrice.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionRes
                        viewModelCollectionRes = viewModel.collectionRes;
                    }
                    updateRegistration(4, viewModelCollectionRes);


                    if (viewModelCollectionRes != null) {
                        // read viewModel.collectionRes.get()
                        viewModelCollectionResGet = viewModelCollectionRes.get();
                    }
            }
            // toGoodsProfile and doCollection are plain fields, not observables. Replacing them on
            // a live view model has no effect until setViewModel or invalidateAll sets 0x20 or
            // 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toGoodsProfile
                        viewModelToGoodsProfile = viewModel.toGoodsProfile;
                        // read viewModel.doCollection
                        viewModelDoCollection = viewModel.doCollection;
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With a null entity the cover keeps whatever it showed before, while the name below
            // is still written, as null.
            if (viewModelEntityGet != null) {
                com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.ivCover, viewModelEntityGet.getCover());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelEntityGet != null ? viewModelEntityGet.getName() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelTeamBuyingPriceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberOriginPrice, viewModelTeamBuyingOriginPriceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneralUserVipPrice, viewModelTeamBuyingVipPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // safeUnbox turns a null collectionRes into 0, so the heart is given resource id 0
            // instead of a null.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadResPic(this.ivChkBox, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCollectionResGet));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A tap on the whole row runs toGoodsProfile and a tap on the heart runs doCollection.
            // Both are rebound only under 0x60, and a null view model passes null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelToGoodsProfile, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivChkBox, viewModelDoCollection, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.teamBuyingPrice
        flag 2 (0x4L): viewModel.teamBuyingOriginPrice
        flag 3 (0x8L): viewModel.teamBuyingVipPrice
        flag 4 (0x10L): viewModel.collectionRes
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
