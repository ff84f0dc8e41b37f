/*
 * Mutable Gson request body for a trip, filled in field by field; every field has a default, so an
 * empty instance is valid, and clear() resets it for reuse.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class TripRequestModel(
    @SerializedName("sources")
    var sources: ArrayList<LocationWithDetail> = arrayListOf(),

    @SerializedName("destinations")
    var destinations: ArrayList<LocationWithDetail> = arrayListOf(),

    @SerializedName("forOthers")
    var forOthers: ForOthers? = null,

    @SerializedName("description")
    var descriptions: String? = null,

    @SerializedName("service_id")
    var service_id: Int? = null,

    @SerializedName("inTownDetourCount")
    var inTownDetourCount: Int? = null,

    @SerializedName("outTownDetourCount")
    var outTownDetourCount: Int? = null,

    @SerializedName("startAt")
    var startAt: String? = null,

    @SerializedName("returnAt")
    var returnAt: String? = null,

    @SerializedName("options")
    var options : TripOptions? = null,
) {
    /**
     * Restores every constructor default by assigning new lists rather than emptying the old ones,
     * so lists read out earlier keep their items.
     */
    fun clear() {
        sources = arrayListOf()
        destinations = arrayListOf()
        forOthers = null
        descriptions = null
        inTownDetourCount = null
        service_id = null
        outTownDetourCount = null
        startAt = null
        returnAt = null
        options = null
    }
}
