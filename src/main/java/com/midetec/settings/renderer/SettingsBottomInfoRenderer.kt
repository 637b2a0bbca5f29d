/*
 * Builds the bottom block of the settings list. inflate creates the row layout and stores it as
 * containerView, and render looks up child views through it, so inflate must run before render.
 * Each render wires the contact, logout and voice-call help taps to the listener, opens
 * AboutActivity directly for the about-calls tap, and fills the app info text with a label
 * followed by the version.
 */
package com.midetec.settings.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.BuildConfig
import com.midetec.R
import com.midetec.settings.AboutActivity
import com.midetec.settings.SettingsViewModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_settings_bottom_info.view.*

class SettingsBottomInfoRenderer(private val listener: SettingsBottomInfoListener) :
  Renderer<SettingsViewModel.Item.BottomInfo>(),
  LayoutContainer {

  // Assigned only in inflate, and reading it earlier throws.
  override lateinit var containerView: View

  override fun inflate(
    inflater: LayoutInflater?,
    parent: ViewGroup?
  ): View {
    val view = inflater!!.inflate(R.layout.row_settings_bottom_info, parent, false)
    containerView = view

    return view
  }

  override fun render() {
    containerView.settingsBottomInfoContactBtn.onClick {
      listener.onContactSupportSelected()
    }

    containerView.settingsBottomInfoLogoutBtn.onClick {
      listener.onLogoutSelected()
    }

    containerView.settingsBottomInfoAppInfo.text =
      "${context.getString(R.string.settings_app_version)} ${appVersion()}"

    containerView.settingsBottomInfoTextHelp.onClick {
      listener.onVoiceCallsHelpSelected()
    }

    containerView.settingsContentAboutCalls.onClick {
      AboutActivity.open(context)
    }
  }

  // Version name, suffixed with the flavor for anything but live builds
  private fun appVersion(): String {
    val env = BuildConfig.FLAVOR.toUpperCase()
    // For example, VERSION_NAME "1.2" with flavor "staging" gives "1.2-STAGING\n", while flavor
    // "live" gives "1.2\n".
    return "${BuildConfig.VERSION_NAME}${if (env != "LIVE") "-$env" else ""}\n"
  }

  override fun hookListeners(rootView: View?) {
  }

  override fun setUpView(rootView: View?) {
  }

}
