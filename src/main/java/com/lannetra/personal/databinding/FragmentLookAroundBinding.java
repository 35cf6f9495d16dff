/*
 * Declares typed references to the views of the fragment_look_around layout, plus static factories
 * that inflate that layout or bind an existing view to it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those hand
 * R.layout.fragment_look_around to ViewDataBinding, which builds the concrete subclass that fills
 * these fields.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.lihang.ShadowLayout;

/**
 * Subclasses supply each view already looked up; the fields are final and assigned once in the
 * constructor.
 */
public abstract class FragmentLookAroundBinding extends ViewDataBinding {
    public final ImageView ivImg;
    public final ImageView ivLike;
    public final ShadowLayout slGoodsImg;
    public final ShadowLayout slGoodsInfo;
    public final TextView tvFanxian;
    public final TextView tvGoodsDesc;
    public final TextView tvGoodsName;
    public final TextView tvPrice;
    public final TextView tvPriceVip;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * are stored exactly as given.
     */
    protected FragmentLookAroundBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivImg, ImageView ivLike, ShadowLayout slGoodsImg,
            ShadowLayout slGoodsInfo, TextView tvFanxian, TextView tvGoodsDesc,
            TextView tvGoodsName, TextView tvPrice, TextView tvPriceVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.ivLike = ivLike;
        this.slGoodsImg = slGoodsImg;
        this.slGoodsInfo = slGoodsInfo;
        this.tvFanxian = tvFanxian;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.tvPriceVip = tvPriceVip;
    }
    public static FragmentLookAroundBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLookAroundBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<FragmentLookAroundBinding>inflateInternal(inflater, R.layout.fragment_look_around, root, attachToRoot, component);
    }
    /**
     * With no parent the inflated root is returned unattached.
     */
    public static FragmentLookAroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLookAroundBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentLookAroundBinding>inflateInternal(inflater, R.layout.fragment_look_around, null, false, component);
    }
    public static FragmentLookAroundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLookAroundBinding bind(View view, Object component) {
        // Passes the layout id so the binding for fragment_look_around is produced; the cast holds
        // only if view was inflated from that layout.
        return (FragmentLookAroundBinding)bind(component, view, R.layout.fragment_look_around);
    }
}
