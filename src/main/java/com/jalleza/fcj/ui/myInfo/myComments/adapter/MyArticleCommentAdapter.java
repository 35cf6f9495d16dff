/*
 * Binds one row of the user's own comment list: the title, a creation time shown relative to now,
 * the comment text, and a cover image loaded from BuildConfig.PIC_BASE_URL plus the relative cover
 * path.
 */
package com.jalleza.fcj.ui.myInfo.myComments.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.myComments.bean.MyCommentBean;
import com.jalleza.fcj.utils.date.FcjDateUtil;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyArticleCommentAdapter extends BaseQuickAdapter<MyCommentBean,BaseViewHolder>{

    public MyArticleCommentAdapter(int layoutResId, List<MyCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommentBean item) {
        // When replyname is not null, the comment is prefixed with a blue "@name" through HTML, so
        // replyname "abc" and comment "ok" show a blue "@abc" followed by " ok". Otherwise only
        // the plain comment is shown.
        helper.setText(R.id.tvTitle,item.getTitle())
                .setText(R.id.tvCommentsTime, FcjDateUtil.getFriendlyTimeSpanByNow(
                        item.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
                .setText(R.id.tv_comment, item.getReplyname()!=null?
                        Html.fromHtml("<font color='#2980E0'>@"+item.getReplyname() + "</font> "+item.getComment()):item.getComment());

        ImageView coverImg =  helper.getView(R.id.iv_image);
        ImageLoaderUtils.display(mContext,coverImg, BuildConfig.PIC_BASE_URL+item.getCover());
    }
}
