/*
 * Holds a service's numeric rates as Gson reads them from the JSON object that ServiceModel takes
 * under "ServiceOption". Any rate is null when its key is absent.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * service_id matches the owning service's id, and createdAt and updatedAt stay as raw strings
 * because no date parsing happens here.
 */
data class ServiceOptionModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("perKilometer")
    val perKilometer: Double?,
    @SerializedName("stopPerHour")
    val stopPerHour: Double?,
    @SerializedName("disposalPerHour")
    val disposalPerHour: Double?,
    @SerializedName("goingPerKilometer")
    val goingPerKilometer: Double?,
    @SerializedName("returnPerKilometer")
    val returnPerKilometer: Double?,
    @SerializedName("service_id")
    val service_id: Int?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
)
