/*
 * Collects a four-character verification code typed one character per box, then hands the joined
 * code to the view model. Each box's text listener keeps one character in the box, moves focus to
 * the next box and re-checks whether Continue may be enabled. The lateinit viewModelFactory and
 * binding must both be set before setUpViewModel reads them, which the order inside onCreate
 * relies on. After that, the view model's uiState drives the button's progress state, and its
 * action stream drives navigation, snackbars and the resend dialog, whose Send button calls back
 * into resendCode.
 */
package com.midetec.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.Removable
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.closeKeyboard
import com.midetec.common.android.startActivity
import com.midetec.common.kotlin.firstDistinctChar
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.common.view.onTextChange
import com.midetec.databinding.ActivityRegistrationVerificationBinding
import com.midetec.login.di.RegistrationVerificationViewModelFactory
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_registration_verification.*
import javax.inject.Inject

/**
 * Verification screen: the user enters the four-character code, one character per box.
 */
class RegistrationVerificationActivity : DataBindingActivity<ActivityRegistrationVerificationBinding>(), SnackbarOwner, DialogOwner {

    companion object {
        /**
         * Starts this screen through the common startActivity extension without passing any
         * extras.
         */
        fun open(context: Context) {
            context.startActivity(RegistrationVerificationActivity::class)
        }
    }

    override val layoutId = R.layout.activity_registration_verification

    // Last accepted character per box, keyed by box number (1..4)
    private val codeMap = mutableMapOf<Int, String>()

    /**
     * Filled by the application component in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: RegistrationVerificationViewModelFactory
    private lateinit var viewModel: RegistrationVerificationViewModel
    private lateinit var binding: ActivityRegistrationVerificationBinding

    override fun configureBinding(binding: ActivityRegistrationVerificationBinding) {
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
        midetecHeaderTitle.text = getString(R.string.verification)
    }

    private fun setUpViews() {
        // When the box holds two characters, the character accepted last for this box is passed to
        // firstDistinctChar, and the result is written back and stored. Example: codeMap[1] = "3"
        // and the box reads "73", so '3' is the reference character.
        registrationVerificationBox1.onTextChange {
            LogUtils.logError("Verification", "onTextChange: $it")
            if (it.isNotEmpty()) {
                val insideContent = if (it.length >= 2) {
                    // On the first fill there is no stored entry yet, so the text's own first
                    // character becomes the reference.
                    val firstChar = (codeMap[1] ?: it).firstOrNull()
                    val text = it.firstDistinctChar(firstChar ?: ' ')
                    registrationVerificationBox1.setText(text)
                    text
                } else it
                // The cursor is put at position 0 of the next box, so a character typed there
                // lands in front of any character already in it.
                registrationVerificationBox2.requestFocus()
                registrationVerificationBox2.setSelection(0)
                // Only non-empty text is stored, so clearing this box keeps the previously
                // accepted character in codeMap.
                codeMap[1] = insideContent
            }
            // Runs on deletions too, so Continue turns off as soon as any box is cleared.
            updateContinueButtonState()
        }

        registrationVerificationBox2.onTextChange {
            if (it.isNotEmpty()) {
                val insideContent = if (it.length >= 2) {
                    val firstChar = (codeMap[2] ?: it).firstOrNull()
                    val text = it.firstDistinctChar(firstChar ?: ' ')
                    registrationVerificationBox2.setText(text)
                    text
                } else it
                registrationVerificationBox3.requestFocus()
                registrationVerificationBox3.setSelection(0)
                codeMap[2] = insideContent
            }
            updateContinueButtonState()
        }

        registrationVerificationBox3.onTextChange {
            if (it.isNotEmpty()) {
                val insideContent = if (it.length >= 2) {
                    val firstChar = (codeMap[3] ?: it).firstOrNull()
                    val text = it.firstDistinctChar(firstChar ?: ' ')
                    registrationVerificationBox3.setText(text)
                    text
                } else it
                registrationVerificationBox4.requestFocus()
                registrationVerificationBox4.setSelection(0)
                codeMap[3] = insideContent
            }
            updateContinueButtonState()
        }

        registrationVerificationBox4.onTextChange {
            // This is the last box, so there is no focus move and no isNotEmpty guard. Clearing it
            // stores "" in codeMap[4], and on the next two-character text firstOrNull returns
            // null, which makes ' ' the reference.
            val insideContent = if (it.length >= 2) {
                val firstChar = (codeMap[4] ?: it).firstOrNull()
                val text = it.firstDistinctChar(firstChar ?: ' ')
                registrationVerificationBox4.setText(text)
                text
            } else it
            codeMap[4] = insideContent
            updateContinueButtonState()
        }

        btnContinue.onClick {
            // Joins the boxes in order, and a null text counts as empty.
            val code = (registrationVerificationBox1.text?.toString() ?: "") +
                    (registrationVerificationBox2.text?.toString() ?: "") +
                    (registrationVerificationBox3.text?.toString() ?: "") +
                    (registrationVerificationBox4.text?.toString() ?: "")
            // Enabling Continue only checks that each box is non-empty, so this length check is
            // what rejects extra characters. For example, "1", "2", "3" and "45" join to five
            // characters and the click is ignored.
            if (code.length != 4) return@onClick
            viewModel.onContinue(code)
        }
    }

    private fun updateContinueButtonState() {
        val code1 = registrationVerificationBox1.text?.toString() ?: ""
        val code2 = registrationVerificationBox2.text?.toString() ?: ""
        val code3 = registrationVerificationBox3.text?.toString() ?: ""
        val code4 = registrationVerificationBox4.text?.toString() ?: ""
        // Checks presence only, not exactly one character per box; the click handler checks the
        // length.
        btnContinue.isEnabled = code1.isNotEmpty() && code2.isNotEmpty() &&
                code3.isNotEmpty() && code4.isNotEmpty()
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(RegistrationVerificationViewModel::class.java)
        // The layout binding receives the same view model instance, so any expressions in the
        // layout see the same state.
        binding.viewModel = viewModel
        viewModel.bindTo(lifecycle)
        // nonNull() keeps nulls from reaching onUiState, and the observer is tied to this
        // activity's lifecycle.
        val uiStateData = viewModel.uiState.nonNull()
        uiStateData.observe(this, Removable(uiStateData, Observer<UiState> {
            if (it != null) onUiState(it)
        }).observer)
        // Actions are observed the same way as uiState, and each one is routed to onAction.
        val actionData = viewModel.action.nonNull()
        actionData.observe(this, Removable(actionData, Observer<RegistrationVerificationAction> {
            if (it != null) onAction(it)
        }).observer)
    }

    private fun onUiState(uiState: UiState) {
        when (uiState) {
            // Loaded undoes what onLoading set up: the button becomes clickable again and shows
            // its normal label.
            UiState.Loaded -> {
                btnContinue.isClickable = true
                btnContinue.hideProgress(R.string.next)
            }
            is UiState.Loading -> onLoading()
            is UiState.Error -> onError(uiState.message)
        }
    }

    private fun onAction(action: RegistrationVerificationAction) {
        when (action) {
            // finish() removes this screen from the back stack, so Back from the create page does
            // not return to the code entry.
            RegistrationVerificationAction.GoNext -> {
                RegistrationCreatePageActivity.open(this)
                finish()
            }
            RegistrationVerificationAction.NewCodeSent -> {
                showMessage(this, registrationVerificationLayout, getString(R.string.verification_new_code_sent_body))
            }
            RegistrationVerificationAction.ShowWrongCodeError -> {
                showMessage(this, registrationVerificationLayout, getString(R.string.verification_code_error))
            }
            is RegistrationVerificationAction.ShowResendCodeConfirmation -> {
                // The email from the action is formatted into the confirmation text. Send asks the
                // view model to resend, and cancel does nothing.
                showDialog(
                    this,
                    DialogConfiguration(
                        getString(R.string.verification),
                        getString(R.string.resend_code_confirmation, action.email),
                        getString(R.string.send),
                        getString(R.string.cancel),
                        true
                    ),
                    { onDialogSend() },
                    { onDialogClosed() }
                )
            }
        }
    }

    private fun onDialogSend() {
        viewModel.resendCode()
    }

    private fun onDialogClosed() {
        // no-op
    }

    private fun onLoading() {
        // The keyboard is closed before the progress is shown, so it does not cover the button or
        // the later snackbar.
        closeKeyboard()
        // Continue stays unclickable while the progress is shown. Loaded and onError make it
        // clickable again.
        btnContinue.isClickable = false
        btnContinue.showProgress {
            buttonTextRes = R.string.please_wait
            progressColor = Color.WHITE
        }
    }

    private fun onError(message: String?) {
        btnContinue.isClickable = true
        btnContinue.hideProgress(R.string.next)
        // A null error message falls back to the generic wrong-code text, so the user always sees
        // a message.
        val msg = message ?: getString(R.string.verification_code_error)
        showMessage(this, registrationVerificationLayout, msg)
    }
}
