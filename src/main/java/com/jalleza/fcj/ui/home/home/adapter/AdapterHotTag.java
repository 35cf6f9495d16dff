/*
 * Supplies a FlowLayout tag list with one text view per label, showing the label title after a "#"
 * sign.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.HomeLifeAndSpecial;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class AdapterHotTag extends TagAdapter<HomeLifeAndSpecial.LabelListBean> {

    private Context mContext;

    public AdapterHotTag(Context context, List<HomeLifeAndSpecial.LabelListBean> list) {
        super(list);
        this.mContext=context;
    }

    @Override
    public View getView(FlowLayout parent, int position, HomeLifeAndSpecial.LabelListBean labelListBean) {
        // A new view is inflated on every call; with a null parent the layout's own layout_*
        // attributes are not applied, and the cast requires item_hot_tag's root to be an
        // AppCompatTextView.
        AppCompatTextView mTv = (AppCompatTextView) LayoutInflater.from(mContext).inflate(R.layout.item_hot_tag, null);
        mTv.setText("#"+labelListBean.getTitle());
        return mTv;
    }
}
