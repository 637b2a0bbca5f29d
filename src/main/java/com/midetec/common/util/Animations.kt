/*
 * Animates an integer between two values and lets the caller apply each value to a view.
 * animateInt builds a ValueAnimator from a Configuration and passes each frame's value to
 * updateProperty. It then requests layout and calls whenFinished when the animation ends. The
 * animator runs inside an AnimatorSet whose decelerate interpolator shapes the motion, so values
 * change fast at first and slow near the end.
 */
package com.midetec.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

object Animations {

    private const val DEFAULT_ANIMATION_DURATION: Long = 300

    fun animateInt(view: View, configuration: Configuration) {
        ValueAnimator.ofInt(configuration.from, configuration.to).apply valueAnimator@{
            duration = configuration.duration
            addUpdateListener { animator: ValueAnimator ->
                configuration.updateProperty(view, animator.animatedValue as Int)
                // Layout is requested on each frame so that a change to size or layout params made
                // by updateProperty is measured again.
                view.requestLayout()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    configuration.whenFinished?.invoke()
                }
            })

            AnimatorSet().apply {
                play(this@valueAnimator)
                interpolator = DecelerateInterpolator()
            }.start()
        }
    }

    /**
     * Duration defaults to 300 ms. whenFinished is optional and skipped when null.
     */
    data class Configuration(
        val from: Int,
        val to: Int,
        val duration: Long = DEFAULT_ANIMATION_DURATION,
        val updateProperty: (View, Int) -> Unit,
        val whenFinished: (() -> Unit)? = null
    )
}
