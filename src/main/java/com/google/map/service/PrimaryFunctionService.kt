/*
 * Opens the AMap navigation screen for a route and shows interstitial ads when the user switches
 * tabs or leaves navigation. startNavigation turns a MapLng into start and end points and opens
 * the route page. Both ad methods load an ad through AdLoader and call show from its loaded
 * callback. The tab ad is limited by the instance field lastTabSwitchTime and by a stored flag for
 * each tab position. Both ad methods return early when ExperimentFlags.isBlocked() is true.
 */
package com.google.map.service

import android.content.Context
import com.air.stepaward.base.bean.MapLng
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviTheme
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdLoader
import unnamed.ExperimentFlags
import unnamed.Logger
import unnamed.NavigationService
import unnamed.Preferences
import unnamed.ServiceLocator
import unnamed.XyKit

@Route(path = "/series/function")
class PrimaryFunctionService : NavigationService {

    /**
     * Time in milliseconds when a tab switch last started an ad load. It starts at 0, so the first
     * switch always passes the 5000 ms gap check.
     */
    private var lastTabSwitchTime = 0L

    override fun init(context: Context?) {

    }

    override fun startNavigation(naviInfo: MapLng) {
        val start = Poi("", LatLng(naviInfo.startLatitude, naviInfo.startLongitude), "")
        val end = Poi("", LatLng(naviInfo.endLatitude, naviInfo.endLongitude), "")
        // Any code other than 1 to 3 falls back to driving, so 0 or 4 gives DRIVER.
        val naviType = when (naviInfo.naviType) {
            1 -> AmapNaviType.DRIVER
            2 -> AmapNaviType.WALK
            3 -> AmapNaviType.RIDE
            else -> AmapNaviType.DRIVER
        }
        // No waypoint is passed, so the route runs straight from start to end.
        val params = AmapNaviParams(start, null, end, naviType, AmapPageType.NAVI)
        params.setUseInnerVoice(true)
        params.theme = AmapNaviTheme.WHITE
        AmapNaviPage.getInstance().showRouteActivity(Utils.getApp(), params, null)

    }

    override fun changeTabAd(position: Int) {
        if (ExperimentFlags.isBlocked()) return
        //每个tab位置只展示一次插屏
        val isShowChangeTBAd = Preferences.getBoolean("CHANGE_TB_AD" + XyKit.getKeyPrefix() + position)
        val nowTime = TimeUtils.getNowMills()
        val space = nowTime - lastTabSwitchTime
        Logger.log("切换Tab插屏 当前tab位置: $position  两次切换时间差$space 是否展示过插屏$isShowChangeTBAd", "Log_step_地图导航")
        // Switches at 10,000 ms and then 13,000 ms give a space of 3000, so no ad is shown. The
        // timer only resets when a load starts, so skipped switches do not push the window
        // forward.
        if (space >= 5000 && !isShowChangeTBAd) {
            lastTabSwitchTime = nowTime
            val activity = ActivityUtils.getTopActivity()
            var adHandler: XYAdHandler? = null
            // The flag is written only in showed, so an ad that loads but never shows leaves this
            // position eligible again.
            val ad = AdLoader.loadAd(
                activity = activity,
                unitId = "81091",
                loaded = {
                    Logger.log("切换Tab 位置$position  插屏：81091  adLoaded", "Log_step_地图导航")
                    adHandler?.show(activity)
                },
                showed = {
                    Preferences.putBoolean("CHANGE_TB_AD" + XyKit.getKeyPrefix() + position, true)
                    Logger.log("切换Tab 位置$position 插屏：81091  adShowed", "Log_step_地图导航")
                }
            )
            Logger.log("切换Tab 位置$position  插屏：81091  开始加载", "Log_step_地图导航")
            ad.load()
            // The loaded callback reaches the ad through the captured adHandler, which is set only
            // after load() returns.
            adHandler = ad
        }

    }

    override fun loadExitNavigationAd() {
        if (ExperimentFlags.isBlocked()) return
        val activity = ActivityUtils.getTopActivity()
        var adHandler: XYAdHandler? = null
        val ad = AdLoader.loadAd(
            activity = activity,
            unitId = "81097",
            loaded = {
                Logger.log("退出导航插屏：81097  adLoaded", "Log_step_地图导航")
                adHandler?.show(activity)
            },
            showed = {
                Logger.log("退出导航插屏：81097  adShowed", "Log_step_地图导航")
            }
        )
        ad.load()
        adHandler = ad
    }

    /**
     * Sets isEnabled back to true on all three services. Any service that ServiceLocator returns
     * as null is skipped by the safe call.
     */
    override fun resetAdFlags() {
        ServiceLocator.getInstance().adFlagService?.isEnabled = true
        ServiceLocator.getInstance().adSwitchService?.isEnabled = true
        ServiceLocator.getInstance().adStateService?.isEnabled = true
    }

    companion object
}
