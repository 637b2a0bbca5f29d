/*
 * Callback that reports a notification type's new checked state after a toggle.
 */
package com.midetec.settings

interface SettingsNotificationListener {
    fun onToggle(type: SettingsNotificationType, isChecked: Boolean)
}
