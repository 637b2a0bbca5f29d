/*
 * Shows a dialog styled as a bottom sheet that displays a profile's name, link and image from a
 * parcelable argument, and offers close, share and copy actions. onCreate applies the style and
 * injects dependencies. onViewCreated then reads the arguments before binding the views, so the
 * extras are set before setUpViews runs.
 */
package com.midetec.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.android.copyToClipboard
import com.midetec.common.view.DataBindingDialogFragment
import com.midetec.common.view.ShareOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.databinding.FragmentPromotePageBinding
import com.midetec.root.MideTecApplication

class PromotePageFragment : DataBindingDialogFragment<FragmentPromotePageBinding>(), ShareOwner,
    SnackbarOwner {

    companion object {
        const val EXTRAS = "EXTRAS"
    }

    override val layoutId = R.layout.fragment_promote_page
    private lateinit var extras: PromotePageExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so that the bottom sheet theme takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        (activity!!.application as MideTecApplication).component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws when the fragment was created without an EXTRAS entry in its arguments, so
        // callers must always supply one.
        extras = arguments?.getParcelable<PromotePageExtras>(EXTRAS)
            ?: throw IllegalArgumentException("Missing extras")

        setUpViews()
    }

    override fun configureBinding(binding: FragmentPromotePageBinding) {

    }

    private fun setUpViews() {
        view!!.findViewById<TextView>(R.id.promotePageProfileName).text = extras.profileName
        view!!.findViewById<TextView>(R.id.promotePageProfileUrl).text = extras.profileLink

        // Fall back to the default avatar when no profile image is set
        Glide.with(this)
            .load(extras.profileImage ?: R.drawable.user_avatar)
            .apply(RequestOptions().circleCrop())
            .into(view!!.findViewById<ImageView>(R.id.promotePageImage))

        view!!.findViewById<View>(R.id.promoteCloseBtn).onClick {
            dismiss()
        }

        view!!.findViewById<View>(R.id.promotePageProfileShareBtn).onClick {
            // Skips sharing when the fragment is detached, because requireActivity would otherwise
            // throw.
            activity ?: return@onClick
            // Passes an empty subject; the body is the share text with the profile link
            // substituted into it.
            share(
                requireActivity(), "", getString(
                    R.string.preview_profile_share_body,
                    extras.profileLink
                )
            )
        }

        view!!.findViewById<View>(R.id.promotePageProfileCopyBtn).onClick {
            // Returns early when detached, so that requireActivity and context!! below cannot
            // fail.
            context ?: return@onClick
            requireActivity().copyToClipboard(extras.profileLink)
            showToast(context!!, getString(R.string.copied_to_clipboard))
        }
    }
}
