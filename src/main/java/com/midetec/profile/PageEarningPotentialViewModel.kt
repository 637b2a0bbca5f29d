/*
 * Drives the profile-strength screen, which lists the steps a user has not yet completed to raise
 * their page level. On each resume it loads the profile strength and turns it into a header plus
 * one section per category, published through the items LiveData. On create it loads profile info
 * once and caches it, so photo-editing actions can carry the current photo. Tapping a step maps
 * its type to a navigation action and then marks the profile strength dirty. Twitter credentials
 * are refreshed both at create and after every resume load.
 */
package com.midetec.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.midetec.R
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.android.UrlProvider
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.login.domain.usecase.UpdateTwitterCredentials
import com.midetec.profile.domain.model.ProfileInfo
import com.midetec.profile.domain.model.ProfileStrength
import com.midetec.profile.domain.model.ProfileStrengthStep
import com.midetec.profile.domain.usecase.GetProfileInfo
import com.midetec.profile.domain.usecase.GetProfileStrength
import com.midetec.profile.domain.usecase.SetProfileStrengthDirty
import com.midetec.profile.renderer.PageEarningPotentialItemListener

import kotlin.coroutines.CoroutineContext

class PageEarningPotentialViewModel(
    override val asyncContext: CoroutineContext,
    private val getProfileStrength: GetProfileStrength,
    private val getProfileInfo: GetProfileInfo,
    private val updateTwitterCredentials: UpdateTwitterCredentials,
    private val setProfileStrengthDirty: SetProfileStrengthDirty
) : ViewModel(), LifecycleObserver, CoroutineExecutor, PageEarningPotentialItemListener {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private val _items = MutableLiveData<List<PageEarningPotentialItem>>()
    val items: LiveData<List<PageEarningPotentialItem>> = _items

    /**
     * Holds the latest navigation action; as with any LiveData, a newly attached observer receives
     * the value already stored.
     */
    private val _action = MutableLiveData<PageEarningPotentialAction>()
    val action: LiveData<PageEarningPotentialAction> = _action

    /**
     * Cached only for onPageSelected, which reads the photos from it; until onCreate's load
     * finishes it is empty and photo actions carry null.
     */
    private val profileInfoData = MutableLiveData<ProfileInfo>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The credential update is awaited first, so profile info is only requested once it has
        // finished; a failed profile-info result leaves the cache untouched.
        async {
            await { updateTwitterCredentials() }
            val profileInfoResult = await { getProfileInfo() }
            profileInfoResult.forcedValue?.let { profileInfoData.value = it }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        async {
            LogUtils.logError("PageEarningPotentialVM", "onResume")
            // Loading is posted on every resume, so the list is refreshed each time the screen
            // returns to the foreground.
            _uiState.postValue(UiState.Loading())
            val result = await { getProfileStrength() }
            when (result) {
                is Result.Success -> handleProfileStrength(result.value)
                is Result.Failure -> handleError(result.error)
            }

            // Runs after the result has been handled, so the strength-loading screen state never
            // waits on the credential refresh.
            await { updateTwitterCredentials() }
        }
    }

    private fun handleProfileStrength(profileStrength: ProfileStrength) {
        _uiState.postValue(UiState.Loaded)

        val header = PageEarningPotentialItem.Header(
            percentage = profileStrength.pageLevelPercentage,
            pageDescription = profileStrength.pageLevelDescription,
            level = profileStrength.pageLevel
        )
        val items = mutableListOf<PageEarningPotentialItem>()
        items.add(header)

        // Keeps each missing step type that has a content entry, taking the first entry when
        // several share a type, and drops types with none. Grouping keeps missingSteps order
        // within a category, e.g. missing A (POSTS), B (PROFILE), C (POSTS) yields PROFILE [B] and
        // POSTS [A, C].
        val potentialSteps = profileStrength.missingSteps.mapNotNull { stepType ->
            profileStrength.metadata.stepsContent.find { it.type == stepType }
        }.groupBy { it.category }

        // Sections are added in the fixed order profile, posts, messages, twitter whatever order
        // the steps came in; a category with no missing steps gets no section, and categories
        // other than these four are not shown.
        potentialSteps[ProfileStrengthStep.Category.PROFILE]?.let {
            items.add(
                PageEarningPotentialItem.Steps(
                    R.string.profile_strength_profile_section,
                    ProfileStrengthStep.Category.PROFILE,
                    it
                )
            )
        }

        potentialSteps[ProfileStrengthStep.Category.POSTS]?.let {
            items.add(
                PageEarningPotentialItem.Steps(
                    R.string.profile_strength_posts_section,
                    ProfileStrengthStep.Category.POSTS,
                    it
                )
            )
        }

        potentialSteps[ProfileStrengthStep.Category.MESSAGES]?.let {
            items.add(
                PageEarningPotentialItem.Steps(
                    R.string.profile_strength_messages_section,
                    ProfileStrengthStep.Category.MESSAGES,
                    it
                )
            )
        }

        potentialSteps[ProfileStrengthStep.Category.TWITTER]?.let {
            items.add(
                PageEarningPotentialItem.Steps(
                    R.string.profile_strength_twitter_section,
                    ProfileStrengthStep.Category.TWITTER,
                    it
                )
            )
        }

        // The list always starts with the header, so with no missing steps the screen shows only
        // the header.
        this._items.value = items
    }

    private fun handleError(error: ApiError) {
        // Only unknown errors reach the UI as an Error state carrying their message; any other
        // failure leaves the state at the Loading value posted in onResume.
        if (error is ApiError.Unknown) {
            _uiState.postValue(UiState.Error(message = error.error))
        }
    }

    override fun onPageSelected(step: ProfileStrengthStep) {
        async {
            // Three post-related types all lead to AddPost, and welcome messages pass the step's
            // own link along.
            val action = when (step.type) {
                ProfileStrengthStep.Type.DESCRIPTION -> PageEarningPotentialAction.ShowBioScreen
                ProfileStrengthStep.Type.COLLAB_CATEGORIES -> PageEarningPotentialAction.ShowCategories
                ProfileStrengthStep.Type.MAIN_IMAGE -> {
                    PageEarningPotentialAction.EditPhoto(
                        profileInfoData.value?.profile?.mainPhoto,
                        ProfilePhotoType.ROUND
                    )
                }
                ProfileStrengthStep.Type.HEADER_IMAGE -> {
                    PageEarningPotentialAction.EditPhoto(
                        profileInfoData.value?.profile?.headerPhoto,
                        ProfilePhotoType.HEADER
                    )
                }
                ProfileStrengthStep.Type.TWITTER -> PageEarningPotentialAction.Twitter
                ProfileStrengthStep.Type.TWITTER_FOLLOWERS -> {
                    PageEarningPotentialAction.TwitterLink(UrlProvider.twitterHelp)
                }
                ProfileStrengthStep.Type.SUBS_PRICE -> PageEarningPotentialAction.SubRate
                ProfileStrengthStep.Type.PRIVATE_POSTS,
                ProfileStrengthStep.Type.PUBLIC_POSTS,
                ProfileStrengthStep.Type.POST_LAST_3_DAYS -> PageEarningPotentialAction.AddPost
                ProfileStrengthStep.Type.WELCOME_MESSAGES -> {
                    PageEarningPotentialAction.ShowWelcomeMessage(step.link)
                }
                ProfileStrengthStep.Type.BULK_MESSAGES -> PageEarningPotentialAction.AddMessage
                ProfileStrengthStep.Type.SOCIAL_LINKS -> PageEarningPotentialAction.ShowSocialLinks
                ProfileStrengthStep.Type.UNREAD_MESSAGES -> PageEarningPotentialAction.ShowMessages
                // An unknown type yields no action, so nothing is posted for it.
                ProfileStrengthStep.Type.UNKNOWN -> null
            }
            action?.let { _action.postValue(it) }
            // Awaited after the action is posted, and runs for every tapped step, including
            // unknown types.
            await { setProfileStrengthDirty() }
        }
    }
}
