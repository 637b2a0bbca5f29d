/*
 * Storage contract for one FirebaseToken; getToken may return null, and ClearableStorage adds
 * clearing.
 */
package com.midetec.push_notifications.data

import com.midetec.common.data.storage.ClearableStorage
import com.midetec.push_notifications.domain.model.FirebaseToken

interface FirebaseStorage : ClearableStorage {
    fun saveToken(firebaseToken: FirebaseToken): Unit
    fun getToken(): FirebaseToken?
}
