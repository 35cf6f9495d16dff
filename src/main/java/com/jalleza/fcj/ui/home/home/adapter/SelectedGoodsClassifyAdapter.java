/*
 * Shows a list of category entries in a RecyclerView, one row per entry, each inflated from the
 * same item layout. Binding a row writes the entry's name into the text view and hides the row's
 * second view only on the last row. Tapping the name opens the category detail screen with that
 * entry's id and name. The adapter keeps the caller's list itself rather than a copy, so item
 * count and binding always read that list.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.HomeCateDetailBean;
import com.jalleza.fcj.ui.sort.CategoryDetailActivity;

import java.util.ArrayList;

public class SelectedGoodsClassifyAdapter extends RecyclerView.Adapter<SelectedGoodsClassifyAdapter.SelectedGoodsClassifyHolder> {
    private Context context;
    private ArrayList<HomeCateDetailBean> classifyList;

    public SelectedGoodsClassifyAdapter(Context context, ArrayList<HomeCateDetailBean> classifyList) {
        this.context = context;
        this.classifyList = classifyList;
    }

    @NonNull
    @Override
    public SelectedGoodsClassifyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row correct layout params.
        return new SelectedGoodsClassifyHolder(LayoutInflater.from(context).inflate(R.layout.item_selected_goods_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedGoodsClassifyHolder holder, int position) {
        HomeCateDetailBean homeCateDetailBean = classifyList.get(position);
        holder.tv_selected_goods_classify_name.setText(homeCateDetailBean.getName());
        // Only the last position gets GONE: with 3 entries, positions 0 and 1 stay VISIBLE and
        // position 2 is hidden.
        holder.view_selected_goods_classify.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.tv_selected_goods_classify_name.setOnClickListener(v -> {
            // The context is cast to Activity, so the adapter must be built with an Activity
            // context or a tap throws ClassCastException.
            CategoryDetailActivity.launch(((Activity) context),homeCateDetailBean.getCategoryId().intValue(),homeCateDetailBean.getName());
        });
    }

    @Override
    public int getItemCount() {
        return classifyList.size();
    }

    /**
     * Its constructor lets ButterKnife fill the two annotated fields from the inflated row, so
     * they are set before onBindViewHolder runs.
     */
    static class SelectedGoodsClassifyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selected_goods_classify_name)
        TextView tv_selected_goods_classify_name;
        @BindView(R.id.view_selected_goods_classify)
        View view_selected_goods_classify;

        SelectedGoodsClassifyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
