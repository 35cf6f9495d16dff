/*
 * Shows gallery entries in a horizontal tab strip, with the selected entry's author details beside
 * it. fetchGallery loads the entries and binds the first one. Tapping a tab marks it selected in
 * the adapter and rebinds the details. The profile and play buttons both act on the entry the
 * adapter reports as current, not on a field kept here.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.MediaServiceFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorizontalGalleryBinding;
import com.lannetra.personal.ui.adapter.AdapterGalleryTab;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HorizontalGalleryActivity extends RobotBaseActivity<ActivityHorizontalGalleryBinding, RobotBaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal_gallery;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Holds the loaded entries and the tab selection; the button handlers read the current entry
     * from it.
     */
    private AdapterGalleryTab galleryAdapter;

    @Override
    protected void initComponents() {
        galleryAdapter = new AdapterGalleryTab();
        binding.tabList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.tabList.setAdapter(galleryAdapter);
        galleryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is set in the adapter first, and then the same entry's details are
                // bound.
                galleryAdapter.setSelectPosition(position);
                bindAuthorProfile(galleryAdapter.getData().get(position));
            }
        });


        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HorizontalGalleryActivity.this, HorizontalGalleryProfileActivity.class);
                // The current entry itself is put in the intent, so the profile screen receives
                // the whole item.
                intent.putExtra("gallery", galleryAdapter.getCurrent());
                startActivity(intent);
            }
        });

        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top activity is the intent's context, and the URL is the base address plus
                // the entry's author video path.
                Intent intent = new Intent(ActivityUtils.getTopActivity(), HorGoodsVideoActivity.class);
                intent.putExtra("url", RobotBaseApi.PIC_BASE_URL + galleryAdapter.getCurrent().getAuthorVideo());
                ActivityUtils.startActivity(intent);
            }
        });
        // Lets a long introduction scroll inside its text view.
        binding.tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        fetchGallery();
    }

    public void fetchGallery() {
        Map<String, Object> param = new HashMap<>();
        // The request asks for type 3, with page and pageSize both 0, sent as given.
        param.put("type", 3);
        param.put("page", 0);
        param.put("pageSize", 0);
        MediaServiceFactory.query(param).subscribe(new AbstractSubscriber<BaseResponse<NewBasePageBean<MediaBean>>>(this) {
            @Override
            public void onNext(BaseResponse<NewBasePageBean<MediaBean>> mediaBeanBaseResponse) {
                List<MediaBean> list = mediaBeanBaseResponse.getData().getList();
                // A null or empty list leaves the tabs and details unchanged.
                if (list != null && !list.isEmpty()) {
                    // setNewData replaces any entries already shown, and the first entry becomes
                    // the initial details.
                    galleryAdapter.setNewData(list);
                    bindAuthorProfile(list.get(0));
                }
            }
        });
    }

    private void bindAuthorProfile(MediaBean item) {
        binding.tvDesc.setText(item.getAuthorIntroduction());
        binding.tvAuthor.setText(item.getAuthor());
        // Both branches load the author head image into the cover; the only difference is that the
        // play button shows when a video path is set.
        if (!TextUtils.isEmpty(item.getAuthorVideo())) {
            ImageLoaderUtils.display(this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + item.getAuthorHeadImg());
            binding.ivPlay.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlay.setVisibility(View.GONE);
            ImageLoaderUtils.display(this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + item.getAuthorHeadImg());
        }
    }
}
