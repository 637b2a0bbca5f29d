/*
 * Reads the IV string from the AES_IV string resource through ResourcesManager on each call.
 */
package com.midetec.common.encryption

import com.midetec.R
import com.midetec.common.android.ResourcesManager
import javax.inject.Inject

class GetAesIv @Inject constructor(
    private val resourcesManager: ResourcesManager
) {

    operator fun invoke(): String {
        return resourcesManager.getString(R.string.AES_IV)
    }
}
