/*
 * Wraps the posts endpoints of the shared ApiClient into blocking calls that return Result values
 * instead of raw HTTP responses. Each public method builds a request, runs it through safeExecute,
 * and treats only an HTTP 200 as a candidate for success. It then checks the body's status or
 * payload fields, and anything else becomes a typed Unknown failure. Sending and editing a post
 * first serialize their params to JSON with Gson and pass that through EncryptedContentProvider
 * before any request is made. List responses go through private helpers that convert entries with
 * PostsApiMapper and skip the ones that fail, and fetching a post list also pushes its total to
 * PostsTotalNotificationCenter.
 */
package com.midetec.posts.data.api

import android.util.Log

import com.google.gson.Gson
import com.midetec.common.api.ApiClient
import com.midetec.common.api.ApiError
import com.midetec.common.api.safeExecute
import com.midetec.common.api.ContentIdMapper
import com.midetec.common.encryption.EncryptedContentProvider
import com.midetec.common.error.FeedInvalidException
import com.midetec.common.kotlin.toJson
import com.midetec.common.kotlin.toApiInt
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.messages.domain.model.UploadMessageError
import com.midetec.posts.PostListType
import com.midetec.posts.PostsTotalNotificationCenter
import com.midetec.posts.domain.model.Comment
import com.midetec.posts.domain.model.EditPostParams
import com.midetec.posts.domain.model.Like
import com.midetec.posts.domain.model.Post
import com.midetec.posts.domain.model.PostCreatedResponse
import com.midetec.posts.domain.model.PostReactionError
import com.midetec.posts.domain.model.Posts
import com.midetec.posts.domain.model.PostsError
import com.midetec.posts.domain.model.SendPostParams

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state beyond the two injected collaborators, so the methods can be called in any order,
 * and each one performs a single request and returns its outcome.
 */
class PostsApiClient @Inject constructor(
    private val apiClient: ApiClient,
    private val encryptedContentProvider: EncryptedContentProvider
) {

    companion object {
        private const val TAG = "PostsApiClient"
    }

    /**
     * Succeeds only when the response is HTTP 200 and the body status equals 1. A 200 with a
     * missing body or status yields Unknown with no message, any other status yields Unknown
     * carrying the body's error text, and a non-200 code yields a bare Unknown.
     */
    fun pinPost(postId: Long, pinned: Int): Result<ApiError, Unit> {
        val result = apiClient.postsApi.pin(
            postId,
            pinned
        )

        val response = result.safeExecute()

        if (response.code() == 200) {
            Log.e(TAG, "response:body ${response.body()}")
            return when (response.body()?.status) {
                1 -> Result.Success(Unit)
                null -> Result.Failure(ApiError.Unknown())
                else -> Result.Failure(ApiError.Unknown(response.body()?.error))
            }
        }

        return Result.Failure(ApiError.Unknown())
    }

    /**
     * Applies the same outcome rules as pinPost, with free sent as the API's integer flag.
     */
    fun makePublic(postId: Long, free: Int): Result<ApiError, Unit> {
        val result = apiClient.postsApi.makePublic(
            postId,
            free
        )

        val response = result.safeExecute()

        if (response.code() == 200) {
            Log.e(TAG, "response:body ${response.body()}")
            return when (response.body()?.status) {
                1 -> Result.Success(Unit)
                null -> Result.Failure(ApiError.Unknown())
                else -> Result.Failure(ApiError.Unknown(response.body()?.error))
            }
        }

        return Result.Failure(ApiError.Unknown())
    }

    /**
     * Applies the same outcome rules as pinPost, and only the post id is sent.
     */
    fun delete(postId: Long): Result<ApiError, Unit> {
        val result = apiClient.postsApi.delete(
            postId
        )

        val response = result.safeExecute()

        if (response.code() == 200) {
            Log.e(TAG, "response:body ${response.body()}")
            return when (response.body()?.status) {
                1 -> Result.Success(Unit)
                null -> Result.Failure(ApiError.Unknown())
                else -> Result.Failure(ApiError.Unknown(response.body()?.error))
            }
        }

        return Result.Failure(ApiError.Unknown())
    }

    /**
     * Builds SendPostParams, merges the attachment ids into one content_id value through
     * ContentIdMapper and converts both booleans with toApiInt, then encrypts the JSON and sends
     * it.
     */
    fun sendPost(
        postId: Long?,
        text: String,
        isPinned: Boolean,
        isPublic: Boolean,
        scheduleDate: String?,
        attachments: List<Long>
    ): Result<SendPostError, PostCreatedResponse> {
        val json = Gson().toJson(
            SendPostParams(
                post_id = postId,
                comment = text,
                content_id = ContentIdMapper.map(attachments),
                is_pinned = isPinned.toApiInt(),
                is_free = isPublic.toApiInt(),
                publish_on = scheduleDate
            )
        )
        LogUtils.logError(TAG, "json $json")

        // A null from the encryption provider returns EncryptionFailed before any network call is
        // made.
        val eBody =
            encryptedContentProvider.get(json)
                ?: return Result.Failure(SendPostError.EncryptionFailed)
        LogUtils.logError(TAG, "eBody $eBody")

        val result = apiClient.postsApi.sendPostAsGet(
            eBody
        )
        val response = result.safeExecute()

        LogUtils.logError(TAG, "SendPost:response $response")

        if (response.code() == 200) {
            // The elvis inside the when subject returns early when the body or its status is null,
            // so only a present status reaches the branches. On status 1 a missing postId becomes
            // 0, while tweetText and tweetUrl stay nullable. Any other status carries error, or
            // message when error is null.
            return when (response.body()?.status ?: return Result.Failure(SendPostError.Unknown())) {
                1 -> Result.Success(
                    PostCreatedResponse(
                        response.body()?.postId ?: 0,
                        response.body()?.tweetText,
                        response.body()?.tweetUrl
                    )
                )
                else -> Result.Failure(SendPostError.Unknown(response.body()?.error ?: response.body()?.message))
            }
        }

        return Result.Failure(SendPostError.Unknown())
    }

    /**
     * Sends the post id as a string content_id together with the new text, using the same
     * encrypt-then-send path as sendPost. A null encrypted body gives EncryptionFailed and no
     * request is made.
     */
    fun editPostText(postId: Long, text: String): Result<SendPostError, Unit> {
        val json = Gson().toJson(
            EditPostParams(
                content_id = postId.toString(),
                content = text
            )
        )
        LogUtils.logError(TAG, "json $json")

        val eBody =
            encryptedContentProvider.get(json)
                ?: return Result.Failure(SendPostError.EncryptionFailed)
        LogUtils.logError(TAG, "eBody $eBody")

        val result = apiClient.postsApi.editPostTextAsGet(
            eBody
        )
        val response = result.safeExecute()

        LogUtils.logError(TAG, "EditPostText:response $response")

        if (response.code() == 200) {
            // Status 1 succeeds, a missing status gives Unknown without text, and any other status
            // carries the body's error.
            return when (response.body()?.status) {
                1 -> Result.Success(Unit)
                null -> Result.Failure(SendPostError.Unknown())
                else -> Result.Failure(SendPostError.Unknown(response.body()?.error))
            }
        }

        return Result.Failure(SendPostError.Unknown())
    }

    /**
     * Wraps the file at path as a multipart part named photo_attachment and returns the item id
     * the server assigns to it.
     */
    fun uploadPhoto(path: String): Result<UploadMessageError, Long> {
        val file = File(path)
        val reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body =
            MultipartBody.Part.createFormData(
                "photo_attachment",
                file.name,
                reqFile
            )

        val result = apiClient.postsApi.uploadPhoto(
            body
        )
        val response = result.safeExecute()

        Log.e(TAG, "response: $response")

        if (response.code() == 200) {
            Log.e(TAG, "response:body ${response.body()}")

            // Any non-null status is accepted here, so success depends only on postItemId being
            // present. A null status or a null id both give UploadMessageError.Unknown.
            val postItemId = if (response.body()?.status == null) {
                return Result.Failure(UploadMessageError.Unknown)
            } else {
                response.body()?.postItemId
                    ?: return Result.Failure(UploadMessageError.Unknown)
            }

            return Result.Success(postItemId)
        }

        return Result.Failure(UploadMessageError.Unknown)
    }

    /**
     * Follows the same flow as uploadPhoto, with the part named video_attachment.
     */
    fun uploadVideo(path: String): Result<UploadMessageError, Long> {
        val file = File(path)
        val reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body =
            MultipartBody.Part.createFormData(
                "video_attachment",
                file.name,
                reqFile
            )

        val result = apiClient.postsApi.uploadVideo(
            body
        )
        val response = result.safeExecute()

        Log.e(TAG, "response: $response")

        if (response.code() == 200) {
            Log.e(TAG, "response:body ${response.body()}")

            // A null status, or a non-null status with no postItemId, fails; any other status with
            // an id succeeds, matching uploadPhoto.
            return when (response.body()?.status) {
                null -> Result.Failure(UploadMessageError.Unknown)
                else -> {
                    val postItemId = response.body()?.postItemId
                        ?: return Result.Failure(UploadMessageError.Unknown)

                    Result.Success(postItemId)
                }
            }
        }

        return Result.Failure(UploadMessageError.Unknown)
    }

    /**
     * Fetches one page of the chosen list, broadcasts its total count and maps the items. The
     * scheduled flag passed to the mapper comes from type, not from the response.
     */
    fun getPosts(type: PostListType, page: Int, limit: Int): Result<PostsError, Posts> {
        // The API expects 1 for published posts and 0 for scheduled ones
        val isScheduled = run {
            when (type) {
                PostListType.PUBLISHED -> 1
                PostListType.SCHEDULED -> 0
            }
        }

        val result = apiClient.postsApi.getPosts(page, limit, isScheduled)
        val response = result.safeExecute()

        LogUtils.logError(TAG, "response: $response")

        if (response.code() == 200) {
            // The total is broadcast before data is checked. So when totalCount is present but
            // data is null, listeners still receive the new total even though the call fails. A
            // missing totalCount fails before any broadcast.
            val feedTotalCount = response.body()?.totalCount
                ?: return Result.Failure(PostsError.Unknown)

            handlePostTotals(type, feedTotalCount)

            val postItems = response.body()?.data
                ?: return Result.Failure(PostsError.Unknown)

            return Result.Success(mapPosts(postItems, type == PostListType.SCHEDULED))
        }

        return Result.Failure(PostsError.Unknown)
    }

    /**
     * Sends the count to the notifier that matches the list type, so published and scheduled
     * totals are tracked separately.
     */
    private fun handlePostTotals(type: PostListType, totalCount: Int) {
        when (type) {
            PostListType.PUBLISHED -> PostsTotalNotificationCenter.notifyPostsPublishedTotal(totalCount)
            PostListType.SCHEDULED -> PostsTotalNotificationCenter.notifyPostsScheduledTotal(totalCount)
        }
    }

    fun getPost(postId: Long): Result<PostsError, Post> {
        val result = apiClient.postsApi.getPost(postId)
        val response = result.safeExecute()

        LogUtils.logError(TAG, "response: $response")

        if (response.code() == 200) {
            val postItems = response.body()?.data
                ?: return Result.Failure(PostsError.Unknown)

            // Passes PostsApiMapper.isScheduledPost rather than a flag taken from this response.
            // mapPost returns null for an empty list or an invalid first item, and both become
            // PostsError.Unknown.
            val post = (mapPost(postItems, PostsApiMapper.isScheduledPost)) ?: return Result.Failure(PostsError.Unknown)

            return Result.Success(post)
        }

        return Result.Failure(PostsError.Unknown)
    }

    /**
     * Comments that fail conversion are skipped rather than failing the whole call, so a 200 with
     * data can still return an empty list.
     */
    fun getComments(postId: Long): Result<PostReactionError, List<Comment>> {
        val result = apiClient.postsApi.getComments(postId)
        val response = result.safeExecute()

        LogUtils.logError(TAG, "response: $response")

        if (response.code() == 200) {
            val commentItems = response.body()?.data
                ?: return Result.Failure(PostReactionError.Unknown)

            return Result.Success(mapComments(commentItems))
        }

        return Result.Failure(PostReactionError.Unknown)
    }

    /**
     * Uses the same skip-on-invalid mapping as getComments, applied to likes.
     */
    fun getLikes(postId: Long): Result<PostReactionError, List<Like>> {
        val result = apiClient.postsApi.getLikes(postId)
        val response = result.safeExecute()

        LogUtils.logError(TAG, "response: $response")

        if (response.code() == 200) {
            val likeItems = response.body()?.data
                ?: return Result.Failure(PostReactionError.Unknown)

            return Result.Success(mapLikes(likeItems))
        }

        return Result.Failure(PostReactionError.Unknown)
    }

    /**
     * Converts each item independently, and a FeedInvalidException only drops that item. For
     * example, a page of 20 items with 2 invalid ones returns 18 posts, so the result size can
     * differ from limit even when more posts exist.
     */
    private fun mapPosts(
        postItems: List<PostsResponse.Post>,
        isScheduledPost: Boolean
    ): Posts {
        val messages = arrayListOf<Post>()

        for (postItem in postItems) {
            try {
                messages.add(PostsApiMapper.toPost(postItem, isScheduledPost))
            } catch (ex: FeedInvalidException) {
                ex.printStackTrace()
            }
        }

        LogUtils.logError(TAG, "Mapped response ${messages.toJson()}")
        return Posts(posts = messages)
    }

    /**
     * Only the first element is converted and any further elements are ignored. An invalid first
     * item returns null instead of falling back to the next one.
     */
    private fun mapPost(
        postItems: List<PostsResponse.Post>,
        isScheduledPost: Boolean
    ): Post? {
        val messages = arrayListOf<Post>()

        if (postItems.isNotEmpty()) {
            try {
                return PostsApiMapper.toPost(postItems[0], isScheduledPost)
            } catch (ex: FeedInvalidException) {
                ex.printStackTrace()
            }
        }
        return null
    }

    /**
     * Keeps the comments that convert cleanly, in response order, and prints the stack trace of
     * each one that throws.
     */
    private fun mapComments(commentItems: List<PostCommentsResponse.Comment>): List<Comment> {
        val comments = arrayListOf<Comment>()

        for (commentItem in commentItems) {
            try {
                comments.add(PostsApiMapper.toComment(commentItem))
            } catch (ex: FeedInvalidException) {
                ex.printStackTrace()
            }
        }
        return comments
    }

    /**
     * Mirrors mapComments for likes, keeping the response order of the entries that convert.
     */
    private fun mapLikes(likeItems: List<PostLikesResponse.Like>): List<Like> {
        val comments = arrayListOf<Like>()

        for (likeItem in likeItems) {
            try {
                comments.add(PostsApiMapper.toLike(likeItem))
            } catch (ex: FeedInvalidException) {
                ex.printStackTrace()
            }
        }
        return comments
    }
}
