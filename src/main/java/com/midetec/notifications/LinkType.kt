/*
 * Sealed result of classifying a link as either an email address or a web URL.
 */
package com.midetec.notifications

sealed class LinkType {
  data class Email(val address: String) : LinkType()
  data class Web(val url: String) : LinkType()
}
