/*
 * Converts a raw link string into a LinkType, either an email or a web link.
 */
package com.midetec.notifications

object LinksMapper {

  private const val EMAIL_HINT = "mailto:"

  fun map(link: String): LinkType {
    // The hint is matched anywhere in the string, and every occurrence of it is removed before
    // trimming.
    return if (link.contains(EMAIL_HINT)) {
      LinkType.Email(link.replace(EMAIL_HINT, "").trim())
    } else {
      LinkType.Web(link)
    }
  }

}
