package com.talvato.tarabari.remote.model

import d.g.d.d0.b

/**
 * Every field is non-null and mutable; the JSON key user_id maps to userId.
 */
data class Delete(
    @b("address")
    var address: String,
    @b("createdAt")
    var createdAt: String,
    @b("detail")
    var detail: String,
    @b("id")
    var id: Int,
    @b("location")
    var location: Location,
    @b("title")
    var title: String,
    @b("updatedAt")
    var updatedAt: String,
    @b("user_id")
    var userId: Int
)
