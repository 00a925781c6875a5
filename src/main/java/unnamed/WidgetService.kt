/*
 * ARouter provider contract with one call, start, which takes a Context.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface WidgetService : IProvider {
    fun start(context: Context)
}
