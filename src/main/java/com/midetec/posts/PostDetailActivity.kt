/*
 * Shows one post's detail screen as a single vertical list: the post media first, then, when the
 * post has likes or comments, a tab header followed by the rows of the selected tab. The screen
 * starts from intent extras carrying either a full PagedPostItem or only a PostIdItem to load.
 * onCreate must inject first, because setUpViewModel reads the injected factory, and the view
 * model must exist before setUpAdapter, because the renderers receive it. The view model sends UI
 * state, list content and one-off actions through LiveData observed here, and the renderers report
 * user input back to it.
 */
package com.midetec.posts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.midetec.R
import com.midetec.common.android.bindTo
import com.midetec.common.android.startActivity
import com.midetec.common.media.view.MediaViewerActivity
import com.midetec.common.media.view.MediaViewerExtras
import com.midetec.common.view.DataBindingActivity
import com.midetec.common.view.DialogConfiguration
import com.midetec.common.view.DialogOwner
import com.midetec.common.view.ShareOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.common.view.UiState
import com.midetec.databinding.ActivityPostDetailsBinding
import com.midetec.messages.MessagesThreadActivity
import com.midetec.messages.MessagesThreadExtras
import com.midetec.messages.MessagesThreadType
import com.midetec.posts.di.PostDetailsViewModelFactory
import com.midetec.posts.renderer.MediaItemListener
import com.midetec.posts.renderer.PostDetailReactionRenderer
import com.midetec.posts.renderer.PostDetailsDelegate
import com.midetec.posts.renderer.PostDetailsRenderer
import com.midetec.posts.renderer.PostDetailsTabListener
import com.midetec.posts.renderer.PostDetailsTabRenderer
import com.midetec.root.MideTecApplication
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_post_details.*

class PostDetailActivity : DataBindingActivity<ActivityPostDetailsBinding>(),
    MediaItemListener, SnackbarOwner, DialogOwner, PostDetailsDelegate, ShareOwner {

    override val layoutId: Int = R.layout.activity_post_details

    // Assigned in setUpAdapter during onCreate; LiveData delivers to observers only once the
    // activity is started, so onContentChanged never sees it unassigned.
    private lateinit var adapter: RVRendererAdapter<PostDetailsItem>
    private lateinit var viewModel: PostDetailsViewModel

    @Inject
    lateinit var viewModelFactory: PostDetailsViewModelFactory

    companion object {
        private const val POST_DETAILS_EXTRAS = "POST_DETAILS_EXTRAS"
        private const val POST_ID_EXTRAS = "POST_ID_EXTRAS"

        /**
         * Each overload stores its payload under its own key, and setUpViews checks both keys
         * independently.
         */
        fun open(context: Context, extras: PagedPostItem) {
            context.startActivity(PostDetailActivity::class) {
                putExtra(POST_DETAILS_EXTRAS, extras)
            }
        }

        fun open(context: Context, extras: PostIdItem) {
            context.startActivity(PostDetailActivity::class) {
                putExtra(POST_ID_EXTRAS, extras)
            }
        }
    }

    // Reads the view model's current value, so it is null until user data has been posted; calling
    // it before setUpViewModel throws because viewModel is lateinit.
    override val userData: PostUserData? get() =
        viewModel.userData.value

    override fun configureBinding(binding: ActivityPostDetailsBinding) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        setUpToolbar()
        setUpViewModel()
        setUpViews()
    }

    private fun setUpToolbar() {
        toolbar.run {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Back navigation in the toolbar simply finishes this activity.
            setNavigationOnClickListener { finish() }
        }
    }

    private fun setUpViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(PostDetailsViewModel::class.java)
        viewModel.bindTo(lifecycle)

        // nonNull() filters out null emissions, so each handler always receives a value.
        viewModel.uiState.nonNull().observe(this) { onUiState(it) }

        viewModel.content.nonNull().observe(this) { onContentChanged(it) }

        viewModel.action.nonNull().observe(this) { onAction(it) }
    }

    private fun onUiState(uiState: UiState) {
        // Loading and Error are matched by type while Loaded is matched by equality; both Loaded
        // and Error hide the progress bar.
        when (uiState) {
            is UiState.Loading ->
                loadingProgressBar.visibility = View.VISIBLE
            UiState.Loaded ->
                loadingProgressBar.visibility = View.GONE
            is UiState.Error ->
                loadingProgressBar.visibility = View.GONE
        }
    }

    // Rebuilds the whole list on every emission. Example: 3 likes, 0 comments, tab COMMENTS gives
    // media, Tabs(3, 0, COMMENTS) and no further rows; with no likes and no comments only the
    // media row remains and the tab header is hidden.
    private fun onContentChanged(content: PostDetailsViewModelContent) {
        adapter.clear()
        adapter.addAll(listOf(content.media))
        if (content.likes.isNotEmpty() || content.comments.isNotEmpty()) {
            adapter.add(
                PostDetailsItem.Tabs(
                    content.likes.size,
                    content.comments.size,
                    content.tab
                )
            )
            when (content.tab) {
                PostDetailsTabListener.Tab.COMMENTS ->
                    adapter.addAll(content.comments)
                PostDetailsTabListener.Tab.LIKES ->
                    adapter.addAll(content.likes)
            }
        }
        // A full refresh is needed because every row may have been replaced.
        adapter.notifyDataSetChanged()
    }

    private fun onAction(action: PostDetailsViewModelContent.Action) {
        when (action) {
            PostDetailsViewModelContent.Action.ShowUpdatedMessage -> {
                showToast(this, getString(R.string.updated))
                // The screen closes right after the confirmation toast.
                finish()
            }
            PostDetailsViewModelContent.Action.ShowDeleteConfirmation -> {
                // The confirming button calls deletePost, which hands the decision back to the
                // view model; the cancel path goes to onDialogClosed.
                showDialog(
                    this,
                    DialogConfiguration(
                        getString(R.string.delete_post_title),
                        getString(R.string.delete_post_confirmation),
                        getString(R.string.delete),
                        getString(R.string.cancel)
                    ),
                    ::deletePost,
                    ::onDialogClosed
                )
            }
            is PostDetailsViewModelContent.Action.EditPost -> {
                AddPostActivity.open(this, action.pagedPostItem)
            }
            is PostDetailsViewModelContent.Action.ShowMessageThread -> {
                MessagesThreadActivity.open(
                    this, MessagesThreadExtras(
                        action.userId,
                        resources.getInteger(R.integer.partner_id).toLong(),
                        action.username,
                        MessagesThreadType.THREAD
                    )
                )
            }
            is PostDetailsViewModelContent.Action.SharePost -> {
                // The generic share and the Twitter share build the same text from the tweet share
                // flag, text and link; only the share target differs.
                share(
                    this,
                    getString(R.string.my_latest_post_subject),
                    PostShareMapper.text(
                        this,
                        action.tweetShare,
                        action.text,
                        action.postLink
                    )
                )
            }
            is PostDetailsViewModelContent.Action.ShareViaTwitter -> {
                shareByTwitter(
                    this,
                    PostShareMapper.text(
                        this,
                        action.tweetShare,
                        action.text,
                        action.postLink
                    )
                )
            }
        }
    }

    private fun deletePost() {
        viewModel.confirmDeletePost()
    }

    override fun onMediaSelected(mediaViewerExtras: MediaViewerExtras) {
        MediaViewerActivity.open(this, mediaViewerExtras)
    }

    private fun setUpViews() {
        setUpAdapter()
        // Opening without any extras fails immediately. If both keys are present, setPostItem runs
        // first and then loadPost; if neither is present, nothing is loaded and only the empty
        // list shows.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle data missing")
        // The screen is opened either with the full post or with only its id
        val postItem = extras[POST_DETAILS_EXTRAS] as PagedPostItem?
        postItem?.let {
            // Only the full-post path sets the title; opening by id keeps the default title.
            title = it.profileName
            viewModel.setPostItem(it)
        }
        (extras[POST_ID_EXTRAS] as PostIdItem?)?.let {
            viewModel.loadPost(it.id)
        }
    }

    private fun setUpAdapter() {
        // Maps each PostDetailsItem subtype to its renderer; every renderer gets the view model to
        // forward clicks, and the media renderer also receives the activity itself twice along
        // with a Glide request manager tied to this activity.
        val builder = RendererBuilder<PostDetailsItem>()
            .bind(
                PostDetailsItem.Media::class.java,
                PostDetailsRenderer(
                    Glide.with(this),
                    this,
                    viewModel,
                    this
                )
            )
            .bind(
                PostDetailsItem.Reaction::class.java,
                PostDetailReactionRenderer(viewModel)
            )
            .bind(
                PostDetailsItem.Tabs::class.java,
                PostDetailsTabRenderer(viewModel)
            )
        adapter = RVRendererAdapter(builder)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    private fun onDialogClosed() {

    }
}
