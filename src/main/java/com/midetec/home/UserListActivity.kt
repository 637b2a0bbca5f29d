/*
 * Shows a paged list of users as either subscribers or followers, chosen by a UserListExtras
 * passed in the launching intent. open() packs the extras into the intent. onCreate injects
 * dependencies, builds the toolbar and list, gets the view model, then hands it the extras. The
 * view model's UI state toggles the progress bar, its paged list feeds the adapter, and tapping a
 * row opens a message thread.
 */
package com.midetec.home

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
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.Removable
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.log.LogUtils
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivityUserListBinding
import com.midetec.home.di.UserListViewModelFactory
import com.midetec.home.renderer.UserListAdapter
import com.midetec.home.renderer.UserListItem
import com.midetec.home.renderer.UserListRenderer
import com.midetec.messages.MessagesThreadActivity
import com.midetec.messages.MessagesThreadExtras
import com.midetec.messages.MessagesThreadType
import com.midetec.root.MideTecApplication
import kotlinx.android.synthetic.main.activity_user_list.*
import javax.inject.Inject

class UserListActivity : DataBindingActivity<ActivityUserListBinding>() {
    companion object {
        /**
         * Intent key used both by open() to write the extras and by onCreate to read them back.
         */
        private const val EXTRAS = "Extras"
        private const val TAG = "UserListActivity"
        /**
         * Starts this screen with the given extras; onCreate reads them under EXTRAS, so a launch
         * that skips this method has no extras and fails there.
         */
        fun open(context: Context, extras: UserListExtras) {
            context.startActivity(clazz = UserListActivity::class) {
                putExtra(EXTRAS, extras)
            }
        }
    }

    /**
     * Supplied by the application component in onCreate, and it must be injected before
     * setUpViewModel reads it.
     */
    @Inject
    lateinit var viewModelFactory: UserListViewModelFactory

    private lateinit var userListAdapter: UserListAdapter
    private lateinit var viewModel: UserListViewModel
    private lateinit var adapter: RVRendererAdapter<UserListItem>

    override val layoutId: Int = R.layout.activity_user_list
    override fun configureBinding(binding: ActivityUserListBinding) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.logError(TAG, "onCreate")
        (application as MideTecApplication).component.inject(this)
        setUpToolbar()
        // The list adapter is created before the view model is observed, so onPostLiveData finds
        // userListAdapter initialized when the paged list arrives.
        setUpView()
        setUpViewModel()
        // A missing bundle throws here. The extras are assigned only after setUpViewModel, because
        // viewModel is an uninitialized lateinit until then.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle data missing")
        viewModel.userListExtras = extras.get(EXTRAS) as UserListExtras
        // The when is exhaustive over UserListType, so adding a type forces a new title branch
        // here.
        title = when (viewModel.userListExtras.type) {
            UserListType.SUBSCRIBER -> getString(R.string.subscribers)
            UserListType.FOLLOWER -> getString(R.string.followers)
        }
    }

    private fun setUpViewModel() {
        // ViewModelProviders scopes the instance to this activity, so after a rotation it returns
        // the same view model, with its paged list.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserListViewModel::class.java)
        viewModel.bindTo(lifecycle)
        // nonNull drops null emissions, so the null check below only satisfies the observer's
        // nullable parameter.
        val uiStateLiveData = viewModel.uiState.nonNull()
        val uiStateRemovable = Removable(uiStateLiveData, Observer<UiState> { uiState ->
            if (uiState != null) onUiState(uiState)
        })
        // Observing with this activity as lifecycle owner stops updates once the activity is
        // destroyed.
        uiStateLiveData.observe(this, uiStateRemovable.observer)
        val pagedListLiveData = viewModel.pagedList
        pagedListLiveData.observe(this, Removable(pagedListLiveData, Observer<PagedList<UserListItem>> { pagedList ->
            onPostLiveData(pagedList)
        }).observer)
    }

    /**
     * Only Loading shows the progress bar. Loaded and Error both hide it, and an error causes no
     * other visible change here.
     */
    private fun onUiState(uiState: UiState) = when (uiState) {
        is UiState.Loading -> {
            loadingProgressBar.visibility = View.VISIBLE
        }
        UiState.Loaded -> {
            loadingProgressBar.visibility = View.GONE
        }
        is UiState.Error -> {
            loadingProgressBar.visibility = View.GONE
        }
    }

    private fun onPostLiveData(pagedList: PagedList<UserListItem>?) {
        // A null paged list is ignored, and the rows already shown stay in place.
        pagedList ?: return
        userListAdapter.submitList(pagedList)
        userListAdapter.itemCount
    }

    private fun onItemsChanged(items: List<UserListItem>) {
        title = when (viewModel.userListExtras.type) {
            UserListType.SUBSCRIBER -> getCustomTitle(R.plurals.plural_subscriber, items.size)
            UserListType.FOLLOWER -> getCustomTitle(R.plurals.plural_follower, items.size)
        }
        adapter.diffUpdate(items)

    }

    private fun getCustomTitle(pluralRes: Int, total: Int) =
        resources.getQuantityString(pluralRes, total, total)

    private fun setUpToolbar() {
        // toolbar and recyclerView are views from activity_user_list, reached through synthetic
        // accessors.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation icon finishes this activity rather than starting a parent screen.
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpView() {
        // Both row bindings receive onRowSelected, so a tap in either adapter opens the same
        // thread; only userListAdapter is attached to the list below.
        userListAdapter = UserListAdapter(this, Glide.with(this), ::onRowSelected)
        adapter = RVRendererAdapter(RendererBuilder<UserListItem>()
            .bind(UserListItem::class.java, UserListRenderer(Glide.with(this), ::onRowSelected)))
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(this, RecyclerView.VERTICAL)
        // The drawable lookup is asserted non-null, so a missing list_divider resource throws
        // while the screen is being built.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider)!!)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = userListAdapter
    }

    private fun onRowSelected(userListItem: UserListItem) {
        // The thread is keyed by the tapped user's id and by a partner id read from an integer
        // resource and widened to Long. The user's name is passed along with them.
        MessagesThreadActivity.open(this, MessagesThreadExtras(userListItem.id,
            resources.getInteger(R.integer.partner_id).toLong(), userListItem.name, MessagesThreadType.THREAD))
    }
}
