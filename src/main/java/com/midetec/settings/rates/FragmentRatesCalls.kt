/*
 * Hosts the call rate settings screen, wiring it to a RatesCallsViewModel that the data binding
 * and the fragment's observers share. onCreate injects the factory, and each onViewCreated builds
 * the view model, hands it to the binding and observes its UI state and one-off actions. UI states
 * toggle a progress bar or report an error, while actions close the keyboard, confirm an update or
 * open a dialog showing the allowed price range. Listeners on the two save-enabled flags recolor
 * the video and voice price fields.
 */
package com.midetec.settings.rates

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.addListener
import com.midetec.common.android.bindTo
import com.midetec.common.android.closeKeyboard
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.databinding.FragmentRatesCallBinding
import com.midetec.root.MideTecApplication
import com.midetec.settings.rates.di.RatesCallsViewModelFactory
import javax.inject.Inject

class FragmentRatesCalls : DataBindingFragment<FragmentRatesCallBinding>(), SnackbarOwner,
    DialogOwner {


    override val layoutId: Int
        get() = R.layout.fragment_rates_call

    /**
     * Filled by the component's inject call in onCreate, which must run before setUpViewModel
     * reads it.
     */
    @Inject lateinit var viewModelFactory: RatesCallsViewModelFactory
    private lateinit var viewModel: RatesCallsViewModel
    /**
     * Assigned in configureBinding; setUpViewModel writes binding.viewModel, so reading it before
     * configureBinding has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRatesCallBinding
    /**
     * Keeps the flag listeners from being added again when the view is recreated on the same
     * fragment instance; they look the view up when they fire, so they act on whichever view is
     * current.
     */
    private var listenersAdded = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MideTecApplication).component.inject(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setUpViewModel()
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(RatesCallsViewModel::class.java)

        viewModel.bindTo(lifecycle)
        binding.viewModel = viewModel
        // Observers are tied to the view's lifecycle, so they are dropped with the view and added
        // again on the next onViewCreated; nonNull skips null values.
        viewModel.uiState.nonNull().observe(viewLifecycleOwner, Observer {
            onUiState(it)
        })
        viewModel.action.nonNull().observe(viewLifecycleOwner, Observer {
            onAction(it)
        })

        if (!listenersAdded) {
            listenersAdded = true
            // True switches the field's text to the highlight color and false to black, so the
            // color follows whether saving is enabled.
            viewModel.isSaveVideoRateButtonEnabled.addListener {
                if (it) {
                    // The !! throws if the flag changes while the fragment has no view.
                    view?.findViewById<EditText>(R.id.ratesVideoCardEditText)!!.setTextColor(resources.getColor(R.color.service_selected_icon))
                } else {
                    view?.findViewById<EditText>(R.id.ratesVideoCardEditText)!!.setTextColor(resources.getColor(R.color.black))
                }
            }
            viewModel.isSaveVoiceRateButtonEnabled.addListener {
                if (it) {
                    view?.findViewById<EditText>(R.id.ratesVoiceCardEditText)!!.setTextColor(resources.getColor(R.color.service_selected_icon))
                } else {
                    view?.findViewById<EditText>(R.id.ratesVoiceCardEditText)!!.setTextColor(resources.getColor(R.color.black))
                }
            }
        }

    }

    /**
     * Loading shows the progress bar and Loaded hides it; Error hides it and shows a generic error
     * message, and any other state is ignored.
     */
    private fun onUiState(uiState: UiState) {

        LogUtils.logError("FragmentRatesCalls", "uiState $uiState")
        when (uiState) {
            is UiState.Loading -> {
                view?.findViewById<View>(R.id.loadingProgressBar)!!.setVisibilityVisible()
            }
            UiState.Loaded -> {
                view?.findViewById<View>(R.id.loadingProgressBar)!!.setVisibilityGone()
            }


            is UiState.Error -> {
                // Returns while detached, since requireContext would throw there.
                if (context == null) return
                view?.findViewById<View>(R.id.loadingProgressBar)!!.setVisibilityGone()
                showMessage(
                    requireContext(),
                    view?.findViewById(R.id.fragmentRatesCallRoot)!!,
                    getString(R.string.error)
                )
            }
            else -> {
            }
        }

    }

    /**
     * Plain actions are matched by equality, while ShowInvalidPriceSet is matched by type because
     * it carries min and max.
     */
    private fun onAction(action: RatesCallsAction) {
        if (action == RatesCallsAction.CloseKeyboard) {
            closeKeyboard()
        } else if (action == RatesCallsAction.ShowUpdatedMessage) {
            if (context == null) return
            showMessage(
                requireContext(),
                view?.findViewById(R.id.fragmentRatesCallRoot)!!,
                getString(R.string.updated)
            )
        } else if (action is RatesCallsAction.ShowInvalidPriceSet) {
            if (context == null) return

            // Both dialog callbacks go to onDialogClosed, which does nothing, so closing only
            // dismisses the dialog.
            showDialog(
                requireContext(),
                DialogConfiguration(
                    getString(R.string.error),
                    getString(
                        R.string.voice_call_price_error_format,
                        action.min,
                        action.max
                    ),
                    getString(R.string.ok),
                    null
                ),
                ::onDialogClosed, ::onDialogClosed
            )
        }

    }

    override fun configureBinding(binding: FragmentRatesCallBinding) {
        this.binding = binding
    }

    private fun onDialogClosed() {

    }


}
