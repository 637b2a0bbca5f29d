/*
 * A screen for the video call price. It reads the stored exclusive rate into a text field and
 * sends the edited value to SettingsContentPriceViewModel under one key. The view model is flagged
 * for video before it is bound to the lifecycle. Its LiveData streams of actions, currency code,
 * UI state and prices are observed while the activity lives. Loading states show and dismiss a
 * progress dialog, and actions become error dialogs or an "updated" message.
 */
package com.midetec.settings

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.Removable
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivitySettingsVideoPriceBinding
import com.midetec.root.MideTecApplication
import com.midetec.settings.di.SettingsContentPriceViewModelFactory
import com.midetec.valnorel.data.api.VoipApiMapper
import com.midetec.valnorel.domain.model.WebcamPrices
import kotlinx.android.synthetic.main.activity_settings_video_price.*
import javax.inject.Inject

/**
 * Screen for setting the video call price; the voice call price has SettingsContentPriceActivity.
 * Both save through SettingsContentPriceViewModel.
 */
class SettingsVideoPriceActivity : DataBindingActivity<ActivitySettingsVideoPriceBinding>(),
    DialogOwner, SnackbarOwner {

    companion object {
        /**
         * The string key for the exclusive rate when saving. Loaded prices are instead looked up
         * by the enum value itself.
         */
        private val EXCLUSIVE_KEY = VoipApiMapper.mapFromFlexiRateTypeWithPrefix(WebcamPrices.FlexiRateType.Exclusive)

        fun open(context: Context) {
            context.startActivity(SettingsVideoPriceActivity::class)
        }
    }

    @Inject
    lateinit var viewModelFactory: SettingsContentPriceViewModelFactory

    private lateinit var viewModel: SettingsContentPriceViewModel

    private var progress: ProgressDialog? = null

    override val layoutId: Int
        get() = R.layout.activity_settings_video_price

    override fun configureBinding(binding: ActivitySettingsVideoPriceBinding) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        // setUpViewModel runs first because the save click in setUpViews calls into the lateinit
        // viewModel.
        setUpViewModel()
        setUpToolbar()
        setUpViews()
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        // The toolbar title and the heading in setUpViews use the same string.
        title = getString(R.string.settings_video_calls)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpViews() {
        settingsVideoPriceTitle.text = getString(R.string.settings_video_calls)
        settingsVideoPricePrint.text = getString(R.string.settings_price_changes_video_print)
        settingsVideoPriceSaveBtn.onClick {
            // The typed value is trimmed before it is sent, so " 2.50 " goes out as "2.50". Range
            // checking is left to the view model, which answers with ShowInvalidPriceSet.
            viewModel.onSave(mapOf(EXCLUSIVE_KEY to settingsVideoPriceEditText.text.toString().trim()))
        }
        settingsVideoAboutCalls.onClick {
            AboutActivity.open(this@SettingsVideoPriceActivity)
        }
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SettingsContentPriceViewModel::class.java]
        // Set before the lifecycle creates the view model, which then loads the video prices.
        viewModel.isVideoCall = true
        viewModel.bindTo(lifecycle)

        // nonNull() wraps each stream before it is observed; the null checks inside the observers
        // still guard each value.
        val actionData = viewModel.action.nonNull()
        actionData.observe(this, Removable(actionData, Observer {
            if (it != null) onAction(it)
        }).observer)

        val currencyCodeData = viewModel.currencyCode.nonNull()
        // The currency label shows whatever code the view model publishes.
        currencyCodeData.observe(this, Removable(currencyCodeData, Observer {
            if (it != null) settingsVideoPriceRateCurrency.text = it
        }).observer)

        val uiStateData = viewModel.uiState.nonNull()
        uiStateData.observe(this, Removable(uiStateData, Observer {
            if (it != null) onUiState(it)
        }).observer)

        val webcamPricesData = viewModel.webcamPrices().nonNull()
        webcamPricesData.observe(this, Removable(webcamPricesData, Observer {
            // Only the Exclusive rate fills the field. If the prices have no such entry, the field
            // keeps its current text.
            it?.flexiRates?.get(WebcamPrices.FlexiRateType.Exclusive)?.let { price -> settingsVideoPriceEditText.setText(price) }
        }).observer)
    }

    private fun onUiState(uiState: UiState) {
        // The guard keeps dialogs from being shown on an activity that is already closing.
        if (isFinishing) return
        when (uiState) {
            is UiState.Loading -> progress = ProgressDialog.show(this, null, getString(R.string.please_wait), true)
            UiState.Loaded -> progress?.dismiss()
            is UiState.Error -> {
                // Every error state shows the same generic text, whatever caused it.
                showMessage(this, settingsVideoPriceRoot, getString(R.string.generic_error))
                progress?.dismiss()
            }
        }
    }

    private fun onAction(action: SettingsContentPriceAction) {
        if (isFinishing) return
        when (action) {
            is SettingsContentPriceAction.ShowInvalidPriceSet -> showError(
                getString(R.string.voice_call_price_error_format, action.min, action.max)
            )
            is SettingsContentPriceAction.ShowError -> showError(getString(R.string.general_error))
            // A successful save shows a message and keeps the screen open.
            SettingsContentPriceAction.ShowUpdatedMessage ->
                showMessage(this, settingsVideoPriceRoot, getString(R.string.updated))
        }
    }

    private fun showError(message: String) {
        // An error dialog with only an OK button. Both of its callbacks do nothing, so closing it
        // just returns to the form.
        showDialog(this, DialogConfiguration(getString(R.string.error), message, getString(R.string.ok), null), {}, {})
    }
}
