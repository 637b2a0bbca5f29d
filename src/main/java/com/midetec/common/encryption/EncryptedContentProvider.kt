/*
 * Encrypts a string body with the key and IV strings that GetAesKey and GetAesIv read from
 * resources.
 */
package com.midetec.common.encryption

import javax.inject.Inject

class EncryptedContentProvider @Inject constructor(
    private val getAesKey: GetAesKey,
    private val getAesIv: GetAesIv
) {

    fun get(body: String): String? {
        return try {
            EncryptionUtils.encryptString(
                body,
                true,
                getAesKey(),
                getAesIv()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including key or IV lookup, yields null instead of an exception.
            null
        }
    }
}
