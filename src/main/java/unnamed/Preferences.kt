/*
 * Reads and writes booleans in utilcodex's default SharedPreferences; a missing key reads as
 * false.
 */
package unnamed

import com.blankj.utilcode.util.SPUtils

/**
 * The app's SharedPreferences.
 */
object Preferences {
    @JvmStatic
    fun getBoolean(key: String) = SPUtils.getInstance().getBoolean(key)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = SPUtils.getInstance().put(key, value)
}
