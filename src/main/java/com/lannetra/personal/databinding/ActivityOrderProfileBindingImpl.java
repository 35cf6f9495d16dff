/*
 * Keeps the order-detail screen's views in step with an OrderProfileViewModel. It reads the view
 * model's observable fields, lists and click commands and turns them into text, visibility,
 * selection state, click handlers and list adapters on the views found in the inflated layout. The
 * constructor resolves the views once, and invalidateAll then schedules a first full pass. Later
 * changes arrive through setViewModel or through the listeners that updateRegistration attaches.
 * Each of these sets a bit in mDirtyFlags and asks for a rebind, and executeBindings takes and
 * clears those bits under the object's lock and reapplies only the views whose bits are set.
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
 * Extends ActivityOrderProfileBinding, which holds the named view fields such as ivConfirm and the
 * mViewModel field that this class fills and reads. Work runs through the rebind cycle of the
 * ViewDataBinding base: a change is recorded as a dirty bit, and executeBindings applies it later.
 */
public class ActivityOrderProfileBindingImpl extends ActivityOrderProfileBinding  {

    /**
     * Null, so mapBindings has no included layouts to bind as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that are found by id to their slot in the bindings array.
     * mapBindings places these views at slots 62 to 74, and slots 0 to 61 hold the views that take
     * part in bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each key is a view id and each value the index that view gets in the bindings array. The
        // indices must stay unique and below 75, the array size passed to mapBindings, or the
        // casts in the private constructor read the wrong view.
        sViewsWithIds.put(R.id.fcj_title, 62);
        sViewsWithIds.put(R.id.llAddress, 63);
        sViewsWithIds.put(R.id.tv_num_tag, 64);
        sViewsWithIds.put(R.id.tv_order_time_tag, 65);
        sViewsWithIds.put(R.id.tvDefault, 66);
        sViewsWithIds.put(R.id.tv_product_amount_price_tag, 67);
        sViewsWithIds.put(R.id.tv_product_deliver_price_tag, 68);
        sViewsWithIds.put(R.id.tv_product_coupon_price_tag, 69);
        sViewsWithIds.put(R.id.tv_product_red_price_tag, 70);
        sViewsWithIds.put(R.id.tv_product_score_price_tag, 71);
        sViewsWithIds.put(R.id.tv_product_members_discount_tag, 72);
        sViewsWithIds.put(R.id.tv_product_need_pay_tag, 73);
        // Index 74 is the last slot an array of 75 can hold, so one more view with an id would
        // need a larger size in the public constructor.
        sViewsWithIds.put(R.id.tv_product_members_discount, 74);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold bound views that the base class exposes no field for. Each is
     * private, final and assigned once in the constructor, and the number in the name is the slot
     * it is read from; for example, mboundView11 is bindings[11]. mboundView11 is shown or hidden
     * by whether observableList is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows shopName.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows shopOpenTime.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shown or hidden by whether postObservableList is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Shows userNameAndMobile, which is separate from tvUserName and tvMobile; those two read the
     * entity's user address instead.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows closeDesc.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows addressDetail, the same value that tvAddress gets.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * The second list view shows postObservableList, while the base class's mRecyclerView shows
     * observableList. Both use the same itemBinding, and both get a vertical divider and a layout
     * manager on full invalidation.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView21;
    /**
     * Shows productBoundsPrice.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Visible only when isComplete is true, independent of the order-status groups.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    /**
     * Shows getScores.
     */
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Clicking runs the doPay command, the same command tvOrderPayingPay runs.
     */
    @NonNull
    private final android.widget.TextView mboundView43;
    /**
     * Clicking runs toEvaluate, the same command tvOrderEvaluate runs.
     */
    @NonNull
    private final android.widget.TextView mboundView53;
    /**
     * Clicking runs queryEvaluate, the same command tvOrderEvaluateComplete runs.
     */
    @NonNull
    private final android.widget.TextView mboundView57;
    /**
     * Visible only when the entity's order status is 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView59;
    /**
     * Clicking runs cancelCollageOrder.
     */
    @NonNull
    private final android.widget.ImageView mboundView60;
    /**
     * Clicking runs invite.
     */
    @NonNull
    private final android.widget.TextView mboundView61;
    /**
     * Clicking runs the copy command.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings to walk root and collect 75 views into an array, using sViewsWithIds for
     * the views found by id. The array then goes to the private constructor. bindingComponent is
     * passed through unchanged and may be null.
     */
    public ActivityOrderProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped here, before the base constructor runs, because the base class
        // takes its named views as constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 27 to the base class as the number of observables this binding can listen to,
     * matching local field ids 0 to 26 in onFieldChange and updateRegistration. The views the base
     * class keeps as named fields follow. Each slot must match the layout the array came from,
     * otherwise a cast here throws ClassCastException.
     */
    private ActivityOrderProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27
            , (com.robot.baselibs.view.fcj.FcjTitleBar) bindings[62]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of each bound view after mapBindings has used it to find the view, so the
        // tag no longer carries binding data.
        this.ivConfirm.setTag(null);
        this.llOrderCloseBottom.setTag(null);
        this.llOrderCloseTimeout.setTag(null);
        this.llOrderCollectionBottom.setTag(null);
        this.llOrderDeliverBottom.setTag(null);
        this.llOrderEvaluateBottom.setTag(null);
        this.llOrderEvaluateCompleteBottom.setTag(null);
        this.llOrderMobile.setTag(null);
        this.llOrderNav.setTag(null);
        this.llOrderPayingBottom.setTag(null);
        this.llPayMethod.setTag(null);
        this.mRecyclerView.setTag(null);
        // Views without a base-class field are taken from the array here and get their tag cleared
        // the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.recyclerview.widget.RecyclerView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView59 = (android.widget.LinearLayout) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (android.widget.ImageView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlAlipay.setTag(null);
        this.rlWechat.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBuyVipPrice.setTag(null);
        this.tvBuyVipPrice1.setTag(null);
        this.tvMobile.setTag(null);
        this.tvNumValue.setTag(null);
        this.tvOrderCloseDelete.setTag(null);
        this.tvOrderCollectionConfirm.setTag(null);
        this.tvOrderCollectionQuery.setTag(null);
        this.tvOrderDeliver.setTag(null);
        this.tvOrderEvaluate.setTag(null);
        this.tvOrderEvaluateComplete.setTag(null);
        this.tvOrderEvaluateCompleteQuery.setTag(null);
        this.tvOrderEvaluateQuery.setTag(null);
        this.tvOrderPayingCancel.setTag(null);
        this.tvOrderPayingPay.setTag(null);
        this.tvOrderState.setTag(null);
        this.tvOrderTimeValue.setTag(null);
        this.tvProductAmountPrice.setTag(null);
        this.tvProductCouponPrice.setTag(null);
        this.tvProductDeliverPrice.setTag(null);
        this.tvProductMembersYearPrice.setTag(null);
        this.tvProductMembersYearPriceTag.setTag(null);
        this.tvProductNeedPay.setTag(null);
        this.tvProductRedPrice.setTag(null);
        this.tvProductScorePrice.setTag(null);
        this.tvRemark.setTag(null);
        this.tvShopAddress.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWaitPayTime.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Comes after every view field is assigned, because the pass it schedules writes to all of
        // them.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: bits 0 to 26 mark a change in one observable (local field ids 0
     * to 26), bit 27 (0x8000000) marks a new view model, and bit 28 (0x10000000) marks a full
     * invalidation. The field starts as all ones but is overwritten here from the constructor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving bit 28 alone. Every mask in executeBindings
                // contains 0x10000000, so this makes every block run, and bit 28 alone also runs
                // the RecyclerView setup.
                mDirtyFlags = 0x10000000L;
        }
        // Schedules an executeBindings pass instead of running it at once.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is recorded, meaning a change was noted and executeBindings
     * has not yet taken the bits. Right after construction this is true until the first pass has
     * run.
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
     * Entry point for code that sets layout variables by BR id. Only BR.viewModel is handled, and
     * any other id returns false with no effect. Because of the cast, a value of the wrong type
     * throws ClassCastException instead of being ignored; null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.OrderProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 27 so the next pass rereads every field of the new
     * model and moves each listener onto its observables. Bit 28 is not set, so the RecyclerView
     * dividers and layout managers are not applied again. With null, the next pass clears all 27
     * registrations and binds null text, with most conditional views GONE but llOrderMobile and
     * llOrderNav VISIBLE.
     */
    public void setViewModel(@Nullable com.lannetra.personal.vm.OrderProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies observers of this binding's own properties that the variable changed;
        // super.requestRebind then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change. localFieldId is the
     * id given to updateRegistration in executeBindings, so case n must stay matched with
     * updateRegistration(n, ...) and with the type registered there. Returning true makes the base
     * class request a rebind, and an id with no case returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The case number equals the bit its handler sets. For example, case 0 sets 0x1, case
            // 13 sets 0x2000 (1 << 13) and case 26 sets 0x4000000 (1 << 26).
            case 0 :
                return onChangeViewModelStatusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasNewActivityCoupon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPostObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderProfileItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelBuyVipPriceStr((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWaitPay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProductBoundsPrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeViewModelShopAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsOpenVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAddressDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelProductScorePrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 10 :
                return onChangeViewModelProductDeliverPrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 11 :
                return onChangeViewModelIsComplete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelPayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderProfileItemViewModel>) object, fieldId);
            case 14 :
                return onChangeViewModelShopOpenTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelWxPay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelAlipay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelProductCouponPrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 18 :
                return onChangeViewModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelProductRedPrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 20 :
                return onChangeViewModelUserNameAndMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelNewUserDiscount((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 22 :
                return onChangeViewModelGetScores((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelProductNeedPay((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 24 :
                return onChangeViewModelProductAmountPrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 25 :
                return onChangeViewModelCloseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderDetailBean>) object, fieldId);
        }
        // No registration in this class uses an id outside 0 to 26, and false means no rebind is
        // requested.
        return false;
    }
    /**
     * Marks bit 0, which rereads statusStr for tvOrderState. Only BR._all counts:
     * ObservableField.set reports its change under that id, so a call with any other id returns
     * false and triggers no rebind. The handlers that follow use the same pattern with the next
     * bit.
     */
    private boolean onChangeViewModelStatusStr(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1, which shows or hides tvProductMembersYearPrice and its tag view.
     */
    private boolean onChangeViewModelHasNewActivityCoupon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasNewActivityCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2. A change in the list itself also arrives here, so adding or removing items
     * reruns the size check for mboundView18 and the adapter call for mboundView21.
     */
    private boolean onChangeViewModelPostObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderProfileItemViewModel> ViewModelPostObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3, the text of tvBuyVipPrice1 only; the visibility of that view hangs on bit 7.
     */
    private boolean onChangeViewModelBuyVipPriceStr(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelBuyVipPriceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 4, the visibility of llOrderMobile and llOrderNav.
     */
    private boolean onChangeViewModelIsWaitPay(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsWaitPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5, the text of mboundView29.
     */
    private boolean onChangeViewModelProductBoundsPrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductBoundsPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6, the text of tvShopAddress.
     */
    private boolean onChangeViewModelShopAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelShopAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 7, the visibility of tvBuyVipPrice and tvBuyVipPrice1.
     */
    private boolean onChangeViewModelIsOpenVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 8, which rewrites both mboundView20 and tvAddress.
     */
    private boolean onChangeViewModelAddressDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 9, the text of tvProductScorePrice.
     */
    private boolean onChangeViewModelProductScorePrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductScorePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 10, the text of tvProductDeliverPrice.
     */
    private boolean onChangeViewModelProductDeliverPrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductDeliverPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 11, the visibility of mboundView34.
     */
    private boolean onChangeViewModelIsComplete(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 12, the text of tvWaitPayTime; its visibility follows the order status under bit
     * 26.
     */
    private boolean onChangeViewModelPayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 13. A change in the list reruns the mRecyclerView adapter call and the empty check
     * for mboundView11.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderProfileItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 14, the text of mboundView14.
     */
    private boolean onChangeViewModelShopOpenTime(androidx.databinding.ObservableField<java.lang.String> ViewModelShopOpenTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 15, the selection flag applied to rlWechat.
     */
    private boolean onChangeViewModelWxPay(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWxPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 16, the selection flag applied to rlAlipay.
     */
    private boolean onChangeViewModelAlipay(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAlipay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 17, the text of tvProductCouponPrice.
     */
    private boolean onChangeViewModelProductCouponPrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductCouponPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 18, the text of mboundView12.
     */
    private boolean onChangeViewModelShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 19, the text of tvProductRedPrice.
     */
    private boolean onChangeViewModelProductRedPrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductRedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 20, the text of mboundView19.
     */
    private boolean onChangeViewModelUserNameAndMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNameAndMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 21, the text of tvProductMembersYearPrice; its visibility hangs on bit 1.
     */
    private boolean onChangeViewModelNewUserDiscount(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelNewUserDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 22, the text of mboundView35.
     */
    private boolean onChangeViewModelGetScores(androidx.databinding.ObservableField<java.lang.String> ViewModelGetScores, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 23, the text of tvProductNeedPay.
     */
    private boolean onChangeViewModelProductNeedPay(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductNeedPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 24, the text of tvProductAmountPrice.
     */
    private boolean onChangeViewModelProductAmountPrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelProductAmountPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 25, the text of mboundView2.
     */
    private boolean onChangeViewModelCloseDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCloseDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 26, which reruns the order-status visibility groups and the texts taken from the
     * order bean. Only a new value set on entity fires this, because the bean returned by get() is
     * not registered, so edits inside the same bean show only when a pass runs for another reason.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderDetailBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the rebind scheduled by requestRebind fires. It first reads and computes values
     * for each dirty mask, registering listeners as it goes, and then writes those values to views
     * under the same masks. A mask is a field's own bit plus bits 27 and 28, so a field is reread
     * when it changed, when the view model was replaced, or on full invalidation.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and reset happen together under the lock, so a change that arrives while views
        // are being updated sets a fresh bit in mDirtyFlags and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works on the same view model reference.
        com.lannetra.personal.vm.OrderProfileViewModel viewModel = mViewModel;
        // Each local below is written to a view only under the same mask that computed it, so
        // these starting values do not reach a view on their own.
        java.lang.String viewModelStatusStrGet = null;
        int viewModelHasNewActivityCouponGetViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand confirmOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand cancelCollageOrderOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand callShopMobileOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand doPayOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand inviteOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand evaluateOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand copyOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand selectAlipayOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand queryEvaluateOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand hintDeliverOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toLogisticsProfileOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand deleteOrderOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand selectWXPayOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand cancelOrderOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand goShopNavOnClickCommand = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderProfileItemViewModel> viewModelPostObservableList = null;
        int viewModelPostObservableListSizeViewGONEViewVISIBLE = 0;
        android.text.SpannableString viewModelBuyVipPriceStrGet = null;
        int viewModelIsWaitPayGetViewGONEViewVISIBLE = 0;
        android.text.SpannableString viewModelProductBoundsPriceGet = null;
        java.lang.String viewModelShopAddressGet = null;
        int viewModelIsOpenVipGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAddressDetailGet = null;
        android.text.SpannableString viewModelProductScorePriceGet = null;
        android.text.SpannableString viewModelProductDeliverPriceGet = null;
        int viewModelIsCompleteGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPayTimeGet = null;
        androidx.databinding.ObservableList<com.lannetra.personal.vm.item.OrderProfileItemViewModel> viewModelObservableList = null;
        int viewModelObservableListSizeViewGONEViewVISIBLE = 0;
        java.lang.String viewModelShopOpenTimeGet = null;
        boolean viewModelWxPayGet = false;
        boolean viewModelAlipayGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.text.SpannableString viewModelProductCouponPriceGet = null;
        java.lang.String viewModelShopNameGet = null;
        android.text.SpannableString viewModelProductRedPriceGet = null;
        java.lang.String viewModelUserNameAndMobileGet = null;
        android.text.SpannableString viewModelNewUserDiscountGet = null;
        java.lang.String viewModelGetScoresGet = null;
        android.text.SpannableString viewModelProductNeedPayGet = null;
        android.text.SpannableString viewModelProductAmountPriceGet = null;
        java.lang.String viewModelCloseDescGet = null;
        java.lang.String viewModelMobile = null;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelEntityGetOrderInfoOrderId = null;
        java.lang.String viewModelEntityGetOrderInfoRemark = null;
        java.lang.String viewModelEntityGetOrderInfoCreateTime = null;
        int viewModelShowOrderCompleteBlockViewVISIBLEViewGONE = 0;
        int viewModelShowOrderPayingBlockViewVISIBLEViewGONE = 0;
        int viewModelShowOrderEvaluateCompleteBlockViewVISIBLEViewGONE = 0;
        int viewModelShowOrderCollectionBlockViewVISIBLEViewGONE = 0;
        int viewModelShowOrderDeliverBlockViewVISIBLEViewGONE = 0;
        int viewModelShowOrderEvaluateBlockViewVISIBLEViewGONE = 0;
        int viewModelShowOrderCloseBlockViewVISIBLEViewGONE = 0;

        // 0x1fffffff covers bits 0 to 28, so the read phase is skipped only when none of them is
        // set.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // Mask 0x18000001 is bit 0 (statusStr) plus bits 27 and 28. After setViewModel the
            // flags are 0x8000000, and 0x8000000 & 0x18000001 is nonzero, so this block runs. If
            // only payTime changed (0x1000) the result is zero and the block is skipped.
            if ((dirtyFlags & 0x18000001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStatusStr = null;

                    if (viewModel != null) {
                        // read ViewModel.statusStr
                        viewModelStatusStr = viewModel.statusStr;
                    }
                    // Moves listener slot 0 onto the current statusStr, dropping any listener on a
                    // previous model's field; a null observable just clears the slot. A new view
                    // model's changes are heard only after its fields pass through here.
                    updateRegistration(0, viewModelStatusStr);


                    // A null field leaves the text null, so tvOrderState is cleared instead of
                    // keeping old text.
                    if (viewModelStatusStr != null) {
                        // read ViewModel.statusStr.get()
                        viewModelStatusStrGet = viewModelStatusStr.get();
                    }
            }
            // safeUnbox turns a null Boolean, or a null view model, into false, so the coupon
            // views are hidden unless the flag is true.
            if ((dirtyFlags & 0x18000002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasNewActivityCoupon = null;

                    if (viewModel != null) {
                        // read ViewModel.hasNewActivityCoupon
                        viewModelHasNewActivityCoupon = viewModel.hasNewActivityCoupon;
                    }
                    updateRegistration(1, viewModelHasNewActivityCoupon);


                    // read ViewModel.hasNewActivityCoupon.get() == true
                    boolean viewModelHasNewActivityCouponGet = ViewDataBinding.safeUnbox(viewModelHasNewActivityCoupon != null ? viewModelHasNewActivityCoupon.get() : null);
                    // The high bits set here record in the local dirtyFlags copy which side of the
                    // condition was taken; mDirtyFlags is not touched. The matching blocks below
                    // do the same.
                    if((dirtyFlags & 0x18000002L) != 0) {
                        if(viewModelHasNewActivityCouponGet) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }


                    // read ViewModel.hasNewActivityCoupon.get() == true ? View.VISIBLE : View.GONE
                    viewModelHasNewActivityCouponGetViewVISIBLEViewGONE = ((viewModelHasNewActivityCouponGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Click commands are plain fields, not observables, so they are read only under bits
            // 27 or 28. If a command object is swapped on the same view model, the change appears
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18000000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.cancelCollageOrder
                    cancelCollageOrderOnClickCommand = viewModel.cancelCollageOrder;
                    // read ViewModel.callShopMobile
                    callShopMobileOnClickCommand = viewModel.callShopMobile;
                    // read ViewModel.doPay
                    doPayOnClickCommand = viewModel.doPay;
                    // read ViewModel.invite
                    inviteOnClickCommand = viewModel.invite;
                    // read ViewModel.toEvaluate
                    evaluateOnClickCommand = viewModel.toEvaluate;
                    // read ViewModel.copy
                    copyOnClickCommand = viewModel.copy;
                    // read ViewModel.confirm
                    confirmOnClickCommand = viewModel.confirm;
                    // read ViewModel.selectAlipay
                    selectAlipayOnClickCommand = viewModel.selectAlipay;
                    // read ViewModel.queryEvaluate
                    queryEvaluateOnClickCommand = viewModel.queryEvaluate;
                    // read ViewModel.hintDeliver
                    hintDeliverOnClickCommand = viewModel.hintDeliver;
                    // read ViewModel.toLogisticsProfile
                    toLogisticsProfileOnClickCommand = viewModel.toLogisticsProfile;
                    // read ViewModel.deleteOrder
                    deleteOrderOnClickCommand = viewModel.deleteOrder;
                    // read ViewModel.selectWXPay
                    selectWXPayOnClickCommand = viewModel.selectWXPay;
                    // read ViewModel.cancelOrder
                    cancelOrderOnClickCommand = viewModel.cancelOrder;
                    // read ViewModel.goShopNav
                    goShopNavOnClickCommand = viewModel.goShopNav;
                }
            }
            // Registered under id 2, so changes to the list come back through onFieldChange and
            // rerun this block.
            if ((dirtyFlags & 0x18000004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.postObservableList
                        viewModelPostObservableList = viewModel.postObservableList;
                    }
                    updateRegistration(2, viewModelPostObservableList);


                    // A null list counts as size 0. For example, size 0 sets mboundView18 to GONE
                    // and size 2 sets it to VISIBLE.
                    int viewModelPostObservableListSize = 0;

                    if (viewModelPostObservableList != null) {
                        // read ViewModel.postObservableList.size()
                        viewModelPostObservableListSize = viewModelPostObservableList.size();
                    }


                    // read (ViewModel.postObservableList.size()) == 0
                    boolean viewModelPostObservableListGetIsEmpty = ((viewModelPostObservableListSize) == (0));
                    if((dirtyFlags & 0x18000004L) != 0) {
                        if(viewModelPostObservableListGetIsEmpty) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }


                    // read (ViewModel.postObservableList.size()) == 0 ? View.GONE : View.VISIBLE
                    viewModelPostObservableListSizeViewGONEViewVISIBLE = ((viewModelPostObservableListGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only the text of tvBuyVipPrice1 is read here; whether it shows is decided by
            // isOpenVip.
            if ((dirtyFlags & 0x18000008L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelBuyVipPriceStr = null;

                    if (viewModel != null) {
                        // read ViewModel.buyVipPriceStr
                        viewModelBuyVipPriceStr = viewModel.buyVipPriceStr;
                    }
                    updateRegistration(3, viewModelBuyVipPriceStr);


                    if (viewModelBuyVipPriceStr != null) {
                        // read ViewModel.buyVipPriceStr.get()
                        viewModelBuyVipPriceStrGet = viewModelBuyVipPriceStr.get();
                    }
            }
            // The mapping is reversed here: true gives GONE. With isWaitPay true, llOrderMobile
            // and llOrderNav are hidden; false or null shows them.
            if ((dirtyFlags & 0x18000010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsWaitPay = null;

                    if (viewModel != null) {
                        // read ViewModel.isWaitPay
                        viewModelIsWaitPay = viewModel.isWaitPay;
                    }
                    updateRegistration(4, viewModelIsWaitPay);


                    // read ViewModel.isWaitPay.get() == true
                    boolean viewModelIsWaitPayGet = ViewDataBinding.safeUnbox(viewModelIsWaitPay != null ? viewModelIsWaitPay.get() : null);
                    if((dirtyFlags & 0x18000010L) != 0) {
                        if(viewModelIsWaitPayGet) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                    // read ViewModel.isWaitPay.get() == true ? View.GONE : View.VISIBLE
                    viewModelIsWaitPayGetViewGONEViewVISIBLE = ((viewModelIsWaitPayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The value goes to mboundView29.
            if ((dirtyFlags & 0x18000020L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelProductBoundsPrice = null;

                    if (viewModel != null) {
                        // read ViewModel.productBoundsPrice
                        viewModelProductBoundsPrice = viewModel.productBoundsPrice;
                    }
                    updateRegistration(5, viewModelProductBoundsPrice);


                    if (viewModelProductBoundsPrice != null) {
                        // read ViewModel.productBoundsPrice.get()
                        viewModelProductBoundsPriceGet = viewModelProductBoundsPrice.get();
                    }
            }
            // The value goes to tvShopAddress.
            if ((dirtyFlags & 0x18000040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelShopAddress = null;

                    if (viewModel != null) {
                        // read ViewModel.shopAddress
                        viewModelShopAddress = viewModel.shopAddress;
                    }
                    updateRegistration(6, viewModelShopAddress);


                    if (viewModelShopAddress != null) {
                        // read ViewModel.shopAddress.get()
                        viewModelShopAddressGet = viewModelShopAddress.get();
                    }
            }
            // True shows both tvBuyVipPrice and tvBuyVipPrice1; null or false hides both.
            if ((dirtyFlags & 0x18000080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenVip = null;

                    if (viewModel != null) {
                        // read ViewModel.isOpenVip
                        viewModelIsOpenVip = viewModel.isOpenVip;
                    }
                    updateRegistration(7, viewModelIsOpenVip);


                    // read ViewModel.isOpenVip.get() == true
                    boolean viewModelIsOpenVipGet = ViewDataBinding.safeUnbox(viewModelIsOpenVip != null ? viewModelIsOpenVip.get() : null);
                    if((dirtyFlags & 0x18000080L) != 0) {
                        if(viewModelIsOpenVipGet) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }


                    // read ViewModel.isOpenVip.get() == true ? View.VISIBLE : View.GONE
                    viewModelIsOpenVipGetViewVISIBLEViewGONE = ((viewModelIsOpenVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One value feeds two views, mboundView20 and tvAddress.
            if ((dirtyFlags & 0x18000100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddressDetail = null;

                    if (viewModel != null) {
                        // read ViewModel.addressDetail
                        viewModelAddressDetail = viewModel.addressDetail;
                    }
                    updateRegistration(8, viewModelAddressDetail);


                    if (viewModelAddressDetail != null) {
                        // read ViewModel.addressDetail.get()
                        viewModelAddressDetailGet = viewModelAddressDetail.get();
                    }
            }
            // The value goes to tvProductScorePrice.
            if ((dirtyFlags & 0x18000200L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelProductScorePrice = null;

                    if (viewModel != null) {
                        // read ViewModel.productScorePrice
                        viewModelProductScorePrice = viewModel.productScorePrice;
                    }
                    updateRegistration(9, viewModelProductScorePrice);


                    if (viewModelProductScorePrice != null) {
                        // read ViewModel.productScorePrice.get()
                        viewModelProductScorePriceGet = viewModelProductScorePrice.get();
                    }
            }
            // The value goes to tvProductDeliverPrice.
            if ((dirtyFlags & 0x18000400L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelProductDeliverPrice = null;

                    if (viewModel != null) {
                        // read ViewModel.productDeliverPrice
                        viewModelProductDeliverPrice = viewModel.productDeliverPrice;
                    }
                    updateRegistration(10, viewModelProductDeliverPrice);


                    if (viewModelProductDeliverPrice != null) {
                        // read ViewModel.productDeliverPrice.get()
                        viewModelProductDeliverPriceGet = viewModelProductDeliverPrice.get();
                    }
            }
            // True shows mboundView34; null or false hides it.
            if ((dirtyFlags & 0x18000800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> isComplete = null;

                    if (viewModel != null) {
                        // read ViewModel.isComplete
                        isComplete = viewModel.isComplete;
                    }
                    updateRegistration(11, isComplete);


                    // read ViewModel.isComplete.get() == true
                    boolean viewModelIsCompleteGet = ViewDataBinding.safeUnbox(isComplete != null ? isComplete.get() : null);
                    if((dirtyFlags & 0x18000800L) != 0) {
                        if(viewModelIsCompleteGet) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }


                    // read ViewModel.isComplete.get() == true ? View.VISIBLE : View.GONE
                    viewModelIsCompleteGetViewVISIBLEViewGONE = ((viewModelIsCompleteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Gives tvWaitPayTime its text only; the view is visible only when the order status is
            // 1.
            if ((dirtyFlags & 0x18001000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPayTime = null;

                    if (viewModel != null) {
                        // read ViewModel.payTime
                        viewModelPayTime = viewModel.payTime;
                    }
                    updateRegistration(12, viewModelPayTime);


                    if (viewModelPayTime != null) {
                        // read ViewModel.payTime.get()
                        viewModelPayTimeGet = viewModelPayTime.get();
                    }
            }
            // Registered under id 13, so adds and removes rerun this block. Size 0, or a null
            // list, hides mboundView11.
            if ((dirtyFlags & 0x18002000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(13, viewModelObservableList);


                    int viewModelObservableListSize = 0;

                    if (viewModelObservableList != null) {
                        // read ViewModel.observableList.size()
                        viewModelObservableListSize = viewModelObservableList.size();
                    }


                    // read (ViewModel.observableList.size()) == 0
                    boolean viewModelObservableListGetIsEmpty = ((viewModelObservableListSize) == (0));
                    if((dirtyFlags & 0x18002000L) != 0) {
                        if(viewModelObservableListGetIsEmpty) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }


                    // read (ViewModel.observableList.size()) == 0 ? View.GONE : View.VISIBLE
                    viewModelObservableListSizeViewGONEViewVISIBLE = ((viewModelObservableListGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The value goes to mboundView14.
            if ((dirtyFlags & 0x18004000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelShopOpenTime = null;

                    if (viewModel != null) {
                        // read ViewModel.shopOpenTime
                        viewModelShopOpenTime = viewModel.shopOpenTime;
                    }
                    updateRegistration(14, viewModelShopOpenTime);


                    if (viewModelShopOpenTime != null) {
                        // read ViewModel.shopOpenTime.get()
                        viewModelShopOpenTimeGet = viewModelShopOpenTime.get();
                    }
            }
            // Each payment flag is read on its own, with null taken as false, so keeping wxPay and
            // alipay from both being true is left to the code that sets them.
            if ((dirtyFlags & 0x18008000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelWxPay = null;

                    if (viewModel != null) {
                        // read ViewModel.wxPay
                        viewModelWxPay = viewModel.wxPay;
                    }
                    updateRegistration(15, viewModelWxPay);


                    // read ViewModel.wxPay.get()
                    java.lang.Boolean viewModelWxPayGet1 = viewModelWxPay != null ? viewModelWxPay.get() : null;

                    // read ViewModel.wxPay.get() == true
                    viewModelWxPayGet = ViewDataBinding.safeUnbox(viewModelWxPayGet1);
            }
            // Same handling as wxPay, for rlAlipay.
            if ((dirtyFlags & 0x18010000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelAlipay = null;

                    if (viewModel != null) {
                        // read ViewModel.alipay
                        viewModelAlipay = viewModel.alipay;
                    }
                    updateRegistration(16, viewModelAlipay);


                    // read ViewModel.alipay.get()
                    java.lang.Boolean viewModelAlipayGet1 = viewModelAlipay != null ? viewModelAlipay.get() : null;

                    // read ViewModel.alipay.get() == true
                    viewModelAlipayGet = ViewDataBinding.safeUnbox(viewModelAlipayGet1);
            }
            // itemBinding is a plain field shared by both lists. It is read when either list bit
            // (2 or 13), bit 27 or bit 28 is set, which covers both adapter calls that use it.
            if ((dirtyFlags & 0x18002004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
            }
            // The value goes to tvProductCouponPrice.
            if ((dirtyFlags & 0x18020000L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelProductCouponPrice = null;

                    if (viewModel != null) {
                        // read ViewModel.productCouponPrice
                        viewModelProductCouponPrice = viewModel.productCouponPrice;
                    }
                    updateRegistration(17, viewModelProductCouponPrice);


                    if (viewModelProductCouponPrice != null) {
                        // read ViewModel.productCouponPrice.get()
                        viewModelProductCouponPriceGet = viewModelProductCouponPrice.get();
                    }
            }
            // The value goes to mboundView12.
            if ((dirtyFlags & 0x18040000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;

                    if (viewModel != null) {
                        // read ViewModel.shopName
                        viewModelShopName = viewModel.shopName;
                    }
                    updateRegistration(18, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read ViewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            // The value goes to tvProductRedPrice.
            if ((dirtyFlags & 0x18080000L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelProductRedPrice = null;

                    if (viewModel != null) {
                        // read ViewModel.productRedPrice
                        viewModelProductRedPrice = viewModel.productRedPrice;
                    }
                    updateRegistration(19, viewModelProductRedPrice);


                    if (viewModelProductRedPrice != null) {
                        // read ViewModel.productRedPrice.get()
                        viewModelProductRedPriceGet = viewModelProductRedPrice.get();
                    }
            }
            // The value goes to mboundView19.
            if ((dirtyFlags & 0x18100000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelUserNameAndMobile = null;

                    if (viewModel != null) {
                        // read ViewModel.userNameAndMobile
                        viewModelUserNameAndMobile = viewModel.userNameAndMobile;
                    }
                    updateRegistration(20, viewModelUserNameAndMobile);


                    if (viewModelUserNameAndMobile != null) {
                        // read ViewModel.userNameAndMobile.get()
                        viewModelUserNameAndMobileGet = viewModelUserNameAndMobile.get();
                    }
            }
            // The value goes to tvProductMembersYearPrice as text.
            if ((dirtyFlags & 0x18200000L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelNewUserDiscount = null;

                    if (viewModel != null) {
                        // read ViewModel.newUserDiscount
                        viewModelNewUserDiscount = viewModel.newUserDiscount;
                    }
                    updateRegistration(21, viewModelNewUserDiscount);


                    if (viewModelNewUserDiscount != null) {
                        // read ViewModel.newUserDiscount.get()
                        viewModelNewUserDiscountGet = viewModelNewUserDiscount.get();
                    }
            }
            // The value goes to mboundView35.
            if ((dirtyFlags & 0x18400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelGetScores = null;

                    if (viewModel != null) {
                        // read ViewModel.getScores
                        viewModelGetScores = viewModel.getScores;
                    }
                    updateRegistration(22, viewModelGetScores);


                    if (viewModelGetScores != null) {
                        // read ViewModel.getScores.get()
                        viewModelGetScoresGet = viewModelGetScores.get();
                    }
            }
            // The value goes to tvProductNeedPay.
            if ((dirtyFlags & 0x18800000L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelProductNeedPay = null;

                    if (viewModel != null) {
                        // read ViewModel.productNeedPay
                        viewModelProductNeedPay = viewModel.productNeedPay;
                    }
                    updateRegistration(23, viewModelProductNeedPay);


                    if (viewModelProductNeedPay != null) {
                        // read ViewModel.productNeedPay.get()
                        viewModelProductNeedPayGet = viewModelProductNeedPay.get();
                    }
            }
            // Mask 0x19000000 is bit 24 (0x1000000) plus bits 27 and 28.
            if ((dirtyFlags & 0x19000000L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelProductAmountPrice = null;

                    if (viewModel != null) {
                        // read ViewModel.productAmountPrice
                        viewModelProductAmountPrice = viewModel.productAmountPrice;
                    }
                    updateRegistration(24, viewModelProductAmountPrice);


                    if (viewModelProductAmountPrice != null) {
                        // read ViewModel.productAmountPrice.get()
                        viewModelProductAmountPriceGet = viewModelProductAmountPrice.get();
                    }
            }
            // Mask 0x1a000000 is bit 25 (0x2000000) plus bits 27 and 28; the value goes to
            // mboundView2.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCloseDesc = null;

                    if (viewModel != null) {
                        // read ViewModel.closeDesc
                        viewModelCloseDesc = viewModel.closeDesc;
                    }
                    updateRegistration(25, viewModelCloseDesc);


                    if (viewModelCloseDesc != null) {
                        // read ViewModel.closeDesc.get()
                        viewModelCloseDescGet = viewModelCloseDesc.get();
                    }
            }
            // Reads the whole order through entity.get(), then getUserAddress() and
            // getOrderInfo(). Each step is null-checked, so a missing bean, address or order info
            // leaves the matching texts null and the status unset.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                    androidx.databinding.ObservableField<com.robot.baselibs.model.order.OrderDetailBean> viewModelEntity = null;
                    com.robot.baselibs.model.order.OrderDetailBean viewModelEntityGet = null;
                    com.robot.baselibs.model.order.AddressManagermentbean viewModelUserAddress = null;
                    com.robot.baselibs.model.order.OrderInfoBean viewModelEntityGetOrderInfo = null;
                    java.lang.Integer viewModelEntityGetOrderInfoOrderStatus = null;

                    if (viewModel != null) {
                        // read ViewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(26, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read ViewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    if (viewModelEntityGet != null) {
                        // read ViewModel.entity.get().getUserAddress()
                        viewModelUserAddress = viewModelEntityGet.getUserAddress();
                        // read ViewModel.entity.get().getOrderInfo()
                        viewModelEntityGetOrderInfo = viewModelEntityGet.getOrderInfo();
                    }


                    // Username and mobile come from the bean's address object, separately from the
                    // userNameAndMobile field.
                    if (viewModelUserAddress != null) {
                        // read ViewModel.entity.get().getUserAddress().mobile
                        viewModelMobile = viewModelUserAddress.getMobile();
                        // read ViewModel.entity.get().getUserAddress().username
                        viewModelUsername = viewModelUserAddress.getUsername();
                    }


                    // Order id, status, remark and create time all come from the same order-info
                    // object.
                    if (viewModelEntityGetOrderInfo != null) {
                        // read ViewModel.entity.get().orderInfo.orderId
                        viewModelEntityGetOrderInfoOrderId = viewModelEntityGetOrderInfo.getOrderId();
                        // read ViewModel.entity.get().orderInfo.orderStatus
                        viewModelEntityGetOrderInfoOrderStatus = viewModelEntityGetOrderInfo.getOrderStatus();
                        // read ViewModel.entity.get().orderInfo.remark
                        viewModelEntityGetOrderInfoRemark = viewModelEntityGetOrderInfo.getRemark();
                        // read ViewModel.entity.get().orderInfo.createTime
                        viewModelEntityGetOrderInfoCreateTime = viewModelEntityGetOrderInfo.getCreateTime();
                    }


                    // a missing order status counts as 0, which hides every status block
                    int viewModelEntityGetOrderInfoOrderStatusUnbox = ViewDataBinding.safeUnbox(viewModelEntityGetOrderInfoOrderStatus);
                    // The status can equal only one of these values, so at most one of the seven
                    // status groups ends up VISIBLE. For example, status 3 sets only the
                    // collection flag, and a status such as 8 sets none of them.
                    boolean viewModelEntityGetOrderInfoOrderStatus7 = viewModelEntityGetOrderInfoOrderStatusUnbox == 7;
                    boolean viewModelEntityGetOrderInfoOrderStatus1 = viewModelEntityGetOrderInfoOrderStatusUnbox == 1;
                    boolean viewModelEntityGetOrderInfoOrderStatus6 = viewModelEntityGetOrderInfoOrderStatusUnbox == 6;
                    boolean viewModelEntityGetOrderInfoOrderStatus3 = viewModelEntityGetOrderInfoOrderStatusUnbox == 3;
                    boolean viewModelEntityGetOrderInfoOrderStatus2 = viewModelEntityGetOrderInfoOrderStatusUnbox == 2;
                    boolean viewModelEntityGetOrderInfoOrderStatus4 = viewModelEntityGetOrderInfoOrderStatusUnbox == 4;
                    boolean viewModelEntityGetOrderInfoOrderStatus5 = viewModelEntityGetOrderInfoOrderStatusUnbox == 5;
                    if((dirtyFlags & 0x1c000000L) != 0) {
                        if(viewModelEntityGetOrderInfoOrderStatus7) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1c000000L) != 0) {
                        if(viewModelEntityGetOrderInfoOrderStatus1) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x1c000000L) != 0) {
                        if(viewModelEntityGetOrderInfoOrderStatus6) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x1c000000L) != 0) {
                        if(viewModelEntityGetOrderInfoOrderStatus3) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1c000000L) != 0) {
                        if(viewModelEntityGetOrderInfoOrderStatus2) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1c000000L) != 0) {
                        if(viewModelEntityGetOrderInfoOrderStatus4) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1c000000L) != 0) {
                        if(viewModelEntityGetOrderInfoOrderStatus5) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                    // read ViewModel.entity.get().orderInfo.orderStatus == 5 ? View.VISIBLE : View.GONE
                    viewModelShowOrderCloseBlockViewVISIBLEViewGONE = ((viewModelEntityGetOrderInfoOrderStatus5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.entity.get().orderInfo.orderStatus == 7 ? View.VISIBLE : View.GONE
                    viewModelShowOrderCompleteBlockViewVISIBLEViewGONE = ((viewModelEntityGetOrderInfoOrderStatus7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.entity.get().orderInfo.orderStatus == 1 ? View.VISIBLE : View.GONE
                    viewModelShowOrderPayingBlockViewVISIBLEViewGONE = ((viewModelEntityGetOrderInfoOrderStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.entity.get().orderInfo.orderStatus == 6 ? View.VISIBLE : View.GONE
                    viewModelShowOrderEvaluateCompleteBlockViewVISIBLEViewGONE = ((viewModelEntityGetOrderInfoOrderStatus6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.entity.get().orderInfo.orderStatus == 3 ? View.VISIBLE : View.GONE
                    viewModelShowOrderCollectionBlockViewVISIBLEViewGONE = ((viewModelEntityGetOrderInfoOrderStatus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.entity.get().orderInfo.orderStatus == 2 ? View.VISIBLE : View.GONE
                    viewModelShowOrderDeliverBlockViewVISIBLEViewGONE = ((viewModelEntityGetOrderInfoOrderStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.entity.get().orderInfo.orderStatus == 4 ? View.VISIBLE : View.GONE
                    viewModelShowOrderEvaluateBlockViewVISIBLEViewGONE = ((viewModelEntityGetOrderInfoOrderStatus4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x18000000L) != 0) {

                // Some commands drive two or more views: confirm is on ivConfirm and
                // tvOrderCollectionConfirm, doPay on mboundView43 and tvOrderPayingPay, toEvaluate
                // on mboundView53 and tvOrderEvaluate, queryEvaluate on mboundView57 and
                // tvOrderEvaluateComplete, and toLogisticsProfile on three query views. With a
                // null view model these calls receive null commands.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivConfirm, confirmOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llOrderMobile, callShopMobileOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llOrderNav, goShopNavOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView43, doPayOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView53, evaluateOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView57, queryEvaluateOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView60, cancelCollageOrderOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView61, inviteOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, copyOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlAlipay, selectAlipayOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlWechat, selectWXPayOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderCloseDelete, deleteOrderOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderCollectionConfirm, confirmOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderCollectionQuery, toLogisticsProfileOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderDeliver, hintDeliverOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderEvaluate, evaluateOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderEvaluateComplete, queryEvaluateOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderEvaluateCompleteQuery, toLogisticsProfileOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderEvaluateQuery, toLogisticsProfileOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderPayingCancel, cancelOrderOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderPayingPay, doPayOnClickCommand, false);
        }
        // Status 1 shows three views (llOrderPayingBottom, llPayMethod and tvWaitPayTime), status
        // 5 shows two (llOrderCloseBottom and llOrderCloseTimeout), and statuses 2, 3, 4, 6 and 7
        // show one each. The texts written in this block also come from the order bean.
        if ((dirtyFlags & 0x1c000000L) != 0) {

                this.llOrderCloseBottom.setVisibility(viewModelShowOrderCloseBlockViewVISIBLEViewGONE);
                this.llOrderCloseTimeout.setVisibility(viewModelShowOrderCloseBlockViewVISIBLEViewGONE);
                this.llOrderCollectionBottom.setVisibility(viewModelShowOrderCollectionBlockViewVISIBLEViewGONE);
                this.llOrderDeliverBottom.setVisibility(viewModelShowOrderDeliverBlockViewVISIBLEViewGONE);
                this.llOrderEvaluateBottom.setVisibility(viewModelShowOrderEvaluateBlockViewVISIBLEViewGONE);
                this.llOrderEvaluateCompleteBottom.setVisibility(viewModelShowOrderEvaluateCompleteBlockViewVISIBLEViewGONE);
                this.llOrderPayingBottom.setVisibility(viewModelShowOrderPayingBlockViewVISIBLEViewGONE);
                this.llPayMethod.setVisibility(viewModelShowOrderPayingBlockViewVISIBLEViewGONE);
                this.mboundView59.setVisibility(viewModelShowOrderCompleteBlockViewVISIBLEViewGONE);
                // tvMobile and tvUserName read the bean's address, while mboundView19 reads
                // userNameAndMobile, so the two sources can differ.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelMobile);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumValue, viewModelEntityGetOrderInfoOrderId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeValue, viewModelEntityGetOrderInfoCreateTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelEntityGetOrderInfoRemark);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUsername);
                // Only visibility is set here; the text of tvWaitPayTime comes from payTime under
                // its own mask.
                this.tvWaitPayTime.setVisibility(viewModelShowOrderPayingBlockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {

                // Both views share the reversed isWaitPay value computed above.
                this.llOrderMobile.setVisibility(viewModelIsWaitPayGetViewGONEViewVISIBLE);
                this.llOrderNav.setVisibility(viewModelIsWaitPayGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10000000L) != 0) {

                // Runs only when bit 28 is set. setViewModel alone does not set that bit, so the
                // divider and layout manager are applied after construction or a later
                // invalidateAll, not on each view-model change. Both lists get the same setup,
                // with 1 passed to setVerticalDivider.
                com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mRecyclerView, 1);
                this.mRecyclerView.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
                com.robot.baselibs.view.binding.RecyclerViewBinding.setVerticalDivider(this.mboundView21, 1);
                this.mboundView21.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        if ((dirtyFlags & 0x18002000L) != 0) {

                // Called again on each change to observableList or on a new view model, passing
                // the current itemBinding and list.
                me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, viewModelItemBinding, viewModelObservableList,
                        (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null,
                        (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
                // Hides the block around the list when observableList is empty or null.
                this.mboundView11.setVisibility(viewModelObservableListSizeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelShopOpenTimeGet);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {

                // Handles the second list the same way: mboundView18 is hidden when
                // postObservableList is empty, and mboundView21 receives that list.
                this.mboundView18.setVisibility(viewModelPostObservableListSizeViewGONEViewVISIBLE);
                me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mboundView21, viewModelItemBinding, viewModelPostObservableList,
                        (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter) null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds) null,
                        (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {

                // Writes userNameAndMobile, or null when it is missing.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelUserNameAndMobileGet);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {

                // Writes closeDesc to mboundView2.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCloseDescGet);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

                // The same addressDetail value goes to both views, so they cannot show different
                // addresses.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelAddressDetailGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressDetailGet);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {

                // Writes productBoundsPrice to mboundView29.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelProductBoundsPriceGet);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

                // Applies the isComplete visibility, which is separate from the status-7 view
                // mboundView59.
                this.mboundView34.setVisibility(viewModelIsCompleteGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {

                // Writes getScores to mboundView35.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelGetScoresGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

                // Passes the unboxed alipay flag, with null read as false, to
                // ViewStateBinding.isSelected for rlAlipay.
                com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.rlAlipay, viewModelAlipayGet);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {

                // Passes the unboxed wxPay flag, with null read as false, to
                // ViewStateBinding.isSelected for rlWechat.
                com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.rlWechat, viewModelWxPayGet);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {

                // Visibility of both VIP price views follows isOpenVip, under a different mask
                // from the text below.
                this.tvBuyVipPrice.setVisibility(viewModelIsOpenVipGetViewVISIBLEViewGONE);
                this.tvBuyVipPrice1.setVisibility(viewModelIsOpenVipGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {

                // Only tvBuyVipPrice1 gets the buyVipPriceStr text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyVipPrice1, viewModelBuyVipPriceStrGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

                // Writes statusStr to tvOrderState.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderState, viewModelStatusStrGet);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {

                // Writes productAmountPrice, under mask 0x19000000.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductAmountPrice, viewModelProductAmountPriceGet);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {

                // Writes productCouponPrice to tvProductCouponPrice.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCouponPrice, viewModelProductCouponPriceGet);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {

                // Writes productDeliverPrice to tvProductDeliverPrice.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDeliverPrice, viewModelProductDeliverPriceGet);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {

                // The text of tvProductMembersYearPrice comes from newUserDiscount, while its
                // visibility is set below from hasNewActivityCoupon.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductMembersYearPrice, viewModelNewUserDiscountGet);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {

                // A single value drives both the price view and its tag view, so they show or hide
                // together.
                this.tvProductMembersYearPrice.setVisibility(viewModelHasNewActivityCouponGetViewVISIBLEViewGONE);
                this.tvProductMembersYearPriceTag.setVisibility(viewModelHasNewActivityCouponGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {

                // Writes productNeedPay to tvProductNeedPay.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductNeedPay, viewModelProductNeedPayGet);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {

                // Writes productRedPrice to tvProductRedPrice.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductRedPrice, viewModelProductRedPriceGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {

                // Writes productScorePrice to tvProductScorePrice.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductScorePrice, viewModelProductScorePriceGet);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {

                // Writes shopAddress to tvShopAddress.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, viewModelShopAddressGet);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {

                // Writes payTime as the text of tvWaitPayTime; whether the view shows was decided
                // by the status block.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitPayTime, viewModelPayTimeGet);
        }
    }
}
