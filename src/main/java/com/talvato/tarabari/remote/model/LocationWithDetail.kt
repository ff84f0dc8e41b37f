/*
 * Gson model for a location entry with plaque, unit, description and passenger count, all
 * nullable.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key location maps to point, and count maps to passengerCount.
 */
data class LocationWithDetail(
        @SerializedName("plaque") val plaque: Int?,
        @SerializedName("unit") val unit: Int?,
        @SerializedName("description") var description: String?,
        @SerializedName("location") val point: ArrayList<Double>?,
        @SerializedName("count") val passengerCount: Int?
)
