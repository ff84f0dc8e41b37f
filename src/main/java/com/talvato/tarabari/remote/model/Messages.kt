/*
 * Gson model of a trip message with text, creation time, id and trip id, plus nullable Driver and
 * User objects under capitalized JSON keys.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class Messages(

        @SerializedName("createdAt") var createdAt: String,
        @SerializedName("Driver") var driver: DriverMessage?,
        @SerializedName("id") var id: Int,
        @SerializedName("text") var text: String,
        @SerializedName("trip_id") var tripId: Int,
        @SerializedName("User") var user: UserMessage?

)
