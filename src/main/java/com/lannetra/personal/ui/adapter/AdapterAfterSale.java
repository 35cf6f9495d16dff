/*
 * List adapter for plain strings that also implements FlexibleDividerDecoration.PaintProvider.
 * That lets the same object be given to the decoration to draw the lines between rows.
 */
package com.lannetra.personal.ui.adapter;

import android.graphics.Paint;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.List;

/**
 * The after-sale notes of a goods, one line of text per row, with a thin grey line between rows.
 */
public class AdapterAfterSale extends BaseQuickAdapter<String, BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider {

    public AdapterAfterSale(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each row shows the string as is, so the layout passed in must contain tv_content.
        helper.setText(R.id.tv_content, item);
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // A new Paint on every call, the same for every position: base_divider colour and a 1dp
        // stroke converted to pixels.
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.base_divider));
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        return paint;
    }
}
