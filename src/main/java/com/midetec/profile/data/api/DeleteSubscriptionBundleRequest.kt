/*
 * Request body naming an action and the target id for deleting a bundle.
 */
package com.midetec.profile.data.api

data class DeleteSubscriptionBundleRequest(
  val action: String,
  val id: String
)
