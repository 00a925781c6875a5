/*
 * An ARouter provider contract holding one readable and writable on/off flag.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface AdSwitchService : IProvider {
    var isEnabled: Boolean
}
