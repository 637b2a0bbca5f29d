/*
 * Shows the settings screen as a RecyclerView list driven by SettingsViewModel, and turns the view
 * model's actions into navigation, a support email, a logout dialog or logout. onCreate injects
 * dependencies, then sets up the toolbar, the view model and then the views. The views come after
 * the view model because two renderers are built with it. The items LiveData feeds the adapter,
 * the uiState LiveData shows or dismisses a blocking progress dialog, and the action flow is
 * collected while the activity is started. It also registers a notification channel on Android O
 * and newer, and closes itself on resume once AppState reports a deleted account.
 */
package com.midetec.settings

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.Removable
import com.shopify.livedataktx.nonNull
import com.midetec.BuildConfig
import com.midetec.R
import com.midetec.auto_message.CreateWelcomeMessageActivity
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.android.UrlProvider
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.util.AppState
import com.midetec.common.util.EmailIntentBuilder
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivityMidetecSettingsBinding
import com.midetec.login.domain.usecase.GetTwitterCredentials
import com.midetec.root.MideTecApplication
import com.midetec.settings.di.SettingsViewModelFactory
import com.midetec.settings.rates.SettingsRatesActivity
import com.midetec.settings.renderer.SettingsBottomInfoRenderer
import com.midetec.settings.renderer.SettingsDividerRenderer
import com.midetec.settings.renderer.SettingsProfileRenderer
import com.midetec.settings.renderer.SettingsRowRenderer
import com.midetec.user.domain.usecase.GetUserSupportDetails
import com.midetec.web.WebViewActivity
import com.midetec.web.WebViewConfiguration
import com.midetec.welcome.WelcomeActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

class MidetecSettingsActivity : DataBindingActivity<ActivityMidetecSettingsBinding>(),
    DialogOwner {
    /**
     * Filled by the application component in onCreate; these are lateinit, so reading them before
     * inject runs throws.
     */
    @Inject
    lateinit var viewModelFactory: SettingsViewModelFactory

    @Inject
    lateinit var getTwitterCredentials: GetTwitterCredentials

    @Inject
    lateinit var getUserSupportDetails: GetUserSupportDetails

    /**
     * Layout resource handed to the DataBindingActivity base through this override.
     */
    override val layoutId: Int = R.layout.activity_midetec_settings
    /**
     * Assigned in setUpViewModel; setUpViews reads it to build renderers, so setUpViews must run
     * after setUpViewModel.
     */
    private lateinit var viewModel: SettingsViewModel
    private lateinit var adapter: RVRendererAdapter<SettingsViewModel.Item>
    /**
     * Last dialog shown for a Loading state; stays null until the first Loading arrives.
     */
    private var progress: ProgressDialog? = null

    /**
     * Nothing is bound here; views are looked up with findViewById instead.
     */
    override fun configureBinding(binding: ActivityMidetecSettingsBinding) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before setUpViewModel, which needs viewModelFactory.
        super.onCreate(savedInstanceState)
        (application as MideTecApplication)
            .component
            .inject(this)

        setUpToolbar()
        setUpViewModel()
        setUpViews()
        configureNotificationChannel()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back to this screen after the account was deleted
        // closes it.
        if (AppState.hasDeletedAccount) {
            finish()
        }
    }

    private fun setUpToolbar() {
        // The toolbar becomes the action bar, and its navigation button simply finishes this
        // activity.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        title = getString(R.string.settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    private fun configureNotificationChannel() {
        // NotificationChannel exists only from API 26, so older devices skip registration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            CHANNEL_ID,
            getString(R.string.channel_notifications_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Recreating a channel with an existing ID does not add a second one, so running this on
        // every onCreate only refreshes its name.
        manager.createNotificationChannel(channel)
    }

    private fun setUpViews() {
        // Maps each Item subclass to its renderer, so the adapter picks a row layout by the item's
        // runtime class.
        val builder = RendererBuilder<SettingsViewModel.Item>()
            .bind(SettingsViewModel.Item.Profile::class.java, SettingsProfileRenderer(Glide.with(this)))
            .bind(SettingsViewModel.Item.Row::class.java, SettingsRowRenderer(viewModel))
            .bind(SettingsViewModel.Item.BottomInfo::class.java, SettingsBottomInfoRenderer(viewModel))
            .bind(SettingsViewModel.Item.Divider::class.java, SettingsDividerRenderer())

        adapter = RVRendererAdapter(builder)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun setUpViewModel() {
        // Scoped to this activity, so the same view model is returned after a configuration
        // change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
        viewModel.bindTo(lifecycle)

        // nonNull drops null values, and the observer checks for null once more before handing a
        // value on.
        val uiState = viewModel.uiState.nonNull()
        uiState.observe(this, Removable(uiState, Observer {
            if (it != null) onUiState(it)
        }).observer)

        val items = viewModel.items.nonNull()
        items.observe(this, Removable(items, Observer {
            if (it != null) onItemsChanged(it)
        }).observer)

        // launchWhenStarted suspends collection while the activity is below STARTED and resumes it
        // afterwards, so no navigation starts while the screen is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.action.collect {
                onAction(it)
            }
        }
    }

    private fun onItemsChanged(items: List<SettingsViewModel.Item>) {
        // Logs the whole list as JSON, at error level, on every update.
        Log.e(TAG, "onItemsChanged: ${items.toJson()}")
        // Passes the new list to the adapter's diffUpdate.
        adapter.diffUpdate(items)
    }

    private fun onUiState(uiState: UiState) {
        // Loading shows an indeterminate dialog titled with the logout string, while Loaded and
        // Error dismiss it; for example, Loading then Error leaves no dialog open. Any other state
        // is ignored.
        if (uiState == UiState.Loaded) {
            progress?.dismiss()
        } else if (uiState is UiState.Loading) {
            progress = ProgressDialog.show(
                this,
                getString(R.string.logout),
                getString(R.string.please_wait),
                true
            )
        } else if (uiState is UiState.Error) {
            progress?.dismiss()
        }
    }

    private fun onAction(action: SettingsViewModel.Action) {
        LogUtils.logError(TAG, "onAction: $action")
        // Action objects are matched with ==, while actions that carry data (ShowMediaCall,
        // ShowVideoTutorials, ShowFaqs) are matched by type. An action that matches no branch does
        // nothing.
        when {
            action == SettingsViewModel.Action.ShowLoginScreen -> showLoginScreen()
            action == SettingsViewModel.Action.ShowLogoutConfirmation -> showLogoutDialog()
            action == SettingsViewModel.Action.ContactSupport -> {
                // details may be null; a missing email or account number becomes an empty string
                // in the body, so the version and device lines are still sent.
                val details = getUserSupportDetails()
                val text = getString(
                    R.string.app_version_format,
                    BuildConfig.VERSION_NAME,
                    Build.VERSION.RELEASE,
                    Build.MODEL,
                    details?.email ?: "",
                    details?.accountNumber ?: ""
                )

                val address = getString(R.string.support_email_address)
                val subject = getString(R.string.midetec_support)
                email(address, subject, text)
            }
            action is SettingsViewModel.Action.ShowMediaCall -> {
                // true opens the video price screen and false opens the content price screen.
                if (action.isVideoCall) {
                    SettingsVideoPriceActivity.open(this@MidetecSettingsActivity)
                } else {
                    SettingsContentPriceActivity.open(this@MidetecSettingsActivity)
                }
            }
            action == SettingsViewModel.Action.ShowRatesScreen -> SettingsRatesActivity.open(this)
            action == SettingsViewModel.Action.ShowAboutScreen -> AboutActivity.open(this)
            action == SettingsViewModel.Action.ShowNotifications -> SettingsNotificationActivity.open(this)
            // The action's bckey is passed to UrlProvider to build the tutorials URL.
            action is SettingsViewModel.Action.ShowVideoTutorials -> WebViewActivity.open(
                this,
                WebViewConfiguration(UrlProvider.getVideoTutorials(action.bckey))
            )
            action is SettingsViewModel.Action.ShowFaqs -> WebViewActivity.open(
                this,
                WebViewConfiguration(UrlProvider.getVoiceCallsFaq())
            )
            action == SettingsViewModel.Action.ShowServicesScreen -> SettingsServicesActivity.open(this)
            action == SettingsViewModel.Action.ShowAccountScreen -> {
                // When no credentials are returned the bundle stays empty, and the account screen
                // opens without the three keys.
                val credentials = getTwitterCredentials()
                val bundle = Bundle().apply {
                    if (credentials != null) {
                        putString("API_KEY", credentials.apiKey)
                        putString("API_SECRET", credentials.apiSecret)
                        putString("API_ERROR", credentials.apiError)
                    }
                }
                SettingsAccountActivity.open(this@MidetecSettingsActivity, bundle)
            }
            action == SettingsViewModel.Action.ShowWelcomeMessage -> CreateWelcomeMessageActivity.open(
                this
            )
        }
    }

    /**
     * Finishing means Back from the welcome screen does not return to settings.
     */
    private fun showLoginScreen() {
        WelcomeActivity.open(this)
        finish()
    }

    private fun showLogoutDialog() {
        val configuration = DialogConfiguration(
            getString(R.string.logout),
            getString(R.string.logout_confirmation),
            getString(R.string.logout),
            getString(R.string.cancel)
        )

        // Confirming calls onLogoutSelected, which hands the logout to the view model; closing the
        // dialog calls onDialogClosed, which does nothing.
        showDialog(
            this,
            configuration,
            this::onLogoutSelected,
            this::onDialogClosed
        )
    }

    private fun onLogoutSelected() {
        viewModel.logoutSelected()
    }

    private fun email(toAddress: String, subject: String, bodyText: String) {
        EmailIntentBuilder.from(this)
            .to(toAddress)
            .subject(subject)
            .body(bodyText)
            .start()
    }

    /**
     * Intentionally empty; dismissing the logout dialog needs no follow-up.
     */
    private fun onDialogClosed() {

    }

    companion object {
        private const val TAG = "MidetecSettingsActivity"

        /**
         * Public so other code can post to the channel that configureNotificationChannel
         * registers.
         */
        const val CHANNEL_ID: String = "Notifications channel"

        /**
         * Starts this screen from any Context through the startActivity extension.
         */
        fun open(context: Context) {
            context.startActivity(MidetecSettingsActivity::class)
        }
    }

}
