/*
 * Stand-in for AMap navigation's page themes (the AMap SDK cannot run here).
 */
package com.amap.api.navi;

public enum AmapNaviTheme {
    WHITE
}
