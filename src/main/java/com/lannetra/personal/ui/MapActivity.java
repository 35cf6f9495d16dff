/*
 * Shows one place on an AMap 2D map, with the coordinates, address and shop name taken from the
 * launching intent. addMarket drops a marker there and animates the camera to it. A
 * reverse-geocode query fills the two text views through onRegeocodeSearched. The nav button opens
 * NavDialog with the current lat, lng and address fields. The MapView has to receive the
 * activity's lifecycle calls, so onCreate, onResume, onPause, onSaveInstanceState and onDestroy
 * each forward to it.
 */
package com.lannetra.personal.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lannetra.personal.R;
import com.robot.baselibs.utils.NavDialog;
import com.robot.baselibs.view.statubar.StatusBarUtil;

public class MapActivity extends AppCompatActivity implements GeocodeSearch.OnGeocodeSearchListener {
    private MapView mMapView;
    private AMap aMap;
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle;
    private TextView locationView;
    private TextView addressView;
    private ImageView navView;
    private String uuid = "";
    /**
     * Zero doubles as "no coordinate": it is the intent default, and addMarket skips the marker
     * when either value is 0.
     */
    private double lat = 0;
    private double lng = 0;
    private String address;
    private String shopName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity_map);

        address = getIntent().getStringExtra("address");
        shopName = getIntent().getStringExtra("shopName");
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);

        StatusBarUtil.setColorNoTranslucent(this, -1);
        mMapView = findViewById(R.id.map);
        locationView = findViewById(R.id.tv_location);
        addressView = findViewById(R.id.tv_address);
        navView = findViewById(R.id.iv_nav);
        navView.setOnClickListener(v  -> {
            NavDialog navDialog = new NavDialog(MapActivity.this);
            // Reads the fields at click time, so they reflect the latest addMarket call.
            navDialog.setLocation(lat,lng,address);
            navDialog.beginNavDialog();
        });
        findViewById(R.id.iv_back).setOnClickListener(v ->
                onBackPressed());
        findViewById(R.id.iv_onback).setOnClickListener(v ->
                onBackPressed());
        // The MapView must get onCreate with the saved state before getMap is used below.
        mMapView.onCreate(savedInstanceState);


        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        myLocationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // The style is applied, but the my-location layer stays off, so only the marker is drawn.
        aMap.setMyLocationEnabled(false);
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(true); //设置缩放按钮


        addMarket(lat,lng);
    }

    /**
     * Clears earlier overlays and stores the coordinates for the nav button. The reverse geocode
     * runs even for zero coordinates, so the text views are filled either way. The marker and
     * camera move need both coordinates to be nonzero.
     */
    private void addMarket(double latitude, double longitude){
        aMap.clear();
        lat = latitude;
        lng = longitude;
        queryAddress(latitude,longitude);
        if (latitude == 0 || longitude == 0) {
            return;
        }

        MarkerOptions markerOption = new MarkerOptions();
        LatLng latLng = new LatLng(latitude, longitude);
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.personal_ic_map_marker));
        markerOption.position(latLng);

        // Centres on the marker at zoom 18, tilted 30 degrees, with bearing 0.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 18f, 30, 0));
        aMap.addMarker(markerOption);
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * The result arrives asynchronously in onRegeocodeSearched, which this activity registers as
     * listener. If GeocodeSearch cannot be built, the exception is only printed and the text views
     * keep their layout text.
     */
    private void queryAddress(double lat, double lng) {
        GeocodeSearch geocodeSearch;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        // Searches within 200 metres of the point, with coordinates given in the autonavi type.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 固定竖屏
         */
        int requestedOrientation = getRequestedOrientation();
        // Requests a change only when the current request differs, and always before the map view
        // resumes.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mMapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A null result puts the same message in both views. Otherwise the title is the shop name
        // from the intent, and the address line is the formatted address returned by the service
        // rather than the intent's address.
        if (regeocodeResult == null) {
            addressView.setText("孩子未联网或者未打开定位");
            locationView.setText("孩子未联网或者未打开定位");
            return;
        }
        regeocodeResult.getRegeocodeAddress().getAois();
        regeocodeResult.getRegeocodeAddress().getCrossroads();
        regeocodeResult.getRegeocodeAddress().getPois();
        regeocodeResult.getRegeocodeAddress().getRoads();
        regeocodeResult.getRegeocodeAddress().getBusinessAreas();
        locationView.setText(shopName);
        addressView.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());

    }

    /**
     * Only reverse geocoding is ever requested here, so this callback has nothing to handle.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
