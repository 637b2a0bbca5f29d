/*
 * The two navigation commands that CreatePageFlowStateMachine takes to move between steps.
 */
package com.midetec.login.domain.model

sealed class CreatePageAction {
    object GoNext : CreatePageAction()
    object GoBack : CreatePageAction()
}
