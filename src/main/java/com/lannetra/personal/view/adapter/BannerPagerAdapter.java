/*
 * Supplies membership-benefit pages to a ViewPager, reporting an effectively endless count and
 * folding each position onto at most the first nine list entries. Each page shows an entry's icon,
 * title, limit and description, while the button caption and visibility depend on the type and
 * canRenew fixed at construction. Tapping a page starts RechargeActivity with a members type and
 * recharge type chosen from that same type, plus a fixed recharge method.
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

import com.lannetra.personal.R;
import com.lannetra.personal.model.MembersMenuModel;
import com.lannetra.personal.ui.RechargeActivity;
import com.robot.baselibs.util.ActivityUtils;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Display types passed to the constructor; they pick the button caption in instantiateItem and
     * the extras sent on click. Any value other than the first four is handled like
     * TYPE_UPGRADE_PLAT.
     */
    public static final int TYPE_OPEN_GOLD = 1900;
    public static final int TYPE_OPEN_PLAT = 1901;
    public static final int TYPE_RENEW_GOLD = 1902;
    public static final int TYPE_RENEW_PLAT = 1903;
    public static final int TYPE_UPGRADE_PLAT = 1904;

    private List<MembersMenuModel> mList;              //条目列表
    private Context mContext;                //上下文
    private OnClickImagesListener mImagesListener;   //点击图片事件
    private int mRoundCorners = -1;      //圆角(默认为-1没有圆角)
    /**
     * Number of entries the pages cycle through: the list size capped at nine.
     */
    private int mMaxNumber;              //条目最大数量

    private int type;  //首页入口显示类型  : TYPE_OPEN_GOLD 开通黄金 :TYPE_OPEN_PLAT 开通铂金 :TYPE_RENEW_GOLD 续费黄金 :TYPE_RENEW_PLAT 续费铂金 ：TYPE_UPGRADE_PLAT 升级铂金
    private boolean canRenew;   //是否可续费，续费类型下 false：隐藏按钮 true：显示续费按钮

    /**
     * The given list reference is stored and its size read at once. Example: 12 entries give
     * mMaxNumber 9, and 4 entries give 4.
     */
    public BannerPagerAdapter(List<MembersMenuModel> mList, Context mContext,int type,boolean canRenew) {
        this.mContext = mContext;
        this.type = type;
        this.canRenew = canRenew;

        if (this.mList == null) {
            this.mList = mList;
        }
        if(mList.size() > 9) {
            mMaxNumber = 9;
        }else {
            mMaxNumber = mList.size();
        }
    }

    public void setmRoundCorners(int mRoundCorners) {
        this.mRoundCorners = mRoundCorners;
    }

    public void setOnClickImagesListener(OnClickImagesListener listener) {
        mImagesListener = listener;
    }

    @Override
    public int getCount() {
        // Reports Integer.MAX_VALUE pages so swiping can go on; instantiateItem maps each position
        // back into the list.
        return Integer.MAX_VALUE;
    }

    public void setDefaultImg(int resId) {

    }

    /**
     * 判断view是否与对象对应
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * 销毁view
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the page view itself, as returned by instantiateItem, so it can be
        // removed directly; isViewFromObject relies on the same identity.
        container.removeView((View) object);
    }


    /**
     * 初始化view
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_members_function,container,false);
        // Wraps the position into 0..mMaxNumber-1, e.g. position 20 with 9 entries gives entry 2;
        // mMaxNumber must be above zero, so the list needs at least one entry.
        int p = position % mMaxNumber;//计算对应的条目位置

        MembersMenuModel item = mList.get(p);

        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvTitle =view.findViewById(R.id.tv_title);
        TextView tvLimit =view.findViewById(R.id.tv_2);
        TextView tvDesc2 =view.findViewById(R.id.tv_4);
        TextView tvBtn =view.findViewById(R.id.tv_btn);
        View slBtn = view.findViewById(R.id.sl_btn);
        
        ivIcon.setImageResource(item.getResId());
        tvTitle.setText(item.getTitle());
        tvLimit.setText(item.getLimit());
        tvDesc2.setText(item.getDesc2());

        if(type == TYPE_OPEN_GOLD) {
            tvBtn.setText("开通黄金会员");
        }else if( type == TYPE_OPEN_PLAT) {
            tvBtn.setText("开通铂金会员");
        }else if( type == TYPE_RENEW_GOLD) {//续费
            // For renew types the button area is hidden when renewal is not allowed; INVISIBLE
            // keeps its space in the layout, and the button text stays as inflated.
            if(canRenew) {
                tvBtn.setText("续费黄金会员");
                slBtn.setVisibility(View.VISIBLE);
            } else {
                slBtn.setVisibility(View.INVISIBLE);
            }
        }else if( type == TYPE_RENEW_PLAT) {
            if(canRenew) {
                tvBtn.setText("续费铂金会员");
                slBtn.setVisibility(View.VISIBLE);
            }else {
                slBtn.setVisibility(View.INVISIBLE);
            }
        }else {
            // Reached for TYPE_UPGRADE_PLAT and any unrecognised type.
            tvBtn.setText("升级铂金会员");
        }


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Defaults are 1222 and 1334, and each type changes one or both: TYPE_OPEN_PLAT
                // sends 1223 and 1333, TYPE_RENEW_GOLD keeps both defaults, and the last branch
                // sends 1222 and 1335. The listener is on the whole page, so it fires even on
                // renew pages whose button is hidden.
                int membersType = 1222;
                int payType = 1334;
                if(type == TYPE_OPEN_GOLD) {
                    payType = 1333;
                }else if( type == TYPE_OPEN_PLAT) {
                    payType = 1333;
                    membersType = 1223;
                }else if( type == TYPE_RENEW_GOLD) {//续费
                }else if( type == TYPE_RENEW_PLAT) {
                    membersType = 1223;
                }else {
                    payType = 1335;
                }
                // The intent is built from whichever activity ActivityUtils reports as topmost,
                // not from mContext.
                Intent i = new Intent(ActivityUtils.getTopActivity(), RechargeActivity.class);
                i.putExtra("members_type",membersType);
                i.putExtra("members_recharge_type",payType);
                i.putExtra("members_recharge_method",1445);
                ActivityUtils.startActivity(i);
            }
        });
        // PagerAdapter expects instantiateItem to attach the page to the container itself.
        container.addView(view);

        return view;
    }


    public interface OnClickImagesListener {
        void onImagesClick(int postion);
    }
}
