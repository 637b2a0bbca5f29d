/*
 * Request body that holds only the name of the profile to create.
 */
package com.midetec.login.data.api

data class CreateProfileRequestData(
    val profile_name: String
)
