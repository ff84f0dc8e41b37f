/*
 * Describes one entry of the driver's "Cars" JSON array; all four fields are nullable and stay
 * null when their key is missing.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class TripDetailDriverCar(
    @SerializedName("model") val model: String?,
    @SerializedName("plateLicence") val plateLicence: String?,
    @SerializedName("Cars") val Cars: String?,
    @SerializedName("isActive") val isActive: Boolean?
)
