/*
 * Shows a ProfileBioItem.Row as an HTML-formatted title, an optional subtitle and an optional edit
 * icon. Visibility is set explicitly in both branches on every render, so a reused view never
 * keeps the state of a previous item. inflate assigns containerView and must come before render.
 */
package com.midetec.profile.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.common.kotlin.toHtml
import com.midetec.profile.ProfileBioItem
import com.midetec.profile.ProfileBioItemListener

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_profile_row.view.*

class ProfileRowRenderer(
    private val listener: ProfileBioItemListener
) : Renderer<ProfileBioItem.Row>(), LayoutContainer {

    override lateinit var containerView: View

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_profile_row, parent, false)
            .also { containerView = it }
    }

    override fun render() {
        // toHtml turns the title and subtitle strings into formatted text, so markup in them is
        // rendered rather than shown literally.
        containerView.rowBioRowTitle.text = content.title.toHtml()
        if (content.subTitle != null) {
            containerView.rowBioRowSubTitle.visibility = View.VISIBLE
            containerView.rowBioRowSubTitle.text = content.subTitle!!.toHtml()
        } else {
            // GONE rather than INVISIBLE, so a row without a subtitle takes up no space for it.
            containerView.rowBioRowSubTitle.visibility = View.GONE
        }
        // isEditable only toggles the icon; the root click below is wired in either case.
        if (content.isEditable) {
            containerView.rowBioRowEditIcon.visibility = View.VISIBLE
        } else {
            containerView.rowBioRowEditIcon.visibility = View.GONE
        }
        // Passes the currently bound Row to onEditItem.
        containerView.rowBioRowRoot.onClick {
            listener.onEditItem(content)
        }
    }
}
