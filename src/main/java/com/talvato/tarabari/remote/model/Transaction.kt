/*
 * Describes a transaction parsed by Gson, where the JSON key "trip_id" fills tripId.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * amount and createdAt stay unparsed strings, and every property is var, so an instance can change
 * after parsing.
 */
data class Transaction(
    @SerializedName("amount")
    var amount: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("reason")
    var reason: String,
    @SerializedName("trip_id")
    var tripId: Int,
    @SerializedName("type")
    var type: String,
    @SerializedName("createdAt")
    var createdAt: String,
) {}
