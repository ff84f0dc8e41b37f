/*
 * Gson-mapped shape holding a type string and a list of coordinates, both nullable.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class GeoJsonObject(
    @SerializedName("type")
    val type: String?,

    @SerializedName("coordinates")
    val coordinates: List<Double>?
)
