/*
 * Shows the account deletion screen: a toolbar, a vertical list of top, reason-option and bottom
 * items, and a progress bar. The view model supplies the list items, the loading state and one-off
 * actions through LiveData, and the activity renders each of them. The option and bottom renderers
 * report user input straight to the view model. When a confirm action arrives, the activity shows
 * a dialog, and accepting it calls deleteAccount. A logout action then sends the user to login and
 * closes this screen.
 */
package com.midetec.settings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.BuildConfig
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.log.LogUtils
import com.midetec.common.util.AppState
import com.midetec.common.util.EmailIntentBuilder
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivityDeleteAccountBinding
import com.midetec.login.LoginActivity
import com.midetec.root.MideTecApplication
import com.midetec.settings.di.DeleteAccountViewModelFactory
import com.midetec.settings.renderer.DeleteAccountBottomViewRenderer
import com.midetec.settings.renderer.DeleteAccountOptionRenderer
import com.midetec.settings.renderer.DeleteAccountTopViewRenderer
import com.midetec.user.domain.usecase.GetUserSupportDetails
import kotlinx.android.synthetic.main.activity_delete_account.*
import javax.inject.Inject

class DeleteAccountActivity : DataBindingActivity<ActivityDeleteAccountBinding>(), SnackbarOwner, DialogOwner {

    @Inject
    lateinit var viewModelFactory: DeleteAccountViewModelFactory

    @Inject
    lateinit var getUserSupportDetails: GetUserSupportDetails

    private lateinit var viewModel: DeleteAccountViewModel

    /**
     * Renders each item type with its own renderer, and is refilled in full on every items update.
     */
    private lateinit var adapter: RVRendererAdapter<DeleteAccountViewModel.DeleteAccountItem>

    override val layoutId = R.layout.activity_delete_account

    /**
     * Intentionally empty: views are reached through synthetic accessors rather than the binding.
     */
    override fun configureBinding(binding: ActivityDeleteAccountBinding) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as MideTecApplication).component.inject(this)

        // Injection must run before these calls because setUpViewModel reads viewModelFactory.
        // setUpViews must follow setUpViewModel because two renderers take viewModel, which would
        // otherwise still be uninitialised.
        setUpToolbar()
        setUpViewModel()
        setUpViews()
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        title = getString(R.string.delete_account)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DeleteAccountViewModel::class.java)
        // The observers below use this activity as lifecycle owner, so LiveData delivers only
        // while it is started. That happens after setUpViews has assigned adapter.
        viewModel.bindTo(lifecycle)
        viewModel.uiState.nonNull().observe(this, ::onUiState)
        viewModel.items.nonNull().observe(this, ::onItemsChanged)
        viewModel.action.nonNull().observe(this, ::onAction)
    }

    /**
     * Replaces the whole list and redraws everything, with no diffing.
     */
    private fun onItemsChanged(items: List<DeleteAccountViewModel.DeleteAccountItem>) {
        adapter.clear()
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }

    private fun onAction(action: DeleteAccountAction) {
        when (action) {
            DeleteAccountAction.LogoutAccount -> {
                showToast(this, getString(R.string.account_deleted))
                LoginActivity.open(this)
                // Records the deletion in shared app state so other code can react to it after
                // this screen finishes.
                AppState.hasDeletedAccount = true
                finish()
            }

            DeleteAccountAction.ConfirmDelete -> {
                showDialog(
                    this,
                    DialogConfiguration(
                        getString(R.string.delete),
                        getString(R.string.delete_account_question),
                        getString(R.string.delete_account), getString(R.string.cancel)
                    ), ::onDialogDelete, ::onDialogClosed
                )
            }
        }
    }

    /**
     * Runs only on the dialog's positive button, so deletion always needs explicit confirmation.
     */
    private fun onDialogDelete() {
        viewModel.deleteAccount()
    }

    /**
     * Maps each item subclass to a renderer by its exact class. The top view gets a
     * support-contact callback, and the other two report to the view model.
     */
    private fun setUpViews() {
        adapter =
            RVRendererAdapter<DeleteAccountViewModel.DeleteAccountItem>(RendererBuilder<DeleteAccountViewModel.DeleteAccountItem>()
                .bind(
                    DeleteAccountViewModel.DeleteAccountItem.TopView::class.java,
                    DeleteAccountTopViewRenderer(::onContactSupport)
                )
                .bind(
                    DeleteAccountViewModel.DeleteAccountItem.Option::class.java,
                    DeleteAccountOptionRenderer(viewModel)
                )
                .bind(
                    DeleteAccountViewModel.DeleteAccountItem.BottomView::class.java,
                    DeleteAccountBottomViewRenderer(viewModel)
                )
            )
        deleteAccountRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        deleteAccountRecyclerView.adapter = adapter
    }

    // Nothing to do when the confirmation dialog is dismissed
    private fun onDialogClosed() {
    }

    private fun onContactSupport() {
        val userSupportDetails = getUserSupportDetails()

        // Missing support details become empty strings, so the email can still be sent without a
        // user record.
        email(
            getString(R.string.support_email_address),
            getString(R.string.midetec_support),
            getString(
                R.string.app_version_format,
                BuildConfig.VERSION_NAME,
                Build.VERSION.RELEASE,
                Build.MODEL,
                userSupportDetails?.email ?: "",
                userSupportDetails?.accountNumber ?: ""
            )
        )
    }

    /**
     * Loading and Error are matched as types and Loaded as a singleton. Any other state leaves the
     * progress bar unchanged.
     */
    private fun onUiState(uiState: UiState?) {
        Log.e("DeleteAccountActivity", "onUiState $uiState")
        when (uiState) {
            is UiState.Loading -> {
                loadingProgressBar.visibility = View.VISIBLE
            }

            UiState.Loaded -> {
                loadingProgressBar.visibility = View.GONE
            }

            is UiState.Error -> {
                // Only the log gets the detailed message; the user sees a generic error snackbar
                // anchored to the list.
                LogUtils.logError(TAG, "Show error: ${uiState.message}")
                loadingProgressBar.visibility = View.GONE
                showMessage(
                    this,
                    deleteAccountRecyclerView,
                    getString(R.string.error)
                )
            }
        }
    }

    /**
     * Builds and launches an email intent with a prefilled recipient, subject and body.
     */
    private fun email(
        toAddress: String,
        subject: String,
        bodyText: String
    ) {
        EmailIntentBuilder.from(this)
            .to(toAddress)
            .subject(subject)
            .body(bodyText)
            .start()
    }

    companion object {
        private const val TAG = "DeleteAccountActivity"

        /**
         * Starts this screen from any context, with no extras.
         */
        fun open(context: Context) {
            context.startActivity(DeleteAccountActivity::class)
        }
    }
}
