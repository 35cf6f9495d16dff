/*
 * Shows a product's spec choices in landscape rows, each holding one or two tag groups built from
 * HorSkuShowBean maps. bindFlow flattens a group's map into one tag list, sets the group title,
 * and hands the tags and the current selected params to an AdapterTagFlow. Tag taps reach the
 * outside listener with a line index derived from row and group. setSelectParams rebinds all rows
 * so the highlight follows the new selection. The class also supplies a transparent 16dp paint to
 * a flexible divider decoration, which spaces the rows.
 */
package com.jalleza.fcj.ui.landscape.adapter;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterSkuVer;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterTagFlow;
import com.jalleza.fcj.ui.landscape.bean.HorSkuShowBean;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdapterSkuHor extends BaseQuickAdapter<HorSkuShowBean, BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider {

    private String[] selectParams;
    private AdapterSkuVer.OnTagClickListener mOnTagClickListener;


    public AdapterSkuHor(int layoutResId, List<HorSkuShowBean> data, String[] params) {
        super(layoutResId, data);
        this.selectParams = params;
    }


    public void setSelectParams(String[] selectParams) {
        this.selectParams = selectParams;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, HorSkuShowBean item) {
        View view = helper.itemView;

        if (item == null) {
            return;
        }

        TagFlowLayout flowOne = view.findViewById(R.id.flowlayout_one);
        TagFlowLayout flowTwo = view.findViewById(R.id.flowlayout_two);
        LinearLayout layoutTwo = view.findViewById(R.id.layout_two);
        LinearLayout layoutOne = view.findViewById(R.id.layout_one);

        // A null second map means the row has one group. Its layout is made invisible, which keeps
        // its space, and only the first flow is bound.
        if (item.getSkuTwo() == null) {
            //规格顶多两个 一个不需要展示二级规格,所以隐藏
            layoutTwo.setVisibility(View.INVISIBLE);
            bindFlow(item.getSkuOne(), helper, flowOne, 0);
        } else {
            layoutTwo.setVisibility(View.VISIBLE);
            bindFlow(item.getSkuOne(), helper, flowOne, 0);
            bindFlow(item.getSkuTwo(), helper, flowTwo, 1);
        }

        // A one-row list overrides the visibility set above with GONE and centres the first group,
        // whatever the second map holds. With more rows, the first group sits right and vertically
        // centred.
        if(getData().size()==1){
            layoutTwo.setVisibility(View.GONE);
            layoutOne.setGravity(Gravity.CENTER);
        }else {
            layoutOne.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }


    private void bindFlow(Map<String, String[]> skuGroup, BaseViewHolder helper, TagFlowLayout flow, int pos) {
        Iterator iter = skuGroup.entrySet().iterator();
        final List<String> tagList = new ArrayList<>();

        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();

            // The title is set once per map entry, so with several entries the last key iterated
            // wins. The tags of all entries are appended together into one list.
            if (pos == 0) {
                helper.setText(R.id.tv_title_one, entry.getKey() + "：");
            } else if (pos == 1) {
                helper.setText(R.id.tv_title_two, entry.getKey() + "：");
            }

            String[] value = (String[]) entry.getValue();
            tagList.addAll(Arrays.asList(value));
        }

        AdapterTagFlow adapter = new AdapterTagFlow(KpApplication.getApplication(), tagList, selectParams);
        flow.setAdapter(adapter);

        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout parent) {
                if (mOnTagClickListener != null) {
                    // Each row owns two line slots: row 1, second group gives 1 * 2 + 1 = 3. The
                    // position is read at tap time, so it follows a row that has moved since
                    // binding.
                    mOnTagClickListener.onTagClick(helper.getAdapterPosition() * 2 + pos, tagList.get(i));
                }
                return true;
            }
        });
    }


    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setColor(KpApplication.getApplication().getResources().getColor(R.color.transparent));
        paint.setStrokeWidth(SizeUtils.dp2px(16));
        return paint;
    }


    public void setOnTagClickListener(AdapterSkuVer.OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }


    public interface OnTagClickListener {
        void onTagClick(int lineposition,String tag);
    }
}
