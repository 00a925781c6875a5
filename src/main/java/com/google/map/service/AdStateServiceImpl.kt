/*
 * The ARouter provider at /service/adState: its flag starts false, and init does nothing.
 */
package com.google.map.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.AdStateService

@Route(path = "/service/adState")
class AdStateServiceImpl : AdStateService {
    override var isEnabled = false

    override fun init(context: Context?) {
    }
}
