/*
 * Holds one trip parsed from JSON by Gson; each property reads the key named in its
 * @SerializedName, so a Kotlin name can differ from its key, as with totalPassangers from
 * TotalPassangers and sources from Sources.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only id and totalPassangers have non-null types; status is the only var, so it alone can be
 * reassigned after parsing.
 */
data class TripResonse(

	@SerializedName("id") val id: Int,
	@SerializedName("TotalPassangers") val totalPassangers: Int,
	@SerializedName("description") val description: String?,
	@SerializedName("cost") val cost: Double?,
	@SerializedName("payed") val payed: Double?,
	@SerializedName("startAt") val startAt: String?,
	@SerializedName("forOthers") val forOthers: ForOthers?,
	@SerializedName("returnAt") val returnAt: String?,
	@SerializedName("sourceCity") val sourceCity: String?,
	@SerializedName("destinationCity") val destinationCity: String?,

	@SerializedName("status") var status: String?,
	@SerializedName("endAt") val endAt: String?,
	@SerializedName("Sources") val sources: List<LocationWithDetailGeo>?,
	@SerializedName("Destinations") val destinations: List<LocationWithDetailGeo>?
	)
