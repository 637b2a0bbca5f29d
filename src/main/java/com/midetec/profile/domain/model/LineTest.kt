/*
 * Injectable class with no dependencies; check does nothing.
 */
package com.midetec.profile.domain.model

import javax.inject.Inject

class LineTest @Inject constructor() {
    fun check() {}
}
