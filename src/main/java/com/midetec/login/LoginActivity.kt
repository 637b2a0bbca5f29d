/*
 * Login screen that injects its dependencies from the application component, builds LoginViewModel
 * through the injected factory and reacts to two LiveData streams from it. The uiState stream
 * drives the login button: Loading locks it behind a progress label, while Loaded and Error
 * restore it, and Error also shows a snackbar. The action stream drives navigation to the main
 * screen, the forgot-password web page or a registration step, and also closes the keyboard.
 * Injection has to run before setUpViewModel, which reads the lateinit factory and the binding
 * stored by configureBinding.
 */
package com.midetec.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.closeKeyboard
import com.midetec.common.android.UrlProvider
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivityLoginBinding
import com.midetec.login.LoginViewModelContent.Action
import com.midetec.login.analytics.LoginAnalytics
import com.midetec.login.di.LoginViewModelFactory
import com.midetec.login.domain.model.CreateProfileStatus
import com.midetec.navigation.NavigationActivity
import com.midetec.root.MideTecApplication
import com.midetec.web.WebViewActivity
import com.midetec.web.WebViewConfiguration

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : DataBindingActivity<ActivityLoginBinding>(), SnackbarOwner {

    companion object {
        private const val TAG = "LoginActivity"

        fun open(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TOP drops any activities stacked above an existing login instance, and
            // NEW_TASK lets a non-activity context, such as the application, start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    @field:[Inject]
    lateinit var viewModelFactory: LoginViewModelFactory

    @field:[Inject]
    lateinit var analytics: LoginAnalytics

    private lateinit var viewModel: LoginViewModel

    private lateinit var binding: ActivityLoginBinding

    override val layoutId = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as MideTecApplication).component.inject(this)
        // Registers btnLogin with the progress-button library so the showProgress and hideProgress
        // calls below can change it.
        bindProgressButton(btnLogin)
        // Must come after the inject call, because setUpViewModel reads the injected
        // viewModelFactory.
        setUpViewModel()
    }

    override fun configureBinding(binding: ActivityLoginBinding) {
        this.binding = binding
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(LoginViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.bindTo(lifecycle)
        // nonNull drops null emissions, and both observers are tied to this activity's lifecycle,
        // so they stop when it is destroyed.
        viewModel.uiState.nonNull().observe(this, Observer { it?.also(::onUiState) })
        viewModel.action.nonNull().observe(this, Observer { it?.also(::onAction) })
    }

    private fun onUiState(uiState: UiState) {
        LogUtils.logError(TAG, "onUiState " + uiState)
        when (uiState) {
            UiState.Loaded -> {
                // Clicks are re-enabled here because onLoading turned them off.
                btnLogin.isClickable = true
                btnLogin.hideProgress(R.string.login)
            }
            is UiState.Loading -> onLoading()
            is UiState.Error -> onError(uiState.message)
        }
    }

    private fun onLoading() {
        btnLogin.isClickable = false
        // use to show loading while login
        btnLogin.showProgress {
            buttonTextRes = R.string.please_wait
            progressColor = Color.WHITE
        }
    }

    private fun onError(message: String?) {
        // An error arriving while the activity is closing leaves the button alone and shows no
        // snackbar.
        if (isFinishing) return

        LogUtils.logError(TAG, "onError $message")

        btnLogin.isClickable = true
        btnLogin.hideProgress(getString(R.string.login))
        // A null message falls back to the generic login_error text.
        val messageString = message ?: getString(R.string.login_error)
        showMessage(this, loginLayout, messageString)
    }

    private fun onAction(action: Action) {
        when (action) {
            Action.SHOW_MAIN_SCREEN -> {
                NavigationActivity.open(this, null)
                analytics.logLoginAction()
                // Finishing keeps the login screen out of the back stack once the main screen has
                // opened.
                finish()
            }
            Action.SHOW_FORGOT_PASSWORD -> WebViewActivity.open(this, WebViewConfiguration(UrlProvider.forgotPassword))
            Action.SHOW_REGISTRATION -> webRegistration()
            Action.SHOW_VALIDATION -> RegistrationVerificationActivity.open(this)
            Action.CLOSE_KEYBOARD -> this.closeKeyboard()
        }
    }

    // Resumes registration at the step that createProfileStatus records: CODE_VERIFICATION opens
    // verification, PAGE_NAME opens page creation, and any other status starts registration from
    // the beginning.
    private fun webRegistration() = when (viewModel.createProfileStatus) {
        CreateProfileStatus.CODE_VERIFICATION -> RegistrationVerificationActivity.open(this)
        CreateProfileStatus.PAGE_NAME -> RegistrationCreatePageActivity.open(this)
        else -> RegistrationActivity.open(this)
    }
}
