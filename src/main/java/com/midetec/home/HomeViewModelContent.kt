/*
 * Holds the home screen's state and commands: the profile name, a nullable photo, and earnings and
 * pending payout already formatted as text, plus a nested Badge of message and notification
 * counts. The sealed Action hierarchy lists navigation, sharing, call-status and message commands.
 * Each subclass carries the payload its command needs, and commands without data are singleton
 * objects.
 */
package com.midetec.home

import com.midetec.home.renderer.CallStatusAction
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.model.VideoCallStatus

data class HomeViewModelContent(
  val profileName: String,
  val profilePhoto: String?,
  val currentEarnings: String,
  val pendingPayout: String
) {

  data class Badge(val messagesCount: Int, val notificationsCount: Int)

  /**
   * Because Action is sealed, a when over it can be exhaustive without an else branch, so adding a
   * subtype makes each such when fail to compile until it handles the new case.
   */
  sealed class Action {
    data class ShowProfile(val bckey: String) : Action()
    data class ShowProfileByLink(val url: String) : Action()
    data class ShowUserList(val type: UserListType) : Action()
    data class ShowLiveCam(val bckey: String) : Action()
    data class ShowEarnings(val bckey: String) : Action()
    data class ShowPayments(val bckey: String) : Action()
    data class ShowFanstream(val bckey: String) : Action()
    data class ShowCallStatusOptions(val status: HomeItem.CallStatusNew) : Action()
    data class ShowCallStatusSuccess(val statusAction: CallStatusAction) : Action()
    data class ShareProfile(val url: String) : Action()
    data class CopyProfile(val url: String) : Action()
    data class EditProfile(val previewUrl: String) : Action()
    data class ShowVideoTutorial(val bckey: String) : Action()
    object ShowNoProfileMessage : Action()
    object StartProfileCreationFlow : Action()
    object ShowVoipCallSetup : Action()
    /**
     * The URL and message may be null, but a ProofIdStatus is always supplied.
     */
    data class ShowVerifyIdPopup(
      val matiUrl: String?,
      val status: UserAccount.ProofIdStatus,
      val message: String?
    ) : Action()
    data class ShareReferralLink(val url: String) : Action()
    object ShowReferralSuccessMessage : Action()
    object ShowRetryableError : Action()
    object InitialiseValnorel : Action()
    data class ShowVideoCallStatusOptions(val status: HomeItem.CallStatusNew) : Action()
    /**
     * The video options action takes the same CallStatusNew payload as ShowCallStatusOptions, but
     * the video success action carries a VideoCallStatus, where ShowCallStatusSuccess carries a
     * CallStatusAction.
     */
    data class ShowVideoCallStatusSuccess(val statusAction: VideoCallStatus) : Action()
    data class ShowPromotionPage(val extras: PromotePageExtras) : Action()
    object ShowProfileStrengthScreen : Action()
    data class ShowAlertBanner(val message: String, val url: String?) : Action()
    object ShowCallNeedHelp : Action()
    object ShowVoipBannedMessage : Action()
    object ShowNotificationsDisabledMessage : Action()
  }
}
