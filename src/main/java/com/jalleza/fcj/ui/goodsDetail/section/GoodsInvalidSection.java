/*
 * Supplies a fixed one-row section built from layout_goods_invalid; showing or hiding it is left
 * to the page, not the section.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

/**
 * Section of one row telling that the goods is no longer on sale. The page shows it, above the
 * guess-you-like section, only for invalid goods and hides it otherwise.
 */
public class GoodsInvalidSection extends StatelessSection {

    public GoodsInvalidSection(Context context) {
        super(SectionParameters.builder().itemResourceId(R.layout.layout_goods_invalid).build());
    }

    @Override
    public int getContentItemsTotal() {
        // The count is fixed at one whatever the data, so the section never grows.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the inflated row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row is fixed text, so there is nothing to bind.
    }
}
