/*
 * Runs the sign-up screen. After injection in onCreate it sets the header title, wires focus
 * highlighting, a password tip dialog and a strength meter onto the form views, and then gets the
 * RegistrationViewModel from the injected factory and binds it to the layout. The view model
 * answers through two observed streams. uiState switches the register button between a disabled
 * progress spinner and its normal clickable label, and shows error messages in a snackbar. action
 * either moves on to verification or shows a status-code error dialog. setUpViewModel needs both
 * the injected factory and the binding stored by configureBinding.
 */
package com.midetec.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.mcxiaoke.koi.ext.onClick
import com.mcxiaoke.koi.ext.onFocusChange
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.closeKeyboard
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.kotlin.hasCapLetter
import com.midetec.common.kotlin.hasSpecialCharacterOrNumbers
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.linkify
import com.midetec.databinding.ActivityRegistrationBinding
import com.midetec.login.di.RegistrationViewModelFactory
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_registration.*
import nu.zalnono.gustav.passwordstrengthmeter.PasswordStrengthCalculator
import javax.inject.Inject

class RegistrationActivity : DataBindingActivity<ActivityRegistrationBinding>(), SnackbarOwner, DialogOwner {

    /**
     * Set only in configureBinding; setUpViewModel writes the view model into it, so reading it
     * before that assignment throws.
     */
    private lateinit var binding: ActivityRegistrationBinding
    private lateinit var viewModel: RegistrationViewModel
    /**
     * Filled by component.inject in onCreate; being lateinit, it must be set before setUpViewModel
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: RegistrationViewModelFactory

    override val layoutId: Int = R.layout.activity_registration

    override fun configureBinding(binding: ActivityRegistrationBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        setUpTitle()
        setUpViews()
        setUpViewModel()
    }

    private fun setUpTitle() {
        midetecHeaderTitle.text = getString(R.string.registration_sign_up)
    }

    private fun onShowPasswordTip() {
        LogUtils.logError(TAG, "onShowPasswordTip")
        // The dialog has an empty title, an OK button and no second button (null), and both
        // callbacks do nothing, so it only shows information.
        showDialog(
                this,
                DialogConfiguration("", getString(R.string.registration_password_info), getString(R.string.ok), null, true),
                {},
                {}
        )
    }

    private fun setUpViews() {
        // The terms text is formatted with the privacy policy and terms links as arguments before
        // linkify turns it into clickable text.
        btnRegisterLinks.linkify(getString(R.string.registration_privacy_accept_terms, getString(R.string.privacy_policy_link), getString(R.string.terms_and_conditions_link)))
        passwordInfoIcon.onClick {
            onShowPasswordTip()
        }
        // The name, email and password fields share one pattern: on focus the title turns
        // accent-coloured and the underline uses the selected drawable, and on blur both go back
        // to black and the drop-shadow drawable.
        nameEditText.onFocusChange { _, hasFocus ->
            if (hasFocus) {
                nameTitle.setTextColor(resources.getColor(R.color.colorAccent))
                nameEditTextLine.setBackgroundResource(R.drawable.container_line_selected)
            } else {
                nameTitle.setTextColor(resources.getColor(R.color.black))
                nameEditTextLine.setBackgroundResource(R.drawable.container_dropshadow)
            }
        }
        emailEditText.onFocusChange { _, hasFocus ->
            if (hasFocus) {
                emailTitle.setTextColor(resources.getColor(R.color.colorAccent))
                emailEditTextLine.setBackgroundResource(R.drawable.container_line_selected)
            } else {
                emailTitle.setTextColor(resources.getColor(R.color.black))
                emailEditTextLine.setBackgroundResource(R.drawable.container_dropshadow)
            }
        }
        passwordEditText.onFocusChange { _, hasFocus ->
            if (hasFocus) {
                passwordTitle.setTextColor(resources.getColor(R.color.colorAccent))
                passwordEditTextLine.setBackgroundResource(R.drawable.container_line_selected)
            } else {
                passwordTitle.setTextColor(resources.getColor(R.color.black))
                passwordEditTextLine.setBackgroundResource(R.drawable.container_dropshadow)
            }
        }
        passwordInputMeter.apply {
            // Attaching the edit text lets the meter score what the user types with the calculator
            // below.
            editText = passwordEditText
            val strengthCalculator = object : PasswordStrengthCalculator {

                override fun onPasswordAccepted(password: String) {
                }

                override fun passwordAccepted(level: Int): Boolean {
                    // A password counts as accepted only at level 4 or above, which needs a digit
                    // or special character.
                    return level > 3
                }

                override fun calculatePasswordSecurityLevel(password: String): Int {
                    // Besides scoring, this hides the meter while the field is empty, so clearing
                    // the password removes the bar.
                    if (password.isEmpty()) {
                        passwordInputMeter.visibility = View.INVISIBLE
                    } else {
                        passwordInputMeter.visibility = View.VISIBLE
                    }
                    // Long enough passwords score by capitals, digits/special characters and extra length
                    if (password.length >= 8) {
                        // Worked scores: "abcdefgh" gives 2, "Abcdefgh" gives 3, "abcdefg1" gives
                        // 4 and is accepted, "Abcdefgh1" gives 5, and "Abcdefghij12" gives 6. The
                        // length bonus over 10 counts only when a digit or special character is
                        // present, and anything under 8 characters scores 0.
                        var strength = if (password.hasCapLetter()) 3 else 2
                        if (password.hasSpecialCharacterOrNumbers()) {
                            strength += 2
                            if (password.length > 10) {
                                strength++
                            }
                        }
                        return strength
                    }
                    return 0
                }

                override fun getMinimumLength(): Int {
                    return 8
                }
            }
            passwordStrengthCalculator = strengthCalculator
        }
    }

    private fun setUpViewModel() {
        // With a factory, ViewModelProviders hands back the same RegistrationViewModel instance
        // for this activity's ViewModelStore, so state survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RegistrationViewModel::class.java]
        binding.viewModel = viewModel
        viewModel.bindTo(lifecycle)
        viewModel
            .uiState
            .nonNull()
            .observe(this) { it?.let { onUiState(it) } }
        viewModel
            .action
            .nonNull()
            .observe(this) { it?.let { onAction(it) } }
    }

    private fun onAction(action: RegistrationViewModelContent.Action) {
        // After GoNext, finish removes this screen from the back stack, so Back from verification
        // does not return to the form.
        if(action is RegistrationViewModelContent.Action.GoNext) {
            RegistrationVerificationActivity.open(this)
            finish()
        } else if(action is RegistrationViewModelContent.Action.ShowStatusCodeError) {
            this@RegistrationActivity
                    .showDialog(
                            this@RegistrationActivity,
                            DialogConfiguration(
                                    getString(R.string.error),
                                    action.message ?: getString(action.defaultMessage),
                                    getString(R.string.ok),
                                    null,
                                    false
                            ),
                            {},
                            {}
                    )
        }
    }

    private fun onCloseDialog() {
        //do nothing
    }

    private fun onUiState(uiState: UiState) {
        // Loaded is compared by equality, while Loading and Error are matched by type. Any other
        // state leaves the button as it is.
        if(uiState == UiState.Loaded) {
            btnRegister.isClickable = true
            btnRegister.hideProgress(R.string.registration_sign_up)
        } else if(uiState is UiState.Loading) {
            onLoading()
        } else if(uiState is UiState.Error) {
            onError(uiState.message)
        }
    }

    private fun onLoading() {
        // Closing the keyboard and blocking clicks keep the form from being submitted again while
        // the request runs.
        this@RegistrationActivity.closeKeyboard()
        btnRegister.isClickable = false
        btnRegister.showProgress {
            buttonTextRes = R.string.please_wait
            progressColor = Color.WHITE
        }
    }

    private fun onError(message: String?) {
        btnRegister.isClickable = true
        btnRegister.hideProgress(R.string.registration_sign_up)
        // A null error message falls back to the generic registration error text, shown in a
        // snackbar on registrationLayout.
        this.showMessage(this, registrationLayout, message ?: getString(R.string.registration_error))
    }

    companion object {
        private const val TAG = "RegistrationActivity"

        fun open(context: Context) {
            // Takes any Context, so callers outside an activity can start this screen.
            context.startActivity(RegistrationActivity::class)
        }
    }
}
