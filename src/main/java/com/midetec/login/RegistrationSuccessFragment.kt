/*
 * Shows a registration success dialog whose title includes the cached profile name. Each of its
 * two buttons reports to the host activity through the callback and then dismisses the dialog. The
 * callback is captured in onAttach only when the host implements the interface, and it is cleared
 * in onDestroy.
 */
package com.midetec.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.view.DataBindingDialogFragment
import com.midetec.databinding.ActivityRegistrationSuccessBinding
import com.midetec.root.MideTecApplication

class RegistrationSuccessFragment: DataBindingDialogFragment<ActivityRegistrationSuccessBinding>() {

    private var callback: RegistrationSuccessDialogCallback? = null

    override val layoutId = R.layout.activity_registration_success

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the callback leaves it null, and the buttons then only
        // dismiss the dialog.
        if (context is RegistrationSuccessDialogCallback) {
            callback = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        callback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)

        (requireActivity().application as MideTecApplication)
            .component
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An unset profile name falls back to an empty string as the format argument.
        requireView()
            .findViewById<TextView>(R.id.registrationSuccessTitle)
            .text = getString(R.string.registration_success_title, RegistrationSuccessCache.profileName ?: "")

        requireView()
            .findViewById<View>(R.id.registrationSuccessNextButton)
            .onClick {
                callback?.onEditProfile()
                dismiss()
            }

        requireView()
            .findViewById<View>(R.id.registrationSuccessSkipButton)
            .onClick {
                callback?.onGoDashboard()
                dismiss()
            }
    }

    /**
     * No binding setup is done here; the views are looked up by id in onViewCreated instead.
     */
    override fun configureBinding(binding: ActivityRegistrationSuccessBinding) {
    }
}
