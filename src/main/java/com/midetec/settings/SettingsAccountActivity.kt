/*
 * Shows the account settings screen: name, page, page URL, email and avatar, the photo-ID
 * verification state, and a Twitter link. onCreate sets up Twitter from intent extras before
 * anything else. It then injects dependencies and wires a view model whose three LiveData streams
 * (account item, one-off actions, UI state) drive every view update. Twitter connect and
 * disconnect go through the Twitter kit session manager and report back to the view model.
 * Starting ID verification opens a dialog fragment and sets a flag, so the account is reloaded on
 * the next resume.
 */
package com.midetec.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.BuildConfig
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.copyToClipboard
import com.midetec.common.android.email
import com.midetec.common.android.setStatusBarColor
import com.midetec.common.android.startActivity
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.util.AppState
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.databinding.ActivitySettingsAccountBinding
import com.midetec.profile.ProfileActivity
import com.midetec.profile.VerifyIdFragment
import com.midetec.root.MideTecApplication
import com.midetec.settings.di.SettingsAccountViewModelFactory
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.usecase.GetUserSupportDetails
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_settings_account.*

class SettingsAccountActivity : DataBindingActivity<ActivitySettingsAccountBinding>(),
    SnackbarOwner, DialogOwner {

    override val layoutId = R.layout.activity_settings_account

    companion object {

        private const val TAG = "SettingsAccountActivity"

        /**
         * Copies every extra from the given bundle onto the intent. This is how the API_KEY,
         * API_SECRET and API_ERROR values read by initTwitter and setUpTwitter reach this screen.
         */
        fun open(context: Context, bundle: Bundle) {
            context.startActivity(SettingsAccountActivity::class) {
                putExtras(bundle)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: SettingsAccountViewModelFactory

    @Inject
    lateinit var getUserSupportDetails: GetUserSupportDetails

    private lateinit var viewModel: SettingsAccountViewModel

    // Becomes true only in initTwitter, and only when both key and secret are non-empty. Every
    // TwitterCore access in this class sits behind this flag.
    private var isTwitterInitialised: Boolean = false

    // Set in startVerification and consumed once in onResume to trigger a reload.
    private var verificationStarted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so Twitter is initialised ahead of any base-class setup.
        initTwitter()
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        setUpToolbar()
        setUpViewModel()
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        // Account deletion is done in DeleteAccountActivity, so returning here afterwards closes
        // this screen. finish() does not leave the method, so the verification check below still
        // runs.
        if (AppState.hasDeletedAccount) {
            finish()
        }
        // Reloads the account after the verification dialog was shown, so a changed proof-ID
        // status appears. The flag is cleared so this happens once per verification.
        if (verificationStarted) {
            viewModel.onCreate()
            verificationStarted = false
        }
    }

    private fun setUpToolbar() {
        headerTitle.text = getString(R.string.settings_account)
        // Context.getColor(int) needs API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setStatusBarColor(color = getColor(R.color.white))
        }
    }

    private fun setUpViews() {
        setUpTwitter()

        settingsAccountPageUrlIcon.onClick {
            copyToClipboard(settingsAccountPageUrlBody.text.toString())
            showToast(this, getString(R.string.copied_to_clipboard))
        }

        deleteAccountBtn.onClick {
            DeleteAccountActivity.open(this)
        }
        headerBackButton.onClick {
            finish()
        }
    }

    private fun setUpViewModel() {

        // The provider keeps one view model per activity, so it survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SettingsAccountViewModel::class.java]
        viewModel.bindTo(lifecycle)

        // The extra null check only satisfies the nullable observer parameter, since nonNull
        // already drops nulls.
        viewModel.settingsAccountItem.nonNull().observe(this) { item ->
            if (item != null) {
                onSettingsAccountItem(item)
            }
        }

        viewModel.action.nonNull().observe(this) { action ->
            if (action != null) {
                onAction(action)
            }
        }

        viewModel.uiState.nonNull().observe(this) { uiState ->
            if (uiState != null) {
                onUiState(uiState)
            }
        }
    }

    private fun onUiState(uiState: UiState) {
        // Loading and Error are matched by type because they are classes; Loaded is a single
        // object.
        when (uiState) {
            is UiState.Loading -> loadingProgressBar.setVisibilityVisible()
            UiState.Loaded -> loadingProgressBar.setVisibilityGone()
            is UiState.Error -> {
                loadingProgressBar.setVisibilityGone()
                showMessage(context = this, parent = settingsAccountRoot, message = getString(R.string.error))
            }
        }
    }

    private fun onAction(action: SettingsAccountAction) {
        when (action) {
            // Rebuilds the Twitter row so it reflects the current session, for example after a
            // link was saved.
            SettingsAccountAction.Done -> setUpTwitter()

            SettingsAccountAction.TwitterDeleted -> {
                // TwitterCore may only be used after initTwitter succeeded.
                if (!isTwitterInitialised) return

                val twitterManager = TwitterCore.getInstance().sessionManager
                // Dropping the local session makes the setUpTwitter call below show the login
                // button again.
                twitterManager.clearActiveSession()
                setUpTwitter()
            }
        }
    }

    private fun onSettingsAccountItem(item: SettingsAccountItem) {
        settingsAccountNameBody.text = item.name
        settingsAccountPageNameBody.text = item.pageName
        settingsAccountPageUrlBody.text = item.pageUrl
        settingsAccountEmailBody.text = item.email

        // A null imageUrl falls back to the bundled avatar drawable; both are cropped to a circle.
        Glide.with(this)
            .load(item.imageUrl ?: R.drawable.user_avatar)
            .apply(RequestOptions().circleCrop())
            .into(settingsAccountProfileImage)

        settingsAccountContactSupportPrint.apply {
            // SPANNABLE buffer type keeps the coloured span produced by fromHtml.
            setText(
                Html.fromHtml(
                    "Please <font color='#2361ff'>contact support</font> if you would like to change your page name."
                ),
                TextView.BufferType.SPANNABLE
            )
            onClick { contactSupport() }
        }
        settingsAccountDeactivateBtn.onClick { contactSupport() }
        settingsAccountProfileImage.onClick { ProfileActivity.open(this, item.pageUrl, false) }

        when {
            // Branch order matters: isIdVerified wins over any proofIdStatus. The Pending branch
            // hides the button so no second submission can start, and it leaves the layout, tick
            // and verified label visibility unchanged.
            item.isIdVerified -> {
                settingsAccountPhotoIdNotVerifiedLayout.setVisibilityGone()
                settingsAccountPhotoIdVerifiedTick.setVisibilityVisible()
                settingsAccountPhotoIdVerified.setVisibilityVisible()
            }

            item.proofIdStatus == UserAccount.ProofIdStatus.Pending -> {
                settingsAccountPhotoIdNotVerifiedPrint.setVisibilityGone()
                settingsAccountPhotoIdVerifyBtn.setVisibilityGone()
                item.proofIdMessage?.let {
                    settingsAccountPhotoIdVerifyCopy.text = it
                }
            }

            // Rejected shows the server's proofIdMessage in place of the not-verified text, when
            // there is one, and lets the user try again.
            item.proofIdStatus == UserAccount.ProofIdStatus.Rejected -> {
                settingsAccountPhotoIdNotVerifiedPrint.setVisibilityVisible()
                settingsAccountPhotoIdVerifyBtn.setVisibilityVisible()
                settingsAccountPhotoIdNotVerifiedLayout.setVisibilityVisible()
                settingsAccountPhotoIdVerifiedTick.setVisibilityGone()
                settingsAccountPhotoIdVerified.setVisibilityGone()
                // Each new item replaces the previous click listener, so the latest status and
                // matiUrl are always used.
                settingsAccountPhotoIdVerifyBtn.onClick {
                    startVerification(item.proofIdStatus, item.matiUrl, item.proofIdMessage)
                }
                item.proofIdMessage?.let {
                    settingsAccountPhotoIdNotVerifiedPrint.text = it
                }
            }

            else -> {
                settingsAccountPhotoIdNotVerifiedPrint.setVisibilityVisible()
                settingsAccountPhotoIdVerifyBtn.setVisibilityVisible()
                settingsAccountPhotoIdNotVerifiedLayout.setVisibilityVisible()
                settingsAccountPhotoIdVerifyCopy.text = getString(R.string.verify_id_body)
                settingsAccountPhotoIdVerifiedTick.setVisibilityGone()
                settingsAccountPhotoIdVerified.setVisibilityGone()
                settingsAccountPhotoIdVerifyBtn.onClick {
                    startVerification(item.proofIdStatus, item.matiUrl, item.proofIdMessage)
                }
            }
        }
    }

    private fun startVerification(status: UserAccount.ProofIdStatus, matiUrl: String?, message: String?) {
        // The when has no else, so it must cover all three statuses; adding a status stops this
        // from compiling until it is handled. Example: Rejected with message "X" gives
        // Configuration(matiUrl, true, "X"), while Unknown always passes a null message.
        val configuration = when (status) {
            UserAccount.ProofIdStatus.Unknown -> {
                VerifyIdFragment.Configuration(matiUrl, true, null)
            }

            UserAccount.ProofIdStatus.Pending -> {
                VerifyIdFragment.Configuration(matiUrl, false, message)
            }

            UserAccount.ProofIdStatus.Rejected -> {
                VerifyIdFragment.Configuration(matiUrl, true, message)
            }
        }

        val bundle = Bundle()
        // "EXTRAS" is the argument key under which the configuration is handed to the fragment.
        bundle.putParcelable("EXTRAS", configuration)

        VerifyIdFragment()
            .apply {
                autoVerify = true
                arguments = bundle
            }
            .show(supportFragmentManager, "VerifyIdFragment")

        // The view model is told first; then the flag is set so onResume reloads once the user
        // comes back.
        viewModel.onVerificationStarted()

        verificationStarted = true
    }

    private fun contactSupport() {
        // May return null. Email and account number then become empty strings through orEmpty, so
        // the body is still formatted.
        val userSupportDetails = getUserSupportDetails()
        email(
            toAddress = getString(R.string.support_email_address),
            subject = getString(R.string.midetec_support),
            bodyText = getString(
                R.string.app_version_format,
                BuildConfig.VERSION_NAME,
                Build.VERSION.RELEASE,
                Build.MODEL,
                userSupportDetails?.email.orEmpty(),
                userSupportDetails?.accountNumber.orEmpty()
            )
        )
    }

    private fun initTwitter() {
        // Missing extras leave isTwitterInitialised false, and setUpTwitter then falls back to the
        // API_ERROR text.
        val twitterApiKey: String? = intent?.extras?.getString("API_KEY")
        val twitterApiSecret: String? = intent?.extras?.getString("API_SECRET")
        if (twitterApiKey == null || twitterApiSecret == null) return

        // Empty strings are treated like missing ones: Twitter stays uninitialised.
        if (twitterApiKey.isNotEmpty() && twitterApiSecret.isNotEmpty()) {
            LogUtils.logError(TAG, "Twitter API credentials received")
            val config = TwitterConfig.Builder(this)
                .logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(TwitterAuthConfig(twitterApiKey, twitterApiSecret))
                .debug(true)
                .build()
            Twitter.initialize(config)
            isTwitterInitialised = true
        }
    }

    private fun setUpTwitter() {
        // Without Twitter, the disconnect button is hidden. The body shows API_ERROR if given;
        // otherwise it keeps the layout's default text.
        if (!isTwitterInitialised) {
            settingsAccountTwitterDisconnect.setVisibilityGone()
            val errorMessage = intent?.extras?.getString("API_ERROR") ?: return
            settingsAccountTwitterBody.text = errorMessage
            return
        }

        val twitterManager = TwitterCore.getInstance().sessionManager
        val activeSession: TwitterSession? = twitterManager?.activeSession

        // The account counts as connected only when an active session with a non-null auth token
        // exists.
        if (activeSession?.authToken != null) {
            settingsAccountTwitterBody.text = "@${activeSession.userName}"
            twitterLogin.setVisibilityGone()
            settingsAccountTwitterDisconnect.setVisibilityVisible()
            settingsAccountTwitterDisconnect.onClick {
                // Confirming calls onDeleteTwitterSelected, which asks the view model to delete
                // the link. Its later TwitterDeleted action then clears the local session.
                showDialog(
                    context = this,
                    configuration = DialogConfiguration(
                        getString(R.string.twitter_account),
                        getString(R.string.settings_twitter_disconnect_confirmation),
                        getString(R.string.settings_twitter_logout),
                        getString(R.string.cancel),
                        true
                    ),
                    onDialogClosed = ::onDeleteTwitterSelected,
                    onDialogDismiss = ::onNothing
                )
            }
        } else {
            settingsAccountTwitterBody.text = getString(R.string.settings_twitter_not_connected)
            settingsAccountTwitterDisconnect.setVisibilityGone()
            twitterLogin.setVisibilityVisible()
            twitterLogin.setCallback(object : Callback<TwitterSession>() {
                override fun success(result: Result<TwitterSession>?) {
                    // Reads the session from the session manager rather than from result, which
                    // may be null by its signature.
                    val myActiveSession = TwitterCore.getInstance().sessionManager.activeSession
                    val name = myActiveSession.userName
                    val authToken = myActiveSession.authToken
                    val userId = myActiveSession.userId
                    LogUtils.logError(TAG, "Twitter Name $name - UserId: $userId")

                    // The numeric userId is sent as a string, together with token, secret and
                    // screen name.
                    viewModel.onTwitterCallback(
                        authToken = authToken.token,
                        authSecret = authToken.secret,
                        userId = userId.toString(),
                        screenName = name
                    )
                }

                override fun failure(exception: TwitterException) {
                    // A failure can arrive while the screen is closing; no snackbar is shown then.
                    if (isFinishing) return

                    LogUtils.logError(TAG, "MideTecTwitterFailure: ${exception.message}")
                    showMessage(
                        context = this@SettingsAccountActivity,
                        parent = settingsAccountRoot,
                        message = exception.message ?: getString(R.string.general_error)
                    )
                }
            })
        }
    }

    private fun onDeleteTwitterSelected() {
        // Only starts the deletion; the local Twitter session is cleared when the TwitterDeleted
        // action arrives.
        viewModel.onTwitterDelete()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.logError(TAG, "onActivityResult: ${data?.toJson()}")
        // The Twitter login button finishes its auth flow from this result. Without forwarding it,
        // neither success nor failure would be called.
        twitterLogin.onActivityResult(requestCode, resultCode, data)
    }

    // Cancelling the disconnect dialog needs no action
    private fun onNothing() {

    }

    // Nothing is bound here; the views are reached through synthetic properties instead.
    override fun configureBinding(binding: ActivitySettingsAccountBinding) {}
}
