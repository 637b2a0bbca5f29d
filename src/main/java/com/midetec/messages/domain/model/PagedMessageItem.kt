/*
 * Holds the list of Message models that makes up one page.
 */
package com.midetec.messages.domain.model

data class PagedMessageItem(val messages: List<Message>)
