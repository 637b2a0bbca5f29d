package com.midetec.profile.data.storage

import com.midetec.profile.domain.model.ProfileStrength
import com.midetec.profile.domain.model.ProfileStrengthLevel
import com.midetec.profile.domain.model.ProfileStrengthStep

data class ProfileStrengthPref(
    val pageLevel: ProfileStrengthLevel?,
    val pageLevelText: String?,
    val pageLevelPercentage: Int?,
    val pageLevelDescription: String?,
    val missingSteps: List<ProfileStrengthStep.Type>?,
    val doneSteps: List<ProfileStrengthStep.Type>?,
    val metadata: Metadata?,
    val lastUpdated: Long?
) {
    data class Metadata(
        val allLevels: List<ProfileStrengthLevel>?,
        val allSteps: List<ProfileStrengthStep.Type>?,
        val stepsContent: List<ProfileStrengthStep>?
    )

    /**
     * Each `?: return null` exits the whole function, so one missing value, including a null
     * metadata or any of its three lists, makes the result null rather than a partially filled
     * ProfileStrength.
     */
    fun toDomainModel(): ProfileStrength? {
        return ProfileStrength(
            pageLevel = pageLevel ?: return null,
            pageLevelText = pageLevelText ?: return null,
            pageLevelPercentage = pageLevelPercentage ?: return null,
            pageLevelDescription = pageLevelDescription ?: return null,
            missingSteps = missingSteps ?: return null,
            doneSteps = doneSteps ?: return null,
            metadata = ProfileStrength.Metadata(
                allLevels = metadata?.allLevels ?: return null,
                allSteps = metadata.allSteps ?: return null,
                stepsContent = metadata.stepsContent ?: return null,
            ),
            lastUpdated = lastUpdated ?: return null
        )
    }
}
