/*
 * Pages through MembersMenuModel benefit cards. When the list holds more than one item, it reports
 * Integer.MAX_VALUE pages and maps each page index back with a modulo, so the cards repeat. The
 * constructor's type picks the button label and the extras sent to RechargeActivity on a card tap.
 * canRenew hides the button and blocks the tap for the renew types. Cards whose title contains
 * "流行期刊免费" instead open a web page through a WebViewActivity.launch call found by reflection.
 */
package com.lannetra.personal.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ReflectUtils;
import com.lannetra.personal.R;
import com.lannetra.personal.model.MembersMenuModel;
import com.lannetra.personal.ui.RechargeActivity;
import com.lihang.ShadowLayout;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.util.ActivityUtils;

import java.util.List;

public class MembersFunctionAdapter extends PagerAdapter implements View.OnClickListener {

    private Context mContext;
    private List<MembersMenuModel> datas;
    private int currentPosition = 0;
    private int mMaxNumber;
    private int type;
    private boolean canRenew;

    public MembersFunctionAdapter(Context context, List<MembersMenuModel> datas, int type, boolean canRenew) {
        this.mContext = context;
        this.datas = datas;
        this.type = type;
        this.canRenew = canRenew;
        // The size is captured once and used as the modulo divisor, so the list must keep this
        // size for the adapter's lifetime.
        this.mMaxNumber = datas.size();
    }


    /**
     * Any type value other than the first four falls into the upgrade branches below.
     */
    public static final int TYPE_OPEN_GOLD = 1900;//开通黄金会员
    public static final int TYPE_OPEN_PLAT = 1901;//开通铂金会员
    public static final int TYPE_RENEW_GOLD = 1902;//续费黄金会员
    public static final int TYPE_RENEW_PLAT = 1903;//续费铂金会员
    public static final int TYPE_UPGRADE_PLAT = 1904;//升级铂金会员


    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(currentPosition);
        }
    }

    @Override
    public int getCount() {
        if (datas == null) {
            return 0;
        } else {
            if (datas.size() <= 1) {
                return datas.size();
            }
            // Two or more items give an effectively endless page count for looping; zero or one
            // item gives a finite count, so instantiateItem is never asked to divide by zero.
            return Integer.MAX_VALUE;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int p) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_members_function, null);
        // Wraps the virtual index back into the list; for example, with 3 items page 7 shows item
        // 7 % 3 = 1.
        int position = p % mMaxNumber;
        MembersMenuModel model = datas.get(position);
        ImageView imageView = rootView.findViewById(R.id.iv_icon);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvLimit = rootView.findViewById(R.id.tv_2);
        TextView tvDesc2 = rootView.findViewById(R.id.tv_4);
        TextView tvBtn = rootView.findViewById(R.id.tv_btn);
        ShadowLayout slBtn = rootView.findViewById(R.id.sl_btn);
        ShadowLayout slAddressBtn = rootView.findViewById(R.id.sl_address_btn);
        imageView.setImageResource(model.getResId());
        tvTitle.setText(model.getTitle());
        tvLimit.setText(model.getLimit());
        tvDesc2.setText(model.getDesc2());
        // The open types set only the label. The renew types show the button only when canRenew is
        // true and leave it invisible, but still taking space, otherwise.
        if (type == TYPE_OPEN_GOLD) {//开通黄金会员
            tvBtn.setText("开通黄金会员");
        } else if (type == TYPE_OPEN_PLAT) {
            tvBtn.setText("开通铂金会员");
        } else if (type == TYPE_RENEW_GOLD) {
            if (canRenew) {
                tvBtn.setText("续费黄金会员");
                slBtn.setVisibility(View.VISIBLE);
            } else {
                slBtn.setVisibility(View.INVISIBLE);
            }
        } else if (type == TYPE_RENEW_PLAT) {
            if (canRenew) {
                tvBtn.setText("续费铂金会员");
                slBtn.setVisibility(View.VISIBLE);
            } else {
                slBtn.setVisibility(View.INVISIBLE);
            }
        } else {
            // The upgrade branch, which also covers unknown types, sets the shared canRenew field
            // to true, so later taps on any card pass the canRenew check.
            canRenew = true;
            tvBtn.setText("升级铂金会员");
        }

        // For this card, member level 0 or 1 shows the address button. Higher levels hide it and
        // show the main button relabeled "去填写地址", overriding the visibility set by the type branch
        // above.
        if (model.getTitle().contains("流行期刊免费")) {
            if (PrefsManager.getUserInfo().getMemberLevel() <= 1) {
                slAddressBtn.setVisibility(View.VISIBLE);
            } else {
                slBtn.setVisibility(View.VISIBLE);
                slAddressBtn.setVisibility(View.GONE);
                tvBtn.setText("去填写地址");
            }
        }

        slAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is named by a string, so there is no compile-time reference to it;
                // launch gets the top activity and WEB_BASE_URL followed by "activity".
                ReflectUtils.reflect("com.jalleza.fcj.ui.web.WebViewActivity").method("launch", ActivityUtils.getTopActivity(), RobotBaseApi.WEB_BASE_URL + "activity");
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.getTitle().contains("流行期刊免费")) {
                    ReflectUtils.reflect("com.jalleza.fcj.ui.web.WebViewActivity").method("launch", ActivityUtils.getTopActivity(), RobotBaseApi.WEB_BASE_URL + "activity");
                } else {
                    // When canRenew is false, the tap does nothing.
                    if (!canRenew) {
                        return;
                    }
                    // Open types send recharge type 1333, renew types 1334 and the rest 1335.
                    // Platinum open and renew send members type 1223, and all others 1222.
                    int members_type = 1222;
                    int recharge_type = 1334;
                    if (type == TYPE_OPEN_GOLD) {//开通黄金会员
                        members_type = 1222;
                        recharge_type = 1333;
                    } else if (type == TYPE_OPEN_PLAT) {
                        members_type = 1223;
                        recharge_type = 1333;
                    } else if (type == TYPE_RENEW_GOLD) {
                        members_type = 1222;
                        recharge_type = 1334;
                    } else if (type == TYPE_RENEW_PLAT) {
                        members_type = 1223;
                        recharge_type = 1334;
                    } else {
                        members_type = 1222;
                        recharge_type = 1335;
                    }
                    // Built against the top activity rather than mContext; the recharge method
                    // extra is 1445 for every type.
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), RechargeActivity.class);
                    intent.putExtra("members_type", members_type);
                    intent.putExtra("members_recharge_type", recharge_type);
                    intent.putExtra("members_recharge_method", 1445);
                    ActivityUtils.startActivity(intent);
                }
            }
        });

        container.addView(rootView);
        return rootView;


    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }


}
