/*
 * Renders a row of up to three profile categories in left, middle and right slots. Each slot shows
 * its category name on a static background when its category is present. A slot whose category is
 * null is set GONE, so it takes no space and the row holds only the categories it has. For
 * example, with left and middle set and right null, two slots show and the right slot is removed
 * from the layout.
 */
package com.midetec.profile.renderer

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pedrogomez.renderers.Renderer
import com.midetec.R
import com.midetec.profile.ProfileBioItem

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_category_item.view.*

class ProfileCategoriesRenderer :
  Renderer<ProfileBioItem.Categories>(),
  LayoutContainer {

  override lateinit var containerView: View

  @Throws(CloneNotSupportedException::class)
  override fun clone(): Any {
    return super.clone()
  }

  override fun inflate(
    inflater: LayoutInflater?,
    parent: ViewGroup?
  ): View {
    val view = inflater!!.inflate(R.layout.row_category_item, parent, false)
    containerView = view
    return view
  }

  // Lint is muted for setting text directly instead of through a string resource; the text is the
  // stored category name.
  @SuppressLint("SetTextI18n")
  override fun render() {
    // Visibility is set in both branches because renderer views are reused, and a slot shown for
    // one item would otherwise stay visible for the next.
    if (content.left != null) {
      containerView.rowCategoryItemLeft.setBackgroundResource(R.drawable.bg_profile_category_static)
      containerView.rowCategoryItemLeft.visibility = View.VISIBLE
      containerView.rowCategoryItemLeftText.text = content.left!!.name
    } else {
      containerView.rowCategoryItemLeft.visibility = View.GONE
    }

    if (content.middle != null) {
      containerView.rowCategoryItemMiddle.setBackgroundResource(R.drawable.bg_profile_category_static)
      containerView.rowCategoryItemMiddle.visibility = View.VISIBLE
      containerView.rowCategoryItemMiddleText.text = content.middle!!.name
    } else {
      containerView.rowCategoryItemMiddle.visibility = View.GONE
    }

    if (content.right != null) {
      containerView.rowCategoryItemRight.setBackgroundResource(R.drawable.bg_profile_category_static)
      containerView.rowCategoryItemRight.visibility = View.VISIBLE
      containerView.rowCategoryItemRightText.text = content.right!!.name
    } else {
      containerView.rowCategoryItemRight.visibility = View.GONE
    }
  }

  override fun setUpView(rootView: View?) {
  }

  override fun hookListeners(rootView: View?) {
  }

}
