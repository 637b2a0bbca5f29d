/*
 * Visibility helpers for views. Fades in or out with the property animator and sets visibility
 * around the fade. Also offers direct visibility setters and a slide-up that hides the view once
 * finished.
 */
package com.midetec.common.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

fun View.animateVisibility(isVisible: Boolean) {
  if (isVisible) showAnimated()
  else hideAnimated()
}

fun View.hideAnimated(withEndAction: (() -> Unit)? = null) {
  // Alpha is reset to opaque so the fade always starts from full visibility, and GONE is applied
  // only when the fade ends.
  alpha = 1f
  animate().alpha(0.0f).withEndAction {
    visibility = View.GONE
    withEndAction?.invoke()
  }.start()
}

fun View.showAnimated(withEndAction: (() -> Unit)? = null) {
  // Alpha must be zero before the view is made visible, otherwise it would show at full opacity
  // before fading in.
  alpha = 0f
  visibility = View.VISIBLE

  // Start the fade in animation.
  animate().alpha(1f).withEndAction {
    withEndAction?.invoke()
  }.start()
}

fun View.setVisibilityVisible() {
  visibility = View.VISIBLE
}

fun View.setVisibilityGone() {
  visibility = View.GONE
}

fun View.setVisibilityInvisible() {
  visibility = View.INVISIBLE
}

/**
 * Slides the view up by its own height and hides it afterwards.
 */
fun View.slideUp() {
  val moveToTop = TranslateAnimation(
    /* fromXDelta = */ 0F,
    /* toXDelta = */ 0F,
    /* fromYDelta = */ 0F,
    /* toYDelta = */ -height.toFloat()
  )
  moveToTop.duration = 300
  moveToTop.fillAfter = true
  moveToTop.setAnimationListener(object : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
      visibility = View.GONE
    }
    override fun onAnimationRepeat(animation: Animation?) {}
  })

  startAnimation(moveToTop)
}
