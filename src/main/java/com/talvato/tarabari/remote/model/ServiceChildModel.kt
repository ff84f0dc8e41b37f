package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The price is not in the JSON: it is copied from the matching ServicePrice after a draft is saved.
 */
data class ServiceChildModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("capacity")
    val capacity: String?,
    var price: Double
)
