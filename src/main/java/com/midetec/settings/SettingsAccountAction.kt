/*
 * Sealed set of account-settings outcomes, either TwitterDeleted or Done.
 */
package com.midetec.settings

sealed class SettingsAccountAction {

    object TwitterDeleted : SettingsAccountAction()
    object Done : SettingsAccountAction()
}
