/*
 * Same JSON keys as Location, but both fields are read-only and nullable.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class LocationModel(
    @SerializedName("type") val type: String?,
    @SerializedName("coordinates") val coordinates: List<Double>?
)
