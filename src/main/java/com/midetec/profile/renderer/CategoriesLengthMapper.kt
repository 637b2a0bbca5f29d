/*
 * Maps a screen width to a row character budget, from 30 at 480 or less up to 56 above 1200.
 */
package com.midetec.profile.renderer

object CategoriesLengthMapper {
    fun maxCharacters(screenWidth: Int): Int =
        when {
            screenWidth <= 480 -> 30
            screenWidth in 481..720 -> 42
            screenWidth in 721..1080 -> 48
            screenWidth in 1081..1200 -> 52
            else -> 56
        }
}
