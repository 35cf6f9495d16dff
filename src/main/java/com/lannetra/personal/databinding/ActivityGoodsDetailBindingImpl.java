/*
 * Connects a goods-detail screen layout to a GoodsDetailViewModel. It looks up the layout's views
 * once, then observes 26 of the view model's observable fields and copies their values into view
 * text, visibility, selection, click commands and a RecyclerView adapter. Field changes arrive
 * through onFieldChange, which sets one bit per field in mDirtyFlags while holding the object's
 * lock. setViewModel and invalidateAll each set a bit that every field-driven mask contains, so
 * either one refreshes everything. executeBindings takes a snapshot of the flags and clears them,
 * reads only the fields whose bits are set, works out the combined visibility conditions, and then
 * writes only to the views whose masks match.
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
 * Keeps its own references to the 36 views that have no id but do have a binding expression, named
 * mboundView plus their index in the bindings array. The views with ids, and the few tagged views
 * that the parent type exposes, are passed up to ActivityGoodsDetailBinding.
 */
public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    /**
     * The layout includes no other layouts, so this stays null and mapBindings gets no include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to a slot in the bindings array, so that
     * mapBindings can put those views in known positions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layout is included. mapBindings takes null to mean there is nothing to
        // inflate or bind for includes.
        sIncludes = null;
        // Slots 0 to 42 hold the views tagged for binding expressions. The 18 views that are found
        // only by id follow them in slots 43 to 60, which adds up to the array size of 61 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Each put pairs an id with a fixed slot index. The casts in the constructor read those
        // same indices, for example bindings[43] and bindings[46], so changing an index here
        // without changing the matching cast would give the wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.scrollerLayout, 43);
        sViewsWithIds.put(R.id.rl_top_view, 44);
        sViewsWithIds.put(R.id.view_page_product_preview, 45);
        sViewsWithIds.put(R.id.fl_more, 46);
        sViewsWithIds.put(R.id.progress_banner, 47);
        sViewsWithIds.put(R.id.rl_content_head, 48);
        sViewsWithIds.put(R.id.fl_more_head, 49);
        sViewsWithIds.put(R.id.rl_goods_detail, 50);
        sViewsWithIds.put(R.id.rl_goods_more, 51);
        sViewsWithIds.put(R.id.viewpager, 52);
        sViewsWithIds.put(R.id.rl_head, 53);
        sViewsWithIds.put(R.id.fl_more_2, 54);
        sViewsWithIds.put(R.id.ll_share_money, 55);
        sViewsWithIds.put(R.id.sl_share, 56);
        sViewsWithIds.put(R.id.ll_scan1, 57);
        sViewsWithIds.put(R.id.ll_scan_and_top, 58);
        sViewsWithIds.put(R.id.ll_top, 59);
        sViewsWithIds.put(R.id.ll_scan, 60);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Shown only while isPullNewActivity is true. It shares that flag with mboundView38, which
     * uses the opposite visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Runs the to360 command when clicked, and is visible only while has360Preview is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows goodsName. It is rewritten only when that field, the view model or the layout-manager
     * bit is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Visible only while isVip is true. mboundView19 always takes the opposite visibility from the
     * same unboxed value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows the priceByVip SpannableString.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the priceVipByVip SpannableString.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Runs toUpgradeClub when clicked. It is GONE whenever isGoldVip or isCollageGoods is true, so
     * with both false it is VISIBLE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * GONE while isVip is true and VISIBLE otherwise, which includes a null view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Runs the service command when clicked. mboundView29 and mboundView31 are bound to the same
     * command.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Shows the priceByNormal SpannableString.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Only its visibility is bound: GONE while hasSamePrceByNormal is true.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows vipSaveByNormal. Its visibility comes from a different mask: it is GONE when
     * vipSaveByNormalIsZero or isCollageGoods is true.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Runs toMemeberCLub when clicked, and is hidden for collage goods.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Shows the priceVipByNormal SpannableString.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Shows priceVipEndByNormal as a plain String.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Visible only for collage goods, which is the opposite of mboundView23.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * One of three views bound to the back command, along with mboundView1 and mboundView30.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView28;
    /**
     * Bound to the service command, the same as mboundView2 and mboundView31.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView29;
    /**
     * Runs the like command when clicked. Its selected state follows the unboxed isLike value
     * through ViewStateBinding.isSelected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Bound to the back command.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView30;
    /**
     * Bound to the service command.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView31;
    /**
     * Runs the collage command when clicked. It has no visibility or text binding.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Runs the toCart command when clicked.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView35;
    /**
     * GONE while hasStock is true, so it shows only when there is no stock.
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * VISIBLE only while hasStock is true, always the opposite of mboundView36.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    /**
     * Runs addCart when clicked, and is hidden while isPullNewActivity is true.
     */
    @NonNull
    private final android.widget.TextView mboundView38;
    /**
     * Runs the buy command when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * Shows maxShareIncome as a SpannableString.
     */
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Visible only while hasPoint is true. mboundView42 shows the point text itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    /**
     * Shows the point string. It is rewritten under mask 0xe000000, which is the point bit plus
     * the view-model and layout-manager bits.
     */
    @NonNull
    private final android.widget.TextView mboundView42;
    /**
     * Visible when any of stockDangerous, hasActivity, isCollageGoods or isMultipleActivity is
     * true. With all four false, or with no view model, it is GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Visible only for collage goods.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Visible only when hasActivity is true and isMultipleActivity is false. For example,
     * hasActivity=true and isMultipleActivity=true gives GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Visible only while isMultipleActivity is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows stockDangerousHint and is visible only while stockDangerous is true. The text and the
     * visibility are written under separate masks.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 61-slot array: tagged
     * views go to their tag index and id-only views go to the slot given in sViewsWithIds. The
     * array is then handed to the private constructor.
     */
    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views out of the filled bindings array by slot index. Every cast assumes the layout
     * placed a view of exactly that type in that slot.
     */
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 is the number of observable slots this binding can register. It matches
        // localFieldId 0 to 25 in onFieldChange. The 25 views that follow go to the parent type in
        // its parameter order.
        super(bindingComponent, root, 26
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[43]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[45]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager2) bindings[52]
            );
        // Only the views that came from binding tags (slot indices below 43: 0, 4, 16, 17, 27, 32
        // and 34) have their tags cleared. The id-only views in slots 43 and above carried no
        // binding tag.
        this.llAlreadySave.setTag(null);
        this.llBottom.setTag(null);
        this.llCollageBottom.setTag(null);
        this.mRecyclerView.setTag(null);
        // Each mboundView field is taken from its own slot and then has its tag cleared. The field
        // name's number is the slot index.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.FrameLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.FrameLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 0 is the root view, which also carries a binding tag.
        this.root.setTag(null);
        this.slCoupon.setTag(null);
        this.tvAlreadySave.setTag(null);
        // Stores this binding on the root view, so the root can be mapped back to its binding
        // later.
        setRootTag(root);
        // Must run last in construction. It replaces the all-ones field initialisers with just the
        // layout-manager bit, which makes the first executeBindings run every block, including the
        // one-time layout-manager setup.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Every field-driven mask and the layout-manager mask include bit
     * 0x8000000, so a pass after this call reads every field and writes every view.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps these writes from interleaving with onFieldChange handlers or with the
        // snapshot in executeBindings.
        synchronized(this) {
                // Assigns rather than ORs, so any finer bits already pending are replaced. That is
                // harmless, because the layout-manager bit already covers every block.
                mDirtyFlags = 0x8000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings. The flags above must be set before this call so that the
        // scheduled pass sees them.
        requestRebind();
    }

    /**
     * Reports true when either flag word is non-zero after a change. Both words are checked inside
     * the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter by variable id. Only BR.viewModel is accepted; any other id leaves the
     * binding untouched and returns false. A value of the wrong type for viewModel fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true, and only the unmatched-id branch sets it to false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetra.personal.vm.GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks it dirty. Null is accepted: every field read then yields
     * null or false, so a pass shows all VISIBLE-when-true views as GONE and all GONE-when-true
     * views as VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.lannetra.personal.vm.GoodsDetailViewModel ViewModel) {
        // Assigned before the flag is set, so the pass that the flag triggers reads the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000000 belongs to every field-driven mask, so a new view model re-reads every
            // field, re-registers all 26 observables, and rebinds all click commands. Unlike
            // invalidateAll, it does not re-run the layout-manager block.
            mDirtyFlags |= 0x4000000L;
        }
        // Tells any observers of this binding that the viewModel variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies a change. localFieldId is the slot that
     * updateRegistration gave it in executeBindings, and each slot is sent to its own handler.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must stay in step with the updateRegistration slot numbers. A mismatch would
        // mark the wrong field dirty and cast the object to the wrong type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStockDangerous((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMultipleActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasPoint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCollageList((me.goldze.mvvmhabit.binding.collections.DiffObservableList<com.lannetra.personal.vm.item.CollageUserItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceVipEndByNormal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHasCoupon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsGoldVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPriceVipByNormal((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 11 :
                return onChangeViewModelVipSaveByNormal((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 12 :
                return onChangeViewModelStockDangerousHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsCollageGoods((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelHasSamePrceByNormal((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelHasStock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelPriceVipByVip((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 18 :
                return onChangeViewModelIsPullNewActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelPriceByNormal((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 20 :
                return onChangeViewModelMaxShareIncome((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 21 :
                return onChangeViewModelHas360Preview((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelAlreadySaveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelPriceByVip((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 24 :
                return onChangeViewModelVipSaveByNormalIsZero((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 25 reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0, stockDangerous. Only a whole-object change (BR._all) marks bit 0x1 and returns true,
     * which asks for a rebind; any other id is ignored. Bit 0x1 is in mask 0xc000001 (mboundView9
     * visibility) and in 0xc00400b (the four-way condition behind mboundView5).
     */
    private boolean onChangeViewModelStockDangerous(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStockDangerous, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, isMultipleActivity, bit 0x2. It drives mboundView8 directly, and also the
     * hasActivity-and-not-multiple condition for mboundView7 and the four-way condition for
     * mboundView5.
     */
    private boolean onChangeViewModelIsMultipleActivity(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMultipleActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, isVip, bit 0x4. It controls mboundView13 and mboundView19 through mask 0xc000004.
     */
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, hasActivity, bit 0x8. It sits in masks 0xc00000a (mboundView7) and 0xc00400b
     * (mboundView5), so a change here also re-reads stockDangerous.
     */
    private boolean onChangeViewModelHasActivity(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, hasPoint, bit 0x10. It controls only the visibility of mboundView41.
     */
    private boolean onChangeViewModelHasPoint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the collage list. Bit 0x20 makes the pass re-read the list and the item binding and
     * hand both to the RecyclerView adapter setter again.
     */
    private boolean onChangeViewModelCollageList(me.goldze.mvvmhabit.binding.collections.DiffObservableList<com.lannetra.personal.vm.item.CollageUserItemViewModel> ViewModelCollageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, goodsName, bit 0x40. It refreshes the text of mboundView12.
     */
    private boolean onChangeViewModelGoodsName(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, priceVipEndByNormal, bit 0x80. It refreshes the text of mboundView25.
     */
    private boolean onChangeViewModelPriceVipEndByNormal(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceVipEndByNormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, hasCoupon, bit 0x100. It controls the visibility of slCoupon.
     */
    private boolean onChangeViewModelHasCoupon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, isGoldVip, bit 0x200. Through mask 0xc004200 it re-evaluates both gold-VIP
     * conditions, which also needs isCollageGoods, and updates llAlreadySave and mboundView18.
     */
    private boolean onChangeViewModelIsGoldVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGoldVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, priceVipByNormal, bit 0x400. It refreshes the text of mboundView24.
     */
    private boolean onChangeViewModelPriceVipByNormal(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelPriceVipByNormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, vipSaveByNormal, bit 0x800. It refreshes only the text of mboundView22; that view's
     * visibility follows other fields.
     */
    private boolean onChangeViewModelVipSaveByNormal(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelVipSaveByNormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, stockDangerousHint, bit 0x1000. It refreshes the text of mboundView9;
     * stockDangerous controls whether that text is shown.
     */
    private boolean onChangeViewModelStockDangerousHint(androidx.databinding.ObservableField<java.lang.String> ViewModelStockDangerousHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, isLike, bit 0x2000. It refreshes the selected state of mboundView3.
     */
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, isCollageGoods, bit 0x4000. This bit appears in the most masks (0xc004000,
     * 0xc004200, 0xd004000 and 0xc00400b), so one change can rewrite eight views' visibility.
     */
    private boolean onChangeViewModelIsCollageGoods(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCollageGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, hasSamePrceByNormal, bit 0x8000. It controls the visibility of mboundView21.
     */
    private boolean onChangeViewModelHasSamePrceByNormal(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasSamePrceByNormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, hasStock, bit 0x10000. It flips mboundView36 and mboundView37 as a complementary
     * pair.
     */
    private boolean onChangeViewModelHasStock(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, priceVipByVip, bit 0x20000. It refreshes the text of mboundView15.
     */
    private boolean onChangeViewModelPriceVipByVip(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelPriceVipByVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, isPullNewActivity, bit 0x40000. It flips mboundView10 and mboundView38 in opposite
     * directions.
     */
    private boolean onChangeViewModelIsPullNewActivity(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPullNewActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, priceByNormal, bit 0x80000. It refreshes the text of mboundView20.
     */
    private boolean onChangeViewModelPriceByNormal(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelPriceByNormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, maxShareIncome, bit 0x100000. It refreshes the text of mboundView40.
     */
    private boolean onChangeViewModelMaxShareIncome(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelMaxShareIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, has360Preview, bit 0x200000. It controls the visibility of mboundView11.
     */
    private boolean onChangeViewModelHas360Preview(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHas360Preview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, alreadySaveText, bit 0x400000. It refreshes the text of tvAlreadySave.
     */
    private boolean onChangeViewModelAlreadySaveText(androidx.databinding.ObservableField<java.lang.String> ViewModelAlreadySaveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, priceByVip, bit 0x800000. It refreshes the text of mboundView14.
     */
    private boolean onChangeViewModelPriceByVip(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelPriceByVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, vipSaveByNormalIsZero, bit 0x1000000. Through mask 0xd004000 it re-evaluates the
     * visibility of mboundView22, together with isCollageGoods.
     */
    private boolean onChangeViewModelVipSaveByNormalIsZero(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipSaveByNormalIsZero, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, point, bit 0x2000000. It refreshes the text of mboundView42.
     */
    private boolean onChangeViewModelPoint(androidx.databinding.ObservableField<java.lang.String> ViewModelPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the dirty fields and computes booleans and visibility
     * constants, adding branch bits above bit 27 to its local copy of the flags. Then it writes
     * each view under the same mask that produced its value. Branch bits live only in the local
     * copies, so they never carry over to the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The snapshot and clear happen atomically under the lock. A field that changes while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The view model is read once into a local, so a setViewModel call during the pass does
        // not mix two instances within one pass.
        com.lannetra.personal.vm.GoodsDetailViewModel viewModel = mViewModel;
        // Every local starts as null, false or 0. A read that is skipped, because its mask did not
        // match or because the view model or field is null, leaves the default, and safeUnbox then
        // yields false.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStockDangerous = null;
        java.lang.Boolean viewModelStockDangerousGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStockDangerousGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMultipleActivity = null;
        java.lang.Boolean viewModelIsMultipleActivityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleActivityGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVip = null;
        java.lang.Boolean viewModelIsVipGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVipGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasActivity = null;
        java.lang.Boolean viewModelHasActivityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasActivityGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasPoint = null;
        java.lang.Boolean viewModelHasPointGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasPointGet = false;
        me.goldze.mvvmhabit.binding.collections.DiffObservableList<com.lannetra.personal.vm.item.CollageUserItemViewModel> viewModelCollageList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lannetra.personal.vm.item.CollageUserItemViewModel> viewModelCollageItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsName = null;
        java.lang.String viewModelGoodsNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceVipEndByNormal = null;
        java.lang.String viewModelPriceVipEndByNormalGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasCoupon = null;
        java.lang.Boolean viewModelHasCouponGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasCouponGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGoldVip = null;
        java.lang.Boolean viewModelIsGoldVipGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGoldVipGet = false;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelPriceVipByNormal = null;
        android.text.SpannableString viewModelPriceVipByNormalGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelVipSaveByNormal = null;
        android.text.SpannableString viewModelVipSaveByNormalGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStockDangerousHint = null;
        java.lang.String viewModelStockDangerousHintGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLike = null;
        java.lang.Boolean viewModelIsLikeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLikeGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCollageGoods = null;
        java.lang.Boolean viewModelIsCollageGoodsGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasSamePrceByNormal = null;
        java.lang.Boolean viewModelHasSamePrceByNormalGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSamePrceByNormalGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasStock = null;
        java.lang.Boolean viewModelHasStockGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasStockGet = false;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelPriceVipByVip = null;
        android.text.SpannableString viewModelPriceVipByVipGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPullNewActivity = null;
        java.lang.Boolean viewModelIsPullNewActivityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPullNewActivityGet = false;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelPriceByNormal = null;
        android.text.SpannableString viewModelPriceByNormalGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelMaxShareIncome = null;
        android.text.SpannableString viewModelMaxShareIncomeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHas360Preview = null;
        java.lang.Boolean viewModelHas360PreviewGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHas360PreviewGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlreadySaveText = null;
        java.lang.String viewModelAlreadySaveTextGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelPriceByVip = null;
        android.text.SpannableString viewModelPriceByVipGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVipSaveByNormalIsZero = null;
        java.lang.Boolean viewModelVipSaveByNormalIsZeroGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVipSaveByNormalIsZeroGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPoint = null;
        java.lang.String viewModelPointGet = null;
        boolean notViewModelIsCollageGoodsGet = false;
        boolean viewModelIsGoldVipAndNotViewModelIsCollageGoodsGet = false;
        boolean viewModelIsGoldVipOrViewModelIsCollageGoodsGet = false;
        boolean viewModelStockDangerousOrViewModelHasActivityGet = false;
        boolean viewModelVipSaveByNormalIsZeroOrViewModelIsCollageGoodsGet = false;
        boolean notViewModelIsMultipleActivityGet = false;
        boolean viewModelHasActivityAndNotViewModelIsMultipleActivityGet = false;
        boolean viewModelStockDangerousOrViewModelHasActivityOrViewModelIsCollageGoodsGet = false;
        // Starts as true, but it reaches a view only under mask 0xc00400b, and that same mask
        // always reassigns it at the end of the OR chain.
        boolean viewModelStockDangerousOrViewModelHasActivityOrViewModelIsCollageGoodsOrViewModelIsMultipleActivityGet = true;
        // 0 equals View.VISIBLE, but each visibility local is written to a view only under the
        // mask that also assigns it, so this default is never applied on its own.
        int viewModelStockDangerousViewVISIBLEViewGONE = 0;
        int viewModelIsMultipleActivityViewVISIBLEViewGONE = 0;
        int viewModelIsVipViewGONEViewVISIBLE = 0;
        int viewModelIsVipViewVISIBLEViewGONE = 0;
        int viewModelHasPointViewVISIBLEViewGONE = 0;
        int viewModelHasCouponViewVISIBLEViewGONE = 0;
        int viewModelIsCollageGoodsViewGONEViewVISIBLE = 0;
        int viewModelIsCollageGoodsViewVISIBLEViewGONE = 0;
        int viewModelHasSamePrceByNormalViewGONEViewVISIBLE = 0;
        int viewModelHasStockViewGONEViewVISIBLE = 0;
        int viewModelHasStockViewVISIBLEViewGONE = 0;
        int viewModelIsPullNewActivityViewGONEViewVISIBLE = 0;
        int viewModelIsPullNewActivityViewVISIBLEViewGONE = 0;
        int viewModelHas360PreviewViewVISIBLEViewGONE = 0;
        int viewModelIsGoldVipAndNotViewModelIsCollageGoodsGetViewVISIBLEViewGONE = 0;
        int viewModelIsGoldVipOrViewModelIsCollageGoodsGetViewGONEViewVISIBLE = 0;
        int viewModelVipSaveByNormalIsZeroOrViewModelIsCollageGoodsGetViewGONEViewVISIBLE = 0;
        int viewModelHasActivityAndNotViewModelIsMultipleActivityGetViewVISIBLEViewGONE = 0;
        int viewModelStockDangerousOrViewModelHasActivityOrViewModelIsCollageGoodsOrViewModelIsMultipleActivityGetViewVISIBLEViewGONE = 0;
        // Commands are plain fields, not observables, so nothing is registered for them. They are
        // re-read only when the view model or layout-manager bit is set.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCoupon = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToUpgradeClub = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddCart = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToCart = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTo360 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBuy = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToMemeberCLub = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLike = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelService = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCollage = null;

        // Covers bits 0 to 27, meaning every field, the view model and the layout manager. If none
        // are set, the whole reading phase is skipped.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // This block runs for changes to stockDangerous, hasActivity, isMultipleActivity or
            // isCollageGoods. stockDangerous heads the OR chain behind mboundView5, so it must be
            // read whenever any link of that chain changes.
            if ((dirtyFlags & 0xc00400bL) != 0) {


                    // With a null view model the field stays null, and updateRegistration below is
                    // called with null for this slot.
                    if (viewModel != null) {
                        // read viewModel.stockDangerous
                        viewModelStockDangerous = viewModel.stockDangerous;
                    }
                    // Binds slot 0 to the field object just read. If the view model swapped in a
                    // different ObservableField, later notifications come from the new object.
                    updateRegistration(0, viewModelStockDangerous);


                    // Guards the get() call. A null field leaves the Boolean null, which safeUnbox
                    // turns into false.
                    if (viewModelStockDangerous != null) {
                        // read viewModel.stockDangerous.get()
                        viewModelStockDangerousGet = viewModelStockDangerous.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stockDangerous.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStockDangerousGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStockDangerousGet);
                // Records the branch taken. 0x80000000000 means stockDangerous is true, which
                // already settles the OR. 0x40000000000 means it is false, so the block after this
                // phase must fetch hasActivity.
                if((dirtyFlags & 0xc00400bL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelStockDangerousGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // Records the stockDangerous branch in the second word for the mboundView9
                // condition. This uses the narrower mask that excludes the other chain fields.
                if((dirtyFlags & 0xc000001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelStockDangerousGet) {
                            dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stockDangerous.get()) ? View.VISIBLE : View.GONE
                    viewModelStockDangerousViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStockDangerousGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Every command is read here in one place. Replacing a command field alone, without
            // setViewModel or invalidateAll, does not rebind its listener.
            if ((dirtyFlags & 0xc000000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toCart
                        viewModelToCart = viewModel.toCart;
                        // read viewModel.coupon
                        viewModelCoupon = viewModel.coupon;
                        // read viewModel.back
                        viewModelBack = viewModel.back;
                        // read viewModel.like
                        viewModelLike = viewModel.like;
                        // read viewModel.toUpgradeClub
                        viewModelToUpgradeClub = viewModel.toUpgradeClub;
                        // read viewModel.toMemeberCLub
                        viewModelToMemeberCLub = viewModel.toMemeberCLub;
                        // read viewModel.buy
                        viewModelBuy = viewModel.buy;
                        // read viewModel.to360
                        viewModelTo360 = viewModel.to360;
                        // read viewModel.addCart
                        viewModelAddCart = viewModel.addCart;
                        // read viewModel.service
                        viewModelService = viewModel.service;
                        // read viewModel.collage
                        viewModelCollage = viewModel.collage;
                    }
            }
            // Reads isMultipleActivity when it changes directly. The branches further down read it
            // again when hasActivity or the OR chain needs it.
            if ((dirtyFlags & 0xc000002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMultipleActivity
                        viewModelIsMultipleActivity = viewModel.isMultipleActivity;
                    }
                    updateRegistration(1, viewModelIsMultipleActivity);


                    if (viewModelIsMultipleActivity != null) {
                        // read viewModel.isMultipleActivity.get()
                        viewModelIsMultipleActivityGet = viewModelIsMultipleActivity.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMultipleActivity.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleActivityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMultipleActivityGet);
                if((dirtyFlags & 0xc000002L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleActivityGet) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMultipleActivity.get()) ? View.VISIBLE : View.GONE
                    viewModelIsMultipleActivityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleActivityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One unboxed value produces two complementary constants. For example, isVip=true
            // gives VISIBLE for mboundView13 and GONE for mboundView19.
            if ((dirtyFlags & 0xc000004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.isVip;
                    }
                    updateRegistration(2, viewModelIsVip);


                    if (viewModelIsVip != null) {
                        // read viewModel.isVip.get()
                        viewModelIsVipGet = viewModelIsVip.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVip.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsVipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVipGet);
                if((dirtyFlags & 0xc000004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVipGet) {
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVip.get()) ? View.GONE : View.VISIBLE
                    viewModelIsVipViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVipGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVip.get()) ? View.VISIBLE : View.GONE
                    viewModelIsVipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the raw boolean is computed here. The mboundView7 visibility waits until
            // isMultipleActivity has been fetched where needed.
            if ((dirtyFlags & 0xc00000aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasActivity
                        viewModelHasActivity = viewModel.hasActivity;
                    }
                    updateRegistration(3, viewModelHasActivity);


                    if (viewModelHasActivity != null) {
                        // read viewModel.hasActivity.get()
                        viewModelHasActivityGet = viewModelHasActivity.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasActivity.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasActivityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasActivityGet);
                // 0x80000000 marks hasActivity as true, which tells the block after the OR
                // evaluation to read isMultipleActivity so it can compute its negation.
                if((dirtyFlags & 0xc00000aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasActivityGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // hasPoint maps straight to one visibility constant, with no branching into other
            // fields.
            if ((dirtyFlags & 0xc000010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasPoint
                        viewModelHasPoint = viewModel.hasPoint;
                    }
                    updateRegistration(4, viewModelHasPoint);


                    if (viewModelHasPoint != null) {
                        // read viewModel.hasPoint.get()
                        viewModelHasPointGet = viewModelHasPoint.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPoint.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasPointGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPointGet);
                if((dirtyFlags & 0xc000010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasPointGet) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPoint.get()) ? View.VISIBLE : View.GONE
                    viewModelHasPointViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasPointGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the list is registered, in slot 5. The item binding is a plain field, so it is
            // picked up again only when some bit in 0xc000020 is set.
            if ((dirtyFlags & 0xc000020L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.collageList
                        viewModelCollageList = viewModel.collageList;
                        // read viewModel.collageItemBinding
                        viewModelCollageItemBinding = viewModel.collageItemBinding;
                    }
                    updateRegistration(5, viewModelCollageList);
            }
            // The String may be null if the field or view model is null, and it is passed to
            // setText as it is.
            if ((dirtyFlags & 0xc000040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.goodsName
                        viewModelGoodsName = viewModel.goodsName;
                    }
                    updateRegistration(6, viewModelGoodsName);


                    if (viewModelGoodsName != null) {
                        // read viewModel.goodsName.get()
                        viewModelGoodsNameGet = viewModelGoodsName.get();
                    }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceVipEndByNormal
                        viewModelPriceVipEndByNormal = viewModel.priceVipEndByNormal;
                    }
                    updateRegistration(7, viewModelPriceVipEndByNormal);


                    if (viewModelPriceVipEndByNormal != null) {
                        // read viewModel.priceVipEndByNormal.get()
                        viewModelPriceVipEndByNormalGet = viewModelPriceVipEndByNormal.get();
                    }
            }
            // The two branch bits in the second word are recorded for hasCoupon, and the
            // visibility for slCoupon is derived directly.
            if ((dirtyFlags & 0xc000100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasCoupon
                        viewModelHasCoupon = viewModel.hasCoupon;
                    }
                    updateRegistration(8, viewModelHasCoupon);


                    if (viewModelHasCoupon != null) {
                        // read viewModel.hasCoupon.get()
                        viewModelHasCouponGet = viewModelHasCoupon.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasCoupon.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasCouponGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCouponGet);
                if((dirtyFlags & 0xc000100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasCouponGet) {
                            dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasCoupon.get()) ? View.VISIBLE : View.GONE
                    viewModelHasCouponViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasCouponGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This mask includes isCollageGoods, because both conditions that isGoldVip feeds
            // (AND-NOT and OR) combine it with isCollageGoods.
            if ((dirtyFlags & 0xc004200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isGoldVip
                        viewModelIsGoldVip = viewModel.isGoldVip;
                    }
                    updateRegistration(9, viewModelIsGoldVip);


                    if (viewModelIsGoldVip != null) {
                        // read viewModel.isGoldVip.get()
                        viewModelIsGoldVipGet = viewModelIsGoldVip.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGoldVip.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsGoldVipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGoldVipGet);
                // A true value sets 0x800000000, which later triggers the negation of
                // isCollageGoods. A false value sets 0x100 in the second word, which triggers
                // reading isCollageGoods for the OR. Either branch makes the block after the reads
                // fetch isCollageGoods.
                if((dirtyFlags & 0xc004200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsGoldVipGet) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags_1 |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags_1 |= 0x100L;
                    }
                }
            }
            // Text-only fields like this one are read and registered but produce no branch bits.
            if ((dirtyFlags & 0xc000400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceVipByNormal
                        viewModelPriceVipByNormal = viewModel.priceVipByNormal;
                    }
                    updateRegistration(10, viewModelPriceVipByNormal);


                    if (viewModelPriceVipByNormal != null) {
                        // read viewModel.priceVipByNormal.get()
                        viewModelPriceVipByNormalGet = viewModelPriceVipByNormal.get();
                    }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vipSaveByNormal
                        viewModelVipSaveByNormal = viewModel.vipSaveByNormal;
                    }
                    updateRegistration(11, viewModelVipSaveByNormal);


                    if (viewModelVipSaveByNormal != null) {
                        // read viewModel.vipSaveByNormal.get()
                        viewModelVipSaveByNormalGet = viewModelVipSaveByNormal.get();
                    }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.stockDangerousHint
                        viewModelStockDangerousHint = viewModel.stockDangerousHint;
                    }
                    updateRegistration(12, viewModelStockDangerousHint);


                    if (viewModelStockDangerousHint != null) {
                        // read viewModel.stockDangerousHint.get()
                        viewModelStockDangerousHintGet = viewModelStockDangerousHint.get();
                    }
            }
            // The unboxed isLike is kept for the isSelected call. No visibility is derived from
            // it.
            if ((dirtyFlags & 0xc002000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLike
                        viewModelIsLike = viewModel.isLike;
                    }
                    updateRegistration(13, viewModelIsLike);


                    if (viewModelIsLike != null) {
                        // read viewModel.isLike.get()
                        viewModelIsLikeGet = viewModelIsLike.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLike.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLikeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLikeGet);
            }
            // Two constants come from one value. isCollageGoods=true hides llBottom and
            // mboundView23, and shows llCollageBottom, mboundView26 and mboundView6.
            if ((dirtyFlags & 0xc004000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCollageGoods
                        viewModelIsCollageGoods = viewModel.isCollageGoods;
                    }
                    updateRegistration(14, viewModelIsCollageGoods);


                    if (viewModelIsCollageGoods != null) {
                        // read viewModel.isCollageGoods.get()
                        viewModelIsCollageGoodsGet = viewModelIsCollageGoods.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollageGoods.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCollageGoodsGet);
                // The branch bits are recorded here. The same isCollageGoods value may be fetched
                // again later when another condition needs it after a change to a different field.
                if((dirtyFlags & 0xc004000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags_1 |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags_1 |= 0x4L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollageGoods.get()) ? View.GONE : View.VISIBLE
                    viewModelIsCollageGoodsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollageGoods.get()) ? View.VISIBLE : View.GONE
                    viewModelIsCollageGoodsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The field name is used exactly as spelled; it is read from the view model under that
            // name.
            if ((dirtyFlags & 0xc008000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasSamePrceByNormal
                        viewModelHasSamePrceByNormal = viewModel.hasSamePrceByNormal;
                    }
                    updateRegistration(15, viewModelHasSamePrceByNormal);


                    if (viewModelHasSamePrceByNormal != null) {
                        // read viewModel.hasSamePrceByNormal.get()
                        viewModelHasSamePrceByNormalGet = viewModelHasSamePrceByNormal.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSamePrceByNormal.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasSamePrceByNormalGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSamePrceByNormalGet);
                if((dirtyFlags & 0xc008000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSamePrceByNormalGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSamePrceByNormal.get()) ? View.GONE : View.VISIBLE
                    viewModelHasSamePrceByNormalViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasSamePrceByNormalGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The two bit pairs set below record hasStock's branch for both of the views it
            // drives.
            if ((dirtyFlags & 0xc010000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasStock
                        viewModelHasStock = viewModel.hasStock;
                    }
                    updateRegistration(16, viewModelHasStock);


                    if (viewModelHasStock != null) {
                        // read viewModel.hasStock.get()
                        viewModelHasStockGet = viewModelHasStock.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasStock.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasStockGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasStockGet);
                if((dirtyFlags & 0xc010000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasStockGet) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasStock.get()) ? View.GONE : View.VISIBLE
                    viewModelHasStockViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasStockGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasStock.get()) ? View.VISIBLE : View.GONE
                    viewModelHasStockViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasStockGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc020000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceVipByVip
                        viewModelPriceVipByVip = viewModel.priceVipByVip;
                    }
                    updateRegistration(17, viewModelPriceVipByVip);


                    if (viewModelPriceVipByVip != null) {
                        // read viewModel.priceVipByVip.get()
                        viewModelPriceVipByVipGet = viewModelPriceVipByVip.get();
                    }
            }
            // Derives complementary visibilities. isPullNewActivity=true shows mboundView10 and
            // hides mboundView38.
            if ((dirtyFlags & 0xc040000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPullNewActivity
                        viewModelIsPullNewActivity = viewModel.isPullNewActivity;
                    }
                    updateRegistration(18, viewModelIsPullNewActivity);


                    if (viewModelIsPullNewActivity != null) {
                        // read viewModel.isPullNewActivity.get()
                        viewModelIsPullNewActivityGet = viewModelIsPullNewActivity.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPullNewActivity.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPullNewActivityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPullNewActivityGet);
                if((dirtyFlags & 0xc040000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPullNewActivityGet) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags_1 |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags_1 |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPullNewActivity.get()) ? View.GONE : View.VISIBLE
                    viewModelIsPullNewActivityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPullNewActivityGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPullNewActivity.get()) ? View.VISIBLE : View.GONE
                    viewModelIsPullNewActivityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPullNewActivityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc080000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceByNormal
                        viewModelPriceByNormal = viewModel.priceByNormal;
                    }
                    updateRegistration(19, viewModelPriceByNormal);


                    if (viewModelPriceByNormal != null) {
                        // read viewModel.priceByNormal.get()
                        viewModelPriceByNormalGet = viewModelPriceByNormal.get();
                    }
            }
            if ((dirtyFlags & 0xc100000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.maxShareIncome
                        viewModelMaxShareIncome = viewModel.maxShareIncome;
                    }
                    updateRegistration(20, viewModelMaxShareIncome);


                    if (viewModelMaxShareIncome != null) {
                        // read viewModel.maxShareIncome.get()
                        viewModelMaxShareIncomeGet = viewModelMaxShareIncome.get();
                    }
            }
            // Derives the has360Preview visibility for mboundView11 and records its branch in the
            // second word.
            if ((dirtyFlags & 0xc200000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.has360Preview
                        viewModelHas360Preview = viewModel.has360Preview;
                    }
                    updateRegistration(21, viewModelHas360Preview);


                    if (viewModelHas360Preview != null) {
                        // read viewModel.has360Preview.get()
                        viewModelHas360PreviewGet = viewModelHas360Preview.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.has360Preview.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHas360PreviewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHas360PreviewGet);
                if((dirtyFlags & 0xc200000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHas360PreviewGet) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.has360Preview.get()) ? View.VISIBLE : View.GONE
                    viewModelHas360PreviewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHas360PreviewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc400000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alreadySaveText
                        viewModelAlreadySaveText = viewModel.alreadySaveText;
                    }
                    updateRegistration(22, viewModelAlreadySaveText);


                    if (viewModelAlreadySaveText != null) {
                        // read viewModel.alreadySaveText.get()
                        viewModelAlreadySaveTextGet = viewModelAlreadySaveText.get();
                    }
            }
            if ((dirtyFlags & 0xc800000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceByVip
                        viewModelPriceByVip = viewModel.priceByVip;
                    }
                    updateRegistration(23, viewModelPriceByVip);


                    if (viewModelPriceByVip != null) {
                        // read viewModel.priceByVip.get()
                        viewModelPriceByVipGet = viewModelPriceByVip.get();
                    }
            }
            // isCollageGoods is part of this mask because mboundView22's visibility combines it
            // with vipSaveByNormalIsZero.
            if ((dirtyFlags & 0xd004000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vipSaveByNormalIsZero
                        viewModelVipSaveByNormalIsZero = viewModel.vipSaveByNormalIsZero;
                    }
                    updateRegistration(24, viewModelVipSaveByNormalIsZero);


                    if (viewModelVipSaveByNormalIsZero != null) {
                        // read viewModel.vipSaveByNormalIsZero.get()
                        viewModelVipSaveByNormalIsZeroGet = viewModelVipSaveByNormalIsZero.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipSaveByNormalIsZero.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVipSaveByNormalIsZeroGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipSaveByNormalIsZeroGet);
                // 0x40000000000000 means the value is false. The OR then depends on
                // isCollageGoods, which is read in the block after the field reads.
                if((dirtyFlags & 0xd004000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVipSaveByNormalIsZeroGet) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            // The point field is read only for the mboundView42 text.
            if ((dirtyFlags & 0xe000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.point
                        viewModelPoint = viewModel.point;
                    }
                    updateRegistration(25, viewModelPoint);


                    if (viewModelPoint != null) {
                        // read viewModel.point.get()
                        viewModelPointGet = viewModelPoint.get();
                    }
            }
        }
        // stockDangerous is false: hasActivity decides
        if ((dirtyFlags & 0x40000000000L) != 0) {

                // Fetches hasActivity again because this branch can run when it was not read
                // above. For example, if only stockDangerous flips to false, mask 0xc00400b
                // matches but 0xc00000a does not, and without this read hasActivity would stay at
                // the default false.
                if (viewModel != null) {
                    // read viewModel.hasActivity
                    viewModelHasActivity = viewModel.hasActivity;
                }
                updateRegistration(3, viewModelHasActivity);


                if (viewModelHasActivity != null) {
                    // read viewModel.hasActivity.get()
                    viewModelHasActivityGet = viewModelHasActivity.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasActivity.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasActivityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasActivityGet);
            // Records the hasActivity branch again, so a true value still triggers the
            // isMultipleActivity read even when only stockDangerous changed.
            if((dirtyFlags & 0xc00000aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasActivityGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Fetches isCollageGoods when isGoldVip is true (for its negation), when isGoldVip is
        // false (for the OR), or when vipSaveByNormalIsZero is false (for the mboundView22 OR).
        if (((dirtyFlags & 0x40000800000000L) != 0) || ((dirtyFlags_1 & 0x100L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isCollageGoods
                    viewModelIsCollageGoods = viewModel.isCollageGoods;
                }
                updateRegistration(14, viewModelIsCollageGoods);


                if (viewModelIsCollageGoods != null) {
                    // read viewModel.isCollageGoods.get()
                    viewModelIsCollageGoodsGet = viewModelIsCollageGoods.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollageGoods.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCollageGoodsGet);
            // The branch bits for isCollageGoods are set again only when its own mask matches;
            // otherwise the value is used just for the conditions.
            if((dirtyFlags & 0xc004000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags_1 |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags_1 |= 0x4L;
                }
            }

            // The negation is needed only on the isGoldVip-true branch. Elsewhere it stays false
            // and is not read.
            if ((dirtyFlags & 0x800000000L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollageGoods.get())
                    notViewModelIsCollageGoodsGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet;
            }
        }

        // Example: isGoldVip=true and isCollageGoods=false gives AND=true and OR=true, so
        // llAlreadySave is VISIBLE and mboundView18 is GONE. isGoldVip=false and
        // isCollageGoods=false gives AND=false and OR=false, so the reverse.
        if ((dirtyFlags & 0xc004200L) != 0) {

                // read isGoldVip ? !isCollageGoods : false
                viewModelIsGoldVipAndNotViewModelIsCollageGoodsGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsGoldVipGet) ? (notViewModelIsCollageGoodsGet) : (false));
                // read isGoldVip ? true : isCollageGoods
                viewModelIsGoldVipOrViewModelIsCollageGoodsGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsGoldVipGet) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet));
            if((dirtyFlags & 0xc004200L) != 0) {
                if(viewModelIsGoldVipAndNotViewModelIsCollageGoodsGet) {
                        dirtyFlags_1 |= 0x80L;
                }
                else {
                        dirtyFlags_1 |= 0x40L;
                }
            }
            if((dirtyFlags & 0xc004200L) != 0) {
                if(viewModelIsGoldVipOrViewModelIsCollageGoodsGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // Both results become constants here, and both views are written under the same
                // mask further down.
                viewModelIsGoldVipAndNotViewModelIsCollageGoodsGetViewVISIBLEViewGONE = ((viewModelIsGoldVipAndNotViewModelIsCollageGoodsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsGoldVipOrViewModelIsCollageGoodsGetViewGONEViewVISIBLE = ((viewModelIsGoldVipOrViewModelIsCollageGoodsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Short-circuits on stockDangerous: true gives true without looking at hasActivity.
        // Otherwise it uses the hasActivity fetched either in its own block or in the
        // stockDangerous-false branch.
        if ((dirtyFlags & 0xc00400bL) != 0) {

                // read stockDangerous ? true : hasActivity
                viewModelStockDangerousOrViewModelHasActivityGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStockDangerousGet) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelHasActivityGet));
            if((dirtyFlags & 0xc00400bL) != 0) {
                // 0x1000000000000 means neither stockDangerous nor hasActivity is true, so
                // isCollageGoods must be read next to continue the chain.
                if(viewModelStockDangerousOrViewModelHasActivityGet) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        // Example: vipSaveByNormalIsZero=false and isCollageGoods=false gives false, so
        // mboundView22 is VISIBLE. If either one is true, the view is GONE.
        if ((dirtyFlags & 0xd004000L) != 0) {

                // read vipSaveByNormalIsZero ? true : isCollageGoods
                viewModelVipSaveByNormalIsZeroOrViewModelIsCollageGoodsGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVipSaveByNormalIsZeroGet) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet));
            if((dirtyFlags & 0xd004000L) != 0) {
                if(viewModelVipSaveByNormalIsZeroOrViewModelIsCollageGoodsGet) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }


                viewModelVipSaveByNormalIsZeroOrViewModelIsCollageGoodsGetViewGONEViewVISIBLE = ((viewModelVipSaveByNormalIsZeroOrViewModelIsCollageGoodsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // hasActivity is true: isMultipleActivity decides
        if ((dirtyFlags & 0x80000000L) != 0) {

                // Runs only when hasActivity is true, because hasActivity && !isMultipleActivity
                // is already false otherwise. When that AND is evaluated on the false branch, the
                // negation keeps its default of false.
                if (viewModel != null) {
                    // read viewModel.isMultipleActivity
                    viewModelIsMultipleActivity = viewModel.isMultipleActivity;
                }
                updateRegistration(1, viewModelIsMultipleActivity);


                if (viewModelIsMultipleActivity != null) {
                    // read viewModel.isMultipleActivity.get()
                    viewModelIsMultipleActivityGet = viewModelIsMultipleActivity.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMultipleActivity.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleActivityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMultipleActivityGet);
            // Records the isMultipleActivity branch bits again only when that field's own mask
            // matches.
            if((dirtyFlags & 0xc000002L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleActivityGet) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMultipleActivity.get())
                notViewModelIsMultipleActivityGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleActivityGet;
        }
        // stockDangerous and hasActivity are false: isCollageGoods decides
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                // Fetches isCollageGoods as the third link of the OR chain, only when the first
                // two links are false.
                if (viewModel != null) {
                    // read viewModel.isCollageGoods
                    viewModelIsCollageGoods = viewModel.isCollageGoods;
                }
                updateRegistration(14, viewModelIsCollageGoods);


                if (viewModelIsCollageGoods != null) {
                    // read viewModel.isCollageGoods.get()
                    viewModelIsCollageGoodsGet = viewModelIsCollageGoods.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollageGoods.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCollageGoodsGet);
            // The branch bits for isCollageGoods are set only under its own mask, the same as in
            // the earlier fetches.
            if((dirtyFlags & 0xc004000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags_1 |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags_1 |= 0x4L;
                }
            }
        }
        // Example: hasActivity=true and isMultipleActivity=false gives true, so mboundView7 is
        // VISIBLE. A false hasActivity gives GONE without consulting isMultipleActivity.
        if ((dirtyFlags & 0xc00000aL) != 0) {

                // read hasActivity ? !isMultipleActivity : false
                viewModelHasActivityAndNotViewModelIsMultipleActivityGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasActivityGet) ? (notViewModelIsMultipleActivityGet) : (false));
            if((dirtyFlags & 0xc00000aL) != 0) {
                if(viewModelHasActivityAndNotViewModelIsMultipleActivityGet) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }


                viewModelHasActivityAndNotViewModelIsMultipleActivityGetViewVISIBLEViewGONE = ((viewModelHasActivityAndNotViewModelIsMultipleActivityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Adds isCollageGoods to the chain. A true result from stockDangerous or hasActivity skips
        // it, which is why it is fetched only on the 0x1000000000000 branch.
        if ((dirtyFlags & 0xc00400bL) != 0) {

                // read (stockDangerous ? true : hasActivity) ? true : isCollageGoods
                viewModelStockDangerousOrViewModelHasActivityOrViewModelIsCollageGoodsGet = ((viewModelStockDangerousOrViewModelHasActivityGet) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollageGoodsGet));
            if((dirtyFlags & 0xc00400bL) != 0) {
                if(viewModelStockDangerousOrViewModelHasActivityOrViewModelIsCollageGoodsGet) {
                        dirtyFlags_1 |= 0x20L;
                }
                else {
                        dirtyFlags_1 |= 0x10L;
                }
            }
        }
        // none of the above: isMultipleActivity decides
        if ((dirtyFlags_1 & 0x10L) != 0) {

                // The second-word bit 0x10 means the first three links are all false, so
                // isMultipleActivity alone decides the final result.
                if (viewModel != null) {
                    // read viewModel.isMultipleActivity
                    viewModelIsMultipleActivity = viewModel.isMultipleActivity;
                }
                updateRegistration(1, viewModelIsMultipleActivity);


                if (viewModelIsMultipleActivity != null) {
                    // read viewModel.isMultipleActivity.get()
                    viewModelIsMultipleActivityGet = viewModelIsMultipleActivity.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMultipleActivity.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleActivityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMultipleActivityGet);
            // Records the isMultipleActivity branch again under its own mask, even when it was
            // fetched only for the chain.
            if((dirtyFlags & 0xc000002L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleActivityGet) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
        }
        // Example: stockDangerous, hasActivity and isCollageGoods false with
        // isMultipleActivity=true gives true, so mboundView5 is VISIBLE. With all four false it is
        // GONE.
        if ((dirtyFlags & 0xc00400bL) != 0) {

                // read (stockDangerous || hasActivity || isCollageGoods) ? true : isMultipleActivity
                viewModelStockDangerousOrViewModelHasActivityOrViewModelIsCollageGoodsOrViewModelIsMultipleActivityGet = ((viewModelStockDangerousOrViewModelHasActivityOrViewModelIsCollageGoodsGet) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleActivityGet));
            if((dirtyFlags & 0xc00400bL) != 0) {
                if(viewModelStockDangerousOrViewModelHasActivityOrViewModelIsCollageGoodsOrViewModelIsMultipleActivityGet) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }


                viewModelStockDangerousOrViewModelHasActivityOrViewModelIsCollageGoodsOrViewModelIsMultipleActivityGetViewVISIBLEViewGONE = ((viewModelStockDangerousOrViewModelHasActivityOrViewModelIsCollageGoodsOrViewModelIsMultipleActivityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The write phase starts here. Every view update is guarded by the mask of the values it
        // uses, so a view whose inputs did not change is left alone.
        if ((dirtyFlags & 0xc004200L) != 0) {

            this.llAlreadySave.setVisibility(viewModelIsGoldVipAndNotViewModelIsCollageGoodsGetViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelIsGoldVipOrViewModelIsCollageGoodsGetViewGONEViewVISIBLE);
        }
        // All five views follow the same isCollageGoods value, with llCollageBottom, mboundView26
        // and mboundView6 opposite to llBottom and mboundView23.
        if ((dirtyFlags & 0xc004000L) != 0) {

            this.llBottom.setVisibility(viewModelIsCollageGoodsViewGONEViewVISIBLE);
            this.llCollageBottom.setVisibility(viewModelIsCollageGoodsViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(viewModelIsCollageGoodsViewGONEViewVISIBLE);
            this.mboundView26.setVisibility(viewModelIsCollageGoodsViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsCollageGoodsViewVISIBLEViewGONE);
        }
        // This mask is the layout-manager bit alone. Only invalidateAll sets it, so the layout
        // manager is installed at construction and on full invalidation, but not by setViewModel.
        if ((dirtyFlags & 0x8000000L) != 0) {

            this.mRecyclerView.setLayoutManager(com.robot.baselibs.utils.LayoutManagers.line());
        }
        // Passes the current item binding and list. The optional adapter, item-id,
        // view-holder-factory and differ-config arguments are all null.
        if ((dirtyFlags & 0xc000020L) != 0) {

            me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, viewModelCollageItemBinding, viewModelCollageList, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ItemIds)null, (me.goldze.mvvmhabit.binding.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Attaches every click command in one step. With a null view model, each view receives a
        // null command.
        if ((dirtyFlags & 0xc000000L) != 0) {

            // back is attached to mboundView1, mboundView28 and mboundView30, and service to
            // mboundView2, mboundView29 and mboundView31. Each of those views gets a separate call
            // with the same command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelTo360, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelToUpgradeClub, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelService, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, viewModelToMemeberCLub, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView28, viewModelBack, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView29, viewModelService, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLike, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView30, viewModelBack, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView31, viewModelService, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView33, viewModelCollage, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView35, viewModelToCart, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView38, viewModelAddCart, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView39, viewModelBuy, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.slCoupon, viewModelCoupon, false);
        }
        // Writes the isPullNewActivity visibility pair.
        if ((dirtyFlags & 0xc040000L) != 0) {

            this.mboundView10.setVisibility(viewModelIsPullNewActivityViewVISIBLEViewGONE);
            this.mboundView38.setVisibility(viewModelIsPullNewActivityViewGONEViewVISIBLE);
        }
        // Writes the has360Preview visibility for mboundView11.
        if ((dirtyFlags & 0xc200000L) != 0) {

            this.mboundView11.setVisibility(viewModelHas360PreviewViewVISIBLEViewGONE);
        }
        // Writes the goodsName text.
        if ((dirtyFlags & 0xc000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGoodsNameGet);
        }
        // Writes the isVip visibility pair, mboundView13 and mboundView19.
        if ((dirtyFlags & 0xc000004L) != 0) {

            this.mboundView13.setVisibility(viewModelIsVipViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelIsVipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelPriceByVipGet);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelPriceVipByVipGet);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelPriceByNormalGet);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {

            this.mboundView21.setVisibility(viewModelHasSamePrceByNormalViewGONEViewVISIBLE);
        }
        // Writes the text of mboundView22. Its visibility is written separately below under mask
        // 0xd004000.
        if ((dirtyFlags & 0xc000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelVipSaveByNormalGet);
        }
        // A change to isCollageGoods alone reaches this write, because mask 0xd004000 contains
        // 0x4000.
        if ((dirtyFlags & 0xd004000L) != 0) {

            this.mboundView22.setVisibility(viewModelVipSaveByNormalIsZeroOrViewModelIsCollageGoodsGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelPriceVipByNormalGet);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelPriceVipEndByNormalGet);
        }
        // Passes the unboxed isLike value; with no view model that value is false.
        if ((dirtyFlags & 0xc002000L) != 0) {

            com.robot.baselibs.view.binding.ViewStateBinding.isSelected(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLikeGet);
        }
        // Writes the hasStock pair, mboundView36 and mboundView37, from one value.
        if ((dirtyFlags & 0xc010000L) != 0) {

            this.mboundView36.setVisibility(viewModelHasStockViewGONEViewVISIBLE);
            this.mboundView37.setVisibility(viewModelHasStockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelMaxShareIncomeGet);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {

            this.mboundView41.setVisibility(viewModelHasPointViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, viewModelPointGet);
        }
        // Writes the result of the four-way OR chain.
        if ((dirtyFlags & 0xc00400bL) != 0) {

            this.mboundView5.setVisibility(viewModelStockDangerousOrViewModelHasActivityOrViewModelIsCollageGoodsOrViewModelIsMultipleActivityGetViewVISIBLEViewGONE);
        }
        // Writes the hasActivity-and-not-multiple result for mboundView7.
        if ((dirtyFlags & 0xc00000aL) != 0) {

            this.mboundView7.setVisibility(viewModelHasActivityAndNotViewModelIsMultipleActivityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {

            this.mboundView8.setVisibility(viewModelIsMultipleActivityViewVISIBLEViewGONE);
        }
        // The mboundView9 text and visibility use different masks, so a hint change does not
        // re-evaluate stockDangerous.
        if ((dirtyFlags & 0xc001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelStockDangerousHintGet);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {

            this.mboundView9.setVisibility(viewModelStockDangerousViewVISIBLEViewGONE);
        }
        // Writes the hasCoupon visibility for slCoupon.
        if ((dirtyFlags & 0xc000100L) != 0) {

            this.slCoupon.setVisibility(viewModelHasCouponViewVISIBLEViewGONE);
        }
        // Writes the alreadySaveText text for tvAlreadySave.
        if ((dirtyFlags & 0xc400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlreadySave, viewModelAlreadySaveTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The second flag word. invalidateAll overwrites the all-ones initial value with zero during
     * construction. Each pass copies this word into a local, and the local collects the branch
     * bits that did not fit in the first word.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stockDangerous
        flag 1 (0x2L): viewModel.isMultipleActivity
        flag 2 (0x4L): viewModel.isVip
        flag 3 (0x8L): viewModel.hasActivity
        flag 4 (0x10L): viewModel.hasPoint
        flag 5 (0x20L): viewModel.collageList
        flag 6 (0x40L): viewModel.goodsName
        flag 7 (0x80L): viewModel.priceVipEndByNormal
        flag 8 (0x100L): viewModel.hasCoupon
        flag 9 (0x200L): viewModel.isGoldVip
        flag 10 (0x400L): viewModel.priceVipByNormal
        flag 11 (0x800L): viewModel.vipSaveByNormal
        flag 12 (0x1000L): viewModel.stockDangerousHint
        flag 13 (0x2000L): viewModel.isLike
        flag 14 (0x4000L): viewModel.isCollageGoods
        flag 15 (0x8000L): viewModel.hasSamePrceByNormal
        flag 16 (0x10000L): viewModel.hasStock
        flag 17 (0x20000L): viewModel.priceVipByVip
        flag 18 (0x40000L): viewModel.isPullNewActivity
        flag 19 (0x80000L): viewModel.priceByNormal
        flag 20 (0x100000L): viewModel.maxShareIncome
        flag 21 (0x200000L): viewModel.has360Preview
        flag 22 (0x400000L): viewModel.alreadySaveText
        flag 23 (0x800000L): viewModel.priceByVip
        flag 24 (0x1000000L): viewModel.vipSaveByNormalIsZero
        flag 25 (0x2000000L): viewModel.point
        flag 26 (0x4000000L): viewModel
        flag 27 (0x8000000L): layout manager
    flag mapping end*/

}
