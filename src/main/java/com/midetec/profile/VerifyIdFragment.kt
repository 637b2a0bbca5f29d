/*
 * Shows an ID-verification dialog in a bottom-sheet style, set up from a parcelable Configuration
 * stored in its arguments. onViewCreated reads that Configuration and wires the submit button to
 * open the verification URL in the browser, starting at once if autoVerify is set. It also shows
 * or hides the button and footprint, and replaces the body text. startVerification raises
 * isVerifyingId, and the next onResume after returning from the browser clears it, resets
 * HomeScreenRefresher and dismisses the dialog.
 */
package com.midetec.profile

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.DialogFragment
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.android.openInBrowser
import com.midetec.common.view.DataBindingDialogFragment
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.databinding.FragmentVerifyIdBinding
import com.midetec.home.domain.model.HomeScreenRefresher
import com.midetec.root.MideTecApplication
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_verify_id.*

class VerifyIdFragment : DataBindingDialogFragment<FragmentVerifyIdBinding>() {

  override val layoutId: Int
    get() = R.layout.fragment_verify_id

  override fun configureBinding(binding: FragmentVerifyIdBinding) = Unit

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogBlueTheme)

    (requireActivity().application as MideTecApplication).component.inject(this)
  }

  // Set only by startVerification, so onResume can tell a return from the browser apart from an
  // ordinary resume.
  private var isVerifyingId = false
  override fun onResume() {
    super.onResume()
    if (isVerifyingId) {
      // The flag is cleared before dismissing, so a later resume does not reset the home screen
      // again.
      isVerifyingId = false
      HomeScreenRefresher.reset()
      dismiss()
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Callers must put a Configuration under EXTRAS, or setting up the view fails here.
    val configuration = arguments?.getParcelable<Configuration>(EXTRAS)
      ?: throw IllegalArgumentException("Missing extras")

    // With a null matiUrl, no click handler is attached and autoVerify has no effect.
    configuration.matiUrl?.let { url ->
      verifyIdSubmitBtn.onClick {
        startVerification(url)
      }
      // Read only here, so autoVerify counts only if set before onViewCreated runs.
      if (autoVerify) {
        startVerification(url)
      }
    }

    if (configuration.showVerifyButton) {
      verifyIdSubmitBtn.setVisibilityVisible()
      verifyIdFootPrint.setVisibilityVisible()
    } else {
      verifyIdSubmitBtn.setVisibilityGone()
      verifyIdFootPrint.setVisibilityGone()
    }

    // A null message keeps the layout's default body text.
    configuration.message?.let { message ->
      verifyIdBody.text = message
    }

    verifyIdCloseBtn.onClick {
      dismiss()
    }
  }

  // Opens the verification page in the browser; the dialog closes once the user returns.
  private fun startVerification(url: String) {
    val activity = requireActivity()
    activity.openInBrowser(url)
    // Set after the browser is opened, so the following onResume dismisses the dialog.
    isVerifyingId = true
  }

  companion object {

    const val EXTRAS = "EXTRAS"
  }

  @Parcelize
  data class Configuration(
    val matiUrl: String?,
    val showVerifyButton: Boolean,
    val message: String?
  ) : Parcelable

  var autoVerify = false
}
