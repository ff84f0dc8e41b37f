/*
 * Gson fills orderId from the JSON; it stays null when the key is absent.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("orderId")
    val orderId: String?
)
