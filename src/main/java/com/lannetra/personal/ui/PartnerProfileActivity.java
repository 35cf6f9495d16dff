/*
 * Shows a partner's profile screen: a header filled by the view model, a sticky tab bar, and a
 * ViewPager2 whose pages come from MessageAdapter. The view model loads the header and the record
 * list. Pull-to-refresh and load-more are handed to the adapter for the page on screen. The
 * spinners stop when a "complete" message arrives on a LiveDataBus channel. Tapping the QR area
 * opens a popup that can switch between two Base64-encoded code images and save the card to
 * external storage, and tapping a label shows a short tip popup above it.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.example.zhouwei.library.CustomPopWindow;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityPartnerProfileBinding;
import com.lannetra.personal.ui.adapter.MessageAdapter;
import com.lannetra.personal.vm.PartnerProfileViewModel;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.baselibs.view.dialog.RobotSectionDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The base activity uses the two overrides below to inflate activity_partner_profile and to bind
 * PartnerProfileViewModel to the layout's viewModel variable.
 */
public class PartnerProfileActivity extends RobotBaseActivity<ActivityPartnerProfileBinding, PartnerProfileViewModel> {


    /**
     * Created in initView and shared by the pager, the tab titles and the refresh handlers; every
     * refresh or load-more call passes it the pager's current index, so only the visible page
     * reloads.
     */
    private MessageAdapter mAdapter;
    /**
     * Built once in initPop and reused on every click, so each tip popup keeps its own layout
     * between showings.
     */
    private CustomPopWindow totalIncomePop, canCashPop, cashSuccessPop, invildDatePop, cashPendingPop, incomeSuccessPop, incomePendingPop, teamMembersPop;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_partner_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        // initView must come before initRefreshLayout because the refresh and load-more handlers
        // call mAdapter, which initView creates.
        initView();
        viewModel.fetchInfo();
        viewModel.fetchRecord();
        initRefreshLayout();
    }

    /**
     * True while the popup shows the image from viewModel.qrcode and false while it shows
     * viewModel.minQRCode; the switch button flips it only when the target image exists.
     */
    private boolean isQrcode = true;

    private void showQRCode() {
        // Reset on each opening because a new popup always starts with the viewModel.qrcode image,
        // whatever the last popup showed.
        isQrcode = true;
        // With no qrcode string the tap does nothing, which also guards the decode further down
        // that needs this string.
        if (TextUtils.isEmpty(viewModel.qrcode)) {
            return;
        }
        final View view = getLayoutInflater().inflate(R.layout.pop_share_qrcode, null);
        // A local popup built for each opening, separate from the field with the same name; only
        // the close button below dismisses it.
        final CustomPopWindow cashSuccessPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        ImageView qrcodeView = view.findViewById(R.id.iv_qrcode);
        View backView = view.findViewById(R.id.rl_background);
        ImageView avatarView = view.findViewById(R.id.iv_avatar);
        TextView userNoView = view.findViewById(R.id.tv_no);
        ImageView backgroundImageView = view.findViewById(R.id.iv_background);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashSuccessPop.dissmiss();
            }
        });

        userNoView.setText("ID：" + viewModel.userNo);
        ImageLoaderUtils.displayCircle(this, avatarView, RobotBaseApi.PIC_BASE_URL + PrefsManager.getUserInfo().getAvatar());
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is saved only after the storage permission group is granted; a denial
                // shows a failure toast and writes nothing.
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // Saves rl_background as it looks at the moment of the tap, so the
                                // image holds whichever code the switch currently shows.
                                viewSaveToImage(backView);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("保存失败!");
                            }
                        }).request();
            }
        });
        TextView switchView = view.findViewById(R.id.tv_switch);
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on the first tap with minQRCode set, isQrcode becomes false, the second
                // image is shown and the label offers the way back. If the wanted string is empty,
                // nothing changes, including the label.
                if (isQrcode) {
                    if (TextUtils.isEmpty(viewModel.minQRCode)) {
                        return;
                    }
                    isQrcode = false;
                    switchView.setText("切换为APP二维码");
                    // The string must hold a comma before the Base64 payload; element 1 of the
                    // split is the text between the first and second comma, and only that part is
                    // decoded.
                    byte[] decodedString = Base64.decode(viewModel.minQRCode.split(",")[1], Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    qrcodeView.setImageBitmap(decodedByte);
                } else {
                    if (TextUtils.isEmpty(viewModel.qrcode)) {
                        return;
                    }
                    isQrcode = true;
                    switchView.setText("切换为小程序二维码");
                    byte[] decodedString = Base64.decode(viewModel.qrcode.split(",")[1], Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    qrcodeView.setImageBitmap(decodedByte);
                }
            }
        });
        // Same comma rule as in the switch handler; this sets the first image shown when the popup
        // opens.
        byte[] decodedString = Base64.decode(viewModel.qrcode.split(",")[1], Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        if (TextUtils.isEmpty(viewModel.background)) {
            backgroundImageView.setImageResource(R.mipmap.bg_share_qrcode);
        } else {
            // A value containing "http" is used as a full address; any other value is treated as a
            // path. Example: "img/bg.png" becomes PIC_BASE_URL + "img/bg.png".
            ImageLoaderUtils.display(this, backgroundImageView, viewModel.background.contains("http") ? viewModel.background : (RobotBaseApi.PIC_BASE_URL + viewModel.background));
        }
        qrcodeView.setImageBitmap(decodedByte);

    }

    /**
     * 把View保存为图片( 存手机 )
     */
    private void viewSaveToImage(View view) {
        // The saved bitmap comes from loadBitmapFromView, which draws onto its own white canvas;
        // the drawing cache is released at the end on both the success and the failure path.
        view.setDrawingCacheEnabled(true);
        // 把一个View转换成图片
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap cachebmp = loadBitmapFromView(view);
        //外部存储根目录
        String galleryPath = Environment.getExternalStorageDirectory().toString();
        // 声明文件对象
        File file = null;
        // 声明输出流
        OutputStream outStream = null;
        try {
            // The name has one-second precision, and FileOutputStream overwrites an existing file,
            // so two saves in the same second leave one file.
            Date curDate = new Date(System.currentTimeMillis());
            //按当前时间命名文件,例如"20180316125959.JPEG"
            String picName = new SimpleDateFormat("yyyyMMddHHmmss").format(curDate);
            file = new File(galleryPath, picName + ".JPEG");
            //创建文件
            outStream = new FileOutputStream(file);
            //压缩文件,outStream是文件输出流
            cachebmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            //发送广播，通知刷新图库的显示
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan broadcast for this file URI lets the system gallery list the new image
            // without a rescan of the whole storage.
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
            ToastUtils.showShort("保存成功");
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
        //回收
        view.destroyDrawingCache();
    }

    /**
     * Wires both gestures to the adapter and lets other code end the spinners through three
     * LiveDataBus channels, all observed with this activity as lifecycle owner.
     */
    private void initRefreshLayout() {
        //设置是否可以下拉刷新
        binding.refreshLayout.setEnableRefresh(true);
        //设置是否可以上拉加载
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only the current page loads more; the footer spinner keeps running until the
                // loadmore_complete channel posts.
                mAdapter.loadMore(binding.viewPager.getCurrentItem());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the header data and the current page's list together; the spinner stops
                // only when refresh_complete posts.
                viewModel.fetchInfo();
                mAdapter.refresh(binding.viewPager.getCurrentItem());
            }
        });
        // The String payload is ignored, so any post on this channel ends the pull-to-refresh
        // animation.
        LiveDataBus.get().with("partner_profile_refresh_complete", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.refreshLayout.finishRefresh();
            }
        });
        LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Triggers the same reload as a pull-to-refresh but without starting the spinner
        // animation.
        LiveDataBus.get().with("partner_profile_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.fetchInfo();
                mAdapter.refresh(binding.viewPager.getCurrentItem());
            }
        });
    }

    /**
     * 把View按其当前宽高绘制到白底的Bitmap上
     */
    private Bitmap loadBitmapFromView(View v) {
        // The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException
        // when the width or height is zero.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        // Re-laying the view at the origin with its own size makes draw paint from the canvas's
        // top-left corner, whatever its place in the parent.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    private Bitmap createQRCode() {
        // Encodes the qrcode text as a square QR bitmap 110 dp on a side, with dp converted to
        // pixels for the current screen density.
        return QRCodeEncoder.syncEncodeQRCode(viewModel.qrcode, SizeUtils.dp2px(110));
    }

    private void initView() {
        // Fires each time the view model posts to showInvalidDialog; the payload is not read.
        viewModel.showInvalidDialog.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                RobotSectionDialog dialog = new RobotSectionDialog();
                dialog.setContent("您的合伙人身份已失效!")
                        .setCancelText("我知道了")
                        .setConfirmText("重新申请")
                        .setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        })
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The target activity is found by class name through reflection
                                // and its static launch method is called with the top activity,
                                // the partner web address and a title; the call is not checked at
                                // compile time.
                                ReflectUtils.reflect("com.jalleza.fcj.ui.web.BannerDetailActivity").method("launch", ActivityUtils.getTopActivity(), RobotBaseApi.WEB_BASE_URL + "partner", "合伙人");
                            }
                        });
                // The top activity's fragment manager is used, so the dialog appears over
                // whichever activity is in front when the event arrives.
                dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
            }
        });
        binding.llQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看二维码
                showQRCode();
            }
        });
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看合伙人详情
                com.blankj.utilcode.util.ActivityUtils.startActivity(PartnerUserProfileActivity.class);
            }
        });
        mAdapter = new MessageAdapter(this);
        // One custom tab per adapter page, with the title from the adapter at the same index, so
        // tab positions and page positions line up.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            binding.tablayout.addTab(getTab(mAdapter.getTitles(i)));
        }
        // The 88 dp sticky offset keeps the pinned tab bar below the 88 dp top area instead of
        // under it.
        binding.scrollView.setStickyOffset(SizeUtils.dp2px(88));
        binding.scrollView.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
                // The compact top header appears once the content has scrolled more than 10 px and
                // hides again at 10 px or less.
                binding.llTopViewHead.setVisibility(scrollY > 10 ? View.VISIBLE : View.GONE);
            }
        });

        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.tablayout.getTabAt(tab.getPosition());
                // A tap on a tab moves the pager; together with the page callback registered
                // below, this keeps tabs and pages in step both ways.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.registerOnPageChangeCallback(tabOnPageChangeCallback);
        initPop();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * All eight tip popups are built with no background dimming. Each click shows one under its
     * anchor with a negative y offset, which lifts it above the anchor.
     */
    private void initPop() {
        totalIncomePop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_total_income)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .create();
        canCashPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_can_cash)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .create();
        cashSuccessPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_cash_success)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .create();
        invildDatePop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_partner_invild_date)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .create();
        cashPendingPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_cash_pending)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .create();
        incomeSuccessPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_income_success)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .create();
        incomePendingPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_income_pending)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .create();
        teamMembersPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.pop_item_team_members)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .create();
        binding.tvTotalMoneyTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a 40 px label and a 100 px popup give a y offset of -140, so the popup
                // sits over the label; the x offset shifts it 32 dp to the left.
                totalIncomePop.showAsDropDown(binding.ivTotalMoney, -SizeUtils.dp2px(32), -(binding.tvTotalMoneyTag.getHeight() + totalIncomePop.getHeight()));
            }
        });

        binding.tvCashSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each anchor uses its own horizontal shift in dp so that the popup lines up with
                // its icon.
                cashSuccessPop.showAsDropDown(binding.ivCashSuccess, -SizeUtils.dp2px(88), -(binding.tvCashSuccess.getHeight() + cashSuccessPop.getHeight()));
            }
        });

        binding.tvCanCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canCashPop.showAsDropDown(binding.ivCanCash, -SizeUtils.dp2px(14), -(binding.tvCanCash.getHeight() + canCashPop.getHeight()));
            }
        });

        binding.tvInvaild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invildDatePop.showAsDropDown(binding.ivInvalid, -SizeUtils.dp2px(136), -(binding.tvInvaild.getHeight() + invildDatePop.getHeight()));
            }
        });

        binding.tvCashPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tip and the next three are anchored on the label itself rather than on a
                // separate icon.
                cashPendingPop.showAsDropDown(binding.tvCashPending, -SizeUtils.dp2px(66), -(binding.tvCashPending.getHeight() + cashPendingPop.getHeight()));
            }
        });

        binding.tvIncomeSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A positive x offset moves this popup to the right of the anchor's left edge, not
                // to the left.
                incomeSuccessPop.showAsDropDown(binding.tvIncomeSuccess, SizeUtils.dp2px(25), -(binding.tvIncomeSuccess.getHeight() + incomeSuccessPop.getHeight()));
            }
        });

        binding.tvIncomePending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incomePendingPop.showAsDropDown(binding.tvIncomePending, SizeUtils.dp2px(20), -(binding.tvIncomePending.getHeight() + incomePendingPop.getHeight()));
            }
        });

        binding.tvTeamMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamMembersPop.showAsDropDown(binding.tvTeamMembers, -SizeUtils.dp2px(16), -(binding.tvTeamMembers.getHeight() + teamMembersPop.getHeight()));
            }
        });

    }

    /**
     * 获取TabLayout中的Tab，保持与TabLayout关联
     */
    private TabLayout.Tab getTab(String name) {
        // The tab is built from this TabLayout so it belongs to it; its custom view replaces the
        // default title, so the text is set on tv_title.
        TabLayout.Tab tab = binding.tablayout.newTab();
        View view = getLayoutInflater().inflate(R.layout.item_message_tab, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(name);
        tab.setCustomView(view);
        return tab;
    }

    /**
     * Registered in initView; only onPageSelected adds behaviour, and the other two overrides just
     * pass through to the base callback.
     */
    private ViewPager2.OnPageChangeCallback tabOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // This moves the indicator and selects the matching tab. The tab listener then asks
            // the pager for the page it already shows, which changes nothing.
            binding.tablayout.setScrollPosition(position, 0, true);
            binding.tablayout.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
}
