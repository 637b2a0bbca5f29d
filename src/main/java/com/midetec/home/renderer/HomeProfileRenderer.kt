/*
 * Binds one HomeItem.Profile to a home list row and sends the row's taps to a HomeProfileListener.
 * inflate creates the row and stores it as containerView, which the synthetic view properties
 * search. render then runs with the base Renderer's content and context: it sets the name, the
 * link, the avatar and the pending badge, and wires the click callbacks. inflate must therefore
 * run before render.
 */
package com.midetec.home.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.log.LogUtils
import com.midetec.home.HomeItem
import com.midetec.home.HomeProfileListener

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_home_new_profile.*

class HomeProfileRenderer(private val glide: RequestManager, private val listener: HomeProfileListener) :
    Renderer<HomeItem.Profile>(),  LayoutContainer {

    // Set only in inflate; reading a synthetic view before that throws, because this lateinit
    // property is still unset.
    override lateinit var containerView: View

    // The inflater is forced non-null, and attachToRoot is false, so the row is returned without
    // being added to parent.
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View = inflater!!
        .inflate(R.layout.row_home_new_profile, parent, false)
        .also { containerView = it }

    override fun setUpView(rootView: View?) {
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        homeProfileText.text = content.profileName
        // When publicUrl is null, the link text is not touched and keeps whatever text it already
        // had.
        content.publicUrl?.let {
            homeProfileLinkText.text = it.replace("https://", "")
        }

        LogUtils.logError("HomeProfileRenderer","Photo: ${content.photoPath} isPending: ${content.isPending}")
        // A null photoPath loads the bundled user_avatar drawable instead, and circleCrop clips
        // either image to a circle.
        glide.load(content.photoPath?:R.drawable.user_avatar)
            .apply(RequestOptions().circleCrop())
            .into(homeProfileImage)

        // Visibility is set in both branches, so a reused row never keeps the badge state of an
        // earlier item.
        if(content.isPending) {
            homeProfilePendingStatus.visibility = View.VISIBLE
        }
        else {
            homeProfilePendingStatus.visibility = View.GONE
        }

        // Each render sets the listeners again, so every callback gets the content being bound
        // now.
        homePreviewLayout.onClick {
            listener.onPreviewProfileSelected(content)
        }

        homeEditLayout.onClick {
            listener.onEditProfile(content)
        }

        homeShareLayout.onClick {
            listener.onShareProfileSelected(content)
        }

        // Tapping either the link text or its icon sends the same copy callback.
        homeProfileLinkText.onClick {
            listener.onCopyProfileSelected(content)
        }

        homeProfileLinkIcon.onClick {
            listener.onCopyProfileSelected(content)
        }

        if(content.hasMidetecProfile && content.publicUrl != null) {
            homeProfilePromoteBtn.visibility = View.GONE
        }
        else {
            homeProfilePromoteBtn.visibility = View.GONE
            content.isMidetecExclusive
        }

        homeProfilePromoteBtn.onClick {
            listener.onProfilePromote(content)
        }
    }

    // Inflates the profile_action menu and shows it anchored to view, then maps a tapped item to a
    // listener callback, returning true when it is handled.
    private fun openActionMenu(view: View) {
        val popupMenu = PopupMenu(context, view)
            .apply {
                menuInflater.inflate(R.menu.profile_action, menu)
                show()
            }

        popupMenu.setOnMenuItemClickListener {
            // Items are matched by their localized title, so each title in the menu resource must
            // equal the matching string resource.
            when (it.title) {
                context.getString(R.string.preview_profile) -> {
                    listener.onPreviewProfileSelected(content)
                    true
                }
                context.getString(R.string.share_profile_link) -> {
                    listener.onShareProfileSelected(content)
                    true
                }
                context.getString(R.string.copy_profile_link) -> {
                    listener.onCopyProfileSelected(content)
                    true
                }
                context.getString(R.string.edit_profile) -> {
                    listener.onEditProfile(content)
                    true
                }
               else -> false
            }
        }
    }

}
