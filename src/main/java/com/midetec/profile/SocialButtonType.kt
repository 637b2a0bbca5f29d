/*
 * Enumerates the social networks a profile button or editor can represent.
 */
package com.midetec.profile

enum class SocialButtonType { FACEBOOK, INSTAGRAM, TIK_TOK, SNAPCHAT, YOUTUBE, PODCAST, TWITCH, TWITTER, UNKNOWN }
