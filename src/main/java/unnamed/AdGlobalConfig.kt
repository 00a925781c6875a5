package unnamed

import com.blankj.utilcode.util.SPUtils

/**
 * The ad configuration, by numeric key, kept in its own SharedPreferences file.
 */
class AdGlobalConfig private constructor() {

    fun getSlideIntervalSeconds() = store().getString(KEY_SLIDE_INTERVAL.toString()).toIntOrNull() ?: 0

    companion object {
        const val KEY_SLIDE_INTERVAL = 121_51
        private val instance = AdGlobalConfig()

        private fun store() = SPUtils.getInstance("ad_global_config")

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun setValue(key: Int, value: String) = store().put(key.toString(), value)
    }
}
