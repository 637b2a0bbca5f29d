/*
 * Callback for a tapped profile-strength step.
 */
package com.midetec.profile.renderer

import com.midetec.profile.domain.model.ProfileStrengthStep

interface PageEarningPotentialItemListener {
    fun onPageSelected(step: ProfileStrengthStep)
}
