/*
 * Shows a dialog confirming that a post was created, driven by a PostCreated passed in the
 * fragment arguments under EXTRAS. onCreate sets the dialog style and injects dependencies through
 * the application's component. onViewCreated then reads the post, starts the animation and wires
 * the close, tweet, share and copy-link buttons. Both share actions build their message from the
 * post's text and link through a single string resource.
 */
package com.midetec.posts

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.mcxiaoke.koi.ext.onClick
import com.midetec.R
import com.midetec.common.android.copyToClipboard
import com.midetec.common.view.DataBindingDialogFragment
import com.midetec.common.view.ShareOwner
import com.midetec.common.view.SnackbarOwner
import com.midetec.databinding.FragmentPostCreatedBinding
import com.midetec.root.MideTecApplication

class PostCreatedFragment : DataBindingDialogFragment<FragmentPostCreatedBinding>(), ShareOwner, SnackbarOwner {

    private lateinit var postCreated: PostCreated

    override val layoutId: Int = R.layout.fragment_post_created

    override fun configureBinding(binding: FragmentPostCreatedBinding) {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate")
        // The style must be set here, before the dialog is built, or it has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)

        // The cast throws ClassCastException unless the application is a MideTecApplication.
        val applicationContext = requireActivity().application
        (applicationContext as MideTecApplication).component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every click handler below reads postCreated, so it must be assigned before they are
        // wired. A missing argument throws IllegalArgumentException instead of leaving the
        // lateinit field unset.
        postCreated = arguments?.getParcelable(EXTRAS) ?: throw IllegalArgumentException("Missing extras")
        requireView().findViewById<LottieAnimationView>(R.id.postCreatedLottie).playAnimation()
        requireView().findViewById<View>(R.id.closeBtn).onClick {
            dismiss()
        }
        requireView().findViewById<View>(R.id.postCreatedTweetBtn).onClick {
            // The tweet and share buttons format the same post_share_content string with the post
            // text and link. Only the share sheet also gets a subject.
            shareByTwitter(requireActivity() as Activity, getString(R.string.post_share_content, postCreated.text, postCreated.postLink))
        }
        requireView().findViewById<View>(R.id.postCreatedShareBtn).onClick {
            share(
                requireActivity() as Activity,
                getString(R.string.my_latest_post_subject),
                getString(R.string.post_share_content, postCreated.text, postCreated.postLink)
            )
        }
        requireView().findViewById<View>(R.id.postCreatedCopyLinkBtn).onClick {
            // Only the link is copied, not the text, and a toast then confirms the copy.
            requireActivity().copyToClipboard(postCreated.postLink)
            showToast(requireContext(), getString(R.string.copied_to_clipboard))
        }
    }

    companion object {
        const val EXTRAS = "EXTRAS"

        private const val TAG = "PostCreatedFragment"
    }
}
