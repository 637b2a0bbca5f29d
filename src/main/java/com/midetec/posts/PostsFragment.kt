/*
 * Builds PostsViewModel with the configuration from its arguments, then the adapter, then asks the
 * view model to check the subscription banner. The view model drives the rest through LiveData:
 * errors become snackbars, user data redraws every row, and actions open, edit, share or delete
 * posts or attach the paged list. The paged list is not observed at start; an InitPagedList action
 * does that. Instances must come from open so the configuration is in the arguments.
 */
package com.midetec.posts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.common.media.view.MediaViewerActivity
import com.midetec.common.media.view.MediaViewerExtras
import com.midetec.common.view.DataBindingFragment
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.ShareOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.FragmentPostsBinding
import com.midetec.posts.analytics.PostsAnalytics
import com.midetec.posts.di.PostsViewModelFactory
import com.midetec.posts.renderer.MediaItemListener
import com.midetec.posts.renderer.PostsAdapter
import com.midetec.root.MideTecApplication
import javax.inject.Inject

/**
 * One tab of the posts screen: the paged list of published or scheduled posts, chosen by the
 * configuration given to open, with the button that starts a new post.
 */
class PostsFragment : DataBindingFragment<FragmentPostsBinding>(),
    MediaItemListener,
    SnackbarOwner,
    DialogOwner,
    ShareOwner {

    /**
     * Filled in onCreate; used to log add-post and view-post events.
     */
    @Inject
    lateinit var analytics: PostsAnalytics

    @Inject
    lateinit var viewModelFactory: PostsViewModelFactory

    /**
     * Kept from configureBinding for the recycler view, the snackbar anchor and the layout's
     * viewModel variable.
     */
    private lateinit var binding: FragmentPostsBinding
    private lateinit var viewModel: PostsViewModel
    private lateinit var adapter: PostsAdapter

    override val layoutId: Int = R.layout.fragment_posts

    override fun configureBinding(binding: FragmentPostsBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as MideTecApplication).component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment created without open has no configuration and fails here with
        // IllegalArgumentException.
        val configuration = arguments?.getParcelable<PostsListConfiguration>(EXTRAS)
            ?: throw IllegalArgumentException("Missing extras")
        LogUtils.logError(TAG, "onViewCreated ${configuration.type}")
        setUpViewModel(configuration)
        setUpAdapter()
        viewModel.checkSubscriptionBanner()
    }

    private fun setUpViewModel(configuration: PostsListConfiguration) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PostsViewModel::class.java)
        // Set before the lifecycle starts the view model, whose data source reads it.
        viewModel.configuration = configuration
        binding.viewModel = viewModel
        viewModel.bindTo(lifecycle)
        // These observers use the view lifecycle, which is not yet started here, so none fires
        // before setUpAdapter assigns adapter.
        viewModel.uiState.nonNull().observe(viewLifecycleOwner) { uiState -> uiState?.let { onUiState(it) } }
        viewModel.action.nonNull().observe(viewLifecycleOwner) { action -> action?.let { onAction(it) } }
        // User data can change any row, so the adapter is handed the new value and fully redrawn.
        viewModel.userData.nonNull().observe(viewLifecycleOwner) { userData ->
            adapter.userData = userData
            adapter.notifyDataSetChanged()
        }
    }

    private fun setUpAdapter() {
        // This fragment is passed as the MediaItemListener, so media taps reach onMediaSelected;
        // the view model is passed too.
        adapter = PostsAdapter(requireContext(), Glide.with(this), this, viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun onUiState(uiState: UiState) {
        // Loading and loaded states change nothing here; only errors show, and only while
        // attached.
        if (uiState is UiState.Error && context != null) {
            showMessage(requireContext(), binding.fragmentPostsLayout, uiState.message ?: getString(R.string.generic_error))
        }
    }

    private fun onAction(action: PostsViewModelContent.Action) {
        // Actions that arrive while detached are dropped, since every branch needs a context or
        // activity.
        if (context == null) return
        when (action) {
            PostsViewModelContent.Action.InitPagedList -> {
                // pagedList is nullable and is read only when this action arrives; if it is still
                // null, nothing is observed.
                viewModel.pagedList?.observe(viewLifecycleOwner, Observer<PagedList<PagedPostItem>> { pagedList ->
                    pagedList?.let { adapter.submitList(it) }
                })
            }
            PostsViewModelContent.Action.OpenAddPostScreen -> {
                analytics.logAddPostSelected()
                // Opens the editor with no post, where EditPost passes the post to edit.
                AddPostActivity.open(requireActivity(), null)
            }
            is PostsViewModelContent.Action.OpenPostDetails -> {
                // The post's id and profile name are logged before the detail screen opens with
                // the whole item.
                analytics.logViewPost(action.pagedPostItem.id, action.pagedPostItem.profileName)
                PostDetailActivity.open(requireContext(), action.pagedPostItem)
            }
            is PostsViewModelContent.Action.EditPost -> {
                AddPostActivity.open(requireActivity(), action.pagedPostItem)
            }
            is PostsViewModelContent.Action.SharePost -> {
                // The mapper builds one share text from tweetShare, the post text and its link;
                // this generic share also carries a subject line.
                share(
                    requireActivity(),
                    getString(R.string.my_latest_post_subject),
                    PostShareMapper.text(requireContext(), action.tweetShare, action.text, action.postLink)
                )
            }
            is PostsViewModelContent.Action.ShareViaTwitter -> {
                // Same text as SharePost, sent through shareByTwitter with no subject.
                shareByTwitter(
                    requireActivity(),
                    PostShareMapper.text(requireContext(), action.tweetShare, action.text, action.postLink)
                )
            }
            PostsViewModelContent.Action.ShowDeleteConfirmation -> {
                // Deletion runs only on the confirm button, through deletePost; cancel runs an
                // empty lambda. No post is passed here, and confirmDeletePost takes no argument.
                showDialog(
                    requireContext(),
                    DialogConfiguration(
                        getString(R.string.delete_post_title),
                        getString(R.string.delete_post_confirmation),
                        getString(R.string.delete),
                        getString(R.string.cancel)
                    ),
                    ::deletePost,
                    {}
                )
            }
            PostsViewModelContent.Action.ShowUpdatedMessage -> {
                showMessage(requireContext(), binding.fragmentPostsLayout, getString(R.string.updated))
            }
            // Sent by the header row with the media buttons, which this list does not show.
            PostsViewModelContent.Action.AddPhotoIntent,
            PostsViewModelContent.Action.AddVideoIntent -> nothing()
        }
    }

    /**
     * The adapter was given this fragment as MediaItemListener; the extras it sends go unchanged
     * to the media viewer.
     */
    override fun onMediaSelected(extras: MediaViewerExtras) {
        MediaViewerActivity.open(requireContext(), extras)
    }

    private fun deletePost() {
        viewModel.confirmDeletePost()
    }

    companion object {
        private const val TAG = "PostsFragment"
        /**
         * Bundle key shared by open and onViewCreated.
         */
        private const val EXTRAS = "EXTRAS"

        /**
         * Stores the configuration in the arguments, which the system keeps across fragment
         * recreation, so onViewCreated can read it again.
         */
        fun open(configuration: PostsListConfiguration): PostsFragment =
            PostsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRAS, configuration)
                }
            }
    }
}
