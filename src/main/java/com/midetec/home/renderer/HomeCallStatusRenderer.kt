/*
 * Shows a home-screen row with video-call and voice-call (VoIP) status for a
 * HomeItem.CallStatusNew and passes taps to a HomeCallStatusNewListener. inflate stores the root
 * view in containerView, and every later lookup goes through it, so inflate must run before
 * render. render binds the help link, then draws the video section, then the voice section. The
 * voice section draws the phone status first and then lets the registration status override the
 * text or show an error panel. openMenu builds a popup whose choices are turned into
 * CallStatusAction values for the listener.
 */
package com.midetec.home.renderer

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.capWordsFirstLetter
import com.midetec.common.kotlin.nothing
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.home.HomeCallStatusNewListener
import com.midetec.home.HomeItem
import com.midetec.user.domain.model.PhoneStatus
import com.midetec.user.domain.model.VideoCallStatus
import com.midetec.valnorel.domain.model.ValnorelRegistrationStatus
import kotlinx.android.extensions.LayoutContainer

class HomeCallStatusRenderer(private val listener: HomeCallStatusNewListener) : Renderer<HomeItem.CallStatusNew>(),
                                                                                 LayoutContainer {

    /**
     * Set only in inflate. Reading it before inflate has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var containerView: View

    /**
     * The inflater is force-unwrapped, so a null inflater throws. attachToRoot is false, so the
     * view is not added to the parent here.
     */
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.row_home_new_call_status, parent, false).apply {
            containerView = this
        }

        return view

    }

    /**
     * No listeners are attached at hook time. All click handlers are set inside render, so they
     * are bound again on every render.
     */
    override fun hookListeners(rootView: View?) = Unit

    /**
     * Left empty because render rebuilds the whole row each time.
     */
    override fun setUpView(rootView: View?) {
    }

    override fun render() {

        containerView.findViewById<TextView>(R.id.homeNeedHelpText).onClick {
            listener.onCallNeedHelpClicked()
        }

        // The video section comes before the voice section. The two do not depend on each other.
        renderVideoCallStatus()
        renderVoiceCallStatus()
    }

    private fun renderVideoCallStatus() {
        if (content.videoStatus != null) {

            // Re-reads the value into a non-null local. content is an inherited property, so it
            // cannot be smart-cast after the null check above.
            val videoStatus = content.videoStatus ?: return

            // The when covers both VideoCallStatus values, Online and Offline, and needs no else.
            // The Triple is unpacked into the text, the colour and the dot drawable.
            val (statusText, statusColor, statusIconDrawable) = when (videoStatus) {

                VideoCallStatus.Online -> Triple(
                    context.getString(R.string.available),
                    context.resources.getColor(R.color.phone_status_online),
                    ContextCompat.getDrawable(context, R.drawable.dot_call_status_available)
                )

                VideoCallStatus.Offline -> Triple(
                    context.getString(R.string.offline),
                    context.resources.getColor(R.color.phone_status_offline),
                    ContextCompat.getDrawable(context, R.drawable.dot_call_status_offline)
                )


            }

            containerView.findViewById<TextView>(R.id.videoCallStatusStatusText).text = statusText
            containerView.findViewById<TextView>(R.id.videoCallStatusStatusText).setTextColor(statusColor)
            // The status dot is set as the view's background, not as its image source.
            containerView.findViewById<ImageView>(R.id.videoCallStatusIcon).background = statusIconDrawable

            containerView.findViewById<ConstraintLayout>(R.id.callStatusVideoStatusMainLayout).setVisibilityVisible()
            containerView.findViewById<ConstraintLayout>(R.id.callStatusVideoStatusMainLayout).onClick {
                // The current content is passed along so the listener can build the video options
                // from it.
                listener.onShowVideoCallStatusOptions(content)
            }
        } else {
            // GONE collapses the section, so it takes up no layout space.
            containerView.findViewById<ConstraintLayout>(R.id.callStatusVideoStatusMainLayout).setVisibilityGone()
        }
    }

    private fun renderVoiceCallStatus() {
        var statusColor = 0
        val phoneStatus = content.phoneStatus

        // set status text
        val voipError = phoneStatus is PhoneStatus.LoggedOut
        // The section shows when a phone status exists or the banner is requested. Example:
        // phoneStatus null with showVoiceCallBanner true falls into the else branch of the when.
        // That leaves an empty text, the offline colour and the setup dot, and the empty text is
        // then hidden.
        if (phoneStatus != null || content.showVoiceCallBanner) {
            containerView.findViewById<ConstraintLayout>(R.id.callStatusVoipStatusMainLayout).setVisibilityVisible()

            var statusIconDrawable: Drawable? = null
            var statusText = ""
            // Data subtypes are matched with is. Unknown is matched by equality.
            when (phoneStatus) {

                is PhoneStatus.LoggedIn -> {
                    statusText = context.getString(R.string.available)
                    statusColor = context.resources.getColor(R.color.phone_status_online)
                    statusIconDrawable = ContextCompat.getDrawable(context, R.drawable.dot_call_status_available)
                }

                is PhoneStatus.LoggedOut -> {
                    // A non-null server message wins and gets its first letters capitalised.
                    // Otherwise the default offline string is used.
                    statusText = phoneStatus
                        .message
                        ?.let {
                            capWordsFirstLetter(it)
                        } ?: context.getString(R.string.offline)
                    statusColor = context.resources.getColor(R.color.phone_status_offline)
                    statusIconDrawable = ContextCompat.getDrawable(context, R.drawable.dot_call_status_offline)
                }

                is PhoneStatus.Busy -> {
                    statusText = phoneStatus
                        .message
                        ?.let {
                            capWordsFirstLetter(it)
                        } ?: context.getString(R.string.busy)
                    statusColor = context.resources.getColor(R.color.phone_status_busy)
                    statusIconDrawable = ContextCompat.getDrawable(context, R.drawable.dot_call_status_busy)
                }

                is PhoneStatus.SetUp -> {
                    statusText = phoneStatus
                        .message
                        ?.let {
                            capWordsFirstLetter(it)
                        } ?: context.getString(R.string.setup)
                    // SetUp reuses the offline colour but has its own setup dot.
                    statusColor = context.resources.getColor(R.color.phone_status_offline)
                    statusIconDrawable = ContextCompat.getDrawable(context, R.drawable.dot_call_status_setup)
                }
                is PhoneStatus.Away -> {
                    statusText = phoneStatus
                        .message
                        ?.let {
                            capWordsFirstLetter(it)
                        } ?: context.getString(R.string.away)
                    statusColor = context.resources.getColor(R.color.phone_status_away)
                    statusIconDrawable = ContextCompat.getDrawable(context, R.drawable.dot_call_status_away)
                }

                PhoneStatus.Unknown -> {
                    statusText = context.getString(R.string.unknown)
                    // Unknown is the only case drawn in black.
                    statusColor = context.resources.getColor(R.color.black)
                    statusIconDrawable = ContextCompat.getDrawable(context, R.drawable.dot_call_status_unknown)
                }

                else -> {
                    // Reached when phoneStatus is null (banner only) or is some other subtype.
                    // statusText stays empty here.
                    statusColor = context.resources.getColor(R.color.phone_status_offline)
                    statusIconDrawable = ContextCompat.getDrawable(context, R.drawable.dot_call_status_setup)
                }
            }

            containerView.findViewById<TextView>(R.id.voipCallStatusStatusText).text = statusText
            containerView.findViewById<TextView>(R.id.voipCallStatusStatusText).setTextColor(statusColor)

            // An empty text is hidden, so only the icon is shown.
            if (statusText.isEmpty()) {
                containerView.findViewById<TextView>(R.id.voipCallStatusStatusText).setVisibilityGone()
            } else {
                containerView.findViewById<TextView>(R.id.voipCallStatusStatusText).setVisibilityVisible()
            }

            containerView.findViewById<ImageView>(R.id.voipCallStatusIcon).background = statusIconDrawable

            if (content.showVoiceCallBanner) {
                containerView.findViewById<MaterialButton>(R.id.voipSetupButton).setVisibilityVisible()
                // backgroundTintList needs API 21 (Lollipop), so older versions keep the button's
                // default tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    containerView.findViewById<MaterialButton>(R.id.voipSetupButton).backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.button_blue)
                }
                containerView.findViewById<MaterialButton>(R.id.voipSetupButton).onClick {
                    listener.onSetUpVoipCallBannerClicked()
                }
            } else {
                containerView.findViewById<MaterialButton>(R.id.voipSetupButton).setVisibilityGone()
            }
        } else {
            containerView.findViewById<ConstraintLayout>(R.id.callStatusVoipStatusMainLayout).setVisibilityGone()
            // The return skips the click binding and the registration-status handling below.
            return
        }

        // set up listener
        containerView.findViewById<ConstraintLayout>(R.id.callStatusVoipStatusMainLayout).onClick {
            // Open call status options only for the Available, Away and Offline statuses
            if (shouldAllowActions()) {
                // The check runs at click time against the content of the latest render.
                listener.onShowCallStatusOptions(content)
            }
        }

        // Hidden on every render so an error from an earlier state does not remain. Only
        // UNREGISTERED shows it again.
        containerView.findViewById<ConstraintLayout>(R.id.callStatusVoipStatusErrorLayout).setVisibilityGone()

        // This runs after the phone status was drawn, so its branches override that result.
        when (content.voipStatus) {

            ValnorelRegistrationStatus.NONE -> nothing()

            ValnorelRegistrationStatus.REGISTERING -> {
                // REGISTERING replaces the phone status text and colour with the connecting
                // message. It also forces the text visible, even if it was hidden above because it
                // was empty.
                containerView.findViewById<TextView>(R.id.voipCallStatusStatusText).setTextColor(context.resources.getColor(R.color.phone_status_away))
                containerView.findViewById<TextView>(R.id.voipCallStatusStatusText).text = context.getString(R.string.voice_server_status_connecting)
                containerView.findViewById<TextView>(R.id.voipCallStatusStatusText).visibility = View.VISIBLE
            }
            ValnorelRegistrationStatus.UNREGISTERED -> {
                containerView.findViewById<ConstraintLayout>(R.id.callStatusVoipStatusErrorLayout).visibility = View.VISIBLE
                // A LoggedOut phone gets the offline error message. Any other phone status gets
                // the generic registration error.
                if (voipError) {
                    containerView.findViewById<TextView>(R.id.callStatusVoipStatusErrorText).text =
                        context.getString(R.string.voice_server_offline_error_message)
                } else {
                    containerView.findViewById<TextView>(R.id.callStatusVoipStatusErrorText).text =
                        context.getString(R.string.voice_server_status_error_message)
                }
            }
            // REGISTERED and any other value keep the phone status display as it is.
            ValnorelRegistrationStatus.REGISTERED -> Unit
            else -> Unit

        }
    }

    /**
     * Returns true only for Away, LoggedIn and LoggedOut. Busy, SetUp, Unknown and null all give
     * false. let only scopes the value here.
     */
    private fun shouldAllowActions(): Boolean {
        content.phoneStatus.let {
            if (it is PhoneStatus.Away || it is PhoneStatus.LoggedIn || it is PhoneStatus.LoggedOut) {
                return true
            }
        }

        return false
    }

    /**
     * Inflates call_status_menu and hides the entries that do not apply to the current phone
     * status, then shows the popup. A choice is turned into a CallStatusAction and sent to the
     * listener.
     */
    private fun openMenu(view: View) {
        val popup = PopupMenu(context, view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.call_status_menu, popup.menu)

        popup
            .menu
            .apply {
                // LoggedIn or Busy hides phone_login. LoggedOut leaves only phone_login. Away
                // hides set_away. A null phoneStatus matches no branch, so all entries stay
                // visible.
                when {
                    content.phoneStatus is PhoneStatus.LoggedIn ||
                            content.phoneStatus is PhoneStatus.Busy -> findItem(R.id.phone_login)
                        .setVisible(false)

                    content.phoneStatus is PhoneStatus.LoggedOut -> {
                        findItem(R.id.set_away).setVisible(false)
                        findItem(R.id.go_offline).setVisible(false)
                    }

                    content.phoneStatus is PhoneStatus.Away -> findItem(R.id.set_away)
                        .setVisible(false)

                    // For SetUp or Unknown, the return leaves openMenu before show, so no popup
                    // appears.
                    content.phoneStatus is PhoneStatus.SetUp ||
                            content.phoneStatus == PhoneStatus.Unknown -> {

                        // no menu options for these statuses
                        return
                    }
                }
            }

        popup.show()

        // Items are matched by title against string resources, not by id, so each title must equal
        // the matching string. The handler returns true when a title matched and false otherwise.
        popup.setOnMenuItemClickListener { item ->
            when (item.title) {

                context.getString(R.string.set_away) -> {
                    listener.onUpdateCallStatus(CallStatusAction.SET_AWAY)
                    return@setOnMenuItemClickListener true
                }

                context.getString(R.string.go_offline) -> {
                    listener.onUpdateCallStatus(CallStatusAction.GO_OFFLINE)
                    return@setOnMenuItemClickListener true
                }

                context.getString(R.string.phone_login) -> {
                    listener.onUpdateCallStatus(CallStatusAction.LOGIN_PHONE)
                    return@setOnMenuItemClickListener true
                }

                else -> return@setOnMenuItemClickListener false
            }
        }
    }
}
