package com.midetec.common.view

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.midetec.R
import java.util.WeakHashMap

/**
 * Shows a request in flight on the button that started it: the button reads "please wait" with a
 * spinner and ignores taps until the request is loaded or fails; a failure is told in a snackbar.
 */
interface LoadingOwner : SnackbarOwner {

  fun onLoading(owner: LifecycleOwner, button: Button) {
    if (!labels.containsKey(button)) {
      owner.bindProgressButton(button)
    }
    labels[button] = button.text.toString()
    button.isClickable = false
    button.showProgress {
      buttonTextRes = R.string.please_wait
      progressColor = Color.WHITE
    }
  }

  fun onLoaded(button: Button, text: String) {
    button.isClickable = true
    button.hideProgress(text)
  }

  /**
   * Gives the button back its label from before loading and shows [message], or the general error
   * text when there is none.
   */
  fun onError(context: Context?, button: Button, parent: ViewGroup, message: String?) {
    context ?: return
    button.isClickable = true
    button.hideProgress(labels[button] ?: button.text.toString())
    showMessage(context, parent, message ?: context.getString(R.string.general_error))
  }

  companion object {
    private val labels = WeakHashMap<Button, String>()
  }
}
