/*
 * Mutable, Gson-mapped trip options that add a detour count, return time and source and
 * destination lists to the fields of TripOptions.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class TripOptionsUiModel(
    @SerializedName("stopHour")
    var stopHour : Double?,
    @SerializedName("disposalHour")
    var disposalHour : Double?,
    @SerializedName("outTownDetourCount")
    var detourCount : Int?,
    @SerializedName("UnkownKM")
    var UnkownKM : Double?,
    @SerializedName("returnAt")
    var returnAt : String?,
    @SerializedName("multiSource")
    var multiSource : ArrayList<String>,
    @SerializedName("multiDestination")
    var multiDestination : ArrayList<String>,
)
