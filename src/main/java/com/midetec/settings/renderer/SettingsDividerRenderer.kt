/*
 * Renders a divider row in the settings list. It only inflates a static layout and keeps it as
 * containerView, and its render and hook methods do nothing because the item carries no data to
 * show.
 */
package com.midetec.settings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.settings.SettingsViewModel
import kotlinx.android.extensions.LayoutContainer

class SettingsDividerRenderer : Renderer<SettingsViewModel.Item.Divider>(), LayoutContainer {

  override lateinit var containerView: View

  override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
    // Passing false uses the parent's layout params without attaching, so the list attaches the
    // row itself.
    val view: View = inflater!!.inflate(R.layout.row_settings_divider, parent, false)

    containerView = view
    return view
  }

  override fun hookListeners(rootView: View?) {
  }

  override fun render() {
  }

  override fun setUpView(rootView: View?) {
  }
}
