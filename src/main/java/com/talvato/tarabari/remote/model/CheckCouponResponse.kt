package com.talvato.tarabari.remote.model

import d.g.d.d0.b

/**
 * Percent and amount arrive as strings, while cost is a number.
 */
data class CheckCouponResponse(
    @b("cost")
    val cost: Double?,
    @b("percent")
    val percent: String?,
    @b("amount")
    val amount: String?
)
