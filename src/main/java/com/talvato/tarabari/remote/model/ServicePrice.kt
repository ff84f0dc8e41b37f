/*
 * Holds a price result read by Gson, where the JSON key "totalPrice" fills cost.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class ServicePrice(
    @SerializedName("totalPrice")
    val cost: Double?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("service_id")
    val service_id: Int?,
)
