/*
 * Holds a Snackbar that must be assigned before boo is called.
 */
package com.midetec.profile

import com.google.android.material.snackbar.Snackbar

class ProfileViewModelContent {
    lateinit var snack: Snackbar

    fun boo() {
        // Because snack is lateinit, calling this before assignment throws.
        snack.setBackgroundTint(0)
    }
}
