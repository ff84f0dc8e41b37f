/*
 * Holds one record that Gson builds from JSON. Each property is bound to the key named in its
 * @SerializedName, so a property can be renamed while the annotation string keeps matching the key
 * exactly, including mixed casing such as "Destinations", "TotalPassangers" and "user_id". Times
 * like createdAt, startAt and endAt stay raw strings, so any date handling happens elsewhere.
 */
package com.talvato.tarabari.remote.model.time_out

import com.google.gson.annotations.SerializedName

/**
 * The empty-list defaults for destinations and sources apply only when Kotlin code calls this
 * constructor; Gson does not run it, so those lists hold whatever the JSON supplies.
 */
data class TimeOut(
    @SerializedName("cost")
    var cost: String,
    @SerializedName("coupon_id")
    var couponId: Int?,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("description")
    var description: String?,
    @SerializedName("destinationCity")
    var destinationCity: String,
    @SerializedName("Destinations")
    var destinations: List<Destination> = arrayListOf(),
    @SerializedName("driverComment")
    var driverComment: String?,
    @SerializedName("driver_id")
    var driverId: Int?,
    @SerializedName("driverRate")
    var driverRate: Int?,
    @SerializedName("endAt")
    var endAt: String?,
    @SerializedName("forOthers")
    var forOthers: ForOthers?,
    @SerializedName("id")
    var id: Int,
    @SerializedName("inTownDetourCount")
    var inTownDetourCount: Int?,
    @SerializedName("options")
    var options: Options?,
    @SerializedName("outTownDetourCount")
    var outTownDetourCount: Int,
    @SerializedName("payed")
    var payed: Int?,
    @SerializedName("returnAt")
    var returnAt: String?,
    @SerializedName("service_id")
    var serviceId: Int,
    @SerializedName("sourceCity")
    var sourceCity: String,
    @SerializedName("Sources")
    var sources: List<Source> = arrayListOf(),
    @SerializedName("startAt")
    var startAt: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("TotalPassangers")
    var totalPassangers: Int,
    @SerializedName("updatedAt")
    var updatedAt: String,
    @SerializedName("userComment")
    var userComment: String?,
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("userRate")
    var userRate: Int?
)
