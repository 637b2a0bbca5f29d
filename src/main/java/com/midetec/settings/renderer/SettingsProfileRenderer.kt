/*
 * Renders the profile row. The name and email come straight from the item. When the item has an
 * image URL, the injected Glide RequestManager loads it into the profile image, cropped to a
 * circle.
 */
package com.midetec.settings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.settings.SettingsViewModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_settings_profile.view.*

class SettingsProfileRenderer(
    private val glide: RequestManager) :
    Renderer<SettingsViewModel.Item.Profile>(),
    LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.row_settings_profile, parent, false)
        containerView = view
        return view
    }

    override fun render() {
        containerView.settingsProfileName.text = content.name
        containerView.settingsProfileEmail.text = content.email

        // With a null URL no load starts, so the image view keeps whatever it already shows.
        content.imageUrl?.let { imageUrl ->
            glide.load(imageUrl).apply(RequestOptions().circleCrop()).into(containerView.settingsProfileImage)
        }
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

}
