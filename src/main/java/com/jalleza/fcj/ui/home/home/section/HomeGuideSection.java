/*
 * Shows a single guide banner image on the home page and reports taps on it. The caller sets the
 * banner data with setActivityBean and a tap listener with setOnGuideClickListener. Binding then
 * loads the cover through Glide and wires the click.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.GuideActivityBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

public class HomeGuideSection extends StatelessSection {
    private GuideActivityBean mGuideActivityBean;

    public void setActivityBean(GuideActivityBean activityBean) {
        mGuideActivityBean = activityBean;
    }

    public interface OnGuideClickListener {
        void onGuideClick(GuideActivityBean bean);
    }

    private OnGuideClickListener mOnGuideClickListener;

    public void setOnGuideClickListener(OnGuideClickListener onGuideClickListener) {
        mOnGuideClickListener = onGuideClickListener;
    }

    public HomeGuideSection() {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_section_home_guide)
                .build());
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Without data, nothing is loaded and no click handler is attached.
        if (mGuideActivityBean == null) {
            return;
        }
        // A loading drawable shows while fetching, and a failure drawable shows if the load fails.
        // The request runs at high priority and caches both the source data and the transformed
        // result on disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_fail_placeholder)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The cover is a relative path appended to PIC_BASE_URL. For example, a cover of "a/b.jpg"
        // loads PIC_BASE_URL + "a/b.jpg".
        ImageLoaderUtils.getGlideManager().load(BuildConfig.PIC_BASE_URL + mGuideActivityBean.getCover()).apply(requestOptions).into(itemViewHolder.riv_guide);
        itemViewHolder.riv_guide.setOnClickListener(v -> {
            // Reads the listener field and the bean field at tap time, so a listener set after
            // binding still receives the tap. Taps with no listener set are ignored.
            OnGuideClickListener listener = mOnGuideClickListener;
            if (listener != null) {
                listener.onGuideClick(mGuideActivityBean);
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_guide)
        ImageView riv_guide;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
