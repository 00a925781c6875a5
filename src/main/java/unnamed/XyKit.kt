package unnamed

import com.blankj.utilcode.util.Utils

object XyKit {
    /** Keys that the ad code stores are kept apart per app by this prefix. */
    @JvmStatic
    fun getKeyPrefix(): String = Utils.getApp().packageName
}
