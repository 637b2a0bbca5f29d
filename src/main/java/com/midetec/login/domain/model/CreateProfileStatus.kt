/*
 * Saved onboarding progress that SessionModel moves forward as each creation step succeeds.
 */
package com.midetec.login.domain.model

enum class CreateProfileStatus {
    UNKNOWN,
    CODE_VERIFICATION,
    PAGE_NAME,
    SERVICES,
    CATEGORIES,
    BIO,
    SOCIAL,
    COMPLETED
}
