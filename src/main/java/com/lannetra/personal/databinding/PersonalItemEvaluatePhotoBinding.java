/*
 * Abstract data-binding type for the evaluation-photo list item layout, holding the bound
 * EvaluateUploadPhotoItemViewModel for a subclass to apply. The static inflate and bind methods
 * create or attach a binding for R.layout.personal_item_evaluate_photo. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take one.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.EvaluateUploadPhotoItemViewModel;

public abstract class PersonalItemEvaluatePhotoBinding extends ViewDataBinding {


    /**
     * Set by setViewModel; until then it is null, and getViewModel returns it as it stands.
     */
    @Bindable
    protected EvaluateUploadPhotoItemViewModel mViewModel;

    protected PersonalItemEvaluatePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation in this package stores vm, flags it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable EvaluateUploadPhotoItemViewModel vm);

    @Nullable
    public EvaluateUploadPhotoItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonalItemEvaluatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonalItemEvaluatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemEvaluatePhotoBinding>inflateInternal(inflater, R.layout.personal_item_evaluate_photo, root, attachToRoot, component);
    }
    @NonNull
    public static PersonalItemEvaluatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonalItemEvaluatePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<PersonalItemEvaluatePhotoBinding>inflateInternal(inflater, R.layout.personal_item_evaluate_photo, null, false, component);
    }
    public static PersonalItemEvaluatePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalItemEvaluatePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this view and layout.
        return (PersonalItemEvaluatePhotoBinding)bind(component, view, R.layout.personal_item_evaluate_photo);
    }
}
