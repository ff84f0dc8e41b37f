/*
 * Holds the driver part of a trip-detail JSON object, which Gson maps through the annotated keys.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class TripDetailDriver(
    @SerializedName("fullName") val name: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("Photo") val photo: Photo?,
    @SerializedName("Cars") val cars: ArrayList<TripDetailDriverCar>?
)
