package com.midetec.valnorel

import android.Manifest
import android.content.Context
import android.media.AudioManager
import androidx.appcompat.app.AppCompatActivity
import com.midetec.R
import com.midetec.common.permissions.PermissionsUtil
import com.midetec.valnorel.domain.model.ValnorelManager
import com.valnorel.zdk.Account
import pub.devrel.easypermissions.EasyPermissions

/**
 * Gives every screen the SIP account of the running session and the permission check that voice
 * calls need.
 */
abstract class ValnorelBaseActivity : AppCompatActivity() {

    /**
     * Null until the account has been created for the logged-in user.
     */
    fun getValnorelAccount(): Account? = ValnorelManager.valnorelAccount

    /**
     * Asks for the microphone when it is not granted yet; a call can be answered only with it.
     */
    fun checkValnorelPermissions() {
        if (PermissionsUtil.hasValnorelPermissions(this)) return
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.valnorel_permissions_rationale),
            VALNOREL_PERMISSIONS_REQUEST_ID,
            Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * A call's audio runs in communication mode while it lasts, then the normal mode comes back.
     */
    fun setAudioMode(mode: Int) {
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode = mode
    }

    companion object {
        private const val VALNOREL_PERMISSIONS_REQUEST_ID = 15
    }
}
