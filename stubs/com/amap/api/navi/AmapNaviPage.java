/*
 * Stand-in for AMap's navigation page (the AMap SDK cannot run here: it needs its native libraries and
 * AMap's servers). It opens nothing: it keeps and logs what it was asked to show.
 */
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    /** What the page was last asked to show. */
    public AmapNaviParams shown;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        shown = params;
        Log.i("AmapNaviPage", "showRouteActivity " + params);
    }
}
