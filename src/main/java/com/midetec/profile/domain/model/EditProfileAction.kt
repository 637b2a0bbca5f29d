/*
 * Two constants, ADD and EDIT, naming the profile-edit actions.
 */
package com.midetec.profile.domain.model

enum class EditProfileAction {
    ADD,
    EDIT
}
