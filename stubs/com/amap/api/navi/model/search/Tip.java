/*
 * Stand-in for AMap's input tip (the AMap SDK cannot run here): a place that matches typed text.
 */
package com.amap.api.navi.model.search;

import com.amap.api.maps.model.LatLng;

public class Tip {
    private final String name;
    private final String district;
    private final LatLng point;

    public Tip(String name, String district, LatLng point) {
        this.name = name;
        this.district = district;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public LatLng getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name + " (" + district + ")";
    }
}
