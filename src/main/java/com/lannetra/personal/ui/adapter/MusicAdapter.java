/*
 * Binds a list of MediaBean tracks and marks one row as playing, chosen through setSelected. The
 * playing row gets a tinted background, a cyan title and an animated SpectrumView icon in place of
 * its track number; every other row reverts to a clear background and white title. One animator
 * field is shared by all rows, so starting the animation on the playing row cancels any earlier
 * run. Each row also shows its 1-based index, name, author and a minutes:seconds duration.
 */
package com.lannetra.personal.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.lannetra.personal.view.SpectrumView;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.model.order.TimeEntity;
import com.robot.baselibs.utils.TimeUtils;

/**
 * 音乐Adpater
 */
public class MusicAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    /**
     * -1 selects no row, since adapter positions start at 0.
     */
    private int playPosition = -1;
    private int mHeight;
    private ObjectAnimator mTranslationY;

    public MusicAdapter() {
        super(R.layout.item_music);
    }

    public void setSelected(int position) {
        this.playPosition = position;
        // Rebinds every row so the old playing row reverts and the new one starts animating.
        notifyDataSetChanged();
    }

    public int getSelected() {
        return playPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        // In this holder, setGone shows the view when the flag is true, so only the playing row
        // shows the icon.
        helper.setGone(R.id.iv_playing_icon, playPosition == helper.getAdapterPosition());

        if (playPosition == helper.getAdapterPosition()) {
            helper.itemView.setBackgroundColor(Color.parseColor("#0Dffffff"));
            statAnim(helper.getView(R.id.iv_playing_icon));
            helper.setTextColor(R.id.tv_musice_name, Color.parseColor("#13E1FF"));
        } else {
            helper.itemView.setBackgroundColor(0);
            // Rows are recycled, so a row that was playing may be rebound as a normal row; the
            // animator is cancelled only if it still targets this row's icon.
            if (mTranslationY != null && mTranslationY.getTarget() == helper.getView(R.id.iv_playing_icon)) {
                mTranslationY.cancel();
            }
            helper.setTextColor(R.id.tv_musice_name, Color.WHITE);
        }

        // Position 0 gives "01" and position 9 gives "10".
        String text = String.format("%02d", helper.getAdapterPosition() + 1);

        helper.setGone(R.id.tv_music_num, playPosition != helper.getAdapterPosition());
        helper.setText(R.id.tv_music_num, text);
        helper.setText(R.id.tv_musice_name, item.getName());
        helper.setText(R.id.tv_music_author, item.getAuthor());

        String duration = item.getDuration();
        // The duration string is parsed as an int, so a null or non-numeric value throws
        // NumberFormatException while the row is bound.
        TimeEntity time = TimeUtils.millisToStringShort(Integer.parseInt(duration));

        String second = String.format("%02d", time.getSecond());

        // Only seconds are zero-padded: minute 3 and second 5 show as "3:05".
        helper.setText(R.id.tv_duration, time.getMinute() + ":" + second);
    }


    /**
     * Moves "transY" from 0 to 20dp over 2 s and repeats forever. Each bind of the playing row
     * cancels the previous animator and starts a new one, which the field keeps.
     */
    private void statAnim(SpectrumView spectrumView) {
        mHeight = SizeUtils.dp2px(10);
        if (mTranslationY != null) {
            mTranslationY.cancel();
        }
        // ObjectAnimator sets "transY" through a setTransY(float) method on SpectrumView, found by
        // reflection.
        mTranslationY = ObjectAnimator.ofFloat(spectrumView, "transY", 0, mHeight * 2);
        mTranslationY.setDuration(2000);
        mTranslationY.setRepeatMode(ValueAnimator.RESTART);
        mTranslationY.setRepeatCount(ValueAnimator.INFINITE);
        mTranslationY.setInterpolator(new LinearInterpolator());
        mTranslationY.start();
    }

}
