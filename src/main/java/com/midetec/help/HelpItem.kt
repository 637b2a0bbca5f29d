/*
 * Sealed list item type: either a help title or a help body.
 */
package com.midetec.help

sealed class HelpItem {
    data class Title(val text: String) : HelpItem()
    data class Body(val text: String) : HelpItem()
}
