/*
 * Keeps the gift card screen in step with ExchangeGiftViewModel by watching five observable
 * fields, each with its own dirty bit. Bit 0x20 marks a new view model and bit 0x40 the first
 * bind. Field callbacks and setViewModel mark bits and request a rebind; executeBindings reads
 * only the marked fields and updates the views that depend on them. Typed text flows the other
 * way: an inverse listener, attached once on the first bind, writes the field's text back into
 * cardsPassword.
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
 * Binds the gift card screen. The password field is two-way bound to cardsPassword; the clear
 * icon shows while showDelete is true, the hint line while isError is true.
 */
public class ActivityExchangeGiftBindingImpl extends ActivityExchangeGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar (slot 6) and the card view (slot 7) are found by id only, with no
        // expressions; slots 0 to 5 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcj_title, 6);
        sViewsWithIds.put(R.id.rl_card_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etGiftCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardsPassword.get()
            //         is viewModel.cardsPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGiftCard);
            // The view model is read at change time, so typed text goes to whichever model is
            // current. With a null view model or a null cardsPassword, the text is dropped.
            com.lannetra.personal.vm.ExchangeGiftViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCardsPassword = viewModel.cardsPassword;
                if (viewModelCardsPassword != null) {
                    // Setting the field fires onChangeViewModelCardsPassword and marks 0x1. On the
                    // next bind the same text comes back, and TextViewBindingAdapter.setText
                    // leaves the field alone when the text is unchanged.
                    viewModelCardsPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityExchangeGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are tagged views 0 to 5 plus the two id-only views 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of watched observables, local field ids 0 to 4 in onFieldChange;
        // bindings[5] is the exchange button.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (com.robot.baselibs.view.fcj.FcjShadowTitleBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to locate the bound views are cleared once the views are captured.
        this.etGiftCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBtnExchange.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view mask includes 0x40, so this single bit refreshes all views and also
                // attaches the text watcher, whose block checks 0x40 alone.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied to the views.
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
            setViewModel((com.lannetra.personal.vm.ExchangeGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetra.personal.vm.ExchangeGiftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the watcher's, so a new view model re-reads and
            // re-registers all five fields and both commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings, so several setter calls before the next frame
        // produce a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 cardsPassword, 1 showDelete, 2 gift, 3
        // errorInfo, 4 isError.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardsPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDelete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGift((androidx.databinding.ObservableField<com.robot.baselibs.model.giftCards.GiftCardsBean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardsPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelCardsPassword, int fieldId) {
        // Only a whole-field change (BR._all), which is what ObservableField.set reports, marks
        // the bit; other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDelete(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGift(androidx.databinding.ObservableField<com.robot.baselibs.model.giftCards.GiftCardsBean> ViewModelGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock; a change during the bind sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCardsPassword = null;
        // These locals stay null unless their group is dirty, but views outside the dirty groups
        // are never touched, so a null here clears nothing.
        java.lang.String viewModelCardsPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowDelete = null;
        java.lang.Boolean viewModelShowDeleteGet = null;
        androidx.databinding.ObservableField<com.robot.baselibs.model.giftCards.GiftCardsBean> viewModelGift = null;
        com.robot.baselibs.model.giftCards.GiftCardsBean viewModelGiftGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorInfo = null;
        java.lang.String viewModelErrorInfoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
        java.lang.Boolean viewModelIsErrorGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClear = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoQuery = null;
        com.lannetra.personal.vm.ExchangeGiftViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardsPassword
                        viewModelCardsPassword = viewModel.cardsPassword;
                    }
                    // Registering null unhooks the old field when the view model is swapped or
                    // cleared.
                    updateRegistration(0, viewModelCardsPassword);


                    if (viewModelCardsPassword != null) {
                        // read viewModel.cardsPassword.get()
                        viewModelCardsPasswordGet = viewModelCardsPassword.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDelete
                        viewModelShowDelete = viewModel.showDelete;
                    }
                    updateRegistration(1, viewModelShowDelete);


                    if (viewModelShowDelete != null) {
                        // read viewModel.showDelete.get()
                        viewModelShowDeleteGet = viewModelShowDelete.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gift
                        viewModelGift = viewModel.gift;
                    }
                    updateRegistration(2, viewModelGift);


                    if (viewModelGift != null) {
                        // read viewModel.gift.get()
                        viewModelGiftGet = viewModelGift.get();
                    }
            }

            // Example: an errorInfo change sets 0x8. Only the 0x68 group matches, so only
            // mboundView3's text is updated, while its visibility (0x70) waits for an isError
            // change.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorInfo
                        viewModelErrorInfo = viewModel.errorInfo;
                    }
                    updateRegistration(3, viewModelErrorInfo);


                    if (viewModelErrorInfo != null) {
                        // read viewModel.errorInfo.get()
                        viewModelErrorInfoGet = viewModelErrorInfo.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError;
                    }
                    updateRegistration(4, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read viewModel.isError.get()
                        viewModelIsErrorGet = viewModelIsError.get();
                    }
            }
            // clear and doQuery are plain fields, re-read only on a new view model or the first
            // bind.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clear
                        viewModelClear = viewModel.clear;
                        // read viewModel.doQuery
                        viewModelDoQuery = viewModel.doQuery;
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGiftCard, viewModelCardsPasswordGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // safeUnbox turns a null Boolean into false, so the clear icon stays hidden unless
            // showDelete holds true.
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDeleteGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The card text is the gift's getCardsCode(), or null while gift is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGiftGet != null ? viewModelGiftGet.getCardsCode() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView3 carries both the error text (0x68) and its visibility (0x70), which are
            // updated separately.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorInfoGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The same null-to-false rule hides the hint line unless isError holds true.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The clear icon runs clear and the exchange button runs doQuery; both are rebound
            // together under 0x60.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelClear, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBtnExchange, viewModelDoQuery, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached once. Only the inverse listener is supplied; the three
            // per-stage text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGiftCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGiftCardandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardsPassword
        flag 1 (0x2L): viewModel.showDelete
        flag 2 (0x4L): viewModel.gift
        flag 3 (0x8L): viewModel.errorInfo
        flag 4 (0x10L): viewModel.isError
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
