/*
 * Binds an after-sale form to its view model in both directions. Changes to the model's
 * observables set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and re-reads only the affected observables. It writes their values into the product,
 * logistics, description, photo-list and button views. Two edit boxes, etOrder and mboundView9,
 * also copy user typing back into logisticsNumber and afterSaleDesc through inverse listeners,
 * which are installed only on a full pass. Each bind mask includes the view-model bit 0x80 and the
 * full-pass bit 0x100, so replacing the model or calling invalidateAll rebinds every view.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class PersonalActivityInputAfterSaleProfileBindingImpl extends PersonalActivityInputAfterSaleProfileBinding {

    /**
     * There are no included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id, with no binding expression, go to fixed slots 12 and 13 of
        // the bindings array. The constructor casts those slots to fcjTitle and rlOrder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcj_title, 12);
        sViewsWithIds.put(R.id.rl_order, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These private fields cover bound views that have no id, so they are reachable only through
     * their slot in the bindings array.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOrderandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etOrder's text changes once the watcher from the 0x100 pass is installed.
        // It copies the text into viewModel.logisticsNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.logisticsNumber.get()
            //         is viewModel.logisticsNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOrder);
            // localize variables for thread safety
            // viewModel
            com.lannetra.personal.vm.InputAfterSaleProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.logisticsNumber != null
            boolean viewModelLogisticsNumberJavaLangObjectNull = false;
            // viewModel.logisticsNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsNumber = null;



            // If there is no view model, or logisticsNumber is null, the typed text is dropped and
            // the model is left unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLogisticsNumber = viewModel.logisticsNumber;

                viewModelLogisticsNumberJavaLangObjectNull = (viewModelLogisticsNumber) != (null);
                if (viewModelLogisticsNumberJavaLangObjectNull) {




                    // Setting the field fires a change that marks bit 0x8 and rebinds etOrder. The
                    // library's setText returns early when the text is unchanged, so the echo does
                    // not loop or move the cursor.
                    viewModelLogisticsNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the etOrder listener for the description box mboundView9, writing its text into
     * viewModel.afterSaleDesc. A null model or null field drops the edit, and the resulting rebind
     * of bit 0x40 is a no-op for identical text.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.afterSaleDesc.get()
            //         is viewModel.afterSaleDesc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.lannetra.personal.vm.InputAfterSaleProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.afterSaleDesc
            androidx.databinding.ObservableField<java.lang.String> viewModelAfterSaleDesc = null;
            // viewModel.afterSaleDesc != null
            boolean viewModelAfterSaleDescJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAfterSaleDesc = viewModel.afterSaleDesc;

                viewModelAfterSaleDescJavaLangObjectNull = (viewModelAfterSaleDesc) != (null);
                if (viewModelAfterSaleDescJavaLangObjectNull) {




                    viewModelAfterSaleDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree from root and returns an array of 14 views, indices 0 to
     * 13, in the slot order the private constructor expects.
     */
    public PersonalActivityInputAfterSaleProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable slots, 0 to 6, that executeBindings
     * registers through updateRegistration.
     */
    private PersonalActivityInputAfterSaleProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12 and 13 come from sViewsWithIds. The others are views with binding expressions,
        // and slots 1 to 5 are also exposed as public fields.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[5]
            , (com.robot.baselibs.view.fcj.FcjShadowTitleBar) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared after mapping, because the tag was only needed to find
        // the view in the tree.
        this.etOrder.setTag(null);
        this.ivProductImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSku.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind. This replaces the all-ones starting value of mDirtyFlags
        // with 0x100, so the first executeBindings runs every block.
        invalidateAll();
    }

    /**
     * Setting only 0x100 is enough for a full pass, because every mask tested in executeBindings
     * contains that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work as long as any dirty bit is still set, meaning a change has been
     * recorded but executeBindings has not yet consumed it.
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
     * Only BR.viewModel is accepted; any other id returns false and the value is ignored. A value
     * of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.InputAfterSaleProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x80 before requesting a rebind. Every observable block reads from the model and
     * re-registers its listener, so all views switch to the new model, or to empty values when
     * ViewModel is null.
     */
    public void setViewModel(@Nullable com.lannetra.personal.vm.InputAfterSaleProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so slot n maps to dirty bit 1
     * shifted left by n. For example, slot 3, logisticsNumber, sets 0x8. Unknown slots return
     * false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.aftersale.AfterSaleBean>) object, fieldId);
            case 3 :
                return onChangeViewModelLogisticsNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExpressCompany((androidx.databinding.ObservableField<com.robot.baselibs.model.express.ExpressChildBean>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.UploadPhotoItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelAfterSaleDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, which is what ObservableField.set reports, marks the
     * bit. Returning true makes the base class schedule a rebind. The six handlers below follow
     * the same pattern for their own bits, 0x2 through 0x40.
     */
    private boolean onChangeViewModelProductNum(androidx.databinding.ObservableField<java.lang.String> ViewModelProductNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.aftersale.AfterSaleBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogisticsNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpressCompany(androidx.databinding.ObservableField<com.robot.baselibs.model.express.ExpressChildBean> ViewModelExpressCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.UploadPhotoItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAfterSaleDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelAfterSaleDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every local starts as null, false or 0, so when viewModel or a field is null the views
     * receive empty text, a null list and the not-loading visibilities.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives mid-pass therefore
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductNumGet = null;
        com.lannetra.personal.vm.InputAfterSaleProfileViewModel viewModel = mViewModel;
        int viewModelLoadingGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEntityGetGoodsName = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        java.lang.String viewModelLogisticsNumberGet = null;
        int viewModelLoadingGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.UploadPhotoItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.UploadPhotoItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelExpressCompanyGetName = null;
        com.robot.baselibs.model.aftersale.AfterSaleBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetImages = null;
        java.lang.String viewModelEntityGetValue = null;
        com.robot.baselibs.model.express.ExpressChildBean viewModelExpressCompanyGet = null;
        java.lang.String viewModelAfterSaleDescGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmit = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectExpressCompany = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductNum = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.aftersale.AfterSaleBean> viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogisticsNumber = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.express.ExpressChildBean> viewModelExpressCompany = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAfterSaleDesc = null;

        // 0x1ff covers bits 0 to 8, which are all the bits the observables, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // For example, after productNum.set the flags are 0x1, and 0x1 & 0x181 is nonzero,
                // so only this block and the tvProductCount write at the end run.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productNum
                            viewModelProductNum = viewModel.productNum;
                        }
                    // Moves slot 0's listener onto the current productNum field, or removes it
                    // when the field is null. Without this step, a replaced model's fields would
                    // go on triggering rebinds.
                    updateRegistration(0, viewModelProductNum);


                        if (viewModelProductNum != null) {
                            // read viewModel.productNum.get()
                            viewModelProductNumGet = viewModelProductNum.get();
                        }
                }
                // safeUnbox turns a null Boolean into false. For example, loading true gives GONE
                // for the first value and VISIBLE for the second, while null or false gives the
                // reverse.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                    updateRegistration(1, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                    if((dirtyFlags & 0x182L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.GONE : View.VISIBLE
                        viewModelLoadingGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.GONE
                    viewModelLoadingGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // goodsName, value and images are read only when entity holds a bean. Otherwise
                // all three stay null and are passed on as null.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                    updateRegistration(2, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().getGoodsName()
                            viewModelEntityGetGoodsName = viewModelEntityGet.getGoodsName();
                            // read viewModel.entity.get().getValue()
                            viewModelEntityGetValue = viewModelEntityGet.getValue();
                            // read viewModel.entity.get().getImages()
                            viewModelEntityGetImages = viewModelEntityGet.getImages();
                        }
                }
                // observableList and itemBinding are read together because the adapter call at the
                // end needs both. Only the list is registered, so a new itemBinding is picked up
                // only when bit 0x80 or 0x100 is set.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                    updateRegistration(5, viewModelObservableList);
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.logisticsNumber
                            viewModelLogisticsNumber = viewModel.logisticsNumber;
                        }
                    updateRegistration(3, viewModelLogisticsNumber);


                        if (viewModelLogisticsNumber != null) {
                            // read viewModel.logisticsNumber.get()
                            viewModelLogisticsNumberGet = viewModelLogisticsNumber.get();
                        }
                }
                // The name is read only when expressCompany holds a bean. Otherwise mboundView7
                // receives null text.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.expressCompany
                            viewModelExpressCompany = viewModel.expressCompany;
                        }
                    updateRegistration(4, viewModelExpressCompany);


                        if (viewModelExpressCompany != null) {
                            // read viewModel.expressCompany.get()
                            viewModelExpressCompanyGet = viewModelExpressCompany.get();
                        }


                        if (viewModelExpressCompanyGet != null) {
                            // read viewModel.expressCompany.get().getName()
                            viewModelExpressCompanyGetName = viewModelExpressCompanyGet.getName();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.afterSaleDesc
                            viewModelAfterSaleDesc = viewModel.afterSaleDesc;
                        }
                    updateRegistration(6, viewModelAfterSaleDesc);


                        if (viewModelAfterSaleDesc != null) {
                            // read viewModel.afterSaleDesc.get()
                            viewModelAfterSaleDescGet = viewModelAfterSaleDesc.get();
                        }
                }
                // The submit and selectExpressCompany commands are plain fields rather than
                // observables. They are refreshed only when the model is replaced or on a full
                // pass.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectExpressCompany
                            viewModelSelectExpressCompany = viewModel.selectExpressCompany;
                            // read viewModel.submit
                            viewModelSubmit = viewModel.submit;
                        }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x184L) != 0) {

            // The product image, name and SKU are refreshed together whenever entity changes,
            // using the values read in the 0x184 block above.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.ivProductImg, viewModelEntityGetImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelEntityGetGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSku, viewModelEntityGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrder, viewModelLogisticsNumberGet);
        }
        // These setups do not depend on model values, so they run only on a full pass. The
        // watchers attach the inverse listeners that send typed text back to the model.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderandroidTextAttrChanged);
            this.mboundView10.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.grid(3));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Applies the two visibilities from the loading block: mboundView7 shows when not loading
        // and mboundView8 shows while loading.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView7.setVisibility(viewModelLoadingGetViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
        }
        // Rebuilds the photo grid's adapter from the current list and item binding. Both are null
        // when there is no model.
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, viewModelItemBinding, viewModelObservableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Tapping mboundView11 runs submit, and tapping mboundView6 runs selectExpressCompany. A
        // null model passes null commands.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelSubmit, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSelectExpressCompany, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelExpressCompanyGetName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAfterSaleDescGet);
        }
        // Writes the product count last. The order among these write blocks does not matter,
        // because each one reads only the locals filled above.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCount, viewModelProductNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productNum
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.entity
        flag 3 (0x8L): viewModel.logisticsNumber
        flag 4 (0x10L): viewModel.expressCompany
        flag 5 (0x20L): viewModel.observableList
        flag 6 (0x40L): viewModel.afterSaleDesc
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
