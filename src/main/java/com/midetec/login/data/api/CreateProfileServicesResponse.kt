/*
 * Gson model of the services reply. CreatePageApiMapper turns its two keyed maps of services into
 * domain lists.
 */
package com.midetec.login.data.api

import com.google.gson.annotations.SerializedName

data class CreateProfileServicesResponse(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("OptInOut_Services")
    val opInOutServices: Map<String, Service>?,
    @SerializedName("OpSelected")
    val opSelected: Map<String, Service>?
) {
  /**
   * Every field may be absent, including the order, which arrives as a string.
   */
  data class Service(
      @SerializedName("ID")
      val id: String?,
      @SerializedName("Name")
      val name: String?,
      @SerializedName("Label")
      val label: String?,
      @SerializedName("Order")
      val order: String?
  )
}
