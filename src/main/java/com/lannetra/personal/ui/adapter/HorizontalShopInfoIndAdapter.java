/*
 * Backs an endless horizontal row with the shop list. The count is Integer.MAX_VALUE, and each row
 * inflates the same shop-info layout used by the plain horizontal adapter. setSelectPos stores the
 * selected adapter position and rebinds every row. Binding returns at once for an empty list;
 * otherwise it sorts the row by its distance from that position.
 */
package com.lannetra.personal.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.robot.baselibs.model.shop.ShopListBean;

import java.util.List;

public class HorizontalShopInfoIndAdapter extends RecyclerView.Adapter<HorizontalShopInfoIndAdapter.ViewHolder> {
    private List<ShopListBean> datas;
    private Activity mContext;
    /**
     * Holds an adapter position, and -1 until setSelectPos is called.
     */
    private int selectPos = -1;                        //要选中的位置
    private OnItemClickListener onItemClickListener;


    public HorizontalShopInfoIndAdapter(Activity context, List<ShopListBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same layout as HorizontalShopInfoAdapter, but this holder does not resize the
        // row height.
        View view = mContext.getLayoutInflater().inflate(R.layout.item_horizonal_shop_info, parent, false);
        return new ViewHolder(view);
    }

    public void setSelectPos(int i) {
        this.selectPos = i;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With no shops, binding stops here.
        if (datas.size() == 0) {
            return;
        }
        // Distance 1 means a neighbour, 2 or more means a far row, and 0 means the selected row.
        // With selectPos -1, position 0 falls in the neighbour case.
        if (Math.abs(selectPos - position) == 1) {

        } else if (Math.abs(selectPos - position) >= 2) {

        } else {

        }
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

        public ViewHolder(View itemView) {
            super(itemView);
            shopName = itemView.findViewById(R.id.tv_shop_name);
        }
    }
}
