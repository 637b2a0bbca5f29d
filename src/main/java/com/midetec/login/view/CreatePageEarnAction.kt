/*
 * Actions the earn screen observes; Done is the only one.
 */
package com.midetec.login.view

sealed class CreatePageEarnAction {
    object Done : CreatePageEarnAction()
}
