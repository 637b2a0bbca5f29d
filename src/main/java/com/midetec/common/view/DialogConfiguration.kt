package com.midetec.common.view

/**
 * A null [negativeButton] leaves the dialog with the positive button only.
 */
data class DialogConfiguration(
    val title: String,
    val message: String,
    val positiveButton: String,
    val negativeButton: String?,
    val isCancelable: Boolean = true
)
