/*
 * Shows one block per category: a cover image that opens the category detail screen, a horizontal
 * strip of child categories, a three-column grid of goods, and a divider after every block but the
 * last. Each bind builds new layout managers and nested adapters from the category's children and
 * goods, so nested content is rebuilt whenever the outer row is rebound. The list is held by
 * reference, and setSelectedGoodsList does not refresh the view. The cover tap casts the context
 * to Activity, so it must be one.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.HomeCateDetailBean;
import com.jalleza.fcj.ui.sort.CategoryDetailActivity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class SelectedGoodsAdapter extends RecyclerView.Adapter<SelectedGoodsAdapter.SelectedGoodsHolder> {

    private Context context;
    private List<HomeCateDetailBean> selectedGoodsList;

    public void setSelectedGoodsList(List<HomeCateDetailBean> selectedGoodsList) {
        this.selectedGoodsList = selectedGoodsList;
    }

    public SelectedGoodsAdapter(Context context, List<HomeCateDetailBean> selectedGoodsList) {
        this.context = context;
        this.selectedGoodsList = selectedGoodsList;
    }

    @Override
    public SelectedGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedGoodsHolder(LayoutInflater.from(context).inflate(R.layout.item_selected_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedGoodsHolder holder, int position) {
        final HomeCateDetailBean selectedGoods = selectedGoodsList.get(position);
        //content 显示
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_fail_placeholder)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        ImageLoaderUtils.getGlideManager().load(BuildConfig.PIC_BASE_URL + selectedGoods.getCover()).apply(options).into(holder.riv_selected_goods_cover);
        //content 点击转二级页面
        holder.riv_selected_goods_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the category's activityInfoId and name, passing
                // true as the last argument.
                CategoryDetailActivity.launch((Activity) context, selectedGoods.getActivityInfoId(), selectedGoods.getName(), true);
            }
        });
        //高级分类/标签
        holder.rv_selected_goods_classify.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.rv_selected_goods_classify.setAdapter(new SelectedGoodsClassifyAdapter(context, selectedGoods.getChildren()));
        //普通商品信息
        if (selectedGoods.getGoodsList().size() == 0) {
            holder.rv_selected_goods_info.setVisibility(View.GONE);
        } else {
            holder.rv_selected_goods_info.setVisibility(View.VISIBLE);
            // Three goods per grid row, so 7 goods fill rows of 3, 3 and 1.
            holder.rv_selected_goods_info.setLayoutManager(new GridLayoutManager(context, 3));
            holder.rv_selected_goods_info.setAdapter(new SelectedGoodsInfoAdapter(context, selectedGoods.getGoodsList()));
        }
        //分割线展示
        holder.view_line.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return selectedGoodsList.size();
    }

    static class SelectedGoodsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv_selected_goods_cover)
        RoundedImageView riv_selected_goods_cover;

        @BindView(R.id.rv_selected_goods_classify)
        RecyclerView rv_selected_goods_classify;

        @BindView(R.id.rv_selected_goods_info)
        RecyclerView rv_selected_goods_info;

        @BindView(R.id.view_line)
        View view_line;

        SelectedGoodsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
