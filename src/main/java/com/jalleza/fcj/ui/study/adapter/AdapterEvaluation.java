/*
 * Binds ArticleDetailBean rows showing an author avatar, a nickname with month and day, an
 * English-style date line, title, cover, summary, and view, like and collect counts. The like,
 * collect and cover views are registered as child-click targets so the hosting screen can handle
 * them. As a PaintProvider it also supplies the paint for a flexible divider between rows.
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterEvaluation extends BaseQuickAdapter<ArticleDetailBean, BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider {

    public AdapterEvaluation(int layoutResId, List<ArticleDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleDetailBean item) {
        // A null row leaves the holder as it was instead of throwing on the getters below.
        if (item == null) {
            return;
        }
        View itemView = helper.itemView;
        ImageView iv_avatar = itemView.findViewById(R.id.iv_avatar);
        TextView tv_name = itemView.findViewById(R.id.tv_name);
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        ImageView iv_cover = itemView.findViewById(R.id.iv_cover);
        TextView tv_summary = itemView.findViewById(R.id.tv_summary);
        TextView tv_view_num = itemView.findViewById(R.id.tv_view_num);
        TextView tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
        TextView tv_collect_num = itemView.findViewById(R.id.tv_collect_num);
        ImageView iv_zan = itemView.findViewById(R.id.iv_zan);
        ImageView iv_collect = itemView.findViewById(R.id.iv_collect);


        // Image paths are relative, so the base URL is always prepended, even when the avatar is
        // empty.
        ImageLoaderUtils.displayCirclePortrait(mContext, iv_avatar, BuildConfig.PIC_BASE_URL+item.getAvatar());

        if (!StringUtils.isEmpty(item.getCreateTime())) {
            // Wraps the date as "- " + date + " -", and clears the text when there is no time so a
            // recycled view shows no stale date.
            helper.setText(R.id.tv_time, "- " + changeYMDtoEn(item.getCreateTime()) + " -");
        } else {
            helper.setText(R.id.tv_time, "");
        }

        if (!TextUtils.isEmpty(item.getNickname()) && !TextUtils.isEmpty(item.getCreateTime())) {
            // TimeUtils.string2Date parses with the library's default pattern. The resulting Date
            // feeds a Calendar to pull out month and day.
            Date createDate = TimeUtils.string2Date(item.getCreateTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(createDate);
            // Calendar months start at 0, so January reads 0 and the +1 turns it into 1 for the
            // "月" label.
            int month=(calendar.get(Calendar.MONTH)+1);
            int day=calendar.get(Calendar.DAY_OF_MONTH);
            tv_name.setText(item.getNickname()+" · "+month+"月"+day+"日");
        } else {
            // Without a create time the nickname is shown alone.
            tv_name.setText(item.getNickname());
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            tv_title.setText(item.getTitle());
        } else {
            tv_title.setText("");
        }

        ImageLoaderUtils.displayRound(mContext, iv_cover, BuildConfig.PIC_BASE_URL + item.getCover(), 2);

        if (!TextUtils.isEmpty(item.getSummary())) {
            tv_summary.setText(item.getSummary());
        } else {
            tv_summary.setText("");
        }

        tv_view_num.setText("阅读 " + item.getViews());
        tv_collect_num.setText(item.getCollects() + "");
        tv_zan_num.setText(item.getLikes() + "");

        // These ids must match the cases in the fragment's OnItemChildClickListener, or taps on
        // them are never delivered there.
        helper.addOnClickListener(R.id.iv_cover);
        helper.addOnClickListener(R.id.ll_zan);
        helper.addOnClickListener(R.id.ll_collect);

        // The filled icons are shown only when the stored login type is "dlld" and the status
        // field is 0. Every other case shows the alternate icon.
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
     * Formats with pattern "MMM, dd" in the UK locale, giving a three-letter English month, a
     * comma and a two-digit day, whatever the device language.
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
