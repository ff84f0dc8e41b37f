/*
 * Gson fills this coordinate list of doubles and its type string for Destination's location.
 */
package com.talvato.tarabari.remote.model.time_out

import com.google.gson.annotations.SerializedName

data class Location(
        @field:SerializedName("coordinates")var coordinates:List<Double>,
        @field:SerializedName("type")var type:String
)
