/*
 * The Gson payload for an auto-message edit. Its optional ids default to null, and a default Gson
 * leaves nulls out of the JSON.
 */
package com.midetec.auto_message.data.api

import com.google.gson.annotations.SerializedName

data class AddAutoMessageRequest(
    @SerializedName("template_flag")
    val templateFlag: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("content_id")
    val contentId: String? = null,

    @SerializedName("message_id")
    val messageId: String? = null
)
