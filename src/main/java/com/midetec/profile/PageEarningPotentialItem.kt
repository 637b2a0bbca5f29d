/*
 * Defines the two row kinds the list renders: a header with a percentage, description and strength
 * level, and a titled group of steps for one category.
 */
package com.midetec.profile

import androidx.annotation.StringRes
import com.midetec.profile.domain.model.ProfileStrengthLevel
import com.midetec.profile.domain.model.ProfileStrengthStep

sealed class PageEarningPotentialItem {

    data class Header(
        val percentage: Int,
        val pageDescription: String,
        val level: ProfileStrengthLevel
    ) : PageEarningPotentialItem()

    data class Steps(
        @StringRes val title: Int,
        val category: ProfileStrengthStep.Category,
        val steps: List<ProfileStrengthStep>
    ) : PageEarningPotentialItem()

}
