/*
 * Stand-in for AMap's navigator (the AMap SDK cannot run here): only its full-link log callback.
 */
package com.amap.api.navi;

public class AMapNavi {

    public interface FullLinkLogCallback {
        void onLogCallback(String log, long time);
    }

    private static FullLinkLogCallback fullLinkLogCallback;

    public static FullLinkLogCallback getFullLinkLogCallback() {
        return fullLinkLogCallback;
    }

    public static void setFullLinkLogCallback(FullLinkLogCallback callback) {
        fullLinkLogCallback = callback;
    }
}
