/*
 * Shows the new-member rule text with the valid-hours figure inserted twice, and closes when the
 * back view is tapped. The hours come from the "time" extra that NewMembersDetailActivity sets.
 */
package com.jalleza.fcj.ui.home.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;

public class NewMembersDetailRuleActivity extends BaseActivity {
    @BindView(R.id.tv_desc_1)
    TextView desc1View;
    @BindView(R.id.image_left)
    View back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_members_detail_rule;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing; a value of 48 puts 48 in both places in the
        // first rule line.
        int time = getIntent().getIntExtra("time", 0);
        desc1View.setText("1.方寸间新会员自开通之日起" + time + "小时内，可以专享价购买新会员专享区任一1件商品。超过" + time
                + "小时，会员用户将不再享有专享价，但仍可以会员价继续购买商品；");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
