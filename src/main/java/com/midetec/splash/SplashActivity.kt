/*
 * Runs the splash screen: it injects its dependencies, gets a SplashViewModel, and then reacts to
 * two LiveData streams from it. A display-screen value opens either NavigationActivity, passing
 * the launch extras along, or WelcomeActivity, and then finishes this activity. Splash actions
 * show either an upgrade dialog or an alert banner dialog. The dialog callbacks either call
 * continueScreenFlow on the view model or leave the screen. Two handled flags make sure that a
 * callback arriving after the choice was already made does not start the flow a second time.
 */
package com.midetec.splash

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.shopify.livedataktx.Removable
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.MideTecBuild
import com.midetec.common.android.bindTo
import com.midetec.common.android.openInBrowser
import com.midetec.common.android.openPlayStoreDetailsScreen
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.databinding.ActivitySplashBinding
import com.midetec.home.domain.model.HomeScreenRefresher
import com.midetec.navigation.NavigationActivity
import com.midetec.opentok.domain.OpenTokManager
import com.midetec.root.MideTecApplication
import com.midetec.splash.di.SplashViewModelFactory
import com.midetec.web.WebViewActivity
import com.midetec.web.WebViewConfiguration
import com.midetec.welcome.WelcomeActivity
import javax.inject.Inject

/**
 * Composition root for the app splash screen. Depending on the screen chosen by the view model it either
 * navigates the user to the [WelcomeActivity] or directly to the [NavigationActivity]. It also shows
 * upgrade and alert banner dialogs.
 */
class SplashActivity : DataBindingActivity<ActivitySplashBinding>(), DialogOwner {

    /**
     * Holds the extras of the launching intent, read in onCreate; they are handed on to
     * NavigationActivity only when the PROFILE screen is chosen.
     */
    private var bundleExtras: Bundle? = null

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var openTokManager: OpenTokManager

    private lateinit var viewModel: SplashViewModel

    override val layoutId = R.layout.activity_splash

    /**
     * Set once the user picks upgrade, so that a later close callback does not resume the screen
     * flow while the activity is finishing.
     */
    private var isDialogHandled = false
    /**
     * Set when the banner's OK path runs; after that, the banner's second callback returns at
     * once.
     */
    private var isBannerDialogHandled = false
    /**
     * The link from the last upgrade action; when it is null, the upgrade button falls back to the
     * Play Store details screen.
     */
    private var updateUrl: String? = null
    private var alertBannerUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        (application as MideTecApplication).component.inject(this)
        bundleExtras = intent.extras

        HomeScreenRefresher.reset()

        setUpViewModel()

        findViewById<TextView>(R.id.splashVersion).text =
            getString(R.string.splash_version_format, MideTecBuild.version)
    }

    /**
     * Initialize the [SplashViewModel] and bind it's lifecycle to this Activity. At the same time attach observers
     * to the view model, so the Activity can respond to the changes in the state of the view model.
     */
    private fun setUpViewModel() {
        // The view model is scoped to this activity through its factory and is bound to the
        // activity lifecycle via bindTo.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java).apply { bindTo(lifecycle) }

        // Both streams are filtered with nonNull before they are observed, and each callback still
        // null-checks the value before dispatching it.
        viewModel.displayScreen.nonNull().let { data ->
            data.observe(this, Removable(data) { screen -> screen?.let { onDisplayScreen(it) } }.observer)
        }
        viewModel.splashAction.nonNull().let { data ->
            data.observe(this, Removable(data) { action -> action?.let { onSplashAction(it) } }.observer)
        }
    }

    /**
     * Each branch calls finish() after starting the next activity, so the splash screen is not
     * left on the back stack.
     */
    private fun onDisplayScreen(displayScreen: SplashViewModelContent.DisplayScreen) {
        when (displayScreen) {
            SplashViewModelContent.DisplayScreen.PROFILE -> {
                NavigationActivity.open(this, bundleExtras)
                finish()
            }
            SplashViewModelContent.DisplayScreen.LOGIN -> {
                WelcomeActivity.open(this)
                finish()
            }
        }
    }

    private fun onSplashAction(splashAction: SplashAction) {
        when (splashAction) {
            is SplashAction.ShowUpgradeMessage -> {
                // Example: isOptional = false gives the required_update title and a null close
                // text, so there is no negative button, and a non-cancelable dialog; the user can
                // only upgrade.
                val title = getString(
                    if (splashAction.isOptional)
                        R.string.update_available
                    else
                        R.string.required_update
                )
                // A null message from the action falls back to the generic new_version_available
                // text.
                val infoText = splashAction.message ?: getString(R.string.new_version_available)
                updateUrl = splashAction.link
                val closeText = if (splashAction.isOptional) getString(R.string.close) else null

                showDialog(
                    this,
                    DialogConfiguration(
                        title = title,
                        message = infoText,
                        positiveButton = getString(R.string.upgrade_now),
                        negativeButton = closeText,
                        isCancelable = splashAction.isOptional
                    ),
                    { onUpdateSelected() },
                    { onCloseDialogSelected() }
                )
            }
            is SplashAction.ShowAlertBanner -> {
                showAlertBanner(splashAction.message, splashAction.url)
            }
        }
    }

    private fun showAlertBanner(message: String, url: String?) {

        alertBannerUrl = url
        val infoText = message
        val positiveButton = getString(R.string.ok)
        // The Learn more button exists only when a URL was given; OK always continues the flow.
        val negativeButton = if (url != null) getString(R.string.learn_more) else null

        showDialog(
            this,
            DialogConfiguration(
                title = getString(R.string.app_name),
                message = infoText,
                positiveButton = positiveButton,
                negativeButton = negativeButton,
                isCancelable = false
            ),
            { onContinueToNextScreen() },
            { onShowAlertBannerUrl() }
        )
    }

    private fun onContinueToNextScreen() {
        isBannerDialogHandled = true
        viewModel.continueScreenFlow()
    }

    private fun onShowAlertBannerUrl() {
        if (isBannerDialogHandled) return
        // With no stored URL, this path behaves like OK and continues the flow.
        alertBannerUrl?.let { onAlertLearnMore(it) } ?: onContinueToNextScreen()
    }

    private fun onAlertLearnMore(url: String?) {
        // The flow is resumed before the web page is scheduled, so the next screen is opened
        // first.
        viewModel.continueScreenFlow()
        if (url != null) {
            // The no-argument Handler posts to the current thread's looper, and the page opens 100
            // ms later on top of whatever the flow started.
            Handler().postDelayed({
                WebViewActivity.open(this@SplashActivity, WebViewConfiguration(url))
            }, 100)
        }
    }

    private fun onUpdateSelected() {
        LogUtils.logError(TAG, "onUpdateSelected $updateUrl")
        isDialogHandled = true
        // Leaves through the given link or the Play Store, then finishes, so the splash flow does
        // not continue.
        updateUrl?.let { openInBrowser(it) } ?: openPlayStoreDetailsScreen()
        finish()
    }

    private fun onCloseDialogSelected() {
        LogUtils.logError(TAG, "onCloseDialogSelected")
        // Does nothing after an upgrade was chosen; otherwise it lets the optional upgrade be
        // skipped.
        if (isDialogHandled) return
        viewModel.continueScreenFlow()
    }

    override fun configureBinding(binding: ActivitySplashBinding) {
    }

    companion object {
        private const val TAG = "SplashActivity"
    }
}
