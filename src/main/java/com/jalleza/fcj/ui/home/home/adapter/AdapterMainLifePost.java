/*
 * Binds home-page life-post items to rows. Each row shows a rounded cover image loaded from the
 * configured picture base URL, the post title, and the creation time reformatted as a short
 * English month-day label. Tapping a row opens the content detail screen for that post's content
 * id.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.homepage.HomeSubjectBean;
import com.robot.baselibs.util.ActivityUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Description 首页生活帖
 */
public class AdapterMainLifePost extends BaseQuickAdapter<HomeSubjectBean, BaseViewHolder> {

    public AdapterMainLifePost() {
        super(R.layout.item_new_life_post);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeSubjectBean item) {
        ImageLoaderUtils.displayRound(mContext, holder.getView(R.id.riv_life_post), BuildConfig.PIC_BASE_URL + item.getCover(), 2);
        holder.setText(R.id.tv_life_post_desc, item.getTitle());
        // The formatted time is wrapped in dashes, so a creation time on the third of March
        // becomes "- Mar, 03 -".
        holder.setText(R.id.tv_life_post_time, "- " + changeYMDtoEn(item.getCreateTime()) + " -");

        holder.itemView.setOnClickListener(view -> ContentDetailActivity.start(ActivityUtils.getTopActivity(), 0, item.getContentId().intValue()));
    }

    /**
     * Parses the server time string with TimeUtils' default pattern, then formats it as the
     * abbreviated UK month name, a comma and a two-digit day.
     */
    public String changeYMDtoEn(String time) {
        Date date = TimeUtils.string2Date(time);
        return new SimpleDateFormat("MMM, dd", Locale.UK).format(date);
    }
}
