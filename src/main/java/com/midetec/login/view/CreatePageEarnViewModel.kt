/*
 * Drives a screen where the user picks which profile services to offer. On ON_CREATE it loads the
 * service catalogue and the current selection. Each toggle rebuilds the list rows and records how
 * the selection differs from the loaded one. On Next it sends those differences as an ADD request
 * and then a REMOVE request, and posts Done only if both succeed. UI state, rows and the one-shot
 * action go out through LiveData, and the next button is enabled while any service is selected.
 */
package com.midetec.login.view

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.common.api.ApiError
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.login.data.api.ProfileApiServiceAction
import com.midetec.login.domain.model.CreateProfileServices
import com.midetec.login.domain.usecase.GetCreateProfileServices
import com.midetec.login.domain.usecase.StoreUserPreviewUrl
import com.midetec.login.domain.usecase.UpdateCreateProfileServices
import com.midetec.login.domain.usecase.UpdateTwitterCredentials
import kotlin.coroutines.CoroutineContext

class CreatePageEarnViewModel(
    override val asyncContext: CoroutineContext,
    private val getCreateProfileServices: GetCreateProfileServices,
    private val updateCreateProfileServices: UpdateCreateProfileServices,
    private val storeUserPreviewUrl: StoreUserPreviewUrl,
    private val updateTwitterCredentials: UpdateTwitterCredentials
) : ViewModel(), LifecycleObserver, CoroutineExecutor, CreatePageEarnServiceListener {

    companion object {
        private const val TAG = "CreatePageEarnViewModel"
    }

    /**
     * [LiveData] which publishes the current [UiState]
     */
    val uiState: LiveData<UiState>
        get() = _uiState
    private val _uiState = MutableLiveData<UiState>()

    /**
     * [LiveData] which publishes the current [CreatePageEarnAction]
     */
    val action: LiveData<CreatePageEarnAction>
        get() = _action
    private val _action = MutableLiveData<CreatePageEarnAction>()

    /**
     * [LiveData] which publishes the list of [CreatePageEarnItem]
     */
    val items: LiveData<List<CreatePageEarnItem>>
        get() = _items
    private val _items = MutableLiveData<List<CreatePageEarnItem>>()

    /**
     * Indicates whether the next button is active or not
     */
    val isNextButtonActive = ObservableBoolean(false)

    /**
     * When includeTitle is true, a Title row leads the list; when false, a Footer row ends it
     * instead. Only updateContentItems reads it, so a change shows at the next rebuild.
     */
    var configuration = Configuration(true)

    private var operatorServices = listOf<CreateProfileServices.Service>()
    /**
     * Ids currently ticked. It is seeded from the loaded selection and then changed only by
     * onServiceSelected.
     */
    private val servicesSelected = mutableListOf<String>()
    /**
     * Net additions and removals relative to the loaded selection. Toggling an id back cancels its
     * existing entry instead of adding it to the other list.
     */
    internal val servicesAdded = mutableListOf<String>()
    internal val servicesRemoved = mutableListOf<String>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() =
        async {
            _uiState.postValue(UiState.Loading())
            // The follow-up tasks below run whether this load succeeds or fails.
            val result = await { getCreateProfileServices() }
            LogUtils.logError(TAG, "result ${result.toJson()}")
            when (result) {
                is Result.Success -> {
                    // Rows are built before Loaded is posted, so the loaded state already has
                    // content.
                    handleServices(result.value)
                    _uiState.postValue(UiState.Loaded)
                }
                is Result.Failure -> handleError(result.error)
            }

            // Perform other operations for the user/operator
            awaitMultiple({ updateTwitterCredentials() }, { storeUserPreviewUrl() })
        }

    /**
     * Only ApiError.Unknown posts an Error state. Other errors post nothing, so the last posted
     * state stays.
     */
    private fun handleError(error: ApiError) =
        when (error) {
            is ApiError.Unknown -> _uiState.postValue(UiState.Error(message = error.error))
            else -> Unit
        }

    private fun handleServices(profileServices: CreateProfileServices) {
        operatorServices = profileServices.services
        servicesSelected.clear()
        // The starting selection comes from opSelected ids, not from the catalogue entries
        // themselves.
        servicesSelected.addAll(profileServices.opSelected.map { it.id })
        isNextButtonActive.set(servicesSelected.isNotEmpty())
        updateContentItems()
    }

    /**
     * For example, if A was loaded as selected, tapping A gives removed=[A] and tapping it again
     * empties removed. Tapping an unselected B gives added=[B].
     */
    override fun onServiceSelected(service: CreatePageEarnItem.Service) {
        LogUtils.logError(TAG, "onServiceSelected: ${service.toJson()}")

        if (servicesSelected.contains(service.id)) {
            servicesSelected.remove(service.id)
            if (servicesAdded.contains(service.id)) {
                servicesAdded.remove(service.id)
            } else {
                servicesRemoved += service.id
            }
        } else {
            servicesSelected += service.id
            if (servicesRemoved.contains(service.id)) {
                servicesRemoved.remove(service.id)
            } else {
                servicesAdded += service.id
            }
        }
        isNextButtonActive.set(servicesSelected.isNotEmpty())
        updateContentItems()
    }

    private fun updateContentItems() {
        val items = mutableListOf<CreatePageEarnItem>()
        if (configuration.includeTitle) {
            items += CreatePageEarnItem.Title
        }

        // Rows keep catalogue order, and each row's selected flag is looked up in
        // servicesSelected.
        items += operatorServices.map {
            CreatePageEarnItem.Service(
                id = it.id,
                title = it.name,
                body = it.label,
                isSelected = servicesSelected.contains(it.id),
                isEditable = it.isEditable
            )
        }

        if (!configuration.includeTitle) {
            items += CreatePageEarnItem.Footer
        }
        _items.value = items
    }

    fun onNextSelected() =
        async {
            // Returns without a request when nothing is ticked, which matches the disabled next
            // button.
            if (servicesSelected.isEmpty()) {
                return@async
            }
            _uiState.postValue(UiState.Loading())

            // Add newly selected services
            val addResult =
                await {
                    // Both requests are awaited in turn, and REMOVE is sent even if ADD failed,
                    // because the results are checked only afterwards. Empty lists are still sent.
                    updateCreateProfileServices(
                        serviceAction = ProfileApiServiceAction.ADD,
                        serviceIds = servicesAdded
                    )
                }

            // Remove services
            val removeResult =
                await {
                    updateCreateProfileServices(
                        serviceAction = ProfileApiServiceAction.REMOVE,
                        serviceIds = servicesRemoved
                    )
                }

            // An ADD failure is reported and stops here, so a REMOVE failure in the same run is
            // never handled.
            when (addResult) {
                is Result.Success -> nothing()
                is Result.Failure -> {
                    handleError(addResult.error)
                    return@async
                }
            }

            when (removeResult) {
                is Result.Success -> nothing()
                is Result.Failure -> {
                    handleError(removeResult.error)
                    return@async
                }
            }

            // Reached only when both calls succeeded. Done tells the observer to move on.
            _uiState.postValue(UiState.Loaded)
            _action.postValue(CreatePageEarnAction.Done)
        }

    data class Configuration(
        val includeTitle: Boolean
    )
}
