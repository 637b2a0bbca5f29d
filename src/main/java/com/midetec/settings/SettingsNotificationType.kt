/*
 * The five notification categories that each settings row can toggle.
 */
package com.midetec.settings

enum class SettingsNotificationType {
    NEW_MESSAGE,
    NEW_SUBSCRIBER,
    TIPS,
    LIKES,
    COMMENTS,
}
