/*
 * LibBaseActivity implements this, mapping both calls onto its loading dialog.
 */
package com.elnonex.baselib.base;

/**
 * A screen that can show and hide its loading view.
 */
public interface IView {

    void showLoadingView();

    void hiddenLoadingView();
}
