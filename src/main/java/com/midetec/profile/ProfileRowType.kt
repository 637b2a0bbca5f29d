/*
 * Identifies which titled row of the profile list was tapped.
 */
package com.midetec.profile

enum class ProfileRowType {
    BIO,
    CATEGORIES,
    SOCIAL_LINKS
}
