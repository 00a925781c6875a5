package com.google.map

import android.app.Application
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.google.map.service.AdFlagServiceImpl
import com.google.map.service.AdStateServiceImpl
import com.google.map.service.AdSwitchServiceImpl
import com.google.map.service.PrimaryFunctionService
import com.google.map.service.WidgetServiceImpl

/**
 * The program's start: it readies utilcodex and ARouter, and registers the program's providers with
 * ARouter, since no route table is generated for them.
 */
class MapApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ARouter.init(this)
        register("/series/function" to PrimaryFunctionService::class.java)
        register(
            "/service/widget" to WidgetServiceImpl::class.java,
            "/service/adFlag" to AdFlagServiceImpl::class.java,
            "/service/adSwitch" to AdSwitchServiceImpl::class.java,
            "/service/adState" to AdStateServiceImpl::class.java
        )
    }

    /** Registers providers of one route group, the first part of their paths. */
    private fun register(vararg routes: Pair<String, Class<*>>) {
        ARouter.getInstance().addRouteGroup { atlas ->
            routes.forEach { (path, provider) ->
                atlas[path] = RouteMeta.build(RouteType.PROVIDER, provider, path, path.split("/")[1], -1, Int.MIN_VALUE)
            }
        }
    }
}
