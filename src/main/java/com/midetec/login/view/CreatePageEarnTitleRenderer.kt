/*
 * Renders a Title row only by inflating its fixed layout and storing it in containerView. render,
 * hookListeners and setUpView do nothing, so the row always shows the layout as defined, whatever
 * the item holds.
 */
package com.midetec.login.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pedrogomez.renderers.Renderer
import com.midetec.R

import kotlinx.android.extensions.LayoutContainer

class CreatePageEarnTitleRenderer : Renderer<CreatePageEarnItem.Title>(),
    LayoutContainer {
    override fun inflate(inflater: LayoutInflater?,
                         parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.row_create_page_earn_title, parent, false)
        containerView = view
        return view
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override fun render() {
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override lateinit var containerView: View
}
