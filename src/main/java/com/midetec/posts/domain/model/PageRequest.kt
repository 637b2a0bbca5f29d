/*
 * Carries a page number and items-per-page count as one value object.
 */
package com.midetec.posts.domain.model

data class PageRequest(val page: Int, val itemsPerPage: Int) { }
