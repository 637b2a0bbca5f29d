/*
 * Sealed action type whose only value is the Done signal for observers.
 */
package com.midetec.login.view

sealed class CreatePageSocialsAction {
   object Done : CreatePageSocialsAction()
}
