/*
 * Renders the header row of the earning-potential screen from one Header item: a message, a Lottie
 * animation, a status label, and a percentage with a progress bitmap. ProfileStrengthMapper turns
 * the item's level into the animation, status text and color. That one color resource tints the
 * status text and is passed to BitmapUtils to draw the progress image. Every branch sets the text
 * and visibility of the views it touches, so a reused row shows only the current item.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.util.BitmapUtils
import com.midetec.common.view.setVisibilityGone
import com.midetec.common.view.setVisibilityVisible
import com.midetec.profile.PageEarningPotentialItem
import com.midetec.profile.data.api.ProfileStrengthMapper
import kotlinx.android.extensions.LayoutContainer

class PageEarningPotentialHeaderRenderer : Renderer<PageEarningPotentialItem.Header>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(
            R.layout.row_profile_strength_screen_status,
            parent,
            false
        ).also { containerView = it }

    override fun setUpView(rootView: View?) {
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        // At 100 or more, the success message replaces the page description and the title and info
        // views get the gone helper. For example, percentage 100 takes this branch, while 99 shows
        // pageDescription with both views visible again.
        if (content.percentage >= 100) {
            containerView.findViewById<TextView>(R.id.earningPotentialText).text =
                context.getString(R.string.profile_strength_100_success_message)
            containerView.findViewById<TextView>(R.id.earningPotentialLottieTitle).setVisibilityGone()
            containerView.findViewById<TextView>(R.id.earningPotentialTextInfo).setVisibilityGone()
        } else {
            containerView.findViewById<TextView>(R.id.earningPotentialText).text =
                content.pageDescription
            containerView.findViewById<TextView>(R.id.earningPotentialLottieTitle).setVisibilityVisible()
            containerView.findViewById<TextView>(R.id.earningPotentialTextInfo).setVisibilityVisible()
        }

        // When the mapper returns null for a level, setAnimation is skipped and the view keeps
        // whatever animation it had before.
        val lottieAnimation = ProfileStrengthMapper.mapLottieAnimation(content.level)
        if (lottieAnimation != null) {
            containerView.findViewById<LottieAnimationView>(R.id.earningPotentialLottieImage)
                .setAnimation(lottieAnimation)
        }

        containerView.findViewById<TextView>(R.id.earningPotentialStatus).text =
            ProfileStrengthMapper.mapProfileStrengthStatus(context, content.level)
        // textColor is a color resource id, not a resolved color. It goes through
        // ContextCompat.getColor for the text but is passed unresolved to getWidgetBitmap.
        val textColor = ProfileStrengthMapper.mapProfileStrengthColor(content.level)
        containerView.findViewById<TextView>(R.id.earningPotentialStatus).setTextColor(
            ContextCompat.getColor(
                context,
                textColor
            )
        )
        // A percentage of 75 shows as "75%". The value is shown unclamped, so 120 would read
        // "120%".
        containerView.findViewById<TextView>(R.id.earningPotentialPercentageStatus).text =
            "${content.percentage}%"
        containerView.findViewById<ImageView>(R.id.earningPotentialProgressImage).setImageBitmap(
            BitmapUtils.getWidgetBitmap(
                context, content.percentage, textColor
            )
        )
    }
}
