/*
 * Stand-in for AMap navigation's travel types (the AMap SDK cannot run here).
 */
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE
}
