/*
 * Runs the injected LineTest's check and returns nothing.
 */
package com.midetec.profile.domain.usecase

import com.midetec.profile.domain.model.LineTest
import javax.inject.Inject

class CheckLineTest @Inject constructor(
    private val lineTest: LineTest
) {
    operator fun invoke() {
        lineTest.check()
    }
}
