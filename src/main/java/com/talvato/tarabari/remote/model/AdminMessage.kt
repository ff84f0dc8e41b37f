package com.talvato.tarabari.remote.model

import d.g.d.d0.b

/**
 * The JSON "title" field maps to the property named name, not title.
 */
data class AdminMessage(
    @b("id")
    val id: Int,
    @b("title")
    val name: String?,
    @b("content")
    val content: String?,
    @b("updatedAt")
    val updatedAt: String?
)
