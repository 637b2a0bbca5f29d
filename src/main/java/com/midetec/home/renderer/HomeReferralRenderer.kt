/*
 * Renders a HomeItem.Referral row. inflate stores the row_home_new_referrals view in
 * containerView. render then shows the referral count and picks the button label and count
 * visibility from url. It also tints the button on API 21 and later, and hands the content to the
 * HomeReferralListener when the button is clicked.
 */
package com.midetec.home.renderer

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.isNotEmptyOrNull
import com.midetec.home.HomeItem
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_home_new_referrals.view.*

class HomeReferralRenderer(private val listener: HomeReferralListener)
    : Renderer<HomeItem.Referral>(), LayoutContainer {

    // Assigned by inflate; render depends on it being set first.
    override lateinit var containerView: View

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!.inflate(R.layout.row_home_new_referrals, parent, false).also {
            containerView = it
        }
    }

    override fun render() {
        // The count text is always written, even when the branch below hides it.
        containerView.homeReferralsCount.text = content.count.toString()
        // When isNotEmptyOrNull holds for url, the count is visible and the button gets
        // referral_share_code. Otherwise the count is hidden and the button gets
        // referral_activate_code.
        if (content.url.isNotEmptyOrNull()) {
            containerView.homeReferralsCount.visibility = View.VISIBLE
            containerView.homeReferralsButton.text = context.getString(
                    R.string.referral_share_code)
        } else {
            // INVISIBLE rather than GONE keeps the count's space in the layout, so the row's
            // arrangement does not shift between the two cases.
            containerView.homeReferralsCount.visibility = View.INVISIBLE
            containerView.homeReferralsButton.text = context.getString(
                    R.string.referral_activate_code)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            containerView.homeReferralsButton.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.button_blue)
        }
        // content is read when the click happens, so after a re-render the callback receives the
        // newest Referral.
        containerView.homeReferralsButton.onClick {
            listener.onReferralCodeSelected(content)
        }
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }
}
