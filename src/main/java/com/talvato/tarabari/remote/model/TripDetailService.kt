/*
 * Gson-mapped trip service record; every field is nullable, so absent JSON keys leave null.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class TripDetailService(
    @SerializedName("name") val name: String?,
    @SerializedName("capacity") val capacity: Int?,
    @SerializedName("content") val content: String?,
)
