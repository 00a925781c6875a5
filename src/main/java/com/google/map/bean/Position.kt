/*
 * Holds a place's id, name and coordinates, defaulting to empty strings and zeros.
 */
package com.google.map.bean

import androidx.annotation.Keep

@Keep
class Position {
    var poiId: String = ""
    var name: String = ""
    var longitude = 0.0
    var latitude = 0.0
}
