/*
 * Adapter that turns CashInBean records into list rows showing a status label, a source
 * description, a time and a signed amount. It also gives HorizontalDividerItemDecoration the
 * divider paint and side margins.
 */
package com.jalleza.fcj.ui.myInfo.bonus.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.myInfo.bonus.bean.CashInBean;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class AdapterBonusIn extends BaseQuickAdapter<CashInBean, BaseViewHolder> implements HorizontalDividerItemDecoration.MarginProvider, FlexibleDividerDecoration.PaintProvider {
    /**
     * The caller chooses the row layout, which must contain tv_name, tv_time, tv_bonus and
     * tv_status.
     */
    public AdapterBonusIn(int layoutResId, List<CashInBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashInBean cashInBean) {
        if (cashInBean == null) {
            // A null item leaves the recycled row untouched, so it may still show the previous
            // item's text.
            return;
        }

        View item = helper.itemView;
        TextView tvName = item.findViewById(R.id.tv_name);
        TextView tvTime = item.findViewById(R.id.tv_time);
        TextView tvBonus = item.findViewById(R.id.tv_bonus);
        TextView tvStatus = item.findViewById(R.id.tv_status);

        //1--待结算 2--已结算/可提现 3--已失效 4--已提现
        if (cashInBean.getCashStatus() == 1) {
            tvStatus.setText("待结算");
        } else if (cashInBean.getCashStatus() == 2) {
            // Status 2 is split by availability: available records read as withdrawable, and the
            // rest read as settled.
            if (cashInBean.isAvailable()) {
                tvStatus.setText("可提现");
            } else {
                tvStatus.setText("已结算");
            }
        } else if (cashInBean.getCashStatus() == 3) {
            tvStatus.setText("已失效");
        } else if (cashInBean.getCashStatus() == 4) {
            tvStatus.setText("已提现");
        }

        // Types 10 and 11 blank the status after it is chosen, overriding any status value.
        if (cashInBean.getType() == 10 || cashInBean.getType() == 11) {
            tvStatus.setText("");
        }

        String orderId = cashInBean.getOrderId();
        String mobile = cashInBean.getInviteeMobile();

        String text = "";
        if (!TextUtils.isEmpty(mobile)) {
            text = "电话：" + mobile;
        }

        // The order number replaces the phone line when both are present. For example, a non-empty
        // mobile and order id "A1" yield "订单号：A1".
        if (!TextUtils.isEmpty(orderId)) {
            text = "订单号：" + orderId;
        }
        if (!TextUtils.isEmpty(cashInBean.getTypeName())) {
            tvName.setText(cashInBean.getTypeName() + "\n" + text);
        } else {
            // Without a type name, the phone or order line is dropped as well, not just the name.
            tvName.setText("未知来源");
        }

        tvTime.setText(cashInBean.getChangeTime());
        // Only source 1 gets "+", and any other source gets "-". For example, source 2 with cash 5
        // shows "-5".
        tvBonus.setText((cashInBean.getSource() == 1 ? "+" : "-") + cashInBean.getCash());
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // The divider before position 0 is drawn transparent with zero width, and every later
        // divider is drawn in the light grey color.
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
        // Both side margins are 15dp, converted to pixels for the current screen density.
        return SizeUtils.dp2px(15f);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return SizeUtils.dp2px(15f);
    }
}
