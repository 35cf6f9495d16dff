/*
 * Keeps the views of a refund detail screen in step with a RefundProfileViewModel. The constructor
 * looks up 46 view slots once. After that, setViewModel, invalidateAll or a change in one of 37
 * observed fields sets bits in the shared mDirtyFlags word, and executeBindings later drains that
 * word. It reads only the affected values and pushes text, visibility, click commands, a product
 * image, a background color and a list adapter into the views. Each observed field has a local id
 * from 0 to 36, and that id is also its bit position and its onFieldChange case. The flag word is
 * touched only under the object's lock; view updates run after the lock is released.
 */
package com.lannetra.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.RefundProfileViewModel;
import com.lannetra.personal.vm.item.RefundOrderProfileProgressItemViewModel;
import com.robot.baselibs.model.aftersale.AfterSaleBean;
import com.robot.baselibs.utils.LayoutManagers;
import com.robot.baselibs.view.binding.ImgaeViewBinding;
import com.robot.baselibs.view.binding.ViewStateBinding;

import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter;
import me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for the refund profile layout. Views handed to the super constructor live in the base
 * class and are reached here as this.ivProductImg, this.tvLeft and so on; the remaining bound
 * views are private finals of this class. Mutable state is the view model reference plus the two
 * dirty-flag longs declared at the end of the class.
 */
public class ActivityRefundProfileBindingImpl extends ActivityRefundProfileBinding {

    /**
     * No included layouts take part, so mapBindings is given null here and does not resolve any
     * include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource ID to the slot in the bindings array where mapBindings should place
     * that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags that need their own binding objects.
        sIncludes = null;
        // These four views are located by their resource ID rather than by a binding tag; they
        // take slots 42 to 45, right after slots 0 to 41, which the constructor fills with
        // expression targets.
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view ID with a fixed slot; the constructor reads that same slot number
        // back, so the two must be changed together.
        sViewsWithIds.put(R.id.title_bar, 42);
        sViewsWithIds.put(R.id.iv_logistics, 43);
        sViewsWithIds.put(R.id.llPickUpGoods, 44);
        sViewsWithIds.put(R.id.iv_invaild, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Gets its background color from topBackgroundColor through
     * ViewStateBinding.loadBackgroundColor.
     */
    @NonNull
    private final android.widget.LinearLayout backgroundLayout;
    /**
     * Takes its text from timeText and its visibility from showTime; each has its own dirty bit,
     * so one can update without the other.
     */
    @NonNull
    private final android.widget.TextView timeTextView;
    /**
     * Shares one visibility value with shopInfoLayout, both taken from showShopInfo.
     */
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.LinearLayout shopInfoLayout;
    @NonNull
    private final android.widget.TextView refundShopTagText;
    @NonNull
    private final android.widget.TextView shopNameText;
    @NonNull
    private final android.widget.TextView shopOpenTimeText;
    /**
     * Visible only when isCanUpdateShop is true, and its click runs the view model's updateShop
     * command.
     */
    @NonNull
    private final android.widget.ImageView updateShopIcon;
    @NonNull
    private final android.widget.LinearLayout refundAddressLayout;
    @NonNull
    private final android.widget.TextView refundAddressText;
    @NonNull
    private final android.widget.TextView afterSaleProfileText;
    @NonNull
    private final android.widget.TextView logisticsHintText;
    /**
     * Shown or hidden by showLogistics; tapping it runs queryLogisticsControl.
     */
    @NonNull
    private final android.widget.RelativeLayout logisticsLayout;
    @NonNull
    private final android.widget.TextView refundLogisticsNumText;
    @NonNull
    private final android.widget.TextView refundProductTagText;
    @NonNull
    private final android.widget.TextView refundReasonText;
    /**
     * Text comes from refundPrice, but visibility comes from isUpdateStore inverted, so the price
     * hides while isUpdateStore is true.
     */
    @NonNull
    private final android.widget.TextView refundPriceText;
    @NonNull
    private final android.widget.TextView applyTimeText;
    @NonNull
    private final android.widget.TextView refundNumText;
    @NonNull
    private final android.widget.TextView toDescriptionText;
    @NonNull
    private final android.widget.ImageView serviceIcon;
    @NonNull
    private final android.widget.ImageView cancelApplyIcon;
    /**
     * Visibility needs both isCanReApply and showReApply to be true; see the combined check in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView reApplyIcon;
    @NonNull
    private final android.widget.ImageView logisticsNumIcon;
    /**
     * Takes its text from statusShowTitle and is hidden whenever showProgress is true.
     */
    @NonNull
    private final android.widget.TextView statusTitleText;
    /**
     * Like statusTitleText, it gets text from statusShowDesc and is hidden while the progress list
     * is shown.
     */
    @NonNull
    private final android.widget.TextView statusDescText;
    @NonNull
    private final android.widget.RelativeLayout storeMethodLayout;
    @NonNull
    private final android.widget.TextView rightTextView;
    @NonNull
    private final android.widget.TextView storeMethodTitleText;
    @NonNull
    private final android.widget.TextView storeMethodDescText;

    /**
     * mapBindings walks the root hierarchy and returns an array of 46 slots. It places each tagged
     * view at its tag number and each view in sViewsWithIds at its mapped slot, then hands the
     * array to the private constructor.
     */
    public ActivityRefundProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the concrete view type the layout uses; a layout change that moves a view
     * to another slot or type would surface here as a ClassCastException.
     */
    private ActivityRefundProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 37 is the number of local observable ids this binding may register (0 to 36), matching
        // the cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 37
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tag removes the marker mapBindings used to find the view, so the view's tag
        // is free again for other code.
        this.ivProductImg.setTag(null);
        this.llOrderMobile.setTag(null);
        this.llOrderNav.setTag(null);
        this.mRecyclerView.setTag(null);
        // Slot 0 is the layout's root; it has no binding expression of its own here, but its tag
        // still needs clearing.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundLayout = (android.widget.LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.statusTitleText = (android.widget.TextView) bindings[3];
        this.statusTitleText.setTag(null);
        this.statusDescText = (android.widget.TextView) bindings[4];
        this.statusDescText.setTag(null);
        this.timeTextView = (android.widget.TextView) bindings[6];
        this.timeTextView.setTag(null);
        this.rightTextView = (android.widget.TextView) bindings[7];
        this.rightTextView.setTag(null);
        this.storeMethodLayout = (android.widget.RelativeLayout) bindings[8];
        this.storeMethodLayout.setTag(null);
        this.storeMethodTitleText = (android.widget.TextView) bindings[9];
        this.storeMethodTitleText.setTag(null);
        this.storeMethodDescText = (android.widget.TextView) bindings[10];
        this.storeMethodDescText.setTag(null);
        this.dividerView = (android.view.View) bindings[11];
        this.dividerView.setTag(null);
        this.shopInfoLayout = (android.widget.LinearLayout) bindings[12];
        this.shopInfoLayout.setTag(null);
        this.refundShopTagText = (android.widget.TextView) bindings[13];
        this.refundShopTagText.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[14];
        this.shopNameText.setTag(null);
        this.shopOpenTimeText = (android.widget.TextView) bindings[18];
        this.shopOpenTimeText.setTag(null);
        this.updateShopIcon = (android.widget.ImageView) bindings[19];
        this.updateShopIcon.setTag(null);
        this.refundAddressLayout = (android.widget.LinearLayout) bindings[20];
        this.refundAddressLayout.setTag(null);
        this.refundAddressText = (android.widget.TextView) bindings[21];
        this.refundAddressText.setTag(null);
        this.afterSaleProfileText = (android.widget.TextView) bindings[22];
        this.afterSaleProfileText.setTag(null);
        this.logisticsHintText = (android.widget.TextView) bindings[23];
        this.logisticsHintText.setTag(null);
        this.logisticsLayout = (android.widget.RelativeLayout) bindings[24];
        this.logisticsLayout.setTag(null);
        this.refundLogisticsNumText = (android.widget.TextView) bindings[27];
        this.refundLogisticsNumText.setTag(null);
        this.refundProductTagText = (android.widget.TextView) bindings[28];
        this.refundProductTagText.setTag(null);
        this.refundReasonText = (android.widget.TextView) bindings[33];
        this.refundReasonText.setTag(null);
        this.refundPriceText = (android.widget.TextView) bindings[34];
        this.refundPriceText.setTag(null);
        this.applyTimeText = (android.widget.TextView) bindings[35];
        this.applyTimeText.setTag(null);
        this.refundNumText = (android.widget.TextView) bindings[36];
        this.refundNumText.setTag(null);
        this.toDescriptionText = (android.widget.TextView) bindings[37];
        this.toDescriptionText.setTag(null);
        this.serviceIcon = (android.widget.ImageView) bindings[38];
        this.serviceIcon.setTag(null);
        this.cancelApplyIcon = (android.widget.ImageView) bindings[39];
        this.cancelApplyIcon.setTag(null);
        this.reApplyIcon = (android.widget.ImageView) bindings[40];
        this.reApplyIcon.setTag(null);
        this.logisticsNumIcon = (android.widget.ImageView) bindings[41];
        this.logisticsNumIcon.setTag(null);
        this.tvAfterSaleLogistics.setTag(null);
        this.tvLeft.setTag(null);
        this.tvLogisticsCompanyName.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSku.setTag(null);
        this.tvShopAddress.setTag(null);
        // Links the root view to this binding object so the binding can later be found again from
        // the view.
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind can be requested. It also
        // replaces the all-ones initial value of mDirtyFlags, since field initializers run after
        // super returns but before this body.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only bit 38. Every mask tested in executeBindings contains
     * bit 38, so the next pass re-reads every field and re-applies every view. The layout manager
     * block tests bit 38 alone, so it runs only after this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 274877906944 is 2 to the power 38, which is 0x4000000000, the bit listed as flag
                // 38 in the mapping at the end of the class.
                mDirtyFlags = 274877906944L;
                // The second word is zeroed so that hasPendingBindings stays true only because of
                // the bit just set.
                mDirtyFlags_1 = 0L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // still lead to one pass.
        requestRebind();
    }

    /**
     * Checks both dirty words under the same lock that writers use. It returns true from the
     * moment any bit is set until executeBindings copies and clears the words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            if (mDirtyFlags_1 != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. Passing a
     * non-null object of another type for that id fails at the cast with a ClassCastException,
     * while null is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.RefundProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 37. Every read block's mask includes 0x2000000000, so swapping the view model
     * makes the next pass re-read every field from the new object and move each registration to
     * it. For example, mask 0x6000000001 covers bits 0, 37 and 38, so refundShopTag is re-read.
     */
    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.RefundProfileViewModel ViewModel) {
        // The field is written outside the lock. executeBindings reads mViewModel once, after its
        // own locked copy of the flags, and the bit set just below causes another pass if the swap
        // lands during a pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        // Tells anything observing this binding's viewModel property that it changed, independent
        // of the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, so each case casts to
     * the exact observable type registered under that id. Unknown ids return false, which leaves
     * the flags alone and asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case n always marks bit n, for example id 31 maps to 0x80000000L; keep ids,
                // cases, handlers and masks in step when adding a field.
                return onChangeViewModelRefundShopTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLogisticsNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRefundLogisticsTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRefundProductTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTopBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRefundPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCanReApply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowAddress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowLogistics((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowLogisticsNum((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowStoreMethod((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelApplyTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsUpdateStore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelStatusShowTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelRefundNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelRefundAddressTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelStoreMethodTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelProductNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelShowLogisticsHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelRefundReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelStatusShowDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelShowReApply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelAfterSaleProfile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelShowCancelApply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.aftersale.AfterSaleBean>) object, fieldId);
            case 29 :
                return onChangeViewModelIsCanUpdateShop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelShowService((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.RefundOrderProfileProgressItemViewModel>) object, fieldId);
            case 32 :
                return onChangeViewModelShopOpenTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelShowTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeViewModelStoreMethodDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelLogisticsCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelShowShopInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape. It reacts only when fieldId is BR._all, the id an
     * ObservableField or list change reports here, sets its own bit under the lock, and returns
     * true so the base class schedules a rebind. Any other fieldId returns false and changes
     * nothing.
     */
    private boolean onChangeViewModelRefundShopTag(androidx.databinding.ObservableField<java.lang.String> ViewModelRefundShopTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 is tested by the refundShopTag read block and the refundShopTagText
                    // apply block, both with mask 0x6000000001.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogisticsNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundLogisticsTag(androidx.databinding.ObservableField<java.lang.String> ViewModelRefundLogisticsTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundProductTag(androidx.databinding.ObservableField<java.lang.String> ViewModelRefundProductTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The field holds an Integer color; only its bit 4 is set here, and the unboxing to int
     * happens in executeBindings.
     */
    private boolean onChangeViewModelTopBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelRefundPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is part of mask 0x6002000040, which recomputes isCanReApply and, through it, the
     * reApplyIcon visibility.
     */
    private boolean onChangeViewModelIsCanReApply(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCanReApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLogistics(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLogistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLogisticsNum(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLogisticsNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStoreMethod(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowStoreMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyTime(androidx.databinding.ObservableField<java.lang.String> ViewModelApplyTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives only the text of timeTextView; its visibility belongs to showTime, bit 33.
     */
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives three views at once: the recycler view and the two status texts, with opposite
     * visibility.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 feeds only the visibility of refundPriceText, not its text.
     */
    private boolean onChangeViewModelIsUpdateStore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUpdateStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusShowTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundNum(androidx.databinding.ObservableField<java.lang.String> ViewModelRefundNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundAddressTag(androidx.databinding.ObservableField<java.lang.String> ViewModelRefundAddressTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreMethodTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreMethodTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductNum(androidx.databinding.ObservableField<java.lang.String> ViewModelProductNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLogisticsHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLogisticsHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundReason(androidx.databinding.ObservableField<java.lang.String> ViewModelRefundReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusShowDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusShowDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 is included in the isCanReApply mask 0x6002000040. A change here therefore re-reads
     * isCanReApply first, and showReApply is read again only if that value is true.
     */
    private boolean onChangeViewModelShowReApply(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowReApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAfterSaleProfile(androidx.databinding.ObservableField<java.lang.String> ViewModelAfterSaleProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCancelApply(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCancelApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit covers five views, because the shop name, shop address, product name, SKU and image
     * are all read from the same AfterSaleBean.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.aftersale.AfterSaleBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanUpdateShop(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCanUpdateShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowService(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Set when the progress list reports a change, which makes the next pass hand the list and
     * item binding to the adapter setter again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.RefundOrderProfileProgressItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * From here on the bits lie above bit 31, so they only fit because mDirtyFlags is a long and
     * the literals carry the L suffix.
     */
    private boolean onChangeViewModelShopOpenTime(androidx.databinding.ObservableField<java.lang.String> ViewModelShopOpenTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTime(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreMethodDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreMethodDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogisticsCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelLogisticsCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 is the highest field bit, so its masks become 0x7000000000 (bits 36, 37 and 38)
     * instead of the 0x60... pattern used for the others.
     */
    private boolean onChangeViewModelShowShopInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowShopInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. It copies and clears the dirty word under the lock, reads each dirty
     * value from the view model while refreshing its listener, and then writes only the views
     * whose bits are set. The local copy may gain extra bits during the read phase, for example
     * bit 40 after isCanReApply is read as true; these never reach the shared field.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a change that arrives while the views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The second word is cleared as well, so hasPendingBindings returns false after this
            // point unless a new change arrives.
            mDirtyFlags_1 = 0;
        }
        // Reading the field once keeps the whole pass on the same view model even if setViewModel
        // runs concurrently.
        RefundProfileViewModel viewModel = mViewModel;
        // Each apply block at the end uses the same mask as the read block that fills its locals.
        // A default such as null, false or 0 therefore reaches a view only when the read found a
        // null view model or a null field.
        String viewModelRefundShopTagGet = null;
        BindingCommand viewModelToDescription = null;
        BindingCommand viewModelUpdateShop = null;
        BindingCommand viewModelClickView1 = null;
        BindingCommand viewModelToNav = null;
        BindingCommand viewModelClickView2 = null;
        BindingCommand viewModelCallMobile = null;
        BindingCommand viewModelClickView3 = null;
        BindingCommand viewModelQueryLogisticsControl = null;
        BindingCommand viewModelService = null;
        String viewModelLogisticsNumberGet = null;
        String viewModelRefundLogisticsTagGet = null;
        String viewModelRefundProductTagGet = null;
        // Stays 0 when topBackgroundColor or its value is null, so the background is then loaded
        // with color 0.
        int viewModelBackgroundColorSafeUnbox = 0;
        String viewModelRefundPriceGet = null;
        boolean isCanReApplyGet = false;
        // Visibility locals hold View.VISIBLE or View.GONE. A null Boolean unboxes to false, so a
        // missing flag hides its view, except for the two inverted values, which show it.
        int viewModelShowAddressViewVISIBLEViewGONE = 0;
        int viewModelShowLogisticsViewVISIBLEViewGONE = 0;
        int viewModelShowLogisticsNumViewVISIBLEViewGONE = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableList<RefundOrderProfileProgressItemViewModel> viewModelObservableList = null;
        int viewModelShowStoreMethodViewVISIBLEViewGONE = 0;
        String viewModelApplyTimeGet = null;
        String viewModelTimeTextGet = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        int viewModelShowProgressViewGONEViewVISIBLE = 0;
        int viewModelIsUpdateStoreViewGONEViewVISIBLE = 0;
        String viewModelStatusShowTitleGet = null;
        String viewModelRightTextGet = null;
        String viewModelRefundNumGet = null;
        String viewModelRefundAddressTagGet = null;
        String viewModelStoreMethodTitleGet = null;
        String viewModelProductNumGet = null;
        int viewModelShowLogisticsHintViewVISIBLEViewGONE = 0;
        String viewModelRefundReasonGet = null;
        String viewModelLeftTextGet = null;
        String viewModelStatusShowDescGet = null;
        String viewModelAfterSaleProfileGet = null;
        int viewModelShowCancelApplyViewVISIBLEViewGONE = 0;
        String viewModelProductSkuGet = null;
        String viewModelProductImageGet = null;
        String viewModelProductNameGet = null;
        String viewModelShopNameGet = null;
        String viewModelShopAddressGet = null;
        int isCanUpdateShopViewVISIBLEViewGONE = 0;
        int viewModelShowServiceViewVISIBLEViewGONE = 0;
        String viewModelShopOpenTimeGet = null;
        int viewModelShowTimeViewVISIBLEViewGONE = 0;
        String viewModelStoreMethodDescGet = null;
        String viewModelLogisticsCompanyNameGet = null;
        int viewModelShowShopInfoViewVISIBLEViewGONE = 0;
        Boolean viewModelShowReApplyGet = null;
        // Holds the combined reApplyIcon visibility, which depends on both isCanReApply and
        // showReApply.
        int isCanReApplyViewModelShowReApplyGetViewVISIBLEViewGONE = 0;

        // 0x7fffffffffL covers bits 0 to 38, every bit that can be stored in mDirtyFlags, so the
        // whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fffffffffL) != 0) {

            // Each read block fires on its own field bit, on bit 37 (view model replaced) or on
            // bit 38 (full invalidation).
            if ((dirtyFlags & 0x6000000001L) != 0) {
                ObservableField<String> viewModelRefundShopTag = null;
                if (viewModel != null) {
                    // read viewModel.refundShopTag
                    viewModelRefundShopTag = viewModel.refundShopTag;
                }
                // Re-points local id 0 at whatever field the current view model holds. A new view
                // model moves the listener to its field, and a null view model leaves id 0 without
                // a listener.
                updateRegistration(0, viewModelRefundShopTag);
                if (viewModelRefundShopTag != null) {
                    // If the field itself is null, the text stays null and refundShopTagText is
                    // cleared.
                    viewModelRefundShopTagGet = viewModelRefundShopTag.get();
                }
            }
            // Commands are plain fields, not observables, so they get no registration. They are
            // read only when the view model is replaced or everything is invalidated, which means
            // reassigning a command on the same view model has no effect until one of those
            // happens.
            if (((dirtyFlags & 0x6000000000L) != 0) && (viewModel != null)) {
                // read viewModel.toDescription
                viewModelToDescription = viewModel.toDescription;
                // read viewModel.updateShop
                viewModelUpdateShop = viewModel.updateShop;
                // read viewModel.clickView1
                viewModelClickView1 = viewModel.clickView1;
                // read viewModel.toNav
                viewModelToNav = viewModel.toNav;
                // read viewModel.clickView2
                viewModelClickView2 = viewModel.clickView2;
                // read viewModel.callMobile
                viewModelCallMobile = viewModel.callMobile;
                // read viewModel.clickView3
                viewModelClickView3 = viewModel.clickView3;
                // read viewModel.queryLogisticsControl
                viewModelQueryLogisticsControl = viewModel.queryLogisticsControl;
                // read viewModel.service
                viewModelService = viewModel.service;
            }
            // Same read pattern with id 1: fetch the field, register it, then take its value if
            // the field exists.
            if ((dirtyFlags & 0x6000000002L) != 0) {
                ObservableField<String> viewModelLogisticsNumber = null;
                if (viewModel != null) {
                    // read viewModel.logisticsNumber
                    viewModelLogisticsNumber = viewModel.logisticsNumber;
                }
                // Registration happens even when the field is null, which drops the listener the
                // previous view model's field held under id 1.
                updateRegistration(1, viewModelLogisticsNumber);
                if (viewModelLogisticsNumber != null) {
                    viewModelLogisticsNumberGet = viewModelLogisticsNumber.get();
                }
            }
            if ((dirtyFlags & 0x6000000004L) != 0) {
                ObservableField<String> viewModelRefundLogisticsTag = null;
                if (viewModel != null) {
                    // read viewModel.refundLogisticsTag
                    viewModelRefundLogisticsTag = viewModel.refundLogisticsTag;
                }
                updateRegistration(2, viewModelRefundLogisticsTag);
                if (viewModelRefundLogisticsTag != null) {
                    viewModelRefundLogisticsTagGet = viewModelRefundLogisticsTag.get();
                }
            }
            if ((dirtyFlags & 0x6000000008L) != 0) {
                ObservableField<String> viewModelRefundProductTag = null;
                if (viewModel != null) {
                    // read viewModel.refundProductTag
                    viewModelRefundProductTag = viewModel.refundProductTag;
                }
                updateRegistration(3, viewModelRefundProductTag);
                if (viewModelRefundProductTag != null) {
                    viewModelRefundProductTagGet = viewModelRefundProductTag.get();
                }
            }
            // The local is named for the background, but the field read is topBackgroundColor,
            // registered under id 4.
            if ((dirtyFlags & 0x6000000010L) != 0) {
                ObservableField<Integer> viewModelBackgroundColor = null;
                if (viewModel != null) {
                    // read viewModel.topBackgroundColor
                    viewModelBackgroundColor = viewModel.topBackgroundColor;
                }
                updateRegistration(4, viewModelBackgroundColor);
                // read safeUnbox(viewModel.topBackgroundColor.get())
                viewModelBackgroundColorSafeUnbox = ViewDataBinding.safeUnbox(viewModelBackgroundColor != null ? viewModelBackgroundColor.get() : null);
            }
            if ((dirtyFlags & 0x6000000020L) != 0) {
                ObservableField<String> viewModelRefundPrice = null;
                if (viewModel != null) {
                    // read viewModel.refundPrice
                    viewModelRefundPrice = viewModel.refundPrice;
                }
                updateRegistration(5, viewModelRefundPrice);
                if (viewModelRefundPrice != null) {
                    viewModelRefundPriceGet = viewModelRefundPrice.get();
                }
            }
            // Runs for changes in isCanReApply (bit 6) or showReApply (bit 25), because both
            // values feed the reApplyIcon visibility.
            if ((dirtyFlags & 0x6002000040L) != 0) {
                ObservableField<Boolean> viewModelIsCanReApply = null;
                if (viewModel != null) {
                    // read viewModel.isCanReApply
                    viewModelIsCanReApply = viewModel.isCanReApply;
                }
                updateRegistration(6, viewModelIsCanReApply);
                // read safeUnbox(viewModel.isCanReApply.get())
                isCanReApplyGet = ViewDataBinding.safeUnbox(viewModelIsCanReApply != null ? viewModelIsCanReApply.get() : null);
                if((dirtyFlags & 0x6002000040L) != 0) {
                    // Records the outcome in the local copy: true sets bit 40 (0x10000000000L),
                    // which makes the showReApply read below run, and false sets bit 39 instead.
                    if(isCanReApplyGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // showAddress controls only refundAddressLayout; the address text itself comes from
            // refundAddressTag, bit 18.
            if ((dirtyFlags & 0x6000000080L) != 0) {
                ObservableField<Boolean> viewModelShowAddress = null;
                if (viewModel != null) {
                    // read viewModel.showAddress
                    viewModelShowAddress = viewModel.showAddress;
                }
                updateRegistration(7, viewModelShowAddress);
                boolean viewModelShowAddressGet = ViewDataBinding.safeUnbox(viewModelShowAddress != null ? viewModelShowAddress.get() : null);
                // read viewModel.showAddress.get() ? View.VISIBLE : View.GONE
                viewModelShowAddressViewVISIBLEViewGONE = viewModelShowAddressGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // showLogistics decides the visibility of logisticsLayout, the view that also carries
            // the queryLogisticsControl click.
            if ((dirtyFlags & 0x6000000100L) != 0) {
                ObservableField<Boolean> viewModelShowLogistics = null;
                if (viewModel != null) {
                    // read viewModel.showLogistics
                    viewModelShowLogistics = viewModel.showLogistics;
                }
                updateRegistration(8, viewModelShowLogistics);
                boolean viewModelShowLogisticsGet = ViewDataBinding.safeUnbox(viewModelShowLogistics != null ? viewModelShowLogistics.get() : null);
                if((dirtyFlags & 0x6000000100L) != 0) {
                    if(viewModelShowLogisticsGet) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                // read viewModel.showLogistics.get() ? View.VISIBLE : View.GONE
                viewModelShowLogisticsViewVISIBLEViewGONE = viewModelShowLogisticsGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // showLogisticsNum controls only logisticsNumIcon, the view wired to clickView3.
            if ((dirtyFlags & 0x6000000200L) != 0) {
                ObservableField<Boolean> viewModelShowLogisticsNum = null;
                if (viewModel != null) {
                    // read viewModel.showLogisticsNum
                    viewModelShowLogisticsNum = viewModel.showLogisticsNum;
                }
                updateRegistration(9, viewModelShowLogisticsNum);
                boolean viewModelShowLogisticsNumGet = ViewDataBinding.safeUnbox(viewModelShowLogisticsNum != null ? viewModelShowLogisticsNum.get() : null);
                if((dirtyFlags & 0x6000000200L) != 0) {
                    if(viewModelShowLogisticsNumGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // read viewModel.showLogisticsNum.get() ? View.VISIBLE : View.GONE
                viewModelShowLogisticsNumViewVISIBLEViewGONE = viewModelShowLogisticsNumGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Both values are read under one mask, but only the list is registered under id 31,
            // since itemBinding is a plain field. A new itemBinding on the same view model is
            // picked up only after a list change, setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6080000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // With a null view model the list is null and id 31 is left without a listener.
                updateRegistration(31, viewModelObservableList);
            }
            // showStoreMethod decides whether storeMethodLayout, which holds the store method
            // title and description, is shown.
            if ((dirtyFlags & 0x6000000400L) != 0) {
                ObservableField<Boolean> viewModelShowStoreMethod = null;
                if (viewModel != null) {
                    // read viewModel.showStoreMethod
                    viewModelShowStoreMethod = viewModel.showStoreMethod;
                }
                updateRegistration(10, viewModelShowStoreMethod);
                boolean viewModelShowStoreMethodGet = ViewDataBinding.safeUnbox(viewModelShowStoreMethod != null ? viewModelShowStoreMethod.get() : null);
                if((dirtyFlags & 0x6000000400L) != 0) {
                    if(viewModelShowStoreMethodGet) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // read viewModel.showStoreMethod.get() ? View.VISIBLE : View.GONE
                viewModelShowStoreMethodViewVISIBLEViewGONE = viewModelShowStoreMethodGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6000000800L) != 0) {
                ObservableField<String> viewModelApplyTime = null;
                if (viewModel != null) {
                    // read viewModel.applyTime
                    viewModelApplyTime = viewModel.applyTime;
                }
                updateRegistration(11, viewModelApplyTime);
                if (viewModelApplyTime != null) {
                    viewModelApplyTimeGet = viewModelApplyTime.get();
                }
            }
            if ((dirtyFlags & 0x6000001000L) != 0) {
                ObservableField<String> viewModelTimeText = null;
                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.timeText;
                }
                updateRegistration(12, viewModelTimeText);
                if (viewModelTimeText != null) {
                    viewModelTimeTextGet = viewModelTimeText.get();
                }
            }
            // showProgress yields two opposite values. For true, the recycler view is VISIBLE and
            // the status title and description are GONE; for false or null, the recycler view is
            // GONE and both status texts are VISIBLE.
            if ((dirtyFlags & 0x6000002000L) != 0) {
                ObservableField<Boolean> viewModelShowProgress = null;
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.showProgress;
                }
                updateRegistration(13, viewModelShowProgress);
                boolean viewModelShowProgressGet = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.get() : null);
                if((dirtyFlags & 0x6000002000L) != 0) {
                    if(viewModelShowProgressGet) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                viewModelShowProgressViewVISIBLEViewGONE = viewModelShowProgressGet ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.showProgress.get() ? View.GONE : View.VISIBLE
                viewModelShowProgressViewGONEViewVISIBLE = viewModelShowProgressGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Inverted on purpose for refundPriceText: true gives GONE, and false or a null value
            // gives VISIBLE, so the price shows by default.
            if ((dirtyFlags & 0x6000004000L) != 0) {
                ObservableField<Boolean> viewModelIsUpdateStore = null;
                if (viewModel != null) {
                    // read viewModel.isUpdateStore
                    viewModelIsUpdateStore = viewModel.isUpdateStore;
                }
                updateRegistration(14, viewModelIsUpdateStore);
                boolean viewModelIsUpdateStoreGet = ViewDataBinding.safeUnbox(viewModelIsUpdateStore != null ? viewModelIsUpdateStore.get() : null);
                if((dirtyFlags & 0x6000004000L) != 0) {
                    if(viewModelIsUpdateStoreGet) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                // read viewModel.isUpdateStore.get() ? View.GONE : View.VISIBLE
                viewModelIsUpdateStoreViewGONEViewVISIBLE = viewModelIsUpdateStoreGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000008000L) != 0) {
                ObservableField<String> viewModelStatusShowTitle = null;
                if (viewModel != null) {
                    // read viewModel.statusShowTitle
                    viewModelStatusShowTitle = viewModel.statusShowTitle;
                }
                updateRegistration(15, viewModelStatusShowTitle);
                if (viewModelStatusShowTitle != null) {
                    viewModelStatusShowTitleGet = viewModelStatusShowTitle.get();
                }
            }
            if ((dirtyFlags & 0x6000010000L) != 0) {
                ObservableField<String> viewModelRightText = null;
                if (viewModel != null) {
                    // read viewModel.rightText
                    viewModelRightText = viewModel.rightText;
                }
                updateRegistration(16, viewModelRightText);
                if (viewModelRightText != null) {
                    viewModelRightTextGet = viewModelRightText.get();
                }
            }
            if ((dirtyFlags & 0x6000020000L) != 0) {
                ObservableField<String> viewModelRefundNum = null;
                if (viewModel != null) {
                    // read viewModel.refundNum
                    viewModelRefundNum = viewModel.refundNum;
                }
                updateRegistration(17, viewModelRefundNum);
                if (viewModelRefundNum != null) {
                    viewModelRefundNumGet = viewModelRefundNum.get();
                }
            }
            if ((dirtyFlags & 0x6000040000L) != 0) {
                ObservableField<String> viewModelRefundAddressTag = null;
                if (viewModel != null) {
                    // read viewModel.refundAddressTag
                    viewModelRefundAddressTag = viewModel.refundAddressTag;
                }
                updateRegistration(18, viewModelRefundAddressTag);
                if (viewModelRefundAddressTag != null) {
                    viewModelRefundAddressTagGet = viewModelRefundAddressTag.get();
                }
            }
            if ((dirtyFlags & 0x6000080000L) != 0) {
                ObservableField<String> viewModelStoreMethodTitle = null;
                if (viewModel != null) {
                    // read viewModel.storeMethodTitle
                    viewModelStoreMethodTitle = viewModel.storeMethodTitle;
                }
                updateRegistration(19, viewModelStoreMethodTitle);
                if (viewModelStoreMethodTitle != null) {
                    viewModelStoreMethodTitleGet = viewModelStoreMethodTitle.get();
                }
            }
            if ((dirtyFlags & 0x6000100000L) != 0) {
                ObservableField<String> viewModelProductNum = null;
                if (viewModel != null) {
                    // read viewModel.productNum
                    viewModelProductNum = viewModel.productNum;
                }
                updateRegistration(20, viewModelProductNum);
                if (viewModelProductNum != null) {
                    viewModelProductNumGet = viewModelProductNum.get();
                }
            }
            // showLogisticsHint controls only logisticsHintText's visibility; that text view gets
            // no text from this binding.
            if ((dirtyFlags & 0x6000200000L) != 0) {
                ObservableField<Boolean> viewModelShowLogisticsHint = null;
                if (viewModel != null) {
                    // read viewModel.showLogisticsHint
                    viewModelShowLogisticsHint = viewModel.showLogisticsHint;
                }
                updateRegistration(21, viewModelShowLogisticsHint);
                boolean viewModelShowLogisticsHintGet = ViewDataBinding.safeUnbox(viewModelShowLogisticsHint != null ? viewModelShowLogisticsHint.get() : null);
                if((dirtyFlags & 0x6000200000L) != 0) {
                    if(viewModelShowLogisticsHintGet) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                // read viewModel.showLogisticsHint.get() ? View.VISIBLE : View.GONE
                viewModelShowLogisticsHintViewVISIBLEViewGONE = viewModelShowLogisticsHintGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // refundReason is copied as-is into refundReasonText, with null clearing it.
            if ((dirtyFlags & 0x6000400000L) != 0) {
                ObservableField<String> viewModelRefundReason = null;
                if (viewModel != null) {
                    // read viewModel.refundReason
                    viewModelRefundReason = viewModel.refundReason;
                }
                updateRegistration(22, viewModelRefundReason);
                if (viewModelRefundReason != null) {
                    viewModelRefundReasonGet = viewModelRefundReason.get();
                }
            }
            // leftText feeds tvLeft, a view owned by the base class.
            if ((dirtyFlags & 0x6000800000L) != 0) {
                ObservableField<String> viewModelLeftText = null;
                if (viewModel != null) {
                    // read viewModel.leftText
                    viewModelLeftText = viewModel.leftText;
                }
                updateRegistration(23, viewModelLeftText);
                if (viewModelLeftText != null) {
                    viewModelLeftTextGet = viewModelLeftText.get();
                }
            }
            if ((dirtyFlags & 0x6001000000L) != 0) {
                ObservableField<String> viewModelStatusShowDesc = null;
                if (viewModel != null) {
                    // read viewModel.statusShowDesc
                    viewModelStatusShowDesc = viewModel.statusShowDesc;
                }
                updateRegistration(24, viewModelStatusShowDesc);
                if (viewModelStatusShowDesc != null) {
                    viewModelStatusShowDescGet = viewModelStatusShowDesc.get();
                }
            }
            // afterSaleProfile is shown in afterSaleProfileText; id 26 follows 24 here because id
            // 25 is registered only inside the showReApply block further down.
            if ((dirtyFlags & 0x6004000000L) != 0) {
                ObservableField<String> viewModelAfterSaleProfile = null;
                if (viewModel != null) {
                    // read viewModel.afterSaleProfile
                    viewModelAfterSaleProfile = viewModel.afterSaleProfile;
                }
                updateRegistration(26, viewModelAfterSaleProfile);
                if (viewModelAfterSaleProfile != null) {
                    viewModelAfterSaleProfileGet = viewModelAfterSaleProfile.get();
                }
            }
            // showCancelApply controls cancelApplyIcon, the view that runs clickView1.
            if ((dirtyFlags & 0x6008000000L) != 0) {
                ObservableField<Boolean> viewModelShowCancelApply = null;
                if (viewModel != null) {
                    // read viewModel.showCancelApply
                    viewModelShowCancelApply = viewModel.showCancelApply;
                }
                updateRegistration(27, viewModelShowCancelApply);
                boolean viewModelShowCancelApplyGet = ViewDataBinding.safeUnbox(viewModelShowCancelApply != null ? viewModelShowCancelApply.get() : null);
                if((dirtyFlags & 0x6008000000L) != 0) {
                    if(viewModelShowCancelApplyGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // read viewModel.showCancelApply.get() ? View.VISIBLE : View.GONE
                viewModelShowCancelApplyViewVISIBLEViewGONE = viewModelShowCancelApplyGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Only the ObservableField is registered, not the bean it holds. This block reruns
            // when a different AfterSaleBean is set into the field, not when the bean's own
            // properties change.
            if ((dirtyFlags & 0x6010000000L) != 0) {
                ObservableField<AfterSaleBean> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(28, viewModelEntity);
                AfterSaleBean viewModelEntityGetValue = null;
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGetValue = viewModelEntity.get();
                }

                // A null bean leaves all five values null, which clears the four texts and passes
                // null to the image loader.
                if (viewModelEntityGetValue != null) {
                    // read viewModel.entity.get().getValue()
                    viewModelProductSkuGet = viewModelEntityGetValue.getValue();
                    // read viewModel.entity.get().getImages()
                    viewModelProductImageGet = viewModelEntityGetValue.getImages();
                    // read viewModel.entity.get().getGoodsName()
                    viewModelProductNameGet = viewModelEntityGetValue.getGoodsName();
                    // read viewModel.entity.get().getShopName()
                    viewModelShopNameGet = viewModelEntityGetValue.getShopName();
                    // read viewModel.entity.get().getShopAddress()
                    viewModelShopAddressGet = viewModelEntityGetValue.getShopAddress();
                }
            }
            // isCanUpdateShop controls updateShopIcon, the view that runs the updateShop command.
            if ((dirtyFlags & 0x6020000000L) != 0) {
                ObservableField<Boolean> viewModelIsCanUpdateShop = null;
                if (viewModel != null) {
                    // read viewModel.isCanUpdateShop
                    viewModelIsCanUpdateShop = viewModel.isCanUpdateShop;
                }
                updateRegistration(29, viewModelIsCanUpdateShop);
                // read safeUnbox(viewModel.isCanUpdateShop.get())
                boolean isCanUpdateShopGet = ViewDataBinding.safeUnbox(viewModelIsCanUpdateShop != null ? viewModelIsCanUpdateShop.get() : null);
                if((dirtyFlags & 0x6020000000L) != 0) {
                    if(isCanUpdateShopGet) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                // read safeUnbox(viewModel.isCanUpdateShop.get()) ? View.VISIBLE : View.GONE
                isCanUpdateShopViewVISIBLEViewGONE = isCanUpdateShopGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // showService controls serviceIcon, which runs the service command when tapped.
            if ((dirtyFlags & 0x6040000000L) != 0) {
                ObservableField<Boolean> viewModelShowService = null;
                if (viewModel != null) {
                    // read viewModel.showService
                    viewModelShowService = viewModel.showService;
                }
                updateRegistration(30, viewModelShowService);
                boolean viewModelShowServiceGet = ViewDataBinding.safeUnbox(viewModelShowService != null ? viewModelShowService.get() : null);
                if((dirtyFlags & 0x6040000000L) != 0) {
                    if(viewModelShowServiceGet) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                // read viewModel.showService.get() ? View.VISIBLE : View.GONE
                viewModelShowServiceViewVISIBLEViewGONE = viewModelShowServiceGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // shopOpenTime is registered under id 32, the first id whose bit lies above 32 bits.
            if ((dirtyFlags & 0x6100000000L) != 0) {
                ObservableField<String> viewModelShopOpenTime = null;
                if (viewModel != null) {
                    // read viewModel.shopOpenTime
                    viewModelShopOpenTime = viewModel.shopOpenTime;
                }
                updateRegistration(32, viewModelShopOpenTime);
                if (viewModelShopOpenTime != null) {
                    viewModelShopOpenTimeGet = viewModelShopOpenTime.get();
                }
            }
            // showTime sets only timeTextView's visibility; the text is handled separately through
            // timeText, bit 12.
            if ((dirtyFlags & 0x6200000000L) != 0) {
                ObservableField<Boolean> viewModelShowTime = null;
                if (viewModel != null) {
                    // read viewModel.showTime
                    viewModelShowTime = viewModel.showTime;
                }
                updateRegistration(33, viewModelShowTime);
                boolean viewModelShowTimeGet = ViewDataBinding.safeUnbox(viewModelShowTime != null ? viewModelShowTime.get() : null);
                if((dirtyFlags & 0x6200000000L) != 0) {
                    if(viewModelShowTimeGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // read viewModel.showTime.get() ? View.VISIBLE : View.GONE
                viewModelShowTimeViewVISIBLEViewGONE = viewModelShowTimeGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // storeMethodDesc feeds storeMethodDescText inside storeMethodLayout.
            if ((dirtyFlags & 0x6400000000L) != 0) {
                ObservableField<String> viewModelStoreMethodDesc = null;
                if (viewModel != null) {
                    // read viewModel.storeMethodDesc
                    viewModelStoreMethodDesc = viewModel.storeMethodDesc;
                }
                updateRegistration(34, viewModelStoreMethodDesc);
                if (viewModelStoreMethodDesc != null) {
                    viewModelStoreMethodDescGet = viewModelStoreMethodDesc.get();
                }
            }
            // logisticsCompanyName feeds tvLogisticsCompanyName, a view owned by the base class.
            if ((dirtyFlags & 0x6800000000L) != 0) {
                ObservableField<String> viewModelLogisticsCompanyName = null;
                if (viewModel != null) {
                    // read viewModel.logisticsCompanyName
                    viewModelLogisticsCompanyName = viewModel.logisticsCompanyName;
                }
                updateRegistration(35, viewModelLogisticsCompanyName);
                if (viewModelLogisticsCompanyName != null) {
                    viewModelLogisticsCompanyNameGet = viewModelLogisticsCompanyName.get();
                }
            }
            // The mask adds bit 36 to bits 37 and 38, giving 0x7000000000.
            if ((dirtyFlags & 0x7000000000L) != 0) {
                ObservableField<Boolean> viewModelShowShopInfo = null;
                if (viewModel != null) {
                    // read viewModel.showShopInfo
                    viewModelShowShopInfo = viewModel.showShopInfo;
                }
                updateRegistration(36, viewModelShowShopInfo);
                // One value serves two views: dividerView and shopInfoLayout are shown or hidden
                // together.
                boolean viewModelShowShopInfoGet = ViewDataBinding.safeUnbox(viewModelShowShopInfo != null ? viewModelShowShopInfo.get() : null);
                if((dirtyFlags & 0x7000000000L) != 0) {
                    if(viewModelShowShopInfoGet) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                // read viewModel.showShopInfo.get() ? View.VISIBLE : View.GONE
                viewModelShowShopInfoViewVISIBLEViewGONE = viewModelShowShopInfoGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // showReApply is only read when isCanReApply is true
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // This block runs only when bit 40 was set above, which requires isCanReApply to be
            // true in this pass. When isCanReApply is false, id 25 is not re-registered in this
            // pass, so it keeps whatever field it was last attached to.
            ObservableField<Boolean> viewModelShowReApply = null;
            if (viewModel != null) {
                // read viewModel.showReApply
                viewModelShowReApply = viewModel.showReApply;
            }
            // Attaches id 25 to the current showReApply field, so later changes to it set bit 25
            // and restart the isCanReApply check.
            updateRegistration(25, viewModelShowReApply);
            if (viewModelShowReApply != null) {
                // read viewModel.showReApply.get()
                viewModelShowReApplyGet = viewModelShowReApply.get();
            }
        }
        // Worked cases: isCanReApply false gives Boolean.FALSE and GONE without reading
        // showReApply. isCanReApply true with showReApply true gives VISIBLE. isCanReApply true
        // with showReApply false or null gives GONE, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x6002000040L) != 0) {
            // read safeUnbox(viewModel.isCanReApply.get()) ? viewModel.showReApply.get() : false ? View.VISIBLE : View.GONE
            isCanReApplyViewModelShowReApplyGetViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isCanReApplyGet ? viewModelShowReApplyGet : Boolean.FALSE) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Apply phase: each block below writes its views only when its read block ran, using the
        // same mask, so unchanged views are not touched.
        if ((dirtyFlags & 0x6010000000L) != 0) {
            // The image string from the bean goes to ImgaeViewBinding.loadPic, which receives null
            // when the bean or its image is missing.
            ImgaeViewBinding.loadPic(this.ivProductImg, viewModelProductImageGet);
            TextViewBindingAdapter.setText(this.shopNameText, viewModelShopNameGet);
            TextViewBindingAdapter.setText(this.tvProductName, viewModelProductNameGet);
            TextViewBindingAdapter.setText(this.tvProductSku, viewModelProductSkuGet);
            TextViewBindingAdapter.setText(this.tvShopAddress, viewModelShopAddressGet);
        }
        // Wires nine clickable views to commands from the view model; with a null view model every
        // command passed here is null.
        if ((dirtyFlags & 0x6000000000L) != 0) {
            ViewAdapter.onClickCommand(this.llOrderMobile, viewModelCallMobile, false);
            ViewAdapter.onClickCommand(this.llOrderNav, viewModelToNav, false);
            ViewAdapter.onClickCommand(this.updateShopIcon, viewModelUpdateShop, false);
            ViewAdapter.onClickCommand(this.logisticsLayout, viewModelQueryLogisticsControl, false);
            ViewAdapter.onClickCommand(this.toDescriptionText, viewModelToDescription, false);
            ViewAdapter.onClickCommand(this.serviceIcon, viewModelService, false);
            // The three icons use the numbered commands: cancelApplyIcon gets clickView1,
            // reApplyIcon gets clickView2, and logisticsNumIcon gets clickView3.
            ViewAdapter.onClickCommand(this.cancelApplyIcon, viewModelClickView1, false);
            ViewAdapter.onClickCommand(this.reApplyIcon, viewModelClickView2, false);
            ViewAdapter.onClickCommand(this.logisticsNumIcon, viewModelClickView3, false);
        }
        // The recycler view and the two status texts always take opposite visibilities from the
        // same showProgress value.
        if ((dirtyFlags & 0x6000002000L) != 0) {
            this.mRecyclerView.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
            this.statusTitleText.setVisibility(viewModelShowProgressViewGONEViewVISIBLE);
            this.statusDescText.setVisibility(viewModelShowProgressViewGONEViewVISIBLE);
        }
        // Tests bit 38 alone, so the layout manager is set only after invalidateAll, including the
        // one in the constructor, and not after setViewModel or field changes.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            this.mRecyclerView.setLayoutManager(LayoutManagers.horizontal());
        }
        // Passes the item binding and the list together; adapter, item ids, view holder factory
        // and differ config are all given as null.
        if ((dirtyFlags & 0x6080000000L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, viewModelItemBinding, viewModelObservableList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // Applies the unboxed color, which is 0 when topBackgroundColor or its value is null.
        if ((dirtyFlags & 0x6000000010L) != 0) {
            ViewStateBinding.loadBackgroundColor(this.backgroundLayout, viewModelBackgroundColorSafeUnbox);
        }
        if ((dirtyFlags & 0x6400000000L) != 0) {
            TextViewBindingAdapter.setText(this.storeMethodDescText, viewModelStoreMethodDescGet);
        }
        // Both views receive the same value, so the divider never shows without the shop info
        // block or the other way round.
        if ((dirtyFlags & 0x7000000000L) != 0) {
            this.dividerView.setVisibility(viewModelShowShopInfoViewVISIBLEViewGONE);
            this.shopInfoLayout.setVisibility(viewModelShowShopInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000000001L) != 0) {
            TextViewBindingAdapter.setText(this.refundShopTagText, viewModelRefundShopTagGet);
        }
        if ((dirtyFlags & 0x6100000000L) != 0) {
            TextViewBindingAdapter.setText(this.shopOpenTimeText, viewModelShopOpenTimeGet);
        }
        // updateShopIcon's click command is wired in the command block above, and its visibility
        // here; the two are refreshed by different bits.
        if ((dirtyFlags & 0x6020000000L) != 0) {
            this.updateShopIcon.setVisibility(isCanUpdateShopViewVISIBLEViewGONE);
        }
        // Only the layout's visibility is set here; the address text inside it is set in its own
        // block next.
        if ((dirtyFlags & 0x6000000080L) != 0) {
            this.refundAddressLayout.setVisibility(viewModelShowAddressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000040000L) != 0) {
            TextViewBindingAdapter.setText(this.refundAddressText, viewModelRefundAddressTagGet);
        }
        if ((dirtyFlags & 0x6004000000L) != 0) {
            TextViewBindingAdapter.setText(this.afterSaleProfileText, viewModelAfterSaleProfileGet);
        }
        if ((dirtyFlags & 0x6000200000L) != 0) {
            this.logisticsHintText.setVisibility(viewModelShowLogisticsHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000000100L) != 0) {
            this.logisticsLayout.setVisibility(viewModelShowLogisticsViewVISIBLEViewGONE);
        }
        // The logistics number text changes independently of showLogisticsNum, which only controls
        // the icon beside it.
        if ((dirtyFlags & 0x6000000002L) != 0) {
            TextViewBindingAdapter.setText(this.refundLogisticsNumText, viewModelLogisticsNumberGet);
        }
        if ((dirtyFlags & 0x6000000008L) != 0) {
            TextViewBindingAdapter.setText(this.refundProductTagText, viewModelRefundProductTagGet);
        }
        // statusTitleText gets its text here, but its visibility from showProgress in the block
        // above.
        if ((dirtyFlags & 0x6000008000L) != 0) {
            TextViewBindingAdapter.setText(this.statusTitleText, viewModelStatusShowTitleGet);
        }
        if ((dirtyFlags & 0x6000400000L) != 0) {
            TextViewBindingAdapter.setText(this.refundReasonText, viewModelRefundReasonGet);
        }
        if ((dirtyFlags & 0x6000000020L) != 0) {
            TextViewBindingAdapter.setText(this.refundPriceText, viewModelRefundPriceGet);
        }
        // refundPriceText gets its text from bit 5 and its visibility from bit 14, so either can
        // change without rewriting the other.
        if ((dirtyFlags & 0x6000004000L) != 0) {
            this.refundPriceText.setVisibility(viewModelIsUpdateStoreViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6000000800L) != 0) {
            TextViewBindingAdapter.setText(this.applyTimeText, viewModelApplyTimeGet);
        }
        if ((dirtyFlags & 0x6000020000L) != 0) {
            TextViewBindingAdapter.setText(this.refundNumText, viewModelRefundNumGet);
        }
        // serviceIcon's visibility depends on showService only; its click command is wired
        // regardless of whether it is shown.
        if ((dirtyFlags & 0x6040000000L) != 0) {
            this.serviceIcon.setVisibility(viewModelShowServiceViewVISIBLEViewGONE);
        }
        // cancelApplyIcon is shown only when showCancelApply holds true.
        if ((dirtyFlags & 0x6008000000L) != 0) {
            this.cancelApplyIcon.setVisibility(viewModelShowCancelApplyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001000000L) != 0) {
            TextViewBindingAdapter.setText(this.statusDescText, viewModelStatusShowDescGet);
        }
        // Applies the combined reApplyIcon result computed above; the mask includes bit 25, so it
        // updates after a showReApply change as well.
        if ((dirtyFlags & 0x6002000040L) != 0) {
            this.reApplyIcon.setVisibility(isCanReApplyViewModelShowReApplyGetViewVISIBLEViewGONE);
        }
        // logisticsNumIcon visibility follows showLogisticsNum directly.
        if ((dirtyFlags & 0x6000000200L) != 0) {
            this.logisticsNumIcon.setVisibility(viewModelShowLogisticsNumViewVISIBLEViewGONE);
        }
        // Text and visibility of timeTextView come from two separate observables, timeText and
        // showTime.
        if ((dirtyFlags & 0x6000001000L) != 0) {
            TextViewBindingAdapter.setText(this.timeTextView, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x6200000000L) != 0) {
            this.timeTextView.setVisibility(viewModelShowTimeViewVISIBLEViewGONE);
        }
        // rightText is written to rightTextView; the matching leftText goes to the base-class view
        // tvLeft further down.
        if ((dirtyFlags & 0x6000010000L) != 0) {
            TextViewBindingAdapter.setText(this.rightTextView, viewModelRightTextGet);
        }
        // The store method layout is shown or hidden as a whole; its title and description texts
        // are set independently.
        if ((dirtyFlags & 0x6000000400L) != 0) {
            this.storeMethodLayout.setVisibility(viewModelShowStoreMethodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000080000L) != 0) {
            TextViewBindingAdapter.setText(this.storeMethodTitleText, viewModelStoreMethodTitleGet);
        }
        // The refundLogisticsTag text is written into tvAfterSaleLogistics, a view owned by the
        // base class.
        if ((dirtyFlags & 0x6000000004L) != 0) {
            TextViewBindingAdapter.setText(this.tvAfterSaleLogistics, viewModelRefundLogisticsTagGet);
        }
        if ((dirtyFlags & 0x6000800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeft, viewModelLeftTextGet);
        }
        // logisticsCompanyName is written into tvLogisticsCompanyName with no formatting; null
        // clears the text.
        if ((dirtyFlags & 0x6800000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLogisticsCompanyName, viewModelLogisticsCompanyNameGet);
        }
        // productNum is written as text into tvProductCount; it stays a String all the way
        // through.
        if ((dirtyFlags & 0x6000100000L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductCount, viewModelProductNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word. This class only ever sets it to zero (in invalidateAll and
     * executeBindings), and hasPendingBindings still checks it. Both words start as all ones, and
     * the constructor's invalidateAll replaces that value. Bits 39 and up appear only in
     * executeBindings' local copy and are never stored in either field.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refundShopTag
        flag 1 (0x2L): viewModel.logisticsNumber
        flag 2 (0x4L): viewModel.refundLogisticsTag
        flag 3 (0x8L): viewModel.refundProductTag
        flag 4 (0x10L): viewModel.topBackgroundColor
        flag 5 (0x20L): viewModel.refundPrice
        flag 6 (0x40L): viewModel.isCanReApply
        flag 7 (0x80L): viewModel.showAddress
        flag 8 (0x100L): viewModel.showLogistics
        flag 9 (0x200L): viewModel.showLogisticsNum
        flag 10 (0x400L): viewModel.showStoreMethod
        flag 11 (0x800L): viewModel.applyTime
        flag 12 (0x1000L): viewModel.timeText
        flag 13 (0x2000L): viewModel.showProgress
        flag 14 (0x4000L): viewModel.isUpdateStore
        flag 15 (0x8000L): viewModel.statusShowTitle
        flag 16 (0x10000L): viewModel.rightText
        flag 17 (0x20000L): viewModel.refundNum
        flag 18 (0x40000L): viewModel.refundAddressTag
        flag 19 (0x80000L): viewModel.storeMethodTitle
        flag 20 (0x100000L): viewModel.productNum
        flag 21 (0x200000L): viewModel.showLogisticsHint
        flag 22 (0x400000L): viewModel.refundReason
        flag 23 (0x800000L): viewModel.leftText
        flag 24 (0x1000000L): viewModel.statusShowDesc
        flag 25 (0x2000000L): viewModel.showReApply
        flag 26 (0x4000000L): viewModel.afterSaleProfile
        flag 27 (0x8000000L): viewModel.showCancelApply
        flag 28 (0x10000000L): viewModel.entity
        flag 29 (0x20000000L): viewModel.isCanUpdateShop
        flag 30 (0x40000000L): viewModel.showService
        flag 31 (0x80000000L): viewModel.observableList
        flag 32 (0x100000000L): viewModel.shopOpenTime
        flag 33 (0x200000000L): viewModel.showTime
        flag 34 (0x400000000L): viewModel.storeMethodDesc
        flag 35 (0x800000000L): viewModel.logisticsCompanyName
        flag 36 (0x1000000000L): viewModel.showShopInfo
        flag 37 (0x2000000000L): viewModel
        flag 38 (0x4000000000L): null
    flag mapping end*/
}
