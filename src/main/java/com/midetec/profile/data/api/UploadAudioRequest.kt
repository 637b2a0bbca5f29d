/*
 * Upload request naming the operator, which Gson writes under the key "operator_id".
 */
package com.midetec.profile.data.api

import com.google.gson.annotations.SerializedName

data class UploadAudioRequest(
    @SerializedName("operator_id")
    val operatorId: String
)
