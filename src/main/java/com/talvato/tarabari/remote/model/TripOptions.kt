/*
 * Gson-mapped trip option values, all nullable Doubles; a missing JSON key leaves that value null.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class TripOptions(
    @SerializedName("stopHour")
    val stopHour : Double?,
    @SerializedName("disposalHour")
    val disposalHour : Double?,
    @SerializedName("UnkownKM")
    val UnkownKM : Double?,
)
