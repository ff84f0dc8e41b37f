/*
 * Gson model for a JSON object with a type string and a coordinate list.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("coordinates") var coordinates: List<Double>,
    @SerializedName("type") var type: String
)
