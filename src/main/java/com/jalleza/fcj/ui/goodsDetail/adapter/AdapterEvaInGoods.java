/*
 * Shows article cards on the goods detail screen: each ArticleDetailBean fills the author avatar,
 * name and time, title, cover, summary, and the read, like and collect counts. Taps on the cover,
 * like and collect views go to the adapter's child-click listener. The like and collect icons
 * depend on both the stored login type and the item's status flags.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.goodsDetail.bean.ArticleDetailBean;

import java.util.List;

public class AdapterEvaInGoods extends BaseQuickAdapter<ArticleDetailBean, BaseViewHolder> {

  public AdapterEvaInGoods(int layoutId, @Nullable List<ArticleDetailBean> data) {
    super(layoutId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, ArticleDetailBean data) {
    // A null item returns early and leaves the recycled row as the previous binding set it.
    if (data == null) {
      return;
    }
    View view = holder.itemView;

    ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
    TextView tvName = view.findViewById(R.id.tv_name);
    TextView tvTitle = view.findViewById(R.id.tv_title);
    ImageView ivCover = view.findViewById(R.id.iv_cover);
    TextView tvSummary = view.findViewById(R.id.tv_summary);
    TextView tvViewNum = view.findViewById(R.id.tv_view_num);
    TextView tvLikeNum = view.findViewById(R.id.tv_like_num);
    TextView tvCollectNum = view.findViewById(R.id.tv_collect_num);
    ImageView ivLike = view.findViewById(R.id.iv_like);
    ImageView ivCollect = view.findViewById(R.id.iv_collect);

    // Image paths are joined to the API server URL, not the picture base URL the other adapters
    // use; an empty field skips the load or setText, so that view keeps its earlier content.
    if (!TextUtils.isEmpty(data.getAvatar())) {
      Glide.with(KpApplication.getApplication()).load(BuildConfig.API_SERVER_URL + data.getAvatar()).into(ivAvatar);
    }
    if (!TextUtils.isEmpty(data.getNickname())) {
      tvName.setText(data.getNickname() + "    " + data.getCreateTime());
    }
    if (!TextUtils.isEmpty(data.getTitle())) {
      tvTitle.setText(data.getTitle());
    }
    if (!TextUtils.isEmpty(data.getCover())) {
      Glide.with(KpApplication.getApplication()).load(BuildConfig.API_SERVER_URL + data.getCover()).into(ivCover);
    }
    if (!TextUtils.isEmpty(data.getSummary())) {
      tvSummary.setText(data.getSummary());
    }

    // Counts are concatenated as numbers; for example, 12 views shows "阅读 12".
    tvViewNum.setText("阅读 " + data.getViews());
    tvCollectNum.setText(data.getCollects() + "");
    tvLikeNum.setText(data.getLikes() + "");


    // Registering these ids sends their clicks to the adapter's item-child click listener, where
    // the reported position identifies the article.
    holder.addOnClickListener(R.id.iv_cover);
    holder.addOnClickListener(R.id.iv_like);
    holder.addOnClickListener(R.id.iv_collect);

    // The praised icon needs login type "dlld" and likeStatus 0; any other type or status shows
    // the unpraised icon. getLoginType() must not return null.
    if (PrefsManager.getLoginType().equals("dlld") && data.getLikeStatus() == 0) {
      ivLike.setImageResource(R.drawable.ic_praise);
    } else {
      ivLike.setImageResource(R.drawable.ic_un_praise);
    }

    if (PrefsManager.getLoginType().equals("dlld") && data.getCollectStatus() == 0) {
      ivCollect.setImageResource(R.drawable.ic_collect);
    } else {
      ivCollect.setImageResource(R.drawable.ic_un_collect);
    }


  }
}
