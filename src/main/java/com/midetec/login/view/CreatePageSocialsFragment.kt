/*
 * Runs the social-account step of page creation. It sets up the Twitter SDK from keys passed as
 * fragment arguments and hooks the login button's callback, which forwards the session's token,
 * secret, user id and name to the view model. The view model's UI state and actions come back
 * through observers: errors are shown with showMessage, and a Done action tells the hosting
 * activity to go to the next step. The button only completes login because onActivityResult passes
 * the result on to it. binding is set by configureBinding and must be set before setUpViewModel
 * reads it.
 */
package com.midetec.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.LoadingOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.FragmentCreatePageSocialsBinding
import com.midetec.login.RegistrationCreatePageListener
import com.midetec.login.di.CreatePageSocialsViewModelFactory
import com.midetec.root.MideTecApplication
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterLoginButton
import javax.inject.Inject

class CreatePageSocialsFragment:
    DataBindingFragment<FragmentCreatePageSocialsBinding>(),
    LoadingOwner,
    SnackbarOwner {

    companion object {
        /**
         * Argument keys; initTwitter reads both and skips SDK setup unless each one is present and
         * non-empty.
         */
        const val API_KEY = "API_KEY" // Consumer Key
        const val API_SECRET = "API_SECRET" // Consumer Secret
        const val API_ERROR = "API_ERROR"
        private const val TAG = "CreatePageSocialsFragment"
    }

    private lateinit var binding: FragmentCreatePageSocialsBinding

    override val layoutId: Int = R.layout.fragment_create_page_socials

    private lateinit var viewModel: CreatePageSocialsViewModel

    @Inject
    lateinit var viewModelFactory: CreatePageSocialsViewModelFactory

    private var listener: RegistrationCreatePageListener? = null

    /**
     * The action observer is tied to the fragment's lifecycle rather than the view's, so it
     * outlives each view; this flag keeps a recreated view from adding a second observer.
     */
    private var actionObserved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Twitter is initialized before super.onCreate and before injection runs.
        initTwitter()
        super.onCreate(savedInstanceState)
        (requireActivity().application as MideTecApplication)
            .component
            .inject(this)
    }

    private fun initTwitter() {
        // If the arguments bundle or either key is absent, the method returns and Twitter is never
        // initialized.
        val consumerKey = arguments?.getString(API_KEY) ?: return
        val secret = arguments?.getString(API_SECRET) ?: return
        if (consumerKey.isNotEmpty() && secret.isNotEmpty()) {
            val config = TwitterConfig.Builder(requireContext())
                .logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(TwitterAuthConfig(consumerKey, secret))
                .debug(true)
                .build()
            Twitter.initialize(config)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the listener, listener stays null and Done actions have
        // no effect.
        if (context is RegistrationCreatePageListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must exist before the button callback can call onTwitterCallback on it.
        setUpViewModel()
        setUpTwitter()
    }

    private fun setUpTwitter() {
        LogUtils.logError(TAG, "setUpTwitter")
        // The !! throws if the view is gone or has no twitter_login button.
        view?.findViewById<TwitterLoginButton>(R.id.twitter_login)!!
            .callback = object : Callback<TwitterSession>() {

            override fun success(result: Result<TwitterSession>?) {
                // The session is read from the session manager, not from the result argument; the
                // cast throws if there is no active session.
                val staticTwitterSession =
                    TwitterCore.getInstance().sessionManager.activeSession as TwitterSession
                val username = staticTwitterSession.userName
                val authToken = staticTwitterSession.authToken
                val userId = staticTwitterSession.userId
                LogUtils.logError(
                    TAG,
                    "Twitter Name $username - UserId: $userId")
                // userId is a number, so it is turned into a string for the view model.
                viewModel.onTwitterCallback(authToken.token, authToken.secret, userId.toString(), username)
            }

            override fun failure(exception: TwitterException) {
                // A failure that arrives after the fragment has left its context is dropped.
                if (context == null) return
                LogUtils.logError(TAG, "${exception.message}")
                showMessage(requireContext(),
                    view?.findViewById<ViewGroup>(R.id.createPageSocialLayout)!!,
                    exception.message ?: getString(R.string.general_error)
                )
            }
        }
    }

    /**
     * Without this forwarding, the login button never gets the result and neither callback method
     * runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.logError(TAG, "onActivityResult: ${data?.toJson()}")
        // on below line we are calling a twitter login
        // button method and passing our activity request code.
        view?.findViewById<TwitterLoginButton>(R.id.twitter_login)!!.onActivityResult(requestCode,
            resultCode, data)
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CreatePageSocialsViewModel::class.java)
        viewModel.bindTo(lifecycle)
        binding.viewModel = viewModel
        // This observer uses the view's lifecycle, so it is removed with each view and added again
        // on the next onViewCreated.
        viewModel.uiState.nonNull().observe(viewLifecycleOwner) {
            onUiState(it)
        }
        if (!actionObserved) {
            actionObserved = true
            viewModel.action.nonNull().observe(this) {
                onAction(it)
            }
        }
    }

    private fun onUiState(uiState: UiState) {
        if (context == null) return
        // Loaded and Loading need no UI change here; only Error shows a message.
        when (uiState) {
            UiState.Loaded -> {
                nothing()
            }
            is UiState.Loading -> {
                nothing()
            }
            is UiState.Error -> {
                handleError(uiState.message)
            }
        }
    }

    private fun handleError(errorMessage: String?) {
        if (!isAdded) return
        // A null message falls back to generic_error, while a Twitter failure with no message uses
        // general_error.
        val message = errorMessage ?: getString(R.string.generic_error)
        showMessage(requireContext(),
            view?.findViewById<ViewGroup>(R.id.createPageSocialLayout)!!,
            message
        )
    }

    private fun onAction(action: CreatePageSocialsAction) {
        // Any action other than Done is ignored.
        if (action == CreatePageSocialsAction.Done) {
            listener?.onGoNext()
        }
    }

    /**
     * setUpViewModel writes binding.viewModel, so the base class must call this first or the
     * lateinit access throws.
     */
    override fun configureBinding(binding: FragmentCreatePageSocialsBinding) {
        this.binding = binding
    }
}
