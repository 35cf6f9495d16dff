/*
 * Keeps the discount-goods row in step with its DiscountGoodsItemViewModel: setViewModel and the
 * seven observable-field listeners each set one bit in mDirtyFlags, and executeBindings later
 * snapshots those bits, re-reads only the affected fields and writes text, images, visibility and
 * click commands into the views. The constructor maps the inflated layout into a 16-slot array,
 * hands the named views to the base class, keeps the rest as private fields and ends with
 * invalidateAll so the first pass writes everything. onFieldChange routes each slot index used by
 * updateRegistration to the handler for that field. Every read or write of mDirtyFlags is
 * synchronized on this binding.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.DiscountGoodsItemViewModel;
import com.robot.baselibs.model.DiscountIndexGoodsBean;
import com.robot.baselibs.view.binding.ImgaeViewBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemDiscountGoodsBindingImpl extends ItemDiscountGoodsBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots: 13 becomes
        // tvNewMembersTagTest, 14 tvNewMembersTagWish and 15 ivIsSell in the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_new_members_tag_test, 13);
        sViewsWithIds.put(R.id.tv_new_members_tag_wish, 14);
        sViewsWithIds.put(R.id.iv_is_sell, 15);
    }
    /**
     * Slot 0, the row root; executeBindings attaches the toGoodsProfile command to it, so a tap on
     * the row runs that command.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    /**
     * Slot 10; shows teamBuyingOriginPrice, the same text as tvMemberOriginPrice.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 12; VISIBLE when isLogin is true and GONE otherwise, together with mboundView4.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Slot 4; follows isLogin exactly like mboundView12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Slot 5; VISIBLE only while isSingleDiscount is true, GONE when it is false or null.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 8; VISIBLE only when the user is not logged in and isSingleDiscount is true, as traced
     * in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slot 9; the inverse of mboundView4: GONE when logged in, VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ItemDiscountGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 to 12 hold views tagged in the layout, 13
        // to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDiscountGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches listener slots 0 to 6 used by updateRegistration and the cases in
        // onFieldChange; the casts fix which array slot becomes which public view.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Starts with every bit set; invalidateAll below narrows this to 0x100.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.ivChkBox.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGeneralUserVipPrice.setTag(null);
        this.tvMemberOriginPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view finds it.
        setRootTag(root);
        // Schedules the first full pass; the views stay empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x100 is part of every mask tested in executeBindings, so this
        // one bit makes the next pass refresh every view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.DiscountGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.item.DiscountGoodsItemViewModel ViewModel) {
        // A null model leaves every field unread, so texts are set to null, flags count as false,
        // showing the logged-out views, and collectionRes counts as 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new model refreshes all views and re-registers all seven
            // listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 entity, 1 teamBuyingVipPrice, 2
        // collectionRes, 3 isLogin, 4 teamBuyingOriginPrice, 5 isSingleDiscount, 6
        // teamBuyingPrice.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.DiscountIndexGoodsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelTeamBuyingVipPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCollectionRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTeamBuyingOriginPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSingleDiscount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTeamBuyingPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.DiscountIndexGoodsBean> ViewModelEntity, int fieldId) {
        // Only a whole-value change (BR._all, as ObservableField.set sends) marks entity dirty, so
        // edits inside the bean are not seen until the field is set again; returning true asks for
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by mask 0x182, so just the tvGeneralUserVipPrice text is refreshed.
     */
    private boolean onChangeViewModelTeamBuyingVipPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamBuyingVipPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the ivChkBox image.
     */
    private boolean onChangeViewModelCollectionRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCollectionRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes the logged-in visibility group and mboundView8.
     */
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes both original-price texts, mboundView10 and tvMemberOriginPrice.
     */
    private boolean onChangeViewModelTeamBuyingOriginPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamBuyingOriginPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes mboundView5 and, through mask 0x1a8, also mboundView8.
     */
    private boolean onChangeViewModelIsSingleDiscount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSingleDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only tvPrice.
     */
    private boolean onChangeViewModelTeamBuyingPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamBuyingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below uses the same model even if setViewModel runs meanwhile.
        DiscountGoodsItemViewModel viewModel = mViewModel;
        ObservableField<DiscountIndexGoodsBean> viewModelEntity = null;
        DiscountIndexGoodsBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetName = null;
        java.lang.String viewModelEntityGetImg = null;
        ObservableField<java.lang.String> viewModelTeamBuyingVipPrice = null;
        java.lang.String viewModelTeamBuyingVipPriceGet = null;
        BindingCommand viewModelDoCollection = null;
        BindingCommand viewModelToGoodsProfile = null;
        ObservableField<java.lang.Integer> viewModelCollectionRes = null;
        int viewModelCollectionResInt = 0;
        ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        boolean viewModelIsLoginGet = false;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        int viewModelIsLoginViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelTeamBuyingOriginPrice = null;
        java.lang.String viewModelTeamBuyingOriginPriceGet = null;
        ObservableField<java.lang.Boolean> viewModelIsSingleDiscount = null;
        java.lang.Boolean viewModelIsSingleDiscountGet = null;
        int viewModelIsSingleDiscountViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelTeamBuyingPrice = null;
        java.lang.String viewModelTeamBuyingPriceGet = null;
        boolean notViewModelIsSingleDiscountGet = false;
        boolean viewModelIsLoginGetOrNotSingleDiscount = true;
        int mboundView8Visibility = 0;

        // 0x1ff covers all nine tracked bits; with none set nothing is read from the model and no
        // view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Points listener slot 0 at the current entity field, or clears it when null,
                    // so a previously bound model's field no longer marks this row dirty.
                    updateRegistration(0, viewModelEntity);

                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }

                    // A null bean leaves name and image null, which clears tvName and passes null
                    // to loadPicRadius2.
                    if (viewModelEntityGet != null) {
                        viewModelEntityGetName = viewModelEntityGet.getName();
                        viewModelEntityGetImg = viewModelEntityGet.getImg();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamBuyingVipPrice
                        viewModelTeamBuyingVipPrice = viewModel.teamBuyingVipPrice;
                    }
                    updateRegistration(1, viewModelTeamBuyingVipPrice);

                    if (viewModelTeamBuyingVipPrice != null) {
                        viewModelTeamBuyingVipPriceGet = viewModelTeamBuyingVipPrice.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model changes or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doCollection
                        viewModelDoCollection = viewModel.doCollection;
                        // read viewModel.toGoodsProfile
                        viewModelToGoodsProfile = viewModel.toGoodsProfile;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionRes
                        viewModelCollectionRes = viewModel.collectionRes;
                    }
                    updateRegistration(2, viewModelCollectionRes);

                    // safeUnbox turns a missing field or null value into 0, which is then passed
                    // to loadResPic.
                    viewModelCollectionResInt = ViewDataBinding.safeUnbox(viewModelCollectionRes != null ? viewModelCollectionRes.get() : null);
            }
            // Uses mask 0x1a8, not 0x188: mboundView8 depends on both isLogin and
            // isSingleDiscount, so a change to either needs isLogin read here.
            if ((dirtyFlags & 0x1a8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    updateRegistration(3, viewModelIsLogin);

                    // A missing field or null value counts as false, so the row shows the
                    // logged-out views.
                    viewModelIsLoginGet = ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.get() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // When not logged in, bit 0x8000 is set so the block after this one reads
                // isSingleDiscount; when logged in that read is skipped because mboundView8 is
                // GONE either way.
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewVISIBLEViewGONE = ((viewModelIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLogin.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoginViewGONEViewVISIBLE = ((viewModelIsLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamBuyingOriginPrice
                        viewModelTeamBuyingOriginPrice = viewModel.teamBuyingOriginPrice;
                    }
                    updateRegistration(4, viewModelTeamBuyingOriginPrice);

                    if (viewModelTeamBuyingOriginPrice != null) {
                        viewModelTeamBuyingOriginPriceGet = viewModelTeamBuyingOriginPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSingleDiscount
                        viewModelIsSingleDiscount = viewModel.isSingleDiscount;
                    }
                    updateRegistration(5, viewModelIsSingleDiscount);

                    if (viewModelIsSingleDiscount != null) {
                        viewModelIsSingleDiscountGet = viewModelIsSingleDiscount.get();
                    }
                    // Null is treated as false, which hides mboundView5.
                    boolean viewModelIsSingleDiscountGetBool = ViewDataBinding.safeUnbox(viewModelIsSingleDiscountGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsSingleDiscountGetBool) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.isSingleDiscount.get() ? View.VISIBLE : View.GONE
                    viewModelIsSingleDiscountViewVISIBLEViewGONE = ((viewModelIsSingleDiscountGetBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamBuyingPrice
                        viewModelTeamBuyingPrice = viewModel.teamBuyingPrice;
                    }
                    updateRegistration(6, viewModelTeamBuyingPrice);

                    if (viewModelTeamBuyingPrice != null) {
                        viewModelTeamBuyingPriceGet = viewModelTeamBuyingPrice.get();
                    }
            }
        }

        // only reached when the user is not logged in
        if ((dirtyFlags & 0x8000L) != 0) {

                // Reads isSingleDiscount again because the 0x1a0 block may not have run, for
                // example when only isLogin changed.
                if (viewModel != null) {
                    // read viewModel.isSingleDiscount
                    viewModelIsSingleDiscount = viewModel.isSingleDiscount;
                }
                updateRegistration(5, viewModelIsSingleDiscount);

                if (viewModelIsSingleDiscount != null) {
                    viewModelIsSingleDiscountGet = viewModelIsSingleDiscount.get();
                }
                boolean viewModelIsSingleDiscountGetBool = ViewDataBinding.safeUnbox(viewModelIsSingleDiscountGet);
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelIsSingleDiscountGetBool) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read !viewModel.isSingleDiscount.get()
                notViewModelIsSingleDiscountGet = !viewModelIsSingleDiscountGetBool;
        }
        // Trace: logged in gives true and mboundView8 GONE; logged out with isSingleDiscount true
        // gives false and VISIBLE; logged out with it false or null gives true and GONE.
        if ((dirtyFlags & 0x1a8L) != 0) {

                // read viewModel.isLogin.get() ? true : !viewModel.isSingleDiscount.get()
                viewModelIsLoginGetOrNotSingleDiscount = ((viewModelIsLoginGet) ? (true) : (notViewModelIsSingleDiscountGet));
            if((dirtyFlags & 0x1a8L) != 0) {
                if(viewModelIsLoginGetOrNotSingleDiscount) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                mboundView8Visibility = ((viewModelIsLoginGetOrNotSingleDiscount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // From here each view is written only when a bit it depends on is set, using the same
        // masks as the reads above, so each value written was computed in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            // The ivChkBox image comes from the resource id in collectionRes, so the model swaps
            // it by setting another id.
            ImgaeViewBinding.loadResPic(this.ivChkBox, viewModelCollectionResInt);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A tap on ivChkBox runs doCollection and a tap on the root runs toGoodsProfile; a
            // null model passes null commands.
            ViewAdapter.onClickCommand(this.ivChkBox, viewModelDoCollection, false);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelToGoodsProfile, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Cover image and name both come from the entity bean read under the same mask.
            ImgaeViewBinding.loadPicRadius2(this.ivCover, viewModelEntityGetImg);
            TextViewBindingAdapter.setText(this.tvName, viewModelEntityGetName);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelTeamBuyingOriginPriceGet);
            TextViewBindingAdapter.setText(this.tvMemberOriginPrice, viewModelTeamBuyingOriginPriceGet);
        }
        // Example: isLogin true makes mboundView12 and mboundView4 VISIBLE and mboundView9 and
        // tvGeneralUserVipPrice GONE; false swaps them.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView12.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelIsLoginViewGONEViewVISIBLE);
            this.tvGeneralUserVipPrice.setVisibility(viewModelIsLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView5.setVisibility(viewModelIsSingleDiscountViewVISIBLEViewGONE);
        }
        // mboundView8Visibility was computed under this same mask, so the value written is never
        // the unset default.
        if ((dirtyFlags & 0x1a8L) != 0) {

            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // Text comes from teamBuyingVipPrice, while visibility comes from the isLogin block, so
        // this text is hidden while logged in.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvGeneralUserVipPrice, viewModelTeamBuyingVipPriceGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, viewModelTeamBuyingPriceGet);
        }
    }
    /**
     * Only bits 0 to 8 below persist between passes; higher bits exist only in the local copy
     * inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.teamBuyingVipPrice
        flag 2 (0x4L): viewModel.collectionRes
        flag 3 (0x8L): viewModel.isLogin
        flag 4 (0x10L): viewModel.teamBuyingOriginPrice
        flag 5 (0x20L): viewModel.isSingleDiscount
        flag 6 (0x40L): viewModel.teamBuyingPrice
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
