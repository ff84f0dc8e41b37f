/*
 * Gson-mapped invite data: two integer gift amounts, an invite code and text, and three link
 * strings.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are snake_case while properties are camelCase, so the annotation value decides which
 * key is read.
 */
data class Invite(
    @SerializedName("gift_toamn_invite")
    var giftToamnInvite: Int,

    @SerializedName("gift_toamn_invited")
    var giftToamnInvited: Int,

    @SerializedName("invite_code")
    var inviteCode: String,

    @SerializedName("invite_text")
    var inviteText: String,

    @SerializedName("link_download_android")
    var linkDownloadAndroid: String,

    @SerializedName("link_download_ios")
    var linkDownloadIos: String,

    @SerializedName("link_site")
    var linkSite: String
)
