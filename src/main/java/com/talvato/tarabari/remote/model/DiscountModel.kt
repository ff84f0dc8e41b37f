/*
 * Holds one discount record that Gson reads from JSON, binding each property to the key named in
 * its @SerializedName annotation.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except id is nullable, so a key missing from the payload leaves it null; start
 * and end each pair a GeoJsonObject with its own range value.
 */
data class DiscountModel(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("totalCount")
    val totalCount: Int?,

    @SerializedName("remainingCount")
    val remainingCount: Int?,

    @SerializedName("expireAt")
    val expireAt: String?,

    @SerializedName("activateAt")
    val activateAt: String?,

    @SerializedName("start")
    val start: GeoJsonObject?,

    @SerializedName("startRange")
    val startRange: Double?,

    @SerializedName("end")
    val end: GeoJsonObject?,

    @SerializedName("endRange")
    val endRange: Double?,
)
