/*
 * Runs the voice call setup screen. It observes four LiveData streams from VoipCallSetupViewModel
 * and turns them into layout visibility, dialogs, a snackbar and navigation. When the view model
 * emits InitialiseSdk, the activity asks the application to start the Valnorel SDK with itself as
 * the listener. The SDK callbacks (activation, account status, incoming call, call ended) are then
 * turned into view model calls such as onSdkActivationResult, so control loops from the view model
 * out to the SDK and back. An incoming test call is stored in ValnorelManager.activeCall before
 * ValnorelCallService is started, so the service can find it there.
 */
package com.midetec.valnorel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.openAppSettings
import com.midetec.common.android.startActivity
import com.midetec.common.android.UrlProvider
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.common.permissions.NotificationsPermissionProvider
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.databinding.ActivityVoipCallSetupBinding
import com.midetec.root.MideTecApplication
import com.midetec.root.ValnorelSdkActivationListener
import com.midetec.web.WebViewActivity
import com.midetec.web.WebViewConfiguration
import com.midetec.valnorel.data.work.ValnorelCallService
import com.midetec.valnorel.di.VoipCallSetupViewModelFactory
import com.midetec.valnorel.domain.model.ValnorelManager
import com.midetec.valnorel.domain.model.ValnorelNotificationCenter
import com.midetec.valnorel.domain.usecase.RegisterValnorelAccount
import com.valnorel.zdk.Account
import com.valnorel.zdk.Call
import com.valnorel.zdk.Types.AccountStatus
import kotlinx.android.synthetic.main.activity_voip_call_setup.*
import javax.inject.Inject

/**
 * Acts as SDK activation listener, in-app notification subscriber and dialog and snackbar host all
 * at once, so every SDK outcome for this screen arrives through the methods of this class.
 */
class VoipCallSetupActivity: DataBindingActivity<ActivityVoipCallSetupBinding>(),
    ValnorelSdkActivationListener, ValnorelNotificationCenter.Subscriber, DialogOwner,
    SnackbarOwner {

    /**
     * Assigned only in configureBinding; setUpViewModel reads it, so any access before
     * configureBinding has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityVoipCallSetupBinding
    /**
     * Invoked only from onActivationSuccess, after the SDK reports it started, so account
     * registration never begins before the SDK is up.
     */
    @Inject
    lateinit var registerValnorelAccount: RegisterValnorelAccount
    private lateinit var viewModel: VoipCallSetupViewModel

    /**
     * Filled by the component injection in onCreate, which must happen before setUpViewModel or
     * this lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: VoipCallSetupViewModelFactory

    override val layoutId = R.layout.activity_voip_call_setup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (this.application as MideTecApplication).component.inject(this)

        // Runs after injection so that viewModelFactory is set when setUpViewModel reads it.
        this.setUpToolbar()
        this.setUpViewModel()
        // Registers as the IN_APP subscriber, which is how onValnorelAccountStatusChanged,
        // onValnorelIncomingCall and onValnorelCallEnded reach this activity.
        ValnorelNotificationCenter.subscribe(ValnorelNotificationCenter.SubscriberType.IN_APP, this)
        NotificationsPermissionProvider.configure(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on first creation, so permissions are checked again after
        // the user returns from settings.
        this.checkValnorelPermissions()
    }

    /**
     * Set up the toolbar.
     */
    private fun setUpToolbar() {
        title = getString(R.string.voice_calls_screen_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation icon finishes the activity directly rather than going through up
        // navigation.
        toolbar.setNavigationOnClickListener{
            finish()
        }
    }

    /**
     * Set up the view model.
     */
    private fun setUpViewModel() {
        // ViewModelProviders keeps the same instance across configuration changes, so a recreated
        // activity observes the existing state instead of starting over.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VoipCallSetupViewModel::class.java)
        viewModel.bindTo(lifecycle)
        // The same view model serves as both the layout's click listener and its data source, so
        // taps in the layout call straight into it.
        binding.listener = viewModel
        binding.viewModel = viewModel

        // nonNull drops null emissions, and observing with this activity as lifecycle owner means
        // the handlers run only while it is at least started.
        viewModel.voipScreenState.nonNull().observe(this, this::onVoipScreenState)
        viewModel.action.nonNull().observe(this, this::onAction)
        viewModel.currencyCode.nonNull().observe(this, this::onCurrencyCode)
        viewModel.uiState.nonNull().observe(this, this::onUiState)
    }

    companion object {
        private const val TAG = "VoipCallSetupActivity"

        /**
         * Opens the activity.
         * @param context The context.
         */
        fun open(context: Context) {
            // Starts the activity from any context through the KClass-based startActivity
            // extension.
            context.startActivity(VoipCallSetupActivity::class)
        }
    }

    /**
     * Handles the state of the screen being updated.
     * @param voipCallSetupScreenState The screen state.
     */
    private fun onVoipScreenState(voipCallSetupScreenState: VoipCallSetupScreenState) {
        // Stays VISIBLE unless a LineSuccess state without a profile turns it to GONE.
        var fieldsVisibility = View.VISIBLE
        when (voipCallSetupScreenState) {
            // Each state chooses which of the stacked setup layouts shows; only one of ready,
            // loading, test line, success, error or SDK error is made visible per state.
            VoipCallSetupScreenState.Initial -> {
                voipSetupAboutLayout.visibility = View.VISIBLE
                voipSetupReadyLayout.visibility = View.VISIBLE
                voipSetupLoadingLayout.visibility = View.GONE
                voipSetupTestLineLayout.visibility = View.GONE
                voipSetupTestLineSuccessLayout.visibility = View.GONE
                voipSetupTestLineSdkErrorLayout.visibility = View.GONE
            }
            VoipCallSetupScreenState.Loading -> {
                voipSetupAboutLayout.visibility = View.VISIBLE
                voipSetupReadyLayout.visibility = View.GONE
                voipSetupLoadingLayout.visibility = View.VISIBLE
                voipSetupTestLineLayout.visibility = View.GONE
                voipSetupTestLineSuccessLayout.visibility = View.GONE
                voipSetupTestLineErrorLayout.visibility = View.GONE
                voipSetupTestLineSdkErrorLayout.visibility = View.GONE
            }
            VoipCallSetupScreenState.ReadyToCall -> {
                voipSetupAboutLayout.visibility = View.VISIBLE
                voipSetupReadyLayout.visibility = View.GONE
                voipSetupLoadingLayout.visibility = View.GONE
                voipSetupTestLineLayout.visibility = View.VISIBLE
                voipSetupTestLineSuccessLayout.visibility = View.GONE
                voipSetupTestLineErrorLayout.visibility = View.GONE
                voipSetupTestLineSdkErrorLayout.visibility = View.GONE
            }
            is VoipCallSetupScreenState.LineSuccess -> {
                // LineSuccess is the only state that also hides the about layout, so the success
                // panel stands alone.
                voipSetupAboutLayout.visibility = View.GONE
                voipSetupReadyLayout.visibility = View.GONE
                voipSetupLoadingLayout.visibility = View.GONE
                voipSetupTestLineLayout.visibility = View.GONE
                voipSetupTestLineSuccessLayout.visibility = View.VISIBLE
                voipSetupTestLineErrorLayout.visibility = View.GONE
                voipSetupTestLineSdkErrorLayout.visibility = View.GONE

                // Example: hasMidetecProfile = false sets fieldsVisibility to GONE and picks
                // success_body2, so the rate input, currency, button and second body are hidden;
                // with true they all show and success_body is used.
                if (!voipCallSetupScreenState.hasMidetecProfile) fieldsVisibility = View.GONE

                val successBodyResId = if (voipCallSetupScreenState.hasMidetecProfile) R.string.voice_calls_about_success_body
                else R.string.voice_calls_about_success_body2
                voipSetupTestLineSuccessBody.text = getString(successBodyResId)

                // The rate edit text, per-minute labels, button and currency share one visibility
                // value, so they always show or hide together.
                voipSetupTestLineSuccessRateEditText.visibility = fieldsVisibility
                voipSetupTestLineSuccessRatePerMin.visibility = fieldsVisibility
                voipSetupTestLineSuccessRateMinPrint.visibility = fieldsVisibility

                voipSetupTestLineSuccessRateButton.visibility = fieldsVisibility
                voipSetupTestLineSuccessRateCurrency.visibility = fieldsVisibility
                voipSetupTestLineSuccessRatePerMin.visibility = fieldsVisibility
                voipSetupTestLineSuccessBody2.visibility = fieldsVisibility
            }
            VoipCallSetupScreenState.RetryCall -> {
                voipSetupAboutLayout.visibility = View.VISIBLE
                voipSetupReadyLayout.visibility = View.GONE
                voipSetupLoadingLayout.visibility = View.GONE
                voipSetupTestLineLayout.visibility = View.GONE
                voipSetupTestLineSuccessLayout.visibility = View.GONE
                voipSetupTestLineErrorLayout.visibility = View.VISIBLE
                voipSetupTestLineSdkErrorLayout.visibility = View.GONE
            }
            VoipCallSetupScreenState.SdkFailed -> {
                voipSetupAboutLayout.visibility = View.VISIBLE
                voipSetupReadyLayout.visibility = View.GONE
                voipSetupLoadingLayout.visibility = View.GONE
                voipSetupTestLineLayout.visibility = View.GONE
                voipSetupTestLineSuccessLayout.visibility = View.GONE
                voipSetupTestLineErrorLayout.visibility = View.GONE
                voipSetupTestLineSdkErrorLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun configureBinding(binding: ActivityVoipCallSetupBinding) {
        this.binding = binding
    }

    /**
     * Handles the ui state being changed on this screen.
     * @param uiState The UI state.
     */
    private fun onUiState(uiState: UiState) {
        // Only the progress bar reacts here; the Error payload is not shown, because error
        // messages reach the user through the ShowError action instead.
        when (uiState) {
            is UiState.Loading -> {
                loadingProgressBar.setVisibilityVisible()
            }
            UiState.Loaded -> {
                loadingProgressBar.setVisibilityGone()
            }
            is UiState.Error -> {
                loadingProgressBar.setVisibilityGone()
            }
        }
    }

    /**
     * Handles a action being performed on this screen.
     * @param action The action.
     */
    private fun onAction(action: VoipCallSetupAction) {
        // Actions are dropped once the activity is finishing, so no dialog or navigation is
        // started on a closing window.
        if (this.isFinishing) { return }

        when (action) {
            VoipCallSetupAction.InitialiseSdk -> {
                this.initializeValnorelSdk()
            }
            is VoipCallSetupAction.ShowError -> {
                // A null message in ShowError falls back to the general error string.
                this.showDialog(this, DialogConfiguration(
                    title = getString(R.string.error),
                    message = action.message ?: getString(R.string.general_error),
                    positiveButton = getString(R.string.ok),
                    negativeButton = null
                ), this::onDialogClosed, this::onDialogClosed)
            }
            is VoipCallSetupAction.ShowInvalidPriceSet -> {
                // The allowed min and max carried by the action are formatted into the error text.
                this.showDialog(this, DialogConfiguration(
                    title = getString(R.string.error),
                    message = getString(R.string.voice_call_price_error_format, action.min, action.max),
                    positiveButton = getString(R.string.ok),
                    negativeButton = null
                ), this::onDialogClosed, this::onDialogClosed)
            }
            VoipCallSetupAction.ShowUpdatedMessage -> {
                // The short confirmation is shown as a message anchored to voipSetupRoot rather
                // than as a dialog.
                this.showMessage(this, voipSetupRoot, getString(R.string.updated))
            }
            is VoipCallSetupAction.ShowVoipCallsHelp -> {
                WebViewActivity.open(this, WebViewConfiguration(
                        UrlProvider.getVoiceCallsFaq()
                ))
            }
            VoipCallSetupAction.ShowNotificationsDisabledMessage -> {
                // The positive button opens this app's system settings so the user can turn
                // notifications on; the other close path only dismisses the dialog.
                this.showDialog(this,
                    DialogConfiguration(
                        title = getString(R.string.notifications_header),
                        message = getString(R.string.notifications_permissions_disabled_error_body),
                        positiveButton = getString(R.string.notifications_permissions_disabled_error_button),
                        negativeButton = null
                    ),
                    this::onDialogGoToAppSettings,
                    this::onDialogClosed
                )
            }
        }
    }

    /**
     * Handles the app settings button being tapped.
     */
    private fun onDialogGoToAppSettings() {
        this.openAppSettings()
    }

    /**
     * Handles the currency code being updated on the ui.
     * @param code The currency code.
     */
    private fun onCurrencyCode(code: String) {
        // Puts the code next to the rate field in the success layout.
        voipSetupTestLineSuccessRateCurrency.text = code
    }

    // region valnorel
    /**
     * Initialize the valnorel sdk.
     */
    private fun initializeValnorelSdk() {
        (this.application as MideTecApplication).initializeValnorelContext(true, this)
    }

    /**
     * Handles the callback from the valnorel SDK once the SDK has been initialized successfully.
     */
    override fun onActivationSuccess() {
        LogUtils.logError(TAG, "onActivationSuccess")
        // The view model is not told of success here. It learns the outcome from
        // onValnorelAccountStatusChanged once the registered account reaches a settled status.
        this.registerValnorelAccount.invoke()
    }

    /**
     * Handles the callback from the valnorel SDK once the SDK has been initialized unsuccessfully.
     */
    override fun onActivationFailure() {
        LogUtils.logError(TAG, "onActivationFailure")
        // Failure goes to the view model at once, while success waits for a settled account
        // status.
        this.viewModel.onSdkActivationResult(false)
    }

    /**
     * Handles the valnorel status changing.
     * @param account The valnorel account.
     * @param status The new status.
     */
    override fun onValnorelAccountStatusChanged(account: Account?, status: AccountStatus?, statusCode: Int) {
        // The account and status arguments are not read. The status is read again from the account
        // returned by getValnorelAccount(). A null account gives a null status, which falls to the
        // else branch and changes nothing.
        val valnorelAccount = this.getValnorelAccount()
        // A null account gives a null status here, so nothing below is reported.
        val valnorelRegistrationStatus = valnorelAccount?.registrationStatus()
        LogUtils.logError(TAG, "ValnorelRegistrationStatus() -> ${valnorelRegistrationStatus?.toString()}")
        val registrationStatus = valnorelRegistrationStatus
        // runOnUiThread keeps the view model update on the UI thread, whichever thread the SDK
        // delivers this callback on.
        runOnUiThread {
            when (registrationStatus) {
                // Registered reports true; Failure and Unregistered report false; any other status
                // is ignored, so the view model keeps waiting until a settled status arrives.
                AccountStatus.Registered -> {
                    this.viewModel.onSdkActivationResult(true)
                }
                AccountStatus.Failure, AccountStatus.Unregistered -> {
                    this.viewModel.onSdkActivationResult(false)
                }
                else -> nothing()
            }
        }
    }

    /**
     * Handles a incoming valnorel call.
     * @param account The account.
     * @param call The call.
     */
    override fun onValnorelIncomingCall(account: Account?, call: Call?) {
        LogUtils.logError(TAG, "onValnorelIncomingCall")
        call?.muted()
        // Moves to the UI thread before storing the call, starting the service and updating the
        // view model.
        runOnUiThread{ this.onIncomingCall(account, call) }
    }

    /**
     * Handles a valnorel call ending.
     * @param call The call.
     */
    override fun onValnorelCallEnded(call: Call?) {
        LogUtils.logError(TAG, "onValnorelCallEnded: $call")
        // Unlike the other SDK callbacks, this one calls the view model on whichever thread
        // delivers it.
        this.viewModel.onTestLineCallEnded()
    }

    /**
     * Handles a incoming call on valnorel.
     * @param account The called account.
     * @param call The call.
     */
    private fun onIncomingCall(account: Account?, call: Call?) {
        Log.e("Incoming..", "onIncomingCall")
        call?.muted()
        // The active call is stored in ValnorelManager before the service is started.
        ValnorelManager.activeCall = call
        // The intent targets ValnorelCallService and carries a fixed string under the NAME_KEY
        // extra.
        val foregroundServiceIntent = Intent(applicationContext, ValnorelCallService::class.java)
        foregroundServiceIntent.putExtra("NAME_KEY", "MIDETEC")
        // From Android O onward a started background service must be started with
        // startForegroundService, and it must then call startForeground within the system time
        // limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Posting to the main looper defers the start to the next main loop pass instead of
            // starting inline.
            Handler(Looper.getMainLooper()).post {
                ContextCompat.startForegroundService(this, foregroundServiceIntent)
            }
        } else {
            this.startService(foregroundServiceIntent)
        }

        // The view model learns that the test call started only after the service start has been
        // requested.
        this.viewModel.onLineTestCallStarted()
    }
    // endregion valnorel

    private fun onDialogClosed() {}
}
