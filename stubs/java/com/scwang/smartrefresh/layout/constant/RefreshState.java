package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout 1.x (not served by any registry here): 
 * the states a refresh layout goes through. */
public enum RefreshState {
    /**
     * The library's enum also has ReleaseToRefresh, ReleaseToLoad and other states.
     */
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading, RefreshFinish, LoadFinish
}
