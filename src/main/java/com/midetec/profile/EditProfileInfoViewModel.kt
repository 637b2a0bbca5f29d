/*
 * Backs a profile edit screen that edits one of three sections (bio, categories or social info),
 * chosen by the type passed in the bundle. handleExtras seeds the LiveData and two-way observable
 * fields from the bundle. The listeners added in onCreate keep isDataInserted in step with user
 * input, and the list callbacks change the category or follower selection in place. onSave and
 * deleteSocialInfo call a use case off the main flow, post Loading, then Loaded, then a one-off
 * action for the view. handleExtras has to run before onSave, which reads the posted type and does
 * nothing while it is unset.
 */
package com.midetec.profile

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.R
import com.midetec.common.android.ResourcesManager
import com.midetec.common.android.addListener
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.profile.domain.model.EditProfileAction
import com.midetec.profile.domain.usecase.RemoveProfileSocials
import com.midetec.profile.domain.usecase.UpdateProfileBio
import com.midetec.profile.domain.usecase.UpdateProfileCategories
import com.midetec.profile.domain.usecase.UpdateProfileSocials
import com.midetec.profile.renderer.EditProfileCategoryItem
import com.midetec.profile.renderer.EditProfileCategoryListener
import com.midetec.profile.renderer.EditProfileSocialItem
import com.midetec.profile.renderer.EditProfileSocialListener
import javax.inject.Inject
import kotlin.Pair
import kotlin.coroutines.CoroutineContext

class EditProfileInfoViewModel @Inject constructor(
    override val asyncContext: CoroutineContext,
    private val updateProfileBio: UpdateProfileBio,
    private val updateProfileCategories: UpdateProfileCategories,
    private val updateProfileSocials: UpdateProfileSocials,
    private val removeProfileSocials: RemoveProfileSocials,
    private val resourcesManager: ResourcesManager
) : ViewModel(), LifecycleObserver, CoroutineExecutor,
    EditProfileCategoryListener, EditProfileSocialListener {

    /**
     * uiState and action carry request progress and one-off events; isDataInserted tells the view
     * whether the current input is complete enough to save.
     */
    private val _uiState = MutableLiveData<UiState>()
    private val _action = MutableLiveData<EditProfileInfoAction>()
    private val _isDataInserted = MutableLiveData<Boolean>()

    private val _type = MutableLiveData<EditProfileType>()
    private val _bioExtras = MutableLiveData<EditBioExtras>()
    private val _bioCharCounter = MutableLiveData<String>()
    private val _bioCategories = MutableLiveData<EditCategoriesExtras>()
    private val _bioSocial = MutableLiveData<EditSocialExtras>()

    val uiState: LiveData<UiState> = _uiState
    val action: LiveData<EditProfileInfoAction> = _action
    val isDataInserted: LiveData<Boolean> = _isDataInserted

    val type: LiveData<EditProfileType> = _type
    val bioExtras: LiveData<EditBioExtras> = _bioExtras
    val bioCharCounter: LiveData<String> = _bioCharCounter
    /**
     * Exposes _bioCategories under a different public name, and socialExtras likewise exposes
     * _bioSocial.
     */
    val categoriesExtras: LiveData<EditCategoriesExtras> = _bioCategories
    val socialExtras: LiveData<EditSocialExtras> = _bioSocial

    val bioContent = ObservableField("")
    val socialUsername = ObservableField("")
    val followerSelected = ObservableField("")

    fun handleExtras(bundle: Bundle) {
        // A missing or differently typed entry makes this cast throw. postValue delivers on the
        // main thread later, so _type.value may still read null right after this call.
        _type.postValue(bundle["EXTRAS_TYPE"] as EditProfileType)
        // Extras of any other type are ignored and leave every section empty.
        when (val value = bundle["EXTRAS_VALUE"]) {
            is EditBioExtras -> {
                _bioExtras.postValue(value)
                bioContent.set(value.description)
            }
            is EditCategoriesExtras -> _bioCategories.postValue(value)
            is EditSocialExtras -> {
                // A null opSocials means no existing social entry, so both fields start blank;
                // onSave later treats that case as an ADD.
                socialUsername.set(value.opSocials?.username.orEmpty())
                followerSelected.set(value.opSocials?.followers.orEmpty())
                _bioSocial.postValue(value)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        bioContent.addListener {
            // Any non-empty bio counts as inserted; the counter LiveData receives the raw text
            // rather than a number.
            _isDataInserted.postValue(it.isNotEmpty())
            _bioCharCounter.postValue(it)
        }
        socialUsername.addListener {
            // Both username and follower range must be filled, so each listener checks the other
            // field's current value.
            _isDataInserted.postValue(it.isNotEmpty() && followerSelected.get().isNotEmptyOrNull())
        }
        followerSelected.addListener {
            _isDataInserted.postValue(it.isNotEmpty() && socialUsername.get().isNotEmptyOrNull())
        }
    }

    fun onSave() {
        async {
            // Returning here happens before Loading is posted, so a missing type leaves the UI
            // state untouched.
            val saveType: EditProfileType = _type.value ?: return@async
            _uiState.postValue(UiState.Loading())
            val profile = when (saveType) {
                EditProfileType.BIO -> await { updateProfileBio(bioContent.get().orEmpty()) }
                EditProfileType.CATEGORIES -> await {
                    updateProfileCategories(_bioCategories.value?.operatorCollabs.orEmpty())
                }
                EditProfileType.SOCIAL -> _bioSocial.value?.let { socials ->
                    val action = if (socials.opSocials == null) EditProfileAction.ADD else EditProfileAction.EDIT
                    await {
                        updateProfileSocials(
                            socials.id,
                            socialUsername.get().orEmpty(),
                            followerSelected.get().orEmpty(),
                            action
                        )
                    }
                } ?: return@async
            }
            _uiState.postValue(UiState.Loaded)

            when (profile) {
                is Result.Success -> {
                    _action.postValue(EditProfileInfoAction.ProfileUpdated)
                }
                is Result.Failure -> {
                    // Only ApiError.Unknown carries a message through; every other failure posts a
                    // null message.
                    val errorMessage = profile.failure.let { it as? ApiError.Unknown }?.error
                    _action.postValue(EditProfileInfoAction.ShowErrorMessage(errorMessage))
                }
            }
        }
    }


    override fun onItemSelected(item: EditProfileCategoryItem.Item) {
        LogUtils.logError(TAG, "onItemSelected: ${item.toJson()}")
        // Taps before category extras arrive are dropped.
        val categoryExtras = _bioCategories.value ?: return
        val collabs = categoryExtras.operatorCollabs.toMutableList()
        // Tapping toggles the id. For example, with 5 ids selected, tapping a new one posts the
        // limit error and leaves the list unchanged, while tapping a selected one removes it.
        if (categoryExtras.operatorCollabs.contains(item.id)) {
            collabs.remove(item.id)
        } else {
            if (collabs.size >= MAX_OPERATOR_COLLABS) {
                return _action.postValue(
                    EditProfileInfoAction.ShowErrorMessage(resourcesManager.getString(R.string.max_categories_error))
                )
            }
            collabs.add(item.id)
        }
        // setValue updates synchronously, so a quick second tap already sees the new list; it must
        // be called on the main thread.
        _bioCategories.value = categoryExtras.copy(operatorCollabs = collabs)
        // Set after any accepted change, even when the list becomes empty.
        _isDataInserted.postValue(true)
    }

    override fun onFollowerRangeSelected(item: EditProfileSocialItem.Followers) {
        val socialExtras = _bioSocial.value ?: return
        followerSelected.set(item.range)
        // Re-posts the same extras so observers redraw and show the newly selected range.
        _bioSocial.postValue(socialExtras)
    }

    override fun onFollowersDeleteButtonSelected() {
        _action.postValue(EditProfileInfoAction.ShowDeleteConfirmation)
    }

    fun deleteSocialInfo() {
        async {
            // Deletion applies only to an existing social entry; with none, no request or state
            // change occurs.
            val socialInfo = _bioSocial.value?.opSocials ?: return@async
            _uiState.postValue(UiState.Loading())
            val profile = await {
                removeProfileSocials(socialInfo.id)
            }
            _uiState.postValue(UiState.Loaded)

            when (profile) {
                is Result.Success -> _action.postValue(EditProfileInfoAction.ProfileUpdated)
                is Result.Failure -> _action.postValue(EditProfileInfoAction.ShowErrorMessage())
            }
        }
    }

    companion object {
        private const val TAG = "EditProfileViewModel"
        /**
         * Upper bound on selected category ids, enforced in onItemSelected.
         */
        const val MAX_OPERATOR_COLLABS = 5
    }
}

// Groups consecutive items into pairs; an odd last item is paired with null.
fun List<String>.toCategoryStringPairs(): List<Pair<String, String?>> {
    val categories = mutableListOf<Pair<String, String?>>()
    var category1: String? = null
    // category1 holds an unpaired item. For example, ["a","b","c"] yields ("a","b") after "b",
    // then ("c", null) after the loop.
    forEach {
        category1 = if (category1 == null) {
            it
        } else {
            categories.add(Pair(category1!!, it))
            null
        }
    }
    if (category1 != null) {
        categories.add(Pair(category1!!, null))
    }
    return categories
}
