/*
 * Gson maps JSON onto these distance and hour values, mixing whole-number and fractional fields.
 */
package com.talvato.tarabari.remote.model.time_out

import com.google.gson.annotations.SerializedName

/**
 * The keys DetourKM and UnkownKM start uppercase, so SerializedName on each backing field links
 * them to the lowercase properties.
 */
data class Options(
@field:SerializedName("DetourKM")var detourKM:Int,
@field:SerializedName("disposalHour")var disposalHour:Double,
@field:SerializedName("distance")var distance:Int,
@field:SerializedName("stopHour")var stopHour:Double,
@field:SerializedName("UnkownKM")var unkownKM:Double
        )
