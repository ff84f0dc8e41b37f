package com.talvato.tarabari.remote.model.map

import com.google.gson.annotations.SerializedName
import com.talvato.tarabari.remote.model.GeoJsonObject

/**
 * One place found by the map search; geom holds its point as [longitude, latitude].
 */
data class Value(
    @SerializedName("title")
    val title: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("geom")
    val geom: GeoJsonObject?
)
