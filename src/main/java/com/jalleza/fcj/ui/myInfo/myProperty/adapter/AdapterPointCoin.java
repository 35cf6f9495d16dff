/*
 * Renders a points history list. For each record, convert maps the numeric type to a fixed label,
 * adding the order id for the two purchase-related types. It then shows the creation time and
 * prefixes the integral amount with a plus or minus sign taken from the source field. The divider
 * callbacks draw no visible line at position 0 and a thin grey line with 15dp side margins
 * everywhere else.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.adapter;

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
import com.robot.baselibs.model.PointCoinDataBean;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class AdapterPointCoin extends BaseQuickAdapter<PointCoinDataBean, BaseViewHolder>
implements HorizontalDividerItemDecoration.MarginProvider , FlexibleDividerDecoration.PaintProvider {
    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The initial items.
     */
    public AdapterPointCoin(int layoutResId, List<PointCoinDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointCoinDataBean item) {
        if (item == null) return;

        View view = helper.itemView;
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvPoint = view.findViewById(R.id.tv_point);

        // Types 1 to 10 each have their own label, and any other value gets the unknown-source
        // label. Types 2 and 10 append the order id in parentheses when it is not empty. For
        // example, type 2 with order id A1 shows the purchase label followed by "(订单号:A1)".
        final int type = item.getType();
        String name ="";
        switch (type) {
            case 1:
                name = "每日登录";
                break;
            case 2:
                name ="购买送积分";
                if (!TextUtils.isEmpty(item.getOrderId())) {
                    name = name + "(订单号:" + item.getOrderId() + ")";
                }
                break;
            case 3:
                name = "评价订单";
                break;
            case 4:
                name = "生活研究所互动";
                break;
            case 5:
                name = "分享商品";
                break;
            case 6:
                name ="兑换黄金会员";
                break;
            case 7:
                name = "兑换铂金会员";
                break;
            case 8:
                name = "积分返还";
                break;
            case 9:
                name = "积分过期";
                break;
            case 10:
                name = "购买商品抵扣积分";
                if (!TextUtils.isEmpty(item.getOrderId())) {
                    name = name + "(订单号:" + item.getOrderId() + ")";
                }
                break;
            default:
                name = "未知来源";
                break;
        }
        tvName.setText(name);
        tvTime.setText(item.getCreateTime() );
        // Source 1 means points gained and source 2 points spent. For example, source 2 with
        // integral 50 shows "-50".
        if (item.getSource() == 1) {
            tvPoint.setText("+" + item.getIntegral());
        } else if (item.getSource() == 2) {
            tvPoint.setText("-" + item.getIntegral());
        }
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // Position 0 gets a transparent paint with zero stroke width, so no line shows there; each
        // later position gets a 1px color_f5f5f5 line.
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
