/*
 * Shows the shop list as an endless horizontal strip. getItemCount reports Integer.MAX_VALUE, and
 * each adapter position maps onto the list by modulo, so the shops repeat without end.
 * setSelectPos stores the selected adapter position and rebinds every row. Each row's opacity and
 * text size then depend on its distance from that position. Click callbacks receive the raw
 * adapter position, which can be far larger than the list size.
 */
package com.lannetra.personal.ui.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lannetra.personal.R;
import com.robot.baselibs.model.shop.ShopListBean;

import java.util.List;

public class HorizontalShopInfoAdapter extends RecyclerView.Adapter<HorizontalShopInfoAdapter.ViewHolder> {
    private List<ShopListBean> datas;
    private Activity mContext;
    /**
     * Holds an adapter position, not a list index. At -1, position 0 is at distance 1 and is drawn
     * as a neighbour, and no row is at full size.
     */
    private int selectPos = -1;                        //要选中的位置
    private OnItemClickListener onItemClickListener;


    public HorizontalShopInfoAdapter(Activity context, List<ShopListBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mContext.getLayoutInflater().inflate(R.layout.item_horizonal_shop_info, parent, false);
        return new ViewHolder(view);
    }

    public void setSelectPos(int i) {
        this.selectPos = i;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An empty list would make the modulo below divide by zero, so the row is left unstyled
        // and blank.
        if (datas.size() == 0) {
            return;
        }
        // Example with selectPos 100: rows 99 and 101 get 0.7 alpha at 14sp; row 98 gets a 0.39
        // name with a 0.7 point; row 100 gets full alpha at 20sp.
        if (Math.abs(selectPos - position) == 1) {
            holder.pointView.setAlpha(0.7f);
            holder.shopName.setAlpha(0.7f);
            holder.shopName.setTextSize(TypedValue.COMPLEX_UNIT_SP,  14);
        } else if (Math .abs(selectPos - position) >= 2) {
            holder.shopName.setAlpha(0.39f);
            holder.pointView.setAlpha(0.7f);
            holder.shopName.setTextSize(TypedValue.COMPLEX_UNIT_SP,  14);
        } else {
            holder.pointView.setAlpha(1f);
            holder.shopName.setAlpha(1f);
            holder.shopName.setTextSize(TypedValue.COMPLEX_UNIT_SP,  20);
        }
        // With 3 shops, position 100 gives 100 % 3 = 1, so the row shows the second shop.
        final int pos = position % datas.size();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes position rather than pos, so the listener gets the raw adapter position.
                if (null != onItemClickListener)
                    onItemClickListener.onItemClick(v, position);
            }
        });
        holder.shopName.setText(datas.get(pos).getShortName());
    }

    @Override
    public int getItemCount() {
        // 返回一个很大的数字，这样滑着滑着就回到中间了，不会滑到头
        return Integer.MAX_VALUE;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView shopName;
        private View pointView;


        public ViewHolder(View itemView) {
            super(itemView);
            pointView = itemView.findViewById(R.id.v_point);
            shopName = itemView.findViewById(R.id.tv_shop_name);
            // The row height is set to 14.4% of the stored screen width, for example 1080 becomes
            // 155 px. If the key is missing, the default of 0 gives a height of 0.
            int screenWidth= SPUtils.getInstance().getInt("screen_width",0);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            int itemWidth = (int) (screenWidth * 0.144);
            layoutParams.height = itemWidth;
        }
    }
}
