package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class SupportModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("Children")
    val children: ArrayList<SupportModel>? = null,
) {
    /**
     * Not a constructor parameter, so Gson never fills it; the defaults above give Gson a
     * no-argument constructor that sets it, so it stays -1 until fillParentIdz runs.
     */
    var parentId: Int = -1
    /**
     * Walks the tree depth-first, setting each child's parentId to its parent's id, or -1 when
     * that id is null.
     */
    fun fillParentIdz(model: SupportModel) {
        if (model.hasChild()) {
            for (x in model.children!!) {
                x.parentId = model.id ?: -1
                fillParentIdz(x)
            }
        }
    }

    fun hasChild(): Boolean =
        children != null && children.size > 0
}
