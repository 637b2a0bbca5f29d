/*
 * A Gson-serialized activation request holding an integer active flag and a template flag string.
 */
package com.midetec.auto_message.data.api

import com.google.gson.annotations.SerializedName

data class ActivateAutoMessageRequest(
    @SerializedName("active")
    val active: Int,

    @SerializedName("template_flag")
    val templateFlag: String
)
