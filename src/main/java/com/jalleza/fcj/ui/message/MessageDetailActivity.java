package com.jalleza.fcj.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.message.bean.TransLogisticsBean;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * A message shown in full: its title, time and text (the content's text, else the action line).
 * The bar reads 系统通知 for a notification and 系统消息 otherwise.
 */
public class MessageDetailActivity extends BaseActivity {

    public static void launch(Activity activity, TransLogisticsBean bean, boolean isNotification) {
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        String text = bean.getContent() != null ? bean.getContent().getContent() : null;
        intent.putExtra("TITLE", bean.getTitle());
        intent.putExtra("TIME", bean.getCreateTime());
        intent.putExtra("TEXT", text != null ? text : bean.getAction());
        intent.putExtra("IS_NOTIFICATION", isNotification);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_message_title)).setText(getIntent().getStringExtra("TITLE"));
        ((TextView) findViewById(R.id.tv_message_time)).setText(getIntent().getStringExtra("TIME"));
        ((TextView) findViewById(R.id.tv_message_content)).setText(getIntent().getStringExtra("TEXT"));
    }

    @Override
    public void initTopBar() {
        NormalTitleBar ntb = findViewById(R.id.ntb);
        ntb.setTitleText(getIntent().getBooleanExtra("IS_NOTIFICATION", false) ? "系统通知" : "系统消息");
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(v -> finish());
    }
}
