/*
 * Holds the trip options nested under the "options" key of a trip detail; each value stays null
 * when its key is missing.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class TripDetailOptions(
    @SerializedName("distance") val distance: Int?,
    @SerializedName("UnkownKM") val unkownKM: Int?,
    @SerializedName("stopHour") val stopHour: Double?
)
