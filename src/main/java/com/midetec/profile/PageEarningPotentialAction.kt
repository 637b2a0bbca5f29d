/*
 * Defines a closed set of action values, so a when over them can be exhaustive.
 */
package com.midetec.profile

/**
 * Singleton objects carry no data, while data classes carry a link, URL or photo type.
 */
sealed class PageEarningPotentialAction{
    object ShowBioScreen: PageEarningPotentialAction()
    object ShowCategories: PageEarningPotentialAction()
    data class EditPhoto(val url: String?, val photoType: ProfilePhotoType): PageEarningPotentialAction()
    object Twitter: PageEarningPotentialAction()
    data class TwitterLink(val link: String): PageEarningPotentialAction()
    object SubRate: PageEarningPotentialAction()
    object AddPost: PageEarningPotentialAction()
    object AddMessage: PageEarningPotentialAction()
    /**
     * Unlike TwitterLink, this link is nullable, so handlers must accept null.
     */
    data class ShowWelcomeMessage(val link: String?): PageEarningPotentialAction()
    object ShowSocialLinks: PageEarningPotentialAction()
    object ShowMessages: PageEarningPotentialAction()
}
