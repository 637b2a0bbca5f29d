/*
 * Wraps a CreateProfileStatus so storage saves it as a JSON object.
 */
package com.midetec.login.data.storage

import com.midetec.login.domain.model.CreateProfileStatus

data class CreateProfileStatusData(val status: CreateProfileStatus)
