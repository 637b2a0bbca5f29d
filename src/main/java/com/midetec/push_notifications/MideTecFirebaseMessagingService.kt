package com.midetec.push_notifications

/**
 * Screen codes 1 to 4; each value must stay distinct.
 */
const val EDIT_PROFILE_SCREEN = 4

const val NOTIFICATION_SCREEN = 3

const val MESSAGES_SCREEN = 2

const val HOME_SCREEN = 1

// Intent Extras
const val PUSH_NOTIFICATION_EXTRAS = "PUSH_NOTIFICATION_EXTRAS"
