/*
 * Renders a tappable settings row. render sets the icon and title from the item and makes the
 * whole row layout report the item's type to the SettingsRowListener.
 */
package com.midetec.settings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.settings.SettingsViewModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_settings_row.view.*

class SettingsRowRenderer(private val listener: SettingsRowListener) : Renderer<SettingsViewModel.Item.Row>(),
  LayoutContainer {

  override lateinit var containerView: View

  override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
    val view = inflater!!.inflate(R.layout.row_settings_row, parent, false)
    containerView = view
    return view
  }

  override fun render() {
    // iconRes is used as a drawable resource id.
    containerView.settingsRowIcon.setImageResource(content.iconRes)
    containerView.settingsRowTitle.text = content.title

    // The handler reads content at tap time, so it reports the type of the item bound when the tap
    // happens.
    containerView.settingsRowLayout.onClick {
      listener.onRowSelected(content.type)
    }
  }

  override fun hookListeners(rootView: View?) {
  }

  override fun setUpView(rootView: View?) {
  }
}
