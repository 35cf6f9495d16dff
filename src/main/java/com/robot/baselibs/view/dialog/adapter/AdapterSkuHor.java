/*
 * Binds each HorSkuShowBean row into one or two TagFlowLayout columns of SKU option tags, each
 * column fed from a map of option name to option values. Every column gets a fresh AdapterTagFlow
 * that shares this adapter's selectParams and noStockTags, so selected and out-of-stock tags are
 * drawn differently. Clicks on in-stock tags reach the registered listener with a group index that
 * combines row and column. The adapter is also the divider paint provider, drawing a transparent
 * gap between rows.
 */
package com.robot.baselibs.view.dialog.adapter;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.view.dialog.HorSkuShowBean;
import com.robot.fcj.R;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdapterSkuHor extends BaseQuickAdapter<HorSkuShowBean, BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider{

     /**
      * Option values that are currently chosen. They are read each time a row is bound, so a
      * change only shows after setSelectParams.
      */
     private String[] selectParams;

    /**
     * The same list instance is kept across setNoStockTagBean calls, so tag adapters already built
     * from it see the refreshed contents.
     */
    List<String> noStockTags;

    public AdapterSkuHor(int layoutResId, List<HorSkuShowBean> data, String[] selectParams, SkuInfoEntity.NoStockTagBean noStockTagBean) {
        super(layoutResId, data);
        this.selectParams = selectParams;
        setNoStockTagBean(noStockTagBean);
    }

    /**
     * 无库存标签
     */
    public void setNoStockTagBean(SkuInfoEntity.NoStockTagBean noStockTagBean) {

        // noStockTagBean must be non-null. Both of its floor lists are merged, first-floor tags
        // first, and duplicates are kept.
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
     * Replaces the selection and rebinds every row, so each row builds a new AdapterTagFlow that
     * reads the new array.
     */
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

        TagFlowLayout oneTagView = view.findViewById(R.id.flowlayout_one);
        TagFlowLayout twoTagView =  view.findViewById(R.id.flowlayout_two);
        LinearLayout twoLayout = view.findViewById(R.id.layout_two);
        LinearLayout oneLayout = view.findViewById(R.id.layout_one);

        //两层SKU 分别展示
        if (item.getSkuTwo() == null) {
            // INVISIBLE still reserves the second column's space. It is collapsed to GONE below
            // only when the whole list has a single row.
            twoLayout.setVisibility(View.INVISIBLE);
            bindFlow(item.getSkuOne(), helper, oneTagView, 0);
        } else {
            twoLayout.setVisibility(View.VISIBLE);
            bindFlow(item.getSkuOne(), helper, oneTagView, 0);
            bindFlow(item.getSkuTwo(), helper, twoTagView, 1);

        }

        //如果只有一行且只有一组 第二个TagFlow隐藏
        if (getData().size() == 1 && item.getSkuTwo() == null) {
            twoLayout.setVisibility(View.GONE);
            oneLayout.setGravity(Gravity.TOP);
        } else {
            oneLayout.setGravity(Gravity.TOP | Gravity.RIGHT);
        }


    }

    /**
     * Each map entry overwrites the title, so only the last key is shown. The values of all
     * entries are merged into one tag list. column is 0 or 1.
     */
    private void bindFlow(Map<String, String[]> skuValue, BaseViewHolder helper, TagFlowLayout tagView, int column) {

        Iterator<Map.Entry<String, String[]>> iterator = skuValue.entrySet().iterator();

        List<String> strings = new ArrayList<>();

        while (iterator.hasNext()) {
            Map.Entry<String, String[]> next = iterator.next();

            if (column == 0) {
                helper.setText(R.id.tv_title_one, next.getKey() + "：");
            } else if (column == 1) {
                helper.setText(R.id.tv_title_two, next.getKey() + "：");
            }

            strings.addAll(Arrays.asList(next.getValue()));

        }

        // A new tag adapter is made on every bind, so it picks up the current selectParams.
        tagView.setAdapter(new AdapterTagFlow(RobotApplication.getInstance(), strings, selectParams, noStockTags));

        // Clicks on tags listed in noStockTags never reach the listener, and returning true
        // consumes the click either way. The group index is row * 2 + column: for example, adapter
        // row 1 in the second column gives 1 * 2 + 1 = 3.
        tagView.setOnTagClickListener((view, position, parent) -> {
            if (mOnTagClickListener != null
                    && noStockTags.indexOf(strings.get(position)) < 0) {
                mOnTagClickListener.onTagClick(helper.getAdapterPosition() * 2 + column, strings.get(position));
            }
            return true;
        });
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setColor(RobotApplication.getInstance().getResources().getColor(R.color.transparent));
        // The transparent colour means only the 16dp stroke width shows, as empty space between
        // rows.
        paint.setStrokeWidth(SizeUtils.dp2px(16));
        return paint;
    }

    /**
     * group carries the encoded row * 2 + column value built in bindFlow, not a plain row
     * position.
     */
    public interface OnTagClickListener{
        void onTagClick(int group, String tag);
    }
    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }
    private OnTagClickListener mOnTagClickListener;

}
