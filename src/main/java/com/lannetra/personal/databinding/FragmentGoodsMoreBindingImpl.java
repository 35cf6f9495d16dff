/*
 * Binds a GoodsMoreViewModel to a scrolling layout: comment texts, an avatar, a score image,
 * several visibility toggles and three RecyclerView lists. The bitmask mDirtyFlags records pending
 * work. Bits 0x1 to 0x2000 belong to local field ids 0 to 13 in onFieldChange order, 0x4000 means
 * a new view model and 0x8000 means a full invalidation. Setting the model, calling invalidateAll
 * or a change on an observed field ORs in a bit and asks for a rebind. executeBindings then takes
 * and clears the mask under the object lock, re-reads only the model members whose groups are
 * marked, re-registers listeners on them and pushes the values into the matching views.
 */
package com.lannetra.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;

/**
 * Keeps the six views the abstract base does not take, cast from the same mapped bindings array
 * that feeds the base constructor.
 */
public class FragmentGoodsMoreBindingImpl extends FragmentGoodsMoreBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of by binding tag; each value is the view's slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.guess_yout_like goes to slot 16, which the private constructor hands to the base
        // class as its first view.
        sViewsWithIds.put(R.id.guess_yout_like, 16);
    }
    // views
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout mboundView0;
    /**
     * mboundView1 receives the commentCount text; mboundView0 is the root scroller and takes no
     * values.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView12 and mboundView14 are only shown or hidden, driven by hasRecMan and hasSubject
     * respectively.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Receives the subject list adapter and, on full invalidation, a horizontal layout manager.
     */
    @NonNull
    private final com.robot.baselibs.view.RecyclerViewAtViewPager2 mboundView15;
    /**
     * mboundView2 only gets the toComment click command, never text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated tree into a 17-slot array (indices 0 to 16) using binding tags plus
     * sViewsWithIds, then passes it to the private constructor.
     */
    public FragmentGoodsMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of observable local fields, matching cases 0 to 13 of onFieldChange; the
        // eleven base-class views are cast from their slots in the order that constructor declares
        // them.
        super(bindingComponent, root, 14
            , (com.robot.baselibs.view.guessLike.GuessYouLikeLayoutNew) bindings[16]
            , (com.lzy.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag drops the marker mapBindings used to find the view once it has been
        // mapped.
        this.ivAvatar.setTag(null);
        this.ivScore.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView0 = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.robot.baselibs.view.RecyclerViewAtViewPager2) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvImage.setTag(null);
        this.rvRecManAvatar.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvCommentEmpty.setTag(null);
        this.tvStandard.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        // Attaches this binding to the root view so later lookups on that view find it.
        setRootTag(root);
        // Replaces the all-ones initial mask with just 0x8000 and schedules the first
        // executeBindings, which then reads every value and installs the layout managers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending single bits are overwritten. No change is lost, because
     * every read and write mask in executeBindings includes 0x8000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True from a recorded change until the next executeBindings zeroes the mask.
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
     * Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.GoodsMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x4000, so the scheduled pass reads the new one. That bit
     * makes every value group re-read and re-register against it. A null model is accepted: the
     * next pass then sets null texts, hides the views toggled VISIBLE/GONE, shows tvCommentEmpty
     * and passes null to each updateRegistration.
     */
    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.GoodsMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the local field id given in the matching updateRegistration call in
     * executeBindings, e.g. id 3 is commentCount. An unknown id returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubjectObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.GoodsMoreSubjectItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelHasImgs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommentScoresImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHasComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCommentValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRecManobservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelHasSubject((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCommentAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHasRecMan((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCommentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelCommentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1 and returns true so the base class
     * schedules a rebind. Any other field id is ignored, and every handler below follows this
     * pattern with its own bit.
     */
    private boolean onChangeViewModelCommentContent(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the subject adapter on mboundView15.
     */
    private boolean onChangeViewModelSubjectObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.GoodsMoreSubjectItemViewModel> ViewModelSubjectObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes the rvImage visibility.
     */
    private boolean onChangeViewModelHasImgs(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasImgs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates the mboundView1 text.
     */
    private boolean onChangeViewModelCommentCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reloads the ivScore image.
     */
    private boolean onChangeViewModelCommentScoresImg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommentScoresImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 flips both layoutRoot and tvCommentEmpty.
     */
    private boolean onChangeViewModelHasComment(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentValue(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the rvRecManAvatar adapter.
     */
    private boolean onChangeViewModelRecManobservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel> ViewModelRecManobservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSubject(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasSubject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRecMan(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasRecMan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the rvImage adapter; its mask in executeBindings is 0xd000.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 updates tvUserName; its mask in executeBindings is 0xe000.
     */
    private boolean onChangeViewModelCommentName(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then zero under the lock, so a change arriving while views are updated sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentContentGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.GoodsMoreSubjectItemViewModel> viewModelSubjectItemBinding = null;
        int viewModelHasImgsGetViewVISIBLEViewGONE = 0;
        com.lannetra.personal.vm.GoodsMoreViewModel viewModel = mViewModel;
        java.lang.String viewModelCommentCountGet = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.GoodsMoreSubjectItemViewModel> viewModelSubjectObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentCount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToComment = null;
        int viewModelCommentScoresImgGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel> viewModelRecManitemBinding = null;
        int viewModelHasCommentGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel> viewModelRecManobservableList = null;
        int viewModelHasCommentGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentValue = null;
        java.lang.String viewModelCommentValueGet = null;
        java.lang.String viewModelCommentTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasImgs = null;
        boolean viewModelHasImgsGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCommentScoresImg = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasComment = null;
        boolean viewModelHasCommentGet = false;
        java.lang.String viewModelCommentNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasSubject = null;
        boolean viewModelHasSubjectGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentAvatar = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasRecMan = null;
        boolean viewModelHasRecManGet = false;
        int viewModelHasSubjectGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentTime = null;
        java.lang.String viewModelCommentAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentName = null;
        int viewModelHasRecManGetViewVISIBLEViewGONE = 0;

        // 0xffff covers every bit set from outside this method: the fourteen field bits, 0x4000
        // and 0x8000. If none is set, the locals keep their null, 0 or false defaults, and no view
        // is touched because each write below also needs one of these bits.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each group tests its field bit together with 0x4000 and 0x8000, e.g. 0xc001 = 0x8000
            // | 0x4000 | 0x1. A new model or full invalidation therefore refreshes every group,
            // while one field change refreshes only its own.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // read viewModel.commentContent
                    viewModelCommentContent = (viewModel != null) ? viewModel.commentContent : null;
                    // Links commentContent to local field 0, so its later notifications arrive at
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelCommentContent);


                    if (viewModelCommentContent != null) {
                        // read viewModel.commentContent.get()
                        viewModelCommentContentGet = viewModelCommentContent.get();
                    }
            }
            // The item binding is read with the list, but only the list is registered. A change to
            // the item binding alone is picked up only when 0x4000 or 0x8000 is set.
            if ((dirtyFlags & 0xc002L) != 0) {

                    // read viewModel.subjectItemBinding
                    viewModelSubjectItemBinding = ((viewModel != null) ? viewModel.subjectItemBinding : null);
                    // read viewModel.subjectObservableList
                    viewModelSubjectObservableList = ((viewModel != null) ? viewModel.subjectObservableList : null);

                    updateRegistration(1, viewModelSubjectObservableList);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    // read viewModel.hasImgs
                    viewModelHasImgs = (viewModel != null) ? viewModel.hasImgs : null;
                    // safeUnbox turns a missing field or null value into false, so rvImage stays
                    // GONE until hasImgs holds true.
                    updateRegistration(2, viewModelHasImgs);


                    // read viewModel.hasImgs.get()
                    viewModelHasImgsGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHasImgs != null) ? viewModelHasImgs.get() : null);
                if((dirtyFlags & 0xc004L) != 0) {
                    if(viewModelHasImgsGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.hasImgs.get() ? View.VISIBLE : View.GONE
                    viewModelHasImgsGetViewVISIBLEViewGONE = ((viewModelHasImgsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // toComment has no registration, so it is re-read only for a new model or full
            // invalidation (0xc000).
            if ((dirtyFlags & 0xc000L) != 0) {

                    // read viewModel.toComment
                    viewModelToComment = ((viewModel != null) ? viewModel.toComment : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    // read viewModel.commentCount
                    viewModelCommentCount = (viewModel != null) ? viewModel.commentCount : null;
                    updateRegistration(3, viewModelCommentCount);


                    if (viewModelCommentCount != null) {
                        // read viewModel.commentCount.get()
                        viewModelCommentCountGet = viewModelCommentCount.get();
                    }
            }
            // A missing field or null resource id unboxes to 0 before loadResPic gets it.
            if ((dirtyFlags & 0xc010L) != 0) {

                    // read viewModel.commentScoresImg
                    viewModelCommentScoresImg = (viewModel != null) ? viewModel.commentScoresImg : null;
                    updateRegistration(4, viewModelCommentScoresImg);


                    // read viewModel.commentScoresImg.get()
                    viewModelCommentScoresImgGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelCommentScoresImg != null) ? viewModelCommentScoresImg.get() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    // read viewModel.recManitemBinding
                    viewModelRecManitemBinding = ((viewModel != null) ? viewModel.recManitemBinding : null);
                    // read viewModel.recManobservableList
                    viewModelRecManobservableList = ((viewModel != null) ? viewModel.recManobservableList : null);

                    updateRegistration(7, viewModelRecManobservableList);
            }
            // Both visibilities come from one flag, so layoutRoot and tvCommentEmpty are always
            // opposite. True shows layoutRoot and hides tvCommentEmpty, while false or null does
            // the reverse.
            if ((dirtyFlags & 0xc020L) != 0) {

                    // read viewModel.hasComment
                    viewModelHasComment = (viewModel != null) ? viewModel.hasComment : null;
                    updateRegistration(5, viewModelHasComment);


                    // read viewModel.hasComment.get()
                    viewModelHasCommentGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHasComment != null) ? viewModelHasComment.get() : null);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(viewModelHasCommentGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.hasComment.get() ? View.GONE : View.VISIBLE
                    viewModelHasCommentGetViewGONEViewVISIBLE = ((viewModelHasCommentGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasComment.get() ? View.VISIBLE : View.GONE
                    viewModelHasCommentGetViewVISIBLEViewGONE = ((viewModelHasCommentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    // read viewModel.commentValue
                    viewModelCommentValue = (viewModel != null) ? viewModel.commentValue : null;
                    updateRegistration(6, viewModelCommentValue);


                    if (viewModelCommentValue != null) {
                        // read viewModel.commentValue.get()
                        viewModelCommentValueGet = viewModelCommentValue.get();
                    }
            }
            // With hasSubject false or null, mboundView14 is GONE.
            if ((dirtyFlags & 0xc100L) != 0) {

                    // read viewModel.hasSubject
                    viewModelHasSubject = (viewModel != null) ? viewModel.hasSubject : null;
                    updateRegistration(8, viewModelHasSubject);


                    // read viewModel.hasSubject.get()
                    viewModelHasSubjectGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHasSubject != null) ? viewModelHasSubject.get() : null);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(viewModelHasSubjectGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.hasSubject.get() ? View.VISIBLE : View.GONE
                    viewModelHasSubjectGetViewVISIBLEViewGONE = ((viewModelHasSubjectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd000 = 0x8000 | 0x4000 | 0x1000, the bit for local field 12, the list shown in
            // rvImage.
            if ((dirtyFlags & 0xd000L) != 0) {

                    // read viewModel.itemBinding
                    viewModelItemBinding = ((viewModel != null) ? viewModel.itemBinding : null);
                    // read viewModel.observableList
                    viewModelObservableList = ((viewModel != null) ? viewModel.observableList : null);

                    updateRegistration(12, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    // read viewModel.commentAvatar
                    viewModelCommentAvatar = (viewModel != null) ? viewModel.commentAvatar : null;
                    updateRegistration(9, viewModelCommentAvatar);


                    if (viewModelCommentAvatar != null) {
                        // read viewModel.commentAvatar.get()
                        viewModelCommentAvatarGet = viewModelCommentAvatar.get();
                    }
            }
            // With hasRecMan false or null, mboundView12 is GONE.
            if ((dirtyFlags & 0xc400L) != 0) {

                    // read viewModel.hasRecMan
                    viewModelHasRecMan = (viewModel != null) ? viewModel.hasRecMan : null;
                    updateRegistration(10, viewModelHasRecMan);


                    // read viewModel.hasRecMan.get()
                    viewModelHasRecManGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHasRecMan != null) ? viewModelHasRecMan.get() : null);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelHasRecManGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.hasRecMan.get() ? View.VISIBLE : View.GONE
                    viewModelHasRecManGetViewVISIBLEViewGONE = ((viewModelHasRecManGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    // read viewModel.commentTime
                    viewModelCommentTime = (viewModel != null) ? viewModel.commentTime : null;
                    updateRegistration(11, viewModelCommentTime);


                    if (viewModelCommentTime != null) {
                        // read viewModel.commentTime.get()
                        viewModelCommentTimeGet = viewModelCommentTime.get();
                    }
            }
            // 0xe000 = 0x8000 | 0x4000 | 0x2000, the commentName bit.
            if ((dirtyFlags & 0xe000L) != 0) {

                    // read viewModel.commentName
                    viewModelCommentName = (viewModel != null) ? viewModel.commentName : null;
                    updateRegistration(13, viewModelCommentName);


                    if (viewModelCommentName != null) {
                        // read viewModel.commentName.get()
                        viewModelCommentNameGet = viewModelCommentName.get();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is set only
        // when that value was just computed. Example: commentCount.set triggers case 3 and bit
        // 0x8, and the next pass both reads and writes under 0xc008.
        if ((dirtyFlags & 0xc200L) != 0) {
            // loadAvatar receives null when there is no model, field or value.
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadAvatar(this.ivAvatar, viewModelCommentAvatarGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            com.robot.baselibs.view.binding.ImgaeViewBinding.loadResPic(this.ivScore, viewModelCommentScoresImgGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.layoutRoot.setVisibility(viewModelHasCommentGetViewVISIBLEViewGONE);
            this.tvCommentEmpty.setVisibility(viewModelHasCommentGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCommentCountGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.mboundView12.setVisibility(viewModelHasRecManGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.mboundView14.setVisibility(viewModelHasSubjectGetViewVISIBLEViewGONE);
        }
        // Layout managers depend on no model value, so they are installed only under 0x8000: the
        // first pass and any later invalidateAll. A new view model keeps the existing managers.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mboundView15.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.horizontal());
            this.rvImage.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.horizontal());
            this.rvRecManAvatar.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.horizontal());
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Each list has its own item binding and RecyclerView: subjects go to mboundView15,
            // observableList to rvImage and recManobservableList to rvRecManAvatar.
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView15, viewModelSubjectItemBinding, viewModelSubjectObservableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter<com.lannetra.personal.vm.item.GoodsMoreSubjectItemViewModel>) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds<? super com.lannetra.personal.vm.item.GoodsMoreSubjectItemViewModel>) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.lannetra.personal.vm.item.GoodsMoreSubjectItemViewModel>) null);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // With a null model the command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelToComment, false);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.rvImage.setVisibility(viewModelHasImgsGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.rvImage, viewModelItemBinding, viewModelObservableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel>) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds<? super com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel>) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel>) null);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.rvRecManAvatar, viewModelRecManitemBinding, viewModelRecManobservableList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel>) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds<? super com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel>) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel>) null);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, viewModelCommentContentGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStandard, viewModelCommentValueGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCommentTimeGet);
        }
        // With no model or name the text becomes null.
        if ((dirtyFlags & 0xe000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelCommentNameGet);
        }
    }
}
