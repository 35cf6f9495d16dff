/*
 * Builds the SKU picker: each row is a map from an attribute name to its option values, rendered
 * as a title and a TagFlowLayout of tags. The current choices in selectParams go to every row's
 * AdapterTagFlow. A tag tap reports the row position and the tag text to the listener.
 * setSelectParams replaces the choices and rebinds all rows.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdapterSkuVer extends BaseQuickAdapter<Map<String, String[]>, BaseViewHolder> {

    private OnTagClickListener mOnTagClickListener;

    /**
     * Shared by every row; the same array reference is handed to each tag adapter.
     */
    private String[] selectParams;


    public AdapterSkuVer(int layoutResId, @Nullable List<Map<String, String[]>> data, String[] selectParams) {
        super(layoutResId, data);
        this.selectParams = selectParams;
    }


    public void setSelectParams(String[] selectParams) {
        this.selectParams = selectParams;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String[]> item) {
        View view = helper.itemView;
        if (item == null) {
            return;
        }

        TagFlowLayout flTag = view.findViewById(R.id.flowlayout);
        // Tags from all entries are merged into one list while the title is rewritten per entry,
        // so a map {Color: [Red, Blue]} gives the title "Color：" and tags Red and Blue; with
        // several keys, the last one iterated names the row.
        Iterator iterator = item.entrySet().iterator();

        List<String> tagList = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            helper.setText(R.id.tv_title, entry.getKey() + "：");
            tagList.addAll(Arrays.asList((String[])entry.getValue()));
        }

        flTag.setAdapter(new AdapterTagFlow(KpApplication.getApplication(), tagList, selectParams));


        flTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mOnTagClickListener != null) {
                    // getAdapterPosition is read at tap time, so the index is the row's current
                    // position; position indexes tagList, which keeps the order the tags were
                    // handed to AdapterTagFlow.
                    mOnTagClickListener.onTagClick(helper.getAdapterPosition(), tagList.get(position));
                }
                // Returning true marks the tap as handled.
                return true;
            }
        });


    }

    public interface OnTagClickListener {
        void onTagClick(int number, String value);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }
}
