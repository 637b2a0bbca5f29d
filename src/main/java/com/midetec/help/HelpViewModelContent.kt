/*
 * Holds the ordered help items the help screen displays.
 */
package com.midetec.help

data class HelpViewModelContent(
    val helpItems: List<HelpItem>
)
