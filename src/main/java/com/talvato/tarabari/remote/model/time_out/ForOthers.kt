/*
 * Gson fills both fields, a full name and phone number, from the JSON keys named alike.
 */
package com.talvato.tarabari.remote.model.time_out

import com.google.gson.annotations.SerializedName

data class ForOthers(
        @field:SerializedName("fullName")var fullName:String,
        @field:SerializedName("phoneNumber")var phoneNumber:String
)
