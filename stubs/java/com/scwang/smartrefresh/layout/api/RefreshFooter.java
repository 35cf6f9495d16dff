package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Stand-in for SmartRefreshLayout 1.x (not served by any registry here): 
 * the footer a refresh layout reports to its OnMultiPurposeListener (none is drawn here, so it is null). */
public interface RefreshFooter {
    /**
     * Only getView here; the library's interface has many more members.
     */
    View getView();
}
