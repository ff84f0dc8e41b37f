/*
 * Gson model for the reply to an accepted offer, with optional payment details.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class AcceptOfferResponse(
    @SerializedName("paymentInfo")
    val paymentInfo: PaymentInfo?
)
