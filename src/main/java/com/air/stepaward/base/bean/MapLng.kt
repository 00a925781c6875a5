/*
 * Holds a trip's start and end coordinates with a navigation type; R8 keeps it.
 */
package com.air.stepaward.base.bean

import androidx.annotation.Keep

@Keep
class MapLng {
    var startLatitude = 0.0
    var startLongitude = 0.0
    var endLatitude = 0.0
    var endLongitude = 0.0
    var naviType = 0
}
