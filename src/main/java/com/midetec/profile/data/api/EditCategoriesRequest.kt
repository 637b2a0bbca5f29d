/*
 * Request body that sends the categories as one string under "collab_categs".
 */
package com.midetec.profile.data.api

import com.google.gson.annotations.SerializedName

data class EditCategoriesRequest(
  @SerializedName("collab_categs") val categories: String
)
