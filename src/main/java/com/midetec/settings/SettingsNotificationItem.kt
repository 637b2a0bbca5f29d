/*
 * Immutable state for one notification toggle row; equality covers all fields.
 */
package com.midetec.settings

data class SettingsNotificationItem(val title: String, val type: SettingsNotificationType, val isChecked: Boolean)
