/*
 * Three constants naming the kinds of profile edit.
 */
package com.midetec.profile

enum class EditProfileType {
    BIO,
    CATEGORIES,
    SOCIAL
}
