package com.talvato.tarabari.remote.model

import d.g.d.d0.b

/**
 * Only the id is non-null; every other field may be absent in the JSON.
 */
data class AddressModel(
    @b("id")
    val id : Int,
    @b("title")
    val title: String?,
    @b("location")
    val location: LocationModel?,
    @b("address")
    val address: String?,
    @b("description")
    val description: String?,
    @b("plaque")
    val plaque: Int?,
    @b("unit")
    val unit: Int?
)
