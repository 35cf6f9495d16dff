/*
 * Backs one open group in the goods detail list. It shows the member's nickname and avatar and a
 * styled line giving how many people are still needed and how much time remains. A per-second
 * CountDownTimer rewrites that line until the group's end time, and tapping the cell forwards to
 * the parent's virtualCollage.
 */
package com.lannetra.personal.vm.item;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.TimeUtils;
import com.lannetra.personal.vm.GoodsDetailViewModel;
import com.robot.baselibs.model.order.TimeEntity;
import com.robot.baselibs.model.teambuying.TeamBuyingGoodsUser;
import com.robot.baselibs.util.SpannableStringUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CollageUserItemViewModel extends ItemViewModel<GoodsDetailViewModel> {

    public ObservableField<String> nickName=new ObservableField<>();

    public ObservableField<SpannableStringBuilder> desc=new ObservableField<>();

    public ObservableField<String> avatar=new ObservableField<>();

    /**
     * Created and started once, in the constructor, for the lifetime of this item.
     */
    public CountDownTimer countDownTimer;

    public BindingCommand collage=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.virtualCollage();
        }
    });

    public CollageUserItemViewModel(@NonNull GoodsDetailViewModel viewModel, TeamBuyingGoodsUser.User user) {
        super(viewModel);

        nickName.set(user.getNikeName());
        avatar.set(user.getAvatar());

        // The remaining count and the time are each colored #CA3232. The time text set here shows
        // until the timer's first tick replaces it.
        desc.set(SpannableStringUtils.getBuilder("还差 ")
                .append(user.getRemaining()+"").setForegroundColor(Color.parseColor("#CA3232"))
                .append(" 人成团，剩余 ").append("02:34:42")
                .setForegroundColor(Color.parseColor("#CA3232")).create());

        if (countDownTimer==null){
            // Milliseconds left until the end time, which TimeUtils parses with its default
            // pattern. If that time has already passed, Android's CountDownTimer calls onFinish at
            // once without ticking, and the empty onFinish leaves the text above in place.
            long millis= TimeUtils.string2Millis(user.getEndTime())-System.currentTimeMillis();
            countDownTimer=new CountDownTimer(millis,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //剩余时间
                    TimeEntity timeEntity= com.robot.baselibs.utils.TimeUtils.millisToStringShort(millisUntilFinished);
                    // Each part is zero-padded to two digits, so 1 hour, 5 minutes and 9 seconds
                    // reads 01:05:09.
                    String h=String.format("%02d",timeEntity.getHour());
                    String m=String.format("%02d",timeEntity.getMinute());
                    String s=String.format("%02d",timeEntity.getSecond());

                    desc.set(SpannableStringUtils.getBuilder("还差 ")
                            .append(user.getRemaining()+"").setForegroundColor(Color.parseColor("#CA3232"))
                            .append(" 人成团，剩余 ").append(h+":"+m+":"+s)
                            .setForegroundColor(Color.parseColor("#CA3232")).create());
                }

                @Override
                public void onFinish() {

                }
            }.start();


        }
    }
}
