/*
 * Runs a search in a fixed order: reset paging and the list, store the keyword in keyWord, then
 * let the subclass send the request.
 */
package com.jalleza.fcj.ui.study;

import com.jalleza.fcj.base.BaseFragment;

public abstract class SearchBaseFragment extends BaseFragment implements InterfSearch {
    protected String keyWord;

    @Override
    public void startSearch(String keyword) {
        this.resetData();
        this.keyWord = keyword;
        this.requestSearch(keyWord);
    }

    public abstract void resetData();

    public abstract void requestSearch(String keyword);
}
