/*
 * Binds coupon cards in one of two modes chosen at construction. TYPE_SELECT_IN_DETAIL shows a
 * claim button, a selection icon or a claimed label, depending on isReceive. Any other type treats
 * the list as the user's coupons and styles each one as usable or expired from isEffective. The
 * isShow flag is shared by all rows, so only the first expired row bound after a reset shows the
 * tv_invaild header, and the result depends on bind order and refresh(). Taps on tv_get reach
 * GetCouponListener with the row's adapter position.
 */
package com.lannetra.personal.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.model.goods.CouponBean;
import com.robot.baselibs.utils.BizUtils;

import java.util.List;

public class AdapterSelectCoupon extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public static final int TYPE_SELECT_IN_DETAIL = 1;
    public static final int TYPE_USE = 2;
    /**
     * Shared by every row, not kept per item: it turns true once an expired row has shown the
     * invalid header.
     */
    private boolean isShow = false;
    private int type;

    public AdapterSelectCoupon(int layoutResId, List<CouponBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    /**
     * Call before reloading the list so that the next expired row to bind shows the header again;
     * it does not redraw anything itself.
     */
    public void refresh(){
        isShow = false;
    }


    @Override
    protected void convert(BaseViewHolder helper, CouponBean bean) {
        View itemView = helper.itemView;
        // A null bean returns early and leaves whatever the recycled view last showed.
        if (bean == null) return;
        TextView tvMoney = itemView.findViewById(R.id.tv_money);
        TextView tvFlag = itemView.findViewById(R.id.tv_flag);
        TextView tvDoors = itemView.findViewById(R.id.tv_doors);
        TextView tvTime = itemView.findViewById(R.id.tv_time);
        TextView tvCouponType = itemView.findViewById(R.id.tv_coupon_type);
        ImageView ivSelectState = itemView.findViewById(R.id.iv_select_state);
        View rlMoney = itemView.findViewById(R.id.rl_moeny);
        View layoutRoot = itemView.findViewById(R.id.layout_root);
        TextView tvGet = itemView.findViewById(R.id.tv_get);
        TextView tvGetComplete = itemView.findViewById(R.id.tv_get_complete);

        tvMoney.setText(BizUtils.removeUnusedZero("" + bean.getValue()));
        // doorsillType 2 means a spend threshold, shown as "spend X yuan to use"; any other value
        // shows the no-threshold label.
        if (bean.getDoorsillType() == 2) {
            tvDoors.setText("实付满" + BizUtils.removeUnusedZero("" + bean.getDoorsill() )+ "元使用");
        } else {
            tvDoors.setText("无门槛券");
        }
        tvCouponType.setText(bean.getName());
        tvTime.setText(bean.getSpell());
        // Colors and backgrounds are reset to the usable style on every bind; otherwise a recycled
        // view would keep an expired row's grey style.
        tvDoors.setTextColor(mContext.getResources().getColor(R.color.colorD04F53));
        tvMoney.setTextColor(mContext.getResources().getColor(R.color.colorD04F53));
        tvFlag.setTextColor(mContext.getResources().getColor(R.color.colorD04F53));
        tvTime.setTextColor(mContext.getResources().getColor(R.color.color_6e6e6e));
        tvCouponType.setTextColor(mContext.getResources().getColor(R.color.color_3e));
        layoutRoot.setBackground(mContext.getResources().getDrawable(R.mipmap.item_coupon_bg));
        rlMoney.setBackground(null);
        // In detail mode the invalid header is always hidden and isShow is cleared.
        if (type == TYPE_SELECT_IN_DETAIL) {
            isShow = false;
            helper.setGone(R.id.tv_invaild, false);
            // isReceive "0" shows the claim button, "1" shows the selection icon, and any other
            // value, null included, shows the claimed label.
            if ("0".equals(bean.getIsReceive())) {
                tvGet.setVisibility(View.VISIBLE);
                ivSelectState.setVisibility(View.GONE);
                tvGetComplete.setVisibility(View.GONE);
            } else if ("1".equals(bean.getIsReceive())) {
                tvGet.setVisibility(View.GONE);
                ivSelectState.setVisibility(View.VISIBLE);
                tvGetComplete.setVisibility(View.GONE);
            } else {
                tvGet.setVisibility(View.GONE);
                ivSelectState.setVisibility(View.GONE);
                tvGetComplete.setVisibility(View.VISIBLE);
            }
        } else {
            // In the user's-coupon mode, isEffective "0" means usable, with an enabled use button,
            // and "2" means expired.
            if ("0".equals(bean.getIsEffective())) {
                isShow = false;
                helper.setGone(R.id.tv_invaild, false);
                tvGet.setText("去使用");
                tvGet.setVisibility(View.VISIBLE);
                tvGet.setEnabled(true);
                helper.addOnClickListener(R.id.tv_get);
            } else if ("2".equals(bean.getIsEffective())) {
                tvGet.setText("已失效");
                tvGet.setVisibility(View.VISIBLE);
                tvGet.setEnabled(false);
                if (isShow) {
                    helper.setGone(R.id.tv_invaild, false);
                } else {
                    helper.setGone(R.id.tv_invaild, true);
                    isShow = true;
                }
                tvDoors.setTextColor(mContext.getResources().getColor(R.color.color_BC));
                tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_BC));
                rlMoney.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvFlag.setTextColor(mContext.getResources().getColor(R.color.color_BC));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.color_BC));
                tvCouponType.setTextColor(mContext.getResources().getColor(R.color.color_BC));
                layoutRoot.setBackground(mContext.getResources().getDrawable(R.mipmap.item_coupon_bg_false));
            }
        }
        // Every non-expired row, in either mode, gets a listener that reads the position at tap
        // time, so the position stays right after inserts; after a removal it can be -1
        // (RecyclerView.NO_POSITION).
        if (!"2".equals(bean.getIsEffective())) {
            helper.getView(R.id.tv_get).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.get(helper.getAdapterPosition());
                    }
                }
            });
        }
    }


    public void setGetCouponListener(GetCouponListener listener) {
        this.listener = listener;
    }

    private GetCouponListener listener;

    /**
     * Receives the adapter position of the tapped tv_get button.
     */
    public interface GetCouponListener {
        void get(int position);
    }

}
