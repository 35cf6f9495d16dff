/*
 * Wraps one article detail bean in an observable field so a list row can bind to it. It has no
 * commands and no derived text.
 */
package com.lannetra.personal.vm.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.robot.baselibs.model.contents.ArticleDetailBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class WiseManTestItemViewModel extends ItemViewModel {

    public ObservableField<ArticleDetailBean> entity = new ObservableField<>();

    public WiseManTestItemViewModel(@NonNull BaseViewModel viewModel, ArticleDetailBean bean) {
        super(viewModel);
        entity.set(bean);
    }
}
