/*
 * Shows a settings screen that lists services in a RecyclerView, backed by a
 * CreatePageEarnViewModel built from an injected factory. onCreate injects dependencies and then
 * sets up the toolbar, the view model and the views, in that order. The view model's uiState,
 * items and action LiveData streams are routed to onUiState, onItems and onAction. List items are
 * drawn by one renderer per item class, and the service renderer is handed the view model itself.
 * A Done action shows a toast and closes the screen.
 */
package com.midetec.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.LoadingOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivitySettingsServicesBinding
import com.midetec.login.di.CreatePageEarnViewModelFactory
import com.midetec.login.view.CreatePageEarnAction
import com.midetec.login.view.CreatePageEarnFooterRenderer
import com.midetec.login.view.CreatePageEarnItem
import com.midetec.login.view.CreatePageEarnServiceRenderer
import com.midetec.login.view.CreatePageEarnTitleRenderer
import com.midetec.login.view.CreatePageEarnViewModel
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_settings_services.*
import javax.inject.Inject

class SettingsServicesActivity : DataBindingActivity<ActivitySettingsServicesBinding>(),
    LoadingOwner {

    override val layoutId = R.layout.activity_settings_services

    companion object {
        private const val TAG = "SettingsServicesActivity"

        fun open(context: Context) {
            context.startActivity(SettingsServicesActivity::class)
        }
    }

    @Inject
    lateinit var viewModelFactory: CreatePageEarnViewModelFactory
    private lateinit var viewModel: CreatePageEarnViewModel

    /**
     * Assigned in configureBinding, and setUpViewModel writes binding.viewModel, so that callback
     * must have run before then.
     */
    private lateinit var binding: ActivitySettingsServicesBinding
    private lateinit var adapter: RVRendererAdapter<CreatePageEarnItem>

    override fun configureBinding(binding: ActivitySettingsServicesBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        setUpToolbar()
        // setUpViewModel must run before setUpViews because the service renderer takes viewModel.
        // LiveData delivers to these observers only once the activity is started, so onItems finds
        // the adapter already assigned.
        setUpViewModel()
        setUpViews()
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        title = getString(R.string.settings_services)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpViewModel() {
        // ViewModelProviders returns the same view model for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CreatePageEarnViewModel::class.java]
        // The configuration is set before any observer is registered, so the first emissions
        // already follow it.
        viewModel.configuration = CreatePageEarnViewModel.Configuration(false)
        viewModel.bindTo(lifecycle)
        binding.viewModel = viewModel

        viewModel.uiState.nonNull().observe(this, Observer { uiState ->
            uiState?.let { onUiState(it) }
        })
        viewModel.items.nonNull().observe(this, Observer { items ->
            items?.let { onItems(it) }
        })
        viewModel.action.nonNull().observe(this, Observer { action ->
            action?.let { onAction(it) }
        })
    }

    private fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> loadingProgressBar.visibility = View.VISIBLE
            is UiState.Loaded -> loadingProgressBar.visibility = View.GONE
            is UiState.Error -> {
                // Skips the message when the activity is already finishing, for example after a
                // Done action has called finish().
                if (isFinishing) return
                // Falls back to the generic error string when the error carries no message.
                showMessage(
                    this,
                    settingsServicesRoot,
                    uiState.message ?: getString(R.string.general_error)
                )
            }
        }
    }

    private fun onAction(action: CreatePageEarnAction) {
        when (action) {
            is CreatePageEarnAction.Done -> {
                showToast(this, getString(R.string.saved))
                // Closing right after the toast ends the screen once the save is confirmed.
                finish()
            }
        }
    }

    private fun onItems(items: List<CreatePageEarnItem>) {
        // The whole new list goes to the adapter's diffUpdate, which works out the changes against
        // the current items.
        adapter.diffUpdate(items)
    }

    private fun setUpViews() {
        // Setup Recycler
        val rendererBuilder = RendererBuilder<CreatePageEarnItem>()
            .bind(CreatePageEarnItem.Title::class.java, CreatePageEarnTitleRenderer())
            .bind(
                CreatePageEarnItem.Service::class.java,
                CreatePageEarnServiceRenderer(
                    Glide.with(this),
                    viewModel
                )
            )
            .bind(CreatePageEarnItem.Footer::class.java, CreatePageEarnFooterRenderer())

        // The adapter picks a renderer for each item by its class, using the Title, Service and
        // Footer bindings above.
        adapter = RVRendererAdapter(rendererBuilder)

        settingsServicesRecyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // With no item animator, list updates from diffUpdate show up without change animations.
        settingsServicesRecyclerView.itemAnimator = null
        settingsServicesRecyclerView.adapter = adapter
    }
}
