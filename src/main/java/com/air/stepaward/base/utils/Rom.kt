package com.air.stepaward.base.utils

import com.blankj.utilcode.util.RomUtils

/**
 * The device's ROM, from its brand and manufacturer.
 */
object Rom {
    /** ROMs on which a widget is added without the user confirming it. */
    fun isNoFeelingRom() = RomUtils.isHuawei() || RomUtils.isXiaomi() || RomUtils.isVivo()

    /** ROMs that are neither no-feeling ones nor OPPO's or OnePlus's. */
    fun isOtherRom() = !isNoFeelingRom() && !RomUtils.isOppo() && !RomUtils.isOneplus()
}
