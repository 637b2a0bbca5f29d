package com.midetec.login.view

internal sealed class CreatePageCategoryAction {
    data class ShowErrorMessage(
        val message: String? = null
    ) : CreatePageCategoryAction()
    object Done : CreatePageCategoryAction()
}
