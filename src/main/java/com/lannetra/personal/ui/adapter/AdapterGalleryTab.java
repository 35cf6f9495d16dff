/*
 * Tab strip adapter over MediaBean items that shows each author name. A single index, selectPos,
 * marks the chosen tab, which gets an underline and dark medium-weight text while every other tab
 * is grey.
 */
package com.lannetra.personal.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.model.media.MediaBean;

public class AdapterGalleryTab extends BaseQuickAdapter<MediaBean, BaseViewHolder> {

    private int selectPos = 0;

    public AdapterGalleryTab() {
        super(R.layout.item_gallery_tab);
    }

    /**
     * Redraws every row, since both the old and the new tab must change their styling.
     */
    public void setSelectPosition(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }
    /**
     * Precondition: the list is non-empty and selectPos is in range, or get throws; with the
     * default of 0, an empty list fails.
     */
    public MediaBean getCurrent(){
        return getData().get(selectPos);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {

        // true makes the underline visible and false removes it, so only the selected row shows
        // it.
        helper.setGone(R.id.v_line,selectPos == helper.getAdapterPosition());
        TextView viewById = helper.getView(R.id.tv_tab_name);
        helper.setText(R.id.tv_tab_name,item.getAuthor());
        if (selectPos == helper.getAdapterPosition()) {
            //选中状态
            viewById.setTextColor(Color.parseColor("#212121"));
            viewById.setTextAppearance(R.style.font_family_sans_serif_medium);
        } else {
            viewById.setTextAppearance(R.style.font_family_sans_serif);
            viewById.setTextColor(Color.parseColor("#9E9E9E"));
        }

    }
}
