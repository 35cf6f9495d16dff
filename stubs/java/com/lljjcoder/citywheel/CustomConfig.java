/** Stand-in for CityPickerView 5.x (not served): the picker's title and its places (provinces, each with cities, each with districts). */
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

public class CustomConfig {
    private final String title;
    private final List<CustomCityData> cityData;

    private CustomConfig(Builder builder) {
        title = builder.title;
        cityData = builder.cityData;
    }

    public String getTitle() {
        return title;
    }

    public List<CustomCityData> getCityData() {
        return cityData;
    }

    public static class Builder {
        private String title = "";
        private List<CustomCityData> cityData = new ArrayList<>();

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder setCityData(List<CustomCityData> cityData) {
            this.cityData = cityData;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
