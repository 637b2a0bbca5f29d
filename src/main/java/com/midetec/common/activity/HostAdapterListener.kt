/*
 * Exposes the FragmentActivity that hosts an implementer through one property.
 */
package com.midetec.common.activity

import androidx.fragment.app.FragmentActivity

interface HostAdapterListener {
    val hostActivity: FragmentActivity
}
