/*
 * Shows a ProfileBioItem.SocialInfo row with the username, a follower count formatted through a
 * string resource and an icon chosen by SocialNameMapper from the item's type. Separate edit and
 * link icons forward the bound item to two different listener callbacks. inflate assigns
 * containerView and must run before render.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.profile.ProfileBioItem
import com.midetec.profile.ProfileBioItemListener

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_profile_social_info.view.*

class ProfileSocialInfoRenderer(
    private val listener: ProfileBioItemListener
) : Renderer<ProfileBioItem.SocialInfo>(), LayoutContainer {

    override lateinit var containerView: View

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_profile_social_info, parent, false)
            .also { containerView = it }
    }

    override fun render() {
        LogUtils.logError("ProfileSocialInfoRenderer", "Content: ${content.toJson()}")
        containerView.rowProfileSocialTitle.text = content.username
        // The range value fills the followers_format placeholder, using the Renderer's context to
        // look up the string.
        containerView.rowProfileSocialRange.text = context.getString(R.string.followers_format, content.range)
        // mapIcon turns the social type into a drawable resource id for setImageResource.
        containerView.rowProfileSocialIcon.setImageResource(SocialNameMapper.mapIcon(content.type))
        // Edit and link icons have separate handlers, both set again on each render for the
        // current content.
        containerView.rowProfileSocialEditIcon.onClick {
            listener.onEditSocialSelected(content)
        }
        containerView.rowProfileSocialLinkIcon.onClick {
            listener.onShowLinkSocialSelected(content)
        }
    }
}
