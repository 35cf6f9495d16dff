/*
 * Callback for banner clicks; it receives the clicked view, its data and two position indices.
 */
package com.robot.baselibs.view.banner;

import android.view.View;

public interface OnBannerItemClickListener<T> {

    void onItemClick(View view, T t, int position, int realPosition);
}
