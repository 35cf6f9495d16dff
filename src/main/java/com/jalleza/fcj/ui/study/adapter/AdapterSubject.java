/*
 * Binds ArticleDetailBean rows for SubjectFragment's list: an English-style date line, title,
 * cover, summary, and view, like and collect counts. It also registers the cover, like and collect
 * views as child-click targets, and the fragment's listener switches on those ids. As a
 * PaintProvider it supplies an 8dp divider paint in the color_f5f5f5 resource color.
 */
package com.jalleza.fcj.ui.study.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.goodsDetail.bean.ArticleDetailBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterSubject extends BaseQuickAdapter<ArticleDetailBean, BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider {

    public AdapterSubject(int layoutResId, List<ArticleDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleDetailBean item) {
        // A null row is skipped, leaving the holder's previous content in place.
        if (item == null) {
            return;
        }
        View itemView = helper.itemView;
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        ImageView iv_cover = itemView.findViewById(R.id.iv_cover);
        TextView tv_summary = itemView.findViewById(R.id.tv_summary);
        TextView tv_view_num = itemView.findViewById(R.id.tv_view_num);
        TextView tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
        TextView tv_collect_num = itemView.findViewById(R.id.tv_collect_num);
        ImageView iv_zan = itemView.findViewById(R.id.iv_zan);
        ImageView iv_collect = itemView.findViewById(R.id.iv_collect);

        if (!StringUtils.isEmpty(item.getCreateTime())) {
            // Shows the date as "- " + the "MMM, dd" form + " -". This is set only when a create
            // time exists.
            helper.setText(R.id.tv_time, "- " + changeYMDtoEn(item.getCreateTime()) + " -");
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            tv_title.setText(item.getTitle());
        } else {
            tv_title.setText("");
        }

        if (!TextUtils.isEmpty(item.getCover())) {
            // An empty cover clears the drawable, so a recycled row does not keep the previous
            // article's image.
            ImageLoaderUtils.displayRound(mContext, iv_cover, BuildConfig.PIC_BASE_URL +item.getCover(), 2);
        } else {
            iv_cover.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(item.getSummary())) {
            tv_summary.setText(item.getSummary());
        } else {
            tv_summary.setText("");
        }

        // The view, collect and like counts are the numbers that SubjectFragment adjusts in place
        // before it calls notifyItemChanged.
        tv_view_num.setText("阅读 " + item.getViews());
        tv_collect_num.setText(item.getCollects() + "");
        tv_zan_num.setText(item.getLikes() + "");

        // These three ids are the ones SubjectFragment's child-click switch handles: cover opens
        // the detail, ll_zan toggles the like, ll_collect toggles the collect.
        helper.addOnClickListener(R.id.iv_cover);
        helper.addOnClickListener(R.id.ll_zan);
        helper.addOnClickListener(R.id.ll_collect);

        // The filled icons appear only when the login type is "dlld" and the status field is 0.
        // Any other login type always gets the alternate icons.
        if (PrefsManager.getLoginType().equals("dlld") && item.getLikeStatus() == 0) {
            iv_zan.setImageResource(R.mipmap.ic_subject_good);
        } else {
            iv_zan.setImageResource(R.mipmap.ic_subject_no_good);
        }

        if (PrefsManager.getLoginType().equals("dlld") && item.getCollectStatus() == 0) {
            iv_collect.setImageResource(R.mipmap.ic_subject_collect);
        } else {
            iv_collect.setImageResource(R.mipmap.ic_subject_no_collect);
        }
    }

    /**
     * TimeUtils.string2Date parses with the library's default pattern, and the result is formatted
     * as "MMM, dd" in the UK locale, giving an English month abbreviation and a two-digit day.
     */
    public String changeYMDtoEn(String createTime) {
        Date createDate = TimeUtils.string2Date(createTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM, dd", Locale.UK);
        return simpleDateFormat.format(createDate);
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setColor(KpApplication.getApplication().getResources().getColor(R.color.color_f5f5f5));
        paint.setStrokeWidth(SizeUtils.dp2px(8));
        return paint;
    }
}
