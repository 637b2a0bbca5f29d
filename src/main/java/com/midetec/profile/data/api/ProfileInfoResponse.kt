/*
 * Models the JSON body of a profile info response for Gson, which maps each wire key named in
 * @SerializedName onto the Kotlin property below it. The top-level class holds status fields plus
 * lists and maps of nested records, and the nested data classes each describe one collab, one
 * social entry, the profile itself or one operator social entry. Every property except socialMaps
 * is nullable, so keys missing from the JSON simply stay null.
 */
package com.midetec.profile.data.api

import com.google.gson.annotations.SerializedName

/**
 * Socials and OpSocials are JSON objects keyed by string, so Gson builds a Map from each key to a
 * Social or OpSocials record, whereas Collabs, OpCollabs and SocialsFollowersCount are read as
 * JSON arrays.
 */
data class ProfileInfoResponse(
    @SerializedName("Status")
    val status: Int?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("IsCollbsEnabled")
    val isCollabEnabled: Boolean?,

    @SerializedName("Collabs")
    val collabs: List<Collab>?,

    @SerializedName("Socials")
    val socialMaps: Map<String, Social>,

    @SerializedName("SocialsFollowersCount")
    val socialFollowersCount: List<String>?,

    @SerializedName("Profile")
    val profile: Profile?,

    @SerializedName("OpCollabs")
    val opCollabs: List<String>?,

    @SerializedName("OpSocials")
    val opSocials: Map<String, OpSocials>?,
){
    data class Collab(

        @SerializedName("id")
        val id: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("category_identifier")
        val categoryId: String?,

        @SerializedName("active")
        val active: Int?,

    )

    data class Social(

        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("link")
        val link: String?,

        @SerializedName("label")
        val label: String?,

        @SerializedName("icon")
        val icon: String?,
        @SerializedName("active")
        val active: Int?,
        @SerializedName("display_order")
        val displayOrder: Int?,
    )
    data class Profile(

        @SerializedName("Id")
        val id: String?,

        @SerializedName("ProfileName")
        val profileName: String?,

        @SerializedName("MainPhoto")
        val mainPhoto: String?,

        @SerializedName("HeaderPhoto")
        val headerPhoto: String?,

        @SerializedName("IsAdult")
        val isAdult: Boolean?,

        @SerializedName("Description")
        val description: String?,

        @SerializedName("LinkedTwitter")
        val linkedTwitter: String?,

        @SerializedName("AudioDescription")
        val audioDescription: String?,
    )
    /**
     * Unlike Collab and Social, active here is a Boolean, so this record expects a JSON true or
     * false for that key; the follower figure arrives twice, as the string followers and the
     * integer follower_count.
     */
    data class OpSocials(

        @SerializedName("id")
        val id: String?,

        @SerializedName("operator_id")
        val operatorId: String?,

        @SerializedName("social_id")
        val socialId: String?,

        @SerializedName("username")
        val username: String?,

        @SerializedName("followers")
        val followers: String?,

        @SerializedName("follower_count")
        val followerCount: Int?,

        @SerializedName("updated_on")
        val updatedOn: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("link")
        val link: String?,

        @SerializedName("label")
        val label: String?,

        @SerializedName("icon")
        val icon: String?,

        @SerializedName("active")
        val active: Boolean?,

        @SerializedName("display_order")
        val displayOrder: Int?,

        @SerializedName("link_to_social")
        val linkToSocial: String?,
    )
}
