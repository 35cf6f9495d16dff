/*
 * Opens a horizontal movie list screen: it binds HorizontalMovieViewModel, asks it to fetch movies
 * during setup, and routes the close icon through normal back handling.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorizontalMovieListBinding;
import com.lannetra.personal.vm.HorizontalMovieViewModel;
import com.robot.baselibs.base.activity.RobotBaseActivity;

public class HorizontalMovieListActivity extends RobotBaseActivity<ActivityHorizontalMovieListBinding, HorizontalMovieViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal_movie_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initComponents() {
        viewModel.fetchMovie();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the normal back handling, which by default finishes the activity.
                onBackPressed();
            }
        });
    }
}
