/*
 * Gets MessagesViewModel from the factory injected in onCreate. The view model's paged list feeds
 * the adapter, its UI state drives the spinner and error snackbar, its actions open threads, and
 * its unread count reaches the badge listener captured in onAttach. Observers use the view
 * lifecycle, so a recreated view registers fresh ones while the fragment-scoped view model keeps
 * its data.
 */
package com.midetec.messages

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.FragmentMessagesBinding
import com.midetec.messages.analytics.MessagesAnalytics
import com.midetec.messages.di.MessagesViewModelFactory
import com.midetec.messages.renderer.MessagesAdapter
import com.midetec.messages.renderer.MessagesItem
import com.midetec.navigation.NavigationBadgeListener
import com.midetec.root.MideTecApplication
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_messages.*

/**
 * The messages tab: the inbox, one row per conversation; a row opens its thread. The count of
 * unread messages goes to the host's tab badge when the host shows one.
 */
class MessagesFragment : DataBindingFragment<FragmentMessagesBinding>(), SnackbarOwner {

    @Inject
    lateinit var analytics: MessagesAnalytics

    @Inject
    lateinit var viewModelFactory: MessagesViewModelFactory

    private lateinit var viewModel: MessagesViewModel
    private lateinit var adapter: MessagesAdapter
    // Stays null when the host does not implement NavigationBadgeListener; unread counts are then
    // dropped.
    private var navigationBadgeListener: NavigationBadgeListener? = null

    override val layoutId: Int = R.layout.fragment_messages

    override fun configureBinding(binding: FragmentMessagesBinding) {}

    // Fills analytics and viewModelFactory from the application component; both lateinit fields
    // would throw if read before this runs.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MideTecApplication).component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationBadgeListener) {
            navigationBadgeListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter reports row taps to the view model, so the view model comes first.
        setUpViewModel()
        setUpViews()
        // A null list is skipped; each non-null PagedList replaces the list the adapter shows.
        viewModel.pagedList.observe(viewLifecycleOwner, Observer<PagedList<MessagesItem>> { pagedList ->
            pagedList?.let { adapter.submitList(it) }
        })
    }

    private fun setUpViewModel() {
        // ViewModelProviders returns the instance already stored for this fragment if one exists,
        // so the factory runs only on first use.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MessagesViewModel::class.java)
        // Bound to the fragment's own lifecycle, not the view's, unlike the observers that follow.
        viewModel.bindTo(lifecycle)
        viewModel.uiState.nonNull().observe(viewLifecycleOwner) { uiState -> uiState?.let { onUiState(it) } }
        viewModel.action.nonNull().observe(viewLifecycleOwner) { action -> action?.let { onAction(it) } }
        viewModel.unreadMessagesCount.nonNull().observe(viewLifecycleOwner) { count ->
            count?.let { navigationBadgeListener?.onMessagesCountUpdated(it) }
        }
    }

    private fun setUpViews() {
        val context = requireContext()
        // Glide is tied to this fragment so its image loads stop with it; the view model is handed
        // in to receive row taps.
        adapter = MessagesAdapter(Glide.with(this), viewModel)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.list_divider)!!)
        recyclerView.addItemDecoration(divider)
        recyclerView.adapter = adapter
    }

    private fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> loadingProgressBar.visibility = View.VISIBLE
            UiState.Loaded -> loadingProgressBar.visibility = View.GONE
            is UiState.Error -> {
                // An error hides the spinner and shows the view model's message in a snackbar, or
                // the generic error text when that message is null.
                loadingProgressBar.visibility = View.GONE
                showMessage(requireContext(), recyclerView, uiState.message ?: getString(R.string.generic_error))
            }
        }
    }

    private fun onAction(action: MessagesViewModelContent.Action) {
        // Actions that arrive while the fragment is detached are dropped instead of failing on a
        // null context.
        val context = context ?: return
        when (action) {
            is MessagesViewModelContent.Action.ShowThread -> {
                // The thread is logged to analytics before it opens, with the target id and name
                // taken from the same extras passed to the activity.
                analytics.logViewMessage(action.extras.targetId, action.extras.name)
                MessagesThreadActivity.open(context, action.extras)
            }
        }
    }
}
