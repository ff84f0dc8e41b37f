/*
 * Same coordinates-and-type shape as Location, but typed separately for Source's location.
 */
package com.talvato.tarabari.remote.model.time_out

import com.google.gson.annotations.SerializedName

data class SourceLocation(
        @field:SerializedName("coordinates")var coordinates:List<Double>,
        @field:SerializedName("type")var type:String
)
