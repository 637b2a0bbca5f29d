/*
 * Converts the nullable profile-strength API response into the domain ProfileStrength model and
 * maps levels to display resources. map drives the conversion: it needs the level text,
 * percentage, description and metadata, and returns null if any is missing. mapPageLevel and
 * mapStepType turn exact wire labels into enum values, with UNKNOWN as the fallback. mapMetadata
 * builds the full step catalogue from the grouped step texts through mapStrengthStep. The other
 * public functions are pure lookups from ProfileStrengthLevel to an animation, static image,
 * status string or color, and NONE and LOW share one resource each.
 */
package com.midetec.profile.data.api

import android.content.Context
import androidx.annotation.ColorRes
import com.midetec.R
import com.midetec.common.date.getTimestampInMs
import com.midetec.profile.domain.model.ProfileStrength
import com.midetec.profile.domain.model.ProfileStrengthLevel
import com.midetec.profile.domain.model.ProfileStrengthLevel.AVERAGE
import com.midetec.profile.domain.model.ProfileStrengthLevel.GOOD
import com.midetec.profile.domain.model.ProfileStrengthLevel.GREAT
import com.midetec.profile.domain.model.ProfileStrengthLevel.LOW
import com.midetec.profile.domain.model.ProfileStrengthLevel.NONE
import com.midetec.profile.domain.model.ProfileStrengthLevel.WEAK
import com.midetec.profile.domain.model.ProfileStrengthStep
import org.threeten.bp.LocalDateTime

/**
 * Holds no state: every function depends only on its arguments, except map, which also stamps the
 * current time.
 */
object ProfileStrengthMapper {
    /**
     * Step labels as sent by the back end; mapStepType compares them exactly, so any change in
     * case or spelling yields Type.UNKNOWN.
     */
    private const val STEP_POSTS_LAST_3_DAYS = "PostsLast3Days"
    private const val STEP_PUBLIC_POSTS = "PublicPosts"
    private const val STEP_PRIVATE_POSTS = "PrivatePosts"
    private const val STEP_WELCOME_MESSAGES = "WelcomeMessages"
    private const val STEP_BULK_MESSAGES = "BulkMessages"
    private const val STEP_MAIN_IMAGE = "MainImage"
    private const val STEP_HEADER_IMAGE = "HeaderImage"
    private const val STEP_COLLAB_CATEGORIES = "CollabCategories"
    private const val STEP_DESCRIPTION = "Description"
    private const val STEP_SOCIAL_LINKS = "SocialLinks"
    private const val STEP_SUB_PRICE = "SubscriptionPrice"
    private const val STEP_UNREAD_MESSAGES = "UnreadMessages"
    private const val STEP_TWITTER = "Twitter"
    private const val STEP_TWITTER_FOLLOWERS = "TwitterFollowers"
    /**
     * Level labels matched exactly by mapPageLevel; any other non-null text gives
     * ProfileStrengthLevel.UNKNOWN rather than null.
     */
    private const val LEVEL_NONE = "None"
    private const val LEVEL_LOW = "Low"
    private const val LEVEL_WEAK = "Weak"
    private const val LEVEL_AVERAGE = "Average"
    private const val LEVEL_GOOD = "Good"
    private const val LEVEL_GREAT = "Great"

    /**
     * The return null statements inside let leave map itself, because let is inline, so a missing
     * level text, percentage, description or metadata makes the whole result null, not just one
     * field.
     */
    fun map(response: ProfileStrengthResponse?): ProfileStrength? = response?.let {
        // Null only when pageLevelText is null; an unrecognised text still passes, e.g.
        // "Excellent" maps to UNKNOWN and mapping continues.
        val pageLevel = mapPageLevel(it.pageLevelText) ?: return null
        val pageLevelText = it.pageLevelText ?: return null
        val pageLevelPercentage = it.pageLevelPercentage ?: return null
        val pageLevelDescription = it.pageLevelDescription ?: return null
        // Missing step lists are not fatal: a null list becomes an empty one.
        val missedSteps = mapListSteps(it.missingSteps)
        val doneSteps = mapListSteps(it.stepsDone)
        val meta = mapMetadata(it) ?: return null
        // Stamped at mapping time rather than read from the response, so two mappings of the same
        // response differ in this field.
        val lastUpdated = LocalDateTime.now().getTimestampInMs()

        val ps = ProfileStrength(
            pageLevel = pageLevel,
            pageLevelText = pageLevelText,
            pageLevelPercentage = pageLevelPercentage,
            pageLevelDescription = pageLevelDescription,
            missingSteps = missedSteps,
            doneSteps = doneSteps,
            metadata = meta,
            lastUpdated = lastUpdated
        )
        // Only the missing steps are ordered, by each type's order value; sortedBy is stable, so
        // equal orders keep the back-end sequence, and doneSteps stays as received. The sorted
        // copy is the value map returns.
        ps.missingSteps.sortedBy { step -> step.order }.let { sorted -> ps.copy(missingSteps = sorted) }
    }

    /**
     * Map [rawStatusText] from back-end json to [ProfileStrengthLevel]
     */
    private fun mapPageLevel(rawStatusText: String?): ProfileStrengthLevel? =
        rawStatusText?.let { statusText ->
            when (statusText) {
                LEVEL_NONE -> ProfileStrengthLevel.NONE
                LEVEL_LOW -> ProfileStrengthLevel.LOW
                LEVEL_WEAK -> ProfileStrengthLevel.WEAK
                LEVEL_AVERAGE -> ProfileStrengthLevel.AVERAGE
                LEVEL_GOOD -> ProfileStrengthLevel.GOOD
                LEVEL_GREAT -> ProfileStrengthLevel.GREAT
                else -> ProfileStrengthLevel.UNKNOWN
            }
        }

    private fun mapListSteps(steps: List<String>?): List<ProfileStrengthStep.Type> =
        steps?.map(::mapStepType) ?: emptyList()

    /**
     * An absent allLevels, allSteps or allStepsWithTexts returns null, which in turn makes map
     * return null.
     */
    private fun mapMetadata(response: ProfileStrengthResponse): ProfileStrength.Metadata? {
        val mappedPageLevels = response.allLevels?.mapNotNull {
            // The elvis returns from mapMetadata, so an entry that maps to null drops the whole
            // metadata instead of being skipped by mapNotNull.
            mapPageLevel(it) ?: return null
        } ?: return null
        // Unknown labels are kept as Type.UNKNOWN, so this list has the same size as allSteps.
        val mappedSteps = response.allSteps?.map(::mapStepType) ?: return null
        // Filled in a fixed order: profile, Twitter, posts, then messages, with a fixed order
        // inside each group; a missing group, or a step that lacks a label or text, is simply left
        // out.
        val mappedAllSteps = mutableListOf<ProfileStrengthStep>()
        (response.allStepsWithTexts ?: return null).run {
            profileSteps?.let {
                mapStrengthStep(ProfileStrengthStep.Category.PROFILE, ProfileStrengthStep.Type.DESCRIPTION, it.description)
                    ?.let { step -> mappedAllSteps += step }
                mapStrengthStep(ProfileStrengthStep.Category.PROFILE, ProfileStrengthStep.Type.MAIN_IMAGE, it.mainImage)
                    ?.let { step -> mappedAllSteps += step }
                mapStrengthStep(ProfileStrengthStep.Category.PROFILE, ProfileStrengthStep.Type.HEADER_IMAGE, it.headerImage)
                    ?.let { step -> mappedAllSteps += step }
                mapStrengthStep(ProfileStrengthStep.Category.PROFILE, ProfileStrengthStep.Type.COLLAB_CATEGORIES, it.collabCategories)
                    ?.let { step -> mappedAllSteps += step }
                mapStrengthStep(ProfileStrengthStep.Category.PROFILE, ProfileStrengthStep.Type.SOCIAL_LINKS, it.socialLinks)
                    ?.let { step -> mappedAllSteps += step }
            }

            twitterSteps?.let {
                mapStrengthStep(ProfileStrengthStep.Category.TWITTER, ProfileStrengthStep.Type.TWITTER, it.twitter)
                    ?.let { step -> mappedAllSteps += step }
                mapStrengthStep(ProfileStrengthStep.Category.TWITTER, ProfileStrengthStep.Type.TWITTER_FOLLOWERS, it.twitterFollowers)
                    ?.let { step -> mappedAllSteps += step }
            }

            postsSteps?.let {
                mapStrengthStep(ProfileStrengthStep.Category.POSTS, ProfileStrengthStep.Type.PUBLIC_POSTS, it.publicPosts)
                    ?.let { step -> mappedAllSteps += step }
                mapStrengthStep(ProfileStrengthStep.Category.POSTS, ProfileStrengthStep.Type.PRIVATE_POSTS, it.privatePosts)
                    ?.let { step -> mappedAllSteps += step }
                mapStrengthStep(ProfileStrengthStep.Category.POSTS, ProfileStrengthStep.Type.POST_LAST_3_DAYS, it.postsLast3Days)
                    ?.let { step -> mappedAllSteps += step }
                mapStrengthStep(ProfileStrengthStep.Category.POSTS, ProfileStrengthStep.Type.SUBS_PRICE, it.subscriptionPrice)
                    ?.let { step -> mappedAllSteps += step }
                mapStrengthStep(ProfileStrengthStep.Category.POSTS, ProfileStrengthStep.Type.WELCOME_MESSAGES, it.welcomeMessages)
                    ?.let { step -> mappedAllSteps += step }
            }

            messagesSteps?.let {
                mapStrengthStep(ProfileStrengthStep.Category.MESSAGES, ProfileStrengthStep.Type.UNREAD_MESSAGES, it.unreadMessages)
                    ?.let { step -> mappedAllSteps += step }
                mapStrengthStep(ProfileStrengthStep.Category.MESSAGES, ProfileStrengthStep.Type.BULK_MESSAGES, it.bulkMessages)
                    ?.let { step -> mappedAllSteps += step }
            }
        }
        return ProfileStrength.Metadata(
            allLevels = mappedPageLevels,
            allSteps = mappedSteps,
            stepsContent = mappedAllSteps
        )
    }

    /**
     * Map [rawStepLabel] from back-end json to [ProfileStrengthStep.Type].
     */
    private fun mapStepType(rawStepLabel: String): ProfileStrengthStep.Type = when (rawStepLabel) {
        STEP_BULK_MESSAGES -> ProfileStrengthStep.Type.BULK_MESSAGES
        STEP_COLLAB_CATEGORIES -> ProfileStrengthStep.Type.COLLAB_CATEGORIES
        STEP_DESCRIPTION -> ProfileStrengthStep.Type.DESCRIPTION
        STEP_HEADER_IMAGE -> ProfileStrengthStep.Type.HEADER_IMAGE
        STEP_MAIN_IMAGE -> ProfileStrengthStep.Type.MAIN_IMAGE
        STEP_POSTS_LAST_3_DAYS -> ProfileStrengthStep.Type.POST_LAST_3_DAYS
        STEP_PRIVATE_POSTS -> ProfileStrengthStep.Type.PRIVATE_POSTS
        STEP_PUBLIC_POSTS -> ProfileStrengthStep.Type.PUBLIC_POSTS
        STEP_SOCIAL_LINKS -> ProfileStrengthStep.Type.SOCIAL_LINKS
        STEP_SUB_PRICE -> ProfileStrengthStep.Type.SUBS_PRICE
        STEP_UNREAD_MESSAGES -> ProfileStrengthStep.Type.UNREAD_MESSAGES
        STEP_WELCOME_MESSAGES -> ProfileStrengthStep.Type.WELCOME_MESSAGES
        STEP_TWITTER -> ProfileStrengthStep.Type.TWITTER
        STEP_TWITTER_FOLLOWERS -> ProfileStrengthStep.Type.TWITTER_FOLLOWERS
        else -> ProfileStrengthStep.Type.UNKNOWN
    }

    /**
     * Builds a step only when both its label and text are present; both are trimmed.
     */
    private fun mapStrengthStep(
        category: ProfileStrengthStep.Category,
        type: ProfileStrengthStep.Type,
        step: ProfileStrengthResponse.Step?
    ): ProfileStrengthStep? = step?.let {
        // Example: label " Bio ", text "Add one" and stepDone 1 give label "Bio" and isStepDone
        // true; stepDone 0, 2 or null gives false. linkLabel and link pass through untrimmed and
        // may be null.
        it.label?.trim()?.let { label ->
            it.text?.trim()?.let { text ->
                ProfileStrengthStep(
                    label = label,
                    text = text,
                    isStepDone = it.stepDone == 1,
                    category = category,
                    type = type,
                    linkLabel = it.linkLabel,
                    link = it.link
                )
            }
        }
    }

    /**
     * The when has no else branch, so a new ProfileStrengthLevel value must be added here and in
     * the three functions below, or the code will not compile. UNKNOWN gives null, so callers must
     * handle the case of no animation.
     */
    fun mapLottieAnimation(level: ProfileStrengthLevel): Int? = when (level) {
        NONE, LOW -> R.raw.sad_emoji
        WEAK -> R.raw.shocked_emoji
        AVERAGE -> R.raw.fake_smile_emoji
        GOOD -> R.raw.happy_emoji
        GREAT -> R.raw.rocket
        ProfileStrengthLevel.UNKNOWN -> null
    }

    /**
     * Uses the same level grouping as mapLottieAnimation; UNKNOWN again yields null.
     */
    fun mapStaticImage(level: ProfileStrengthLevel): Int? = when (level) {
        NONE, LOW -> R.drawable.emoji_static_weak
        WEAK -> R.drawable.emoji_static_so_so
        AVERAGE -> R.drawable.emoji_static_average
        GOOD -> R.drawable.emoji_static_good
        GREAT -> R.drawable.emoji_static_great
        ProfileStrengthLevel.UNKNOWN -> null
    }

    /**
     * Resolves the text from the given context's resources; NONE shares the low string, and
     * UNKNOWN gives an empty string instead of a label.
     */
    fun mapProfileStrengthStatus(context: Context, level: ProfileStrengthLevel): String =
        when (level) {
            NONE, LOW -> context.getString(R.string.profile_strength_level_low)
            WEAK -> context.getString(R.string.profile_strength_level_weak)
            AVERAGE -> context.getString(R.string.profile_strength_level_average)
            GOOD -> context.getString(R.string.profile_strength_level_good)
            GREAT -> context.getString(R.string.profile_strength_level_great)
            ProfileStrengthLevel.UNKNOWN -> ""
        }

    /**
     * Unlike the image mappers, this never returns null: UNKNOWN falls back to constrast_grey.
     */
    @ColorRes
    fun mapProfileStrengthColor(level: ProfileStrengthLevel): Int = when (level) {
        NONE, LOW -> R.color.profile_strength_low
        WEAK -> R.color.profile_strength_weak
        AVERAGE -> R.color.profile_strength_average
        GOOD -> R.color.profile_strength_good
        GREAT -> R.color.profile_strength_great
        ProfileStrengthLevel.UNKNOWN -> R.color.constrast_grey
    }
}
