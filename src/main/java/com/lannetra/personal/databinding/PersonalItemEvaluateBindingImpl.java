/*
 * Binds one order-evaluation list row to an OrderEvaluateItemViewModel. The row shows the goods
 * image, name and SKU text taken from the entity field, plus a hint, a two-way comment box, a
 * rating-bar command, a submit command and a photo grid. setViewModel and the four observable
 * fields that executeBindings registers only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Text typed into the comment box flows back through commentContentWatcher into
 * viewModel.commentContent, which flags bit 0x2, and the next pass sets the box's text from that
 * field again.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

public class PersonalItemEvaluateBindingImpl extends PersonalItemEvaluateBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_star is looked up by its id and stored at index 9 of the bindings array, which the
        // constructor hands to the superclass.
        sViewsWithIds.put(R.id.ll_star, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSkuDesc;
    @NonNull
    private final com.lannetra.personal.view.CustomRatingBarView ratingBar;
    @NonNull
    private final android.widget.TextView tvHint;
    @NonNull
    private final android.widget.EditText etCommentContent;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvPhotos;
    @NonNull
    private final android.widget.ImageView ivSubmit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentContentWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentContent.get()
            //         is viewModel.commentContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCommentContent);
            // Reads mViewModel at the moment of the change, so the text goes to whichever view
            // model is bound then.
            com.lannetra.personal.vm.item.OrderEvaluateItemViewModel viewModel = mViewModel;
            // viewModel.commentContent.set((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.commentContent != null
            boolean viewModelCommentContentJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {



                // viewModel.commentContent
                androidx.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;
                viewModelCommentContent = viewModel.commentContent;

                viewModelCommentContentJavaLangObjectNull = (viewModelCommentContent) != (null);
                if (viewModelCommentContentJavaLangObjectNull) {




                    viewModelCommentContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x20. Bits: 0x1 hint, 0x2 commentContent, 0x4 entity, 0x8
     * observableList, 0x10 viewModel variable, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;
    public PersonalItemEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 10 bound views; mapBindings fills bindings[0..9] from tagged views and
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonalItemEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding listens to, matching local ids 0 to 3
        // in onFieldChange. Indexes 1, 9 and 2 become the superclass's goods image, the
        // LinearLayout found by id, and the goods-name text.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Once a view is held in a field, the tag used to locate it is cleared.
        this.ivGoodsImg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvSkuDesc = (android.widget.TextView) bindings[3];
        this.tvSkuDesc.setTag(null);
        this.ratingBar = (com.lannetra.personal.view.CustomRatingBarView) bindings[4];
        this.ratingBar.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[5];
        this.tvHint.setTag(null);
        this.etCommentContent = (android.widget.EditText) bindings[6];
        this.etCommentContent.setTag(null);
        this.rvPhotos = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.rvPhotos.setTag(null);
        this.ivSubmit = (android.widget.ImageView) bindings[8];
        this.ivSubmit.setTag(null);
        setRootTag(root);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x30) includes it. It is also the only
                // bit that installs the text watcher and sets the photo grid's layout manager.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been flagged and not yet taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.item.OrderEvaluateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.item.OrderEvaluateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 re-reads every view-model member in executeBindings but does not repeat the
            // 0x20-only setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 hint, 1
        // commentContent, 2 entity, 3 observableList. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderGoodsBean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.EvaluateUploadPhotoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only whole-value notifications (BR._all) set a bit; any other fieldId is ignored and
        // returns false. The other three handlers follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentContent(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentContent, int fieldId) {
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
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.EvaluateUploadPhotoItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGoodsName = null;
        java.lang.String viewModelHintGet = null;
        com.lannetra.personal.vm.item.OrderEvaluateItemViewModel viewModel = mViewModel;
        com.robot.baselibs.model.order.OrderGoodsBean viewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderGoodsBean> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Integer> viewModelOnRatingChange = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.EvaluateUploadPhotoItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelCommentContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmit = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.EvaluateUploadPhotoItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelEntityGoodsCover = null;
        java.lang.String viewModelEntitySkuDesc = null;

        // 0x3f covers all six bits. Each read below runs only when its own bit, the viewModel bit
        // 0x10 or the full bit 0x20 is set. Example: a hint change sets only 0x1, so only the 0x31
        // block runs and only tvHint is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    // Registering under id 0 ties later change notifications from the current hint
                    // field to bit 0x1. It is called even when viewModelHint is null.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentContent
                        viewModelCommentContent = viewModel.commentContent;
                    }
                    updateRegistration(1, viewModelCommentContent);


                    if (viewModelCommentContent != null) {
                        // read viewModel.commentContent.get()
                        viewModelCommentContentGet = viewModelCommentContent.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(2, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null entity leaves the name, cover and SKU text null, and those nulls are
                    // still passed to the views below.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().goodsName
                        viewModelEntityGoodsName = viewModelEntityGet.getGoodsName();
                        // read viewModel.entity.get().goodsCover
                        viewModelEntityGoodsCover = viewModelEntityGet.getGoodsCover();
                        // read viewModel.entity.get().skuDesc
                        viewModelEntitySkuDesc = viewModelEntityGet.getSkuDesc();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // observableList and itemBinding are read together, but only the list is
                    // registered for changes, so a new itemBinding is picked up only through bits
                    // 0x8, 0x10 or 0x20.
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(3, viewModelObservableList);
            }
            // onRatingChange and submit are plain fields with no registration, so they are
            // refreshed only when the view model is set or on a full pass.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRatingChange
                        viewModelOnRatingChange = viewModel.onRatingChange;
                        // read viewModel.submit
                        viewModelSubmit = viewModel.submit;
                    }
            }
        }
        // Each view write is guarded by the same mask that produced its value, so a value left
        // null because its read block did not run is never written.
        if ((dirtyFlags & 0x34L) != 0) {

            com.robot.baselibs.view.binding.ImgaeViewBinding.loadPic(this.ivGoodsImg, viewModelEntityGoodsCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, viewModelEntityGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuDesc, viewModelEntitySkuDesc);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.lannetra.personal.view.binding.CustomerRatingBarBinding.onRatingChange(this.ratingBar, viewModelOnRatingChange);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSubmit, viewModelSubmit, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelHintGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCommentContent, viewModelCommentContentGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The final argument routes every text change in the comment box to
            // commentContentWatcher; the other three text-change hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCommentContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentContentWatcher);
            this.rvPhotos.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter is reapplied whenever the list, the view model or a full pass is
            // flagged.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.rvPhotos, viewModelItemBinding, viewModelObservableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
