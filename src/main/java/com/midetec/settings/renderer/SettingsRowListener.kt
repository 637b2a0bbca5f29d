/*
 * Callback through which a settings row reports the type of row tapped.
 */
package com.midetec.settings.renderer

import com.midetec.settings.SettingsViewModel

interface SettingsRowListener {

  fun onRowSelected(type: SettingsViewModel.Item.Row.Type)
}
