/*
 * Gson-mapped location holding a mutable, non-nullable coordinates list and type string.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class LastLocation(
    @SerializedName("coordinates")
    var coordinates: List<Double>,

    @SerializedName("type")
    var type: String
)
