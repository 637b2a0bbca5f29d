/*
 * Actions a category screen emits: an optional error message, or completion.
 */
package com.midetec.login.view

sealed class CreatePageCategoryAction {
    data class ShowErrorMessage(
        val message: String? = null
    ) : CreatePageCategoryAction()
    object Done : CreatePageCategoryAction()
}
