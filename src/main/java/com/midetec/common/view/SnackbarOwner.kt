/*
 * Default methods for transient feedback: a long snackbar in a parent view group, a long snackbar
 * with a clickable action anchored to a given view, or a short toast.
 */
package com.midetec.common.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.midetec.R

interface SnackbarOwner {

  fun showMessage(context: Context, parent: ViewGroup, message: String) {
    val snackBar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG)
    snackBar.show()
  }

  fun showMessageWithAction(
    context: Context,
    parent: ViewGroup,
    anchorView: View,
    message: String,
    action: String,
    onClick: () -> Unit
  ) {
    val snackBar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG)
    // The anchor makes the snackbar appear above this view instead of at the parent's bottom edge.
    snackBar.anchorView = anchorView
    snackBar.setActionTextColor(context.resources.getColor(R.color.colorPrimaryDark))
    snackBar.setAction(action) { onClick() }
    snackBar.show()
  }

  fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  companion object {
    private const val MAX_LINES = 4
  }

}
