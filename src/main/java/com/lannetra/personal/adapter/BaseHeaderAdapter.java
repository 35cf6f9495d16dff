/*
 * Base adapter for sectioned lists with header rows and data rows. The constructor calls
 * addItemTypes so each subclass registers one layout per type, and both attach hooks pass
 * TYPE_HEADER on to FullSpanUtil.
 */
package com.lannetra.personal.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    public static final int TYPE_HEADER = 1; // 分区头部View
    public static final int TYPE_DATA = 2; // 数据

    public BaseHeaderAdapter(List<T> data) {
        super(data);
        // This runs inside the superclass constructor, before subclass field initializers, so
        // addItemTypes must not depend on subclass fields.
        addItemTypes();
    }

    /**
     * 实现addItemType()
     * <pre>
     * 形如：
     *  addItemType(TYPE_HEADER, R.layout.item_header);
     *  addItemType(TYPE_DATA, R.layout.item_data);
     * </pre>
     */
    protected abstract void addItemTypes();

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This is done once for the whole list at attach time, while onViewAttachedToWindow
        // repeats it for each holder, both times naming TYPE_HEADER as the special item type.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
    }
}
