/*
 * Shows one walkthrough page from the WalkthroughPageItem placed in its arguments under EXTRAS.
 * onCreate reads the item and fails fast if it is absent, onCreateView inflates the layout, and
 * onResume fills the views, so binding happens after the view exists and again on every resume. A
 * page with a special image blanks the main image and shows the special one beside the text with
 * the larger body style; otherwise the side image is hidden and the main image is used.
 */
package com.midetec.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.midetec.R
import com.midetec.common.view.applyStyle
import kotlinx.android.synthetic.main.fragment_walkthrough_page.*

class WelcomePageFragment : Fragment() {

    companion object {
        const val EXTRAS = "EXTRAS"
    }

    private val layoutId = R.layout.fragment_walkthrough_page

    private lateinit var walkthroughPageItem: WalkthroughPageItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throwing here keeps the lateinit from staying unset, which would otherwise fail later in
        // onResume.
        walkthroughPageItem = arguments?.getParcelable<WalkthroughPageItem>(EXTRAS)
            ?: throw IllegalArgumentException("Missing extras")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onResume() {
        super.onResume()

        walkthroughPageItem.specialImageRes?.also {
            // there's 2 images, main one (used as a background) and then an extra one that's side
            // of the text so we need to swap these in and out correctly ...
            walkthroughMainImage.setImageResource(R.drawable.empty)
            walkthroughSideImage.setImageResource(it)
            walkthroughSideImage.visibility = View.VISIBLE

            walkthroughDescription.applyStyle(requireContext(), R.style.TextWelcomeBodyLarge)
        } ?: run {

            walkthroughSideImage.visibility = View.GONE
            walkthroughMainImage.setImageResource(walkthroughPageItem.imageRes)
            walkthroughDescription.applyStyle(requireContext(), R.style.TextWelcomeBody)
        }

        walkthroughTitle.setText(walkthroughPageItem.titleRes)
        walkthroughDescription.setText(walkthroughPageItem.descriptionRes)
    }
}
