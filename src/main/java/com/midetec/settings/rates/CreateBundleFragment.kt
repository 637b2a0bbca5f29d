/*
 * Shows a bottom-sheet style dialog where the user picks a bundle duration (3 or 6 months) and a
 * discount percentage, then asks CreateBundleViewModel to create the bundle. The months already
 * completed arrive as a parcelable Configuration in the arguments and decide which duration option
 * is hidden and which is preselected. The Create click reads both radio groups and converts their
 * checked IDs into the enums. The ViewModel's uiState toggles the progress bar or shows an error
 * snackbar, and its Done action closes the dialog.
 */
package com.midetec.settings.rates

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProviders
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingDialogFragment
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.databinding.FragmentCreateBundleBinding
import com.midetec.root.MideTecApplication
import com.midetec.settings.rates.di.CreateBundleViewModelFactory
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

class CreateBundleFragment : DataBindingDialogFragment<FragmentCreateBundleBinding>(), SnackbarOwner {
  /**
   * Each value is produced only by mapping a checked radio button ID in getSelectedDuration or
   * getSelectedDiscount.
   */
  enum class Duration { MONTHS_3, MONTHS_6 }
  enum class Discount { PERCENTAGE_10, PERCENTAGE_25, PERCENTAGE_33, PERCENTAGE_50 }
  /**
   * The completedMonths entries are compared against the literals 3 and 6; any other number has no
   * effect on the layout.
   */
  @Parcelize data class Configuration(val completedMonths: List<Int>) : Parcelable

  companion object {
    /**
     * Argument key under which the caller must put a Configuration; onViewCreated throws if it is
     * absent.
     */
    const val EXTRAS = "EXTRAS"
    private const val MONTH_3 = 3
    private const val MONTH_6 = 6
  }

  override val layoutId: Int = R.layout.fragment_create_bundle
  private lateinit var viewModel: CreateBundleViewModel
  private lateinit var configuration: Configuration

  @Inject
  lateinit var viewModelFactory: CreateBundleViewModelFactory

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs here, before onViewCreated, so viewModelFactory is set by the time
    // setUpViewModel uses it.
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBlueTheme)
    (requireActivity().application as MideTecApplication).component.inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Read in onViewCreated rather than onCreate, so this field is initialized only once the view
    // exists.
    configuration = arguments?.getParcelable<Configuration>(EXTRAS) ?: throw IllegalArgumentException("Missing extras")
    setUpViewModel()

    // Hide the duration that has already been completed and preselect the other one
    if (configuration.completedMonths.contains(MONTH_3)) {
      requireView().findViewById<View>(R.id.createBundleDurationRadio3Months).setVisibilityGone()
      requireView().findViewById<RadioButton>(R.id.createBundleDurationRadio6Months).isChecked = true
    } else {
      // Reached only when 3 is not completed, so with completedMonths [3, 6] only the 3-month
      // option is hidden and 6 months stays checked.
      if (configuration.completedMonths.contains(MONTH_6)) {
        requireView().findViewById<View>(R.id.createBundleDurationRadio6Months).setVisibilityGone()
        requireView().findViewById<RadioButton>(R.id.createBundleDurationRadio3Months).isChecked = true
      }
    }

    requireView().findViewById<View>(R.id.ratesBundleCreateBtn).onClick {
      val duration = getSelectedDuration()
      val discount = getSelectedDiscount()
      // If either group has nothing checked, the click does nothing and gives no feedback.
      if (duration != null && discount != null) {
        viewModel.createBundle(duration, discount)
      }
    }

    requireView().findViewById<View>(R.id.ratesBundleCancelBtn).onClick {
      dismiss()
    }
  }

  private fun setUpViewModel() {
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(CreateBundleViewModel::class.java)
    viewModel.bindTo(lifecycle)

    // Observing with viewLifecycleOwner ties delivery to the view, so the requireView calls in the
    // handlers have a view; nonNull drops null emissions.
    viewModel.uiState.nonNull().observe(viewLifecycleOwner, { onUiState(it) })
    viewModel.action.nonNull().observe(viewLifecycleOwner, { onAction(it) })
  }

  private fun onUiState(uiState: UiState) {
    LogUtils.logError("FragmentRatesCalls", "uiState $uiState")
    when (uiState) {
      is UiState.Loading -> {
        requireView().findViewById<View>(R.id.loadingProgressBar).setVisibilityVisible()
      }
      UiState.Loaded -> {
        requireView().findViewById<View>(R.id.loadingProgressBar).setVisibilityGone()
      }
      is UiState.Error -> {
        // Guards the requireContext call below against a fragment that is no longer attached.
        if (context == null) return
        requireView().findViewById<View>(R.id.loadingProgressBar).setVisibilityGone()
        showMessage(requireContext(), requireView().findViewById(R.id.createBundleRoot), getString(R.string.error))
      }
    }
  }

  private fun onAction(action: CreateBundleAction) {
    when (action) {
      CreateBundleAction.Done -> {
        dismiss()
      }
    }
  }

  private fun getSelectedDuration(): Duration? {
    // checkedRadioButtonId is -1 when nothing is selected, which falls through to null.
    val checkedRadio = requireView().findViewById<RadioGroup>(R.id.createBundleDurationRadio).checkedRadioButtonId
    return when (checkedRadio) {
      R.id.createBundleDurationRadio3Months -> Duration.MONTHS_3
      R.id.createBundleDurationRadio6Months -> Duration.MONTHS_6
      else -> null
    }
  }

  private fun getSelectedDiscount(): Discount? {
    val checkedRadio = requireView().findViewById<RadioGroup>(R.id.createBundlePercentageRadio).checkedRadioButtonId
    return when (checkedRadio) {
      R.id.createBundlePercentageRadio10 -> Discount.PERCENTAGE_10
      R.id.createBundlePercentageRadio25 -> Discount.PERCENTAGE_25
      R.id.createBundlePercentageRadio33 -> Discount.PERCENTAGE_33
      R.id.createBundlePercentageRadio50 -> Discount.PERCENTAGE_50
      else -> null
    }
  }

  /**
   * Left empty; all view access goes through findViewById instead of the binding.
   */
  override fun configureBinding(binding: FragmentCreateBundleBinding) {

  }
}
