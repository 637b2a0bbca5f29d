/*
 * Row models for the earn list: singleton title and footer rows, plus service rows that carry
 * selection and editability flags.
 */
package com.midetec.login.view

sealed class CreatePageEarnItem {
    object Title : CreatePageEarnItem()

    data class Service(
        val id: String,
        val title: String,
        val body: String,
        val isSelected: Boolean,
        val isEditable: Boolean
    ) : CreatePageEarnItem()

    object Footer : CreatePageEarnItem()
}
