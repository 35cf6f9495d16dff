/*
 * Binds a mixed list of product videos (type 1) and pictures (type 2). A video row sets its tag
 * text from the video's type, records its player in players, then loads and resumes the URL built
 * from PIC_BASE_URL. A picture row loads its image into the cover view. The host drives playback
 * through resume, pause and stop, which reach every recorded player. It receives a player's screen
 * callback, along with the row's adapter position, through OnScreenListener.
 */
package com.lannetra.personal.ui.adapter;


import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.lannetra.personal.model.VideoAndPicModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.goods.VideoBean;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.baselibs.view.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品部分视频及图片
 */

public class VideoAndImageAdapter extends BaseMultiItemQuickAdapter<VideoAndPicModel, BaseViewHolder> {
    /**
     * Holds only the player from the most recently bound video row. reStart acts on that one;
     * resume, pause and stop act on every bound player.
     */
    private VideoView jzvdStd;
    /**
     * Grows as video rows are bound. The contains check stops a rebound holder from adding its
     * player twice, and stop destroys the players without removing them from this list.
     */
    private final List<VideoView> players = new ArrayList<>();
    private OnScreenListener listener;

    public VideoAndImageAdapter(List<VideoAndPicModel> data) {
        super(data);
        // 2: 图片, 1: 视频
        addItemType(2, R.layout.item_image);
        addItemType(1, R.layout.item_video);
    }

    @Override
    protected void convert(final BaseViewHolder helper, VideoAndPicModel item) {

        if (item.getItemType() == 1) {
            VideoBean video = item.getVideo();
            // Any type other than 0, 1 or 2 leaves the tag text as it was.
            switch (video.getType()) {
                case 0://开箱视频
                    helper.setText(R.id.tv_video_tag, "开箱视频");
                    break;

                case 1://安装视频
                    helper.setText(R.id.tv_video_tag, "安装视频");
                    break;


                case 2://体验视频
                    helper.setText(R.id.tv_video_tag, "体验视频");
                    break;
            }
            jzvdStd = helper.getView(R.id.videoplayer);
            if (!players.contains(jzvdStd))
                players.add(jzvdStd);
            jzvdStd.setVideoPath(RobotBaseApi.PIC_BASE_URL + video.getUrl());
            jzvdStd.resume();
            jzvdStd.setOnScreenListener(new VideoView.OnScreenListener() {
                @Override
                public void onScreen() {
                    if (listener != null) {
                        // The position is read when the callback fires, not when the row was
                        // bound, so it follows later moves of the row.
                        listener.onScreen(helper.getAdapterPosition());
                    }
                }
            });
        } else {
            ImageLoaderUtils.display(mContext, helper.getView(R.id.iv_cover), RobotBaseApi.PIC_BASE_URL + item.getPicture());
        }
    }

    public void setOnScreenListener(OnScreenListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until at least one video row has been bound.
     */
    public void reStart(String url) {
        if (jzvdStd != null) {
            jzvdStd.setVideoPath(RobotBaseApi.PIC_BASE_URL + url);
            jzvdStd.resume();
        }
    }

    public void resume() {
        for (VideoView player : players)
            player.resume();
    }


    public void pause() {
        for (VideoView player : players)
            player.pause();
    }


    /**
     * Calls destroy on every recorded player.
     */
    public void stop() {
        for (VideoView player : players)
            player.destroy();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the model's getType(), which must be 1 or 2 to match a layout
        // registered in the constructor.
        return getData().get(position).getType();
    }


    public interface OnScreenListener {

        void onScreen(int position);
    }
}
