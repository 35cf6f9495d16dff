package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the Qiyu customer-service SDK's chat screen (not served here): shows the session
 * title and the page the user asked from, and that no agent can be reached here.
 */
public class ServiceMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("title") + "\n" + getIntent().getStringExtra("sourceTitle")
                + "\n客服暂不可用");
        setContentView(text);
    }
}
