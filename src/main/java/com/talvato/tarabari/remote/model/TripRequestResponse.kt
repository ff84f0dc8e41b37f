/*
 * Gson-mapped reply to a trip request with its id, status and share token, each nullable.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class TripRequestResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("shareToken") val shareToken: String?,
)
