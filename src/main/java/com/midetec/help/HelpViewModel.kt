/*
 * Builds the fixed help content when its lifecycle reaches ON_CREATE. It loads four title and body
 * string pairs through ResourcesManager. It exposes them as read-only LiveData backed by a private
 * mutable one.
 */
package com.midetec.help

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.R
import com.midetec.common.android.ResourcesManager

class HelpViewModel(private val resourcesManager: ResourcesManager) : ViewModel(), LifecycleObserver {

    private val mutableContent = MutableLiveData<HelpViewModelContent>()
    val content: LiveData<HelpViewModelContent> = mutableContent

    /**
     * Runs only as a LifecycleObserver callback, so content stays unset until the view model is
     * bound to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        val helpItems = listOf(
            HelpItem.Title(resourcesManager.getString(R.string.help_items_title1)),
            HelpItem.Body(resourcesManager.getString(R.string.help_items_body1)),
            HelpItem.Title(resourcesManager.getString(R.string.help_items_title2)),
            HelpItem.Body(resourcesManager.getString(R.string.help_items_body2)),
            HelpItem.Title(resourcesManager.getString(R.string.help_items_title3)),
            HelpItem.Body(resourcesManager.getString(R.string.help_items_body3)),
            HelpItem.Title(resourcesManager.getString(R.string.help_items_title4)),
            HelpItem.Body(resourcesManager.getString(R.string.help_items_body4))
        )

        // postValue delivers asynchronously on the main thread, so observers see the list after
        // this method returns.
        mutableContent.postValue(HelpViewModelContent(helpItems))
    }
}
