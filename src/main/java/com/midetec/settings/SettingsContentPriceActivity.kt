/*
 * Lets the user set a call price. The view model comes from an injected factory, and its action,
 * currency-code and UI-state streams are observed; its price content is pushed into the edit text.
 * The Save button sends the trimmed entry to the view model. The replies come back as Loading,
 * Loaded or Error states that drive a progress dialog, and as actions shown as dialogs or snackbar
 * messages. The view model's isVideoCall flag picks the toolbar title and texts, so injection,
 * then setUpViewModel, must run before the toolbar and views are built.
 */
package com.midetec.settings

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.Removable
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.addListener
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivitySettingsContentPriceBinding
import com.midetec.root.MideTecApplication
import com.midetec.settings.di.SettingsContentPriceViewModelFactory
import kotlinx.android.synthetic.main.activity_settings_content_price.*
import javax.inject.Inject

class SettingsContentPriceActivity: DataBindingActivity<ActivitySettingsContentPriceBinding>(),
        DialogOwner, SnackbarOwner {

    companion object {

        private const val TAG = "SettingsContentPriceAct"

        /**
         * Entry point for other screens to open the price settings.
         */
        fun open(context: Context) {
            context.startActivity(SettingsContentPriceActivity::class)
        }

    }

    /**
     * Filled by the application component in onCreate; because it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var viewModelFactory: SettingsContentPriceViewModelFactory

    private lateinit var viewModel: SettingsContentPriceViewModel

    /**
     * Holds the dialog from the latest Loading state so a later Loaded or Error can dismiss it;
     * null until the first Loading.
     */
    private var progress: ProgressDialog? = null

    override val layoutId: Int
        get() = R.layout.activity_settings_content_price

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as MideTecApplication)
                .component
                .inject(this)

        // Order matters: setUpToolbar and setUpViews both read viewModel, which only exists after
        // this call, and this call needs viewModelFactory already injected above.
        setUpViewModel()
        setUpToolbar()
        setUpViews()
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)

        title = if (viewModel.isVideoCall) getString(R.string.settings_video_calls) else getString(R.string.settings_voice_calls)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setUpViews() {
        // With isVideoCall set to false in setUpViewModel, the voice branch runs, which also makes
        // the title header visible.
        if(viewModel.isVideoCall) {
            settingsContentPriceTitle.text = getString(R.string.settings_video_calls)
            settingsContentPricePrint.text = getString(R.string.settings_price_changes_video_print)
        } else {
            settingsContentPriceTitleHeader.visibility = View.VISIBLE
            settingsContentPriceTitle.text = getString(R.string.settings_voice_calls)
            settingsContentPricePrint.text = getString(R.string.settings_price_changes_voice_print)
        }

        settingsContentPriceSaveBtn.onClick {
            // Trimming means an entry of " 12 " reaches onSave as "12".
            viewModel.onSave(settingsContentPriceEditText.text.toString().trim())
        }

        settingsContentAboutCalls.onClick {
            AboutActivity.open(this@SettingsContentPriceActivity)
        }
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SettingsContentPriceViewModel::class.java]
        viewModel.bindTo(lifecycle)
        // Set before setUpToolbar and setUpViews run, so this value decides which title and texts
        // they show.
        viewModel.isVideoCall = false

        // Each stream is observed with this activity as lifecycle owner, so updates stop once it
        // is destroyed; the null check guards the dispatch to the typed handler.
        val actionData = viewModel.action.nonNull()
        actionData.observe(this, Removable(actionData, Observer {
            if(it != null) onAction(it)
        }).observer)

        val currencyCodeData = viewModel.currencyCode.nonNull()
        currencyCodeData.observe(this, Removable(currencyCodeData, Observer {
           if(it != null) onCurrencyCode(it)
        }).observer)

        val uiStateData = viewModel.uiState.nonNull()
        uiStateData.observe(this, Removable(uiStateData, Observer {
            if(it != null) onUiState(it)
        }).observer)

        // Each price value from the view model replaces the edit text's content, which the Save
        // button later reads back.
        viewModel.priceContent.addListener {
            settingsContentPriceEditText.setText(it)
        }
    }

    private fun onUiState(uiState: UiState) {
        // Skips UI work once the activity is finishing, so no dialog or snackbar is shown on a
        // closing screen.
        if(isFinishing)
            return

        if(uiState is UiState.Loading) {
            // Each Loading creates a new dialog and stores it in progress for the next Loaded or
            // Error to dismiss.
            progress = ProgressDialog.show(this, null, getString(R.string.please_wait), true)
        } else if(uiState == UiState.Loaded) {
            progress?.dismiss()
        } else if(uiState is UiState.Error) {
            // The snackbar text is the generic error string, whatever the Error state carries.
            settingsContentPriceRoot?.let { showMessage(this, it, getString(R.string.generic_error)) }
            progress?.dismiss()
        }
    }

    private fun onAction(action: SettingsContentPriceAction) {
        if(isFinishing)
            return

        if(action is SettingsContentPriceAction.ShowInvalidPriceSet) {
            val title = getString(R.string.error)
            // min and max fill the format arguments, so values such as "1" and "10" put the
            // allowed range into the dialog text.
            val message = getString(R.string.voice_call_price_error_format, action.min, action.max)
            val positive = getString(R.string.ok)
            showDialog(this, DialogConfiguration(title, message, positive, null), ::onDialogClosed, ::onDialogClosed)
        } else if(action is SettingsContentPriceAction.ShowError) {
            val title = getString(R.string.error)
            // The action's message field is not read here; the dialog shows the general error
            // string.
            val message = getString(R.string.general_error)
            val positive = getString(R.string.ok)
            showDialog(this, DialogConfiguration(title, message, positive, null), ::onDialogClosed, ::onDialogClosed)
        } else if(action == SettingsContentPriceAction.ShowUpdatedMessage) {
            val message = getString(R.string.updated)
            showMessage(this, settingsContentPriceRoot, message)
        }
    }

    private fun onCurrencyCode(currencyCode: String?) {
        settingsContentPriceRateCurrency.text = currencyCode
    }

    /**
     * Passed for both dialog callbacks; closing the dialog needs no further step on this screen.
     */
    private fun onDialogClosed() {
    }

    /**
     * No extra binding setup; the views are reached through synthetic properties instead.
     */
    override fun configureBinding(binding: ActivitySettingsContentPriceBinding) {
    }

}
