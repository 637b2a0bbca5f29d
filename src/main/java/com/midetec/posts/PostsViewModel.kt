/*
 * Drives a paged list of posts and the actions a user can take on them, publishing results through
 * LiveData streams that the screen observes. On ON_CREATE it builds a LivePagedList whose data
 * source factory reads configuration.type, so configuration must be assigned before the first
 * load. Paging callbacks feed uiState. Pin, visibility and delete actions post Loading, await a
 * use case, post Loaded, then either invalidate the data source to reload or post an Error state.
 * Deleting takes two calls: onDeletePost stores the id and asks for confirmation, and
 * confirmDeletePost acts on it.
 */
package com.midetec.posts

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nothing
import com.midetec.common.log.LogUtils
import com.midetec.common.media.data.model.EasyImageResult
import com.midetec.common.media.domain.usecase.GetPathFromUri
import com.midetec.common.view.UiState
import com.midetec.messages.domain.mapper.AttachmentMapper
import com.midetec.messages.domain.model.Attachment
import com.midetec.posts.domain.model.Posts
import com.midetec.posts.domain.model.PostsModelDataSource
import com.midetec.posts.domain.usecase.DeletePost
import com.midetec.posts.domain.usecase.GetPagedPosts
import com.midetec.posts.domain.usecase.IsPostsDirty
import com.midetec.posts.domain.usecase.MakePostPublic
import com.midetec.posts.domain.usecase.PinPost
import com.midetec.posts.domain.usecase.SetPostsDirty
import com.midetec.profile.data.api.SubscriptionError
import com.midetec.profile.domain.usecase.IsSubscriptionBundleActive
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.usecase.GetUserAccount
import kotlin.coroutines.CoroutineContext

/**
 * Also acts as the PostsListener for post rows, so row menu events arrive here and come back out
 * as Action values or use case calls.
 */
class PostsViewModel(
    override val asyncContext: CoroutineContext,
    private val getUserAccount: GetUserAccount,
    private val getPagedPosts: GetPagedPosts,
    private val getPathFromUri: GetPathFromUri,
    private val isPostsDirty: IsPostsDirty,
    private val setPostsDirty: SetPostsDirty,
    private val pinPost: PinPost,
    private val makePostPublic: MakePostPublic,
    private val deletePost: DeletePost,
    private val isSubscriptionBundleActive: IsSubscriptionBundleActive
) : ViewModel(), LifecycleObserver, CoroutineExecutor, PostsListener {

    /**
     * Each stream keeps its mutable holder private and exposes it read-only, so only this class
     * posts values.
     */
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = _uiState
    private val _content = MutableLiveData<PostsViewModelContent>()
    val content: LiveData<PostsViewModelContent> get() = _content
    private val _action = MutableLiveData<PostsViewModelContent.Action>()
    val action: LiveData<PostsViewModelContent.Action> get() = _action
    private val _mediaAttachment = MutableLiveData<Attachment>()
    val mediaAttachment: LiveData<Attachment> get() = _mediaAttachment
    private val _userData = MutableLiveData<PostUserData>()
    val userData: LiveData<PostUserData> get() = _userData

    private var userAccount: UserAccount? = null
    /**
     * Set by onDeletePost and read by confirmDeletePost; while null, confirming does nothing.
     */
    private var selectedPostId: Long? = null
    /**
     * Null until onCreate has built it, and refreshContent does nothing in that window.
     */
    var pagedList: LiveData<PagedList<PagedPostItem>>? = null
    /**
     * Read inside the data source factory, so accessing it before assignment throws
     * UninitializedPropertyAccessException when the first page loads.
     */
    lateinit var configuration: PostsListConfiguration

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        // Pages hold LIMIT_PER_PAGE items (20). With placeholders off, the list only grows as
        // pages arrive rather than reserving slots for unloaded items.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(LIMIT_PER_PAGE)
            .setEnablePlaceholders(false)
            .build()
        pagedList = initializedPagedListBuilder(pagedListConfig).build()
        // Posted only after pagedList is assigned, so a view reacting to InitPagedList finds a
        // non-null list to observe.
        _action.postValue(PostsViewModelContent.Action.InitPagedList)

        userAccount = await {
            getUserAccount().forcedValue
        }
        // User data is posted only when an account was returned; otherwise userData keeps no
        // value.
        userAccount?.let { userAccount ->
            _userData.postValue(
                PostUserData(
                    name = userAccount.name,
                    imagePath = userAccount.mainPhoto
                )
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = async {
        // The list is reloaded on resume only while the dirty flag is set. onLoaded clears it once
        // page 1 loads.
        val isDirty = await { isPostsDirty() }
        if (isDirty) {
            refreshContent()
        }
    }

    /**
     * Shows the subscriber banner only when the check succeeds with false. A VerifyAccount failure
     * hides it, an Unknown failure leaves it unchanged, and success with true posts nothing.
     */
    fun checkSubscriptionBanner() = async {
        val result = await { isSubscriptionBundleActive() }
        when (result) {
            is Result.Success -> {
                if (!result.value) {
                    PostsTotalNotificationCenter.notifyShowSubscriberBanner(true)
                }
            }
            is Result.Failure -> {
                when (result.error) {
                    SubscriptionError.VerifyAccount -> {
                        PostsTotalNotificationCenter.notifyShowSubscriberBanner(false)
                    }
                    is SubscriptionError.Unknown -> nothing()
                }
            }
        }
    }

    fun refreshContent() {
        LogUtils.logError(TAG, "refreshContent")
        // Invalidating makes the LivePagedListBuilder call the factory's create again, which
        // builds a fresh PostsModelDataSource and reloads from the first page. This does nothing
        // until the list has emitted a value.
        pagedList?.value?.dataSource?.invalidate()
    }

    private fun initializedPagedListBuilder(
        config: PagedList.Config
    ): LivePagedListBuilder<Int, PagedPostItem> {
        // Bridges the data source's load events to uiState through onLoading, onLoaded and
        // onError.
        val pageLoadObserver = PagedItemsLoadingObserver(
            onLoading = ::onLoading,
            onDone = ::onLoaded,
            onError = ::onError
        )
        val dataSourceFactory = object : DataSource.Factory<Int, PagedPostItem>() {
            // Called once for the first load and again after every invalidation, so each reload
            // picks up the current configuration.type.
            override fun create(): DataSource<Int, PagedPostItem> {
                LogUtils.logError(TAG, "DataSource.Factory onCreate")
                return PostsModelDataSource(
                    getPagedPosts = getPagedPosts,
                    pagedItemsLoadingObserver = pageLoadObserver,
                    type = configuration.type
                )
            }
        }

        return LivePagedListBuilder(dataSourceFactory, config)
    }

    /**
     * The title's counts and price are fixed literals here, and the title carries no attachment
     * path.
     */
    private fun handlePosts(posts: Posts) {
        val title =
            PostsViewModelTitle(
                totalPosts = 22,
                subscribers = 1,
                price = 99.99,
                mediaAttachedPath = null
            )
        _content.postValue(
            PostsViewModelContent(
                title = title,
                list = posts.posts
            )
        )
    }

    fun onAddPhotoSelected() {
        _action.postValue(PostsViewModelContent.Action.AddPhotoIntent)
    }

    fun onAddVideoSelected() {
        _action.postValue(PostsViewModelContent.Action.AddVideoIntent)
    }

    /**
     * Returns without change when the URI gives no file path. The path is applied only if content
     * has already been posted.
     */
    fun handleVideoUri(uri: Uri) {
        val filePath = getPathFromUri(uri) ?: return
        val attachment = Attachment(
            path = filePath,
            type = Attachment.Type.VIDEO
        )
        // Copies the three other title fields and replaces only mediaAttachedPath with the video's
        // path.
        _content.value?.let { content ->
            _content.postValue(
                content.copy(
                    title = PostsViewModelTitle(
                        totalPosts = content.title.totalPosts,
                        subscribers = content.title.subscribers,
                        price = content.title.price,
                        mediaAttachedPath = attachment.path
                    )
                )
            )
        }
    }

    fun onMediaResult(mediaResult: EasyImageResult) {
        // Does nothing when the mapper returns null for the picked media. Otherwise it updates the
        // title the same way handleVideoUri does.
        AttachmentMapper.toAttachment(mediaResult)?.let { attachment ->
            _content.value?.let { content ->
                _content.postValue(
                    content.copy(
                        title = PostsViewModelTitle(
                            totalPosts = content.title.totalPosts,
                            subscribers = content.title.subscribers,
                            price = content.title.price,
                            mediaAttachedPath = attachment.path
                        )
                    )
                )
            }
        }
    }

    fun onAddSelected() {
        _action.postValue(PostsViewModelContent.Action.OpenAddPostScreen)
    }

    private fun onLoading() {
        _uiState.postValue(UiState.Loading())
    }

    /**
     * Only a page 1 load counts as a fresh list, so only then is the dirty flag cleared; later
     * pages leave it alone.
     */
    private fun onLoaded(page: Int) {
        _uiState.postValue(UiState.Loaded)
        if (page == 1) {
            setPostsDirty(false)
        }
    }

    /**
     * A null message is passed through as is, so the view decides what to show for errors with no
     * text.
     */
    private fun onError(message: String?) {
        _uiState.postValue(UiState.Error(message = message))
    }

    override fun onPostSelected(postItem: PagedPostItem) {
        _action.postValue(PostsViewModelContent.Action.OpenPostDetails(postItem))
    }

    /**
     * Pinning and unpinning share handlePin and differ only in the flag, 1 or 0.
     */
    override fun onPostPin(postId: Long) = async {
        handlePin(postId, TRUE_VALUE)
    }

    override fun onPostUnpin(postId: Long) = async {
        handlePin(postId, FALSE_VALUE)
    }

    /**
     * The menu treats a free post as public by copying isFree into isPublic.
     */
    override fun getConfigurationFor(isPinned: Boolean, isFree: Boolean): PostMenuConfiguration =
        PostMenuConfiguration(
            isPinned = isPinned,
            isPublic = isFree
        )

    /**
     * Visibility changes go through makePostPublic with 1 for public and 0 for private.
     */
    override fun onMakePublic(postId: Long) = async {
        handleMakePublic(postId, TRUE_VALUE)
    }

    override fun onMakePrivate(postId: Long) = async {
        handleMakePublic(postId, FALSE_VALUE)
    }

    private suspend fun handlePin(postId: Long, isPin: Int) {
        _uiState.postValue(UiState.Loading())
        val result = await { pinPost(postId, isPin) }
        // Loaded is posted before the result is examined, so on failure the Error state from
        // handlePostEditingResult replaces it.
        _uiState.postValue(UiState.Loaded)
        handlePostEditingResult(result)
    }

    private suspend fun handleMakePublic(postId: Long, free: Int) {
        _uiState.postValue(UiState.Loading())
        val result = await { makePostPublic(postId, free) }
        _uiState.postValue(UiState.Loaded)
        handlePostEditingResult(result)
    }

    override fun onDeletePost(postId: Long) {
        selectedPostId = postId
        _action.postValue(PostsViewModelContent.Action.ShowDeleteConfirmation)
    }

    /**
     * Acts on the id saved by the last onDeletePost. It follows the same Loading, call, Loaded and
     * result sequence as pin and visibility changes.
     */
    fun confirmDeletePost() = async {
        selectedPostId?.let { postId ->
            _uiState.postValue(UiState.Loading())
            val result = await { deletePost(postId) }
            _uiState.postValue(UiState.Loaded)
            handlePostEditingResult(result)
        }
    }

    override fun onPostEdit(postItem: PagedPostItem) {
        _action.postValue(PostsViewModelContent.Action.EditPost(postItem))
    }

    /**
     * Both share actions carry the same three fields from the item and differ only in the Action
     * type, which decides the share target.
     */
    override fun onPostShare(postItem: PagedPostItem) {
        _action.postValue(
            PostsViewModelContent.Action.SharePost(
                postItem.postMessage,
                postItem.tweetText,
                postItem.postUrl
            )
        )
    }

    override fun onPostTwitterShare(postItem: PagedPostItem) {
        _action.postValue(
            PostsViewModelContent.Action.ShareViaTwitter(
                postItem.postMessage,
                postItem.tweetText,
                postItem.postUrl
            )
        )
    }

    /**
     * On success the list is invalidated so the change shows after a reload, and a message action
     * is posted. Every edit action ends here.
     */
    private fun handlePostEditingResult(result: Result<ApiError, Unit>) {
        when (result) {
            is Result.Success -> {
                refreshContent()
                _action.postValue(PostsViewModelContent.Action.ShowUpdatedMessage)
            }
            is Result.Failure -> {
                handleApiError(result.error)
            }
        }
    }

    /**
     * Only ApiError.Unknown carries text into the Error state; every other error type posts Error
     * with a null message.
     */
    private fun handleApiError(error: ApiError) {
        when (error) {
            is ApiError.Unknown -> {
                onError(error.error)
            }
            else -> onError(null)
        }
    }

    companion object {
        private const val TAG = "PostsViewModel"
        /**
         * Integer flags passed to pinPost and makePostPublic: 1 turns the setting on, 0 turns it
         * off.
         */
        private const val TRUE_VALUE = 1
        private const val FALSE_VALUE = 0
        const val LIMIT_PER_PAGE = 20
    }
}
