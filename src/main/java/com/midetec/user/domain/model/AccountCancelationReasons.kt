/*
 * Holds a list of cancellation reasons, each an id paired with its text.
 */
package com.midetec.user.domain.model

data class AccountCancelationReasons(
    val reasons: List<Item>,
) {
    data class Item(
        val id: String,
        val text: String,
    )
}
