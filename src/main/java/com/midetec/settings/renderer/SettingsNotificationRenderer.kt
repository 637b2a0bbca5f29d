/*
 * Renders a notification toggle row. render shows the item's title and checked state, then reports
 * user switch changes to the listener together with the item's notification type. render can run
 * again on the same view, so the switch listener is removed and reattached on every pass.
 */
package com.midetec.settings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mcxiaoke.koi.ext.onCheckedChanged
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.settings.SettingsNotificationItem
import com.midetec.settings.SettingsNotificationListener
import com.midetec.settings.SettingsNotificationType
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_settings_notification.view.*

class SettingsNotificationRenderer(private val listener: SettingsNotificationListener) :
  Renderer<SettingsNotificationItem>(),
  LayoutContainer {

  override lateinit var containerView: View

  override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
    val view: View = inflater!!.inflate(R.layout.row_settings_notification, parent, false)
    containerView = view

    return view
  }

  override fun render() {
    containerView.settingsNotificationTitle.text = content.title
    // A listener set by an earlier render is detached before the checked state is set.
    containerView.settingsNotificationSwitch.setOnCheckedChangeListener(null)
    // If the old listener were still attached, setting the state here would fire it and report a
    // toggle the user never made.
    containerView.settingsNotificationSwitch.isChecked = content.isChecked

    // The lambda reads content when the switch changes, so it reports the type of the item bound
    // at that moment.
    containerView.settingsNotificationSwitch.onCheckedChanged { _, isChecked ->
      onToggle(content.type, isChecked)
    }
  }

  private fun onToggle(type: SettingsNotificationType, isChecked: Boolean) {
    // Forwards the type and new state unchanged.
    listener.onToggle(type, isChecked)
  }

  override fun hookListeners(rootView: View?) {
  }

  override fun setUpView(rootView: View?) {
  }
}
