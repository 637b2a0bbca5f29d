/*
 * Strength tiers declared from NONE to GREAT, with UNKNOWN declared last.
 */
package com.midetec.profile.domain.model

enum class ProfileStrengthLevel {
    NONE,
    LOW,
    WEAK,
    AVERAGE,
    GOOD,
    GREAT,
    UNKNOWN
}
