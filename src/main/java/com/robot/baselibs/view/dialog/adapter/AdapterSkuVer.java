/*
 * Binds each row, a map of option name to option values, into one TagFlowLayout of SKU tags and
 * reports in-stock tag clicks with the row's adapter position. Tag appearance comes from
 * AdapterTagFlow, which uses the shared selectParams and noStockTags. getCurrentSku separately
 * matches a full selection against the SKU combinations set through setSkuGroupBean, which must be
 * called before it.
 */
package com.robot.baselibs.view.dialog.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.fcj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdapterSkuVer extends BaseQuickAdapter<Map<String, String[]>, BaseViewHolder> {

     private String[] selectParams;

    /**
     * This instance is reused and refilled by setNoStockTagBean, so tag adapters that already hold
     * it see updates.
     */
    List<String> noStockTags;

    private List<SkuInfoEntity.SkuValueGroupBean> groupBean;

    public AdapterSkuVer(int layoutResId, List<Map<String, String[]>> data, String[] selectParams, SkuInfoEntity.NoStockTagBean noStockTagBean) {
        super(layoutResId, data);
        this.selectParams = selectParams;
        setNoStockTagBean(noStockTagBean);
    }

    /**
     * 无库存标签
     */
    public void setNoStockTagBean(SkuInfoEntity.NoStockTagBean noStockTagBean) {

        // noStockTagBean must be non-null. First-floor and other-floor tags are merged into one
        // list, duplicates included.
        if (noStockTags == null) {
            noStockTags = new ArrayList<>();
        } else {
            noStockTags.clear();
        }
        List<String> tagIdList = new ArrayList<>();
        tagIdList.addAll(noStockTagBean.getFirstFloor());
        tagIdList.addAll(noStockTagBean.getOtherFloorTag());
        for (int j = 0; j < tagIdList.size(); j++) {
            noStockTags.add(tagIdList.get(j));
        }

    }


    /**
     * notifyDataSetChanged rebinds every row, so each row builds a new AdapterTagFlow with the new
     * selection.
     */
    public void setSelectParams(String[] selectParams) {
         this.selectParams = selectParams;
         notifyDataSetChanged();
     }

     public void setSkuGroupBean(List<SkuInfoEntity.SkuValueGroupBean> groupBean) {
        this.groupBean = groupBean;
     }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String[]> item) {


        View view = helper.itemView;

        if (item == null) {
            return;
        }

        TagFlowLayout tagFlowLayout = view.findViewById(R.id.flowlayout);

        Iterator<Map.Entry<String, String[]>> iterator = item.entrySet().iterator();

        List<String> strings = new ArrayList<>();

        while (iterator.hasNext()) {
            Map.Entry<String, String[]> next = iterator.next();
            // The title is rewritten for each entry, so a map with several keys shows only the
            // last key, while the values of all entries are merged.
            helper.setText(R.id.tv_title, next.getKey());
            strings.addAll(Arrays.asList(next.getValue()));
        }

        tagFlowLayout.setAdapter(new AdapterTagFlow(RobotApplication.getInstance(), strings, selectParams, noStockTags));

        //点击 tag
        tagFlowLayout.setOnTagClickListener((view1, position, parent) -> {
            // Out-of-stock tags are filtered out here. The listener receives the row's adapter
            // position and the tag text.
            if (mOnTagClickListener != null
                    && noStockTags.indexOf(strings.get(position)) < 0) {
                mOnTagClickListener.onTagClick(helper.getAdapterPosition(), strings.get(position));
            }
            return true;
        });


    }



    public interface OnTagClickListener{
        void onTagClick(int position, String tag);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    private OnTagClickListener mOnTagClickListener;


    /**
     * Returns the group whose i-th option map holds a value equal to detailParams[i] for every i,
     * or null if none does. When several groups match, the last one wins. For example, the group
     * [{color:red},{size:M}] matches {"red","M"}. detailParams needs at least as many entries as
     * each group's value list.
     */
    public SkuInfoEntity.SkuValueGroupBean getCurrentSku(String[] detailParams) {
        SkuInfoEntity.SkuValueGroupBean bean = null;
        for (SkuInfoEntity.SkuValueGroupBean skuValueGroupBean: groupBean) {
            List<Map<String, String>> group = skuValueGroupBean.getValue();
            boolean[] flags = new boolean[group.size()];
            for(int i = 0; i < group.size(); i++) {
                Map<String, String> sku = group.get(i);
                Iterator<String> keys = sku.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String optionValue = sku.get(key);
                    // equals is called on the stored value, so every option value must be
                    // non-null.
                    if (optionValue.equals(detailParams[i])) {
                        flags[i] = true;
                    }
                }

            }
            // A group with an empty value list leaves flags empty, so it counts as a match.
            boolean flag = true;
            for(boolean selected: flags) {
                flag = flag && selected;
            }
            if(flag) {
                bean = skuValueGroupBean;
            }
        }
        return bean;
    }


}
