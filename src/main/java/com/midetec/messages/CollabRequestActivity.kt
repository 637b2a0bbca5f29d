/*
 * Shows one collaboration request and lets the user accept it, acting as a thin view over
 * CollabRequestViewModel. Callers start it through open, which passes CollabRequestExtras under
 * EXTRAS. onCreate injects the factory, sets up the toolbar, then builds the view model, hands it
 * the extras and binds it to the lifecycle, and the view model also serves as the layout's
 * listener. From then on data flows one way: the view model publishes uiState, content,
 * inputCharsLeft, isButtonEnabled and action, and each observer updates views or shows a dialog. A
 * CollabAccepted action returns RESULT_OK to the caller and closes the screen.
 */
package com.midetec.messages

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModelProviders

import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivityForResult
import com.midetec.common.kotlin.toHtml
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivityCollabRequestBinding
import com.midetec.messages.di.CollabRequestViewModelFactory
import com.midetec.root.MideTecApplication

import kotlinx.android.synthetic.main.activity_collab_request.*

import javax.inject.Inject

class CollabRequestActivity : DataBindingActivity<ActivityCollabRequestBinding>(), DialogOwner, SnackbarOwner {
    override val layoutId = R.layout.activity_collab_request

    @Inject
    lateinit var viewModelFactory: CollabRequestViewModelFactory

    private lateinit var binding: ActivityCollabRequestBinding
    private lateinit var viewModel: CollabRequestViewModel

    companion object {
        const val EXTRAS = "EXTRAS"
        /**
         * Identifies this screen's result in the caller's onActivityResult; RESULT_OK is set only
         * when the request is accepted.
         */
        const val REQUEST_ID = 300
        private const val TAG = "CollabRequestActivity"

        /**
         * Takes an Activity rather than any Context because the screen is started for a result.
         */
        fun open(context: Activity, collabRequestExtras: CollabRequestExtras) {
            context.startActivityForResult(CollabRequestActivity::class, REQUEST_ID) {
                putExtra(EXTRAS, collabRequestExtras)
            }
        }
    }

    /**
     * Kept for setUpViewModel, which assigns into it; the lateinit access throws if this has not
     * run first.
     */
    override fun configureBinding(binding: ActivityCollabRequestBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)

        setUpToolbar()
        // Stays hidden until the view model reports Loading.
        loadingProgressBar.visibility = View.GONE
        setUpViewModel()
    }

    private fun setUpToolbar() {
        title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpViewModel() {
        // With no extras at all this throws; if the EXTRAS entry is absent or of another type, the
        // cast on the line below throws instead.
        val extras = intent?.extras ?: throw IllegalArgumentException("Bundle data missing")
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CollabRequestViewModel::class.java)

        binding.viewModel = viewModel
        binding.listener = viewModel
        // Assigned before bindTo and the observers, so anything they trigger can already read the
        // extras.
        viewModel.collabRequestExtras = extras.get(EXTRAS) as CollabRequestExtras
        viewModel.bindTo(lifecycle)

        // nonNull drops null values, so the !! in this and the following observers does not throw.
        viewModel.uiState.nonNull().observe(this, { uiState ->
            onUiState(uiState!!)
        })

        viewModel.content.nonNull().observe(this, { data ->
            onContentChanged(data!!)
        })

        viewModel.inputCharsLeft.nonNull().observe(this, { data ->
            onInputCharsLeft(data!!)
        })

        viewModel.isButtonEnabled.nonNull().observe(this, { data ->
            onIsButtonEnabled(data!!)
        })

        viewModel.action.nonNull().observe(this, { data ->
            onAction(data!!)
        })
    }

    private fun onUiState(uiState: UiState) {
        LogUtils.logError(TAG, "onUiState $uiState")
        when (uiState) {
            is UiState.Loading -> onLoading(uiState.lockScreen)

            UiState.Loaded -> onLoaded()

            is UiState.Error -> {
                // Clears the loading state first so a failed request never leaves the window
                // untouchable.
                onLoaded()
                // No dialog is shown on a closing activity; a null error message falls back to the
                // generic send error text.
                if (isFinishing) return
                showDialog(
                    this,
                    DialogConfiguration(
                        title = getString(R.string.error),
                        message = uiState.message ?: getString(R.string.send_message_error),
                        positiveButton = getString(R.string.ok),
                        negativeButton = null
                    ),
                    ::onDialogClosed,
                    ::onDialogClosed
                )
            }
        }
    }


    private fun onLoading(lockScreen: Boolean) {
        loadingProgressBar.visibility = View.VISIBLE

        if (lockScreen)
            // FLAG_NOT_TOUCHABLE blocks every touch on the window until onLoaded clears it; a
            // non-locking load only shows the bar.
            window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun onLoaded() {
        loadingProgressBar.visibility = View.GONE
        // Runs on Loaded and Error alike; clearing a flag that was never set does nothing.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun onContentChanged(content: CollabRequestContent) {
        toolbarTitleText.text = content.profileName
        rowCollabUsername.text = content.profileName
        rowCollabMessage.text = content.message.toHtml()
        collabReference.text = content.reference
        collabDate.text = content.date
        // The currency symbol comes from the launch extras, not from the content.
        collabPriceCurrency.text = viewModel.collabRequestExtras.currencySymbol

        // Both branches set every view, since content can arrive more than once and a later value
        // may turn the badges off.
        if (content.isVerified) {
            brandVerifiedIcon.visibility = View.VISIBLE
            toolbarVerifiedIcon.visibility = View.VISIBLE
            brandVerifiedText.visibility = View.VISIBLE
        }
        else {
            brandVerifiedIcon.visibility = View.GONE
            toolbarVerifiedIcon.visibility = View.GONE
            brandVerifiedText.visibility = View.GONE
        }

        // Each optional field hides its row and divider only when null; an empty string still
        // shows an empty row.
        if (content.companyName != null) {
            collabCompanyLayout.visibility = View.VISIBLE
            collabCompanyDivider.visibility = View.VISIBLE

            collabCompany.text = content.companyName
        }
        else {
            collabCompanyLayout.visibility = View.GONE
            collabCompanyDivider.visibility = View.GONE
        }

        if (content.website != null) {
            collabWebsiteLayout.visibility = View.VISIBLE
            collabWebsiteDivider.visibility = View.VISIBLE

            collabWebsite.text = content.website
        }
        else {
            collabWebsiteLayout.visibility = View.GONE
            collabWebsiteDivider.visibility = View.GONE
        }

        if (content.socialMedia != null) {
            collabSocialLayout.visibility = View.VISIBLE
            collabSocialDivider.visibility = View.VISIBLE

            collabSocial.text = content.socialMedia
        }
        else {
            collabSocialLayout.visibility = View.GONE
            collabSocialDivider.visibility = View.GONE
        }
    }

    private fun onInputCharsLeft(charsLeft: String) {
        // An empty value blanks the counter instead of formatting it, e.g. "12" is inserted into
        // chars_left_format while "" yields no text.
        if (charsLeft.isNotEmpty())
            collabRequestCharsLeft.text = getString(R.string.chars_left_format, charsLeft)
        else
            collabRequestCharsLeft.text = ""
    }

    private fun onIsButtonEnabled(isButtonEnabled: Boolean) {
        collabAcceptBtn.isEnabled = isButtonEnabled
    }

    // Nothing to do when a dialog is dismissed.
    private fun onDialogClosed() {
    }

    private fun onAction(action: CollabRequestAction) {
        when (action) {
            is CollabRequestAction.PriceError -> {
                // The allowed minimum and maximum fill the placeholders of the price error
                // message.
                val content = getString(R.string.collab_price_error_format, action.min, action.max)
                showDialog(
                    this,
                    DialogConfiguration(
                        title = getString(R.string.error),
                        message = content,
                        positiveButton = getString(R.string.ok),
                        negativeButton = null
                    ),
                    ::onDialogClosed,
                    ::onDialogClosed
                )
            }

            CollabRequestAction.CollabAccepted -> {
                val text = getString(R.string.sent)
                showToast(this, text)
                // The result is set before finish so the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
