/*
 * ViewPager adapter that shows one shop name per page. With two or more shops it reports
 * Integer.MAX_VALUE pages and maps each page back onto the list with a modulo, so the pager can
 * keep scrolling in either direction.
 */
package com.lannetra.personal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lannetra.personal.R;
import com.robot.baselibs.model.shop.ShopListBean;

import java.util.List;

/**
 * 首页轮播图
 */

public class ShopAdapter extends PagerAdapter {
    private Context mContext;
    private List<ShopListBean> datas;
    private int mMaxNumber;

    public ShopAdapter(Context context, List<ShopListBean> datas) {
        mContext = context;
        this.datas = datas;
        // The size is captured once here, and instantiateItem takes its modulo against this value
        // rather than the current list size.
        this.mMaxNumber = datas.size();

    }

    @Override
    public int getCount() {
        if (datas == null) {
            return 0;
        }
        // With zero or one shop the count is exact, so a single page does not loop.
        if (datas.size() <= 1) {
            return datas.size();
        } else {// 实现无限轮播的效果
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own inflated view, which is also what destroyItem removes.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hor_main, null);//item布局

        // With 3 shops, page 7 shows 7 % 3 = 1, the second shop.
        int newPosition = position % mMaxNumber;//取出跟轮播条目个数对应的位置
        ShopListBean bean = datas.get(newPosition);
        //商品名称
        TextView textView = view.findViewById(R.id.tv_shop_name);

        textView.setText(bean.getShopName());
        container.addView(view);//把布局添加到容器里面
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }
}
