/*
 * Gson model of a saved address whose JSON keys map one-to-one onto its fields. Only id is
 * non-null, so a missing id becomes 0 rather than failing.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class AddressModel(
    @SerializedName("id")
    val id : Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("location")
    val location: LocationModel?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("plaque")
    val plaque: Int?,
    @SerializedName("unit")
    val unit: Int?
)
