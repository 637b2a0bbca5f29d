/*
 * Drives a post details screen: it builds the screen model from a PagedPostItem passed in, or from
 * a post fetched by id, and then fills in comments and likes with a second fetch. State leaves
 * through four LiveData streams: uiState for loading and errors, content for the screen model,
 * action for one-off view commands, and userData for the account's name and photo. Every model
 * update goes through postContent, which also records latestContent so that tab switches can
 * rebuild from the newest model. Pin, visibility and delete requests each show a blocking loader,
 * call a use case and share one result handler. Deletion takes two calls: onDeletePost stores the
 * id and confirmDeletePost acts on it.
 */
package com.midetec.posts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.date.DateFormatHelper
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.posts.data.api.PostsApiMapper
import com.midetec.posts.domain.IDVerifiedHelper
import com.midetec.posts.domain.model.Post
import com.midetec.posts.domain.usecase.DeletePost
import com.midetec.posts.domain.usecase.GetPostComments
import com.midetec.posts.domain.usecase.GetPostDetails
import com.midetec.posts.domain.usecase.GetPostLikes
import com.midetec.posts.domain.usecase.MakePostPublic
import com.midetec.posts.domain.usecase.PinPost
import com.midetec.posts.domain.usecase.SetPostsDirty
import com.midetec.posts.renderer.PostDetailsTabListener
import com.midetec.posts.renderer.PostMediaItemMapper
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.usecase.GetUserAccount

import kotlin.coroutines.CoroutineContext

class PostDetailsViewModel(
    override val asyncContext: CoroutineContext,
    private val getUserAccount: GetUserAccount,
    private val getPostDetails: GetPostDetails,
    private val getPostComments: GetPostComments,
    private val getPostLikes: GetPostLikes,
    private val setPostsDirty: SetPostsDirty,
    private val pinPost: PinPost,
    private val makePostPublic: MakePostPublic,
    private val deletePost: DeletePost
) : ViewModel(), LifecycleObserver, CoroutineExecutor, PostsListener, PostReactionListener,
    PostDetailsTabListener {

    /**
     * Set only by onCreate and stays null until getUserAccount completes.
     */
    private var userAccount: UserAccount? = null

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private val _content = MutableLiveData<PostDetailsViewModelContent>()
    val content: LiveData<PostDetailsViewModelContent> = _content

    /**
     * Volatile because it is written from coroutines launched through async and read from
     * onTabSelected, which may run on a different thread.
     */
    @Volatile
    private var latestContent: PostDetailsViewModelContent? = null

    /**
     * One-shot commands for the view, such as the delete confirmation, editing, sharing and
     * opening a message thread.
     */
    private val _action = MutableLiveData<PostDetailsViewModelContent.Action>()
    val action: LiveData<PostDetailsViewModelContent.Action> = _action

    private val _userData = MutableLiveData<PostUserData>()
    val userData: LiveData<PostUserData> = _userData

    /**
     * Starts on COMMENTS, and every model built here copies it, so a tab chosen before any content
     * arrives still applies to the first model.
     */
    private var selectedTab: PostDetailsTabListener.Tab = PostDetailsTabListener.Tab.COMMENTS

    /**
     * Written by onDeletePost and read by confirmDeletePost; while it is null, confirmation does
     * nothing.
     */
    private var selectedPostId: Long? = null

    /**
     * Runs only once this instance is registered as an observer of a lifecycle; userData is posted
     * only when an account is returned.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            userAccount = await { getUserAccount().forcedValue }
            userAccount?.let { user ->
                _userData.postValue(
                    PostUserData(
                        name = user.name,
                        imagePath = user.mainPhoto
                    )
                )
            }
        }
    }

    /**
     * Shows the list item right away with empty comments and likes, then starts a separate fetch
     * to fill them in.
     */
    fun setPostItem(pagedPostItem: PagedPostItem) {
        postContent(
            PostDetailsViewModelContent(
                media = PostDetailsItem.Media(
                    id = pagedPostItem.id,
                    profileName = pagedPostItem.profileName,
                    date = pagedPostItem.date,
                    scheduledDate = pagedPostItem.scheduledDate,
                    type = pagedPostItem.type,
                    text = pagedPostItem.postMessage,
                    reactions = pagedPostItem.reactions,
                    isFree = pagedPostItem.isFree,
                    isPinned = pagedPostItem.isPinned,
                    isIdVerified = IDVerifiedHelper.isIdVerified,
                    tweetText = pagedPostItem.tweetText,
                    postUrl = pagedPostItem.postUrl,
                    mediaItems = PostMediaItemMapper.mapItems(pagedPostItem.mediaItems)
                ),
                tab = selectedTab,
                comments = emptyList(),
                likes = emptyList()
            )
        )
        updateCommentsLikes(pagedPostItem.id)
    }

    /**
     * On failure it posts an Error state and returns early, so comments and likes are fetched only
     * after the details succeed.
     */
    fun loadPost(postId: Long) {
        async {
            val postResult = await { getPostDetails(postId) }

            when (postResult) {
                is Result.Success -> {
                    handlePostDetailsSuccess(post = postResult.value)
                }
                is Result.Failure -> {
                    _uiState.postValue(UiState.Error())
                    return@async
                }
            }

            updateCommentsLikes(postId)
        }
    }

    /**
     * A null dateTime becomes an empty date string. The post type is taken from the shared
     * PostsApiMapper.isScheduledPost flag, not from any field of the post.
     */
    private fun handlePostDetailsSuccess(post: Post) {
        val date: String = if (post.dateTime != null) {
            DateFormatHelper.format(
                date = post.dateTime,
                pattern = DateFormatHelper.Pattern.DefaultDate
            )
        } else ""

        _uiState.postValue(UiState.Loaded)

        postContent(
            PostDetailsViewModelContent(
                media = PostDetailsItem.Media(
                    id = post.id,
                    profileName = post.profileName,
                    date = date,
                    scheduledDate = post.scheduledOn,
                    type = if (PostsApiMapper.isScheduledPost) PostListType.SCHEDULED else PostListType.PUBLISHED,
                    text = post.text,
                    reactions = post.reactions,
                    isFree = post.isFree,
                    isPinned = post.isPinned,
                    isIdVerified = IDVerifiedHelper.isIdVerified,
                    tweetText = post.tweetText,
                    postUrl = post.postUrl,
                    mediaItems = PostMediaItemMapper.mapItems(post.mediaItems)
                ),
                tab = selectedTab,
                comments = emptyList(),
                likes = emptyList()
            )
        )
    }

    /**
     * Launches its own coroutine, so callers continue without waiting for it. Both requests are
     * awaited together, and each failure is handled on its own. For example, 3 comments and a
     * failed likes call give 3 comment rows and an empty likes list.
     */
    private fun updateCommentsLikes(postId: Long) {
        async {
            LogUtils.logError(
                tag = TAG,
                message = "updateCommentsLikes $postId"
            )
            // Plain Loading, unlike the edit actions, which ask for the blocking loader with
            // lockScreen = true.
            _uiState.postValue(UiState.Loading())
            val (commentsResult, likesResult) = awaitMultiple(
                { getPostComments(postId) },
                { getPostLikes(postId) }
            )
            _uiState.postValue(UiState.Loaded)
            LogUtils.logError(
                tag = TAG,
                message = "Result ${commentsResult.toJson()}/n${likesResult.toJson()}"
            )
            // Rebuilds from the LiveData's current value and keeps its media. If that value is
            // null, the fetched reactions are dropped and nothing is posted.
            _content.value?.let { content ->
                postContent(
                    PostDetailsViewModelContent(
                        media = content.media,
                        tab = selectedTab,
                        comments = when (commentsResult) {
                            is Result.Success -> {
                                // Comments keep their text and are flagged isLikeReaction = false.
                                // A missing createdOn becomes an empty date.
                                commentsResult.value.map { comment ->
                                    PostDetailsItem.Reaction(
                                        userId = comment.userId,
                                        profileName = comment.profileName,
                                        text = comment.comment,
                                        date = if (comment.createdOn != null) {
                                            DateFormatHelper.format(
                                                date = comment.createdOn,
                                                pattern = DateFormatHelper.Pattern.CompleteDate
                                            )
                                        } else "",
                                        isLikeReaction = false
                                    )
                                }
                            }
                            is Result.Failure -> emptyList()
                        },
                        likes = when (likesResult) {
                            is Result.Success -> {
                                // Likes carry no text and are flagged isLikeReaction = true, which
                                // is how the two lists are told apart downstream.
                                likesResult.value.map { like ->
                                    PostDetailsItem.Reaction(
                                        userId = like.userId,
                                        profileName = like.profileName,
                                        text = "",
                                        date = if (like.createdOn != null) {
                                            DateFormatHelper.format(
                                                date = like.createdOn,
                                                pattern = DateFormatHelper.Pattern.CompleteDate
                                            )
                                        } else "",
                                        isLikeReaction = true
                                    )
                                }
                            }
                            is Result.Failure -> emptyList()
                        }
                    )
                )
            }
        }
    }

    /**
     * Sends 1 (TRUE_VALUE) to pin; onPostUnpin sends 0.
     */
    override fun onPostPin(postId: Long) {
        async {
            handlePin(postId = postId, pin = TRUE_VALUE)
        }
    }

    override fun onPostUnpin(postId: Long) {
        async {
            handlePin(postId = postId, pin = FALSE_VALUE)
        }
    }

    /**
     * isPinned mirrors the post's current pinned flag.
     */
    override fun getConfigurationFor(isPinned: Boolean, isFree: Boolean): PostMenuConfiguration {
        // The post's isFree flag is reported to the menu as isPublic.
        return PostMenuConfiguration(
            isPinned = isPinned,
            isPublic = isFree
        )
    }

    /**
     * Sends free = 1 to make the post public; onMakePrivate sends 0.
     */
    override fun onMakePublic(postId: Long) {
        async {
            handleMakePublic(postId = postId, free = TRUE_VALUE)
        }
    }

    override fun onMakePrivate(postId: Long) {
        async {
            handleMakePublic(postId = postId, free = FALSE_VALUE)
        }
    }

    /**
     * Reads latestContent instead of _content.value. postContent sets latestContent synchronously,
     * so a tab switch sees a model whose postValue has not been delivered yet. Comments and likes
     * are reused, not fetched again.
     */
    override fun onTabSelected(tab: PostDetailsTabListener.Tab) {
        LogUtils.logError(
            tag = TAG,
            message = "onTabSelected: $tab"
        )
        selectedTab = tab
        latestContent?.let { content ->
            postContent(
                PostDetailsViewModelContent(
                    media = content.media,
                    tab = selectedTab,
                    comments = content.comments,
                    likes = content.likes
                )
            )
        }
    }

    /**
     * The lockScreen loader is replaced by Loaded before the result is handled. On failure,
     * handlePostEditingResult then posts Error, so Error is the last state.
     */
    private suspend fun handlePin(postId: Long, pin: Int) {
        _uiState.postValue(UiState.Loading(lockScreen = true))
        val result = await { pinPost(postId = postId, pinned = pin) }
        _uiState.postValue(UiState.Loaded)
        handlePostEditingResult(result = result)
    }

    /**
     * Same sequence as handlePin, but it calls makePostPublic with free as 1 or 0.
     */
    private suspend fun handleMakePublic(postId: Long, free: Int) {
        _uiState.postValue(UiState.Loading(lockScreen = true))
        val result = await { makePostPublic(postId = postId, free = free) }
        _uiState.postValue(UiState.Loaded)
        handlePostEditingResult(result = result)
    }

    override fun onPostSelected(postItem: PagedPostItem) {

    }

    /**
     * Only records the id and asks the view to confirm; the request itself is made in
     * confirmDeletePost.
     */
    override fun onDeletePost(postId: Long) {
        selectedPostId = postId
        _action.postValue(PostDetailsViewModelContent.Action.ShowDeleteConfirmation)
    }

    override fun onPostEdit(postItem: PagedPostItem) {
        _action.postValue(
            PostDetailsViewModelContent.Action.EditPost(pagedPostItem = postItem)
        )
    }

    /**
     * The share and Twitter share actions carry the same three fields and differ only in the
     * action type.
     */
    override fun onPostShare(postItem: PagedPostItem) {
        _action.postValue(
            PostDetailsViewModelContent.Action.SharePost(
                text = postItem.postMessage,
                tweetShare = postItem.tweetText,
                postLink = postItem.postUrl
            )
        )
    }

    override fun onPostTwitterShare(postItem: PagedPostItem) {
        _action.postValue(
            PostDetailsViewModelContent.Action.ShareViaTwitter(
                text = postItem.postMessage,
                tweetShare = postItem.tweetText,
                postLink = postItem.postUrl
            )
        )
    }

    /**
     * Uses the id stored by the most recent onDeletePost. The id is not cleared afterwards.
     */
    fun confirmDeletePost() {
        async {
            selectedPostId?.let { postId ->
                _uiState.postValue(UiState.Loading(lockScreen = true))
                val result = await { deletePost(postId = postId) }
                _uiState.postValue(UiState.Loaded)
                handlePostEditingResult(result = result)
            }
        }
    }

    /**
     * Success calls setPostsDirty(isDirty = true) and posts ShowUpdatedMessage without reloading
     * this screen's content. Failure is turned into an Error state.
     */
    private fun handlePostEditingResult(result: Result<ApiError, Unit>) {
        when (result) {
            is Result.Success -> {
                setPostsDirty(isDirty = true)
                _action.postValue(PostDetailsViewModelContent.Action.ShowUpdatedMessage)
            }
            is Result.Failure -> {
                handleApiError(result.error)
            }
        }
    }

    /**
     * Only ApiError.Unknown passes its message on; every other error posts Error with a null
     * message.
     */
    private fun handleApiError(error: ApiError) {
        when (error) {
            is ApiError.Unknown -> {
                onError(message = error.error)
            }
            else -> onError()
        }
    }

    private fun onError(message: String? = null) {
        _uiState.postValue(UiState.Error(message = message))
    }

    /**
     * latestContent is assigned before postValue so that synchronous readers such as onTabSelected
     * see the new model immediately. LiveData may drop intermediate posted values and deliver only
     * the newest.
     */
    private fun postContent(content: PostDetailsViewModelContent) {
        latestContent = content
        _content.postValue(content)
    }

    /**
     * Opens a message thread with the author of the tapped reaction, using its userId and
     * profileName.
     */
    override fun onCommentClicked(reaction: PostDetailsItem.Reaction) {
        _action.postValue(
            PostDetailsViewModelContent.Action.ShowMessageThread(
                userId = reaction.userId,
                username = reaction.profileName
            )
        )
    }

    companion object {
        private const val TAG = "PostDetailsViewModel"

        /**
         * Int flags passed to pinPost as pinned and to makePostPublic as free: 0 clears the state
         * and 1 sets it.
         */
        private const val FALSE_VALUE = 0
        private const val TRUE_VALUE = 1
    }
}
