/*
 * Lists the call-status changes a user can ask for from the home screen.
 */
package com.midetec.home.renderer

enum class CallStatusAction {
    LOGIN_PHONE,
    SET_AWAY,
    GO_OFFLINE
}
