/*
 * Stand-in for AMap navigation's page types (the AMap SDK cannot run here).
 */
package com.amap.api.navi;

public enum AmapPageType {
    NAVI
}
