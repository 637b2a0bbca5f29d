/*
 * Describes one step in the profile strength checklist. It has display label and text, a done
 * flag, a category, a type, and an optional link with its label. Step types carry an explicit
 * order value.
 */
package com.midetec.profile.domain.model

data class ProfileStrengthStep(val label: String,
                               val text: String,
                               val isStepDone: Boolean,
                               val category: Category,
                               val type: Type,
                               val link: String?,
                               val linkLabel: String?) {

    enum class Category {
        PROFILE,
        TWITTER,
        POSTS,
        MESSAGES
    }

    /**
     * The order values run from 0 to 14 and equal each constant's declaration position. Adding or
     * moving a constant means updating these numbers so they stay unique.
     */
    enum class Type(val order: Int) {
        DESCRIPTION(0),
        MAIN_IMAGE(1),
        HEADER_IMAGE(2),
        COLLAB_CATEGORIES(3),
        SOCIAL_LINKS(4),
        TWITTER(5),
        TWITTER_FOLLOWERS(6),
        PUBLIC_POSTS(7),
        PRIVATE_POSTS(8),
        POST_LAST_3_DAYS(9),
        SUBS_PRICE(10),
        WELCOME_MESSAGES(11),
        UNREAD_MESSAGES(12),
        BULK_MESSAGES(13),
        UNKNOWN(14)
    }
}
