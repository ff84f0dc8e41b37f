/*
 * Maps one trip's detail JSON object into a Gson data class, nesting the offer, service, options,
 * driver with cars, and the source and destination location lists. Keys must match exactly as
 * annotated, including capitalised ones such as "Driver" and "Sources". A key that does not match
 * leaves its nullable field null rather than failing the parse.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only id and totalPassangers are non-nullable Ints, so with Gson a missing key leaves them 0
 * instead of raising an error. Times and rates arrive as raw strings and are not parsed here.
 * passengerName alone is a var, so callers can overwrite it after parsing.
 */
data class TripDetailModel(
    @SerializedName("id") val id: Int,
    @SerializedName("TotalPassangers") val totalPassangers: Int,
    @SerializedName("description") val description: String?,
    @SerializedName("cost") val cost: Double?,
    @SerializedName("driver_id") val driver_id: Int?,
    @SerializedName("Offer") val offer: OfferResponse?,
    @SerializedName("payed") val payed: Double?,
    @SerializedName("startAt") val startAt: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("passengerName") var passengerName: String?,
    @SerializedName("forOthers") val forOthers: ForOthers?,
    @SerializedName("returnAt") val returnAt: String?,
    @SerializedName("sourceCity") val sourceCity: String?,
    @SerializedName("options") val options: TripDetailOptions?,
    @SerializedName("inTownDetourCount") val inTownDetourCount: Int?,
    @SerializedName("outTownDetourCount") val outTownDetourCount: Int?,
    @SerializedName("destinationCity") val destinationCity: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("endAt") val endAt: String?,
    @SerializedName("userRate") val userRate: String?,
    @SerializedName("userComment") val userComment: String?,
    @SerializedName("driverRate") val driverRate: String?,
    @SerializedName("driverComment") val driverComment: String?,
    @SerializedName("Service") val service: TripDetailService?,
    @SerializedName("Driver") val driver: TripDetailDriver?,
    @SerializedName("Sources") val sources: List<LocationWithDetailGeo>?,
    @SerializedName("Destinations") val destinations: List<LocationWithDetailGeo>?
)
