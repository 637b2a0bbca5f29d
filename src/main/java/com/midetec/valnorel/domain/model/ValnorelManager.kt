/*
 * Builds and registers a single SIP account through the zdk account provider and plays the device
 * ringtone, holding both in process-wide singleton fields. createAccount is the entry point: it
 * asks createAccountConfig for the account settings, which calls createSIPConfig, which calls
 * createStunConfig, so the configuration is assembled inside-out before createUser runs. The
 * account, the active call and the ringtone player are shared by every caller. isRinging reports
 * false until startRingtone has created a player.
 */
package com.midetec.valnorel.domain.model

import android.media.MediaPlayer
import android.media.RingtoneManager

import com.midetec.common.log.LogUtils
import com.valnorel.zdk.Account
import com.valnorel.zdk.Call
import com.valnorel.zdk.Configurations.AccountConfig
import com.valnorel.zdk.Configurations.SIPConfig
import com.valnorel.zdk.Configurations.StunConfig
import com.valnorel.zdk.Context
import com.valnorel.zdk.EventHandlers.AccountEventsHandler
import com.valnorel.zdk.Providers.AccountProvider
import com.valnorel.zdk.Types.AudioVideoCodecs
import com.valnorel.zdk.Types.ProtocolType
import com.valnorel.zdk.Types.RPortType
import com.valnorel.zdk.Types.RTCPFeedbackType
import com.valnorel.zdk.Types.ResultCode
import com.valnorel.zdk.Types.TransportType

object ValnorelManager {
    private const val TAG = "ValnorelManager"
    /**
     * Null until the first createAccount call; replaced with a fresh account each time
     * createAccount gets past its registered check.
     */
    var valnorelAccount: Account? = null
    private var isValnorelAccountSuccess = false
    var activeCall: Call? = null
    /**
     * Holds at most one player, because startRingtone releases the previous one before creating
     * the next.
     */
    private var ringtonePlayer: MediaPlayer? = null

    fun createAccount(
        zdkContext: Context,
        sipAccount: MideTecSipCredentials,
        accountEventsHandler: AccountEventsHandler
    ) {
        LogUtils.logError(TAG, "createAccount ${sipAccount.username}@${sipAccount.server}")
        // A registered account short-circuits the whole build, so a second createAccount after
        // registration sends no second createUser; an unregistered account is replaced by a new
        // one.
        if (valnorelAccount != null && valnorelAccount?.isRegistered() == true) {
            LogUtils.logError(TAG, "Account already created")
            return
        }

        val accountProvider = zdkContext.accountProvider()
        valnorelAccount = accountProvider.createUserAccount()
        LogUtils.logError(TAG, "accountProvider.createUserAccount()")

        // The handler is attached before configuration and createUser, so it is in place for any
        // status event that follows.
        valnorelAccount?.setStatusEventListener(accountEventsHandler)

        LogUtils.logError(TAG, "account.setStatusEventListener(this)")

        valnorelAccount?.accountName("${sipAccount.username}@${sipAccount.server}").also {
            LogUtils.logError(TAG, "account.accountName(${sipAccount.username}@${sipAccount.server})")
        }

        getAudioCodecs().let {
            valnorelAccount?.mediaCodecs(it).also { _ ->
                LogUtils.logError(TAG, "account.mediaCodecs($it)")
            }
        }

        // All settings built by createAccountConfig are applied to the account before createUser
        // is called.
        valnorelAccount?.configuration(
            createAccountConfig(accountProvider, sipAccount.server, sipAccount.username, sipAccount.password)
        ).also {
            LogUtils.logError(TAG, "account.configuration(accountConfig)")
        }

        // A null result leaves isValnorelAccountSuccess at its previous value, and only the text log
        // runs, printing null.
        valnorelAccount?.createUser().let { result ->
            result?.let {
                // Only ResultCode.Ok counts as success; any other code sets the flag false and
                // logs Not Created.
                isValnorelAccountSuccess =
                    result.code() == ResultCode.Ok
                val registrationStatus = if (isValnorelAccountSuccess) {
                    "Created"
                } else {
                    "Not Created"
                }
                LogUtils.logError(TAG, "createResult: $registrationStatus")
            }
            LogUtils.logError(TAG, "account.createUser() = ${result?.text()}")
        }

        // Runs whatever createUser returned, so the new account becomes the default even when
        // creation did not report Ok.
        zdkContext.accountProvider().setAsDefaultAccount(valnorelAccount).also {
            LogUtils.logError(TAG, "zdkContext.accountProvider().setAsDefaultAccount($valnorelAccount)")
        }
    }

    /**
     * Returns a new list on every call, with six entries in insertion order.
     */
    private fun getAudioCodecs(): List<AudioVideoCodecs> {
        val codecs = mutableListOf<AudioVideoCodecs>()
        codecs.add(AudioVideoCodecs.OPUS_WIDE)
        codecs.add(AudioVideoCodecs.PCMU)
        codecs.add(AudioVideoCodecs.vp8)
        codecs.add(AudioVideoCodecs.PCMA)
        codecs.add(AudioVideoCodecs.OPUS_WIDE)
        codecs.add(AudioVideoCodecs.G729)
        return codecs
    }

    /**
     * Fills a provider-created configuration with the credentials, the SIP protocol type, the
     * nested SIP settings and a re-registration time of 60; the password is masked as *** in the
     * log.
     */
    private fun createAccountConfig(
        ap: AccountProvider,
        hostname: String,
        username: String,
        password: String
    ): AccountConfig {
        val accountConfig: AccountConfig = ap.createAccountConfiguration().also {
            LogUtils.logError(TAG, "ap.createAccountConfiguration()")
        }

        accountConfig.userName(username).also {
            LogUtils.logError(TAG, "accountConfig.userName($username)")
        }
        accountConfig.password(password).also {
            LogUtils.logError(TAG, "accountConfig.password(***)")
        }

        accountConfig.type(ProtocolType.SIP).also {
            LogUtils.logError(TAG, "accountConfig.type(ProtocolType.SIP)")
        }

        accountConfig.sip(createSIPConfig(ap, hostname)).also {
            LogUtils.logError(TAG, "accountConfig.sip(sipConfig)")
        }

        accountConfig.reregistrationTime(60).also {
            LogUtils.logError(TAG, "accountConfig.reregistrationTime(60)")
        }
        return accountConfig
    }

    /**
     * The hostname serves both as the SIP domain and, through createStunConfig, as the STUN
     * server.
     */
    private fun createSIPConfig(accountProvider: AccountProvider, hostname: String): SIPConfig {
        val sipConfig: SIPConfig = accountProvider.createSIPConfiguration().also {
            LogUtils.logError(TAG, "accountProvider.createSIPConfiguration()")
        }
        sipConfig.transport(TransportType.TCP).also {
            LogUtils.logError(TAG, "sipConfig.transport(TransportType.UDP)")
        }
        sipConfig.domain(hostname).also {
            LogUtils.logError(TAG, "sipConfig.domain($hostname)")
        }
        sipConfig.stun(createStunConfig(accountProvider, hostname))
        sipConfig.rPort(RPortType.Signaling).also {
            LogUtils.logError(TAG, "sipConfig.rPort(RPortType.Signaling)")
        }

        sipConfig.enablePrivacy(false).also {
            LogUtils.logError(TAG, "sipConfig.enablePrivacy(Configuration.PRIVACY)")
        }
        sipConfig.enablePreconditions(false).also {
            LogUtils.logError(TAG, "sipConfig.enablePreconditions(Configuration.PRECONDITIONS)")
        }
        sipConfig.enableSRTP(false).also {
            LogUtils.logError(TAG, "sipConfig.enableSRTP(Configuration.SRTP)")
        }
        sipConfig.enableVideoFMTP(true).also {
            LogUtils.logError(TAG, "sipConfig.enableVideoFMTP(Configuration.VIDEO_FMTP)")
        }
        sipConfig.rtcpFeedback(RTCPFeedbackType.Compatibility).also {
            LogUtils.logError(TAG, "sipConfig.rtcpFeedback(${RTCPFeedbackType.Compatibility})")
        }
        return sipConfig
    }

    /**
     * Points STUN at the same host as SIP, on 3478, the standard STUN port, and passes a refresh
     * value of 30 * 1000 = 30000.
     */
    private fun createStunConfig(ap: AccountProvider, server: String): StunConfig {
        val stunConfig: StunConfig = ap.createStunConfiguration()
        stunConfig.stunEnabled(true)
        stunConfig.stunServer(server)
        stunConfig.stunPort(3478)
        stunConfig.stunRefresh(30 * 1000)
        return stunConfig
    }

    /**
     * Restarts from scratch on every call: a playing player is stopped, any existing one is
     * released, and a new looping player for the default ringtone URI is created and started.
     */
    fun startRingtone(context: android.content.Context) {
        LogUtils.logError(TAG, "startRingtone")
        if (ringtonePlayer?.isPlaying == true) {
            LogUtils.logError(TAG, "ringtone playing, stop to be resumed below")
            ringtonePlayer?.stop()
        }
        // Release runs whether or not the old player was playing, so a player already stopped by
        // stopRingtone is freed here.
        ringtonePlayer?.release()
        // MediaPlayer.create returns null when it cannot prepare the URI; the safe calls below
        // then do nothing and isRinging stays false.
        ringtonePlayer = MediaPlayer.create(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        ringtonePlayer?.isLooping = true
        ringtonePlayer?.start()
    }

    fun stopRingtone() {
        LogUtils.logError(TAG, "stopRingtone")
        // Stops without releasing, so the player stays held until the next startRingtone releases
        // it.
        ringtonePlayer?.stop()
    }

    /**
     * False when no player exists or playback has stopped.
     */
    fun isRinging() = ringtonePlayer?.isPlaying == true
}
