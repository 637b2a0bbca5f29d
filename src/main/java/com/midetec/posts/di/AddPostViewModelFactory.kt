/*
 * Builds AddPostViewModel instances for ViewModelProvider. It hands over everything Dagger
 * injected into its constructor: the coroutine context, an Android Context, the account and
 * media-path lookups, and the post and chunked-upload use cases. Each create call returns a new
 * view model that shares those same injected objects. The factory holds no state of its own.
 */
package com.midetec.posts.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.midetec.common.media.domain.usecase.GetPathFromUri
import com.midetec.messages.domain.usecase.UploadMediaChunk
import com.midetec.posts.AddPostViewModel
import com.midetec.posts.domain.usecase.EditPostText
import com.midetec.posts.domain.usecase.MakePostPublic
import com.midetec.posts.domain.usecase.PinPost
import com.midetec.posts.domain.usecase.SendPost
import com.midetec.posts.domain.usecase.SetPostsDirty
import com.midetec.posts.domain.usecase.UpdatePost
import com.midetec.posts.domain.usecase.UploadMediaPost
import com.midetec.user.domain.usecase.GetUserAccount
import com.midetec.user.domain.usecase.IsFileSizeWithinLimits
import com.midetec.user.domain.usecase.ShouldFileSplit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class AddPostViewModelFactory @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val context: Context,
    private val getUserAccount: GetUserAccount,
    private val getPathFromUri: GetPathFromUri,
    private val sendPost: SendPost,
    private val updatePost: UpdatePost,
    private val editPostText: EditPostText,
    private val pinPost: PinPost,
    private val makePostPublic: MakePostPublic,
    private val uploadMediaPost: UploadMediaPost,
    private val setPostsDirty: SetPostsDirty,
    private val isFileSizeWithinLimits: IsFileSizeWithinLimits,
    private val shouldFileSplit: ShouldFileSplit,
    private val uploadMediaChunk: UploadMediaChunk
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so the result is always an AddPostViewModel. Because the cast to T
     * is unchecked, a request for another type fails only where the caller uses the result as that
     * type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so they must follow the parameter order of
        // AddPostViewModel's constructor. The factory's constructor lists them in that same order
        // so the two stay easy to compare.
        @Suppress("UNCHECKED_CAST")
        return AddPostViewModel(
            coroutineContext,
            context,
            getUserAccount,
            getPathFromUri,
            sendPost,
            updatePost,
            editPostText,
            pinPost,
            makePostPublic,
            uploadMediaPost,
            setPostsDirty,
            isFileSizeWithinLimits,
            shouldFileSplit,
            uploadMediaChunk
        ) as T
    }
}
