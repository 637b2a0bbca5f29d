/*
 * Callbacks for actions on a HomeItem.Profile, plus strength selection and two not-found cases
 * that carry no item.
 */
package com.midetec.home

interface HomeProfileListener {
    fun onEditProfile(item: HomeItem.Profile)
    fun onPreviewProfileSelected(item: HomeItem.Profile)
    fun onShareProfileSelected(item: HomeItem.Profile)
    fun onCopyProfileSelected(item: HomeItem.Profile)
    fun onProfilePromote(item: HomeItem.Profile)
    fun onProfileStrengthSelected()
    fun onProfileNotFound()
    fun onExclusiveProfileNotFound()
}
