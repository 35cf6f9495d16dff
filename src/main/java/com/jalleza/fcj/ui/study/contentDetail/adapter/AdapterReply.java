/*
 * Binds one reply row: a relative time, the author name, the reply text and a round avatar. When
 * the reply names a target user, the name line becomes HTML with a grey "回复" label between the
 * author and that user.
 */
package com.jalleza.fcj.ui.study.contentDetail.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.study.bean.ContentCommentBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterReply extends BaseQuickAdapter<ContentCommentBean, BaseViewHolder> {
    public AdapterReply(int layoutResId, List<ContentCommentBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ContentCommentBean reply) {
        View itemView = helper.itemView;
        TextView tv_user_name = itemView.findViewById(R.id.tv_user_name);
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        TextView tv_comment = itemView.findViewById(R.id.tv_comment);
        ImageView iv_avatar = itemView.findViewById(R.id.iv_avatar);

        // A create time later than the device clock would give a span in the future, so such
        // replies show "刚刚" instead.
        boolean before = TimeUtils.string2Millis(reply.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) > System.currentTimeMillis();
        if (before){
            tv_time.setText("刚刚");
        }else {
            tv_time.setText(TimeUtils.getFriendlyTimeSpanByNow(reply.getCreateTime()
                    , new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        }

        // An empty or null replyname shows the plain nickname. Otherwise, with nickname "A" and
        // replyname "B", the line reads "A  回复B" with only the label in grey. Html.fromHtml also
        // interprets any markup inside the names.
        if (TextUtils.isEmpty(reply.getReplyname())){
            tv_comment.setText(reply.getComment());
            tv_user_name.setText(reply.getNickname());
        }else {
            tv_user_name.setText(Html.fromHtml(reply.getNickname()
                    + "<font color='#3e3e3e'>  回复</font>"
                    + reply.getReplyname()));
            tv_comment.setText(reply.getComment());
        }


        // As in the comment rows, the avatar path is appended to the configured base URL.
        ImageLoaderUtils.displayCircle(mContext, iv_avatar, BuildConfig.PIC_BASE_URL + reply.getAvatar());
    }
}
