/*
 * Creates a layout-only spacer row for ProfileBioItem.Spacer. It has no listener and binds no
 * content.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.profile.ProfileBioItem

import kotlinx.android.extensions.LayoutContainer

class ProfileSpacerRenderer : Renderer<ProfileBioItem.Spacer>(), LayoutContainer {

    override lateinit var containerView: View

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_profile_spacer, parent, false)
            .also { containerView = it }
    }

    /**
     * Left empty because the spacer layout shows no item data.
     */
    override fun render() {
    }
}
