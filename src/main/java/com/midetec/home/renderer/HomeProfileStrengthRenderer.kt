/*
 * Shows a HomeItem.EarningPotential as a profile-strength row. Its level goes through
 * ProfileStrengthMapper to give an image, a status text and a colour, and its percentage picks the
 * button label. As in the other renderer, inflate has to set containerView before render reads any
 * views.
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
import com.midetec.home.HomeItem
import com.midetec.home.HomeProfileListener
import com.midetec.profile.data.api.ProfileStrengthMapper

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_home_profile_strength.*

class HomeProfileStrengthRenderer(private val listener: HomeProfileListener) : Renderer<HomeItem.EarningPotential>(),
    LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View = inflater!!
        .inflate(R.layout.row_home_profile_strength, parent, false)
        .also { containerView = it }

    override fun setUpView(rootView: View?) {
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        val image = ProfileStrengthMapper.mapStaticImage(content.level)
        // The image is set only when the mapper returns a drawable id; otherwise the image view
        // keeps its current content.
        image?.let {
            homeProfileStrengthImage.setImageResource(it)
        }

        homeProfileStrengthLevel.text = ProfileStrengthMapper.mapProfileStrengthStatus(context, content.level)
        val colorResId = ProfileStrengthMapper.mapProfileStrengthColor(content.level)
        // A single colour resource colours both the status text and the button tint.
        homeProfileStrengthLevel.setTextColor(ContextCompat.getColor(context, colorResId))

        // backgroundTintList is only available from API 21, so older devices keep the button's
        // default background.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            homeProfileStrengthBtn.backgroundTintList = ContextCompat.getColorStateList(context, colorResId)
        }

        homeProfileStrengthBtn.onClick {
            listener.onProfileStrengthSelected()
        }

        // A percentage of 100 or more shows "promote", while 99 or less shows "improve".
        if(content.percentage >= 100) {
            homeProfileStrengthBtn.text = context.getString(R.string.promote)
        }
        else {
            homeProfileStrengthBtn.text = context.getString(R.string.improve)
        }
    }


}
