/*
 * Used in two steps: setLocation stores the destination, then beginNavDialog lists the map apps,
 * and the tapped index picks which app's uri scheme is built. The intent is tied to that app's
 * package, so when the app is missing startActivity fails and a toast names it.
 */
package com.robot.baselibs.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.robot.baselibs.util.ToastUtils;

/**
 * Lets the user pick a map app and starts its route planning to a place. Coordinates are the
 * AMap (GCJ-02) ones the shops carry.
 */
public class NavDialog {
    private static final String[] MAP_NAMES = {"高德地图", "百度地图"};

    private final Activity activity;
    private double lat;
    private double lng;
    private String address;

    public NavDialog(Activity activity) {
        this.activity = activity;
    }

    public void setLocation(double lat, double lng, String address) {
        this.lat = lat;
        this.lng = lng;
        // A null address becomes empty, so Uri.encode below always gets a string.
        this.address = address == null ? "" : address;
    }

    /**
     * Shows the choice of map apps.
     */
    public void beginNavDialog() {
        new AlertDialog.Builder(activity)
                .setTitle("选择地图导航")
                .setItems(MAP_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        navigate(which);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void navigate(int which) {
        // Encoded once for both uri formats, so spaces and Chinese characters survive in the
        // query.
        String name = Uri.encode(address);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // which is the position in MAP_NAMES: 0 builds the AMap route uri, and every other index
        // builds the Baidu one.
        if (which == 0) {
            intent.setPackage("com.autonavi.minimap");
            intent.setData(Uri.parse("amapuri://route/plan/?sourceApplication=" + activity.getPackageName()
                    + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0"));
        } else {
            intent.setPackage("com.baidu.BaiduMap");
            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng
                    + "|name:" + name + "&coord_type=gcj02&mode=driving"));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The same index picks the app name shown in the toast.
            ToastUtils.showShort("未安装" + MAP_NAMES[which]);
        }
    }
}
