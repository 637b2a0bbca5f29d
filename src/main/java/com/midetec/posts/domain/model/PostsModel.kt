/*
 * Thin domain facade over the posts API client and local storage. Listing, fetching, sending,
 * editing, pinning, publishing, deleting and photo or video uploads go straight to PostsApiClient,
 * while the dirty flag is read from and written to PostsStorage. Results come back as Result
 * values typed with an API or domain error, so callers branch on success or failure.
 */
package com.midetec.posts.domain.model

import com.midetec.common.api.ApiError
import com.midetec.common.kotlin.Result
import com.midetec.messages.domain.model.UploadMessageError
import com.midetec.posts.PostListType
import com.midetec.posts.data.api.PostsApiClient
import com.midetec.posts.data.api.SendPostError
import com.midetec.posts.data.storage.PostsStorage
import javax.inject.Inject

class PostsModel @Inject constructor(private val api: PostsApiClient, private val storage: PostsStorage) {
	/*
		Model communicates with api and storage layers only.
		So this method is just part of model's API and retrieves
		the dirty flag from a storage.
	*/
	fun isDirty(): Boolean = storage.isDirty()
	
	/**
	 * The Int values go to the API as given; no Boolean conversion happens here.
	 */
	fun pinPost(postId: Long, pinned: Int): Result<ApiError, Unit> = api.pinPost(postId, pinned)
	fun makePublic(postId: Long, free: Int): Result<ApiError, Unit> = api.makePublic(postId, free)
	fun deletePost(postId: Long): Result<ApiError, Unit> = api.delete(postId)
	
	/**
	 * postId may be null and is passed on as is; scheduleDate is an already formatted string or
	 * null, and attachments are Long ids, the same type uploadPhoto and uploadVideo return on
	 * success.
	 */
	fun sendPost(
		postId: Long?,
		text: String,
		isPinned: Boolean,
		isFree: Boolean,
		scheduleDate: String?,
		attachments: List<Long>,
	): Result<SendPostError, PostCreatedResponse> =
		api.sendPost(postId, text, isPinned, isFree, scheduleDate, attachments)
		
	fun editPostText(postId: Long, text: String): Result<SendPostError, Unit> =
		api.editPostText(postId, text)
	
	fun uploadPhoto(path: String): Result<UploadMessageError, Long> = api.uploadPhoto(path)
	fun uploadVideo(path: String): Result<UploadMessageError, Long> = api.uploadVideo(path)
	fun uploadAudio(path: String): Result<UploadMessageError, Long> {
		return Result.Success(0L)
		//TODO implement audio upload
	}
	
	fun getPosts(type: PostListType, page: Int, limit: Int): Result<PostsError, Posts> {
		return api.getPosts(type, page, limit)
	}
	
	fun getPost(postId: Long): Result<PostsError, Post> = api.getPost(postId)
	
	fun getComments(postId: Long): Result<PostReactionError, List<Comment>> {
		return api.getComments(postId)
	}
	
	fun getLikes(postId: Long): Result<PostReactionError, List<Like>> {
		return api.getLikes(postId)
	}
	
	/**
	 * Writes the flag that isDirty later reads back from storage.
	 */
	fun updateDirty(isDirty: Boolean) = storage.updateDirty(isDirty)
}
