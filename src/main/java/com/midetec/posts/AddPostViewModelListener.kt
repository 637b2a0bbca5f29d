/*
 * Five no-argument callbacks for the media, schedule and send choices.
 */
package com.midetec.posts

interface AddPostViewModelListener {
    fun onAddPhotoSelected()
    fun onAddVideoSelected()
    fun onAddAudioSelected()
    fun onSchedulePostSelected()
    fun onSendPostClicked()
}
