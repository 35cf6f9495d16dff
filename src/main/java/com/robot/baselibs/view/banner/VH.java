package com.robot.baselibs.view.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * banner 绑定view
 */
public interface VH<T> {
    /**
     * 创建绑定的view
     *
     * @param inflater 布局填充
     * @param parent   父布局
     * @return 绑定的view
     */
    View createView(LayoutInflater inflater, ViewGroup parent);

    /**
     * 绑定的数据
     *
     * @param itemView 当前的view
     * @param data     绑定的数据
     */
    void onBind(View itemView, T data);
}
