/*
 * Screen state holding the current notifications, with a nested sealed set of navigation actions,
 * from filter options to post details, links and email.
 */
package com.midetec.notifications

import com.midetec.notifications.domain.model.Notification

data class NotificationsViewModelContent(
    val notifications: List<Notification>
) {
    sealed class Action {
        object OpenFilterOptions : Action()
        data class OpenPostDetails(val postId: Long) : Action()
        data class OpenLink(val url: String, val openExternally: Boolean) : Action()
        data class OpenEmail(val address: String) : Action()
        object OpenPostScreen : Action()
    }
}
