/*
 * The ARouter provider at /service/adFlag: its flag starts false, and init does nothing.
 */
package com.google.map.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.AdFlagService

@Route(path = "/service/adFlag")
class AdFlagServiceImpl : AdFlagService {
    override var isEnabled = false

    override fun init(context: Context?) {
    }
}
