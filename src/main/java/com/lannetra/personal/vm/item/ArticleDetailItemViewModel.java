/*
 * Backs one article row: it holds the article bean and, when the row is tapped, opens a
 * content-detail screen named by class string in this app's own package, passing the content id,
 * the row's type and a preview page URL built from the id.
 */
package com.lannetra.personal.vm.item;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.contents.ArticleDetailBean;
import com.robot.baselibs.util.ActivityUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ArticleDetailItemViewModel extends ItemViewModel{

    public ObservableField<ArticleDetailBean> entity=new ObservableField<>();

    /**
     * Reads entity and type when the tap happens, so the values set in the constructor are used;
     * for content id 42, WEB_URL becomes WEB_BASE_URL followed by "preview?contentId=42".
     */
    public BindingCommand toDetail=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent=new Intent();
            intent.setClassName(RobotApplication.getContext().getPackageName(),"com.jalleza.fcj.ui.study.ui.ContentDetailActivity");
            intent.putExtra("CONTENT_ID",entity.get().getContentId());
            intent.putExtra("TYPE",type);
            intent.putExtra("WEB_URL",RobotBaseApi.WEB_BASE_URL+"preview?contentId="+entity.get().getContentId());
            ActivityUtils.startActivity(intent);
        }
    });

    private int type;

    public ArticleDetailItemViewModel(@NonNull BaseViewModel viewModel,ArticleDetailBean bean,int type) {
        super(viewModel);

        entity.set(bean);

        this.type=type;
    }
}
