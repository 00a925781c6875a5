/*
 * The ARouter provider at /service/adSwitch: its flag starts false, and its init does nothing.
 */
package com.google.map.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.AdSwitchService

@Route(path = "/service/adSwitch")
class AdSwitchServiceImpl : AdSwitchService {
    override var isEnabled = false

    override fun init(context: Context?) {
    }
}
