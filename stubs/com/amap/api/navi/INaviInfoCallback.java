/*
 * Stand-in for AMap navigation's page callback (the AMap SDK cannot run here); the page calls none.
 */
package com.amap.api.navi;

public interface INaviInfoCallback {
}
