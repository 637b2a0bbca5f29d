/*
 * Three callbacks: loading start, completion with a count, failure with message.
 */
package com.midetec.posts

data class PagedItemsLoadingObserver(
    val onLoading: () -> Unit,
    val onDone: (number: Int) -> Unit,
    val onError: (errorMessage: String?) -> Unit
)
