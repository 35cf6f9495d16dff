/*
 * Supplies goods cards to a view driven by a BaseAdapter. getView inflates a card or reuses one,
 * loads the cover from the configured picture base URL plus the goods' cover path, and picks the
 * collect icon from collectStatus. Collect taps go to the listener together with the card's
 * position.
 */
package com.jalleza.fcj.ui.home.tableDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.tableDetail.bean.AppTableDetailBean;

import java.util.List;

/**
 * <p>描述：选项卡页面  卡片 </p>
 * One card per goods: its cover and a collect button (ic_like when collected, status 0) whose taps
 * go to the listener with the card's position.
 */
public class TableCardAdapter extends BaseAdapter {

    private final Context mContext;
    private List<AppTableDetailBean> mBeanList;
    private final onCollectClickListener mListener;

    public TableCardAdapter(Context context, List<AppTableDetailBean> beanList, onCollectClickListener listener) {
        mContext = context;
        mBeanList = beanList;
        mListener = listener;
    }

    /**
     * Only replaces the list; the adapter is not notified here, so the caller must call
     * notifyDataSetChanged for the view to redraw.
     */
    public void setBeanList(List<AppTableDetailBean> beanList) {
        mBeanList = beanList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view never asks getItem or getView for a position.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    @Override
    public AppTableDetailBean getItem(int position) {
        return mBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled card when one is given; otherwise it inflates without attaching,
        // because the parent adds the view itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_table_card, parent, false);
        AppTableDetailBean bean = getItem(position);
        ImageView ivCover = view.findViewById(R.id.iv_cover);
        ImageView ivCollect = view.findViewById(R.id.iv_collect);
        Glide.with(mContext).load(BuildConfig.PIC_BASE_URL + bean.getCover()).into(ivCover);
        ivCollect.setBackgroundResource(bean.getCollectStatus() == 0 ? R.drawable.ic_like : R.drawable.bg_collect);
        // Set again on every bind, so a reused card reports its current position rather than the
        // one it first showed. The listener also gets the icon so it can update it in place.
        ivCollect.setOnClickListener(v -> mListener.onCollectClick(position, ivCollect));
        return view;
    }

    public interface onCollectClickListener {
        void onCollectClick(int position, ImageView ivCollect);
    }
}
