/*
 * Coupon check result: a numeric cost, with percent and amount delivered as strings.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class CheckCouponResponse(
    @SerializedName("cost")
    val cost: Double?,
    @SerializedName("percent")
    val percent: String?,
    @SerializedName("amount")
    val amount: String?
)
