/*
 * Lists movies as selectable items and remembers the picked one, so a play command can open the
 * video screen with its url. Selection comes back through LiveDataBus. The constructor registers a
 * forever observer on "movie_selected" that copies each posted MediaBean into movie, and onCleared
 * removes that same observer, which is why it is kept in a field. fetchMovie fills the list and
 * marks the first item selected. toMovie reads movie and opens the player only when a url is
 * present.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import api.MediaServiceFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.HorGoodsVideoActivity;
import com.lannetra.personal.vm.item.HorizontalMovieItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HorizontalMovieViewModel extends RobotBaseViewModel {

    public ItemBinding<HorizontalMovieItemViewModel> binding = ItemBinding.of(BR.viewModel, R.layout.item_movie);
    public ObservableList<HorizontalMovieItemViewModel> list = new ObservableArrayList<>();

    public ObservableField<MediaBean> movie = new ObservableField<>();

    /**
     * Kept so onCleared can remove this exact instance; observeForever is not tied to a lifecycle,
     * so the registration lasts until it is removed.
     */
    private Observer<MediaBean> movieObserver;

    public HorizontalMovieViewModel(@NonNull Application application) {
        super(application);

        LiveDataBus
                .get()
                .with("movie_selected", MediaBean.class)
                .observeForever(movieObserver = new Observer<MediaBean>() {
                    @Override
                    public void onChanged(MediaBean mediaBean) {
                        movie.set(mediaBean);
                    }
                });
    }

    public void fetchMovie() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("page", 0);
        params.put("pageSize", 0);

        MediaServiceFactory
                .query(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<MediaBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<MediaBean>> data) {
                        List<MediaBean> rows = data.getData().getList();
                        // Items are appended without clearing, so each call adds to the existing
                        // list.
                        for (MediaBean item : rows) {
                            list.add(new HorizontalMovieItemViewModel(HorizontalMovieViewModel.this, item));
                        }

                        if (list != null && !list.isEmpty())
                            list.get(0).setSelected(true);
                    }
                });
    }

    public BindingCommand toMovie = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null pick or an empty url shows a toast and returns, so the player is never
            // started with an empty url.
            if (movie.get() == null || StringUtils.isEmpty(movie.get().getUrl())) {
                ToastUtils.showShort("正在争取版权中，敬请期待");
                return;
            }

            Intent intent = new Intent(ActivityUtils.getTopActivity(), HorGoodsVideoActivity.class);
            intent.putExtra("url", movie.get().getUrl());
            ActivityUtils.startActivity(intent);
        }
    });

    @Override
    protected void onCleared() {
        // Removes the observer registered in the constructor, using the instance stored in
        // movieObserver.
        super.onCleared();
        LiveDataBus
                .get()
                .with("movie_selected", MediaBean.class)
                .removeObserver(movieObserver);
    }
}
