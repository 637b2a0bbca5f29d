/*
 * Drives the delete-account screen: on the ON_CREATE lifecycle event it fetches cancellation
 * reasons, then publishes a list of rows framed by a top and bottom view. Checkbox and text
 * callbacks collect the chosen reasons and free text. The delete button only asks for confirmation
 * through action. Only deleteAccount() sends the reasons and text, posting a logout action on
 * success or an error state otherwise.
 */
package com.midetec.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.settings.domain.usecase.DeleteAccount
import com.midetec.settings.domain.usecase.GetDeleteAccountReasons
import com.midetec.user.domain.model.AccountCancelationReasons
import kotlin.coroutines.CoroutineContext

class DeleteAccountViewModel(
    override val asyncContext: CoroutineContext,
    private val getDeleteAccountReasons: GetDeleteAccountReasons,
    private val deleteAccount: DeleteAccount
) : ViewModel(), LifecycleObserver, CoroutineExecutor,
    DeleteAccountOptionListener, DeleteAccountBottomListener {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = _uiState

    private val _items = MutableLiveData<List<DeleteAccountItem>>()
    val items: LiveData<List<DeleteAccountItem>> get() = _items

    private val _action = MutableLiveData<DeleteAccountAction>()
    val action: LiveData<DeleteAccountAction> get() = _action

    private val apiReasons: MutableList<AccountCancelationReasons.Item> = mutableListOf()
    private val selectedReasons = mutableSetOf<AccountCancelationReasons.Item>()
    private var reasonText = ""

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            val reasons = await { getDeleteAccountReasons.invoke() }
            // Clearing before adding makes a repeated ON_CREATE replace the reasons instead of
            // duplicating them.
            apiReasons.clear()
            apiReasons.addAll(reasons)
            _uiState.postValue(UiState.Loaded)
            updateItems()
        }
    }

    private fun updateItems() {
        val reasons = selectedReasons.map { it.id }
        val options =
            apiReasons.map { DeleteAccountItem.Option(it.id, it.text) }
        // Two reasons from the API yield four rows: TopView, then two Options in API order, then
        // BottomView.
        _items.postValue(listOf(DeleteAccountItem.TopView) + options + DeleteAccountItem.BottomView)
    }

    override fun onItemSelected(option: DeleteAccountItem.Option, isChecked: Boolean) {
        LogUtils.logError(TAG, "onItemSelected: ${option.id} $isChecked")
        // Rebuilds the reason from the row's id and text so the set stores domain items;
        // unchecking removes whichever stored item equals this rebuilt one.
        val item = AccountCancelationReasons.Item(option.id, option.text)
        if (isChecked) {
            selectedReasons.add(item)
        } else {
            selectedReasons.remove(item)
        }
    }

    override fun onDeleteClicked() {
        LogUtils.logError(TAG, "Reasons: ${selectedReasons.toJson()}")
        // Nothing is deleted here; this only emits ConfirmDelete, and the deletion request is made
        // solely by deleteAccount.
        _action.postValue(DeleteAccountAction.ConfirmDelete)
    }

    override fun onOtherReasonText(text: String) {
        // Only the latest text is kept, starting empty, and it is sent with the selected reasons
        // when deleteAccount runs.
        reasonText = text
    }

    fun deleteAccount() {
        async {
            _uiState.postValue(UiState.Loading())
            val isDeleted = await {
                deleteAccount.invoke(
                    selectedReasons.map {
                        AccountCancelationReasons.Item(
                            it.id,
                            it.text
                        )
                    },
                    reasonText
                )
            }
            // A true result emits LogoutAccount without changing uiState, so Loading stays the
            // last posted state; false posts Error.
            if (isDeleted) {
                _action.postValue(DeleteAccountAction.LogoutAccount)
            } else {
                _uiState.postValue(UiState.Error())
            }
        }
    }

    sealed class DeleteAccountItem {
        object TopView : DeleteAccountItem()
        data class Option(val id: String, val text: String) : DeleteAccountItem()
        object BottomView : DeleteAccountItem()
    }

    companion object {
        private const val TAG = "DeleteAccountViewModel"
    }
}
