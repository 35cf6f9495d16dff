/*
 * Renders red-packet balance change records. convert maps envelopeStatus to a status label and
 * shows the balance line unless the list-wide type set through setType is 1 or 3. It fills the
 * number line from the card code or the order id and formats the amount with
 * BizUtils.bigDecimalMoney. Because convert reads type on every bind, setType should be called
 * before rows are bound; a later change only affects rows bound after it. The divider callbacks
 * follow the points list: transparent at position 0, a 1px grey line elsewhere, with 15dp margins.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.myInfo.myProperty.bean.RedPacketDataBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class AdapterRedPacket extends BaseQuickAdapter<RedPacketDataBean, BaseViewHolder>
        implements HorizontalDividerItemDecoration.MarginProvider , FlexibleDividerDecoration.PaintProvider {
    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The initial items.
     */
    public AdapterRedPacket(int layoutResId, List<RedPacketDataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RedPacketDataBean item) {
        if (item == null) return;

        View view = helper.itemView;
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvOrderNum = view.findViewById(R.id.tv_order_num);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvPoint = view.findViewById(R.id.tv_point);
        TextView tvState = view.findViewById(R.id.tv_state);

        // 1 待结算 2 可用 3 已失效 4 不显示状态
        if (item.getEnvelopeStatus() == 1) {
            tvState.setText("待结算");
        } else if (item.getEnvelopeStatus() == 2) {
            tvState.setText("可用");
        } else if (item.getEnvelopeStatus() == 3) {
            tvState.setText("已失效");
        }else if (item.getEnvelopeStatus() == 4) {
            tvState.setText("");
        }
        //余额
        helper.setText(R.id.tv_blance, "红包余额："+item.getMomentEnvelope() + "");

        // Type 1 or 3 hides the balance. Every other type shows it, including the default 0 used
        // before setType is called.
        if (type == 1 || type == 3) {
            helper.setVisible(R.id.tv_blance, false);
        } else {
            helper.setVisible(R.id.tv_blance, true);
        }

        // A non-empty type name is shown as the title. If it contains "退会员", the number line is
        // hidden. Otherwise a card code takes precedence over an order id, and when neither is
        // present the line is hidden.
        if (!TextUtils.isEmpty(item.getTypeName())) {
            tvName.setText(item.getTypeName());
            if (item.getTypeName().contains("退会员")) {
                tvOrderNum.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isEmpty(item.getCardsCode())) {
                    tvOrderNum.setVisibility(View.VISIBLE);
                    tvOrderNum.setText("卡号：" + item.getCardsCode());
                } else if (!TextUtils.isEmpty(item.getOrderId())) {
                    tvOrderNum.setVisibility(View.VISIBLE);
                    tvOrderNum.setText("订单号：" + item.getOrderId());
                } else {
                    tvOrderNum.setVisibility(View.GONE);
                }
            }
        } else {
            tvName.setText("未知来源");
        }
        tvTime.setText(item.getChangeTime());
        // Zero and positive amounts get an explicit "+". Negative amounts are passed to the
        // formatter as they are, with no sign added here.
        if (item.getEnvelope() >= 0) {
            tvPoint.setText("+" + BizUtils.bigDecimalMoney(item.getEnvelope()));
        } else {
            tvPoint.setText(BizUtils.bigDecimalMoney(item.getEnvelope()));
        }
        // List type 4 shows the amount in the color_9e grey.
        if (type == 4){
            tvPoint.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.color_9e));
        }
    }

    /**
     * List-wide mode that the owning screen sets through setType and convert reads on each bind;
     * it defaults to 0.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // Same rule as the points list: a transparent, zero-width paint at position 0 and a 1px
        // color_f5f5f5 line after it.
        if (position == 0) {
            Paint paint = new Paint();
            paint.setColor(KpApplication.getApplication().getResources().getColor(R.color.transparent));
            paint.setStrokeWidth(SizeUtils.dp2px(0));
            return paint;
        } else {
            Paint paint = new Paint();
            paint.setColor(KpApplication.getApplication().getResources().getColor(R.color.color_f5f5f5));
            paint.setStrokeWidth(1);
            return paint;
        }
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return SizeUtils.dp2px(15);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return SizeUtils.dp2px(15);
    }
}
