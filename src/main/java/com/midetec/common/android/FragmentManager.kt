/*
 * Forwards an activity result to every fragment currently in this FragmentManager, without
 * filtering by request code.
 */
package com.midetec.common.android

import android.content.Intent

import androidx.fragment.app.FragmentManager

fun FragmentManager.onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    this.fragments.forEach {
        it.onActivityResult(requestCode, resultCode, intent)
    }
}
