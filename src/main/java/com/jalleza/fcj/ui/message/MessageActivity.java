package com.jalleza.fcj.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.android.material.tabs.TabLayout;
import com.robot.baselibs.util.LiveDataBus;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.message.bean.MessagePageInfo;
import com.jalleza.fcj.ui.message.fragment.MessageInfoFragment;
import com.jalleza.fcj.ui.message.fragment.NotificationInfoFragment;
import com.jalleza.fcj.ui.message.fragment.SystemMessageFragment;
import com.jalleza.fcj.ui.message.fragment.TransactionLogisticsFragment;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * 消息中心: tabs of system messages, trade and logistics, notifications and pushed articles, with
 * the unread count of each message tab in its title. A tab loads its list when it is first shown;
 * the counts are fetched again whenever a list marks a message read.
 */
public class MessageActivity extends BaseActivity {
    private static final String[] TITLES = {"系统消息", "交易物流", "系统通知", "资讯推送"};

    private NormalTitleBar ntb;
    private TabLayout tabLayout;
    private final Fragment[] fragments = {SystemMessageFragment.newInstance(),
            TransactionLogisticsFragment.newInstance(), NotificationInfoFragment.newInstance(),
            MessageInfoFragment.newInstance()};

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MessageActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ntb = findViewById(R.id.ntb);
        tabLayout = findViewById(R.id.tab_message);
        ViewPager viewPager = findViewById(R.id.vp_message);
        // The older adapter behaviour tells each list through setUserVisibleHint when it is shown.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
        LiveDataBus.get().with("refresh_message_num", String.class).observe(this, s -> reqUnRead());
        reqUnRead();
    }

    @Override
    public void initTopBar() {
        ntb.setTitleText("消息中心");
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(v -> finish());
    }

    private void reqUnRead() {
        ApiMethod.unRead(this, "unRead");
    }

    private void showCount(int tab, int count) {
        TabLayout.Tab t = tabLayout.getTabAt(tab);
        if (t != null) {
            t.setText(count > 0 ? TITLES[tab] + "(" + count + ")" : TITLES[tab]);
        }
    }

    @Override
    public void onNext(BaseResponse response) {
        if ("unRead".equals(response.getApiName())) {
            MessagePageInfo info = JSONParseUtils.parse(GsonUtil.objToJson(response.getData()), MessagePageInfo.class);
            if (info == null) {
                return;
            }
            showCount(0, info.getSystemMessageUnReadCount());
            showCount(1, info.getOrderUnReadCount());
            showCount(2, info.getNotificationUnReadCount());
        }
    }
}
