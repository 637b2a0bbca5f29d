/*
 * Shows a paged list of subscribers of one kind, active or expired, read from the arguments bundle
 * that open builds. onViewCreated sets up the adapter before the view model. The view model's
 * loading state drives the spinner, its count goes to subscribersCountListener, and its pages feed
 * the adapter, with an empty-state message when no rows arrive. Tapping a row opens a message
 * thread with that subscriber.
 */
package com.midetec.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.ybq.android.spinkit.SpinKitView
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.UiState
import com.midetec.databinding.FragmentSubscribersBinding
import com.midetec.home.di.SubscribersViewModelFactory
import com.midetec.home.renderer.SubscriberItem
import com.midetec.home.renderer.SubscriberListAdapter
import com.midetec.messages.MessagesThreadActivity
import com.midetec.messages.MessagesThreadExtras
import com.midetec.messages.MessagesThreadType
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.fragment_subscribers.*
import javax.inject.Inject

class SubscribersFragment : DataBindingFragment<FragmentSubscribersBinding>() {

    @Inject
    lateinit var viewModelFactory: SubscribersViewModelFactory
    private lateinit var viewModel: SubscribersViewModel
    private lateinit var adapter: SubscriberListAdapter
    /**
     * Optional callback set by the host; when it is null, counts are only logged.
     */
    var subscribersCountListener: SubscribersCountListener? = null

    /**
     * Runs before onViewCreated, so injecting here ensures viewModelFactory is set by the time
     * setUpViewModel uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.application as MideTecApplication).component
            .inject(this)
    }

    override val layoutId: Int
        get() = R.layout.fragment_subscribers

    override fun configureBinding(binding: FragmentSubscribersBinding) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
        // The type is expected to come from open; a fragment built without the EXTRAS entry fails
        // here.
        val subscribersType = arguments?.getParcelable<SubscribersType>(EXTRAS)
            ?: throw IllegalArgumentException("Missing extras")
        LogUtils.logError(TAG, "onViewCreated $subscribersType")
        setUpViewModel(subscribersType)
    }

    private fun setUpAdapter() {
        // Checked first so that a detached fragment fails with this message rather than the one
        // requireContext would raise.
        if (context == null) {
            throw IllegalStateException("Context is null at setUpAdapter")
        }
        val context = requireContext()
        // onRowSelected is the click callback, so each tapped row's SubscriberItem comes back
        // here, and Glide follows this fragment's lifecycle.
        adapter = SubscriberListAdapter(context, Glide.with(this), ::onRowSelected)
        subscriberRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.list_divider)!!
        divider.setDrawable(drawable)
        subscriberRecyclerView.addItemDecoration(divider)
        subscriberRecyclerView.adapter = adapter
    }

    /**
     * Opens a thread between the tapped member and the partner id from integer resources, labelled
     * with the member's username.
     */
    private fun onRowSelected(item: SubscriberItem) {
        val context = context!!
        MessagesThreadActivity.open(context, MessagesThreadExtras(item.memberId, resources.getInteger(R.integer.partner_id).toLong(), item.username, MessagesThreadType.THREAD))
    }

    private fun setUpViewModel(extras: SubscribersType) {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SubscribersViewModel::class.java)
        viewModel.bindTo(lifecycle)
        // Set again on every view creation; showEmptyView and onSubscribersCount read it back to
        // choose wording and tag counts.
        viewModel.subscriberType = extras
        viewModel.uiState.nonNull().observe(viewLifecycleOwner, Observer { it?.let(::onUiState) })
        viewModel.subscribersCount.nonNull().observe(viewLifecycleOwner, Observer { it?.let(::onSubscribersCount) })
        // Observing on viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.pagedList.observe(viewLifecycleOwner, Observer(::onPostLiveData))
    }

    private fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> loadingProgressBar.visibility = View.VISIBLE
            is UiState.Loaded -> loadingProgressBar.visibility = View.GONE
            is UiState.Error -> loadingProgressBar.visibility = View.GONE
        }
    }

    /**
     * Null lists are ignored, and an adapter that is empty after submission switches to the
     * empty-state layout.
     */
    private fun onPostLiveData(pagedList: PagedList<SubscriberItem>?) {
        if (pagedList == null) {
            return
        }
        adapter.submitList(pagedList)
        if (adapter.itemCount == 0) {
            showEmptyView()
        }
    }

    private fun onSubscribersCount(count: Int) {
        LogUtils.logError(TAG, "onSubscribersCount $count")
        // Tags the count with this fragment's type, so one listener can tell active and expired
        // totals apart.
        subscribersCountListener?.onCount(viewModel.subscriberType, count)
    }

    private fun showEmptyView() {
        // Returns quietly once detached, because the strings below need a context.
        if (context == null) return
        if (activity == null) return
        // For example, EXPIRED fills the subtitle's format placeholder with subscription_expired,
        // and ACTIVE fills it with subscription_active.
        val extraText = when (viewModel.subscriberType) {
            SubscribersType.ACTIVE -> {
                requireContext().getString(R.string.subscription_active)
            }
            SubscribersType.EXPIRED -> {
                requireContext().getString(R.string.subscription_expired)
            }
        }

        layoutEmptyView.visibility = View.VISIBLE
        emptyViewTitle.text = getString(R.string.empty_title_subscribers)
        emptyViewSubtitle.text = String.format(requireContext().getString(R.string.empty_subtitle_subscribers), extraText)
    }

    companion object {
        private const val TAG = "SubscribersFragment"
        const val EXTRAS = "EXTRAS"
        /**
         * Stores the type under EXTRAS in the arguments, which the system keeps when it recreates
         * the fragment.
         */
        fun open(type: SubscribersType): SubscribersFragment {
            return SubscribersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRAS, type)
                }
            }
        }
    }
}
