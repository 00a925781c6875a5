package unnamed

import android.app.Activity
import com.xiang.yun.major.adcore.core.XYAdHandler

object AdLoader {
    /**
     * Makes the ad SDK's handler for [unitId]: it loads when load() is called, and the caller shows it
     * in [activity] once [loaded] is called.
     */
    @Suppress("UNUSED_PARAMETER")
    fun loadAd(activity: Activity?, unitId: String, loaded: () -> Unit, showed: () -> Unit): XYAdHandler =
        XYAdHandler(unitId, object : XYAdHandler.Listener {
            override fun onAdLoaded() = loaded()

            override fun onAdShowed() = showed()
        })
}
