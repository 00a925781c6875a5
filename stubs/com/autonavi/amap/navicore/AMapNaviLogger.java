/*
 * Stand-in for AMap's native navigation logger (its native library cannot load here).
 */
package com.autonavi.amap.navicore;

public class AMapNaviLogger {

    /** The native logger has nothing to set up here. */
    public static void nativeInit() {
    }

    public static long getTreadId() {
        return Thread.currentThread().getId();
    }
}
