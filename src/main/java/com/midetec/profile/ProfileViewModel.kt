/*
 * Loads the profile whenever the observed lifecycle resumes, posts Loading and then Loaded or
 * Error to uiState, and flattens the loaded ProfileInfo into an ordered list of ProfileBioItem
 * rows for items. The loaded ProfileInfo is stored in mutableProfileInfoData, and every listener
 * callback reads it to build ProfileEditAction events posted to action. Before the first
 * successful load, those callbacks return early or fall back to empty lists. screenWidth has to be
 * set before a load, because category rows are packed according to it.
 */
package com.midetec.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.midetec.R
import com.midetec.common.android.ResourcesManager
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.nonNull
import com.midetec.common.kotlin.nothing
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.common.view.UiState
import com.midetec.profile.domain.model.ProfileInfo
import com.midetec.profile.domain.usecase.DeleteAudioProfile
import com.midetec.profile.domain.usecase.GetProfileInfo
import com.midetec.profile.renderer.CategoriesMapper
import com.midetec.profile.renderer.EditProfileCategoryItem
import com.midetec.profile.renderer.ProfileAudioListener
import com.midetec.profile.renderer.SocialNameMapper

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

/**
 * Returns true at the first entry whose id matches; an empty list gives false.
 */
fun List<ProfileInfo.OpSocials>.hasSocialId(id: String): Boolean {
    forEach {
        if (it.id == id) {
            return true
        }
    }

    return false
}

class ProfileViewModel @Inject constructor(
    override val asyncContext: CoroutineContext,
    private val getProfileInfo: GetProfileInfo,
    private val deleteAudioProfile: DeleteAudioProfile,
    private val resourcesManager: ResourcesManager,
) : ViewModel(), LifecycleObserver, CoroutineExecutor, ProfileBioItemListener, ProfileAudioListener {

    companion object {
        private const val TAG = "ProfileViewModel"
    }

    /**
     * Passed to CategoriesMapper.toTripleString when category rows are built; it stays 0 until the
     * host assigns it.
     */
    var screenWidth: Int = 0

    private val mutableUiState = MutableLiveData<UiState>()
    private val mutableItems = MutableLiveData<List<ProfileBioItem>>()
    /**
     * A plain LiveData carries these events, so an observer that attaches later still receives the
     * last posted action.
     */
    private val mutableAction = MutableLiveData<ProfileEditAction>()
    private val mutableProfileInfoData = MutableLiveData<ProfileInfo>()

    val uiState: LiveData<UiState> get() = mutableUiState
    val items: LiveData<List<ProfileBioItem>> get() = mutableItems
    val action: LiveData<ProfileEditAction> get() = mutableAction
    val profileInfoData: LiveData<ProfileInfo> get() = mutableProfileInfoData

    /**
     * Although named onCreate, this runs on every ON_RESUME, so each resume refetches the profile
     * and rebuilds the whole list.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onCreate() {
        async {
            mutableUiState.postValue(UiState.Loading())
            val profileInfo = await { getProfileInfo() }

            // forcedValue may be null on failure; the safe call lets the log line run for both
            // outcomes.
            LogUtils.logError(TAG, "Profile: ${profileInfo.forcedValue?.toJson()}")

            when (profileInfo) {
                is Result.Success -> {
                    mutableUiState.postValue(UiState.Loaded)
                    handleProfileInfo(profileInfo.value)
                }

                is Result.Failure -> {
                    mutableUiState.postValue(UiState.Error())
                }
            }
        }
    }

    private fun handleProfileInfo(profileInfo: ProfileInfo) {
        // The profile is stored at once, while the items are only posted, so any callback fired
        // from the new rows finds this data already set.
        mutableProfileInfoData.value = profileInfo
        val profileBioItems = mutableListOf<ProfileBioItem>()

        // Row order is fixed: media, bio, divider, categories title, category grid plus spacer,
        // divider, audio, divider, social links title, then linked and unlinked socials.
        profileBioItems += ProfileBioItem.Media(profileInfo.profile.headerPhoto, profileInfo.profile.mainPhoto, profileInfo.profile.profileName)
        profileBioItems += ProfileBioItem.Row(ProfileRowType.BIO, resourcesManager.getString(R.string.bio), profileInfo.profile.description, true)
        profileBioItems += ProfileBioItem.Divider
        profileBioItems += ProfileBioItem.Row(ProfileRowType.CATEGORIES, resourcesManager.getString(R.string.categories), resourcesManager.getString(R.string.categories_subitems), true)
        if (profileInfo.opCollabs.isNotEmpty()) {
            // Each selected collab id is resolved against all collabs; ids the mapper returns null
            // for are dropped before the names are packed into triples by screen width.
            profileInfo.opCollabs
                .map { CategoriesMapper.map(it, profileInfo.collabs) }
                .nonNull()
                .let { CategoriesMapper.toTripleString(screenWidth, it) }
                .also { LogUtils.logError(TAG, "pairs: ${it.toJson()}") }
                .map {
                    // One Categories row per triple, with null slots left empty; for example
                    // ("Music", "Art", null) gives left=Music, middle=Art, right=null.
                    ProfileBioItem.Categories(
                        left = if (it.first == null) {
                            null
                        } else {
                            // Each cell gets an empty first argument and false; only the name
                            // comes from the triple.
                            EditProfileCategoryItem.Item(
                                "",
                                it.first!!,
                                false,
                            )
                        },
                        middle = if (it.second == null) {
                            null
                        } else {
                            EditProfileCategoryItem.Item(
                                "",
                                it.second!!,
                                false,
                            )
                        },
                        right = if (it.third == null) {
                            null
                        } else {
                            EditProfileCategoryItem.Item(
                                "",
                                it.third!!,
                                false,
                            )
                        },
                    )
                }
                .also(profileBioItems::addAll)

            // The spacer is added only after a non-empty category grid, so without selected
            // collabs the categories title goes straight to a divider.
            profileBioItems += ProfileBioItem.Spacer
        }
        profileBioItems += ProfileBioItem.Divider
        profileBioItems += ProfileBioItem.AudioItem(profileInfo.profile.audioDescription)
        profileBioItems += ProfileBioItem.Divider
        profileBioItems += ProfileBioItem.Row(ProfileRowType.SOCIAL_LINKS, resourcesManager.getString(R.string.social_links), resourcesManager.getString(R.string.social_links_desc), false)

        val linkedSocial: MutableList<ProfileBioItem> = mutableListOf()
        val unlinkedSocial: MutableList<ProfileBioItem> = mutableListOf()

        // Only socials in socialList are shown; a linked account whose id is missing from
        // socialList gets no row.
        profileInfo.socialList.forEach { social ->
            LogUtils.logError("ProfileVM", "OpSocial: ${social.toJson()}")
            val opSocial = getSocial(profileInfo.opSocials, social.id)

            if (opSocial != null) {
                // A linked social shows its username and follower count, with a missing count
                // shown as an empty string.
                linkedSocial += ProfileBioItem.SocialInfo(opSocial.username, opSocial.followers ?: "", social, SocialNameMapper.map(social.name))
            } else {
                // The button label joins the localized "add" text and the social's name with a
                // space.
                unlinkedSocial += ProfileBioItem.SocialButton(social, "${resourcesManager.getString(R.string.add)} ${social.name}", SocialNameMapper.map(social.name))
            }
        }
        // All linked socials come before all unlinked ones, and each group keeps socialList order;
        // for socialList [Instagram, TikTok, YouTube] with only TikTok linked, the result is
        // TikTok info, Instagram button, YouTube button.
        profileBioItems += linkedSocial
        profileBioItems += unlinkedSocial
        mutableItems.postValue(profileBioItems)
    }

    /**
     * The deletion itself happens only here, not in onDeleteAudioItem; without a loaded profile
     * id, nothing is sent.
     */
    fun onDeleteAudio() {
        async {
            val id = mutableProfileInfoData.value?.profile?.id ?: return@async
            val deleteAudio = await { deleteAudioProfile(id) }

            LogUtils.logError(TAG, "Delete audio result: ${deleteAudio.toJson()}")

            when (deleteAudio) {
                is Result.Success -> {
                    // On success only an event is posted; items are not rebuilt here, and the next
                    // resume reloads them.
                    mutableAction.postValue(ProfileEditAction.AudioDeleted)
                }

                is Result.Failure -> {
                    mutableUiState.postValue(UiState.Error())
                }
            }
        }
    }

    override fun onPreviewProfile() {
        mutableAction.postValue(ProfileEditAction.ShowPreview)
    }

    override fun onEditItem(row: ProfileBioItem.Row) {
        when (row.type) {
            // The bio editor starts from the row's subtitle, which holds the profile description,
            // or from an empty string.
            ProfileRowType.BIO -> mutableAction.postValue(ProfileEditAction.EditBio(row.subTitle ?: ""))
            ProfileRowType.CATEGORIES -> {
                // Every available collab is offered, together with the ids already selected;
                // before a load, both lists are empty.
                val categoryItems = mutableProfileInfoData.value?.collabs?.map { ProfileCategoryItem(id = it.id, name = it.name) } ?: emptyList()
                val categories = mutableProfileInfoData.value?.opCollabs ?: emptyList()
                mutableAction.postValue(ProfileEditAction.EditCategories(categoryItems, categories))
            }

            ProfileRowType.SOCIAL_LINKS -> nothing()
        }
    }

    /**
     * The URL comes from the tapped Media item rather than from the stored profile.
     */
    override fun onEditPhoto(item: ProfileBioItem.Media, type: ProfilePhotoType) {
        mutableAction.postValue(
            ProfileEditAction.EditPhoto(
                type,
                when (type) {
                    ProfilePhotoType.ROUND -> item.roundUrl
                    ProfilePhotoType.HEADER -> item.landscapeUrl
                },
            ),
        )
    }

    /**
     * Tapping the add button of an unlinked social ends up in handleSocialItem, with a null
     * opSocial.
     */
    override fun onSocialButtonSelected(item: ProfileBioItem.SocialButton) {
        handleSocialItem(mutableProfileInfoData.value ?: return, item.social, item.type)
    }

    override fun onEditSocialSelected(item: ProfileBioItem.SocialInfo) {
        handleSocialItem(mutableProfileInfoData.value ?: return, item.social, item.type)
    }

    /**
     * Each linked account with the tapped id and a non-null link posts ShowSocialLink;
     * return@forEach only skips an entry whose link is null.
     */
    override fun onShowLinkSocialSelected(item: ProfileBioItem.SocialInfo) {
        val profileInfo = mutableProfileInfoData.value ?: return

        profileInfo.opSocials.forEach { opSocial ->
            if (opSocial.id == item.social.id) {
                mutableAction.postValue(ProfileEditAction.ShowSocialLink(opSocial.linkToSocial ?: return@forEach))
            }
        }
    }

    /**
     * Whether the account is linked or not, the whole follower-count list is passed along so the
     * editor can choose from it.
     */
    private fun handleSocialItem(profileInfo: ProfileInfo, social: ProfileInfo.Social, type: SocialButtonType) {
        val socialId = social.id
        val opSocial = profileInfo.opSocials.firstOrNull { opSocial -> opSocial.id == social.id }
        val followers = profileInfo.socialFollowersCount
        mutableAction.postValue(ProfileEditAction.EditSocialLinks(socialId, type, opSocial, followers))
    }

    /**
     * The item is not used; the event only asks the screen to open the audio editor.
     */
    override fun onEditAudioItem(item: ProfileBioItem.AudioItem) {
        mutableAction.postValue(ProfileEditAction.EditAudio)
    }

    /**
     * This only asks the screen to confirm; onDeleteAudio performs the deletion.
     */
    override fun onDeleteAudioItem(item: ProfileBioItem.AudioItem) {
        mutableAction.postValue(ProfileEditAction.DeleteAudio)
    }
}

// Finds the linked social account with the given id, if any.
fun getSocial(opSocials: List<ProfileInfo.OpSocials>, id: String): ProfileInfo.OpSocials? =
    opSocials.firstOrNull { it.id == id }
