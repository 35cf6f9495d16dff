/** Stand-in for youth Banner 1.x (not served): a tap on the page at position. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
