/*
 * Shows a ProfileBioItem.Media header row with the profile name, a landscape image and a
 * circle-cropped round image, both loaded through the injected Glide RequestManager. inflate must
 * run before render, because it assigns the containerView that the synthetic view lookups read.
 * Taps on either image, or on the preview button, are passed to the listener.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.profile.ProfileBioItem
import com.midetec.profile.ProfileBioItemListener
import com.midetec.profile.ProfilePhotoType

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_profile_media_bio.view.*

class ProfileMediaRenderer(
    private val glide: RequestManager,
    private val listener: ProfileBioItemListener
) : Renderer<ProfileBioItem.Media>(), LayoutContainer {

    // Lateinit and assigned only in inflate, so reading it before inflation throws.
    override lateinit var containerView: View

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_profile_media_bio, parent, false)
            .also { containerView = it }
    }

    override fun render() {
        containerView.profileTitle.text = content.profileName
        // A null landscape URL skips the load altogether.
        content.landscapeUrl?.let {
            glide.load(it).into(containerView.profileLandscapeImage)
        }
        // Placeholder "no photo" images are not loaded into the round avatar
        content.roundUrl?.let { if (!it.contains("_no_photo.")) {
            glide.load(it).apply(RequestOptions().circleCrop()).into(containerView.profileRoundImage)
        } }
        // Handlers are set again on every render, so each one captures the content bound at that
        // moment; the photo type tells the listener which image was tapped.
        containerView.profileRoundImage.onClick { listener.onEditPhoto(content, ProfilePhotoType.ROUND) }
        containerView.profileLandscapeImage.onClick { listener.onEditPhoto(content, ProfilePhotoType.HEADER) }
        containerView.profilePreviewBtn.onClick { listener.onPreviewProfile() }
    }
}
