/*
 * Holds one profile strength result: the current level with its text, percentage and description,
 * and which step types are missing or done. Metadata lists every level, every step type and each
 * step's content. lastUpdated is the timestamp that ProfileModel compares against the current time
 * to decide whether a saved copy is still fresh. toPrefsEntity converts the result into the
 * storage form.
 */
package com.midetec.profile.domain.model

import com.midetec.profile.data.storage.ProfileStrengthPref

data class ProfileStrength(val pageLevel: ProfileStrengthLevel,
                           val pageLevelText: String,
                           val pageLevelPercentage: Int,
                           val pageLevelDescription: String,
                           val missingSteps: List<ProfileStrengthStep.Type>,
                           val doneSteps: List<ProfileStrengthStep.Type>,
                           val metadata: Metadata,
                           val lastUpdated: Long) {

    /**
     * Reference data describing all possible levels and steps, separate from this profile's own
     * progress.
     */
    data class Metadata(val allLevels: List<ProfileStrengthLevel>,
                        val allSteps: List<ProfileStrengthStep.Type>,
                        val stepsContent: List<ProfileStrengthStep>)

    /**
     * Copies each field across, mostly by position, so the argument order must match
     * ProfileStrengthPref's constructor. The list references are passed through as they are.
     */
    fun toPrefsEntity(): ProfileStrengthPref =
        ProfileStrengthPref(pageLevel,
            pageLevelText,
            pageLevelPercentage,
            pageLevelDescription,
            missingSteps,
            doneSteps,
            metadata = ProfileStrengthPref.Metadata(
                allLevels = metadata.allLevels,
                allSteps = metadata.allSteps,
                stepsContent = metadata.stepsContent
            ),
            lastUpdated)
}
