/*
 * Shows the app's settings screen. The activity places a preference fragment in its container and
 * adds a toolbar whose navigation icon closes the screen. The fragment gets its dependencies from
 * the application component, builds its view model, and then wires up the preferences: the account
 * email and version summaries, support and beta-note emails carrying device details, the about
 * screen, and a logout confirmation. A logout choice goes to the view model. Its UI state drives a
 * progress dialog, and its ShowLoginScreen action opens the welcome screen. Injection has to
 * happen before the view model and view setup, because both read lateinit injected fields.
 */
package com.midetec.settings

import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.BuildConfig
import com.midetec.R
import com.midetec.common.android.startActivity
import com.midetec.common.util.EmailIntentBuilder
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.UiState
import com.midetec.root.MideTecApplication
import com.midetec.settings.di.SettingsViewModelFactory
import com.midetec.user.domain.usecase.GetUserSupportDetails
import com.midetec.welcome.WelcomeActivity
import com.mcxiaoke.koi.ext.finish
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

class SettingsActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // Replace, rather than add, means a fragment restored after recreation is swapped for a
        // new one, so only one SettingsFragment sits in the container.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.settings, SettingsFragment())
            .commit()
        setUpToolbar()
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.settings)
        // Clicking the navigation icon finishes the activity directly, so closing does not go
        // through options-item handling.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
    }

    companion object {

        /**
         * Starts the screen by class with no extras, so the screen needs nothing from its caller.
         */
        fun open(context: Context) {
            context.startActivity(SettingsActivity::class)
        }
    }

    class SettingsFragment : PreferenceFragmentCompat(), DialogOwner {

        /**
         * Set by inject in onCreatePreferences; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        @Inject
        lateinit var viewModelFactory: SettingsViewModelFactory
        private lateinit var viewModel: SettingsViewModel
        @Inject
        lateinit var getUserSupportDetails: GetUserSupportDetails
        /**
         * Keeps the last dialog shown for Loading so that Loaded or Error can dismiss it; it is
         * null until the first Loading.
         */
        private var progress: ProgressDialog? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
            (requireActivity().application as MideTecApplication).component.inject(this)
            // Both calls below read the lateinit fields, so they must follow the inject call
            // above.
            setUpViewModel()
            setUpView()
        }

        private fun setUpViewModel() {
            viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SettingsViewModel::class.java)
            // nonNull drops null emissions, and the observer is tied to this fragment's lifecycle.
            viewModel.uiState.nonNull().observe(this) {
                onUiState(it)
            }
            // launchWhenStarted suspends collection while the fragment lifecycle is below STARTED, so
            // actions are handled only on a visible screen.
            lifecycleScope.launchWhenStarted {
                viewModel.action.collect { onAction(it) }
            }
        }

        private fun onUiState(uiState: UiState) {
            // Once the fragment is detached, context is null; returning here keeps getString and
            // ProgressDialog.show from running without one.
            if (context == null) return
            if (uiState == UiState.Loaded) {
                progress?.dismiss()
            } else if (uiState is UiState.Loading) {
                // The dialog is indeterminate (the true argument) and uses the logout string as
                // its title.
                progress = ProgressDialog.show(context, getString(R.string.logout), getString(R.string.please_wait), true)
            } else if (uiState is UiState.Error) {
                progress?.dismiss()
            }
        }

        private fun onAction(action: SettingsViewModel.Action) {
            when(action) {
                // Only ShowLoginScreen triggers anything; every other action is ignored.
                SettingsViewModel.Action.ShowLoginScreen -> showLoginScreen()
                else -> Unit
            }
        }

        private fun showLoginScreen() {
            // requireContext throws if the fragment is detached, so the welcome screen is opened
            // before finish is called.
            WelcomeActivity.open(requireContext())
            finish()
        }

        private fun setUpView() {
            // Read once here, and the click handlers below capture this value. If it is null, the
            // email summary is null and the email body uses empty strings.
            val userSupportDetails = getUserSupportDetails()
            // findPreference returns null when the key is missing from root_preferences, and let
            // then skips the setup.
            findPreference<Preference>(getString(R.string.settings_email_key))?.let {
                it.summary = userSupportDetails?.email
            }

            findPreference<Preference>(getString(R.string.settings_logout_key))?.let {
                it.summary = " "
                // Returning true marks the click as handled.
                it.setOnPreferenceClickListener {
                    showLogoutDialog()
                    true
                }
            }

            findPreference<Preference>(getString(R.string.settings_version_key))?.let {
                it.summary = appVersion()
            }

            findPreference<Preference>(getString(R.string.settings_support_email_key))?.let {
                it.setOnPreferenceClickListener {
                    val address = getString(R.string.support_email_address)
                    val subject = getString(R.string.midetec_support)
                    // The format arguments, in order, are the app version name, the OS release,
                    // the device model, the user email and the account number.
                    val body = getString(
                        R.string.app_version_format,
                        BuildConfig.VERSION_NAME,
                        Build.VERSION.RELEASE,
                        Build.MODEL,
                        userSupportDetails?.email ?: "",
                        userSupportDetails?.accountNumber ?: ""
                    )
                    email(address, subject, body)
                    true
                }
            }
            findPreference<Preference>(getString(R.string.settings_about_key))?.let {
                it.setOnPreferenceClickListener {
                    AboutActivity.open(requireContext())
                    true
                }
            }
            // Sends the same address, subject and body as the support preference above.
            findPreference<Preference>(getString(R.string.settings_beta_note_key))?.let {
                it.setOnPreferenceClickListener {
                    val address = getString(R.string.support_email_address)
                    val subject = getString(R.string.midetec_support)
                    val body = getString(
                        R.string.app_version_format,
                        BuildConfig.VERSION_NAME,
                        Build.VERSION.RELEASE,
                        Build.MODEL,
                        userSupportDetails?.email ?: "",
                        userSupportDetails?.accountNumber ?: ""
                    )
                    email(address, subject, body)
                    true
                }
            }
        }

        private fun showLogoutDialog() {
            // The positive button routes to onLogoutSelected, and closing the dialog routes to
            // onDialogClosed.
            showDialog(requireContext(), DialogConfiguration(
                title = getString(R.string.logout),
                message = getString(R.string.logout_confirmation),
                positiveButton = getString(R.string.logout),
                negativeButton = getString(R.string.cancel)
            ), ::onLogoutSelected, ::onDialogClosed)
        }

        private fun onLogoutSelected() {
            // Any resulting state or action reaches this fragment only through the observers set
            // up in setUpViewModel.
            viewModel.logoutSelected()
        }

        private fun onDialogClosed() {

        }

        private fun appVersion(): String {
            val buildType = "live".toUpperCase()
            return if (buildType != "LIVE") {
                "${BuildConfig.VERSION_NAME}-$buildType\n"
            } else {
                "${BuildConfig.VERSION_NAME}\n"
            }

        }

        private fun email(toAddress: String, subject: String, bodyText: String) {
            // Returns silently when detached, so requireContext below cannot throw.
            if (context == null) return
            EmailIntentBuilder
                    .from(requireContext())
                    .to(toAddress)
                    .subject(subject)
                    .body(bodyText)
                    .start()
        }
    }
}
