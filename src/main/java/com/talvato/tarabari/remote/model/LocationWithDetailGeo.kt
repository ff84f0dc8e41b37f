/*
 * Same keys as LocationWithDetail, but location is parsed as a GeoJsonObject and description is
 * read-only.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class LocationWithDetailGeo(
    @SerializedName("plaque") val plaque: Int?,
    @SerializedName("unit") val unit: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("location") val point: GeoJsonObject?,
    @SerializedName("count") val passengerCount: Int?
)
