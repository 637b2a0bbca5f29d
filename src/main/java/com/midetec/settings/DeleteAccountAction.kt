/*
 * Two stateless actions offered from settings: confirm deletion, or log out.
 */
package com.midetec.settings

sealed class DeleteAccountAction {
    object ConfirmDelete : DeleteAccountAction()
    object LogoutAccount : DeleteAccountAction()
}
