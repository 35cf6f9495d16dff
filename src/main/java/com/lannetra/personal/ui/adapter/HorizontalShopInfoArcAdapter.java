/*
 * Works like an endless shop strip: Integer.MAX_VALUE items mapped onto the list by modulo, and a
 * selected adapter position that fades and shrinks the rows around it. When bindRecyclerView has
 * supplied the RecyclerView, each bind passes that view's current height to the row's root view.
 * That root is cast to MatrixTranslateLayout, so the inflated item layout must use that type as
 * its root. Only the name text is styled here; there is no point view.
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
import com.lannetra.personal.view.MatrixTranslateLayout;
import com.robot.baselibs.model.shop.ShopListBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HorizontalShopInfoArcAdapter extends RecyclerView.Adapter<HorizontalShopInfoArcAdapter.ViewHolder> {
    private List<ShopListBean> datas;
    private Activity mContext;
    private int selectPos = -1;                        //要选中的位置
    private OnItemClickListener onItemClickListener;
    /**
     * Null until bindRecyclerView is called, and in that case no height is forwarded to the rows.
     */
    private RecyclerView mRecyclerViewHeight;

    public HorizontalShopInfoArcAdapter(Activity context, List<ShopListBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        mRecyclerViewHeight = recyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mContext.getLayoutInflater().inflate(R.layout.item_horizonal_shop_info_arc, parent, false);
        return new ViewHolder(view);
    }

    public void setSelectPos(int i) {
        this.selectPos = i;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (datas.size() == 0) {
            return;
        }
        // getHeight returns 0 until the RecyclerView has been laid out, so early binds forward 0.
        if (mRecyclerViewHeight != null) {
            ((MatrixTranslateLayout) holder.itemView).setParentHeight(mRecyclerViewHeight.getHeight());
        }

        // Distance 1 gets 0.7 alpha, distance 2 or more gets 0.39, both at 14sp. The selected row
        // gets full alpha at 20sp. With selectPos -1, position 0 counts as a neighbour.
        if (Math.abs(selectPos - position) == 1) {
            holder.shopName.setAlpha(0.7f);
            holder.shopName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else if (Math.abs(selectPos - position) >= 2) {
            holder.shopName.setAlpha(0.39f);
            holder.shopName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            holder.shopName.setAlpha(1f);
            holder.shopName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

        // The modulo maps the endless position onto the list, for example position 7 with 3 shops
        // shows index 1. The early return above keeps this from dividing by zero.
        final int pos = position % datas.size();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the raw adapter position, not the list index pos.
                if (null != onItemClickListener)
                    onItemClickListener.onItemClick(v, position);
            }
        });
        holder.shopName.setText(datas.get(pos).getShortName());
    }

    /**
     * Returns half of what remains of the centre distance after subtracting how far position is
     * from the centre. Example: height 400 and a 76 px view give centre 162; position 100 gives
     * (162 - 62) / 2 = 50, while position 400 gives (162 - 238) / 2 = -38.
     */
    private int calculateTranslate(int position, int height) {
        int viewHeight = UIUtil.dip2px(mContext, 38.0);
        int desHeight = height - viewHeight;
        int centerHeight = desHeight / 2;
        int passedHeight = Math.abs(centerHeight - position);
        int leftHeight = centerHeight - passedHeight;
        return leftHeight / 2;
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
            // The row height becomes 14.4% of the stored screen width, and 0 if the key was never
            // saved.
            int screenWidth= SPUtils.getInstance().getInt("screen_width",0);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            int itemWidth = (int) (screenWidth * 0.144);
            layoutParams.height = itemWidth;
        }
    }
}
