/*
 * Gson model for an offer tied to a trip, with cost and trip_cost kept as separate nullable
 * amounts.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only id and trip_id are non-null, and property names keep the JSON snake_case keys.
 */
data class OfferResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("trip_id") val trip_id: Int,
        @SerializedName("driver_id") val driver_id: Int?,
        @SerializedName("cost") val cost: Double?,
        @SerializedName("trip_cost") val trip_cost: Double?,
        @SerializedName("status") val status: String?,
        @SerializedName("updatedAt") val updatedAt: String?,
        @SerializedName("createdAt") val createdAt: String?
)
