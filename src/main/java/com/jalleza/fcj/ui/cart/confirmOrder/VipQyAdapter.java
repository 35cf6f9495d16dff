/*
 * Feeds a RecyclerView one row per MembersMenuModel, each showing an icon resource, a title and a
 * description. The adapter holds the caller's list itself rather than a copy, and its size is the
 * row count, so later changes to that list affect which rows are drawn.
 */
package com.jalleza.fcj.ui.cart.confirmOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.model.MembersMenuModel;
import com.jalleza.fcj.R;

import java.util.List;

public class VipQyAdapter extends RecyclerView.Adapter<VipQyAdapter.ViewHolder> {

    private List<MembersMenuModel> itemDataList;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public VipQyAdapter(List<MembersMenuModel> itemDataList, Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.itemDataList = itemDataList;
        this.mContext = context;
    }

    @Override
    public VipQyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the row's root view are
        // not applied.
        View view = layoutInflater.inflate(R.layout.item_order_vip_recharge, null);
        return new VipQyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getResId is passed to setImageResource, so it must be a drawable resource id.
        holder.iv_vip_icon.setImageResource(itemDataList.get(position).getResId());
        holder.iv_vip_title.setText(itemDataList.get(position).getTitle());
        holder.iv_vip_sub.setText(itemDataList.get(position).getDesc());
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list gives no rows.
        return itemDataList.size();
    }


    /**
     * Finds the three child views once per row view, so each later bind only sets their image and
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_vip_icon;
        private TextView iv_vip_title;
        private TextView iv_vip_sub;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_vip_icon = itemView.findViewById(R.id.iv_vip_icon);
            iv_vip_title = itemView.findViewById(R.id.iv_vip_title);
            iv_vip_sub = itemView.findViewById(R.id.iv_vip_sub);
        }
    }
}
