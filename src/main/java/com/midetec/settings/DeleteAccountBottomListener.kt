/*
 * Callbacks for the bottom item's reason text and delete button.
 */
package com.midetec.settings

interface DeleteAccountBottomListener {
    fun onOtherReasonText(text: String)
    fun onDeleteClicked()
}
