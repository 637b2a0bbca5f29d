package com.midetec.common.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.midetec.R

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

  /**
   * An error the user can do nothing about but try again: [onRetry] runs for the retry button.
   */
  fun showUnexpectedErrorDialog(context: Context?, onRetry: () -> Unit) {
    context ?: return
    showDialog(
      context,
      DialogConfiguration(
        context.getString(R.string.error),
        context.getString(R.string.generic_error),
        context.getString(R.string.retry),
        context.getString(R.string.cancel)
      ),
      onRetry,
      {}
    )
  }
}
