/*
 * Backs one recommended-subject cell. It shows the subject's cover, its title and a creation time
 * reformatted to an English month and day. A tap opens the content-detail screen by class name,
 * passing the content id, TYPE 1 and a preview URL.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lannetra.personal.vm.GoodsMoreViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.goods.RecSubjectBean;
import com.robot.baselibs.util.ActivityUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GoodsMoreSubjectItemViewModel extends ItemViewModel<GoodsMoreViewModel> {

    public ObservableField<String> img = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    /**
     * Kept so the tap handler can read the content id after construction.
     */
    private RecSubjectBean bean;
    public BindingCommand toDetail=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent=new Intent();
            intent.setClassName(ActivityUtils.getTopActivity().getPackageName(),"com.jalleza.fcj.ui.study.ui.ContentDetailActivity");
            intent.putExtra("CONTENT_ID",bean.getContentId());
            intent.putExtra("TYPE",1);
            intent.putExtra("WEB_URL",RobotBaseApi.WEB_BASE_URL+"preview?contentId="+bean.getContentId());
            ActivityUtils.startActivity(intent);
        }
    });

    public GoodsMoreSubjectItemViewModel(@NonNull GoodsMoreViewModel viewModel, RecSubjectBean bean) {
        super(viewModel);

        this.bean = bean;

        img.set(bean.getCover());
        title.set(bean.getTitle());
        // The formatted time is wrapped in dashes; an empty createTime yields "-  -".
        time.set("- " + changeYMDtoEn(bean.getCreateTime()) + " -");
    }

    /**
     * Parses with TimeUtils' default pattern and prints in UK English as "MMM, dd", meaning a
     * three-letter month, a comma and a two-digit day. Empty or null input returns "".
     */
    public String changeYMDtoEn(String time) {
        if (StringUtils.isEmpty(time)) return "";
        Date date = TimeUtils.string2Date(time);
        SimpleDateFormat inputFormat = new SimpleDateFormat("MMM, dd", Locale.UK);
        time = inputFormat.format(date);
        return time;
    }
}
