package com.talvato.tarabari.remote.model

import d.g.d.d0.b

/**
 * Payment info is nullable, so callers must handle a response without it.
 */
data class AcceptOfferResponse(
    @b("paymentInfo")
    val paymentInfo: PaymentInfo?
)
