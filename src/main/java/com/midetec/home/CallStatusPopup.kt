/*
 * Shows a bottom sheet for choosing the voice or video call status, driven by a
 * CallStatusPopupExtras read from the EXTRAS argument. onCreate injects dependencies, onAttach
 * takes the host context as listener, and onViewCreated reads the extras, ticks the current status
 * and wires the rows. Picking a row that differs from the current status reports the matching
 * CallStatusAction or VideoStatusAction to the listener for that call kind, then dismisses; the
 * info text opens an FAQ in WebViewActivity.
 */
package com.midetec.home

import android.content.Context
import android.os.Bundle
import android.view.View
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.android.UrlProvider
import com.midetec.common.permissions.NotificationsPermissionProvider
import com.midetec.common.view.DataBindingBottomSheetFragment
import com.midetec.common.view.DialogOwner
import com.midetec.databinding.FragmentCallStatusBinding
import com.midetec.home.renderer.CallStatusAction
import com.midetec.home.renderer.VideoStatusAction
import com.midetec.login.domain.usecase.GetSessionToken
import com.midetec.root.MideTecApplication
import com.midetec.user.domain.model.PhoneStatusState
import com.midetec.web.WebViewActivity
import com.midetec.web.WebViewConfiguration
import kotlinx.android.synthetic.main.fragment_call_status.*
import javax.inject.Inject

class CallStatusPopup : DataBindingBottomSheetFragment<FragmentCallStatusBinding>(),
    DialogOwner {

    companion object {
        /**
         * Argument key under which the caller must put a parcelable CallStatusPopupExtras;
         * onViewCreated throws without it.
         */
        const val EXTRAS = "EXTRAS"
    }

    override val layoutId: Int = R.layout.fragment_call_status

    @Inject
    lateinit var getSessionToken: GetSessionToken

    /**
     * Kept so the row click handlers can compare the tapped row with the status shown when the
     * view was created.
     */
    private lateinit var extras: CallStatusPopupExtras

    /**
     * Set in onAttach only when the host context implements the interface; otherwise it stays null
     * and a selection just dismisses.
     */
    var callStatusPopupListener: CallStatusPopupListener? = null
    var videoStatusPopupListener: VideoStatusPopupListener? = null

    override fun configureBinding(binding: FragmentCallStatusBinding) {
        // intentionally left blank
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies before the dialog is built, and injection
        // here precedes any use of getSessionToken.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        (requireActivity().application as MideTecApplication).component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // NotificationsPermissionProvider is configured with the host activity on each attach.
        activity?.let {
            NotificationsPermissionProvider.configure(it)
        }
        if (context is CallStatusPopupListener) {
            callStatusPopupListener = context
        }
        if (context is VideoStatusPopupListener) {
            videoStatusPopupListener = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments and a missing EXTRAS entry both end in IllegalArgumentException, so
        // the sheet cannot show without a status.
        val extras = arguments?.getParcelable<CallStatusPopupExtras>(EXTRAS)
            ?: throw IllegalArgumentException("Missing extras")
        this.extras = extras

        handleStatus(extras)

        callStatusPopupTitle.text = if (extras.isPhoneCall) {
            getString(R.string.voice_call_popup_title)
        } else {
            getString(R.string.video_calls_status)
        }

        // Video calls get their own info text and no Away row, which leaves only Available and
        // Offline.
        if (!extras.isPhoneCall) {
            // hide away item
            callStatusInfoText.setText(R.string.video_call_status_info)
            callStatusLayoutAway.visibility = View.GONE
        }

        callStatusLayoutAvailable.onClick {

            // Tapping the row of the status already active does nothing and keeps the sheet open,
            // for example Available while LoggedIn.
            if (this.extras.status == PhoneStatusState.LoggedIn) return@onClick

            // isPhoneCall decides which listener and action enum receive the choice, and the other
            // listener is not called.
            if (extras.isPhoneCall) {
                callStatusPopupListener?.onStatusSelected(CallStatusAction.LOGIN_PHONE)
            } else {
                videoStatusPopupListener?.onVideoStatusSelected(VideoStatusAction.LOGIN)
            }
            dismiss()
        }

        callStatusLayoutAway.onClick {
            if (this.extras.status == PhoneStatusState.Away) return@onClick

            if (extras.isPhoneCall) {
                callStatusPopupListener?.onStatusSelected(CallStatusAction.SET_AWAY)
            } else {
                videoStatusPopupListener?.onVideoStatusSelected(VideoStatusAction.AWAY)
            }
            dismiss()
        }

        callStatusLayoutOffline.onClick {
            if (this.extras.status == PhoneStatusState.LoggedOut) return@onClick
            if (extras.isPhoneCall) {
                callStatusPopupListener?.onStatusSelected(CallStatusAction.GO_OFFLINE)
            } else {
                videoStatusPopupListener?.onVideoStatusSelected(VideoStatusAction.GO_OFFLINE)
            }
            dismiss()
        }

        callStatusInfoText.onClick {
            // The FAQ opens only while GetSessionToken returns a non-null token; otherwise the tap
            // is ignored.
            getSessionToken.invoke() ?: return@onClick
            if (extras.isPhoneCall) {
                WebViewActivity.open(
                    requireContext(), WebViewConfiguration(UrlProvider.getVoiceCallsFaq())
                )
            } else {
                WebViewActivity.open(
                    requireActivity(), WebViewConfiguration("https://www.videohelp.example/video-call-faq/")
                )
            }
        }

        closeBtn.onClick {
            dismiss()
        }
    }

    /**
     * Shows at most one tick, for the status the sheet opened with; SetUp, Busy and Unknown show
     * none.
     */
    private fun handleStatus(extras: CallStatusPopupExtras) {
        when (extras.status) {
            PhoneStatusState.LoggedIn -> {
                callStatusTickAvailable.visibility = View.VISIBLE
                callStatusTickAway.visibility = View.GONE
                callStatusTickOffline.visibility = View.GONE
            }
            // The Away row is hidden when logged out, so from Offline only Available can be
            // picked, for voice and video alike.
            PhoneStatusState.LoggedOut -> {
                callStatusTickAvailable.visibility = View.GONE
                callStatusTickAway.visibility = View.GONE
                callStatusTickOffline.visibility = View.VISIBLE

                // hide away item
                callStatusLayoutAway.visibility = View.GONE
            }
            PhoneStatusState.Away -> {
                callStatusTickAvailable.visibility = View.GONE
                callStatusTickAway.visibility = View.VISIBLE
                callStatusTickOffline.visibility = View.GONE
            }
            PhoneStatusState.SetUp,
            PhoneStatusState.Busy,
            PhoneStatusState.Unknown -> {
                callStatusTickAvailable.visibility = View.GONE
                callStatusTickAway.visibility = View.GONE
                callStatusTickOffline.visibility = View.GONE
            }
        }

    }

}
