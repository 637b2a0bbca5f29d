/*
 * A sealed action type whose only case is Done, which holds no data.
 */
package com.midetec.login.view

sealed class CreatePageNameAction {
    object Done: CreatePageNameAction()
}
