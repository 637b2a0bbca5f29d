/*
 * Backs a category-picking screen. On ON_CREATE it loads profile info off the main thread, seeds
 * the selected ids from the profile's opCollabs, and publishes rows of up to three category cells
 * through items. Taps come in through onItemSelected, which toggles an id in the shared
 * opSelection list and rebuilds every row so the selection flags stay current. onNextSelected
 * sends the selection to updateProfileCategories and posts Done on success, while failures are
 * routed to handleError.
 */
package com.midetec.login.view

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.midetec.R
import com.midetec.common.android.ResourcesManager
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.profile.ProfileCategoryItem
import com.midetec.profile.domain.model.ProfileInfo
import com.midetec.profile.domain.usecase.GetProfileInfo
import com.midetec.profile.domain.usecase.UpdateProfileCategories
import com.midetec.profile.renderer.CategoriesMapper
import com.midetec.profile.renderer.EditProfileCategoryItem
import com.midetec.profile.renderer.EditProfileCategoryListener

import kotlin.coroutines.CoroutineContext

class CreatePageCategoryViewModel(
    override val asyncContext: CoroutineContext,
    private val getProfileInfo: GetProfileInfo,
    private val updateProfileCategories: UpdateProfileCategories,
    private val resourcesManager: ResourcesManager
) : ViewModel(),
    LifecycleObserver,
    CoroutineExecutor,
    EditProfileCategoryListener {
    /**
     * Holds the profile from the last successful load and stays null until then; while it is null,
     * taps still change opSelection but the rows are not rebuilt.
     */
    private var currentProfileInfo: ProfileInfo? = null
    private val mutableUiState = MutableLiveData<UiState>()
    private val mutableAction = MutableLiveData<CreatePageCategoryAction>()
    private val mutableItems = MutableLiveData<List<EditProfileCategoryItem>>()

    val uiState = mutableUiState as LiveData<UiState>
    val action = mutableAction as LiveData<CreatePageCategoryAction>
    val items = mutableItems as LiveData<List<EditProfileCategoryItem>>

    /**
     * handleCategories reads this on every rebuild when laying out rows, so a new value only takes
     * effect at the next load or tap.
     */
    var screenWidth = 0
    val isNextButtonActive = ObservableBoolean(false)

    private val profileItems = arrayListOf<EditProfileCategoryItem>()
    private val categories = arrayListOf<ProfileCategoryItem>()
    /**
     * Ids of the selected categories, which is also the list sent on Next; onItemSelected refuses
     * to add an id once five are held.
     */
    private val opSelection = arrayListOf<String>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() =
        async {
            // Loading is posted before the request so the view can show progress during the await.
            mutableUiState.postValue(UiState.Loading())
            val result =
                await {
                    getProfileInfo()
                }
            when (result) {
                is Result.Success -> {
                    // Selection is seeded before the rows are built because each cell's isSelected
                    // is read from opSelection.
                    opSelection.addAll(result.value.opCollabs)
                    handleCategories(result.value)
                    mutableUiState.postValue(UiState.Loaded)
                }
                is Result.Failure -> handleError(result.error)
            }
        }

    private fun handleCategories(profileInfo: ProfileInfo) {
        LogUtils.logError(TAG, "profileInfo: ${profileInfo.toJson()}")
        currentProfileInfo = profileInfo
        // Both lists are cleared so a rebuild replaces the rows instead of appending a second
        // copy.
        profileItems.clear()
        categories.clear()
        categories
            .addAll(
                profileInfo.collabs.map {
                    ProfileCategoryItem(
                        id = it.id,
                        name = it.name
                    )
                }
            )
        val categoriesStrings = categories.map { it.name }
        // CategoriesMapper groups the names into triples given screenWidth; a null member of a
        // triple leaves that cell of the row empty.
        val pairs =
            CategoriesMapper.toTripleString(
                screenWidth = screenWidth,
                items = categoriesStrings
            )
        LogUtils.logError(TAG, "pairs: ${pairs.toJson()}")
        val list =
            pairs.map { item ->
                val item1 =
                    item.first?.let {
                        // Ids are recovered by name: the first category whose name matches wins,
                        // so two categories sharing a name both get the first one's id, and no
                        // match gives an empty id.
                        val id = categories.firstOrNull { profileCategoryItem -> profileCategoryItem.name == it }?.id ?: ""
                        EditProfileCategoryItem.Item(
                            id = id,
                            name = it,
                            isSelected = opSelection.contains(id)
                        )
                    }
                val item2 =
                    item.second?.let {
                        val id = categories.firstOrNull { profileCategoryItem -> profileCategoryItem.name == it }?.id ?: ""
                        EditProfileCategoryItem.Item(
                            id = id,
                            name = it,
                            isSelected = opSelection.contains(id)
                        )
                    }
                val item3 =
                    item.third?.let {
                        val id = categories.firstOrNull { profileCategoryItem -> profileCategoryItem.name == it }?.id ?: ""
                        EditProfileCategoryItem.Item(
                            id = id,
                            name = it,
                            isSelected = opSelection.contains(id)
                        )
                    }
                EditProfileCategoryItem(
                    left = item1,
                    middle = item2,
                    right = item3
                )
            }
        profileItems.addAll(list)
        // The value posted is the profileItems list itself, the same instance that later rebuilds
        // clear and refill.
        mutableItems.postValue(profileItems)
        isNextButtonActive.set(opSelection.isNotEmpty())
    }

    private fun handleError(error: ApiError) {
        when (error) {
            is ApiError.Unknown ->
                mutableUiState.postValue(UiState.Error(message = error.error))
        }
    }

    fun onNextSelected() =
        async {
            // With nothing selected, no request is made.
            if (opSelection.isEmpty()) {
                return@async
            }
            val result =
                await {
                    updateProfileCategories(opSelection)
                }
            // On success, Done is posted for the view to act on; a failure goes to handleError,
            // where ApiError.Unknown becomes an Error state carrying its message.
            when (result) {
                is Result.Success -> mutableAction.postValue(CreatePageCategoryAction.Done)
                is Result.Failure -> handleError(result.error)
            }
        }

    override fun onItemSelected(item: EditProfileCategoryItem.Item) {
        LogUtils.logError(TAG, "onItemSelected: ${item.toJson()}")
        // A selected cell is removed even at the limit: with five ids held, tapping one of them
        // drops the count to four, while tapping a sixth posts the max-categories message and
        // returns before anything else changes.
        if (opSelection.contains(item.id)) {
            opSelection.remove(item.id)
        } else {
            // At most five categories can be selected
            if (opSelection.size >= 5) {
                mutableAction.postValue(
                    CreatePageCategoryAction.ShowErrorMessage(resourcesManager.getString(R.string.max_categories_error))
                )
                return
            }
            opSelection.add(item.id)
        }
        // The profile copy carries the current selection, and rebuilding all rows then refreshes
        // every cell's isSelected from opSelection.
        currentProfileInfo =
            currentProfileInfo?.copy(
                opCollabs = opSelection
            )
        currentProfileInfo?.let {
            handleCategories(it)
            isNextButtonActive.set(opSelection.isNotEmpty())
        }
    }

    companion object {
        private const val TAG = "CreatePageCategoryVM"
    }
}
