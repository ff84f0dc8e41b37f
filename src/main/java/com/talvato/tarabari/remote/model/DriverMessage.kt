/*
 * Gson-mapped record of a driver's full name, id, phone number and status, all mutable and
 * non-nullable.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class DriverMessage(
    @SerializedName("fullName")
    var fullName: String,

    @SerializedName("id")
    var id: Int,

    @SerializedName("phoneNumber")
    var phoneNumber: String,

    @SerializedName("status")
    var status: String
)
