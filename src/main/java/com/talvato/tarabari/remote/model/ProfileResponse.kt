/*
 * Gson maps the user's profile and trip totals here, every field nullable. The photo key is
 * capitalised ("Photo"), unlike the others, and is parsed as an UploadImageResponse holding its
 * url.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("hours")
    val hours: Double?,
    @SerializedName("totalKilometers")
    val totalKilometers: Double?,
    @SerializedName("tripsCount")
    val tripsCount: Int?,
    @SerializedName("Photo")
    val photo: UploadImageResponse?
)
