/*
 * Stand-in for ByteDance applog's network helper (applog is not served): the network access type, from
 * ConnectivityManager: "wifi", "mobile", or "none" when not connected.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class x4 {

    /** The second argument asks for a fresh reading; this stand-in always reads afresh. */
    public static String oOOoo0o(Context context, boolean refresh) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
