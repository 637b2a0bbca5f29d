/*
 * Reports whether the device is currently in keyguard restricted input mode.
 */
package com.midetec.valnorel.domain.usecase

import android.app.KeyguardManager
import android.content.Context

import javax.inject.Inject

class IsScreenLocked @Inject constructor(private val context: Context) {

    operator fun invoke(): Boolean {
        // The nullable cast makes a missing keyguard service read as not locked.
        return (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?)
            ?.inKeyguardRestrictedInputMode() ?: false
    }
}
