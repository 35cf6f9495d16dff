/*
 * ViewPager adapter with one page per list entry. Every page inflates the same layout, and this
 * code reads only the list's size, never the entries.
 */
package com.lannetra.personal.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lannetra.personal.R;
import com.robot.baselibs.model.goods.RandomGoodsListBean;

import java.util.List;

/**
 * 猜你所想
 */

public class SmartAdapter extends PagerAdapter {
    private Activity mContext;
    private List<RandomGoodsListBean> datas;

    public SmartAdapter(Activity context, List<RandomGoodsListBean> datas) {
        this.datas = datas;
        this.mContext = context;

    }

    @Override
    public int getCount() {
        // datas must be non-null, because size() is called on it directly.
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing the container with attachToRoot false gives the view its layout params; addView
        // on the next line attaches it once.
        View view = mContext.getLayoutInflater().inflate(R.layout.item, container, false);//item布局
        container.addView(view);//把布局添加到容器里面
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }
}
