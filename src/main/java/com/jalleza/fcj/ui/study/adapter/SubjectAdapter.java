/*
 * Lists articles as rows with a rounded cover and a title. Tapping a row opens the content detail
 * screen for that article, in a mode chosen by the type given at construction.
 */
package com.jalleza.fcj.ui.study.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.contents.ArticleDetailBean;
import com.robot.baselibs.util.ActivityUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

public class SubjectAdapter extends BaseQuickAdapter<ArticleDetailBean, BaseViewHolder> {

    /**
     * Read when a row is tapped, not when it is bound, so changing it later also affects taps on
     * rows already on screen.
     */
    public int type;

    public SubjectAdapter(int type) {
        super(R.layout.item_new_subject);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ArticleDetailBean item) {

        ImageLoaderUtils.displayRound(mContext, (ImageView) holder.getView(R.id.iv_conver), BuildConfig.PIC_BASE_URL + item.getCover(), 4);
        holder.setText(R.id.tv_title, item.getTitle());
        // Set on each bind so a recycled row carries its current item's content id. The value 1235
        // passes mode 1 and any other value passes 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 为 1235 时按专题打开详情
                ContentDetailActivity.start(ActivityUtils.getTopActivity(), type == 1235 ? 1 : 0, item.getContentId());
            }
        });
    }
}
