/*
 * Reports when a reason option is checked or unchecked.
 */
package com.midetec.settings

interface DeleteAccountOptionListener {
    fun onItemSelected(option: DeleteAccountViewModel.DeleteAccountItem.Option, isChecked: Boolean)
}
