/*
 * Gson maps a profile-strength JSON reply into nested data classes whose properties are all
 * nullable, so a key absent from the JSON leaves its property null instead of stopping the parse.
 * The top level carries the current level, its text and percentage, and string lists of done,
 * missing and all steps. AllStepsWithTexts nests per-category groups, each holding Step records
 * with display text, a link and a done flag.
 */
package com.midetec.profile.data.api

import com.google.gson.annotations.SerializedName

data class ProfileStrengthResponse(
    @SerializedName("PageLevel") val pageLevel: Int?,
    @SerializedName("PageLevelText") val pageLevelText: String?,
    @SerializedName("PageLevelPercentage") val pageLevelPercentage: Int?,
    @SerializedName("PageLevelDescription") val pageLevelDescription: String?,
    @SerializedName("MissingSteps") val missingSteps: List<String>?,
    @SerializedName("StepsDone") val stepsDone: List<String>?,
    @SerializedName("AllLevels") val allLevels: List<String>?,
    @SerializedName("AllSteps") val allSteps: List<String>?,
    @SerializedName("AllStepsWithTexts") val allStepsWithTexts: AllSteps?,
    val Status: Int?
) {

    data class Profile(
        val ExternalUrl: String?,
        val Id: String?,
        val Is18Over: Boolean?,
        val MainPhoto: String?,
        val ProfileName: String?
    )

    /**
     * Each field binds to one category object in the JSON; a category left out of the reply stays
     * null.
     */
    data class AllSteps(
        @SerializedName("ProfileSteps") val profileSteps: ProfileSteps?,
        @SerializedName("TwitterSteps") val twitterSteps: TwitterSteps?,
        @SerializedName("PostsSteps") val postsSteps: PostsSteps?,
        @SerializedName("MessagesSteps") val messagesSteps: MessagesSteps?
    )

    data class ProfileSteps(
        @SerializedName("Description") val description: Step?,
        @SerializedName("MainImage") val mainImage: Step?,
        @SerializedName("HeaderImage") val headerImage: Step?,
        @SerializedName("CollabCategories") val collabCategories: Step?,
        @SerializedName("SocialLinks") val socialLinks: Step?
    )

    data class TwitterSteps(
        @SerializedName("Twitter") val twitter: Step?,
        @SerializedName("TwitterFollowers") val twitterFollowers: Step?
    )

    data class PostsSteps(
        @SerializedName("PublicPosts") val publicPosts: Step?,
        @SerializedName("PrivatePosts") val privatePosts: Step?,
        @SerializedName("PostsLast3Days") val postsLast3Days: Step?,
        @SerializedName("SubscriptionPrice") val subscriptionPrice: Step?,
        @SerializedName("WelcomeMessages") val welcomeMessages: Step?
    )

    data class MessagesSteps(
        @SerializedName("UnreadMessages") val unreadMessages: Step?,
        @SerializedName("BulkMessages") val bulkMessages: Step?
    )

    data class VoiceChatSteps(
        @SerializedName("?") val unknown: Step?
    )

    /**
     * stepDone is read as an Int, so the JSON must send a number there; a boolean true or false
     * fails parsing.
     */
    data class Step(
        @SerializedName("Label") val label: String?,
        @SerializedName("Link") val link: String?,
        @SerializedName("LinkLabel") val linkLabel: String?,
        @SerializedName("StepDone") val stepDone: Int?,
        @SerializedName("Text") val text: String?
    )
}
