/*
 * Adapter that turns CashOutBean withdrawal records into rows showing the audit state, an arrival
 * note or rejection reason, the submit time and a negative amount. It also supplies divider paint
 * and side margins to HorizontalDividerItemDecoration.
 */
package com.jalleza.fcj.ui.myInfo.bonus.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.myInfo.bonus.bean.CashOutBean;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class AdapterBonusOut extends BaseQuickAdapter<CashOutBean, BaseViewHolder> implements HorizontalDividerItemDecoration.MarginProvider, FlexibleDividerDecoration.PaintProvider{
    /**
     * The caller passes the row layout, which must contain tv_name, tv_state, tv_bonus,
     * tv_apply_time and tv_arrive_time.
     */
    public AdapterBonusOut(int layoutResId, List<CashOutBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashOutBean cashOutBean) {
        if (cashOutBean == null) {
            // A null item leaves the recycled row showing its previous contents.
            return;
        }

        View item = helper.itemView;
        TextView tvName = item.findViewById(R.id.tv_name);
        TextView tvState = item.findViewById(R.id.tv_state);
        TextView tvBonus = item.findViewById(R.id.tv_bonus);
        TextView tvApplyTime = item.findViewById(R.id.tv_apply_time);
        TextView tvArrivalTime = item.findViewById(R.id.tv_arrive_time);
        //1--审核中 2--审核通过 3--审核未通过
        switch (cashOutBean.getAuditStatus()) {
            case 1:
                tvState.setText("审核中");
                tvArrivalTime.setText("预计3个工作日内到账");
                break;
            case 2:
                tvState.setText("审核通过");
                tvArrivalTime.setText("预计3个工作日内到账");
                break;
            case 3:
                tvState.setText("审核未通过");
                // Only rejected requests replace the arrival estimate with the reason text from
                // the record.
                tvArrivalTime.setText("未通过原因："+cashOutBean.getReason());
                break;
        }

        tvApplyTime.setText(cashOutBean.getCommitTime());
        // The amount is always shown with "-" because every record is money leaving the balance.
        // For example, a cash price of 20 shows "-20".
        tvBonus.setText("-"+cashOutBean.getCashPrice());
    }


    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // The divider before the first row is transparent with zero width, and the others are
        // drawn in the light grey color.
        if(position == 0) {
            Paint paint = new Paint();
            paint.setColor(KpApplication.getApplication().getResources().getColor(R.color.transparent));
            paint.setStrokeWidth(SizeUtils.dp2px(0.0f));
            return paint;
        }else {
            // 绘制间隔时设置 Divider 的宽为 1px
            Paint paint = new Paint();
            paint.setColor(KpApplication.getApplication().getResources().getColor(R.color.color_f5f5f5));
            paint.setStrokeWidth(1f);
            return paint;
        }
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Both margins are 15dp in pixels, so dividers are inset from each edge.
        return SizeUtils.dp2px(15f);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return SizeUtils.dp2px(15f);
    }
}
