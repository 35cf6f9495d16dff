/*
 * Binds each tab-page content item to a list row by showing a shortened title in the text view and
 * loading the cover image from the picture base URL joined with the item's cover path.
 */
package com.jalleza.fcj.ui.home.tableDetail.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.tableDetail.bean.AppTableContentDetailBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

/**
 * <p>描述：选项卡页面  列表 </p>
 */
public class TableRecycleAdapter extends BaseQuickAdapter<AppTableContentDetailBean, BaseViewHolder> {

    public TableRecycleAdapter(int layoutResId, List<AppTableContentDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppTableContentDetailBean item) {
        String title = item.getTitle();
        // Titles of up to 8 characters are shown whole, and longer ones are cut: a 12-character
        // title shows its first 8 characters plus "...". The title must not be null, because its
        // length is read first.
        helper.setText(R.id.tvContent, title.length() < 9 ? item.getTitle() : item.getTitle().substring(0, 8) + "...");
        ImageLoaderUtils.display(mContext, helper.getView(R.id.ivImage), BuildConfig.PIC_BASE_URL + item.getCover());
    }
}
