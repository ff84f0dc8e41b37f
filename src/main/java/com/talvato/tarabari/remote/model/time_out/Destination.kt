/*
 * Gson maps JSON onto this destination record, whose description alone is nullable and whose
 * location nests a Location.
 */
package com.talvato.tarabari.remote.model.time_out

import com.google.gson.annotations.SerializedName

data class Destination(
@field:SerializedName("description")var description: String?,
@field:SerializedName("id")var id:Int,
@field:SerializedName("location")var location: Location,
@field:SerializedName("status")var status:String,
        )
