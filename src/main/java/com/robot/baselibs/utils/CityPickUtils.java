/*
 * Builds the region picker: each call reads the bundled JSON list of places with Gson, puts it
 * into the picker's config under a fixed title, and attaches the caller's listener, which receives
 * the selection.
 */
package com.robot.baselibs.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.robot.fcj.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the province / city / district picker of the address screen. The places and their
 * region codes come from res/raw/city_data_base.json (provinces, each with its cities, each with
 * its districts).
 */
public class CityPickUtils {

    /**
     * The picker with its places and listener; the caller shows it with showCityPicker().
     */
    public static CustomCityPicker showPick(Activity activity, OnCustomCityPickerItemClickListener listener) {
        CustomCityPicker picker = new CustomCityPicker(activity);
        picker.setCustomConfig(new CustomConfig.Builder()
                .title("选择地区")
                .setCityData(readCityData(activity))
                .build());
        picker.setOnCustomCityPickerItemClickListener(listener);
        return picker;
    }

    private static List<CustomCityData> readCityData(Activity activity) {
        // try-with-resources closes the reader even when parsing fails, and naming UTF-8 makes the
        // Chinese place names decode the same way on every device.
        try (InputStreamReader reader = new InputStreamReader(
                activity.getResources().openRawResource(R.raw.city_data_base), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<CustomCityData>>() {
            }.getType());
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }
}
