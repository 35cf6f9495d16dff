/*
 * Binds each RecSubjectBean to one list row: the row shows the bean's title as text and loads a
 * background image from a URL built by putting the configured picture base URL in front of the
 * bean's cover path.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.goodsDetail.bean.RecSubjectBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class AdapterSubject extends BaseQuickAdapter<RecSubjectBean, BaseViewHolder> {

    /**
     * The first argument is the layout resource id that every row inflates, and it is passed
     * unchanged to the base adapter.
     */
    public AdapterSubject(int item_theme_topic, List<RecSubjectBean> data) {
        super(item_theme_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecSubjectBean item) {
        View rootView = helper.itemView;
        final ImageView ivSubjectBg = rootView.findViewById(R.id.iv_subject_bg);
        TextView tvSubjectName = rootView.findViewById(R.id.tv_subject_name);
        tvSubjectName.setText(item.getTitle());
        // String concatenation turns a null cover into the literal text null after the base URL,
        // so the loader still receives a non-null string.
        ImageLoaderUtils.display(KpApplication.getApplication(), ivSubjectBg, BuildConfig.PIC_BASE_URL+item.getCover());
    }
}
