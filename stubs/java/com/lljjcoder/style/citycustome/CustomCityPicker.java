/**
 * Stand-in for CityPickerView 5.x (not served): a dialog at the bottom of the screen with three wheels,
 * province, city and district, each following the one before; 确定 gives the three to the listener's
 * onSelected, 取消 (or leaving) its onCancel.
 */
package com.lljjcoder.style.citycustome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.List;

public class CustomCityPicker {
    private final Context context;
    private CustomConfig config = new CustomConfig.Builder().build();
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(context);
        final NumberPicker province = new NumberPicker(context);
        final NumberPicker city = new NumberPicker(context);
        final NumberPicker district = new NumberPicker(context);
        final List<CustomCityData> provinces = config.getCityData();
        fill(province, provinces);
        fill(city, children(provinces, 0));
        fill(district, children(children(provinces, 0), 0));
        province.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(city, children(provinces, newVal));
            fill(district, children(children(provinces, newVal), 0));
        });
        city.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(district, children(children(provinces, province.getValue()), newVal)));

        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> dialog.cancel());
        TextView confirm = button("确定");
        confirm.setOnClickListener(v -> {
            List<CustomCityData> cities = children(provinces, province.getValue());
            List<CustomCityData> districts = children(cities, city.getValue());
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(item(provinces, province.getValue()), item(cities, city.getValue()),
                        item(districts, district.getValue()));
            }
        });
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        TextView title = new TextView(context);
        title.setText(config.getTitle());
        title.setGravity(Gravity.CENTER);

        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(confirm);
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker picker : new NumberPicker[]{province, city, district}) {
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(bar);
        content.addView(wheels);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView button(String text) {
        TextView button = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setText(text);
        return button;
    }

    private static void fill(NumberPicker picker, List<CustomCityData> items) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }

    private static CustomCityData item(List<CustomCityData> items, int index) {
        return index < items.size() ? items.get(index) : null;
    }

    private static List<CustomCityData> children(List<CustomCityData> items, int index) {
        CustomCityData parent = item(items, index);
        return parent == null ? new ArrayList<CustomCityData>() : parent.getList();
    }
}
