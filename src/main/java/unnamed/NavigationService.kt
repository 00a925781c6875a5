/*
 * An ARouter provider that starts navigation from a MapLng and handles the ad calls around
 * navigation.
 */
package unnamed

import com.air.stepaward.base.bean.MapLng
import com.alibaba.android.arouter.facade.template.IProvider

interface NavigationService : IProvider {
    fun startNavigation(naviInfo: MapLng)

    fun changeTabAd(position: Int)

    fun loadExitNavigationAd()

    fun resetAdFlags()
}
