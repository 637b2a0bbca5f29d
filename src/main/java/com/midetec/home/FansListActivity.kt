/*
 * Screen that lists fans and opens a message thread with the tapped one. onCreate injects
 * dependencies, sets up the toolbar, and wires a view model before it builds the renderer-backed
 * RecyclerView. The view model's ui state, content list and action streams drive the progress bar,
 * the error snackbar, the list adapter and navigation. Both a row tap and a ShowBroadcast action
 * end in MessagesThreadActivity.
 */
package com.midetec.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivityFansListBinding
import com.midetec.home.di.FansListViewModelFactory
import com.midetec.home.renderer.UserListItem
import com.midetec.home.renderer.UserListRenderer
import com.midetec.messages.MessagesThreadActivity
import com.midetec.messages.MessagesThreadExtras
import com.midetec.messages.MessagesThreadType
import com.midetec.root.MideTecApplication
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_fans_list.*

class FansListActivity : DataBindingActivity<ActivityFansListBinding>(), SnackbarOwner {

    override val layoutId = R.layout.activity_fans_list

    @Inject
    lateinit var viewModelFactory: FansListViewModelFactory
    private lateinit var viewModel: FansListViewModel
    private lateinit var binding: ActivityFansListBinding
    private lateinit var adapter: RVRendererAdapter<UserListItem>

    // Injection must come before setUpViewModel, which reads viewModelFactory. setUpView runs
    // last, yet the observers still find the adapter set, because LiveData only delivers once the
    // activity is started, which is after onCreate.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.logError(TAG, "onCreate")
        (application as MideTecApplication).component.inject(this)
        setUpToolbar()
        setUpViewModel()
        setUpView()
    }

    private fun setUpToolbar() {
        title = getString(R.string.new_message)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation icon closes the screen directly instead of relying on up navigation.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    override fun configureBinding(binding: ActivityFansListBinding) {
        this.binding = binding
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(FansListViewModel::class.java)
        // Reads the lateinit binding, so configureBinding must have run before this point or an
        // exception is thrown.
        binding.viewModel = viewModel
        viewModel.bindTo(lifecycle)
        viewModel.uiState.nonNull().observe(this, Observer { if (it != null) onUiState(it) })
        viewModel.content.nonNull().observe(this, Observer { if (it != null) onContentChanged(it) })
        viewModel.action.nonNull().observe(this, Observer { if (it != null) onAction(it) })
    }

    private fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> loadingProgressBar.visibility = View.VISIBLE
            UiState.Loaded -> loadingProgressBar.visibility = View.GONE
            is UiState.Error -> handleError(uiState.message)
        }
    }

    private fun onContentChanged(content: List<UserListItem>) {
        adapter.diffUpdate(content)
    }

    private fun onAction(action: FansListViewModel.Action) {
        when (action) {
            is FansListViewModel.Action.ShowBroadcast -> MessagesThreadActivity.open(this, action.extras)
        }
    }

    private fun handleError(errorMessage: String?) {
        // Avoids touching the views of an activity that is already closing.
        if (isFinishing) return

        loadingProgressBar.visibility = View.GONE

        // A null message falls back to the generic error text, so every error shows something.
        val message = errorMessage ?: getString(R.string.generic_error)
        // The list view serves as the anchor for the message.
        val view = findViewById<RecyclerView>(R.id.recyclerView)
        showMessage(this, view, message)
    }

    private fun setUpView() {
        val builder = RendererBuilder<UserListItem>()
            .bind(UserListItem::class.java, UserListRenderer(Glide.with(this), this::onRowSelected))
        adapter = RVRendererAdapter(builder)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@FansListActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@FansListActivity, DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(this@FansListActivity, R.drawable.list_divider)!!)
            })
            adapter = this@FansListActivity.adapter
        }
    }

    private fun onRowSelected(item: UserListItem) {
        MessagesThreadActivity.open(
            this,
            MessagesThreadExtras(
                item.id,
                partnerId = resources.getInteger(R.integer.partner_id).toLong(),
                name = item.name,
                type = MessagesThreadType.THREAD
            )
        )
    }

    companion object {

        private const val TAG = "FansListActivity"

        /**
         * Starts the screen without extras; the list content comes from the view model.
         */
        fun open(context: Context) {
            context.startActivity(FansListActivity::class)
        }
    }
}
