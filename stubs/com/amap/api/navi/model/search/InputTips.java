/*
 * Stand-in for AMap's input-tips service (AMap's servers cannot be had here). It answers from the small
 * place list below, later on the main thread: the places whose name holds the keyword, in the city when
 * one is given, with code 1000; a blank keyword gets no tips and code 1901 (invalid parameter).
 */
package com.amap.api.navi.model.search;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class InputTips {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_INVALID_PARAMETER = 1901;

    private static final Tip[] PLACES = {
            new Tip("北京站", "北京市东城区", new LatLng(39.902842, 116.427048)),
            new Tip("北京西站", "北京市丰台区", new LatLng(39.894913, 116.321592)),
            new Tip("天安门广场", "北京市东城区", new LatLng(39.903182, 116.397755)),
            new Tip("上海站", "上海市静安区", new LatLng(31.249563, 121.455739)),
            new Tip("上海虹桥站", "上海市闵行区", new LatLng(31.194062, 121.320205)),
            new Tip("广州南站", "广州市番禺区", new LatLng(22.988834, 113.268993)),
            new Tip("深圳北站", "深圳市龙华区", new LatLng(22.609725, 114.029113)),
            new Tip("西湖", "杭州市西湖区", new LatLng(30.242865, 120.148681)),
    };

    public interface Listener {
        void onGetInputTips(List<Tip> tips, int code);
    }

    private final String keyword;
    private final String city;
    private final Handler main = new Handler(Looper.getMainLooper());

    public InputTips(Context context, String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public void requestInputTipsAsyn(Listener listener) {
        List<Tip> tips = new ArrayList<>();
        int code = TextUtils.isEmpty(keyword) || keyword.trim().isEmpty() ? CODE_INVALID_PARAMETER : CODE_SUCCESS;
        if (code == CODE_SUCCESS) {
            for (Tip place : PLACES) {
                if (place.getName().contains(keyword) && (TextUtils.isEmpty(city) || place.getDistrict().contains(city))) {
                    tips.add(place);
                }
            }
        }
        main.post(() -> listener.onGetInputTips(tips, code));
    }
}
