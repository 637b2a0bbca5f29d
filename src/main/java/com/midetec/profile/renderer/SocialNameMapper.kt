/*
 * Converts between SocialButtonType values, their display names and their icon drawables. The same
 * private name constants drive both directions of the text mapping, so map(map(type)) returns type
 * for every enum value, with UNKNOWN going through the empty string and back. The two when
 * expressions over the enum have no else branch, so adding an enum value stops compilation until
 * both handle it, while map(text) needs its own new case or the value comes back as UNKNOWN.
 */
package com.midetec.profile.renderer

import com.midetec.R
import com.midetec.profile.SocialButtonType

object SocialNameMapper
{
    fun map(type : SocialButtonType) : String
    {
        return when (type) {
            SocialButtonType.FACEBOOK -> { TEXT_FACEBOOK }
            SocialButtonType.INSTAGRAM -> { TEXT_INSTAGRAM }
            SocialButtonType.TIK_TOK -> { TEXT_TIK_TOK }
            SocialButtonType.SNAPCHAT -> { TEXT_SNAPCHAT }
            SocialButtonType.YOUTUBE -> { TEXT_YOUTUBE }
            SocialButtonType.PODCAST -> { TEXT_PODCAST }
            SocialButtonType.TWITCH -> { TEXT_TWITCH }
            SocialButtonType.TWITTER -> { TEXT_TWITTER }
            SocialButtonType.UNKNOWN -> { "" }
        }
    }

    // Matching ignores case because both the input and each constant are lower-cased. For example,
    // "YOUTUBE" and "youtube" both give YOUTUBE. "Tik Tok", with a space, does not match "Tiktok"
    // and gives UNKNOWN, as does an empty string.
    fun map(text : String) : SocialButtonType
    {
        return   when  (text.toLowerCase()) {
                     TEXT_FACEBOOK.toLowerCase() -> { SocialButtonType.FACEBOOK }
                     TEXT_INSTAGRAM.toLowerCase() -> { SocialButtonType.INSTAGRAM }
                     TEXT_TIK_TOK.toLowerCase() -> { SocialButtonType.TIK_TOK }
                     TEXT_SNAPCHAT.toLowerCase() -> { SocialButtonType.SNAPCHAT }
                     TEXT_YOUTUBE.toLowerCase() -> { SocialButtonType.YOUTUBE }
                     TEXT_PODCAST.toLowerCase() -> { SocialButtonType.PODCAST }
                     TEXT_TWITCH.toLowerCase() -> { SocialButtonType.TWITCH }
                     TEXT_TWITTER.toLowerCase() -> { SocialButtonType.TWITTER }
                     else ->  { SocialButtonType.UNKNOWN }
        }
    }

    // UNKNOWN gets R.drawable.empty, so every value yields a drawable id and callers never have to
    // handle a missing icon.
    fun mapIcon(type: SocialButtonType) : Int
    {
        return when (type) {
            SocialButtonType.FACEBOOK -> { R.drawable.social_icon_facebook }
            SocialButtonType.INSTAGRAM -> { R.drawable.social_icon_instagram }
            SocialButtonType.TIK_TOK -> { R.drawable.social_icon_tiktok }
            SocialButtonType.SNAPCHAT -> { R.drawable.social_icon_snapchat }
            SocialButtonType.YOUTUBE -> { R.drawable.social_icon_youtube }
            SocialButtonType.PODCAST -> {R.drawable.social_icon_podcast }
            SocialButtonType.TWITCH -> {R.drawable.social_icon_twitch }
            SocialButtonType.TWITTER -> {R.drawable.social_icon_twitter}
            SocialButtonType.UNKNOWN -> { R.drawable.empty }
        }
    }

    private const val TEXT_FACEBOOK : String = "Facebook"
    private const val TEXT_INSTAGRAM : String = "Instagram"
    private const val TEXT_TIK_TOK : String = "Tiktok"
    private const val TEXT_SNAPCHAT : String = "Snapchat"
    private const val TEXT_YOUTUBE : String = "YouTube"
    private const val TEXT_PODCAST : String = "Podcast"
    private const val TEXT_TWITCH : String = "Twitch"
    private const val TEXT_TWITTER : String = "Twitter"
}
