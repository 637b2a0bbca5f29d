/*
 * Request body carrying the bundle duration and discount percent as strings.
 */
package com.midetec.profile.data.api

data class CreateSubscriptionBundleRequest(
  val bundle_duration: String,
  val discount_percent: String
)
