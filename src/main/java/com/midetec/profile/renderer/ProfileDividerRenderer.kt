/*
 * Shows a divider row in the profile list. The layout is inflated for each view and has no data to
 * bind, so render, setUpView and hookListeners do nothing, and the Divider item's content is never
 * read.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.profile.ProfileBioItem

import kotlinx.android.extensions.LayoutContainer

class ProfileDividerRenderer :
  Renderer<ProfileBioItem.Divider>(),
  LayoutContainer {

  override lateinit var containerView: View

  @Throws(CloneNotSupportedException::class)
  override fun clone(): Any {
    return super.clone()
  }

  override fun inflate(
    inflater: LayoutInflater?,
    parent: ViewGroup?
  ): View {
    val view = inflater!!.inflate(R.layout.row_profile_divider, parent, false)
    containerView = view
    return view
  }

  override fun setUpView(rootView: View?) {
  }

  override fun hookListeners(rootView: View?) {
  }

  override fun render() {
  }

}
