/*
 * Shows a ProfileBioItem.SocialButton as a single button labelled with its title. A tap hands that
 * same item to the listener's onSocialButtonSelected. inflate assigns containerView and must run
 * before render reads it.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.profile.ProfileBioItem
import com.midetec.profile.ProfileBioItemListener

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_profile_social_btn.view.*

class ProfileSocialButtonRenderer(
    private val listener: ProfileBioItemListener
) : Renderer<ProfileBioItem.SocialButton>(), LayoutContainer {

    override lateinit var containerView: View

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_profile_social_btn, parent, false)
            .also { containerView = it }
    }

    override fun render() {
        containerView.rowProfileSocialBtn.text = content.title
        // Set again on each render, so after reuse the handler refers to the newly bound item and
        // not an earlier one.
        containerView.rowProfileSocialBtn.onClick { listener.onSocialButtonSelected(content) }
    }
}
