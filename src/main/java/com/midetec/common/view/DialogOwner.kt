package com.midetec.common.view

import android.content.Context
import androidx.appcompat.app.AlertDialog

interface DialogOwner {

  /**
   * [onDialogClosed] runs for the positive button; [onDialogDismiss] for the negative button and
   * when a cancelable dialog is cancelled with Back or a tap outside.
   */
  fun showDialog(
    context: Context?,
    configuration: DialogConfiguration,
    onDialogClosed: () -> Unit,
    onDialogDismiss: () -> Unit
  ) {
    context ?: return
    val builder = AlertDialog.Builder(context)
      .setTitle(configuration.title)
      .setMessage(configuration.message)
      .setCancelable(configuration.isCancelable)
      .setPositiveButton(configuration.positiveButton) { _, _ -> onDialogClosed() }
      .setOnCancelListener { onDialogDismiss() }
    configuration.negativeButton?.let {
      builder.setNegativeButton(it) { _, _ -> onDialogDismiss() }
    }
    builder.show()
  }
}
