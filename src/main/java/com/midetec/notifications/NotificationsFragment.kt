package com.midetec.notifications

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.openInBrowser
import com.midetec.common.date.DateFormatHelper
import com.midetec.common.log.LogUtils
import com.midetec.common.util.EmailIntentBuilder
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.FragmentNotificationsBinding
import com.midetec.navigation.NavigationBadgeListener
import com.midetec.navigation.domain.model.MainNavigationNotificationCenter
import com.midetec.navigation.domain.model.TopNavigationScreen
import com.midetec.notifications.di.NotificationsViewModelFactory
import com.midetec.notifications.domain.model.NotificationSection
import com.midetec.notifications.renderer.NotificationsItem
import com.midetec.notifications.renderer.NotificationsRenderer
import com.midetec.posts.PostDetailActivity
import com.midetec.posts.PostIdItem
import com.midetec.root.MideTecApplication
import com.midetec.web.WebViewActivity
import com.midetec.web.WebViewConfiguration

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_notifications.*

class NotificationsFragment : DataBindingFragment<FragmentNotificationsBinding>(), SnackbarOwner {

    companion object {
        private const val TAG = "NotificationsFragment"
    }

    @Inject
    lateinit var viewModelFactory: NotificationsViewModelFactory

    private lateinit var binding: FragmentNotificationsBinding
    private lateinit var viewModel: NotificationsViewModel
    private lateinit var adapter: RVRendererAdapter<NotificationsItem>
    private var navigationBadgeListener: NavigationBadgeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.application as MideTecApplication).component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is only set when the host activity implements NavigationBadgeListener.
        // Otherwise unread-count updates are silently dropped.
        if (context is NavigationBadgeListener) {
            navigationBadgeListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This order matters. setUpViews hands viewModel to NotificationsRenderer, so the view
        // model must be created first or the lateinit access throws.
        setUpViewModel()
        setUpViews()
    }

    private fun setUpViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so it survives configuration
        // changes. Its observers are re-added each time the view is recreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationsViewModel::class.java)
        viewModel.bindTo(lifecycle)
        // This relies on configureBinding having already stored the binding.
        binding.viewModel = viewModel

        viewModel.uiState.nonNull().observe(viewLifecycleOwner) { uiState -> uiState?.let { onUiState(it) } }
        viewModel.content.nonNull().observe(viewLifecycleOwner) { content -> content?.let { onContentChanged(it) } }
        viewModel.action.nonNull().observe(viewLifecycleOwner) { action -> action?.let { onAction(it); viewModel.resetActions() } }
        viewModel.unreadMessagesCount.nonNull().observe(viewLifecycleOwner) { count -> count?.let { onNotificationsCountUpdated(it) } }
    }

    private fun setUpViews() {
        adapter = RVRendererAdapter(
            RendererBuilder<NotificationsItem>()
                .bind(NotificationsItem::class.java, NotificationsRenderer(Glide.with(this), viewModel))
        )

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val decorator = DividerItemDecoration(context!!, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(decorator.apply {
            setDrawable(ContextCompat.getDrawable(context!!, R.drawable.list_divider)!!)
        })
        recyclerView.adapter = adapter

        // The filter button starts on "All", matching the section the view model is assumed to
        // start with.
        filterSelectionButton.configure(R.string.notification_type_all, ::onFilterButtonClicked)
    }

    private fun onFilterButtonClicked() {
        openFilterOptions()
    }

    private fun onAction(action: NotificationsViewModelContent.Action) {

        // Actions that arrive while the fragment is detached are dropped, not queued.
        val context = context ?: return
        val activity = activity ?: return

        when {
            action == NotificationsViewModelContent.Action.OpenFilterOptions -> {
                openFilterOptions()
            }
            action is NotificationsViewModelContent.Action.OpenPostDetails -> {
                PostDetailActivity.open(context, PostIdItem(action.postId))
            }
            action is NotificationsViewModelContent.Action.OpenLink -> {
                if (action.openExternally) {
                    activity?.let { it.openInBrowser(action.url) }
                } else {
                    WebViewActivity.open(requireActivity(), WebViewConfiguration(action.url))
                }
            }
            action is NotificationsViewModelContent.Action.OpenEmail -> {
                EmailIntentBuilder.from(requireContext())
                    .to(action.address)
                    .start()
            }
            action == NotificationsViewModelContent.Action.OpenPostScreen -> {
                MainNavigationNotificationCenter.notifyNavigateTo(TopNavigationScreen.POSTS)
            }
        }
    }

    private fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> loadingProgressBar.visibility = View.VISIBLE
            UiState.Loaded -> loadingProgressBar.visibility = View.GONE
            is UiState.Error -> loadingProgressBar.visibility = View.GONE
        }
    }

    private fun onNotificationsCountUpdated(count: Int) {
        navigationBadgeListener?.onNotificationsCountUpdated(count)
    }

    // Each update fully replaces the list. The adapter is cleared, refilled and then notified, so
    // no diffing or item animation happens.
    private fun onContentChanged(content: NotificationsViewModelContent) {
        LogUtils.logError(TAG, "content $content")

        adapter.clear()
        val items = content.notifications.map { notification ->
            val text = if (notification.plainContent.isEmpty()) notification.content else notification.plainContent

            NotificationsItem(
                id = notification.id,
                type = notification.type,
                title = notification.fromName,
                body = text,
                date = DateFormatHelper.format(notification.date, DateFormatHelper.Pattern.CompleteDate),
                isRead = notification.isRead,
                contentType = notification.contentType,
                links = notification.links,
                openLinksExternally = notification.openUrlExternally
            )
        }
        adapter.addAll(items)
        adapter.notifyDataSetChanged()

        // The empty view is shown only after the adapter has been refilled, so it reflects the
        // filtered result.
        if (adapter.itemCount == 0) {
            showEmptyView()
        } else {
            layoutEmptyView.visibility = View.GONE
        }
    }

    private fun showEmptyView() {
        layoutEmptyView.visibility = View.VISIBLE
        emptyViewTitle.text = getString(R.string.empty_title_notifications)
        emptyViewSubtitle.text = getString(R.string.empty_subtitle_notifications)
    }

    private fun openFilterOptions() {
        LogUtils.logError(TAG, "openFilterOptions")
        val context = context ?: return
        val popupMenu = PopupMenu(context, filterSelectionButton)
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.filter_by_options, popupMenu.menu)
        popupMenu.show()

        // The listener is attached after show(). That still works because no item can be clicked
        // before this line runs.
        popupMenu.setOnMenuItemClickListener { item ->
            notificationFilterText.text = context.getString(R.string.notification_filter_by, item.title.toString().decapitalize())

            // Items are matched by their visible title against string resources. The titles in
            // R.menu.filter_by_options must therefore equal these strings exactly in every locale,
            // or the click falls through to false.
            when (item.title) {
                // If the user selects "All", do this
                context.getString(R.string.notification_type_all) -> {
                    viewModel.onNotificationSectionSelected(NotificationSection.ALL)
                    filterSelectionButton.configure(R.string.notification_type_all, ::onFilterButtonClicked)
                    true
                }
                context.getString(R.string.notification_type_alerts) -> {
                    viewModel.onNotificationSectionSelected(NotificationSection.ALERTS)
                    filterSelectionButton.configure(R.string.notification_type_alerts, ::onFilterButtonClicked)
                    true
                }
                context.getString(R.string.notification_type_likes) -> {
                    viewModel.onNotificationSectionSelected(NotificationSection.LIKES)
                    filterSelectionButton.configure(R.string.notification_type_likes, ::onFilterButtonClicked)
                    true
                }
                context.getString(R.string.notification_type_tips) -> {
                    viewModel.onNotificationSectionSelected(NotificationSection.TIPS)
                    filterSelectionButton.configure(R.string.notification_type_tips, ::onFilterButtonClicked)
                    true
                }
                context.getString(R.string.notification_type_subscribers) -> {
                    viewModel.onNotificationSectionSelected(NotificationSection.SUBSCRIBERS)
                    filterSelectionButton.configure(R.string.notification_type_subscribers, ::onFilterButtonClicked)
                    true
                }
                context.getString(R.string.notification_type_booking) -> {
                    viewModel.onNotificationSectionSelected(NotificationSection.BOOKING)
                    filterSelectionButton.configure(R.string.notification_type_booking, ::onFilterButtonClicked)
                    true
                }
                context.getString(R.string.notification_type_comment_rating) -> {
                    viewModel.onNotificationSectionSelected(NotificationSection.COMMENT_RATING)
                    filterSelectionButton.configure(R.string.notification_type_comment_rating, ::onFilterButtonClicked)
                    true
                }
                else -> false
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_notifications

    // The base class hands over the binding here, and setUpViewModel depends on it being stored
    // first.
    override fun configureBinding(binding: FragmentNotificationsBinding) {
        this.binding = binding
    }

    // Call this only after onViewCreated, because viewModel is lateinit and throws if read
    // earlier.
    fun markAllAsRead() {
        viewModel.markAllAsRead()
    }
}
