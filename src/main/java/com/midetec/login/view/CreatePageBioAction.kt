/*
 * Defines the one-off actions the bio view model sends to its fragment.
 */
package com.midetec.login.view

sealed class CreatePageBioAction {
    object Done: CreatePageBioAction()
}
