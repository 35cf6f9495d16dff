/*
 * Loads the region list from resources each time the view is created, then chains three wheels. A
 * province change runs showCities, which builds a new city adapter and runs showDistricts.
 * showDistricts builds a new district adapter and runs showTitle. A city change starts from
 * showDistricts, and a district change only redraws the title. onCreateView ends with showCities
 * to fill the lower wheels the first time, and onStart makes the window a full-width sheet at the
 * bottom.
 */
package com.robot.baselibs.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.robot.baselibs.view.wheelview.OnWheelChangedListener;
import com.robot.baselibs.view.wheelview.WheelAdapter;
import com.robot.baselibs.view.wheelview.WheelView;
import com.robot.fcj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with three wheels, province, city and district, each listing the regions under the
 * one picked before it. The regions come from the address_regions array ("code name" entries; a
 * province code ends in 0000, a city code in 00). The title shows the area picked so far.
 */
public class AddressPickDialog extends DialogFragment {
    /**
     * Each entry is {code, name}; splitting with a limit of 2 keeps any spaces inside a name.
     */
    private final List<String[]> regions = new ArrayList<>();
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView districtWheel;
    private TextView titleView;
    private RegionAdapter provinces;
    private RegionAdapter cities;
    private RegionAdapter districts;

    public AddressPickDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_address_pick, container, false);
        titleView = view.findViewById(R.id.tv_title);
        provinceWheel = view.findViewById(R.id.wheel_province);
        cityWheel = view.findViewById(R.id.wheel_city);
        districtWheel = view.findViewById(R.id.wheel_district);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());

        // Cleared first, so a recreated view does not load the list twice.
        regions.clear();
        for (String entry : getResources().getStringArray(R.array.address_regions)) {
            regions.add(entry.split(" ", 2));
        }
        // An empty prefix matches every code, so all level-1 entries become provinces.
        provinces = new RegionAdapter(children("", 1));
        provinceWheel.setAdapter(provinces);
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showCities();
            }
        });
        cityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showDistricts();
            }
        });
        districtWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showTitle();
            }
        });
        showCities();
        return view;
    }

    private void showCities() {
        String province = provinces.code(provinceWheel.getCurrentItem());
        // The first two digits of a province pick its cities. Province "110000" gives prefix "11",
        // which matches city "110100" but not the province itself, since that is level 1.
        cities = new RegionAdapter(province == null ? new ArrayList<>() : children(province.substring(0, 2), 2));
        cityWheel.setAdapter(cities);
        showDistricts();
    }

    private void showDistricts() {
        String city = cities.code(cityWheel.getCurrentItem());
        // The first four digits of a city pick its districts: "110100" gives "1101", which matches
        // "110101". With no city, the district wheel gets an empty list.
        districts = new RegionAdapter(city == null ? new ArrayList<>() : children(city.substring(0, 4), 3));
        districtWheel.setAdapter(districts);
        showTitle();
    }

    private void showTitle() {
        StringBuilder area = new StringBuilder();
        for (String name : new String[]{provinces.getItem(provinceWheel.getCurrentItem()),
                cities.getItem(cityWheel.getCurrentItem()), districts.getItem(districtWheel.getCurrentItem())}) {
            // A wheel with no items yields null and is left out; if all three are empty, the
            // default title string is shown.
            if (name != null) {
                area.append(area.length() == 0 ? "" : " ").append(name);
            }
        }
        titleView.setText(area.length() == 0 ? getString(R.string.address_pick_title) : area.toString());
    }

    /**
     * Regions of a level (1 province "xx0000", 2 city "xxxx00", 3 district) whose code starts with
     * prefix.
     */
    private List<String[]> children(String prefix, int level) {
        List<String[]> list = new ArrayList<>();
        for (String[] region : regions) {
            String code = region[0];
            // The level comes from the code's ending alone: "110000" is 1, "110100" is 2 and
            // "110101" is 3.
            int regionLevel = code.endsWith("0000") ? 1 : code.endsWith("00") ? 2 : 3;
            if (regionLevel == level && code.startsWith(prefix)) {
                list.add(region);
            }
        }
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full width and content height at the bottom edge make the dialog a bottom sheet.
            // getDialog() is null when the fragment is not shown as a dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private static class RegionAdapter implements WheelAdapter {
        private final List<String[]> items;

        RegionAdapter(List<String[]> items) {
            this.items = items;
        }

        /**
         * Returns null past the end, which the callers take as nothing picked, e.g. an empty city
         * list.
         */
        String code(int index) {
            return index < items.size() ? items.get(index)[0] : null;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public int getMaximumLength() {
            int max = 0;
            for (String[] item : items) {
                max = Math.max(max, item[1].length());
            }
            return max;
        }

        @Override
        public String getItem(int index) {
            // Returns null outside the list, e.g. for an empty wheel, instead of throwing.
            return index >= 0 && index < items.size() ? items.get(index)[1] : null;
        }
    }
}
