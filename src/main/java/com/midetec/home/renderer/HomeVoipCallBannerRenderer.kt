/*
 * Renders the call banner row on the home screen. inflate creates the row and keeps it as
 * containerView, so it must run before render. render makes a tap on the banner image call the
 * listener; hookListeners and setUpView do nothing.
 */
package com.midetec.home.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.home.HomeItem
import kotlinx.android.extensions.LayoutContainer

class HomeVoipCallBannerRenderer(private val listener: HomeVoipCallBannerListener) : Renderer<HomeItem.VoipCallsBanner>(), LayoutContainer {
  override lateinit var containerView: View

  override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
    return inflater!!
        .inflate(R.layout.row_home_voip_banner, parent, false)
        .also { containerView = it }
  }

  public override fun clone(): Any {
    return super.clone()
  }

  override fun hookListeners(rootView: View?) {
  }

  override fun setUpView(rootView: View?) {
  }

  override fun render() {
    // The handler is set again on every render, so it replaces any earlier one on the same view.
    containerView.findViewById<ImageView>(R.id.bannerImage).onClick { listener.onVoipCallBannerSelected() }
  }
}
