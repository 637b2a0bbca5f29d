/*
 * Binds a CreatePageEarnItem.Service to one list row. inflate creates the row view and stores it
 * in containerView, which render then fills with the item's title, body, icon, icon tint, checkbox
 * state and background. render first resets the checkbox to visible and enabled, then tints the
 * icon by selection, then lets non-editable items override both the tint and the checkbox. The
 * checkbox and the whole row both pass clicks to the listener, but only for editable items.
 * inflate must run before render.
 */
package com.midetec.login.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.RequestManager
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import com.midetec.R

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_create_page_earn_service.view.*

class CreatePageEarnServiceRenderer(private val glide: RequestManager,
                                    private val listener: CreatePageEarnServiceListener) : Renderer<CreatePageEarnItem.Service>(),
    LayoutContainer {
    override fun inflate(inflater: LayoutInflater?,
                         parent: ViewGroup?): View {
        // The !! throws if no inflater is passed, and attach is false so the list adds the view
        // itself.
        val view = inflater!!.inflate(R.layout.row_create_page_earn_service, parent, false)
        containerView = view
        return view
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override fun render() {
        containerView.rowCreatePageEarnTitle.text = content.title
        containerView.rowCreatePageEarnBody.text = content.body
        // The checkbox is reset before the checks below, so a renderer reused after a non-editable
        // item does not keep a hidden, disabled checkbox.
        containerView.rowCreatePageEarnCheck.visibility = View.VISIBLE
        containerView.rowCreatePageEarnCheck.isEnabled = true
        // Service ids map to their row icons
        val resId = when (content.id) {
            "45" -> {
                R.drawable.collabs
            }
            "48" -> {
                R.drawable.video
            }
            "44" -> {
                R.drawable.phone
            }
            "35" -> {
                R.drawable.subscription
            }
            else -> {
                // Any other id, including an empty one, gets the empty drawable.
                R.drawable.empty
            }
        }
        containerView.rowCreatePageEarnIcon.setImageResource(resId)
        if (content.isSelected) {
            containerView.rowCreatePageEarnIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.service_selected_icon
                )
            )
            containerView.rowCreatePageEarnCheck.isChecked = true
        } else {
            containerView.rowCreatePageEarnIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.service_unselected_icon
                )
            )
            containerView.rowCreatePageEarnCheck.isChecked = false

        }
        // This replaces the tint set above, so a selected, non-editable item gets the not-editable
        // tint and a hidden, disabled checkbox that stays checked.
        if (!content.isEditable && content.isSelected) {
            containerView.rowCreatePageEarnIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.service_not_editable_icon
                )
            )
            containerView.rowCreatePageEarnCheck.visibility = View.GONE
            containerView.rowCreatePageEarnCheck.isChecked = true
            containerView.rowCreatePageEarnCheck.isEnabled = false
        }
        if (!content.isEditable && !content.isSelected) {
            containerView.rowCreatePageEarnIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.service_unselected_not_editable_icon
                )
            )
            containerView.rowCreatePageEarnCheck.visibility = View.GONE
            containerView.rowCreatePageEarnCheck.isChecked = false
            containerView.rowCreatePageEarnCheck.isEnabled = false
        }
        // The handler reads content when the click happens, so it uses the item that is bound at
        // that moment.
        containerView.rowCreatePageEarnCheck.onClick {
            if (content.isEditable) {
                listener.onServiceSelected(content)
            }
        }
        if (content.isEditable) {
            containerView.rowCreatePageEarnServiceContent.setBackgroundResource(R.drawable.bg_home_content_light)
        } else {
            containerView.rowCreatePageEarnServiceContent.setBackgroundResource(R.drawable.bg_home_content_light_not_editable)
        }
        // The whole layout uses the same rule, so a tap anywhere on an editable row selects the
        // item.
        containerView.rowCreatePageEarnServiceLayout.onClick {
            if (content.isEditable) {
                listener.onServiceSelected(content)
            }
        }
    }

    // This makes Renderer's clone public. The copy is shallow, so it shares glide and listener
    // with the original.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    // This is assigned only in inflate, and reading it before then throws.
    override lateinit var containerView: View
}
