/*
 * Shows a two-level expandable list of point-rule entries. Level-one rows show a title and an
 * arrow that reflects their expanded state. Tapping a level-one row calls the base adapter's
 * expand or collapse at that row's current position, which inserts or removes its child rows.
 * Level-two rows show only a title. The class also supplies the paint and side margins for a
 * HorizontalDividerItemDecoration attached to the list.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.PointDescLevelBean;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class AdapterPointAbout extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
        implements HorizontalDividerItemDecoration.MarginProvider , FlexibleDividerDecoration.PaintProvider {

    public AdapterPointAbout(List<MultiItemEntity> data) {
        super(data);
        // These view-type constants are the ones convert switches on, so items must report one of
        // them as their item type to get a layout.
        addItemType(TYPE_LEVEL_1, R.layout.item_point_coin_about_level_one);
        addItemType(TYPE_LEVEL_2, R.layout.item_point_coin_about_level_two);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        if (item == null) {
            return;
        }
        View view = helper.itemView;
        // Every item is cast to PointDescLevelBean whatever its view type, so the data list must
        // hold only that bean; any other MultiItemEntity throws ClassCastException here.
        final PointDescLevelBean levelBean = (PointDescLevelBean) item;
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_1:
                TextView tvTitle = view.findViewById(R.id.tv_name);
                ImageView ivArrow = view.findViewById(R.id.iv_arrow);
                tvTitle.setText(levelBean.getTitle());

                // The arrow is reset on every bind because row views are recycled between items
                // with different expanded states.
                if (levelBean.isExpanded()) {
                    ivArrow.setImageResource(R.drawable.ic_about_collapse);
                } else {
                    ivArrow.setImageResource(R.drawable.ic_about_expand);
                }
                // Tapping a level-one item toggles its children
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row is bound,
                        // because expanding or collapsing rows above this one shifts its position.
                        int pos = helper.getAdapterPosition();

                        if (levelBean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_2:
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(levelBean.getTitle());
                break;
        }

    }


    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    /**
     * Every position gets the same 1px color_f5f5f5 line, and a new Paint is built on each call.
     */
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
         Paint paint = new Paint();
         paint.setColor(KpApplication.getApplication().getResources().getColor(R.color.color_f5f5f5));
         paint.setStrokeWidth(1);
         return paint;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Each divider is inset 15dp on both sides.
        return SizeUtils.dp2px(15);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return SizeUtils.dp2px(15);
    }
}
