/*
 * Gson maps JSON onto this source record, including counts, a plaque number and nested
 * SourceLocation.
 */
package com.talvato.tarabari.remote.model.time_out

import com.google.gson.annotations.SerializedName

/**
 * Unlike Destination, every property here is declared non-null, including description.
 */
data class Source(
@field:SerializedName("count")var count:Int,
@field:SerializedName("description")var description:String,
@field:SerializedName("id")var id:Int,
@field:SerializedName("location")var location: SourceLocation,
@field:SerializedName("plaque")var plaque:Int,
@field:SerializedName("status")var status:String,
@field:SerializedName("unit")var unit:Int,
        )
